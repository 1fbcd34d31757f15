package com.huawei.android.klt.interactive.beans;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 社区学习目标的详细信息
 */
public class IntearalTaskInfoBean extends BaseBean {
    /**
     * Fields are public and mutable. The ints start at zero and whetherEnd at false until they are
     * assigned.
     */
    private static final long serialVersionUID = 4706354217080615232L;
    //已经完成的数量
    public int completed;
    //组合类型id
    public String id;
    //创建时间
    public String createdTime;
    //未完成的数量
    public int incomplete;
    //学习任务名
    public String name;
    //学习任务完成率
    public int completionRate;
    //计划完成时间
    public String planFinishTime;
    //所属租户id
    public String tenantId;
    //资源类型
    public String resourceType;
    //目标Id
    public String resourceId;
    //目标资源的名字
    public String resourceTitle;
    //是否结束
    public boolean whetherEnd;
    //修改者id
    public String modifiedBy;
    //修改的时间
    public String modifiedTime;
    //创建者id
    public String createdBy;
    //一个班级的ID
    public String teamId;
    //对应课程,对应图片路径
    public String coverUrl;
}
