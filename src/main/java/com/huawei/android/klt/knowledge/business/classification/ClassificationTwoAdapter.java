/*
 * Adapter for a list of parent facets: each row shows a selectable title tile and, beneath it, a
 * three-column grid of its children driven by a nested ClassificationChildTwoAdapter. Tapping the
 * tile flips the facet's chosen flag, redraws the row and calls the SelectChangeListener. That
 * listener is also handed to each nested adapter, so setListener must run before rows bind for the
 * grids to get it. Expand state lives in each facet's isopen flag, so it survives rebinding.
 */
package com.huawei.android.klt.knowledge.business.classification;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.FacetEntity;

import app.res.strings2.ColorRes2;
import app.res.strings2.DrawableIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import knowledge.helper.ResourceHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 分类列表的适配器
 */
public class ClassificationTwoAdapter extends BaseQuickAdapter<FacetEntity, BaseViewHolder> {
    public boolean expandable;
    public Context context;
    public SelectChangeListener listener;

    public ClassificationTwoAdapter(Context context, boolean expandable) {
        super(KnowledgeLayouts.knowledge_dialog_classification_normal_two);
        this.context = context;
        this.expandable = expandable;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, final FacetEntity facetEntity) {
        FrameLayout bac = baseViewHolder.getView(ResourceIds.fl_bac);
        TextView title = baseViewHolder.getView(ResourceIds.tv_title);
        title.setText(facetEntity.title);
        title.setCompoundDrawables(null, null, null, null);
        bac.setBackgroundResource(facetEntity.isChoosed ? DrawableIds.knowledge_classfication_selected : DrawableIds.knowledge_classfication_unselected);
        baseViewHolder.setTextColor(ResourceIds.tv_title, ResourceHelper.getColor(facetEntity.isChoosed ? ColorRes2.knowledge_blue_0D94FF : ColorRes2.knowledge_gray_333333));

        baseViewHolder.setGone(ResourceIds.line, facetEntity.getChildren().isEmpty());
        bac.setOnClickListener(v -> {
            facetEntity.isChoosed = !facetEntity.isChoosed;
            notifyItemChanged(baseViewHolder.getLayoutPosition());
            if (listener != null) listener.onChanged();
        });

        RecyclerView recyclerView = baseViewHolder.getView(ResourceIds.recyclerView);
        // A fresh layout manager and nested adapter are built on every bind, so the grid always
        // reflects the current children and listener.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ClassificationChildTwoAdapter adapter = new ClassificationChildTwoAdapter();
        adapter.setOnSelectedListener(listener);
        recyclerView.setAdapter(adapter);
        adapter.setList(facetEntity.getChildren());
        // The nested adapter's expanded flag is seeded from the facet's stored isopen state.
        adapter.expanded = facetEntity.isopen;

        // The arrow shows only past 12 children: with 12 it stays hidden, with 13 it appears.
        baseViewHolder.setVisible(ResourceIds.iv_com_arrow_right, adapter.getData().size() > 12);
        baseViewHolder.setImageResource(ResourceIds.iv_com_arrow_right, facetEntity.isopen ? DrawableIds.common_arrow_up_line : DrawableIds.common_arrow_down_line);
        // The new state is written back to the facet first, so a later rebind restores it. Then
        // the arrow icon is swapped and the whole grid is redrawn.
        baseViewHolder.getView(ResourceIds.iv_com_arrow_right).setOnClickListener(v -> {
            facetEntity.isopen = !facetEntity.isopen;
            adapter.expanded = facetEntity.isopen;
            baseViewHolder.setImageResource(ResourceIds.iv_com_arrow_right, facetEntity.isopen ? DrawableIds.common_arrow_up_line : DrawableIds.common_arrow_down_line);
            adapter.notifyDataSetChanged();
        });
    }

    public void setListener(SelectChangeListener listener) {
        this.listener = listener;
    }

    public interface SelectChangeListener {
        void onChanged();
    }
}
