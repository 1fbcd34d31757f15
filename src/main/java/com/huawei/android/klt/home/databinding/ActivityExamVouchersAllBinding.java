/*
 * Binds the all-exam-vouchers layout to typed fields: inflate builds the tree from
 * LayoutIds.activity_exam_vouchers_all and passes its root to bind, which finds six required child
 * views by id and wraps them with the root. The children are a SmartRefreshLayout, a RecyclerView,
 * a NestedScrollView, a SimpleStateView, a KltTitleBar and the examNodataTips TextView, each held
 * in a final field. bind throws if any child is missing or the root is not a ConstraintLayout, so
 * a returned binding has no null field.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class ActivityExamVouchersAllBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView examNodataTips;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RecyclerView recyclerBoutiqueLive;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView searchNest;

    @NonNull
    public final KltTitleBar titleBar;

    /**
     * Takes the views as given; bind is what checks that none is null.
     */
    public ActivityExamVouchersAllBinding(@NonNull ConstraintLayout rootView, @NonNull TextView examNodataTips,
        @NonNull SimpleStateView loadingView, @NonNull RecyclerView recyclerBoutiqueLive,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView searchNest,
        @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.examNodataTips = examNodataTips;
        this.loadingView = loadingView;
        this.recyclerBoutiqueLive = recyclerBoutiqueLive;
        this.refreshLayout = refreshLayout;
        this.searchNest = searchNest;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, so the root gets no
     * container layout params.
     */
    @NonNull
    public static ActivityExamVouchersAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamVouchersAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Never attaches during inflation; a parent, when given, only shapes the root's layout
        // params.
        View root = inflater.inflate(LayoutIds.activity_exam_vouchers_all, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must not be null or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order exam_nodata_tips, loadingView, recycler_boutique_live,
     * refresh_layout, search_nest, title_bar; if loadingView and title_bar are both absent, the
     * error names loadingView.
     */
    @NonNull
    public static ActivityExamVouchersAllBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        missingId:
        {
            id = ViewIds.exam_nodata_tips;
            TextView examNodataTips = rootView.findViewById(id);
            if (examNodataTips == null) {
                break missingId;
            }

            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.recycler_boutique_live;
            RecyclerView recyclerBoutiqueLive = rootView.findViewById(id);
            if (recyclerBoutiqueLive == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.search_nest;
            NestedScrollView searchNest = rootView.findViewById(id);
            if (searchNest == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is some other view type.
            return new ActivityExamVouchersAllBinding((ConstraintLayout) rootView, examNodataTips, loadingView,
                recyclerBoutiqueLive, refreshLayout, searchNest, titleBar);
        }
        // id still holds the failed lookup's id, which getResourceName turns into a readable
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
