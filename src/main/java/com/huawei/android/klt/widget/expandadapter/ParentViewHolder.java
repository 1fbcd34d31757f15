/*
 * Holder for parent rows that keeps an expanded flag and flips it on each click, once
 * bindClickListener has wired the row. Each flip calls onExpandedChanged and then the optional
 * ExpandListener with the holder's adapter position.
 */
package com.huawei.android.klt.widget.expandadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.host.core.lib.widget.expand.model.ExpandGroup;

public class ParentViewHolder<P extends ExpandGroup<C>, C> extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ExpandableRecyclerAdapter adapter;
    public P parent;
    public boolean expanded = false;
    @Nullable
    public ExpandListener listener;

    @UiThread
    public ParentViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @UiThread
    public boolean isExpandable() {
        return true;
    }

    @UiThread
    public void collapse() {
        setExpanded(false);
        // Receives the state before the change: true when collapsing, false when expanding.
        onExpandedChanged(true);
        if (listener != null) {
            // getAdapterPosition returns -1 if the holder is not currently bound to a row, and the
            // listener gets that value unchanged.
            listener.onCollapsed(getAdapterPosition());
        }
    }

    @UiThread
    public void expand() {
        setExpanded(true);
        onExpandedChanged(false);
        if (listener != null) {
            listener.onExpanded(getAdapterPosition());
        }
    }

    @UiThread
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @UiThread
    public void onExpandedChanged(boolean isExpand) {
    }

    @UiThread
    public boolean isExpanded() {
        return this.expanded;
    }

    @UiThread
    public void bindClickListener() {
        itemView.setOnClickListener(this);
    }

    @UiThread
    public void setListener(ExpandListener listener) {
        this.listener = listener;
    }

    @UiThread
    @Override
    public void onClick(View v) {
        // The current flag picks the direction, so a holder whose flag disagrees with the shown
        // state will toggle the wrong way.
        if (this.expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public interface ExpandListener {
        @UiThread
        void onCollapsed(int position);

        @UiThread
        void onExpanded(int position);
    }
}
