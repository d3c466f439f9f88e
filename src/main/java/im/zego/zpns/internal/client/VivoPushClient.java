/*
 * vivo channel: it turns push on and, when the state callback reports 0, reads the registration ID
 * from the SDK client.
 */
package im.zego.zpns.internal.client;

import android.content.Context;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.util.ZPNsConfig;

/**
 * vivo推送
 */
public class VivoPushClient extends PushClient {

    public VivoPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsErrorCode register(Context context) {
        // The full name is needed because this class is itself called PushClient.
        com.vivo.push.PushClient vivo = com.vivo.push.PushClient.getInstance(context);
        vivo.initialize();
        vivo.turnOnPush(state -> {
            boolean success = state == 0;
            // getRegId is read inside the callback, after turnOnPush has set it; a non-zero state
            // becomes both the error text and the raw result.
            sendRegistered(context, getType(), success ? vivo.getRegId() : null, success ? null : String.valueOf(state), state);
        });
        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public void unRegister(Context context) {
        com.vivo.push.PushClient.getInstance(context).turnOffPush(state -> {
        });
    }

    @Override
    public ZPNsConstants.PushSource getType() {
        return ZPNsConstants.PushSource.VIVO;
    }
}
