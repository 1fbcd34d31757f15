/*
 * Replaces a text range with the same text drawn inside a rounded outline. It uses its own paint,
 * whose text size and colours are fixed at construction, instead of the host paint. getSize caches
 * the box width in measuredWidth, and draw uses that value for the outline's right edge, so draw
 * relies on getSize having run for the same range.
 */
package d.g.a.b.c2.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DensityUtils;

public class BorderedTextSpan extends ReplacementSpan {

    public int measuredWidth;

    public int cornerRadius;

    public int horizontalPadding;

    public int strokeWidth;

    public Paint drawPaint;

    public int textColor;

    public int borderColor;

    /**
     * Uses one colour for both the text and the border.
     */
    public BorderedTextSpan(Context context, int radius, int color, int textSize) {
        this(context, radius, color, color, textSize);
    }

    @Override // android.text.style.ReplacementSpan
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        this.drawPaint.setColor(this.borderColor);
        this.drawPaint.setStyle(Paint.Style.STROKE);
        float baseY = y;
        // The outline runs from the host paint's ascent to its descent around the baseline y, with
        // the left and top edges inset by 2.5 px.
        RectF rectF = new RectF(x + 2.5f, 2.5f + baseY + paint.ascent(), x + this.measuredWidth, baseY + paint.descent());
        int radius = this.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, this.drawPaint);
        this.drawPaint.setColor(this.textColor);
        this.drawPaint.setStyle(Paint.Style.FILL);
        float textX = x + this.horizontalPadding;
        int offset = this.strokeWidth;
        // The text starts after the horizontal padding plus one stroke width, and sits one stroke
        // width above the baseline.
        canvas.drawText(text, start, end, textX + offset, y - offset, this.drawPaint);
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The box is the text width plus padding on both sides, and the returned advance adds one
        // more padding as a gap. For example, 40 px of text with 12 px padding gives a 64 px box
        // and a 76 px advance.
        this.measuredWidth = (int) (this.drawPaint.measureText(text, start, end) + (this.horizontalPadding * 2));
        return this.measuredWidth + this.horizontalPadding;
    }

    public BorderedTextSpan(Context context, int radius, int textColor, int borderColor, int textSize) {
        // The radius is given in dp and the text size in sp; both are stored in pixels.
        this.cornerRadius = DensityUtils.dpToPx(context, radius);
        this.horizontalPadding = DensityUtils.dpToPx(context, 6.0f);
        this.strokeWidth = DensityUtils.dpToPx(context, 0.5f);
        this.drawPaint = new Paint();
        this.drawPaint.setAntiAlias(true);
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.drawPaint.setTextSize(DensityUtils.spToPx(context, textSize));
        this.drawPaint.setStrokeWidth(this.strokeWidth);
    }
}
