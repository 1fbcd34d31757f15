/*
 * Holds one page of ExamListBean results together with the total count and paging values used to
 * decide whether to load more.
 */
package com.huawei.android.klt.center.bean.exam;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class ExamResponse extends BaseBean {

    private static final long serialVersionUID = -3231402623940819540L;
    public int count;
    public int pageNum;
    public int pageSize;
    public List<ExamListBean> list;

    /**
     * For example, count 12 with pageSize 10 gives true at pageNum 1 (12 > 10) and false at
     * pageNum 2.
     */
    public boolean hasMoreData() {
        return count > pageNum * pageSize;
    }
}
