/*
 * Binds cards for top communities, showing name, summary, member and view counts, cover and join
 * state. Each card gets a background colour that rotates by position. Tapping a card opens the
 * community preview, raises the shown view count by one locally and reports a click event. A
 * payload rebind refreshes only the view-count text.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.business.community.ComPreviewActivity;
import com.huawei.android.klt.knowledge.business.community.widget.ComJoinStateView;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;

import app.util.NumUtils;
import app.util.DensityUtils;
import app.res.strings2.DrawableIds;
import app.res.strings2.ResourceIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.StringResources;
import app.analytics.EventTracker2;
import knowledge.helper.AvatarLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ComBottomAllFrgTopAdapter extends BaseQuickAdapter<CommunityEntity, BaseViewHolder> {

    public ComBottomAllFrgTopAdapter() {
        super(KnowledgeLayouts.knowledge_item_frg_com_top_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CommunityEntity item) {
        int p = holder.getLayoutPosition();
        // The outer edges get 8dp and inner gaps 4dp per side. For example, with three cards the
        // first gets left 8 and right 4, the middle gets 4 and 4, and the last gets 4 and 8. A
        // single card gets 8 on both sides.
        holder.itemView.setPadding(DensityUtils.dpToPx(getContext(), p == 0 ? 8.0F : 4.0F),
                0,
                DensityUtils.dpToPx(getContext(), p == getData().size() - 1 ? 8.0F : 4.0F),
                0);
        holder.setText(ResourceIds.tv_name, item.getCommunityName());
        holder.setText(ResourceIds.tv_summary, item.communityIntroduction);
        ConstraintLayout clRoot = holder.getView(ResourceIds.clRoot);
        // Backgrounds cycle every three positions: 0 blue, 1 orange, 2 purple, then position 3 is
        // blue again.
        switch (holder.getLayoutPosition() % 3) {
            case 0:
                clRoot.setBackground(getContext().getDrawable(DrawableIds.knowledge_ranking_bg_blue));
                break;
            case 1:
                clRoot.setBackground(getContext().getDrawable(DrawableIds.knowledge_ranking_bg_orange));
                break;
            case 2:
                clRoot.setBackground(getContext().getDrawable(DrawableIds.knowledge_ranking_bg_purple));
                break;
        }
        holder.setText(ResourceIds.tv_menber,
                getContext().getString(StringResources.knowledge_member_count) + " " + NumUtils.formatLongCount(item.memberCount));
        holder.setText(ResourceIds.tv_artical,
                getContext().getString(StringResources.knowledge_view_count) + " " + NumUtils.formatLongCount(item.viewCount));
        AvatarLoader.loadPlaceholderImage(holder.getView(ResourceIds.iv_cover), item.communityCover);
        ComJoinStateView joinView = (ComJoinStateView) holder.getView(ResourceIds.fl_join);
        joinView.setCommunity(item, true);
        // Only the lsView child reacts to taps; the rest of the card, including the join view,
        // keeps its own handling.
        holder.getView(ResourceIds.lsView).setOnClickListener(view -> onItemClick(item, holder, view));
    }

    /**
     * Launches ComPreviewActivity with the community id under "community_id_key". It then
     * pre-increments the entity's viewCount and writes the new value straight into the holder. For
     * example, 99 becomes 100 on screen without an adapter notify.
     */
    private void onItemClick(CommunityEntity item, BaseViewHolder holder, View view) {
        Intent intent = new Intent(getContext(), ComPreviewActivity.class);
        intent.putExtra("community_id_key", item.id);
        getContext().startActivity(intent);
        holder.setText(ResourceIds.tv_artical,
                getContext().getString(StringResources.knowledge_view_count) + " " + NumUtils.formatLongCount(++item.viewCount));
        EventTracker2.getInstance().trackClick("0801041108", holder.itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        // An empty payload list does a full bind through convert. Any payload refreshes only the
        // view-count text from the entity.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            CommunityEntity entity = getData().get(position);
            holder.setText(ResourceIds.tv_artical,
                    getContext().getString(StringResources.knowledge_view_count) + " " + NumUtils.formatLongCount(entity.viewCount));
        }
    }
}
