/*
 * Wraps one page of task items; the list starts empty rather than null, while pagination may stay
 * null.
 */
package com.huawei.android.klt.compre.points.model;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;

public class TaskInfoDataBean extends BaseBean {
    private static final long serialVersionUID = -3222239109174485543L;
    public ArrayList<TaskItemInfoDto> list = new ArrayList<>(); //任务信息列表
    public PaginationBean pagination; // 分页信息
}
