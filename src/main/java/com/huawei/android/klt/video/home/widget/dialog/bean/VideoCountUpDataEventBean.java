/*
 * Carries a user id and a follow flag together, so a follow or unfollow of that user can be passed
 * around as one object; it has no logic beyond getters and setters.
 */
package com.huawei.android.klt.video.home.widget.dialog.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class VideoCountUpDataEventBean extends BaseBean {
    public String followUserId;
    public boolean follow;

    public String getFollowUserId() {
        return followUserId;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
