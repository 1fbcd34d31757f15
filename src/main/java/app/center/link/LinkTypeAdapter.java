/*
 * Feeds a list of type names to an AdapterView, one text row per entry, reusing recycled rows
 * through a ViewHolder kept in the row's tag.
 */
package app.center.link;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class LinkTypeAdapter extends BaseAdapter {
    public final Context mContext;
    public final ArrayList<String> mItems;

    /**
     * The items are copied, so later changes to the caller's list are not seen; a null list gives
     * an empty adapter.
     */
    public LinkTypeAdapter(Context context, List<String> list) {
        super();
        mContext = context;
        mItems = new ArrayList<>();
        if (list != null) {
            mItems.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public Object getItem(int i) {
        return mItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View convertView = view;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means layout params from the item layout's root are not
            // applied. Storing the holder as the tag lets recycled rows skip findViewById.
            convertView = LayoutInflater.from(mContext).inflate(LayoutIds.center_link_type_item, null);
            viewHolder.typeView = convertView.findViewById(ViewIds.tv_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        String typeName = mItems.get(i);
        viewHolder.typeView.setText(typeName);
        return convertView;
    }

    public static class ViewHolder {
        public TextView typeView;
    }
}
