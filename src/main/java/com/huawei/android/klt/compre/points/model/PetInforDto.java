/*
 * Holds the pet state returned by the pet calls and maps its level to drawable ids for the egg
 * picture and the grade badge. Both getters fall back to a default drawable for any level outside
 * 2 to 10.
 */
package com.huawei.android.klt.compre.points.model;

import com.huawei.android.klt.core.data.BaseBean;

import app.common.base.module.host.DrawableIds;

/**
 * 宠物信息
 */
public class PetInforDto extends BaseBean {

    private static final long serialVersionUID = -1590989402333929779L;

    public boolean firstUse;

    /**
     * Starts as an empty string on a freshly constructed object, such as the empty one posted when
     * a pet request fails.
     */
    public String nickName = "";

    public int level;

    public int investedTotalPoints;

    public int remainingTime;

    public boolean upgrade;

    public boolean pointEnoughConsume;

    /**
     * The egg image lags the level by one: level 2 gives egg_v1 and level 10 gives egg_v9. Level
     * 1, the 0 of an empty object, negative values and anything above 10 all keep
     * host_integral_egg.
     */
    public int getLvEggImageId() {
        int resId = DrawableIds.host_integral_egg;
        switch (level) {
            case 2:
                resId = DrawableIds.host_integral_egg_v1;
                break;
            case 3:
                resId = DrawableIds.host_integral_egg_v2;
                break;
            case 4:
                resId = DrawableIds.host_integral_egg_v3;
                break;
            case 5:
                resId = DrawableIds.host_integral_egg_v4;
                break;
            case 6:
                resId = DrawableIds.host_integral_egg_v5;
                break;
            case 7:
                resId = DrawableIds.host_integral_egg_v6;
                break;
            case 8:
                resId = DrawableIds.host_integral_egg_v7;
                break;
            case 9:
                resId = DrawableIds.host_integral_egg_v8;
                break;
            case 10:
                resId = DrawableIds.host_integral_egg_v9;
                break;
            default:
                break;
        }
        return resId;
    }

    /**
     * The grade badge matches the level directly, so level 5 gives lv5. Level 1 and every value
     * outside 2 to 10, including 0 on an empty object, fall back to lv1.
     */
    public int getLvImageId() {
        int resId = DrawableIds.host_intearal_grade_lv1;
        switch (level) {
            case 2:
                resId = DrawableIds.host_intearal_grade_lv2;
                break;
            case 3:
                resId = DrawableIds.host_intearal_grade_lv3;
                break;
            case 4:
                resId = DrawableIds.host_intearal_grade_lv4;
                break;
            case 5:
                resId = DrawableIds.host_intearal_grade_lv5;
                break;
            case 6:
                resId = DrawableIds.host_intearal_grade_lv6;
                break;
            case 7:
                resId = DrawableIds.host_intearal_grade_lv7;
                break;
            case 8:
                resId = DrawableIds.host_intearal_grade_lv8;
                break;
            case 9:
                resId = DrawableIds.host_intearal_grade_lv9;
                break;
            case 10:
                resId = DrawableIds.host_intearal_grade_lv10;
                break;
            default:
                break;
        }
        return resId;
    }
}
