/*
 * Lists the knowledge base articles in a community that match a search keyword, with paging. The
 * parent search screen calls setKeyword, which passes the term to KnowledgeBaseSearchAdapter and
 * asks ComSearchContentLibArticlesFrgViewModel for the first page. The articleList LiveData
 * replaces the list and moreArticleList appends to it, while uiState drives the state view and the
 * refresh layout. The adapter is created in createView, so searches can start once the view
 * exists, even if the arguments are missing.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.util.DensityUtils;
import com.huawei.android.klt.knowledge.R;
import com.huawei.android.klt.knowledge.base.KBaseFragment;
import com.huawei.android.klt.knowledge.business.community.viewmodel.ComSearchContentLibArticlesFrgViewModel;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeBaseSearchAdapter;
import com.huawei.android.klt.knowledge.databinding.KnowledgeFrgComSearchChildBinding;
import knowledge.helper.ViewStateHelper;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Objects;

/**
 * 社区内容搜索 - 知识库
 */
public class ComSearchContentLibArticlesFrg extends KBaseFragment {

    public static final String TAG = ComSearchContentLibArticlesFrg.class.getSimpleName();

    public KnowledgeFrgComSearchChildBinding binding;
    public ComSearchContentLibArticlesFrgViewModel viewModel;
    public KnowledgeBaseSearchAdapter adapter;
    public String keyword = "";
    /**
     * Null when the fragment has no arguments, but it is still passed to every view model request.
     */
    public String communityId;

    public static ComSearchContentLibArticlesFrg newInstance(String id) {
        Bundle args = new Bundle();
        ComSearchContentLibArticlesFrg fragment = new ComSearchContentLibArticlesFrg();
        args.putString("community_id_key", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(ComSearchContentLibArticlesFrgViewModel.class);
        viewModel.uiState.observe(this, this::showState);
        viewModel.articleList.observe(this, this::setList);
        viewModel.moreArticleList.observe(this, this::appendList);
    }

    @Override
    public void initListeners() {
        if (getArguments() == null) {
            return;
        }
        // Only the community id is read here, because the adapter is already set up in createView.
        communityId = getArguments().getString("community_id_key");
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
        // Pull-to-refresh is turned off, so only load-more is offered.
        binding.smartRefreshLayout.setEnableRefresh(false);
        adapter = new KnowledgeBaseSearchAdapter();
        binding.recyclerView.setAdapter(adapter);
        XVerticalDecoration verticalDecoration = new VerticalDecoration();
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        verticalDecoration.setColor(ContextCompat.getColor(activity, R.color.knowledge_F8F8F8));
        // No divider height, with 6dp margins above and below each article.
        verticalDecoration.setDividerHeight(DensityUtils.dip2px(getActivity(), 0f));
        verticalDecoration.setTopMargin(DensityUtils.dip2px(getActivity(), 6f));
        verticalDecoration.setBottomMargin(DensityUtils.dip2px(getActivity(), 6f));
        binding.recyclerView.addItemDecoration(verticalDecoration);
    }

    /**
     * Keeps the keyword for retry and load-more, gives it to the adapter, shows loading, and
     * requests the first page.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        if (adapter != null) {
            adapter.setKeyword(keyword);
            binding.simpleStateView.showLoading();
            viewModel.refresh(false, this.keyword, communityId);
        }
    }

    private void showState(Integer state) {
        ViewStateHelper.applyStateToViews(binding.simpleStateView, binding.smartRefreshLayout, state);
    }

    /**
     * Reruns the stored keyword search after a failure, showing the loading view first.
     */
    private void onRetry() {
        if (adapter != null) {
            adapter.setKeyword(keyword);
            binding.simpleStateView.showLoading();
            viewModel.refresh(false, keyword, communityId);
        }
    }

    /**
     * Continues paging for the stored keyword; the results arrive through appendList.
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
     * Adds the new page to the adapter's existing data and redraws the whole list.
     */
    private void appendList(List list) {
        if (adapter != null) {
            adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
