/*
 * Shows a community's home preview list and keeps it in sync with discussion lock changes.
 * initListeners reads the community id from the arguments, builds the multi-section adapter and
 * asks ComPreviewHomeFrgViewModel for the first load. The view model's cards LiveData then fills
 * the adapter, and its uiState LiveData switches the state view and refresh layout.
 * Pull-to-refresh and the retry button both call loadPreview again. Lock-state events from the
 * event bus update matching items in the discuss, dynamic and recommend sub-adapters. The banner
 * is stopped in onPause and restarted in onResume.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.core.eventbus.EventBusData;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.DensityUtils;
import com.huawei.android.klt.knowledge.R;
import com.huawei.android.klt.knowledge.base.KBaseFragment;
import com.huawei.android.klt.knowledge.business.community.adapter.ComPreviewHomePageDiscussItemAdapter;
import com.huawei.android.klt.knowledge.business.community.adapter.ComPreviewHomePageMultiAdapter;
import com.huawei.android.klt.knowledge.business.community.viewmodel.ComPreviewHomeFrgViewModel;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeFragmentCommunityHomeBinding;
import knowledge.helper.KnowledgeLogger;
import knowledge.helper.ViewStateHelper;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区首页
 */
public class ComPreviewHomeFrg extends KBaseFragment {

    /**
     * Log tag used when an event cannot be handled.
     */
    public static final String TAG = ComPreviewHomeFrg.class.getSimpleName();
    public KnowledgeFragmentCommunityHomeBinding binding;
    public ComPreviewHomeFrgViewModel viewModel;
    public ComPreviewHomePageMultiAdapter adapter;
    /**
     * Stays null until initListeners reads the arguments, and is compared against the community id
     * carried by each lock-state event.
     */
    public String communityId;

    /**
     * The id is stored under "community_id_key", the same key initListeners reads back.
     */
    public static ComPreviewHomeFrg newInstance(String id) {
        Bundle args = new Bundle();
        ComPreviewHomeFrg fragment = new ComPreviewHomeFrg();
        args.putString("community_id_key", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(ComPreviewHomeFrgViewModel.class);
        // Both observers are tied to this fragment's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.uiState.observe(this, state ->
                ViewStateHelper.applyStateToViews(binding.simpleStateView, binding.smartRefreshLayout, state));
        viewModel.cards.observe(this, this::updateList);
    }

    @Override
    public void initListeners() {
        // Uses binding and viewModel, so createView and initViews must already have run. Without
        // arguments no adapter is made and nothing loads, which is why the banner and event code
        // check adapter for null.
        if (getArguments() == null) {
            return;
        }
        communityId = getArguments().getString("community_id_key");
        adapter = new ComPreviewHomePageMultiAdapter(communityId);
        binding.recyclerView.setAdapter(adapter);
        // The first load passes false, while the pull-to-refresh handler passes true for the same
        // community.
        binding.simpleStateView.showLoading();
        viewModel.loadPreview(false, communityId);
    }

    @Override
    public void initData() {
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefreshEvent);
        binding.simpleStateView.setRetryListener(this::onRetry);
    }

    @Override
    public void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here; setRootView gives the inflated root to
        // the base fragment.
        binding = KnowledgeFragmentCommunityHomeBinding.inflate(inflater, container, false);
        setRootView(binding.getRoot());
        XVerticalDecoration verticalDecoration = new VerticalDecoration();
        FragmentActivity activity = getActivity();
        // Throws NullPointerException if the fragment is not attached to an activity, before any
        // divider settings are applied.
        Objects.requireNonNull(activity);
        verticalDecoration.setColor(ContextCompat.getColor(activity, R.color.knowledge_F8F8F8));
        // A 16dp divider with 16dp top and bottom margins, converted to pixels for the current
        // screen density.
        verticalDecoration.setDividerHeight(DensityUtils.dip2px(getActivity(), 16f));
        verticalDecoration.setTopMargin(DensityUtils.dip2px(getActivity(), 16f));
        verticalDecoration.setBottomMargin(DensityUtils.dip2px(getActivity(), 16f));
        binding.recyclerView.addItemDecoration(verticalDecoration);
        // Only pull-to-refresh is offered, because the preview has no paging.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Registered here and unregistered in onDestroy, so events can arrive for as long as the
        // fragment exists.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the refresh callback so the layout no longer holds a reference to this fragment.
        binding.smartRefreshLayout.setOnRefreshListener(null);
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        // The event extras carry the community id, the discussion id and the new lock value under
        // their own keys.
        if ("COMMUNITY_DISCUSS_LOCK_STATE".equals(data.action)) {
            try {
                if (data.extra == null) {
                    return;
                }
                String communityId = data.extra.getString("community_id_key");
                String disId = data.extra.getString("discussy_id_key");
                String state = data.extra.getString("COMMUNITY_discuss_lock_KEY");
                // Events for other communities are ignored. If communityId is still null, this
                // call throws, and the catch below logs it.
                if (!this.communityId.equals(communityId)) {
                    return;
                }
                if (TextUtils.isEmpty(disId)) {
                    return;
                }
                // Each of the three sections is searched separately. In each one, only the first
                // item whose resourceId matches gets the new isComment value and is redrawn. The
                // same discussion can therefore be updated in more than one section.
                if (adapter != null) {
                    ComPreviewHomePageDiscussItemAdapter discussAdapter = adapter.getDiscussAdapter();
                    if (discussAdapter != null) {
                        // The discuss section is read through getRealCount and getRealData, while
                        // the other two sections use their getData list.
                        if (adapter.getDiscussAdapter().getRealCount() > 0) {
                            for (int i = 0; i < adapter.getDiscussAdapter().getRealCount(); i++) {
                                ComCardEntity.ResourcesListEntity item =
                                        adapter.getDiscussAdapter().getRealData(i);
                                if (disId.equals(item.resourceId)) {
                                    item.isComment = state;
                                    adapter.getDiscussAdapter().notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                    if (adapter.getDynamicAdapter() != null) {
                        for (int i = 0; i < adapter.getDynamicAdapter().getData().size(); i++) {
                            ComCardEntity.ResourcesListEntity item =
                                    adapter.getDynamicAdapter().getData().get(i);
                            if (disId.equals(item.resourceId)) {
                                item.isComment = state;
                                adapter.getDynamicAdapter().notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                    if (adapter.getRecommendAdapter() != null) {
                        for (int i = 0; i < adapter.getRecommendAdapter().getData().size(); i++) {
                            ComCardEntity.ResourcesListEntity item= adapter.getRecommendAdapter().getData().get(i);
                            if (disId.equals(item.resourceId)) {
                                item.isComment = state;
                                adapter.getRecommendAdapter().notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while handling the event is only logged, and the event is dropped.
                KnowledgeLogger.info(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Stops the banner while the page is not visible; onResume restarts it with
            // refreshBanner.
            adapter.stopBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.refreshBanner();
        }
    }

    private void onRefreshEvent(RefreshLayout refreshLayout) {
        viewModel.loadPreview(true, communityId);
    }

    private void onRetry() {
        binding.simpleStateView.showLoading();
        viewModel.loadPreview(false, communityId);
    }

    /**
     * Replaces the adapter's whole list with each emission from the cards LiveData.
     */
    private void updateList(List list) {
        adapter.setList(list);
    }
}
