/*
 * Gives typed access to a layout with a RecyclerView, a SimpleStateView and a SmartRefreshLayout
 * under a ConstraintLayout root. inflate creates the views and delegates to bind. bind resolves
 * each required child by id and fails fast on the first one absent. The returned binding keeps all
 * four references final, so callers reuse it instead of repeating lookups.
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

public final class KnowledgeFrgComSearchChildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateView simpleStateView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public KnowledgeFrgComSearchChildBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView, @NonNull SimpleStateView simpleStateView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.simpleStateView = simpleStateView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KnowledgeFrgComSearchChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, then added to parent only when attachToParent is true.
        // In that case parent must not be null.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_frg_com_search_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeFrgComSearchChildBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when that view is missing
        int id;
        // Lookups run as recyclerView, then simpleStateView, then smartRefreshLayout. Only the
        // first missing view is reported: a layout lacking both the state view and the refresh
        // layout reports simpleStateView.
        missingId: {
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

            // The root is cast to ConstraintLayout, so a different root type raises
            // ClassCastException here.
            return new KnowledgeFrgComSearchChildBinding((ConstraintLayout) rootView, recyclerView,
                    simpleStateView, smartRefreshLayout);
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
