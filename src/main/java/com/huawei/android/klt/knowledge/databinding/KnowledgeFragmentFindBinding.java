/*
 * Binds the knowledge_fragment_find layout. Its RelativeLayout root holds a RecyclerView, a state
 * view, a refresh layout, an included top header and a cover view. bind finds each child by id in
 * turn. The header is found as a plain View and then wrapped in its own
 * KnowledgeViewKnowledgeTopHeadBinding, which is stored instead of the raw view. Any absent child
 * ends the lookup and raises NullPointerException with that child's resource name.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class KnowledgeFragmentFindBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * coverView is declared before recyclerView, but it is the last constructor parameter and the
     * last lookup in bind. Direct callers of the constructor must pass it in that final position.
     */
    @NonNull
    public final View coverView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateView simpleStateView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * topHead holds the nested binding, so the header's own child views are reached through it
     * rather than through fields of this class.
     */
    @NonNull
    public final KnowledgeViewKnowledgeTopHeadBinding topHead;

    public KnowledgeFragmentFindBinding(@NonNull RelativeLayout rootLayout, @NonNull RecyclerView recyclerView,
                                        @NonNull SimpleStateView simpleStateView,
                                        @NonNull SmartRefreshLayout smartRefreshLayout,
                                        @NonNull KnowledgeViewKnowledgeTopHeadBinding topHead,
                                        @NonNull View coverView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.simpleStateView = simpleStateView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topHead = topHead;
        this.coverView = coverView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KnowledgeFragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(KnowledgeLayouts.knowledge_fragment_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeFragmentFindBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.recyclerview;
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

            id = ResourceIds.tophead;
            View topHead = rootView.findViewById(id);
            if (topHead == null) {
                break missingId;
            }
            // The nested binding is built as soon as the header is found, before v_cover is
            // checked. If the header's own bind throws, the cover lookup never runs and this
            // method's missing-id message is not produced.
            KnowledgeViewKnowledgeTopHeadBinding binding_topHead = KnowledgeViewKnowledgeTopHeadBinding.bind(topHead);

            id = ResourceIds.v_cover;
            View coverView = rootView.findViewById(id);
            if (coverView == null) {
                break missingId;
            }

            return new KnowledgeFragmentFindBinding((RelativeLayout) rootView, recyclerView, simpleStateView,
                    smartRefreshLayout, binding_topHead, coverView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
