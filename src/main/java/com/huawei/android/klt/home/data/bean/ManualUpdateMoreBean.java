/*
 * Holds a response whose data is a single page-details record from the home page model.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class ManualUpdateMoreBean extends BaseBean {
    public int resultCode;
    public String details;
    public HomePageBean.DataBean.PageDetailsBean data;
}
