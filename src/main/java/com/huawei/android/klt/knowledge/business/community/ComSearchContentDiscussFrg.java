/*
 * Lists the discussions in one community that match a search keyword, with paging and live
 * updates. The parent search screen calls setKeyword, which starts a fresh search through
 * ComSearchContentDiscussFrgViewModel. Its discussList LiveData replaces the list and
 * moreDiscussList appends to it, while uiState drives the state view and the refresh layout.
 * Loading more uses the stored keyword and community id. Event bus messages remove a deleted
 * discussion or change a discussion's lock value in place.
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
import com.huawei.android.klt.knowledge.business.community.adapter.ComDiscussFrgSearchAdapter;
import com.huawei.android.klt.knowledge.business.community.viewmodel.ComSearchContentDiscussFrgViewModel;
import com.huawei.android.klt.knowledge.commondata.entity.DiscussEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeFrgComSearchChildBinding;
import knowledge.helper.KnowledgeLogger;
import knowledge.helper.ViewStateHelper;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区内容搜索 - 讨论
 */
public class ComSearchContentDiscussFrg extends KBaseFragment {

    public static final String TAG = ComSearchContentDiscussFrg.class.getSimpleName();

    public KnowledgeFrgComSearchChildBinding binding;
    public ComSearchContentDiscussFrgViewModel viewModel;
    public ComDiscussFrgSearchAdapter adapter;
    /**
     * The current search term, reused by retry and load-more so that every page follows the same
     * search.
     */
    public String keyword = "";
    // 社区资源接口用
    public String communityId;

    public static ComSearchContentDiscussFrg newInstance(String id) {
        Bundle args = new Bundle();
        ComSearchContentDiscussFrg fragment = new ComSearchContentDiscussFrg();
        args.putString("community_id_key", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(ComSearchContentDiscussFrgViewModel.class);
        viewModel.uiState.observe(this, this::showState);
        viewModel.discussList.observe(this, this::setList);
        viewModel.moreDiscussList.observe(this, this::appendList);
    }

    @Override
    public void initListeners() {
        if (getArguments() == null) {
            return;
        }
        communityId = getArguments().getString("community_id_key");
        // The adapter exists only after arguments are read, so setKeyword does nothing before this
        // point or when there are no arguments.
        adapter = new ComDiscussFrgSearchAdapter(communityId, false);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        binding.simpleStateView.setRetryListener(this::onRetry);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = KnowledgeFrgComSearchChildBinding.inflate(inflater, container, false);
        setRootView(binding.getRoot());
        // Pull-to-refresh is turned off, so the layout only offers loading more results.
        binding.smartRefreshLayout.setEnableRefresh(false);

        XVerticalDecoration verticalDecoration = new VerticalDecoration();
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        verticalDecoration.setColor(ContextCompat.getColor(activity, R.color.knowledge_F8F8F8));
        // No divider height, but 6dp top and bottom margins around each item.
        verticalDecoration.setDividerHeight(DensityUtils.dip2px(getActivity(), 0f));
        verticalDecoration.setTopMargin(DensityUtils.dip2px(getActivity(), 6f));
        verticalDecoration.setBottomMargin(DensityUtils.dip2px(getActivity(), 6f));
        binding.recyclerView.addItemDecoration(verticalDecoration);

        // Paired with the unregister call in onDestroy.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        if ("knowledge_del_dis_success".equals(data.action)) {
            try {
                // The payload must be a String id. Any other type throws ClassCastException, which
                // the catch logs.
                String resourceId = (String) data.data;
                if (TextUtils.isEmpty(resourceId)) {
                    return;
                }
                if (adapter != null) {
                    List<DiscussEntity> list = adapter.getData();
                    // The iterator removes the entry from the adapter's own data list without a
                    // ConcurrentModificationException. The loop stops after the first match and
                    // then redraws the whole list.
                    Iterator<DiscussEntity> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        DiscussEntity next = iterator.next();
                        if (resourceId.equals(next.id)) {
                            iterator.remove();
                            adapter.notifyDataSetChanged();
                            // Removing the last result switches the page to the empty state.
                            if (adapter.getItemCount() == 0) {
                                binding.simpleStateView.showEmpty();
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                KnowledgeLogger.info(TAG, e.getMessage());
            }
        } else if ("COMMUNITY_DISCUSS_LOCK_STATE".equals(data.action)) {
            updateLockState(data);
        }
    }

    /**
     * Sets isComment on the first discussion whose id matches the event. Events for another
     * community, or with an empty discussion id, are ignored. If communityId is null, the
     * comparison throws, and the catch only logs it.
     */
    public final void updateLockState(EventBusData data) {
        try {
            if (data.extra == null) {
                return;
            }
            String communityId = data.extra.getString("community_id_key");
            String disId = data.extra.getString("discussy_id_key");
            String state = data.extra.getString("COMMUNITY_discuss_lock_KEY");
            if (!this.communityId.equals(communityId)) {
                return;
            }
            if (TextUtils.isEmpty(disId)) {
                return;
            }
            if (adapter != null) {
                List<DiscussEntity> list = adapter.getData();
                for (DiscussEntity entity : list) {
                    if (disId.equals(entity.id)) {
                        entity.isComment = state;
                        adapter.notifyDataSetChanged();
                        if (adapter.getItemCount() == 0) {
                            binding.simpleStateView.showEmpty();
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            KnowledgeLogger.info(TAG, e.getMessage());
        }
    }

    /**
     * Stores the keyword even when there is no adapter yet. The adapter receives the keyword, the
     * loading view is shown, and the first page is requested for this community.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        if (adapter != null) {
            adapter.setSearchKeyword(keyword);
            binding.simpleStateView.showLoading();
            viewModel.refresh(false, this.keyword, communityId);
        }
    }

    private void showState(Integer state) {
        ViewStateHelper.applyStateToViews(binding.simpleStateView, binding.smartRefreshLayout, state);
    }

    /**
     * Repeats the last search exactly as setKeyword does, using the stored keyword.
     */
    private void onRetry() {
        if (adapter != null) {
            adapter.setSearchKeyword(keyword);
            binding.simpleStateView.showLoading();
            viewModel.refresh(false, keyword, communityId);
        }
    }

    /**
     * Asks for the next page of the same keyword. The results arrive through moreDiscussList into
     * appendList.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore(keyword, communityId);
    }

    private void setList(List list) {
        if (adapter != null) {
            adapter.setList(list);
        }
    }

    /**
     * Adds the new page to the end of the adapter's existing data, then redraws the whole list.
     */
    private void appendList(List list) {
        if (adapter != null) {
            adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
