/*
 * Drives a home-page list in which each row is a PageDetailsBean whose componentId picks a binder,
 * and that binder sets up the views inside one shared row layout. Those views are an inner
 * RecyclerView, a horizontal scroll grid or a web card, and the binder attaches a child adapter to
 * one of them. Child adapters are cached in childAdapters under makeKey(cardId, componentId) and
 * reused on later binds, so their state lasts across refreshes. The width given to setMode is
 * passed into them on each bind. Loading and footer rows are synthetic beans appended with the ids
 * "0004" and "0003". Each bind resets the shared views in onBindViewHolder and then routes through
 * bindComponent.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.configproperty.bean.CustomCardShowConfigBean;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.HonorTypeBean;
import com.huawei.android.klt.home.data.bean.RankingBean;
import com.huawei.android.klt.home.data.bean.RankingSourceType;
import com.huawei.android.klt.home.data.bean.StudyCourseBean;
import com.huawei.android.klt.home.index.ui.home.widget.HomeErrorView;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil;
import com.huawei.android.klt.home.index.widget.HomeWebCard;
import com.huawei.android.klt.home.index.widget.VerticalDecoration;
import com.huawei.android.klt.widget.custom.KltHScrollView;

import app.common.ServerConfig;
import app.common.SystemUtil;
import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.util.DensityUtils;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import app.navigation.KltWebUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * All binders share this state. pageDetailsList holds the rows, childAdapters caches inner
 * adapters, and mode is the available width in pixels, 0 until setMode sets it. footerView is
 * shown by the "0003" row, listener is passed to plate adapters, and listenerMap supplies click
 * handlers under the keys "live" and "ranking". pageDetailsList starts as a synchronized list, but
 * submitList replaces it with the caller's list.
 */
