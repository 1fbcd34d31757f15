/*
 * Binds the me_fragment_notify layout: a state view, a message list and a refresh layout under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up the three
 * views in order, stops at the first one that is missing, and throws with that view's resource
 * name. It uses the same loadingView and refresh_layout ids as MeFragmentInteractionBinding but a
 * different list id.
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

public final class MeFragmentNotifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SimpleStateView loadingView;
    @NonNull
    public final RecyclerView rcvMsgNotify;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public MeFragmentNotifyBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull SimpleStateView loadingView,
                                   @NonNull RecyclerView rcvMsgNotify,
                                   @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.rcvMsgNotify = rcvMsgNotify;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeFragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeFragmentNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is used only for layout params, because attachToRoot is false. Attaching,
        // when asked for, happens through addView below.
        View root = inflater.inflate(LayoutRes.me_fragment_notify, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that attach must
        // pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeFragmentNotifyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Every lookup sets id first, so when the block breaks, id names the view that was not
        // found. For example, a layout without rcv_msg_notify exits with id set to
        // ViewIds.rcv_msg_notify.
        missingId:
        {
            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            id = ViewIds.rcv_msg_notify;
            RecyclerView rcvMsgNotify = rootView.findViewById(id);
            if (rcvMsgNotify == null) {
                break missingId;
            }
            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new MeFragmentNotifyBinding((ConstraintLayout) rootView, loadingView, rcvMsgNotify, refreshLayout);
        }
        // This is reached only through a break. getResourceName gives the full resource name of
        // the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
