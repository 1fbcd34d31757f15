/*
 * Draws a 270-degree arc gauge made of three parts: a track from 135 degrees clockwise to about
 * 405 degrees, a progress arc over the first part of it, and a dot at the arc's start. setProgress
 * resets the stored value to zero, and animateTo then runs a 1.5-second decelerating animator.
 * Each animator frame writes progress and invalidates, so onDraw paints the latest value. Colours
 * and stroke width come from XML attributes, which are read before the paints are configured.
 * onMeasure also rewrites the parent's layout params to give the view a negative bottom margin.
 */
package com.huawei.android.klt.home.index.widget.semicircleprgress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.util.DensityUtils;
import app.lib.shared.base.home.StyleableIds;

public class SemicircleProgress extends View {

    /**
     * 进度条颜色
     */
    @ColorInt
    public int progressStartColor;
    @ColorInt
    public int bgColor; // 背景颜色
    @ColorInt
    public int fillColor; // 底部填充色

    public Paint bgPaint;//背景画笔
    public Paint progressPaint;//进度画笔
    public Paint fillPaint;//填充画笔
    public Paint dotPaint;// 头部点画笔
    public float progress; //进度

    /**
     * Stroke width in pixels, taken from progress_width with a 2dp default; it also insets the arc
     * bounds so the stroke is not clipped.
     */
    public float strokeWidth;//宽度

    public SemicircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke paints must exist before initPaints runs. initAttrs must run before
        // initPaints, because initPaints copies strokeWidth and the attribute colours into the
        // paints.
        bgPaint = new Paint();
        dotPaint = new Paint();
        progressPaint = new Paint();
        initAttrs(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressStartColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setDither(true);

        dotPaint.setColor(Color.parseColor("#ffffff"));
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setDither(true);

        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setDither(true);
        bgPaint.setStrokeWidth(strokeWidth);

        fillColor = Color.parseColor("#F36F64");
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.SemicircleProgress);
        int defaultStart = Color.parseColor("#0D94FF");
        int defaultBgStart = Color.parseColor("#E3F0FF");
        progressStartColor = typedArray.getColor(StyleableIds.SemicircleProgress_progress_start_color, defaultStart);
        bgColor = typedArray.getColor(StyleableIds.SemicircleProgress_bg_start_color, defaultBgStart);
        progress = typedArray.getInt(StyleableIds.SemicircleProgress_progress, 0);
        strokeWidth = typedArray.getDimension(StyleableIds.SemicircleProgress_progress_width, DensityUtils.dpToPx(context, 2.0F));
    }

    public final void animateTo(int endProgress) {
        // With a zero target no animator starts; after setProgress has reset progress to 0, the
        // redraw shows an empty gauge.
        if (endProgress == 0) {
            invalidate();
            return;
        }
        // Each call animates from 0, replaying the sweep from the start instead of continuing from
        // the value currently shown.
        ValueAnimator animator = ValueAnimator.ofFloat(0, endProgress);
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> onProgressUpdate(animation));
        animator.start();
    }

    private void onProgressUpdate(@NonNull ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        invalidate();
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF rectF;
        // Builds a square from the shorter side, centred on the longer axis and inset by
        // strokeWidth; for a view 200 wide and 300 tall, top is 50 + strokeWidth and bottom is 250
        // - strokeWidth.
        if (getMeasuredHeight() > getMeasuredWidth()) {
            rectF = new RectF(getPaddingLeft() + strokeWidth, (getMeasuredHeight() - getMeasuredWidth()) / 2 + strokeWidth,
                getMeasuredWidth() - strokeWidth, (getMeasuredHeight() + getMeasuredWidth()) / 2 - strokeWidth);
        } else {
            rectF = new RectF(getMeasuredWidth() / 2 - getMeasuredHeight() / 2 + strokeWidth, getPaddingTop() + strokeWidth,
                getMeasuredWidth() / 2 + getMeasuredHeight() / 2 - strokeWidth, getMeasuredHeight() - getPaddingTop() - strokeWidth);
        }

        //绘制背景
        for (int i = 1; i <= (100 - progress) * sweepScale; i++) {
            // The track is drawn as 1-degree segments starting just past the end of the progress
            // arc; at progress 40 the progress arc covers i 0..108, and track segments start at
            // 244 through about 405 degrees.
            canvas.drawArc(rectF, 135 + progress * sweepScale + i, 1, false, bgPaint);
        }

        //绘制进度
        if (progress > 0) {
            // Also drawn as 1-degree segments, starting at 135 degrees; with round caps they merge
            // into one continuous arc.
            for (int i = 0; i <= progress * sweepScale; i++) {
                canvas.drawArc(rectF, 135 + i, 1, false, progressPaint);
            }
        }

        //绘制头部点
        float x = rectF.centerX();
        float y = rectF.centerY();
        float radius = rectF.width() / 2;
        // The dot goes on the circle at 135 degrees, or at 136 when progress is zero; the radius
        // is half the width of the square box.
        double startAngle = (progress > 0 ? 135 : 136) / 180D * Math.PI;
        // A stroked point with a round cap draws a filled circle of this width, here 70% of the
        // arc stroke.
        dotPaint.setStrokeWidth(strokeWidth * 0.7f);
        canvas.drawPoint((float) (Math.cos(startAngle) * radius) + x, (float) (Math.sin(startAngle) * radius) + y, dotPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /**
         * 动态调整半圆的margin
         */
        if (getParent() instanceof RelativeLayout) {
            // The existing params are updated in place, and setLayoutParams is called only when the
            // margins change.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            applyBottomMargin(layoutParams);
        }
        if (getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            applyBottomMargin(layoutParams);
        }
        if (getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
            applyBottomMargin(layoutParams);
        }
    }

    private void applyBottomMargin(ViewGroup.MarginLayoutParams layoutParams) {
        // Pulls the following content up by a quarter of the measured height, less 10px; a
        // 200px-tall view gets -40.
        int bottomMargin = -getMeasuredHeight() / 4 + 10;
        // setLayoutParams requests a new layout, which measures again; updating only when a margin
        // differs stops each measure from triggering another. The other three margins are forced
        // to zero.
        if (layoutParams.leftMargin != 0 || layoutParams.topMargin != 0 || layoutParams.rightMargin != 0
            || layoutParams.bottomMargin != bottomMargin) {
            layoutParams.setMargins(0, 0, 0, bottomMargin);
            setLayoutParams(layoutParams);
        }
    }

    /**
     * Degrees per progress unit: 100 x 2.7 gives the full 270-degree sweep.
     */
    public float sweepScale = 2.7f;

    public void setProgress(@IntRange(from = 0, to = 100) int progress) {
        this.progress = 0;
        animateTo(progress);
    }
}
