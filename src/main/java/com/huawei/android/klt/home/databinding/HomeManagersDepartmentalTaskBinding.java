/*
 * Binds the views of the section that HomeMainManagersFragmentBinding finds under id
 * root_departmental to typed final fields. Unlike the fragment and dialog bindings it offers only
 * bind and no inflate, so it works on a view tree that already exists. bind checks each required
 * id in a fixed order and throws on the first absent one, naming its resource. The fields then
 * hold two SemicircleProgress views, three DancingNumberView views, and plain text, image and
 * layout views for callers to update.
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
import com.huawei.android.klt.home.index.widget.semicircleprgress.SemicircleProgress;

import app.ui.ids.ViewIds;

/**
 * Every field is final and set once by the constructor; when the object is built by bind, none of
 * them is null.
 */
public final class HomeManagersDepartmentalTaskBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested below the root, found by id cl_data_rate and held apart from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout clDataRate;

    /**
     * circleDepartment is bound from id view_circle_department and circleDepartmentFinished from
     * view_circle_department_finished; they are the last two constructor arguments, in that order.
     */
    @NonNull
    public final SemicircleProgress circleDepartment;

    @NonNull
    public final SemicircleProgress circleDepartmentFinished;

    @NonNull
    public final ImageView imgCircleBlue;

    @NonNull
    public final ImageView imgCircleGreen;

    @NonNull
    public final LinearLayout llDepartmentList;

    @NonNull
    public final LinearLayout llDeptAssigned;

    @NonNull
    public final LinearLayout llDeptCompleted;

    @NonNull
    public final LinearLayout llDeptUnfinished;

    @NonNull
    public final TextView tvDepartmentAssignedRate;

    @NonNull
    public final TextView tvDepartmentAssignedRateValue;

    @NonNull
    public final TextView tvDepartmentCompletedRate;

    @NonNull
    public final TextView tvDepartmentCompletedRateValue;

    @NonNull
    public final TextView tvDepartmentCount;

    /**
     * The three DancingNumberView fields come from ids tv_dept_assigned, tv_dept_completed and
     * tv_dept_unfinished, and they take constructor positions fifteen to seventeen.
     */
    @NonNull
    public final DancingNumberView tvDeptAssigned;

    @NonNull
    public final DancingNumberView tvDeptCompleted;

    @NonNull
    public final DancingNumberView tvDeptUnfinished;

    @NonNull
    public final TextView tvTaskDetails;

    /**
     * Declared last but passed fifth, right after the two ImageView arguments; it is looked up
     * from iv_explain as an AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView ivExplain;

    /**
     * Stores arguments by position with no checks. With six TextViews, four LinearLayouts and
     * pairs of several other types, swapping same-typed arguments compiles but binds the wrong
     * views. rootView and clDataRate come from distinct arguments.
     */
    public HomeManagersDepartmentalTaskBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull DancingNumberView dancingNumberView, @NonNull DancingNumberView dancingNumberView2, @NonNull DancingNumberView dancingNumberView3, @NonNull TextView textView6, @NonNull SemicircleProgress semicircleProgress, @NonNull SemicircleProgress semicircleProgress2) {
        this.rootView = constraintLayout;
        this.clDataRate = constraintLayout2;
        this.imgCircleBlue = imageView;
        this.imgCircleGreen = imageView2;
        this.ivExplain = appCompatImageView;
        this.llDepartmentList = linearLayout;
        this.llDeptAssigned = linearLayout2;
        this.llDeptCompleted = linearLayout3;
        this.llDeptUnfinished = linearLayout4;
        this.tvDepartmentAssignedRate = textView;
        this.tvDepartmentAssignedRateValue = textView2;
        this.tvDepartmentCompletedRate = textView3;
        this.tvDepartmentCompletedRateValue = textView4;
        this.tvDepartmentCount = textView5;
        this.tvDeptAssigned = dancingNumberView;
        this.tvDeptCompleted = dancingNumberView2;
        this.tvDeptUnfinished = dancingNumberView3;
        this.tvTaskDetails = textView6;
        this.circleDepartment = semicircleProgress;
        this.circleDepartmentFinished = semicircleProgress2;
    }

    /**
     * Called by HomeMainManagersFragmentBinding.bind with the view found under root_departmental,
     * so every id here must sit inside that view's tree. i is updated before each lookup, so when
     * one lookup returns null the throw after the nested ifs names exactly that id.
     */
    @NonNull
    public static HomeManagersDepartmentalTaskBinding bind(@NonNull View view) {
        // When several ids are missing, only the first in this order is reported; for example,
        // with both iv_explain and tv_task_details absent, the message names iv_explain.
        int i = ViewIds.cl_data_rate;
        ConstraintLayout constraintLayout = view.findViewById(i);
        if (constraintLayout != null) {
            i = ViewIds.img_circle_blue;
            ImageView imageView = view.findViewById(i);
            if (imageView != null) {
                i = ViewIds.img_circle_green;
                ImageView imageView2 = view.findViewById(i);
                if (imageView2 != null) {
                    i = ViewIds.iv_explain;
                    // A view under iv_explain that is not an AppCompatImageView fails this typed
                    // assignment with ClassCastException rather than reaching the throw.
                    AppCompatImageView appCompatImageView = view.findViewById(i);
                    if (appCompatImageView != null) {
                        i = ViewIds.ll_department_list;
                        LinearLayout linearLayout = view.findViewById(i);
                        if (linearLayout != null) {
                            i = ViewIds.ll_dept_assigned;
                            LinearLayout linearLayout2 = view.findViewById(i);
                            if (linearLayout2 != null) {
                                i = ViewIds.ll_dept_completed;
                                LinearLayout linearLayout3 = view.findViewById(i);
                                if (linearLayout3 != null) {
                                    i = ViewIds.ll_dept_unfinished;
                                    LinearLayout linearLayout4 = view.findViewById(i);
                                    if (linearLayout4 != null) {
                                        i = ViewIds.tv_department_assigned_rate;
                                        TextView textView = view.findViewById(i);
                                        if (textView != null) {
                                            i = ViewIds.tv_department_assigned_rate_value;
                                            TextView textView2 = view.findViewById(i);
                                            if (textView2 != null) {
                                                i = ViewIds.tv_department_completed_rate;
                                                TextView textView3 = view.findViewById(i);
                                                if (textView3 != null) {
                                                    i = ViewIds.tv_department_completed_rate_value;
                                                    TextView textView4 = view.findViewById(i);
                                                    if (textView4 != null) {
                                                        i = ViewIds.tv_department_count;
                                                        TextView textView5 = view.findViewById(i);
                                                        if (textView5 != null) {
                                                            i = ViewIds.tv_dept_assigned;
                                                            DancingNumberView dancingNumberView = view.findViewById(i);
                                                            if (dancingNumberView != null) {
                                                                i = ViewIds.tv_dept_completed;
                                                                DancingNumberView dancingNumberView2 = view.findViewById(i);
                                                                if (dancingNumberView2 != null) {
                                                                    i = ViewIds.tv_dept_unfinished;
                                                                    DancingNumberView dancingNumberView3 = view.findViewById(i);
                                                                    if (dancingNumberView3 != null) {
                                                                        i = ViewIds.tv_task_details;
                                                                        TextView textView6 = view.findViewById(i);
                                                                        if (textView6 != null) {
                                                                            i = ViewIds.view_circle_department;
                                                                            SemicircleProgress semicircleProgress = view.findViewById(i);
                                                                            if (semicircleProgress != null) {
                                                                                i = ViewIds.view_circle_department_finished;
                                                                                SemicircleProgress semicircleProgress2 = view.findViewById(i);
                                                                                if (semicircleProgress2 != null) {
                                                                                    // The root is cast to ConstraintLayout only here,
                                                                                    // after every child has been found, so a wrong root
                                                                                    // type shows up as ClassCastException only once all
                                                                                    // ids are present.
                                                                                    return new HomeManagersDepartmentalTaskBinding((ConstraintLayout) view, constraintLayout, imageView, imageView2, appCompatImageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3, textView4, textView5, dancingNumberView, dancingNumberView2, dancingNumberView3, textView6, semicircleProgress, semicircleProgress2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; inside the parent bind this exception leaves
        // HomeMainManagersFragmentBinding.bind before root_task is examined.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view that was passed to bind, which is the parent layout's root_departmental
     * view when this binding is built from there.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
