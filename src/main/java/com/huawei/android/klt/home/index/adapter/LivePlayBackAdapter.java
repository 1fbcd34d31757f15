/*
 * Binds live replay entries to home_live_playback_card_item cards. The title carries the
 * ended-status label, the counter shows the replay view count, and the cover and avatar load
 * through ImageLoader. The adapter holds no state, and each bind writes every field, so recycled
 * cards keep nothing stale.
 */
package com.huawei.android.klt.home.index.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import lib.platform.app.base.core.util.DisplayUtils;
import lib.platform.app.base.home.DrawableRes;
import lib.platform.app.base.home.IdRes;
import lib.platform.app.base.home.LayoutRes;
import lib.platform.app.base.home.StringRes;
import lib.platform.app.base.home.common.util.ImageLoader;
import lib.platform.app.base.home.common.util.LiveFormatUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.home.data.bean.HomePageBean;

import org.jetbrains.annotations.NotNull;

/**
 * 直播回放列表adapter
 */
public class LivePlayBackAdapter extends
    BaseQuickAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean, BaseViewHolder> {
    public LivePlayBackAdapter() {
        super(LayoutRes.home_live_playback_card_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        TextView tvContent = holder.itemView.findViewById(IdRes.tv_content);
        LiveFormatUtils.setTitleWithLabel(tvContent, getContext().getString(StringRes.home_live_status_ended),
            TextUtils.isEmpty(bean.name) ? "" : bean.name);
        // The seen-count format is filled with replayViewCount, not viewCount, so the card counts
        // replay views.
        holder.setText(IdRes.tv_view_count, getContext().getString(StringRes.home_card_seen_count,
            LiveFormatUtils.formatCount(bean.replayViewCount)));
        // A null or empty author falls back to an empty string.
        holder.setText(IdRes.tv_author,
            !TextUtils.isEmpty(bean.author) ? bean.author : "");
        // Uses the same sizes as the all-live list: a 328 by 184 dp cover and a 24 dp avatar.
        ImageLoader.display(holder.getView(IdRes.iv_cover), bean.cover, DrawableRes.common_placeholder,
            DrawableRes.common_load_failed, DisplayUtils.dp2px(getContext(), 328f),
            DisplayUtils.dp2px(getContext(), 184f));
        ImageLoader.displayAvatar(holder.getView(IdRes.iv_head), bean.avatar, DrawableRes.common_default_avatar,
            DisplayUtils.dp2px(getContext(), 24f), DisplayUtils.dp2px(getContext(), 24f));
    }
}
