package com.huawei.android.klt.core.recycleview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.util.DensityUtils;
import unnamed.StyleableIds;

/**
 * KltRecyclerView is a custom RecyclerView implementation that adapts its span count, paddings
 * and item margins to its width: small by default, medium above 600dp, large above 840dp.
 * <p>
 * XML attributes, each for SM, MD and LG:
 * leftPaddingSM / leftPaddingMD / leftPaddingLG -> 设置左间距
 * rightPaddingSM / rightPaddingMD / rightPaddingLG -> 设置右间距
 * topPaddingSM / topPaddingMD / topPaddingLG -> 设置顶部间距
 * bottomPaddingSM / bottomPaddingMD / bottomPaddingLG -> 设置底部间距
 * spanCountSM / spanCountMD / spanCountLG -> 设置列数 (默认 1 / 2 / 3)
 * itemMarginsSM / itemMarginsMD / itemMarginsLG -> 项间隔 (默认 8dp / 12dp / 16dp)
 * <p>
 * for GridRecyclerView -> KltGridRecyclerView
 * for StaggeredGridRecyclerView -> KltStaggeredGridRecyclerView
 */
public abstract class KltRecyclerView extends RecyclerView {
    /**
     * The current span count for the grid or staggered grid.
     */
    public int spanCount = 1;

    /**
     * The item decoration for the RecyclerView.
     */
    public ItemDecoration itemDecoration;

    /**
     * The paddings for different screen sizes.
     */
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

    /**
     * The span count for different screen sizes.
     */
    public int spanCountSM = 1;
    public int spanCountMD = 2;
    public int spanCountLG = 3;

    /**
     * The item margins for different screen sizes.
     */
    public int itemMarginsSM;
    public int itemMarginsMD;
    public int itemMarginsLG;

    /**
     * The last width of the RecyclerView.
     */
    public int lastWidth = 0;

    /**
     * The listener for span count changes.
     */
    public SpanCountChangeListener spanCountListener;

    private ViewGroup windowRootView;

    private ViewTreeObserver.OnGlobalLayoutListener windowLayoutListener;

