/*
 * Replaces its text with a rounded box. getSize and draw compute the same width: the text measured
 * at the span's own size, plus leftPadding, plus one text size of extra room. The box fills the
 * line from top to bottom, and its corner radius is half that height.
 */
package com.huawei.android.klt.compre.siginview.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text at the given size on a rounded background of the given colour, with room on the left for a
 * picture set at the start of the text.
 */
public class RoundBackgroundSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int textSize;
    private final int leftPadding;

    public RoundBackgroundSpan(int backgroundColor, int textSize, int leftPadding) {
        this.backgroundColor = backgroundColor;
        this.textSize = textSize;
        this.leftPadding = leftPadding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint textPaint = new Paint(paint);
        textPaint.setTextSize(textSize);
        // For text 40 pixels wide at size 12 with padding 20, the span reserves 40 + 20 + 12 = 72
        // pixels.
        return (int) textPaint.measureText(text, start, end) + leftPadding + textSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
        Paint paint) {
        Paint textPaint = new Paint(paint);
        textPaint.setTextSize(textSize);
        float width = textPaint.measureText(text, start, end) + leftPadding + textSize;
        int color = paint.getColor();
        // The shared paint's colour is switched only for the background and restored before the
        // text is drawn, so the text is drawn with the copied paint's original colour.
        paint.setColor(backgroundColor);
        float radius = (bottom - top) / 2f;
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), radius, radius, paint);
        paint.setColor(color);
        // The text starts after the padding plus half a text size, which leaves the other half
        // text size free at the right of the box.
        canvas.drawText(text, start, end, x + leftPadding + textSize / 2f, y, textPaint);
    }
}
