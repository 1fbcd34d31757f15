/*
 * Wraps a person search response: error and result strings plus one SearchPersonBean payload in
 * data.
 */
package com.huawei.android.klt.compre.select.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class SearchPersonData extends BaseBean {
    public String errorCode;
    public String errorMessage;
    public String details;
    public String resultCode;

    public SearchPersonBean data;
}
