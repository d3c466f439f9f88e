// Stand-in for Xiaomi's MiPush client: a random registration ID that stays until unregistered.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;
import java.util.UUID;

public class MiPushClient {

    private static String regId;

    /**
     * Rejects only empty credentials, whereas MiPush checks them against its server.
     */
    public static void registerPush(Context context, String appID, String appKey) {
        boolean refused = TextUtils.isEmpty(appID) || TextUtils.isEmpty(appKey);
        if (!refused && regId == null) {
            regId = UUID.randomUUID().toString();
        }
        MiPushCommandMessage result = refused
                ? new MiPushCommandMessage(List.of(), 70000001, "invalid app id or app key")
                : new MiPushCommandMessage(List.of(regId), 0, null);
        context.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(context.getPackageName())
                .putExtra("type", "command").putExtra("data", result));
    }

    public static void unregisterPush(Context context) {
        regId = null;
    }
}
