/*
 * Binds the children of the job detail screen layout to final fields, so callers reach each child
 * without repeated lookups. A caller either inflates the layout through inflate or inflateAttach,
 * which both end in bind, or passes an already inflated root straight to bind. bind resolves every
 * child by id in a fixed order. If a child is absent, it fails with a NullPointerException that
 * names the missing id. The root must be a LinearLayout, and the instance keeps no state beyond
 * these view references.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.LayoutIds;
import com.huawei.android.klt.center.ResourceIds;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.loading.SimpleStateView;

public final class ActivityCenterJobDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; bind fills it by casting the view
     * it was given.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivAttachments;
    @NonNull
    public final ImageView ivLearning;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final SimpleStateView loading;
    @NonNull
    public final RecyclerView rcvJobPositionDetail;
    @NonNull
    public final ShapeLinearLayout slPositionDescription;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final TextView tvDocName;
    @NonNull
    public final TextView tvDocSize;
    @NonNull
    public final TextView tvLearning;
    @NonNull
    public final TextView tvLevel;

    /**
     * Stores the views exactly as given and does no lookup or check of its own, so a direct caller
     * has to pass the matching children of rootView in parameter order.
     */
    public ActivityCenterJobDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAttachments, @NonNull ImageView ivLearning, @NonNull ImageView ivLevel, @NonNull LinearLayout llTitle, @NonNull SimpleStateView loading, @NonNull RecyclerView rcvJobPositionDetail, @NonNull ShapeLinearLayout slPositionDescription, @NonNull KltTitleBar titleBar, @NonNull TextView tvDocName, @NonNull TextView tvDocSize, @NonNull TextView tvLearning, @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.ivAttachments = ivAttachments;
        this.ivLearning = ivLearning;
        this.ivLevel = ivLevel;
        this.llTitle = llTitle;
        this.loading = loading;
        this.rcvJobPositionDetail = rcvJobPositionDetail;
        this.slPositionDescription = slPositionDescription;
        this.titleBar = titleBar;
        this.tvDocName = tvDocName;
        this.tvDocSize = tvDocSize;
        this.tvLearning = tvLearning;
        this.tvLevel = tvLevel;
    }

    /**
     * Looks up all twelve children in declaration order, and the nested null checks let the
     * constructor run only when every lookup succeeded. id is reassigned before each lookup, so
     * when one returns null, id still holds the id that failed. For example, if ivAttachments is
     * found but the learning icon is not, id equals ResourceIds.iv_learning and the exception
     * names that resource. The cast to LinearLayout comes after all lookups, so a wrong root type
     * shows up as a ClassCastException, not as the missing-view error.
     */
    @NonNull
    public static ActivityCenterJobDetailBinding bind(@NonNull View view) {
        int id = ResourceIds.ivAttachments;
        ImageView ivAttachments = view.findViewById(id);
        if (ivAttachments != null) {
            id = ResourceIds.iv_learning;
            ImageView ivLearning = view.findViewById(id);
            if (ivLearning != null) {
                id = ResourceIds.iv_level;
                ImageView ivLevel = view.findViewById(id);
                if (ivLevel != null) {
                    id = ResourceIds.ll_title;
                    LinearLayout llTitle = view.findViewById(id);
                    if (llTitle != null) {
                        id = ResourceIds.loading;
                        SimpleStateView loading = view.findViewById(id);
                        if (loading != null) {
                            id = ResourceIds.rcv_job_position_detail;
                            RecyclerView rcvJobPositionDetail = view.findViewById(id);
                            if (rcvJobPositionDetail != null) {
                                id = ResourceIds.sl_position_description;
                                ShapeLinearLayout slPositionDescription = view.findViewById(id);
                                if (slPositionDescription != null) {
                                    id = ResourceIds.title_bar;
                                    KltTitleBar titleBar = view.findViewById(id);
                                    if (titleBar != null) {
                                        id = ResourceIds.tv_doc_name;
                                        TextView tvDocName = view.findViewById(id);
                                        if (tvDocName != null) {
                                            id = ResourceIds.tv_doc_size;
                                            TextView tvDocSize = view.findViewById(id);
                                            if (tvDocSize != null) {
                                                id = ResourceIds.tv_learning;
                                                TextView tvLearning = view.findViewById(id);
                                                if (tvLearning != null) {
                                                    id = ResourceIds.tv_level;
                                                    TextView tvLevel = view.findViewById(id);
                                                    if (tvLevel != null) {
                                                        return new ActivityCenterJobDetailBinding((LinearLayout) view, ivAttachments, ivLearning, ivLevel, llTitle, loading, rcvJobPositionDetail, slPositionDescription, titleBar, tvDocName, tvDocSize, tvLearning, tvLevel);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes no parent, so the inflated root gets no parent layout params and stays unattached.
     */
    @NonNull
    public static ActivityCenterJobDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCenterJobDetailBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach. A given parent then only supplies layout
        // params, and the inflater returns the inflated root rather than the parent, which is the
        // view bind has to receive.
        View inflate = layoutInflater.inflate(LayoutIds.activity_center_job_detail, viewGroup, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; with attachToParent true, viewGroup must
            // be non-null or addView throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
