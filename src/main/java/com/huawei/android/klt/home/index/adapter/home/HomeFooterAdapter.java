/*
 * Hosts one externally supplied footer view as a single list row. Each constructor submits one
 * empty placeholder bean, so the base onBindViewHolder finds an item at position 0 and calls
 * bindItem. bindItem then moves the footer view into the row's container.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.data.bean.HomePageBean;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;
import app.util.ViewUtils2;

import java.util.Arrays;

public class HomeFooterAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean> {
    public View footerView;

    @Override
    public int getItemCount() {
        // Fixed at one row whatever the list holds.
        return 1;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean item, int position, int itemViewType) {
        FrameLayout container = holder.getView(ViewIds.footer_view_container);
        container.removeAllViews();
        if (footerView != null) {
            // A view can have only one parent, so it is detached from any earlier container before
            // addView, which would otherwise throw.
            ViewUtils2.removeFromParent(footerView);
            container.addView(footerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // Forces a rebind so the new view, or an empty container when it is null, replaces the old
        // one.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_footer;
    }

    public HomeFooterAdapter(int viewType) {
        super();
        this.viewType = viewType;
        submitList(Arrays.asList(new HomePageBean.DataBean.PageDetailsBean()));
    }

    public HomeFooterAdapter() {
        super();
        submitList(Arrays.asList(new HomePageBean.DataBean.PageDetailsBean()));
    }
}
