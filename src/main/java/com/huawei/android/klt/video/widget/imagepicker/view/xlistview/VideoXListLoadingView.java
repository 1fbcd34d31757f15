/*
 * Wraps a looping Lottie animation in a RelativeLayout for use as a loading indicator. The
 * constructor inflates the layout and finds the animation view, so playAnimation and
 * resetAnimation work right after construction. Detaching from the window cancels playback and
 * rewinds to the first frame.
 */
package com.huawei.android.klt.video.widget.imagepicker.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;
import app.common.SystemUtil;

public class VideoXListLoadingView extends RelativeLayout {

    public LottieAnimationView animationView;

    public VideoXListLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void resetAnimation() {
        // Cancelling alone would leave the last shown frame; setFrame(0) rewinds so the next play
        // starts from the beginning.
        animationView.cancelAnimation();
        animationView.setFrame(0);
    }

    public final void initView() {
        View view = View.inflate(SystemUtil.getAppContext(),
            LayoutIds.host_xlist_loading_anim_view, this);
        animationView = view.findViewById(ResourceIds.lottie_loading_anim);
        // Integer.MAX_VALUE repeats keep the loop going until it is cancelled.
        animationView.setRepeatCount(Integer.MAX_VALUE);
    }

    public void playAnimation() {
        animationView.playAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        // Rewound before super so the animation does not keep running on a view that is off
        // screen.
        resetAnimation();
        super.onDetachedFromWindow();
    }
}
