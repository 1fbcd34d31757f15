/*
 * Holds an invite code with its school, validity, time window and invitation link. Its getters
 * turn a null school name or time into an empty string.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * @Description : 邀请码信息
 */
public class InviteCodeBean extends BaseBean {
    private static final long serialVersionUID = 8908490306922768389L;

    public String schoolName;
    public String id;
    public String schoolId;
    public boolean isRootDept;
    // 邀请码有效性
    public String validityPeriod;
    public String code;
    public String startTime;
    public String endTime;
    public String invitationLink;

    public String getSchoolName() {
        if (this.schoolName != null) {
            return this.schoolName;
        }
        return "";
    }

    public String getStartTime() {
        if (this.startTime != null) {
            // Replaces every T with a space and drops one literal .000+00:00 suffix; a time with
            // other milliseconds or another offset keeps those parts unchanged.
            return this.startTime.replace("T", " ").replace(".000+00:00", "");
        }
        return "";
    }

    public String getEndTime() {
        if (this.endTime != null) {
            return this.endTime.replace("T", " ").replace(".000+00:00", "");
        }
        return "";
    }

    public boolean isValid() {
        // Only the exact string true counts as valid, so null, TRUE or any other text gives false.
        return "true".equals(validityPeriod);
    }
}
