/*
 * One user in a mic-link session, with display info, a linked-in address and a role. The sound and
 * video flags start on and screen share starts off.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import d.g.a.b.live.ui.LiveUtils;

/**
 * 连麦用户信息
 */
public class LinkInUser extends BaseBean {

    public String audienceId;
    public String audienceName;
    public String audinceAvatar;
    public String audienceWltId;
    public String linkedInAddress;
    public String userType;

    public boolean soundOn = true;

    public boolean videoOn = true;

    public boolean shareScreenOn = false;

    /**
     * Case-insensitive, so "HOST" also counts; a null userType gives false.
     */
    public boolean isMaster() {
        return "host".equalsIgnoreCase(userType);
    }

    /**
     * Compares the decimal text of the visitor id from LiveUtils with audienceId. A null
     * audienceId gives false.
     */
    public boolean isOwner() {
        long ownerId = LiveUtils.getInstance().getVisitorId();
        return String.valueOf(ownerId).equals(audienceId);
    }

    /**
     * shareScreenOn is not part of this text.
     */
    @Override
    public String toString() {
        return "LinkInUser{"
            + "audienceId='" + audienceId + '\''
            + ", audienceName='" + audienceName + '\''
            + ", audinceAvatar='" + audinceAvatar + '\''
            + ", audienceWltId='" + audienceWltId + '\''
            + ", linkedInAddress='" + linkedInAddress + '\''
            + ", userType='" + userType + '\''
            + ", soundOn=" + soundOn
            + ", videoOn=" + videoOn
            + '}';
    }
}
