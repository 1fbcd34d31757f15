/*
 * Binds the me_space_visitor_list_fragment layout, exposing its FrameLayout root, a
 * SimpleStateView, the RecyclerView found at rcv_visitor, a SmartRefreshLayout and a
 * RelativeLayout behind the loading view. inflate builds the layout and passes the root to bind.
 * bind checks four ids in order and returns a binding only when all of them resolve. Otherwise it
 * throws with the resource name of the first one missing.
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

public final class MeSpaceVisitorListFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RelativeLayout loadingBgLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView visitorList;

    /**
     * visitorList comes before refreshLayout here, unlike the field order, and bind passes its
     * arguments in exactly this order. Reordering the parameters means updating that call too.
     */
    public MeSpaceVisitorListFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull SimpleStateView loadingView, @NonNull RecyclerView visitorList,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout loadingBgLayout) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.loadingBgLayout = loadingBgLayout;
        this.refreshLayout = refreshLayout;
        this.visitorList = visitorList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeSpaceVisitorListFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name.
        int id;
        // Lookups run in the order loadingView, rcv_visitor, refresh_layout, view_loading_bg. The
        // root is cast to FrameLayout only when the binding is built, after every lookup has
        // succeeded.
        missingId: {
            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.rcv_visitor;
            RecyclerView visitorList = rootView.findViewById(id);
            if (visitorList == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.view_loading_bg;
            RelativeLayout loadingBgLayout = rootView.findViewById(id);
            if (loadingBgLayout == null) {
                break missingId;
            }

            return new MeSpaceVisitorListFragmentBinding((FrameLayout) rootView, loadingView,
                    visitorList, refreshLayout, loadingBgLayout);
        }
        // For example, if loadingView resolves but rcv_visitor does not, id is ViewIds.rcv_visitor
        // here and the later two lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MeSpaceVisitorListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeSpaceVisitorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the inflated root rather than parent. A true
        // attachToParent then calls addView, which requires a non-null parent.
        View root = inflater.inflate(LayoutRes.me_space_visitor_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
