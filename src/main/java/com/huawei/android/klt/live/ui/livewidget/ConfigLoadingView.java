/*
 * Draws a translucent band that sweeps from left to right across the view's full rectangle as a
 * loading shimmer. The first onMeasure builds the rectangle path and a repeating ValueAnimator
 * from the measured size. On each animation frame the paint's shader is replaced with a horizontal
 * LinearGradient shifted to the animated position, and the view is invalidated, so onDraw fills
 * the path with the band at its current place. showLoading and hideLoading toggle visibility and
 * start or cancel the animator, and detaching from the window hides the view.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

public class ConfigLoadingView extends View {

    public Paint paint;
    public Path path;
    public LinearGradient gradient;
    /**
     * Null until the first measure; once set it also marks that the path and animation are already
     * built.
     */
    public ValueAnimator animator;

    public ConfigLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfigLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ConfigLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaintAndPath();
    }

    public final void initPaintAndPath() {
        paint = new Paint();
        path = new Path();
    }

    /**
     * Runs on every measure pass but builds only once, so the path and sweep keep the size from
     * the first measure.
     */
    public final void setupAnimation(int width, int height) {
        if (animator != null) {
            return;
        }

        Point point1 = new Point(0, 0);
        Point point2 = new Point(width, 0);
        Point point3 = new Point(width, height);
        Point point4 = new Point(0, height);

        path.moveTo(point1.x, point1.y);
        path.lineTo(point2.x, point2.y);
        path.lineTo(point3.x, point3.y);
        path.lineTo(point4.x, point4.y);
        path.close();

        // The band is one view width wide and travels from one width left of the view to one width
        // past its right edge, so it enters and leaves fully off screen; with width 300 the
        // animator runs from -300 to 600, and at value 150 the band spans 150 to 450.
        float offset = 1f * width;
        // 初始渐变色，设置为纯透明
        float start = 0 - offset;
        float end = width + offset;
        animator = ValueAnimator.ofFloat(start, end);
        // The sweep only stops through cancel() in hideLoading.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animateValue = (float) animation.getAnimatedValue();
                float animateStart = animateValue;
                float animateEnd = animateValue + offset;
                // Both y coordinates are multiplied by zero, so the gradient is purely horizontal;
                // CLAMP keeps pixels outside the band at the transparent end colors.
                gradient = new LinearGradient(animateStart, 0 * animateStart, animateEnd, 0 * animateEnd, new int[]{
                    Color.parseColor("#00000000"),
                    Color.parseColor("#26000000"),
                    Color.parseColor("#00000000")}, null, Shader
                    .TileMode.CLAMP);
                paint.setShader(gradient);
                invalidate();
            }
        });

        gradient = new LinearGradient(start, 0, 0, 0, new int[]{
            Color.parseColor("#00000000"),
            Color.parseColor("#26000000"),
            Color.parseColor("#00000000")}, null, Shader
            .TileMode.CLAMP);
        paint.setShader(gradient);
        invalidate();
        // The first start is posted 100 ms later instead of running inside the measure pass.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animator.start();
            }
        }, 100);

    }

    public void showLoading() {
        setVisibility(VISIBLE);
        if (animator != null) {
            animator.start();
        }
    }

    public void hideLoading() {
        setVisibility(INVISIBLE);
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hideLoading();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setupAnimation(width, height);
    }
}
