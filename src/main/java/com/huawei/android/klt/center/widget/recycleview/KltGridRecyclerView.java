/*
 * Grid RecyclerView that picks one of three groups of span count, paddings and item margin (the
 * SM, MD and LG attributes) from the width of a watched view or of the activity's content area.
 * Values are read from XML attributes at construction. One item decoration puts half of the item
 * margin on each side of an item and the full margin below it. The view's own side padding is cut
 * by that same half, so outer items line up with the configured padding. Width changes reach
 * updateSpanCountForWidth through global layout listeners added by setViewListener or
 * setWindowListen, which share lastWidth to skip repeated widths.
 */
package com.huawei.android.klt.center.widget.recycleview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.StyleableIds;
import app.util.DensityUtils;

public class KltGridRecyclerView extends RecyclerView {

    public GridLayoutManager layoutManager;
    public ItemDecoration itemDecoration;

    /**
     * The current span count; the decoration and updatePadding compare it with spanCountSM and
     * spanCountMD to choose a group of values, and fall back to the LG values otherwise.
     */
    public int spanCount = 1;
    public int leftPaddingSM = 0;
    public int leftPaddingMD = 0;
    public int leftPaddingLG = 0;
    public int rightPaddingSM = 0;
    public int rightPaddingMD = 0;
    public int rightPaddingLG = 0;
    public int topPaddingSM = 0;
    public int topPaddingMD = 0;
    public int topPaddingLG = 0;
    public int bottomPaddingSM = 0;
    public int bottomPaddingMD = 0;
    public int bottomPaddingLG = 0;
    public int spanCountSM = 1;
    public int spanCountMD = 2;
    public int spanCountLG = 3;
    public int itemMarginsSM;
    public int itemMarginsMD;
    public int itemMarginsLG;
    /**
     * The last width in px seen by either layout listener; it starts at 0, so the first non-zero
     * width always goes on to updateSpanCountForWidth.
     */
    public int lastWidth = 0;

