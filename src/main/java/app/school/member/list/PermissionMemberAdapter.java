/*
 * Lists MemberData entries as MemberItemView rows with avatar, user name and group name. The right
 * to open a member's page comes from the PermissionBean given to the constructor. A tap navigates
 * only when that bean is non-null and PermissionManager.resolvePermissionCode returns 0 for the
 * member-view code.
 */
package app.school.member.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.data.bean.member.MemberData;
import com.huawei.android.klt.view.custom.MemberItemView;
import com.huawei.android.klt.widget.bean.PermissionBean;

import adapter.BaseListAdapter;
import school.equity.EquityFormatter;
import app.permission.PermissionManager;

import java.util.List;

public class PermissionMemberAdapter extends BaseListAdapter<MemberData, PermissionMemberAdapter.PermissionMemberViewHolder> {

    /**
     * This field is public and read when a row is tapped, so replacing it changes the check for
     * rows already bound.
     */
    public PermissionBean permission;

    public PermissionMemberAdapter(Context context, List<MemberData> list, PermissionBean permission) {
        super(context, list);
        this.permission = permission;
    }

    @Override
    @NonNull
    public PermissionMemberViewHolder createViewHolder(ViewGroup parent) {
        MemberItemView itemView = new MemberItemView(context);
        return new PermissionMemberViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(@NonNull PermissionMemberViewHolder holder, int position) {
        MemberData memberData = items.get(position);
        holder.itemView4.loadIcon(memberData.getUserAvatar());
        holder.itemView4.setTitle(memberData.getUserName());
        holder.itemView4.setDesc(memberData.getGroupName());
        // The divider is hidden only on the last row.
        holder.itemView4.setDividerVisible(position != items.size() - 1);
        holder.itemView4.setOnClickListener(v -> openMemberDetail(memberData, v));
    }

    private void openMemberDetail(MemberData memberData, View v) {
        // A null bean blocks every tap, and so does any non-zero result from
        // resolvePermissionCode.
        if (permission != null && PermissionManager.resolvePermissionCode(permission, "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_VIEW_MEMBERS") == 0) {
            EquityFormatter.navigateToMember(context, memberData);
        }
    }

    public static class PermissionMemberViewHolder extends BaseListAdapter.ViewHolder {

        public MemberItemView itemView4;

        public PermissionMemberViewHolder(@NonNull MemberItemView itemView) {
            super(itemView);
            itemView4 = itemView;
        }
    }
}
