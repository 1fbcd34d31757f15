/*
 * Holds the pet's state as parsed from the points API, and maps its level to drawable resources
 * for the level badge and the egg image. Both mappers fall back to their base image for any level
 * outside 2 to 10, including the 0 of a default-constructed instance.
 */
package com.huawei.android.klt.widget.points.model;

import b.h.a.b.y.PointsRes;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 宠物信息的实体类
 */
public class PetInforDto extends BaseBean {
    public String nickName = "";
    public int level;
    public int investedTotalPoints;
    public int remainingTime;
    public boolean upgrade;
    public boolean firstUse;
    public boolean pointEnoughConsume;

    /**
     * @return 当前宠物等级的图片
     */
    public int getLvImageId() {
        // Levels 2 to 10 map to the badge with the same number, while 0, 1, negative values and
        // anything above 10 get the lv1 badge.
        switch (level) {
            case 2:
                return PointsRes.host_intearal_grade_lv2;
            case 3:
                return PointsRes.host_intearal_grade_lv3;
            case 4:
                return PointsRes.host_intearal_grade_lv4;
            case 5:
                return PointsRes.host_intearal_grade_lv5;
            case 6:
                return PointsRes.host_intearal_grade_lv6;
            case 7:
                return PointsRes.host_intearal_grade_lv7;
            case 8:
                return PointsRes.host_intearal_grade_lv8;
            case 9:
                return PointsRes.host_intearal_grade_lv9;
            case 10:
                return PointsRes.host_intearal_grade_lv10;
            default:
                return PointsRes.host_intearal_grade_lv1;
        }
    }

    /**
     * 宠物蛋图片切换
     *
     * @return 当前宠物等级的宠蛋图
     */
    public int getLvEggImageId() {
        // The egg art lags one step behind the level: level 2 gives egg_v1, level 5 egg_v4 and
        // level 10 egg_v9, and any other level gets the plain egg image.
        switch (level) {
            case 2:
                return PointsRes.host_integral_egg_v1;
            case 3:
                return PointsRes.host_integral_egg_v2;
            case 4:
                return PointsRes.host_integral_egg_v3;
            case 5:
                return PointsRes.host_integral_egg_v4;
            case 6:
                return PointsRes.host_integral_egg_v5;
            case 7:
                return PointsRes.host_integral_egg_v6;
            case 8:
                return PointsRes.host_integral_egg_v7;
            case 9:
                return PointsRes.host_integral_egg_v8;
            case 10:
                return PointsRes.host_integral_egg_v9;
            default:
                return PointsRes.host_integral_egg;
        }
    }

}
