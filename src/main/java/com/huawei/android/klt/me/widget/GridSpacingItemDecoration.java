/*
 * Reuses the takephoto grid spacing decoration here, forwarding span count, spacing and edge flag
 * unchanged.
 */
package com.huawei.android.klt.me.widget;

public class GridSpacingItemDecoration extends com.huawei.android.klt.widget.takephoto.view.GridSpacingItemDecoration {
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
