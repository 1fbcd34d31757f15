/*
 * Gives home code the two drawable ids for the rank sort icon and its reversed form, each equal to
 * R.drawable of the same name.
 */
package com.app.android.learning.home;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableResources {
    public static final int home_icon_rank_sort = R.drawable.home_icon_rank_sort;
    public static final int home_icon_rank_sort_reverse = R.drawable.home_icon_rank_sort_reverse;
}
