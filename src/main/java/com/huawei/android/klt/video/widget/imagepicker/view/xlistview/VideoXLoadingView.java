/*
 * Shows a looping three-dot loading indicator. Construction inflates a layout with three image
 * views and loads one animation per dot. Each animation gets a listener that starts it again on
 * its own dot when it ends. startLoadingAnim sets the shared animating flag and starts all three,
 * and cancelLoadingAnim clears the flag so the listeners stop restarting. Detaching from the
 * window cancels the loop.
 */
package com.huawei.android.klt.video.widget.imagepicker.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.huawei.android.klt.core.log.LogTool;
import app.common.SystemUtil;
import app.host.shared.base.video.AnimRes;
import app.host.shared.base.video.IdRes;
import app.host.shared.base.video.LayoutRes;

public class VideoXLoadingView extends RelativeLayout {


    /**
     * Plays on redView; its end listener starts it again for as long as animating stays true.
     */
    public Animation leftAnimation;

    public Animation middleAnimation;

    public Animation rightAnimation;

    public ImageView redView;

    public ImageView yellowView;

    public ImageView blueView;

    /**
     * Read by all three end listeners; while it is true, each finished animation is started again
     * on its own dot.
     */
    public boolean animating;

    public VideoXLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs here so the views and animations exist before startLoadingAnim or cancelLoadingAnim
        // dereference them.
        initView();
    }

    /**
     * 停止loading
     */
    public void cancelLoadingAnim() {
        LogTool.log("XLoadingView", "cancelLodingAnim...");
        // Cleared before clearAnimation, which can deliver onAnimationEnd; the listener then sees
        // false and does not restart the dot.
        animating = false;
        redView.clearAnimation();
        yellowView.clearAnimation();
        blueView.clearAnimation();
    }

    public final void initView() {
        // Inflates with the context from SystemUtil.getContext(), not the constructor's context,
        // and attaches the layout's views as children of this RelativeLayout.
        View contentView = View.inflate(SystemUtil.getContext(), LayoutRes.host_xlist_loading_anim_view_layout, this);
        redView = contentView.findViewById(IdRes.iv_red);
        yellowView = contentView.findViewById(IdRes.iv_yellow);
        blueView = contentView.findViewById(IdRes.iv_blue);
        leftAnimation = AnimationUtils.loadAnimation(SystemUtil.getContext(), AnimRes.host_xlist_loading_anim_left_point);
        middleAnimation = AnimationUtils.loadAnimation(SystemUtil.getContext(), AnimRes.host_xlist_loading_anim_middle_point);
        rightAnimation = AnimationUtils.loadAnimation(SystemUtil.getContext(), AnimRes.host_xlist_loading_anim_right_point);
        // Restarting the same animation in onAnimationEnd makes an endless loop; the two other
        // listeners do the same for their dots.
        leftAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (animating) {
                    redView.startAnimation(leftAnimation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        middleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (animating) {
                    yellowView.startAnimation(middleAnimation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rightAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (animating) {
                    blueView.startAnimation(rightAnimation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 开始loading
     */
    public void startLoadingAnim() {
        LogTool.log("XLoadingView", "startLoadingAnim...");
        // Must be true before the three starts, or the first end event of each dot would not
        // restart it.
        animating = true;
        redView.startAnimation(leftAnimation);
        yellowView.startAnimation(middleAnimation);
        blueView.startAnimation(rightAnimation);
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the restart loop before the view leaves the window, then lets RelativeLayout
        // finish detaching.
        cancelLoadingAnim();
        super.onDetachedFromWindow();
    }
}
