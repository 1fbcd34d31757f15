/*
 * Enumerates post categories. Each constant pairs a wire value sent to or read from the server
 * with a localized title, supplied by overriding the abstract getTitle. findType maps a server
 * value back to a constant and falls back to ALL.
 */
package com.huawei.android.klt.home.data.bean;

import android.text.TextUtils;

import app.util.ResourceStrings;
import app.resources.StringResources;

public enum PostType {
    /**
     * 类型:全部-所有文章
     */
    ALL("") {
        @Override
        public String getTitle() {
            return ResourceStrings.t(StringResources.home_post_filter_special_all);
        }
    },

    /**
     * 类型:discuss-讨论
     */
    DISCUSS("discuss") {
        @Override
        public String getTitle() {
            return ResourceStrings.t(StringResources.home_post_classify_discuss_all);
        }
    },

    /**
     * 类型:qa-问答
     */
    QA("qa") {
        @Override
        public String getTitle() {
            return ResourceStrings.t(StringResources.home_post_classify_qa_all);
        }
    },

    /**
     * 类型:vote-投票
     */
    VOTE("vote") {
        @Override
        public String getTitle() {
            return ResourceStrings.t(StringResources.home_post_classify_vote_all);
        }
    },

    /**
     * 类型:activity-活动
     */
    ACTIVITY("activity") {
        @Override
        public String getTitle() {
            return ResourceStrings.t(StringResources.home_post_classify_activity_all);
        }
    };

    public final String value;

    public String getValue() {
        return value;
    }

    PostType(String value) {
        this.value = value;
    }

    /**
     * Walks the constants in declaration order and compares with TextUtils.equals, so a null value
     * matches no constant and returns ALL; an unknown value such as "poll" also returns ALL.
     */
    public static PostType findType(String value) {
        for (PostType item : values()) {
            if (TextUtils.equals(item.getValue(), value)) {
                return item;
            }
        }
        return ALL;
    }

    public abstract String getTitle();
}
