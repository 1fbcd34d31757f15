/*
 * A drawable that paints a white background and one line of text centred in its bounds. The text
 * is set through setText, and alpha and colour filter changes go straight to the shared Paint.
 */
package calendar.drawable;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextDrawable extends Drawable {
    public Paint paint;
    public String text;

    public TextDrawable(float textSize) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        // Centre alignment lets draw pass bounds.centerX() directly as the x position of the text.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Moves the baseline so the glyph box is vertically centred on centerY. For example, with top
     * -20, bottom 5 and centerY 50, the box height is 25 and the baseline is 50 - 12.5 + 20 =
     * 57.5.
     */
    public final float computeBaseline(float centerY) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return centerY - (metrics.bottom - metrics.top) / 2 - metrics.top;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // The whole canvas is filled with opaque white before the text is drawn, so anything
        // underneath is hidden.
        canvas.drawColor(0xffffffff);
        canvas.drawText(text, bounds.centerX(), computeBaseline(bounds.centerY()), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @SuppressLint("WrongConstant")
    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
