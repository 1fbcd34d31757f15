/*
 * Shows a list of MediaItems as square thumbnails, 54dp on each side, and marks the one at
 * selectedPosition with a cover image. The list passed to the constructor is kept and mutated in
 * place by replaceItems and replaceItem, so the caller's list changes too. selectedPosition
 * changes either from outside through updateSelectedPosition or when a tap reaches the listener.
 * Both paths redraw every item.
 */
package com.huawei.android.klt.widget.imagepicker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;

import app.util.DensityUtils;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerGalleryAdapter extends RecyclerView.Adapter<ImagePickerGalleryAdapter.GalleryHolder> {

    public List<MediaItem> items;
    public Activity activity;
    public GalleryItemClickListener listener;
    /**
     * Index of the highlighted item, starting at the first. It is not checked against the list, so
     * a value outside 0..size-1 highlights nothing.
     */
    public int selectedPosition = 0;
    public int itemSize;

    public ImagePickerGalleryAdapter(Activity activity, ArrayList<MediaItem> items) {
        this.activity = activity;
        this.items = items;
        // 54dp converted to pixels once, for example 162 px at density 3, and used as Glide's
        // decode size.
        itemSize = DensityUtils.dpToPxWithContext(activity, 54f);
    }

    public void replaceItems(List<MediaItem> items) {
        // Contents are copied into the existing list rather than replacing the reference, so the
        // caller's list stays shared with the adapter.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Finds oldValue by equals through indexOf and puts newValue at the same index; a null
     * oldValue appends newValue instead. A missing oldValue or a null newValue leaves the list
     * unchanged, but the adapter is still notified unless the list is null.
     */
    public void replaceItem(MediaItem oldValue, MediaItem newValue) {
        if (items == null) {
            return;
        }
        if (oldValue != null) {
            int pos = items.indexOf(oldValue);
            if (pos > -1 && pos < items.size()) {
                if (newValue != null) {
                    items.remove(pos);
                    items.add(pos, newValue);
                }
            }
        } else {
            if (newValue != null) {
                items.add(newValue);
            }
        }
        notifyDataSetChanged();
    }

    public void updateSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ImagePickerGalleryAdapter.GalleryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(LayoutRes.host_image_picker_gallery_item, parent, false);
        return new GalleryHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryHolder holder, final int position) {
        // Binding stops while the activity is finishing or destroyed, since Glide rejects requests
        // for a destroyed activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            LogTool.error("[onBindViewHolder] gallery activity is finish.");
            return;
        }

        MediaItem item = items.get(position);
        // override caps the decode at itemSize square, and dontAnimate avoids a fade each time
        // notifyDataSetChanged rebinds the cells.
        Glide.with(activity).load(item.path).centerCrop().dontAnimate().override(itemSize, itemSize).into(holder.image);
        if (selectedPosition == position) {
            holder.coverImage.setVisibility(View.VISIBLE);
        } else {
            holder.coverImage.setVisibility(View.GONE);
        }
        // Uses the position captured at bind time. Selection moves only when a listener is set, so
        // with no listener taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    selectedPosition = position;
                    listener.onItemClick(holder.itemView, position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class GalleryHolder extends RecyclerView.ViewHolder {

        public ImageView coverImage;
        public ImageView image;
        public RelativeLayout rootLayout;

        public GalleryHolder(View view) {
            super(view);
            coverImage = view.findViewById(ViewIds.iv_cover);
            image = view.findViewById(ViewIds.iv_image);
            rootLayout = view.findViewById(ViewIds.rl_item_view);
        }
    }

    public void setGalleryItemClickListener(GalleryItemClickListener listener) {
        this.listener = listener;
    }

    public interface GalleryItemClickListener {
        public void onItemClick(View view, int position);
    }
}
