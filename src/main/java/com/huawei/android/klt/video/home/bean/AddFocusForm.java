/*
 * Carries two user ids that are set only through the constructor but stay public and mutable
 * afterwards.
 */
package com.huawei.android.klt.video.home.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class AddFocusForm extends BaseBean {

    public String focusUserId;
    public String userId;

    public AddFocusForm(String focusUserId, String userId) {
        this.focusUserId = focusUserId;
        this.userId = userId;
    }
}
