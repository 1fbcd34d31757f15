/*
 * Shows filter options in a dropdown list built on BaseQuickAdapter, each row holding a text label
 * and a check icon. convert highlights the row whose value matches selectedItem and forwards row
 * taps to the listener supplied at construction. The caller decides what a tap does, including
 * updating the selection through setSelectedItem.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;
import app.util.ColorUtils;

import org.jetbrains.annotations.NotNull;

public class HomeConditionFilterDownAdapter extends BaseQuickAdapter<HomeConditionFilterDownAdapter.FilterItem, BaseViewHolder> {

    /**
     * Pairs the value compared for selection with the text shown to the user.
     */
    public static class FilterItem {
        public final String value;
        public final String text;

        public FilterItem(String value, String text) {
            this.value = value;
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public String getText() {
            return text;
        }
    }

    public interface OnFilterClickListener {
        void onItemClick(View view, FilterItem item);
    }

    public OnFilterClickListener listener;
    public FilterItem selectedItem;

    public HomeConditionFilterDownAdapter(OnFilterClickListener listener) {
        super(LayoutIds.home_list_item_post_filter);
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FilterItem item) {
        TextView tvFilter = (TextView) helper.findView(ViewIds.tv_filter);
        ImageView ivSelected = (ImageView) helper.findView(ViewIds.iv_selected);
        tvFilter.setText(item.getText());
        // 判断当前item是否被选中
        if (selectedItem != null && TextUtils.equals(selectedItem.value, item.value)) {
            tvFilter.setTextColor(ColorUtils.parseColor("#FF0D94FF"));
            ivSelected.setVisibility(View.VISIBLE);
        } else {
            tvFilter.setTextColor(ColorUtils.parseColor("#333333"));
            ivSelected.setVisibility(View.GONE);
        }
        // The listener is rebound on every convert so a recycled row reports the item it now
        // shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, item);
                }
            }
        });
    }

    /**
     * Only stores the selection. Rows already on screen keep their old highlight until they are
     * bound again, for example after notifyDataSetChanged.
     */
    public void setSelectedItem(FilterItem selectedItem) {
        this.selectedItem = selectedItem;
    }
}
