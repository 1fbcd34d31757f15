/*
 * Binds knowledge-library article rows with a title, an author, an optional cover and an avatar. A
 * click routes through CommunityRouter using each item's own libId as the source, rather than a
 * community id, and records a click event.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;

import app.analytics.EventTracker2;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import d.g.a.b.community.router.CommunityRouter;
import knowledge.helper.AvatarLoader;

import org.jetbrains.annotations.NotNull;

public class ComPreviewHomePageLibArticleAdapter extends BaseQuickAdapter<ComCardEntity.ResourcesListEntity, BaseViewHolder> {

    public ComPreviewHomePageLibArticleAdapter() {
        super(KnowledgeLayouts.knowledge_com_preview_frg_item_lib_article_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ComCardEntity.ResourcesListEntity item) {
        // Uses the raw title and author fields directly, with no fallback to another field.
        helper.setText(ResourceIds.tv_title, item.title);
        helper.setText(ResourceIds.tv_name, item.author);
        // The cover card is hidden when coverUrl is empty.
        helper.setGone(ResourceIds.cv_cover, TextUtils.isEmpty(item.coverUrl));
        ImageView cover = helper.getView(ResourceIds.iv_cover);
        ShapeableImageView avatar = helper.getView(ResourceIds.iv_head);
        AvatarLoader.loadPlaceholderImage(cover, item.coverUrl);
        AvatarLoader.loadAvatar(avatar, item.avatarUrl);
        helper.itemView.setOnClickListener(v -> openLibArticle(item, helper, v));
    }

    private void openLibArticle(ComCardEntity.ResourcesListEntity data, BaseViewHolder helper, View v) {
        // The source passed to the router comes from the item's libId, because this adapter holds
        // no sourceId.
        CommunityRouter.openByType(getContext(), data.libId, data.resourceId, data.resourceType);
        // 埋点
        EventTracker2.getInstance().trackClick("0802020308", helper.itemView);
    }
}
