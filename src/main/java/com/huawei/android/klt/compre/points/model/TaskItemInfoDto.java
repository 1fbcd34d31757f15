/*
 * Describes one task entry with its resource, timing and reward fields; resourceType is compared
 * against the string constants declared here.
 */
package com.huawei.android.klt.compre.points.model;

import com.huawei.android.klt.core.data.BaseBean;

public class TaskItemInfoDto extends BaseBean {
    //分页任务实体信息
    public static final String COURSE_RESOURCE_TYPE = "course";
    public static final String CLASS_RESOURCE_TYPE = "class";
    public static final String EXAM_RESOURCE_TYPE = "exam";
    public static final String JOBS_RESOURCE_TYPE = "homework";
    private static final long serialVersionUID = -520263878922636952L;
    public String id; // 任务主键id
    public String tenantId; // 任务所属的租户Id
    public String userId; // 用户id
    public String resourceId; // 资源Id，对应的是实际的资源
    public String applicationId; // 应用id
    public String applicationType; // 应用类型
    public String resourceName; // 应用名称
    public String imageUrl; // 应用主题图片
    public String startTime; // 应用任务开始时间
    public String endTime; // 资源完成的时间
    public int progress; // 进度
    public int bonusPoint; // 任务获取的积分
    public int state; // 是否完成
    public String resourceType; // 资源类型
    public int status; // 任务状态

    /**
     * A task counts as finished when either signal says so, a progress of exactly 100 or a state
     * of 2; e.g. progress 40 with state 2 returns true, while progress 99 with state 1 returns
     * false.
     */
    public boolean isFinish() {
        return progress == 100 || state == 2;
    }
}
