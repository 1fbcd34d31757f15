/*
 * Binds each live entry to a home_live_all_recycle_item row, choosing the status badge, counter,
 * time line and reserve button from the entry's status string. All data reaches the views through
 * convert. It first resets the reserve button and the live icon. Then one of four status branches
 * sets texts, visibilities and a badge color, and a shared tail paints the badge and fills in
 * title and author. Login state is read from the LoginManager singleton on each bind, so a row
 * reflects a login change only when it is bound again.
 */
package com.huawei.android.klt.home.index.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import lib.platform.app.base.core.account.LoginManager;
import lib.platform.app.base.core.util.DisplayUtils;
import lib.platform.app.base.home.ColorRes;
import lib.platform.app.base.home.DrawableRes;
import lib.platform.app.base.home.IdRes;
import lib.platform.app.base.home.LayoutRes;
import lib.platform.app.base.home.StringRes;
import lib.platform.app.base.home.common.util.ImageLoader;
import lib.platform.app.base.home.common.util.LiveFormatUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 直播，直播间直播回放列表适配器
 */
public class AllLiveAdapter extends BaseQuickAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean,
    BaseViewHolder> {

    /**
     * Every row inflates the same layout, so the adapter has a single view type.
     */
    public AllLiveAdapter() {
        super(LayoutRes.home_live_all_recycle_item);
    }

    /**
     * Payloads are ignored: a partial update falls through to the two-argument bind, so any notify
     * with a payload rebinds the whole row through convert.
     */
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position,
        @NotNull List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // The cover is requested at 328 by 184 dp converted to pixels, with placeholder and
        // failure drawables, and the avatar at 24 by 24 dp.
        ImageLoader.display(holder.getView(IdRes.iv_live_head), bean.cover, DrawableRes.common_placeholder,
            DrawableRes.common_load_failed, DisplayUtils.dp2px(getContext(), 328f),
            DisplayUtils.dp2px(getContext(), 184f));
        ImageLoader.displayAvatar(holder.getView(IdRes.iv_user_icon), bean.avatar,
            DrawableRes.common_default_avatar, DisplayUtils.dp2px(getContext(), 24f),
            DisplayUtils.dp2px(getContext(), 24f));
        ShapeTextView tvPreBtn = holder.getView(IdRes.tv_reservation);
        // Rows are recycled, so the reserve button starts invisible and the live icon gone. Only
        // the ongoing and fallback branches can show the button again, and only the ongoing branch
        // shows the icon.
        tvPreBtn.setVisibility(View.INVISIBLE);
        ShapeTextView tvStatus = holder.getView(IdRes.tv_status);
        ShapeTextView tvPreOrViewCount = holder.getView(IdRes.tv_view_count);
        TextView tvReplayViewCount = holder.getView(IdRes.tv_back_count);
        View ivLiving = holder.getView(IdRes.iv_living);
        ivLiving.setVisibility(View.GONE);
        // Assigned in every branch of the chain below and applied to the badge background after
        // it.
        int statusColor;
        // TextUtils.equals accepts a null status, which then fails every comparison and lands in
        // the final else. Both expired statuses read as not started and show the reservation
        // count, but unlike the fallback they leave the reserve button hidden.
        if (TextUtils.equals(bean.status, "expired") || TextUtils.equals(bean.status, "expireddisplayable")) {
            tvStatus.setText(StringRes.home_live_status_unstart);
            statusColor = ContextCompat.getColor(getContext(), ColorRes.host_light_color);
            tvPreOrViewCount.setText(getContext().getString(StringRes.home_card_reserved_count,
                LiveFormatUtils.formatCount(bean.reservationCount)));
            tvPreOrViewCount.setVisibility(View.VISIBLE);
            tvReplayViewCount.setVisibility(View.INVISIBLE);

            holder.setGone(IdRes.tv_live_time, false);
            // An empty or null start time leaves the time line blank instead of formatting a
            // missing value.
            holder.setText(IdRes.tv_live_time, TextUtils.isEmpty(bean.startTime) ? "" :
                String.format(getContext().getString(StringRes.home_live_expired_time),
                LiveFormatUtils.formatTime(bean.startTime, "yyyy-", "MM-dd  HH:mm")));
        } else if (TextUtils.equals(bean.status, "ongoing")) {
            tvStatus.setText(StringRes.home_live_status_ongoing);
            // The live badge uses a fixed color literal rather than a color resource.
            statusColor = Color.parseColor("#FD6010");
            tvPreOrViewCount.setText(getContext().getString(StringRes.home_card_seen_count,
                LiveFormatUtils.formatCount(bean.viewCount)));
            ivLiving.setVisibility(View.VISIBLE);
            tvPreOrViewCount.setVisibility(View.VISIBLE);
            tvReplayViewCount.setVisibility(View.INVISIBLE);

            holder.setGone(IdRes.tv_live_time, false);
            holder.setText(IdRes.tv_live_time,
                String.format(getContext().getString(StringRes.home_live_ongoing_time),
                    LiveFormatUtils.formatDuration(bean.duration)));
            // While live, the button is shown only to a logged-in user who has already reserved;
            // everyone else sees no button.
            tvPreBtn.setVisibility(
                bean.reservation && LoginManager.getInstance().isLogin() ? View.VISIBLE : View.INVISIBLE);
            // Reserved and logged in gives the reserved label, disabled, with text and fill colors
            // swapped. Any other combination gives the reserve label, enabled. For example,
            // reservation true while logged out gives reserve and enabled.
            tvPreBtn.setText(
                bean.reservation && LoginManager.getInstance().isLogin() ? StringRes.home_live_reserved :
                    StringRes.home_live_reserve);
            tvPreBtn.setEnabled(!bean.reservation || !LoginManager.getInstance().isLogin());
            tvPreBtn.setTextColor(bean.reservation && LoginManager.getInstance().isLogin()
                ? ContextCompat.getColor(getContext(), ColorRes.host_light_color)
                : ContextCompat.getColor(getContext(), ColorRes.host_white));
            tvPreBtn.setSolidColor(bean.reservation && LoginManager.getInstance().isLogin()
                ? ContextCompat.getColor(getContext(), ColorRes.host_white)
                : ContextCompat.getColor(getContext(), ColorRes.host_light_color), false);
        } else if (TextUtils.equals(bean.status, "ended")) {
            tvStatus.setText(StringRes.home_live_status_ended);
            statusColor = Color.parseColor("#66000000");

            // Ended rows hide the shared counter with GONE and show the separate replay counter in
            // its place.
            tvPreOrViewCount.setVisibility(View.GONE);
            tvReplayViewCount.setVisibility(View.VISIBLE);
            tvReplayViewCount.setText(LiveFormatUtils.formatCount(bean.replayViewCount));
            // Passing true hides the time line for ended rows; the other branches pass false so a
            // recycled row shows it again.
            holder.setGone(IdRes.tv_live_time, true);
            holder.setText(IdRes.tv_live_time,
                String.format(getContext().getString(StringRes.home_card_duration_minute),
                LiveFormatUtils.formatDuration(bean.duration)));
        } else {
            // Fallback for every other status, including null: shown as not started, with the
            // reserve button always visible and styled by the same reserved-and-logged-in rule as
            // above.
            tvStatus.setText(StringRes.home_live_status_unstart);
            statusColor = ContextCompat.getColor(getContext(), ColorRes.host_light_color);
            tvPreOrViewCount.setText(getContext().getString(StringRes.home_card_reserved_count,
                LiveFormatUtils.formatCount(bean.reservationCount)));
            tvPreOrViewCount.setVisibility(View.VISIBLE);
            tvReplayViewCount.setVisibility(View.INVISIBLE);
            tvPreBtn.setVisibility(View.VISIBLE);
            tvPreBtn.setText(
                bean.reservation && LoginManager.getInstance().isLogin() ? StringRes.home_live_reserved :
                    StringRes.home_live_reserve);
            tvPreBtn.setEnabled(!bean.reservation || !LoginManager.getInstance().isLogin());
            tvPreBtn.setTextColor(bean.reservation && LoginManager.getInstance().isLogin()
                ? ContextCompat.getColor(getContext(), ColorRes.host_light_color)
                : ContextCompat.getColor(getContext(), ColorRes.host_white));
            tvPreBtn.setSolidColor(bean.reservation && LoginManager.getInstance().isLogin()
                ? ContextCompat.getColor(getContext(), ColorRes.host_white)
                : ContextCompat.getColor(getContext(), ColorRes.host_light_color), false);
            holder.setGone(IdRes.tv_live_time, false);
            // As in the expired branch, an empty start time yields a blank line, but the text uses
            // the start-time format instead of the expired one.
            holder.setText(IdRes.tv_live_time, TextUtils.isEmpty(bean.startTime) ? "" :
                String.format(getContext().getString(StringRes.home_live_start_time),
                    LiveFormatUtils.formatTime(bean.startTime, "yyyy-", "MM-dd  HH:mm")));
        }
        // Because every branch assigns statusColor, the badge color always matches the branch that
        // ran.
        ShapeConstraintLayout sclStatus = holder.getView(IdRes.scl_status);
        sclStatus.setSolidColor(statusColor, false);
        TextView tvContent = holder.itemView.findViewById(IdRes.tv_live_title);
        // The title always carries the living-category label, whatever the status; a null or empty
        // name becomes an empty title.
        LiveFormatUtils.setTitleWithLabel(tvContent, getContext().getString(StringRes.home_category_living),
            TextUtils.isEmpty(bean.name) ? "" : bean.name);
        // A null author becomes an empty string, so a recycled row never keeps the previous
        // author.
        holder.setText(IdRes.tv_user_name, bean.author != null ? bean.author : "");
    }
}
