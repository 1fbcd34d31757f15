/*
 * Clickable span drawn in a fixed grey without underline; subclasses supply onClick.
 */
package app.span;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * @description 不带主题色链接样式
 */
public abstract class PlainLinkSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor("#999999"));
        ds.setUnderlineText(false);
    }
}
