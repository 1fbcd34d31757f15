/*
 * Binds the views of the center_activity_study_list layout to typed final fields. inflate builds
 * the layout, may attach it to a parent, and then calls bind. bind looks up four required children
 * by id in a fixed order and constructs the binding only when every one is found. The root must be
 * a ConstraintLayout because bind casts it, and the first missing child raises an exception naming
 * its id.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import base.platform.app.modules.center.Ids;
import base.platform.app.modules.center.Layouts;

import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.widget.custom.KltTitleBar;

public final class CenterActivityStudyListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final View viewSpace;

    @NonNull
    public final ViewPager2 viewPager;

    public CenterActivityStudyListBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
        @NonNull KltTitleBar titleBar, @NonNull View viewSpace, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewSpace = viewSpace;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterActivityStudyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the returned root still has to be placed by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterActivityStudyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always receives the layout's own root. The optional
        // addView that follows needs a non-null parent.
        View root = inflater.inflate(Layouts.center_activity_study_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterActivityStudyListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still set to the id that was
        // not found.
        missingId: {
            id = Ids.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = Ids.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // viewSpace is typed as a plain View, so any kind of view with this id passes the
            // check.
            id = Ids.view_space;
            View viewSpace = rootView.findViewById(id);
            if (viewSpace == null) {
                break missingId;
            }

            // The pager id is viewpager, without an underscore, unlike the view_pager id used by
            // the ability details binding.
            id = Ids.viewpager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all four children exist. The cast requires a ConstraintLayout
            // root.
            return new CenterActivityStudyListBinding((ConstraintLayout) rootView, tabLayout, titleBar, viewSpace,
                    viewPager);
        }
        // The failing id is reported by its full resource name, for example one ending in
        // id/view_space.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
