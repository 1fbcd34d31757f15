/*
 * Shows sort options and highlights the single row whose adapter position equals selectedPosition,
 * with the light host colour and a visible icon. Other rows get grey text with the icon gone. The
 * caller changes the field and refreshes.
 */
package com.huawei.android.klt.home.index.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public class SearchSortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until the caller sets another index.
     */
    public int selectedPosition = 0;

    public SearchSortAdapter() {
        super(LayoutIds.popup_sort_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(ViewIds.tv_sort, item);
        // Compared with getAdapterPosition, which counts any header rows, so with a header the
        // highlight moves one row up from the data index.
        boolean isSelected = selectedPosition == helper.getAdapterPosition();
        helper.setTextColorRes(ViewIds.tv_sort, isSelected ? ColorIds.host_light_color
            : ColorIds.host_gray_99);
        helper.setGone(ViewIds.iv_sort, !isSelected);
    }
}
