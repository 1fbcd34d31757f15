/*
 * Describes one exam session: ids, begin and end times as strings, status strings, and integer and
 * boolean flags.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class ExamSessionBean extends BaseBean {

    public int isAllowNologin;
    public int sessionType;
    public String beginTime;
    public String sessionName;
    public String tenantId;
    public String id;
    public String createdBy;
    public int organizeForm;
    public int studentNum;
    public String sessionStatus;
    public String userExamStatus;
    public String endTime;
    public String examId;
    public String paperId;
    public int isScoring;
    public int isPublic;

    /**
     * isCheck, position and settingTime start as false and 0, so a fresh object reads as unchecked
     * at position 0 until assigned.
     */
    public boolean isCheck;
    public int position;
    public int settingTime;

    public String countdown;
    public String examName;


}
