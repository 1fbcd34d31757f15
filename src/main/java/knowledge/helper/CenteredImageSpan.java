/*
 * Draws an image span vertically centred in its line. When font metrics are requested, it also
 * reshapes the line's ascent and descent around the drawable's height. getSize adjusts the metrics
 * that decide the line box, and draw centres within that box, so both methods rely on the same
 * drawable bounds.
 */
package knowledge.helper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 与文字垂直居中对齐的 ImageSpan
 */
public class CenteredImageSpan extends ImageSpan {

    public static final String TAG = CenteredImageSpan.class.getSimpleName();

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        try {
            Drawable b = getDrawable();
            canvas.save();
            // Centres the drawable in the line box, treating bounds.bottom as its height. For
            // example, top 0, bottom 60 and a 40px drawable give (60 - 0 - 40) / 2 + 0 = 10.
            int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            KnowledgeLogger.info(TAG, e.getMessage());
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        try {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                // Shifts the span up by a quarter of the font height. For example, a 40px drawable
                // with a 32px font height gives ascent -20 - 8 = -28 and descent 20 - 8 = 12.
                int centerY = drHeight / 2 - fontHeight / 4;
                fm.ascent = -drHeight / 2 - fontHeight / 4;
                fm.descent = centerY;
                fm.top = fm.ascent;
                fm.bottom = centerY;
            }
            return rect.right;
        } catch (Exception e) {
            KnowledgeLogger.info(TAG, e.getMessage());
        }
        // Fallback width of 20px, used when reading the drawable or the paint metrics throws.
        return 20;
    }
}
