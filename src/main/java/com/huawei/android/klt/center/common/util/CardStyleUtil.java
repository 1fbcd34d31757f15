/*
 * Picks one of three card styles by list position. The background drawable, text colour and fill
 * colour share the same index, so a row's parts always belong to the same style.
 */
package com.huawei.android.klt.center.common.util;

import android.graphics.Color;

import com.huawei.android.klt.center.R;

/**
 * 岗位卡片按行轮换的三种配色：卡片底色、文字色与标签填充色；职级列表沿用进入时岗位卡片的配色
 */
public class CardStyleUtil {
    private static final int[] CARD_BACKGROUNDS = {
        R.drawable.center_bg_job_card_blue, R.drawable.center_bg_job_card_green, R.drawable.center_bg_job_card_orange
    };
    private static final String[] TEXT_COLORS = {"#1A4D99", "#1A7A4D", "#995C1A"};
    private static final String[] FILL_COLORS = {"#D6E6FF", "#D6F5E6", "#FFEBD6"};

    /**
     * Wraps any position into 0 to 2; Math.abs folds negative positions first, so -1 gives 1 and 4
     * also gives 1.
     */
    private static int index(int position) {
        return Math.abs(position) % CARD_BACKGROUNDS.length;
    }

    public static int getCardBackground(int position) {
        return CARD_BACKGROUNDS[index(position)];
    }

    /**
     * Returns the same drawable as getCardBackground for the same position.
     */
    public static int getDegreeBackground(int position) {
        return CARD_BACKGROUNDS[index(position)];
    }

    public static int getTextColor(int position) {
        return Color.parseColor(TEXT_COLORS[index(position)]);
    }

    public static int getFillColor(int position) {
        return Color.parseColor(FILL_COLORS[index(position)]);
    }
}
