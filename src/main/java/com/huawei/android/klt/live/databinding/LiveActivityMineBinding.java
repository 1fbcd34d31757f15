/*
 * Gives typed access to the views of the mine live activity layout: a title bar, tab layout, view
 * pager, menu image, two plain views and a nested menu layout. inflate or inflateWithParent
 * inflates the layout and passes its ConstraintLayout root to bind. bind wraps the nested menu
 * with LiveMenuMineBinding and looks up six more views; a missing id makes it throw a
 * NullPointerException naming that id.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveActivityMineBinding implements ViewBinding {
    @NonNull
    public final View coverView;
    /**
     * Binding of the nested menu layout rather than a view; its children are reached through it.
     */
    @NonNull
    public final LiveMenuMineBinding menuBinding;
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View tabLine;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order differs from field order, and bind passes arguments by position. tabLine and
     * coverView are both View, so swapping them compiles and goes unnoticed.
     */
    public LiveActivityMineBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LiveMenuMineBinding menuBinding, @NonNull ImageView menuImage, @NonNull TabLayout tabLayout, @NonNull View tabLine,
        @NonNull KltTitleBar titleBar, @NonNull View coverView, @NonNull ViewPager2 viewPager) {
        this.rootLayout = constraintLayout;
        this.menuBinding = menuBinding;
        this.menuImage = menuImage;
        this.tabLayout = tabLayout;
        this.tabLine = tabLine;
        this.titleBar = titleBar;
        this.coverView = coverView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static LiveActivityMineBinding bind(@NonNull View view) {
        int id = ViewIds.in_menu;
        // in_menu is the root of a nested layout, so it is fetched as a View and handed to
        // LiveMenuMineBinding.bind before any other lookup.
        View findViewById = view.findViewById(id);
        if (findViewById != null) {
            LiveMenuMineBinding bind = LiveMenuMineBinding.bind(findViewById);
            id = ViewIds.iv_menu;
            ImageView imageView = view.findViewById(id);
            if (imageView != null) {
                id = ViewIds.tab_layout;
                TabLayout tabLayout = view.findViewById(id);
                if (tabLayout != null) {
                    id = ViewIds.tab_line;
                    View findViewById2 = view.findViewById(id);
                    if (findViewById2 != null) {
                        id = ViewIds.titleBar;
                        KltTitleBar kltTitleBar = view.findViewById(id);
                        if (kltTitleBar != null) {
                            id = ViewIds.v_cover;
                            View findViewById3 = view.findViewById(id);
                            if (findViewById3 != null) {
                                id = ViewIds.view_pager;
                                ViewPager2 viewPager2 = view.findViewById(id);
                                if (viewPager2 != null) {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // lookups succeed.
                                    return new LiveActivityMineBinding((ConstraintLayout) view, bind, imageView, tabLayout, findViewById2, kltTitleBar, findViewById3, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if titleBar is missing, id equals ViewIds.titleBar here, and v_cover and
        // view_pager are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LiveActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LiveActivityMineBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; parent only supplies
        // layout params, and attaching is left to the next step.
        View root = layoutInflater.inflate(LayoutResources.live_activity_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
