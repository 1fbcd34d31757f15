/*
 * Binds the space dynamic fragment's layout. inflate builds me_fragment_space_dynamic, and bind
 * finds its list, loading view and refresh layout by id, then wraps them with the FrameLayout
 * root. A missing child makes bind throw, so every field of a built binding refers to a view that
 * was found.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.res.module.me.IdRes;
import app.common.res.module.me.LayoutIds;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 动态
 */
public final class MeFragmentSpaceDynamicBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView dynamicList;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public MeFragmentSpaceDynamicBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView dynamicList,
        @NonNull SimpleStateView loadingView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.dynamicList = dynamicList;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeFragmentSpaceDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeFragmentSpaceDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by the addView below, which
        // throws if attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutIds.me_fragment_space_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeFragmentSpaceDynamicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before every lookup, so after a break it names the first of the three views
        // that was not found.
        missingId:
        {
            id = IdRes.dynamic_list;
            RecyclerView dynamicList = rootView.findViewById(id);
            if (dynamicList == null) {
                break missingId;
            }

            id = IdRes.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = IdRes.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all three lookups succeed, so a root of another
            // type throws ClassCastException rather than the missing-view error.
            return new MeFragmentSpaceDynamicBinding((FrameLayout) rootView, dynamicList, loadingView, refreshLayout);
        }
        // For example, with dynamic_list present but loadingView missing, id is IdRes.loadingView
        // and its resource name is appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
