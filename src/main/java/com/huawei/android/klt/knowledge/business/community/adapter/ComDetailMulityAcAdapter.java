/*
 * Adapter for the community detail screen. Position 0 is a header built from the preview bean, and
 * each later position is a member row taken from items, shifted by one. The header stays blank
 * until setPreview supplies data. isExpanded remembers that the user opened the full introduction,
 * so later header rebinds keep the "more" icon hidden.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.knowledge.base.BaseRvAdapter;
import com.huawei.android.klt.knowledge.base.BaseRvViewHolder;
import com.huawei.android.klt.knowledge.business.community.bean.ComMenberBean;
import com.huawei.android.klt.knowledge.business.community.bean.CommunityPreviewBean;
import com.huawei.android.klt.knowledge.databinding.KnowledgeActivityDetailHeadBinding;
import com.huawei.android.klt.knowledge.databinding.KnowledgeItemCommunityMenberBinding;

import app.util.NumUtils;
import app.community.card.HashTagFlowProvider;
import app.res.strings2.StringResources;
import knowledge.helper.AvatarLoader;

import java.util.List;

public class ComDetailMulityAcAdapter extends BaseRvAdapter<ComMenberBean, BaseRvViewHolder> {
    /**
     * Null until setPreview is called; while null, binding the header does nothing.
     */
    public CommunityPreviewBean preview;
    /**
     * Set to true by the expand click; no code here sets it back to false.
     */
    public boolean isExpanded = false;

    public ComDetailMulityAcAdapter(Context context, List<ComMenberBean> data) {
        super(context, data);
    }

    /**
     * Replaces the header data and rebinds every row, not just the header.
     */
    public void setPreview(CommunityPreviewBean data) {
        preview = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty member list still yields one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @NonNull
    @Override
    public BaseRvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            KnowledgeActivityDetailHeadBinding binding = KnowledgeActivityDetailHeadBinding.inflate(
                    LayoutInflater.from(context), parent, false);
            return new HeadHolder(binding);
        }
        KnowledgeItemCommunityMenberBinding binding = KnowledgeItemCommunityMenberBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new ContentHolder(binding);

    }

    @Override
    public void onBindViewHolder2(BaseRvViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {
            // With no preview the header views keep whatever content they were inflated or
            // recycled with.
            if (preview == null) return;
            final HeadHolder headHolder = (HeadHolder) holder;
            AvatarLoader.loadPlaceholderImage(headHolder.binding.communityIcon, preview.communityCover);
            headHolder.binding.title.setText(preview.getCommunityName());
            headHolder.binding.summary.setText(preview.communityIntroduction);
            // Both views hold the same introduction. summary is the short form and summaryMore the
            // full one, swapped in by the expand click.
            headHolder.binding.summaryMore.setText(preview.communityIntroduction);
            headHolder.binding.memberCount.setText(NumUtils.formatLongCount(preview.memberCount));
            headHolder.binding.communityMember.setText(NumUtils.formatLongCount(preview.memberCount));
            headHolder.binding.artCount.setText(NumUtils.formatLongCount(preview.articleCount));
            headHolder.binding.viewCount.setText(NumUtils.formatLongCount(preview.viewCount));
            headHolder.binding.todayViewCount.setText(NumUtils.formatLongCount(preview.dailyViewCount));
            // Only the value 1 counts as official; any other value shows the unofficial label.
            headHolder.binding.official.setText(preview.isOfficial == 1 ? context.getString(
                    StringResources.knowledge_community_official) : context.getString(
                    StringResources.knowledge_community_unofficial));
            HashTagFlowProvider flowAdapter = new HashTagFlowProvider(preview.tag, context);
            headHolder.binding.tagFlowLayout.setAdapter(flowAdapter);
            // Truncation is detected from the ellipsis count of the last laid-out line, and the
            // icon shows only while the text is cut and not yet expanded. Before the TextView has
            // a layout, getLayout is null and the icon visibility is left unchanged.
            if (headHolder.binding != null && headHolder.binding.summary.getLayout() != null) {
                int count = headHolder.binding.summary.getLayout()
                        .getEllipsisCount(headHolder.binding.summary.getLineCount() - 1);
                if (count > 0) {
                    headHolder.binding.moreIcon.setVisibility(isExpanded ? View.INVISIBLE : View.VISIBLE);
                } else {
                    headHolder.binding.moreIcon.setVisibility(View.INVISIBLE);
                }
            }
            // The expand listener is reattached on every header bind.
            setExpandListener(headHolder);
        } else if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            // Adapter positions are offset by the header: position 1 reads items[0], and position
            // n reads items[n-1].
            ComMenberBean item = items.get(position - 1);
            if (item == null) return;
            contentHolder.binding.ivCover.loadAvatar(item.createdBy, item.avatarUrl, System.currentTimeMillis());
            // The member id is shown when the member has no name.
            contentHolder.binding.tvName.setText(TextUtils.isEmpty(item.memberName) ? item.memberId : item.memberName);
            contentHolder.binding.tvRole.setText(item.getRoleText(context));
        }
    }

    /**
     * Tapping the more layer switches permanently to the full introduction. It records isExpanded,
     * hides the truncated summary and icon, and shows summaryMore. There is no collapse path here.
     */
    public final void setExpandListener(final HeadHolder headHolder) {
        if (headHolder.binding == null) return;
        headHolder.binding.moreLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpanded = true;
                headHolder.binding.summary.setVisibility(View.GONE);
                headHolder.binding.moreIcon.setVisibility(View.INVISIBLE);
                headHolder.binding.summaryMore.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * View holder for position 0, keeping the detail header binding.
     */
    public class HeadHolder extends BaseRvViewHolder {
        public KnowledgeActivityDetailHeadBinding binding;

        public HeadHolder(KnowledgeActivityDetailHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * View holder for member rows, keeping the member item binding.
     */
    public class ContentHolder extends BaseRvViewHolder {
        public KnowledgeItemCommunityMenberBinding binding;

        public ContentHolder(KnowledgeItemCommunityMenberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
