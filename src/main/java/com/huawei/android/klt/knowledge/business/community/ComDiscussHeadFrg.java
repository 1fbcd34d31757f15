/*
 * Shows one carousel page of discussions, which ComDiscussFrg builds in groups of up to six, as a
 * RecyclerView with a thin divider. newInstance stores the community id, page position and the
 * page's list as fragment arguments. initListeners reads them back, creates
 * ComDiscussFrgHeadItemAdapter with the id and position, and fills it once. initListeners relies
 * on the binding that createView sets up.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.android.klt.knowledge.base.KBaseFragment;
import com.huawei.android.klt.knowledge.business.community.adapter.ComDiscussFrgHeadItemAdapter;
import com.huawei.android.klt.knowledge.commondata.entity.DiscussEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeViewDiscussHeadRootBinding;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.util.DensityUtils;
import app.base.platform.common.knowledge.ColorIds;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 讨论列表页
 */
public class ComDiscussHeadFrg extends KBaseFragment {
    public final String tag = getClass().getSimpleName();
    public String communityId;
    public ArrayList<DiscussEntity> discussList;
    public int position;
    public ComDiscussFrgHeadItemAdapter adapter;
    public KnowledgeViewDiscussHeadRootBinding binding;

    /**
     * 获取实例
     *
     * @param communityId 社区id
     * @param position 位置
     * @param discussList 讨论内容
     * @return ComDiscussHeadFrg
     */
    public static ComDiscussHeadFrg newInstance(String communityId, int position,
        ArrayList<DiscussEntity> discussList) {
        Bundle b = new Bundle();
        b.putString("community_id_key", communityId);
        b.putInt("community_position_key", position);
        // The list travels as a Serializable, which is why it must be an ArrayList; initListeners
        // casts it back.
        b.putSerializable("community_list_key", discussList);
        ComDiscussHeadFrg frg = new ComDiscussHeadFrg();
        frg.setArguments(b);
        return frg;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        if (getArguments() == null) {
            return;
        }
        communityId = getArguments().getString("community_id_key");
        // Falls back to page 0 when the position key is missing.
        position = getArguments().getInt("community_position_key", 0);
        discussList = (ArrayList<DiscussEntity>) getArguments().getSerializable("community_list_key");
        adapter = new ComDiscussFrgHeadItemAdapter(communityId, position);
        binding.recyclerView.setAdapter(adapter);
        if (adapter != null) {
            // The adapter starts empty and is filled once with this page's discussions.
            adapter.getData().addAll(discussList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = KnowledgeViewDiscussHeadRootBinding.inflate(inflater, container, false);
        setRootView(binding.getRoot());
        // Adds a divider 0.5dp high in the host list divider color. requireNonNull throws if the
        // fragment has no context at this point.
        XVerticalDecoration itemDecoration = new VerticalDecoration();
        Context context = getContext();
        Objects.requireNonNull(context);
        itemDecoration.setColor(ContextCompat.getColor(context, ColorIds.host_list_divider_color));
        itemDecoration.setDividerHeight(DensityUtils.dp2px(getActivity(), 0.5f));
        binding.recyclerView.addItemDecoration(itemDecoration);
    }
}
