/*
 * Feeds a horizontal strip of video frame thumbnails in which one entry is flagged as current.
 * Frames are appended one at a time through addItem. Each bound row loads its frame image from the
 * entry's path and shows its highlight background only when that entry is current. Tapping a
 * thumbnail clears the flag on all entries, flags the tapped one, reports its path to the
 * PathSelectedListener when one is set, and redraws the list. Every thumbnail is forced to the
 * width given to the constructor.
 */
package com.huawei.android.klt.video.widget.imagecrop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.video.widget.dialog.adapter.VideoEditInfo;
import com.huawei.android.klt.widget.takephoto.view.RoundImageView;

import app.image.ImageLoaderHub;
import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class CropTrimVideoAdapter extends RecyclerView.Adapter {
    public List<VideoEditInfo> items = new ArrayList<>();
    public LayoutInflater inflater;
    public Context context;
    public PathSelectedListener listener;

    public int thumbWidth;

    public CropTrimVideoAdapter(Context context, int thumbWidth) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.thumbWidth = thumbWidth;
    }

    public void addItem(VideoEditInfo data) {
        items.add(data);
        // The first entry is flagged on each insert so that, before any tap, the first frame
        // appears highlighted.
        items.get(0).isCurrent = true;
        // Only the appended row is announced; for example, the third frame added is inserted at
        // position 2.
        notifyItemInserted(items.size() - 1);
    }

    public void setListener(PathSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbViewHolder thumbViewHolder = (ThumbViewHolder) holder;
        ImageView thumbView = thumbViewHolder.thumbImage;
        View viewBg = thumbViewHolder.background;
        // The image is reloaded on every bind because holders are recycled between rows.
        ImageLoaderHub.getInstance().fromPath(items.get(position).path).withContext(context).into(thumbView);

        // Both branches set visibility, because a recycled holder may still carry the previous
        // row's highlight.
        if (items.get(position).isCurrent) {
            viewBg.setVisibility(View.VISIBLE);
        } else {
            viewBg.setVisibility(View.GONE);
        }
        thumbView.setOnClickListener(v -> {
            for (VideoEditInfo item : items) {
                item.isCurrent = false;
            }
            items.get(position).isCurrent = true;
            if (listener != null) {
                listener.onPathSelected(items.get(position).path);
            }
            // A full refresh is needed because both the old current row and the tapped row change
            // their highlight.
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThumbViewHolder(inflater
            .inflate(LayoutIds.video_item_crop_thumb_layout, parent, false));
    }

    public final class ThumbViewHolder extends RecyclerView.ViewHolder {

        public RoundImageView thumbImage;
        public View background;

        public ThumbViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbImage = itemView.findViewById(ResourceIds.thumb);
            background = itemView.findViewById(ResourceIds.viewBg);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thumbImage.getLayoutParams();
            // The cast requires the thumbnail's parent in the item layout to be a FrameLayout.
            params.width = thumbWidth;
            thumbImage.setLayoutParams(params);
        }
    }

    public interface PathSelectedListener {
        void onPathSelected(String path);
    }
}
