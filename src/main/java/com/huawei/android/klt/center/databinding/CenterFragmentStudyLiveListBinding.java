/*
 * Binds the study live list fragment layout: a FrameLayout root with a RecyclerView, a loading
 * view and a pull-to-refresh container. Both inflate methods end in bind, which checks three child
 * ids in a fixed order and returns the binding only when all are present.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.R;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CenterFragmentStudyLiveListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView liveList;
    @NonNull
    public final SimpleStateView loadingView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public CenterFragmentStudyLiveListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView liveList, @NonNull SimpleStateView loadingView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.liveList = liveList;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CenterFragmentStudyLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root carries no parent-generated
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterFragmentStudyLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the root is added to parent by hand
        // below, which fails with NullPointerException if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.center_fragment_study_live_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterFragmentStudyLiveListBinding bind(@NonNull View rootView) {
        // Lookup order is live_list, loadingView, refresh_layout; i keeps the id of the current
        // step, so the thrown message names the first one that is absent.
        int i = R.id.live_list;
        RecyclerView liveList = rootView.findViewById(i);
        if (liveList != null) {
            i = R.id.loadingView;
            SimpleStateView loadingView = rootView.findViewById(i);
            if (loadingView != null) {
                i = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = rootView.findViewById(i);
                if (refreshLayout != null) {
                    return new CenterFragmentStudyLiveListBinding((FrameLayout) rootView, liveList, loadingView, refreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
