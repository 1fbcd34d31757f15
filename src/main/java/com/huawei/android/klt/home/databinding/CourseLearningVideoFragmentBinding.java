/*
 * Collects the views of the course_learning_video_fragment layout under a ConstraintLayout root: a
 * watermark image, a catalog Layer, a Material TabLayout, a title bar, an auth view, a divider
 * View, a FrameLayout for video and a ViewPager. inflate produces the unattached root, optionally
 * adds it to a parent, and hands it to bind. bind fetches the eight children in sequence and
 * throws for the first absent ID. The resulting holder cannot be altered, since every field is
 * final and set once in the constructor.
 */
package com.huawei.android.klt.home.databinding;

import com.huawei.android.klt.home.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.home.index.ui.course.widget.CourseLearningAuthView;
import com.huawei.android.klt.widget.custom.KltTitleBar;

public final class CourseLearningVideoFragmentBinding implements ViewBinding {
    @NonNull
    public final Layer catalogLayer;
    /**
     * divider is typed as plain View and bound from v_line, so any view class declared for that ID
     * is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final CourseLearningAuthView vAuthView;
    @NonNull
    public final FrameLayout videoViewLayout;
    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2 as in the test fragment binding. It
     * is bound from the ID viewpager, not view_pager.
     */
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView waterMark;

    @NonNull
    public static CourseLearningVideoFragmentBinding bind(@NonNull View rootView) {
        // Unlike the exam and image bindings, the watermark is looked up first here. id tracks
        // each lookup, so a missing catalog layer yields a message ending in id/l_catalog.
        int id = R.id.iv_water_mark;
        ImageView waterMark = rootView.findViewById(id);
        if (waterMark != null) {
            id = R.id.l_catalog;
            Layer catalogLayer = rootView.findViewById(id);
            if (catalogLayer != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = rootView.findViewById(id);
                if (tabLayout != null) {
                    id = R.id.titleBar;
                    KltTitleBar titleBar = rootView.findViewById(id);
                    if (titleBar != null) {
                        id = R.id.v_auth_view;
                        CourseLearningAuthView vAuthView = rootView.findViewById(id);
                        if (vAuthView != null) {
                            id = R.id.v_line;
                            View divider = rootView.findViewById(id);
                            if (divider != null) {
                                id = R.id.video_view_layout;
                                FrameLayout videoViewLayout = rootView.findViewById(id);
                                if (videoViewLayout != null) {
                                    id = R.id.viewpager;
                                    ViewPager viewPager = rootView.findViewById(id);
                                    if (viewPager != null) {
                                        // Constructor order matches lookup order. A root that is
                                        // not a ConstraintLayout throws ClassCastException at this
                                        // cast.
                                        return new CourseLearningVideoFragmentBinding((ConstraintLayout) rootView, waterMark, catalogLayer, tabLayout, titleBar, vAuthView, divider, videoViewLayout, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CourseLearningVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseLearningVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, while a
        // non-null parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.course_learning_video_fragment, parent, false);
        if (attachToParent) {
            // Runs only after inflation and dereferences parent, which must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public CourseLearningVideoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView waterMark, @NonNull Layer catalogLayer, @NonNull TabLayout tabLayout, @NonNull KltTitleBar titleBar, @NonNull CourseLearningAuthView vAuthView, @NonNull View divider, @NonNull FrameLayout videoViewLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.waterMark = waterMark;
        this.catalogLayer = catalogLayer;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.vAuthView = vAuthView;
        this.divider = divider;
        this.videoViewLayout = videoViewLayout;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
