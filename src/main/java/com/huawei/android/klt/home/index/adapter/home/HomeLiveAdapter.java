/*
 * Binds live-broadcast cards in a list or grid and decides what a tap does. getDataSize sets the
 * count by screen size in grid mode, and bindItem sets spacing from the grid position and fills a
 * big vertical card. The booking area leads to onCardClick and the card body to onPlayClick; both
 * can end in openLive, which routes to a global watch URL or to the in-app live page.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemLiveBinding;

import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.route.RouterHolder;
import app.util.ClickUtils;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.home.responsive.card.BigVerticalCardBinder;
import app.home.responsive.card.CardSize;
import klt.route.KltRouteUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeLiveAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    /**
     * Set through setRecyclerView; while null or not using a GridLayoutManager, sizing and spacing
     * fall back to the list behaviour.
     */
    public RecyclerView recyclerView;
    public OnLiveClickListener listener;

    public HomeLiveAdapter(int viewType, String label) {
        this.viewType = viewType;
        this.label = label;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_live;
    }

    @Override
    public int getDataSize() {
        // Example in a grid: 5 items give 3 on a large screen and 2 otherwise, while a single item
        // gives 1. Outside a grid, or with no item list, the value is 2.
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> items = getItems();
            if (items != null) {
                // 大屏最多展示 3 个
                return Math.min(ResponsiveLayoutHelper.isLargeScreen() ? 3 : 2, items.size());
            }
        }
        return 2;
    }

    public void setShowReservation(boolean showReservation) {
        this.limited = showReservation;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder,
        HomePageBean.DataBean.PageDetailsBean.ContentsBean data, int relativePosition, int itemType) {
        HomeListItemLiveBinding binding = HomeListItemLiveBinding.bind(holder.rootView);
        boolean isLeft = false;
        boolean isLastRow = false;
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
            // An item is in the last row when its position is at or past the first position of
            // that row: with 5 items and 2 spans, (4 / 2) * 2 = 4, so only position 4 gets no
            // bottom spacing.
            isLastRow = ((getItemCount() - 1) / spanCount) * spanCount <= relativePosition;
            // In a grid every item gets right-side spacing; outside a grid every item gets bottom
            // spacing and none on the right.
            isLeft = true;
        }

        // 设置列表间距
        binding.contentLayout.setPadding(0, 0, isLeft ? LayoutDimens.getMarginPx() : 0,
            isLastRow ? 0 : LayoutDimens.getMarginPx());

        HomeResourceType resourceType = HomeResourceType.LIVE;
        // The last flag is true only when the item is reserved and the user is logged in, and the
        // flag before it is false once the status is "ongoing" or "ended".
        BigVerticalCardBinder.bind(binding.bigVerticalCard, CardSize.fromWidth(1.0f), resourceType,
            HomeResourceType.getLivingTagStatus(context, data), HomeResourceType.getCover(resourceType, data), "",
            data.name, true, HomeResourceType.getLivingMiddleText(data), HomeResourceType.getLivingCount(context, data),
            !("ongoing".equals(data.status) || "ended".equals(data.status)),
            data.reservation && SchoolBridgeHolder.getInstance().isLoggedIn());
        // 预约
        binding.bigVerticalCard.bottomView.bookLayout.setOnClickListener(
            v -> onCardClick(data, context, relativePosition, itemType, v));
        // 直播间
        binding.bigVerticalCard.getRoot().setOnClickListener(v -> onPlayClick(context, data, v));
    }

    private void onCardClick(HomePageBean.DataBean.PageDetailsBean.ContentsBean data, Context context,
        int relativePosition, int itemType, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Order matters: an ongoing live the user hasn't reserved opens at once, before any login
        // check; only after that is login required, then a reserved live opens and an unreserved
        // one is reported to clickListener and then to the OnLiveClickListener.
        boolean isOngoing = "ongoing".equals(data.status);
        boolean isReserved = data.reservation && SchoolBridgeHolder.getInstance().isLoggedIn();
        if (isOngoing && !isReserved) {
            // hasCheck true skips openLive's own fast-click check, since this method has already
            // made it; taps on the card body pass false so the check runs there.
            openLive(context, data, v, true);
            return;
        }
        if (!SchoolBridgeHolder.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(context, null);
            return;
        }
        EventTracker2.getInstance().trackClick(TrackingPoints.liveRoomReserveClick.first, v);
        if (data.reservation) {
            openLive(context, data, v, true);
            return;
        }
        if (clickListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("liveId", data.id);
            map.put("relativePosition", relativePosition);
            map.put("isReservation", data.reservation);
            map.put("liveName", data.name);
            map.put("startTime", data.startTime);
            clickListener.onItemClick(v, itemType, label, map);
        }
        if (this.listener != null) {
            listener.onLiveClick(this, v, relativePosition);
        }
    }

    private void onPlayClick(Context context, HomePageBean.DataBean.PageDetailsBean.ContentsBean data, View v) {
        openLive(context, data, v, false);
    }

    public final void openLive(Context context, HomePageBean.DataBean.PageDetailsBean.ContentsBean data, View v,
        boolean hasCheck) {
        if (!hasCheck && ClickUtils.isFastClick()) {
            return;
        }
        try {
            EventTracker2.getInstance().trackClick(TrackingPoints.liveRoomAllClick.first, v);
            if (data.isGlobalLive()) {
                KltRouteUtils.openRelativeUrl(context, data.watchUrl);
            } else {
                // A null cover becomes an empty string before URL encoding, and an ended live adds
                // rePlay=1 so the page opens as a replay.
                String cover = data.cover == null ? "" : data.cover;
                String encodeCover = URLEncoder.encode(cover, "UTF-8");
                String url = "ended".equals(data.status) ?
                    "ui://klt.live/LiveMainActivity?id=" + data.id + "&rePlay=1&cover=" + encodeCover :
                    "ui://klt.live/LiveMainActivity?id=" + data.id + "&cover=" + encodeCover;
                RouterHolder.getInstance().navigate(context, url);
            }
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
    }

    public void setListener(OnLiveClickListener listener) {
        this.listener = listener;
    }

    public interface OnLiveClickListener {
        void onLiveClick(HomeLiveAdapter adapter, View view, int position);
    }
}
