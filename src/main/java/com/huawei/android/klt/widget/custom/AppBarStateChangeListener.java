/*
 * Turns an AppBarLayout's vertical offset into one of three states and calls the abstract
 * onStateChanged only when the new state differs from the one stored. The stored state starts as
 * IDLE, so a first offset in the middle range fires nothing.
 */
package com.huawei.android.klt.widget.custom;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 滑动状态监听
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        /**
         * 展开
         */
        EXPANDED,
        /**
         * 收起
         */
        COLLAPSED,
        /**
         * 中间状态
         */
        IDLE
    }

    public State state = State.IDLE;

    public State getState() {
        return state;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The callback runs before state is updated, so getState inside it still returns the
        // previous state. With a scroll range of 300, offset -150 gives IDLE and -300 gives
        // COLLAPSED.
        if (i == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
