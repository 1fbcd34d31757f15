/*
 * Draws a ring-shaped progress indicator, 72 dp square by default with a 4 dp stroke. onDraw
 * paints a full circle in the ring colour and then an arc from the top whose sweep is progress/max
 * of 360 degrees. Each setter stores its value and calls invalidate, so the next draw uses it.
 * setProgress also clamps the value into 0..max and reports the clamped value to the listener
 * before the redraw. One Paint and one RectF are shared by both arcs and reused on every draw.
 */
package com.huawei.android.klt.video.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring that fills clockwise with the progress (0 to max) in the primary colour over a ring of
 * the background colour.
 */
public class CircularProgressBar extends View {
    /**
     * Hears each change of the progress.
     */
    public interface OnProgressChangeListener {
        /**
         * The empty default lets an implementer leave the method out; it receives the clamped
         * progress, not the requested one.
         */
        default void onProgressChanged(int progress, int max) {
        }
    }

    public int max = 100;
    public int progress;
    public int ringBackgroundColor = 0x50FFFFFF;
    public int primaryColor = Color.WHITE;
    public final float strokeWidth;
    public final int size;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();
    public OnProgressChangeListener listener;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke and default side are converted from dp to pixels once, with the current display
        // density; both fields are final, so they keep these values for the view's life.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize gives 72 dp when unconstrained, the smaller bound under AT_MOST, and the
        // given size under EXACTLY.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    /**
     * The colour of the ring's unfilled part (not the view's background).
     */
    @Override
    public void setBackgroundColor(int color) {
        ringBackgroundColor = color;
        invalidate();
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        invalidate();
    }

    public void setMax(int max) {
        // At least 1, which keeps the division in onDraw off zero; a max of 0 or below becomes 1.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped into 0..max: with max 100, setProgress(150) stores 100 and setProgress(-5)
        // stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        if (listener != null) {
            listener.onProgressChanged(this.progress, max);
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2;
        // Inset by half the stroke on every side because a stroke is centred on its path; without
        // the inset the outer half of the ring would be cut by the view's bounds.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(ringBackgroundColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(primaryColor);
        // Starts at -90 degrees, the top, and sweeps clockwise: 25 of 100 gives 90 degrees. The
        // float 360f keeps fractions, so 1 of 7 sweeps about 51.4 degrees rather than 51.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }
}
