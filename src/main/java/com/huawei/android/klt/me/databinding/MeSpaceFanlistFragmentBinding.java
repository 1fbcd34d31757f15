/*
 * Binds the me_space_fanlist_fragment layout, exposing its FrameLayout root, a RecyclerView list,
 * a SimpleStateView and a SmartRefreshLayout. inflate builds the layout and calls bind. bind looks
 * up the three children in the order fan_list, loadingView, refresh_layout, and throws on the
 * first one it cannot find, naming it by resource name.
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

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeSpaceFanlistFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView fanList;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public MeSpaceFanlistFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView fanList, @NonNull SimpleStateView loadingView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.fanList = fanList;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Returns only if all three ids resolve. The root is cast to FrameLayout only at construction,
     * so a root of another type passes every lookup and then throws ClassCastException.
     */
    @NonNull
    public static MeSpaceFanlistFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name.
        int id;
        missingId: {
            id = ViewIds.fan_list;
            RecyclerView fanList = rootView.findViewById(id);
            if (fanList == null) {
                break missingId;
            }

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

            return new MeSpaceFanlistFragmentBinding((FrameLayout) rootView, fanList, loadingView,
                    refreshLayout);
        }
        // For example, if fan_list and loadingView are found but refresh_layout is not, id is
        // ViewIds.refresh_layout here and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MeSpaceFanlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeSpaceFanlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root, while parent only supplies
        // layout params. A true attachToParent then requires a non-null parent.
        View root = inflater.inflate(LayoutRes.me_space_fanlist_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
