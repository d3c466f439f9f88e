/*
 * Detects the ROM: EMUI, MIUI and vivo by a non-empty system property, OPPO by asking the Heytap
 * SDK.
 */
package im.zego.zpns.internal.util;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;

/**
 * 判断手机ROM类型
 */
public class RomTypeUtil {

    public static boolean isEMUI() {
        return !getSystemProperty("ro.build.version.emui").isEmpty();
    }

    public static boolean isMIUI() {
        return !getSystemProperty("ro.miui.ui.version.name").isEmpty();
    }

    public static boolean isVivo() {
        return !getSystemProperty("ro.vivo.os.version").isEmpty();
    }

    public static boolean isOppo(Context context) {
        return HeytapPushManager.isSupportPush(context);
    }

    /**
     * 读取系统属性，读取不到时返回""
     */
    private static String getSystemProperty(String key) {
        // SystemProperties is a hidden class, so it is reached by reflection; any failure, such as
        // a missing class or method, counts as an empty value and so as "not this ROM".
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
