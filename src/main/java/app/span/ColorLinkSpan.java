/*
 * Clickable text span whose color and underline are set per instance; subclasses supply onClick.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * @description 样式超链接
 */
public abstract class ColorLinkSpan extends ClickableSpan {

    /**
     * 颜色色值
     */
    public int color;
    /**
     * 是否下划线
     */
    public boolean underlined;

    public ColorLinkSpan(int color, boolean underlined) {
        this.color = color;
        this.underlined = underlined;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Replaces the default link styling, so the theme's link color is not applied.
        ds.setColor(color);
        ds.setUnderlineText(underlined);
    }
}
