/*
 * Gives drawable ids from R constants in this package, in three sets of seven icons. The sets are
 * named morning, middle and night, and the seven suffixes in each are blackboard, learn, nest,
 * raider, ranking, share and sign. A caller choosing one set therefore finds the same seven names
 * in it and changes only the set's word. Each field is a plain copy of its R id, so adding an icon
 * means adding it to all three sets to keep them parallel.
 */
package app.shared.common.module.widget;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes {
    /**
     * Middle set: the seven suffixes in alphabetical order, the same order used by the morning and
     * night sets below.
     */
    public static final int host_integral_middle_blackboard = R.drawable.host_integral_middle_blackboard;
    public static final int host_integral_middle_learn = R.drawable.host_integral_middle_learn;
    public static final int host_integral_middle_nest = R.drawable.host_integral_middle_nest;
    public static final int host_integral_middle_raider = R.drawable.host_integral_middle_raider;
    public static final int host_integral_middle_ranking = R.drawable.host_integral_middle_ranking;
    public static final int host_integral_middle_share = R.drawable.host_integral_middle_share;
    public static final int host_integral_middle_sign = R.drawable.host_integral_middle_sign;
    /**
     * Morning set, same seven suffixes as the middle set.
     */
    public static final int host_integral_morning_blackboard = R.drawable.host_integral_morning_blackboard;
    public static final int host_integral_morning_learn = R.drawable.host_integral_morning_learn;
    public static final int host_integral_morning_nest = R.drawable.host_integral_morning_nest;
    public static final int host_integral_morning_raider = R.drawable.host_integral_morning_raider;
    public static final int host_integral_morning_ranking = R.drawable.host_integral_morning_ranking;
    public static final int host_integral_morning_share = R.drawable.host_integral_morning_share;
    public static final int host_integral_morning_sign = R.drawable.host_integral_morning_sign;
    /**
     * Night set, same seven suffixes again.
     */
    public static final int host_integral_night_blackboard = R.drawable.host_integral_night_blackboard;
    public static final int host_integral_night_learn = R.drawable.host_integral_night_learn;
    public static final int host_integral_night_nest = R.drawable.host_integral_night_nest;
    public static final int host_integral_night_raider = R.drawable.host_integral_night_raider;
    public static final int host_integral_night_ranking = R.drawable.host_integral_night_ranking;
    public static final int host_integral_night_share = R.drawable.host_integral_night_share;
    public static final int host_integral_night_sign = R.drawable.host_integral_night_sign;
}
