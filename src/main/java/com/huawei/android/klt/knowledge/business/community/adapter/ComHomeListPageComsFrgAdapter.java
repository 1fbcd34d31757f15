/*
 * Shows a grid of communities, capped at ten cells. The tenth cell is turned into a "more" entry
 * that opens ComMoreAc with this adapter's typeKey, and every other cell opens ComPreviewActivity
 * for its community. Each bind sets a new click listener in both branches, so a recycled cell
 * never keeps the previous row's action.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.business.community.ComMoreAc;
import com.huawei.android.klt.knowledge.business.community.ComPreviewActivity;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;

import app.analytics.EventTracker2;
import app.res.strings2.DrawableIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;
import knowledge.helper.AvatarLoader;
import knowledge.helper.ResourceHelper;

import org.jetbrains.annotations.NotNull;

public class ComHomeListPageComsFrgAdapter extends BaseQuickAdapter<CommunityEntity, BaseViewHolder> {

    /**
     * Passed through unchanged as the "type_key" extra when the "more" cell is clicked.
     */
    public String typeKey;

    public ComHomeListPageComsFrgAdapter(String typeKey) {
        super(KnowledgeLayouts.knowledge_view_com_home_list_page_coms);
        this.typeKey = typeKey;
    }

    @Override
    public int getItemCount() {
        // Caps the visible cells at ten. For example, 15 communities give 10 cells and 4 give 4.
        return Math.min(getData().size(), 10);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CommunityEntity item) {
        int position = helper.getLayoutPosition();
        ImageView icon = helper.getView(ResourceIds.ivComIcon);
        TextView tvComName = helper.getView(ResourceIds.tvComName);
        // Layout position 9 (the tenth cell) swaps its community for the "more" label and icon, so
        // with 15 communities only the first nine are shown by name. The community held at index 9
        // is not displayed.
        if (position == 9 && getData().size() >= 9) {
            tvComName.setText(ResourceHelper.getString(StringResources.knowledge_more_com));
            AvatarLoader.loadImageResource(icon, DrawableIds.knowledge_more_community);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), ComMoreAc.class);
                    intent.putExtra("type_key", typeKey);
                    getContext().startActivity(intent);
                    EventTracker2.getInstance().trackClick("0802020102", helper.itemView);
                }
            });
        } else {
            // Ordinary cell: community name and cover, with the cover falling back to a
            // placeholder image.
            tvComName.setText(item.getCommunityName());
            AvatarLoader.loadPlaceholderImage(icon, item.communityCover);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), ComPreviewActivity.class);
                    intent.putExtra("community_id_key", item.id);
                    getContext().startActivity(intent);
                    EventTracker2.getInstance().trackClick("0801041108", helper.itemView);
                }
            });
        }
    }
}
