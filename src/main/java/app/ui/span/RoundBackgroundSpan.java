/*
 * A LineBackgroundSpan that paints a filled rounded rectangle behind each line it covers. The
 * rectangle is placed relative to the line's baseline, is as wide as that line's measured text,
 * and uses a color parsed from a string. The paint's own color is put back afterwards.
 */
package app.ui.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;

public class RoundBackgroundSpan implements LineBackgroundSpan {

    public int topOffset;
    public int height;
    public int radius;
    public String color;

    /**
     * topOffset is used as raw pixels, but height and radius are dimension resource ids. They are
     * turned into pixels here and truncated to int.
     */
    public RoundBackgroundSpan(Context context, int topOffset, int height, int radius, String color) {
        this.topOffset = topOffset;
        this.height = (int) context.getResources().getDimension(height);
        this.radius = (int) context.getResources().getDimension(radius);
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {
        // The same Paint is also used to draw the text, so its color is saved here and restored at
        // the end.
        int currentColor = paint.getColor();
        // The color string is parsed on every draw. An unparseable string makes Color.parseColor
        // throw an IllegalArgumentException during drawing.
        paint.setColor(Color.parseColor(color));
        int width = (int) paint.measureText(text.subSequence(start, end).toString());
        // The rectangle runs vertically from baseline + topOffset for height pixels. For example,
        // baseline 40, offset 5 and height 10 give top 45 and bottom 55.
        RectF rect = new RectF(left, baseline + topOffset, width, baseline + topOffset + height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(currentColor);
    }
}
