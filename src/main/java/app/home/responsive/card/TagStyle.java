/*
 * Mutable look of one Tag; each initializer is what a factory keeps unless it overrides that
 * field.
 */
package app.home.responsive.card;

import android.graphics.Color;

public class TagStyle {
    public int textColor = Color.parseColor("#FFFFFFFF");
    public int backgroundColor = Color.parseColor("#00000000");
    public int iconRes;
    public Size2D iconSize = Size2D.ZERO;
    public boolean showBorder = true;
    public boolean showText = true;
    public boolean bold = false;
}
