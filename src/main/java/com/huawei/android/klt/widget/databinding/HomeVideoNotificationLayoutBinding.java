/*
 * Wraps a RelativeLayout root for a notification layout as a ViewBinding; getRoot returns whatever
 * the public, mutable rootView field holds.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 通知消息 布局视图
 *
 */
public final class HomeVideoNotificationLayoutBinding implements ViewBinding{
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
