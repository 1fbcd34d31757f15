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
 * Holds direct references to the views of one exam list item so callers skip repeated findViewById
 * lookups. Instances come from bind, which requires every view below to be present.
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

    /**
     * Stores the already-resolved views as given; no lookup or null check happens here, so callers
     * passing views directly must ensure none is null.
     */
    public CenterExamListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExamStatus2, @NonNull ShapeableImageView resourceCover2, @NonNull ShapeTextView tvExamOneMore2, @NonNull TextView tvExamPoints2, @NonNull TextView tvResourceName2, @NonNull TextView tvTime2, @NonNull View viewDivider2) {
        this.rootView = rootView;
        this.ivExamStatus = ivExamStatus2;
        this.resourceCover = resourceCover2;
        this.tvExamOneMore = tvExamOneMore2;
        this.tvExamPoints = tvExamPoints2;
        this.tvResourceName = tvResourceName2;
        this.tvTime = tvTime2;
        this.viewDivider = viewDivider2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CenterExamListItemBinding bind(@NonNull View rootView2) {
        // i always holds the ID of the view being looked up, so after a failed lookup it names
        // exactly the missing view in the exception message.
        int i = R.id.iv_exam_status;
        ImageView ivExamStatus2 = (ImageView) rootView2.findViewById(i);
        if (ivExamStatus2 != null) {
            i = R.id.resource_cover;
            ShapeableImageView resourceCover2 = (ShapeableImageView) rootView2.findViewById(i);
            if (resourceCover2 != null) {
                i = R.id.tv_exam_one_more;
                ShapeTextView tvExamOneMore2 = (ShapeTextView) rootView2.findViewById(i);
                if (tvExamOneMore2 != null) {
                    i = R.id.tv_exam_points;
                    TextView tvExamPoints2 = (TextView) rootView2.findViewById(i);
                    if (tvExamPoints2 != null) {
                        i = R.id.tv_resource_name;
                        TextView tvResourceName2 = (TextView) rootView2.findViewById(i);
                        if (tvResourceName2 != null) {
                            i = R.id.tv_time;
                            TextView tvTime2 = (TextView) rootView2.findViewById(i);
                            if (tvTime2 != null) {
                                i = R.id.view_divider;
                                View viewDivider2 = rootView2.findViewById(i);
                                if (viewDivider2 != null) {
                                    return new CenterExamListItemBinding((ConstraintLayout) rootView2, ivExamStatus2, resourceCover2, tvExamOneMore2, tvExamPoints2, tvResourceName2, tvTime2, viewDivider2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
