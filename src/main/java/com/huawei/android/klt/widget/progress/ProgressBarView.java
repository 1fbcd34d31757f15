/*
 * Draws a ring with a coloured progress arc over it. Colours, width, max and progress are read
 * from XML attributes in the constructor, and initPaints bakes the colours and width into two
 * Paints once, so they do not change after construction. onDraw draws the arc only when max is
 * above 0. setMax and setProgress are synchronized, and setProgress repaints with postInvalidate,
 * so progress can be pushed from a non-UI thread; setMax does not repaint.
 */
package com.huawei.android.klt.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.host.res.StyleableIds;

/**
 * The view of circle progress
 */
public class ProgressBarView extends View {
    // 中心圆环的颜色
    public int ringColor;

    // 进度条颜色
    public int progressColor;

    // 中心圆环的宽度
    public float ringWidth;

    // 圆环与进度条的画笔，以及画圆时所占的矩形
    public Paint ringPaint, progressPaint;
    public RectF rect;

    // 进度设置属性，max需大于0才绘制进度
    public int max, progress;

    public ProgressBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(context, attrs);
        initPaints();
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        // 获取自定义属性的集合
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.HostProgressBarView);
        // 获取各属性值，没有值,就使用默认颜色
        ringColor = array.getColor(StyleableIds.HostProgressBarView_host_klt_ringColor, Color.parseColor("#EEEEEE"));
        progressColor = array.getColor(StyleableIds.HostProgressBarView_host_klt_ringProgressColor,
                Color.parseColor("#0D94FF"));

        ringWidth = array.getDimension(StyleableIds.HostProgressBarView_host_klt_ringWidth, 8f);
        // max defaults to 0, which means no arc is drawn until a positive max arrives from this
        // attribute or from setMax.
        max = array.getInteger(StyleableIds.HostProgressBarView_host_klt_max, 0);
        progress = array.getInteger(StyleableIds.HostProgressBarView_host_klt_progress, 0);
        array.recycle();
    }

    public final void initPaints() {
        // 初始化圆环画笔
        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setAntiAlias(true);

        // 初始化进度条画笔
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);

        // 矩形边长初始化
        rect = new RectF();
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获取到view中心位置
        int centerX = getWidth() / 2;
        // The radius comes from centerX only. Example: width 100 with ringWidth 8 gives radius 50
        // − 4 = 46, so the stroke spans 42 to 50 and touches the edge. The sweep 360*progress/max
        // uses integer division: progress 1 with max 7 gives 51°, not 51.4°.
        int centerY = getHeight() / 2;

        // 中心点减去半径作为新的半径,不然绘制圆环是从半径处向外扩展，显示不完整
        int radius = (int) (centerX - ringWidth / 2.0f);
        // 绘制中心圆环
        canvas.drawCircle(centerX, centerY, radius, ringPaint);
        // 当最大值大于0时，才去绘制进度
        if (max > 0) {
            // 设置进度条位置尺寸
            rect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            // 画进度条
            canvas.drawArc(rect, -90.0f, 360 * progress / max, false, progressPaint);
        }
    }

    // 设置最大进度值
    public synchronized void setMax(int max) {
        // 如果传入的值不大于0，直接忽略
        if (max <= 0) {
            return;
        }
        // Values of 0 or below are ignored. A new max neither clamps the stored progress nor
        // redraws.
        this.max = max;
    }

    public synchronized void setProgress(int progress) {
        // Negative values are ignored, and values above max are clamped to it. Because the clamp
        // uses the current max, a call made while max is still 0 stores 0.
        if (progress < 0) {
            return;
        }

        if (progress > max) {
            progress = max;
        }

        this.progress = progress;
        // postInvalidate schedules the redraw on the UI thread, so this setter works from any
        // thread.
        postInvalidate();
    }
}
