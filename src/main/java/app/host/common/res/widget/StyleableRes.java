package app.host.common.res.widget;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableRes {
    public static final int[] ShapeTextView = R.styleable.ShapeTextView;
    public static final int ShapeTextView_stv_cornerPosition = R.styleable.ShapeTextView_stv_cornerPosition;
    public static final int ShapeTextView_stv_cornerRadius = R.styleable.ShapeTextView_stv_cornerRadius;
    public static final int ShapeTextView_stv_endColor = R.styleable.ShapeTextView_stv_endColor;
    public static final int ShapeTextView_stv_fillColor = R.styleable.ShapeTextView_stv_fillColor;
    public static final int ShapeTextView_stv_fix_bg = R.styleable.ShapeTextView_stv_fix_bg;
    public static final int ShapeTextView_stv_orientation = R.styleable.ShapeTextView_stv_orientation;
    public static final int ShapeTextView_stv_pressedFillColor = R.styleable.ShapeTextView_stv_pressedFillColor;
    public static final int ShapeTextView_stv_pressedStrokeColor = R.styleable.ShapeTextView_stv_pressedStrokeColor;
    public static final int ShapeTextView_stv_pressedStrokeWidth = R.styleable.ShapeTextView_stv_pressedStrokeWidth;
    public static final int ShapeTextView_stv_selectedFillColor = R.styleable.ShapeTextView_stv_selectedFillColor;
    public static final int ShapeTextView_stv_selectedStrokeColor = R.styleable.ShapeTextView_stv_selectedStrokeColor;
    public static final int ShapeTextView_stv_selectedStrokeWidth = R.styleable.ShapeTextView_stv_selectedStrokeWidth;
    public static final int ShapeTextView_stv_startColor = R.styleable.ShapeTextView_stv_startColor;
    public static final int ShapeTextView_stv_strokeColor = R.styleable.ShapeTextView_stv_strokeColor;
    public static final int ShapeTextView_stv_strokeWidth = R.styleable.ShapeTextView_stv_strokeWidth;
}
