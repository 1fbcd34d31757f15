/*
 * Copies the CornerLayout styleable array and its attribute indexes from R, for reading the
 * layout's corner radii.
 */
package app.core.lib.host.res;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableIds {
    /**
     * The array is what obtainStyledAttributes takes, and it is R's own array, not a copy; the int
     * fields are indexes into the TypedArray, not resource ids.
     */
    public static final int[] CornerLayout = R.styleable.CornerLayout;
    public static final int CornerLayout_cl_cornerRadius = R.styleable.CornerLayout_cl_cornerRadius;
    public static final int CornerLayout_cl_cornerRadius_leftBottom = R.styleable.CornerLayout_cl_cornerRadius_leftBottom;
    public static final int CornerLayout_cl_cornerRadius_leftTop = R.styleable.CornerLayout_cl_cornerRadius_leftTop;
    public static final int CornerLayout_cl_cornerRadius_rightBottom = R.styleable.CornerLayout_cl_cornerRadius_rightBottom;
    public static final int CornerLayout_cl_cornerRadius_rightTop = R.styleable.CornerLayout_cl_cornerRadius_rightTop;
}
