/*
 * Indicator dot sizes and margins as pixel constants, converted once from dp at class load using
 * the system display metrics.
 */
package app.banner.spacing;

import app.banner.util.BannerUtils;

public class BannerSpacing {

    public final static int dotWidthLarge = (int) BannerUtils.dpToPx(6);
    public final static int dotHeightLarge = (int) BannerUtils.dpToPx(6);

    public final static int dotWidthSmall = (int) BannerUtils.dpToPx(5);
    public final static int dotHeightSmall = (int) BannerUtils.dpToPx(5);

    public final static int dotMarginStart = (int) BannerUtils.dpToPx(3);

    public final static int dotMarginEnd = (int) BannerUtils.dpToPx(3);
}
