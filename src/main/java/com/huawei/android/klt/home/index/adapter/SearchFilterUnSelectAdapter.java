/*
 * Shows each option of one filter group in tv_un_select. SearchFilterAdapter creates one per
 * option row and appends the tapped string to its chosen list.
 */
package com.huawei.android.klt.home.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import org.jetbrains.annotations.NotNull;

public class SearchFilterUnSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchFilterUnSelectAdapter() {
        super(LayoutIds.popup_filter_unselect_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(ViewIds.tv_un_select, item);
    }
}
