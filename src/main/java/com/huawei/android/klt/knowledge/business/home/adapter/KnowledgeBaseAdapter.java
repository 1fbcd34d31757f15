/*
 * Binds library articles into one row layout showing the title, author, formatted creation time,
 * prefixed view and download counts, an avatar and an optional cover. A row tap opens the article
 * detail by library and article id, bumps the local view count so the row redraws with the new
 * number, and records a click event.
 */
package com.huawei.android.klt.knowledge.business.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.knowledge.commondata.entity.LibArticlesEntity;

import app.analytics.EventTracker2;
import app.util.NumUtils;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;
import knowledge.helper.AvatarLoader;
import knowledge.helper.DateFormatHelper;
import knowledge.helper.KnowledgeLogger;
import knowledge.helper.KnowledgeRouter;
import knowledge.helper.ResourceHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 知识库适配器
 *
 */
public class KnowledgeBaseAdapter extends BaseQuickAdapter<LibArticlesEntity, BaseViewHolder> {

    public KnowledgeBaseAdapter() {
        super(KnowledgeLayouts.knowledge_item_home_knowledge_base);
    }

    /**
     * Any exception from opening, redrawing or tracking is caught and its message logged. If
     * opening throws, the view count is not incremented.
     */
    private void onKnowledgeArticleClicked(LibArticlesEntity item, int position, BaseViewHolder helper, View view) {
        try {
            KnowledgeRouter.openLibArticleDetail(getContext(), item.libId, item.id);
            // Only the in-memory entity changes, so 41 views show as 42 right after the tap;
            // position is the layout position captured when the row was bound.
            item.viewCount++;
            notifyItemChanged(position);
            EventTracker2.getInstance().trackClick("0801041118", helper.itemView);
        } catch (Exception e) {
            KnowledgeLogger.info(e.getMessage());
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LibArticlesEntity item) {
        int position = helper.getLayoutPosition();
        helper.setGone(ResourceIds.cvCover, TextUtils.isEmpty(item.coverUrl));
        helper.setText(ResourceIds.tvTitle, item.getTitle());
        // Falls back to authorId when the author name is null or empty.
        helper.setText(ResourceIds.tvName, TextUtils.isEmpty(item.author) ? item.authorId : item.author);
        helper.setText(ResourceIds.tvTime, DateFormatHelper.formatDateTime(item.createdTime));
        // Each count is shown as a localized label, a space, and the number formatted by NumUtils.
        helper.setText(ResourceIds.tvViewcount,
            ResourceHelper.getString(StringResources.knowledge_view_count) + " " + NumUtils.formatLongCount(item.viewCount));
        helper.setText(ResourceIds.tvDownload,
            ResourceHelper.getString(StringResources.knowledge_download_count) + " " + NumUtils.formatLongCount(item.downloadCount));
        ShapeableImageView mImageView = helper.getView(ResourceIds.ivHead);
        ImageView imageView = helper.getView(ResourceIds.ivCover);
        AvatarLoader.loadAvatar(mImageView, item.avatarUrl);
        AvatarLoader.loadPlaceholderImage(imageView, item.coverUrl);
        helper.itemView.setOnClickListener(view -> onKnowledgeArticleClicked(item, position, helper, view));
    }
}
