/*
 * Header view that inflates a content layout holding a text view and a loading view, pins it to
 * the bottom, and drives that loading view from an integer state. Background calls go to the
 * inflated content once it exists. setState plays the animation for state 2 and rewinds it for any
 * other value, and ignores a value equal to the current one.
 */
package com.huawei.android.klt.video.widget.imagepicker.view.xlistview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;
import app.common.SystemUtil;

/**
 * @Description : VideoXListViewBlackHeader
 */
public class VideoXListViewBlackHeader extends LinearLayout {

    /**
     * Starts at 0, so a first setState(0) does nothing.
     */
    public int state = 0;

    public LinearLayout contentView;

    public VideoXListLoadingView loadingView;

    public TextView loadingText;

    public VideoXListViewBlackHeader(Context context) {
        super(context);
        this.initView();
    }

    public VideoXListViewBlackHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public final void initView() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A null root leaves the inflated view without layout params; lp supplies them as full
        // width and wrap-content height.
        contentView =
            (LinearLayout) LayoutInflater.from(SystemUtil.getAppContext())
                .inflate(LayoutIds.video_widget_xlistview_black_header, null);
        addView(contentView, lp);
        // Bottom gravity keeps the content against the bottom edge when the header is taller than
        // its content.
        setGravity(Gravity.BOTTOM);

        // Both lookups find views inside the inflated content, which is now a child; the result is
        // null if the layout lacks the id.
        loadingText = findViewById(ResourceIds.tv_init_loading_text);
        loadingView = findViewById(ResourceIds.xlv_loading_img);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setBackground(Drawable background) {
        // contentView is still null while the superclass constructor runs, which can apply a
        // background from XML before initView; that call falls back to the header itself.
        if (contentView != null) {
            contentView.setBackground(background);
        } else {
            super.setBackground(background);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Same fallback as setBackground for calls made before initView.
        if (contentView != null) {
            contentView.setBackgroundDrawable(background);
        } else {
            super.setBackgroundDrawable(background);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Same fallback as setBackground for calls made before initView.
        if (contentView != null) {
            contentView.setBackgroundResource(resId);
        } else {
            super.setBackgroundResource(resId);
        }
    }

    public void setState(int state) {
        // Returning early on an unchanged state keeps a running animation from being rewound or
        // restarted.
        if (state == this.state) {
            return;
        }

        if (state == 2) {
            loadingView.playAnimation();
        } else {
            loadingView.resetAnimation();
        }

        this.state = state;
    }
}
