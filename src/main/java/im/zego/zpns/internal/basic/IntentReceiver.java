/*
 * Base broadcast receiver whose onReceive passes every intent to the subclass's onHandleIntent.
 * The static sendEvent is the single path by which registration results and pushed messages reach
 * the app: it packs a method name and a Serializable payload into one fixed action broadcast.
 */
package im.zego.zpns.internal.basic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import im.zego.zpns.ZPNsManager;
import im.zego.zpns.internal.ZPNsManagerInternal;

import java.io.Serializable;

/**
 * 接收推送事件的广播
 */
public abstract class IntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onHandleIntent(context, intent);
    }

    protected abstract void onHandleIntent(Context context, Intent intent);

    /**
     * 向应用发送推送事件
     */
    public static void sendEvent(Context context, String method, Serializable message) {
        // The debug flag is read on every call, so switching it affects the next event; the line
        // logged is the method, a colon, then the payload's toString.
        if (((ZPNsManagerInternal) ZPNsManager.getInstance()).debugModel) {
            Log.d("ZPNs", method + ": " + message);
        }
        Intent intent = new Intent("im.zego.zim.zpns.intent.action.MESSAGE");
        intent.putExtra("method", method);
        intent.putExtra("zego_push_message", message);
        // setPackage limits delivery to receivers in this same app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
