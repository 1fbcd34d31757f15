/*
 * Binds one inflated layout to typed references to its root and 13 child views. inflate builds the
 * view tree from the layout resource, optionally adds it to a parent, and passes it to bind. bind
 * casts the root to ShapeConstraintLayout, then finds each child by ID in a fixed order, and
 * builds the binding only when every child is present. The first missing ID stops the search and
 * is reported in a NullPointerException.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.ids.ViewIds;
import app.resources.LayoutIds;

/**
 * Immutable holder with 15 final fields; root and shapeLayout are the same object, so it exposes
 * 14 distinct views.
 */
public final class HomeSelectSectionDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flNextLevelSection;
    @NonNull
    public final ImageView imgBackPop;
    @NonNull
    public final ImageView imgClosePop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView lvContent;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvCrumb;
    @NonNull
    public final ShapeConstraintLayout root;
    /**
     * Same instance as root, because bind passes rootView for both, so either field reaches the
     * same view.
     */
    @NonNull
    public final ShapeConstraintLayout shapeLayout;
    @NonNull
    public final KltShadowLayout slConfirm;
    @NonNull
    public final SimpleStateView stateView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvSubSection;
    @NonNull
    public final MediumBoldTextView tvTitle;

    /**
     * Stores each argument as given, with no null or identity checks; bind is the path that makes
     * every argument non-null and makes root and shapeConstraintLayout the same view. The
     * parameter order differs from the field declaration order, so any direct caller must follow
     * the parameter list.
     */
    public HomeSelectSectionDialogBinding(@NonNull ShapeConstraintLayout root, @NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull FrameLayout flNextLevelSection, @NonNull ImageView imgBackPop, @NonNull ImageView imgClosePop, @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull RecyclerView lvContent, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCrumb, @NonNull KltShadowLayout slConfirm, @NonNull SimpleStateView stateView, @NonNull TextView tvConfirm, @NonNull TextView tvSubSection, @NonNull MediumBoldTextView tvTitle) {
        this.root = root;
        this.shapeLayout = shapeConstraintLayout;
        this.flNextLevelSection = flNextLevelSection;
        this.imgBackPop = imgBackPop;
        this.imgClosePop = imgClosePop;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.lvContent = lvContent;
        this.refreshLayout = refreshLayout;
        this.rvCrumb = rvCrumb;
        this.slConfirm = slConfirm;
        this.stateView = stateView;
        this.tvConfirm = tvConfirm;
        this.tvSubSection = tvSubSection;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static HomeSelectSectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout attributes that depend on a parent are not
        // turned into LayoutParams; use the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSelectSectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so inflate returns the new root rather than parent,
        // while parent still supplies LayoutParams.
        View root = inflater.inflate(LayoutIds.home_select_section_dialog, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; the view is added before bind
            // runs, so a bind failure leaves it in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSelectSectionDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and read only on failure, so at the throw it always
        // names the lookup that returned null.
        int id = ViewIds.fl_next_level_section;
        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before any child is checked.
        ShapeConstraintLayout shapeLayout = (ShapeConstraintLayout) rootView;
        // findViewById searches the root and its descendants; a view with the right ID but an
        // incompatible class fails here with ClassCastException, not with the missing-view
        // message.
        FrameLayout flNextLevelSection = rootView.findViewById(id);
        if (flNextLevelSection != null) {
            id = ViewIds.img_back_pop;
            ImageView imgBackPop = rootView.findViewById(id);
            if (imgBackPop != null) {
                id = ViewIds.img_close_pop;
                ImageView imgClosePop = rootView.findViewById(id);
                if (imgClosePop != null) {
                    id = ViewIds.ll_bottom;
                    LinearLayout llBottom = rootView.findViewById(id);
                    if (llBottom != null) {
                        id = ViewIds.ll_content;
                        LinearLayout llContent = rootView.findViewById(id);
                        if (llContent != null) {
                            id = ViewIds.lv_content;
                            RecyclerView lvContent = rootView.findViewById(id);
                            if (lvContent != null) {
                                id = ViewIds.refresh_layout;
                                SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                                if (refreshLayout != null) {
                                    id = ViewIds.rv_crumb;
                                    RecyclerView rvCrumb = rootView.findViewById(id);
                                    if (rvCrumb != null) {
                                        id = ViewIds.sl_confirm;
                                        KltShadowLayout slConfirm = rootView.findViewById(id);
                                        if (slConfirm != null) {
                                            id = ViewIds.stateView;
                                            SimpleStateView stateView = rootView.findViewById(id);
                                            if (stateView != null) {
                                                id = ViewIds.tv_confirm;
                                                TextView tvConfirm = rootView.findViewById(id);
                                                if (tvConfirm != null) {
                                                    id = ViewIds.tv_sub_section;
                                                    TextView tvSubSection = rootView.findViewById(id);
                                                    if (tvSubSection != null) {
                                                        id = ViewIds.tv_title;
                                                        MediumBoldTextView tvTitle = rootView.findViewById(id);
                                                        if (tvTitle != null) {
                                                            // Reached only after all 13 lookups succeed;
                                                            // rootView is passed twice, once as root and once as
                                                            // shapeLayout.
                                                            return new HomeSelectSectionDialogBinding((ShapeConstraintLayout) rootView, shapeLayout, flNextLevelSection, imgBackPop, imgClosePop, llBottom, llContent, lvContent, refreshLayout, rvCrumb, slConfirm, stateView, tvConfirm, tvSubSection, tvTitle);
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
        // Example: with fl_next_level_section through ll_bottom present but ll_content absent,
        // five lookups run and id ends at ViewIds.ll_content, which getResourceName renders in
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
