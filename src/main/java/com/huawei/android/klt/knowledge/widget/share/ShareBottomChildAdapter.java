/*
 * Fills the bottom share row from a list of ShareBean items, using the bottom item layout. Each
 * row shows the bean's icon and title, and a tap hands that bean to the listener given to
 * setItemClickListener.
 */
package com.huawei.android.klt.knowledge.widget.share;

import app.shared.android.base.knowledge.KnowledgeIds;
import app.shared.android.base.knowledge.KnowledgeLayouts;
import app.shared.android.base.knowledge.widget.share.OnShareItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ShareBottomChildAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {

    public OnShareItemClickListener itemClickListener;

    public ShareBottomChildAdapter() {
        super(KnowledgeLayouts.knowledge_dialog_share_bottom_item);
    }

    /**
     * The click listener is attached again on every bind, so a recycled row reports the bean it
     * shows now. itemClickListener is read at tap time, so a null listener just ignores the tap.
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
