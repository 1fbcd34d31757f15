/*
 * Backs a selectable grid of knowledge points. Selection lives in two parallel sets: the
 * knowledgeId strings decide how each row is styled, and the record objects are what callers read
 * back. Row clicks toggle both sets and report the change to an optional listener. addSelected,
 * removeSelected, clearSelection and setSelectedRecords change the sets in code without calling
 * the listener. Every change is followed by a full notifyDataSetChanged so that all visible rows
 * restyle. When limitToNine is set, at most nine items are shown.
 */
package com.huawei.android.klt.home.index.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.home.data.bean.ExerciseKnowledgeListBean;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import java.util.HashSet;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public class ExerciseKnowledgeAdapter extends BaseQuickAdapter<ExerciseKnowledgeListBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Only one listener is held. setListener ignores null, so it can't be cleared by passing null.
     */
    public SelectionListener listener;
    public boolean limitToNine = false;
    /**
     * Record membership depends on the record's equals and hashCode, while the row style depends
     * only on selectedIds. The two sets must be changed together to stay in step.
     */
    public HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> selectedRecords = new HashSet<>();
    public HashSet<String> selectedIds = new HashSet<>();

    public ExerciseKnowledgeAdapter() {
        super(LayoutIds.home_exercise_knowledge_item);
    }

    /**
     * Both views may be null, and each is styled only if present. The applyUnselectedStyle method
     * below undoes exactly these two properties.
     */
    public final void applySelectedStyle(TextView textView, ShapeLinearLayout shapeLinearLayout) {
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#0D94FF"));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (shapeLinearLayout != null) {
            shapeLinearLayout.setFillColor(Color.parseColor("#ECF7FF"));
        }
    }

    public final void applyUnselectedStyle(TextView textView, ShapeLinearLayout shapeLinearLayout) {
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTypeface(Typeface.DEFAULT);
        }
        if (shapeLinearLayout != null) {
            shapeLinearLayout.setFillColor(Color.parseColor("#F9F9F9"));
        }
    }

    /**
     * Membership is decided by id, not by record, so a new record object with an id that is
     * already selected deselects it. The listener runs after both sets are updated, so it sees the
     * new state.
     */
    private void toggleSelection(String knowledgeId, ExerciseKnowledgeListBean.DataBean.RecordsBean recordsBean, View view) {
        if (this.selectedIds.contains(knowledgeId)) {
            this.selectedIds.remove(knowledgeId);
            this.selectedRecords.remove(recordsBean);
            SelectionListener selectionListener = this.listener;
            if (selectionListener != null) {
                selectionListener.onDeselected(recordsBean);
            }
        } else {
            this.selectedIds.add(knowledgeId);
            this.selectedRecords.add(recordsBean);
            SelectionListener selectionListener = this.listener;
            if (selectionListener != null) {
                selectionListener.onSelected(recordsBean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike a click toggle, this stamps addTime with the current time before storing the record.
     * A null record changes nothing but still triggers a refresh.
     */
    public void addSelected(ExerciseKnowledgeListBean.DataBean.RecordsBean recordsBean) {
        if (recordsBean != null) {
            this.selectedIds.add(recordsBean.knowledgeId);
            recordsBean.addTime = System.currentTimeMillis();
            this.selectedRecords.add(recordsBean);
        }
        notifyDataSetChanged();
    }

    /**
     * No listener callbacks are made for the records cleared here.
     */
    public void clearSelection() {
        this.selectedRecords.clear();
        this.selectedIds.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ExerciseKnowledgeListBean.DataBean.RecordsBean recordsBean) {
        // A null record leaves the recycled row's text, style and old click listener as they were.
        if (recordsBean != null) {
            String knowledgeId = recordsBean.knowledgeId;
            TextView textView = (TextView) baseViewHolder.findView(ViewIds.tv_knowledge);
            if (textView != null) {
                textView.setText(recordsBean.knowledgeName);
            }
            ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) baseViewHolder.findView(ViewIds.sl_knowledge);
            // The style comes from the id set alone. A row selected in code by id therefore shows
            // as selected even when a different record object is stored.
            if (this.selectedIds.contains(knowledgeId)) {
                applySelectedStyle(textView, shapeLinearLayout);
            } else {
                applyUnselectedStyle(textView, shapeLinearLayout);
            }
            shapeLinearLayout.setOnClickListener(view -> toggleSelection(knowledgeId, recordsBean, view));
        }
    }

    /**
     * Returns the field itself rather than a copy. Changes made through it bypass selectedIds, so
     * the row styles would not follow them.
     */
    public HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> getSelectedRecords() {
        return this.selectedRecords;
    }

    @Override
    public int getDefItemCount() {
        // With limitToNine set and 12 items, this returns 9, so only the first nine rows are
        // shown. With 5 items, or with the flag off, the count from super is used.
        return (!this.limitToNine || getData().size() <= 9) ? super.getDefItemCount() : 9;
    }

    /**
     * Both sets are updated by the record's id and the record itself. The listener is not told.
     */
    public void removeSelected(ExerciseKnowledgeListBean.DataBean.RecordsBean recordsBean) {
        if (recordsBean != null) {
            this.selectedIds.remove(recordsBean.knowledgeId);
            this.selectedRecords.remove(recordsBean);
        }
        notifyDataSetChanged();
    }

    public void setListener(SelectionListener selectionListener) {
        if (selectionListener != null) {
            this.listener = selectionListener;
        }
    }

    /**
     * Existing ids are cleared and replaced by the ids from the given records. The given set is
     * adopted by reference.
     */
    public void setSelectedRecords(HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> records) {
        this.selectedIds.clear();
        Iterator<ExerciseKnowledgeListBean.DataBean.RecordsBean> it = records.iterator();
        while (it.hasNext()) {
            this.selectedIds.add(it.next().knowledgeId);
        }
        this.selectedRecords = records;
        notifyDataSetChanged();
    }

    /**
     * limitToNine is fixed here; the no-argument constructor leaves it false.
     */
    public ExerciseKnowledgeAdapter(boolean limitToNine) {
        super(LayoutIds.home_exercise_knowledge_item);
        this.limitToNine = limitToNine;
    }

    /**
     * Called only from row clicks, after the selection sets have been updated; changes made in
     * code do not call it.
     */
    public interface SelectionListener {
        void onSelected(ExerciseKnowledgeListBean.DataBean.RecordsBean recordsBean);

        void onDeselected(ExerciseKnowledgeListBean.DataBean.RecordsBean recordsBean);
    }
}
