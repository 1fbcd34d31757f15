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

/**
 * Holds three ShadowLayout children under one FrameLayout root, which is also exposed as
 * frameLayout.
 */
public final class KnowledgeViewJionStateComBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ShadowLayout slAdmin;
    @NonNull
    public final ShadowLayout slJion;
    @NonNull
    public final ShadowLayout slJioned;

    public KnowledgeViewJionStateComBinding(@NonNull FrameLayout rootView2, @NonNull FrameLayout frameLayout2, @NonNull ShadowLayout slAdmin2, @NonNull ShadowLayout slJion2, @NonNull ShadowLayout slJioned2) {
        this.rootView = rootView2;
        this.frameLayout = frameLayout2;
        this.slAdmin = slAdmin2;
        this.slJion = slJion2;
        this.slJioned = slJioned2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KnowledgeViewJionStateComBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(KnowledgeLayouts.knowledge_view_jion_state_com, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeViewJionStateComBinding bind(@NonNull View rootView2) {
        FrameLayout frameLayout2 = (FrameLayout) rootView2;
        int id = ResourceIds.sl_admin;
        ShadowLayout slAdmin2 = (ShadowLayout) rootView2.findViewById(id);
        if (slAdmin2 != null) {
            int id2 = ResourceIds.sl_jion;
            ShadowLayout slJion2 = (ShadowLayout) rootView2.findViewById(id2);
            if (slJion2 != null) {
                int id3 = ResourceIds.sl_jioned;
                ShadowLayout slJioned2 = (ShadowLayout) rootView2.findViewById(id3);
                if (slJioned2 != null) {
                    return new KnowledgeViewJionStateComBinding((FrameLayout) rootView2, frameLayout2, slAdmin2, slJion2, slJioned2);
                }
                // id is replaced only by the id of the lookup that failed, so the message never
                // names a view that was present.
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
