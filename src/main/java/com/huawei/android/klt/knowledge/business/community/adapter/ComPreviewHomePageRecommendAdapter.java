/*
 * Binds recommended resources, each with a title, a type tag, a pin tag and a cover. A click
 * routes to the resource through CommunityRouter using this adapter's sourceId and records a click
 * event. View counts are not changed locally.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;

import app.analytics.EventTracker2;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;
import d.g.a.b.community.router.CommunityRouter;
import knowledge.helper.AvatarLoader;

import org.jetbrains.annotations.NotNull;

public class ComPreviewHomePageRecommendAdapter extends BaseQuickAdapter<ComCardEntity.ResourcesListEntity, BaseViewHolder> {

    public String sourceId;

    public ComPreviewHomePageRecommendAdapter(String sourceId) {
        super(KnowledgeLayouts.knowledge_com_preview_frg_item_recommend_item);
        this.sourceId = sourceId;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ComCardEntity.ResourcesListEntity item) {
        helper.setText(ResourceIds.tv_title, item.getTitle());
        // The tag reads as a discussion for the "discuss" resource type and as a library article
        // for any other type, including null. If the string lookup throws, the error is logged and
        // the tag keeps whatever text the view already had.
        try {
            helper.setText(ResourceIds.tv_tag,
                    "discuss".equals(item.resourceType) ? getContext().getString(StringResources.knowledge_community_discuss) :
                            getContext().getString(StringResources.knowledge_community_article_libs));
        } catch (Exception e) {
            LogTool.logException(e);
        }
        // isTop equal to 1 shows the pin tag. Any other value hides it.
        helper.setGone(ResourceIds.tv_pinning, item.isTop != 1);
        ImageView cover = helper.getView(ResourceIds.iv_cover);
        AvatarLoader.loadPlaceholderImage(cover, item.coverUrl);
        helper.itemView.setOnClickListener(v -> openRecommend(item, helper, v));
    }

    private void openRecommend(ComCardEntity.ResourcesListEntity data, BaseViewHolder helper, View v) {
        CommunityRouter.openByType(getContext(), sourceId, data.resourceId, data.resourceType);
        EventTracker2.getInstance().trackClick("0802020306", helper.itemView);
    }
}
