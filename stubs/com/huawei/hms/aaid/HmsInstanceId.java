// Stand-in for Huawei push's token API: a random token that stays until it is deleted.
package com.huawei.hms.aaid;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {

    private static String token;

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /**
     * Returns at once here, while HMS's getToken blocks and must not run on the main thread.
     */
    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException("app id is empty");
        }
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        token = null;
    }
}
