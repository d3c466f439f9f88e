/*
 * Base for one vendor channel. A subclass keeps the shared config, starts registration in
 * register, undoes it in unRegister and names itself in getType. Whether the vendor answers at
 * once or later, the result goes through sendRegistered, which broadcasts it as on_registered.
 */
package im.zego.zpns.internal.basic;

import android.content.Context;

import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.util.ZPNsConfig;

import java.io.Serializable;

/**
 * 推送通道
 */
public abstract class PushClient {

    protected final ZPNsConfig config;

    public PushClient(ZPNsConfig config) {
        this.config = config;
    }

    /**
     * 注册推送，SUCCESS表示厂商SDK已接受请求
     */
    public abstract ZPNsErrorCode register(Context context);

    /**
     * 注销推送
     */
    public abstract void unRegister(Context context);

    /**
     * 推送来源
     */
    public abstract ZPNsConstants.PushSource getType();

    /**
     * 把厂商返回的注册结果发给应用，error为null表示注册成功
     */
    public static void sendRegistered(Context context, ZPNsConstants.PushSource source, String token, String error, Object result) {
        // A null error gives SUCCESS with an empty msg; any error string gives REGISTER_FAILS with
        // that string as msg, and the token, null on failure, becomes commandResult. The raw
        // result is attached only if Serializable, since it travels as an Intent extra; an Integer
        // code from OPPO or vivo is kept.
        IntentReceiver.sendEvent(context, "on_registered", ZPNsRegisterMessage.builder().commandResult(token).pushSource(source)
                .pushCmdType(ZPNsConstants.PushCmdType.REGISTER)
                .errorCode(error == null ? ZPNsErrorCode.SUCCESS : ZPNsErrorCode.REGISTER_FAILS).msg(error == null ? "" : error)
                .pushMessage(result instanceof Serializable ? result : null).build());
    }
}
