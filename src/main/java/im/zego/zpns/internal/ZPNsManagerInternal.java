/*
 * Implements the push manager. registerPush picks one provider client from the current config and
 * the device ROM, asks that client to register, and reports any failure to the event handler.
 * unregisterPush later asks the same client, with the same context, to unregister. config, handler
 * and client are public fields that the static ZPNsManager setters also write.
 */
package im.zego.zpns.internal;

import android.app.Application;
import android.content.Context;

import im.zego.zpns.ZPNsManager;
import im.zego.zpns.callback.ZPNsPushEventHandler;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.internal.client.GooglePushClient;
import im.zego.zpns.internal.client.HuaWeiPushClient;
import im.zego.zpns.internal.client.OppoPushClient;
import im.zego.zpns.internal.client.VivoPushClient;
import im.zego.zpns.internal.client.XiaoMiPushClient;
import im.zego.zpns.internal.util.RomTypeUtil;
import im.zego.zpns.util.ZPNsConfig;

/**
 * Desc: zegoPushManager
 *
 */
public class ZPNsManagerInternal extends ZPNsManager {

    public PushClient client;
    public Context mContext;
    public ZPNsConfig config = new ZPNsConfig();
    public boolean debugModel = false;
    public ZPNsPushEventHandler handler;

    /**
     * get PushApi
     */
    private PushClient getPushApiClient() {
        // Checks in order: FCM whenever it is enabled, on any ROM; then Huawei on EMUI, Xiaomi on
        // MIUI, vivo on vivo and OPPO on OPPO, each only if enabled; then Xiaomi if enabled on any
        // ROM; otherwise null. For example, with FCM off, Huawei and Mi push on, and a vivo phone,
        // the result is XiaoMiPushClient. Each call creates a new client.
        return getPushConfig().enableFCMPush ? new GooglePushClient(config) : (getPushConfig().enableHWPush && RomTypeUtil.isEMUI()) ? new HuaWeiPushClient(config) :
                (getPushConfig().enableMiPush && RomTypeUtil.isMIUI()) ? new XiaoMiPushClient(config) :
                        ((getPushConfig().enableVivoPush && RomTypeUtil.isVivo())) ? new VivoPushClient(config) : ((getPushConfig().enableOppoPush && RomTypeUtil.isOppo(mContext)) ? new OppoPushClient(config) :
                                getPushConfig().enableMiPush ? new XiaoMiPushClient(config) : null);
    }

    private void onError(ZPNsConstants.PushSource source, ZPNsErrorCode errorCode) {
        if (handler != null) {
            handler.onError(source, errorCode);
        }
    }

    private ZPNsConstants.PushSource getType() {
        return client != null ? client.getType() : null;
    }

    /**
     * 获取推送配置
     */
    @Override
    public ZPNsConfig getPushConfig() {
        return config;
    }

    @Override
    public String getVersion() {
        return "2.3.0";
    }

    /**
     * 注册推送
     */
    @Override
    public void registerPush(Application application) {
        // Must be set before a client is chosen, because the OPPO check reads mContext;
        // unregisterPush also reuses it.
        mContext = application;
        client = getPushApiClient();
        if (client != null) {
            ZPNsErrorCode error = client.register(application);
            if (ZPNsErrorCode.SUCCESS == error) {
                return;
            }
        }
        // Reached when no client matched or registration did not return SUCCESS; with no client,
        // the error is attributed to the ZEGO source. Nothing is reported if no handler has been
        // set.
        onError(client != null ? client.getType() : ZPNsConstants.PushSource.ZEGO, ZPNsErrorCode.REGISTER_FAILS);
    }

    /**
     * 设置事件回调
     */
    @Override
    public void setEventHandler(ZPNsPushEventHandler handler) {
        this.handler = handler;
    }

    /**
     * 注销推送
     */
    @Override
    public void unregisterPush() {
        // Does nothing unless registerPush has chosen a client, and client is not cleared
        // afterwards.
        if (client != null) {
            client.unRegister(mContext);
        }
    }
}
