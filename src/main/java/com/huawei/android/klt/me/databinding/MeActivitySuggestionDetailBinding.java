/*
 * Binds the views of the me_activity_suggestion_detail layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated root to bind. Both routes end in bind, which finds
 * sixteen child views by ID under a RelativeLayout root and passes them, with the root, to the
 * constructor. A missing view stops binding with a NullPointerException naming its resource, so a
 * binding returned by bind has every field non-null.
 */
package com.huawei.android.klt.me.databinding;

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

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeActivitySuggestionDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivProcessIcon;

    @NonNull
    public final RecyclerView listImg;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvFeedbackDetail;

    @NonNull
    public final TextView tvFeedbackTime;

    @NonNull
    public final TextView tvFeedbackTitle;

    @NonNull
    public final TextView tvFeedbackType;

    @NonNull
    public final TextView tvProcessTime;

    @NonNull
    public final TextView tvProgressTitle;

    @NonNull
    public final TextView tvSuggestProcess;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final LinearLayout viewFeedbackDetail;

    @NonNull
    public final LinearLayout viewProgressResult;

    @NonNull
    public final LinearLayout viewTip;

    /**
     * Stores each view exactly as given with no checks; bind is the path that guarantees non-null
     * arguments, and any other caller takes that duty on.
     */
    public MeActivitySuggestionDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivProcessIcon,
        @NonNull RecyclerView listImg, @NonNull SimpleStateView loadingView, @NonNull KltTitleBar titleBar,
        @NonNull TextView tvDetail, @NonNull TextView tvFeedbackDetail, @NonNull TextView tvFeedbackTime,
        @NonNull TextView tvFeedbackTitle, @NonNull TextView tvFeedbackType, @NonNull TextView tvProcessTime,
        @NonNull TextView tvProgressTitle, @NonNull TextView tvSuggestProcess, @NonNull View viewDivider,
        @NonNull LinearLayout viewFeedbackDetail, @NonNull LinearLayout viewProgressResult,
        @NonNull LinearLayout viewTip) {
        this.rootView = rootView;
        this.ivProcessIcon = ivProcessIcon;
        this.listImg = listImg;
        this.loadingView = loadingView;
        this.titleBar = titleBar;
        this.tvDetail = tvDetail;
        this.tvFeedbackDetail = tvFeedbackDetail;
        this.tvFeedbackTime = tvFeedbackTime;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvFeedbackType = tvFeedbackType;
        this.tvProcessTime = tvProcessTime;
        this.tvProgressTitle = tvProgressTitle;
        this.tvSuggestProcess = tvSuggestProcess;
        this.viewDivider = viewDivider;
        this.viewFeedbackDetail = viewFeedbackDetail;
        this.viewProgressResult = viewProgressResult;
        this.viewTip = viewTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root typed as RelativeLayout rather than View, so callers can use
        // layout-specific methods without a cast.
        return rootView;
    }

    @NonNull
    public static MeActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a parent and is attached nowhere;
        // the caller must add it to a hierarchy or set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is wanted, so inflate returns the
        // layout's own root rather than the parent; a given parent still supplies the root's
        // LayoutParams.
        View root = inflater.inflate(LayoutRes.me_activity_suggestion_detail, parent, false);
        // Adding the view here keeps root pointing at the layout root for bind; parent must be
        // non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivitySuggestionDetailBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when a lookup fails and the block is left, id still
        // holds the ID of the view that was missing.
        int id;
        // Leaving this labeled block by break skips the constructor and falls through to the
        // exception below; finishing it returns the binding instead.
        missingId: {
            id = ViewIds.iv_process_icon;
            // findViewById searches rootView and all its descendants, and its generic result is
            // cast to the declared type here, so the element with this ID must be an ImageView or
            // a subclass.
            ImageView ivProcessIcon = rootView.findViewById(id);
            if (ivProcessIcon == null) {
                break missingId;
            }

            id = ViewIds.list_img;
            RecyclerView listImg = rootView.findViewById(id);
            if (listImg == null) {
                break missingId;
            }

            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = ViewIds.tv_feedback_detail;
            TextView tvFeedbackDetail = rootView.findViewById(id);
            if (tvFeedbackDetail == null) {
                break missingId;
            }

            id = ViewIds.tv_feedback_time;
            TextView tvFeedbackTime = rootView.findViewById(id);
            if (tvFeedbackTime == null) {
                break missingId;
            }

            id = ViewIds.tv_feedback_title;
            TextView tvFeedbackTitle = rootView.findViewById(id);
            if (tvFeedbackTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_feedback_type;
            TextView tvFeedbackType = rootView.findViewById(id);
            if (tvFeedbackType == null) {
                break missingId;
            }

            id = ViewIds.tv_process_time;
            TextView tvProcessTime = rootView.findViewById(id);
            if (tvProcessTime == null) {
                break missingId;
            }

            id = ViewIds.tv_progress_title;
            TextView tvProgressTitle = rootView.findViewById(id);
            if (tvProgressTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_suggest_process;
            TextView tvSuggestProcess = rootView.findViewById(id);
            if (tvSuggestProcess == null) {
                break missingId;
            }

            id = ViewIds.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            id = ViewIds.view_feedback_detail;
            LinearLayout viewFeedbackDetail = rootView.findViewById(id);
            if (viewFeedbackDetail == null) {
                break missingId;
            }

            id = ViewIds.view_progress_result;
            LinearLayout viewProgressResult = rootView.findViewById(id);
            if (viewProgressResult == null) {
                break missingId;
            }

            id = ViewIds.view_tip;
            LinearLayout viewTip = rootView.findViewById(id);
            if (viewTip == null) {
                break missingId;
            }

            // The cast requires rootView to be a RelativeLayout; any other root type fails here
            // with a ClassCastException instead of the missing-view error.
            return new MeActivitySuggestionDetailBinding((RelativeLayout) rootView, ivProcessIcon, listImg,
                loadingView, titleBar, tvDetail, tvFeedbackDetail, tvFeedbackTime, tvFeedbackTitle, tvFeedbackType,
                tvProcessTime, tvProgressTitle, tvSuggestProcess, viewDivider, viewFeedbackDetail, viewProgressResult,
                viewTip);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message names the view in readable form rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported; once one lookup fails, the
        // views after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
