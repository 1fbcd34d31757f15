/*
 * Binds the me_space_video_list_fragment layout, exposing its FrameLayout root, a SimpleStateView,
 * a SmartRefreshLayout, two RecyclerViews and a RelativeLayout behind the loading view. inflate
 * builds the layout and passes the root to bind. bind resolves five ids in a fixed order and
 * returns a binding only when every one of them is found. Otherwise it throws, naming the first id
 * that could not be found.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeSpaceVideoListFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RelativeLayout loadingBgLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView videoList;

    @NonNull
    public final RecyclerView videoSet;

    /**
     * loadingBgLayout is the last parameter but the second field, and bind relies on this exact
     * parameter order. videoList and videoSet share a type, so passing them swapped would compile
     * yet bind each field to the other list.
     */
    public MeSpaceVideoListFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull SimpleStateView loadingView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView videoList, @NonNull RecyclerView videoSet,
            @NonNull RelativeLayout loadingBgLayout) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.loadingBgLayout = loadingBgLayout;
        this.refreshLayout = refreshLayout;
        this.videoList = videoList;
        this.videoSet = videoSet;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeSpaceVideoListFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name.
        int id;
        // Lookups run in the order loadingView, refresh_layout, video_list, video_set,
        // view_loading_bg. The first null result breaks out, and no later lookup runs.
        missingId: {
            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.video_list;
            RecyclerView videoList = rootView.findViewById(id);
            if (videoList == null) {
                break missingId;
            }

            id = ViewIds.video_set;
            RecyclerView videoSet = rootView.findViewById(id);
            if (videoSet == null) {
                break missingId;
            }

            id = ViewIds.view_loading_bg;
            RelativeLayout loadingBgLayout = rootView.findViewById(id);
            if (loadingBgLayout == null) {
                break missingId;
            }

            return new MeSpaceVideoListFragmentBinding((FrameLayout) rootView, loadingView,
                    refreshLayout, videoList, videoSet, loadingBgLayout);
        }
        // For example, if the first four views are found but view_loading_bg is absent, id is
        // ViewIds.view_loading_bg here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MeSpaceVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeSpaceVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new root itself, while parent only supplies
        // layout params. Attaching happens through addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(LayoutRes.me_space_video_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
