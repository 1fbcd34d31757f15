/*
 * Binds the works-and-visitors tab layout, which has a LinearLayout root holding a tab bar
 * container, a MagicIndicator tab strip and a ViewPagerFixed pager. inflate builds the tree and
 * passes its root to bind. bind resolves the three children in order and throws if any is absent.
 * WorkVisitorFragment inflates it without a parent and links the indicator to the pager.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.android.klt.widget.takephoto.view.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.MeIds;
import unnamed.MeLayouts;

public final class WorkVisitorLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout layoutTab;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final ViewPagerFixed viewPager;

    public WorkVisitorLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutTab, @NonNull
    MagicIndicator tabIndicator, @NonNull ViewPagerFixed viewPager) {
        this.rootView = rootView;
        this.layoutTab = layoutTab;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static WorkVisitorLayoutBinding bind(@NonNull View rootView) {
        int id = MeIds.layout_tab;
        RelativeLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
        if (layoutTab != null) {
            // tabIndicator is resolved from the tab_layout id, while layoutTab uses layout_tab;
            // the two ids differ only in word order.
            id = MeIds.tab_layout;
            MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator != null) {
                id = MeIds.view_pager;
                ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // This line is reached only when all three lookups succeed. The root must be a
                    // LinearLayout, or the cast throws.
                    return new WorkVisitorLayoutBinding((LinearLayout)rootView, layoutTab, tabIndicator, viewPager);
                }
            }
        }
        // id names the first lookup that failed, for example view_pager when only the pager is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static WorkVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static WorkVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent, if given, only supplies layout params. addView does the attaching, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(MeLayouts.work_visitor_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
