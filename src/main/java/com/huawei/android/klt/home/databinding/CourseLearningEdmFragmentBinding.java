/*
 * Binds the EDM fragment's layout, rooted at a ConstraintLayout, and exposes seven required child
 * views through final fields. inflate or inflateAttached inflates the layout and hands the root to
 * bind. bind resolves each id in turn and builds the binding only when all seven exist; otherwise
 * it throws with the first missing id.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import generated.app.home.res.values.LayoutIds;
import generated.app.home.res.values.ViewIds;

import com.huawei.android.klt.widget.custom.KltTitleBar;

/**
 * Fields are final and set once in the constructor; several names differ from their ids, such as
 * contentText from tv_content and dividerLine from v_line.
 */
public final class CourseLearningEdmFragmentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView catalogRecyclerView;
    @NonNull
    public final TextView catalogTitleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final Layer catalogLayer;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final ImageView waterMarkImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments must follow bind's order. catalogTitleText and contentText are both TextViews, so
     * swapping them would compile but wire the wrong view.
     */
    public CourseLearningEdmFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView catalogRecyclerView, @NonNull ImageView ivWaterMark, @NonNull Layer lCatalog, @NonNull KltTitleBar titleBar, @NonNull TextView tvCatalogTitle, @NonNull TextView tvContent, @NonNull View vLine) {
        this.rootLayout = rootLayout;
        this.catalogRecyclerView = catalogRecyclerView;
        this.waterMarkImage = ivWaterMark;
        this.catalogLayer = lCatalog;
        this.titleBar = titleBar;
        this.catalogTitleText = tvCatalogTitle;
        this.contentText = tvContent;
        this.dividerLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * id tracks the latest lookup, as in the other fragment bindings. If catalog_recyclerView
     * resolves but iv_water_mark does not, the throw names iv_water_mark.
     */
    @NonNull
    public static CourseLearningEdmFragmentBinding bind(@NonNull View rootView) {
        int id = ViewIds.catalog_recyclerView;
        RecyclerView catalogRecyclerView = rootView.findViewById(id);
        if (catalogRecyclerView != null) {
            id = ViewIds.iv_water_mark;
            ImageView ivWaterMark = rootView.findViewById(id);
            if (ivWaterMark != null) {
                id = ViewIds.l_catalog;
                Layer lCatalog = rootView.findViewById(id);
                if (lCatalog != null) {
                    id = ViewIds.titleBar;
                    KltTitleBar titleBar = rootView.findViewById(id);
                    if (titleBar != null) {
                        id = ViewIds.tv_catalog_title;
                        TextView tvCatalogTitle = rootView.findViewById(id);
                        if (tvCatalogTitle != null) {
                            id = ViewIds.tv_content;
                            TextView tvContent = rootView.findViewById(id);
                            if (tvContent != null) {
                                id = ViewIds.v_line;
                                // Typed as a plain View, so any view class under v_line passes.
                                View vLine = rootView.findViewById(id);
                                if (vLine != null) {
                                    // The root is cast to ConstraintLayout; a different top
                                    // element raises ClassCastException.
                                    return new CourseLearningEdmFragmentBinding((ConstraintLayout) rootView, catalogRecyclerView, ivWaterMark, lCatalog, titleBar, tvCatalogTitle, tvContent, vLine);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name of the last tried id goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the root gets no container layout params and is left for the caller to
     * attach.
     */
    @NonNull
    public static CourseLearningEdmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. Inflation returns the layout root so bind can
     * search it, and then the root is added to parent by hand.
     */
    @NonNull
    public static CourseLearningEdmFragmentBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.course_learning_edm_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
