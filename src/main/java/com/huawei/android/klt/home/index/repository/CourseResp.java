/*
 * Wraps a server response with a status code, a typed payload and a message; it counts as a
 * success only when the code is 200 and the payload is non-null.
 */
package com.huawei.android.klt.home.index.repository;

import com.huawei.android.klt.core.data.BaseBean;

public class CourseResp<T> extends BaseBean {
    public int code;
    public T data;
    public String message;

    public boolean isSuccess() {
        return code == 200 && data != null;
    }
}
