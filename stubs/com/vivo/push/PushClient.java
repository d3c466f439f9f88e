// Stand-in for vivo's push client: a random registration ID that stays until push is turned off.
package com.vivo.push;

import android.content.Context;

import java.util.UUID;

public class PushClient {

    private static String regId;

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    /**
     * Empty here, while vivo's initialize prepares its push SDK.
     */
    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (regId == null) {
            regId = UUID.randomUUID().toString();
        }
        listener.onStateChanged(0);
    }

    public void turnOffPush(IPushActionListener listener) {
        regId = null;
        listener.onStateChanged(0);
    }

    public String getRegId() {
        return regId;
    }
}
