/*
 * Draws a text range as a rounded pill, either filled or outlined, with the text centred inside.
 * The text uses a copy of the host paint set to the span's own size. getSize caches measuredWidth,
 * the text width plus padding on both sides, and draw uses it as the box width. draw sets the
 * colour and style on the host paint it receives, so those changes remain on that paint
 * afterwards.
 */
package d.g.a.b.c2.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundedTextSpan extends ReplacementSpan {
    public int borderStyle;
    public float cornerRadius;
    public int fillColor;
    public float horizontalPadding;
    public int measuredWidth;
    public int strokeColor;
    public float textSize;

    public RoundedTextSpan(int fillColor, int strokeColor, float textSize, float horizontalPadding, float cornerRadius) {
        // A borderStyle of 0 gives the filled pill.
        this(fillColor, strokeColor, textSize, horizontalPadding, cornerRadius, 0);
    }

    public final TextPaint createTextPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(this.textSize);
        return textPaint;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float rowX, int top, int rowY, int bottom, @NonNull Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        TextPaint textPaint = createTextPaint(paint);
        Paint.FontMetricsInt textFm = textPaint.getFontMetricsInt();
        // Picks a baseline that puts the small text's ascent-descent midpoint on the host font's
        // midpoint, using integer division. For example, host ascent -40 and descent 10 give -15,
        // text ascent -24 and descent 6 give -9, so lineY = y - 6.
        float lineY = rowY + (fm.ascent + fm.descent) / 2 - (textFm.ascent + textFm.descent) / 2;
        // The box spans the small text's top to bottom, with 2 px extra above and below.
        RectF rectF = new RectF(rowX, ((float) textFm.top) + lineY + -2.0f, rowX + ((float) this.measuredWidth), ((float) textFm.bottom) + lineY + 2.0f);
        // Style 1 draws only an outline in strokeColor; any other value fills the box with
        // fillColor.
        if (this.borderStyle == 1) {
            paint.setColor(this.strokeColor);
            paint.setStyle(Paint.Style.STROKE);
        } else {
            paint.setColor(this.fillColor);
            paint.setStyle(Paint.Style.FILL);
        }
        canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, paint);
        textPaint.setAntiAlias(true);
        // The text is always drawn in strokeColor, so in filled mode strokeColor serves as the
        // text colour.
        textPaint.setColor(this.strokeColor);
        // The text is offset by half the leftover box width, truncated to whole pixels. For
        // example, a 60 px box with 40.7 px of text gives 40, so the offset is 10.
        canvas.drawText(charSequence, start, end, rowX + ((float) ((int) ((rectF.right - rectF.left - ((float) ((int) textPaint.measureText(charSequence, start, end)))) / 2.0f))), lineY, textPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Measures with the resized paint, so the width matches the text that draw renders.
        this.measuredWidth = (int) (createTextPaint(paint).measureText(charSequence, start, end) + (this.horizontalPadding * 2.0f));
        return this.measuredWidth;
    }

    public RoundedTextSpan(int fillColor, int strokeColor, float textSize, float horizontalPadding, float cornerRadius, int borderStyle) {
        this.textSize = textSize;
        this.horizontalPadding = horizontalPadding;
        this.cornerRadius = cornerRadius;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.borderStyle = borderStyle;
    }
}
