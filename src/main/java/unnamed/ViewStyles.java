/*
 * Gives a bar side paddings that follow the page margin of the screen's breakpoint, as worked out
 * by ResponsiveLayoutHelper and LayoutDimens.
 */
package unnamed;

import android.view.View;

import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;

/**
 * A bar's side paddings following the screen's breakpoint (the page margin of small, medium and
 * large screens).
 */
public class ViewStyles {

    /**
     * The start padding.
     */
    public static void prepare(View view) {
        ResponsiveLayoutHelper.applyPadding(view);
    }

    /**
     * The end padding, as the start one.
     */
    public static void adjust(View view) {
        // Start, top and bottom are read afresh on each callback, so only the end padding is
        // replaced with the breakpoint's page margin.
        ResponsiveLayoutHelper.addViewListener(view, () -> view.setPaddingRelative(view.getPaddingStart(),
                view.getPaddingTop(), LayoutDimens.getPaddingPx(), view.getPaddingBottom()), true);
    }
}
