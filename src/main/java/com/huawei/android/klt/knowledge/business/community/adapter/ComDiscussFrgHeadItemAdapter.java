/*
 * Binds one page of a ranked discussion list, showing rank number, pinned label and title. The
 * rank is computed from the page index and the row position. The top three ranks get their own
 * colours and the rest are grey. Tapping a row opens the discussion detail, adds one to its view
 * count and rebinds that row.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.DiscussEntity;

import app.res.strings2.ResourceIds;
import app.res.strings2.KnowledgeLayouts;
import d.g.a.b.community.nav.DetailNavigator;

import org.jetbrains.annotations.NotNull;

public class ComDiscussFrgHeadItemAdapter extends BaseQuickAdapter<DiscussEntity, BaseViewHolder> {

    public String type;
    public int page;

    public ComDiscussFrgHeadItemAdapter(String type, int page) {
        super(KnowledgeLayouts.knowledge_view_discuss_head_root_item);
        this.type = type;
        this.page = page;
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, DiscussEntity item) {
        int p = holder.getLayoutPosition();
        // Ranks assume six rows per page and start at 1. For example, page 0 row 0 is rank 1, and
        // page 1 row 2 is 1×6+2+1 = 9.
        int position = page * 6 + p + 1;
        if (position == 1) {
            holder.setTextColor(ResourceIds.tv_position, Color.parseColor("#FE2E47"));
        } else if (position == 2) {
            holder.setTextColor(ResourceIds.tv_position, Color.parseColor("#FF6603"));
        } else if (position == 3) {
            holder.setTextColor(ResourceIds.tv_position, Color.parseColor("#FBA910"));
        } else {
            holder.setTextColor(ResourceIds.tv_position, Color.parseColor("#CCCCCC"));
        }

        // The pinned label is shown only when isTop equals 1.
        holder.setGone(ResourceIds.tv_pinning, !(item.isTop == 1));
        holder.setText(ResourceIds.tv_position, String.valueOf(position));
        holder.setText(ResourceIds.tv_title, item.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens detail with the adapter's type and the item id, then bumps the count
                // locally. The row index captured at bind time is the one redrawn.
                DetailNavigator.open(getContext(), "discuss_type", type, item.id);
                item.viewCount++;
                notifyItemChanged(p);
            }
        });
    }
}
