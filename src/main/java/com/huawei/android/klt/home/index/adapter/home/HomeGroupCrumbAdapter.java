/*
 * Shows a row of department crumbs, each with its department name and a trailing arrow view that
 * is hidden on the final crumb. Taps are forwarded, with the crumb's position and bean, to an
 * optional OnCrumbClickListener set through setListener.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.data.bean.HomeGroupCrumbBean;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import org.jetbrains.annotations.NotNull;

public class HomeGroupCrumbAdapter extends HomeBaseAdapter<HomeGroupCrumbBean> {
    public OnCrumbClickListener listener;

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_group_crumb_view;
    }

    @Override
    public void bindItem(Context context, @NonNull @NotNull ViewHolder holder, HomeGroupCrumbBean homeGroupCrumbBean,
        int relativePosition, int itemType) {
        holder.setText2(ViewIds.tvName, homeGroupCrumbBean.departmentName);
        // The last crumb has nothing after it, so only it hides iv_more; both branches set
        // visibility because a recycled holder may still carry the other state.
        if (relativePosition == getItems().size() - 1) {
            holder.getView(ViewIds.iv_more).setVisibility(View.GONE);
        } else {
            holder.getView(ViewIds.iv_more).setVisibility(View.VISIBLE);
        }
        holder.rootView.setOnClickListener(view -> onItemClick(relativePosition, homeGroupCrumbBean, view));
    }

    private void onItemClick(int relativePosition, HomeGroupCrumbBean bean, View v) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            listener.onCrumbClick(relativePosition, bean);
        }
    }

    public void setListener(OnCrumbClickListener listener) {
        this.listener = listener;
    }

    public interface OnCrumbClickListener {
        void onCrumbClick(int relativePosition, HomeGroupCrumbBean bean);
    }
}
