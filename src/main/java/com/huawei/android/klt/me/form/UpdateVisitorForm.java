/*
 * Plain value holder: the constructor copies its three ids into public fields unchanged, with no
 * checks for null or empty values, and the fields stay writable.
 */
package com.huawei.android.klt.me.form;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * Body of addOrUpdateVisitor: the signed-in user (visitorId) seen on another user's space (userId)
 * within a school.
 */
public class UpdateVisitorForm extends BaseBean {

    public String tenantId;
    public String userId;
    public String visitorId;

    public UpdateVisitorForm(String tenantId, String userId, String visitorId) {
        this.tenantId = tenantId;
        this.userId = userId;
        this.visitorId = visitorId;
    }
}
