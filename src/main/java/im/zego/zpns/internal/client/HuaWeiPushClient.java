/*
 * Huawei channel: getToken answers synchronously, so the result is known before register returns.
 */
package im.zego.zpns.internal.client;

import android.content.Context;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.util.ZPNsConfig;

/**
 * 华为推送
 */
public class HuaWeiPushClient extends PushClient {

    public HuaWeiPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsErrorCode register(Context context) {
        try {
            // hwAppID and the scope "HCM" are the same pair passed to deleteToken. An ApiException
            // skips sendRegistered and returns REGISTER_FAILS, so that failure reaches the app
            // only through the return value, never as an on_registered broadcast.
            String token = HmsInstanceId.getInstance(context).getToken(config.hwAppID, "HCM");
            sendRegistered(context, getType(), token, null, token);
            return ZPNsErrorCode.SUCCESS;
        } catch (ApiException e) {
            return ZPNsErrorCode.REGISTER_FAILS;
        }
    }

    @Override
    public void unRegister(Context context) {
        try {
            // Errors are swallowed, because unRegister has no return value to report them with.
            HmsInstanceId.getInstance(context).deleteToken(config.hwAppID, "HCM");
        } catch (ApiException ignored) {
        }
    }

    @Override
    public ZPNsConstants.PushSource getType() {
        return ZPNsConstants.PushSource.HUAWEI;
    }
}
