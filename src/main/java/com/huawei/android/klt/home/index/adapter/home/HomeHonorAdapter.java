/*
 * Lays out honor cards at a width computed from the host width given to setWidth, so several cards
 * scroll sideways while a single card takes a larger share of the row. Each bound card gets the
 * computed width, a right padding of one margin, and its data passed to HonorCardView.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.data.bean.HonorTypeBean;
import com.huawei.android.klt.home.index.ui.home.widget.HonorCardView;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil;

import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import org.jetbrains.annotations.NotNull;

public class HomeHonorAdapter extends HomeBaseAdapter<HonorTypeBean> {

    public float width;

    public HomeHonorAdapter() {
        limited = false;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_honor_page;
    }

    @Override
    public void bindItem(Context context, @NonNull @NotNull ViewHolder holder, HonorTypeBean data, int relativePosition,
        int itemType) {
        // Until setWidth supplies a positive value the card width can't be derived, so the item is
        // left unbound.
        if (width <= 0) {
            return;
        }
        float itemWidth = calculateCardWidth();
        ViewGroup.LayoutParams layoutParams = holder.rootView.getLayoutParams();
        layoutParams.width = (int) itemWidth;
        holder.rootView.setLayoutParams(layoutParams);
        holder.rootView.setPadding(0, 0, LayoutDimens.getMarginPx(), 0);
        ((HonorCardView) holder.getView(ViewIds.honor_card_view)).bindData(data);
    }

    public final float calculateCardWidth() {
        // 除列表数据数量为 1 和小分辨率的情况, 横向滑动展示(不填满)
        float size = width - LayoutDimens.getPaddingPx() * 2 + LayoutDimens.getMarginPx();
        if (getItemCount() > 1) {
            return size / (LayoutDimens.getColumnCount()
                / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate());
        } else {
            if (ResponsiveLayoutHelper.isSmallScreen()) {
                return size;
            }
            // Example: width 1000, padding 24 and margin 12 give size 1000 - 48 + 12 = 964; with
            // 12 columns, one card on a non-small screen is 964 * 8 / 12, about 642.7 px.
            return size * 8 / (LayoutDimens.getColumnCount());
        }
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
