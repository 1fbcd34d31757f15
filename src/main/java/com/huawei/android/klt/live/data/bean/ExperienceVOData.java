/*
 * Reply envelope holding an ExperienceVOBean page with code and message.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class ExperienceVOData extends BaseBean {
    public String message;
    public int code;
    public ExperienceVOBean data;
}
