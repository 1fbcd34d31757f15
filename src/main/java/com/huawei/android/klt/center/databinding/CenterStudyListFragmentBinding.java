/*
 * Binds a FrameLayout screen that holds a state view, a SmartRefreshLayout and a
 * KltGridRecyclerView list. The inflate overloads inflate the layout resource, add the root to a
 * parent if asked, and then call bind. bind looks up the three children by id and either
 * constructs the binding or throws a NullPointerException naming the first id it could not find.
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

public final class CenterStudyListFragmentBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final KltGridRecyclerView studyList;

    @NonNull
    public final FrameLayout rootView;

    /**
     * bind fills this from the child with id ViewIds.loadingView, through a local named
     * loadingView.
     */
    @NonNull
    public final SimpleStateView stateView;

    /**
     * stateView is the second parameter, even though it is declared last among the fields, so that
     * it matches the argument order at the end of bind.
     */
    public CenterStudyListFragmentBinding(@NonNull FrameLayout rootView, @NonNull SimpleStateView stateView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull KltGridRecyclerView studyList) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.refreshLayout = refreshLayout;
        this.studyList = studyList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterStudyListFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // This lookup runs first, so if it is absent its id is the one reported, whatever else
            // is also missing.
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

            // The root must be a FrameLayout for this cast. All three lookups have succeeded by
            // this point.
            return new CenterStudyListFragmentBinding((FrameLayout) rootView, loadingView, refreshLayout, studyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CenterStudyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterStudyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout parameters
        // while the inflater still returns the layout root. The root is then added by hand below
        // when requested.
        View root = inflater.inflate(LayoutIds.center_study_list_fragment, parent, false);
        if (attachToParent) {
            // This line is reached only when attachToParent is true, which requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
