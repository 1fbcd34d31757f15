/*
 * Wraps the popup-window article list layout. It has no inflate method, so callers pass an already
 * inflated root to bind. bind treats the root as a ConstraintLayout, then finds the recycler view,
 * the shadow layout and the refresh layout by ID. It throws a NullPointerException naming the
 * first ID that is missing.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import shared.knowledge.IdRes;

import com.huawei.android.klt.knowledge.widget.MaxHeightRecyclerView;
import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 公共布局View编辑器
 */
public final class KnowledgeViewHomePopwindowLibArticleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaxHeightRecyclerView recyclerView;

    @NonNull
    public final KltShadowLayout shadowLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;


    /**
     * 实体绑定布局View视图
     *
     * @param rootView 绑定具体视图
     *                 <p>通过View进行变量创建</p>
     */
    public KnowledgeViewHomePopwindowLibArticleBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull ConstraintLayout contentLayout, @NonNull MaxHeightRecyclerView recyclerView,
                                                       @NonNull KltShadowLayout shadowLayout, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 实现View布局
     *
     * @param rootView 根视图，同时作为内容布局
     */
    @NonNull
    public static KnowledgeViewHomePopwindowLibArticleBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
        // ClassCastException before any ID is checked.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        int id;
        // On each break, id holds the ID whose lookup returned null, so the message below names
        // exactly that view.
        missingId: {
            id = IdRes.recyclerView;
            MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The shadowLayout field is found under IdRes.slCancel, not under an ID named after
            // the field.
            id = IdRes.slCancel;
            KltShadowLayout shadowLayout = rootView.findViewById(id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = IdRes.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root is cast again here; it is the same instance as contentLayout.
            return new KnowledgeViewHomePopwindowLibArticleBinding((ConstraintLayout) rootView, contentLayout, recyclerView,
                    shadowLayout, smartRefreshLayout);
        }
        // Reached only through a break. The message names the missing view's resource via
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