public class HomeShadowAdapter extends RecyclerView.Adapter<HomeShadowAdapter.ViewHolder> {
    /**
     * holder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * item root view
         */
        public View itemRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // itemRoot keeps the inflated root so getView can search it and onBindViewHolder can
            // set its bottom padding.
            itemRoot = itemView;
        }

        /**
         * findViewById
         */
        public final <F extends View> F getView(int id) {
            // The return type is inferred at the call site, so the caller must ask for the view
            // type the id really has; a wrong type fails with ClassCastException at the
            // assignment.
            return itemRoot.findViewById(id);
        }
    }

    /**
     * item 回调
     */
    public interface Callback {
        /**
         * Passed to the plate adapter through setShadowListener in bindPlate; nothing in this
         * class calls it.
         */
        void onChanged();
    }

    /**
     * pageId
     */
    public String pageId;

    /**
     * 列表数据，同步列表
     */
    public List<HomePageBean.DataBean.PageDetailsBean> pageDetailsList = Collections.synchronizedList(new ArrayList<>());

    /**
     * 所有item
     */
    public final Map<String, RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> childAdapters = new HashMap<>(); // key cardId + componentId

    /**
     * 父View回调
     */
    public Callback listener;

    /**
     * 父View数据列表监听
     */
    public Map<String, HomeBaseAdapter.OnItemClickListener> listenerMap;

    /**
     * footer view
     */
    public View footerView;

    /**
     * 当前可用宽度
     */
    public int mode = 0;

    /**
     * Returns the live list rather than a copy, so changes made by callers skip the notify calls
     * that removeItem and appendItem make.
     */
    public List<HomePageBean.DataBean.PageDetailsBean> getPageDetailsList() {
        return pageDetailsList;
    }

    /**
     * 删除某个item
     */
    public void removeItem(HomePageBean.DataBean.PageDetailsBean item) {
        // contains and indexOf both rely on equals, so the first row equal to item is the one
        // removed. The index is read before removal because notifyItemRemoved needs the old
        // position. An absent row leaves the list and the views untouched.
        if (pageDetailsList != null && pageDetailsList.contains(item)) {
            int position = pageDetailsList.indexOf(item);
            pageDetailsList.remove(item);
            if (position >= 0) {
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * 删除loading item
     */
    public void removeLoadingItem() {
        // With no loading row present the call does nothing.
        if (!hasLoadingItem()) {
            return;
        }
        HomePageBean.DataBean.PageDetailsBean item = null;
        for (int i = 0; i < getPageDetailsList().size(); i++) {
            HomePageBean.DataBean.PageDetailsBean temp = getPageDetailsList().get(i);
            // "0004" marks the row appended by appendLoadingItem; the scan stops at the first
            // match, so only that row is removed.
            if ("0004".equals(temp.componentId)) {
                item = temp;
                break;
            }
        }
        if (item != null) {
            removeItem(item);
        }
    }

    /**
     * Mirrors removeLoadingItem for the "0003" row that appendHeaderItem adds and bindFooter
     * draws; only the first match is removed.
     */
    public void removeHeaderItem() {
        if (!hasHeaderItem()) {
            return;
        }
        HomePageBean.DataBean.PageDetailsBean item = null;
        for (int i = 0; i < getPageDetailsList().size(); i++) {
            HomePageBean.DataBean.PageDetailsBean temp = getPageDetailsList().get(i);
            if ("0003".equals(temp.componentId)) {
                item = temp;
                break;
            }
        }
        if (item != null) {
            removeItem(item);
        }
    }

    /**
     * 添加loading item
     */
    public void appendLoadingItem() {
        // Removing the old loading row first means repeated calls move it to the end of the list
        // instead of stacking a second one.
        if (hasLoadingItem()) {
            removeLoadingItem();
        }
        // The LoadStatus object is itself the row, which lets getLoadStatus find it again by id
        // and type.
        HomeFooterLoadingAdapter.LoadStatus loadStatus = new HomeFooterLoadingAdapter.LoadStatus();
        loadStatus.componentId = "0004";
        appendItem(loadStatus);
    }

    /**
     *
     * @param footerView 添加尾巴
     */
    public void appendHeaderItem(View footerView) {
        // Same replace-then-append steps as appendLoadingItem.
        if (hasHeaderItem()) {
            removeHeaderItem();
        }
        // The view is held on the adapter, not on the row. bindFooter reads it whenever the "0003"
        // row binds, so a later call swaps the view shown by that row.
        this.footerView = footerView;
        HomePageBean.DataBean.PageDetailsBean item = new HomePageBean.DataBean.PageDetailsBean();
        item.componentId = "0003";
        appendItem(item);
    }

    /**
     * 是否有loading item
     *
     * @return boolean
     */
    public final boolean hasLoadingItem() {
        // Linear scan that returns true at the first row whose componentId is "0004". A null
        // componentId compares false because the literal is on the left of equals.
        if (getPageDetailsList() == null || getPageDetailsList().isEmpty()) {
            return false;
        }
        for (int i = 0; i < getPageDetailsList().size(); i++) {
            HomePageBean.DataBean.PageDetailsBean temp = getPageDetailsList().get(i);
            if ("0004".equals(temp.componentId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasLoadingItem, for "0003".
     */
    public boolean hasHeaderItem() {
        if (getPageDetailsList() == null || getPageDetailsList().isEmpty()) {
            return false;
        }
        for (int i = 0; i < getPageDetailsList().size(); i++) {
            HomePageBean.DataBean.PageDetailsBean temp = getPageDetailsList().get(i);
            if ("0003".equals(temp.componentId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获得loading状态
     *
     * @return LoadStatus
     */
    @Nullable
    public HomeFooterLoadingAdapter.LoadStatus getLoadStatus() {
        if (pageDetailsList != null) {
            for (HomePageBean.DataBean.PageDetailsBean bean : pageDetailsList) {
                // Both checks are needed: a row carrying "0004" that is not a LoadStatus is
                // skipped, not cast. The first qualifying row wins, and null is returned when
                // there is none or the list is null.
                if ("0004".equals(bean.componentId) && bean instanceof HomeFooterLoadingAdapter.LoadStatus) {
                    return (HomeFooterLoadingAdapter.LoadStatus) bean;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Binders treat this as a pixel width, and width-dependent code checks for a value above 0
     * before using it.
     */
    public int getMode() {
        return mode;
    }

    /**
     * First dispatch stage, covering seven ids. It returns true when it bound the row so that
     * bindComponent stops, or false so the second switch there can try. "000" reaches bindTitle
     * here with false, while "0151" reaches it from bindComponent with true, which rewrites the
     * heading.
     */
    public final boolean dispatchComponent(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView, ViewHolder holder, HomeErrorView errorView) {
        switch (item.componentId) {
            case "000":// 标题
                bindTitle(position, recyclerView, item, false);
                return true;
            case "001":// banner
                bindBanner(position, item, recyclerView);
                return true;
            case "002":// 学习课程
                bindStudyCourseList(position, item, recyclerView);
                return true;
            case "003"://精选单资源
                bindResourceList(item, holder);
                return true;
            case "005"://知识清单
                bindKnowledgeList(item, holder);
                return true;
            case "007"://直播卡片
                bindLiveList(position, item, recyclerView, errorView);
                return true;
            case "0071"://直播回看卡片
                bindLiveBackList(position, item, recyclerView, errorView);
                return true;
        }
        return false;
    }

    /**
     * bindComponent
     */
    public final void bindComponent(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView, ViewHolder holder, HomeErrorView errorView, HomeWebCard webCard) {
        // Puts the row back in its default state (inner list shown, scroll grid, empty view and
        // web card hidden) because holders are reused across component types. bindResourceList,
        // bindPackageList and bindWebCard then switch the views they need.
        recyclerView.setVisibility(View.VISIBLE);
        holder.getView(ViewIds.horizontalScroll_view).setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        webCard.setVisibility(View.GONE);
        if (dispatchComponent(position, item, recyclerView, holder, errorView)) {
            return;
        } else {
            // Ids matched by neither switch run no binder.
            switch (item.componentId) {
                case "006": // 自定义卡片
                    bindWebCard(recyclerView, webCard, item);
                    break;
                case "008"://课程卡片
                    bindCourseList(position, item, recyclerView, errorView);
                    break;
                case "009"://考试卡片
                    bindExamList(position, item, recyclerView, errorView);
                    break;
                case "010"://班级观课卡片
                    bindClassAllList(position, item, recyclerView);
                    break;
                case "011"://广告卡片
                    bindAdvertise(position, item, recyclerView);
                    break;
                case "012"://排行卡片
                    bindRankingList(position, item, recyclerView);
                    break;
                case "014"://新作业
                    bindNewTopicList(position, item, recyclerView, errorView);
                    break;
                case "015"://推荐卡片
                    bindRecommendList(position, item, recyclerView);
                    break;
                case "016"://小视频
                    bindSmallVideoList(position, item, recyclerView);
                    break;
                case "017"://学习地图
                    bindMivoVex(position, item, recyclerView);
                    break;
                case "018"://复合卡片
                    bindComplexList(position, item, recyclerView);
                    break;
                case "019"://选修
                    bindExamVoucherList(position, item, recyclerView);
                    break;
                case "020"://帖子
                    bindPostList(position, item, recyclerView, errorView);
                    break;
                case "021"://专区
                    bindPlate(recyclerView, item);
                    break;
                case "100"://产品包
                    bindPackageList(item, holder);
                    break;
                case "101"://荣誉圈
                    bindHonorList(item, recyclerView);
                    break;
                case "0003"://footer
                    bindFooter(position, item, recyclerView);
                    break;
                case "0004"://loading
                    bindFooterLoading(item, recyclerView);
                    break;
                case "0121": //排行标题
                    bindRankingTitle(position, item, recyclerView);
                    break;
                case "0151": //推荐标题
                    bindTitle(position, recyclerView, item, true);
                    break;
                case "168888"://班级页新模块
                    bindClassFirstCard(position, item, recyclerView);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 精选资源
     */
    public final void bindResourceList(HomePageBean.DataBean.PageDetailsBean item, ViewHolder holder) {
        // This card lays its items in a grid inside a horizontal scroll view, so the shared
        // recycler_view is hidden and the scroll container is shown.
        RecyclerView recyclerView = holder.getView(ViewIds.recycler_view);
        HorizontalScrollView scrollView = holder.getView(ViewIds.horizontalScroll_view);
        RecyclerView scrollRecyclerView = holder.getView(ViewIds.recycler_view_horizontalScroll);
        recyclerView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        String uniqueKey = makeKey(item.cardId, item.componentId);
        // The cached adapter was built around the scroll grid's inner list. The cast relies on the
        // key for this card and component holding only the type stored here.
        HomeResponsiveResourceAdapter adapter = (HomeResponsiveResourceAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeResponsiveResourceAdapter(scrollRecyclerView);
            childAdapters.put(uniqueKey, adapter);
        }
        // Up to 8 items on a large screen, otherwise up to 6. subList is a view of the contents,
        // not a copy.
        int maxSize = ResponsiveLayoutHelper.isLargeScreen() ? 8 : 6;

        List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> toUse = item.getContents().subList(0, Math.min(item.getContents().size(), maxSize));
        adapter.submitList(toUse);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scrollRecyclerView.getLayoutParams();
        layoutParams.leftMargin = LayoutDimens.getPaddingPx();
        // The right edge uses page padding minus item margin, the same inset the other binders
        // give as right padding.
        layoutParams.rightMargin = LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx();
        // With mode still 0, the width already in the layout params is kept. Example: mode 1080
        // with margins 48 and 32 calls getResourceWidth(1000, toUse).
        if (getMode() > 0) {
            layoutParams.width = getResourceWidth(getMode() - layoutParams.leftMargin - layoutParams.rightMargin, toUse);
        }
        scrollRecyclerView.setLayoutParams(layoutParams);

        // Columns follow the items actually shown, so 2 items on a large screen give 2 columns,
        // not 4.
        int resourceSpan = getResourceSpan(toUse);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(scrollRecyclerView.getContext(), resourceSpan);
        scrollRecyclerView.setLayoutManager(gridLayoutManager);
        scrollRecyclerView.setAdapter(adapter);

        // The empty test uses the full contents size, not the trimmed list. With no items the
        // whole scroll view is hidden and the empty hint is shown in its place.
        int size = item.getContents().size();
        HomeErrorView errorView = holder.getView(ViewIds.emptyViewLayout);
        toggleEmptyView(size == 0, scrollView, errorView);
    }

    /**
     * Width is the available width times (span × rate) divided by the column count, truncated to
     * int. If the rate were 1.5, then 3 spans over 12 columns give s = 4.5, and a width of 1000
     * gives 1000 × 4.5 / 12 = 375. Float division keeps the fraction until the final cast.
     */
    public final int getResourceWidth(int width, List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> toUse) {
        int spanCount = getResourceSpan(toUse);
        int gridCount = LayoutDimens.getColumnCount();
        float s = spanCount * HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate();
        return (int) (width * (s / gridCount));
    }

    /**
     * Base columns are 2 on a small screen, 3 on a medium one and 4 otherwise. For example, 5
     * items on a medium screen give 3, and an empty list gives 1.
     */
    public final int getResourceSpan(List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> toUse) {
        int spanCount;
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            spanCount = 2;
        } else {
            if (ResponsiveLayoutHelper.isMediumScreen()) {
                spanCount = 3;
            } else {
                spanCount = 4;
            }
        }
        // The span count never exceeds the number of items shown, but is at least 1. A 1-item
        // list gets 1 span, so one item is not laid out in a 4-column grid.
        return Math.max(1, Math.min(spanCount, toUse.size()));
    }

    /**
     * 精选课程知识清单
     */
    public void bindKnowledgeList(HomePageBean.DataBean.PageDetailsBean item, ViewHolder holder) {
        // Unlike the resource card, this one draws into the shared recycler_view directly, and
        // margins rather than padding set its inset.
        RecyclerView recyclerView = holder.getView(ViewIds.recycler_view);
        HorizontalScrollView scrollView = holder.getView(ViewIds.horizontalScroll_view);
        recyclerView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        // 兼容手机，平板数据
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeResponsiveKnowledgeAdapter adapter = (HomeResponsiveKnowledgeAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeResponsiveKnowledgeAdapter(recyclerView);
            childAdapters.put(uniqueKey, adapter);
        }
        final int maxSize;
        // Item cap by screen class: 3 small, 4 medium, 6 otherwise.
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            maxSize = 3;
        } else {
            if (ResponsiveLayoutHelper.isMediumScreen()) {
                maxSize = 4;
            } else {
                maxSize = 6;
            }
        }
        adapter.submitList(item.getContents().subList(0, Math.min(item.getContents().size(), maxSize)));
        // recyclerView 边距
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        params.leftMargin = LayoutDimens.getPaddingPx();
        params.rightMargin = LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx();
        recyclerView.setLayoutParams(params);

        // Column count divided by 4 with integer division; 12 columns give 3 grid columns.
        int spanCount = getKnowledgeSpan();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        int size = item.getContents().size();
        HomeErrorView errorView = holder.getView(ViewIds.emptyViewLayout);
        // Here the empty view replaces recyclerView itself.
        toggleEmptyView(size == 0, recyclerView, errorView);
    }

    /**
     * 精选课程学习地图
     */
    public final void bindMivoVex(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        // Caps at 3 items on a large screen and 2 otherwise, and takes its grid columns from
        // getMivoVexSpan.
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeResponsiveMivoVexAdapter adapter = (HomeResponsiveMivoVexAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeResponsiveMivoVexAdapter(recyclerView);// 精选课程学习地图
            childAdapters.put(uniqueKey, adapter);
        }
        recyclerView.setAdapter(adapter);
        int maxSize = ResponsiveLayoutHelper.isLargeScreen() ? 3 : 2;
        adapter.submitList(item.getContents().subList(0, Math.min(maxSize, item.getContents().size())));
        // Inset is set as padding: page padding on the left, page padding minus item margin on the
        // right. onBindViewHolder zeroes padding first, so only these values apply.
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), getMivoVexSpan());
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * 精选课程复合卡片
     */
    public void bindComplexList(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        // 兼容手机，平板数据
        String uniqueKey = makeKey(item.cardId, item.componentId);
        // The width from mode is pushed into the cached adapter on every bind, so a setMode change
        // reaches it. The cap is 4 items on every screen.
        HomeResponsiveComplexAdapter adapter = (HomeResponsiveComplexAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeResponsiveComplexAdapter();// 复合卡片
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setAvailableWidth(getMode());
        int maxSize = 4;
        adapter.submitList(item.getContents().subList(0, Math.min(maxSize, item.getContents().size())));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);
        // With clipToPadding off, scrolled items draw into the padding area up to the list's
        // edges. onBindViewHolder turns it back on for every bind.
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 精选课程选修
     */
    public void bindExamVoucherList(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        // Same horizontal-strip flow as the course card: card width from mode, then a cap of 4
        // items on small screens and 10 otherwise.
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeResponsiveExamVouchersAdapter adapter = (HomeResponsiveExamVouchersAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeResponsiveExamVouchersAdapter(); // 选修课程
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setCardWidth(getMode());
        int maxSize = ResponsiveLayoutHelper.isSmallScreen() ? 4 : 10;// 手机4个 平板10个
        adapter.submitList(item.getContents().subList(0, Math.min(maxSize, item.getContents().size())));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 精选课程考试卷
     */
    public void bindExamList(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView, HomeErrorView emptyView) {
        // Same strip as bindCourseList, but it sets the width through setCardWidth; the empty view
        // shows when the full contents list is empty.
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeResponsiveExamAdapter adapter = (HomeResponsiveExamAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeResponsiveExamAdapter();// 考试卷
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setCardWidth(getMode());
        int maxSize = ResponsiveLayoutHelper.isSmallScreen() ? 4 : 10;// 手机4个 平板10个
        adapter.submitList(item.getContents().subList(0, Math.min(maxSize, item.getContents().size())));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);

        int size = item.getContents().size();
        toggleEmptyView(size == 0, recyclerView, emptyView);
    }

    /**
     * 精选课程卡片
     */
    public void bindCourseList(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView, HomeErrorView emptyView) {
        // Horizontal course strip: width from mode, cap of 4 on small screens and 10 otherwise,
        // and the empty hint when contents are empty.
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeResponsiveCourseAdapter adapter = (HomeResponsiveCourseAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeResponsiveCourseAdapter();// 课程卡片
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setAvailableWidth(getMode());
        int maxSize = ResponsiveLayoutHelper.isSmallScreen() ? 4 : 10;// 手机4个 平板10个
        adapter.submitList(item.getContents().subList(0, Math.min(maxSize, item.getContents().size())));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);

        int size = item.getContents().size();
        toggleEmptyView(size == 0, recyclerView, emptyView);
    }

    /**
     * 直播回看卡片
     */
    public void bindLiveBackList(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView, HomeErrorView emptyView) {
        // Reads getLiveContents, not getContents, for both the item cap and the empty check.
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeResponsiveLiveBackAdapter adapter = (HomeResponsiveLiveBackAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeResponsiveLiveBackAdapter();// 直播回看卡片
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setCardWidth(getMode());
        int maxSize = ResponsiveLayoutHelper.isSmallScreen() ? 4 : 10;// 手机4个 平板10个
        adapter.submitList(item.getLiveContents().subList(0, Math.min(maxSize, item.getLiveContents().size())));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);

        int size = item.getLiveContents().size();
        toggleEmptyView(size == 0, recyclerView, emptyView);
    }

    /**
     * 直播卡片
     */
    public void bindLiveList(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView, HomeErrorView emptyView) {
        // position and cardId reach the live adapter only when it is created; later binds reuse it
        // with those first values.
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeLiveAdapter adapter = (HomeLiveAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeLiveAdapter(position, item.cardId);
            childAdapters.put(uniqueKey, adapter);
        }
        // The cached adapter is handed the current row's list on every bind, since after recycling
        // a different holder may show this card.
        adapter.setRecyclerView(recyclerView);
        // No item cap here, unlike the other strip cards.
        adapter.submitList(item.getLiveContents());
        // The click handler is set only when the parent supplied one under "live"; otherwise the
        // adapter keeps whatever it had.
        if (listenerMap != null && listenerMap.containsKey("live")) {
            adapter.setClickListener(listenerMap.get("live"));
        }
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);
        // Grid columns are the column count divided by 4.
        int spanCount = getLiveSpan();
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.setAdapter(adapter);

        toggleEmptyView(item.getLiveContents().isEmpty(), recyclerView, emptyView);
    }

    /**
     * 小视频
     */
    public void bindSmallVideoList(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        // Small-video strip: card width from mode, cap of 4 items on small screens and 10
        // otherwise, horizontal with unclipped padding.
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeResponsiveSmallVideoAdapter adapter = (HomeResponsiveSmallVideoAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeResponsiveSmallVideoAdapter();// 小视频
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setCardWidth(getMode());
        int maxSize = ResponsiveLayoutHelper.isSmallScreen() ? 4 : 10;// 手机4个 平板10个
        adapter.submitList(item.getContents().subList(0, Math.min(maxSize, item.getContents().size())));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 产品包
     */
    public final void bindPackageList(HomePageBean.DataBean.PageDetailsBean item, ViewHolder holder) {
        // Mirrors bindResourceList step for step, using getPackageWidth and getPackageSpan to size
        // and split the scroll grid.
        RecyclerView recyclerView = holder.getView(ViewIds.recycler_view);
        HorizontalScrollView scrollView = holder.getView(ViewIds.horizontalScroll_view);
        RecyclerView scrollRecyclerView = holder.getView(ViewIds.recycler_view_horizontalScroll);
        recyclerView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeResponsivePackageAdapter adapter = (HomeResponsivePackageAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeResponsivePackageAdapter(scrollRecyclerView);// 产品包
            childAdapters.put(uniqueKey, adapter);
        }
        int maxSize = ResponsiveLayoutHelper.isLargeScreen() ? 8 : 6;

        List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> toUse = item.getContents().subList(0, Math.min(item.getContents().size(), maxSize));
        adapter.submitList(toUse);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scrollRecyclerView.getLayoutParams();
        layoutParams.leftMargin = LayoutDimens.getPaddingPx();
        layoutParams.rightMargin = LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx();
        if (getMode() > 0) {
            layoutParams.width = getPackageWidth(getMode() - layoutParams.leftMargin - layoutParams.rightMargin, toUse);
        }
        scrollRecyclerView.setLayoutParams(layoutParams);

        int packageSpan = getPackageSpan(toUse);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(scrollRecyclerView.getContext(), packageSpan);
        scrollRecyclerView.setLayoutManager(gridLayoutManager);
        scrollRecyclerView.setAdapter(adapter);

        int size = item.getContents().size();
        HomeErrorView errorView = holder.getView(ViewIds.emptyViewLayout);
        toggleEmptyView(size == 0, scrollView, errorView);
    }

    /**
     * Same formula as getResourceWidth: width × (span × rate) / column count, truncated.
     */
    public final int getPackageWidth(int width, List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> toUse) {
        int spanCount = getPackageSpan(toUse);
        int gridCount = LayoutDimens.getColumnCount();
        float s = spanCount * HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate();
        return (int) (width * (s / gridCount));
    }

    /**
     * Same rule as getResourceSpan: 2, 3 or 4 columns by screen class, clamped to between 1 and
     * the number of items shown.
     */
    public final int getPackageSpan(List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> toUse) {
        int spanCount;
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            spanCount = 2;
        } else {
            if (ResponsiveLayoutHelper.isMediumScreen()) {
                spanCount = 3;
            } else {
                spanCount = 4;
            }
        }
        return Math.max(1, Math.min(spanCount, toUse.size()));
    }

    /**
     * 班级荣誉卡片
     */
    public void bindHonorList(HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        // Honor strip; the width from mode is passed in on every bind.
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeHonorAdapter adapter = (HomeHonorAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeHonorAdapter();// 荣誉卡片
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setWidth(getMode());

        // 过滤未开启的荣誉圈
        List<HonorTypeBean> honorTypeBeans = new ArrayList<>();
        // Only entries whose status is true are shown, in their original order; a null
        // rankingTypeList yields an empty list.
        List<HonorTypeBean> rankingTypeList = item.rankingTypeList;
        if (rankingTypeList != null) {
            for (HonorTypeBean honorTypeBean : rankingTypeList) {
                if (honorTypeBean.status) {
                    honorTypeBeans.add(honorTypeBean);
                }
            }
        }
        adapter.submitList(honorTypeBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 班级观课卡片
     */
    public void bindClassAllList(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        // The whole card bean is the adapter's single row, laid out vertically, with the width
        // from mode.
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeResponsiveClassAllAdapter adapter = (HomeResponsiveClassAllAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeResponsiveClassAllAdapter();// 观课卡片
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setAvailableWidth(getMode());
        adapter.submitList(Collections.singletonList(item));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 单列
     */
    public void bindClassFirstCard(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        // A new adapter on every bind, not stored in childAdapters, so the find methods and banner
        // loops never see it.
        HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> adapter = new HomeClassFirstCardAdapter(position, item.cardId);
        adapter.submitList(item.getContents());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        // Dividers are inset 15 dp on each side, are 0.5 dp tall and use the host divider colour;
        // the list has 18 dp relative padding at both ends.
        recyclerView.addItemDecoration(new VerticalDecoration().setHorizontalMargin(dpToPx(15)).setDividerHeight(dpToPx(0.5f))
                .setColor(SystemUtil.getAppContext().getResources().getColor(ColorIds.host_divider_color)));
        recyclerView.setClipToPadding(false);
        recyclerView.setPaddingRelative(dpToPx(18), 0, dpToPx(18), 0);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 广告卡片
     */
    public void bindAdvertise(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        // Width and displayType are pushed on every bind, so a cached adapter follows later
        // changes to either.
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeAdvertiseAdapter adapter = (HomeAdvertiseAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeAdvertiseAdapter(position, item.cardId);// 广告卡片
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setAvailableWidth(getMode());
        adapter.setDisplayType(item.displayType);
        adapter.submitList(item.getContents());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 推荐卡片
     */
    public void bindRecommendList(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeResponsiveRecommendAdapter adapter = (HomeResponsiveRecommendAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            // The recommend adapter receives the item only when it is created; later binds change
            // just its list.
            adapter = new HomeResponsiveRecommendAdapter(item);// 推荐单资源
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.submitList(item.getContents());

        // Vertical staggered grid whose column count comes from getSpanCount, so a small screen
        // gets a single column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(getSpanCount(), StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Column count for the staggered recommend grid: 1 on a small screen, 2 on a medium one, 3
     * otherwise.
     */
    public final int getSpanCount() {
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            return 1;
        } else if (ResponsiveLayoutHelper.isMediumScreen()) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * footer
     */
    public void bindFooter(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeFooterAdapter adapter;
        // Looked up with containsKey rather than a null check, so a key mapped to null is cast and
        // returned as null.
        if (childAdapters.containsKey(uniqueKey)) {
            adapter = (HomeFooterAdapter) childAdapters.get(uniqueKey);
        } else {
            adapter = new HomeFooterAdapter(position);
            childAdapters.put(uniqueKey, adapter);
        }
        // Without a footer view the adapter is not attached; only the layout manager is set.
        if (footerView != null) {
            adapter.setFooterView(footerView);
            recyclerView.setAdapter(adapter);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * loading
     */
    public final void bindFooterLoading(HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        // Loading row: the adapter is cached under the row's key and reattached on each bind.
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeFooterLoadingAdapter adapter;
        if (childAdapters.containsKey(uniqueKey)) {
            adapter = (HomeFooterLoadingAdapter) childAdapters.get(uniqueKey);
        } else {
            adapter = new HomeFooterLoadingAdapter();
            childAdapters.put(uniqueKey, adapter);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * 帖子
     */
    public void bindPostList(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView, HomeErrorView emptyView) {
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomePostAdapter adapter;
        if (childAdapters.containsKey(uniqueKey)) {
            adapter = (HomePostAdapter) childAdapters.get(uniqueKey);
        } else {
            // The adapter is created with both constructor flags true, and on every bind it gets
            // this adapter and the item's typeOptions as labels.
            adapter = new HomePostAdapter(true, true);
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setShadowAdapter(this);
        adapter.setPostValueLabels(item.typeOptions);
        adapter.submitList(item.getContents());
        // setupVerticalList adds the spacing decoration and padding before the adapter is
        // attached.
        setupVerticalList(recyclerView);
        recyclerView.setAdapter(adapter);

        int size = item.getContents().size();
        toggleEmptyView(size == 0, recyclerView, emptyView);
    }

    /**
     * 新作业
     */
    public void bindNewTopicList(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView, HomeErrorView emptyView) {
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeNewTopicAdapter adapter;
        if (childAdapters.containsKey(uniqueKey)) {
            adapter = (HomeNewTopicAdapter) childAdapters.get(uniqueKey);
        } else {
            adapter = new HomeNewTopicAdapter(position, item.cardId);
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setShadowAdapter(this);
        // The Gson round trip builds a separate copy of item, so the adapter's two entries are
        // different objects: the copy first, then the original.
        HomePageBean.DataBean.PageDetailsBean temp = new Gson().fromJson(new Gson().toJson(item), HomePageBean.DataBean.PageDetailsBean.class);
        adapter.submitList(Arrays.asList(temp, item));// 添加全部item
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);

        // The empty hint appears only when the link and the contents are both empty; a link alone
        // keeps the strip visible.
        toggleEmptyView(TextUtils.isEmpty(item.link) && item.getContents().isEmpty(), recyclerView, emptyView);
    }

    /**
     * Hides the given content view and shows the empty hint text, or shows the content view and
     * hides the empty view.
     */
    public final void toggleEmptyView(boolean showEmptyView, View scrollView, HomeErrorView emptyView) {
        if (showEmptyView) {
            scrollView.setVisibility(View.GONE);
            emptyView.setErrorText(scrollView.getContext().getString(StringResources.home_card_empty_hint)).setErrorVisible(true);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 专区卡片
     */
    public final void bindPlate(RecyclerView recyclerView, HomePageBean.DataBean.PageDetailsBean item) {
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomePlateAdapter adapter;
        if (childAdapters.containsKey(uniqueKey)) {
            adapter = (HomePlateAdapter) childAdapters.get(uniqueKey);
        } else {
            adapter = new HomePlateAdapter();
            childAdapters.put(uniqueKey, adapter);
        }

        // 每次绑定都强制刷新缓存和订阅
        for (Map.Entry<String, HomePlateAdapter.PlateStatus> entry : adapter.getPlateStatusMap().entrySet()) {
            HomePlateAdapter.PlateStatus status = entry.getValue();
            status.forceRefreshCache = true;
            status.forceRefreshSubscribe = true;
        }
        // The parent callback is handed over on every bind, so the most recent setListener value
        // reaches the plate adapter.
        adapter.setShadowListener(listener);
        // The whole card bean is the plate adapter's single row.
        adapter.submitList(Collections.singletonList(item));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /**
     * 标题
     */
    public final void bindTitle(int position, RecyclerView recyclerView, HomePageBean.DataBean.PageDetailsBean item, boolean isRecommendHead) {
        // For the recommend heading, the localized title overwrites showName, nameEn and name, and
        // show-more is turned off, on the bean itself, so the row object keeps these values.
        if (isRecommendHead) {
            String title = recyclerView.getContext().getString(StringResources.home_card_recommend_head_title);
            item.showName = title;
            item.nameEn = title;
            item.name = title;
            item.isShowMore = false;
        }
        // A new title adapter on every bind, not stored in childAdapters.
        HomeTitleAdapter adapter = new HomeTitleAdapter(position, item.cardId);
        adapter.setShadowAdapter(this);
        adapter.submitList(Arrays.asList(item));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * 排行标题
     */
    public void bindRankingTitle(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeRankingTitleAdapter adapter;
        // Cached like the other cards; every bind refreshes the back reference, the single-row
        // list and, when present, the "ranking" click handler.
        if (childAdapters.containsKey(uniqueKey)) {
            adapter = (HomeRankingTitleAdapter) childAdapters.get(uniqueKey);
        } else {
            adapter = new HomeRankingTitleAdapter(position, item.cardId);
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setShadowAdapter(this);
        adapter.submitList(Arrays.asList(item));
        if (listenerMap != null && listenerMap.containsKey("ranking")) {
            adapter.setClickListener(listenerMap.get("ranking"));
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * 排行
     */
    public void bindRankingList(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        // Ranking strip; on first creation the adapter also takes its column setting from the
        // card's time config.
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeRankingAdapter adapter = (HomeRankingAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeRankingAdapter(position, item.cardId);
            // Only the first value of the time config is used, and only when the adapter is
            // created; later binds do not read it again.
            List<Integer> timeConfig = HomeRankingTitleAdapter.collectTimeConfig(item);
            if (!timeConfig.isEmpty()) {
                adapter.setCardColumns(timeConfig.get(0));
            }
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setItemWidth(getMode());
        adapter.setShadowAdapter(this);
        adapter.setPageDetails(item);

        // Non-default sources carry their data in rankingContent1 to 3. Copying them into the
        // latest and hottest fields before the addRankData calls lets one path read them through
        // the getters. The item itself is changed.
        if (item.getRankType() != RankingSourceType.DEFAULT) {
            item.latestCurriculum = item.rankingContent1;
            item.hottestCurriculum = item.rankingContent2;
            item.hottestKnowledge = item.rankingContent3;
        }

        // Result order is fixed: new course, hot course, hot knowledge, each included only if
        // addRankData accepts it.
        List<Pair<HomeRankingAdapter.RankDataType, List<RankingBean.Data>>> result = new ArrayList<>();
        addRankData(item.getRankType(), item.rankingType, item.getLatestCurriculum(), result, HomeRankingAdapter.RankDataType.NEW_COURSE);
        addRankData(item.getRankType(), item.rankingType, item.getHottestCurriculum(), result, HomeRankingAdapter.RankDataType.HOT_COURSE);
        addRankData(item.getRankType(), item.rankingType, item.getHottestKnowledge(), result, HomeRankingAdapter.RankDataType.HOT_KNOWLEDGE);
        adapter.submitList(result);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Numbers every entry of data from 1 in place, even when the list is then left out. The list
     * is included when the source is not DEFAULT or when rankingType contains type.getType().
     * Example: DEFAULT with rankingType [1, 3] keeps only the types whose getType is 1 or 3.
     */
    public static void addRankData(RankingSourceType sourceType, List<Integer> rankingType, List<RankingBean.Data> data, List<Pair<HomeRankingAdapter.RankDataType, List<RankingBean.Data>>> result, HomeRankingAdapter.RankDataType type) {
        // 增加排序
        for (int i = 0; i < data.size(); i++) {
            RankingBean.Data item = data.get(i);
            item.number = i + 1;
        }
        if (sourceType != RankingSourceType.DEFAULT || (rankingType != null && rankingType.contains(type.getType()))) {
            result.add(new Pair<>(type, data));
        }
    }

    /**
     * 自定义卡片
     */
    public final void bindWebCard(RecyclerView recyclerView, HomeWebCard webCard, HomePageBean.DataBean.PageDetailsBean item) {
        // The web card replaces the inner list for this row, with the page padding as its start
        // and end margins.
        recyclerView.setVisibility(View.GONE);
        webCard.setVisibility(View.VISIBLE);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) webCard.getLayoutParams();
        params.setMarginStart(LayoutDimens.getPaddingPx());
        params.setMarginEnd(LayoutDimens.getPaddingPx());
        webCard.setLayoutParams(params);
        CustomCardShowConfigBean cardShowConfig = SchoolManager.getInstance().getCustomCardShowConfig();
        // When no card show config exists, nothing is loaded into the web card.
        if (cardShowConfig != null) {
            // Builds "h5Path?pageId=<pageId>&cardId=<cardId>", prefixes the service URL and adds
            // the language parameter. String.format writes a null pageId as "null".
            String format = String.format("%s?pageId=%s&cardId=%s", cardShowConfig.h5Path, pageId, item.cardId);
            webCard.loadUrl(KltWebUtils.appendLangParam(ServerConfig.getServiceUrl() + format));
        }
    }

    /**
     * banner
     */
    public void bindBanner(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeBannerAdapter adapter = (HomeBannerAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeBannerAdapter(position, item.cardId, item.pageType);
            childAdapters.put(uniqueKey, adapter);
        }
        // Banner card: the width from mode is pushed on every bind and the list comes from
        // getAppContents; pageType is read only when the adapter is created.
        adapter.setAvailableWidth(getMode());
        adapter.submitList(item.getAppContents());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * 课程
     */
    public void bindStudyCourseList(int position, HomePageBean.DataBean.PageDetailsBean item, RecyclerView recyclerView) {
        // 兼容手机，平板数据
        String uniqueKey = makeKey(item.cardId, item.componentId);
        HomeStudyCourseAdapter adapter = (HomeStudyCourseAdapter) childAdapters.get(uniqueKey);
        if (adapter == null) {
            adapter = new HomeStudyCourseAdapter();
            childAdapters.put(uniqueKey, adapter);
        }
        adapter.setItemWidth(getMode());
        // 解析数据
        List<StudyCourseBean.StudyContent> contentList = new ArrayList<>();
        // Only StudyContent instances are kept; other entries are dropped without notice.
        for (Object content : item.getContent()) {
            if (content instanceof StudyCourseBean.StudyContent) {
                contentList.add((StudyCourseBean.StudyContent) content);
            }
        }
        // After filtering, the cap is 4 on small screens and 10 otherwise.
        int maxSize = ResponsiveLayoutHelper.isSmallScreen() ? 4 : 10;// 手机4个 平板10个
        adapter.submitList(contentList.subList(0, Math.min(maxSize, contentList.size()))); // 最大展示10
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx() - LayoutDimens.getMarginPx(), 0);
        recyclerView.setClipToPadding(false);
    }

    /**
     * make key
     */
    public final String makeKey(String cardId, String componentId) {
        // For example, ("c1", "008") gives "c1_008". A null cardId is written as "null", giving
        // "null_008".
        return cardId + "_" + componentId;
    }

    /**
     * 列表数据有多少个
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return pageDetailsList == null ? 0 : pageDetailsList.size();
    }

    /**
     * bind data
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomePageBean.DataBean.PageDetailsBean item = getItem(position);
        RecyclerView recyclerView = holder.getView(ViewIds.recycler_view);
        HomeWebCard webCard = holder.getView(ViewIds.homeWebCard);

        // Holders are reused across component types and binders change these settings, so nested
        // scrolling, padding, margins and clipping are reset on the shared list before each bind.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setPaddingRelative(0, 0, 0, 0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;
        recyclerView.setLayoutParams(params);
        recyclerView.setClipToPadding(true);

        if (recyclerView.getItemDecorationCount() > 0) {
            for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        HomeErrorView errorView = holder.getView(ViewIds.emptyViewLayout);
        KltHScrollView scrollViewUI = holder.getView(ViewIds.horizontalScroll_view);
        // The outer scroll view releases touch at its end, which lets the page take over the
        // gesture.
        scrollViewUI.setReleaseTouchIfEnd(true);
        // The scroll grid's inner list gets the same reset as the main list, since
        // bindResourceList and bindPackageList change its margins and width.
        RecyclerView scrollView = holder.getView(ViewIds.recycler_view_horizontalScroll);
        scrollView.setNestedScrollingEnabled(false);
        scrollView.setPaddingRelative(0, 0, 0, 0);
        ViewGroup.MarginLayoutParams scrollParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
        scrollParams.leftMargin = 0;
        scrollParams.rightMargin = 0;
        scrollView.setLayoutParams(scrollParams);
        // 绑定组件
        bindComponent(position, item, recyclerView, holder, errorView, webCard);

        // 上下留白
        if (TextUtils.equals(item.componentId, "000") || TextUtils.equals(item.componentId, "0121") || TextUtils.equals(item.componentId, "0151")) {
            // Title rows ("000", "0121", "0151") get only the item margin below them, so they sit
            // close to the card they head.
            holder.itemRoot.setPadding(0, 0, 0, LayoutDimens.getMarginPx());
        } else {
            // Other rows get 32 dp of bottom space on large screens and 20 dp otherwise, converted
            // to pixels.
            holder.itemRoot.setPadding(0, 0, 0, DensityUtils.toPx(ResponsiveLayoutHelper.isLargeScreen() ? 32.0f : 20.0f));
        }
    }

    /**
     * 局部刷新专区
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        //通过对比 payloads 里面的数据和 position 位置的 item 进行局部刷新
        if (payloads.size() > 0) {
            // Only the first payload is checked; a "refreshPlate" payload on a "021" row rebinds
            // just the plate and skips the resets of the full bind.
            Object info = payloads.get(0);
            HomePageBean.DataBean.PageDetailsBean item = getItem(position);
            // 专区
            if (Objects.equals(info, "refreshPlate") && TextUtils.equals(item.componentId, "021")) {
                RecyclerView recyclerView = holder.getView(ViewIds.recycler_view);
                bindPlate(recyclerView, item);
                return;
            }
        }
        // Any other payload falls back to the base method, which runs the full onBindViewHolder.
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * inflate
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same layout is inflated for every viewType, so the type only separates recycling
        // pools.
        View root = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.home_list_item_no_shadow, parent, false);
        return new ViewHolder(root);
    }

    /**
     * 获取item type
     */
    @Override
    public int getItemViewType(int position) {
        String componentId = getItem(position).componentId;
        return resolveViewType(componentId);
    }

    public static int resolveViewType(String componentId) {
        // "006" is type 3, the seven ids listed are type 1 and every other id is type 2, which
        // keeps web cards and these card kinds in their own holder pools.
        String[] ids = new String[]{"010"/*班级观课卡片*/, "008"/*课程卡片*/, "005"/*知识清单*/, "0071"/*直播回看卡片*/, "003"/*精选单资源*/, "015"/*推荐卡片*/, "019"/*选修*/};
        if (TextUtils.equals(componentId, "006"/*自定义卡片*/)) {
            return 3;
        } else if (Arrays.asList(ids).contains(componentId)) {
            return 1;
        } else {
            return 2;
        }
    }

    public HomePageBean.DataBean.PageDetailsBean getItem(int position) {
        // Returns null when the list is null or empty; otherwise the row at the position.
        return (pageDetailsList == null || pageDetailsList.isEmpty()) ? null : pageDetailsList.get(position);
    }

    /**
     * Calls startBanner on every cached banner adapter.
     */
    public void pauseBanners() {
        for (Map.Entry<String, RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> entry : childAdapters.entrySet()) {
            if (entry.getValue() instanceof HomeBannerAdapter) {
                ((HomeBannerAdapter) entry.getValue()).startBanner();
            }
        }
    }

    /**
     * Calls destroyBanner on every cached banner adapter.
     */
    public void refreshBannerData() {
        for (Map.Entry<String, RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> entry : childAdapters.entrySet()) {
            if (entry.getValue() instanceof HomeBannerAdapter) {
                ((HomeBannerAdapter) entry.getValue()).destroyBanner();
            }
        }
    }

    /**
     * Calls stopBanner on every cached banner adapter.
     */
    public void refreshBanners() {
        for (Map.Entry<String, RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> entry : childAdapters.entrySet()) {
            if (entry.getValue() instanceof HomeBannerAdapter) {
                ((HomeBannerAdapter) entry.getValue()).stopBanner();
            }
        }
    }

    public void setListener(Callback listener) {
        // Read by bindPlate on every plate bind, so set it before the list binds.
        this.listener = listener;
    }

    public void setListenerMap(Map<String, HomeBaseAdapter.OnItemClickListener> listenerMap) {
        // Checked during binding for the "live" and "ranking" keys; a map set later applies from
        // the next bind.
        this.listenerMap = listenerMap;
    }

    public void setPageId(String pageId) {
        // Written into the web card URL by bindWebCard, so it must be set before custom cards
        // bind.
        this.pageId = pageId;
    }

    /**
     * 分组刷新
     */
    public void refreshItem(int position, Object payload) {
        // The payload reaches the three-argument onBindViewHolder; "refreshPlate" is the value
        // that rebinds a plate row on its own.
        notifyItemChanged(position, payload);
    }

    /**
     * 设置新数据
     */
    public void submitList(@Nullable List<HomePageBean.DataBean.PageDetailsBean> pageDetailsList) {
        // Keeps the caller's list itself and redraws everything. appendItem and removeItem later
        // change that same list.
        this.pageDetailsList = pageDetailsList;
        notifyDataSetChanged();
    }

    /*
     * 追加添加一条数据
     * */
    public void appendItem(@Nullable HomePageBean.DataBean.PageDetailsBean pageItem) {
        // A null item adds nothing.
        if (pageItem != null) {
            pageDetailsList.add(pageItem);
        }
        notifyItemRangeInserted(this.pageDetailsList.size() - 1, 1);
    }

    /**
     * Index of the first "021" row, or -1 if none or the list is null.
     */
    public int indexOfPlate() {
        List<HomePageBean.DataBean.PageDetailsBean> dataBean = getPageDetailsList();
        if (dataBean != null) {
            for (int i = 0; i < dataBean.size(); i++) {
                if (TextUtils.equals(dataBean.get(i).componentId, "021")) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Both halves are null when no plate adapter exists or it holds no items.
     */
    public Pair<HomePageBean.DataBean.PageDetailsBean, HomePlateAdapter.PlateStatus> getFirstPlateItem() {
        HomePageBean.DataBean.PageDetailsBean plate = null;
        HomePlateAdapter.PlateStatus status = null;
        HomePlateAdapter adapter = getPlateAdapter();
        if (adapter != null) {
            List<HomePageBean.DataBean.PageDetailsBean> items = adapter.getItems();
            if (!items.isEmpty()) {
                plate = items.get(0);
                status = adapter.getFirstStatus();
            }
        }
        return new Pair<>(plate, status);
    }

    /**
     * Looks up the cached adapter for the first plate row's card; it returns null until that row
     * has been bound.
     */
    public final HomePlateAdapter getPlateAdapter() {
        int index = indexOfPlate();
        if (index >= 0) {
            String cardId = getPageDetailsList().get(index).cardId;
            return findPlateAdapter(cardId);
        } else {
            return null;
        }
    }

    public final HomePlateAdapter findPlateAdapter(String cardId) {
        // Uses the same key format as bindPlate, so it finds only an adapter stored there for this
        // card.
        String uniqueKey = makeKey(cardId, "021");
        return (HomePlateAdapter) childAdapters.get(uniqueKey);
    }

    /**
     * Vertical list with 16 dp transparent gaps between items and 18 dp padding at both ends, not
     * clipped.
     */
    public final void setupVerticalList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new VerticalDecoration().setDividerHeight(dpToPx(16)).setColor(Color.TRANSPARENT));
        recyclerView.setClipToPadding(false);
        recyclerView.setPaddingRelative(dpToPx(18), 0, dpToPx(18), 0);
    }

    public int dpToPx(float dp) {
        // Uses the application context, so it works without a view.
        return DensityUtils.dpToPx(SystemUtil.getAppContext(), dp);
    }

    public void setMode(int width) {
        // Redraws only when the width really changes, so every width-dependent child adapter gets
        // the new value on its next bind.
        if (width != mode) {
            this.mode = width;
            notifyDataSetChanged();
        }
    }

    public HomeRankingAdapter findRankingAdapter(String uniqueKey) {
        for (Map.Entry<String, RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> entry : childAdapters.entrySet()) {
            if (entry.getValue() instanceof HomeRankingAdapter) {
                HomeRankingAdapter adapter = (HomeRankingAdapter) entry.getValue();
                // Matches on the adapter's own label, not on the childAdapters key.
                if (TextUtils.equals(adapter.getLabel(), uniqueKey)) {
                    return adapter;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first recommend adapter found; with several cached, which one comes back depends
     * on HashMap order.
     */
    public HomeResponsiveRecommendAdapter findRecommendAdapter() {
        for (Map.Entry<String, RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> entry : childAdapters.entrySet()) {
            if (entry.getValue() instanceof HomeResponsiveRecommendAdapter) {
                HomeResponsiveRecommendAdapter adapter = (HomeResponsiveRecommendAdapter) entry.getValue();
                return adapter;
            }
        }
        return null;
    }
    public HomeLiveAdapter findLiveAdapter(String uniqueKey) {
        for (Map.Entry<String, RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> entry : childAdapters.entrySet()) {
            if (entry.getValue() instanceof HomeLiveAdapter) {
                HomeLiveAdapter adapter = (HomeLiveAdapter) entry.getValue();
                // Matches on the adapter's own label, not on the childAdapters key.
                if (TextUtils.equals(adapter.getLabel(), uniqueKey)) {
                    return adapter;
                }
            }
        }
        return null;
    }

    /**
     * Collects every cached live adapter into a new list, in HashMap iteration order.
     */
    public List<HomeLiveAdapter> getLiveAdapters() {
        List<HomeLiveAdapter> liveAdapters = new ArrayList<>();
        for (Map.Entry<String, RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> entry : childAdapters.entrySet()) {
            if (entry.getValue() instanceof HomeLiveAdapter) {
                HomeLiveAdapter adapter = (HomeLiveAdapter) entry.getValue();
                liveAdapters.add(adapter);
            }
        }
        return liveAdapters;
    }

    public final int getLiveSpan() {
        // Integer division: 8 columns give 2 spans, 12 give 3.
        return LayoutDimens.getColumnCount() / 4;
    }

    public final int getKnowledgeSpan() {
        // Same quarter-of-the-columns rule as getLiveSpan.
        return LayoutDimens.getColumnCount() / 4;
    }

    public final int getMivoVexSpan() {
        // Same quarter-of-the-columns rule, used for the learning-map grid.
        return LayoutDimens.getColumnCount() / 4;
    }
}
