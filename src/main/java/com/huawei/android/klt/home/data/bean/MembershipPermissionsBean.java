/*
 * Plain mutable record: every field is public and there are no methods beyond what BaseBean
 * supplies, so whatever fills it writes the fields directly. Any field left unset keeps its Java
 * default of null, 0 or false. The many Object-typed fields impose no type, so readers must check
 * the runtime type before casting.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 空间权限信息实体类
 */
public class MembershipPermissionsBean extends BaseBean {
    public String addMemberManners;
    public String allowExportMemberList;
    public Object childrenList;
    public int codeReviewRequired;
    public String createdBy;
    public String createdTime;
    public Object departmentCode;
    public String description;
    public Object disabledReasoning;
    public String domain;
    public String encrypted;
    public Object groupId;
    public String id;
    public boolean isDisabled;
    public boolean isOpenApi;
    public int licenseToSell;
    public Object logoUrl;
    public int maxAddMemberCount;
    public String memberLicense;
    public Object mobileLogoUrl;
    public String modifiedTime;
    public Object moduleSchoolId;
    public String name;
    public String nameEn;
    public Object newestCourseName;
    public String openSchool;
    public Object parentSchoolId;
    public Object paymentChannel;
    public Object responsibleId;
    public int scale;
    public String schoolCode;
    public String schoolStatus;
    public Object schoolTypeId;
    public String showAccountMask;
    public int showAccountType;
    public int start;
    public Object thirdDomain;
    public Object topGroupId;
    public int urlModificationTimes;
    public String version;
}
