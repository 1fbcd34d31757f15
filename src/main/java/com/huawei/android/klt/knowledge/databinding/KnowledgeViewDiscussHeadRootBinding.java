/*
 * Creates or binds the view tree of a scrollable header: a NestedScrollView root holding one
 * RecyclerView. inflate builds the layout from KnowledgeLayouts.knowledge_view_discuss_head_root,
 * attaches it to parent if asked, then passes it to bind. bind locates the RecyclerView and wraps
 * both views.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeViewDiscussHeadRootBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public KnowledgeViewDiscussHeadRootBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KnowledgeViewDiscussHeadRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still uses parent to create the root's layout params, but it
        // returns the inflated root instead of attaching it.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_view_discuss_head_root, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeViewDiscussHeadRootBinding bind(@NonNull View rootView) {
        int id = ResourceIds.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
            // The cast assumes the layout's root is a NestedScrollView; any other root type throws
            // ClassCastException.
            return new KnowledgeViewDiscussHeadRootBinding((NestedScrollView) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
