/*
 * Draws a drawable vertically centred on the host font's ascent-descent band and sets the line
 * metrics to match. draw keeps the drawable behind a weak reference and fetches it again through
 * getDrawable after it is cleared, while getSize calls getDrawable directly each time.
 */
package d.g.a.b.c2.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class WeakDrawableSpan extends ImageSpan {

    public WeakReference<Drawable> drawableRef;

    public WeakDrawableSpan(Drawable drawable) {
        super(drawable);
    }

    /**
     * Returns the weakly held drawable, fetching and caching it again when none is held yet or it
     * has been collected.
     */
    public final Drawable getCachedDrawable() {
        WeakReference<Drawable> weakReference = this.drawableRef;
        Drawable drawable = weakReference != null ? weakReference.get() : null;
        if (drawable == null) {
            drawable = getDrawable();
            this.drawableRef = new WeakReference<>(drawable);
        }
        return drawable;
    }

    @Override // android.text.style.ImageSpan, android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getCachedDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Moves to the font band's midpoint (y + descent - half the band) and then up by half the
        // drawable height. For example, ascent -30, descent 10 and a 24-tall drawable give y + 10
        // - 20 - 12 = y - 22.
        canvas.translate(x, ((y + fm.descent) - ((fm.descent - fm.ascent) / 2)) - ((drawable.getBounds().bottom - drawable.getBounds().top) / 2));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override // android.text.style.ImageSpan, android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            // Centres the line metrics on the font band's midpoint so that top/ascent to
            // bottom/descent spans exactly the drawable height. For example, ascent -30, descent
            // 10 and height 24 give centre -10, ascent -22 and bottom 2.
            int centerY = fmPaint.ascent + (fontHeight / 2);
            fm.ascent = centerY - (drHeight / 2);
            fm.top = fm.ascent;
            fm.bottom = (drHeight / 2) + centerY;
            fm.descent = fm.bottom;
        }
        // The advance is bounds.right, which equals the drawable width when its bounds start at 0.
        return rect.right;
    }
}
