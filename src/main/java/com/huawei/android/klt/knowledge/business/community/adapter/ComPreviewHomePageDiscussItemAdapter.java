/*
 * Banner-style pager of discussion entries, each showing a title, view and comment counts, and a
 * pin tag. A click routes to the resource through CommunityRouter using this adapter's sourceId.
 * It then raises the item's view count locally and rebinds that page so the new count shows right
 * away, and finally records a click event.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;

import app.analytics.EventTracker2;
import app.util.DensityUtils;
import app.util.NumUtils;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;
import d.g.a.b.community.router.CommunityRouter;
import knowledge.helper.ResourceHelper;

import java.util.List;

public class ComPreviewHomePageDiscussItemAdapter extends BannerAdapter<ComCardEntity.ResourcesListEntity, BaseViewHolder> {

    public Context context;
    public String sourceId;

    public ComPreviewHomePageDiscussItemAdapter(Context context, String sourceId, List<ComCardEntity.ResourcesListEntity> datas) {
        super(datas);
        this.context = context;
        this.sourceId = sourceId;
    }

    @Override
    public void onBindView(BaseViewHolder holder, ComCardEntity.ResourcesListEntity data, int position, int size) {
        holder.setText(ResourceIds.tvTitle, data.getTitle());
        String viewCountCn = ResourceHelper.getString(StringResources.knowledge_view_count);
        // Each label is the localized caption, a space, and the formatted count.
        holder.setText(ResourceIds.tvBrowse, viewCountCn + " " + NumUtils.formatLongCount(data.viewCount));

        String commentCountCn = ResourceHelper.getString(StringResources.knowledge_comment_count);
        holder.setText(ResourceIds.tvChats, commentCountCn + " " + NumUtils.formatLongCount(data.commentCount));
        // isTop equal to 1 marks a pinned entry. Any other value hides the pin tag.
        holder.setGone(ResourceIds.tv_pinning, data.isTop != 1);
        TextView title = holder.getView(ResourceIds.tvTitle);
        // A pinned entry gets a 6dp left inset so the title clears the pin tag. An unpinned one
        // has no inset, and resetting to 0 clears any inset left by a recycled page.
        if (data.isTop != 1) {
            title.setPadding(0, 0, 0, 0);
        } else {
            title.setPadding(DensityUtils.dpToPx(6.0F), 0, 0, 0);
        }
        holder.itemView.setOnClickListener(v -> openDiscuss(data, position, holder, v));
    }

    /**
     * The position is the one captured at bind time. The counter is changed only in memory, for
     * example 41 views become 41 + 1 = 42 on screen without fetching from the server.
     */
    private void openDiscuss(ComCardEntity.ResourcesListEntity data, int position, BaseViewHolder holder, View v) {
        CommunityRouter.openByType(context, sourceId, data.resourceId, data.resourceType);
        data.viewCount++;
        notifyItemChanged(position);
        EventTracker2.getInstance().trackClick("0802020604", holder.itemView);
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(KnowledgeLayouts.knowledge_com_preview_frg_item_discuss_item, parent, false);
        return new BaseViewHolder(root);
    }
}
