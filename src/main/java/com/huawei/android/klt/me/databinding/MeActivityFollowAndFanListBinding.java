/*
 * Holds typed references to the follow and fan list screen: a TabLayout, a CommonTitleBar and a
 * ViewPager2 inside a LinearLayout root. inflate builds the tree and calls bind. bind checks the
 * three ids in turn and throws at the first one without a view, so a returned instance never holds
 * an unfound view.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.resource.v1.ViewIds;
import app.resource.v1.LayoutRes;

public final class MeActivityFollowAndFanListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Named titlebar to match the titlebar view id, unlike the title_bar id used by the other
     * bindings here.
     */
    @NonNull
    public final CommonTitleBar titlebar;

    @NonNull
    public final ViewPager2 viewPager;

    public MeActivityFollowAndFanListBinding(@NonNull LinearLayout rootView,
        @NonNull TabLayout tabLayout, @NonNull CommonTitleBar titlebar,
        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titlebar = titlebar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeActivityFollowAndFanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityFollowAndFanListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params during inflation; a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(LayoutRes.me_activity_follow_and_fan_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivityFollowAndFanListBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // Searches from rootView downward, so a view with this id anywhere in the tree
            // satisfies the check.
            id = ViewIds.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.titlebar;
            CommonTitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException after all
            // lookups succeed.
            return new MeActivityFollowAndFanListBinding((LinearLayout) rootView, tabLayout, titlebar,
                viewPager);
        }
        // Resources.NotFoundException escapes from here instead if id is not defined in the root's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
