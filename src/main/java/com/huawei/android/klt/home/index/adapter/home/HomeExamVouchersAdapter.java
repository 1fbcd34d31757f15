/*
 * Binds exam voucher items into ExamVouchersCardView cards. The limited flag is true by default
 * and can be switched with setLimited. It decides the card width, the price layout, the four-row
 * cap and which tracking id a tap sends. A tap records the event and then opens the voucher page
 * through H5Navigator, logging any exception.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.ExamVouchersCardView;

import app.analytics.EventTracker2;
import app.home.helper.H5Navigator;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import app.util.ClickUtils;

public class HomeExamVouchersAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    @Override
    public int getDataSize() {
        return 4;
    }

    /**
     * Unlike the course and exam adapters, this constructor takes viewType and label and leaves
     * limited at its default.
     */
    public HomeExamVouchersAdapter(int type, String label) {
        super();
        this.viewType = type;
        this.label = label;
    }

    private void onVouchersClick(Context context, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, View v) {
        if (ClickUtils.isFastClick()) return;
        // Compact and expanded lists report taps under different tracking points.
        if (limited) {
            EventTracker2.getInstance().trackClick(TrackingPoints.examCardClick.first, v);
        } else {
            EventTracker2.getInstance().trackClick(TrackingPoints.examMoreCardClick.first, v);
        }
        try {
            H5Navigator.openExamVoucher(context, item.id);
        } catch (Exception e) {
            LogTool.infoWithTag(HomeExamVouchersAdapter.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_exam_vouchers;
    }

    /**
     * Does not notify the adapter, so the new cap, widths and price layout apply only to rows
     * counted and bound after the next refresh.
     */
    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, int position, int itemViewType) {
        ExamVouchersCardView cardView = holder.getView(ViewIds.exam_vouchers_card_view);
        if (limited) {
            cardView.setCompactWidth();
        } else {
            cardView.expandToFullWidth();
        }

        // The price pair and the limited flag go to setPriceLayout together. The cover comes from
        // the cover field, not imageUrl.
        cardView
                .setPriceLayout(item.price, item.actualPrice, limited)
                .setStatusWithTextColor(Color.WHITE, context.getString(StringResources.home_exam_vouchers))
                .setCoverImage(item.cover)
                .setTitle(item.name)
                .setCardBackground(position)
                .setPurchasedCount(item.purchaseCount)
        ;

        cardView.setOnClickListener(v -> onVouchersClick(context, item, v));
    }
}
