/*
 * A ReplacementSpan that draws its text over a filled rounded rectangle. getSize makes room for
 * radius pixels of padding on each side, and draw uses that same width for the rectangle.
 */
package app.base.common.kit.video.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text on a rounded background of the given colour (the comments running over a video).
 */
public class RoundBackgroundSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final int radius;

    public RoundBackgroundSpan(int backgroundColor, int radius) {
        this.backgroundColor = backgroundColor;
        this.radius = radius;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Rounded text width plus the radius on both sides. For example, text measuring 40.4 px
        // with radius 8 gives 40 + 16 = 56.
        return Math.round(paint.measureText(text, start, end)) + radius * 2;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
        @NonNull Paint paint) {
        // The paint is shared with the rest of the text, so its colour is saved and restored
        // before the text itself is drawn.
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        // The rectangle spans the whole line from top to bottom, and radius is used for both x and
        // y corners.
        canvas.drawRoundRect(new RectF(x, top, x + getSize(paint, text, start, end, null), bottom), radius, radius, paint);
        paint.setColor(color);
        // The text is shifted right by radius to sit inside the padding that getSize added.
        canvas.drawText(text, start, end, x + radius, y, paint);
    }
}
