/*
 * Holds a card's width and its width-to-height ratio, which the binders turn into ConstraintLayout
 * params. The width is a fraction of the parent while autoWidth is true, which is the default, and
 * a pixel count otherwise. Both ofWidth and fromWidth fix the ratio at 1.7777778.
 */
package app.home.responsive.card;

import app.util.DensityUtils;

/**
 * 卡片宽高
 */
public class CardSize {
    public final float width;
    public final float ratio;
    public boolean autoWidth = true;

    public CardSize(float width, float ratio) {
        this.width = width;
        this.ratio = ratio;
    }

    public static CardSize fromWidth(float width) {
        return new CardSize(width, 1.7777778F);
    }

    /**
     * The width is dpToPx(139); LeftCoverCardBinder reads only the ratio from this size.
     */
    public static CardSize defaultSize() {
        return ofWidth(DensityUtils.dpToPx(139));
    }

    public static CardSize ofWidth(float width) {
        return new CardSize(width, 1.7777778F);
    }


    public float getRatio() {
        return ratio;
    }

    public float getWidth() {
        return width;
    }

    public boolean isAutoWidth() {
        return autoWidth;
    }

    /**
     * Returns this so the call can be chained after a factory.
     */
    public CardSize setAutoWidth(boolean autoWidth) {
        this.autoWidth = autoWidth;
        return this;
    }
}
