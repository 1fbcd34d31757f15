/*
 * Wraps an already-inflated resource item view and keeps direct references to its root and nine
 * child views, so callers can update the item without repeated id lookups. The static bind method
 * is the only factory here. It finds each child by id in a fixed order and stops at the first one
 * it cannot find. Only after every lookup succeeds does it build the immutable binding through the
 * constructor. getRoot returns the same root that bind received, typed as a ConstraintLayout.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.android.center.res.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The viewBinding for [center_resource_item.xml].
 */
public final class CenterResourceItemBinding implements ViewBinding {
    /**
     * Same object passed to bind as rootView, so attaching or detaching it moves the whole item.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView examStatusIcon;

    @NonNull
    public final TextView inExamLabel;

    @NonNull
    public final ImageView courseMoreIcon;

    @NonNull
    public final ShapeableImageView resourceCover;

    @NonNull
    public final TextView resourceName;

    @NonNull
    public final TextView statusText1;

    @NonNull
    public final TextView statusText2;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final View viewDivider;

    /**
     * Stores each argument as given without null checks; bind guarantees non-null views, but a
     * direct caller must supply every view itself.
     */
    public CenterResourceItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView examStatusIcon,
                                     @NonNull TextView inExamLabel, @NonNull ImageView courseMoreIcon,
                                     @NonNull ShapeableImageView resourceCover, @NonNull TextView resourceName,
                                     @NonNull TextView statusText1, @NonNull TextView statusText2,
                                     @NonNull TextView endTime, @NonNull View viewDivider) {
        this.rootLayout = rootLayout;
        this.examStatusIcon = examStatusIcon;
        this.inExamLabel = inExamLabel;
        this.courseMoreIcon = courseMoreIcon;
        this.resourceCover = resourceCover;
        this.resourceName = resourceName;
        this.statusText1 = statusText1;
        this.statusText2 = statusText2;
        this.endTime = endTime;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CenterResourceItemBinding bind(@NonNull View rootView) {
        // Written only just before a throw, where it names the lookup that failed.
        int id;
        // findViewById searches rootView and its descendants, and the result is cast to the
        // declared type on assignment, so a view with this id but an unrelated class raises
        // ClassCastException instead of reaching the null check.
        ImageView examStatusIcon = rootView.findViewById(R.id.exam_status_icon);
        if (examStatusIcon == null) {
            id = R.id.exam_status_icon;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView inExamLabel = rootView.findViewById(R.id.in_exam_label);
        if (inExamLabel == null) {
            id = R.id.in_exam_label;
            // getResourceName turns the numeric id into its full name: a layout without
            // in_exam_label passes the first check, then fails here with a message ending in
            // ':id/in_exam_label'.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView courseMoreIcon = rootView.findViewById(R.id.iv_course_more);
        if (courseMoreIcon == null) {
            id = R.id.iv_course_more;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ShapeableImageView resourceCover = rootView.findViewById(R.id.resource_cover);
        if (resourceCover == null) {
            id = R.id.resource_cover;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView resourceName = rootView.findViewById(R.id.resource_name);
        if (resourceName == null) {
            id = R.id.resource_name;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView statusText1 = rootView.findViewById(R.id.status_text1);
        if (statusText1 == null) {
            id = R.id.status_text1;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView statusText2 = rootView.findViewById(R.id.status_text2);
        if (statusText2 == null) {
            id = R.id.status_text2;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView endTime = rootView.findViewById(R.id.tv_end_time);
        if (endTime == null) {
            id = R.id.tv_end_time;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Typed as plain View, so a widget of any class with this id is accepted.
        View viewDivider = rootView.findViewById(R.id.view_divider);
        if (viewDivider == null) {
            id = R.id.view_divider;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs only after every child was found, so a root that is not a
        // ConstraintLayout passes all id checks and then fails here with ClassCastException.
        return new CenterResourceItemBinding((ConstraintLayout) rootView, examStatusIcon, inExamLabel, courseMoreIcon,
            resourceCover, resourceName, statusText1, statusText2, endTime, viewDivider);
    }
}
