/*
 * Holds one category's bonus rules, its on/off flag and optional wish details. Its getters return
 * defaults whenever wishDetails is absent.
 */
package com.huawei.android.klt.compre.points.model;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享，学习是否开启信息
 */
public class ShareLearnInfoDto extends BaseBean {

    private static final long serialVersionUID = -1815897294126620465L;

    /**
     * Starts as an empty list, so a freshly constructed object, like the one posted on failure,
     * carries no rules.
     */
    public ArrayList<BonusInfoDto> data = new ArrayList<BonusInfoDto>();

    public boolean closed;

    public WishDetailsDto wishDetails;

    /**
     * Inverts closed, so an empty object, whose closed is false, reads as turned on.
     */
    public boolean isTurnOn() {
        return !closed;
    }

    public boolean isWishesTurnOn() {
        if (wishDetails != null) {
            return wishDetails.wished;
        }
        return false;
    }

    /**
     * Returns the wishDetails list itself rather than a copy, so a caller's changes reach
     * wishDetails; otherwise it returns a new empty list.
     */
    public List<String> getAvatarUrls() {
        if (this.wishDetails != null && this.wishDetails.avatarUrls != null) {
            return this.wishDetails.avatarUrls;
        }
        return new ArrayList<>();
    }

    public int getWishesNumber() {
        if (this.wishDetails != null) {
            return this.wishDetails.totalClockNumber;
        }
        return 0;
    }
}
