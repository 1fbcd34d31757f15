/*
 * Holds a page number, a page size and a total count, with no logic.
 */
package com.huawei.android.klt.compre.points.model;

import com.huawei.android.klt.core.data.BaseBean;

public class PaginationBean extends BaseBean {

    public int page;

    public int totalCount;

    public int pageSize;

}
