/*
 * Lists the users and departments that hold a permission, separated by divider lines. A user row
 * loads the avatar and opens that user's personal space when clicked. A department row shows a
 * fixed group icon and has a click listener that does nothing.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.DepartEntity;
import com.huawei.android.klt.knowledge.commondata.entity.UserEntity;

import app.res.strings2.DrawableIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import knowledge.api.model.NamedItem;
import knowledge.helper.AvatarLoader;
import knowledge.helper.KnowledgeRouter;

import org.jetbrains.annotations.NotNull;

/**
 * 指定用户/部门适配器
 */
public class ComPermissionAcAdapter extends BaseQuickAdapter<NamedItem, BaseViewHolder> {

    public ComPermissionAcAdapter() {
        super(KnowledgeLayouts.knowledge_ac_com_permission_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NamedItem item) {
        int position = helper.getLayoutPosition();
        // The divider above each row is hidden only for the first row, so dividers appear only
        // between rows.
        helper.setGone(ResourceIds.line, position == 0);
        helper.setText(ResourceIds.tvName, item.getName());
        ImageView ivCard = helper.getView(ResourceIds.ivCardIcon);
        // Only UserEntity and DepartEntity get an icon and a listener. Any other NamedItem gets
        // only its name set.
        if (item instanceof UserEntity) {
            // 用户
            AvatarLoader.loadAvatar(ivCard,((UserEntity)item).avatarUrl);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 进入个人主页
                    KnowledgeRouter.openMeSpace(getContext(), ((UserEntity)item).id);
                }
            });
        } else if (item instanceof DepartEntity) {
            // 部门
            AvatarLoader.loadImageResource(ivCard, DrawableIds.common_ic_group);
            // The empty listener replaces any profile-opening listener left on a recycled user
            // row.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

}
