/*
 * Lists communities, each with a cover, a name and a join-state view. Clicking a row opens
 * ComPreviewActivity for that community. The first row gets 12dp of extra top padding and the last
 * row 12dp of extra bottom padding.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.business.community.ComPreviewActivity;
import com.huawei.android.klt.knowledge.business.community.widget.ComJoinStateView;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;

import app.util.DensityUtils;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import knowledge.helper.AvatarLoader;

import org.jetbrains.annotations.NotNull;

/**
 * 社群更多列表
 */
public class ComMoreAcAdapter extends BaseQuickAdapter<CommunityEntity, BaseViewHolder> {

    /**
     * Read on every bind, so a change through setHideJoinState shows only on rows bound after it.
     */
    public boolean hideJoinState = false;

    public ComMoreAcAdapter() {
        super(KnowledgeLayouts.knowledge_item_ac_com_more);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CommunityEntity item) {
        int position = helper.getLayoutPosition();
        // Padding is set on every bind, including zero values, because recycled rows would
        // otherwise keep the padding of an earlier first or last row. A one-item list gets both
        // the top and the bottom 12dp.
        helper.itemView.setPadding(
                0,
                DensityUtils.dpToPx(getContext(), position == 0 ? 12.0F : 0.0F),
                0,
                DensityUtils.dpToPx(getContext(), position == getData().size() - 1 ? 12.0F : 0.0F));
        // 更新信息
        AvatarLoader.loadPlaceholderImage(helper.getView(ResourceIds.iv_cover), item.communityCover);
        helper.setText(ResourceIds.tv_name, item.getCommunityName());
        // The join view is hidden or shown here, but it still receives the community below in
        // either case.
        helper.setGone(ResourceIds.fl_join, hideJoinState);
        ComJoinStateView comJoinStateView = helper.getView(ResourceIds.fl_join);
        comJoinStateView.setCommunity(item, true);

        helper.itemView.setOnClickListener(v -> openPreview(item, v));
    }

    private void openPreview(CommunityEntity community, View mView) {
        // 点击预览
        Intent intent = new Intent(getContext(), ComPreviewActivity.class);
        intent.putExtra("community_id_key", community.id);
        getContext().startActivity(intent);
    }

    /**
     * 隐藏加入状态
     *
     * @param hideJoinState 是否隐藏
     */
    public void setHideJoinState(boolean hideJoinState) {
        this.hideJoinState = hideJoinState;
    }
}
