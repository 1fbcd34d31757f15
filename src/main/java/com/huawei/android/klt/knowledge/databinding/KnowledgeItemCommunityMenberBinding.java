/*
 * Binds a list-item layout for a member entry: a CardView wrapping a HeadIconView, plus name and
 * role TextViews, under a ConstraintLayout root. inflate creates the item and passes it to bind.
 * bind finds each child by id in order and throws on the first missing one. The returned binding's
 * final fields let an adapter set the icon, name and role without further lookups.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import com.huawei.android.klt.widget.image.HeadIconView;

public final class KnowledgeItemCommunityMenberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView cvCover;

    @NonNull
    public final HeadIconView ivCover;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRole;

    /**
     * Values are stored unchecked, so the non-null contract relies on construction through bind.
     */
    public KnowledgeItemCommunityMenberBinding(@NonNull ConstraintLayout root,
            @NonNull CardView cvCover, @NonNull HeadIconView ivCover, @NonNull TextView tvName,
            @NonNull TextView tvRole) {
        this.root = root;
        this.cvCover = cvCover;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvRole = tvRole;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KnowledgeItemCommunityMenberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. When attachToParent is false, for example when a list adapter adds
        // the row itself, parent may be null; otherwise it must be set.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_item_community_menber, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeItemCommunityMenberBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when that view is missing
        int id;
        // Lookup order is cv_cover, iv_cover, tvName, tv_role. Only the first absent view is
        // named, so a layout missing both text views reports tvName.
        missingId: {
            id = ResourceIds.cv_cover;
            CardView cvCover = rootView.findViewById(id);
            if (cvCover == null) {
                break missingId;
            }

            id = ResourceIds.iv_cover;
            // A view with this id that is not a HeadIconView throws ClassCastException at this
            // assignment.
            HeadIconView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = ResourceIds.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = ResourceIds.tv_role;
            TextView tvRole = rootView.findViewById(id);
            if (tvRole == null) {
                break missingId;
            }

            // Requires the item's root to be a ConstraintLayout for the cast to succeed.
            return new KnowledgeItemCommunityMenberBinding((ConstraintLayout) rootView, cvCover,
                    ivCover, tvName, tvRole);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
