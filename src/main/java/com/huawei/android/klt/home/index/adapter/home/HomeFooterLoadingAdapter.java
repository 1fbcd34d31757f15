/*
 * Shows a single loading footer row from a fixed layout with no data binding.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.data.bean.HomePageBean;

import app.resources.LayoutIds;

public class HomeFooterLoadingAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean> {

    @Override
    public int getLayoutRes() {
        return LayoutIds.host_loading_footer;
    }

    @Override
    public int getItemCount() {
        // No items are ever submitted, so getItem(0) is null and onBindViewHolder returns before
        // reaching the empty bindItem; the inflated layout is shown as is.
        return 1;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean item, int position, int itemViewType) {
    }

    /**
     * Adds an isLoading flag to the page-detail bean; nothing in this file reads it.
     */
    public static class LoadStatus extends HomePageBean.DataBean.PageDetailsBean {
        private static final long serialVersionUID = -9138514914906512215L;
        public boolean isLoading;
    }
}
