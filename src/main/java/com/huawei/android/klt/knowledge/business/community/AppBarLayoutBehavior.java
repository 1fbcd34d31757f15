/*
 * Halts a running app bar fling when a new gesture begins, and holds back fling-driven nested
 * scrolls until that scroll ends. A down touch or the start of a nested scroll calls
 * stopAppbarLayoutFling, which reaches the base behavior's fling runnable and scroller through
 * reflection, unposts the runnable and aborts the scroller. onNestedPreScroll records a fling when
 * it sees a non-touch scroll. The next intercepted touch turns that into scrollBlocked, which
 * keeps nested scrolls from reaching super until onStopNestedScroll clears both flags.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import knowledge.helper.KnowledgeLogger;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * Stops a running AppBarLayout fling when a new touch or nested scroll starts.
 */
public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Set when onNestedPreScroll receives a non-touch scroll, and cleared only in
     * onStopNestedScroll.
     */
    public boolean flinging;
    /**
     * While true, onNestedPreScroll and onNestedScroll skip super, so the app bar does not move.
     * It is recomputed from flinging on every intercepted touch event.
     */
    public boolean scrollBlocked;

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Looks for a field named mFlingRunnable two classes above the runtime class. If that is
     * missing, it falls back to flingRunnable three classes above this class, and it throws
     * NoSuchFieldException if neither exists.
     */
    public final Field getFlingRunnableField() throws NoSuchFieldException {
        try {
            return this.getClass().getSuperclass().getSuperclass().getDeclaredField("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            return AppBarLayoutBehavior.class.getSuperclass().getSuperclass().getSuperclass().getDeclaredField("flingRunnable");
        }
    }


    /**
     * Uses the same two-step lookup as getFlingRunnableField, first mScroller and then scroller.
     */
    public final Field getScrollerField() throws NoSuchFieldException {
        try {
            return this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
        } catch (NoSuchFieldException e) {
            return AppBarLayoutBehavior.class.getSuperclass().getSuperclass().getSuperclass().getDeclaredField("scroller");
        }
    }

    /**
     * stop fling
     *
     * @param abl app bar layout
     */
    public final void stopAppbarLayoutFling(AppBarLayout abl) {
        // Both field lookups must succeed before anything is stopped. If either lookup or access
        // fails, the exception is only logged as a warning and the fling continues.
        try {
            Field flingRunnableField = getFlingRunnableField();
            Field scrollerField = getScrollerField();
            flingRunnableField.setAccessible(true);
            scrollerField.setAccessible(true);
            Runnable mFlingRunnable = (Runnable) flingRunnableField.get(this);
            OverScroller mOverScroller = (OverScroller) scrollerField.get(this);
            if (mFlingRunnable != null) {
                KnowledgeLogger.debug("AppBarLayoutBehavior", "存在flingRunnable");
                // Unposting the runnable stops further fling frames, and nulling the field drops
                // the stored reference.
                abl.removeCallbacks(mFlingRunnable);
                flingRunnableField.set(this, null);
            }
            // The scroller is aborted only while it is still running, so a finished or absent
            // scroller is left alone.
            if (mOverScroller != null && !mOverScroller.isFinished()) {
                mOverScroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            KnowledgeLogger.warn("AppBarLayoutBehavior", e.getMessage());
        } catch (IllegalAccessException e) {
            KnowledgeLogger.warn("AppBarLayoutBehavior", e.getMessage());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        KnowledgeLogger.debug("AppBarLayoutBehavior", "onInterceptTouchEvent:" + child.getTotalScrollRange());
        // Resets the flag and sets it again from flinging. For example, a touch that arrives after
        // a non-touch pre-scroll blocks scrolling until onStopNestedScroll runs.
        scrollBlocked = false;
        if (flinging) {
            scrollBlocked = true;
        }
        // Only ACTION_DOWN stops the fling, so a new gesture halts the app bar at once while later
        // events pass straight to super.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                  int dx, int dy, int[] consumed, int type) {
        KnowledgeLogger.debug("AppBarLayoutBehavior", "onNestedPreScroll:" + child.getTotalScrollRange() + " ,dx:" + dx + " ,dy:" + dy + " ,type:" + type);
        // TYPE_NON_TOUCH is the fling phase of a nested scroll.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            flinging = true;

        }
        // When blocked, this method writes nothing into consumed, so the app bar takes none of dy.
        if (!scrollBlocked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
                               @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        KnowledgeLogger.debug("AppBarLayoutBehavior", "onNestedScroll: target:" + target.getClass() + " ," + child.getTotalScrollRange() + " ,dxConsumed:" + dxConsumed + " ,dyConsumed:" + dyConsumed + " ,type:" + type);
        if (!scrollBlocked) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child,
                                       @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        KnowledgeLogger.debug("AppBarLayoutBehavior", "onStartNestedScroll");
        // Stops any fling before super accepts the new nested scroll, so two motions do not
        // overlap.
        stopAppbarLayoutFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        KnowledgeLogger.debug("AppBarLayoutBehavior", "onStopNestedScroll");
        // Both flags are cleared after super for every scroll type, so the next gesture starts
        // unblocked.
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        flinging = false;
        scrollBlocked = false;

    }
}
