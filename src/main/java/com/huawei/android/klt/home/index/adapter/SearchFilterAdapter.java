/*
 * Shows a popup list of filter groups, each row holding a nested flexbox RecyclerView. The first
 * row after any headers lists the chosen filters through one shared SearchFilterSelectAdapter.
 * Every other row lists one group's options through a new SearchFilterUnSelectAdapter. Tapping an
 * option appends it to selectedFilters and pushes that list into the shared adapter. Tapping a
 * chip's delete icon removes that entry and pushes the list again.
 */
package com.huawei.android.klt.home.index.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.huawei.android.klt.home.data.bean.SearchFilterBean;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchFilterAdapter extends BaseQuickAdapter<SearchFilterBean, BaseViewHolder> {

    /**
     * Created when the first row is bound and kept across rebinds, so the chosen-filter chips
     * survive scrolling.
     */
    public SearchFilterSelectAdapter selectAdapter;
    /**
     * Holds the chosen strings in tap order, and the chips show them in that order. Nothing checks
     * for duplicates, so tapping one option twice adds it twice.
     */
    public List<String> selectedFilters = new ArrayList<>();

    public SearchFilterAdapter() {
        super(LayoutIds.popup_filter_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SearchFilterBean item) {
        // Set before the position check, so a recycled holder reused for the first row loses the
        // group title that another row gave it.
        helper.setText(ViewIds.tv_filter_title, "已选条件:");

        RecyclerView rvSelected = helper.getView(ViewIds.recycler_filter);
        // Uses FlexboxLayoutManager's row direction with wrap and start justification, so chips
        // flow left to right and wrap onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(0);
        rvSelected.setLayoutManager(flexboxLayoutManager);

        // Subtracts the header count so that data index 0, the chosen-filter row, is found even
        // when headers exist.
        int adapterPosition = helper.getAdapterPosition() - getHeaderLayoutCount();
        if (adapterPosition == 0) {
            if (selectAdapter == null) {
                selectAdapter = new SearchFilterSelectAdapter();
            }
            selectAdapter.addChildClickViewIds(ViewIds.iv_select_delete);
            selectAdapter.setOnItemChildClickListener(this::onSelectedDeleteClick);
            rvSelected.setAdapter(selectAdapter);
        } else {
            // Option rows get a fresh adapter on each bind, filled from item.strings.
            helper.setText(ViewIds.tv_filter_title, item.title);
            SearchFilterUnSelectAdapter unSelectAdapter = new SearchFilterUnSelectAdapter();
            unSelectAdapter.setList(item.strings);
            unSelectAdapter.setOnItemClickListener(this::onUnselectedItemClick);
            rvSelected.setAdapter(unSelectAdapter);
        }
    }

    private void onUnselectedItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is the index within the tapped option adapter, so it reads the string from
        // that adapter's own data.
        String clickItem = (String) adapter.getData().get(position);
        selectedFilters.add(clickItem);
        selectAdapter.setList(selectedFilters);
    }

    private void onSelectedDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == ViewIds.iv_select_delete) {
            // The position is the chip's index in selectAdapter, which matches selectedFilters as
            // long as the chips came from that list.
            selectedFilters.remove(position);
            selectAdapter.setList(selectedFilters);
        }
    }

}
