/*
 * Shows a loading overlay for at least 800 ms, then fades it out over 500 ms after a 300 ms pause.
 * The three flags are shared by show, markFinished and fadeOut to coordinate this. show starts the
 * spinner and posts two timers on rootView: at 800 ms it sets pendingShow and fades if
 * markFinished already arrived, and at 5 s it fades anyway if the view is still visible.
 * markFinished fades at once when the minimum time has passed; otherwise it leaves hidePending for
 * the 800 ms timer. bindViews must have run before show, since show uses rootView and loadingView.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.player.BaseRelativeLayout;

import app.animation.LayoutResources;
import app.animation.ViewIds;

import org.jetbrains.annotations.NotNull;

/**
 * 直播加载loading框
 */
public class LiveLoadingView extends BaseRelativeLayout {
    /**
     * 显示满800ms后置为true
     */
    public boolean pendingShow = false;

    /**
     * 是否处于显示状态
     */
    public boolean isShowing = false;

    /**
     * 是否已收到隐藏通知
     */
    public boolean hidePending = false;

    /**
     * Root view handed to bindViews; its handler runs every delayed step of show and fadeOut.
     */
    public View rootView;

    /**
     * Spinner started in show and stopped on the last frame of the fade.
     */
    public ConfigLoadingView loadingView;

    public LiveLoadingView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindViews(View view) {
        rootView = view;
        loadingView = view.findViewById(ViewIds.loading_view_loading);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_main_loading_layout;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void onStateChanged(@NonNull @NotNull LifecycleOwner source, @NonNull @NotNull Lifecycle.Event event) {

    }

    /**
     * Clearing isShowing lets the next show pass its guard; alpha is left as the fade set it.
     */
    public void hide() {
        isShowing = false;
        setVisibility(GONE);
    }

    /**
     * 外部调用，直接显示
     */
    public void show() {
        // A repeat call while showing returns here, so no extra timers are posted.
        if (isShowing) {
            return;
        }
        isShowing = true;
        // Clears flags left by an earlier cycle, so an old hidePending cannot fade this one at 800
        // ms.
        pendingShow = false;
        hidePending = false;
        // A finished fade leaves alpha at 0, so it must be restored before becoming visible.
        setAlpha(1f);
        setVisibility(VISIBLE);
        loadingView.showLoading();
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pendingShow = true;
                if (hidePending) {
                    fadeOut();
                }
            }
        }, 800);

        // Fallback that fades after 5 s even if markFinished never comes; fadeOut's guard ignores
        // it if a fade already began.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getVisibility() == VISIBLE) {
                    fadeOut();
                }
            }
        }, 5 * 1000);
    }

    /**
     * 外部调用，通知加载完成，准备隐藏
     */
    public void markFinished() {
        if (!isShowing) {
            return;
        }
        // Example: show at t=0 and markFinished at 300 ms finds pendingShow false, so only
        // hidePending is set and the 800 ms timer fades; markFinished at 1000 ms fades here
        // directly.
        if (pendingShow) {
            fadeOut();
        }
        hidePending = true;
    }

    public final void fadeOut() {
        if (!isShowing) {
            return;
        }

        // Cleared before the delay so a second call from a timer or markFinished returns at the
        // guard and only one animation runs.
        isShowing = false;
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ValueAnimator va = ValueAnimator.ofFloat(1, 0);
                va.setRepeatCount(0);
                va.setInterpolator(new LinearInterpolator());
                va.setDuration(500);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float curValue = (float) animation.getAnimatedValue();
                        setAlpha(curValue);
                        // The linear 1→0 animation reports exactly 0 only on its final frame, so
                        // the spinner stops and the view hides once.
                        if (curValue == 0) {
                            loadingView.hideLoading();
                            // hide() sets GONE but leaves alpha at 0; show() restores it.
                            hide();
                        }
                    }
                });
                va.start();
            }
        }, 300);
    }
}
