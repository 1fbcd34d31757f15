/*
 * Gives typed, final access to the ConstraintLayout root and its tab layout and view pager in the
 * live_pop_setting_beauty layout. The inflate overloads build the tree and hand its root to bind,
 * which can also be called on a root inflated elsewhere. bind looks up both children by ID. It
 * returns a binding, or throws a NullPointerException naming whichever ID it failed to find first.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LivePopSettingBeautyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind fills it by casting the root.
     */
    @NonNull
    public final ConstraintLayout livePopSettingBeauty;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public LivePopSettingBeautyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout livePopSettingBeauty, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.livePopSettingBeauty = livePopSettingBeauty;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePopSettingBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePopSettingBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false gives matching layout params, while the next
        // step decides whether to add the root.
        View root = inflater.inflate(LayoutResources.live_pop_setting_beauty, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePopSettingBeautyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before the lookups, so a root of another type fails with
            // ClassCastException even when both children exist.
            ConstraintLayout livePopSettingBeauty = (ConstraintLayout) rootView;

            // id holds each ID before its search, so after a break it names the missing view; if
            // tabLayout is missing, the message names it and viewPager is not looked up.
            id = ViewIds.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new LivePopSettingBeautyBinding((ConstraintLayout) rootView, livePopSettingBeauty, tabLayout,
                    viewPager);
        }
        // Reached only by a break; the stored ID is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
