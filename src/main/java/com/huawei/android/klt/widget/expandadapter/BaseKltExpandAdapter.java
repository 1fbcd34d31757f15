/*
 * Drives an expandable RecyclerView list in which every parent and child row comes from one fixed
 * layout resource each. The base ExpandableRecyclerAdapter decides which rows to create and bind.
 * This subclass inflates the two layouts into plain holders and passes each bind to an
 * ExpandItemBinder. View type 1 marks parents and 2 marks children.
 */
package com.huawei.android.klt.widget.expandadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.host.core.lib.widget.expand.model.ExpandGroup;

import java.util.List;

public class BaseKltExpandAdapter<P extends ExpandGroup<C>, C> extends ExpandableRecyclerAdapter<P, C, ParentViewHolder, ChildViewHolder> {

    public int parentLayoutRes;
    public int childLayoutRes;
    /**
     * Raw type, so it accepts any binder. It may be null, in which case rows are inflated but
     * never filled with data.
     */
    public ExpandItemBinder listener;

    public BaseKltExpandAdapter(int parentLayoutRes, int childLayoutRes, @NonNull List<P> parents, ExpandItemBinder<P, C> listener) {
        super(parents);
        this.parentLayoutRes = parentLayoutRes;
        this.childLayoutRes = childLayoutRes;
        this.listener = listener;
    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildViewHolder holder, int parentPos, int childPos, @NonNull C childData) {
        if (listener != null) {
            listener.bindChildView(this, holder, parentPos, childPos, childData);
        }
    }


    @Override
    public void onBindParentViewHolder(@NonNull ParentViewHolder parentViewHolder, int parentPos, @NonNull P parentData) {
        if (listener != null) {
            listener.bindParentItem(this, parentViewHolder, parentPos, parentData);
        }
    }

    @Override
    @NonNull
    public ChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, and attaching
        // here would add the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(childLayoutRes, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    @NonNull
    public ParentViewHolder onCreateParentViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(parentLayoutRes, parent, false);
        return new ParentViewHolder(view);
    }

    @Override
    public int getChildViewType(int parentPos, int childPos) {
        // Every child shares one view type, so all child holders are interchangeable when
        // recycled.
        return 2;
    }

    @Override
    public int getParentViewType(int parentPos) {
        return 1;
    }

    @Override
    public boolean isParentViewType(int viewType) {
        // This must match getParentViewType; if the 1 were changed in only one place, parent rows
        // would be created as child holders.
        return viewType == 1;
    }

    /**
     * F is the parent item type and S the child item type. Each call also receives the adapter
     * that triggered the bind.
     */
    public interface ExpandItemBinder<F, S> {
        void bindParentItem(BaseKltExpandAdapter adapter, ParentViewHolder holder, int position, F data);

        void bindChildView(BaseKltExpandAdapter adapter, ChildViewHolder holder, int parentPos, int childPos, S childData);
    }
}
