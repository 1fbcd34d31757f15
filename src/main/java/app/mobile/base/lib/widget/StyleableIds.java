/*
 * Mirrors the CompoundImageView styleable from R: the array for obtainStyledAttributes, and the
 * positions in it of the X and Y distances, the drawable background, the drawable's height and
 * width, and the transform type.
 */
package app.mobile.base.lib.widget;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableIds {
    public static final int[] CompoundImageView = R.styleable.CompoundImageView;
    public static final int CompoundImageView_distanceX = R.styleable.CompoundImageView_distanceX;
    public static final int CompoundImageView_distanceY = R.styleable.CompoundImageView_distanceY;
    public static final int CompoundImageView_drawableBackground = R.styleable.CompoundImageView_drawableBackground;
    public static final int CompoundImageView_drawable_height = R.styleable.CompoundImageView_drawable_height;
    public static final int CompoundImageView_drawable_width = R.styleable.CompoundImageView_drawable_width;
    public static final int CompoundImageView_transformType = R.styleable.CompoundImageView_transformType;
}
