/*
 * Shows topic cells for a home section. Each cell is a TopicCellViewNew that is bound with the
 * section's card type and its position, in all-item mode.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.TopicCellViewNew;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public class HomeTopicAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {
    public String cardType;

    public HomeTopicAdapter(boolean limited, String cardType) {
        this.limited = limited;
        this.cardType = cardType;
    }

    @Override
    public int getDataSize() {
        // Returns a constant 4, however many contents were supplied.
        return 4;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_topic;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean data, int pos, int viewType) {
        // The cell view does its own binding; this adapter only passes it the card type and the
        // position with its data.
        TopicCellViewNew cellView = (TopicCellViewNew) holder.getView(ViewIds.l_item);
        cellView.setAllItem(true);
        cellView.setCardType(cardType);
        cellView.bindPosition(pos, data);
    }
}
