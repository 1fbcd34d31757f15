/*
 * Holds one visit record. The IDs and user references are ints, while the three timestamps stay
 * Strings in the form shown in the sample below, so comparing times means parsing them first.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class UpdateVisitorBean extends BaseBean {
    /**
     * createdBy : 39
     * createdTime : 2020-12-16 18:24:31
     * id : 27
     * isValid : true
     * modifiedBy : 39
     * modifiedTime : 2020-12-16 18:24:31
     * userId : 39
     * visitTime : 2020-12-16 18:24:13
     * visitorId : 35
     */

    public int createdBy;
    public String createdTime;
    public int id;
    public boolean isValid;
    public int modifiedBy;
    public String modifiedTime;
    public int userId;
    public String visitTime;
    public int visitorId;
}
