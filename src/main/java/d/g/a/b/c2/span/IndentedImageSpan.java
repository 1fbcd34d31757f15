package d.g.a.b.c2.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * Draws an image once in the leading margin, beside the line where the span starts, and indents
 * every line it covers. The span's own inline draw is empty, so the image appears only in the
 * margin.
 */
public class IndentedImageSpan extends ImageSpan implements LeadingMarginSpan, LineHeightSpan {
    public int indent;

    public IndentedImageSpan(@NonNull Context context, @NonNull Bitmap bitmap, int verticalAlignment, @IntRange(from = 0) int indent) {
        super(context, bitmap, verticalAlignment);
        this.indent = indent;
    }

    /**
     * ALIGN_BASELINE is lifted by the descent; ALIGN_CENTER is centred on the font's top-bottom
     * midpoint; any other value is bottom aligned.
     */
    public final void drawImageAligned(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        paint.setAntiAlias(true);
        float transY = bottom - drawable.getBounds().bottom;
        int i = this.mVerticalAlignment;
        if (i == DynamicDrawableSpan.ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        } else if (i == DynamicDrawableSpan.ALIGN_CENTER) {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            transY = y + ((fontMetrics.top + fontMetrics.bottom) / 2.0f) - (drawable.getBounds().height() / 2);
        }
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * On the line where the span ends, raises descent and bottom by however much the image is
     * taller than the space used since the span's start.
     */
    @Override // android.text.style.LineHeightSpan
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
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

    @Override // android.text.style.LeadingMarginSpan
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // The image is drawn once, on the line where the span starts.
        if (layout.getLineTop(layout.getLineForOffset(((Spanned) text).getSpanStart(this))) == top) {
            // In right-to-left paragraphs (dir < 0) x is the right edge, so the image is shifted left
            // by its width.
            drawImageAligned(canvas, text, start, end, dir < 0 ? x - getDrawable().getIntrinsicWidth() : x, top, baseline, bottom, paint);
        }
    }

    @Override // android.text.style.LeadingMarginSpan
    public int getLeadingMargin(boolean first) {
        return getDrawable().getIntrinsicWidth() + this.indent;
    }

    public IndentedImageSpan(@NonNull Context context, int resourceId, int verticalAlignment, @IntRange(from = 0) int indent) {
        super(context, resourceId, verticalAlignment);
        this.indent = indent;
    }

    @Override // android.text.style.ImageSpan, android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
    }
}
