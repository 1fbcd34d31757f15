/*
 * Binds the exit dialog layout, whose root is a KltShadowLayout holding two text buttons, another
 * shadow layout named clContext, a top image and a cancel shadow layout. inflate builds the view
 * tree and passes its root to bind. bind checks the five children in order and either builds the
 * binding or throws for the first missing id. Three fields share the KltShadowLayout type, so
 * assigning to the wrong one compiles without error.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeDialogExitComBinding implements ViewBinding {
    @NonNull
    public final KltShadowLayout rootView;

    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final TextView btnExit;

    @NonNull
    public final KltShadowLayout clContext;

    @NonNull
    public final ImageView ivTopBag;

    @NonNull
    public final KltShadowLayout slCancel;

    public KnowledgeDialogExitComBinding(@NonNull KltShadowLayout rootView, @NonNull TextView btnEdit, @NonNull TextView btnExit, @NonNull KltShadowLayout clContext, @NonNull ImageView ivTopBag, @NonNull KltShadowLayout slCancel) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnExit = btnExit;
        this.clContext = clContext;
        this.ivTopBag = ivTopBag;
        this.slCancel = slCancel;
    }

    @Override
    @NonNull
    public KltShadowLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists here, so callers that want no parent must pass null and
     * false themselves. If attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static KnowledgeDialogExitComBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(KnowledgeLayouts.knowledge_dialog_exit_com, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeDialogExitComBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // The children are checked in the order btnEdit, btnExit, clContext, iv_top_bag and
        // slCancel. For example, if both btnExit and slCancel are absent, the exception names
        // btnExit's id, because the block is left at the first failure.
        missingId:
        {
            id = ResourceIds.btnEdit;
            TextView btnEdit = rootView.findViewById(id);
            if (btnEdit == null) {
                break missingId;
            }

            id = ResourceIds.btnExit;
            TextView btnExit = rootView.findViewById(id);
            if (btnExit == null) {
                break missingId;
            }

            id = ResourceIds.clContext;
            KltShadowLayout clContext = rootView.findViewById(id);
            if (clContext == null) {
                break missingId;
            }

            id = ResourceIds.iv_top_bag;
            ImageView ivTopBag = rootView.findViewById(id);
            if (ivTopBag == null) {
                break missingId;
            }

            id = ResourceIds.slCancel;
            KltShadowLayout slCancel = rootView.findViewById(id);
            if (slCancel == null) {
                break missingId;
            }

            // The root cast happens only after all five lookups pass. A root of another type then
            // fails with ClassCastException rather than with the missing-view message.
            return new KnowledgeDialogExitComBinding((KltShadowLayout) rootView, btnEdit,
                    btnExit, clContext, ivTopBag, slCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
