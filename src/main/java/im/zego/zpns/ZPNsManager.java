/*
 * Exposes the push manager as one lazily created, process-wide instance whose concrete type is
 * ZPNsManagerInternal. The static setters write directly into that instance's fields. Callers use
 * getInstance to reach the abstract register, unregister and handler methods. setPushConfig must
 * run before registerPush, because the config is read only when registerPush picks a client.
 */
package im.zego.zpns;

import android.app.Application;

import im.zego.zpns.callback.ZPNsPushEventHandler;
import im.zego.zpns.internal.ZPNsManagerInternal;
import im.zego.zpns.util.ZPNsConfig;

/**
 * Desc: zegoPushManager
 *
 */
public abstract class ZPNsManager {

    /**
     * Declared as the internal subclass so the static setters can cast the result of getInstance
     * back to it and set its public fields.
     */
    private static ZPNsManagerInternal zegoPush;

    /**
     * 设置调试模式
     */
    public static void enableDebug(boolean enable) {
        ((ZPNsManagerInternal) getInstance()).debugModel = enable;
    }

    public static ZPNsManager getInstance() {
        // Locking on the class makes concurrent first calls create a single instance instead of
        // two.
        synchronized (ZPNsManager.class) {
            if (zegoPush == null) {
                zegoPush = new ZPNsManagerInternal();
            }
        }
        return zegoPush;
    }

    /**
     * 设置推送配置
     */
    public static void setPushConfig(ZPNsConfig config) {
        ((ZPNsManagerInternal) getInstance()).config = config;
    }

    /**
     * 获取推送配置
     */
    public abstract ZPNsConfig getPushConfig();

    /**
     * 获取SDK版本号
     */
    public abstract String getVersion();

    /**
     * 注册推送
     */
    public abstract void registerPush(Application application);

    /**
     * 设置事件回调
     */
    public abstract void setEventHandler(ZPNsPushEventHandler handler);

    /**
     * 注销推送
     */
    public abstract void unregisterPush();
}
