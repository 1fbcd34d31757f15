/*
 * Describes the curriculum resource nested inside CourseData, with an optional session detail and
 * an optional courseware resource. Its three getters choose between these: the session detail wins
 * for the cover and class ID, and it extends the resource name.
 */
package com.huawei.android.klt.center.bean.course;

import com.huawei.android.klt.core.data.BaseBean;

public class LearningResourceCurriculumVO extends BaseBean {

    private static final long serialVersionUID = 7067816171977110932L;

    public int applicationType;

    public String associationId;

    public String beginTime;

    public String endTime;

    public String resourceStatus;

    public String resourceSubType;

    public String resourceType;

    public String tenantId;

    public int isSubscribe;

    public String resourceId;

    public String resourceName;

    public String courseResourceId;

    public String applicationId;

    public CourseSessionDetail courseSessionDetail;

    public CoursewareResource coursewareResource;

    /**
     * The order matters: a present session detail is used even if its URL is null, and the
     * courseware is consulted only when there is no session detail. With neither present, the
     * result is "".
     */
    public String getCover() {
        if (courseSessionDetail != null) {
            return courseSessionDetail.resourceCoverUrl;
        } else if (coursewareResource != null) {
            return coursewareResource.resourceCoverUrl;
        }
        return "";
    }

    public String getResourceId() {
        if (courseSessionDetail == null) {
            return "";
        }
        return courseSessionDetail.resourceId;
    }

    /**
     * For example, resourceName "Java" with session name "Class A" gives "Java Class A"; with no
     * session detail only "Java" is returned.
     */
    public String getResourceName() {
        if (courseSessionDetail == null) {
            return resourceName;
        }
        return resourceName + " " + courseSessionDetail.resourceName;
    }
}
