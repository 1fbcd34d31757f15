/*
 * Page-view response that returns a long page_view_id along with its status.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class OnPageViewResult extends BaseBean {
    public String msg;
    public long page_view_id;
    public int errcode;
}
