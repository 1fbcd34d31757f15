/*
 * Binds each FindArticleEntity into the shared grid-video item layout; BaseQuickAdapter calls
 * convert once for each position it binds. convert resets the item's top padding by position,
 * shows or hides the cover and badge, loads the cover and avatar images, and fills in the title,
 * formatted like count and author name. It then attaches a click listener that records two
 * tracking events for that entry.
 */
package com.huawei.android.klt.knowledge.business.home.adapter;

import android.text.TextUtils;
import android.view.View;

import app.analytics.EventTracker2;
import shared.knowledge.IdRes;
import shared.knowledge.LayoutRes;
import shared.knowledge.business.common.format.CountFormatter;
import shared.knowledge.business.track.TrackUtils;
import knowledge.helper.AvatarLoader;
import shared.knowledge.util.TrackEvents;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.FindArticleEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 发现首页的列表适配器
 */
public class FindHomePageFrgAdapter extends BaseQuickAdapter<FindArticleEntity, BaseViewHolder> {
    /**
     * 适配器初始化
     */
    public FindHomePageFrgAdapter() {
        // Every item uses this one layout resource, so the adapter has no separate view types.
        super(LayoutRes.knowledge_item_gridvideo);
    }


    /**
     * 设置具体item显示信息
     *
     * @param holder 列表项的视图持有者
     * @param entity 解析的实体对象
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, FindArticleEntity entity) {
        // The first two layout positions get a top padding of zero. Every later item copies its
        // own bottom padding into its top padding. Holders are recycled, so both branches must set
        // the top value explicitly, or a reused holder would keep the padding from an earlier
        // position.
        if (holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == 1) {
            holder.itemView.setPadding(holder.itemView.getPaddingStart(), 0, holder.itemView.getPaddingEnd(), holder.itemView.getPaddingBottom());
        } else {
            holder.itemView.setPadding(holder.itemView.getPaddingStart(), holder.itemView.getPaddingBottom(), holder.itemView.getPaddingEnd(), holder.itemView.getPaddingBottom());
        }
        // The cover container is hidden when coverUrl is null or empty, but the image load below
        // still runs.
        holder.setGone(IdRes.fl_Cover, TextUtils.isEmpty(entity.coverUrl));
        holder.setGone(IdRes.ivBoutique, !entity.isBoutique());

        AvatarLoader.loadImage(holder.getView(IdRes.ivCover), entity.coverUrl);
        holder.setText(IdRes.tvContent, entity.getTitle());
        holder.setText(IdRes.tvDig, CountFormatter.format(entity.likeCount));
        AvatarLoader.loadAvatar(holder.getView(IdRes.ivHead), entity.avatarUrl);
        // Falls back to authorId when author is null or empty.
        holder.setText(IdRes.tvName, TextUtils.isEmpty(entity.author) ? entity.authorId : entity.author);

        // The listener is replaced on every bind, so a recycled holder always tracks the entity
        // that was bound to it last.
        holder.itemView.setOnClickListener((view) -> {
            TrackUtils.track(getContext(), "lib_type", "", entity.id);
            EventTracker2.getInstance().track(TrackEvents.ITEM_CLICK, holder.itemView);
        });
    }
}
