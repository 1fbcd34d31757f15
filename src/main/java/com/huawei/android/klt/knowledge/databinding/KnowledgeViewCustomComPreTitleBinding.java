/*
 * Gives typed access to the views of a title bar layout. bind looks up six required children of an
 * already inflated root by resource id, casts the root to ConstraintLayout, then looks up a
 * seventh child, and packs all of them into one immutable holder. If any child is absent it throws
 * with the name of the first id it could not find. getRoot hands back that root so callers can
 * attach or show it.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

import com.huawei.android.klt.knowledge.business.community.widget.ComJoinStateView;

public final class KnowledgeViewCustomComPreTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * This is the same object as rootView, because bind casts the root itself and passes it for
     * both parameters.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView cvCommunityIcon;
    @NonNull
    public final ComJoinStateView flJoin;
    @NonNull
    public final ImageView ivCommunityIcon;
    @NonNull
    public final ImageView ivGoback;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final TextView tvCommunityTitle;

    /**
     * The parameters come in a different order from the field declarations, with contentLayout
     * eighth, so code building this by hand must match positions, not field order.
     */
    public KnowledgeViewCustomComPreTitleBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCommunityIcon, @NonNull ComJoinStateView flJoin, @NonNull ImageView ivCommunityIcon, @NonNull ImageView ivGoback, @NonNull ImageView ivMore, @NonNull ImageView ivSearch, @NonNull ConstraintLayout contentLayout, @NonNull TextView tvCommunityTitle) {
        this.rootView = rootView;
        this.cvCommunityIcon = cvCommunityIcon;
        this.flJoin = flJoin;
        this.ivCommunityIcon = ivCommunityIcon;
        this.ivGoback = ivGoback;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.contentLayout = contentLayout;
        this.tvCommunityTitle = tvCommunityTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeViewCustomComPreTitleBinding bind(@NonNull View rootView) {
        // Each lookup nests inside the previous success check, so lookups stop at the first absent
        // view and id keeps that view's resource id for the error message.
        int id = ResourceIds.cv_community_icon_h;
        CardView cvCommunityIcon = rootView.findViewById(id);
        if (cvCommunityIcon != null) {
            int id2 = ResourceIds.fl_join_h;
            ComJoinStateView flJoin = rootView.findViewById(id2);
            if (flJoin != null) {
                int id3 = ResourceIds.iv_community_icon_h;
                ImageView ivCommunityIcon = rootView.findViewById(id3);
                if (ivCommunityIcon != null) {
                    int id4 = ResourceIds.ivGoback;
                    ImageView ivGoback = rootView.findViewById(id4);
                    if (ivGoback != null) {
                        int id5 = ResourceIds.ivMore;
                        ImageView ivMore = rootView.findViewById(id5);
                        if (ivMore != null) {
                            int id6 = ResourceIds.ivSearch;
                            ImageView ivSearch = rootView.findViewById(id6);
                            if (ivSearch != null) {
                                // The root itself, not a child, becomes contentLayout. A root that
                                // is not a ConstraintLayout makes this cast throw
                                // ClassCastException, but only after the six earlier views were
                                // all found.
                                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                                int id7 = ResourceIds.tv_community_title_h;
                                TextView tvCommunityTitle = rootView.findViewById(id7);
                                if (tvCommunityTitle != null) {
                                    return new KnowledgeViewCustomComPreTitleBinding(contentLayout, cvCommunityIcon, flJoin, ivCommunityIcon, ivGoback, ivMore, ivSearch, contentLayout, tvCommunityTitle);
                                }
                                // This is reached only when the title TextView is missing. Each
                                // else branch below likewise copies its failing id into id, so a
                                // missing ivMore leaves id equal to id5 and the message names that
                                // resource.
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable. Here the NullPointerException signals a layout without a required child, not a
        // null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
