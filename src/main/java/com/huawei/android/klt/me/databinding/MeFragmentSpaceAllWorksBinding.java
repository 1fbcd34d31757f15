/*
 * Binds the me_fragment_space_all_works layout: a state view, a tab indicator, a loading
 * background and a pager under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind checks the four ids in a fixed order and returns a binding only if all of
 * them are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.takephoto.view.ViewPagerFixed;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MeFragmentSpaceAllWorksBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SimpleStateView loadingView;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final RelativeLayout viewLoadingBg;
    @NonNull
    public final ViewPagerFixed viewPager;

    public MeFragmentSpaceAllWorksBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull SimpleStateView loadingView,
                                          @NonNull MagicIndicator tabIndicator,
                                          @NonNull RelativeLayout viewLoadingBg,
                                          @NonNull ViewPagerFixed viewPager) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.tabIndicator = tabIndicator;
        this.viewLoadingBg = viewLoadingBg;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeFragmentSpaceAllWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeFragmentSpaceAllWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params, and the view returned is
        // the layout's own top view.
        View root = inflater.inflate(LayoutRes.me_fragment_space_all_works, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeFragmentSpaceAllWorksBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is reassigned before each lookup, so after a break it still identifies the failed
        // lookup. For example, if tab_layout is missing, the view_loading_bg and view_pager
        // lookups never run.
        missingId:
        {
            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            // The MagicIndicator field tabIndicator is found under the tab_layout id, so that id
            // must stay on the indicator view in the layout.
            id = ViewIds.tab_layout;
            MagicIndicator tabIndicator = rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }
            id = ViewIds.view_loading_bg;
            RelativeLayout viewLoadingBg = rootView.findViewById(id);
            if (viewLoadingBg == null) {
                break missingId;
            }
            id = ViewIds.view_pager;
            ViewPagerFixed viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MeFragmentSpaceAllWorksBinding((ConstraintLayout) rootView, loadingView, tabIndicator,
                    viewLoadingBg, viewPager);
        }
        // This is reached only through a break. The numeric id is turned into its resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
