/*
 * Derives grid sizes from the current screen category: column count, margin and side padding in dp
 * and px, and column widths that fill a given width. Small screens use 4 columns, 8 dp margins and
 * 16 dp padding, medium screens use 8, 12 and 24, and every other category uses 12, 16 and 32.
 */
package d.g.a.b.j1.j.layout;

import app.util.DensityUtils;

public class LayoutDimens {
    /**
     * Subtracts both side paddings and the gaps between columns, then divides the rest evenly;
     * with width 360 px, padding 32 px, margin 16 px and 4 columns the result is (360 − 64 − 48) /
     * 4 = 62.
     */
    public static float calcItemWidth(float width) {
        int paddingPx = getPaddingPx();
        int marginPx = getMarginPx();
        int columnCount = getColumnCount();
        return (width - paddingPx * 2 - marginPx * (columnCount - 1)) / columnCount;
    }

    /**
     * Span may be fractional, and the margins count ceil(span) − 1 gaps; with 62 px columns and 16
     * px margins, span 2 gives 140 and span 1.5 gives 93 + 16 = 109.
     */
    public static float calcSpanWidth(float width, float span) {
        return calcItemWidth(width) * span + (getMarginPx() * (((float) Math.ceil(span)) - 1.0f));
    }

    public static int getColumnCount() {
        return ResponsiveLayoutHelper.isSmallScreen() ? 4 : ResponsiveLayoutHelper.isMediumScreen() ? 8 : 12;
    }

    public static int getMarginDp() {
        return ResponsiveLayoutHelper.isSmallScreen() ? 8 : ResponsiveLayoutHelper.isMediumScreen() ? 12 : 16;
    }

    public static int getMarginPx() {
        return DensityUtils.dp2px(getMarginDp());
    }

    public static int getPaddingDp() {
        return ResponsiveLayoutHelper.isSmallScreen() ? 16 : ResponsiveLayoutHelper.isMediumScreen() ? 24 : 32;
    }

    public static int getPaddingPx() {
        return DensityUtils.dp2px(getPaddingDp());
    }
}
