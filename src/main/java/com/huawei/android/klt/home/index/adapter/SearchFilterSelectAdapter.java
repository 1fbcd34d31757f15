/*
 * Shows each chosen filter string in tv_select. SearchFilterAdapter fills it from selectedFilters
 * and handles taps on the iv_select_delete icon.
 */
package com.huawei.android.klt.home.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import org.jetbrains.annotations.NotNull;

public class SearchFilterSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchFilterSelectAdapter() {
        super(LayoutIds.popup_filter_select_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(ViewIds.tv_select, item);
    }
}
