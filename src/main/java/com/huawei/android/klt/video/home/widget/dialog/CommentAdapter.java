/*
 * Binds CommentBean items into rows inflated from the comment item layout, switching between a
 * top-level look and a nested reply look based on the item's type. Each holder keeps the view
 * binding made from its row, and bindItem fills the avatar, nickname, text and formatted like
 * count from the bean and its user.
 */
package com.huawei.android.klt.video.home.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.video.base.VBaseRvAdapter;
import com.huawei.android.klt.video.base.VBaseRvViewHolder;
import com.huawei.android.klt.video.databinding.VideoItemCommentBinding;
import com.huawei.android.klt.video.home.bean.CommentBean;

import app.util.NumUtils;
import app.core.route.LayoutIds;

public class CommentAdapter extends VBaseRvAdapter<CommentBean, CommentAdapter.CommentViewHolderV> {

    @Override
    public void bindItem(@NonNull CommentViewHolderV holder, CommentBean item, int position) {
        // Replies ("sub_comment") hide the large avatar with INVISIBLE so its space stays reserved
        // and the row is indented, show the small avatar group and drop the more button; every
        // other type gets the reverse.
        if (item.type.equals("sub_comment")) {
            holder.binding.ivBigHead.setVisibility(View.INVISIBLE);
            holder.binding.llSmallHeadIcon.setVisibility(View.VISIBLE);
            holder.binding.flMore.setVisibility(View.GONE);
        } else {
            holder.binding.ivBigHead.setVisibility(View.VISIBLE);
            holder.binding.llSmallHeadIcon.setVisibility(View.GONE);
            holder.binding.flMore.setVisibility(View.VISIBLE);
        }
        // Both avatar views receive the same image; the visibility set above decides which one is
        // seen.
        holder.binding.ivBigHead.setImageResource(item.getUserBean().getHead());
        holder.binding.ivSmallHead.setImageResource(item.getUserBean().getHead());
        holder.binding.tvNickname.setText(item.getUserBean().getNickName());
        holder.binding.tvContent.setText(item.getContent());
        // The raw like count goes through NumUtils.formatCount before it is displayed.
        holder.binding.tvLikeCount.setText(NumUtils.formatCount(item.getLikeCount()));
    }

    @NonNull
    @Override
    public CommentViewHolderV onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
            .inflate(LayoutIds.video_item_comment, parent, false);
        return new CommentViewHolderV(view);
    }

    protected CommentAdapter() {
        super(null, null);
    }

    public class CommentViewHolderV extends VBaseRvViewHolder {
        private VideoItemCommentBinding binding;

        public CommentViewHolderV(View itemView) {
            super(itemView);
            // The binding is created once per inflated row and reused on every rebind.
            binding = VideoItemCommentBinding.bind(itemView);
        }
    }
}
