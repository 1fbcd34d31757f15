/*
 * Holds permission flags plus user and school details, each exposed both as a public field and
 * through a getter/setter pair. The accessors only read or assign, with no checks, so setting a
 * field directly and calling its setter have the same effect. PermitListBean holds a list of
 * these.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * @desc 是否允许删除
 */
public class PermitBean extends BaseBean {

    private static final long serialVersionUID = -1312045652834120471L;

    /**
     * The three booleans default to false, so an instance whose flags were never assigned reports
     * all three as false.
     */
    public boolean superAdmin;
    public boolean admin;
    public boolean permitDelete;
    public String userId;
    public String mobileLogoUrl;
    public String schoolName;
    public String tenantId;

    public boolean isSuperAdmin() {
        return superAdmin;
    }

    public void setSuperAdmin(boolean superAdmin) {
        this.superAdmin = superAdmin;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isPermitDelete() {
        return permitDelete;
    }

    public void setPermitDelete(boolean permitDelete) {
        this.permitDelete = permitDelete;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobileLogoUrl() {
        return mobileLogoUrl;
    }

    public void setMobileLogoUrl(String mobileLogoUrl) {
        this.mobileLogoUrl = mobileLogoUrl;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
