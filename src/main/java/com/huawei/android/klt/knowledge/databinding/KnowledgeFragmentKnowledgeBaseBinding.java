/*
 * Binds the knowledge_fragment_knowledge_base layout. Its ConstraintLayout root holds a title bar,
 * a more icon, a search container, a tab container, an included table, a refreshable list and a
 * state view. inflate creates the tree and hands it to bind, which resolves eight children by id
 * in a fixed order. The table is an included layout, so it is wrapped in
 * KnowledgeViewKnowledgeBaseTableBinding and exposed as tableBinding. The first child that cannot
 * be found stops bind and is named in a NullPointerException.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class KnowledgeFragmentKnowledgeBaseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * searchLayout and tabContainer are both FrameLayouts, resolved from the ids serch and tab.
     * Swapping those ids would still compile and cast without error, so only the id assignments in
     * bind keep the two apart.
     */
    @NonNull
    public final FrameLayout searchLayout;

    @NonNull
    public final SimpleStateView simpleStateView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final FrameLayout tabContainer;

    /**
     * tableBinding wraps the view with id table. Its own fields are filled by that class's bind at
     * the moment this binding is created.
     */
    @NonNull
    public final KnowledgeViewKnowledgeBaseTableBinding tableBinding;

    @NonNull
    public final CommonTitleBar titleBar;

    public KnowledgeFragmentKnowledgeBaseBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView moreIcon,
                                                 @NonNull RecyclerView recyclerView,
                                                 @NonNull FrameLayout searchLayout,
                                                 @NonNull SimpleStateView simpleStateView,
                                                 @NonNull SmartRefreshLayout smartRefreshLayout,
                                                 @NonNull FrameLayout tabContainer,
                                                 @NonNull KnowledgeViewKnowledgeBaseTableBinding tableBinding,
                                                 @NonNull CommonTitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.moreIcon = moreIcon;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.simpleStateView = simpleStateView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabContainer = tabContainer;
        this.tableBinding = tableBinding;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KnowledgeFragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added by hand. When attachToParent is true,
        // parent must be non-null, and addView places the root after the parent's existing
        // children.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_fragment_knowledge_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeFragmentKnowledgeBaseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.iv_more;
            ImageView moreIcon = rootView.findViewById(id);
            if (moreIcon == null) {
                break missingId;
            }

            id = ResourceIds.recyclerview;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.serch;
            FrameLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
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

            id = ResourceIds.tab;
            FrameLayout tabContainer = rootView.findViewById(id);
            if (tabContainer == null) {
                break missingId;
            }

            // The table lookup accepts any View, and the nested bind runs only after it is found.
            // titlebar is checked last, so a missing title bar is reported only once the other
            // seven children, including the nested table binding, have resolved.
            id = ResourceIds.table;
            View table = rootView.findViewById(id);
            if (table == null) {
                break missingId;
            }
            KnowledgeViewKnowledgeBaseTableBinding tableBinding =
                    KnowledgeViewKnowledgeBaseTableBinding.bind(table);

            id = ResourceIds.titlebar;
            CommonTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The labeled block does not cover the root cast. A root of another type raises
            // ClassCastException here, after every child has already been found.
            return new KnowledgeFragmentKnowledgeBaseBinding((ConstraintLayout) rootView, moreIcon, recyclerView,
                    searchLayout, simpleStateView, smartRefreshLayout, tabContainer, tableBinding, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
