/*
 * Adapts the black loading header to the SmartRefreshLayout RefreshHeader contract so it can serve
 * as a pull-to-refresh header. The layout moves this view itself in Translate style, starts the
 * inherited loadingView through onStartAnimator, and rewinds it once the state returns to None.
 * The drag, color and sizing callbacks are left empty, so they change nothing.
 */
package com.huawei.android.klt.video.widget.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.huawei.android.klt.video.widget.imagepicker.view.xlistview.VideoXListViewBlackHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class VideoLoadingBlackHeader extends VideoXListViewBlackHeader implements RefreshHeader {

    public VideoLoadingBlackHeader(Context context) {
        super(context);
    }

    public VideoLoadingBlackHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view, so the refresh layout adds and moves this instance directly.
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean dragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headHeight, int extendHeight) {
        // Starts the looping animation of the loading view; it keeps running until onStateChanged
        // rewinds it.
        loadingView.playAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // 500 goes back to the refresh layout as the finish duration in milliseconds, so the
        // header stays on screen that long after a refresh ends, whether it succeeded or not.
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
        @NonNull RefreshState newState) {
        // Rewinding only on None lets the animation keep running through the finish delay and the
        // closing, and makes the next pull start from frame 0.
        if (newState == RefreshState.None) {
            loadingView.resetAnimation();
        }
    }
}
