/*
 * One assigned-task record as returned by the server, with identity, schedule, progress and
 * learning-map step fields; getCurTime picks which of two time fields serves as the current time.
 */
package com.huawei.android.klt.center.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 描述：获取到分配的任务信息数据
 * <p>
 */
public class AssignTaskBean extends BaseBean {

    private static final long serialVersionUID = 6550397579543369199L;

    public String applicationId;
    public int applicationType;
    public String endTime;
    public String enrollTime;
    public String expireTime;
    public String id;
    public boolean isValid;
    public String positionId;
    public String positionName;
    /**
     * progress and stepPercent are Strings, while stepPercentInt holds an int form of the step
     * percentage.
     */
    public String progress;
    public String relationId;
    public String startedTime;
    public int status;
    public String taskName;
    public String tenantId;
    public int type;
    public String userId;
    public String ext1Date;
    public String image;
    public String courseResourceId;

    /**
     * 接口返回的后台时间字段
     */
    public String serverCurrTime;

    public int mapType;
    public int mapStatus;
    public int stepCount;
    public String stepPercent;
    public String nowTime;
    public boolean isCertification;
    public int certificationTime;
    public int stepPercentInt;
    public int weight;
    public int complishedCount;

    public String extField1;
    public String extField2;
    public String extField3;
    public String extField4;
    public String extField5;
    public String extField6;
    public String homeworkStatus;
    public int startFlag;

    /**
     * Prefers serverCurrTime and falls back to nowTime when it is null or empty; the result can
     * still be null if nowTime is also missing.
     */
    public String getCurTime() {
        if (TextUtils.isEmpty(serverCurrTime)) {
            return nowTime;
        } else {
            return serverCurrTime;
        }
    }
}
