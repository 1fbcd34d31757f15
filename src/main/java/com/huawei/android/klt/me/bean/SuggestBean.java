/*
 * Holds one feedback entry with its submission and processing details. Its getters supply non-null
 * strings for display, and isProcess turns the status code into a flag.
 */
package com.huawei.android.klt.me.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

/** @desc 投诉建议 */
public class SuggestBean extends BaseBean {
    private static final long serialVersionUID = -7825532520482774809L;

    public int allowContact;
    public String schoolName;
    public String submissionTime;
    public String phone;
    public String processingTime;
    public String id;
    public int feedbackType;
    /** 问题内容: feedbackContent */
    public String feedbackContent;

    public String userName;

    /** 图片 picUrl */
    public String picUrl;
    /** 实际处理内容 processingResult */
    public String processingResult;

    /** 为1时表示已处理 */
    public int processingStatus;

    public String userId;

    public String tenantId;

    public String processingId;

    /**
     * Returns "" for a null or empty picUrl without changing the field, unlike the two time
     * getters below.
     */
    public String getImgUrl() {
        return TextUtils.isEmpty(picUrl) ? "" : picUrl;
    }

    /**
     * Writes "" back into processingTime when it is null or empty, so after the first call the
     * field itself is non-null; getSubmissionTime does the same for submissionTime.
     */
    public String getProcessingTime() {
        if (TextUtils.isEmpty(processingTime)) {
            processingTime = "";
        }
        return processingTime;
    }

    public String getSubmissionTime() {
        if (TextUtils.isEmpty(submissionTime)) {
            submissionTime = "";
        }
        return submissionTime;
    }

    /**
     * Only the value 1 counts as processed; 0, 2 or any other code gives false.
     */
    public boolean isProcess() {
        return processingStatus == 1;
    }
}
