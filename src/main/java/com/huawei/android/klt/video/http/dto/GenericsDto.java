/*
 * Adds a typed payload to the shared code and message. toString prints all three, calls the
 * payload's own toString, and prints a null payload as "null".
 */
package com.huawei.android.klt.video.http.dto;

/**
 * The video API's answer: its code and message around a payload of any type.
 */
public class GenericsDto<T> extends BaseDto {
    private static final long serialVersionUID = 1L;

    public T data;

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "GenericsDto{" +
            "code=" + code +
            ", message=" + message +
            ", data=" + data +
            '}';
    }
}
