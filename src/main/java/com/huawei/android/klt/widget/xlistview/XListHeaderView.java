/*
 * Header view for a refresh list. It inflates a content layout, keeps references to the hint text
 * and the loading animation view, and anchors the content to its bottom edge. Once the content
 * view exists, background setters are redirected to it, so colours land on the inflated content
 * rather than on this wrapper. setState remembers the current state and plays the loading
 * animation only when it enters state 2; any other new state stops the animation.
 */
package com.huawei.android.klt.widget.xlistview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.SystemUtil;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;

/**
 * 刷新控件header
 *
 */
public class XListHeaderView extends LinearLayout {

    /**
     * 内容布局
     */
    public LinearLayout contentView;

    /**
     * 文字提示
     */
    public TextView hintTextView;


    /**
     * loading 动画
     */
    public XListLoadingView loadingView;

    /**
     * 当前状态
     */
    public int state = 0;

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public XListHeaderView(Context context) {
        super(context);
        initView();
    }

    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param attrs   属性集合
     */
    public XListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Inflating with a null parent drops the layout root's own params, so lp below decides the
        // width and height.
        contentView = (LinearLayout) LayoutInflater.from(SystemUtil.getAppContext()).inflate(LayoutRes.host_widget_xlistview_header2, null);
        addView(contentView, lp);
        // Bottom gravity keeps the content against the lower edge when the header is stretched
        // taller than its content.
        setGravity(Gravity.BOTTOM);
        // These lookups search the whole header, so the inflated layout must contain both ids.
        // Otherwise the fields stay null and setState throws.
        loadingView = findViewById(ViewIds.xlv_loading_img);
        hintTextView = findViewById(ViewIds.tv_init_loading_text);
    }

    public LinearLayout getContentView() {
        return contentView;
    }

    public TextView getHintTextView() {
        return hintTextView;
    }

    /**
     * 设置内容距离顶部距离
     *
     * @param margin 距离
     */
    public void setContentTopMargin(int margin) {
        // Returns without change when the content or its inner target view is absent, for example
        // with a layout that lacks that id.
        if (contentView == null) {
            return;
        }
        View view = contentView.findViewById(ViewIds.w3_xlistview_header_content);
        if (view == null) {
            return;
        }
        // The cast requires the target view's parent to give it margin-capable layout params.
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = margin;
        view.setLayoutParams(lp);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setBackground(Drawable background) {
        // The super branch covers calls made before initView assigns contentView, such as a
        // background set from attributes while the LinearLayout constructor is still running.
        if (contentView != null) {
            contentView.setBackground(background);
        } else {
            super.setBackground(background);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        if (contentView != null) {
            contentView.setBackgroundDrawable(background);
        } else {
            super.setBackgroundDrawable(background);
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        if (contentView != null) {
            contentView.setBackgroundResource(resid);
        } else {
            super.setBackgroundResource(resid);
        }
    }


    /**
     * 设置状态
     *
     * @param state 当前状态，
     */
    public void setState(int state) {
        // A repeated state is ignored, so the animation is not restarted. Example: 0 to 2 starts
        // the animation, 2 to 2 does nothing, and 2 to 1 stops it and rewinds it.
        if (state == this.state) {
            return;
        }
        // 状态2时播放加载动画
        if (state == 2) {
            loadingView.startLoadingAnim();
        } else {
            loadingView.stopLoadingAnim();
        }
        this.state = state;
    }
}
