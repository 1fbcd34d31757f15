/*
 * Binds the course catalog screen layout to typed fields. inflate builds the tree from
 * Layouts.course_catalog_activity and hands its root to bind, which looks up twenty-three children
 * by id in a fixed order. bind aborts with a NullPointerException naming the first one missing.
 * Every child here is a plain view with no nested binding. The root must be a CoordinatorLayout,
 * and each field is final and assigned once in the constructor, so the object stays tied to the
 * tree it was built from.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources.home.module.values.Layouts;
import app.resources.home.module.values.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.huawei.android.klt.home.index.ui.course.widget.CourseSignUpView;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.loading.SimpleStateView;

public final class CourseCatalogActivityBinding implements ViewBinding {
    /**
     * Kept apart from the children so getRoot can return it with its concrete CoordinatorLayout
     * type.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    /**
     * bookEmptyView and catalogEmptyView are distinct SimpleStateView instances found under
     * different ids, so each can be changed without touching the other.
     */
    @NonNull
    public final SimpleStateView bookEmptyView;

    @NonNull
    public final SimpleStateView catalogEmptyView;

    @NonNull
    public final CourseSignUpView courseSignUpView;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLargeCover;

    @NonNull
    public final ImageView ivShare;

    /**
     * lBookContent and lCatalogContent are separate FrameLayouts under their own ids, mirroring
     * the paired recycler and empty views.
     */
    @NonNull
    public final FrameLayout lBookContent;

    @NonNull
    public final FrameLayout lCatalogContent;

    /**
     * A ConstraintLayout Layer helper rather than an ordinary container; it is still looked up and
     * stored like the other children.
     */
    @NonNull
    public final Layer lCourse;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView recyclerBook;

    @NonNull
    public final RecyclerView recyclerCatalog;

    /**
     * Typed as ShapeConstraintLayout even though its id is tab_layout; the search binding uses the
     * same id name for a TabLayout, so code must not infer the widget type from the id.
     */
    @NonNull
    public final ShapeConstraintLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTabBook;

    @NonNull
    public final TextView tvTabCatalog;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the root plus all twenty-three children in the same order bind looks them up. It does
     * no checks of its own, so a caller invoking it directly must supply the non-null views the
     * annotations require.
     */
    public CourseCatalogActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbarLayout,
        @NonNull SimpleStateView bookEmptyView, @NonNull SimpleStateView catalogEmptyView,
        @NonNull CourseSignUpView courseSignUpView, @NonNull ConstraintLayout headerView, @NonNull ImageView ivArrow,
        @NonNull ImageView ivBack, @NonNull ImageView ivLargeCover, @NonNull ImageView ivShare,
        @NonNull FrameLayout lBookContent, @NonNull FrameLayout lCatalogContent, @NonNull Layer lCourse,
        @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerBook, @NonNull RecyclerView recyclerCatalog,
        @NonNull ShapeConstraintLayout tabLayout, @NonNull Toolbar toolbar,
        @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvCourseName, @NonNull TextView tvProgress,
        @NonNull TextView tvTabBook, @NonNull TextView tvTabCatalog, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.bookEmptyView = bookEmptyView;
        this.catalogEmptyView = catalogEmptyView;
        this.courseSignUpView = courseSignUpView;
        this.headerView = headerView;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivLargeCover = ivLargeCover;
        this.ivShare = ivShare;
        this.lBookContent = lBookContent;
        this.lCatalogContent = lCatalogContent;
        this.lCourse = lCourse;
        this.progressbar = progressbar;
        this.recyclerBook = recyclerBook;
        this.recyclerCatalog = recyclerCatalog;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvCourseName = tvCourseName;
        this.tvProgress = tvProgress;
        this.tvTabBook = tvTabBook;
        this.tvTabCatalog = tvTabCatalog;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the CoordinatorLayout itself, narrowing the ViewBinding return type so callers need
     * no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach; the returned tree stays detached until the caller
     * adds it somewhere.
     */
    @NonNull
    public static CourseCatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation instead of through the inflater, because
     * inflating with attach set returns the parent, and bind needs the layout's own root. A true
     * flag with a null parent fails at addView.
     */
    @NonNull
    public static CourseCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(Layouts.course_catalog_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, including one inflated elsewhere, provided it is a CoordinatorLayout that
     * contains every id below.
     */
    @NonNull
    public static CourseCatalogActivityBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Every null check leaves this block through break with id left at the value just
        // searched; only a run in which all lookups succeed reaches the return.
        missingId: {
            id = ViewIds.appbar_layout;
            AppBarLayout appbarLayout = rootView.findViewById(id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = ViewIds.book_empty_view;
            SimpleStateView bookEmptyView = rootView.findViewById(id);
            if (bookEmptyView == null) {
                break missingId;
            }

            id = ViewIds.catalog_empty_view;
            SimpleStateView catalogEmptyView = rootView.findViewById(id);
            if (catalogEmptyView == null) {
                break missingId;
            }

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

            id = ViewIds.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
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

            id = ViewIds.l_book_content;
            FrameLayout lBookContent = rootView.findViewById(id);
            if (lBookContent == null) {
                break missingId;
            }

            id = ViewIds.l_catalog_content;
            FrameLayout lCatalogContent = rootView.findViewById(id);
            if (lCatalogContent == null) {
                break missingId;
            }

            id = ViewIds.l_course;
            Layer lCourse = rootView.findViewById(id);
            if (lCourse == null) {
                break missingId;
            }

            id = ViewIds.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = ViewIds.recycler_book;
            RecyclerView recyclerBook = rootView.findViewById(id);
            if (recyclerBook == null) {
                break missingId;
            }

            id = ViewIds.recycler_catalog;
            RecyclerView recyclerCatalog = rootView.findViewById(id);
            if (recyclerCatalog == null) {
                break missingId;
            }

            // findViewById is generic, so the ShapeConstraintLayout type comes from the variable;
            // a view under this id of another type fails with ClassCastException rather than the
            // missing-view error.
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

            id = ViewIds.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = ViewIds.tv_tab_book;
            TextView tvTabBook = rootView.findViewById(id);
            if (tvTabBook == null) {
                break missingId;
            }

            id = ViewIds.tv_tab_catalog;
            TextView tvTabCatalog = rootView.findViewById(id);
            if (tvTabCatalog == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout happens only after all lookups succeed, so a wrong
            // root type surfaces as ClassCastException, not as a missing view.
            return new CourseCatalogActivityBinding((CoordinatorLayout) rootView, appbarLayout, bookEmptyView,
                catalogEmptyView, courseSignUpView, headerView, ivArrow, ivBack, ivLargeCover, ivShare, lBookContent,
                lCatalogContent, lCourse, progressbar, recyclerBook, recyclerCatalog, tabLayout, toolbar, toolbarLayout,
                tvCourseName, tvProgress, tvTabBook, tvTabCatalog, tvTitle);
        }
        // Example: with every view present except tv_progress, the checks stop at that lookup with
        // id equal to ViewIds.tv_progress, and the message reports that resource name.
        // getResourceName throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
