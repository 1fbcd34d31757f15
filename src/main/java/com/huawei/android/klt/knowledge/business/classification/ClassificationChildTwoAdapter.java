/*
 * Binds a flat list of facets as selectable tiles with no drill-down, where a type 1 tile acts as
 * select-all for the others. Each tap flips one facet, or for type 1 the whole list, recomputes
 * the select-all state and notifies the ClassificationTwoAdapter.SelectChangeListener. Like the
 * section child adapter, it caps the visible count at 12 unless expanded is set.
 */
package com.huawei.android.klt.knowledge.business.classification;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.FacetEntity;

import app.res.strings2.ColorRes2;
import app.res.strings2.DrawableIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import knowledge.helper.ResourceHelper;

import org.jetbrains.annotations.NotNull;

public class ClassificationChildTwoAdapter extends BaseQuickAdapter<FacetEntity, BaseViewHolder> {
    public boolean expanded = false;
    public ClassificationTwoAdapter.SelectChangeListener listener;


    public ClassificationChildTwoAdapter() {
        super(KnowledgeLayouts.knowledge_dialog_classification_item);
    }

    public void setOnSelectedListener(ClassificationTwoAdapter.SelectChangeListener listener) {
        this.listener = listener;
    }

    private void onItemClick(FacetEntity entity, View v) {
        // The new state of a type 1 tile is copied to every item, including the tile itself.
        if (entity.type == 1) {
            entity.isChoosed = !entity.isChoosed;
            for (FacetEntity item : getData()) {
                item.isChoosed = entity.isChoosed;
            }
            notifyDataSetChanged();
        } else {
            entity.isChoosed = !entity.isChoosed;
            updateSelectAllState();
            notifyDataSetChanged();
        }
        // Notified after every tap, whichever branch ran, so the owner can refresh its own
        // select-all state.
        if (listener != null) {
            listener.onChanged();
        }
    }

    // Shows at most 12 items unless expanded
    @Override
    public int getItemCount() {
        // Example: 5 items show 5; 15 items show 12, or all 15 when expanded.
        if (getData().size() < 12) {
            return getData().size();
        } else {
            return expanded ? Math.max(getData().size(), 12) : Math.min(getData().size(), 12);
        }
    }

    /**
     * Checks a single level only and writes the result to every type 1 item, not just the first.
     * Example: items [all, A chosen, B unchosen] leave "all" unchosen.
     */
    public final void updateSelectAllState() {
        boolean allSelected = true;
        for (FacetEntity entity : getData()) {
            if (entity.type == 0 && !entity.isChoosed) {
                allSelected = false;
                break;
            }
        }
        for (FacetEntity entity : getData()) {
            if (entity.type == 1) {
                entity.isChoosed = allSelected;
            }
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, FacetEntity entity) {
        baseViewHolder.setText(ResourceIds.tv_title, entity.title);
        TextView tv_title = baseViewHolder.getView(ResourceIds.tv_title);
        // Tiles here never show an arrow, since they have no drill-down.
        tv_title.setCompoundDrawables(null, null, null, null);
        // Recomputed during binding so the select-all tile reflects the other items before its
        // colours are picked.
        if (entity.type == 1) {
            updateSelectAllState();
        }
        baseViewHolder.getView(ResourceIds.fl_bac).setBackgroundResource(entity.isChoosed ? DrawableIds.knowledge_classfication_selected :
                DrawableIds.knowledge_classfication_unselected);
        baseViewHolder.setTextColor(ResourceIds.tv_title, ResourceHelper.getColor(entity.isChoosed ?
                ColorRes2.knowledge_blue_0D94FF : ColorRes2.knowledge_gray_333333));

        baseViewHolder.itemView.setOnClickListener(v -> onItemClick(entity, v));
    }

}
