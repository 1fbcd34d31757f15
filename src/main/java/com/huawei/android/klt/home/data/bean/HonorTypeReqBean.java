package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * Request for a ranking page. The type is a numeric code sent as a string, while time and scope
 * are ints.
 */
public class HonorTypeReqBean extends BaseBean {
    private static final long serialVersionUID = -540319523656851764L;

    /**
     * 1:积分 2:时长 3:上荣誉墙人数
     */
    public String type;

    /**
     * 0:无限制 1:周 2:月 3:季 4:年
     */
    public int time;

    /**
     * 0:部门 1:学习群 2:班级 3:广场分组 4. 超管分组 5.超管学校
     */
    public int scope;

    /**
     * 当前页
     */
    public int pageNum;

    /**
     * 一页多少条
     */
    public int pageSize;

    /**
     * 是否返回自己 true返回 false不返回
     */
    public boolean needSelf;

}
