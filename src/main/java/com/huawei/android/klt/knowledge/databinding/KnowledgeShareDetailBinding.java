/*
 * Binds the knowledge_share_detail layout: a title, a divider line, a top and a bottom
 * RecyclerView, and a cancel text. inflate creates the tree without attaching it, attaches it only
 * on request, and then hands it to bind. bind looks up the five views by ID in a fixed order and
 * stops with a NullPointerException naming the first one missing. After construction, all fields
 * are final.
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

import shared.knowledge.IdRes;
import shared.knowledge.LayoutRes;

/**
 *   布局视图实体类
 */
public final class KnowledgeShareDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so bind accepts any view type under this ID.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerViewBottom;

    @NonNull
    public final RecyclerView recyclerViewTop;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    /**
     * 构建视图实体
     */
    public KnowledgeShareDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
                                       @NonNull RecyclerView recyclerViewBottom, @NonNull RecyclerView recyclerViewTop,
                                       @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.line = line;
        this.recyclerViewBottom = recyclerViewBottom;
        this.recyclerViewTop = recyclerViewTop;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 加载布局并绑定视图到实体中
     */
    @NonNull
    public static KnowledgeShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout root. With true, inflate
        // would return parent and bind would look up the views inside parent instead.
        View root = inflater.inflate(LayoutRes.knowledge_share_detail, parent, false);
        if (attachToParent) {
            // Attaching here requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定实体获取布局数据
     *
     * @param rootView 根视图
     * @return 返回实体类
     */
    @NonNull
    public static KnowledgeShareDetailBinding bind(@NonNull View rootView) {

        int id;
        // Before each break, id is set to the ID of the lookup that just failed. For example, when
        // recyclerViewTop is missing, line and recyclerViewBottom were found, and id equals
        // IdRes.recyclerViewTop for the message.
        missingId: {
            id = IdRes.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = IdRes.recyclerViewBottom;
            RecyclerView recyclerViewBottom = rootView.findViewById(id);
            if (recyclerViewBottom == null) {
                break missingId;
            }

            id = IdRes.recyclerViewTop;
            RecyclerView recyclerViewTop = rootView.findViewById(id);
            if (recyclerViewTop == null) {
                break missingId;
            }

            id = IdRes.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = IdRes.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Needs a ConstraintLayout root; any other root type fails this cast with a
            // ClassCastException.
            return new KnowledgeShareDetailBinding((ConstraintLayout) rootView, line, recyclerViewBottom,
                    recyclerViewTop, tvCancel, tvTitle);
        }
        // Reached only through a break from the block above. getResourceName converts the failing
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
