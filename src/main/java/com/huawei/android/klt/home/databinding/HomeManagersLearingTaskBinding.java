/*
 * Binds a task-statistics layout, whose root is a ConstraintLayout, to fifteen typed child views.
 * The static bind method looks up each required id under the given root in a fixed order. It stops
 * at the first lookup that returns null and throws with that id's resource name; otherwise it
 * passes every view to the constructor. The resulting object only holds references, so callers
 * read the public fields directly, and getRoot hands back the root the lookups ran against. No
 * inflate method is offered, so the view tree must already exist before bind is called.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.widget.DancingNumberView;

import app.ui.ids.ViewIds;

/**
 * Each field is set once by the constructor and never reassigned, so a binding stays tied to the
 * view tree it was built from.
 */
public final class HomeManagersLearingTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout clDataRate;
    @NonNull
    public final ImageView imgTaskCompletionRate;
    @NonNull
    public final ImageView imgTaskLearningRate;
    @NonNull
    public final AppCompatImageView ivExplain;
    @NonNull
    public final LinearLayout llDepartmentList;
    @NonNull
    public final LinearLayout llTaskAssigned;
    @NonNull
    public final LinearLayout llTaskCompleted;
    @NonNull
    public final LinearLayout llTaskUnfinished;
    @NonNull
    public final TextView tvDepartmentCount;
    @NonNull
    public final DancingNumberView tvTaskAssigned;
    @NonNull
    public final DancingNumberView tvTaskCompleted;
    @NonNull
    public final TextView tvTaskCompletionRate;
    @NonNull
    public final TextView tvTaskDetails;
    @NonNull
    public final TextView tvTaskLearningRate;
    @NonNull
    public final DancingNumberView tvTaskUnfinished;

    /**
     * Stores the references as given without checking them. Bind is the path that guarantees each
     * one was found, so a direct caller must pass non-null views from the same tree.
     */
    public HomeManagersLearingTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDataRate,
            @NonNull ImageView imgTaskCompletionRate,
            @NonNull ImageView imgTaskLearningRate,
            @NonNull AppCompatImageView ivExplain,
            @NonNull LinearLayout llDepartmentList,
            @NonNull LinearLayout llTaskAssigned,
            @NonNull LinearLayout llTaskCompleted,
            @NonNull LinearLayout llTaskUnfinished,
            @NonNull TextView tvDepartmentCount,
            @NonNull DancingNumberView tvTaskAssigned,
            @NonNull DancingNumberView tvTaskCompleted,
            @NonNull TextView tvTaskCompletionRate,
            @NonNull TextView tvTaskDetails,
            @NonNull TextView tvTaskLearningRate,
            @NonNull DancingNumberView tvTaskUnfinished) {
        this.rootLayout = rootView;
        this.clDataRate = clDataRate;
        this.imgTaskCompletionRate = imgTaskCompletionRate;
        this.imgTaskLearningRate = imgTaskLearningRate;
        this.ivExplain = ivExplain;
        this.llDepartmentList = llDepartmentList;
        this.llTaskAssigned = llTaskAssigned;
        this.llTaskCompleted = llTaskCompleted;
        this.llTaskUnfinished = llTaskUnfinished;
        this.tvDepartmentCount = tvDepartmentCount;
        this.tvTaskAssigned = tvTaskAssigned;
        this.tvTaskCompleted = tvTaskCompleted;
        this.tvTaskCompletionRate = tvTaskCompletionRate;
        this.tvTaskDetails = tvTaskDetails;
        this.tvTaskLearningRate = tvTaskLearningRate;
        this.tvTaskUnfinished = tvTaskUnfinished;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same view object that bind received, after the cast to ConstraintLayout.
        return rootLayout;
    }

    @NonNull
    public static HomeManagersLearingTaskBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error message.
        int id;
        // The labeled block lets each failed lookup skip the constructor call with a single break
        // instead of fifteen nested ifs.
        missingId: {
            id = ViewIds.cl_data_rate;
            ConstraintLayout clDataRate = rootView.findViewById(id);
            if (clDataRate == null) {
                break missingId;
            }

            id = ViewIds.img_task_completion_rate;
            ImageView imgTaskCompletionRate = rootView.findViewById(id);
            if (imgTaskCompletionRate == null) {
                break missingId;
            }

            id = ViewIds.img_task_learning_rate;
            ImageView imgTaskLearningRate = rootView.findViewById(id);
            if (imgTaskLearningRate == null) {
                break missingId;
            }

            // Lookups follow the constructor's parameter order. For a layout lacking iv_explain,
            // the first three lookups succeed, id is left at ViewIds.iv_explain, and that name
            // appears in the exception.
            id = ViewIds.iv_explain;
            AppCompatImageView ivExplain = rootView.findViewById(id);
            if (ivExplain == null) {
                break missingId;
            }

            id = ViewIds.ll_department_list;
            LinearLayout llDepartmentList = rootView.findViewById(id);
            if (llDepartmentList == null) {
                break missingId;
            }

            id = ViewIds.ll_task_assigned;
            LinearLayout llTaskAssigned = rootView.findViewById(id);
            if (llTaskAssigned == null) {
                break missingId;
            }

            id = ViewIds.ll_task_completed;
            LinearLayout llTaskCompleted = rootView.findViewById(id);
            if (llTaskCompleted == null) {
                break missingId;
            }

            id = ViewIds.ll_task_unfinished;
            LinearLayout llTaskUnfinished = rootView.findViewById(id);
            if (llTaskUnfinished == null) {
                break missingId;
            }

            id = ViewIds.tv_department_count;
            TextView tvDepartmentCount = rootView.findViewById(id);
            if (tvDepartmentCount == null) {
                break missingId;
            }

            id = ViewIds.tv_task_assigned;
            // Assigning findViewById's generic result to a DancingNumberView local casts it. An id
            // that resolves to a different view class makes bind throw ClassCastException rather
            // than the missing-view error.
            DancingNumberView tvTaskAssigned = rootView.findViewById(id);
            if (tvTaskAssigned == null) {
                break missingId;
            }

            id = ViewIds.tv_task_completed;
            DancingNumberView tvTaskCompleted = rootView.findViewById(id);
            if (tvTaskCompleted == null) {
                break missingId;
            }

            id = ViewIds.tv_task_completion_rate;
            TextView tvTaskCompletionRate = rootView.findViewById(id);
            if (tvTaskCompletionRate == null) {
                break missingId;
            }

            id = ViewIds.tv_task_details;
            TextView tvTaskDetails = rootView.findViewById(id);
            if (tvTaskDetails == null) {
                break missingId;
            }

            id = ViewIds.tv_task_learning_rate;
            TextView tvTaskLearningRate = rootView.findViewById(id);
            if (tvTaskLearningRate == null) {
                break missingId;
            }

            id = ViewIds.tv_task_unfinished;
            DancingNumberView tvTaskUnfinished = rootView.findViewById(id);
            // This last check is inverted so that success returns from inside the block. Reaching
            // the code after the block always means some lookup gave null.
            if (tvTaskUnfinished != null) {
                // The cast requires the root itself to be a ConstraintLayout; any other root type
                // throws ClassCastException here, after every child was found.
                return new HomeManagersLearingTaskBinding((ConstraintLayout) rootView,
                        clDataRate, imgTaskCompletionRate, imgTaskLearningRate, ivExplain,
                        llDepartmentList, llTaskAssigned, llTaskCompleted, llTaskUnfinished,
                        tvDepartmentCount, tvTaskAssigned, tvTaskCompleted, tvTaskCompletionRate,
                        tvTaskDetails, tvTaskLearningRate, tvTaskUnfinished);
            }
        }
        // getResourceName turns the numeric id into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with an
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
