/*
 * Holds one courseware resource's type, language, name, cover and time range, as public fields
 * only.
 */
package com.huawei.android.klt.center.bean.course;

import com.huawei.android.klt.core.data.BaseBean;

public class CoursewareResource extends BaseBean {

    private static final long serialVersionUID = -1049202698809955107L;
    public String typeId;
    public String language;
    public String resourceId;
    public String resourceName;
    /**
     * Used as the cover only when no session detail is present.
     */
    public String resourceCoverUrl;
    public String beginTime;
    public String endTime;
}
