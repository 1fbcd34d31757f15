/*
 * Builds a RelativeLayout background from two rounded-rectangle GradientDrawable objects, normal
 * and pressed, held in a StateListDrawable and configured from srl_ attributes or setters.
 * Construction runs resetDefaults, loadAttributes and updateBackground in that order. Each setter
 * stores one field and reruns updateBackground on the same drawable instances. Any focused,
 * pressed or selected state shows the pressed drawable, and every other state shows the normal
 * one.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import app.host.res.widget.values.R;

public class ShapeRelativeLayout extends RelativeLayout {

    public int fillColor = Color.TRANSPARENT;
    public int pressedFillColor = Color.TRANSPARENT;
    /**
     * This initializer does not survive construction, because resetDefaults sets strokeColor to
     * transparent before the attributes are read.
     */
    public int strokeColor = 0xBBBBBB;
    public int strokeWidth = 0;
    public int cornerRadius = 0;
    /**
     * -1 rounds all corners by cornerRadius; any other value is a mask of the corner bits below.
     */
    public int cornerPosition = -1;
    /**
     * The gradient is drawn only when both its colors are given (gradient); either may be any
     * color, opaque white (-1) included.
     */
    public int startColor = -1;
    public int endColor = -1;
    public boolean gradient = false;
    /**
     * 0 gives a top-to-bottom gradient and 1 a left-to-right one; other values set no direction.
     */
    public int orientation = 0;
    public GradientDrawable normalDrawable = new GradientDrawable();
    public GradientDrawable pressedDrawable = new GradientDrawable();
    public StateListDrawable stateDrawable = new StateListDrawable();

    private static final int TOP_LEFT = 0x00000001;
    private static final int TOP_RIGHT = 0x00000002;
    private static final int BOTTOM_RIGHT = 0x00000004;
    private static final int BOTTOM_LEFT = 0x00000008;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        resetDefaults(context);
        loadAttributes(context, attrs);
        updateBackground();
    }

    /**
     * Reads each srl_ attribute using the current field as its default, then recycles the
     * TypedArray.
     */
    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeRelativeLayout);
        fillColor = ta.getColor(R.styleable.ShapeRelativeLayout_srl_fillColor, fillColor);
        // The pressed fill defaults to the fillColor read just before it, so with only
        // srl_fillColor set, both states share that color.
        pressedFillColor = ta.getColor(R.styleable.ShapeRelativeLayout_srl_pressedFillColor, fillColor);
        strokeColor = ta.getColor(R.styleable.ShapeRelativeLayout_srl_strokeColor, strokeColor);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.ShapeRelativeLayout_srl_strokeWidth, strokeWidth);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.ShapeRelativeLayout_srl_cornerRadius, cornerRadius);
        cornerPosition = ta.getInt(R.styleable.ShapeRelativeLayout_srl_cornerPosition, cornerPosition);
        startColor = ta.getColor(R.styleable.ShapeRelativeLayout_srl_startColor, startColor);
        endColor = ta.getColor(R.styleable.ShapeRelativeLayout_srl_endColor, endColor);
        // Both attributes must be present for gradient mode; their values do not matter.
        gradient = ta.hasValue(R.styleable.ShapeRelativeLayout_srl_startColor) && ta.hasValue(R.styleable.ShapeRelativeLayout_srl_endColor);
        orientation = ta.getColor(R.styleable.ShapeRelativeLayout_srl_orientation, orientation);
        ta.recycle();
    }

    public final void updateBackground() {
        if (gradient) {
            // In gradient mode only the normal drawable receives the colors. The pressed drawable
            // gets an orientation but no colors in this branch.
            normalDrawable.setColors(new int[]{startColor, endColor});
            if (orientation == 0) {
                normalDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                pressedDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            } else if (orientation == 1) {
                normalDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                pressedDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            }
        } else {
            normalDrawable.setColor(fillColor);
            pressedDrawable.setColor(pressedFillColor);
        }

        normalDrawable.setShape(GradientDrawable.RECTANGLE);
        pressedDrawable.setShape(GradientDrawable.RECTANGLE);

        if (cornerPosition == -1) {
            // COMPLEX_UNIT_PX returns cornerRadius unchanged as a float, so 12 becomes 12f pixels.
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, cornerRadius, getResources().getDisplayMetrics());
            normalDrawable.setCornerRadius(radius);
            pressedDrawable.setCornerRadius(radius);
        } else {
            float[] cornerRadii = getCornerRadiusByPosition();
            normalDrawable.setCornerRadii(cornerRadii);
            pressedDrawable.setCornerRadii(cornerRadii);
        }

        // A transparent strokeColor skips setStroke, so any stroke from an earlier call stays on
        // both drawables.
        if (strokeColor != Color.TRANSPARENT) {
            normalDrawable.setStroke(strokeWidth, strokeColor);
            pressedDrawable.setStroke(strokeWidth, strokeColor);
        }

        // The first matching entry wins, so order matters. Each call appends a further set after
        // the earlier one, all pointing at the same two drawables.
        stateDrawable.addState(new int[]{-android.R.attr.state_focused, -android.R.attr.state_selected, -android.R.attr.state_pressed}, normalDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_focused, -android.R.attr.state_selected, -android.R.attr.state_pressed}, pressedDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_selected, android.R.attr.state_pressed}, pressedDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_pressed, -android.R.attr.state_selected}, pressedDrawable);
        // Selected without pressed also maps to the pressed drawable, since no separate selected
        // drawable exists.
        stateDrawable.addState(new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, pressedDrawable);
        stateDrawable.addState(StateSet.WILD_CARD, normalDrawable);

        // A background is applied only when there is a stroke width, a radius, a nonzero fill or a gradient.
        if (strokeWidth > 0 || cornerRadius > 0 || fillColor != 0 || gradient) {
            setBackground(stateDrawable);
        }
    }

    /**
     * Resets the stroke, corner and gradient fields; fillColor and orientation keep their values.
     * strokeColor becomes transparent here rather than its initializer, and the context argument
     * is not read.
     */
    public final void resetDefaults(Context context) {
        strokeColor = Color.TRANSPARENT;
        pressedFillColor = Color.TRANSPARENT;
        strokeWidth = 0;
        cornerRadius = 0;
        cornerPosition = -1;
        startColor = -1;
        endColor = -1;
        gradient = false;
    }

    /**
     * True when every bit of target is in sum. For sum 12, target 8 gives 12|8 == 12, which is
     * true; target 1 gives 13, which is false.
     */
    public final boolean isFlagSet(int sum, int target) {
        return (sum | target) == sum;
    }

    // Radii pairs in order: top-left, top-right, bottom-right, bottom-left.
    private float[] getCornerRadiusByPosition() {
        // Each corner takes equal x and y radii. For example, cornerPosition 3 with radius 10
        // yields {10,10,10,10,0,0,0,0}: both top corners rounded, both bottom corners square.
        float[] cornerRadii = new float[8];
        if (isFlagSet(cornerPosition, TOP_LEFT)) {
            cornerRadii[0] = cornerRadius;
            cornerRadii[1] = cornerRadius;
        } else {
            cornerRadii[0] = 0f;
            cornerRadii[1] = 0f;
        }
        if (isFlagSet(cornerPosition, TOP_RIGHT)) {
            cornerRadii[2] = cornerRadius;
            cornerRadii[3] = cornerRadius;
        } else {
            cornerRadii[2] = 0f;
            cornerRadii[3] = 0f;
        }
        if (isFlagSet(cornerPosition, BOTTOM_RIGHT)) {
            cornerRadii[4] = cornerRadius;
            cornerRadii[5] = cornerRadius;
        } else {
            cornerRadii[4] = 0f;
            cornerRadii[5] = 0f;
        }
        if (isFlagSet(cornerPosition, BOTTOM_LEFT)) {
            cornerRadii[6] = cornerRadius;
            cornerRadii[7] = cornerRadius;
        } else {
            cornerRadii[6] = 0f;
            cornerRadii[7] = 0f;
        }
        return cornerRadii;
    }

    /**
     * Changes only the normal fill, and pressedFillColor keeps its value. In gradient mode the
     * color is not painted, but a nonzero value still enables the background.
     */
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        updateBackground();
    }

    public int getFillColor() {
        return this.fillColor;
    }

    /**
     * Applies to both drawables. Setting it to transparent leaves any stroke already applied in
     * place.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }

    /**
     * The width takes effect only while strokeColor is not transparent, but any positive width
     * enables the background.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }

    /**
     * Applies to all corners when cornerPosition is -1, otherwise only to the corners its bits
     * select.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        updateBackground();
    }

    public void setCornerPosition(int cornerPosition) {
        this.cornerPosition = cornerPosition;
        updateBackground();
    }


}
