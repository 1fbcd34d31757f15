/*
 * Request body for a form-filled join application: ten String fields with plain getters and
 * setters, turned into JSON by Gson in JoinSchoolViewModel. That caller sets only four fields:
 * remark, operationType, requestAccessResourceName and joiningMode. The rest stay null, and Gson's
 * default settings leave null fields out of the JSON.
 */
package com.huawei.android.klt.widget.dialog.joinschool.viewmodel;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * @title 填报加入校园请求参数
 */
public class FillingJoinSchoolDto extends BaseBean {
    /**
     * submitJoinRequest always sets this to "FILLING_JOIN".
     */
    public String joiningMode;
    /**
     * Copied from the OperationType intent extra, so it can be null.
     */
    public String operationType;
    /**
     * Receives the trimmed reason text the user typed.
     */
    public String remark;
    /**
     * Copied from the ResourceName intent extra, so it can be null.
     */
    public String requestAccessResourceName;
    public String requestAccessResourceUrl;
    public String resourceId;
    public String resourceModule;
    public String resourceOwnerUserId;
    public String resourceType;
    /**
     * The submit path never sets this, so the name shown in the form is not sent.
     */
    public String userName;

    public String getJoiningMode() {
        return joiningMode;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestAccessResourceName() {
        return requestAccessResourceName;
    }

    public String getRequestAccessResourceUrl() {
        return requestAccessResourceUrl;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceModule() {
        return resourceModule;
    }

    public String getResourceOwnerUserId() {
        return resourceOwnerUserId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getUserName() {
        return userName;
    }

    public void setJoiningMode(String joiningMode) {
        this.joiningMode = joiningMode;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestAccessResourceName(String requestAccessResourceName) {
        this.requestAccessResourceName = requestAccessResourceName;
    }

    public void setRequestAccessResourceUrl(String requestAccessResourceUrl) {
        this.requestAccessResourceUrl = requestAccessResourceUrl;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceModule(String resourceModule) {
        this.resourceModule = resourceModule;
    }

    public void setResourceOwnerUserId(String resourceOwnerUserId) {
        this.resourceOwnerUserId = resourceOwnerUserId;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
