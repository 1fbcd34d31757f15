/*
 * Binds the top search bar layout to typed view fields. The inflate overloads build the view tree
 * from LayoutIds.home_layout_top_search and pass its root to bind. bind looks up seven children by
 * id in a fixed order and builds the binding only if every one is found. The first missing child
 * stops the lookup with a NullPointerException naming that id's resource. After that, callers
 * reach the views through the public final fields or getRoot.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.text.KltTextBannerView;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class HomeLayoutTopSearchBinding implements ViewBinding {
    /**
     * Holds the same LinearLayout as contentLayout, because bind passes the root view for both.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView aiIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ShapeConstraintLayout aiLayout;

    @NonNull
    public final ImageView scanIcon;

    @NonNull
    public final ShapeConstraintLayout scanLayout;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final KltTextBannerView tipsBanner;

    @NonNull
    public final RelativeLayout topSearchParent;

    /**
     * The parameter order differs from the field order: the search and scan icons come before the
     * layouts, and contentLayout is second to last, so direct callers must follow this signature.
     */
    public HomeLayoutTopSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView aiIcon,
            @NonNull ImageView searchIcon, @NonNull ImageView scanIcon, @NonNull ShapeConstraintLayout aiLayout,
            @NonNull ShapeConstraintLayout scanLayout, @NonNull RelativeLayout topSearchParent,
            @NonNull LinearLayout contentLayout, @NonNull KltTextBannerView tipsBanner) {
        this.rootView = rootView;
        this.aiIcon = aiIcon;
        this.searchIcon = searchIcon;
        this.scanIcon = scanIcon;
        this.aiLayout = aiLayout;
        this.scanLayout = scanLayout;
        this.topSearchParent = topSearchParent;
        this.contentLayout = contentLayout;
        this.tipsBanner = tipsBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeLayoutTopSearchBinding bind(@NonNull View v) {
        // id of the view currently looked up, reported when it is missing
        int id = ViewIds.ivAi;
        ImageView aiIcon = v.findViewById(id);
        if (aiIcon != null) {
            id = ViewIds.ivHomeSearch;
            ImageView searchIcon = v.findViewById(id);
            if (searchIcon != null) {
                id = ViewIds.ivSearchScan;
                ImageView scanIcon = v.findViewById(id);
                if (scanIcon != null) {
                    id = ViewIds.layout_ivAi;
                    ShapeConstraintLayout aiLayout = v.findViewById(id);
                    if (aiLayout != null) {
                        id = ViewIds.layout_SearchScan;
                        ShapeConstraintLayout scanLayout = v.findViewById(id);
                        if (scanLayout != null) {
                            id = ViewIds.layout_top_search_parent;
                            RelativeLayout topSearchParent = v.findViewById(id);
                            if (topSearchParent != null) {
                                // The root itself is cast here, before the tips banner lookup, so
                                // a root that is not a LinearLayout throws ClassCastException
                                // instead of the missing-view error.
                                LinearLayout contentLayout = (LinearLayout) v;
                                id = ViewIds.tvSearchTips;
                                KltTextBannerView tipsBanner = v.findViewById(id);
                                if (tipsBanner != null) {
                                    return new HomeLayoutTopSearchBinding(contentLayout, aiIcon, searchIcon, scanIcon, aiLayout, scanLayout, topSearchParent, contentLayout, tipsBanner);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if the scan icon is absent, id
        // was last set to ViewIds.ivSearchScan and that resource name ends the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @NonNull
    public static HomeLayoutTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutTopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; a non-null parent still lets the inflater derive layout
        // params for the root.
        View root = inflater.inflate(LayoutIds.home_layout_top_search, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }
}
