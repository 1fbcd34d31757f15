/*
 * Holds typed references to the views of one exam list row, so callers can reach them without
 * repeated lookups. Only bind is offered: it takes a row view that is already inflated, looks up
 * seven child ids in a fixed order, and builds the binding from the results, with the root itself
 * cast to ConstraintLayout. The first id that resolves to null stops the chain and raises an
 * exception naming that id.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

/**
 * Each field is final and is set once by the constructor, so a binding points at the same view
 * instances for its whole lifetime.
 */
public final class CenterExamListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivExamStatus;
    @NonNull
    public final ShapeableImageView resourceCover;
    @NonNull
    public final ShapeTextView tvExamOneMore;
    @NonNull
    public final TextView tvExamPoints;
    @NonNull
    public final TextView tvResourceName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewDivider;

    public CenterExamListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExamStatus, @NonNull ShapeableImageView resourceCover, @NonNull ShapeTextView tvExamOneMore, @NonNull TextView tvExamPoints, @NonNull TextView tvResourceName, @NonNull TextView tvTime, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivExamStatus = ivExamStatus;
        this.resourceCover = resourceCover;
        this.tvExamOneMore = tvExamOneMore;
        this.tvExamPoints = tvExamPoints;
        this.tvResourceName = tvResourceName;
        this.tvTime = tvTime;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CenterExamListItemBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so when a lookup fails the message at the end names that
        // id. For example, if tv_exam_points is absent, i equals R.id.tv_exam_points, and
        // tv_resource_name, tv_time and view_divider are never searched.
        int i = R.id.iv_exam_status;
        ImageView ivExamStatus = rootView.findViewById(i);
        if (ivExamStatus != null) {
            i = R.id.resource_cover;
            ShapeableImageView resourceCover = rootView.findViewById(i);
            if (resourceCover != null) {
                i = R.id.tv_exam_one_more;
                ShapeTextView tvExamOneMore = rootView.findViewById(i);
                if (tvExamOneMore != null) {
                    i = R.id.tv_exam_points;
                    TextView tvExamPoints = rootView.findViewById(i);
                    if (tvExamPoints != null) {
                        i = R.id.tv_resource_name;
                        TextView tvResourceName = rootView.findViewById(i);
                        if (tvResourceName != null) {
                            i = R.id.tv_time;
                            TextView tvTime = rootView.findViewById(i);
                            if (tvTime != null) {
                                i = R.id.view_divider;
                                View viewDivider = rootView.findViewById(i);
                                if (viewDivider != null) {
                                    // Reached only when all seven lookups succeeded; the cast
                                    // throws ClassCastException if the root is not a
                                    // ConstraintLayout.
                                    return new CenterExamListItemBinding((ConstraintLayout) rootView, ivExamStatus, resourceCover, tvExamOneMore, tvExamPoints, tvResourceName, tvTime, viewDivider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here, the only exit other than the return
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
