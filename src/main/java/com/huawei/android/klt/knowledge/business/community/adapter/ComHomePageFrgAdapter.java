/*
 * Lays out a capped strip of community tiles: a create tile at position 0, up to eight community
 * entries after it, and a more tile at position 9 once the list holds nine or more entries.
 * getItemCount fixes that shape. bindItem then picks padding, title, icon and click target by
 * position. Every click opens an activity and reports a tracked click.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.DensityUtils;
import shared.platform.app.base.knowledge.StringRes;
import shared.platform.app.base.knowledge.DrawableRes;
import knowledge.helper.ResourceHelper;
import knowledge.helper.AvatarLoader;
import shared.platform.app.base.knowledge.util.TrackIds;
import app.analytics.EventTracker2;

import com.huawei.android.klt.knowledge.base.KBaseAdapter;
import com.huawei.android.klt.knowledge.business.community.ComMoreAc;
import com.huawei.android.klt.knowledge.business.community.ComPreviewActivity;
import com.huawei.android.klt.knowledge.business.community.CreateCommunityActivity;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeItemFrgComForMeBinding;

public class ComHomePageFrgAdapter extends KBaseAdapter<CommunityEntity, KnowledgeItemFrgComForMeBinding> {

    /**
     * Counts one slot for the create tile plus the entries, capped at ten. For example, null or
     * empty gives 1, five entries give 6, and nine or more give 10. With exactly nine entries only
     * the first eight are shown, because position 9 becomes the more tile.
     */
    @Override
    public int getItemCount() {
        if (items == null) {
            return 1;
        }
        return items.size() >= 9 ? 10 : items.size() + 1;
    }

    @Override
    public KnowledgeItemFrgComForMeBinding createBinding(ViewGroup viewGroup, int viewType) {
        return KnowledgeItemFrgComForMeBinding.inflate(LayoutInflater.from(context), viewGroup, false);
    }

    @Override
    public void bindItem(KViewHolder<KnowledgeItemFrgComForMeBinding> holder, CommunityEntity s, int position) {
        // The create tile takes no data from the community list.
        if (position == 0) {
            // The first tile gets 16dp on its leading side and the last tile 16dp on its trailing
            // side. Every other side gets 8dp.
            holder.itemView.setPadding(DensityUtils.dpToPx(context, 16f), 0, DensityUtils.dpToPx(context, 8f), 0);
            holder.binding.tvTitle.setText(ResourceHelper.getString(StringRes.knowledge_create_com));
            holder.binding.ivIcon.setImageResource(DrawableRes.knowledge_add_cover);
            // The listener is set on every bind because recycled holders may carry a listener from
            // another position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, CreateCommunityActivity.class));
                    EventTracker2.getInstance().reportClick(TrackIds.createCommunityClick, holder.itemView);
                }
            });
        } else if (position == 9) {
            holder.itemView.setPadding(DensityUtils.dpToPx(context, 8f), 0, DensityUtils.dpToPx(context, 16f), 0);
            holder.binding.tvTitle.setText(ResourceHelper.getString(StringRes.knowledge_more_com));
            AvatarLoader.loadResource(holder.binding.ivIcon, DrawableRes.knowledge_more_community);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ComMoreAc.class);
                    // Opens the more-communities screen with type_key set to type_admin.
                    intent.putExtra("type_key", "type_admin");
                    context.startActivity(intent);
                    EventTracker2.getInstance().reportClick(TrackIds.moreCommunityClick, holder.itemView);
                }
            });
        } else {
            holder.itemView.setPadding(DensityUtils.dpToPx(context, 8f), 0, DensityUtils.dpToPx(context, 8f), 0);
            // Inner positions are shifted by one for the create tile, so position 1 reads
            // items.get(0) and position 8 reads items.get(7).
            final CommunityEntity community = items.get(position - 1);
            holder.binding.tvTitle.setText(community.getCommunityName());
            AvatarLoader.loadUrl(holder.binding.ivIcon, community.communityCover);
            // The listener captures this entity, so a click opens the preview for the id bound at
            // that moment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ComPreviewActivity.class);
                    intent.putExtra("community_id_key", community.id);
                    context.startActivity(intent);
                    EventTracker2.getInstance().reportClick(TrackIds.communityItemClick, holder.itemView);
                }
            });
        }

    }

}
