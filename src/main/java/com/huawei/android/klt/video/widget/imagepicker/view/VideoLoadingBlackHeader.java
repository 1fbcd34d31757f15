package com.huawei.android.klt.video.widget.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.huawei.android.klt.video.widget.imagepicker.view.xlistview.VideoXListViewBlackHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import d.k.a.b.d.a.d_2;
import d.k.a.b.d.a.e_2;
import d.k.a.b.d.a.f_2;
import d.k.a.b.d.b.b_2;

/**
 * A refresh header that uses the black loading layout. Most of the callbacks are left empty, and
 * only start and state changes drive the animation.
 */
public class VideoLoadingBlackHeader extends VideoXListViewBlackHeader implements d_2 {

    public VideoLoadingBlackHeader(Context context) {
        super(context);
    }

    public VideoLoadingBlackHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public b_2 getSpinnerStyle() {
        // Returns the first spinner style constant, as the base layout defines it.
        return b_2.a;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @Override
    public void r(@NonNull e_2 kernel, int height, int maxDragHeight) {
    }

    @Override
    public void a(@NonNull f_2 refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void d(float percent, int offset, int maxDragHeight) {

    }

    @Override
    public void q(boolean dragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    @Override
    public boolean g(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public boolean h() {
        return false;
    }


    @Override
    public void t(@NonNull f_2 refreshLayout, int headHeight, int extendHeight) {
        // Starts the looping loading animation when the refresh begins.
        loadingView.playAnimation();
    }

    @Override
    public int p(@NonNull f_2 layout, boolean success) {
        // The finish stage lasts 500 ms before the header goes away, whether or not the refresh
        // succeeded.
        return 500;
    }

    @Override
    public void s(@NonNull f_2 refreshLayout, @NonNull RefreshState oldState,
        @NonNull RefreshState newState) {
        // Once back to None, the animation stops and goes to frame 0, so the next pull starts
        // fresh.
        if (newState == RefreshState.None) {
            loadingView.resetAnimation();
        }
    }
}
