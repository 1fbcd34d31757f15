/*
 * Holds the reply to a follow request: resultCode and details give the outcome, and a nested
 * DataBean holds the record's user ids, types and audit times.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.io.Serializable;

/**
 * 关注和修改关注实体类
 */
public class AddFocusBean extends BaseBean {

    private static final long serialVersionUID = -431042941757229924L;

    public DataBean data;
    public String details;
    public int resultCode;

    /**
     * Implements Serializable itself and declares its own serialVersionUID, so it can be
     * serialized inside the outer bean.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = -2681528846868055441L;


        public String id;
        public String userId;
        public String userType;
        public String focusUserId;
        public String focusedUserType;
        public String focusTime;
        public boolean isValid;
        public String createdTime;
        public String createdBy;
        public String modifiedTime;
        public String modifiedBy;
    }
}
