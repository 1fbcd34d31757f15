/*
 * Shows a breadcrumb path of category tree nodes with one title per node. Every node except the
 * last shows a forward arrow and the host text colour, while the last hides the arrow and uses a
 * fixed parsed colour.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.data.tree.DataTree;
import com.huawei.android.klt.home.data.bean.TemplateCategoryBean;

import app.util.ColorUtils;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import org.jetbrains.annotations.NotNull;

public class HomeSectionCrumbAdapter extends HomeBaseAdapter<DataTree<TemplateCategoryBean.Category>> {

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_section_crumb_view;
    }

    @Override
    public void bindItem(Context context, @NonNull @NotNull ViewHolder holder, DataTree<TemplateCategoryBean.Category> data, int position, int viewType) {
        // A node without data keeps whatever text the view already holds.
        if (data.getData() != null) {
            holder.setText2(ViewIds.tvName, data.getData().getTitle());
        }
        // 最后一个用灰色
        if (position == getItems().size() - 1) {
            // The last entry is found by comparing position with the current item count, so
            // appending a node changes which item looks last only after rebinding.
            holder.getView(ViewIds.iv_more).setVisibility(View.GONE);
            holder.setTextColor2(ViewIds.tvName, ColorUtils.parseColor("#999999"));
        } else {
            // 不是最后一个，用主文字颜色
            holder.getView(ViewIds.iv_more).setVisibility(View.VISIBLE);
            int color = context.getColor(ColorIds.host_text_color);
            holder.setTextColor2(ViewIds.tvName, color);
        }
    }
}
