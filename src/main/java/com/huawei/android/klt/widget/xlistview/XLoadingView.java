/*
 * Shows a three-dot loading indicator. initView inflates the dot layout into this RelativeLayout,
 * finds the three image views and loads one animation for each. It also attaches listeners that
 * replay each animation on its own view when it ends, but only while loading is true.
 * startLoadingAnim sets the flag and starts all three animations, and stopLoadingAnim clears the
 * flag and the animations. Detaching from the window ends the loop.
 */
package com.huawei.android.klt.widget.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import d.g.a.b.j1.crash2.KltLog;
import app.common.SystemUtil;
import app.host.res.AnimationRes;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;

/**
 * 加载视图
 */
public class XLoadingView extends RelativeLayout {

    /**
     * 是否正在加载动画
     */
    public boolean loading;

    /**
     * The pairings are fixed by the listeners and startLoadingAnim: redView runs leftAnim,
     * yellowView runs middleAnim and blueView runs rightAnim.
     */
    public ImageView redView;
    public ImageView yellowView;
    public ImageView blueView;
    public Animation leftAnim;
    public Animation middleAnim;
    public Animation rightAnim;

    public XLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 停止动画
     */
    public void stopLoadingAnim() {
        KltLog.debug("XLoadingView", "cancelLodingAnim...");
        // The flag is cleared before the animations so that any end callback arriving afterwards
        // sees false and does not restart its dot.
        loading = false;
        redView.clearAnimation();
        yellowView.clearAnimation();
        blueView.clearAnimation();
    }

    public final void initView() {
        // Passing this as the root attaches the inflated children to this layout, so the
        // findViewById lookups below search this view's own subtree.
        View rootView = View.inflate(SystemUtil.getAppContext(), LayoutRes.host_xlist_loading_anim_view_layout, this);
        redView = rootView.findViewById(ViewIds.iv_red);
        yellowView = rootView.findViewById(ViewIds.iv_yellow);
        blueView = rootView.findViewById(ViewIds.iv_blue);
        leftAnim = AnimationUtils.loadAnimation(SystemUtil.getAppContext(), AnimationRes.host_xlist_loading_anim_left_point);
        middleAnim = AnimationUtils.loadAnimation(SystemUtil.getAppContext(), AnimationRes.host_xlist_loading_anim_middle_point);
        rightAnim = AnimationUtils.loadAnimation(SystemUtil.getAppContext(), AnimationRes.host_xlist_loading_anim_right_point);

        // When an animation ends, its listener starts the same animation again on the same view.
        // This is what keeps the dots looping, and the loop stops as soon as loading is false.
        leftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(loading){
                    redView.startAnimation(leftAnim);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        middleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (loading) {
                    yellowView.startAnimation(middleAnim);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rightAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (loading) {
                    blueView.startAnimation(rightAnim);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 开始动画
     */
    public void startLoadingAnim() {
        KltLog.debug("XLoadingView", "startLoadingAnim...");
        // The flag must be true before the animations start, otherwise the first end callbacks
        // would see false and each dot would play only once.
        loading = true;
        redView.startAnimation(leftAnim);
        yellowView.startAnimation(middleAnim);
        blueView.startAnimation(rightAnim);
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the loop before detaching so that no end callback restarts an animation on a view
        // that has left the window.
        stopLoadingAnim();
        super.onDetachedFromWindow();
    }
}
