/*
 * Online report payload with page, page-view id, visitor and project identifiers.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class OnlineResult extends BaseBean {
    public String page;
    public long page_view_id;
    public long visitor;
    public long project_id;
}
