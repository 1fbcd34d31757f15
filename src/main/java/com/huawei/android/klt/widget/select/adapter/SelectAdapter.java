/*
 * Renders one RecyclerView list that mixes department rows and member rows from SchoolDeptBean
 * items, choosing for each position the section header, footer and collapse state to show. setData
 * copies the caller's list into items and records whether any department exists. onBindViewHolder
 * asks getDecorationType for the row's decoration, then hands the content to bindGroup or
 * bindItem. Checkbox taps flip the bean's selected flag in place, and group taps are posted as
 * event-bus messages through sendSelectEvent, so the hosting screen reacts to the bus rather than
 * to adapter callbacks. The expanded flag is shared by all rows, and toggling it rebinds the whole
 * list.
 */
package com.huawei.android.klt.widget.select.adapter;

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

import lib.host.app.core.common.event.ActivityHelper;
import lib.host.app.core.common.image.ImageLoader;
import lib.host.app.core.common.image.ImageRequest;
import lib.host.app.core.widget.DrawableRes2;
import lib.host.app.core.widget.LayoutRes;
import app.animation.ViewIds;
import lib.host.app.core.widget.select.constants.SelectConstants;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.widget.select.data.bean.SchoolDeptBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ItemHolder> {
    public Context context;
    /**
     * The adapter's own list: setData replaces its contents but keeps this list object, while the
     * beans inside are the caller's, so selection changes made here show in the caller's beans
     * too.
     */
    public List<SchoolDeptBean> items = new ArrayList<>();
    /**
     * While false, department rows at positions from collapsedCount onward are hidden, and the row
     * at collapsedCount - 1 may carry the expand footer.
     */
    public boolean expanded = false;
    public int collapsedCount = 3;
    /**
     * Set to true by setData when any row is a department; the no-department header is shown only
     * when it is true.
     */
    public boolean hasGroup = false;
    /**
     * Sent as KEY_TAG with group-click events so the receiver can tell which list posted them.
     */
    public String tag;

    public SelectAdapter(Context context, List<SchoolDeptBean> list, String tag) {
        this.tag = tag;
        this.context = context;
        setData(list);
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Department rows get view type 0 and a GroupHolder; every other row gets 3 and a plain
        // ItemHolder.
        if (items.get(position).isGroup()) {
            return 0;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        SchoolDeptBean bean = items.get(position);
        // Type 1 shows the sub-department title; type 4 shows the no-department title only when
        // the list holds some department, so a members-only list has no header.
        if (getDecorationType(position) == 1) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText("下属部门");
        } else {
            if (hasGroup && getDecorationType(position) == 4) {
                holder.titleView.setText("无部门");
                holder.titleView.setVisibility(View.VISIBLE);
            } else {
                holder.titleView.setVisibility(View.GONE);
            }
        }
        // Only type 2 shows the footer, and bindItem hides it again for member rows, so only
        // department rows end up showing it.
        if (getDecorationType(position) == 2) {
            holder.footView.setVisibility(View.VISIBLE);
        } else {
            holder.footView.setVisibility(View.GONE);
        }
        if (holder instanceof GroupHolder) {
            bindGroup(position, bean, (GroupHolder) holder);
        } else {
            bindItem(bean, holder);
        }
        // check
        holder.checkBox.setChecked(bean.selected);
        // The listener is attached again on every bind, so it acts on the bean now at this
        // position; it flips that bean's flag and posts EVENT_SELECT with the bean under
        // KEY_SELECTED and an empty tag, so no KEY_TAG is added.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.selected = !bean.selected;
                holder.checkBox.setChecked(bean.selected);
                sendSelectEvent(SelectConstants.EVENT_SELECT, SelectConstants.KEY_SELECTED, bean, "");
            }
        });
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; GroupHolder only adds lookups for the root,
        // arrow and tip views.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(LayoutRes.host_select_item, parent, false);
            return new GroupHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(LayoutRes.host_select_item, parent, false);
            return new ItemHolder(view);
        }
    }

    // 1: sub-department header, 4: no-department header, 2: show footer, 0/3: plain group/member
    public final int getDecorationType(int position) {
        int type;
        // Example with items [dept, dept, member, member], collapsedCount 3, collapsed: position 0
        // is first and a department, so 1; position 1 is a department followed by a member, so 2;
        // position 2 is the first member after a department, so 4; position 3 is last with a
        // member before it and matches no earlier branch, so 3.
        if (position == 0 && getItemCount() > 1) {
            type = items.get(position).isGroup() ? 1 : 4;
        } else if (getItemCount() == 1) {
            type = !items.get(position).isGroup() ? 3 : 1;
        } else if ((position == (getItemCount() - 1)) && items.get(position - 1).isGroup()) {
            type = items.get(position).isGroup() ? 0 : 4;
        } else if (items.get(position - 1).isGroup() && !items.get(position).isGroup()) {
            type = 4;
        } else if (!items.get(position - 1).isGroup() && items.get(position).isGroup()) {
            type = 1;
        } else if (position == (collapsedCount - 1) && !expanded) {
            type = 2;
        } else if (items.get(position).isGroup() && !items.get(position + 1).isGroup()) {
            type = 2;
        } else {
            type = items.get(position).isGroup() ? 0 : 3;
        }
        return type;
    }


    /**
     * A null list becomes empty, so the adapter shows zero rows; nothing here notifies the
     * RecyclerView, so callers that change data after attaching must notify it themselves.
     */
    public void setData(List<SchoolDeptBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        items.clear();
        items.addAll(list);
        // Scans the incoming list and stops at the first department found.
        for (SchoolDeptBean bean : list) {
            if (bean.isGroup()) {
                hasGroup = true;
                break;
            }
        }
    }

    /**
     * Hides the member-only account and department fields and shows the department icon before
     * filling in the row.
     */
    public final void bindGroup(int position, SchoolDeptBean bean, GroupHolder holder) {

        holder.accountView.setVisibility(View.GONE);
        holder.deptNameView.setVisibility(View.GONE);
        holder.itemIcon.setVisibility(View.VISIBLE);

        // Rows at or past collapsedCount still count as items, but their root view is GONE while
        // collapsed; with collapsedCount 3, department rows at positions 3 and later stay hidden
        // until expanded.
        if (position < collapsedCount || expanded) {
            holder.rootView.setVisibility(View.VISIBLE);
            // Arrow rotation and tip text are set from expanded on every bind, so after a toggle's
            // full rebind all department rows agree.
            holder.arrowView.setRotation(expanded ? 180 : 0);
            holder.tipView.setText(expanded ? "收起" : "查看更多部门");
        } else {
            holder.rootView.setVisibility(View.GONE);
        }

        holder.nameView.setText(bean.getName());
        //load image
        ImageRequest request = ImageLoader.getInstance().load("");
        request.placeholder(DrawableRes2.host_common_department);
        request.with(context);
        request.into(holder.avatarView);
        // click item
        holder.selectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group taps carry the adapter's tag, so sendSelectEvent adds KEY_TAG whenever the
                // tag is non-empty.
                sendSelectEvent(SelectConstants.EVENT_GROUP_CLICK, SelectConstants.KEY_GROUP, bean, tag);
            }
        });
        // click foot view
        holder.footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the shared flag affects every department row; notifyDataSetChanged
                // rebinds them all, so bindGroup sets visibility, arrow and text again from the
                // new value.
                expanded = !expanded;
                holder.arrowView.setRotation(expanded ? 0 : 180);
                holder.tipView.setText(!expanded ? "收起" : "查看更多部门");
                notifyDataSetChanged();
            }
        });
    }


    public final void bindItem(SchoolDeptBean bean, ItemHolder holder) {
        holder.accountView.setVisibility(View.VISIBLE);
        holder.deptNameView.setVisibility(View.VISIBLE);
        holder.itemIcon.setVisibility(View.GONE);
        holder.footView.setVisibility(View.GONE);
        // When the member has no name, the row shows the employee id from getUserId, the same
        // value set in the account field.
        holder.nameView.setText(TextUtils.isEmpty(bean.getName()) ? bean.getUserId() : bean.getName());
        holder.accountView.setText(bean.getUserId());
        // getGroupName gives the bean's own name when it is non-empty, otherwise groupName.
        holder.deptNameView.setText(bean.getGroupName());
        loadAvatar(holder.avatarView, bean.getFaceUrl());
    }

    public final void loadAvatar(ImageView view, String url) {
        ImageRequest request = ImageLoader.getInstance().load(url);
        request.placeholder(DrawableRes2.host_icon_avatar);
        request.with(context);
        request.into(view);
    }


    /**
     * Wraps the bean in a Bundle under the given key inside an EventBusData named by eventbusKey,
     * then posts it through ActivityHelper; KEY_TAG is added only when obj is non-empty.
     */
    public final void sendSelectEvent(String eventbusKey, String key, SchoolDeptBean bean, String obj) {
        EventBusData data = new EventBusData(eventbusKey);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(obj)) {
            bundle.putString(SelectConstants.KEY_TAG, obj);
        }
        bundle.putSerializable(key, bean);
        data.extra = bundle;
        ActivityHelper.post(data);
    }


    /**
     * Holds every view of the shared row layout, used by both member rows and department rows.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        public View selectItem;
        public TextView titleView;
        public CheckBox checkBox;
        public ShapeableImageView avatarView;
        public TextView nameView;
        public TextView accountView;
        public TextView deptNameView;
        public ImageView itemIcon;
        public View footView;

        public ItemHolder(@NonNull View view) {
            super(view);
            selectItem = view.findViewById(ViewIds.view_select_item);
            titleView = view.findViewById(ViewIds.tv_title);
            checkBox = view.findViewById(ViewIds.cb_selected);
            avatarView = view.findViewById(ViewIds.iv_icon);
            nameView = view.findViewById(ViewIds.tvName);
            accountView = view.findViewById(ViewIds.tv_account);
            deptNameView = view.findViewById(ViewIds.tv_dept_name);
            itemIcon = view.findViewById(ViewIds.iv_item);
            footView = view.findViewById(ViewIds.view_foot);
        }

    }

    /**
     * Adds the collapse controls that only department rows use.
     */
    public static class GroupHolder extends ItemHolder {
        public View rootView;
        public ImageView arrowView;
        public TextView tipView;

        public GroupHolder(@NonNull View view) {
            super(view);
            rootView = view.findViewById(ViewIds.view_root);
            arrowView = view.findViewById(ViewIds.iv_arrow);
            tipView = view.findViewById(ViewIds.tv_dept_tip);
        }
    }
}
