/*
 * Shows a department's sub-departments followed by its libraries as a single-choice list.
 * setDepartmentLibrary rebuilds items from a DepartmentLibraryInfoDto and preselects the library
 * whose id equals the constructor's libId. Taps on the checkbox area or the more area go through
 * selectItem, which clears the previous selection before setting a new one and tells the
 * ArticleItemListener whether anything is selected. selectedPosition is the state shared by
 * binding, selection and getSelectedItem, with -1 meaning none.
 */
package com.huawei.android.klt.knowledge.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.knowledge.commondata.bean.DepartmentLibraryInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.DepartmentLibraryItemInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.LibraryInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.SubDepartmentInfoDto;

import app.util.ClickUtils;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;
import app.knowledge.list.provider.ArticleItemListener;
import app.widget.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DepartmentLibraryAdapter extends RecyclerView.Adapter<DepartmentLibraryAdapter.ViewHolder> {
    public List<DepartmentLibraryItemInfoDto> items = new ArrayList<>();
    /**
     * -1 means no selection; any other value indexes items and is bounds-checked before it is
     * read.
     */
    public int selectedPosition = -1;

    /**
     * Receives setChecked after each selection change or data reload, and onAction when the more
     * area is tapped on a row that shows the more button.
     */
    public ArticleItemListener listener;
    public String libId;

    /**
     * libId names the library to preselect when setDepartmentLibrary loads data.
     */
    public DepartmentLibraryAdapter(String libId) {
        this.libId = libId;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(KnowledgeLayouts.knowledge_department_library_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(
            @NonNull @NotNull ViewHolder holder, int position) {
        DepartmentLibraryItemInfoDto item = items.get(position);
        holder.bind(item);

        // Binding an item marked selected moves selectedPosition onto it.
        if (item.isSelected) {
            selectedPosition = position;
        }

        // Both listeners capture the position at bind time, and that index is what selectItem and
        // onMoreClick look up in items.
        ViewHolder.getCheckboxLayout(holder).setOnClickListener(view -> {
            onItemClick(holder, position, view);
        });

        ViewHolder.getMoreLayout(holder).setOnClickListener(view -> {
            onMoreClick(position, holder, view);
        });
    }

    /**
     * Taps are debounced by ClickUtils. On a row whose more button is hidden, a tap on the more
     * area selects the row with the empty-library check applied. When the button is shown, the tap
     * instead passes the item id to listener.onAction and changes no selection.
     */
    private void onMoreClick(int position, ViewHolder holder, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (!items.get(position).isShowMore) {
            selectItem(holder, position, view, true);
        } else if (listener != null) {
            listener.onAction(items.get(position).id);
        }
    }

    private void onItemClick(ViewHolder holder, int position, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        selectItem(holder, position, view, false);
    }

    public final void selectItem(@NotNull ViewHolder holder, int position, View view, boolean isMoreClick) {
        if (isMoreClick) {
            // Only on more-area taps: a department row (type 1) with a library count of zero or
            // less shows a toast and leaves the selection unchanged.
            if (items.get(position).libQuantity <= 0 && items.get(position).type == 1) {
                ToastUtils.makeToast(view.getContext(), view.getContext().getString(StringResources.knowledge_no_library))
                        .show();
                return;
            }

        }
        // Clears the old selection first; the bounds check skips an index that no longer fits
        // after the list shrank.
        if (selectedPosition != -1 && selectedPosition < getItemCount()) {
            items.get(selectedPosition).isSelected = false;
            notifyItemChanged(selectedPosition);
        }

        // With selectedPosition 2, tapping row 4 clears item 2, flags item 4 by inverting its
        // checkbox's selected state and stores 4. Tapping row 2 instead only clears item 2 and
        // stores -1, which toggles it off.
        if (selectedPosition != position) {
            items.get(position).isSelected = !ViewHolder.getCheckbox(holder).isSelected();
            selectedPosition = position;
            notifyItemChanged(position);
        } else {
            selectedPosition = -1;
        }

        if (listener != null) {
            listener.setChecked(selectedPosition != -1);
        }
    }

    /**
     * Returns null when nothing is selected or the stored index is outside the current items.
     */
    public DepartmentLibraryItemInfoDto getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return items.get(selectedPosition);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkbox;
        public ImageView iconDepartment;
        public ImageView iconDocument;
        public TextView title;
        public TextView quantity;
        public ImageView more;
        public RelativeLayout moreLayout;
        public RelativeLayout checkboxLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(ResourceIds.iv_checkbox);
            iconDepartment = itemView.findViewById(ResourceIds.iv_icon_department);
            iconDocument = itemView.findViewById(ResourceIds.iv_icon_document);
            title = itemView.findViewById(ResourceIds.tv_title);
            quantity = itemView.findViewById(ResourceIds.tv_quantity);
            more = itemView.findViewById(ResourceIds.iv_more);
            moreLayout = itemView.findViewById(ResourceIds.rl_more);
            checkboxLayout = itemView.findViewById(ResourceIds.rl_checkbox);
        }

        public static RelativeLayout getCheckboxLayout(ViewHolder holder) {
            return holder.checkboxLayout;
        }

        public static RelativeLayout getMoreLayout(ViewHolder holder) {
            return holder.moreLayout;
        }

        public static ImageView getCheckbox(ViewHolder holder) {
            return holder.checkbox;
        }

        /**
         * Type 1 (department) shows the department icon and the library count in parentheses, so 5
         * gives "(5)". Type 2 shows the document icon and an empty count. For other types the icon
         * views and the count text are not touched.
         */
        public void bind(DepartmentLibraryItemInfoDto item) {
            title.setText(item.name);
            checkbox.setSelected(item.isSelected);

            if (item.type == 1) {
                iconDepartment.setVisibility(View.VISIBLE);
                iconDocument.setVisibility(View.GONE);
                quantity.setText("(" + item.libQuantity + ")");
                iconDepartment.setSelected(item.isSelected);
            } else if (item.type == 2) {
                iconDepartment.setVisibility(View.GONE);
                iconDocument.setVisibility(View.VISIBLE);
                quantity.setText("");
                iconDocument.setSelected(item.isSelected);
            }

            if (item.isShowMore) {
                more.setVisibility(View.VISIBLE);
            } else {
                more.setVisibility(View.GONE);
            }
        }
    }

    public void setListener(ArticleItemListener listener) {
        this.listener = listener;
    }

    /**
     * Null input is ignored and the current items are kept. Otherwise items are rebuilt with
     * sub-departments first and libraries after, the library whose libId equals libId is marked,
     * the whole list is redrawn, and the listener is told whether a match was found.
     */
    public void setDepartmentLibrary(@Nullable DepartmentLibraryInfoDto info) {
        if (info == null) {
            return;
        }

        items.clear();
        boolean found = false;
        int index = -1;

        List<SubDepartmentInfoDto> subDeptLibBasicList = info.subDeptLibBasicList;
        if (subDeptLibBasicList != null) {
            for (SubDepartmentInfoDto item : subDeptLibBasicList) {
                items.add(new DepartmentLibraryItemInfoDto(item));
            }
            // index starts at the last sub-department slot, so after the loop it points at the
            // matching library entry.
            index = info.subDeptLibBasicList.size() - 1;
        }
        List<LibraryInfoDto> libList = info.libList;
        if (libList != null) {

            for (LibraryInfoDto item : libList) {
                // Once a match is found, index stops advancing. With 3 sub-departments, index
                // starts at 2, and a match at the second library raises it to 4, which is that
                // library's row. Without sub-departments, index starts at -1, so a match at the
                // first library gives row 0.
                if (!found) {
                    found = item.libId.equals(libId);
                    index++;
                }
                items.add(new DepartmentLibraryItemInfoDto(item, item.libId.equals(libId)));
            }
        }

        // a match selects its own index, before its row is bound
        selectedPosition = found ? index : -1;

        notifyDataSetChanged();

        if (listener != null) {
            listener.setChecked(found);
        }
    }
}
