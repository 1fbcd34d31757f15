/*
 * Holds check-in data: points, streak count, point value and date sub-objects, a closed flag and
 * optional wish details. The helpers read wishDetails null-safely, so callers get false, an empty
 * list or 0 instead of handling a missing wish block themselves.
 */
package com.huawei.android.klt.compre.points.model;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到信息实体类
 */
public class SignInforDto extends BaseBean {

    private static final long serialVersionUID = -4567752133491834053L;

    public int points;

    public int keepDaysOfPoint;

    // 签到分值
    public CheckInPointValueDto checkInPointValue = new CheckInPointValueDto();

    // 签到时间
    public CheckInPointDateDto checkInPointDate = new CheckInPointDateDto();

    // 心愿信息结构体
    public WishDetailsDto wishDetails;

    public boolean closed;

    public boolean isTurnOn() {
        return !closed;
    }

    public boolean isWishesTurnOn() {
        return wishDetails != null && wishDetails.wished;
    }

    /**
     * Returns the stored wish list when present, otherwise a new empty list on each call.
     */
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
