/*
 * Binds a list-item layout rooted in a ConstraintLayout that holds one ImageView and four
 * TextViews. Callers supply an inflated root to bind. bind looks up the five children by id in
 * alphabetical order and either builds the binding or throws a NullPointerException naming the
 * first id that could not be found.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;

public final class CenterRecommendPositionItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivHotCover;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvJoinStudy;

    @NonNull
    public final TextView tvPositionName;

    @NonNull
    public final TextView tvRecommendPosition;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Keeps the references exactly as they are passed. bind supplies them in lookup order, which
     * is also this parameter order.
     */
    public CenterRecommendPositionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHotCover,
        @NonNull TextView tvHot, @NonNull TextView tvJoinStudy, @NonNull TextView tvPositionName,
        @NonNull TextView tvRecommendPosition) {
        this.rootView = rootView;
        this.ivHotCover = ivHotCover;
        this.tvHot = tvHot;
        this.tvJoinStudy = tvJoinStudy;
        this.tvPositionName = tvPositionName;
        this.tvRecommendPosition = tvRecommendPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterRecommendPositionItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The lookup order iv_hot_cover, tv_hot, tv_join_study, tv_position_name,
        // tv_recommend_position decides which id is reported. If tv_hot and tv_position_name are
        // both absent, the break happens at tv_hot and tv_position_name is never checked.
        missingId: {
            id = ViewIds.iv_hot_cover;
            // The generic findViewById result is cast on assignment, so a view with this id that
            // is not an ImageView throws ClassCastException rather than breaking out.
            ImageView ivHotCover = rootView.findViewById(id);
            if (ivHotCover == null) {
                break missingId;
            }

            id = ViewIds.tv_hot;
            TextView tvHot = rootView.findViewById(id);
            if (tvHot == null) {
                break missingId;
            }

            id = ViewIds.tv_join_study;
            TextView tvJoinStudy = rootView.findViewById(id);
            if (tvJoinStudy == null) {
                break missingId;
            }

            id = ViewIds.tv_position_name;
            TextView tvPositionName = rootView.findViewById(id);
            if (tvPositionName == null) {
                break missingId;
            }

            id = ViewIds.tv_recommend_position;
            TextView tvRecommendPosition = rootView.findViewById(id);
            if (tvRecommendPosition == null) {
                break missingId;
            }

            // This line is reached only when all five children are non-null.
            return new CenterRecommendPositionItemBinding((ConstraintLayout) rootView, ivHotCover, tvHot, tvJoinStudy, tvPositionName, tvRecommendPosition);
        }
        // Converts the integer id to its resource name so the message names the entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
