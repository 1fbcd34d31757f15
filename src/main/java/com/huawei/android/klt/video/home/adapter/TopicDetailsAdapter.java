/*
 * Fills the grid cells of a topic page from SmallVideoDataDto items. onCreateViewHolder inflates
 * the cell layout, and the holder binds its views once. bindItem then sets every field of the cell
 * for each item, falling back to other fields when one is empty.
 */
package com.huawei.android.klt.video.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.video.base.VBaseRvAdapter;
import com.huawei.android.klt.video.base.VBaseRvViewHolder;
import com.huawei.android.klt.video.databinding.VideoItemTopicDetailsBinding;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;

import app.core.route.LayoutIds;
import app.image.ImageLoaderHub;
import app.util.NumUtils;
import app.util.StringUtils;

import java.util.List;

/**
 * The grid of a topic's videos: cover, play count, title, author and date.
 */
public class TopicDetailsAdapter extends VBaseRvAdapter<SmallVideoDataDto, TopicDetailsAdapter.TopicViewHolder> {
    public TopicDetailsAdapter(Context context, List<SmallVideoDataDto> items) {
        super(context, items);
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the cell itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(LayoutIds.video_item_topic_details, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void bindItem(@NonNull TopicViewHolder holder, SmallVideoDataDto item, int position) {
        // Empty text fields are set to "" rather than skipped, so a recycled cell never keeps the
        // previous item's text.
        holder.binding.tvTopicTitle.setText(StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        // When the author name is empty, the author id is shown in its place.
        holder.binding.tvTopicName.setText(StringUtils.isEmpty(item.getAuthor()) ? item.getAuthorId() : item.getAuthor());
        holder.binding.tvTopicTime.setText(StringUtils.isEmpty(item.getCreatedTime()) ? "" : item.getCreatedTime());
        holder.binding.tvPlayCount.setText(NumUtils.formatLongCount(item.getViewCount()));
        // A video with no cover URL uses its first-frame image as the cover.
        String cover = StringUtils.isEmpty(item.getCoverUrl()) ? item.getFirstFrameUrl() : item.getCoverUrl();
        ImageLoaderHub.getInstance().fromPath(cover).withContext(context).into(holder.binding.ivTopicImage);
        ImageLoaderHub.getInstance().fromPath(item.getAvatarUrl()).withContext(context).into(holder.binding.ivTopicAvatar);
    }

    public static class TopicViewHolder extends VBaseRvViewHolder {
        public final VideoItemTopicDetailsBinding binding;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding looks up the cell's views once per holder rather than on every bind.
            binding = VideoItemTopicDetailsBinding.bind(itemView);
        }
    }
}
