/*
 * Gives typed access to the views of the knowledge_dialog_crated layout. The articles, community,
 * document and video groups each have an ImageView, a TextView and a RelativeLayout, and there are
 * also cancel and title texts and three plain background or line views. Control runs from either
 * inflate overload into bind, which looks up eighteen children by id, casts the root itself and
 * passes all twenty references to the constructor. rootView and layoutRoot end up as the same
 * ConstraintLayout object, so changing one changes the other. If any child id is missing, bind
 * throws a NullPointerException naming that id instead of returning a partly filled binding.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeDialogCratedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArticles;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCommunity;

    @NonNull
    public final ImageView ivDocument;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final RelativeLayout layoutArticles;

    @NonNull
    public final RelativeLayout layoutCommunity;

    @NonNull
    public final RelativeLayout layoutDocument;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final RelativeLayout layoutVideo;

    @NonNull
    public final TextView tvArticles;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final TextView tvCommunity;

    @NonNull
    public final TextView tvCrated;

    @NonNull
    public final TextView tvDocument;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewTopBg;

    /**
     * The constructor only stores the references it is given. When it is called from bind, the
     * first argument and layoutRoot are the same instance, so code that sets padding or listeners
     * on both is touching one view.
     */
    public KnowledgeDialogCratedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArticles, @NonNull ImageView ivBg, @NonNull ImageView ivCommunity, @NonNull ImageView ivDocument, @NonNull ImageView ivVideo, @NonNull RelativeLayout layoutArticles, @NonNull RelativeLayout layoutCommunity, @NonNull RelativeLayout layoutDocument, @NonNull ConstraintLayout layoutRoot, @NonNull RelativeLayout layoutVideo, @NonNull TextView tvArticles, @NonNull ShapeTextView tvCancel, @NonNull TextView tvCommunity, @NonNull TextView tvCrated, @NonNull TextView tvDocument, @NonNull TextView tvVideo, @NonNull View viewBg, @NonNull View viewLine, @NonNull View viewTopBg) {
        this.rootView = rootView;
        this.ivArticles = ivArticles;
        this.ivBg = ivBg;
        this.ivCommunity = ivCommunity;
        this.ivDocument = ivDocument;
        this.ivVideo = ivVideo;
        this.layoutArticles = layoutArticles;
        this.layoutCommunity = layoutCommunity;
        this.layoutDocument = layoutDocument;
        this.layoutRoot = layoutRoot;
        this.layoutVideo = layoutVideo;
        this.tvArticles = tvArticles;
        this.tvCancel = tvCancel;
        this.tvCommunity = tvCommunity;
        this.tvCrated = tvCrated;
        this.tvDocument = tvDocument;
        this.tvVideo = tvVideo;
        this.viewBg = viewBg;
        this.viewLine = viewLine;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload delegates with no parent and no attaching. Without a parent, the inflater has
     * nothing to build LayoutParams from for the root, so the caller must supply them when it adds
     * the view.
     */
    @NonNull
    public static KnowledgeDialogCratedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so the parent only supplies
     * LayoutParams. Attaching is done by hand afterwards, which means bind always receives the
     * inflated root itself rather than the parent. When attachToParent is true, parent must be
     * non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static KnowledgeDialogCratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(KnowledgeLayouts.knowledge_dialog_crated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeDialogCratedBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A failed lookup breaks out of this block with id still set to the child that was
        // missing. The checks run in field order, so when several children are absent the message
        // names the first one. For example, if both tvCancel and viewLine are missing, only
        // tvCancel's id is reported.
        missingId:
        {
            id = ResourceIds.ivArticles;
            ImageView ivArticles = rootView.findViewById(id);
            if (ivArticles == null) {
                break missingId;
            }

            id = ResourceIds.ivBg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = ResourceIds.ivCommunity;
            ImageView ivCommunity = rootView.findViewById(id);
            if (ivCommunity == null) {
                break missingId;
            }

            id = ResourceIds.ivDocument;
            ImageView ivDocument = rootView.findViewById(id);
            if (ivDocument == null) {
                break missingId;
            }

            id = ResourceIds.ivVideo;
            ImageView ivVideo = rootView.findViewById(id);
            if (ivVideo == null) {
                break missingId;
            }

            id = ResourceIds.layoutArticles;
            RelativeLayout layoutArticles = rootView.findViewById(id);
            if (layoutArticles == null) {
                break missingId;
            }

            id = ResourceIds.layoutCommunity;
            RelativeLayout layoutCommunity = rootView.findViewById(id);
            if (layoutCommunity == null) {
                break missingId;
            }

            id = ResourceIds.layoutDocument;
            RelativeLayout layoutDocument = rootView.findViewById(id);
            if (layoutDocument == null) {
                break missingId;
            }

            // This step does no lookup: the root itself is cast. Because it sits between the
            // lookups, a root that is not a ConstraintLayout throws ClassCastException here after
            // the first eight children have been found. Such a root never reaches the missing-view
            // checks for layoutVideo onward.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = ResourceIds.layoutVideo;
            RelativeLayout layoutVideo = rootView.findViewById(id);
            if (layoutVideo == null) {
                break missingId;
            }

            id = ResourceIds.tvArticles;
            TextView tvArticles = rootView.findViewById(id);
            if (tvArticles == null) {
                break missingId;
            }

            id = ResourceIds.tvCancel;
            ShapeTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ResourceIds.tvCommunity;
            TextView tvCommunity = rootView.findViewById(id);
            if (tvCommunity == null) {
                break missingId;
            }

            id = ResourceIds.tvCrated;
            TextView tvCrated = rootView.findViewById(id);
            if (tvCrated == null) {
                break missingId;
            }

            id = ResourceIds.tvDocument;
            TextView tvDocument = rootView.findViewById(id);
            if (tvDocument == null) {
                break missingId;
            }

            id = ResourceIds.tvVideo;
            TextView tvVideo = rootView.findViewById(id);
            if (tvVideo == null) {
                break missingId;
            }

            id = ResourceIds.viewBg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            id = ResourceIds.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = ResourceIds.viewTopBg;
            View viewTopBg = rootView.findViewById(id);
            if (viewTopBg == null) {
                break missingId;
            }

            // rootView is cast a second time here, so it and layoutRoot refer to the same object.
            return new KnowledgeDialogCratedBinding((ConstraintLayout) rootView, ivArticles, ivBg,
                    ivCommunity, ivDocument, ivVideo, layoutArticles, layoutCommunity, layoutDocument,
                    layoutRoot, layoutVideo, tvArticles, tvCancel, tvCommunity, tvCrated, tvDocument,
                    tvVideo, viewBg, viewLine, viewTopBg);
        }
        // The numeric id is turned into its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
