/*
 * Holds typed references to the views of one layout whose root is a ShapeLinearLayout, so callers
 * can reach its account, department, job, job level and iforce rows without repeated lookups. The
 * static bind method casts the given root, looks up each child by its ViewIds constant in a fixed
 * order, and passes them all to the constructor, which stores them in final fields. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming its resource. A
 * binding made by bind therefore exists only when every listed view was found.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resource.v1.ViewIds;

import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

/**
 * Use this class to access [View] and its subviews by id.
 */
public final class MeLayoutPersonalCenterPosDeptBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it with the view that was passed in, after casting that view
     * to ShapeLinearLayout.
     */
    @NonNull
    public final ShapeLinearLayout root;

    /**
     * Not found by id: bind assigns the same cast root view here as well, so layout and root are
     * the same object on every instance bind creates.
     */
    @NonNull
    public final ShapeLinearLayout layout;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final MediumBoldTextView tvDeptTip;

    @NonNull
    public final TextView tvIforce;

    @NonNull
    public final MediumBoldTextView tvIforceTip;

    @NonNull
    public final TextView tvJob;

    @NonNull
    public final TextView tvJobLevelDetail;

    @NonNull
    public final MediumBoldTextView tvJobLevelTip;

    @NonNull
    public final MediumBoldTextView tvJobTip;

    @NonNull
    public final RelativeLayout viewAccount;

    @NonNull
    public final RelativeLayout viewDept;

    @NonNull
    public final RelativeLayout viewIforce;

    @NonNull
    public final RelativeLayout viewJob;

    @NonNull
    public final RelativeLayout viewJobLevel;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    public MeLayoutPersonalCenterPosDeptBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeLinearLayout layout, @NonNull TextView tvAccount, @NonNull TextView tvDept,
            @NonNull MediumBoldTextView tvDeptTip, @NonNull TextView tvIforce, @NonNull MediumBoldTextView tvIforceTip,
            @NonNull TextView tvJob, @NonNull TextView tvJobLevelDetail, @NonNull MediumBoldTextView tvJobLevelTip,
            @NonNull MediumBoldTextView tvJobTip, @NonNull RelativeLayout viewAccount,
            @NonNull RelativeLayout viewDept, @NonNull RelativeLayout viewIforce, @NonNull RelativeLayout viewJob,
            @NonNull RelativeLayout viewJobLevel, @NonNull View viewLine1, @NonNull View viewLine2,
            @NonNull View viewLine3) {
        this.root = rootView;
        this.layout = layout;
        this.tvAccount = tvAccount;
        this.tvDept = tvDept;
        this.tvDeptTip = tvDeptTip;
        this.tvIforce = tvIforce;
        this.tvIforceTip = tvIforceTip;
        this.tvJob = tvJob;
        this.tvJobLevelDetail = tvJobLevelDetail;
        this.tvJobLevelTip = tvJobLevelTip;
        this.tvJobTip = tvJobTip;
        this.viewAccount = viewAccount;
        this.viewDept = viewDept;
        this.viewIforce = viewIforce;
        this.viewJob = viewJob;
        this.viewJobLevel = viewJobLevel;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MeLayoutPersonalCenterPosDeptBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup now being tried; when a lookup fails, the block is left with
        // this still set, and the code after the block uses it to name the missing view.
        int id;
        // Labeled block used as an early exit: each break skips the constructor call and jumps to
        // the exception code below. The first missing view in this order is the one reported, so
        // if both tv_dept and view_line_3 are absent the message names tv_dept.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ShapeLinearLayout fails
            // with ClassCastException rather than with the missing-view message.
            ShapeLinearLayout layout = (ShapeLinearLayout) rootView;
            id = ViewIds.tv_account;
            // findViewById searches the root and its descendants and casts its result to the
            // declared variable type, so a view with this id but a different class throws
            // ClassCastException instead of reaching the null check.
            TextView tvAccount = rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }

            id = ViewIds.tv_dept;
            TextView tvDept = rootView.findViewById(id);
            if (tvDept == null) {
                break missingId;
            }

            id = ViewIds.tv_dept_tip;
            MediumBoldTextView tvDeptTip = rootView.findViewById(id);
            if (tvDeptTip == null) {
                break missingId;
            }

            id = ViewIds.tv_iforce;
            TextView tvIforce = rootView.findViewById(id);
            if (tvIforce == null) {
                break missingId;
            }

            id = ViewIds.tv_iforce_tip;
            MediumBoldTextView tvIforceTip = rootView.findViewById(id);
            if (tvIforceTip == null) {
                break missingId;
            }

            id = ViewIds.tv_job;
            TextView tvJob = rootView.findViewById(id);
            if (tvJob == null) {
                break missingId;
            }

            id = ViewIds.tv_job_level_detail;
            TextView tvJobLevelDetail = rootView.findViewById(id);
            if (tvJobLevelDetail == null) {
                break missingId;
            }

            id = ViewIds.tv_job_level_tip;
            MediumBoldTextView tvJobLevelTip = rootView.findViewById(id);
            if (tvJobLevelTip == null) {
                break missingId;
            }

            id = ViewIds.tv_job_tip;
            MediumBoldTextView tvJobTip = rootView.findViewById(id);
            if (tvJobTip == null) {
                break missingId;
            }

            id = ViewIds.view_account;
            RelativeLayout viewAccount = rootView.findViewById(id);
            if (viewAccount == null) {
                break missingId;
            }

            id = ViewIds.view_dept;
            RelativeLayout viewDept = rootView.findViewById(id);
            if (viewDept == null) {
                break missingId;
            }

            id = ViewIds.view_iforce;
            RelativeLayout viewIforce = rootView.findViewById(id);
            if (viewIforce == null) {
                break missingId;
            }

            id = ViewIds.view_job;
            RelativeLayout viewJob = rootView.findViewById(id);
            if (viewJob == null) {
                break missingId;
            }

            id = ViewIds.view_job_level;
            RelativeLayout viewJobLevel = rootView.findViewById(id);
            if (viewJobLevel == null) {
                break missingId;
            }

            id = ViewIds.view_line_1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = ViewIds.view_line_2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = ViewIds.view_line_3;
            View viewLine3 = rootView.findViewById(id);
            if (viewLine3 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null; the root is cast again
            // here, but it is the same object that already passed the cast at the top of the
            // block.
            return new MeLayoutPersonalCenterPosDeptBinding((ShapeLinearLayout) rootView, layout, tvAccount, tvDept,
                    tvDeptTip, tvIforce, tvIforceTip, tvJob, tvJobLevelDetail, tvJobLevelTip, tvJobTip, viewAccount,
                    viewDept, viewIforce, viewJob, viewJobLevel, viewLine1, viewLine2, viewLine3);
        }
        // id is the last id set before the break; getResourceName turns it into the
        // package:type/entry form, so a layout without a required view fails here at bind time
        // rather than later when one of the fields is used.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