    public KltGridRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    /**
     * Starts with spanCountSM until a width is reported; the decoration object must exist before
     * updateItemDecoration adds it.
     */
    public final void initView() {
        spanCount = spanCountSM;
        layoutManager = new GridLayoutManager(getContext(), spanCount);
        setLayoutManager(layoutManager);

        itemDecoration = new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int outers;
                if (spanCount == spanCountSM) {
                    outers = itemMarginsSM;
                } else if (spanCount == spanCountMD) {
                    outers = itemMarginsMD;
                } else {
                    outers = itemMarginsLG;
                }
                // Half of the margin goes on each side and the full margin below; e.g.
                // itemMarginsMD of 12 px gives 6 px left and right and 12 px at the bottom, so
                // neighbouring items end up 12 px apart.
                int margins = outers / 2;
                outRect.set(margins, 0, margins, outers);
            }
        };

        updateItemDecoration();
        updatePadding();
    }

    public final void readAttributes(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.klt_grid_recycler_view_styleable);
        leftPaddingSM = (int) (typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_leftPaddingSM, 0));
        leftPaddingMD = (int) (typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_leftPaddingMD, 0));
        leftPaddingLG = (int) (typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_leftPaddingLG, 0));
        rightPaddingSM = (int) (typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_rightPaddingSM, 0));
        rightPaddingMD = (int) (typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_rightPaddingMD, 0));
        rightPaddingLG = (int) (typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_rightPaddingLG, 0));
        topPaddingSM = (int) (typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_topPaddingSM, 0));
        topPaddingMD = (int) (typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_topPaddingMD, 0));
        topPaddingLG = (int) (typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_topPaddingLG, 0));
        bottomPaddingSM = (int) (typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_bottomPaddingSM, 0));
        bottomPaddingMD = (int) (typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_bottomPaddingMD, 0));
        bottomPaddingLG = (int) (typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_bottomPaddingLG, 0));

        spanCountSM = typedArray.getInt(StyleableIds.klt_grid_recycler_view_styleable_spanCountSM, 1);
        spanCountMD = typedArray.getInt(StyleableIds.klt_grid_recycler_view_styleable_spanCountMD, 2);
        spanCountLG = typedArray.getInt(StyleableIds.klt_grid_recycler_view_styleable_spanCountLG, 3);

        // When an attribute is absent, margins default to 8, 12 and 16 dp converted to px,
        // paddings to 0, and span counts to 1, 2 and 3.
        itemMarginsSM = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_itemMarginsSM, DensityUtils.dpToPxWithContext(getContext(), 8));
        itemMarginsMD = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_itemMarginsMD, DensityUtils.dpToPxWithContext(getContext(), 12));
        itemMarginsLG = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_itemMarginsLG, DensityUtils.dpToPxWithContext(getContext(), 16));
    }

    /**
     * This is also where the layout manager gets the new span count. The decoration is removed
     * first when any is present, so it is never applied twice, and it is then added again so
     * offsets are worked out for the new count.
     */
    public final void updateItemDecoration() {
        layoutManager.setSpanCount(spanCount);
        if (getItemDecorationCount() > 0) {
            removeItemDecoration(itemDecoration);
        }
        addItemDecoration(itemDecoration);
    }

    /**
     * Side padding is reduced by half the item margin to cancel the half-gap the decoration adds
     * to outer items; e.g. leftPaddingMD of 24 px with itemMarginsMD of 12 px gives 18 px, and the
     * first item's content then starts at 18 + 6 = 24 px.
     */
    public final void updatePadding() {
        if (spanCount == spanCountSM) {
            int halfItemMarginsSM = itemMarginsSM / 2;
            setPadding(leftPaddingSM - halfItemMarginsSM, topPaddingSM, rightPaddingSM - halfItemMarginsSM, bottomPaddingSM);
        } else if (spanCount == spanCountMD) {
            int halfItemMarginsMD = itemMarginsMD / 2;
            setPadding(leftPaddingMD - halfItemMarginsMD, topPaddingMD, rightPaddingMD - halfItemMarginsMD, bottomPaddingMD);
        } else {
            int halfItemMarginsLG = itemMarginsLG / 2;
            setPadding(leftPaddingLG - halfItemMarginsLG, topPaddingLG, rightPaddingLG - halfItemMarginsLG, bottomPaddingLG);
        }
    }

    /**
     * Each setter stores all three groups but reapplies only the padding of the group matching the
     * current span count.
     */
    public void setLeftPadding(int sm, int md, int lg) {
        this.leftPaddingSM = sm;
        this.leftPaddingMD = md;
        this.leftPaddingLG = lg;
        updatePadding();
    }

    /**
     * Padding is recalculated twice here, once after the left values and once after the right
     * ones.
     */
    public void setHorizontalPadding(int sm, int md, int lg) {
        setLeftPadding(sm, md, lg);
        setRightPadding(sm, md, lg);
    }

    public void setRightPadding(int sm, int md, int lg) {
        this.rightPaddingSM = sm;
        this.rightPaddingMD = md;
        this.rightPaddingLG = lg;
        updatePadding();
    }

    public void setTopPadding(int sm, int md, int lg) {
        this.topPaddingSM = sm;
        this.topPaddingMD = md;
        this.topPaddingLG = lg;
        updatePadding();
    }

    public void setViewListener(final View view) {
        if (view == null) {
            return;
        }
        // The listener runs on every layout pass of the watched view and is not removed here;
        // onViewWidthChanged drops passes where the width is unchanged.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> onViewWidthChanged(view));
    }

    public void setWindowListen(Activity activity) {
        if (activity == null) {
            return;
        }
        // Watches the activity's content frame, so the span count follows the window width rather
        // than this view's own width.
        final ViewGroup grid = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        grid.getViewTreeObserver().addOnGlobalLayoutListener(() -> onWindowWidthChanged(grid));
    }

    private void onViewWidthChanged(final View view) {
        int current = view.getWidth();
        if (lastWidth == current) {
            return;
        }
        lastWidth = current;
        updateSpanCountForWidth(current);
    }

    private void onWindowWidthChanged(ViewGroup grid) {
        int width = grid.getWidth();
        if (lastWidth == width) {
            return;
        }
        lastWidth = width;
        updateSpanCountForWidth(width);
    }

    /**
     * Chooses the span count from the width in dp: above 840 gives spanCountLG, above 600
     * spanCountMD, otherwise spanCountSM; e.g. 2000 px at 3 px per dp is about 666 dp, which gives
     * spanCountMD. A width of zero or less, as happens before layout, is ignored.
     */
    public final void updateSpanCountForWidth(int width) {
        if (width <= 0) {
            return;
        }
        int dp = DensityUtils.pxToDp(width);
        spanCount = spanCountSM;
        if (dp > 600) {
            spanCount = spanCountMD;
        }
        if (dp > 840) {
            spanCount = spanCountLG;
        }
        // Decoration and padding are reapplied only when the chosen count differs from the layout
        // manager's, which updateItemDecoration keeps in step with spanCount.
        if (spanCount != layoutManager.getSpanCount()) {
            updateItemDecoration();
            updatePadding();
        }
    }
}
