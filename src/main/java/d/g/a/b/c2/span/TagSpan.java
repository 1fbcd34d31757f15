/*
 * Replaces a text range with a fixed tag label: a rounded, bordered box of dp-based height with
 * the tag's own text centred inside, whatever characters the span covers. Setters return this for
 * chaining and convert dp or sp through the application context. setText and setTextSize recompute
 * width, so width always follows the latest text and size. draw builds fresh paints from the
 * fields on every call, so setters called after construction still change the drawing.
 */
package d.g.a.b.c2.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import app.common.SystemUtil;
import app.util.DensityUtils;

public class TagSpan extends ReplacementSpan {
    public int backgroundColor;
    public Paint backgroundPaint;
    public float borderWidth;
    public int borderColor;
    public float cornerRadius;
    public float height;
    public float horizontalPadding;
    public String text;
    public int textColor;
    public Paint textPaint;
    public float textSize;
    public float width;

    public TagSpan(String text) {
        setHeight(17);
        setBackgroundColor(Color.TRANSPARENT);
        setBorderWidth(0.5f);
        setBorderColor(Color.parseColor("#DDDDDD"));
        // This runs before setText, so it first measures an empty string; setText below measures
        // again at this size.
        setTextSize(10);
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        setText(text);
        setTextColor(Color.parseColor("#666666"));
        setCornerRadius(4);
        initPaints();
    }

    /**
     * Text longer than one character gets its tight ink bounds plus 4 dp on each side; for
     * example, at density 2, 50 px of bounds gives 66 px. Zero or one character gives a square tag
     * whose width equals its height.
     */
    public final float measureTextWidth(String text) {
        float density;
        float widthText;
        if (text.length() > 1) {
            Rect textWidth = new Rect();
            Paint paint = new Paint();
            paint.setTextSize(this.textSize);
            paint.getTextBounds(text, 0, text.length(), textWidth);
            DisplayMetrics dm = SystemUtil.getAppContext().getResources().getDisplayMetrics();
            density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, dm) * 2.0f;
            widthText = textWidth.width();
        } else {
            density = this.height;
            widthText = 0.0f;
        }
        return density + widthText;
    }

    public int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public final void initPaints() {
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(this.backgroundColor);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setAntiAlias(true);
        this.textPaint = new TextPaint();
        this.textPaint.setColor(this.textColor);
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public TagSpan setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    @Override // android.text.style.ReplacementSpan
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint bgPaint = new Paint();
        bgPaint.setColor(this.backgroundColor);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float paintHeight = this.height;
        // Centres the box vertically on the host font's ascent-descent band by splitting the
        // leftover height in half. For example, ascent -30, descent 8 and height 34 leave 4, so
        // the top is y + 2 - 30 = y - 28.
        float baseX = (fontMetrics.descent - fontMetrics.ascent) - paintHeight;
        float baseY = y + (baseX / 2.0f) + fontMetrics.ascent;
        RectF bgRect = new RectF(x, baseY, this.width + x, paintHeight + baseY);
        canvas.drawRoundRect(bgRect, this.cornerRadius, this.cornerRadius, bgPaint);
        Paint borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(this.borderWidth);
        borderPaint.setColor(this.borderColor);
        // The border's left edge sits 1.5 px inside the background's left edge.
        RectF borderRect = new RectF(1.5f + x, baseY, this.width + x, paintHeight + baseY);
        canvas.drawRoundRect(borderRect, this.cornerRadius, this.cornerRadius, borderPaint);
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(this.textColor);
        textPaint.setTextSize(this.textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics textFontMetrics = textPaint.getFontMetrics();
        // This baseline centres the tag text's top-to-bottom height inside the box; x is the box
        // centre because the text is centre aligned.
        float textWidth = (baseY + ((paintHeight - (textFontMetrics.bottom - textFontMetrics.top)) / 2.0f)) - textFontMetrics.top;
        // Draws the stored tag text, not the spanned characters.
        canvas.drawText(this.text, (this.width / 2.0f) + x, textWidth, textPaint);
    }

    public TagSpan setHeight(int height) {
        // The height is given in dp and stored in pixels.
        this.height = dpToPx(SystemUtil.getAppContext(), height);
        return this;
    }

    public TagSpan setCornerRadius(int cornerRadius) {
        this.cornerRadius = dpToPx(SystemUtil.getAppContext(), cornerRadius);
        return this;
    }

    /**
     * Unlike the other setters, this stores the value as given, in pixels.
     */
    public TagSpan setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        return this;
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fmi) {
        // The advance is the box width plus horizontalPadding, which leaves a gap after the box;
        // the font metrics are not changed.
        return (int) (this.width + this.horizontalPadding);
    }

    public TagSpan setBorderColor(int color) {
        this.borderColor = color;
        return this;
    }

    public TagSpan setBorderWidth(float dp) {
        this.borderWidth = dpToPx(SystemUtil.getAppContext(), dp);
        return this;
    }

    /**
     * The text must not be null, because measureTextWidth reads its length; the constructor turns
     * null or empty text into "".
     */
    public TagSpan setText(String text) {
        this.text = text;
        this.width = measureTextWidth(text);
        return this;
    }

    public TagSpan setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public TagSpan setTextSize(int textSize) {
        // The size is given in sp, and the width is remeasured for the current text, with null
        // treated as empty.
        this.textSize = spToPx(SystemUtil.getAppContext(), textSize);
        String text = this.text;
        if (TextUtils.isEmpty(this.text)) {
            text = "";
        }
        this.width = measureTextWidth(text);
        return this;
    }

    public int spToPx(Context context, float spValue) {
        return DensityUtils.spToPx(context, spValue);
    }
}
