/*
 * Shows inactive-member records as MemberItemView rows with avatar, name, phone and a department
 * name chosen by UI language. A tap opens the member's page through
 * EquityFormatter.navigateToMember, but only when PermissionManager.hasPermission grants the
 * member-view code; otherwise the tap does nothing. The record type is not a MemberData, so a
 * MemberData is built from the record's userId alone before navigating.
 */
package app.school.member.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.login.bean.UserBean;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.data.bean.member.MemberData;
import com.huawei.android.klt.data.bean.school.InactiveMembersBean;
import com.huawei.android.klt.view.custom.MemberItemView;

import adapter.BaseListAdapter;
import school.equity.EquityFormatter;
import app.permission.PermissionManager;

import java.util.List;

public class InactiveMemberAdapter extends BaseListAdapter<InactiveMembersBean.DataDTO.RecordsDTO, InactiveMemberAdapter.InactiveMemberViewHolder> {

    public InactiveMemberAdapter(Context context, List<InactiveMembersBean.DataDTO.RecordsDTO> list) {
        super(context, list);
    }

    @Override
    @NonNull
    public InactiveMemberViewHolder createViewHolder(ViewGroup parent) {
        return new InactiveMemberViewHolder(new MemberItemView(context));
    }

    @Override
    public void bindViewHolder(@NonNull InactiveMemberViewHolder holder, int position) {
        InactiveMembersBean.DataDTO.RecordsDTO data = getItems().get(position);
        holder.bind(data);
        // The divider is hidden only on the last row, for example position 4 of 5 items.
        holder.itemView2.setDividerVisible(position != items.size() - 1);
        // The lambda captures this bind's record, so a recycled holder's click opens the member it
        // now shows.
        holder.itemView2.setOnClickListener((v) -> openMemberDetail(data, v));
    }

    private void openMemberDetail(InactiveMembersBean.DataDTO.RecordsDTO data, View v) {
        if (PermissionManager.hasPermission("MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_VIEW_MEMBERS")) {
            // Only user.id is set. Every other MemberData field stays at its default, so nothing
            // else from the record reaches navigateToMember.
            MemberData memberData = new MemberData();
            memberData.user = new UserBean();
            memberData.user.id = data.userId;
            EquityFormatter.navigateToMember(context, memberData);
        }
    }

    public static class InactiveMemberViewHolder extends BaseListAdapter.ViewHolder {

        public MemberItemView itemView2;

        public InactiveMemberViewHolder(@NonNull MemberItemView itemView) {
            super(itemView);
            itemView2 = itemView;
        }

        public void bind(InactiveMembersBean.DataDTO.RecordsDTO data) {
            itemView2.loadIcon(data.avatarUrl);
            itemView2.setTitle(data.name);
            itemView2.setPhone(data.mobile);
            // A non-Chinese UI language picks the English department name; otherwise the Chinese
            // one is used. The chosen field is passed as is, even when it is empty.
            itemView2.setDesc(LanguageUtils.isNotChinese() ? data.departmentNameEn : data.departmentNameCn);
        }
    }
}
