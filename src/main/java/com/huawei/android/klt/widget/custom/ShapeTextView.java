/*
 * Draws a rounded or gradient rectangle background behind a text view, configured from XML
 * attributes or setters. Three GradientDrawables, for the normal, pressed and selected looks, are
 * styled from shared fields and placed in one StateListDrawable that becomes the background. The
 * constructor must run resetAttributes, then initAttributes, then updateBackground, because the
 * reset values are the fallbacks the attribute reader uses. Each setter changes one field and
 * calls updateBackground again, which restyles the same drawable objects in place.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.host.common.res.widget.StyleableRes;

/**
 * 自定义TextView，通过Xml设置属性，实现圆角矩形背景和渐变背景。
 */
public class ShapeTextView extends AppCompatTextView {
    /**
     * Corner bits combine by OR into cornerPosition; for example 1 | 8 = 9 rounds the two left
     * corners.
     */
    public int topLeftFlag = 1; // 二进制001,左上方
    public int topRightFlag = 2; // 二进制010,右上方
    public int bottomRightFlag = 4; // 二进制100,右下方
    public int bottomLeftFlag = 8; // 二进制1000,左下方

    /**
     * A colour of 0 counts as not set: with no gradient, stroke width or radius, updateBackground
     * then leaves the background untouched.
     */
    public int fillColor = 0;// 填充色, 未选中
    public int pressedFillColor = 0; // 填充色, 按下
    public int selectedFillColor = 0; // 填充色, 选中

    public int strokeColor = 0;// 描边色，未选中
    public int pressedStrokeColor = 0;// 描边色，按下
    public int selectedStrokeColor = 0;// 描边色，选中

    public int strokeWidth = 0; // 描边大小
    public int pressedStrokeWidth = 0; // 描边大小
    public int selectedStrokeWidth = 0; // 描边大小

    public int cornerRadius = 0;// 圆角度数
    /**
     * -1 has every bit set, so all four corners use cornerRadius, and updateBackground takes the
     * single-radius path.
     */
    public int cornerPosition = -1;// 圆角位置
    /**
     * A gradient is drawn only when both startColor and endColor are given (gradient); either may
     * be any colour, opaque white (-1) included.
     */
    public int startColor = -1; // 渐变色起始色
    public int endColor = -1; // 渐变色结束色
    public boolean gradient = false; // 是否设置了渐变色
    /**
     * 0 draws top to bottom and 1 left to right; any other value leaves the drawables' orientation
     * unchanged.
     */
    public int orientation = 0; // 渐变色方向
    public boolean fixBackground = false; // 按下状态也使用渐变色

    /**
     * Created once and restyled in place by every updateBackground call, so earlier settings
     * persist unless a later call overwrites them.
     */
    public GradientDrawable normalDrawable = new GradientDrawable();
    public GradientDrawable pressedDrawable = new GradientDrawable();
    public GradientDrawable selectedDrawable = new GradientDrawable();

    public StateListDrawable stateDrawable = new StateListDrawable();

    /**
     * 模拟"?android:attr/textViewStyle"
     */
    public ShapeTextView(Context context) {
        this(context, null);
    }

