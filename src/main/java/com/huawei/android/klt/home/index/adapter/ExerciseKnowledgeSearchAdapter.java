/*
 * Lists knowledge search results that can be selected. It keeps the same two parallel sets and
 * uses the same listener interface as ExerciseKnowledgeAdapter, but marks a selected row by
 * showing a tick image rather than by restyling it. Names are parsed as HTML before display. A
 * click anywhere on a row toggles its id and record, calls the listener, and refreshes every row.
 */
package com.huawei.android.klt.home.index.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.home.data.bean.ExerciseKnowledgeListBean;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import java.util.HashSet;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public class ExerciseKnowledgeSearchAdapter extends BaseQuickAdapter<ExerciseKnowledgeListBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Shares ExerciseKnowledgeAdapter's listener type, so a single listener object can follow
     * selection in both lists.
     */
    public ExerciseKnowledgeAdapter.SelectionListener listener;
    public HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> selectedRecords = new HashSet<>();
    /**
     * The ids decide whether the tick shows. The records are what getSelectedRecords returns, and
     * membership there depends on the record's equality.
     */
    public HashSet<String> selectedIds = new HashSet<>();

    public ExerciseKnowledgeSearchAdapter() {
        super(LayoutIds.home_exercise_knowledge_search_item);
    }

    /**
     * Membership is checked by knowledgeId. The listener is called after both sets change, and
     * then every row is rebound.
     */
    private void toggleSelection(String knowledgeId, ExerciseKnowledgeListBean.DataBean.RecordsBean recordsBean, View view) {
        if (this.selectedIds.contains(knowledgeId)) {
            this.selectedIds.remove(knowledgeId);
            this.selectedRecords.remove(recordsBean);
            ExerciseKnowledgeAdapter.SelectionListener selectionListener = this.listener;
            if (selectionListener != null) {
                selectionListener.onDeselected(recordsBean);
            }
        } else {
            this.selectedIds.add(knowledgeId);
            this.selectedRecords.add(recordsBean);
            ExerciseKnowledgeAdapter.SelectionListener selectionListener = this.listener;
            if (selectionListener != null) {
                selectionListener.onSelected(recordsBean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * No listener callbacks are made for the cleared entries.
     */
    public void clearSelection() {
        this.selectedIds.clear();
        this.selectedRecords.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ExerciseKnowledgeListBean.DataBean.RecordsBean recordsBean) {
        CharSequence content;
        if (recordsBean != null) {
            String knowledgeId = recordsBean.knowledgeId;
            int id = ViewIds.tv_hint_content;
            String knowledgeName = recordsBean.knowledgeName;
            // Html.fromHtml turns markup in the name into styled text; a null name is shown as
            // empty text.
            if (knowledgeName != null) {
                content = Html.fromHtml(knowledgeName);
            } else {
                content = "";
            }
            baseViewHolder.setText(id, content);
            ImageView imageView = (ImageView) baseViewHolder.findView(ViewIds.iv_select);
            if (this.selectedIds.contains(knowledgeId)) {
                // If the row has no iv_select view, its visibility is left untouched in both
                // branches.
                if (imageView != null) {
                    // The tick shows only for selected ids.
                    imageView.setVisibility(View.VISIBLE);
                }
            } else if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            // The whole row is the click target here, and the listener is replaced on each bind so
            // it captures the current record.
            baseViewHolder.itemView.setOnClickListener(view -> toggleSelection(knowledgeId, recordsBean, view));
        }
    }

    /**
     * Returns the live set, not a copy; changes made through it do not reach selectedIds.
     */
    public HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> getSelectedRecords() {
        return this.selectedRecords;
    }

    public void setListener(ExerciseKnowledgeAdapter.SelectionListener selectionListener) {
        if (selectionListener != null) {
            this.listener = selectionListener;
        }
    }

    /**
     * Ids are replaced by those of the new set and the set is adopted by reference. Unlike the other
     * adapter's version, no refresh follows, so visible rows keep their old ticks until rebound.
     */
    public void setSelectedRecords(HashSet<ExerciseKnowledgeListBean.DataBean.RecordsBean> records) {
        this.selectedIds.clear();
        Iterator<ExerciseKnowledgeListBean.DataBean.RecordsBean> it = records.iterator();
        while (it.hasNext()) {
            this.selectedIds.add(it.next().knowledgeId);
        }
        this.selectedRecords = records;
    }
}
