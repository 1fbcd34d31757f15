/*
 * Lists hot-search strings, each with a numbered badge. The badge's number and fill color come
 * from the row's index among the data items, with header views subtracted.
 */
package com.huawei.android.klt.home.index.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.resources.ColorIds;
import app.ui.ids.ViewIds;
import app.resources.LayoutIds;

import org.jetbrains.annotations.NotNull;

public class HotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotSearchAdapter() {
        super(LayoutIds.home_search_hot_search_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        // Header rows are subtracted from the adapter position so numbering starts at 1: with one
        // header, adapter position 1 shows "1".
        holder.setText(ViewIds.tv_number, String.valueOf(holder.getAdapterPosition() - getHeaderLayoutCount() + 1));
        holder.setText(ViewIds.tv_content, item);

        // This is the zero-based data index. Indexes 0, 1 and 2 get their own badge colors, and
        // every later row shares one color.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        ShapeTextView tvNumber = holder.getView(ViewIds.tv_number);
        switch (position) {
            case 0:
                tvNumber.setFillAndPressedColor(ContextCompat.getColor(getContext(), ColorIds.hot_search_num_1), false);
                break;
            case 1:
                tvNumber.setFillAndPressedColor(ContextCompat.getColor(getContext(), ColorIds.hot_search_num_2), false);
                break;
            case 2:
                tvNumber.setFillAndPressedColor(ContextCompat.getColor(getContext(), ColorIds.hot_search_num_3), false);
                break;
            default:
                tvNumber.setFillAndPressedColor(ContextCompat.getColor(getContext(), ColorIds.hot_search_num), false);
                break;
        }

    }
}
