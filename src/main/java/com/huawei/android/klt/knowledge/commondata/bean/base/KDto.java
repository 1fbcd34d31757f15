/*
 * Generic serializable response wrapper that carries a status code, a message and a typed payload;
 * isSuccess compares the code with SUCCESS_CODE.
 */
package com.huawei.android.klt.knowledge.commondata.bean.base;

import java.io.Serializable;

public class KDto<T> implements Serializable {
    public static final int SUCCESS_CODE = 200;
    private static final long serialVersionUID = -3857013254185122940L;
    public Integer code;
    public T data;
    public String message;

    /**
     * The code must be set before this is called, because unboxing a null Integer throws
     * NullPointerException; only exactly 200 counts as success, so 201 returns false.
     */
    public boolean isSuccess() {
        return 200 == this.code.intValue();
    }

    @Override
    public String toString() {
        return "KDto{code=" + this.code + ", message='" + this.message + "', data=" + this.data + '}';
    }
}
