/*
 * Draws download progress as a pie: a thin ring fitted in the largest square centred in the view,
 * and a filled wedge inside it that starts at the top and grows clockwise. setProgress and
 * setColor store their value and invalidate, and onDraw recomputes the geometry from the current
 * size on every pass.
 */
package com.huawei.android.klt.widget.mydownload.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 饼状下载进度：外圈描边，内部按进度（0-100）画扇形。
 */
public class KltPieProgressView extends View {
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint piePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();
    public int progress;

    public KltPieProgressView(Context context) {
        this(context, null);
    }

    public KltPieProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // The ring is one density-independent pixel wide.
        ringPaint.setStrokeWidth(density);
        ringPaint.setColor(Color.parseColor("#FA6400"));
        piePaint.setStyle(Paint.Style.FILL);
        piePaint.setColor(Color.parseColor("#FA6400"));
    }

    /**
     * 设置进度，超出 0-100 时取边界值
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setColor(int color) {
        ringPaint.setColor(color);
        piePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        // Inset by the stroke width so the ring stays inside the view. Example: a 100x60 view at
        // density 2 gives size 60, left 20 and top 0, so the ring's box runs from 22,2 to 78,58.
        oval.set(left + stroke, top + stroke, left + size - stroke, top + size - stroke);
        canvas.drawOval(oval, ringPaint);
        float inset = stroke * 2;
        // Two more stroke widths on each side leave a gap between the ring and the wedge.
        oval.inset(inset, inset);
        // The sweep starts at -90 degrees, the top; progress 25 sweeps 90 degrees, and useCenter
        // closes the arc into a wedge.
        canvas.drawArc(oval, -90, 360f * progress / 100f, true, piePaint);
    }
}
