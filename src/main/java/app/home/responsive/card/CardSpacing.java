/*
 * Describes the outer box of a long card: a width plus a padding, 4 dp by default, which
 * LongCardBinder applies around and inside the card. percentWidth decides whether the width is a
 * fraction of the parent or a pixel count.
 */
package app.home.responsive.card;

import app.util.DensityUtils;

/**
 * 卡片及间距为整体，margin，padding
 */
public class CardSpacing {
    public final float width;
    public final float padding;
    /**
     * Defaults to true, so widths from fromWidth and ofWidth are fractions unless this is switched
     * off.
     */
    public boolean percentWidth = true;

    public CardSpacing(float width) {
        this(width, DensityUtils.dpToPx(4));
    }

    public static CardSpacing defaultSpacing() {
        // A fixed 328 dp width; LeftCoverCardBinder reads only the padding from this.
        return fromWidth(DensityUtils.dpToPx(328)).setPercentWidth(false);
    }

    public static CardSpacing fromWidth(float width) {
        return new CardSpacing(width);
    }

    public static CardSpacing ofWidth(float width) {
        return new CardSpacing(width);
    }

    public float getPadding() {
        return padding;
    }

    public float getWidth() {
        return width;
    }

    public boolean isPercentWidth() {
        return percentWidth;
    }

    public CardSpacing setPercentWidth(boolean percentWidth) {
        this.percentWidth = percentWidth;
        return this;
    }

    public CardSpacing(float width, float padding) {
        this.width = width;
        this.padding = padding;
    }
}
