/*
 * Binds the list of community activity items: a title, an author (falling back to the author id),
 * a publish time, view and download counts, avatar, cover and pin tag. A click routes to the
 * resource with this adapter's sourceId, bumps the view count in memory, rebinds the row and
 * records a click event.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;

import app.analytics.EventTracker2;
import app.util.DensityUtils;
import app.util.NumUtils;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;
import d.g.a.b.community.router.CommunityRouter;
import knowledge.helper.AvatarLoader;
import knowledge.helper.DateFormatHelper;
import knowledge.helper.ResourceHelper;

import org.jetbrains.annotations.NotNull;

public class ComPreviewHomePageDynamicAdapter extends BaseQuickAdapter<ComCardEntity.ResourcesListEntity, BaseViewHolder> {

    public String sourceId;
    public Context context;

    public ComPreviewHomePageDynamicAdapter(Context context, String sourceId) {
        super(KnowledgeLayouts.knowledge_com_preview_frg_item_dynamic_item);
        this.context = context;
        this.sourceId = sourceId;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ComCardEntity.ResourcesListEntity item) {
        int position = helper.getLayoutPosition();
        // The cover card is hidden when there is no cover URL, though the image load below still
        // runs.
        helper.setGone(ResourceIds.cvCover, TextUtils.isEmpty(item.coverUrl));
        helper.setText(ResourceIds.tvTitle, item.getTitle());
        // An empty author name falls back to showing authorId.
        helper.setText(ResourceIds.tvName, TextUtils.isEmpty(item.author) ? item.authorId : item.author);
        helper.setText(ResourceIds.tvTime, ResourceHelper.getString(StringResources.knowledge_time) + " " + DateFormatHelper.formatDateTime(item.issueTime));

        helper.setText(ResourceIds.tvViewcount, ResourceHelper.getString(StringResources.knowledge_view_count) + " " + NumUtils.formatLongCount(item.viewCount));
        helper.setText(ResourceIds.tvDownload, ResourceHelper.getString(StringResources.knowledge_download_count) + " " + NumUtils.formatLongCount(item.downloadCount));
        // Discussion items have no download count, so both the count and the dot before it are
        // hidden for the "discuss" resource type.
        helper.setGone(ResourceIds.tvDownload, "discuss".equals(item.resourceType));
        helper.setGone(ResourceIds.cvPointTwo, "discuss".equals(item.resourceType));
        ShapeableImageView avatar = helper.getView(ResourceIds.ivHead);
        ImageView cover = helper.getView(ResourceIds.ivCover);
        AvatarLoader.loadAvatar(avatar, item.avatarUrl);
        AvatarLoader.loadPlaceholderImage(cover, item.coverUrl);
        // isTop equal to 1 shows the pin tag.
        helper.setGone(ResourceIds.tv_pinning, item.isTop != 1);
        TextView title = helper.getView(ResourceIds.tvTitle);
        // The left inset is 12dp when unpinned and 6dp when pinned, where the pin tag sits before
        // the title. It is set on every bind because rows are recycled.
        if (item.isTop != 1) {
            title.setPadding(DensityUtils.dpToPx(12.0F), 0, 0, 0);
        } else {
            title.setPadding(DensityUtils.dpToPx(6.0F), 0, 0, 0);
        }
        helper.itemView.setOnClickListener(v -> openDynamic(item, position, helper, v));
    }

    private void openDynamic(ComCardEntity.ResourcesListEntity item, int position, BaseViewHolder helper, View v) {
        CommunityRouter.openByType(context, sourceId, item.resourceId, item.resourceType);
        // 本地更新
        item.viewCount++;
        // The increment is only local. For example, a row showing 9 views shows 10 after the
        // click, since the row is rebound at its bind-time position.
        notifyItemChanged(position);
        EventTracker2.getInstance().trackClick("0802020314", helper.itemView);
    }
}
