package im.zego.zpns.internal.client;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.internal.basic.PushClient;

/**
 * 接收小米推送的回调
 */
public class XiaoMiPushReceiver extends PushMessageReceiver {

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        boolean success = message.getResultCode() == 0;
        PushClient.sendRegistered(context, ZPNsConstants.PushSource.XIAOMI, success ? message.getCommandArguments().get(0) : null,
                success ? null : message.getReason(), message);
    }
}
