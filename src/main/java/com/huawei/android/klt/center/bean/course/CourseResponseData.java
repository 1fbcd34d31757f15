/*
 * Holds one page of CourseData results together with the total count and paging values used to
 * decide whether to load more.
 */
package com.huawei.android.klt.center.bean.course;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class CourseResponseData extends BaseBean {

    private static final long serialVersionUID = -4898346943819002328L;
    public int count;
    public int pageNum;
    public int pageSize;
    public List<CourseData> list;

    /**
     * For example, count 25 with pageSize 10 gives true at pageNum 2 (25 > 20) and false at
     * pageNum 3 (25 > 30 fails).
     */
    public boolean hasMoreData() {
        return count > pageNum * pageSize;
    }
}
