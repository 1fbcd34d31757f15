/*
 * Renders each top-level facet as a titled section whose children sit in a three-column grid run
 * by a nested ClassificationChildAdapter. The facet's isopen flag sets both the child adapter's
 * expanded state and the arrow icon, and a tap on the arrow flips it. When a child dialog returns
 * new selections, the nested adapter's callback writes them back onto the facet and redraws the
 * whole outer list.
 */
package com.huawei.android.klt.knowledge.business.classification;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.FacetEntity;

import app.res.strings2.DrawableIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ClassificationAdapter extends BaseQuickAdapter<FacetEntity, BaseViewHolder> {
    public Context context;
    public boolean expandable;

    public ClassificationAdapter(Context context, boolean expandable) {
        super(KnowledgeLayouts.knowledge_dialog_classification_normal);
        this.context = context;
        this.expandable = expandable;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, FacetEntity entity) {
        baseViewHolder.setText(ResourceIds.com_top_text, entity.title);
        RecyclerView mRecyclerView = baseViewHolder.getView(ResourceIds.recyclerView);
        // A new layout manager and child adapter are built on every bind, so a recycled row
        // carries over nothing except what is stored on the FacetEntity.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ClassificationChildAdapter adapter = new ClassificationChildAdapter(context);
        mRecyclerView.setAdapter(adapter);
        adapter.setList(entity.getChildren());
        adapter.setOnChildrenChangedListener(new ClassificationChildAdapter.OnChildrenChangedListener() {
            @Override
            public void onChildrenChanged(List<FacetEntity> children) {
                // Stores the returned list on the parent facet and rebinds every section, which
                // rebuilds each nested adapter from its entity.
                entity.terms = children;
                notifyDataSetChanged();
            }
        });
        // Copies isopen onto the fresh adapter so the grid keeps the item count it had before the
        // row was rebound.
        adapter.expanded = entity.isopen;
        // The child adapter shows everything when it has fewer than 12 items and caps at 12 when
        // collapsed, so with 12 or fewer children the arrow would change nothing and is hidden.
        baseViewHolder.setGone(ResourceIds.iv_com_arrow_right, adapter.getData().size() <= 12);
        baseViewHolder.setImageResource(ResourceIds.iv_com_arrow_right, entity.isopen ? DrawableIds.common_arrow_up_line : DrawableIds.common_arrow_down_line);
        baseViewHolder.getView(ResourceIds.iv_com_arrow_right).setOnClickListener(v -> {
            entity.isopen = !entity.isopen;
            adapter.expanded = entity.isopen;
            baseViewHolder.setImageResource(ResourceIds.iv_com_arrow_right, entity.isopen ? DrawableIds.common_arrow_up_line : DrawableIds.common_arrow_down_line);
            adapter.notifyDataSetChanged();
        });
    }
}
