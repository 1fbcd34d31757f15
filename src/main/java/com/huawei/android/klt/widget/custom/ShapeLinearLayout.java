/*
 * Builds a LinearLayout background from three rounded-rectangle GradientDrawable objects (normal,
 * pressed and selected) held in one StateListDrawable, configured from sll_ XML attributes or from
 * public setters. The constructor runs resetDefaults, then loadAttributes, then updateBackground,
 * so attribute values are read over freshly reset fields before any drawable is styled. Each
 * setter stores one field and calls updateBackground again, which restyles the same drawable
 * instances, so a field change only shows after that call. In each pass the gradient flag decides
 * between painting gradient colors and painting the three solid fill colors.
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
import android.widget.LinearLayout;

import app.host.res.widget.values.R;

public class ShapeLinearLayout extends LinearLayout {

    /**
     * Solid fill for the normal state. It is the fallback for the pressed and selected fills when
     * those attributes are absent, and any nonzero value makes updateBackground install the
     * background.
     */
    public int fillColor = Color.TRANSPARENT;
    public int pressedFillColor = Color.TRANSPARENT;
    public int selectedFillColor = Color.TRANSPARENT;
    public int strokeColor = Color.TRANSPARENT;
    public int selectedStrokeColor = Color.TRANSPARENT;
    public int strokeWidth = 0;
    public int selectedStrokeWidth = 0;
    public int cornerRadius = 0;
    /**
     * -1 rounds all four corners by cornerRadius. Any other value is a bit mask of TOP_LEFT,
     * TOP_RIGHT, BOTTOM_RIGHT and BOTTOM_LEFT, read by getCornerRadiusByPosition.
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
     * 0 gives a top-to-bottom gradient and 1 a left-to-right one. Other values leave the gradient
     * direction as it was.
     */
    public int orientation = 0;
    /**
     * When true, the pressed drawable gets the same gradient colors as the normal one in gradient
     * mode.
     */
    public boolean fixBackground = false;
    public GradientDrawable normalDrawable = new GradientDrawable();
    public GradientDrawable pressedDrawable = new GradientDrawable();
    public GradientDrawable selectedDrawable = new GradientDrawable();
    public StateListDrawable stateDrawable = new StateListDrawable();
    /**
     * Corner bits are combined into cornerPosition; for example, TOP_LEFT | BOTTOM_RIGHT is 5.
     */
    private static final int TOP_LEFT = 0x00000001;
    private static final int TOP_RIGHT = 0x00000002;
    private static final int BOTTOM_RIGHT = 0x00000004;
    private static final int BOTTOM_LEFT = 0x00000008;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        resetDefaults(context);
        loadAttributes(context, attrs);
        updateBackground();
    }

    /**
     * Reads each sll_ attribute using the current field as its default, then recycles the
     * TypedArray. It relies on resetDefaults having run first, so those defaults are the reset
     * values.
     */
    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout);
        fillColor = ta.getColor(R.styleable.ShapeLinearLayout_sll_fillColor, fillColor);
        // The pressed and selected fills default to the fillColor read on the line above, so
        // fillColor must be read first. With only sll_fillColor set to red, all three states fill
        // red.
        pressedFillColor = ta.getColor(R.styleable.ShapeLinearLayout_sll_pressedFillColor, fillColor);
        selectedFillColor = ta.getColor(R.styleable.ShapeLinearLayout_sll_selectedFillColor, fillColor);
        strokeColor = ta.getColor(R.styleable.ShapeLinearLayout_sll_strokeColor, strokeColor);
        // The selected stroke color and width likewise default to the normal stroke values read
        // just before them.
        selectedStrokeColor = ta.getColor(R.styleable.ShapeLinearLayout_sll_selectedStrokeColor, strokeColor);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.ShapeLinearLayout_sll_strokeWidth, strokeWidth);
        selectedStrokeWidth = ta.getDimensionPixelSize(R.styleable.ShapeLinearLayout_sll_selectedStrokeWidth, strokeWidth);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.ShapeLinearLayout_sll_cornerRadius, cornerRadius);
        cornerPosition = ta.getInt(R.styleable.ShapeLinearLayout_sll_cornerPosition, cornerPosition);
        startColor = ta.getColor(R.styleable.ShapeLinearLayout_sll_startColor, startColor);
        endColor = ta.getColor(R.styleable.ShapeLinearLayout_sll_endColor, endColor);
        // Gradient mode depends only on both attributes being present. If either is missing,
        // startColor and endColor are still read but never painted.
        gradient = ta.hasValue(R.styleable.ShapeLinearLayout_sll_startColor) && ta.hasValue(R.styleable.ShapeLinearLayout_sll_endColor);
        orientation = ta.getColor(R.styleable.ShapeLinearLayout_sll_orientation, orientation);
        fixBackground = ta.getBoolean(R.styleable.ShapeLinearLayout_sll_fix_bg, fixBackground);
        ta.recycle();
    }

    /**
     * Restyles the three drawables from the current fields and registers them in stateDrawable. It
     * then installs stateDrawable as the background when something visible is configured.
     */
    public final void updateBackground() {
        if (gradient) {
            // In gradient mode the normal drawable always gets startColor to endColor. The pressed
            // drawable gets them only with fixBackground, and the selected drawable receives no
            // colors in this branch.
            normalDrawable.setColors(new int[]{startColor, endColor});
            if (fixBackground) {
                pressedDrawable.setColors(new int[]{startColor, endColor});
            }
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

        if (cornerPosition == -1) {
            // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the radius is
            // cornerRadius in pixels; 12 becomes 12f.
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, cornerRadius, getResources().getDisplayMetrics());
            normalDrawable.setCornerRadius(radius);
            pressedDrawable.setCornerRadius(radius);
            selectedDrawable.setCornerRadius(radius);
        } else {
            // Radii come from the cornerPosition bits, so a cornerPosition of 0 leaves every
            // corner square.
            float[] cornerRadii = getCornerRadiusByPosition();
            normalDrawable.setCornerRadii(cornerRadii);
            pressedDrawable.setCornerRadii(cornerRadii);
            selectedDrawable.setCornerRadii(cornerRadii);
        }

        // A transparent strokeColor skips setStroke entirely, so the drawables keep any stroke
        // they got on an earlier call. The selected drawable uses its own width and color.
        if (strokeColor != Color.TRANSPARENT) {
            normalDrawable.setStroke(strokeWidth, strokeColor);
            pressedDrawable.setStroke(strokeWidth, strokeColor);
            selectedDrawable.setStroke(selectedStrokeWidth, selectedStrokeColor);
        }

        // StateListDrawable returns the first entry whose spec matches the current state, so entry
        // order decides which drawable wins. Each call appends another full set of entries after
        // the earlier ones. Because they point at the same three drawable objects, the first set
        // keeps deciding the result.
        stateDrawable.addState(new int[]{-android.R.attr.state_focused, -android.R.attr.state_selected, -android.R.attr.state_pressed}, normalDrawable);
        // Focused, but neither selected nor pressed, shows the pressed drawable.
        stateDrawable.addState(new int[]{android.R.attr.state_focused, -android.R.attr.state_selected, -android.R.attr.state_pressed}, pressedDrawable);
        // A selected, unpressed state maps to the selected drawable.
        stateDrawable.addState(new int[]{android.R.attr.state_selected, android.R.attr.state_pressed}, pressedDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_pressed, -android.R.attr.state_selected}, pressedDrawable);
        // Only selected without pressed reaches the selected drawable.
        stateDrawable.addState(new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, selectedDrawable);
        // The wildcard entry matches any state, so it comes last as the fallback.
        stateDrawable.addState(StateSet.WILD_CARD, normalDrawable);

        // The background is set only when something visible is configured, such as a stroke
        // width, a radius, a non-zero fill or a gradient.
        if (strokeWidth > 0 || cornerRadius > 0 || fillColor != 0 || gradient) {
            setBackground(stateDrawable);
        }
    }

    /**
     * Puts the style fields back to their initializer values. orientation and fixBackground are
     * not reset, and the context argument is not read.
     */
    public final void resetDefaults(Context context) {
        fillColor = Color.TRANSPARENT;
        pressedFillColor = Color.TRANSPARENT;
        selectedFillColor = Color.TRANSPARENT;
        strokeColor = Color.TRANSPARENT;
        selectedStrokeColor = Color.TRANSPARENT;
        strokeWidth = 0;
        selectedStrokeWidth = 0;
        cornerRadius = 0;
        cornerPosition = -1;
        startColor = -1;
        endColor = -1;
        gradient = false;
    }

    /**
     * True when every bit of target is also set in sum. For sum 5, target 1 gives 5|1 == 5, which
     * is true; target 2 gives 7, which is false.
     */
    public final boolean isFlagSet(int sum, int target) {
        return (sum | target) == sum;
    }

    // Radii pairs in order: top-left, top-right, bottom-right, bottom-left.
    private float[] getCornerRadiusByPosition() {
        // Each corner takes an x and a y radius, and giving both the value cornerRadius makes the
        // corner circular. For example, cornerPosition 5 with radius 8 yields {8,8,0,0,8,8,0,0}.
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
     * Changes only the normal fill; pressedFillColor and selectedFillColor keep their values.
     * While gradient is true the fill is not painted, but a nonzero value still enables the
     * background.
     */
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        updateBackground();
    }

    public int getFillColor() {
        return this.fillColor;
    }

    /**
     * Changes the normal and pressed stroke color only; selectedStrokeColor stays as loaded.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }

    /**
     * The selected state keeps selectedStrokeWidth. A positive width is enough to install the
     * background.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }

    /**
     * The radius applies to all corners when cornerPosition is -1, otherwise only to the corners
     * its bits select.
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
