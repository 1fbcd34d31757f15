/*
 * Binds a card item with a LocalShadowLayout root: an icon inside a CardView, a second CardView, a
 * ComJoinStateView, and browse, people, summary and title TextViews. There is no inflate here, so
 * callers must inflate the item themselves and pass its root to bind. bind checks eight child
 * views in a fixed order and throws on the first one absent, naming its resource.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;
import com.huawei.android.klt.knowledge.business.community.widget.ComJoinStateView;
import com.huawei.android.klt.widget.custom.LocalShadowLayout;

public final class KnowledgeItemFragmentCommunityBinding implements ViewBinding {
    /**
     * Typed as LocalShadowLayout, so getRoot and bind both require the item's outermost view to be
     * that type.
     */
    @NonNull
    public final LocalShadowLayout root;

    @NonNull
    public final ImageView communityIcon;

    @NonNull
    public final CardView cvCommunityIcon;

    @NonNull
    public final CardView cvPoint;

    @NonNull
    public final ComJoinStateView flJoin;

    @NonNull
    public final TextView tvBrowse;

    @NonNull
    public final TextView tvPeople;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores references without checks. Instances made here rather than by bind carry no guarantee
     * that the views exist.
     */
    public KnowledgeItemFragmentCommunityBinding(@NonNull LocalShadowLayout root,
            @NonNull ImageView communityIcon, @NonNull CardView cvCommunityIcon,
            @NonNull CardView cvPoint, @NonNull ComJoinStateView flJoin, @NonNull TextView tvBrowse,
            @NonNull TextView tvPeople, @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
        this.root = root;
        this.communityIcon = communityIcon;
        this.cvCommunityIcon = cvCommunityIcon;
        this.cvPoint = cvPoint;
        this.flJoin = flJoin;
        this.tvBrowse = tvBrowse;
        this.tvPeople = tvPeople;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LocalShadowLayout getRoot() {
        return root;
    }

    /**
     * The only factory. rootView must already be inflated, and its descendants are searched with
     * findViewById.
     */
    @NonNull
    public static KnowledgeItemFragmentCommunityBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when that view is missing
        int id;
        // Order is community_icon, cv_community_icon, cv_point, fl_join, tv_browse, tv_people,
        // tv_summary, tv_title. A break at any step skips the remaining lookups, so only the first
        // missing id is reported.
        missingId: {
            id = ResourceIds.community_icon;
            ImageView communityIcon = rootView.findViewById(id);
            if (communityIcon == null) {
                break missingId;
            }

            id = ResourceIds.cv_community_icon;
            CardView cvCommunityIcon = rootView.findViewById(id);
            if (cvCommunityIcon == null) {
                break missingId;
            }

            id = ResourceIds.cv_point;
            CardView cvPoint = rootView.findViewById(id);
            if (cvPoint == null) {
                break missingId;
            }

            id = ResourceIds.fl_join;
            // The generic findViewById makes the cast implicit: a view under this id that is not a
            // ComJoinStateView throws ClassCastException here, not the missing-view exception.
            ComJoinStateView flJoin = rootView.findViewById(id);
            if (flJoin == null) {
                break missingId;
            }

            id = ResourceIds.tv_browse;
            TextView tvBrowse = rootView.findViewById(id);
            if (tvBrowse == null) {
                break missingId;
            }

            id = ResourceIds.tv_people;
            TextView tvPeople = rootView.findViewById(id);
            if (tvPeople == null) {
                break missingId;
            }

            id = ResourceIds.tv_summary;
            TextView tvSummary = rootView.findViewById(id);
            if (tvSummary == null) {
                break missingId;
            }

            id = ResourceIds.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root to LocalShadowLayout. A different root type throws ClassCastException
            // after all eight lookups succeed.
            return new KnowledgeItemFragmentCommunityBinding((LocalShadowLayout) rootView, communityIcon,
                    cvCommunityIcon, cvPoint, flJoin, tvBrowse, tvPeople, tvSummary, tvTitle);
        }
        // The resolved resource name is used instead of the raw integer so the message identifies
        // the view. getResourceName throws Resources.NotFoundException if the id cannot be
        // resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
