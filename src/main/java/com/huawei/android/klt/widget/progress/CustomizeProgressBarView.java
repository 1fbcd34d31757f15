/*
 * Draws a circular progress ring. A full background circle is drawn first, then an arc from the
 * top whose sweep comes from setProgress, then optional centred percentage text with an optional
 * title under it. The constructor reads colours, ring width, text size and title from XML
 * attributes and loads a bundled font. Every setter stores its value and calls invalidate, so
 * onDraw repaints with it. One Paint is shared by every stroke and text pass, which is why onDraw
 * resets its shader, style and typeface between passes.
 */
package com.huawei.android.klt.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.host.res.StyleableIds;

public class CustomizeProgressBarView extends View {
    public final Paint paint; // 画笔
    public int progress; // 当前进度
    public Rect textBounds;
    /**
     * Arc sweep in degrees. setProgress derives it from progress and clamps it to 0–360, so onDraw
     * never checks the range.
     */
    public float sweepAngle;
    public final RectF arcRect;
    public int ringColor;

    public int scheduleColor;

    /**
     * A value of 0, which is also the default, means unset. The gradient is used only when both
     * this and scheduleEndColor are non-zero; otherwise scheduleColor is used.
     */
    public int scheduleStartColor;

    public int scheduleEndColor;

    /**
     * 0 (the default) turns the centre text off entirely. Any non-zero colour turns it on.
     */
    public int scheduleTextColor;

    public int ringWidth;

    public float scheduleTextSize;

    /**
     * Starts empty, so until setProgress runs the centre text measures and draws nothing.
     */
    public String progressText = "";

    public String progressTitle;

    public LinearGradient gradient;
    public Typeface typeface;

    public CustomizeProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Loaded once per instance and set on the paint only for the text pass.
        typeface = Typeface.createFromAsset(context.getAssets(),
            "font/DINCondensedBold.ttf");

