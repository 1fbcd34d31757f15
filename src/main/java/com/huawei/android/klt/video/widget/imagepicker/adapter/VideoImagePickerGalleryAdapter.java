/*
 * Shows a row of thumbnails for a list of MediaItem and highlights the one at selectedPosition
 * with a cover image. Taps update the highlight and are reported through
 * OnGalleryItemClickListener, and setSelectedPosition moves the highlight from outside.
 * replaceItem and replaceItems change the stored list in place, and each change is followed by a
 * full refresh.
 */
package com.huawei.android.klt.video.widget.imagepicker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;
import app.image.ImageLoaderHub;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频图片Gallery Adapter
 */
public class VideoImagePickerGalleryAdapter extends RecyclerView.Adapter<VideoImagePickerGalleryAdapter.GalleryHolder> {
    /**
     * The list passed to the constructor is stored as it is, so changes made here are also seen by
     * whoever holds it.
     */
    public List<MediaItem> items;
    public Activity activity;
    public OnGalleryItemClickListener itemClickListener;

    /**
     * 已选择项
     */
    public int selectedPosition = 0;

    public VideoImagePickerGalleryAdapter(Activity activity, ArrayList<MediaItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public GalleryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(LayoutRes.host_image_picker_gallery_item, parent, false);
        return new GalleryHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * If old is present, current takes its index; if old is null, current is appended. For
     * example, with [a, b], replaceItem(b, c) gives [a, c], and then replaceItem(null, d) gives
     * [a, c, d]. If old is not found, nothing changes, but the adapter still refreshes.
     */
    public void replaceItem(MediaItem old, MediaItem current) {
        if (items == null) return;
        if (old != null) {
            int index = items.indexOf(old);
            if (index > -1 && index < items.size() && current != null) {
                items.remove(index);
                items.add(index, current);
            }
        } else {
            if (current != null) {
                items.add(current);
            }
        }
        notifyDataSetChanged();
    }

    public void replaceItems(List<MediaItem> newItems) {
        // The list is cleared before copying, so passing the stored list itself as newItems leaves
        // it empty.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(GalleryHolder holder, int i) {
        // Once the activity is finishing or destroyed, the holder is left unbound and the call is
        // only logged.
        if (activity.isFinishing() || activity.isDestroyed()) {
            LogTool.error("[onBindViewHolder] gallery activity is finish.");
            return;
        }

        final MediaItem item = items.get(i);
        // The click uses the position from the time of binding, which stays current because every
        // list change here triggers a full rebind.
        final int position = i;
        final GalleryHolder target = holder;
        ImageLoaderHub.getInstance().fromPath(item.path).with(activity).into(holder.image);
        if (selectedPosition == i) {
            holder.coverImage.setVisibility(View.VISIBLE);
        } else {
            holder.coverImage.setVisibility(View.GONE);
        }
        target.itemView.setOnClickListener(v -> onItemClicked(position, target, v));
    }

    /**
     * Item点击
     */
    private void onItemClicked(int position, GalleryHolder holder, View view) {
        // With no listener set, a tap does nothing, and the highlight does not move either.
        if (itemClickListener != null) {
            selectedPosition = position;
            itemClickListener.onItemClick(holder.itemView, position);
            // A full refresh is needed so that the previously highlighted thumbnail loses its
            // cover as well.
            notifyDataSetChanged();
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 给每个Item注册监听事件
     */
    public void setOnItemClickListener(OnGalleryItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    public interface OnGalleryItemClickListener {
        void onItemClick(View view, final int position);
    }

    public class GalleryHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout itemLayout;
        public ImageView coverImage;

        public GalleryHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(ViewIds.iv_image);
            itemLayout = itemView.findViewById(ViewIds.rl_item_view);
            coverImage = itemView.findViewById(ViewIds.iv_cover);
        }

        public static ImageView getImage(GalleryHolder holder) {
            return holder.image;
        }

        public static ImageView getCoverImage(GalleryHolder holder) {
            return holder.coverImage;
        }
    }
}
