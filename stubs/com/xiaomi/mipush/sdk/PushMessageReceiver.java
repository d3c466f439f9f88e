// Stand-in for MiPush's receiver: turns MiPush's broadcasts, by their "type" extra, into callbacks.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    /**
     * Dispatches on a plain "type" extra, while MiPush's receiver unpacks messages sent by its own
     * service.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Object data = intent.getSerializableExtra("data");
        String type = String.valueOf(intent.getStringExtra("type"));
        if (type.equals("command")) {
            onReceiveRegisterResult(context, (MiPushCommandMessage) data);
        } else if (type.equals("pass_through")) {
            onReceivePassThroughMessage(context, (MiPushMessage) data);
        } else if (type.equals("arrived")) {
            onNotificationMessageArrived(context, (MiPushMessage) data);
        } else if (type.equals("clicked")) {
            onNotificationMessageClicked(context, (MiPushMessage) data);
        }
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }
}
