/*
 * Wraps a looping Lottie animation that shows refresh loading. initView inflates the layout into
 * this view and sets the animation to repeat. startLoadingAnim plays it, and stopLoadingAnim
 * cancels it and rewinds it to frame 0. Detaching from the window also stops it, so the animation
 * does not keep running for a removed view.
 */
package com.huawei.android.klt.widget.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.common.SystemUtil;
import d.g.a.b.j1.crash2.KltLog;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;

/**
 * 刷新loading 动画
 *
 */
public class XListLoadingView extends RelativeLayout {

    public static final String logTag = XListLoadingView.class.getSimpleName();

    /**
     * 动画view
     */
    public LottieAnimationView lottieView;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    public XListLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 结束动画
     */
    public void stopLoadingAnim() {
        KltLog.debug(logTag, "cancelLoadingAnim...");
        lottieView.cancelAnimation();
        // Rewinding leaves the stopped view resting on the first frame.
        lottieView.setFrame(0);
    }

    public final void initView() {
        // Passing this as the root attaches the layout's children to this view, so the returned
        // view is this view and the lookup searches it.
        View view = View.inflate(SystemUtil.getAppContext(), LayoutRes.host_xlist_loading_anim_view, this);
        lottieView = view.findViewById(ViewIds.lottie_loading_anim);
        // Integer.MAX_VALUE repeats keep the animation looping, in practice, until stopLoadingAnim
        // cancels it.
        lottieView.setRepeatCount(Integer.MAX_VALUE);
    }

    /**
     * 开始动画
     */
    public void startLoadingAnim() {
        KltLog.debug("XLoadingView2", "startLoadingAnim...");
        lottieView.playAnimation();
    }


    @Override
    public void onDetachedFromWindow() {
        //view销毁的时候，取消动画
        stopLoadingAnim();
        super.onDetachedFromWindow();
    }
}
