/*
 * Binds the children of a job level detail item, whose root is a ConstraintLayout, to final
 * fields. Only bind is offered, so the caller inflates the item and passes its root in. bind finds
 * seven children by id in a fixed order, and throws a NullPointerException naming the first one
 * that is missing. One bound child is a plain View stored in a field called view, which is
 * different from the root.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.ResourceIds;

public final class CenterItemJobLevelDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivPass;
    @NonNull
    public final RecyclerView rcvHead;
    @NonNull
    public final TextView tvJobName;
    @NonNull
    public final TextView tvJoin;
    @NonNull
    public final TextView tvResourceNumber;
    @NonNull
    public final TextView tvStudyNumber;
    /**
     * A child found under ResourceIds.view, not the root; rootView holds the root.
     */
    @NonNull
    public final View view;

    /**
     * The last parameter, view, is that child and not the root, so it must not be given rootView.
     */
    public CenterItemJobLevelDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPass, @NonNull RecyclerView rcvHead, @NonNull TextView tvJobName, @NonNull TextView tvJoin, @NonNull TextView tvResourceNumber, @NonNull TextView tvStudyNumber, @NonNull View view) {
        this.rootView = rootView;
        this.ivPass = ivPass;
        this.rcvHead = rcvHead;
        this.tvJobName = tvJobName;
        this.tvJoin = tvJoin;
        this.tvResourceNumber = tvResourceNumber;
        this.tvStudyNumber = tvStudyNumber;
        this.view = view;
    }

    /**
     * Runs seven nested lookups, so the constructor is called only when every child was found. id
     * tracks the lookup in progress and names the failed child. For example, if tv_resource_number
     * is missing, the message names it and tv_study_number and view are not looked up. The root is
     * cast to ConstraintLayout only once all lookups succeed.
     */
    @NonNull
    public static CenterItemJobLevelDetailBinding bind(@NonNull View view) {
        int id = ResourceIds.iv_pass;
        ImageView ivPass = view.findViewById(id);
        if (ivPass != null) {
            id = ResourceIds.rcv_head;
            RecyclerView rcvHead = view.findViewById(id);
            if (rcvHead != null) {
                id = ResourceIds.tv_job_name;
                TextView tvJobName = view.findViewById(id);
                if (tvJobName != null) {
                    id = ResourceIds.tv_join;
                    TextView tvJoin = view.findViewById(id);
                    if (tvJoin != null) {
                        id = ResourceIds.tv_resource_number;
                        TextView tvResourceNumber = view.findViewById(id);
                        if (tvResourceNumber != null) {
                            id = ResourceIds.tv_study_number;
                            TextView tvStudyNumber = view.findViewById(id);
                            if (tvStudyNumber != null) {
                                id = ResourceIds.view;
                                // Named childView because the parameter view already names the
                                // root, so the child lookup cannot reuse that name.
                                View childView = view.findViewById(id);
                                if (childView != null) {
                                    return new CenterItemJobLevelDetailBinding((ConstraintLayout) view, ivPass, rcvHead, tvJobName, tvJoin, tvResourceNumber, tvStudyNumber, childView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; id is then the missing child's id, resolved to its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
