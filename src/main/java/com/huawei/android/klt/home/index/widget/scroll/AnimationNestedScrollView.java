/*
 * A NestedScrollView that, after the superclass handles each scroll change, passes one optional
 * listener a float computed from the view's current vertical offset; with no listener set,
 * scrolling behaves as in the base class.
 */
package com.huawei.android.klt.home.index.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * Reports the scroll offset, scaled by 0.65, to the listener.
 */
public class AnimationNestedScrollView extends NestedScrollView {
    public OnAnimationScrollListener listener;

    public AnimationNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        if (listener != null) {
            // Reads getScrollY() rather than the t argument, so a 200px offset reports 130.0.
            listener.onScroll(this.getScrollY() * 0.65F);
        }
    }

    public void setOnAnimationScrollListener(OnAnimationScrollListener listener) {
        this.listener = listener;
    }

    public interface OnAnimationScrollListener {
        void onScroll(float y);
    }
}
