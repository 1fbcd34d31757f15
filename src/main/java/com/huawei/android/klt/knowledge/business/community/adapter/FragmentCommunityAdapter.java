/*
 * Renders community cards in a RecyclerView. Each row shows the cover, the trimmed name, the
 * introduction, the view and member counts and a join-state view, and a tap opens
 * ComPreviewActivity. FragmentCommunityHolder binds the row layout once, when the holder is
 * created. bindItem then fills the row from the CommunityBean at that position in the adapter's
 * items list. A bind that carries payloads rewrites only the member-count text, while a bind with
 * empty payloads falls back to the full bind.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.knowledge.base.BaseRvAdapter;
import com.huawei.android.klt.knowledge.base.BaseRvViewHolder;
import com.huawei.android.klt.knowledge.business.community.ComPreviewActivity;
import com.huawei.android.klt.knowledge.business.community.bean.CommunityBean;
import com.huawei.android.klt.knowledge.databinding.KnowledgeItemFragmentCommunityBinding;

import app.util.NumUtils;
import app.platform.mobile.learning.knowledge.R;
import knowledge.helper.AvatarLoader;
import knowledge.helper.ResourceHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FragmentCommunityAdapter extends
    BaseRvAdapter<CommunityBean, FragmentCommunityAdapter.FragmentCommunityHolder> {

    /**
     * Reads the bean at this position and captures it in the click listener, so a tap acts on the
     * bean that was shown when the row was bound.
     */
    @Override
    public void bindItem(FragmentCommunityHolder holder, final int position) {
        final CommunityBean community = items.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is passed, under the extra key community_id_key, so the preview
                // screen has to load everything else itself.
                Intent intent = new Intent(context, ComPreviewActivity.class);
                intent.putExtra("community_id_key", community.id);
                context.startActivity(intent);
                // Counts the view locally and rebinds every row, so the browse text shows the new
                // number without a reload. For example, a count of 41 shows 42 after the tap.
                community.viewCount++;
                notifyDataSetChanged();
            }
        });
        AvatarLoader.loadPlaceholderImage(holder.binding.communityIcon, community.communityCover);
        holder.binding.tvTitle.setText(community.getCommunityName());
        holder.binding.tvSummary.setText(community.communityIntroduction);
        // Joins the label and the count with one space, with the count formatted by
        // NumUtils.formatLongCount.
        holder.binding.tvBrowse
            .setText(ResourceHelper.getString(R.string.knowledge_view_count) + " " + NumUtils.formatLongCount(community.viewCount));
        holder.binding.tvPeople.setText(
            ResourceHelper.getString(R.string.knowledge_member_count) + " " + NumUtils.formatLongCount(community.memberCount));
        // Passes the bean and the flag true to the join-state view.
        holder.binding.flJoin.setCommunity(community, true);
    }

    /**
     * Non-empty payloads mean a partial refresh. Only the member-count text is rewritten, here
     * through NumUtils.formatCount, and the rest of the row is left untouched.
     */
    @Override
    public void onBindViewHolder(@NotNull FragmentCommunityHolder holder, int position, @NotNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 只做item中特定view的刷新
            CommunityBean bean = getItems().get(position);
            holder.binding.tvPeople.setText(
                ResourceHelper.getString(R.string.knowledge_member_count) + " " + NumUtils.formatCount(bean.memberCount));
        }
    }

    @NonNull
    @Override
    public FragmentCommunityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false, so the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.knowledge_item_fragment_community, parent, false);
        return new FragmentCommunityHolder(view);
    }

    public class FragmentCommunityHolder extends BaseRvViewHolder {
        public KnowledgeItemFragmentCommunityBinding binding;

        public FragmentCommunityHolder(View itemView) {
            super(itemView);
            // The binding is made once per holder, so binding a row only sets values and never
            // looks up views.
            binding = KnowledgeItemFragmentCommunityBinding.bind(itemView);
        }
    }
}
