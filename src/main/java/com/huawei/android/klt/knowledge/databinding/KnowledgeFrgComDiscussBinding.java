/*
 * Binds the knowledge_frg_com_discuss layout. Its ConstraintLayout root holds a card and a text
 * view (cv_hot and tv_hot), an index row, a nested scroll view, a list, a state view, a refresh
 * layout, a tab container and an AutoHeightViewPager. inflate makes the tree and delegates to
 * bind. bind resolves nine children in the order of its id assignments and returns a binding only
 * when every one is present. The fields are final and public, so callers read the views directly,
 * and the binding keeps no other state.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import com.huawei.android.klt.knowledge.widget.AutoHeightViewPager;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class KnowledgeFrgComDiscussBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * hotCard and hotText come from cv_hot and tv_hot but are not checked next to each other in
     * bind. The card is checked first and the text eighth, so a missing text view is reported only
     * after the scroll, list, state, refresh and tab views were found.
     */
    @NonNull
    public final CardView hotCard;

    @NonNull
    public final LinearLayout indexLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateView simpleStateView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final FrameLayout tabContainer;

    @NonNull
    public final TextView hotText;

    /**
     * viewPager is typed as AutoHeightViewPager, so the view with id viewpager in this layout must
     * be that class or a subclass. Any other view class there fails the implicit cast in bind.
     */
    @NonNull
    public final AutoHeightViewPager viewPager;

    public KnowledgeFrgComDiscussBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView hotCard,
                                         @NonNull LinearLayout indexLayout,
                                         @NonNull NestedScrollView nestedScrollView,
                                         @NonNull RecyclerView recyclerView,
                                         @NonNull SimpleStateView simpleStateView,
                                         @NonNull SmartRefreshLayout smartRefreshLayout,
                                         @NonNull FrameLayout tabContainer, @NonNull TextView hotText,
                                         @NonNull AutoHeightViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.hotCard = hotCard;
        this.indexLayout = indexLayout;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.simpleStateView = simpleStateView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabContainer = tabContainer;
        this.hotText = hotText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KnowledgeFrgComDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(KnowledgeLayouts.knowledge_frg_com_discuss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeFrgComDiscussBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup searches the whole tree under rootView, not only its direct children.
            // findViewById returns the first match in traversal order, so if the layout repeats an
            // id, whichever view is found first is bound.
            id = ResourceIds.cv_hot;
            CardView hotCard = rootView.findViewById(id);
            if (hotCard == null) {
                break missingId;
            }

            id = ResourceIds.ll_index;
            LinearLayout indexLayout = rootView.findViewById(id);
            if (indexLayout == null) {
                break missingId;
            }

            id = ResourceIds.nestedScrollView;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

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

            id = ResourceIds.tab;
            FrameLayout tabContainer = rootView.findViewById(id);
            if (tabContainer == null) {
                break missingId;
            }

            id = ResourceIds.tv_hot;
            TextView hotText = rootView.findViewById(id);
            if (hotText == null) {
                break missingId;
            }

            id = ResourceIds.viewpager;
            AutoHeightViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is not looked up by id: it is the view passed in, cast to ConstraintLayout.
            // That cast throws ClassCastException if the layout's root changes type.
            return new KnowledgeFrgComDiscussBinding((ConstraintLayout) rootView, hotCard, indexLayout,
                    nestedScrollView, recyclerView, simpleStateView, smartRefreshLayout, tabContainer, hotText,
                    viewPager);
        }
        // Reaching this line means a break left the block, so id holds the last value assigned:
        // the id whose lookup returned null. For example, if only viewpager is absent, the message
        // names the viewpager entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
