/*
 * Lecturer and student live addresses plus the lecturer password. getActId pulls the actId query
 * parameter out of the lecturer address.
 */
package com.huawei.android.klt.live.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 获得直播地址
 *
 */
public class GetLiveAddressResult extends BaseBean {
    /**
     * laddress讲师url地址
     * saddress学员url地址
     * lpass 讲师密码
     */
    public String laddress;
    public String saddress;
    public String lpass;

    /**
     * Returns "" when laddress is null or empty, but null when laddress has no actId parameter.
     */
    public String getActId() {
        if (!TextUtils.isEmpty(laddress)) {
            return readValueFromUrlStrByParamName(laddress, "actId");
        } else {
            return "";
        }
    }

    /**
     * 从url中读取指定参数的值
     * @param url 地址
     * @param paramName 参数名
     * @return 参数的值，没有时为null
     */
    public static String readValueFromUrlStrByParamName(String url, String paramName) {
        // A null or empty url returns null.
        if (url != null && url.length() > 0) {
            /**
             *   如果有参数的话，就去掉"?"及之前的部分
             */
            int fd = url.indexOf("?");
            String urlStr = url;
            // With no "?", the whole string is scanned as the query.
            if (fd >= 0) {
                urlStr = url.substring(fd + 1);
            }

            String[] paramList = urlStr.split("&");
            String prefix = paramName + "=";
            for (String p : paramList) {

                // Matches only at the start of a pair, so "id" does not match "actId=5". Example:
                // "p?a=1&actId=42" gives "42". The value is returned as is, without URL decoding.
                if (p.indexOf(prefix) == 0) {
                    return p.substring(prefix.length());
                }
            }
        }

        return null;
    }
}
