/*
 * Binds a page layout made of a tab indicator and a ViewPagerFixed under a ConstraintLayout root.
 * Either inflate overload builds the view tree and then calls bind, which looks up both children
 * in order and throws naming the first absent id.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.takephoto.view.ViewPagerFixed;

import app.ui.ids.ViewIds;
import app.resources.LayoutIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomePageFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ViewPagerFixed viewPager;

    public HomePageFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MagicIndicator tabLayout,
            @NonNull ViewPagerFixed viewPager) {
        this.rootLayout = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomePageFragmentBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.tab_layout;
            MagicIndicator tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            ViewPagerFixed viewPager = rootView.findViewById(id);
            // Success returns inside the block. Falling out of it means one of the two lookups
            // gave null, with id still holding that view's id.
            if (viewPager != null) {
                return new HomePageFragmentBinding((ConstraintLayout) rootView, tabLayout, viewPager);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-supplied layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for
        // parent's type while attachment is left to the next step. When attachToParent is true,
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(LayoutIds.home_page_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
