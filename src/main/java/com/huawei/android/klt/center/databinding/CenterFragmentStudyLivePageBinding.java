/*
 * Binds the study live page layout, a ConstraintLayout root holding a tab indicator and a view
 * pager. The inflate methods lead to bind, which finds the two children by id, tab_layout first,
 * and throws naming the first absent one.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.R;

import com.huawei.android.klt.widget.takephoto.view.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CenterFragmentStudyLivePageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ViewPagerFixed viewPager;

    public CenterFragmentStudyLivePageBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator tabLayout, @NonNull ViewPagerFixed viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CenterFragmentStudyLivePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterFragmentStudyLivePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; when attachToParent is true the root is
        // added to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.center_fragment_study_live_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterFragmentStudyLivePageBinding bind(@NonNull View rootView) {
        // If tab_layout is missing, i still holds its id, view_pager is not searched, and the
        // exception names tab_layout.
        int i = R.id.tab_layout;
        MagicIndicator tabLayout = rootView.findViewById(i);
        if (tabLayout != null) {
            i = R.id.view_pager;
            ViewPagerFixed viewPager = rootView.findViewById(i);
            if (viewPager != null) {
                // The root is cast to ConstraintLayout only after both children are found.
                return new CenterFragmentStudyLivePageBinding((ConstraintLayout) rootView, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
