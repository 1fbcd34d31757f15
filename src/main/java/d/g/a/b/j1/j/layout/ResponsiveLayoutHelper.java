/*
 * Tracks the width category (small, medium or large) of an activity's content area and runs
 * registered callbacks when it changes. attachBreakpointListener installs a global-layout listener
 * that converts the content width to dp and updates the static breakpoint. On a change it calls
 * every registered listener and posts an ACTION_BREAK_POINT_SYS event. Listeners live in one
 * static set shared across activities, and view-bound ones follow their view's attachment. The
 * apply* and layoutFlowItems helpers register view listeners that recompute padding, margins,
 * widths or flow columns from LayoutDimens on each change, and also once immediately.
 */
package d.g.a.b.j1.j.layout;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.core.base.responsivelayout.KltBreakpointSet;
import com.huawei.android.klt.core.eventbus.EventBusData;

import host.res.ids.ResourceIds;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.DensityUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class ResponsiveLayoutHelper {
    /**
     * Shared by every caller; being a HashSet, registering the same listener object twice keeps a
     * single entry. The methods here that read or change it are synchronized.
     */
    public static final Set<BreakpointListener> listeners = new HashSet();
    /**
     * Starts at SM, so before the first layout pass every is*Screen check reports a small screen;
     * within this class only the layout listener changes it.
     */
    public static KltBreakpointSet breakpoint = KltBreakpointSet.SM;

    public interface BreakpointListener {
        void onBreakpointChanged();
    }

    public static synchronized void addActivityListener(@NotNull Activity activity, BreakpointListener breakpointListener) {
        addActivityListener(activity, breakpointListener, false);
    }

    public static synchronized void addGlobalListener(BreakpointListener breakpointListener) {
        addListener(breakpointListener, false);
    }

    /**
     * With notifyNow the callback runs before it is stored, so it sees the current breakpoint
     * straight away; a null listener is still added and is skipped when notifying.
     */
    public static synchronized void addListener(BreakpointListener breakpointListener, boolean notifyNow) {
        if (notifyNow && breakpointListener != null) {
            breakpointListener.onBreakpointChanged();
        }
        listeners.add(breakpointListener);
    }

    public static synchronized void addViewListener(@NotNull View view, BreakpointListener breakpointListener) {
        addViewListener(view, breakpointListener, false);
    }

    public static void applyDefaultWidth(@NotNull View view) {
        // Runs now and on each category change, setting the view's width to the current margin
        // size in px (8, 12 or 16 dp).
        addViewListener(view, () -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                // Fallback for a view that has no params yet.
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.width = LayoutDimens.getMarginPx();
            view.setLayoutParams(layoutParams);
        }, true);
    }

    /**
     * Lays the items out in one, two or three columns depending on the category, using percent
     * widths and per-item horizontal padding. The container gets half the edge padding on each
     * side, and every item's params must be ConstraintLayout params. With edgePadding 32 and
     * columnGap 12, halfEdge is 16 and inner sides get 6. On a medium screen item 3 (3 % 2 = 1) is
     * a last column with padding 6 left and 16 right. On a large screen item 4 (4 % 3 = 1) gets 6
     * on both sides.
     */
    public static void applyFlowLayout(ConstraintLayout constraintLayout, Flow flow, List<View> list, int edgePadding, int verticalGap, int columnGap) {
        int halfEdge = edgePadding / 2;
        constraintLayout.setPadding(halfEdge, 0, halfEdge, 0);
        flow.setVerticalGap(verticalGap);
        for (int index = 0; index < list.size(); index++) {
            View view = list.get(index);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            // Both flags stay true on small screens, so a single-column item gets the half edge
            // padding on both sides.
            boolean isFirstColumn = true;
            boolean isLastColumn = true;
            if (isSmallScreen()) {
                // Small screens show one item per row.
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            } else {
                // Width 0 is match-constraint, which lets matchConstraintPercentWidth size the
                // item to half, or about a third, of the parent.
                layoutParams.width = 0;
                layoutParams.matchConstraintPercentWidth = isMediumScreen() ? 0.5f : 0.333f;
                if (isMediumScreen()) {
                    isFirstColumn = index % 2 == 0;
                    isLastColumn = index % 2 == 1;
                } else {
                    isFirstColumn = index % 3 == 0;
                    isLastColumn = index % 3 == 2;
                }
            }
            // Outer columns use the edge padding, inner sides share the column gap
            view.setPadding(isFirstColumn ? halfEdge : columnGap / 2, 0, isLastColumn ? halfEdge : columnGap / 2, 0);
            layoutParams.horizontalBias = 0.0f;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Runs now and on each category change. Each gravity side is tested by its full bit pattern,
     * so Gravity.START | Gravity.TOP sets the start and top margins to the responsive padding (16,
     * 24 or 32 dp) and leaves the other margins as they were. The view's params must be
     * MarginLayoutParams.
     */
    public static void applyMargin(@NotNull View view, int gravity) {
        addViewListener(view, () -> {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            }
            int paddingPx = LayoutDimens.getPaddingPx();
            if ((gravity & Gravity.START) == Gravity.START) {
                layoutParams.setMarginStart(paddingPx);
            }
            if ((gravity & Gravity.END) == Gravity.END) {
                layoutParams.setMarginEnd(paddingPx);
            }
            if ((gravity & Gravity.TOP) == Gravity.TOP) {
                layoutParams.topMargin = paddingPx;
            }
            if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                layoutParams.bottomMargin = paddingPx;
            }
            view.setLayoutParams(layoutParams);
        }, true);
    }

    public static void applyPadding(View view) {
        if (view == null) {
            return;
        }
        // Only the left padding follows the category; top, right and bottom keep whatever the view
        // already has.
        addViewListener(view, () -> view.setPadding(LayoutDimens.getPaddingPx(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()), true);
    }

    /**
     * Needed once per activity for the breakpoint to update at all. A second call without removal
     * adds another layout listener while the tag keeps only the newest, which is why
     * rebindBreakpointListener removes first.
     */
    public static void attachBreakpointListener(@NotNull Activity activity) {
        ViewGroup viewGroup = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int width = viewGroup.getWidth();
            // The width is 0 before the first measure; returning early keeps an unmeasured view
            // from resetting the breakpoint to SM.
            if (width <= 0) {
                return;
            }
            // Breakpoints in dp: above 600 is medium, above 840 is large
            int widthDp = DensityUtils.px2dp(width);
            // Thresholds are strict: 600 dp stays SM, 601 dp is MD and 841 dp is LG; for example
            // 700 dp gives MD and 900 dp gives LG.
            KltBreakpointSet kltBreakpointSet = KltBreakpointSet.SM;
            if (widthDp > 600) {
                kltBreakpointSet = KltBreakpointSet.MD;
            }
            if (widthDp > 840) {
                kltBreakpointSet = KltBreakpointSet.LG;
            }
            // Layout passes are frequent, so listeners and the event fire only when the category
            // changes; the field is updated first so callbacks read the new value.
            if (kltBreakpointSet != breakpoint) {
                breakpoint = kltBreakpointSet;
                notifyBreakpointChanged();
                EventBusHelper.post(new EventBusData("ACTION_BREAK_POINT_SYS"));
            }
        };
        // Stored on the content view under a tag so removeBreakpointListener can later find and
        // detach this exact instance.
        viewGroup.setTag(ResourceIds.host_tag_LayoutListener, layoutListener);
        viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Calls each listener on the calling thread while holding the class lock; a HashSet gives no
     * fixed order, so listeners must not depend on one another's order.
     */
    public static synchronized void notifyBreakpointChanged() {
        for (BreakpointListener breakpointListener : listeners) {
            if (breakpointListener != null) {
                breakpointListener.onBreakpointChanged();
            }
        }
    }

    /**
     * Removes the listener stored in the tag before attaching a new one, so the old and new
     * listeners do not both run.
     */
    public static void rebindBreakpointListener(@NotNull Activity activity) {
        removeBreakpointListener(activity);
        attachBreakpointListener(activity);
    }

    public static synchronized void removeListener(BreakpointListener breakpointListener) {
        listeners.remove(breakpointListener);
    }

    public static void removeBreakpointListener(@NotNull Activity activity) {
        ViewGroup viewGroup = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // If attach was never called for this activity the tag is null and nothing happens.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) viewGroup.getTag(ResourceIds.host_tag_LayoutListener);
        if (onGlobalLayoutListener != null) {
            viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            viewGroup.setTag(ResourceIds.host_tag_LayoutListener, null);
        }
    }

    /**
     * Ties the listener's lifetime to the attachment of the activity's decor view; a null decor
     * view means nothing is registered.
     */
    public static synchronized void addActivityListener(@NotNull Activity activity, BreakpointListener breakpointListener, boolean notifyNow) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView == null) {
            return;
        }
        addViewListener(decorView, breakpointListener, notifyNow);
    }

    /**
     * Registers immediately and again on every re-attach. Because the set de-duplicates, re-adding
     * the same object leaves one entry, but with notifyNow the callback runs each time. The
     * attach-state listener itself is never removed from the view.
     */
    public static synchronized void addViewListener(@NotNull View view, BreakpointListener breakpointListener, boolean notifyNow) {
        // Listener is registered while the view is attached and dropped once it is detached
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attachedView) {
                addListener(breakpointListener, notifyNow);
            }

            @Override
            public void onViewDetachedFromWindow(View detachedView) {
                removeListener(breakpointListener);
            }
        });
        addListener(breakpointListener, notifyNow);
    }

    /**
     * The three size checks split the breakpoint's point value at the MD and LG points: below MD
     * is small, from MD up to LG is medium, and LG or above is large.
     */
    public static boolean isLargeScreen() {
        return breakpoint.getPoint() >= KltBreakpointSet.LG.getPoint();
    }

    public static boolean isMediumScreen() {
        return breakpoint.getPoint() >= KltBreakpointSet.MD.getPoint() && breakpoint.getPoint() < KltBreakpointSet.LG.getPoint();
    }

    public static boolean isSmallScreen() {
        return breakpoint.getPoint() < KltBreakpointSet.MD.getPoint();
    }

    /**
     * Does not depend on the breakpoint; it is true when the screen width exceeds the real screen
     * height, that is for a landscape-shaped screen.
     */
    public static boolean isWideLayout(Activity activity) {
        return DensityUtils.getScreenWidth(activity) > DensityUtils.getRealScreenHeight(activity);
    }

    /**
     * Runs applyFlowLayout right away and again on each category change while the container is
     * attached.
     */
    public static void layoutFlowItems(ConstraintLayout constraintLayout, Flow flow, List<View> list, int edgePadding, int verticalGap, int columnGap) {
        addViewListener(constraintLayout, () -> applyFlowLayout(constraintLayout, flow, list, edgePadding, verticalGap, columnGap), true);
    }

    /**
     * Does the same as removeBreakpointListener, detaching the activity's layout listener so its
     * width no longer updates the shared breakpoint.
     */
    public static void releaseBreakpointListener(@NotNull Activity activity) {
        removeBreakpointListener(activity);
    }
}
