/*
 * Represents one exam entry in a list, with session times, scoring rules and the user's records
 * and status codes. Its helpers turn those raw values into display answers: whether the user can
 * still take the exam, which result state applies, a whole-number maximum score and a name in the
 * right language. The item type is always 0, so a multi-type adapter shows every exam with the
 * same layout.
 */
package com.huawei.android.klt.center.bean.exam;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.LanguageUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 考试列表数据类
 */
public class ExamListBean extends BaseBean implements MultiItemEntity {
    private static final long serialVersionUID = -4881448235466215378L;

    public String sessionId;

    public String resourceId;

    public String resourceType;

    public String resourceName;

    public String resourceNameEn;

    public String resourceCoverUrl;

    public String beginTime;

    public String endTime;

    public String createdBy;

    public String createdTime;

    public String nowTime;

    public String maxScore;

    public List<ExamRuleBean> examRuleList;

    public String examId;

    public String tenantId;

    public String userId;

    public List<UserExamRecords> userExamRecords;

    /**
     * Any non-zero value means the user has already joined (see hasJoinExam).
     */
    public int userExamStatus;

    /**
     * Result code read by the isFail/isPass/isCorrect/isBooked checks and mapped by getIsPassed.
     */
    public int userSearchStatus;

    public int reserveStatus;

    public int examResultFlag;


    /**
     * 是否已经参加过考试
     *
     * @return 是否参加过考试
     */
    public boolean hasJoinExam() {
        return userExamStatus != 0;
    }

    /**
     * 判断是否还能参与考试
     *
     * @return 是否能参与考试
     */
    public boolean canJoinExam() {
        // Only the first rule is checked. A null or empty list, or a null first rule, allows
        // joining; a remainingValue of 0 or below blocks it.
        boolean canJoin = true;
        if ((examRuleList != null) && (!examRuleList.isEmpty())) {
            if (examRuleList.get(0) == null) return true;
            if (examRuleList.get(0).remainingValue <= 0) {
                canJoin = false;
            }
        }

        return canJoin;
    }

    public boolean isFail() {
        return userSearchStatus == 0;
    }

    public boolean isPass() {
        return userSearchStatus == 1;
    }

    public boolean isCorrect() {
        return userSearchStatus == 2;
    }

    public boolean isBooked() {
        return userSearchStatus == 3;
    }

    /**
     * Codes 0 to 3 map to themselves and 4 maps to 0, so it counts as a failure; any other code
     * gives -1.
     */
    public int getIsPassed() {
        int isPass = -1;
        switch (userSearchStatus) {
            case 0:
                isPass = 0;
                break;
            case 1:
                isPass = 1;
                break;
            case 2:
                isPass = 2;
                break;
            case 3:
                isPass = 3;
                break;
            case 4:
                isPass = 0;
                break;
            default:
                break;
        }
        return isPass;
    }

    /**
     * A value with a decimal point is rounded to a whole number, so "85.5" gives "86" and "90.4"
     * gives "90". A value without a point is returned as is. If parsing fails, the error is logged
     * and the raw string is returned.
     */
    public String getMaxScore() {
        if (maxScore == null) {
            return "";
        }
        try {
            if (maxScore.contains(".")) {
                return "" + Math.round(Float.parseFloat(maxScore));
            }
        } catch (Exception e) {
            LogTool.e("parse score fail!", e.getMessage(), e);
        }
        return maxScore;
    }

    /**
     * 获取资源名称
     *
     * @return 资源名称
     */
    public String getResourceName() {
        // Falls back to the English name whenever LanguageUtils does not report Chinese, even if
        // resourceNameEn is null.
        if (LanguageUtils.isChinese()) {
            return resourceName;
        }
        return resourceNameEn;
    }

    public String getCover() {
        // Null and empty URLs both become "", so callers get a non-null value.
        if (TextUtils.isEmpty(resourceCoverUrl)) {
            return "";
        } else {
            return resourceCoverUrl;
        }
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
