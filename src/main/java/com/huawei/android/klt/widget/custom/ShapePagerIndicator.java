/*
 * Implements the navigator's pager indicator: the navigator hands over each title's content bounds
 * through onPositionDataProvide, and on each scroll onPageScrolled moves a rect from the current
 * title toward the next, widened by the paddings and shifted by rectOffsetY. onDraw fills that
 * rect with rounded corners and an optional shadow. The left edge eases on a decelerate curve and
 * the right edge on an accelerate curve, so the capsule stretches and shrinks as it travels.
 * Setters only store values, which show at the next redraw.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 胶囊形指示器：在选中标题的文字外绘制带阴影的圆角矩形，随页面滑动在两个标题间过渡。
 */
public class ShapePagerIndicator extends View implements IPagerIndicator {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    /**
     * Both curves give 0 at offset 0 and 1 at offset 1, so the rect lands exactly on a title.
     */
    public final Interpolator startInterpolator = new AccelerateInterpolator();
    public final Interpolator endInterpolator = new DecelerateInterpolator();
    /**
     * Title bounds indexed by page; while it is null or empty, scrolling does nothing.
     */
    public List<PositionData> positionDataList;
    public int horizontalPadding;
    public int verticalPadding;
    public float roundRadius;
    public int rectOffsetY;
    public int fillColor = Color.WHITE;
    public int shadowColor = Color.TRANSPARENT;
    public float shadowOffsetX;
    public float shadowOffsetY;
    /**
     * Shadow blur in pixels; 0 or less draws no shadow, and shadowColor starts transparent, so a
     * blur alone shows nothing.
     */
    public float shadowBlur;

    public ShapePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // 阴影只在软件绘制下生效
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Color and shadow are applied again on each draw, so setter changes need no new paint.
        paint.setColor(fillColor);
        if (shadowBlur > 0) {
            paint.setShadowLayer(shadowBlur, shadowOffsetX, shadowOffsetY, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        PositionData current = positionAt(position);
        // On the last page position + 1 clamps to the same title, so the rect stays still.
        PositionData next = positionAt(position + 1);
        float left = current.mContentLeft - horizontalPadding;
        float right = current.mContentRight + horizontalPadding;
        float nextLeft = next.mContentLeft - horizontalPadding;
        float nextRight = next.mContentRight + horizontalPadding;
        // Blend by the curved offset; e.g. left 100, nextLeft 200 and offset 0.5 decelerate to
        // 0.75, giving 175, while the right edge accelerates to only 0.25.
        rect.left = left + (nextLeft - left) * endInterpolator.getInterpolation(positionOffset);
        rect.right = right + (nextRight - right) * startInterpolator.getInterpolation(positionOffset);
        // Top and bottom follow the current title only, so titles of different heights switch at
        // the page change rather than blend.
        rect.top = current.mContentTop - verticalPadding + rectOffsetY;
        rect.bottom = current.mContentBottom + verticalPadding + rectOffsetY;
        invalidate();
    }

    /**
     * 超出范围时取首尾标题的位置
     */
    private PositionData positionAt(int index) {
        // E.g. with 3 titles, index 3 gives 2 and -1 gives 0; onPageScrolled checks that the list
        // is not empty before calling this.
        int clamped = Math.max(0, Math.min(index, positionDataList.size() - 1));
        return positionDataList.get(clamped);
    }

    /**
     * Nothing to do here: the rect follows onPageScrolled alone.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Kept by reference and read on every scroll.
        positionDataList = dataList;
    }

    /**
     * Pixels added on each side of the title's content.
     */
    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setRectOffsetY(int rectOffsetY) {
        this.rectOffsetY = rectOffsetY;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowOffsetX(float shadowOffsetX) {
        this.shadowOffsetX = shadowOffsetX;
    }

    public void setShadowOffsetY(float shadowOffsetY) {
        this.shadowOffsetY = shadowOffsetY;
    }

    public void setShadowBlur(float shadowBlur) {
        this.shadowBlur = shadowBlur;
    }
}
