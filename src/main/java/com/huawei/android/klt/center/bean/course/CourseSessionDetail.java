/*
 * Holds the details of one course session: enrolment method, counts and window, access and active
 * flags, and the session's own resource ID, name and cover.
 */
package com.huawei.android.klt.center.bean.course;

import com.huawei.android.klt.core.data.BaseBean;

public class CourseSessionDetail extends BaseBean {

    private static final long serialVersionUID = -9206296722367803366L;

    public String code;

    public String enrollMethod;

    public String enrollNum;

    public String maxEnroll;

    /**
     * LearningResourceCurriculumVO returns this as the class ID and appends resourceName to the
     * course title.
     */
    public String resourceId;

    public String resourceName;

    /**
     * Takes priority over the courseware cover in LearningResourceCurriculumVO.getCover.
     */
    public String resourceCoverUrl;

    public String enrollStart;

    public String enrollEnd;

    public int accessPermission;

    public int isActive;
}
