/*
 * Binds a RelativeLayout screen that holds three search entries, each made of an ImageView, a
 * LinearLayout and a TextView, together with a refreshable RecyclerView list, a state view, two
 * recommendation labels, a no-data tip and a cover view. The inflate overloads inflate the layout
 * resource, add it to a parent if asked, and hand the root to bind. bind looks up seventeen
 * children by id in a fixed order and builds the binding only if every one is found. Otherwise it
 * throws a NullPointerException naming the first id that returned null, so a caller never holds a
 * binding with a null field.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CenterStudyMapFragmentBinding implements ViewBinding {
    @NonNull
    public final ImageView ivSearchPattern;

    @NonNull
    public final ImageView ivSearchStatus;

    @NonNull
    public final ImageView ivSearchType;

    @NonNull
    public final LinearLayout llSearchPattern;

    @NonNull
    public final LinearLayout llSearchStatus;

    @NonNull
    public final LinearLayout llSearchType;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RecyclerView studyMapList;

    @NonNull
    public final TextView tvNoDataTip;

    @NonNull
    public final TextView tvRecommend;

    @NonNull
    public final MediumBoldTextView tvRecommendForYou;

    @NonNull
    public final TextView tvSearchPattern;

    @NonNull
    public final TextView tvSearchStatus;

    @NonNull
    public final TextView tvSearchType;

    /**
     * This field is typed only as View, so any view class placed under v_cover is accepted without
     * a cast failure.
     */
    @NonNull
    public final View vCover;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * stateLayout is declared after rootView, yet the constructor takes it between rlSearch and
     * studyMapList, which is where bind finds it.
     */
    @NonNull
    public final SimpleStateView stateLayout;

    /**
     * The parameters follow bind's lookup order, which is alphabetical by id, not the field order.
     * Adding a view means editing the field, this signature and the call in bind together.
     */
    public CenterStudyMapFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearchPattern,
            @NonNull ImageView ivSearchStatus, @NonNull ImageView ivSearchType,
            @NonNull LinearLayout llSearchPattern, @NonNull LinearLayout llSearchStatus,
            @NonNull LinearLayout llSearchType, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlSearch, @NonNull SimpleStateView stateLayout,
            @NonNull RecyclerView studyMapList, @NonNull TextView tvNoDataTip, @NonNull TextView tvRecommend,
            @NonNull MediumBoldTextView tvRecommendForYou, @NonNull TextView tvSearchPattern,
            @NonNull TextView tvSearchStatus, @NonNull TextView tvSearchType, @NonNull View vCover) {
        this.rootView = rootView;
        this.ivSearchPattern = ivSearchPattern;
        this.ivSearchStatus = ivSearchStatus;
        this.ivSearchType = ivSearchType;
        this.llSearchPattern = llSearchPattern;
        this.llSearchStatus = llSearchStatus;
        this.llSearchType = llSearchType;
        this.refreshLayout = refreshLayout;
        this.rlSearch = rlSearch;
        this.stateLayout = stateLayout;
        this.studyMapList = studyMapList;
        this.tvNoDataTip = tvNoDataTip;
        this.tvRecommend = tvRecommend;
        this.tvRecommendForYou = tvRecommendForYou;
        this.tvSearchPattern = tvSearchPattern;
        this.tvSearchStatus = tvSearchStatus;
        this.tvSearchType = tvSearchType;
        this.vCover = vCover;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterStudyMapFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The ids are tried alphabetically, one per step, and id keeps the last one tried. If only
        // tv_recommend and v_cover were absent, tv_recommend, the twelfth lookup, is the one
        // reported, and v_cover is never checked.
        missingId: {
            id = ViewIds.iv_search_pattern;
            // findViewById searches rootView and all its descendants, and it returns the first
            // view that carries the id.
            ImageView ivSearchPattern = rootView.findViewById(id);
            if (ivSearchPattern == null) {
                break missingId;
            }

            id = ViewIds.iv_search_status;
            ImageView ivSearchStatus = rootView.findViewById(id);
            if (ivSearchStatus == null) {
                break missingId;
            }

            id = ViewIds.iv_search_type;
            ImageView ivSearchType = rootView.findViewById(id);
            if (ivSearchType == null) {
                break missingId;
            }

            id = ViewIds.ll_search_pattern;
            LinearLayout llSearchPattern = rootView.findViewById(id);
            if (llSearchPattern == null) {
                break missingId;
            }

            id = ViewIds.ll_search_status;
            LinearLayout llSearchStatus = rootView.findViewById(id);
            if (llSearchStatus == null) {
                break missingId;
            }

            id = ViewIds.ll_search_type;
            LinearLayout llSearchType = rootView.findViewById(id);
            if (llSearchType == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.rl_search;
            RelativeLayout rlSearch = rootView.findViewById(id);
            if (rlSearch == null) {
                break missingId;
            }

            id = ViewIds.state_layout;
            SimpleStateView stateLayout = rootView.findViewById(id);
            if (stateLayout == null) {
                break missingId;
            }

            id = ViewIds.study_map_list;
            RecyclerView studyMapList = rootView.findViewById(id);
            if (studyMapList == null) {
                break missingId;
            }

            id = ViewIds.tv_no_data_tip;
            TextView tvNoDataTip = rootView.findViewById(id);
            if (tvNoDataTip == null) {
                break missingId;
            }

            id = ViewIds.tv_recommend;
            TextView tvRecommend = rootView.findViewById(id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = ViewIds.tv_recommend_for_you;
            // The generic findViewById result is cast on assignment. A tv_recommend_for_you view
            // that is not a MediumBoldTextView therefore throws ClassCastException rather than
            // breaking out to the NullPointerException.
            MediumBoldTextView tvRecommendForYou = rootView.findViewById(id);
            if (tvRecommendForYou == null) {
                break missingId;
            }

            id = ViewIds.tv_search_pattern;
            TextView tvSearchPattern = rootView.findViewById(id);
            if (tvSearchPattern == null) {
                break missingId;
            }

            id = ViewIds.tv_search_status;
            TextView tvSearchStatus = rootView.findViewById(id);
            if (tvSearchStatus == null) {
                break missingId;
            }

            id = ViewIds.tv_search_type;
            TextView tvSearchType = rootView.findViewById(id);
            if (tvSearchType == null) {
                break missingId;
            }

            id = ViewIds.v_cover;
            View vCover = rootView.findViewById(id);
            if (vCover == null) {
                break missingId;
            }

            // This line is reached only after all seventeen lookups returned non-null views.
            return new CenterStudyMapFragmentBinding((RelativeLayout) rootView, ivSearchPattern, ivSearchStatus, ivSearchType, llSearchPattern, llSearchStatus, llSearchType, refreshLayout, rlSearch, stateLayout, studyMapList, tvNoDataTip, tvRecommend, tvRecommendForYou, tvSearchPattern, tvSearchStatus, tvSearchType, vCover);
        }
        // getResourceName maps the integer id back to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps every public field of a constructed binding
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CenterStudyMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterStudyMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root that bind expects.
        // When a parent is given, it still supplies layout parameters.
        View root = inflater.inflate(LayoutIds.center_study_map_fragment, parent, false);
        if (attachToParent) {
            // The root is added by hand only on request. A true attachToParent requires a non-null
            // parent.
            parent.addView(root);
        }
        // bind performs all seventeen lookups on the freshly inflated root.
        return bind(root);
    }
}
