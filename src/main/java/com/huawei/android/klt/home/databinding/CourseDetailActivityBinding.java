/*
 * Binds the course detail screen layout to typed fields along the same path as the other bindings.
 * inflate builds the tree from Layouts.course_detail_activity, and bind resolves seventeen
 * children by id, stopping with a NullPointerException that names the first id not found. The
 * course_content subtree is wrapped in a CourseDetailIntroductionLayoutBinding, so its inner views
 * are reached through that object. All fields are final and set once in the constructor.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.home.module.values.Layouts;
import app.resources.home.module.values.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.huawei.android.klt.home.index.ui.course.widget.CourseSignUpView;
import com.huawei.android.klt.widget.custom.RadiusImageView;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

public final class CourseDetailActivityBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    /**
     * A nested binding rather than a view; its own root is the view found under course_content.
     */
    @NonNull
    public final CourseDetailIntroductionLayoutBinding courseContent;

    @NonNull
    public final CourseSignUpView courseSignUpView;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final ImageView ivBack;

    /**
     * ivCover and ivLargeCover are separate image views of different classes, found under distinct
     * ids.
     */
    @NonNull
    public final RadiusImageView ivCover;

    @NonNull
    public final ImageView ivLargeCover;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ShapeConstraintLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvCourseName;

    /**
     * A ShapeTextView, so the generic lookup in bind throws ClassCastException if the view under
     * tv_status is of some other type.
     */
    @NonNull
    public final ShapeTextView tvStatus;

    @NonNull
    public final TextView tvTabCatalog;

    @NonNull
    public final TextView tvTabEvaluate;

    @NonNull
    public final TextView tvTabIntroduction;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order matches the order in which bind finds the views; nothing is validated here.
     */
    public CourseDetailActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbarLayout,
        @NonNull CourseDetailIntroductionLayoutBinding courseContent, @NonNull CourseSignUpView courseSignUpView,
        @NonNull ConstraintLayout headerView, @NonNull ImageView ivBack, @NonNull RadiusImageView ivCover,
        @NonNull ImageView ivLargeCover, @NonNull ImageView ivShare, @NonNull ShapeConstraintLayout tabLayout,
        @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvCourseName,
        @NonNull ShapeTextView tvStatus, @NonNull TextView tvTabCatalog, @NonNull TextView tvTabEvaluate,
        @NonNull TextView tvTabIntroduction, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.courseContent = courseContent;
        this.courseSignUpView = courseSignUpView;
        this.headerView = headerView;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivLargeCover = ivLargeCover;
        this.ivShare = ivShare;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvCourseName = tvCourseName;
        this.tvStatus = tvStatus;
        this.tvTabCatalog = tvTabCatalog;
        this.tvTabEvaluate = tvTabEvaluate;
        this.tvTabIntroduction = tvTabIntroduction;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, leaving the tree detached.
     */
    @NonNull
    public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to the parent by hand after inflating unattached, so bind works on the
     * layout's own root rather than on the parent. A true flag with a null parent fails at
     * addView.
     */
    @NonNull
    public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(Layouts.course_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseDetailActivityBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out with id still set to the id just searched; only a full run of
        // lookups reaches the return.
        missingId: {
            id = ViewIds.appbar_layout;
            AppBarLayout appbarLayout = rootView.findViewById(id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = ViewIds.course_content;
            // Fetched as a plain View because only its presence matters here; typed access to its
            // contents comes from the nested binding built next.
            View courseContent = rootView.findViewById(id);
            if (courseContent == null) {
                break missingId;
            }
            // Built only after the null check passes and before the later lookups; if
            // course_content is absent, id still names it when the block exits.
            CourseDetailIntroductionLayoutBinding binding_courseContent = CourseDetailIntroductionLayoutBinding
                .bind(courseContent);

            id = ViewIds.course_sign_up_view;
            CourseSignUpView courseSignUpView = rootView.findViewById(id);
            if (courseSignUpView == null) {
                break missingId;
            }

            id = ViewIds.header_view;
            ConstraintLayout headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.iv_cover;
            RadiusImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = ViewIds.iv_large_cover;
            ImageView ivLargeCover = rootView.findViewById(id);
            if (ivLargeCover == null) {
                break missingId;
            }

            id = ViewIds.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = ViewIds.tab_layout;
            ShapeConstraintLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = ViewIds.tv_course_name;
            TextView tvCourseName = rootView.findViewById(id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = ViewIds.tv_status;
            ShapeTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = ViewIds.tv_tab_catalog;
            TextView tvTabCatalog = rootView.findViewById(id);
            if (tvTabCatalog == null) {
                break missingId;
            }

            id = ViewIds.tv_tab_evaluate;
            TextView tvTabEvaluate = rootView.findViewById(id);
            if (tvTabEvaluate == null) {
                break missingId;
            }

            id = ViewIds.tv_tab_introduction;
            TextView tvTabIntroduction = rootView.findViewById(id);
            if (tvTabIntroduction == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes a CoordinatorLayout root; a different root type throws
            // ClassCastException once all lookups have passed.
            return new CourseDetailActivityBinding((CoordinatorLayout) rootView, appbarLayout, binding_courseContent,
                courseSignUpView, headerView, ivBack, ivCover, ivLargeCover, ivShare, tabLayout, toolbar, toolbarLayout,
                tvCourseName, tvStatus, tvTabCatalog, tvTabEvaluate, tvTabIntroduction, tvTitle);
        }
        // Example: if only tv_tab_evaluate is absent, the block exits with id equal to
        // ViewIds.tv_tab_evaluate, and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
