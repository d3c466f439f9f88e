// Stand-in for Oppo's push SDK: a random registration ID that stays until unregistered; code -1
// refuses empty credentials.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {

    private static String regId;

    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            callback.onRegister(-1, null);
            return;
        }
        if (regId == null) {
            regId = UUID.randomUUID().toString();
        }
        callback.onRegister(0, regId);
    }

    public static void unRegister() {
        regId = null;
    }

    /**
     * Checks Build.MANUFACTURER only, while Heytap's SDK checks whether its push service is
     * present on the device.
     */
    public static boolean isSupportPush(Context context) {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
