/*
 * Holds one page of LiveListBean results together with the total count and paging values used to
 * decide whether to load more.
 */
package com.huawei.android.klt.center.bean.live;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class LiveResponse extends BaseBean {

    private static final long serialVersionUID = -1165846888843741388L;
    public int count;
    public int pageNum;
    public int pageSize;
    public List<LiveListBean> list;

    /**
     * For example, count 30 with pageSize 10 gives true at pageNum 2 (30 > 20) and false at
     * pageNum 3 (30 > 30 fails).
     */
    public boolean hasMoreData() {
        return count > pageNum * pageSize;
    }
}
