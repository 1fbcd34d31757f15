/*
 * Ties the views of one inflated layout to typed fields: a LinearLayout root, a RecyclerView and a
 * KltTitleBar. inflate builds the tree and passes it to bind, which looks up each child by id and
 * throws if one is absent.
 */
package com.huawei.android.klt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

/** Host login sites activity view binding. */
public final class HostLoginSitesActivityBinding implements ViewBinding {
    /**
     * All three fields are final and set once by the constructor, which bind calls only after
     * finding every child.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView sitesList;

    @NonNull
    public final KltTitleBar titleBar;

    public HostLoginSitesActivityBinding(
            @NonNull LinearLayout rootView, @NonNull RecyclerView sitesList, @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.sitesList = sitesList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HostLoginSitesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostLoginSitesActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, which bind needs; the view is added afterwards, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(LayoutRes.host_login_sites_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the child views, throwing if a required one is missing from the layout. */
    @NonNull
    public static HostLoginSitesActivityBinding bind(@NonNull View rootView) {

        // id holds the last id tried, so the error names the first view not found: if rv_sites is
        // absent, the title bar lookup never runs.
        int id = ViewIds.rv_sites;
        RecyclerView sitesList = rootView.findViewById(id);
        if (sitesList != null) {
            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar != null) {
                // If the root is not a LinearLayout, this cast throws ClassCastException.
                return new HostLoginSitesActivityBinding((LinearLayout) rootView, sitesList, titleBar);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
