/*
 * Binds the views of the KnowledgeLayouts.knowledge_ac_com_more layout into typed final fields: a
 * RecyclerView, a SimpleStateView, a SmartRefreshLayout and a KltTitleBar under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks each child up by id in a fixed order. It
 * then either builds the binding or throws, naming the first id it could not find. The fields are
 * set once in the constructor, so a binding stays tied to the one view tree it was built from.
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

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeAcComMoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final KltTitleBar titleBar;

    public KnowledgeAcComMoreBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
        @NonNull SimpleStateView stateView, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeAcComMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without a container's layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KnowledgeAcComMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater is never asked to attach; a non-null parent still lets it build the root's
        // layout params, and attaching is done separately below.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_ac_com_more, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeAcComMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // The order of these lookups decides which id is reported when several views are
            // absent: only the first missing one is named, and the views after it are never
            // searched.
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

            id = ResourceIds.topbar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast requires the root passed to
            // bind to be a ConstraintLayout itself, or a ClassCastException is thrown here.
            return new KnowledgeAcComMoreBinding((ConstraintLayout) rootView, recyclerView, stateView, refreshLayout,
                titleBar);
        }
        // Control gets here only through a break, with id still holding the failed lookup. For
        // example, if the refresh layout is absent, id is ResourceIds.smartRefreshLayout and
        // getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
