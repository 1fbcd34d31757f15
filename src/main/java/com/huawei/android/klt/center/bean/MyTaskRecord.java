/*
 * One task record from the task list, holding audit fields, task identity and schedule,
 * learning-map progress and homework status; getType converts the raw type code into a separate
 * load-type value.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class MyTaskRecord extends BaseBean {

    private static final long serialVersionUID = -8739528489631308639L;
    public String id;
    public String createdTime;
    public String createdBy;
    public String modifiedBy;
    public String modifiedTime;
    public String tenantId;
    public boolean isValid;

    public String applicationId;
    public int applicationType;
    public String taskName;
    public String endTime;
    public String formatedEndTime;
    public String startedTime;
    public String image;
    public String userId;
    public String positionId;
    public String relationId;
    public String positionName;
    public int status;
    public int type;

    /**
     * 学习地图相关字段
     */
    public int mapType;
    public int mapStatus;
    public int stepCount;
    public String stepPercent;
    public String stepPercentInt;
    public String nowTime;
    public boolean isCertification;
    public int certificationTime;
    public int complishedCount;

    public String courseResourceId;

    /**
     * homeworkStatus is an int here, while AssignTaskBean and CheckPointResBean keep it as a
     * String.
     */
    public int homeworkStatus;


	// 将任务类型映射为加载类型，未知类型返回1000
	public int getType() {
		// This getter returns the mapped value, so the raw code is only reachable through the
		// public type field.
		int retailType = 1000;
		switch (type) {
			case 1:
				// 课程
				retailType = 1001;
				break;
			case 2:
				// 考试
				retailType = 1002;
				break;
			case 3:
				// 知识
				retailType = 1003;
				break;
			case 4:
				// 直播
				retailType = 1004;
				break;
			case 5:
				// 外链
				retailType = 1005;
				break;
			// Codes 7 to 10 map to 1006 to 1009, one below the 1 to 5 pattern, since 6 gets no
			// value; type 8 gives 1007.
			case 7:
				retailType = 1006;
				break;
			case 8:
				retailType = 1007;
				break;
			case 9:
				retailType = 1008;
				break;
			case 10:
				retailType = 1009;
				break;
			// 0 and 6 fall through to the 1000 default.
			case 0:
			case 6:
			default:
				break;
		}
		return retailType;
	}
}