    public KltRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attributes must be read before initialize, which uses spanCountSM and the margins.
        readAttributes(attributeSet);
        initialize();
    }

    /**
     * update span count from the view's width
     *
     * @param view recyclerview view
     */
    private void updateSpanCountFromView(View view) {
        int width = view.getWidth();
        // Global layout callbacks fire often; work is done only when the width actually changes.
        if (lastWidth == width) {
            return;
        }
        lastWidth = width;
        updateSpanCount(width);
    }

    /**
     * update view width from view group
     *
     * @param viewGroup view group
     */
    private void updateSpanCountFromGroup(ViewGroup viewGroup) {
        int width = viewGroup.getWidth();
        if (lastWidth == width) {
            return;
        }
        lastWidth = width;
        updateSpanCount(width);
    }

    /**
     * Initializes the RecyclerView.
     */
    public final void initialize() {
        spanCount = spanCountSM; // Set initial span count
        // getManager runs here during the super constructor, before subclass field initialisers,
        // so subclasses create their managers lazily.
        setLayoutManager(getManager());

        itemDecoration = new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemMargins;
                // The spacing size is picked by matching the span count, so when two size classes
                // share a span count the SM or MD margins win.
                if (spanCount == spanCountSM) {
                    itemMargins = itemMarginsSM;
                } else {
                    itemMargins = spanCount == spanCountMD ? itemMarginsMD : itemMarginsLG;
                }
                // Each item gets half the margin on each side and the full margin below; for 12px
                // that is 6px left and right and 12px bottom.
                int margins = itemMargins / 2;
                outRect.set(margins, 0, margins, itemMargins);
            }
        };

        updateItemDecoration();
        updatePadding();
        // No listener can be set during construction, so this is null when called from the
        // constructor.
        if (spanCountListener != null) {
            spanCountListener.onSpanCountChanged(spanCount);
        }
    }

    /**
     * Reads the attributes from XML.
     *
     * @param attributeSet The AttributeSet containing the attributes.
     */
    public final void readAttributes(@Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, StyleableIds.klt_grid_recycler_view_styleable);

        leftPaddingSM = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_leftPaddingSM, 0);
        leftPaddingMD = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_leftPaddingMD, 0);
        leftPaddingLG = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_leftPaddingLG, 0);

        rightPaddingSM = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_rightPaddingSM, 0);
        rightPaddingMD = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_rightPaddingMD, 0);
        rightPaddingLG = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_rightPaddingLG, 0);

        topPaddingSM = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_topPaddingSM, 0);
        topPaddingMD = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_topPaddingMD, 0);
        topPaddingLG = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_topPaddingLG, 0);

        bottomPaddingSM = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_bottomPaddingSM, 0);
        bottomPaddingMD = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_bottomPaddingMD, 0);
        bottomPaddingLG = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_bottomPaddingLG, 0);

        spanCountSM = typedArray.getInt(StyleableIds.klt_grid_recycler_view_styleable_spanCountSM, 1);
        spanCountMD = typedArray.getInt(StyleableIds.klt_grid_recycler_view_styleable_spanCountMD, 2);
        spanCountLG = typedArray.getInt(StyleableIds.klt_grid_recycler_view_styleable_spanCountLG, 3);

        itemMarginsSM = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_itemMarginsSM, DensityUtils.dipToPx(getContext(), 8f));
        itemMarginsMD = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_itemMarginsMD, DensityUtils.dipToPx(getContext(), 12f));
        itemMarginsLG = (int) typedArray.getDimension(StyleableIds.klt_grid_recycler_view_styleable_itemMarginsLG, DensityUtils.dipToPx(getContext(), 16f));
    }

    /**
     * Updates the item decoration for the RecyclerView.
     */
    public final void updateItemDecoration() {
        setSpanCount(spanCount);
        // Removes the previous copy before adding so the decoration is never applied twice.
        if (getItemDecorationCount() > 0) {
            removeItemDecoration(itemDecoration);
        }
        addItemDecoration(itemDecoration);
    }

    /**
     * Updates the paddings of the RecyclerView.
     */
    public final void updatePadding() {
        if (spanCount == spanCountSM) {
            int paddingSM = itemMarginsSM / 2;
            // The side padding is reduced by half the item margin to offset the half margin each
            // item adds on its edges; for 16px padding and 8px margin the view padding is 12px.
            setPadding(leftPaddingSM - paddingSM, topPaddingSM, rightPaddingSM - paddingSM, bottomPaddingSM);
        } else if (spanCount == spanCountMD) {
            int paddingMD = itemMarginsMD / 2;
            setPadding(leftPaddingMD - paddingMD, topPaddingMD, rightPaddingMD - paddingMD, bottomPaddingMD);
        } else {
            int paddingLG = itemMarginsLG / 2;
            setPadding(leftPaddingLG - paddingLG, topPaddingLG, rightPaddingLG - paddingLG, bottomPaddingLG);
        }
    }

    /**
     * Gets the LayoutManager for the RecyclerView.
     *
     * @return The LayoutManager instance.
     */
    public abstract LayoutManager getManager();

    /**
     * Gets the current span count for the LayoutManager.
     *
     * @return The span count.
     */
    public abstract int getSpanCount();

    /**
     * Sets the span count for the LayoutManager.
     *
     * @param spanCount The span count to set.
     */
    public abstract void setSpanCount(int spanCount);

    public void setLeftPaddings(int sm, int md, int lg) {
        leftPaddingSM = sm;
        leftPaddingMD = md;
        leftPaddingLG = lg;
        updatePadding();
    }

    public void setHorizontalPaddings(int sm, int md, int lg) {
        setLeftPaddings(sm, md, lg);
        setRightPaddings(sm, md, lg);
    }

    public void setRightPaddings(int sm, int md, int lg) {
        rightPaddingSM = sm;
        rightPaddingMD = md;
        rightPaddingLG = lg;
        updatePadding();
    }

    public void setTopPaddings(int sm, int md, int lg) {
        topPaddingSM = sm;
        topPaddingMD = md;
        topPaddingLG = lg;
        updatePadding();
    }

    /**
     * Updates the span count based on the width.
     *
     * @param width The width to use for determining the span count.
     */
    public final void updateSpanCount(int width) {
        if (width <= 0) {
            return;
        }
        // The width is converted to dp before comparing with the 600 and 840 breakpoints; a
        // non-positive width is ignored.
        int screenWidth = DensityUtils.pxToDp(width);
        int newSpanCount = spanCountSM;
        if (screenWidth > 600) {
            newSpanCount = spanCountMD;
        }
        if (screenWidth > 840) {
            newSpanCount = spanCountLG;
        }
        // spanCount is updated before the comparison, and the manager is only updated when it
        // differs from the new value.
        spanCount = newSpanCount;
        if (newSpanCount != getSpanCount()) {
            updateItemDecoration();
            updatePadding();
        }
        // The listener is notified on every width-driven update, even when the span count did not
        // change.
        if (spanCountListener != null) {
            spanCountListener.onSpanCountChanged(spanCount);
        }
    }

    public void setWindowListen(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The listener is removed when this view is detached and added again when it is attached.
        removeWindowListener();
        windowRootView = rootView;
        windowLayoutListener = () -> {
            updateSpanCountFromGroup(rootView);
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(windowLayoutListener);

    }

    private void removeWindowListener() {
        if (windowRootView != null && windowLayoutListener != null) {
            windowRootView.getViewTreeObserver().removeOnGlobalLayoutListener(windowLayoutListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (windowRootView != null && windowLayoutListener != null) {
            removeWindowListener();
            windowRootView.getViewTreeObserver().addOnGlobalLayoutListener(windowLayoutListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeWindowListener();
        super.onDetachedFromWindow();
    }

    /**
     * to set this recyclerview width listen data
     */
    public void setViewListener(View view) {
        if (view == null) {
            return;
        }
        // Width comes from the given view, not necessarily this RecyclerView; the listener is
        // never removed.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            updateSpanCountFromView(view);
        });
    }

    public void setOnSpanCountChangeListen(SpanCountChangeListener listen) {
        spanCountListener = listen;
    }

    /**
     * define the RecyclerView listen change
     */
    public interface SpanCountChangeListener {
        void onSpanCountChanged(int spanCount);
    }
}
