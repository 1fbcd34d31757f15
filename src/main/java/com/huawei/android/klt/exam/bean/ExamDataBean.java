/*
 * Describes one exam's settings and state, including scoring, switch-screen limits and time zone.
 * It also holds the exam's sessions as ExamSessionBean entries and its rules as ExamRuleBean
 * entries. All fields are public with no checks, and unset primitives read 0, which for some
 * fields carries a documented meaning.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class ExamDataBean extends BaseBean {

    public String examIntroduction;
    public String examName;
    public String createdByName;
    public String examId;
    public String paperSubjectTypeShowOrder;
    public int examSettingTime;
    public int examStatus;
    public int isAllowCopySubject;
    public double paperScore;
    public String modifiedTime;
    public int isAllowScreenCapture;
    public int isShowPassScore;
    public int subjectNums;
    public double passScore;
    public int isScoring;
    public long createdBy;
    public double maxScore;
    public int examInfoStatus;
    public int isAllowWatermark;
    public int clientType;
    public String ownerUserId;
    public int organizeForm;
    public int paperType;
    public String paperId;
    public String createdTime;
    public String ownerUserName;
    public int examResultStatus;
    public String tenantId;
    public int examResultFlag;
    public int isValid;
    public List<ExamSessionBean> sessionList;
    public int isPassed;
    /**
     * With the default 0, an object whose value was never set behaves as immediate hand-in on
     * reaching the switch count. A value of 30 instead hands in once accumulated switching time
     * passes 30.
     */
    public int switchScreenTolerateTime; //切屏容忍时长，当此字段为0时，为遇到切屏次数时立即交卷，大于0时为切屏累计时长超过该时长时，交卷
    /**
     * Java's default 0 already means unlimited here, so an object whose limit was never set allows
     * any number of switches.
     */
    public int allowedSwitchScreenTimes;//切屏作弊允许切屏次数,0代表不限
    public String userGoingExamResultId;

    public int isPublic;
    public int passStatus;

    public String modifiedByName;
    public String beginTime;
    public String endTime;
    public List<ExamRuleBean> examRuleList;
    public int language;
    //用户考试状态
    public String userExamStatus;

    public int isCompulsoryHandIn;

    public String timezoneId;
    public String timezoneName;
    public String timezoneHours;
    public int isRetestExamFlag;
    //OBS封面URL
    public String cover;
    public int examDirection;
    //是否展示答题详情
    public int answerDetailsFlag;
    /**
     * Elements are typed only as Object, so readers must check and cast each one.
     */
    public List<Object> paperSubjectList;
}
