/*
 * Backs a grid of icon entries on the personal screen, where each cell shows an icon, a title, a
 * numeric badge and an unread dot. A tap is routed by the item's numeric id. It first goes to
 * handleLoginClick, which drops fast repeat taps and handles one group of ids, and then to
 * handleNormalClick for a second group. The adapter holds the state read at bind time: the message
 * count, the college count, the coupon state and the collapsed flag. Each setter stores its value
 * and redraws the rows whose localized title matches. Many openers show the login prompt instead
 * of navigating when the user is logged out.
 */
package com.huawei.android.klt.me.space.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.compre.siginview.KltSignViewCompetitionActivity;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.me.bean.MeGridIconBean;
import com.huawei.android.klt.me.certificate.ui.MeCertificateActivity;
import com.huawei.android.klt.me.share.ShareAppActivity;
import com.huawei.android.klt.me.viewmodel.CouponViewModel;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.suggestions.SuggestionsActivity;

import app.util.ClickUtils;
import app.util.DensityUtils;
import app.login.LoginManager;
import app.route.RouterHolder;
import app.common.SystemUtil;
import app.resource.v1.ViewIds;
import app.resource.v1.LayoutRes;
import app.resource.v1.StringResources;
import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;
import navigation.open.OpenHelper;
import klt.route.KltRouteUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MeVisitorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Count shown as the badge on the row with id 70002; values above 99 appear as "99+".
     */
    public int collegeCount;
    /**
     * When true, only positions 0 through 7 are shown and bindItem shrinks every later row to zero
     * size.
     */
    public boolean collapsed = true;
    /**
     * Held weakly so the adapter does not keep the activity reachable; the navigation helpers
     * dereference it when a tap happens.
     */
    public WeakReference<Activity> activityRef;
    /**
     * setItems copies into this list rather than storing the caller's list.
     */
    public List<MeGridIconBean> items;
    /**
     * Unread message count for the row with id 70008; reset to 0 when that row opens the message
     * center.
     */
    public int msgCount = 0;//消息
    /**
     * "0" means unread coupons exist and "1" means none, as setCouponState documents; null hides
     * the dot the same way "1" does.
     */
    public String couponState;

    public MeVisitorsAdapter(List<MeGridIconBean> items, Activity activity) {
        setItems(items);
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Redraws only the rows whose title equals the localized college-manage label, so the new
     * count shows without a full refresh; bindBadge picks the badge by id.
     */
    public void setCollegeCount(int collegeCount) {
        this.collegeCount = collegeCount;
        for (int i = 0; i < items.size(); i++) {
            if (activityRef.get().getString(StringResources.me_label_college_manage).equals(items.get(i).getItemName())) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.me_visitor_login_adapter_item, viewGroup, false);
        return new VisitorViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Skips binding when the list is empty or the activity has been collected, so the holder
        // keeps its previous content and listener.
        if (null == items || items.isEmpty() || !isActivityAlive()) {
            return;
        }

        MeGridIconBean item = bindItem(holder, i);
        // The listener captures the item bound now, so a recycled holder gets a fresh listener on
        // each bind.
        holder.itemView.setOnClickListener(v -> handleItemClick(item, v));
    }

    private void handleItemClick(MeGridIconBean item, View v) {
        // True means the tap was dropped as a fast repeat or a login prompt was shown; only then
        // is the second id group skipped. The two groups test disjoint ids, so at most one action
        // runs per tap.
        if (handleLoginClick(item, v)) {
            return;
        }
        handleNormalClick(item, v);
    }

    public static class VisitorViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public ImageView pointView;
        public ShapeTextView badgeView;

        /**
         * Looks up the four views once per holder so that binding does not repeat findViewById.
         */
        public VisitorViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(ViewIds.me_visitory_adapter_item_iv);
            titleView = itemView.findViewById(ViewIds.me_visitory_adapter_item_tv);
            badgeView = itemView.findViewById(ViewIds.tv_msg_badge);
            pointView = itemView.findViewById(ViewIds.iv_read_point);
        }

        public static ImageView getIcon(VisitorViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTitle(VisitorViewHolder holder) {
            return holder.titleView;
        }

        public static ImageView getPoint(VisitorViewHolder holder) {
            return holder.pointView;
        }

        public static ShapeTextView getBadge(VisitorViewHolder holder) {
            return holder.badgeView;
        }
    }

    /**
     * 设置view的显示和隐藏
     *
     * @param visible 是否可见
     */
    public final void setViewVisibility(boolean visible, View view) {
        // The cast assumes the view is a RecyclerView item view whose params are
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            // Zeroing the size as well as setting GONE keeps a hidden item from reserving space in
            // the list; showing restores wrap-content height and full width.
            view.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }

    public final void openHonorPage() {
        // When logged out this shows the login prompt instead of opening the honor page.
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().showLogin(activityRef.get(), null);
            return;
        }
        OpenHelper.openHonor(activityRef.get());
    }

    public final void openLiveMine() {
        try {
            // Navigates by route string; any exception is logged with the class name and
            // swallowed, so a failed route does not crash the tap.
            RouterHolder.getInstance().navigate(activityRef.get(), "ui://klt.live/LiveMineActivity");
        } catch (Exception e) {
            LogTool.error(getClass().getSimpleName(), e.getMessage());
        }
    }

    public final boolean isActivityAlive() {
        // Only checks that the weak reference has not been cleared, not whether the activity is
        // finishing.
        return activityRef != null && activityRef.get() != null;
    }

    @NotNull
    public final MeGridIconBean bindItem(RecyclerView.ViewHolder holder, int i) {
        // The first eight positions (0-7) are always visible, and later ones only when expanded;
        // for example, position 8 is hidden while collapsed is true.
        setViewVisibility(i <= 7 || !collapsed, holder.itemView);
        MeGridIconBean item = items.get(i);
        // A custom icon size applies only when both dimensions are non-zero; otherwise the icon
        // keeps its current layout params.
        if (item.getIconHeight() != 0 && item.getIconWidth() != 0) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) VisitorViewHolder.getIcon(((VisitorViewHolder) holder)).getLayoutParams();
            params.height = item.getIconHeight();
            params.width = item.getIconWidth();
            // Pushes the icon down so that its bottom lands 44dp below its top anchor. At density
            // 2, 44dp is 88px, so a 60px-high icon gets a 28px margin.
            params.topMargin = DensityUtils.dpToPx(SystemUtil.getContext(), 44f) - item.getIconHeight();
            VisitorViewHolder.getIcon(((VisitorViewHolder) holder)).setLayoutParams(params);
        }
        VisitorViewHolder.getIcon((VisitorViewHolder) holder).setBackgroundResource(item.getImgId());
        VisitorViewHolder.getTitle((VisitorViewHolder) holder).setText(item.getItemName());
        //绑定徽标
        bindBadge((VisitorViewHolder) holder, item);
        //更新优惠券徽标
        updateCouponBadge((VisitorViewHolder)holder, item);
        // Returned so that onBindViewHolder's click listener acts on this position's item.
        return item;
    }

    public final boolean openCertificate(View v) {
        // Returns true when the login prompt is shown, which makes handleNormalClick stop; returns
        // false after opening the certificate page and tracking the tap.
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().showLogin(activityRef.get(), null);
            return true;
        } else {
            Intent intent = new Intent(activityRef.get(), MeCertificateActivity.class);
            activityRef.get().startActivity(intent);
            EventTracker2.getInstance().trackEvent("051108", v);
        }
        return false;
    }

    /**
     * @param v 当前View
     */
    public final void openSignView(View v) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().showLogin(activityRef.get(), null);
        } else {
            Intent intent = new Intent(activityRef.get(), KltSignViewCompetitionActivity.class);
            activityRef.get().startActivity(intent);
            EventTracker2.getInstance().trackEvent("051113", v);
            EventTracker2.getInstance().trackEvent("1072", v);
        }
    }

    public final boolean openMessage(View v) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().showLogin(activityRef.get(), null);
            return true;
        } else {
            KltRouteUtils.openMessageCenter(activityRef.get());
            // Clearing the count redraws the message row, which hides its badge once the center is
            // opened.
            setMsgCount(0);
            EventTracker2.getInstance().trackEvent("051107", v);
        }
        return false;
    }

    public final boolean openSuggestions(View v) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().showLogin(activityRef.get(), null);
            return true;
        } else {
            Intent intent = new Intent(activityRef.get(), SuggestionsActivity.class);
            activityRef.get().startActivity(intent);
            EventTracker2.getInstance().trackEvent("120104", v);
        }
        return false;
    }

    public final boolean openHistoryPage(View v) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().showLogin(activityRef.get(), null);
            return true;
        } else {
            KltRouteUtils.openHistory(activityRef.get());
            EventTracker2.getInstance().trackEvent("051104", v);
        }
        return false;
    }

    /**
     * Opens without a login check, unlike the neighbouring openers.
     */
    public final void openStudyRecord(View v) {
        OpenHelper.openStudyRecord(activityRef.get());
        EventTracker2.getInstance().trackEvent("051110", v);
    }

    public final void handleLoginToggle(View v) {
        // The event is chosen by the state after toggling: the first when the user ends up logged
        // in, the second when logged out.
        SchoolBridgeHolder.getInstance().toggleLogin(v.getContext());
        if (SchoolBridgeHolder.getInstance().isLoggedIn()) {
            EventTracker2.getInstance().trackEvent("051105", v);
        } else {
            EventTracker2.getInstance().trackEvent("051106", v);
        }
    }

    public final void openShareApp(View v) {
        Intent intent = new Intent(activityRef.get(), ShareAppActivity.class);
        activityRef.get().startActivity(intent);
        EventTracker2.getInstance().trackEvent("051109", v);
    }

    public final void openAboutPage(View v) {
        // Tracks before navigating, the reverse of the order the other openers use.
        EventTracker2.getInstance().trackEvent("051125", v);
        OpenHelper.openAbout(v.getContext());
    }

    public final boolean handleLoginClick(MeGridIconBean item, View v) {
        // A fast repeat tap returns true, so neither id group acts on it.
        if (ClickUtils.isFastClick()) {
            return true;
        }
        // Short-circuit evaluation runs openHistoryPage only for this id, and its true result
        // (login prompt shown) ends the dispatch.
        if (70004 == item.id && openHistoryPage(v)) {
            return true;
        }
        if (70005 == item.id && openSuggestions(v)) {
            return true;
        }
        // The branches from here on never stop the dispatch; they all fall through to return
        // false.
        if (70006 == item.id) {
            openShareApp(v);
        }
        if (70002 == item.id) {
            handleLoginToggle(v);
        }
        if (70016 == item.id) {
            openAboutPage(v);
        }
        if (70017 == item.id) {
            OpenHelper.openSettings(activityRef.get());
        }
        if (70013 == item.getItemID()) {
            OpenHelper.openCouponCenter(activityRef.get());
        }
        if (70014 == item.getItemID()) {
            openHonorPage();
        }
        // False lets handleItemClick continue on to handleNormalClick.
        return false;
    }

    /**
     * 我的订单
     */
    public final void openMyOrder() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().showLogin(activityRef.get(), null);
        } else {
            OpenHelper.openMyOrder(activityRef.get());
        }
    }

    public final void handleNormalClick(MeGridIconBean item, View v) {
        // Opens the live page without a login check; a routing failure is only logged.
        if (70003 == item.id) {
            openLiveMine();
        }
        // As in handleLoginClick, only a shown login prompt (true) ends the checks early.
        if (70007 == item.id && openCertificate(v)) {
            return;
        }
        if (70008 == item.id && openMessage(v)) {
            return;
        }
        if (70009 == item.id) {
            openStudyRecord(v);
        }
        if (70010 == item.id) {
            openSignView(v);
        }
        if (70011 == item.getItemID()) {
            handleCouponClick();
        }
        if (70012 == item.getItemID()) {
            openMyOrder();
        }
        if (70015 == item.getItemID()) {
            EventTracker2.getInstance().trackEvent("051124", v);
            OpenHelper.openRecommend(activityRef.get());
        }
    }

    /**
     * 处理优惠券的点击事件
     */
    public final void handleCouponClick() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().showLogin(activityRef.get(), null);
        } else {
            //如果未读标志为0，则表示已读，并调用接口
            if (couponState != null && couponState.equals("0")) {
                // Setting "1" first redraws the coupon row so its dot disappears before the read
                // report is sent and the coupon page opens.
                setCouponState("1");
                // A new view model is created on each such click only to send the report; no
                // result is observed here.
                CouponViewModel couponViewModel = new CouponViewModel();
                couponViewModel.reportCouponRead();
            }
            OpenHelper.openCoupon(activityRef.get());
        }
    }

    /**
     * 更新优惠券徽标
     */
    public final void updateCouponBadge(VisitorViewHolder holder, MeGridIconBean item) {
        //如果是徽标的优惠券则显示徽标
        if(couponState != null && couponState.equals("0") && 70011 == item.id) {
            // Both branches set visibility, so a recycled holder never keeps a dot from another
            // row.
            VisitorViewHolder.getPoint(holder).setVisibility(View.VISIBLE);
        } else {
            VisitorViewHolder.getPoint(holder).setVisibility(View.GONE);
        }
    }

    /**
     * 绑定徽标
     */
    public final void bindBadge(VisitorViewHolder holder, MeGridIconBean item) {
        //如果是徽标的消息则显示徽标
        if (70008 == item.id && msgCount > 0) {
            // The text is capped: a count of 150 shows "99+", while 7 shows "7".
            VisitorViewHolder.getBadge(holder).setVisibility(View.VISIBLE);
            VisitorViewHolder.getBadge(holder).setText(msgCount > 99 ? "99+" : msgCount + "");
        } else if (70002 == item.id && collegeCount > 0) {
            VisitorViewHolder.getBadge(holder).setVisibility(View.VISIBLE);
            VisitorViewHolder.getBadge(holder).setText(collegeCount > 99 ? "99+" : collegeCount + "");
        } else {
            // Hiding in the fallback clears a badge left on a recycled holder by another row.
            VisitorViewHolder.getBadge(holder).setVisibility(View.GONE);
        }
    }

    /**
     * 动态设置b标
     */
    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
        // Only rows titled with the message label are redrawn; bindBadge still decides the badge
        // by id 70008.
        for (int i = 0; i < items.size(); i++) {
            if (activityRef.get().getString(StringResources.me_label_msg).equals(items.get(i).getItemName())) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * 动态设置优惠券状态（0：有未读，1：无未读）
     */
    public void setCouponState(String couponState) {
        this.couponState = couponState;
        for (int i = 0; i < items.size(); i++) {
            // Uses the same title-based lookup for the coupon label; updateCouponBadge then shows
            // the dot by id 70011.
            if (activityRef.get().getString(StringResources.me_coupon).equals(items.get(i).getItemName())) {
                notifyItemChanged(i);
            }
        }
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        // Uses a full refresh because collapsing changes the visibility of every position after 7.
        notifyDataSetChanged();
    }

    public void setItems(List<MeGridIconBean> items) {
        // The first call, from the constructor, creates the list; later calls clear and refill the
        // same instance. The argument must not be null, since addAll would throw, and nothing is
        // notified here, so callers must refresh the adapter themselves.
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        this.items.addAll(items);
    }
}
