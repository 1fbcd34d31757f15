/*
 * Plain fields with no checks: code stays 0 until set, which is not the success value.
 */
package com.huawei.android.klt.video.http.dto;

/**
 * The code and message every video API answer carries; 200 is success.
 */
public class BaseDto extends AbstractDto {
    private static final long serialVersionUID = 1L;

    public int code;
    public String message;
}
