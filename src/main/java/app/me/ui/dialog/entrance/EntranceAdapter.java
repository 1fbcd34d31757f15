/*
 * Feeds one page of a paged grid of entrance tiles. Each adapter shows a pageSize slice of its
 * item list starting at page * pageSize, binds icon, name and badges per tile, and routes taps by
 * item ID. Badge counts and the coupon flag live on the EntranceCardView. setMessageCount,
 * setSchoolCount and updateCoupon write to it and rebind only the affected tile. A tap passes a
 * fast-click guard and then goes through dispatchPrimaryItemClick and dispatchItemClick.
 * Login-gated handlers send a logged-out user to log in and return true, which stops dispatch.
 */
package app.me.ui.dialog.entrance;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.compre.siginview.KltSignViewCompetitionActivity;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.me.certificate.ui.MeCertificateActivity;
import com.huawei.android.klt.me.share.ShareAppActivity;
import com.huawei.android.klt.me.viewmodel.CouponViewModel;
import com.huawei.android.klt.me.widget.entrance.EntranceCardView;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.suggestions.SuggestionsActivity;

import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;
import app.common.SystemUtil;
import app.login.LoginManager;
import app.route.RouterHolder;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;
import navigation.open.OpenHelper;
import klt.route.KltRouteUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EntranceAdapter extends BaseAdapter {
    /**
     * Held weakly so the adapter does not keep the Activity alive. get() can return null once the
     * Activity is collected, and getView checks for that through isActivityAlive.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * The adapter's own list, filled by setItems. Every page indexes into it with an offset of
     * page * pageSize.
     */
    public List<EntranceItem> items;
    public final GridView gridView;
    /**
     * Zero-based page number: with pageSize 8, page 1 covers items 8 to 15.
     */
    public int page;
    public int pageSize;
    /**
     * Shared store for the message count, the school count and the coupon flag. bindBadges reads
     * it, and the set/update methods write it.
     */
    public final EntranceCardView entranceCard;

    public EntranceAdapter(Activity context, GridView gridView, EntranceCardView entranceCard, List<EntranceItem> items, int pageIndex, int size) {
        this.activityRef = new WeakReference<>(context);
        this.gridView = gridView;
        this.entranceCard = entranceCard;
        this.page = pageIndex;
        this.pageSize = size;
        setItems(items);
    }

    private void onItemClick(EntranceItem item, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        dispatchItemClick(v, item);
    }

    /**
     * Returns true only when the user was logged out and was sent to log in, which tells the
     * dispatcher to stop. After opening the certificate screen it returns false. The other
     * login-gated handlers follow the same contract.
     */
    public final boolean onCertificateClick(View v) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(activityRef.get(), null);
            return true;
        }
        Intent intent = new Intent(activityRef.get(), MeCertificateActivity.class);
        activityRef.get().startActivity(intent);
        EventTracker2.getInstance().trackClick("051108", v);
        return false;
    }

    public final boolean isActivityAlive() {
        return null != activityRef && activityRef.get() != null;
    }

    public final boolean onSignClick(View v) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(activityRef.get(), null);
            return true;
        }
        Intent intent = new Intent(activityRef.get(), KltSignViewCompetitionActivity.class);
        activityRef.get().startActivity(intent);
        EventTracker2.getInstance().trackClick("051113", v);
        // The same tap records two tracking events.
        EventTracker2.getInstance().trackClick("1072", v);
        return false;
    }

    public final boolean onCouponClick(View v) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(activityRef.get(), null);
            return true;
        }
        String couponData = entranceCard.getCouponData();
        // Only "0" counts as unread. The first tap in that state stores "1" through updateCoupon,
        // which hides the coupon dot, and asks CouponViewModel to prefetch. Later taps just open
        // the coupon list.
        if (couponData != null && couponData.equals("0")) {
            //已读
            updateCoupon("1");
            new CouponViewModel().prefetchCoupons();
        }
        EventTracker2.getInstance().trackClick("051116", v);
        OpenHelper.openMyCoupons(activityRef.get());
        return false;
    }

    public final boolean onSuggestionClick(View v) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(activityRef.get(), null);
            return true;
        }
        Intent mineReportIntent = new Intent(activityRef.get(), SuggestionsActivity.class);
        activityRef.get().startActivity(mineReportIntent);
        EventTracker2.getInstance().trackClick("120104", v);
        return false;
    }

    @Override
    public int getCount() {
        // Example with 20 items and pageSize 8: pages 0 and 1 find more than (page+1)*8 items and
        // return 8. Page 2 finds 20 not greater than 24 and returns 20 - 16 = 4.
        if (items == null) {
            return 0;
        }
        if (items.size() > (page + 1) * pageSize) {
            return pageSize;
        } else {
            return items.size() - page * pageSize;
        }
    }

    @Override
    public Object getItem(int i) {
        if (items == null) {
            return null;
        }
        // The position i is relative to the page. Adding page * pageSize maps it into the shared
        // list, so i = 3 on page 2 with pageSize 8 reads items[19].
        return items.get(i + page * pageSize);
    }

    @Override
    public long getItemId(int i) {
        // The absolute list index, so ids stay distinct across pages.
        return i + page * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view brings its ViewHolder in the tag, so the lookups run only when a view is
        // first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(activityRef.get()).inflate(LayoutRes.me_entrance_adapter_item, parent, false);
            holder = new ViewHolder();
            holder.setRootView(convertView.findViewById(ViewIds.view_root));
            holder.setIconView(convertView.findViewById(ViewIds.me_visitory_adapter_item_iv));
            holder.setNameView(convertView.findViewById(ViewIds.me_visitory_adapter_item_tv));
            holder.setCountBadge(convertView.findViewById(ViewIds.tv_msg_badge));
            holder.setBadgeDot(convertView.findViewById(ViewIds.iv_read_point));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int index = position + page * pageSize;
        // The holder is created before these guards, so every early return still hands back a
        // tagged view that a later call can recycle.
        if (null == items || items.isEmpty()) {
            return convertView;
        }
        if (!isActivityAlive()) {
            return convertView;
        }
        if (index > items.size()) {
            return convertView;
        }
        EntranceItem item = items.get(index);
        if (item == null) {
            return convertView;
        }

        // bind data
        bindIcon(holder, item);
        holder.getNameView().setText(item.getItemName());
        bindBadges(holder, item);

        // bind event
        holder.getRootView().setOnClickListener(v -> onItemClick(item, v));

        return convertView;
    }

    public final void openLiveMine() {
        // A failure to open the route is only logged, and the tap otherwise has no effect.
        try {
            RouterHolder.getInstance().open(activityRef.get(), "ui://klt.live/LiveMineActivity");
        } catch (Exception e) {
            LogTool.infoWithTag(EntranceAdapter.class.getSimpleName(), e.getMessage());
        }
    }

    public final boolean onStudyClick(View v) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(activityRef.get(), null);
            return true;
        }
        KltRouteUtils.openMessageList(activityRef.get());
        // Opening the message list resets the message badge to zero through setMessageCount, which
        // rebinds that tile.
        setMessageCount(0);
        EventTracker2.getInstance().trackClick("051107", v);
        return false;
    }

    public final boolean onLearnClick(View v) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(activityRef.get(), null);
            return true;
        }
        KltRouteUtils.openExperience(activityRef.get());
        EventTracker2.getInstance().trackClick("051104", v);
        return false;
    }

    /**
     * Primary IDs are tried first. Each item has one ID, so at most one branch acts, and a handler
     * that returns true for a login redirect ends dispatch early.
     */
    public final void dispatchItemClick(View v, EntranceItem item) {
        if (dispatchPrimaryItemClick(v, item)) return;
        if (70008 == item.getItemID() && onStudyClick(v)) return;
        if (70009 == item.getItemID()) onMessageClick(v);
        if (70013 == item.getItemID()) {
            OpenHelper.openMyCollection(activityRef.get());
        }

        if (70010 == item.getItemID() && onSignClick(v)) return;
        if (70011 == item.getItemID() && onCouponClick(v))
            return;
        if (70012 == item.getItemID()) onOrderClick(v);
        if (70015 == item.getItemID()) {
            OpenHelper.openMyReviewList(activityRef.get());
            EventTracker2.getInstance().trackClick("051124", v);
        }
    }

    public final void onMessageClick(View v) {
        OpenHelper.openOrders(activityRef.get());
        EventTracker2.getInstance().trackClick("051110", v);
    }

    public final void onHelpClick(View v) {
        EventTracker2.getInstance().trackClick("051125", v);
        OpenHelper.openPersonReport(v.getContext());
    }

    public final void onOrderClick(View v) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(activityRef.get(), null);
            return;
        }
        OpenHelper.openCreditExchange(activityRef.get());
        EventTracker2.getInstance().trackClick("051119", v);
    }

    /**
     * A null list is ignored and the current items are kept. Otherwise the contents are copied
     * into the adapter's own list, so later changes to the caller's list do not affect it.
     * Observers are not notified here.
     */
    public final void setItems(List<EntranceItem> items) {
        if (null == items) {
            return;
        }
        if (null == this.items) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }

        this.items.addAll(items);
    }

    public final void onLoginClick(View v) {
        SchoolBridgeHolder.getInstance().openSchoolManage(v.getContext());
        // The tracking event is chosen by the school verification state after the school screen is
        // opened.
        if (!SchoolBridgeHolder.getInstance().isNotVerified()) {
            EventTracker2.getInstance().trackClick("051105", v);
        } else {
            EventTracker2.getInstance().trackClick("051106", v);
        }
    }

    /**
     * Returns true only when a login-gated handler redirected to login. Every other case,
     * including IDs this method does not handle, returns false so dispatchItemClick continues.
     */
    public final boolean dispatchPrimaryItemClick(View v, EntranceItem item) {
        if (70004 == item.getItemID() && onLearnClick(v))
            return true;
        if (70005 == item.getItemID() && onSuggestionClick(v))
            return true;
        if (70006 == item.getItemID()) onShareClick(v);
        if (70002 == item.getItemID()) onLoginClick(v);
        if (70016 == item.getItemID()) onHelpClick(v);
        if (70017 == item.getItemID()) {
            OpenHelper.openLearningTasks(v.getContext());
        }
        if (70003 == item.getItemID()) openLiveMine();
        if (70007 == item.getItemID() && onCertificateClick(v))
            return true;
        if (70014 == item.getItemID()) onFaqClick(v);
        return false;
    }

    /**
     * 我的优惠卷是否有新数据
     */
    public void updateCoupon(String msg) {
        // Stores the flag on the card, then rebinds the coupon tile in place by passing the grid
        // child at the same position as convertView. If no child exists there, getView inflates a
        // detached view and the grid is left unchanged.
        if (null == gridView) {
            return;
        }
        entranceCard.setCouponData(msg);
        for (int i = 0; i < getCount(); i++) {
            if (70011 == ((EntranceItem) getItem(i)).getItemID()) {
                View viewIndex = gridView.getChildAt(i);
                getView(i, viewIndex, gridView);
            }
        }
    }

    public final void bindBadges(ViewHolder holder, EntranceItem item) {
        int msgCount = entranceCard.getMsgNum();
        int schoolCount = entranceCard.getSchoolNum();
        String couponData = entranceCard.getCouponData();

        // msg update
        if ((70008 == item.getItemID())
                && msgCount > 0) {
            holder.getCountBadge().setVisibility(View.VISIBLE);
            // Counts above 99 are capped in the label: 42 shows "42" and 150 shows "99+".
            holder.getCountBadge().setText(msgCount <= 99 ? msgCount + "" : "99+");
        } else if (70002 == item.getItemID() && schoolCount > 0) {
            // school mark update
            holder.getCountBadge().setVisibility(View.VISIBLE);
            holder.getCountBadge().setText(schoolCount <= 99 ? schoolCount + "" : "99+");
        } else {
            // Hidden in every other case, so a recycled view does not keep a badge left over from
            // a previous item.
            holder.getCountBadge().setVisibility(View.GONE);
        }

        // coupon update
        if ((null != couponData && couponData.equals("0"))
                && 70011 == item.getItemID()) {
            // The dot shows only on the coupon tile and only while the coupon flag is exactly "0".
            holder.getBadgeDot().setVisibility(View.VISIBLE);
        } else {
            holder.getBadgeDot().setVisibility(View.GONE);
        }
    }

    public final void bindIcon(ViewHolder holder, EntranceItem item) {
        // A custom size is applied only when both dimensions are nonzero; otherwise the layout's
        // own icon size stays. The top margin is 44dp minus the icon height, which keeps the
        // icon's bottom edge 44dp from the top. For example, at density 3, 44dp is 132px, so a
        // 96px icon gets a 36px margin.
        if (item.getIconHeight() != 0 && item.getIconWidth() != 0) {
            ConstraintLayout.LayoutParams iconLayoutParam = (ConstraintLayout.LayoutParams) holder.getIconView().getLayoutParams();
            iconLayoutParam.height = item.getIconHeight();
            iconLayoutParam.width = item.getIconWidth();
            iconLayoutParam.topMargin = DensityUtils.dip2px(SystemUtil.getAppContext(), 44f) - item.getIconHeight();
            holder.getIconView().setLayoutParams(iconLayoutParam);
        }
        holder.getIconView().setBackgroundResource(item.getImgId());
    }

    /**
     * Same store-then-rebind pattern as updateCoupon, applied to the message tile.
     */
    public void setMessageCount(int num) {
        if (null == gridView) {
            return;
        }
        entranceCard.setMsgNum(num);
        for (int i = 0; i < getCount(); i++) {
            if (70008 == ((EntranceItem) getItem(i)).getItemID()) {
                View viewIndex = gridView.getChildAt(i);
                getView(i, viewIndex, gridView);
            }
        }
    }

    /**
     * Same store-then-rebind pattern, applied to the school tile's count badge.
     */
    public void setSchoolCount(int num) {
        if (null == gridView) {
            return;
        }
        entranceCard.setSchoolNum(num);
        for (int i = 0; i < getCount(); i++) {
            if (70002 == ((EntranceItem) getItem(i)).getItemID()) {
                View viewIndex = gridView.getChildAt(i);
                getView(i, viewIndex, gridView);
            }
        }
    }

    /**
     * Unlike most handlers, sharing has no login check.
     */
    public final void onShareClick(View v) {
        Intent mineReportIntent = new Intent(activityRef.get(), ShareAppActivity.class);
        activityRef.get().startActivity(mineReportIntent);
        EventTracker2.getInstance().trackClick("051109", v);
    }

    public final boolean onFaqClick(View v) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(activityRef.get(), null);
            return true;
        }
        OpenHelper.openSubscribed(activityRef.get());
        return false;
    }

    /**
     * Caches each tile's subviews for reuse across binds. Each setter returns its argument.
     */
    public static class ViewHolder {
        private RelativeLayout rootView;
        private ImageView iconView;
        private TextView nameView;
        private ShapeTextView countBadge;
        private ImageView badgeDot;

        public RelativeLayout getRootView() {
            return rootView;
        }

        public RelativeLayout setRootView(RelativeLayout rootView) {
            this.rootView = rootView;
            return rootView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public ImageView setIconView(ImageView iconView) {
            this.iconView = iconView;
            return iconView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView setNameView(TextView nameView) {
            this.nameView = nameView;
            return nameView;
        }

        public ShapeTextView getCountBadge() {
            return countBadge;
        }

        public ShapeTextView setCountBadge(ShapeTextView countBadge) {
            this.countBadge = countBadge;
            return countBadge;
        }

        public ImageView getBadgeDot() {
            return badgeDot;
        }

        public ImageView setBadgeDot(ImageView badgeDot) {
            this.badgeDot = badgeDot;
            return badgeDot;
        }

    }
}
