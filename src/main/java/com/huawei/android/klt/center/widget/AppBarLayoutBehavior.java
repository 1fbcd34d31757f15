/*
 * App bar behavior that cancels a running app bar fling when a new touch goes down or a nested
 * scroll starts. It reaches the base behavior's private fling runnable and OverScroller by
 * reflection, removes the runnable from the AppBarLayout's queue and aborts the scroller. Two
 * flags carry state between callbacks: a non-touch pre-scroll marks a fling, the next intercepted
 * touch turns that into a block that makes the nested scroll callbacks skip the base class, and
 * stopping the nested scroll clears both.
 */
package com.huawei.android.klt.center.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.android.klt.core.log.LogTool;

import java.lang.reflect.Field;

/**
 * AppBarLayout 的 Behavior：新的触摸或嵌套滑动开始时停止正在进行的 fling
 */
public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    public static final String TAG = "AppBarLayoutBehavior";

    /**
     * Equal to the non-touch nested scroll type, so type 1 in onNestedPreScroll means the scroll
     * is driven by a fling rather than a finger.
     */
    public static final int TYPE_FLING = 1;

    public boolean isFlinging;

    public boolean shouldBlockNestedScroll;

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks up "mFlingRunnable" two levels above the runtime class first; if that is absent it
     * looks up "flingRunnable" three levels above this class, and if both fail the exception
     * reaches the caller.
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        try {
            return getClass().getSuperclass().getSuperclass().getDeclaredField("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            return AppBarLayoutBehavior.class.getSuperclass().getSuperclass().getSuperclass().getDeclaredField("flingRunnable");
        }
    }

    /**
     * Same two-step lookup as for the runnable, for the field named "mScroller" or "scroller".
     */
    private Field getScrollerField() throws NoSuchFieldException {
        try {
            return getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
        } catch (NoSuchFieldException e) {
            return AppBarLayoutBehavior.class.getSuperclass().getSuperclass().getSuperclass().getDeclaredField("scroller");
        }
    }

    private void stopAppbarLayoutFling(AppBarLayout abl) {
        try {
            Field flingRunnableField = getFlingRunnableField();
            Field scrollerField = getScrollerField();
            flingRunnableField.setAccessible(true);
            scrollerField.setAccessible(true);

            Runnable flingRunnable = (Runnable) flingRunnableField.get(this);
            OverScroller scroller = (OverScroller) scrollerField.get(this);

            if (flingRunnable != null) {
                abl.removeCallbacks(flingRunnable);
                flingRunnableField.set(this, null);
            }

            if (scroller != null && !scroller.isFinished()) {
                scroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        } catch (IllegalAccessException e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        LogTool.debugWithTag(TAG, "onInterceptTouchEvent:" + child.getTotalScrollRange());
        // Each intercepted event resets the block, which is set again only when a fling was seen
        // since the last stop; a touch arriving mid-fling therefore blocks nested scrolling until
        // onStopNestedScroll.
        shouldBlockNestedScroll = false;
        if (isFlinging) {
            shouldBlockNestedScroll = true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx,
                                  int dy, int[] consumed, int type) {
        if (type == TYPE_FLING) {
            isFlinging = true;
        }

        // When blocked, consumed stays untouched, so the app bar takes none of the delta and the
        // scrolling child keeps it all.
        if (!shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target,
                                       int nestedScrollAxes, int type) {
        //开始滑动时停止fling
        stopAppbarLayoutFling(child);

        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        isFlinging = false;
        shouldBlockNestedScroll = false;
    }
}
