/*
 * Turns broadcast intents into typed callbacks. onHandleIntent accepts only the action
 * im.zego.zim.zpns.intent.action.MESSAGE and reads the "method" string extra to choose one of four
 * abstract hooks. It passes the hook the serialized message from the zego_push_message extra.
 * Subclasses implement the hooks to react to registration, pass-through messages, notification
 * clicks and notification display. Intents with any other action, or with a missing or unknown
 * method, produce no callback.
 */
package im.zego.zpns;

import android.content.Context;
import android.content.Intent;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.internal.basic.IntentReceiver;
import im.zego.zpns.internal.util.PushIDGenerateTools;

/**
 * 回调数据
 *
 */

public abstract class ZPNsMessageReceiver extends IntentReceiver {

    /**
     * 使用推送token注册推送服务的结果
     */
    protected abstract void onRegistered(Context context, ZPNsRegisterMessage message);

    /**
     * 透传消息到达客户端
     */
    protected abstract void onThroughMessageReceived(Context context, ZPNsMessage message);

    /**
     * 消息被点击
     */
    protected abstract void onNotificationClicked(Context context, ZPNsMessage message);

    /**
     * 展现通知消息
     */
    protected abstract void onNotificationArrived(Context context, ZPNsMessage message);


    /**
     * Each branch checks the action again and reads the method extra again; when no branch
     * matches, the method returns without calling any hook.
     */
    @Override
    protected void onHandleIntent(Context context, Intent intent) {
        String action = intent.getAction();

        if ("im.zego.zim.zpns.intent.action.MESSAGE".equals(action) && "on_registered".equals(getIntentMethod(intent))) {
            // The extra is cast to ZPNsRegisterMessage and must be present, since its command
            // result is read before the callback runs; an extra of another Serializable type
            // throws ClassCastException.
            ZPNsRegisterMessage message = (ZPNsRegisterMessage) intent.getSerializableExtra("zego_push_message");
            // Replaces the raw registration result with the value getPushID returns for that
            // result, the push source, a true flag and "1.0", so onRegistered receives this value
            // rather than the raw one.
            message.setCommandResult(PushIDGenerateTools.getPushID(message.getCommandResult(), true, message.getPushSource(), "1.0"));
            onRegistered(context, message);
        } else if ("im.zego.zim.zpns.intent.action.MESSAGE".equals(action) && "on_through_message".equals(getIntentMethod(intent))) {
            // Unlike registration, the message is handed on unchanged and is null when the extra
            // is absent.
            ZPNsMessage message = (ZPNsMessage) intent.getSerializableExtra("zego_push_message");
            onThroughMessageReceived(context, message);
        } else if ("im.zego.zim.zpns.intent.action.MESSAGE".equals(action) && "on_notification_clicked".equals(getIntentMethod(intent))) {
            ZPNsMessage message = (ZPNsMessage) intent.getSerializableExtra("zego_push_message");
            onNotificationClicked(context, message);
        } else if ("im.zego.zim.zpns.intent.action.MESSAGE".equals(action) && "on_notification_arrived".equals(getIntentMethod(intent))) {
            ZPNsMessage message = (ZPNsMessage) intent.getSerializableExtra("zego_push_message");
            onNotificationArrived(context, message);
        }
    }

    private String getIntentMethod(Intent intent) {
        return intent.getStringExtra("method");
    }
}
