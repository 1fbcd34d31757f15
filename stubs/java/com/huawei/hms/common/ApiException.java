// Stand-in for HMS Core's ApiException, an outside service that cannot be had here: only the
// members the app calls.
package com.huawei.hms.common;

public class ApiException extends Exception {
    /** HMS Core is not installed on this device */
    public static final int SERVICE_MISSING = 1;

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
