/*
 * Lists log files in a RecyclerView and shows each file's name, its size in KB through a string
 * resource, and a check mark when the file is selected. Tapping a row adds that file to one shared
 * HashSet or removes it, then redraws every row. getSelectedFiles hands out that same set rather
 * than a copy.
 */
package com.huawei.android.klt.widget.suggestions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.widget.databinding.HostSuggestionFileListItemBinding;
import com.huawei.android.klt.widget.suggestions.bean.LogFileBean;

import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;

import java.util.HashSet;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public HostSuggestionFileListItemBinding binding;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = HostSuggestionFileListItemBinding.bind(itemView);
        }
    }

    public List<LogFileBean> files;
    public Context context;
    /**
     * Membership depends on LogFileBean equality, and LogFileBean declares no equals or hashCode
     * of its own.
     */
    public HashSet<LogFileBean> selectedFiles = new HashSet<>();


    public FileListAdapter(Context context, List<LogFileBean> files) {
        this.context = context;
        this.files = files;
    }

    /**
     * Returns the live set, so later taps change what a caller already holds.
     */
    public HashSet<LogFileBean> getSelectedFiles() {
        return selectedFiles;
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (files == null) {
            return 0;
        }
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (!(holder instanceof FileViewHolder)){
            return;
        }
        if (files == null || context == null){
            return;
        }
        // The last row hides its divider; with three files, index 2 gets GONE while indices 0 and
        // 1 get VISIBLE.
        if (i >= files.size() - 1) {
            ((FileViewHolder) holder).binding.divider.setVisibility(View.GONE);
        } else {
            ((FileViewHolder) holder).binding.divider.setVisibility(View.VISIBLE);
        }
        LogFileBean file = files.get(i);
        if (file == null) {
            return;
        }
        ((FileViewHolder) holder).binding.fileNameText.setText(file.getFileName());
        ((FileViewHolder) holder).binding.fileSizeText.setText(String.format(context.getString(StringResourceIds.host_suggestion_file_size), file.getFileSize()));
        // Both branches set visibility because holders are reused across rows.
        if (selectedFiles.contains(file)) {
            ((FileViewHolder) holder).binding.checkImage.setVisibility(View.VISIBLE);
        } else {
            ((FileViewHolder) holder).binding.checkImage.setVisibility(View.GONE);
        }
        ((FileViewHolder) holder).binding.getRoot().setOnClickListener(v -> {
            toggleSelection(file, v);
        });
    }

    private void toggleSelection(LogFileBean file, View view) {
        if (selectedFiles.contains(file)) {
            selectedFiles.remove(file);
        } else {
            selectedFiles.add(file);
        }
        // Rebinds every row so that the check marks match the set.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view is not attached to the parent here; RecyclerView adds it itself.
        View itemView = LayoutInflater.from(context).inflate(LayoutRes.host_suggestion_file_list_item, viewGroup, false);
        return new FileViewHolder(itemView);
    }
}
