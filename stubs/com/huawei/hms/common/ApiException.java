// Stand-in for the exception that Huawei Mobile Services' calls throw.
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
