/*
 * Holds direct references to the views of a card's bottom strip, whose root is a LinearLayout, so
 * callers can reach the pass icon, the progress area, the two count texts and the title without
 * repeated lookups. The static bind method searches the given root for each child by id in a fixed
 * order, and it builds a holder through the constructor only when all six are found. The first id
 * that finds nothing stops the search, and bind turns that id into the message of a
 * NullPointerException. getRoot hands back the same root that was given to bind.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.ui.ids.ViewIds;

/**
 * Every field is final and is set once, so a holder keeps pointing at the same view objects for
 * its whole life; to reach other views, call bind again and get a new holder.
 */
public final class HomeListItemResponsiveMyLearningCardBottomViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView passStatusIcon;

    @NonNull
    public final RelativeLayout layoutProgress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final MediumBoldTextView tvCountInProgress;

    @NonNull
    public final MediumBoldTextView tvTitle;

    /**
     * The constructor does no lookup or check of its own; bind is the path that confirms each view
     * exists before passing it in.
     */
    public HomeListItemResponsiveMyLearningCardBottomViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView passStatusIcon, @NonNull RelativeLayout layoutProgress,
            @NonNull ProgressBar progressBar, @NonNull TextView tvCount,
            @NonNull MediumBoldTextView tvCountInProgress, @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.passStatusIcon = passStatusIcon;
        this.layoutProgress = layoutProgress;
        this.progressBar = progressBar;
        this.tvCount = tvCount;
        this.tvCountInProgress = tvCountInProgress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListItemResponsiveMyLearningCardBottomViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.iv_pass_status;
            // findViewById searches rootView and all its descendants, so a child at any depth
            // passes this check; a view with this id but of another type fails with
            // ClassCastException at this assignment rather than returning null.
            ImageView passStatusIcon = rootView.findViewById(id);
            if (passStatusIcon == null) {
                break missingId;
            }

            id = ViewIds.layout_progress;
            RelativeLayout layoutProgress = rootView.findViewById(id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = ViewIds.progress;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = ViewIds.tv_count_in_progress;
            MediumBoldTextView tvCountInProgress = rootView.findViewById(id);
            if (tvCountInProgress == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            MediumBoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the root itself to be a LinearLayout; any other root type throws
            // ClassCastException here, even after all six children were found.
            return new HomeListItemResponsiveMyLearningCardBottomViewBinding((LinearLayout) rootView,
                    passStatusIcon, layoutProgress, progressBar, tvCount, tvCountInProgress, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the first absent view in lookup order, not every missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
