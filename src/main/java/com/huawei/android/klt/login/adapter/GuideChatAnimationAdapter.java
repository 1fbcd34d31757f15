/*
 * Delegates view types, holders, binding and item count to the wrapped adapter, and re-sends its
 * change notices as its own, so a RecyclerView holding this wrapper sees the same data. It adds
 * only the fade in onBindViewHolder, which lastShown drives.
 */
package com.huawei.android.klt.login.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the chat's bubbles the way a chat comes in: each bubble fades in the first time it shows,
 * one after the other. The bubbles themselves are the wrapped adapter's.
 */
public class GuideChatAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final long DURATION = 300;

    /**
     * Raw type, since holders of any type are passed straight through to it.
     */
    @SuppressWarnings("rawtypes")
    public final RecyclerView.Adapter adapter;
    /**
     * The last position that has come in; a bubble shown again is not animated again.
     */
    public int lastShown = -1;

    @SuppressWarnings("rawtypes")
    public GuideChatAnimationAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // Without this observer, changes in the wrapped adapter would never reach the
        // RecyclerView, which listens only to this wrapper.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
        // A recycled view may still be mid-fade from an earlier bind, so that animation is stopped
        // before alpha is set again.
        holder.itemView.animate().cancel();
        if (position > lastShown) {
            // The delay grows with how many positions were skipped. With lastShown at 1, binding
            // position 4 gives order 2 and a 600 ms delay, while binding position 2 gives order 0
            // and no delay.
            int order = position - lastShown - 1;
            lastShown = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(DURATION).setStartDelay(order * DURATION).start();
        } else {
            // lastShown only grows, so any position at or below it, even one with new data after a
            // change, shows at full alpha at once.
            holder.itemView.setAlpha(1f);
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }
}
