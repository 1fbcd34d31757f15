/*
 * Binds the message list layout: a TabLayout, a KltTitleBar, a spacer view and a ViewPager2 under
 * a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind finds the
 * four children in order, throws at the first id with no view, and wraps them in a new instance.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.resource.v1.ViewIds;
import app.resource.v1.LayoutRes;

public final class MeActivityMsgListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final KltTitleBar titleBar;

    /**
     * Typed only as View, so any view class under view_space satisfies the lookup.
     */
    @NonNull
    public final View viewSpace;

    @NonNull
    public final ViewPager2 viewpager;

    public MeActivityMsgListBinding(@NonNull ConstraintLayout rootView,
        @NonNull TabLayout tabLayout, @NonNull KltTitleBar titleBar, @NonNull View viewSpace,
        @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewSpace = viewSpace;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the inflated root as the return value; the parent
        // only supplies layout params.
        View root = inflater.inflate(LayoutRes.me_activity_msg_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivityMsgListBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // If tab_layout and title_bar resolve but view_space does not, the break leaves id at
            // view_space, and viewpager is never looked up.
            id = ViewIds.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.view_space;
            View viewSpace = rootView.findViewById(id);
            if (viewSpace == null) {
                break missingId;
            }

            id = ViewIds.viewpager;
            ViewPager2 viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new MeActivityMsgListBinding((ConstraintLayout) rootView, tabLayout, titleBar,
                viewSpace, viewpager);
        }
        // Resources.NotFoundException comes from here instead of the NullPointerException if the
        // id is not defined in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
