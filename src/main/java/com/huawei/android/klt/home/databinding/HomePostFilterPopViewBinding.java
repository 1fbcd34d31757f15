/*
 * Binds a filter pop-up layout whose root is a LocalShadowLayout holding a RecyclerView and two
 * plain Views. Both inflate overloads create the tree and hand it to bind. Bind checks rv_filter,
 * view_shadow_bottom and view_shadow_top in that order and throws naming the first one not found.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.LocalShadowLayout;

import app.ui.ids.ViewIds;
import app.resources.LayoutIds;

public final class HomePostFilterPopViewBinding implements ViewBinding {
    @NonNull
    public final LocalShadowLayout rootLayout;
    @NonNull
    public final RecyclerView rvFilter;
    @NonNull
    public final View viewShadowBottom;
    @NonNull
    public final View viewShadowTop;

    public HomePostFilterPopViewBinding(@NonNull LocalShadowLayout rootView,
            @NonNull RecyclerView rvFilter,
            @NonNull View viewShadowBottom,
            @NonNull View viewShadowTop) {
        this.rootLayout = rootView;
        this.rvFilter = rvFilter;
        this.viewShadowBottom = viewShadowBottom;
        this.viewShadowTop = viewShadowTop;
    }

    @Override
    @NonNull
    public LocalShadowLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomePostFilterPopViewBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.rv_filter;
            // If the root contains no rv_filter, id stays at ViewIds.rv_filter and the later
            // lookups are skipped.
            RecyclerView rvFilter = rootView.findViewById(id);
            if (rvFilter == null) {
                break missingId;
            }

            id = ViewIds.view_shadow_bottom;
            View viewShadowBottom = rootView.findViewById(id);
            if (viewShadowBottom == null) {
                break missingId;
            }

            id = ViewIds.view_shadow_top;
            View viewShadowTop = rootView.findViewById(id);
            if (viewShadowTop != null) {
                // The cast requires the root to be a LocalShadowLayout; a different root class
                // throws ClassCastException here.
                return new HomePostFilterPopViewBinding((LocalShadowLayout) rootView,
                        rvFilter, viewShadowBottom, viewShadowTop);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomePostFilterPopViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached root with no parent, so no layout params come from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePostFilterPopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so addView is done separately below and only when
        // asked. A true flag with a null parent fails at that addView.
        View root = inflater.inflate(LayoutIds.home_post_filter_pop_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
