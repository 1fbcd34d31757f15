/*
 * Binds a layout holding a loading state view, a SmartRefreshLayout and a KltGridRecyclerView
 * under a FrameLayout root. inflate builds it from
 * LayoutIds.center_fragment_ability_detail_recommend and hands the result to bind. bind looks up
 * the three IDs in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.widget.recycleview.KltGridRecyclerView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CenterFragmentAbilityDetailRecommendBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final KltGridRecyclerView studyList;

    public CenterFragmentAbilityDetailRecommendBinding(
        @NonNull FrameLayout rootView,
        @NonNull SimpleStateView loadingView,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull KltGridRecyclerView studyList
    ) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.studyList = studyList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterFragmentAbilityDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params are generated for the root and it is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterFragmentAbilityDetailRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching, and the explicit addView below
        // does it instead. That step requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.center_fragment_ability_detail_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterFragmentAbilityDetailRecommendBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The loading view is looked up before the refresh layout and the list, so it is the
            // one reported when it is missing, whatever else is absent.
            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.study_list;
            KltGridRecyclerView studyList = rootView.findViewById(id);
            if (studyList == null) {
                break missingId;
            }

            // The FrameLayout cast happens last; a root of another type fails with
            // ClassCastException only after all three children were found.
            return new CenterFragmentAbilityDetailRecommendBinding((FrameLayout) rootView, loadingView, refreshLayout,
                studyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
