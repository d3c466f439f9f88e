/*
 * Builds a push ID from a channel token, optionally prefixed with version and source.
 */
package im.zego.zpns.internal.util;

import im.zego.zpns.enums.ZPNsConstants;

/**
 * 生成推送ID
 */
public class PushIDGenerateTools {

    /**
     * 由推送token生成推送ID，withSource为true时带上版本号和推送来源
     */
    public static String getPushID(String token, boolean withSource, ZPNsConstants.PushSource source, String version) {
        // A null or empty token yields "" even when withSource is set.
        if (token == null || token.isEmpty()) {
            return "";
        }
        // Version "1.0", HUAWEI and token "abc" give "1.0_HUAWEI_abc".
        return withSource ? version + "_" + source.name() + "_" + token : token;
    }
}