        // 获取自定义属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
            StyleableIds.HostCircularProgressView);
        ringColor = typedArray.getColor(
            StyleableIds.HostCircularProgressView_host_ringColor,
            Color.parseColor("#FFE0E4E0")); // 默认圆环颜色
        scheduleColor = typedArray.getColor(
            StyleableIds.HostCircularProgressView_host_scheduleColor,
            Color.parseColor("#FFFF5424")); // 默认进度条颜色
        scheduleStartColor = typedArray.getColor(
            StyleableIds.HostCircularProgressView_host_scheduleStartColor,
            0); // 默认进度条渲染开始颜色
        scheduleEndColor = typedArray.getColor(
            StyleableIds.HostCircularProgressView_host_scheduleEndColor, 0); // 默认进度条渲染结束颜色
        scheduleTextColor = typedArray.getColor(
            StyleableIds.HostCircularProgressView_host_scheduleTextColor, 0); // 默认进度条文字颜色
        // The default of 20 is in raw pixels, not dp. The dimension is truncated to int, and
        // onDraw's halving of it also truncates.
        ringWidth = (int) typedArray.getDimension(
            StyleableIds.HostCircularProgressView_host_ringWidth, 20); // 默认圆环背景宽度
        // The default of 24sp is converted to pixels with the current display metrics.
        scheduleTextSize = typedArray.getDimension(
            StyleableIds.HostCircularProgressView_host_scheduleTextSize,
            spToPx(24)); // 进度文字大小
        progressTitle = typedArray.getString(
            StyleableIds.HostCircularProgressView_host_progressTitle);
        typedArray.recycle();

        progress = 0;

        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true); // 设置抗锯齿

        // 初始化弧形矩形
        arcRect = new RectF();
        textBounds = new Rect();
    }

    /**
     * Example: at density 2.0, 20dp becomes 40px. onDraw uses this for the ±20dp text offsets.
     */
    public final float dipToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
            getContext().getResources().getDisplayMetrics());
    }

    public final float spToPx(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
            getContext().getResources().getDisplayMetrics());
    }

    // 获取当前进度
    public int getProgress() {
        return progress;
    }

    // 获取圆环宽度
    public int getRingWidth() {
        return ringWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 计算布局边界
        float radius = Math.min(canvas.getHeight(), canvas.getWidth()) / 2
            - ringWidth / 2;
        // The radius is half the shorter side minus half the ring width, using integer division.
        // Example: a 300×200 canvas with ringWidth 20 gives radius 90, left (300−180)/2 = 60, and
        // top (200−180)/2 = 10, which is a 180px square centred on the canvas.
        float left = (canvas.getWidth() - radius * 2) / 2f;
        float top = (canvas.getHeight() - radius * 2) / 2f;
        float padding = ringWidth / 2;
        float right = left + radius * 2;
        float bottom = top + radius * 2;

        // 绘制圆环背景
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The rectangle is inset by half the stroke so the stroke's outer edge lands on the
        // square. In the example it becomes (70,20,230,180): the stroke centre has radius 80 and
        // the outer edge reaches 90.
        arcRect.set(left + padding, top + padding, right - padding,
            bottom - padding);

        // This clears any gradient shader left on the shared paint by the previous frame. Without
        // it the background ring would be painted with the gradient instead of ringColor.
        paint.setShader(null);
        paint.setColor(ringColor);
        canvas.drawArc(arcRect, 0, 360, false, paint);

        // 绘制进度条
        if (scheduleStartColor != 0 && scheduleEndColor != 0) {
            // The gradient is vertical, from the square's top to its bottom, so colour changes
            // with height rather than along the arc.
            gradient = new LinearGradient(0, top, 0, bottom,
                new int[] {scheduleStartColor, scheduleEndColor}, null,
                Shader.TileMode.CLAMP);
            paint.setShader(gradient);
            // A start angle of −90 is 12 o'clock, and a positive sweep runs clockwise.
            canvas.drawArc(arcRect, -90, sweepAngle, false, paint);
        } else {
            // The shader is still null from the background pass here, so the solid colour takes
            // effect.
            paint.setColor(scheduleColor);
            canvas.drawArc(arcRect, -90, sweepAngle, false, paint);
        }

        // 在中心绘制进度文字
        if (scheduleTextColor != 0) {
            // The arc pass left the paint in STROKE style and possibly with a gradient, so both
            // are reset before text is drawn.
            paint.setShader(null);
            paint.setTypeface(typeface);
            paint.setStyle(Paint.Style.FILL); // 将样式设置为FILL
            paint.setColor(scheduleTextColor);
            paint.setTextSize(scheduleTextSize);
            // The bounds are measured to centre the text: x = (width − textWidth)/2, and the
            // baseline is at (height + textHeight)/2.
            paint.getTextBounds(progressText, 0, progressText.length(),
                textBounds);
            int textWidth = textBounds.width();
            int textHeight = textBounds.height();

            // 在中心绘制进度文字
            // 如果 progressTitle 不为空，则绘制 progressText 和 progressTitle
            if (progressTitle != null && !progressTitle.isEmpty()) {
                // 绘制 progressText，位于中心偏上的位置
                canvas.drawText(progressText, (canvas.getWidth() - textWidth) / 2,
                    (canvas.getHeight() + textHeight) / 2 - dipToPx(20), paint);

                // 计算 progressTitle 的绘制位置，位于中心偏下的位置
                paint.setTextSize(spToPx(16));
                // The title is measured at a fixed 16sp, overwriting textBounds. With a title, the
                // percentage baseline sits 20dp above the centred position and the title baseline
                // 20dp below it.
                paint.getTextBounds(progressTitle, 0, progressTitle.length(),
                    textBounds);
                int titleWidth = textBounds.width();
                int titleHeight = textBounds.height();
                canvas.drawText(progressTitle,
                    (canvas.getWidth() - titleWidth) / 2,
                    (canvas.getHeight() + titleHeight) / 2 + dipToPx(20), paint);
            } else {
                // 绘制 progressText，位于中心位置
                canvas.drawText(progressText, (canvas.getWidth() - textWidth) / 2,
                    (canvas.getHeight() + textHeight) / 2, paint);
            }
            // Clears the font from the shared paint; the next text pass sets it again.
            paint.setTypeface(null);
        }
    }

    // 设置进度
    public void setProgress(int progress) {
        // Example: progress 25 gives 90°. Progress 150 gives 540°, clamped to 360. Progress −5
        // gives −18°, clamped to 0. The progress field and text keep the raw value, so 150 shows
        // "150%".
        this.sweepAngle = progress * 3.6f;
        if (this.sweepAngle > 360) {
            this.sweepAngle = 360;
        }
        if (this.sweepAngle < 0) {
            this.sweepAngle = 0;
        }
        this.progress = progress;

        // 更新progressText
        progressText = progress + "%";

        invalidate();
    }

    // 设置进度title
    public void setProgressTitle(String progressTitle) {
        this.progressTitle = progressTitle;

        invalidate();
    }

    // 设置圆环颜色
    public void setRingColor(int color) {
        this.ringColor = color;
        invalidate();
    }

    // 设置圆环宽度
    public void setRingWidth(int width) {
        // The new width changes both the stroke and the computed radius on the next draw.
        this.ringWidth = width;
        invalidate();
    }

    // 设置进度条颜色
    public void setScheduleColor(int scheduleColor) {
        this.scheduleColor = scheduleColor;
        invalidate();
    }
}
