/*
 * Adapter for the author list: the first row is drawn as the personal account and every later row
 * as an organization. getItemViewType picks the row type by position, and onCreateViewHolder
 * inflates the matching layout and wraps it in a holder. onBindData passes each row and the
 * selected author id to that holder. Organization rows also get rounded top corners at position 1
 * and rounded bottom corners at the last position.
 */
package com.huawei.android.klt.video.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.video.base.VBaseRvAdapter;
import com.huawei.android.klt.video.base.VBaseRvViewHolder;
import com.huawei.android.klt.video.databinding.VideoHolderDialogPublishSelectAuthorBinding;
import com.huawei.android.klt.video.databinding.VideoHolderDialogPublishSelectMeBinding;
import com.huawei.ilearning.knowledge.entity.video.OrganizationDataDto;

import java.util.List;

import app.util.DensityUtils;
import unnamed.LayoutRes;

/**
 * 创作者列表adapter
 */
public class PublishSelectAuthorDialogAdapter extends VBaseRvAdapter<OrganizationDataDto, VBaseRvViewHolder> {
    /**
     * Fixed at construction; each row is highlighted by calling equals on this id, so it must not
     * be null.
     */
    public String selectedAuthorId;

    public PublishSelectAuthorDialogAdapter(Context context, List<OrganizationDataDto> list, String authorId) {
        super(context, list);
        this.selectedAuthorId = authorId;
    }

    @Override
    public void onBindData(VBaseRvViewHolder vh, OrganizationDataDto data, int pos) {
        // Dispatch is by holder class, which matches the type chosen in onCreateViewHolder; only
        // the organization holder also gets the position and item count it needs for its corners.
        if (vh instanceof OrganizeViewHolder) {
            ((OrganizeViewHolder) vh).bind(context, data, selectedAuthorId, pos, getItemCount());
        } else if (vh instanceof IndividualsViewHolder) {
            ((IndividualsViewHolder) vh).bind(data, selectedAuthorId);
        }
    }

    @NonNull
    @Override
    public VBaseRvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view =
                LayoutInflater.from(context).inflate(LayoutRes.video_holder_dialog_publish_select_me, parent, false);
            return new IndividualsViewHolder(view);
        } else {
            View view = LayoutInflater.from(context)
                .inflate(LayoutRes.video_holder_dialog_publish_select_author, parent, false);
            return new OrganizeViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone decides the type: 0 gives type 1, the personal row, and every other
        // position gives type 2, an organization row, whatever the data holds.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    public static class IndividualsViewHolder extends VBaseRvViewHolder {
        public VideoHolderDialogPublishSelectMeBinding binding;

        public IndividualsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = VideoHolderDialogPublishSelectMeBinding.bind(itemView);
        }

        public void bind(OrganizationDataDto dto, String selectedAuthorId) {
            binding.tvIndividuals.setText(dto.name);
            // 选了个人
            if (selectedAuthorId.equals(dto.id)) {
                binding.ivIndividuals.setVisibility(View.VISIBLE);
                binding.tvIndividuals.setTextColor(Color.parseColor("#1672F6"));
            }
            // 选的是组织
            else {
                binding.ivIndividuals.setVisibility(View.GONE);
                binding.tvIndividuals.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    public static class OrganizeViewHolder extends VBaseRvViewHolder {
        public VideoHolderDialogPublishSelectAuthorBinding binding;

        public OrganizeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = VideoHolderDialogPublishSelectAuthorBinding.bind(itemView);
        }

        public void bind(Context context, OrganizationDataDto dto, String selectedAuthorId, int pos, int count) {
            binding.tvIndividuals.setText(dto.name);
            // 选中了该组织
            if (selectedAuthorId.equals(dto.id)) {
                binding.ivIndividuals.setVisibility(View.VISIBLE);
                binding.tvIndividuals.setTextColor(Color.parseColor("#1672F6"));
            }
            // 未选中该组织
            else {
                binding.ivIndividuals.setVisibility(View.GONE);
                binding.tvIndividuals.setTextColor(Color.parseColor("#333333"));
            }
            // The radius is reset first because holders are recycled; a row that had corners at
            // position 1 must lose them when it is reused elsewhere.
            binding.getRoot().setCornerRadius(0);
            if (pos == 1) {
                // 顶角
                binding.getRoot().setCornerPosition(3);
                binding.getRoot().setCornerRadius(DensityUtils.dpToPx(context, 12f));
            }
            // With a single organization, pos 1 is also count - 1 (count 2), so both branches run
            // and the bottom setting is applied last.
            if (pos == count - 1) {
                // 底角
                binding.getRoot().setCornerPosition(12);
                binding.getRoot().setCornerRadius(DensityUtils.dpToPx(context, 12f));
            }
        }
    }
}
