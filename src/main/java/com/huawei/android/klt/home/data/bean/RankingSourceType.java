/*
 * Maps ranking source codes "1" to "3" to constants. findType returns DEFAULT for a null or
 * unknown code, the same constant that the code "1" gives.
 */
package com.huawei.android.klt.home.data.bean;

import android.text.TextUtils;

public enum RankingSourceType {

    DEFAULT("1"),
    CUSTOM("2"),
    RECOMMEND("3");

    public final String sourceType;

    RankingSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public static RankingSourceType findType(String elementType) {
        for (RankingSourceType type : values()) {
            if (TextUtils.equals(type.getSourceType(), elementType)) {
                return type;
            }
        }
        return DEFAULT;
    }

    public String getSourceType() {
        return sourceType;
    }
}
