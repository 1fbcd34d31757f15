/*
 * Draws a square ring view whose sweep is progress/max of a full turn, and tells an optional
 * listener each time progress is set. The setters clamp their values and invalidate, so onDraw
 * always works on a valid max and progress. The stroke width is 4dp, fixed at construction.
 */
package com.huawei.android.klt.widget.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条：底环用背景色，已走过的部分从 12 点方向顺时针用主色画出
 */
public class CircularProgress extends View {
    /**
     * 进度变化监听
     */
    public interface OnProgressChangeListener {
        /**
         * The default body lets listeners ignore the callback without implementing it.
         */
        default void onProgressChanged(int progress, int max) {
        }
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public int backgroundColor = Color.WHITE;
    public int primaryColor = Color.RED;
    public int max = 100;
    public int progress;
    public float strokeWidth;
    public OnProgressChangeListener listener;

    public CircularProgress(Context context) {
        this(context, null);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 4 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * This override replaces View's background handling: it only sets the ring's track colour and
     * never sets a view background.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Keeps max at 1 or more, so the division in onDraw cannot be by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps into 0..max. With max 100, 150 becomes 100 and -5 becomes 0. The listener gets
        // the clamped value, even when it equals the old one.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this.progress, max);
        }
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (72 * getResources().getDisplayMetrics().density);
        // Resolves both axes against a 72dp default and uses the smaller one, so the view is
        // always square and the ring stays circular.
        int size = Math.min(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2;
        // Insets the oval by half the stroke so the stroke's outer edge is not clipped at the
        // view's bounds.
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(backgroundColor);
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(primaryColor);
        // -90 is 12 o'clock. Progress 25 of 100 sweeps 90° clockwise, to 3 o'clock.
        canvas.drawArc(bounds, -90, 360f * progress / max, false, paint);
    }
}
