/*
 * Carries a list of school logo records, each with web and mobile logo URLs plus audit and status
 * fields, alongside a result code and details text.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 子校logo
 *
 */
public class ChildSchoolLogoBean extends BaseBean {
    private static final long serialVersionUID = 8126068427381543055L;

    public List<SchoolLogo> data;

    public int resultCode;

    public String details;

    /**
     * Returns the logo list, first storing a new empty list when it is null, so an empty response
     * yields an empty list rather than null.
     */
    public List<SchoolLogo> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public static class SchoolLogo extends BaseBean {
        private static final long serialVersionUID = 4607998815406682013L;

        public String id;

        public String tenantId;

        public String schoolId;

        public String navigationId;

        public String logoUrl;

        public String mobileLogoUrl;

        public String createdTime;

        public String createdBy;

        public String modifiedTime;

        public String modifiedBy;

        public String version;

        public int status;

        public boolean isValid;

        public boolean isActivate;

        public boolean isDecorated;
    }
}
