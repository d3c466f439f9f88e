/*
 * Xiaomi channel: register only starts MiPush registration, and the token arrives later in
 * XiaoMiPushReceiver.onReceiveRegisterResult.
 */
package im.zego.zpns.internal.client;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.util.ZPNsConfig;

/**
 * 小米推送，结果由XiaoMiPushReceiver接收
 */
public class XiaoMiPushClient extends PushClient {

    public XiaoMiPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsErrorCode register(Context context) {
        // Returns SUCCESS regardless, since refused credentials come back later through the
        // receiver, not here.
        MiPushClient.registerPush(context, config.miAppID, config.miAppKey);
        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public void unRegister(Context context) {
        MiPushClient.unregisterPush(context);
    }

    @Override
    public ZPNsConstants.PushSource getType() {
        return ZPNsConstants.PushSource.XIAOMI;
    }
}
