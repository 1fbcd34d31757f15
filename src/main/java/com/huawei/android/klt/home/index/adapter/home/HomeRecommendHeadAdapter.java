/*
 * Supplies the single header row above the recommended-content cards; it inflates a fixed layout
 * and binds no data, so every header shows the layout exactly as inflated.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.data.bean.HomePageBean;

import lib.shared.app.base.home.R;

/**
 * 优秀的课程和考试——头部
 */
public class HomeRecommendHeadAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean> {

    @Override
    public int getLayoutRes() {
        return R.layout.home_list_item_recommend_head;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void bindItem(
            Context ctx,
            @NonNull ViewHolder viewHolder,
            HomePageBean.DataBean.PageDetailsBean dataItem,
            int itemPosition, int adapterPosition) {

    }
}
