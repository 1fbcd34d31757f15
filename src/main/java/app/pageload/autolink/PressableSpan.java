package app.pageload.autolink;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * ClickableSpan that supports a pressed state.
 */
public abstract class PressableSpan extends ClickableSpan {
    /**
     * Read only in updateDrawState; setPressed does not redraw, so the new color appears on the
     * next draw of the text.
     */
    public boolean pressed = false;
    public int normalColor = Color.TRANSPARENT;
    public int pressedColor = Color.TRANSPARENT;
    public boolean underline = true;

    public PressableSpan(int normalColor, int pressedColor, boolean underline) {
        super();
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        this.underline = underline;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The color follows the pressed flag, and the background is forced transparent so no
        // highlight box is drawn.
        ds.setColor(pressed ? pressedColor : normalColor);
        ds.bgColor = Color.TRANSPARENT;
        ds.setUnderlineText(underline);
    }
}
