/*
 * Wraps an inflated layout holding a shapeable image view and loads an avatar into it, either from
 * a fixed drawable resource or from a path, with the default avatar drawable used as both fallback
 * and error image.
 */
package com.huawei.android.klt.widget.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import app.image.ImageLoaderHub;
import app.host.res.DrawableIds;
import app.host.res.DrawableIds2;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;

/**
 * 头像view，支持加载直播默认头像和网络头像
 */
public class HeadIconView extends FrameLayout {
    /**
     * imageview
     */
    public ShapeableImageView headIcon;

    public HeadIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    // 加载布局并获取头像控件
    public final void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(LayoutRes.host_user_header_view, this);
        if (rootView == null) {
            return;
        }
        // headIcon stays null if the inflated layout has no iv_header, and both load methods pass
        // it straight to into.
        headIcon = rootView.findViewById(ViewIds.iv_header);
    }

    /**
     * 直播默认头像，使用资源文件
     */
    public void loadLiveHead() {
        ImageLoaderHub.getInstance()
            .fromResource(DrawableIds2.live_guding_head)
            .with(getContext())
            .fallback(DrawableIds.common_default_avatar_fill)
            .error(DrawableIds.common_default_avatar_fill)
            .into(headIcon);
    }

    /**
     * @param url     头像地址
     */
    public void loadAvatar(String context, String url, long ratio) {
        // Loads from the given path using this view's own context, falling back to the default
        // avatar on fallback or error.
        ImageLoaderHub.getInstance()
            .fromPath(url)
            .with(getContext())
            .fallback(DrawableIds.common_default_avatar_fill)
            .error(DrawableIds.common_default_avatar_fill).into(headIcon);
    }
}
