/*
 * Re-exports the MainMiddleItemView styleable array and its attribute indexes from R as constants.
 */
package com.huawei.android.klt.me;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableIds {
    /**
     * The array to pass to obtainStyledAttributes; each index constant below picks one attribute's
     * value from the resulting TypedArray.
     */
    public static final int[] MainMiddleItemView = R.styleable.MainMiddleItemView;
    public static final int MainMiddleItemView_mmiv_count = R.styleable.MainMiddleItemView_mmiv_count;
    public static final int MainMiddleItemView_mmiv_dot_visible = R.styleable.MainMiddleItemView_mmiv_dot_visible;
    public static final int MainMiddleItemView_mmiv_icon = R.styleable.MainMiddleItemView_mmiv_icon;
    public static final int MainMiddleItemView_mmiv_label = R.styleable.MainMiddleItemView_mmiv_label;
}
