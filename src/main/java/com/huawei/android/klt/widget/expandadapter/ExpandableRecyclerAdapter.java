/*
 * Flattens a list of groups into RecyclerView rows: each group gives one parent row, then one row
 * per child while its expanded flag is set. setParentList seeds the flags from each group's
 * initial state and rebuilds the rows. Opening or closing flips one flag, rebuilds the rows and
 * reports the exact range inserted or removed, so RecyclerView can animate it. Each bind gives the
 * parent holder a listener that finds its group by identity, so taps still work as positions
 * shift. Subclasses create and bind holders; view types 0 and 1 tell parents from children.
 */
package com.huawei.android.klt.widget.expandadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.host.core.lib.widget.expand.model.ExpandGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of parent rows, each followed by its child rows while it is expanded; a tap on a parent
 * (ParentViewHolder) opens or closes it. Subclasses make and fill the two kinds of rows.
 */
public abstract class ExpandableRecyclerAdapter<P extends ExpandGroup<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference; after changing it in place, call setParentList again so the flags and
     * rows match.
     */
    public List<P> parentList;
    /**
     * The rows shown: a parent's index, and the child's index or -1 for the parent itself.
     */
    public final List<int[]> rows = new ArrayList<>();
    /**
     * One flag per group, in parentList order.
     */
    public final List<Boolean> expandedStates = new ArrayList<>();

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        setParentList(parentList);
    }

    public void setParentList(@NonNull List<P> parentList) {
        this.parentList = parentList;
        expandedStates.clear();
        // Earlier open states are dropped; each group starts as its isInitiallyExpanded says.
        for (P parent : parentList) {
            expandedStates.add(parent.isInitiallyExpanded());
        }
        buildRows();
        notifyDataSetChanged();
    }

    public List<P> getParentList() {
        return parentList;
    }

    /**
     * E.g. group 0 open with 2 children and group 1 closed give [0,-1], [0,0], [0,1], [1,-1]; a
     * null child list adds no rows.
     */
    private void buildRows() {
        rows.clear();
        for (int i = 0; i < parentList.size(); i++) {
            rows.add(new int[]{i, -1});
            if (expandedStates.get(i)) {
                List<C> children = parentList.get(i).getChildList();
                for (int j = 0; children != null && j < children.size(); j++) {
                    rows.add(new int[]{i, j});
                }
            }
        }
    }

    public boolean isExpanded(int parentPos) {
        // Takes an index into parentList, not an adapter position.
        return expandedStates.get(parentPos);
    }

    public void expandParent(int parentPos) {
        setExpanded(parentPos, true);
    }

    public void collapseParent(int parentPos) {
        setExpanded(parentPos, false);
    }

    private void setExpanded(int parentPos, boolean expanded) {
        // Out of range or already in the wanted state: nothing changes and nothing is notified. An
        // indexOf of -1 for a group no longer in the list also ends here.
        if (parentPos < 0 || parentPos >= parentList.size() || expandedStates.get(parentPos) == expanded) {
            return;
        }
        // Read before the rebuild; the parent row keeps its position, since only rows after it
        // change.
        int flatPos = flatPosition(parentPos);
        List<C> children = parentList.get(parentPos).getChildList();
        // Counted from the child list as it is now, which must match what buildRows adds, or
        // RecyclerView's counts disagree.
        int count = children == null ? 0 : children.size();
        expandedStates.set(parentPos, expanded);
        buildRows();
        // Rebinds the parent row so its holder gets the new expanded flag.
        notifyItemChanged(flatPos);
        if (expanded) {
            // E.g. a parent at row 4 with 3 children inserts rows 5 to 7.
            notifyItemRangeInserted(flatPos + 1, count);
        } else {
            notifyItemRangeRemoved(flatPos + 1, count);
        }
    }

    private int flatPosition(int parentPos) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i)[0] == parentPos && rows.get(i)[1] == -1) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        int[] row = rows.get(position);
        // Parent rows ask getParentViewType and child rows getChildViewType; the defaults are 0
        // and 1.
        return row[1] < 0 ? getParentViewType(row[0]) : getChildViewType(row[0], row[1]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type alone picks the factory, so overridden type methods must keep
        // isParentViewType true only for parent types.
        return isParentViewType(viewType) ? onCreateParentViewHolder(parent, viewType)
                : onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        P parent = parentList.get(row[0]);
        if (row[1] < 0) {
            // The cast holds because onCreateViewHolder made this holder for a parent type.
            PVH parentHolder = (PVH) holder;
            // Adapter, group and listener are set again on every bind, so a recycled holder never
            // acts for the group it showed before.
            parentHolder.adapter = this;
            parentHolder.parent = parent;
            parentHolder.setExpanded(expandedStates.get(row[0]));
            // The holder's parent says which one to open or close (its place in the list moves as
            // others open and close).
            parentHolder.setListener(new ParentViewHolder.ExpandListener() {
                @Override
                public void onCollapsed(int flatPos) {
                    collapseParent(parentList.indexOf(parentHolder.parent));
                }

                @Override
                public void onExpanded(int flatPos) {
                    expandParent(parentList.indexOf(parentHolder.parent));
                }
            });
            if (parentHolder.isExpandable()) {
                parentHolder.bindClickListener();
            }
            onBindParentViewHolder(parentHolder, row[0], parent);
        } else {
            CVH childHolder = (CVH) holder;
            // The child index comes from the row, so it matches the child list as of the last
            // rebuild.
            C child = parent.getChildList().get(row[1]);
            childHolder.adapter = this;
            childHolder.childData = child;
            onBindChildViewHolder(childHolder, row[0], row[1], child);
        }
    }

    @NonNull
    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parent, int viewType);

    @NonNull
    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH holder, int parentPos, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH holder, int parentPos, int childPos, @NonNull C child);

    /**
     * Override to use several parent layouts; keep child types distinct and change
     * isParentViewType to match.
     */
    public int getParentViewType(int parentPos) {
        return 0;
    }

    public int getChildViewType(int parentPos, int childPos) {
        return 1;
    }

    public boolean isParentViewType(int viewType) {
        return viewType == 0;
    }
}
