/*
 * Wraps the portal page layout in a holder of typed view references. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and then hands the root to bind. bind
 * finds the portal frame, the refresh layout and the title bar by id, and it also works on a tree
 * inflated elsewhere.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeActivityPortalPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout portalPage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final KltTitleBar titleBar;

    public HomeActivityPortalPageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout portalPage,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.portalPage = portalPage;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityPortalPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityPortalPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attach is false here, so the inflater only uses parent for layout params and returns the
        // inflated root itself, which is what bind needs. Attaching by hand below then requires
        // parent to be non-null.
        View root = inflater.inflate(LayoutIds.home_activity_portal_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityPortalPageBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first id that was not
        // found. For example, with refresh_layout and title_bar both absent, only refresh_layout
        // is reported.
        missingId: {
            id = ViewIds.layout_portal_page;
            FrameLayout portalPage = rootView.findViewById(id);
            if (portalPage == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, even if all
            // three children were found.
            return new HomeActivityPortalPageBinding((LinearLayout) rootView, portalPage, refreshLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
