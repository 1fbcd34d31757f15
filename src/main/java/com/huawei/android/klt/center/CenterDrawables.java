/*
 * Exposes four drawable resource ids as constants taken from the generated R class: the normal and
 * selected white circle indicators and two backgrounds. Each value equals the R.drawable field of
 * the same name.
 */
package com.huawei.android.klt.center;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class CenterDrawables {
    public static final int center_bg_circle_indicator_normal_white = R.drawable.center_bg_circle_indicator_normal_white;
    public static final int center_bg_circle_indicator_select_white = R.drawable.center_bg_circle_indicator_select_white;
    public static final int center_bg_gradient_blue_22 = R.drawable.center_bg_gradient_blue_22;
    public static final int center_bg_join_22 = R.drawable.center_bg_join_22;
}
