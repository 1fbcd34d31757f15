/*
 * Binds the knowledge_activity_search_knowledge_base_article layout. Its required children are a
 * label, a RecyclerView, a SimpleStateView, a SmartRefreshLayout, a KltStatusBar and an included
 * search bar. bind looks these up in that order. For the search bar, it wraps the found view in a
 * HostSearchPersonSearchBinding, which resolves that included layout's children. inflate creates
 * the view tree, attaches it if asked, then calls bind.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltStatusBar;
import com.huawei.android.klt.widget.databinding.HostSearchPersonSearchBinding;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeActivitySearchKnowledgeBaseArticleBinding implements ViewBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Taken from the smartRefreshLayout ID. Likewise, stateView comes from simpleStateView and
     * statusBar from title_status.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Not a view but a nested binding over the view found under view_search_bar. The included
     * layout's children are reached through it.
     */
    @NonNull
    public final HostSearchPersonSearchBinding searchBar;
    @NonNull
    public final SimpleStateView stateView;
    @NonNull
    public final KltStatusBar statusBar;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The parameter order puts the refresh layout before the status bar and the nested binding
     * last, matching the order in which bind passes them.
     */
    public KnowledgeActivitySearchKnowledgeBaseArticleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull SimpleStateView simpleStateView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull KltStatusBar kltStatusBar, @NonNull HostSearchPersonSearchBinding hostSearchPersonSearchBinding) {
        this.rootLayout = constraintLayout;
        this.label = textView;
        this.recyclerView = recyclerView;
        this.stateView = simpleStateView;
        this.refreshLayout = smartRefreshLayout;
        this.statusBar = kltStatusBar;
        this.searchBar = hostSearchPersonSearchBinding;
    }

    @NonNull
    public static KnowledgeActivitySearchKnowledgeBaseArticleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KnowledgeActivitySearchKnowledgeBaseArticleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(KnowledgeLayouts.knowledge_activity_search_knowledge_base_article, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static KnowledgeActivitySearchKnowledgeBaseArticleBinding bind(@NonNull View view) {
        int i = ResourceIds.label;
        // Lookups follow constructor order. i records each ID before its lookup, so a null at any
        // step reports that ID.
        TextView textView2 = view.findViewById(i);
        if (textView2 != null) {
            i = ResourceIds.recyclerView;
            RecyclerView recyclerView = view.findViewById(i);
            if (recyclerView != null) {
                i = ResourceIds.simpleStateView;
                SimpleStateView simpleStateView = view.findViewById(i);
                if (simpleStateView != null) {
                    i = ResourceIds.smartRefreshLayout;
                    SmartRefreshLayout smartRefreshLayout = view.findViewById(i);
                    if (smartRefreshLayout != null) {
                        i = ResourceIds.title_status;
                        KltStatusBar kltStatusBar = view.findViewById(i);
                        if (kltStatusBar != null) {
                            i = ResourceIds.view_search_bar;
                            // Fetched as a plain View because the stored value is the nested
                            // binding, not a widget. HostSearchPersonSearchBinding.bind then
                            // resolves the included layout's children before the constructor runs.
                            View findViewById = view.findViewById(i);
                            if (findViewById != null) {
                                return new KnowledgeActivitySearchKnowledgeBaseArticleBinding((ConstraintLayout) view, textView2, recyclerView, simpleStateView, smartRefreshLayout, kltStatusBar, HostSearchPersonSearchBinding.bind(findViewById));
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without title_status stops at that step with i equal to
        // ResourceIds.title_status, and the message carries that resource name.
        String resourceName = view.getResources()
                .getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
