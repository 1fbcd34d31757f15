/*
 * Response wrapper for a course list: one page of courses sits in data, with code and message
 * beside it, and getData returns that field as is.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 课程列表的应答：一页课程在 data 中
 */
public class CourseResponse extends BaseBean {

    public CourseData data;
    public int code;
    public String message;

    public CourseData getData() {
        return data;
    }
}
