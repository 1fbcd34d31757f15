/*
 * Header for a refresh list built on the black header layout. It inflates that layout, keeps
 * references to its hint text and loading view, and redirects background setters to the content
 * view once it exists. It plays the loading animation only while it is in state 2 and offers just
 * the attribute-set constructor.
 */
package com.huawei.android.klt.widget.xlistview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.SystemUtil;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;

/**
 * 刷新控件黑色header
 *
 */
public class XListViewBlackHeader extends LinearLayout {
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
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    public XListViewBlackHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public final void initView(Context context) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Inflating with the application context and a null parent drops the layout root's params,
        // so lp decides the size.
        contentView = (LinearLayout) LayoutInflater.from(SystemUtil.getAppContext()).inflate(LayoutRes.host_widget_xlistview_black_header, null);
        addView(contentView, lp);
        setGravity(Gravity.BOTTOM);
        // Both ids must exist in the black header layout, or the fields stay null and setState
        // throws.
        loadingView = findViewById(ViewIds.xlv_loading_img);
        hintTextView = findViewById(ViewIds.tv_init_loading_text);
    }

    /**
     * 获取布局
     *
     * @return linearlayout
     */
    public LinearLayout getContentView() {
        return contentView;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setBackground(Drawable background) {
        // contentView is null only before initView runs, such as when the LinearLayout constructor
        // applies a background from attributes.
        if (contentView == null) {
            super.setBackground(background);
        } else {
            contentView.setBackground(background);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        if (contentView == null) {
            super.setBackgroundDrawable(background);
        } else {
            contentView.setBackgroundDrawable(background);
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
     * @param state 当前状态
     */
    public void setState(int state) {
        // A repeated state is ignored. Example: 0 to 2 starts the animation, a second 2 is
        // skipped, and 2 to 0 stops and rewinds it.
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
