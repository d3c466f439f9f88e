package im.zego.zpns.callback;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;

/**
 * 事件回调
 */
public interface ZPNsPushEventHandler {

    /**
     * 注册推送失败
     */
    void onError(ZPNsConstants.PushSource source, ZPNsErrorCode errorCode);
}
