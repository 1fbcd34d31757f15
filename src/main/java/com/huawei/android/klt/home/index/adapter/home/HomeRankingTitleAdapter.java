/*
 * Renders the single header row of a ranking block: the block name plus up to three time-filter
 * tabs, which are shown only for DEFAULT ranking sources. buildTimeTabs pairs the configured time
 * codes with the three tab TextViews and hides the unused ones. bindTimeTabs labels them through
 * TimeFilterType and wires their clicks. A click restyles the tabs and reports the chosen code,
 * the plate status and the page details through clickListener. On binding position 0, the first
 * tab is selected and reported as if it had been clicked.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.RankingSourceType;

import app.util.ClickUtils;
import app.util.DateTimeUtils;
import app.util.ResourceStrings;
import d.g.a.b.j1.j.layout.LayoutDimens;
import lib.shared.app.base.home.R;
import app.resources.TrackingPoints;
import app.analytics.EventTracker2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热度排行榜的adapter
 */
public class HomeRankingTitleAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean> {

    /**
     * Read in reportTimeFilter for the plate status, so it must be set before any report fires,
     * including the first one during bind.
     */
    public HomeShadowAdapter shadowAdapter;

    /**
     * 时间筛选类型
     */
    public enum TimeFilterType {
        /**
         * Labels are resolved once, when the enum class initializes, so the year labels use the
         * year current at that moment.
         */
        MONTH(2, ResourceStrings.getString(R.string.home_ranking_month)),
        LAST_YEAR(4, ResourceStrings.formatString(R.string.home_ranking_year, DateTimeUtils.currentYear() - 1)),
        THIS_YEAR(5, ResourceStrings.formatString(R.string.home_ranking_year, DateTimeUtils.currentYear())),
        TOTAL(3, ResourceStrings.getString(R.string.home_ranking_all));

        public final int typeId;

        public final String label;

        public int getType() {
            return typeId;
        }

        TimeFilterType(int type, String desc) {
            this.typeId = type;
            this.label = desc;
        }

        /**
         * Scans the constants in order and falls back to TOTAL, e.g. code 2 gives MONTH and code 7
         * gives TOTAL.
         */
        public static TimeFilterType findByType(int type) {
            for (TimeFilterType filterType : TimeFilterType.values()) {
                if (filterType.typeId == type) {
                    return filterType;
                }
            }
            return TOTAL;
        }
    }

    public HomeRankingTitleAdapter(int viewType, String label) {
        this.viewType = viewType;
        this.label = label;
    }

    /**
     * Always returns a new list. It is empty for sources other than DEFAULT or when no
     * timeConfiguration is set; otherwise it is a copy of the codes in their configured order.
     */
    public static List<Integer> collectTimeConfig(HomePageBean.DataBean.PageDetailsBean pageDetails) {
        RankingSourceType rankingSourceType = pageDetails.getRankType();
        List<Integer> timeConfigList = new ArrayList<>();
        if (rankingSourceType != RankingSourceType.DEFAULT) {
            return timeConfigList;
        }
        List<Integer> timeConfiguration = pageDetails.timeConfiguration;
        if (timeConfiguration == null) {
            return timeConfigList;
        }

        timeConfigList.addAll(timeConfiguration);
        return timeConfigList;
    }

    /**
     * Only MONTH and TOTAL clicks send a tracking event; the year tabs still restyle and report.
     */
    private void onTimeFilterClick(TimeFilterType type,
                                  Pair<TextView, Integer> plate,
                                  List<Pair<TextView, Integer>> plates,
                                  HomePageBean.DataBean.PageDetailsBean pageDetails, View view) {
        if (ClickUtils.isFastClick())
            return;

        if (type == HomeRankingTitleAdapter.TimeFilterType.MONTH) {
            EventTracker2.getInstance().trackClick(TrackingPoints.hotRankMonthClick.first, view);
        } else if (type == HomeRankingTitleAdapter.TimeFilterType.TOTAL) {
            EventTracker2.getInstance().trackClick(TrackingPoints.hotRankTotalClick.first, view);
        }

        updateTabStyles(plate.first, plates);
        reportTimeFilter(plate, pageDetails);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_list_item_ranking_title;
    }

