/*
 * Shows a plain list of strings as menu rows, one label per row. It reuses recycled row views
 * through a holder stored as the view tag, so each bind only sets the text.
 */
package app.center.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.List;

public class TextMenuAdapter extends BaseAdapter {

    public List<String> items;
    public LayoutInflater inflater;

    public TextMenuAdapter(Context context, List<String> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the menu shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextViewHolder mViewHolder;
        if (convertView == null) {
            mViewHolder = new TextViewHolder();
            convertView = inflater.inflate(LayoutIds.host_widget_action_menu_item, null);
            mViewHolder.label = (TextView) convertView.findViewById(ViewIds.tv_menu_item);
            // Keeping the holder on the view lets a recycled row skip the findViewById lookup.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (TextViewHolder) convertView.getTag();
        }
        String item = items.get(position);
        // The text is set on every bind, so a recycled row never shows the string of its previous
        // position.
        mViewHolder.label.setText(item);
        return convertView;
    }

    // 文本Holder
    public class TextViewHolder {
        public TextView label;
    }

}
