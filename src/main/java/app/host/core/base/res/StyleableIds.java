package app.host.core.base.res;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableIds {
    public static final int[] RadiusImageView = R.styleable.RadiusImageView;
    public static final int RadiusImageView_riv_borderColor = R.styleable.RadiusImageView_riv_borderColor;
    public static final int RadiusImageView_riv_borderSpace = R.styleable.RadiusImageView_riv_borderSpace;
    public static final int RadiusImageView_riv_borderWidth = R.styleable.RadiusImageView_riv_borderWidth;
    public static final int RadiusImageView_riv_bottomLeftRadius = R.styleable.RadiusImageView_riv_bottomLeftRadius;
    public static final int RadiusImageView_riv_bottomLeftRadius_x = R.styleable.RadiusImageView_riv_bottomLeftRadius_x;
    public static final int RadiusImageView_riv_bottomLeftRadius_y = R.styleable.RadiusImageView_riv_bottomLeftRadius_y;
    public static final int RadiusImageView_riv_bottomRightRadius = R.styleable.RadiusImageView_riv_bottomRightRadius;
    public static final int RadiusImageView_riv_bottomRightRadius_x = R.styleable.RadiusImageView_riv_bottomRightRadius_x;
    public static final int RadiusImageView_riv_bottomRightRadius_y = R.styleable.RadiusImageView_riv_bottomRightRadius_y;
    public static final int RadiusImageView_riv_radius = R.styleable.RadiusImageView_riv_radius;
    public static final int RadiusImageView_riv_scaleType = R.styleable.RadiusImageView_riv_scaleType;
    public static final int RadiusImageView_riv_topLeftRadius = R.styleable.RadiusImageView_riv_topLeftRadius;
    public static final int RadiusImageView_riv_topLeftRadius_x = R.styleable.RadiusImageView_riv_topLeftRadius_x;
    public static final int RadiusImageView_riv_topLeftRadius_y = R.styleable.RadiusImageView_riv_topLeftRadius_y;
    public static final int RadiusImageView_riv_topRightRadius = R.styleable.RadiusImageView_riv_topRightRadius;
    public static final int RadiusImageView_riv_topRightRadius_x = R.styleable.RadiusImageView_riv_topRightRadius_x;
    public static final int RadiusImageView_riv_topRightRadius_y = R.styleable.RadiusImageView_riv_topRightRadius_y;
    public static final int[] ShapeConstraintLayout = R.styleable.ShapeConstraintLayout;
    public static final int ShapeConstraintLayout_scl_cornerPosition = R.styleable.ShapeConstraintLayout_scl_cornerPosition;
    public static final int ShapeConstraintLayout_scl_cornerRadius = R.styleable.ShapeConstraintLayout_scl_cornerRadius;
    public static final int ShapeConstraintLayout_scl_endColor = R.styleable.ShapeConstraintLayout_scl_endColor;
    public static final int ShapeConstraintLayout_scl_fillColor = R.styleable.ShapeConstraintLayout_scl_fillColor;
    public static final int ShapeConstraintLayout_scl_orientation = R.styleable.ShapeConstraintLayout_scl_orientation;
    public static final int ShapeConstraintLayout_scl_pressedFillColor = R.styleable.ShapeConstraintLayout_scl_pressedFillColor;
    public static final int ShapeConstraintLayout_scl_selectedFillColor = R.styleable.ShapeConstraintLayout_scl_selectedFillColor;
    public static final int ShapeConstraintLayout_scl_selectedStrokeColor = R.styleable.ShapeConstraintLayout_scl_selectedStrokeColor;
    public static final int ShapeConstraintLayout_scl_selectedStrokeWidth = R.styleable.ShapeConstraintLayout_scl_selectedStrokeWidth;
    public static final int ShapeConstraintLayout_scl_startColor = R.styleable.ShapeConstraintLayout_scl_startColor;
    public static final int ShapeConstraintLayout_scl_strokeColor = R.styleable.ShapeConstraintLayout_scl_strokeColor;
    public static final int ShapeConstraintLayout_scl_strokeWidth = R.styleable.ShapeConstraintLayout_scl_strokeWidth;
}
