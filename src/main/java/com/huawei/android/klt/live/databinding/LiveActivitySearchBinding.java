/*
 * Binds the views of the live_activity_search layout to typed fields. inflate builds the view tree
 * from LayoutResources.live_activity_search and hands its root to bind. bind looks up four
 * children by their ViewIds and wraps them, with the root, in one immutable object. Callers then
 * reach each view through a field and the root through getRoot. bind needs the root to be a
 * ConstraintLayout and every listed child to be present.
 */
package com.huawei.android.klt.live.databinding;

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

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveActivitySearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View tabLine;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only stores the root and the four children that bind found; it does no lookup or check of
     * its own.
     */
    public LiveActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull View tabLine, @NonNull KltTitleBar titleBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tabLine = tabLine;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and takes no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so that the root's layout params can be built
        // from it; attaching is always left to the step below. When attachToParent is true, parent
        // must not be null, because addView is called on it.
        View root = inflater.inflate(LayoutResources.live_activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveActivitySearchBinding bind(@NonNull View rootView) {
        String missingId;
        // i always holds the id being looked up, so when a lookup returns null, control falls out
        // of the nested ifs with that id still in i. Checks run in the order tab_layout, tab_line,
        // titleBar, view_pager, and only the first missing one is reported.
        int i = ViewIds.tab_layout;
        TabLayout tabLayout = rootView.findViewById(i);
        if (tabLayout != null) {
            i = ViewIds.tab_line;
            View tabLine = rootView.findViewById(i);
            if (tabLine != null) {
                i = ViewIds.titleBar;
                KltTitleBar titleBar = rootView.findViewById(i);
                if (titleBar != null) {
                    i = ViewIds.view_pager;
                    ViewPager2 viewPager = rootView.findViewById(i);
                    if (viewPager != null) {
                        // The cast throws ClassCastException if rootView is not a
                        // ConstraintLayout, and it runs only after all four lookups have
                        // succeeded.
                        return new LiveActivitySearchBinding((ConstraintLayout) rootView, tabLayout, tabLine, titleBar, viewPager);
                    }
                }
            }
        }
        // getResourceName turns the id left in i into its full resource name, and the failure is
        // raised as a NullPointerException that carries that name.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
