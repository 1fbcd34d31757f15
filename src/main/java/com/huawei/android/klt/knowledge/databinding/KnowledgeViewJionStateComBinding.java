/*
 * Creates or binds a FrameLayout that contains three ShadowLayout children. inflate builds
 * knowledge_view_jion_state_com without attaching it, adds it to parent on request, and hands it
 * to bind. bind finds all three children by id and returns them together with the root.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import com.lihang.ShadowLayout;

public final class KnowledgeViewJionStateComBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * This is the same object as rootView, kept under a second name; bind passes the cast root for
     * both.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ShadowLayout slAdmin;
    @NonNull
    public final ShadowLayout slJion;
    @NonNull
    public final ShadowLayout slJioned;

    public KnowledgeViewJionStateComBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout, @NonNull ShadowLayout slAdmin, @NonNull ShadowLayout slJion, @NonNull ShadowLayout slJioned) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.slAdmin = slAdmin;
        this.slJion = slJion;
        this.slJioned = slJioned;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KnowledgeViewJionStateComBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params from it. The false flag keeps the
        // root unattached, so attachment happens below or is left to the caller.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_view_jion_state_com, parent, false);
        if (attachToParent) {
            // This throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeViewJionStateComBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a FrameLayout throws ClassCastException
        // before any child is searched.
        FrameLayout frameLayout = (FrameLayout) rootView;
        int id = ResourceIds.sl_admin;
        ShadowLayout slAdmin = rootView.findViewById(id);
        if (slAdmin != null) {
            int id2 = ResourceIds.sl_jion;
            ShadowLayout slJion = rootView.findViewById(id2);
            if (slJion != null) {
                int id3 = ResourceIds.sl_jioned;
                ShadowLayout slJioned = rootView.findViewById(id3);
                if (slJioned != null) {
                    return new KnowledgeViewJionStateComBinding((FrameLayout) rootView, frameLayout, slAdmin, slJion, slJioned);
                }
                // This is reached only when the third lookup failed. The else below handles a
                // missing second child, and if slAdmin is absent id keeps ResourceIds.sl_admin.
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
