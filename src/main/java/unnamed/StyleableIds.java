/*
 * Exposes two styleable attribute arrays and their attribute indexes from R as public static
 * fields. Each array is what obtainStyledAttributes takes. Each int is the position of one
 * attribute in the TypedArray that call returns, not a resource id.
 */
package unnamed;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableIds {
    /**
     * Attribute set for CommonHosTitleBar. The two indexes below are valid only in a TypedArray
     * obtained with this array.
     */
    public static final int[] CommonHosTitleBar = R.styleable.CommonHosTitleBar;
    /**
     * Position of TitleText within the array above.
     */
    public static final int CommonHosTitleBar_TitleText = R.styleable.CommonHosTitleBar_TitleText;
    public static final int CommonHosTitleBar_TitleTextColor = R.styleable.CommonHosTitleBar_TitleTextColor;
    /**
     * Attribute set for klt_grid_recycler_view_styleable. Every index named after it below points
     * into a TypedArray obtained with this array.
     */
    public static final int[] klt_grid_recycler_view_styleable = R.styleable.klt_grid_recycler_view_styleable;
    /**
     * The indexes come in LG, MD and SM triples, one triple each for bottom padding, item margins,
     * left padding, right padding, span count and top padding.
     */
    public static final int klt_grid_recycler_view_styleable_bottomPaddingLG = R.styleable.klt_grid_recycler_view_styleable_bottomPaddingLG;
    public static final int klt_grid_recycler_view_styleable_bottomPaddingMD = R.styleable.klt_grid_recycler_view_styleable_bottomPaddingMD;
    public static final int klt_grid_recycler_view_styleable_bottomPaddingSM = R.styleable.klt_grid_recycler_view_styleable_bottomPaddingSM;
    public static final int klt_grid_recycler_view_styleable_itemMarginsLG = R.styleable.klt_grid_recycler_view_styleable_itemMarginsLG;
    public static final int klt_grid_recycler_view_styleable_itemMarginsMD = R.styleable.klt_grid_recycler_view_styleable_itemMarginsMD;
    public static final int klt_grid_recycler_view_styleable_itemMarginsSM = R.styleable.klt_grid_recycler_view_styleable_itemMarginsSM;
    public static final int klt_grid_recycler_view_styleable_leftPaddingLG = R.styleable.klt_grid_recycler_view_styleable_leftPaddingLG;
    public static final int klt_grid_recycler_view_styleable_leftPaddingMD = R.styleable.klt_grid_recycler_view_styleable_leftPaddingMD;
    public static final int klt_grid_recycler_view_styleable_leftPaddingSM = R.styleable.klt_grid_recycler_view_styleable_leftPaddingSM;
    public static final int klt_grid_recycler_view_styleable_rightPaddingLG = R.styleable.klt_grid_recycler_view_styleable_rightPaddingLG;
    public static final int klt_grid_recycler_view_styleable_rightPaddingMD = R.styleable.klt_grid_recycler_view_styleable_rightPaddingMD;
    public static final int klt_grid_recycler_view_styleable_rightPaddingSM = R.styleable.klt_grid_recycler_view_styleable_rightPaddingSM;
    /**
     * The span count indexes share one array with the padding and margin ones, so a single
     * obtainStyledAttributes call reads them all.
     */
    public static final int klt_grid_recycler_view_styleable_spanCountLG = R.styleable.klt_grid_recycler_view_styleable_spanCountLG;
    public static final int klt_grid_recycler_view_styleable_spanCountMD = R.styleable.klt_grid_recycler_view_styleable_spanCountMD;
    public static final int klt_grid_recycler_view_styleable_spanCountSM = R.styleable.klt_grid_recycler_view_styleable_spanCountSM;
    public static final int klt_grid_recycler_view_styleable_topPaddingLG = R.styleable.klt_grid_recycler_view_styleable_topPaddingLG;
    public static final int klt_grid_recycler_view_styleable_topPaddingMD = R.styleable.klt_grid_recycler_view_styleable_topPaddingMD;
    public static final int klt_grid_recycler_view_styleable_topPaddingSM = R.styleable.klt_grid_recycler_view_styleable_topPaddingSM;
}
