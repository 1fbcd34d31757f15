/*
 * Response wrapper pairing result and error strings with the SearchPersonBean payload; it holds no
 * logic.
 */
package com.huawei.android.klt.widget.select.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 搜索结果返回
 */

public class SearchPersonData extends BaseBean {
    public String errorCode;
    public String details;
    public String errorMessage;
    public String resultCode;
    public SearchPersonBean data;
}
