/*
 * Shows up to maxCount picked image thumbnails and, while fewer than maxCount are held, one extra
 * add tile after them. Clearing a thumbnail removes its item, rebinds every row and reports the
 * new count to the listener. The add tile records a click and opens the image picker for the
 * remaining slots. replaceItems and addItems change the list without notifying the adapter.
 */
package com.huawei.android.klt.widget.suggestions;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.imagepicker.model.ImagePickerMode;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;

import app.analytics.EventTracker2;
import app.host.res.ColorRes2;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;
import imagepicker.ImagePicker;
import app.image.ImageLoaderHub;

import java.util.ArrayList;
import java.util.List;

public class SuggestPicAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter; replaceItems copies into it rather than keeping the caller's list.
     */
    public List<MediaItem> items = new ArrayList<>();
    public Context context;
    public int maxCount = 4;
    public CountChangeListener listener;

    public SuggestPicAdapter(Context context, List<MediaItem> list, CountChangeListener listener) {
        this.context = context;
        this.listener = listener;
        replaceItems(list);
    }

    /**
     * Appends without a notify call and without trimming to maxCount.
     */
    public void addItems(List<MediaItem> list) {
        if (list != null && !list.isEmpty()) {
            this.items.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        // E.g. with maxCount 4, two items give three positions with the add tile at position 2,
        // while four or more items give exactly four positions and no add tile.
        return items.size() < maxCount ? items.size() + 1 : maxCount;
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public final void loadImage(String path, ShapeableImageView imageView) {
        ImageLoaderHub.getInstance().fromPath(path).with(context).into(imageView);
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.host_suggest_img_view, parent, false);
        return new PicViewHolder(view);
    }

    public final void replaceItems(List<MediaItem> list) {
        // A null list just empties the current items.
        final List<MediaItem> tempList = list != null ? list : new ArrayList<MediaItem>();
        this.items.clear();
        this.items.addAll(tempList);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof PicViewHolder)) {
            return;
        }

        // The add tile is the position equal to the item count, which exists only while
        // items.size() is below maxCount.
        if (position == items.size()) {
            ((PicViewHolder)holder).addButton.setVisibility(View.VISIBLE);
            ((PicViewHolder)holder).clearButton.setVisibility(View.GONE);
            ((PicViewHolder) holder).picView.setBackgroundResource(ColorRes2.host_divider_color);
            loadImage("", ((PicViewHolder) holder).picView);
        }  else {
            ((PicViewHolder)holder).addButton.setVisibility(View.GONE);
            ((PicViewHolder)holder).clearButton.setVisibility(View.VISIBLE);
            loadImage(items.get(position).path, ((PicViewHolder) holder).picView);
        }

        ((PicViewHolder) holder).clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                items.remove(position);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onCountChanged(items.size());
                }
            }
        });

        ((PicViewHolder) holder).addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker2.getInstance().trackClick("124105", v);
                // Requests only the free slots, e.g. maxCount 4 with 3 items allows 1 more; max
                // keeps it at 0 when more than maxCount items are held.
                int imageCount = Math.max(maxCount - items.size(), 0);
                // The picker is started from context, which must be an Activity for the cast to
                // succeed.
                ImagePicker.newBuilder()
                        .setMaxCount(imageCount)
                        .setMaxSize(5L)
                        .setMode(ImagePickerMode.IMAGE)
                        .start((Activity)context);
            }
        });
    }

    public interface CountChangeListener
    {
        void onCountChanged(int count);
    }

    public static class PicViewHolder extends RecyclerView.ViewHolder {

        public ShapeableImageView picView;

        public ImageView addButton;
        public ImageView clearButton;
        public RelativeLayout root;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(ViewIds.view_root);
            picView = itemView.findViewById(ViewIds.iv_suggest_pic);
            addButton = itemView.findViewById(ViewIds.iv_suggest_add);
            clearButton = itemView.findViewById(ViewIds.iv_suggest_clear);
        }
    }
}
