/*
 * Binds the KnowledgeLayouts.knowledge_ac_search_com layout into final fields for a RecyclerView,
 * a SimpleStateView, a SmartRefreshLayout, a KltStatusBar and a nested search bar binding under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks the five children up by
 * id one after another and stops at the first absent one. When that happens, it throws with that
 * id's resource name. The search bar view is handed to HostSearchPersonSearchBinding.bind, and its
 * result is stored, so it is the one field that holds a binding rather than a view.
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

import com.huawei.android.klt.widget.custom.KltStatusBar;
import com.huawei.android.klt.widget.databinding.HostSearchPersonSearchBinding;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeAcSearchComBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final KltStatusBar statusBar;

    /**
     * Holds the nested binding built in bind from the view with id ResourceIds.view_search_bar,
     * not that view itself.
     */
    @NonNull
    public final HostSearchPersonSearchBinding searchBar;

    public KnowledgeAcSearchComBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
        @NonNull SimpleStateView stateView, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull KltStatusBar statusBar, @NonNull HostSearchPersonSearchBinding searchBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeAcSearchComBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root is left detached, with only the layout file's
        // own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KnowledgeAcSearchComBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // A given parent only shapes the root's layout params here; it is attached by the addView
        // below when asked.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_ac_search_com, parent, false);
        // Needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeAcSearchComBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // Five lookups run in this order, so with several views missing, only the earliest is
            // reported; for example, missing both the refresh layout and the status bar reports
            // ResourceIds.smartRefreshLayout.
            id = ResourceIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.simpleStateView;
            SimpleStateView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            id = ResourceIds.smartRefreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.title_status;
            KltStatusBar statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            // Only the existence of the id is checked here; the view's contents are left to the
            // nested bind.
            id = ResourceIds.view_search_bar;
            View viewSearchBar = rootView.findViewById(id);
            if (viewSearchBar == null) {
                break missingId;
            }
            // The nested bind runs only after the four direct lookups and this one have all found
            // their views.
            HostSearchPersonSearchBinding searchBar = HostSearchPersonSearchBinding.bind(viewSearchBar);

            // The root passed to bind must be a ConstraintLayout for this cast; the nested binding
            // is passed in as it was returned.
            return new KnowledgeAcSearchComBinding((ConstraintLayout) rootView, recyclerView, stateView,
                refreshLayout, statusBar, searchBar);
        }
        // Reached only by a break, with id at the failed lookup; for example, a missing status bar
        // leaves id at ResourceIds.title_status after the first three views were found, and the
        // search bar is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
