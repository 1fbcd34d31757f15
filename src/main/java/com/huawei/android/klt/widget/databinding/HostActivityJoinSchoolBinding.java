/*
 * Binds the join-school layout's views to typed final fields, so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes the root to bind, which
 * finds each required view by id and builds the binding; the constructor only stores what bind
 * found. A missing view stops bind with a NullPointerException naming that view's resource id. A
 * root that is not a ConstraintLayout fails on the cast.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

public final class HostActivityJoinSchoolBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind takes it from the root cast rather than from
     * an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeLinearLayout contentLayout;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final ImageView ivDialogPop;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivTitleBg;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final KltShadowLayout shadowLayout;

    @NonNull
    public final TextView tvCommit;

    /**
     * Stores the given views as they are; bind is the path that checks that none of them is null.
     */
    public HostActivityJoinSchoolBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout rootLayout, @NonNull ShapeLinearLayout contentLayout,
        @NonNull EditText etName, @NonNull EditText etReason, @NonNull ImageView ivDialogPop,
        @NonNull ImageView ivLeft, @NonNull ImageView ivTitleBg, @NonNull RelativeLayout layoutTitle,
        @NonNull ProgressBar progressView, @NonNull KltShadowLayout shadowLayout,
        @NonNull TextView tvCommit) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.etName = etName;
        this.etReason = etReason;
        this.ivDialogPop = ivDialogPop;
        this.ivLeft = ivLeft;
        this.ivTitleBg = ivTitleBg;
        this.layoutTitle = layoutTitle;
        this.progressView = progressView;
        this.shadowLayout = shadowLayout;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HostActivityJoinSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostActivityJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches by hand when asked, so the root is added at
        // most once. parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(LayoutRes.host_activity_join_school, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostActivityJoinSchoolBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then names that view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            // id is set before each lookup so that, after a break, it still holds the id that
            // failed. Lookups run in field order, starting with contentLayout.
            id = ViewIds.contentLayout;
            ShapeLinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.etName;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = ViewIds.etReason;
            EditText etReason = rootView.findViewById(id);
            if (etReason == null) {
                break missingId;
            }

            id = ViewIds.ivDialogPop;
            ImageView ivDialogPop = rootView.findViewById(id);
            if (ivDialogPop == null) {
                break missingId;
            }

            id = ViewIds.ivLeft;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = ViewIds.ivTitleBg;
            ImageView ivTitleBg = rootView.findViewById(id);
            if (ivTitleBg == null) {
                break missingId;
            }

            id = ViewIds.layoutTitle;
            RelativeLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            // The resource id is progress_view, while the field it fills is progressView.
            id = ViewIds.progress_view;
            ProgressBar progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = ViewIds.shadowLayout;
            KltShadowLayout shadowLayout = rootView.findViewById(id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = ViewIds.tvCommit;
            TextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed.
            return new HostActivityJoinSchoolBinding((ConstraintLayout) rootView, rootLayout, contentLayout,
                etName, etReason, ivDialogPop, ivLeft, ivTitleBg, layoutTitle, progressView, shadowLayout,
                tvCommit);
        }
        // getResourceName turns the failing numeric id into its resource name, so the exception
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
