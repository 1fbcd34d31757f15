/*
 * Inflates or binds the study map list screen and exposes its loading area, list, refresh
 * container and recommend switch as typed fields. Both inflate overloads end in bind. bind checks
 * five children by id in a fixed order, throws on the first absent one, and only then casts the
 * root to ConstraintLayout. The three-argument inflate decides whether the new root is added to a
 * parent, and the one-argument form never attaches it.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.android.center.res.R;

import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The viewBinding for [center_study_map_list_activity.xml].
 */
public final class CenterStudyMapListActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RecyclerView studyMapList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ShapeTextView switchToRecommend;

    public CenterStudyMapListActivityBinding(@NonNull ConstraintLayout rootLayout,
                                             @NonNull RelativeLayout loadingLayout,
                                             @NonNull SimpleStateView loadingView,
                                             @NonNull RecyclerView studyMapList,
                                             @NonNull SmartRefreshLayout refreshLayout,
                                             @NonNull ShapeTextView switchToRecommend) {
        this.rootLayout = rootLayout;
        this.loadingLayout = loadingLayout;
        this.loadingView = loadingView;
        this.studyMapList = studyMapList;
        this.refreshLayout = refreshLayout;
        this.switchToRecommend = switchToRecommend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CenterStudyMapListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated from a parent for the inflated root,
        // and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterStudyMapListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent generate layout params
        // for the root. The attach itself is done below through addView, so the returned View is
        // the layout root rather than parent.
        View root = inflater.inflate(R.layout.center_study_map_list_activity, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because addView
        // is called on it here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is absent the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static CenterStudyMapListActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is loading layout, loading view, list, refresh layout, then switch; if two
        // ids are absent, only the earlier one is named in the error.
        RelativeLayout loadingLayout = rootView.findViewById(R.id.layout_loading_view);
        if (loadingLayout == null) {
            id = R.id.layout_loading_view;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        SimpleStateView loadingView = rootView.findViewById(R.id.loadingView);
        if (loadingView == null) {
            id = R.id.loadingView;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RecyclerView studyMapList = rootView.findViewById(R.id.rcv_study_map_list);
        if (studyMapList == null) {
            id = R.id.rcv_study_map_list;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
        if (refreshLayout == null) {
            id = R.id.refresh_layout;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ShapeTextView switchToRecommend = rootView.findViewById(R.id.tv_switch_to_recommend);
        if (switchToRecommend == null) {
            id = R.id.tv_switch_to_recommend;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes last, so a root of another class fails with ClassCastException only
        // after all five children were found.
        return new CenterStudyMapListActivityBinding((ConstraintLayout) rootView, loadingLayout,
            loadingView, studyMapList, refreshLayout, switchToRecommend);
    }
}
