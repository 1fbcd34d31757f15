/*
 * Binds the knowledge_fragment_community_home layout into final fields: a ConstraintLayout root
 * holding a RecyclerView, a SimpleStateView and a SmartRefreshLayout. inflate creates the tree
 * detached, optionally adds it to the parent, and passes it to bind. bind checks the three
 * children in the order listed. It either returns a fully populated binding or throws
 * NullPointerException naming the first missing id.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class KnowledgeFragmentCommunityHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateView simpleStateView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public KnowledgeFragmentCommunityHomeBinding(@NonNull ConstraintLayout rootLayout,
                                                 @NonNull RecyclerView recyclerView,
                                                 @NonNull SimpleStateView simpleStateView,
                                                 @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.simpleStateView = simpleStateView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KnowledgeFragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater apply the parent's
        // layout parameters to the root. If parent is null, no such parameters are generated.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_fragment_community_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeFragmentCommunityHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This list is found through ResourceIds.recyclerView, while other bindings here use
            // ResourceIds.recyclerview. These are separate identifiers, so this one must match the
            // id the layout declares.
            id = ResourceIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.simpleStateView;
            SimpleStateView simpleStateView = rootView.findViewById(id);
            if (simpleStateView == null) {
                break missingId;
            }

            id = ResourceIds.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new KnowledgeFragmentCommunityHomeBinding((ConstraintLayout) rootView, recyclerView,
                    simpleStateView, smartRefreshLayout);
        }
        // getResourceName turns the integer id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