    /**
     * 模拟"?android:attr/textViewStyle"
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * 重写父类构造
     */
    public ShapeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Resetting first puts the fields at their defaults, which initAttributes then uses as
        // fallbacks for attributes absent from the XML.
        resetAttributes(context);
        initAttributes(context, attrs);
        updateBackground();
    }

    /**
     * 获取每个圆角半径
     */
    private float[] getCornerRadiusByPosition() {
        // Eight values, an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left that setCornerRadii expects. Example: cornerPosition 9 with
        // cornerRadius 12 gives {12,12,0,0,0,0,12,12}.
        float[] radius = {0, 0, 0, 0, 0, 0, 0, 0};

        // Top Left
        if (hasCornerFlag(cornerPosition, topLeftFlag)) {
            radius[0] = cornerRadius;
            radius[1] = cornerRadius;
        }
        // Top Right
        if (hasCornerFlag(cornerPosition, topRightFlag)) {
            radius[2] = cornerRadius;
            radius[3] = cornerRadius;
        }
        // Bottom Right
        if (hasCornerFlag(cornerPosition, bottomRightFlag)) {
            radius[4] = cornerRadius;
            radius[5] = cornerRadius;
        }
        // Bottom Left
        if (hasCornerFlag(cornerPosition, bottomLeftFlag)) {
            radius[6] = cornerRadius;
            radius[7] = cornerRadius;
        }

        return radius;
    }

    /**
     * 是否包含flag
     *
     * @param position -1:4个角
     * @param flag     其他1,2,4,8
     */
    public final boolean hasCornerFlag(int position, int flag) {
        // True only when every bit of flag is already in position, since the OR then adds nothing.
        // Example: position 3 with flag 1 gives 3, true; with flag 4 it gives 7, false. Position
        // -1 matches every flag.
        return (position | flag) == position;
    }

    /**
     * 读取属性
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.ShapeTextView);

        fillColor = a.getColor(StyleableRes.ShapeTextView_stv_fillColor, fillColor);
        // Pressed and selected values default to the normal value just read, so a layout that sets
        // only stv_fillColor gets the same fill in all three states. The stroke colour and width
        // lines below follow the same rule.
        pressedFillColor = a.getColor(StyleableRes.ShapeTextView_stv_pressedFillColor, fillColor);
        selectedFillColor = a.getColor(StyleableRes.ShapeTextView_stv_selectedFillColor, fillColor);

        strokeColor = a.getColor(StyleableRes.ShapeTextView_stv_strokeColor, strokeColor);
        pressedStrokeColor = a.getColor(StyleableRes.ShapeTextView_stv_pressedStrokeColor, strokeColor);
        selectedStrokeColor = a.getColor(StyleableRes.ShapeTextView_stv_selectedStrokeColor, strokeColor);

        strokeWidth = a.getDimensionPixelSize(StyleableRes.ShapeTextView_stv_strokeWidth, strokeWidth);
        pressedStrokeWidth = a.getDimensionPixelSize(StyleableRes.ShapeTextView_stv_pressedStrokeWidth, strokeWidth);
        selectedStrokeWidth = a.getDimensionPixelSize(StyleableRes.ShapeTextView_stv_selectedStrokeWidth, strokeWidth);

        cornerRadius = a.getDimensionPixelSize(StyleableRes.ShapeTextView_stv_cornerRadius, cornerRadius);
        // Read as a plain integer bit mask; if it is left out, it stays -1 and all corners are
        // rounded.
        cornerPosition = a.getInt(StyleableRes.ShapeTextView_stv_cornerPosition, cornerPosition);

        startColor = a.getColor(StyleableRes.ShapeTextView_stv_startColor, startColor);
        endColor = a.getColor(StyleableRes.ShapeTextView_stv_endColor, endColor);
        gradient = a.hasValue(StyleableRes.ShapeTextView_stv_startColor) && a.hasValue(StyleableRes.ShapeTextView_stv_endColor);
        orientation = a.getColor(StyleableRes.ShapeTextView_stv_orientation, orientation);

        fixBackground = a.getBoolean(StyleableRes.ShapeTextView_stv_fix_bg, fixBackground);

        // The TypedArray must be recycled once it has been read, and it can no longer be used
        // after that.
        a.recycle();
    }

    /**
     * 更新背景
     */
    public final void updateBackground() {
        if (gradient) {
            int[] colors = new int[]{startColor, endColor};
            // In this branch no solid fill is applied. selectedDrawable receives no gradient
            // colours, and pressedDrawable receives them only when fixBackground is true.
            normalDrawable.setColors(colors);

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
            // setColor gives a solid fill and replaces any gradient colours set by an earlier
            // call.
            normalDrawable.setColor(fillColor);
            pressedDrawable.setColor(pressedFillColor);
            selectedDrawable.setColor(selectedFillColor);
        }
        // 矩形#GradientDrawable.RECTANGLE/椭圆#GradientDrawable.OVAL/直线#GradientDrawable.LINE/环形#GradientDrawable.Ring
        normalDrawable.setShape(GradientDrawable.RECTANGLE);
        pressedDrawable.setShape(GradientDrawable.RECTANGLE);
        selectedDrawable.setShape(GradientDrawable.RECTANGLE);

        if (cornerPosition == -1) {
            // Converting from pixels returns cornerRadius unchanged, so the value is applied as a
            // pixel radius.
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, cornerRadius, getResources().getDisplayMetrics());
            normalDrawable.setCornerRadius(radius);
            pressedDrawable.setCornerRadius(radius);
            selectedDrawable.setCornerRadius(radius);
        } else {
            final float[] cornerRadius = getCornerRadiusByPosition();
            normalDrawable.setCornerRadii(cornerRadius);
            pressedDrawable.setCornerRadii(cornerRadius);
            selectedDrawable.setCornerRadii(cornerRadius);
        }
        // With strokeColor 0, no stroke is set for any state, even if a pressed or selected stroke
        // colour is given.
        if (strokeColor != 0) {
            normalDrawable.setStroke(strokeWidth, strokeColor);

            pressedDrawable.setStroke(pressedStrokeWidth, pressedStrokeColor);

            selectedDrawable.setStroke(selectedStrokeWidth, selectedStrokeColor);
        }
        // A StateListDrawable uses the first entry that matches. The empty set matches every
        // state, so it is added last as the fallback.
        stateDrawable.addState(new int[]{-android.R.attr.state_focused, -android.R.attr.state_selected, -android.R.attr.state_pressed}, normalDrawable);// 默认状态下
        stateDrawable.addState(new int[]{android.R.attr.state_focused, -android.R.attr.state_selected, -android.R.attr.state_pressed}, pressedDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_selected, android.R.attr.state_pressed}, pressedDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_pressed, -android.R.attr.state_selected}, pressedDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, selectedDrawable);
        stateDrawable.addState(new int[]{}, normalDrawable);
        // The background is set only when there is a stroke width, a radius, a fill colour or a
        // gradient.
        if (strokeWidth > 0 || cornerRadius > 0 || fillColor != 0 || gradient) {
            setBackground(stateDrawable);
        }
    }

    /**
     * 获取填充色
     */
    public int getFillColor() {
        return fillColor;
    }

    /**
     * 获取描边色
     */
    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * 获取描边大小
     */
    public int getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Sets the same defaults as the field initialisers, except for orientation and fixBackground,
     * which keep their values.
     */
    public final void resetAttributes(Context context) {
        fillColor = 0;// 填充色
        pressedFillColor = 0; // 填充色
        selectedFillColor = 0; // 填充色

        strokeColor = 0;// 描边色
        pressedStrokeColor = 0;// 描边色
        selectedStrokeColor = 0;// 描边色

        strokeWidth = 0; // 描边大小
        pressedStrokeWidth = 0; // 描边大小
        selectedStrokeWidth = 0; // 描边大小

        cornerRadius = 0;// 圆角度数
        cornerPosition = -1;// 圆角位置
        startColor = -1; // 渐变色起始色
        endColor = -1; // 渐变色结束色
        gradient = false;
    }

    /**
     * 修改默认填充色，all为false时同时修改点击填充色
     */
    public void setFillAndPressedColor(int fc, boolean all) {
        // Only when all is false is the colour also copied to the pressed state; selectedFillColor
        // is never changed here.
        this.fillColor = fc;
        if (!all) {
            this.pressedFillColor = fc;
        }
        updateBackground();
    }

    /**
     * 圆角位置
     */
    public void setCornerPosition(int cpf) {
        this.cornerPosition = cpf;
        updateBackground();
    }

    /**
     * 圆角度数
     */
    public void setCornerRadius(int xdp) {
        // The value is used as pixels when the drawables are styled.
        this.cornerRadius = xdp;
        updateBackground();
    }

    /**
     * 填充色
     */
    public void setFillColor(int fc) {
        // Only the normal fill changes; pressed and selected fills keep their earlier values.
        this.fillColor = fc;
        updateBackground();
    }

    /**
     * 描边色
     */
    public void setStrokeColor(int sc) {
        this.strokeColor = sc;
        updateBackground();
    }

    /**
     * 描边大小
     */
    public void setStrokeWidth(int xdp) {
        // Pressed and selected stroke widths are unaffected, and a stroke is drawn only when
        // strokeColor is non-zero.
        this.strokeWidth = xdp;
        updateBackground();
    }
}
