/*
 * Lists resource libraries in a RecyclerView and marks the one whose id matches selectedLibId with
 * a selected icon state, a visible check mark and a distinct text colour. updateData replaces the
 * list and the selection together and redraws every row. A row tap only reports the entity to the
 * listener and does not change selectedLibId, so the highlight moves only when updateData is
 * called again.
 */
package com.huawei.android.klt.knowledge.business.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.knowledge.commondata.entity.ResourceLibEntity;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LibraryListAdapter extends RecyclerView.Adapter<LibraryListAdapter.ViewHolder> {
    /**
     * updateData copies entries into this list rather than keeping the caller's list.
     */
    public List<ResourceLibEntity> resourceLibs = new ArrayList<>();
    public String selectedLibId;

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(KnowledgeLayouts.knowledge_library_list_item_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        holder.bind(resourceLibs.get(position), selectedLibId);
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, taps are ignored.
            if (listener == null) {
                return;
            }
            listener.onLibSelected(resourceLibs.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return resourceLibs.size();
    }

    public OnLibSelectedListener listener;

    public void setListener(OnLibSelectedListener listener) {
        this.listener = listener;
    }

    public void updateData(List<ResourceLibEntity> resourceLib, String selectedId) {
        resourceLibs.clear();
        // A null list leaves the adapter empty instead of failing.
        if (resourceLib != null) {
            resourceLibs.addAll(resourceLib);
        }
        this.selectedLibId = selectedId;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView documentIcon;
        public ImageView checkIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ResourceIds.tv_name);
            documentIcon = itemView.findViewById(ResourceIds.iv_document);
            checkIcon = itemView.findViewById(ResourceIds.iv_hook);
        }

        public void bind(ResourceLibEntity resourceLibEntity, String selectedId) {
            nameView.setText(resourceLibEntity.getLibName());
            // Matching is by library id, so a null selectedId matches no row.
            if (resourceLibEntity.getLibId().equals(selectedId)) {
                documentIcon.setSelected(true);
                checkIcon.setVisibility(View.VISIBLE);
                nameView.setTextColor(Color.parseColor("#0d94ff"));
            } else {
                documentIcon.setSelected(false);
                checkIcon.setVisibility(View.GONE);
                nameView.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    /**
     * Callback for row taps; receives the tapped library entity.
     */
    public interface OnLibSelectedListener {
        void onLibSelected(ResourceLibEntity entity);
    }
}
