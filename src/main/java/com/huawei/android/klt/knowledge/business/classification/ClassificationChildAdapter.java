/*
 * Binds the child facets of one section as selectable tiles and keeps a "select all" tile (type 1)
 * in step with the ordinary tiles (type 0). A tap on type 1 sets every facet, with two levels
 * beneath each, to the new state. A tap on a type 0 facet that has children opens
 * ClassificationChildDialog for it, and any other tap flips that facet alone. A tile is drawn as
 * chosen when the facet or any descendant up to three levels down is chosen. The dialog's result
 * replaces the list and is reported through OnChildrenChangedListener.
 */
package com.huawei.android.klt.knowledge.business.classification;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.FacetEntity;

import app.res.strings2.ColorRes2;
import app.res.strings2.DrawableIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import knowledge.helper.ResourceHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ClassificationChildAdapter extends BaseQuickAdapter<FacetEntity, BaseViewHolder> {
    public OnChildrenChangedListener listener;
    /**
     * Set by the owning section adapter from the facet's isopen flag; getItemCount reads it.
     */
    public boolean expanded = false;
    public Context context;

    public interface OnChildrenChangedListener {
        void onChildrenChanged(List<FacetEntity> children);
    }

    public ClassificationChildAdapter(Context context) {
        super(KnowledgeLayouts.knowledge_dialog_classification_item);
        this.context = context;
    }

    public void setOnChildrenChangedListener(OnChildrenChangedListener listener) {
        this.listener = listener;
    }
    private void onItemClick(BaseViewHolder baseViewHolder, FacetEntity entity, View v){
        toggleEntity(baseViewHolder, entity);
    }

    // Shows at most 12 items unless expanded
    @Override
    public int getItemCount() {
        // Example: 5 items show 5; 20 items show 12 when collapsed and 20 when expanded, since
        // max(20, 12) is the list size.
        if (getData().size() < 12) {
            return getData().size();
        } else {
            return expanded ? Math.max(getData().size(), 12) : Math.min(getData().size(), 12);
        }
    }

    /**
     * Turns false if any type 0 facet in the list, among its children or among its grandchildren
     * is unchosen, then writes the result onto the first type 1 facet only. A list with no type 0
     * facets counts as all selected, so its type 1 tile becomes chosen.
     */
    public final void updateSelectAllState() {
        boolean allSelected = true;
        for (FacetEntity entity : getData()) {
            if (entity.type == 0 && !entity.isChoosed) {
                allSelected = false;
                break;
            }
            for (FacetEntity child : entity.getChildren()) {
                if (child.type == 0 && !child.isChoosed) {
                    allSelected = false;
                    break;
                }
                for (FacetEntity entity1 : child.getChildren()) {
                    if (entity1.type == 0 && !entity1.isChoosed) {
                        allSelected = false;
                        break;
                    }
                }
            }
        }
        for (FacetEntity entity : getData()) {
            if (entity.type == 1) {
                entity.isChoosed = allSelected;
                break;
            }
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, FacetEntity entity) {
        baseViewHolder.setText(ResourceIds.tv_title, entity.title);
        TextView tv_title = baseViewHolder.getView(ResourceIds.tv_title);
        // The arrow marks facets that have children; tapping those opens a dialog instead of
        // toggling them.
        if (entity.children == null || entity.children.isEmpty()) {
            tv_title.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable downArrow = ResourceHelper.getDrawable(DrawableIds.common_arrow_down);
            // setCompoundDrawables uses the drawable's own bounds, so without this line the arrow
            // would have empty bounds and not appear.
            downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
            tv_title.setCompoundDrawables(null, null, downArrow, null);
        }
        boolean isChosen = isEntityChosen(entity);
        baseViewHolder.getView(ResourceIds.fl_bac).setBackgroundResource(isChosen ? DrawableIds.knowledge_classfication_selected :
                DrawableIds.knowledge_classfication_unselected);
        baseViewHolder.setTextColor(ResourceIds.tv_title, ResourceHelper.getColor(isChosen ?
                ColorRes2.knowledge_blue_0D94FF : ColorRes2.knowledge_gray_333333));

        baseViewHolder.itemView.setOnClickListener(v -> onItemClick(baseViewHolder, entity, v));
    }

    /**
     * For a type 1 tile, the select-all flag is recomputed first so the tile matches its siblings.
     * The method then returns true when the facet itself or any descendant up to three levels
     * below is chosen, so a parent tile lights up even when only a nested facet is picked.
     */
    public final boolean isEntityChosen(FacetEntity entity) {
        if (entity.type == 1) {
            updateSelectAllState();
        }
        if (entity.isChoosed) {
            return true;
        }
        for (FacetEntity c2 : entity.getChildren()) {
            if (c2.isChoosed) {
                return true;
            }
            for (FacetEntity c3 : c2.getChildren()) {
                if (c3.isChoosed) {
                    return true;
                }
                for (FacetEntity c4 : c3.getChildren()) {
                    if (c4.isChoosed) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void toggleEntity(@NotNull BaseViewHolder baseViewHolder, FacetEntity entity) {
        boolean b;
        if (entity.type == 1) {
            b = !entity.isChoosed;
            entity.isChoosed = b;
            for (FacetEntity e1 : getData()) {
                e1.isChoosed = b;
                for (FacetEntity e2 : e1.getChildren()) {
                    e2.isChoosed = b;
                    for (FacetEntity e3 : e2.getChildren()) {
                        e3.isChoosed = b;
                    }
                }
            }
            notifyDataSetChanged();
            return;
        }
        // A type 0 facet with children is never toggled here; its selection is edited in the child
        // dialog.
        if (entity.type == 0 && !entity.getChildren().isEmpty()) {
            showChildDialog(baseViewHolder);
            return;
        }

        entity.isChoosed = !entity.isChoosed;
        // Recomputing after the flip keeps the type 1 tile correct: unchecking one item clears
        // select-all, and checking the last one sets it.
        updateSelectAllState();
        notifyDataSetChanged();
    }

    /**
     * Hands the dialog the whole list and this row's position; the dialog edits a copy of that
     * facet and returns the list on both close and save.
     */
    public final void showChildDialog(@NotNull BaseViewHolder baseViewHolder) {
        ClassificationChildDialog dialog = new ClassificationChildDialog();
        dialog.setData(getData(), baseViewHolder.getLayoutPosition());
        dialog.setOnResultListener(new ClassificationChildDialog.OnDialogResultListener() {
            @Override
            public void onDialogResult(List<FacetEntity> entities) {
                setList(entities);
                if (listener != null) {
                    listener.onChildrenChanged(entities);
                }
                refreshSelectAllStatic(ClassificationChildAdapter.this);
                notifyDataSetChanged();
            }
        });
        // The context passed to the constructor must be a FragmentActivity, or this cast throws.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
    }

    private static void refreshSelectAllStatic(ClassificationChildAdapter adapter) {
        adapter.updateSelectAllState();
    }
}
