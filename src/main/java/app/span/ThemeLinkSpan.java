/*
 * Clickable span colored with the host's main color resource and drawn without underline;
 * subclasses supply onClick.
 */
package app.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

import app.common.SystemUtil;
import app.host.res.ColorRes2;

/**
 * @description 样式超链接，颜色和主题色保持一致
 */
public abstract class ThemeLinkSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The color is read through the app context on each draw, so it follows the current
        // resources.
        Context context = SystemUtil.getAppContext();
        int resourcesColor = context.getColor(ColorRes2.host_main_color);
        ds.setColor(resourcesColor);
        ds.setUnderlineText(false);
    }
}
