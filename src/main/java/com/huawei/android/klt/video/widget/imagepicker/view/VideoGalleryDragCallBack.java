/*
 * Lets a user reorder a RecyclerView of MediaItem by dragging an item in any of four directions,
 * with swiping turned off. ItemTouchHelper calls onSelectedChanged when a drag starts, which
 * scales the item up. onMove then reorders the shared items list in place and tells the adapter.
 * clearView runs when the drag ends, resets the scale and hands the list to the listener. The
 * adapter must read the same list instance given to the constructor or setItems, or the swaps and
 * the move notifications drift apart.
 */
package com.huawei.android.klt.video.widget.imagepicker.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;

import java.util.Collections;
import java.util.List;

/**
 * @Description : 拖拽排序
 */
public class VideoGalleryDragCallBack extends ItemTouchHelper.Callback {
    public OnItemsChangedListener listener;
    /**
     * Mutated in place by onMove, not copied; the listener receives this very instance.
     */
    public List<MediaItem> items;

    /**
     * @param items recyclerView对应条目的数据列表,拖动时会改变数据列表的顺序
     */
    public VideoGalleryDragCallBack(List<MediaItem> items) {
        this.items = items;
    }

    public void setItems(List<MediaItem> items) {
        this.items = items;
    }

    public void setListener(OnItemsChangedListener listener) {
        this.listener = listener;
    }

    public interface OnItemsChangedListener {

        /**
         * 拖动结束后回调函数
         *
         * @param items 当前的数据列表
         */
        void onItemsChanged(List<MediaItem> items);
    }

    /**
     * 设置触发拖动效果的行为
     *
     * @param recyclerView
     * @param viewHolder
     * @return 拖动事件:UP,DOWN,LEFT,RIGHT可以实现拖动, 不设置滑动事件
     * 拖动(会触发onMove方法)
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // All four directions let an item be dragged across rows and columns; a swipe flag of 0
        // disables swiping, so onSwiped can stay empty.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT
            | ItemTouchHelper.RIGHT;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 重写拖动时触发的方法
     *
     * @param recyclerView
     * @param source 拖动时的ViewHolder
     * @param target 目标位置上的ViewHolder
     *
     * @return 始终返回true
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
        RecyclerView.ViewHolder target) {
        // Adjacent swaps shift every item between the two positions by one, which is what
        // notifyItemMoved describes. With [A, B, C, D] and a drag from 0 to 2, swap(0,1) gives [B,
        // A, C, D] and swap(1,2) gives [B, C, A, D]. Equal positions run no swap.
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        // Returning true makes ItemTouchHelper treat the move as done, so the next onMove starts
        // from toPosition.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Runs once the drag has been released, so the listener sees the list in the order left by
        // all onMove calls.
        super.clearView(recyclerView, viewHolder);
        resetScale(viewHolder);
        if (listener != null) {
            listener.onItemsChanged(items);
        }
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // With swiping disabled, the only non-idle state here is dragging, which always has a
        // selected holder; release brings the idle state and no enlarging.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // 开始拖动时放大Item
            enlargeItem(viewHolder);
        }
    }

    /**
     * 手指抬起，还原
     */
    public final void resetScale(RecyclerView.ViewHolder viewHolder) {
        // Both endpoints are 1.0, so the item is set straight back to normal size when the
        // animation starts rather than shrinking over the 200 ms.
        ObjectAnimator scaleYAnimator =
            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.0f);
        ObjectAnimator scaleXAnimator =
            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.start();
    }

    /**
     * 选中RecyclerView的Item后，放大
     */
    public final void enlargeItem(RecyclerView.ViewHolder viewHolder) {
        // Scales both axes together from 1.0 to 1.2 over 200 ms, starting at 1.0 whatever the
        // current scale is.
        ObjectAnimator scaleYAnimator =
            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.2f);
        ObjectAnimator scaleXAnimator =
            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.2f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.start();
    }
}
