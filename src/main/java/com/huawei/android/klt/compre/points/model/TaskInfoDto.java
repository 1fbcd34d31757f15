/*
 * Carries the task list response: a closed flag, the paged data and optional wish details. The
 * wish helpers mirror SignInforDto and fall back to false, a new empty list or 0 when wishDetails
 * is null, and isTurnOn is the inverse of closed.
 */
package com.huawei.android.klt.compre.points.model;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class TaskInfoDto extends BaseBean {

    private static final long serialVersionUID = -5973473634816204840L;

    public boolean closed;
    public TaskInfoDataBean data;
    // 心愿信息结构体
    public WishDetailsDto wishDetails;

    public boolean isTurnOn() {
        return !closed;
    }

    public boolean isWishesTurnOn() {
        return wishDetails != null && wishDetails.wished;
    }

    public List getAvatarUrls() {
        if (wishDetails != null && wishDetails.avatarUrls != null) {
            return wishDetails.avatarUrls;
        }
        return new ArrayList();
    }

    public int getWishesNumber() {
        return wishDetails != null ? wishDetails.totalClockNumber : 0;
    }
}
