/*
 * Adapts MiPush receiver callbacks to app events. The register result becomes on_registered
 * through PushClient.sendRegistered. Pass-through, arrived and clicked messages become
 * on_through_message, on_notification_arrived and on_notification_clicked broadcasts, each
 * carrying a ZPNsMessage built by sendMessage.
 */
package im.zego.zpns.internal.client;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.internal.basic.IntentReceiver;
import im.zego.zpns.internal.basic.PushClient;

import r9.PushType;

/**
 * 接收小米推送的回调
 */
public class XiaoMiPushReceiver extends PushMessageReceiver {

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // Result code 0 means success, and the first command argument is the registration ID; on
        // failure the reason becomes msg and the argument list is not read.
        boolean success = message.getResultCode() == 0;
        PushClient.sendRegistered(context, ZPNsConstants.PushSource.XIAOMI, success ? message.getCommandArguments().get(0) : null,
                success ? null : message.getReason(), message);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        sendMessage(context, "on_through_message", PushType.THROUGH_MESSAGE, message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        sendMessage(context, "on_notification_arrived", PushType.NOTIFICATION, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        sendMessage(context, "on_notification_clicked", PushType.NOTIFICATION, message);
    }

    private static void sendMessage(Context context, String method, PushType pushType, MiPushMessage message) {
        // Field mapping: MiPush title to title, description to content, content to extras and
        // notifyId unchanged, with the MiPushMessage itself as pushMessage; ("title",
        // "description", "payload", 7) gives content "description" and extras "payload".
        IntentReceiver.sendEvent(context, method, ZPNsMessage.builder().title(message.getTitle()).content(message.getDescription())
                .extras(message.getContent()).notifyId(message.getNotifyId()).pushType(pushType)
                .pushSource(ZPNsConstants.PushSource.XIAOMI).pushMessage(message).build());
    }
}
