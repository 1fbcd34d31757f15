/*
 * Maps the policy's string keys to constants through a linear search over values(). Any key with
 * no match, including null, resolves to ALL rather than failing.
 */
package com.huawei.android.klt.core.constants;

import android.text.TextUtils;

/**
 * The modules a school can allow or forbid screenshots in; the key is the value the school's
 * screenshot policy names a module by.
 */
public enum SCREEN_SWITCH_MODULE {
    /**
     * 全开
     */
    ALL("all"),
    /**
     * 课程
     */
    COURSE("course"),
    /**
     * 考试
     */
    EXAM("exam"),
    /**
     * 直播
     */
    LIVE("live"),
    SHORT_VIDEO("shortVideo"),
    ARTICLE("article"),
    /**
     * 社区
     */
    COMMUNITY("community"),
    DOCUMENT_LIBRARY("documentLibrary");

    public final String key;

    SCREEN_SWITCH_MODULE(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * The module with the given key; ALL for an empty or unknown key.
     */
    public static SCREEN_SWITCH_MODULE getModule(String key) {
        // Null and empty keys skip the search. Matching is exact and case-sensitive, so "Course"
        // also ends at ALL.
        if (!TextUtils.isEmpty(key)) {
            for (SCREEN_SWITCH_MODULE module : values()) {
                if (module.key.equals(key)) {
                    return module;
                }
            }
        }
        return ALL;
    }
}
