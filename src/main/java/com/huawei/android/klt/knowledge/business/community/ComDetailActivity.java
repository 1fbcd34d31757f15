/*
 * Shows a community's detail page: a vertical list whose adapter takes a preview through
 * setPreview plus a list of members, filled from CommunityPreviewViewModel. The community id comes
 * from the intent extra "community_id_key". Without that extra, only the error state is shown.
 * initData builds the adapter and requests the member list, and load-more asks for more members.
 * LiveData observers replace or append members and drive the state views. An EventBus
 * subscription, registered in initContentView and removed in onDestroy, re-requests the community
 * detail after an edit succeeds.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.knowledge.base.BaseRvAdapter;
import com.huawei.android.klt.knowledge.base.KBaseActivity;
import com.huawei.android.klt.knowledge.business.community.adapter.ComDetailMulityAcAdapter;
import com.huawei.android.klt.knowledge.business.community.bean.ComMenberBean;
import com.huawei.android.klt.knowledge.business.community.bean.CommunityPreviewBean;
import com.huawei.android.klt.knowledge.business.community.viewmodel.CommunityPreviewViewModel;
import com.huawei.android.klt.knowledge.databinding.KnowledgeActivityDetailBinding;

import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import d.g.a.b.j1.eventbus.EventBusHelper;
import knowledge.helper.KnowledgeRouter;
import knowledge.helper.ViewStateHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈子详情页
 */
public class ComDetailActivity extends KBaseActivity {
    public ComDetailMulityAcAdapter adapter;
    public KnowledgeActivityDetailBinding binding;
    public final String tag = getClass().getSimpleName();
    public CommunityPreviewViewModel viewModel;
    /**
     * Set only in initData, and only when the intent extra is non-empty; the event handler and
     * load-more callback reuse it.
     */
    public String communityId;

    /**
     * Runs on the main thread. Only the "knowledge_edit_com_success" action is handled, by
     * requesting the detail for the current communityId again; every other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData busData) {
        // 状态更新圈子内容
        if ("knowledge_edit_com_success".equals(busData.action)) {
            viewModel.requestCommunityDetail(communityId);
        }
    }

    /**
     * Load-more callback wired in initListeners; it asks the view model for further members of the
     * same community.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.requestMoreMembers(communityId);
    }

    @Override
    public void initData() {
        // Needs both an intent and a non-empty community id. Otherwise no adapter is created and
        // the state view shows the error.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("community_id_key"))) {
            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            // Starts empty; the members are added later by the LiveData observers registered in
            // initViews.
            adapter = new ComDetailMulityAcAdapter(getActivity(), new ArrayList<>());
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Position 0 is not a member row, so taps on it are ignored. Member rows are
                    // offset by one: a tap at position 3 opens the member at items index 2.
                    if (position == 0) {
                        return;
                    }
                    ComMenberBean comMenberBean = adapter.getItems().get(position - 1);
                    if (comMenberBean != null) {
                        KnowledgeRouter.openMeSpace(getActivity(), comMenberBean.memberId);
                    }
                }
            });
            // Loading stays visible until stateLiveData delivers a state that ViewStateHelper
            // applies.
            binding.stateView.showLoading();
            communityId = getIntent().getStringExtra("community_id_key");
            viewModel.requestMemberList(communityId);
        } else {
            binding.stateView.showError();
        }
    }

    @Override
    public void initListeners() {
        binding.refreshLayout.setOnLoadMoreListener(this::onRefresh);
    }

    @Override
    public void initContentView() {
        // Registered before inflation so edit-success events reach this page; the matching
        // unregister is in onDestroy.
        EventBusHelper.register(this);
        binding = KnowledgeActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the load-more listener so the refresh layout no longer calls back into this
        // activity.
        binding.refreshLayout.setOnLoadMoreListener(null);
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the page returns to the foreground, the community module is reported to
        // GlobalScreenController.
        GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.COMMUNITY);
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(CommunityPreviewViewModel.class);
        viewModel.previewLiveData.observe(this, new Observer<CommunityPreviewBean>() {
            @Override
            public void onChanged(CommunityPreviewBean communityPreviewBean) {
                // The adapter exists only after initData has created it, so a preview delivered
                // while it is null is dropped.
                if (adapter != null) {
                    adapter.setPreview(communityPreviewBean);
                }
            }
        });

        viewModel.moreMemberListLiveData.observe(this, new Observer<List<ComMenberBean>>() {
            @Override
            public void onChanged(List<ComMenberBean> data) {
                // Appends to the existing items; unlike the full-list observer below, no
                // notifyDataSetChanged call is made here.
                adapter.addItems(data);
            }
        });

        viewModel.memberListLiveData.observe(ComDetailActivity.this, new Observer<List<ComMenberBean>>() {
            @Override
            public void onChanged(List<ComMenberBean> data) {
                // A fresh member list replaces everything: clear, add, then a full notify.
                adapter.clearItems();
                adapter.addItems(data);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.stateLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // ViewStateHelper translates the integer state for both the state view and the
                // refresh layout.
                ViewStateHelper.applyStateToViews(binding.stateView, binding.refreshLayout, integer);
            }
        });
    }

}
