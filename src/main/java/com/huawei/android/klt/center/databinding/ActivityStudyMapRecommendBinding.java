/*
 * Binds the views of the activity_study_map_recommend layout to typed final fields so callers can
 * use them without repeated lookups. inflate builds the layout, may attach it to a parent, and
 * then hands it to bind. bind looks up each of six required children by id in a fixed order and
 * constructs the binding only when every one is found. The root must be a LinearLayout, because
 * bind casts it. The first child that cannot be found stops the lookup and raises an exception
 * naming that id.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.platform.app.modules.center.Ids;
import base.platform.app.modules.center.Layouts;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStudyMapRecommendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout layoutLoadingView;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RecyclerView rcvStudyMapList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final ShapeTextView tvSwitchToRecommend;

    public ActivityStudyMapRecommendBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutLoadingView,
        @NonNull SimpleStateView loadingView, @NonNull RecyclerView rcvStudyMapList,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull KltTitleBar titleBar,
        @NonNull ShapeTextView tvSwitchToRecommend) {
        this.rootView = rootView;
        this.layoutLoadingView = layoutLoadingView;
        this.loadingView = loadingView;
        this.rcvStudyMapList = rcvStudyMapList;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvSwitchToRecommend = tvSwitchToRecommend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStudyMapRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the root tag's layout params are resolved
        // without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudyMapRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root's layout params are resolved; attaching is done
        // separately by addView. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(Layouts.activity_study_map_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudyMapRecommendBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to one shared error path. At each break, id
        // still holds the id whose lookup just failed.
        missingId: {
            id = Ids.layout_loading_view;
            RelativeLayout layoutLoadingView = rootView.findViewById(id);
            if (layoutLoadingView == null) {
                break missingId;
            }

            id = Ids.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = Ids.rcv_study_map_list;
            RecyclerView rcvStudyMapList = rootView.findViewById(id);
            if (rcvStudyMapList == null) {
                break missingId;
            }

            id = Ids.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = Ids.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // This is the last required child; once it is found, control falls through to the
            // constructor below.
            id = Ids.tv_switch_to_recommend;
            ShapeTextView tvSwitchToRecommend = rootView.findViewById(id);
            if (tvSwitchToRecommend == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new ActivityStudyMapRecommendBinding((LinearLayout) rootView, layoutLoadingView, loadingView,
                    rcvStudyMapList, refreshLayout, titleBar, tvSwitchToRecommend);
        }
        // getResourceName returns the full package:type/entry name, so a missing refresh layout
        // gives a message ending in id/refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
