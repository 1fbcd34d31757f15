/*
 * Plain holder for a certificate course's style, id, numeric type and URL, with no logic of its
 * own.
 */
package com.huawei.android.klt.widget.experience.viewmodel;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 证书课 DTO
 */
public class CertificateExperienceDTO extends BaseBean {
    public String certificateCourseStyle;

    public String certificateId;

    public int certificateType;

    public String certificateUrl;
}
