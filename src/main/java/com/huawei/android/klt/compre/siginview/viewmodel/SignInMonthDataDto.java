/*
 * One sign-in record in the monthly list that Gson fills from each array element; keepDays is text
 * here, not an int.
 */
package com.huawei.android.klt.compre.siginview.viewmodel;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 整月打卡数据实体类
 *
 */
public class SignInMonthDataDto extends BaseBean {

    public String tenantId;

    public String modifiedTime;

    public String modifiedBy;

    public String id;

    public String resourceType;

    public String createdTime;

    public String createdBy;

    public String userId;

    public String resourceId;

    public String clockInTimeStr;

    public String clockInTime;

    public String keepDays;

    public boolean isValid;

}
