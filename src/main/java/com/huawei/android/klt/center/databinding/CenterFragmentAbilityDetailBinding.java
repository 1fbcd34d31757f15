/*
 * Binds a tab indicator and a view pager under a LinearLayout root. With no inflate method, it is
 * built only from a view that already exists, as CenterFragmentAbilityBinding does with the view
 * carrying ViewIds.layout_detail.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.takephoto.view.ViewPagerFixed;

import app.res.ViewIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CenterFragmentAbilityDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final ViewPagerFixed viewPager;

    public CenterFragmentAbilityDetailBinding(
        @NonNull LinearLayout rootView,
        @NonNull MagicIndicator tabLayout,
        @NonNull ViewPagerFixed viewPager
    ) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterFragmentAbilityDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // tab_layout is checked first, so when both views are absent the error names
            // tab_layout.
            id = ViewIds.tab_layout;
            MagicIndicator tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            ViewPagerFixed viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both IDs are found, so a wrong root type
            // surfaces as ClassCastException only when the children exist.
            return new CenterFragmentAbilityDetailBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
