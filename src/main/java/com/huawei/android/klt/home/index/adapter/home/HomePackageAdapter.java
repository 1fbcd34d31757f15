/*
 * Binds one package row into six fixed card slots from the layout. Each bind hides all six slots,
 * then shows, sizes and binds one slot per content, up to six. Card drawing and click handling are
 * handed to HomeAllPackageAdapter.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.ResourceCardView;

import app.shared.base.lib.home.R;
import app.analytics.EventTracker2;
import app.resources.TrackingPoints;

import java.util.ArrayList;
import java.util.List;

public class HomePackageAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean> {
    @Override // com.huawei.android.klt.home.index.adapter.home.HomeBaseAdapter
    public int getLayoutRes() {
        return R.layout.home_list_item_package;
    }

    @Override // com.huawei.android.klt.home.index.adapter.home.HomeBaseAdapter
    public int getDataSize() {
        // One item, which holds the whole row of cards.
        return 1;
    }

    @Override // com.huawei.android.klt.home.index.adapter.home.HomeBaseAdapter
    public void bindItem(final Context context, @NonNull HomeBaseAdapter.ViewHolder viewHolder, HomePageBean.DataBean.PageDetailsBean pageDetailsBean, int position, int count) {
        ArrayList arrayList = new ArrayList();
        arrayList.add((ResourceCardView) viewHolder.getView(R.id.card_cell_1));
        arrayList.add((ResourceCardView) viewHolder.getView(R.id.card_cell_2));
        arrayList.add((ResourceCardView) viewHolder.getView(R.id.card_cell_3));
        arrayList.add((ResourceCardView) viewHolder.getView(R.id.card_cell_4));
        arrayList.add((ResourceCardView) viewHolder.getView(R.id.card_cell_5));
        arrayList.add((ResourceCardView) viewHolder.getView(R.id.card_cell_6));
        // Hiding every slot first stops cards from an earlier, longer list from staying visible on
        // a reused view.
        for (int i = 0; i < arrayList.size(); i++) {
            ((ResourceCardView) arrayList.get(i)).setVisibility(View.GONE);
        }
        List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contents = pageDetailsBean.getContents();
        // Caps the list at six to match the slots; without this, a seventh content would index
        // past arrayList. With 8 contents cells 1–6 show, and with 3 contents cells 4–6 stay
        // hidden.
        if (contents.size() >= 6) {
            contents = contents.subList(0, 6);
        }
        for (int i = 0; i < contents.size(); i++) {
            ((ResourceCardView) arrayList.get(i)).setVisibility(View.VISIBLE);
            setCardWidth(context, (ResourceCardView) arrayList.get(i));
            HomeAllPackageAdapter.bindPackageCard(context, i, (ResourceCardView) arrayList.get(i), contents.get(i));
            // The extra listener records a goodsPackageCardClick tracking event for the clicked
            // view.
            HomeAllPackageAdapter.bindClick(context, (View) arrayList.get(i), contents.get(i).id, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    EventTracker2.getInstance().trackClick(TrackingPoints.goodsPackageCardClick.first, view);
                }
            });
        }
    }

    /**
     * Gives each card a fixed width of 320 dp, converted to pixels, and reuses the card's existing
     * layout params.
     */
    public final void setCardWidth(Context context, ResourceCardView resourceCardView) {
        ViewGroup.LayoutParams layoutParams = resourceCardView.getLayoutParams();
        layoutParams.width = dpToPx(context, 320.0f);
        resourceCardView.setLayoutParams(layoutParams);
    }
}
