/*
 * Generic serializable wrapper that pairs a typed payload with a nullable Integer totalCount and
 * prints both in toString.
 */
package com.huawei.android.klt.knowledge.commondata.bean.base;

import java.io.Serializable;

public class KListDto<T> implements Serializable {
    private static final long serialVersionUID = 1685743238163247054L;
    public T data;
    public Integer totalCount;

    @Override
    public String toString() {
        return "KDataDto{totalCount=" + this.totalCount + ", data=" + this.data + '}';
    }
}
