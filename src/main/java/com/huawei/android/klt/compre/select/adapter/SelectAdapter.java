/*
 * Renders a mixed list of departments and users as selectable rows, picking the holder class by
 * isGroup. getDividerType classifies each position from its neighbours, and onBindViewHolder turns
 * that into a section title or an expand/collapse footer. bindGroupHolder hides department rows at
 * or past collapseLimit until expanded is true. A checkbox tap flips the bean's selected flag and
 * posts a select-change event. A department row tap posts a jump event carrying upperDeptId. Both
 * events go through postEvent to the event bus.
 */
package com.huawei.android.klt.compre.select.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.compre.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.core.eventbus.EventBusData;

import app.host.resourceids.DrawableIds;
import app.host.resourceids.LayoutIds2;
import app.host.resourceids.StringResources;
import app.host.resourceids.ViewIds;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.image.ImageLoaderHub;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.DeptViewHolder> {
    /**
     * Action names and bundle keys that postEvent places on each posted EventBusData.
     */
    private static final String ACTION_SELECT_CHANGE = "ACTION_SELECT_CHANGE";
    private static final String ACTION_JUMP_TO_NEXT = "ACTION_JUMP_TO_NEXT";
    private static final String KEY_DEPT_DATA = "deptData";
    private static final String KEY_DEPT_STATUS = "deptStatus";
    private static final String KEY_UPPER_DEPT = "upperDept";
    public Context context;
    public List<SchoolDeptBean> deptList = new ArrayList<>();
    /**
     * Whether rows past collapseLimit are shown; only toggleExpand flips it, and it applies to the
     * whole adapter.
     */
    public boolean expanded = false;
    public String upperDeptId;
    /**
     * Set by setData when any bean is a department; a type-4 row shows the host_no_department
     * title only when this is true.
     */
    public boolean hasGroup = false;
    /**
     * Number of positions visible while collapsed; position collapseLimit - 1 gets the footer from
     * getDividerType.
     */
    public int collapseLimit = 3;

    public SelectAdapter(Context context, List<SchoolDeptBean> data, String upperDeptId) {
        this.upperDeptId = upperDeptId;
        this.context = context;
        setData(data);
    }

    @NonNull
    @Override
    public DeptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both kinds inflate host_select_item; only the holder class differs, so GroupViewHolder
        // can look up its extra views in the same layout.
        if (viewType == 0) {
            // 部门
            View itemView = LayoutInflater.from(context).inflate(LayoutIds2.host_select_item, parent, false);
            return new GroupViewHolder(itemView);
        } else {
            // 人员
            View itemView = LayoutInflater.from(context).inflate(LayoutIds2.host_select_item, parent, false);
            return new DeptViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DeptViewHolder holder, int position) {
        SchoolDeptBean bean = deptList.get(position);
        // Only types 1 and 4 show a title, and only type 2 shows the footer; in a list with no
        // department, a type-4 row shows no title.
        int dividerType = getDividerType(position);
        if (dividerType == 1) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(context.getString(StringResources.host_department));
        } else if (hasGroup && getDividerType(position) == 4) {
            holder.titleView.setText(context.getString(StringResources.host_no_department));
            holder.titleView.setVisibility(View.VISIBLE);
        } else {
            holder.titleView.setVisibility(View.GONE);
        }
        if (getDividerType(position) == 2) {
            holder.footView.setVisibility(View.VISIBLE);
        } else {
            holder.footView.setVisibility(View.GONE);
        }
        // The holder class, not the divider type, picks the binder; bindUserHolder hides the
        // footer again, so a type-2 user row ends up without a footer.
        if (holder instanceof GroupViewHolder) {
            bindGroupHolder(position, bean, (GroupViewHolder) holder);
        } else {
            bindUserHolder(bean, holder);

        }
        // Checkbox state is reapplied from the bean on every bind, so a recycled row does not keep
        // an earlier row's tick.
        if (bean.selected) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // The listener captures this bind's bean and mutates the item in deptList directly, then
        // posts ACTION_SELECT_CHANGE with an empty upper department id.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.selected = !bean.selected;
                holder.checkBox.setChecked(bean.selected ? true : false);
                postEvent(ACTION_SELECT_CHANGE, KEY_DEPT_STATUS, bean, "");
            }
        });
    }

    /**
     * 0:部门
     * 1:部门标题
     * 2:显示底部展开/收起
     * 3:人员
     * 4:人员标题
     */
    public final int getDividerType(int position) {
        // Branches are tried in order and the first match wins. Example with collapseLimit 3,
        // collapsed, list [G,G,G,G,U]: position 0 gives 1, position 1 falls through to 0, position
        // 2 gives 2 (collapse footer), position 3 gives 2 (department followed by a user), and
        // position 4 gives 4.
        int type = 0;
        if (position == 0 && getItemCount() > 1) {
            // 顶部，且不止一条
            if (deptList.get(position).isGroup()) {
                type = 1;
            } else {
                type = 4;
            }
        } else if (getItemCount() == 1) {
            //只有一条
            if (deptList.get(position).isGroup()) {
                // A lone item gets a title only if it is a department; a lone user gets 3, which
                // shows no title.
                type = 1;
            } else {
                type = 3;
            }
        } else if (position == getItemCount() - 1 && deptList.get(position - 1).isGroup()) {
            // 最后一条，并且上一条是部门
            if (deptList.get(position).isGroup()) {
                // Reached for the last row when the row before it is a department; this branch
                // precedes the collapseLimit check, so such a row never gets type 2.
                type = 0;
            } else {
                type = 4;
            }
        } else if (deptList.get(position - 1).isGroup() && !deptList.get(position).isGroup()) {
            // 人员标题
            type = 4;
        } else if (!deptList.get(position - 1).isGroup() && deptList.get(position).isGroup()) {
            // 部门标题
            type = 1;
        } else if (position == (collapseLimit - 1) && !expanded) {
            // 折叠前的最后一行且当前未展开，显示底部
            type = 2;
        } else if (deptList.get(position).isGroup() && !deptList.get(position + 1).isGroup()) {
            // 部门的下一行是人员
            type = 2;
        } else {
            // Plain row, reached when no title or footer case applied.
            if (deptList.get(position).isGroup()) {
                type = 0;
            } else {
                type = 3;
            }
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return (deptList == null || deptList.isEmpty()) ? 0 : deptList.size();
    }

    /**
     * View types are 0 for departments and 3 for users; onCreateViewHolder treats every non-zero
     * value as a user.
     */
    @Override
    public int getItemViewType(int position) {
        // 0:部门 3:人员
        return deptList.get(position).isGroup() ? 0 : 3;
    }

    private void jumpToNext(SchoolDeptBean bean, View v) {
        // Unlike select-change events, jump events include upperDeptId whenever it is non-empty.
        postEvent(ACTION_JUMP_TO_NEXT, KEY_DEPT_DATA, bean, upperDeptId);
    }

    private void toggleExpand(GroupViewHolder holder, View v) {
        expanded = !expanded;
        if (expanded) {
            holder.arrowView.setRotation(0);
            holder.deptTipView.setText(context.getString(StringResources.host_department_more_departments));
        } else {
            holder.arrowView.setRotation(180);
            holder.deptTipView.setText(context.getString(StringResources.host_department_tucked));
        }
        // Rebinds every row, so bindGroupHolder reapplies visibility, arrow and tip from the new
        // flag, and getDividerType drops or restores the collapse footer at collapseLimit - 1.
        notifyDataSetChanged();
    }

    public void setData(List<SchoolDeptBean> data) {
        // A null argument is treated as an empty list.
        if (data == null) {
            data = new ArrayList<>();
        }
        // Copies into the adapter's own list, so later edits to the caller's list do not show.
        // Nothing is notified here, so a call after construction needs the caller to refresh the
        // view.
        deptList.clear();
        deptList.addAll(data);
        // Stops at the first department found.
        for (SchoolDeptBean bean : data) {
            if (bean.isGroup()) {
                hasGroup = true;
                break;
            }
        }
    }

    public final void bindGroupHolder(int position, SchoolDeptBean bean, GroupViewHolder holder) {
        holder.accountView.setVisibility(View.GONE);
        holder.deptNameView.setVisibility(View.GONE);
        holder.itemImageView.setVisibility(View.VISIBLE);
        // Collapsed mode counts positions, not departments. For example, with limit 3, group rows
        // at positions 0 to 2 stay visible and those at 3 onward are hidden until expanded.
        if (position < collapseLimit || expanded) {
            holder.rootView.setVisibility(View.VISIBLE);
            if (expanded) {
                holder.arrowView.setRotation(180);
                holder.deptTipView.setText(context.getString(StringResources.host_department_tucked));
            } else {
                holder.arrowView.setRotation(0);
                holder.deptTipView.setText(context.getString(StringResources.host_department_more_departments));
            }
        } else {
            holder.rootView.setVisibility(View.GONE);
        }
        holder.nameView.setText(bean.getName());
        String defaultAvatarUrl = "";
        ImageLoaderHub.getInstance().fromPath(defaultAvatarUrl).placeholder(DrawableIds.host_common_department).with(context).into(holder.avatarView);
        // Listeners are set again on every bind, so they capture the current bean and holder
        // rather than a recycled row's.
        holder.selectItemView.setOnClickListener(v -> jumpToNext(bean, v));
        holder.footView.setOnClickListener(v -> toggleExpand(holder, v));
    }

    public final void bindUserHolder(SchoolDeptBean bean, DeptViewHolder holder) {
        holder.accountView.setVisibility(View.VISIBLE);
        holder.deptNameView.setVisibility(View.VISIBLE);
        holder.itemImageView.setVisibility(View.GONE);
        holder.footView.setVisibility(View.GONE);
        // Falls back to getUserId, which is the employee id, when the user has no name.
        if (TextUtils.isEmpty(bean.getName())) {
            holder.nameView.setText(bean.getUserId());
        } else {
            holder.nameView.setText(bean.getName());
        }
        holder.accountView.setText(bean.getUserId());
        holder.deptNameView.setText(bean.getGroupName());
        // getFaceUrl replaces null with an empty string, so the loader never receives a null path.
        loadAvatar(holder.avatarView, bean.getFaceUrl());
    }

    public final void loadAvatar(ImageView view, String url) {
        ImageLoaderHub.getInstance().fromPath(url)
            .placeholder(DrawableIds.host_icon_avatar)
            .with(context).into(view);
    }

    /**
     * Adds the views only department rows use; they are found in the same inflated layout as the
     * base holder's views.
     */
    public static class GroupViewHolder extends DeptViewHolder {

        public View rootView;
        public ImageView arrowView;
        public TextView deptTipView;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(ViewIds.view_root);
            arrowView = itemView.findViewById(ViewIds.iv_arrow);
            deptTipView = itemView.findViewById(ViewIds.tv_dept_tip);
        }
    }

    /**
     * Looks up each child view once per inflated row and keeps the references for every later
     * bind.
     */
    public static class DeptViewHolder extends RecyclerView.ViewHolder {

        public View selectItemView;
        public TextView titleView;
        public CheckBox checkBox;
        public ShapeableImageView avatarView;
        public TextView nameView;
        public TextView accountView;
        public TextView deptNameView;
        public ImageView itemImageView;
        public View footView;

        public DeptViewHolder(@NonNull View itemView) {
            super(itemView);
            selectItemView = itemView.findViewById(ViewIds.view_select_item);
            titleView = itemView.findViewById(ViewIds.tv_title);
            checkBox = itemView.findViewById(ViewIds.cb_selected);
            avatarView = itemView.findViewById(ViewIds.iv_icon);
            nameView = itemView.findViewById(ViewIds.tvName);
            accountView = itemView.findViewById(ViewIds.tv_account);
            deptNameView = itemView.findViewById(ViewIds.tv_dept_name);
            itemImageView = itemView.findViewById(ViewIds.iv_item);
            footView = itemView.findViewById(ViewIds.view_foot);
        }
    }

    public final void postEvent(String action, String key, SchoolDeptBean bean, String upperDept) {
        // The bean is stored as Serializable under the caller's key. upperDept is added only when
        // non-empty, so select-change posts, which pass "", never carry it.
        EventBusData eventBusData = new EventBusData(action);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(upperDept)) {
            bundle.putString(KEY_UPPER_DEPT, upperDept);
        }
        bundle.putSerializable(key, bean);
        eventBusData.extra = bundle;
        EventBusHelper.post(eventBusData);
    }
}
