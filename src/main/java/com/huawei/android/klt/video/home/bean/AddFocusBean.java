/*
 * Wraps an integer resultCode and a details string around one nested DataBean record holding two
 * user ids, their types, audit fields and a focus time; all fields are public and have no
 * accessors.
 */
package com.huawei.android.klt.video.home.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.io.Serializable;

public class AddFocusBean extends BaseBean {

    private static final long serialVersionUID = 3945983114735374732L;
    public String details;
    public DataBean data;
    public int resultCode;

    /**
     * Static nested class, so it needs no enclosing AddFocusBean instance, and it implements
     * Serializable itself instead of extending BaseBean.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 5001720778531291148L;
        public String createdBy;
        public String createdTime;
        public String id;
        public boolean isValid;
        public String modifiedBy;
        public String modifiedTime;
        public String focusUserId;
        public String userId;
        public String focusedUserType;
        public String userType;
        public String focusTime;
    }
}
