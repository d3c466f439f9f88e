/*
 * FCM channel: register asks Firebase for a token and reports it through sendRegistered once the
 * task completes.
 */
package im.zego.zpns.internal.client;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.util.ZPNsConfig;

/**
 * FCM推送
 */
public class GooglePushClient extends PushClient {

    public GooglePushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsErrorCode register(Context context) {
        // The listener runs after register has already returned SUCCESS, so SUCCESS only means the
        // request went out; a failed task arrives later as REGISTER_FAILS with the exception's
        // text.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            boolean success = task.isSuccessful();
            sendRegistered(context, getType(), success ? task.getResult() : null, success ? null : String.valueOf(task.getException()), task);
        });
        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public void unRegister(Context context) {
        FirebaseMessaging.getInstance().deleteToken();
    }

    @Override
    public ZPNsConstants.PushSource getType() {
        return ZPNsConstants.PushSource.FCM;
    }
}
