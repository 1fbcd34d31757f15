/*
 * Styleable ids for ShadowGroupView, copied from R. The array is passed to obtainStyledAttributes,
 * and each index below reads one attribute from the TypedArray that call returns.
 */
package app.base.main.core.home;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableIds {
    public static final int[] ShadowGroupView = R.styleable.ShadowGroupView;
    /**
     * Each index is a position within the ShadowGroupView array and is only valid for a TypedArray
     * obtained with that array.
     */
    public static final int ShadowGroupView_sgv_fill_color = R.styleable.ShadowGroupView_sgv_fill_color;
    public static final int ShadowGroupView_sgv_round_radius = R.styleable.ShadowGroupView_sgv_round_radius;
    public static final int ShadowGroupView_sgv_shadow_blur = R.styleable.ShadowGroupView_sgv_shadow_blur;
    public static final int ShadowGroupView_sgv_shadow_color = R.styleable.ShadowGroupView_sgv_shadow_color;
    public static final int ShadowGroupView_sgv_shadow_offset_x = R.styleable.ShadowGroupView_sgv_shadow_offset_x;
    public static final int ShadowGroupView_sgv_shadow_offset_y = R.styleable.ShadowGroupView_sgv_shadow_offset_y;
}