    /**
     * Resets every tab to the unselected color and then highlights the chosen one; the text size
     * is 12 in both states.
     */
    public final void updateTabStyles(TextView textView, List<Pair<TextView, Integer>> titles) {
        for (Pair<TextView, Integer> tv : titles) {
            tv.first.setTextColor(Color.parseColor("#999999"));
            tv.first.setTextSize(12);
        }

        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(12);
    }

    /**
     * Does nothing without a clickListener. The extras carry clickType (the time code),
     * plateStatus (the shadow adapter's first plate pair) and rankingItem.
     */
    public void reportTimeFilter(
        Pair<TextView, Integer> plate,
        HomePageBean.DataBean.PageDetailsBean pageDetails) {
        if (clickListener != null) {
            Map<String, Object> extra = new HashMap<>();
            extra.put("clickType", plate.second);
            extra.put("plateStatus", shadowAdapter.getFirstPlateItem());
            extra.put("rankingItem", pageDetails);
            clickListener.onItemClick(plate.first, viewType, label, extra);
        }
    }

    /**
     * Each tab's lambda captures its own filter type and the whole tab list, so a click can
     * restyle its sibling tabs.
     */
    public final void bindTimeTabs(
        List<Pair<TextView, Integer>> titles, HomePageBean.DataBean.PageDetailsBean pageDetails) {
        for (Pair<TextView, Integer> plate : titles) {
            HomeRankingTitleAdapter.TimeFilterType timeFilterType =
                    HomeRankingTitleAdapter.TimeFilterType.findByType(plate.second);
            plate.first.setText(timeFilterType.label);
            plate.first.setOnClickListener(view -> {
                onTimeFilterClick(timeFilterType, plate, titles, pageDetails, view);
            });
        }
    }

    /**
     * Pairs codes with views by index and hides the leftover views. For example, config [2, 3]
     * with three views makes tabs 1 and 2 visible as MONTH and TOTAL and sets tab 3 to GONE; codes
     * beyond the third are dropped.
     */
    public final List<Pair<TextView, Integer>> buildTimeTabs(
            HomePageBean.DataBean.PageDetailsBean pageDetails,
            List<TextView> titles) {
        List<Integer> timeConfig = collectTimeConfig(pageDetails);
        int index = 0;
        List<Pair<TextView, Integer>> titleList = new ArrayList<>();
        for (Integer config : timeConfig) {
            if (index < titles.size()) {
                TextView textView = titles.get(index);
                textView.setVisibility(View.VISIBLE);
                titleList.add(new Pair<>(textView, config));
                index++;
            }
        }

        for (; index < titles.size(); index++) {
            titles.get(index).setVisibility(View.GONE);
        }

        return titleList;
    }

    @Override
    public void bindItem(
            Context ctx,
            @NonNull ViewHolder holder,
            HomePageBean.DataBean.PageDetailsBean pageDetails,
            int itemPosition, int adapterPosition) {

        // 设置左右padding
        holder.rootView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx(), 0);

        // A null or empty name becomes an empty string.
        holder.setText2(R.id.tv_category, TextUtils.isEmpty(pageDetails.getName()) ? "" : pageDetails.getName());

        RankingSourceType rankType = pageDetails.getRankType();
        View timeFlow = holder.getView(R.id.flow_ranking);
        List<Pair<TextView, Integer>> titles = buildTimeTabs(pageDetails, Arrays.asList(holder.getView(R.id.tv_time_type1),
                holder.getView(R.id.tv_time_type2), holder.getView(R.id.tv_time_type3)));

        // For sources other than DEFAULT the whole tab flow is hidden; buildTimeTabs has already
        // set every tab to GONE for them as well.
        timeFlow.setVisibility(rankType == RankingSourceType.DEFAULT ? View.VISIBLE : View.GONE);
        if (!titles.isEmpty()) {
            // 默认选中第一个
            updateTabStyles(titles.get(0).first, titles);
        }

        bindTimeTabs(titles, pageDetails);

        // The initial report fires only at position 0 for DEFAULT sources with at least one tab,
        // so the consumer receives the first code without a tap.
        if (itemPosition == 0
                && rankType == RankingSourceType.DEFAULT
                && !titles.isEmpty()) {
            reportTimeFilter(titles.get(0), pageDetails);
        }
    }

    public void setShadowAdapter(HomeShadowAdapter shadowAdapter) {
        this.shadowAdapter = shadowAdapter;
    }
}
