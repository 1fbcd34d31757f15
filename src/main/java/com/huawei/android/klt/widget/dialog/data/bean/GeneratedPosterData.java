/*
 * Holds the result of a poster-generation request: a status code, a message, and a nested DataBean
 * of certificate fields such as title, dates, IDs and a card image URL.
 */
package com.huawei.android.klt.widget.dialog.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * @title 海报生成请求的返回值
 */
public class GeneratedPosterData extends BaseBean {
    public int code;
    public String message;
    public DataBean data;

    /**
     * Every field is a String, so dates and IDs stay unparsed text in this type.
     */
    public static class DataBean extends BaseBean {
        public String sortType;
        /**
         * 获取日期
         */
        public String receiveDate;

        /**
         * 获证期间
         */
        public String activeDate;

        public String certificateId;

        public String certificateNum;

        public String certificateReceiveId;

        /**
         * 证书标题
         */
        public String certificateTitle;

        public String createdTime;

        public String cardImageUrl;

    }
}
