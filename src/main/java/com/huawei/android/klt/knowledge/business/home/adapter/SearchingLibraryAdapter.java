/*
 * Shows library search results with the search keyword highlighted in each title and lets the user
 * pick at most one library. The selection is a single index into libraries; row taps toggle or
 * move it, redraw the affected rows and tell the ArticleItemListener whether anything is selected.
 * setSearchResult and clear both reset the index before redrawing, and getSelectedLibrary reads it
 * back for the caller.
 */
package com.huawei.android.klt.knowledge.business.home.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.knowledge.commondata.bean.LibraryInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.SearchingLibInfoDto;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.knowledge.list.provider.ArticleItemListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class SearchingLibraryAdapter extends RecyclerView.Adapter<SearchingLibraryAdapter.ViewHolder> {
    public List<LibraryInfoDto> libraries = new ArrayList<>();
    /**
     * Used only to highlight matches in titles; null or empty shows titles unchanged.
     */
    public String keyword;
    /**
     * -1 means no library is selected.
     */
    public int selectedPosition = -1;
    public ArticleItemListener listener;

    @Override
    public int getItemCount() {
        return libraries.size();
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(KnowledgeLayouts.knowledge_searching_library_item_layout, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(ArticleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Selection is stored by position rather than by item, so it is reset whenever the data is
        // replaced.
        boolean isSelected = selectedPosition == position;
        holder.checkbox.setSelected(isSelected);
        holder.iconView.setSelected(isSelected);
        holder.itemView.setOnClickListener(v -> {
            // Tapping the selected item clears the selection; otherwise the selection moves here
            int oldPosition = selectedPosition;
            if (oldPosition == position) {
                selectedPosition = -1;
            } else {
                selectedPosition = position;
                // The previously selected row is redrawn so its check mark turns off.
                notifyItemChanged(oldPosition);
            }
            notifyItemChanged(position);
            if (listener != null) {
                // Reports true whenever a selection remains after the tap.
                listener.setChecked(selectedPosition != -1);
            }
        });
        holder.bind(libraries.get(position), keyword);
    }

    public LibraryInfoDto getSelectedLibrary() {
        // This check guards against a selection that is out of range for the current list.
        if (selectedPosition < 0 || selectedPosition >= libraries.size()) {
            // Null covers both the -1 no-selection value and an index past the end of the list.
            return null;
        }
        return libraries.get(selectedPosition);
    }

    public void clear() {
        // An empty keyword makes bind show titles without highlighting.
        keyword = "";
        selectedPosition = -1;
        libraries.clear();
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkbox;
        public TextView titleView;
        public ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(ResourceIds.iv_checkbox);
            titleView = itemView.findViewById(ResourceIds.tv_title);
            iconView = itemView.findViewById(ResourceIds.iv_icon_document);
        }

        public void bind(LibraryInfoDto libInfo, String keyword) {
            String title = libInfo.libName;
            // An empty library name leaves the title view untouched.
            if (TextUtils.isEmpty(title)) {
                return;
            }
            if (TextUtils.isEmpty(keyword)) {
                titleView.setText(title);
                return;
            }
            // Highlight the keyword as literal text, not as a regular expression
            String newTitle = title.replaceAll(Pattern.quote(keyword),
                    Matcher.quoteReplacement(String.format("<font color=\"#0d94ff\">%s</font>", keyword)));
            // Example: title "Design docs" with keyword "docs" becomes "Design <font
            // ...>docs</font>", which Html.fromHtml renders with the keyword coloured; matching is
            // case-sensitive because the quoted pattern has no flags.
            titleView.setText(Html.fromHtml(newTitle));
        }
    }

    /**
     * Replaces the results and clears the selection; the keyword is taken from searchStr only when
     * a list is present, otherwise the previous keyword stays.
     */
    public void setSearchResult(SearchingLibInfoDto searchingLibInfoDto) {
        libraries.clear();
        selectedPosition = -1;
        if (searchingLibInfoDto != null && searchingLibInfoDto.list != null) {
            libraries.addAll(searchingLibInfoDto.list);
            this.keyword = searchingLibInfoDto.searchStr;
        }
        notifyDataSetChanged();
    }
}
