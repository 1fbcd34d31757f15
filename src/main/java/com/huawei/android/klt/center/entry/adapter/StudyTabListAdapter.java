/*
 * Renders a mixed list of study items as one card layout in a RecyclerView: courses, exams, maps,
 * live sessions, classes and operations. onBindViewHolder picks a card binder helper from the
 * item's runtime type and wires the card's "more" action to the listener set through
 * setMoreClickListener. setItems replaces the list and appendItems extends it for paging, and both
 * redraw the whole list.
 */
package com.huawei.android.klt.center.entry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.center.bean.ClassListBean;
import com.huawei.android.klt.center.bean.OperationListData;
import com.huawei.android.klt.center.bean.course.CourseData;
import com.huawei.android.klt.center.bean.exam.ExamListBean;
import com.huawei.android.klt.center.bean.live.LiveListBean;
import com.huawei.android.klt.center.bean.map.MapListBean;
import com.huawei.android.klt.center.databinding.CenterListItemCardBinding;
import com.huawei.android.klt.center.widget.CourseExamCardView;

import app.res.LayoutIds;
import center.card.ClassCardBinder;
import center.card.CourseCardBinder;
import center.card.ExamCardBinder;
import center.card.LiveCardBinder;
import center.card.MapCardBinder;
import center.card.OperationCardHelper;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class StudyTabListAdapter extends RecyclerView.Adapter<StudyTabListAdapter.ItemViewHolder> {

    public final Context context;
    /**
     * Created lazily by setItems or appendItems. Until then getItemCount reports 0 and getItemAt
     * returns null.
     */
    public List<MultiItemEntity> items;
    /**
     * Read when a card is clicked, not when it is bound, so a listener set after binding still
     * receives clicks.
     */
    public ItemClickListener clickListener;

    public StudyTabListAdapter(Context context) {
        this.context = context;
    }

    @NonNull @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item inflates the same card layout whatever the viewType; the binders decide what
        // the card shows.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.center_list_item_card, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Returns null when no list exists or pos is at or past the end, so callers must pass a
     * non-negative position.
     */
    @Nullable public MultiItemEntity getItemAt(int pos) {
        if (items == null || pos >= items.size()) return null;

        return items.get(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        final CourseExamCardView courseExamCardView = holder.binding.cardView;
        final MultiItemEntity item = getItemAt(position);
        if (item == null) return;
        // The first matching instanceof check picks the binder. An item of any other type leaves
        // the card as it is but still gets the "more" listener.
        if (item instanceof CourseData) {
            CourseCardBinder.bindCourseCard(context, courseExamCardView, (CourseData) item);
        } else if (item instanceof ExamListBean) {
            // Only the exam binder receives the click listener. The class and operation binders
            // receive only the position.
            ExamCardBinder.bindExamCard(context, courseExamCardView, (ExamListBean) item, position, clickListener);
        } else if (item instanceof MapListBean) {
            MapCardBinder.bindMapCard(context, courseExamCardView, (MapListBean) item);
        } else if (item instanceof LiveListBean) {
            LiveCardBinder.bindLiveCard(context, courseExamCardView, (LiveListBean) item);
        } else if (item instanceof ClassListBean) {
            ClassCardBinder.bindClassCard(context, courseExamCardView, (ClassListBean) item, position);
        } else if (item instanceof OperationListData.DataBean.OperationListBean) {
            OperationCardHelper.bindCard(context, courseExamCardView, (OperationListData.DataBean.OperationListBean) item, position);
        }
        courseExamCardView.setMoreOnClickListener(() -> onMoreClickInternal(item));
    }

    private void onMoreClickInternal(MultiItemEntity item) {
        if (clickListener == null) {
            return;
        }
        this.clickListener.onMoreClick(item);
    }

    @Override public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Copies into the adapter's own list after clearing it, so later changes to the caller's list
     * do not affect the adapter.
     */
    public void setItems(List<MultiItemEntity> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Used for load-more pages: adds to the end of the existing items and ignores null.
     */
    public void appendItems(List<MultiItemEntity> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * A null listener is ignored, so this method cannot clear one that has already been set.
     */
    public void setMoreClickListener(ItemClickListener listener) {
        if (listener != null) {
            this.clickListener = listener;
        }
    }

    public interface ItemClickListener {
        void onMoreClick(MultiItemEntity studyListItem);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound once per holder from the inflated view and reused each time the holder is rebound.
         */
        public CenterListItemCardBinding binding;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CenterListItemCardBinding.bind(itemView);
        }
    }
}
