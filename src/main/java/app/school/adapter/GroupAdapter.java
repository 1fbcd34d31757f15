/*
 * Shows a list of groups in which at most one group is selected at a time, held in selectedGroup.
 * Each row is a SelectGroupItemView bound from the base adapter's items. Tapping a leaf row, or
 * any row's check box, toggles the selection. Tapping a parent row whose ruleType is 1 hands that
 * group to groupListener instead. After each toggle the listener hears whether anything is
 * selected, and the whole list is rebound so only the matching row stays checked.
 */
package app.school.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.view.custom.SelectGroupItemView;

import adapter.BaseListAdapter;

import app.tracking.callback.GroupCallback;

import java.util.List;

/**
 * 群组列表
 */
public class GroupAdapter extends BaseListAdapter<GroupBean, GroupAdapter.GroupHolder> {

    /**
     * Optional; every call on it is guarded by a null check.
     */
    public GroupCallback groupListener;
    public GroupBean selectedGroup;

    public GroupAdapter(Context context, List<GroupBean> selectedGroups) {
        super(context, selectedGroups);
    }

    public void setGroupListener(GroupCallback groupListener) {
        this.groupListener = groupListener;
    }

    public void setSelectedGroup(GroupBean selectedGroup) {
        this.selectedGroup = selectedGroup;
    }

    public GroupBean getSelectedGroup() {
        return selectedGroup;
    }

    @NonNull
    @Override
    public GroupHolder createViewHolder(ViewGroup parent) {
        SelectGroupItemView itemView = new SelectGroupItemView(context);
        return new GroupHolder(itemView);
    }

    @Override
    public void bindViewHolder(@NonNull GroupHolder holder, int position) {
        GroupBean item = items.get(position);
        // Checked state is recomputed on every bind because holders are reused for other
        // positions.
        holder.groupView.setChecked(GroupBean.isEqualGroup(selectedGroup, item));

        // The check box toggles selection for any row, including parent rows whose row tap does
        // something else.
        holder.groupView.getCheckBox().setOnClickListener(view -> onCheckClick(holder, item, view));
        holder.groupView.setTitle(item.getName());
        holder.groupView.setMoreVisible(item.hasChildren());
        holder.groupView.setDividerVisible(true);
        // The more arrow shows for any parent row but is enabled only for ruleType 1, matching the
        // row-tap rule below.
        holder.groupView.setMoreEnable(item.hasChildren() && item.ruleType == 1);
        holder.groupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaf rows toggle the selection, parent rows with ruleType 1 go to onGroupLoaded,
                // and other parent rows ignore the tap.
                if (!item.hasChildren()) {
                    onItemClick(holder, item);
                } else if (item.hasChildren() && item.ruleType == 1 && groupListener != null) {
                    groupListener.onGroupLoaded(item);
                }
            }
        });
    }

    private void onCheckClick(GroupHolder holder, GroupBean item, View view) {
        onItemClick(holder, item);
    }

    public final void onItemClick(GroupHolder holder, GroupBean item) {
        boolean isEqual = GroupBean.isEqualGroup(selectedGroup, item);
        // Tapping the group that is already selected clears the selection, so the list can end
        // with none selected.
        if (isEqual) {
            this.selectedGroup = null;
            holder.groupView.setChecked(false);
        } else {
            this.selectedGroup = item;
            holder.groupView.setChecked(true);
        }
        if (groupListener != null) {
            groupListener.onComplete(selectedGroup != null);
        }

        // Rebinding every row unchecks the row that held the previous selection.
        notifyDataSetChanged();
    }

    public static class GroupHolder extends ViewHolder {
        public SelectGroupItemView groupView;

        public GroupHolder(@NonNull SelectGroupItemView itemView) {
            super(itemView);
            this.groupView = itemView;
        }
    }


}
