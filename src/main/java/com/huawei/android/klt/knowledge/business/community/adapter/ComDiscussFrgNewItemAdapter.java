/*
 * Binds a list of discussion posts with optional cover, title, author, creation time, view count,
 * avatar and pinned label. Tapping a post opens its detail page, adds one to its view count
 * locally, redraws that row and reports a click event. The type given to the constructor is passed
 * on to the detail navigation.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.knowledge.commondata.entity.DiscussEntity;

import app.util.NumUtils;
import app.util.DensityUtils;
import app.res.strings2.ResourceIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.StringResources;
import d.g.a.b.community.nav.DetailNavigator;
import knowledge.helper.ResourceHelper;
import knowledge.helper.DateFormatHelper;
import knowledge.helper.AvatarLoader;
import app.analytics.EventTracker2;

import org.jetbrains.annotations.NotNull;

public class ComDiscussFrgNewItemAdapter extends BaseQuickAdapter<DiscussEntity, BaseViewHolder> {

    public String type;

    public ComDiscussFrgNewItemAdapter(String type, boolean isLoginTag) {
        super(KnowledgeLayouts.knowledge_item_com_discuss);
        this.type = type;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DiscussEntity item) {
        int p = holder.getLayoutPosition();
        // The cover container is hidden when the post has no cover URL.
        holder.setGone(ResourceIds.cvCover, TextUtils.isEmpty(item.coverUrl));
        holder.setText(ResourceIds.tvTitle, item.getTitle());
        // The author id is shown when the author name is empty.
        holder.setText(ResourceIds.tvName, TextUtils.isEmpty(item.author) ? item.authorId : item.author);
        holder.setText(ResourceIds.tvTime,
                ResourceHelper.getString(StringResources.knowledge_time) + " " + DateFormatHelper.formatDateTime(
                        item.createdTime));
        holder.setText(ResourceIds.tvViewcount,
                ResourceHelper.getString(StringResources.knowledge_view_count) + " " + NumUtils.formatLongCount(
                        item.viewCount));
        holder.setGone(ResourceIds.tv_pinning, !(item.isTop == 1));
        TextView tvTitle = (TextView) holder.getView(ResourceIds.tvTitle);

        // Pinned posts get 6dp left title padding instead of 12dp, which tightens the gap next to
        // the pinned label.
        if (item.isTop == 1) {
            tvTitle.setPadding(DensityUtils.dpToPx(6.0F), 0, 0, 0);
        } else {
            tvTitle.setPadding(DensityUtils.dpToPx(12.0F), 0, 0, 0);
        }
        ShapeableImageView ivHead = (ShapeableImageView) holder.getView(ResourceIds.ivHead);
        ImageView ivCover = (ImageView) holder.getView(ResourceIds.ivCover);
        AvatarLoader.loadAvatar(ivHead, item.avatarUrl);
        AvatarLoader.loadPlaceholderImage(ivCover, item.coverUrl);
        holder.itemView.setOnClickListener(view -> onItemClick(item, p, view));
    }

    /**
     * Navigation gets "discuss_type" and this adapter's type along with the post id. The entity's
     * viewCount is then incremented and row p, captured at bind time, is rebound to show it, for
     * example 41 becomes 42. The tracking event fires last.
     */
    private void onItemClick(DiscussEntity item, int p, View view) {
        DetailNavigator.open(getContext(), "discuss_type", type, item.id);
        item.viewCount++;
        notifyItemChanged(p);
        EventTracker2.getInstance().trackClick("0801041125", view);
    }
}
