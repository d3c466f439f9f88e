/*
 * OPPO channel built on the Heytap SDK, which is initialized with the manager's debug flag before
 * every registration.
 */
package im.zego.zpns.internal.client;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;

import im.zego.zpns.ZPNsManager;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.ZPNsManagerInternal;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.util.ZPNsConfig;

/**
 * OPPO推送
 */
public class OppoPushClient extends PushClient {

    public OppoPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsErrorCode register(Context context) {
        HeytapPushManager.init(context, ((ZPNsManagerInternal) ZPNsManager.getInstance()).debugModel);
        HeytapPushManager.register(context, config.oppoAppKey, config.oppoAppSecret, (code, regId) -> {
            // Response code 0 is success and carries regId; any other code becomes the error text,
            // so -1 gives the msg "-1", and the boxed code is attached as the raw result.
            boolean success = code == 0;
            sendRegistered(context, getType(), success ? regId : null, success ? null : String.valueOf(code), code);
        });
        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public void unRegister(Context context) {
        HeytapPushManager.unRegister();
    }

    @Override
    public ZPNsConstants.PushSource getType() {
        return ZPNsConstants.PushSource.OPPO;
    }
}
