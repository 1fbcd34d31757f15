/*
 * Shows a list of groups where at most one can be selected, tracked by object identity in
 * selectedGroup. submitList replaces the contents, and onBindViewHolder wires checkbox and row
 * clicks. Both routes end in selectGroup, which toggles selection, tells the GroupSelectListener
 * whether anything is selected and redraws every row. A row click on a parent with ruleType 1
 * instead asks the listener to open the next level, but only while nothing is selected.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.home.index.widget.HomeSelectGroupItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 选择部门Adapter
 */
public class HomeSelectGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 当前选中的组
     */
    public GroupBean selectedGroup;

    /**
     * 监听器
     */
    public GroupSelectListener listener;

    /**
     * 数据
     */
    public List<GroupBean> groups = Collections.synchronizedList(new ArrayList<>());

    /**
     * 刷新数据
     *
     * @param newGroups 新组数据
     */
    public void submitList(@Nullable List<GroupBean> newGroups) {
        // Clears before copying, so null or empty input leaves an empty list; the elements of the
        // caller's list are copied in rather than the list itself being kept.
        groups.clear();
        if (newGroups != null && !newGroups.isEmpty()) {
            groups.addAll(newGroups);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     *
     * @return 组数据
     */
    public List<GroupBean> getGroups() {
        // Returns the live list, so outside changes show up on the next bind without a notify
        // call.
        return groups;
    }

    /**
     * 获取当前选中的组
     *
     * @return 选中的组
     */
    public GroupBean getSelectedGroup() {
        return selectedGroup;
    }

    @Override
    public int getItemCount() {
        return getGroups().size();
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The row view is built in code rather than inflated, so no layout resource is involved.
        HomeSelectGroupItemView groupItemView = new HomeSelectGroupItemView(parent.getContext());
        return new GroupViewHolder(groupItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder vh, int idx) {
        GroupBean group = getGroups().get(idx);
        HomeSelectGroupItemView groupItemView = ((HomeSelectGroupItemView) vh.itemView);
        // Identity comparison: after submitList with fresh objects, the old selection matches no
        // row.
        groupItemView.setChecked(selectedGroup == group);

        // 点击复选框
        groupItemView.getCheckBox().setOnClickListener(v -> onCheckBoxClick(groupItemView, group, v));
        groupItemView.setTitle(group.getName());
        groupItemView.setMoreVisible(group.hasChildren());
        groupItemView.setDividerVisible(true);
        // Uses the same condition as the drill-in branch of onItemClick, so the arrow is enabled
        // exactly when a row click would open the next level.
        groupItemView.setMoreEnable(group.hasChildren() && selectedGroup == null && group.ruleType == 1);

        // 点击条目
        vh.itemView.setOnClickListener(v -> onItemClick(group, groupItemView, v));
    }

    /**
     * 单击了条目
     *
     * @param group         当前的组
     * @param groupItemView 当前的组条目View
     * @param view          条目View
     */
    private void onItemClick(GroupBean group, HomeSelectGroupItemView groupItemView, View view) {
        //如果没有子项，选中这个条目
        if (!group.hasChildren()) {
            // Leaves toggle selection; a parent that fails the drill-in condition ignores the row
            // click but can still be selected through its checkbox.
            selectGroup(groupItemView, group);
        } else if (group.hasChildren() && selectedGroup == null && group.ruleType == 1) {
            //点击更多父项-跳转下一层
            if (listener != null) listener.onGroupMore(group);
        }
    }

    /**
     * 点击了复选框
     *
     * @param groupItemView 当前的组条目View
     * @param group         当前的组
     * @param view          复选框View
     */
    private void onCheckBoxClick(HomeSelectGroupItemView groupItemView, GroupBean group, View view) {
        selectGroup(groupItemView, group);
    }

    /**
     * 设置选中的组
     *
     * @param groupItemView 当前的组条目View
     * @param group         当前的组
     */
    public final void selectGroup(HomeSelectGroupItemView groupItemView, GroupBean group) {
        //选中和取消
        if (selectedGroup == group) {
            selectedGroup = null;
            // The clicked view is updated at once; the full refresh below redraws the previously
            // checked row.
            groupItemView.setChecked(false);
        } else {
            selectedGroup = group;
            groupItemView.setChecked(true);
        }

        if (listener != null) {
            // Reports only whether a selection remains, not which group it is.
            listener.onCheckedChanged(selectedGroup != null);
        }
        notifyDataSetChanged();
    }

    public void setListener(GroupSelectListener listener) {
        this.listener = listener;
    }

    public interface GroupSelectListener {

        /**
         * 点击了更多父项调转下一层
         *
         * @param group 要展开的组
         */
        void onGroupMore(GroupBean group);

        /**
         * 当前选中的项改变了
         *
         * @param selected 是否有选中的项目
         */
        void onCheckedChanged(boolean selected);
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        public GroupViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }
    }
}
