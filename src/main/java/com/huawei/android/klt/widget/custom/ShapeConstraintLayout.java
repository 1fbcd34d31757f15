package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.host.core.base.res.StyleableIds;

/**
 * Draw background controls
 */
public class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * Background color of normal state
     */
    public int fillColor = 0;
    /**
     * Background color when pressed
     */
    public int pressedFillColor = 0;
    /**
     * Background color when selected
     */
    public int selectedFillColor = 0;
    /**
     * The outer border color of the normal state
     */
    public int strokeColor = 0;
    /**
     * The outer border color when selected
     */
    public int selectedStrokeColor = 0;

    public int strokeWidth = 0;
    public int selectedStrokeWidth = 0;
    /**
     * The radius of the rounded corner
     */
    public int cornerRadius = 0;
    /**
     * Controls whether the rounded corners are displayed
     */
    public int cornerPosition = -1;
    /**
     * The start color value of the gradient color
     */
    public int startColor = -1;
    /**
     * The end color of the gradient color
     */
    public int endColor = -1;
    /**
     * Whether both gradient colors are given; either may be any color, opaque white (-1) included
     */
    public boolean gradient = false;
    /**
     * The gradient direction
     */
    public int orientation = 0;
    /**
     * Normal shape
     */
    public GradientDrawable normalDrawable = new GradientDrawable();
    /**
     * Shape in press state
     */
    public GradientDrawable pressedDrawable = new GradientDrawable();
    /**
     * Shape in the selected state
     */
    public GradientDrawable selectedDrawable = new GradientDrawable();
    /**
     * Status object
     */
    public StateListDrawable stateDrawable = new StateListDrawable();

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetAttributes(context);
        readAttributes(context, attrs);
        updateDrawables();
    }

    /**
     * Set the background shape attribute
     *
     * @param context Environmental context
     * @param attrs   property
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.ShapeConstraintLayout);
        fillColor = arr.getColor(StyleableIds.ShapeConstraintLayout_scl_fillColor, fillColor);
        // The pressed and selected values fall back to the normal value already read, so fillColor
        // must be read before them. The same applies to strokeColor and strokeWidth.
        pressedFillColor = arr.getColor(StyleableIds.ShapeConstraintLayout_scl_pressedFillColor, fillColor);
        selectedFillColor = arr.getColor(StyleableIds.ShapeConstraintLayout_scl_selectedFillColor, fillColor);
        strokeColor = arr.getColor(StyleableIds.ShapeConstraintLayout_scl_strokeColor, strokeColor);
        selectedStrokeColor =
                arr.getColor(StyleableIds.ShapeConstraintLayout_scl_selectedStrokeColor, strokeColor);
        strokeWidth = arr.getDimensionPixelSize(StyleableIds.ShapeConstraintLayout_scl_strokeWidth, strokeWidth);
        selectedStrokeWidth = arr.getDimensionPixelSize(StyleableIds.ShapeConstraintLayout_scl_selectedStrokeWidth,
                strokeWidth);
        cornerRadius = arr.getDimensionPixelSize(StyleableIds.ShapeConstraintLayout_scl_cornerRadius, cornerRadius);
        cornerPosition = arr.getInt(StyleableIds.ShapeConstraintLayout_scl_cornerPosition, cornerPosition);
        startColor = arr.getColor(StyleableIds.ShapeConstraintLayout_scl_startColor, startColor);
        endColor = arr.getColor(StyleableIds.ShapeConstraintLayout_scl_endColor, endColor);
        gradient = arr.hasValue(StyleableIds.ShapeConstraintLayout_scl_startColor)
                && arr.hasValue(StyleableIds.ShapeConstraintLayout_scl_endColor);
        // orientation is read with getColor, so it takes whatever integer the attribute holds. 0
        // means top to bottom and 1 means left to right.
        orientation = arr.getColor(StyleableIds.ShapeConstraintLayout_scl_orientation, orientation);
        arr.recycle();
    }

    /**
     * Update the background shape state drawable
     */
    public final void updateDrawables() {
        // 设置填充颜色
        if (gradient) {
            int[] colors = {startColor, endColor};
            // The gradient colors go on normalDrawable only. The pressed and selected shapes keep
            // their previous color and get just the orientation.
            normalDrawable.setColors(colors);
            if (orientation == 0) {
                normalDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                pressedDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                selectedDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            } else if (orientation == 1) {
                normalDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                pressedDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                selectedDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            }
        } else {
            normalDrawable.setColor(fillColor);
            pressedDrawable.setColor(pressedFillColor);
            selectedDrawable.setColor(selectedFillColor);
        }
        normalDrawable.setShape(GradientDrawable.RECTANGLE);
        pressedDrawable.setShape(GradientDrawable.RECTANGLE);
        selectedDrawable.setShape(GradientDrawable.RECTANGLE);
        // 设置圆角半径
        if (cornerPosition == -1) {
            // COMPLEX_UNIT_PX returns the value unchanged, because cornerRadius is already in
            // pixels.
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, cornerRadius,
                    getResources().getDisplayMetrics());
            normalDrawable.setCornerRadius(radius);
            pressedDrawable.setCornerRadius(radius);
            selectedDrawable.setCornerRadius(radius);
        } else {
            float[] radii = getCornerRadiusByPosition();
            normalDrawable.setCornerRadii(radii);
            pressedDrawable.setCornerRadii(radii);
            selectedDrawable.setCornerRadii(radii);
        }
        // 设置边框线
        if (strokeColor != 0) {
            normalDrawable.setStroke(strokeWidth, strokeColor);
            pressedDrawable.setStroke(strokeWidth, strokeColor);
            selectedDrawable.setStroke(selectedStrokeWidth, selectedStrokeColor);
        }

        // StateListDrawable uses the first matching entry. The empty set added last matches
        // everything not matched by the entries before it.
        stateDrawable.addState(
                new int[]{-android.R.attr.state_focused, -android.R.attr.state_selected, -android.R.attr.state_pressed},
                normalDrawable);

        stateDrawable.addState(
                new int[]{android.R.attr.state_focused, -android.R.attr.state_selected, -android.R.attr.state_pressed},
                pressedDrawable);

        stateDrawable.addState(new int[]{android.R.attr.state_selected, android.R.attr.state_pressed}, pressedDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_pressed, -android.R.attr.state_selected}, pressedDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, selectedDrawable);
        stateDrawable.addState(new int[]{}, normalDrawable);

        // 判断是否要设置背景
        if (strokeWidth > 0 || cornerRadius > 0 || fillColor != 0 || gradient) {
            setBackground(stateDrawable);
        }
    }

    /**
     * The attributes are reset to their initial values
     *
     * @param context Environmental context
     */
    public final void resetAttributes(Context context) {
        fillColor = 0;
        pressedFillColor = 0;
        selectedFillColor = 0;
        strokeColor = 0;
        selectedStrokeColor = 0;
        strokeWidth = 0;
        selectedStrokeWidth = 0;
        cornerRadius = 0;
        cornerPosition = -1;
        startColor = -1;
        endColor = -1;
        gradient = false;
    }

    public void setFillColorState(int pressedFillColor, boolean selected) {
        // The chosen color becomes the normal fill. The pressed color is also changed when
        // selected is false.
        this.fillColor = pressedFillColor;
        if (!selected) {
            this.pressedFillColor = pressedFillColor;
        }
        updateDrawables();
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setCornerPosition(int cornerPosition) {
        this.cornerPosition = cornerPosition;
        updateDrawables();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        updateDrawables();
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        updateDrawables();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateDrawables();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateDrawables();
    }

    /**
     * Builds the corner radii from the corner position bitmask
     * (1 top left, 2 top right, 4 bottom right, 8 bottom left)
     *
     * @return Rounded corner data float array
     */
    private float[] getCornerRadiusByPosition() {
        float[] radii = {0, 0, 0, 0, 0, 0, 0, 0};
        // Each set flag fills one corner's x,y pair. Example: 5 (1|4) rounds only the top-left and
        // bottom-right corners.
        if (hasCornerFlag(cornerPosition, 1)) {
            radii[0] = cornerRadius;
            radii[1] = cornerRadius;
        }
        if (hasCornerFlag(cornerPosition, 2)) {
            radii[2] = cornerRadius;
            radii[3] = cornerRadius;
        }
        if (hasCornerFlag(cornerPosition, 4)) {
            radii[4] = cornerRadius;
            radii[5] = cornerRadius;
        }
        if (hasCornerFlag(cornerPosition, 8)) {
            radii[6] = cornerRadius;
            radii[7] = cornerRadius;
        }
        return radii;
    }

    /**
     * Check whether there is a flag
     *
     * @param datas The bitmask of corner flags
     * @param data  The corner flag to be found
     * @return whether all bits of data are set in datas
     */
    public final boolean hasCornerFlag(int datas, int data) {
        // This is true when every bit of data is already in datas. Example: (5|4)==5 is true and
        // (5|2)==5 is false.
        return (datas | data) == datas;
    }
}
