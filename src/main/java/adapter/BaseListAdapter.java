/*
 * Feeds a list to BaseAdapter with the view-holder pattern. getView asks subclasses to create a
 * holder only when no recycled view is passed, and otherwise takes the holder back from the view's
 * tag before calling bindViewHolder. addItems and replaceItems change the adapter's own list and
 * then notify.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends BaseListAdapter.ViewHolder> extends BaseAdapter {

    public Context context;

    public List<T> items;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        // Copies into a new list, so later changes to the caller's list object don't reach the
        // adapter; a null argument leaves it empty.
        this.items = new ArrayList<>();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void addItems(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * A null argument keeps the current items but still triggers a redraw.
     */
    public void replaceItems(List<T> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so an item's id changes when items above it are added or
        // removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = createViewHolder(parent);
            // the holder is kept in the view's tag so recycled views can reuse it
            holder.itemView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindViewHolder((VH) holder, position);
        return holder.itemView;
    }

    @NonNull
    public abstract VH createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(@NonNull VH holder, int position);

    public static abstract class ViewHolder {

        public final View itemView;

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }
    }
}
