/*
 * Shows package cards in a home list, each a ResourceCardView stretched to full width and 100 dp
 * tall. bindPackageCard fills a card from a ContentsBean. bindSearchCard copies a search result
 * into a new ContentsBean so it can reuse the same card filling. bindClick opens the package page
 * for a given id on tap.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.HomePageBean.DataBean.PageDetailsBean.ContentsBean;
import com.huawei.android.klt.home.data.bean.SearchAndCategoryBean;
import com.huawei.android.klt.home.index.ui.home.widget.ResourceCardView;

import app.util.ClickUtils;
import app.util.DensityUtils;
import klt.route.KltRouteUtils;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;

/**
 * 所有套餐菜单adapter
 */
public class HomeAllPackageAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    public HomeAllPackageAdapter() {
        // Clears the base adapter's limited flag for this full package list.
        this.limited = false;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_topic_card_cell_view;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, ContentsBean item, int pos, int size) {
        ResourceCardView cvHomeTopicCard = holder.getView(ViewIds.topic_cell_card_view);
        ViewGroup.LayoutParams lp = cvHomeTopicCard.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtils.dpToPx(100f);
        cvHomeTopicCard.setLayoutParams(lp);

        bindPackageCard(context, pos, cvHomeTopicCard, item);
        // No extra listener is passed, so a tap only opens the package for item.id.
        bindClick(context, cvHomeTopicCard, item.id, null);
    }


    /**
     * Fast repeated taps are dropped. Otherwise the optional listener runs first and the package
     * page for packageId opens afterwards, whether or not a listener was given.
     */
    public static void bindClick(Context context, View cvHomeTopicCard, String packageId, View.OnClickListener listener) {
        cvHomeTopicCard.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }

            if (listener != null) {
                listener.onClick(v);
            }
            KltRouteUtils.openShopPackage(context, packageId);
        });
    }

    public static void bindPackageCard(Context context, int pos, ResourceCardView cvHomeTopicCard, ContentsBean item) {
        // The card is reset before the chained setters run, and its background color is picked
        // from the row position.
        cvHomeTopicCard.reset();
        cvHomeTopicCard.setCardBgColor(pos)
            .setHeadVisible(false)
            .setPrice(item.price, item.actualPrice)
            .setStatusMaxWidth(Integer.MAX_VALUE)
            .setStatus(context.getString(StringResources.package_tag))
            .setDefaultCover(item.cover)
            .setTitle(Html.fromHtml(item.name))
            .setPurchasedCount(item.purchaseCount);
    }

    /**
     * Copies only price, actual price, cover, name and purchase count; the id stays unset, and
     * this method binds no click.
     */
    public static void bindSearchCard(Context context, int pos, ResourceCardView cvHomeTopicCard,
                                      SearchAndCategoryBean.Card item) {
        ContentsBean bean = new ContentsBean();
        bean.price = item.price;
        bean.actualPrice = item.actualPrice;
        bean.cover = item.cover;
        bean.name = item.name;
        bean.purchaseCount = item.purchaseCount;
        HomeAllPackageAdapter.bindPackageCard(context, pos, cvHomeTopicCard, bean);
    }
}
