/*
 * Draws a circular progress indicator: a full ring in the ring color, a progress arc or filled
 * sector on top of it, and optionally a centered percentage. Colors, sizes, max, display flags and
 * style come from styled attributes in the constructor, and setters can change them later.
 * setProgress clamps its value to max and schedules a redraw. onDraw derives the percentage and
 * the arc sweep from progress and max on every pass.
 */
package com.huawei.android.klt.widget.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import app.common.SystemUtil;
import app.util.ColorUtils;
import app.util.DensityUtils;
import app.lib.android.base.widget.StyleableRes;

/**
 * 圆形进度条
 */
public class KltRoundProgress extends View {
    /**
     * 画笔对象
     */
    public Paint paint;
    /**
     * 圆环的颜色
     */
    public int ringColor;
    /**
     * 当前进度条中心字的颜色
     */
    public int textColor;
    /**
     * 圆环进度的颜色
     */
    public int roundProgressColor;
    /**
     * 显示中心的字的大小
     */
    public float textSize;
    /**
     * 设置圆环进度宽
     */
    public float ringWidth;
    /**
     * 最大进度
     */
    public int max;
    /**
     * 当前进度
     */
    public int progress;
    /**
     * 是否显示中间的进度
     */
    public boolean displayable;

    /**
     * 当进度百分比为0时，是否显示0
     */
    public boolean showZero;

    /**
     * Redraws at once so the zero-percent label appears or disappears immediately.
     */
    public void setShowZero(boolean showZero) {
        this.showZero = showZero;
        invalidate();
    }

    /**
     * 样式：0 空心圆弧，1 实心扇形
     */
    public int style;

    public KltRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KltRoundProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        // Each attribute falls back to the default given in its call when XML omits it; the array
        // is recycled once every value has been read.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, StyleableRes.Klt_RoundProgressBar);

        // 获取自定义属性和默认值
        this.roundProgressColor = mTypedArray.getColor(StyleableRes.Klt_RoundProgressBar_hostTipsRoundProgressColor, Color.WHITE);
        int defaultCircleColor = Color.parseColor("#999999");
        this.ringColor = mTypedArray.getColor(StyleableRes.Klt_RoundProgressBar_hostTipsRoundColor, defaultCircleColor);
        this.textColor = mTypedArray.getColor(StyleableRes.Klt_RoundProgressBar_hostTipsRoundtextColor,
                        ColorUtils.parseColor("#333333"));
        this.textSize = mTypedArray.getDimension(StyleableRes.Klt_RoundProgressBar_hostTipsRoundtextSize, DensityUtils.dpToPx(22f));
        // The ring width default is 10 raw pixels, while the text size default is converted from
        // 22dp.
        this.ringWidth = mTypedArray.getDimension(StyleableRes.Klt_RoundProgressBar_hostTipsRoundWidth, 10f);
        this.max = mTypedArray.getInteger(StyleableRes.Klt_RoundProgressBar_hostTipsRoundMax, 100);
        this.displayable = mTypedArray.getBoolean(StyleableRes.Klt_RoundProgressBar_hostTipsRoundIsDisplayable, true);
        this.showZero = mTypedArray.getBoolean(StyleableRes.Klt_RoundProgressBar_hostTipsRoundIsShowZero, false);
        this.style = mTypedArray.getInt(StyleableRes.Klt_RoundProgressBar_klt_style, 0);

        mTypedArray.recycle();
    }

    /**
     * 在指定位置绘制文字
     */
    public final void drawText(Canvas c, String text, int x) {
        if (paint == null) {
            return;
        }
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Centers the text vertically on x, because font top is negative: with x 50, top -20 and
        // bottom 6, the baseline is 50 + 10 - 3 = 57. x serves as the vertical center because
        // onDraw places the center's y equal to its x.
        int baseline = (int) ((x - fontMetrics.top / 2) - fontMetrics.bottom / 2);
        c.drawText(text, x, baseline, paint);
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     */
    public synchronized void setMax(int max) {
        // Rejects a negative max; progress already stored is not clamped again when the new max is
        // smaller.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 获取进度.需要同步
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped, so with max 100 a call with 150 stores 100.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2; // 获取圆心的x坐标
        // Both center coordinates come from the width, so the circle is vertically centered only
        // when the height equals the width.
        int centerY = getWidth() / 2;
        int circleDiameter = DensityUtils.dpToPxWithContext(SystemUtil.getAppContext(), 28f);
        // The radius is half the smaller padded side minus the ring width, then capped at the 28dp
        // value. A 200px square with no padding and ring width 10 gives 90, which the cap lowers
        // to 84 at density 3.
        int mRadius = (int) (Math.min((this.getWidth() - this.getPaddingLeft() - this.getPaddingRight()) / 2,
                        (this.getHeight() - this.getPaddingTop() - this.getPaddingBottom()) / 2) - this.ringWidth);
        // 圆环半径
        mRadius = Math.min(mRadius, circleDiameter);

        paint.setColor(this.ringColor); // 设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        paint.setStrokeWidth(ringWidth); // 设置圆环的宽度
        paint.setAntiAlias(true); // 消除锯齿
        canvas.drawCircle(centerX, centerY, mRadius, paint); // 画出圆环
        // A zero stroke and FILL style make the percentage draw as solid glyphs rather than
        // outlines.
        paint.setStrokeWidth(0);
        paint.setColor(this.textColor);
        paint.setTextSize(this.textSize);
        paint.setStyle(Paint.Style.FILL);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/DINCondensedBold.ttf");
        if (typeface != null) {
            paint.setTypeface(typeface);
        }

        // 当前进度百分比
        int percent = (int) (((float) progress / (float) max) * 100);
        // The percentage uses float division and is then truncated, so 37 of 200 gives 18. The
        // label is drawn only in style 0 and only when displayable, and 0% appears only if
        // showZero is set.
        if (displayable && (showZero || percent != 0) && style == 0) {
            drawText(canvas, percent + "%", centerX);
        }
        paint.setStrokeWidth(ringWidth); // 设置圆环的宽度
        paint.setColor(roundProgressColor); // 设置进度的颜色
        // 用于定义的圆弧的形状和大小的界限
        RectF oval = new RectF(centerX - mRadius, centerX - mRadius, centerX + mRadius, centerX + mRadius);

        // The arc's box is a square twice the radius wide around the center, built from centerX on
        // both axes. The sweep starts at 3 o'clock and uses integer math, so 37 of 200 sweeps 360
        // * 37 / 200 = 66 degrees.
        switch (style) {
            case 0: {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(oval, 0, 360 * progress / max, false, paint); // 根据进度画圆弧
                break;
            }
            case 1: {
                // Style 1 fills a pie slice joined to the center; at progress 0 nothing is drawn
                // over the ring.
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (progress != 0) {
                    canvas.drawArc(oval, 0, 360 * progress / max, true, paint); // 根据进度画圆弧
                }
                break;
            }
            default:
                break;
        }
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Does not invalidate, so a new size shows only on the next redraw that something else
     * triggers.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
        invalidate();
    }
}
