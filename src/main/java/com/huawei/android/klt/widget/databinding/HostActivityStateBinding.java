/*
 * Binds the state activity layout and exposes its title bar, loading view and root as typed
 * fields. The inflate overloads inflate the layout and hand its root to bind. bind looks up the
 * two child views by id and throws a NullPointerException naming the first one that is missing.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

public final class HostActivityStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final KltTitleBar titleBar;

    /**
     * The parameter order is root, titleBar, loadingView, contentLayout, which differs from the
     * field order; callers must pass the views in this order.
     */
    public HostActivityStateBinding(@NonNull ConstraintLayout rootView,
        @NonNull KltTitleBar titleBar, @NonNull SimpleStateView loadingView,
        @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HostActivityStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostActivityStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand when asked, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutRes.host_activity_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostActivityStateBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then names that view.
        int id;
        missingId: {
            id = ViewIds.klt_state_titlebar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            // contentLayout is the root itself, so rootView and contentLayout refer to the same
            // view.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new HostActivityStateBinding((ConstraintLayout) rootView, titleBar, loadingView,
                contentLayout);
        }
        // The failing id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
