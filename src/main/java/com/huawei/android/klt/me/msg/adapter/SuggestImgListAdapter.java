/*
 * Shows a list of suggestion image URLs as thumbnails. Tapping one opens a preview of all the
 * images, starting at the tapped position. The adapter keeps its own list, which setImageUrls
 * refills, and it needs a Context for both image loading and the preview.
 */
package com.huawei.android.klt.me.msg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.school.bridge.SchoolBridgeHolder;
import app.image.ImageLoaderHub;
import app.suite.mobile.core.host.HostViewIds;
import app.resource.v1.DrawableIds;
import app.resource.v1.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public class SuggestImgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter. setImageUrls copies into this list rather than keeping the caller's
     * list.
     */
    public List<String> imageUrls = new ArrayList<>();

    public Context context;

    public SuggestImgListAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        setImageUrls(imageUrls);
    }

    /**
     * Copies the current URLs into a new array for the preview call; a null or empty list yields a
     * zero-length array.
     */
    public final String[] getImageUrlArray() {
        if (imageUrls == null || imageUrls.isEmpty()) {
            return new String[0];
        } else {
            String[] strings = new String[imageUrls.size()];
            for (int i = 0; i < imageUrls.size(); i++) {
                strings[i] = imageUrls.get(i);
            }
            return strings;
        }
    }

    public void setImageUrls(List<String> imageUrls) {
        // A null or empty argument returns early and keeps the previous URLs, so this method
        // cannot clear the list. Also, it does not call notifyDataSetChanged.
        if (imageUrls == null || imageUrls.isEmpty()) {
            return;
        }

        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
    }

    @Override
    public int getItemCount() {
        // Equal to imageUrls.size(); an empty list gives 0 either way.
        return imageUrls.isEmpty() ? 0 : imageUrls.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates ImageHolder, so this guard only skips holders of another
        // kind.
        if (!(holder instanceof ImageHolder)) {
            return;
        }
        // Loads the URL at position, showing the placeholder until it arrives. The click handler
        // rebuilds the URL array at tap time and passes position as the starting image.
        ImageLoaderHub.getInstance().fromPath(imageUrls.get(position)).setContext(context)
            .setPlaceholder(DrawableIds.common_placeholder).into(((ImageHolder) holder).imageView);
        ((ImageHolder) holder).imageView.setOnClickListener(v ->
            SchoolBridgeHolder.getInstance().previewImages(context, getImageUrlArray(), position, false));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.me_item_suggest_img, parent, false);
        return new ImageHolder(view);
    }

    /**
     * Caches the image view once per inflated row so binding does not repeat findViewById.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(HostViewIds.iv_suggest_pic);
        }
    }

}
