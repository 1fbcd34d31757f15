/*
 * Ties the views of the me_fragment_interaction layout to typed fields. inflate builds the view
 * tree from LayoutRes.me_fragment_interaction and passes its root to bind. bind finds the state
 * view, the list and the refresh layout by id and stores them, together with the root, in final
 * fields. If a required view is absent, bind throws instead of returning a partly filled binding.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeFragmentInteractionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SimpleStateView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public MeFragmentInteractionBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull SimpleStateView loadingView,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeFragmentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached
        // anywhere, so the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeFragmentInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false, so LayoutInflater only uses parent to build matching layout
        // params and returns the layout's own top view. Attaching is done by hand below, so root
        // stays that top view.
        View root = inflater.inflate(LayoutRes.me_fragment_interaction, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeFragmentInteractionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each lookup sets id before calling findViewById, so after a break id still holds the
        // view that was not found. For example, if rcv_msg is absent, the block exits with id
        // equal to ViewIds.rcv_msg, and the two later lookups never run.
        missingId:
        {
            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            // The list stored in the recyclerView field is found under the rcv_msg id, so that id
            // must stay in the layout.
            id = ViewIds.rcv_msg;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; any other type
            // throws ClassCastException here.
            return new MeFragmentInteractionBinding((ConstraintLayout) rootView, loadingView, recyclerView,
                    refreshLayout);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
