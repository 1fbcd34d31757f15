/*
 * Binds the views of a home header layout whose root is a ConstraintLayout, exposing twelve
 * children plus that root through final fields. The class's only factory is bind, so an instance
 * can only be built from a view that already exists. bind looks up the children in a fixed order,
 * fails on the first absent id, and fills both rootView and contentRoot with the same root view.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.knowledge.widget.CircleImageView;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.ui.ids.ViewIds;

public final class HomeHeadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAiTop;

    @NonNull
    public final CircleImageView ivLogo;

    @NonNull
    public final ShapeTextView msgCountBadge;

    @NonNull
    public final ImageView ivTitleSearch;

    @NonNull
    public final RelativeLayout lChangeSchool;

    @NonNull
    public final ShapeConstraintLayout lScan;

    @NonNull
    public final ShapeConstraintLayout layoutIvAiTop;

    @NonNull
    public final FrameLayout layoutTitleSearch;

    /**
     * Not a child lookup: bind passes the root view here as well, so contentRoot and rootView
     * always refer to the same object when built through bind.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final LinearLayout rlTitleSearch;

    @NonNull
    public final TextView tvSchoolName;

    @NonNull
    public final View viewSearchAnchor;

    /**
     * Keeps each argument as passed; rootView and contentRoot are separate parameters, so only
     * bind ensures they match.
     */
    public HomeHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAiTop, @NonNull CircleImageView ivLogo, @NonNull ShapeTextView msgCountBadge, @NonNull ImageView ivTitleSearch, @NonNull RelativeLayout lChangeSchool, @NonNull ShapeConstraintLayout lScan, @NonNull ShapeConstraintLayout layoutIvAiTop, @NonNull FrameLayout layoutTitleSearch, @NonNull ConstraintLayout contentRoot, @NonNull LinearLayout rlTitleSearch, @NonNull TextView tvSchoolName, @NonNull View viewSearchAnchor) {
        this.rootView = rootView;
        this.ivAiTop = ivAiTop;
        this.ivLogo = ivLogo;
        this.msgCountBadge = msgCountBadge;
        this.ivTitleSearch = ivTitleSearch;
        this.lChangeSchool = lChangeSchool;
        this.lScan = lScan;
        this.layoutIvAiTop = layoutIvAiTop;
        this.layoutTitleSearch = layoutTitleSearch;
        this.contentRoot = contentRoot;
        this.rlTitleSearch = rlTitleSearch;
        this.tvSchoolName = tvSchoolName;
        this.viewSearchAnchor = viewSearchAnchor;
    }

    /**
     * Walks the ids in sequence and nests each later lookup inside the success of the previous
     * one; id records the last id tried, so the failure message names the first missing view. Note
     * that the msgCountBadge field is filled from the iv_msg_count id.
     */
    @NonNull
    public static HomeHeadBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id = ViewIds.ivAi_top;
        ImageView ivAiTop = view.findViewById(id);
        if (ivAiTop != null) {
            id = ViewIds.iv_logo;
            CircleImageView ivLogo = view.findViewById(id);
            if (ivLogo != null) {
                id = ViewIds.iv_msg_count;
                ShapeTextView msgCountBadge = view.findViewById(id);
                if (msgCountBadge != null) {
                    id = ViewIds.ivTitleSearch;
                    ImageView ivTitleSearch = view.findViewById(id);
                    if (ivTitleSearch != null) {
                        id = ViewIds.l_change_school;
                        RelativeLayout lChangeSchool = view.findViewById(id);
                        if (lChangeSchool != null) {
                            id = ViewIds.l_scan;
                            ShapeConstraintLayout lScan = view.findViewById(id);
                            if (lScan != null) {
                                id = ViewIds.layout_ivAi_top;
                                ShapeConstraintLayout layoutIvAiTop = view.findViewById(id);
                                if (layoutIvAiTop != null) {
                                    id = ViewIds.layoutTitleSearch;
                                    FrameLayout layoutTitleSearch = view.findViewById(id);
                                    if (layoutTitleSearch != null) {
                                        // This cast sits in the middle of the chain, after the
                                        // first eight lookups succeed. A non-ConstraintLayout root
                                        // therefore throws ClassCastException here, even if a
                                        // later child such as tv_school_name is also absent.
                                        ConstraintLayout contentRoot = (ConstraintLayout) view;
                                        id = ViewIds.rlTitleSearch;
                                        LinearLayout rlTitleSearch = view.findViewById(id);
                                        if (rlTitleSearch != null) {
                                            id = ViewIds.tv_school_name;
                                            TextView tvSchoolName = view.findViewById(id);
                                            if (tvSchoolName != null) {
                                                id = ViewIds.view_search_anchor;
                                                View viewSearchAnchor = view.findViewById(id);
                                                if (viewSearchAnchor != null) {
                                                    // The contentRoot local appears twice on purpose:
                                                    // once as rootView and once as contentRoot.
                                                    return new HomeHeadBinding(contentRoot, ivAiTop, ivLogo, msgCountBadge, ivTitleSearch, lChangeSchool, lScan, layoutIvAiTop, layoutTitleSearch, contentRoot, rlTitleSearch, tvSchoolName, viewSearchAnchor);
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

        // Resolves the failed id to its "package:type/entry" name for the message; an id with no
        // resource makes this throw Resources.NotFoundException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
