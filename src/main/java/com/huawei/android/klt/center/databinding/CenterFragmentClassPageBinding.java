/*
 * Binds a MagicIndicator and a ViewPagerFixed under a LinearLayout root for
 * LayoutIds.center_fragment_class_page. inflate creates the layout and passes it to bind, while
 * bind alone serves a root that already exists; both paths end in the same two ID checks.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.takephoto.view.ViewPagerFixed;

import app.res.LayoutIds;
import app.res.ViewIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CenterFragmentClassPageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final ViewPagerFixed viewPager;

    public CenterFragmentClassPageBinding(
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
    public static CenterFragmentClassPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent, so the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterFragmentClassPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root that parent's layout params;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(LayoutIds.center_fragment_class_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterFragmentClassPageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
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

            // Same shape as CenterFragmentAbilityDetailBinding.bind, with tab_layout reported
            // first when both views are absent.
            return new CenterFragmentClassPageBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break; the message ends with the resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
