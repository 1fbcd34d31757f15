/*
 * Draws a drawable with its text range centred on top of it, as a badge, and can make the line
 * taller so the image fits. getSize reserves the drawable width plus padding on the left, and on
 * the right too when the span does not start at offset 0. draw shifts the image by the same left
 * padding. Text size and colour come from setters and stay zero until they are set.
 */
package d.g.a.b.c2.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.LineHeightSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextImageSpan extends ImageSpan implements LineHeightSpan {
    /**
     * A gap in pixels around the image; the leading gap is dropped when the span starts at offset
     * 0.
     */
    public int padding;
    public float textSize;
    public int textColor;

    public TextImageSpan(@NonNull Drawable drawable, int verticalAlignment, int padding) {
        super(drawable, verticalAlignment);
        this.padding = padding;
    }

    public final TextPaint createTextPaint(Paint basePaint) {
        TextPaint paint = new TextPaint(basePaint);
        paint.setTextSize(this.textSize);
        return paint;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override // android.text.style.LineHeightSpan
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        // Only the line where the span ends is adjusted. If the image is taller than the text
        // height from the span's first line (v - spanstartv) plus this line's ascent-to-descent,
        // the descent grows by the difference. For example, an image of 60 with ascent -20 and
        // descent 5 on one line gives 35 more descent. The same check on top-to-bottom grows
        // bottom.
        if (end == ((Spanned) text).getSpanEnd(this)) {
            int imgHeight = getDrawable().getIntrinsicHeight();
            int daltaAbove = imgHeight - ((fm.descent + v) - fm.ascent - spanstartv);
            if (daltaAbove > 0) {
                int descent = fm.descent;
                fm.descent = descent + daltaAbove;
            }
            int dalta = imgHeight - ((fm.bottom - fm.top) + v - spanstartv);
            if (dalta > 0) {
                int bottom = fm.bottom;
                fm.bottom = bottom + dalta;
            }
        }
    }

    @Override // android.text.style.ImageSpan, android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int padding = 0;
        // Matches getSize: there is a leading gap only after offset 0.
        if (start > 0) {
            padding = this.padding;
        }
        Drawable drawable = getDrawable();
        Paint originPaint = paint;
        Paint.FontMetricsInt fm = originPaint.getFontMetricsInt();
        canvas.save();
        int transY = bottom - drawable.getBounds().bottom;
        int i = this.mVerticalAlignment;
        // ALIGN_BASELINE lifts the image by the descent; ALIGN_CENTER centres it on the font's
        // top-bottom midpoint. Otherwise it is bottom aligned.
        if (i == DynamicDrawableSpan.ALIGN_BASELINE) {
            transY -= originPaint.getFontMetricsInt().descent;
        } else if (i == DynamicDrawableSpan.ALIGN_CENTER) {
            transY = (y + ((fm.top + fm.bottom) / 2)) - (drawable.getBounds().height() / 2);
        }
        // Text coordinates below are relative to this translated canvas, so they follow the image.
        canvas.translate(padding + x, transY);
        drawable.draw(canvas);
        TextPaint textPaint = createTextPaint(originPaint);
        textPaint.setTextSize(this.textSize);
        textPaint.setColor(this.textColor);
        float width = textPaint.measureText(text, start, end);
        // Centres the text horizontally over the drawable's width.
        float showX = (drawable.getBounds().width() - width) / 2.0f;
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centres the text's top-to-bottom height on half the drawable height, using integer
        // division. For example, height 40 with top -22 and bottom 6 gives 20 - (-8) = 28.
        float baseLine = (drawable.getBounds().height() / 2) - ((fontMetrics.top + fontMetrics.bottom) / 2);
        canvas.drawText(text, start, end, showX + drawable.getBounds().left, baseLine, textPaint);
        canvas.restore();
    }

    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The drawable size from ImageSpan, before padding is added.
        int size = super.getSize(paint, text, start, end, fm);
        if (start > 0) {
            // For example, a size of 40 with padding 6 gives 52 past offset 0 and 46 at the start.
            return size + (this.padding * 2);
        }
        return size + this.padding;
    }
}
