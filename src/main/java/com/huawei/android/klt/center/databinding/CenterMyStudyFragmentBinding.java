/*
 * Binds a LinearLayout layout that holds a MagicIndicator tab strip and a ViewPagerFixed pager.
 * The inflate overloads inflate the layout resource, add it to a parent if asked, and then pass
 * the root to bind. bind finds both children by id and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class CenterMyStudyFragmentBinding implements ViewBinding {
    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final ViewPagerFixed viewPager;

    @NonNull
    public final LinearLayout rootView;

    public CenterMyStudyFragmentBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator tabLayout,
        @NonNull ViewPagerFixed viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout, or the cast at the return throws ClassCastException.
     * tab_layout is checked before view_pager, so it is the one reported if both are absent.
     */
    @NonNull
    public static CenterMyStudyFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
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

            return new CenterMyStudyFragmentBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CenterMyStudyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterMyStudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root itself rather than
        // the parent. When a parent is given, it still supplies layout parameters for the root.
        View root = inflater.inflate(LayoutIds.center_my_study_fragment, parent, false);
        if (attachToParent) {
            // The root is added by hand only when asked to be. A true attachToParent requires a
            // non-null parent.
            parent.addView(root);
        }
        // bind does all the id lookups on the freshly inflated root, so a layout without
        // tab_layout or view_pager fails here.
        return bind(root);
    }
}
