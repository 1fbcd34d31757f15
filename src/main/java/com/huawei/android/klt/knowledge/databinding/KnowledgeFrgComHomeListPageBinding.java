/*
 * Binds the knowledge_frg_com_home_list_page layout. Its ConstraintLayout root contains a
 * NestedScrollView, an inner ConstraintLayout, a RecyclerView, a state view, a refresh layout, a
 * MagicIndicator, an included top header, a TextView and a KltViewPager. bind looks these up in a
 * fixed order and wraps the header in a KnowledgeViewKnowledgeTopHeadBinding. It returns the
 * binding only when all nine are present. Use inflate when no view exists yet, or bind alone for a
 * tree created elsewhere.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import com.huawei.android.klt.widget.custom.KltViewPager;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class KnowledgeFrgComHomeListPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * scrollLayout has the same ConstraintLayout type as rootLayout. They differ only by source:
     * the root is the view passed to bind, and scrollLayout is the child with id
     * knowledge_scroll_layout.
     */
    @NonNull
    public final ConstraintLayout scrollLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateView simpleStateView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * tabIndicator is the MagicIndicator found under ResourceIds.tabLayout. The field name and the
     * id differ, so searching for one name does not lead to the other.
     */
    @NonNull
    public final MagicIndicator tabIndicator;

    /**
     * topHead uses the same binding type as in KnowledgeFragmentFindBinding, but here it comes
     * from the view with id topheadCom rather than tophead. This lets the two layouts include the
     * header under different ids.
     */
    @NonNull
    public final KnowledgeViewKnowledgeTopHeadBinding topHead;

    @NonNull
    public final TextView recommendText;

    @NonNull
    public final KltViewPager viewPager;

    public KnowledgeFrgComHomeListPageBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull NestedScrollView nestedScrollView,
                                              @NonNull ConstraintLayout scrollLayout,
                                              @NonNull RecyclerView recyclerView,
                                              @NonNull SimpleStateView simpleStateView,
                                              @NonNull SmartRefreshLayout smartRefreshLayout,
                                              @NonNull MagicIndicator tabIndicator,
                                              @NonNull KnowledgeViewKnowledgeTopHeadBinding topHead,
                                              @NonNull TextView recommendText, @NonNull KltViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.nestedScrollView = nestedScrollView;
        this.scrollLayout = scrollLayout;
        this.recyclerView = recyclerView;
        this.simpleStateView = simpleStateView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabIndicator = tabIndicator;
        this.topHead = topHead;
        this.recommendText = recommendText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KnowledgeFrgComHomeListPageBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // bind runs after addView. So when attachToParent is true, a missing child is detected
        // only after the root is already attached to parent.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_frg_com_home_list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeFrgComHomeListPageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.knowledge_nested_scroll;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = ResourceIds.knowledge_scroll_layout;
            ConstraintLayout scrollLayout = rootView.findViewById(id);
            if (scrollLayout == null) {
                break missingId;
            }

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

            id = ResourceIds.tabLayout;
            MagicIndicator tabIndicator = rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = ResourceIds.topheadCom;
            View topHead = rootView.findViewById(id);
            if (topHead == null) {
                break missingId;
            }
            KnowledgeViewKnowledgeTopHeadBinding binding_topHead = KnowledgeViewKnowledgeTopHeadBinding.bind(topHead);

            id = ResourceIds.tvRecommend;
            TextView recommendText = rootView.findViewById(id);
            if (recommendText == null) {
                break missingId;
            }

            id = ResourceIds.viewPager;
            // viewPager is assigned to the KltViewPager type. A view of another class under this
            // id raises ClassCastException inside bind instead of the missing-id exception.
            KltViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new KnowledgeFrgComHomeListPageBinding((ConstraintLayout) rootView, nestedScrollView, scrollLayout,
                    recyclerView, simpleStateView, smartRefreshLayout, tabIndicator, binding_topHead, recommendText,
                    viewPager);
        }
        // The failure is a NullPointerException even though nothing null was dereferenced, so a
        // caller that handles a missing view must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
