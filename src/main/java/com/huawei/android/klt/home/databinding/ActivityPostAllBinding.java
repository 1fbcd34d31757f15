/*
 * Binds the post-all layout to typed fields: inflate builds the tree from
 * LayoutIds.activity_post_all, and bind finds four required children (a FrameLayout, a TabLayout,
 * a KltTitleBar and a ViewPager2), then wraps them with the ConstraintLayout root. The fields are
 * final; bind throws rather than hand back a binding with a null view.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class ActivityPostAllBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout layoutClassify;

    @NonNull
    public final TabLayout tbClassify;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes the views unchecked; bind is the path that proves each is non-null.
     */
    public ActivityPostAllBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layoutClassify,
        @NonNull TabLayout tbClassify, @NonNull KltTitleBar titleBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.layoutClassify = layoutClassify;
        this.tbClassify = tbClassify;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and no attach: the root is returned detached, without container layout params.
     */
    @NonNull
    public static ActivityPostAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater is told not to attach; a parent, if any, only sets the root's layout
        // params.
        View root = inflater.inflate(LayoutIds.activity_post_all, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up layout_classify, tb_classify, title_bar and view_pager in that order; if
     * tb_classify and view_pager are both absent, the error names tb_classify.
     */
    @NonNull
    public static ActivityPostAllBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        missingId:
        {
            id = ViewIds.layout_classify;
            FrameLayout layoutClassify = rootView.findViewById(id);
            if (layoutClassify == null) {
                break missingId;
            }

            id = ViewIds.tb_classify;
            TabLayout tbClassify = rootView.findViewById(id);
            if (tbClassify == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached once all four views are found; a root that is not a ConstraintLayout makes
            // the cast throw ClassCastException.
            return new ActivityPostAllBinding((ConstraintLayout) rootView, layoutClassify, tbClassify, titleBar,
                viewPager);
        }
        // id holds the lookup that failed; its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
