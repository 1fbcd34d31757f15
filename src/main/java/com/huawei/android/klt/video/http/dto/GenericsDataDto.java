/*
 * Pairs a payload of any type T with a totalCount, and its toString prints both values.
 */
package com.huawei.android.klt.video.http.dto;

public class GenericsDataDto<T> extends AbstractDto {
    private static final long serialVersionUID = -6192473664366705818L;
    public T data;
    /**
     * totalCount is an Integer rather than an int, so it stays null when unset, and toString then
     * prints "null".
     */
    public Integer totalCount;

    public T getData() {
        return data;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "GenericsDataDto{" +
            "data=" + data +
            ", totalCount=" + totalCount +
            '}';
    }
}
