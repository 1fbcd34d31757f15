/*
 * Fills the top share row with ShareBean items, using the top item layout. It sets each row's icon
 * and title and passes a tapped bean to the listener given to setItemClickListener.
 */
package com.huawei.android.klt.knowledge.widget.share;

import app.shared.android.base.knowledge.KnowledgeIds;
import app.shared.android.base.knowledge.KnowledgeLayouts;
import app.shared.android.base.knowledge.widget.share.OnShareItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ShareTopChildAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {

    public OnShareItemClickListener itemClickListener;

    public ShareTopChildAdapter() {
        super(KnowledgeLayouts.knowledge_dialog_share_top_item);
    }

    /**
     * The listener is set on every bind, so a reused view always reports its current bean. The
     * listener field is checked when the tap happens, and a null listener ignores the tap.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, ShareBean item) {
        holder.setImageResource(KnowledgeIds.ivImage, item.imgResouse);
        holder.setText(KnowledgeIds.tvTitle, item.title);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        });
    }

    public void setItemClickListener(OnShareItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
