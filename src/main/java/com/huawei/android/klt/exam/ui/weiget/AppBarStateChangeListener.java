/*
 * Turns AppBarLayout offset updates into three states and calls onStateChanged only when the state
 * changes; the current state is kept in a field that starts as IDLE.
 */
package com.huawei.android.klt.exam.ui.weiget;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        /**
         * 展开
         */
        EXPANDED,

        /**
         * 折叠
         */
        COLLAPSED,

        /**
         * 中间状态
         */
        IDLE
    }

    public State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offset 0 means fully expanded, an offset whose size reaches the total scroll range means
        // collapsed, and anything else is IDLE; with a range of 300, offset -150 gives IDLE and
        // -300 gives COLLAPSED.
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

    /**
     * state 改变时调用
     *
     * @param appBarLayout AppBarLayout控件
     * @param state        AppBarLayout当前状态
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
