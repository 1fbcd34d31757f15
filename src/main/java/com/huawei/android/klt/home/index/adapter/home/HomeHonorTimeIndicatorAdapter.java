/*
 * Renders the row of time-range tabs for the honor card, styling the tab equal to selectedConfig
 * as bold with a visible indicator and every other tab as plain with a hidden indicator. Callers
 * change the selection through setSelectedConfig, which redraws every row, and learn of taps
 * through an optional OnTimeClickListener.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.home.databinding.HomeListItemHonorDataIndicatorBinding;
import com.huawei.android.klt.home.index.ui.home.widget.HonorCardView;

import app.util.ColorUtils;
import app.resources.LayoutIds;

import org.jetbrains.annotations.NotNull;

public class HomeHonorTimeIndicatorAdapter extends BaseQuickAdapter<HonorCardView.TIME_CONFIG, BaseViewHolder> {

    public HonorCardView.TIME_CONFIG selectedConfig;
    public OnTimeClickListener listener;

    public HomeHonorTimeIndicatorAdapter() {
        super(LayoutIds.home_list_item_honor_data_indicator);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HonorCardView.TIME_CONFIG bean) {
        HomeListItemHonorDataIndicatorBinding bind = HomeListItemHonorDataIndicatorBinding.bind(helper.itemView);
        bind.titleView.setText(bean.getTitle());
        // Selection is matched by reference, so selectedConfig must be the same instance held in
        // the list; null matches no tab.
        if (selectedConfig == bean) {
            bind.titleView.getPaint().setFakeBoldText(true);
            bind.titleView.setTextColor(ColorUtils.parseColor("#004036"));
            bind.indicatorLayout.setVisibility(View.VISIBLE);
        } else {
            bind.titleView.getPaint().setFakeBoldText(false);
            bind.titleView.setTextColor(ColorUtils.parseColor("#c8004036"));
            // INVISIBLE rather than GONE keeps the indicator's space, so tab heights stay equal
            // whether or not a tab is selected.
            bind.indicatorLayout.setVisibility(View.INVISIBLE);
        }
        bind.getRoot().setOnClickListener(v -> onItemClick(helper, bean, v));
    }

    private void onItemClick(BaseViewHolder holder, HonorCardView.TIME_CONFIG bean, View v) {
        if (listener != null) {
            // The position is read when the tap happens rather than when the row was bound, so it
            // stays current after the list shifts.
            listener.onTimeClick(holder.getLayoutPosition(), bean);
        }
    }

    public HonorCardView.TIME_CONFIG getSelectedConfig() {
        return selectedConfig;
    }

    public void setSelectedConfig(HonorCardView.TIME_CONFIG selectedConfig) {
        this.selectedConfig = selectedConfig;
        notifyDataSetChanged();
    }

    public void setListener(OnTimeClickListener listener) {
        this.listener = listener;
    }

    public interface OnTimeClickListener {
        void onTimeClick(int position, HonorCardView.TIME_CONFIG bean);
    }
}
