/*
 * Binds the views of the home_main_managers_fragment layout to typed final fields, so callers can
 * reach them without doing their own lookups. Both inflate methods inflate that layout and end in
 * bind, and a caller can also pass an already inflated view straight to bind. bind looks up each
 * required id under the root and stops at the first one that is absent, throwing with that id's
 * resource name. It hands the two included sections to HomeManagersDepartmentalTaskBinding and
 * HomeManagersLearingTaskBinding and keeps their bindings as fields. The finished object only
 * holds view references and carries no other state.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

/**
 * The constructor assigns every field once and nothing reassigns it; when the object comes from
 * bind no field is null, because bind throws before construction if any lookup fails.
 */
public final class HomeMainManagersFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind passes this same object as the contentLayout argument as well.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * When built by bind this receives the same argument as rootView, so both fields name one view
     * and a change made through either is seen through the other.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Child binding that HomeManagersDepartmentalTaskBinding.bind builds over the view with id
     * root_departmental, giving access to that included section's own views.
     */
    @NonNull
    public final HomeManagersDepartmentalTaskBinding departmentalTaskBinding;

    @NonNull
    public final ImageView imgDepartmentLeft;

    @NonNull
    public final ImageView imgDepartmentRight;

    /**
     * Child binding built by HomeManagersLearingTaskBinding.bind over the view with id root_task.
     */
    @NonNull
    public final HomeManagersLearingTaskBinding learingTaskBinding;

    @NonNull
    public final LinearLayout linearUserTip;

    @NonNull
    public final LinearLayout llAccumulated;

    @NonNull
    public final LinearLayout llDepartment;

    /**
     * The first SimpleStateView constructor parameter, bound from id loadingView; stateViewRank is
     * the second, bound from id stateView_rank.
     */
    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTaskLayout;

    @NonNull
    public final RecyclerView rvManagerRank;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SimpleStateView stateViewRank;

    @NonNull
    public final TextView tvAccumulatedShow;

    @NonNull
    public final TextView tvDeptRank;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvManagerTaskTitle;

    @NonNull
    public final TextView tvSchoolCreateDate;

    @NonNull
    public final TextView tvTaskRank;

    @NonNull
    public final TextView tvTaskSummarize;

    @NonNull
    public final TextView tvUpdateDate;

    @NonNull
    public final TextView tvUserName;

    /**
     * Declared last but passed as the third ImageView constructor argument, after the two
     * department images, so positional callers must follow constructor order rather than field
     * order.
     */
    @NonNull
    public final ImageView ivRankSort;

    /**
     * Stores each argument in its field without checks. Arguments match by position, and several
     * share a type (two ConstraintLayouts, three ImageViews, three LinearLayouts, two
     * SimpleStateViews, nine TextViews), so swapping two of the same type still compiles but binds
     * the wrong view.
     */
    public HomeMainManagersFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull SimpleStateView simpleStateView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout relativeLayout, @NonNull HomeManagersDepartmentalTaskBinding homeManagersDepartmentalTaskBinding, @NonNull HomeManagersLearingTaskBinding homeManagersLearingTaskBinding, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView nestedScrollView, @NonNull SimpleStateView simpleStateView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout;
        this.contentLayout = constraintLayout2;
        this.coordinatorLayout = coordinatorLayout;
        this.imgDepartmentLeft = imageView;
        this.imgDepartmentRight = imageView2;
        this.ivRankSort = imageView3;
        this.linearUserTip = linearLayout;
        this.llAccumulated = linearLayout2;
        this.llDepartment = linearLayout3;
        this.loadingView = simpleStateView;
        this.refreshLayout = smartRefreshLayout;
        this.rlTaskLayout = relativeLayout;
        this.departmentalTaskBinding = homeManagersDepartmentalTaskBinding;
        this.learingTaskBinding = homeManagersLearingTaskBinding;
        this.rvManagerRank = recyclerView;
        this.scrollView = nestedScrollView;
        this.stateViewRank = simpleStateView2;
        this.tvAccumulatedShow = textView;
        this.tvDeptRank = textView2;
        this.tvGroupName = textView3;
        this.tvManagerTaskTitle = textView4;
        this.tvSchoolCreateDate = textView5;
        this.tvTaskRank = textView6;
        this.tvTaskSummarize = textView7;
        this.tvUpdateDate = textView8;
        this.tvUserName = textView9;
    }

    /**
     * Looks up the required views in a fixed order, and i always holds the id being searched. When
     * a lookup returns null, control falls through every enclosing if to the throw, which reports
     * that id. The order decides which id is named when several are absent: with both
     * tv_group_name and tv_user_name missing, only tv_group_name is reported.
     */
    @NonNull
    public static HomeMainManagersFragmentBinding bind(@NonNull View view) {
        // findViewById searches the given view and its descendants, so these ids may sit at any
        // depth of the inflated tree.
        int i = ViewIds.appbar;
        AppBarLayout appBarLayout = view.findViewById(i);
        if (appBarLayout != null) {
            // This cast runs only after appbar is found; if the root is not a ConstraintLayout it
            // throws ClassCastException instead of the missing-view exception.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = ViewIds.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = view.findViewById(i);
            if (coordinatorLayout != null) {
                i = ViewIds.img_department_left;
                ImageView imageView = view.findViewById(i);
                if (imageView != null) {
                    i = ViewIds.img_department_right;
                    ImageView imageView2 = view.findViewById(i);
                    if (imageView2 != null) {
                        i = ViewIds.iv_rank_sort;
                        ImageView imageView3 = view.findViewById(i);
                        if (imageView3 != null) {
                            i = ViewIds.linear_user_tip;
                            LinearLayout linearLayout = view.findViewById(i);
                            if (linearLayout != null) {
                                i = ViewIds.ll_accumulated;
                                LinearLayout linearLayout2 = view.findViewById(i);
                                if (linearLayout2 != null) {
                                    i = ViewIds.ll_department;
                                    LinearLayout linearLayout3 = view.findViewById(i);
                                    if (linearLayout3 != null) {
                                        i = ViewIds.loadingView;
                                        SimpleStateView simpleStateView = view.findViewById(i);
                                        if (simpleStateView != null) {
                                            i = ViewIds.refresh_layout;
                                            SmartRefreshLayout smartRefreshLayout = view.findViewById(i);
                                            if (smartRefreshLayout != null) {
                                                i = ViewIds.rl_task_layout;
                                                RelativeLayout relativeLayout = view.findViewById(i);
                                                if (relativeLayout != null) {
                                                    // The included sections are found as plain View and
                                                    // then passed to their own binding classes. If an
                                                    // inner id is missing,
                                                    // HomeManagersDepartmentalTaskBinding.bind throws
                                                    // its own NullPointerException here, before
                                                    // root_task is checked.
                                                    i = ViewIds.root_departmental;
                                                    View findViewById = view.findViewById(i);
                                                    if (findViewById != null) {
                                                        HomeManagersDepartmentalTaskBinding bind = HomeManagersDepartmentalTaskBinding.bind(findViewById);
                                                        i = ViewIds.root_task;
                                                        View findViewById2 = view.findViewById(i);
                                                        if (findViewById2 != null) {
                                                            // This method only checks that a root_task view
                                                            // exists; any checks on its contents belong to
                                                            // HomeManagersLearingTaskBinding.bind.
                                                            HomeManagersLearingTaskBinding bind2 = HomeManagersLearingTaskBinding.bind(findViewById2);
                                                            i = ViewIds.rv_manager_rank;
                                                            // Each typed lookup relies on findViewById's generic
                                                            // return type, so a view of another class under the
                                                            // id fails with ClassCastException at the assignment
                                                            // instead of being treated as missing.
                                                            RecyclerView recyclerView = view.findViewById(i);
                                                            if (recyclerView != null) {
                                                                i = ViewIds.scroll_view;
                                                                NestedScrollView nestedScrollView = view.findViewById(i);
                                                                if (nestedScrollView != null) {
                                                                    i = ViewIds.stateView_rank;
                                                                    SimpleStateView simpleStateView2 = view.findViewById(i);
                                                                    if (simpleStateView2 != null) {
                                                                        i = ViewIds.tv_accumulated_show;
                                                                        TextView textView = view.findViewById(i);
                                                                        if (textView != null) {
                                                                            i = ViewIds.tv_dept_rank;
                                                                            TextView textView2 = view.findViewById(i);
                                                                            if (textView2 != null) {
                                                                                i = ViewIds.tv_group_name;
                                                                                TextView textView3 = view.findViewById(i);
                                                                                if (textView3 != null) {
                                                                                    i = ViewIds.tv_manager_task_title;
                                                                                    TextView textView4 = view.findViewById(i);
                                                                                    if (textView4 != null) {
                                                                                        i = ViewIds.tv_school_create_date;
                                                                                        TextView textView5 = view.findViewById(i);
                                                                                        if (textView5 != null) {
                                                                                            i = ViewIds.tv_task_rank;
                                                                                            TextView textView6 = view.findViewById(i);
                                                                                            if (textView6 != null) {
                                                                                                i = ViewIds.tv_task_summarize;
                                                                                                TextView textView7 = view.findViewById(i);
                                                                                                if (textView7 != null) {
                                                                                                    i = ViewIds.tv_update_date;
                                                                                                    TextView textView8 = view.findViewById(i);
                                                                                                    if (textView8 != null) {
                                                                                                        i = ViewIds.tv_user_name;
                                                                                                        TextView textView9 = view.findViewById(i);
                                                                                                        if (textView9 != null) {
                                                                                                            // constraintLayout is passed twice and fills both
                                                                                                            // rootView and contentLayout; bind and bind2 take
                                                                                                            // the two child-binding positions.
                                                                                                            return new HomeMainManagersFragmentBinding(constraintLayout, appBarLayout, constraintLayout, coordinatorLayout, imageView, imageView2, imageView3, linearLayout, linearLayout2, linearLayout3, simpleStateView, smartRefreshLayout, relativeLayout, bind, bind2, recyclerView, nestedScrollView, simpleStateView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into the resource
        // name of the first absent id, which makes the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes produce no LayoutParams until
     * the caller adds the view to a container.
     */
    @NonNull
    public static HomeMainManagersFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, using viewGroup only to build LayoutParams from the
     * root's layout attributes, then adds the view itself when z is true. bind runs after that
     * add, so if bind throws, the view is already attached.
     */
    @NonNull
    public static HomeMainManagersFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.home_main_managers_fragment, viewGroup, false);
        if (z) {
            // Precondition: when z is true, viewGroup must be non-null, because addView is called
            // on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the object held by rootView, which after bind is also contentLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
