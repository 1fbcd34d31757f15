/*
 * Quiz details with two derived helpers for remaining time and running state.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class QuizInfoBean extends BaseBean {

    public int duration;
    public int quizStatus;
    public String liveId;
    public String endTime;
    public int quizType;
    public String createdBy;
    public String question;
    public String startTime;
    public String tenantId;
    public String modifiedBy;
    public String id;
    public String modifiedTime;
    public String createdTime;


    /**
     * Multiplies duration by 60; for example, a duration of 5 gives 300.
     */
    public int getLeftTime() {
        return duration * 60;
    }

    /**
     * True only when quizStatus equals 2; every other value is treated as not running.
     */
    public boolean isOnGoing() {
        return quizStatus == 2;
    }
}
