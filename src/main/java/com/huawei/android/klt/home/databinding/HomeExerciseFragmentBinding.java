/*
 * Binds the exercise fragment layout to 27 typed child references under a LinearLayout root. These
 * are image views, a LinearLayout and four RelativeLayouts, a state view, the exercise list, a
 * refresh layout, three ShapeRelativeLayouts, twelve text views and a plain cover view. inflate
 * builds the tree and hands its root to bind, which resolves every child by id in a fixed order
 * and passes them positionally to the constructor. If any lookup fails, no holder is made and a
 * NullPointerException names the first missing resource.
 */
package com.huawei.android.klt.home.databinding;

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

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeExerciseFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found via iv_bg rather than an id matching its name. Like every child field here, it is
     * final and set once in the constructor.
     */
    @NonNull
    public final ImageView iconBg;

    @NonNull
    public final ImageView iconSearchDegree;

    @NonNull
    public final ImageView iconSearchKnowledge;

    @NonNull
    public final ImageView iconSearchStatus;

    @NonNull
    public final ImageView iconSearchType;

    /**
     * This is a LinearLayout, while the four llSearch fields that follow are RelativeLayouts;
     * bind's local variable types must match these declarations.
     */
    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RelativeLayout llSearchDegree;

    @NonNull
    public final RelativeLayout llSearchKnowledge;

    @NonNull
    public final RelativeLayout llSearchStatus;

    @NonNull
    public final RelativeLayout llSearchType;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RecyclerView recyclerExercise;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * rlError, rlRandom and rlUnfinished come from rl_error, rl_random and rl_unfinished. They
     * share one type, so only argument order tells them apart in the constructor.
     */
    @NonNull
    public final ShapeRelativeLayout rlError;

    @NonNull
    public final ShapeRelativeLayout rlRandom;

    @NonNull
    public final ShapeRelativeLayout rlUnfinished;

    @NonNull
    public final TextView tvAllNum;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvErrorNum;

    @NonNull
    public final TextView tvRandom;

    @NonNull
    public final TextView tvSearchDegree;

    @NonNull
    public final TextView tvSearchKnowledge;

    @NonNull
    public final TextView tvSearchStatus;

    @NonNull
    public final TextView tvSearchType;

    @NonNull
    public final TextView tvUnfinished;

    @NonNull
    public final TextView tvUnfinishedNum;

    /**
     * Declared as plain View, so v_cover may be any view class in the layout without bind's
     * assignment failing.
     */
    @NonNull
    public final View vCover;

    /**
     * All arguments are positional and many share a type. Swapping two TextViews, such as tvError
     * and tvErrorNum, still compiles but wires the wrong views, so bind must pass them in exactly
     * this order.
     */
    public HomeExerciseFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconBg,
        @NonNull ImageView iconSearchDegree, @NonNull ImageView iconSearchKnowledge,
        @NonNull ImageView iconSearchStatus, @NonNull ImageView iconSearchType, @NonNull LinearLayout llSearch,
        @NonNull RelativeLayout llSearchDegree, @NonNull RelativeLayout llSearchKnowledge,
        @NonNull RelativeLayout llSearchStatus, @NonNull RelativeLayout llSearchType,
        @NonNull SimpleStateView loadingView, @NonNull RecyclerView recyclerExercise,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull ShapeRelativeLayout rlError,
        @NonNull ShapeRelativeLayout rlRandom, @NonNull ShapeRelativeLayout rlUnfinished,
        @NonNull TextView tvAllNum, @NonNull TextView tvError, @NonNull TextView tvErrorNum,
        @NonNull TextView tvRandom, @NonNull TextView tvSearchDegree, @NonNull TextView tvSearchKnowledge,
        @NonNull TextView tvSearchStatus, @NonNull TextView tvSearchType, @NonNull TextView tvUnfinished,
        @NonNull TextView tvUnfinishedNum, @NonNull View vCover) {
        this.rootView = rootView;
        this.iconBg = iconBg;
        this.iconSearchDegree = iconSearchDegree;
        this.iconSearchKnowledge = iconSearchKnowledge;
        this.iconSearchStatus = iconSearchStatus;
        this.iconSearchType = iconSearchType;
        this.llSearch = llSearch;
        this.llSearchDegree = llSearchDegree;
        this.llSearchKnowledge = llSearchKnowledge;
        this.llSearchStatus = llSearchStatus;
        this.llSearchType = llSearchType;
        this.loadingView = loadingView;
        this.recyclerExercise = recyclerExercise;
        this.refreshLayout = refreshLayout;
        this.rlError = rlError;
        this.rlRandom = rlRandom;
        this.rlUnfinished = rlUnfinished;
        this.tvAllNum = tvAllNum;
        this.tvError = tvError;
        this.tvErrorNum = tvErrorNum;
        this.tvRandom = tvRandom;
        this.tvSearchDegree = tvSearchDegree;
        this.tvSearchKnowledge = tvSearchKnowledge;
        this.tvSearchStatus = tvSearchStatus;
        this.tvSearchType = tvSearchType;
        this.tvUnfinished = tvUnfinished;
        this.tvUnfinishedNum = tvUnfinishedNum;
        this.vCover = vCover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller adds the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes the inflater return the layout root and use parent only for layout
        // params. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.home_exercise_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeExerciseFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so after a break id names the first missing view.
        // A later lookup runs only when every earlier one has succeeded.
        missingId: {
            // The icon fields use iv_ ids, so the field names do not mirror the resource names;
            // iconBg, for example, is looked up by iv_bg.
            id = ViewIds.iv_bg;
            ImageView iconBg = rootView.findViewById(id);
            if (iconBg == null) {
                break missingId;
            }

            id = ViewIds.iv_search_degree;
            ImageView iconSearchDegree = rootView.findViewById(id);
            if (iconSearchDegree == null) {
                break missingId;
            }

            id = ViewIds.iv_search_knowledge;
            ImageView iconSearchKnowledge = rootView.findViewById(id);
            if (iconSearchKnowledge == null) {
                break missingId;
            }

            id = ViewIds.iv_search_status;
            ImageView iconSearchStatus = rootView.findViewById(id);
            if (iconSearchStatus == null) {
                break missingId;
            }

            id = ViewIds.iv_search_type;
            ImageView iconSearchType = rootView.findViewById(id);
            if (iconSearchType == null) {
                break missingId;
            }

            // findViewById is generic, so if the view under ll_search is not really a
            // LinearLayout, this assignment throws ClassCastException at run time instead of
            // failing to compile.
            id = ViewIds.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = ViewIds.ll_search_degree;
            RelativeLayout llSearchDegree = rootView.findViewById(id);
            if (llSearchDegree == null) {
                break missingId;
            }

            id = ViewIds.ll_search_knowledge;
            RelativeLayout llSearchKnowledge = rootView.findViewById(id);
            if (llSearchKnowledge == null) {
                break missingId;
            }

            id = ViewIds.ll_search_status;
            RelativeLayout llSearchStatus = rootView.findViewById(id);
            if (llSearchStatus == null) {
                break missingId;
            }

            id = ViewIds.ll_search_type;
            RelativeLayout llSearchType = rootView.findViewById(id);
            if (llSearchType == null) {
                break missingId;
            }

            // A missing loadingView, recycler_exercise or refresh_layout stops the walk before any
            // rl_ or tv_ lookup runs, and the message names that view.
            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.recycler_exercise;
            RecyclerView recyclerExercise = rootView.findViewById(id);
            if (recyclerExercise == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // If rl_random is missing, for example, id is left at rl_random, that name is
            // reported, and rl_unfinished and the text views are never checked.
            id = ViewIds.rl_error;
            ShapeRelativeLayout rlError = rootView.findViewById(id);
            if (rlError == null) {
                break missingId;
            }

            id = ViewIds.rl_random;
            ShapeRelativeLayout rlRandom = rootView.findViewById(id);
            if (rlRandom == null) {
                break missingId;
            }

            id = ViewIds.rl_unfinished;
            ShapeRelativeLayout rlUnfinished = rootView.findViewById(id);
            if (rlUnfinished == null) {
                break missingId;
            }

            // The twelve text view lookups run from tv_all_num to tv_unfinished_num in field
            // order; each must find a TextView or a subclass of it.
            id = ViewIds.tv_all_num;
            TextView tvAllNum = rootView.findViewById(id);
            if (tvAllNum == null) {
                break missingId;
            }

            id = ViewIds.tv_error;
            TextView tvError = rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }

            id = ViewIds.tv_error_num;
            TextView tvErrorNum = rootView.findViewById(id);
            if (tvErrorNum == null) {
                break missingId;
            }

            id = ViewIds.tv_random;
            TextView tvRandom = rootView.findViewById(id);
            if (tvRandom == null) {
                break missingId;
            }

            id = ViewIds.tv_search_degree;
            TextView tvSearchDegree = rootView.findViewById(id);
            if (tvSearchDegree == null) {
                break missingId;
            }

            id = ViewIds.tv_search_knowledge;
            TextView tvSearchKnowledge = rootView.findViewById(id);
            if (tvSearchKnowledge == null) {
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

            id = ViewIds.tv_unfinished;
            TextView tvUnfinished = rootView.findViewById(id);
            if (tvUnfinished == null) {
                break missingId;
            }

            id = ViewIds.tv_unfinished_num;
            TextView tvUnfinishedNum = rootView.findViewById(id);
            if (tvUnfinishedNum == null) {
                break missingId;
            }

            // v_cover is the last lookup, so it is reported as missing only when all 26 earlier
            // views exist.
            id = ViewIds.v_cover;
            View vCover = rootView.findViewById(id);
            if (vCover == null) {
                break missingId;
            }

            // The argument order mirrors the constructor's parameter list. The root cast throws
            // ClassCastException if the tree is not rooted in a LinearLayout.
            return new HomeExerciseFragmentBinding((LinearLayout) rootView, iconBg, iconSearchDegree,
                iconSearchKnowledge, iconSearchStatus, iconSearchType, llSearch, llSearchDegree,
                llSearchKnowledge, llSearchStatus, llSearchType, loadingView, recyclerExercise, refreshLayout,
                rlError, rlRandom, rlUnfinished, tvAllNum, tvError, tvErrorNum, tvRandom, tvSearchDegree,
                tvSearchKnowledge, tvSearchStatus, tvSearchType, tvUnfinished, tvUnfinishedNum, vCover);
        }
        // getResourceName maps the failing numeric id to its package:type/entry name for the
        // message. Since the exception is thrown before construction, the caller never gets a
        // partly bound holder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
