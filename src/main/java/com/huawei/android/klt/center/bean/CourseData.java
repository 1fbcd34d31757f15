/*
 * Wraps one page of course entries together with the page number, the page size and the total
 * counts.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class CourseData extends BaseBean {

    public List<CourseContent> content;

    public int totalSize;
    public int pageSize;
    public int pageNum;

    public int totalPages;
}
