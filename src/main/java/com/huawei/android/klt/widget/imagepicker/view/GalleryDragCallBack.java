/*
 * Lets a RecyclerView of picked media be reordered by drag and drop, with swiping turned off.
 * ItemTouchHelper calls onSelectedChanged when a drag starts, which enlarges the item. It then
 * calls onMove for each position crossed, which reorders the items list and tells the adapter.
 * When the drag ends it calls clearView, which reports the new order through OrderChangeListener.
 * The list is held by reference, so the reordering lands in the list the caller passed in or set.
 */
package com.huawei.android.klt.widget.imagepicker.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;

import java.util.Collections;
import java.util.List;

public class GalleryDragCallBack extends ItemTouchHelper.Callback {
    public List<MediaItem> items;
    public OrderChangeListener listener;

    public GalleryDragCallBack(List<MediaItem> list) {
        items = list;
    }

    // Moves the item one step at a time so the items in between keep their order.
    public final void moveItem(int from, int to) {
        // Example: moving from 1 to 3 swaps 1 with 2, then 2 with 3. The dragged item lands at 3
        // and the two items it passed shift down to 1 and 2; the backward loop mirrors this.
        if (from < to) {
            while (from < to) {
                int next = from + 1;
                Collections.swap(items, from, next);
                from = next;
            }
            return;
        }
        for (int position = from; position > to; position--) {
            Collections.swap(items, position, position - 1);
        }
    }

    public void setItems(List<MediaItem> list) {
        items = list;
    }

    public void setListener(OrderChangeListener orderChangeListener) {
        listener = orderChangeListener;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200L);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.0f)).with(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.0f));
        animatorSet.start();
        // Runs once per finished drag, after all onMove steps, so the listener sees the final
        // order rather than each step.
        OrderChangeListener orderChangeListener = listener;
        if (orderChangeListener != null) {
            orderChangeListener.onItemsChanged(items);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 15 is UP, DOWN, LEFT and RIGHT together, so items drag in any direction; 0 disables
        // swiping, which is why onSwiped does nothing.
        return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        moveItem(fromPosition, toPosition);
        // The list and the adapter must move the same pair of positions, or the shown order and
        // the data drift apart; returning true reports the move as done.
        recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // 0 is ItemTouchHelper's idle state, so the grow animation runs only when an item is
        // picked up.
        if (actionState != 0) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(200L);
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.play(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.2f)).with(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.2f));
            animatorSet.start();
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public interface OrderChangeListener {
        void onItemsChanged(List<MediaItem> list);
    }
}
