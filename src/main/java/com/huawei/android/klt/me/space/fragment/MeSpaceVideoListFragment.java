/*
 * Shows one space's videos in a three-column grid, with a row of video sets above it, fed by
 * MeVideoListViewModel. initViews gets the view model, takes userId back from the arguments and
 * observes list, set and state data. onViewCreated then asks for the video sets, builds the grid
 * with edit mode applied and loads the first page. A reload sets isPullRefresh so the next
 * delivered list replaces the grid, while load-more appends to it. An event-bus action also
 * triggers a reload while the page is visible.
 */
package com.huawei.android.klt.me.space.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.me.bean.VideoListBean;
import com.huawei.android.klt.me.bean.VideoSetBean;
import com.huawei.android.klt.me.databinding.MeSpaceVideoListFragmentBinding;
import com.huawei.android.klt.me.space.adapter.MeSpaceVideoListAdapter;
import com.huawei.android.klt.me.space.adapter.VideoSetAdapter;
import com.huawei.android.klt.me.space.viewmodel.MeVideoListViewModel;
import com.huawei.android.klt.me.widget.GridSpacingItemDecoration;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.util.DensityUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.resource.v1.StringResources;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * fragment of video list
 */
public class MeSpaceVideoListFragment extends BaseMvvmFragment {
    /**
     * Set by newInstance and restored from the fragment arguments when the views are set up.
     */
    public String userId;
    public MeSpaceVideoListFragmentBinding binding;
    public MeVideoListViewModel viewModel;
    /**
     * True after a reload and false after load-more; decides whether delivered videos replace or
     * extend the grid.
     */
    public boolean isPullRefresh = false;
    public MeSpaceVideoListAdapter adapter;
    /**
     * Set through setEditMode by the works pager for organization spaces, and read in
     * onViewCreated and showVideoSets, so it must be set before the view is created.
     */
    public boolean isEditMode = false;

    public MeSpaceVideoListFragment() {
    }

    public static MeSpaceVideoListFragment newInstance(String userId) {
        // The user id is kept in the arguments so it survives recreation.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        MeSpaceVideoListFragment fragment = new MeSpaceVideoListFragment();
        fragment.setArguments(bundle);
        fragment.userId = userId;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MeSpaceVideoListFragmentBinding.inflate(inflater);
        EventBusHelper.register(this);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(MeVideoListViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            // The argument wins over the field; when there are no arguments, the value set by
            // newInstance stays.
            userId = args.getString("userId");
        }
        viewModel.setSpaceId(userId);
        viewModel.videoList.observe(this, this::onVideoListLoaded);
        viewModel.videoSet.observe(this, this::showVideoSets);
        viewModel.state.observe(this, this::showState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in onCreateView, so each created view
        // registers once.
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventData) {
        if (eventData == null || eventData.action == null) {
            return;
        }
        if (!TextUtils.equals("action_pull_up_refresh", eventData.action)) {
            return;
        }
        // Pages that are not visible ignore the broadcast.
        if (!isVisible()) {
            return;
        }
        loadVideos(false);
    }

    private void showState(SimpleStateView.State state) {
        // The background shows for every state and is hidden again only for NORMAL.
        binding.loadingBgLayout.setVisibility(View.VISIBLE);
        if (state == SimpleStateView.State.NORMAL) {
            binding.loadingBgLayout.setVisibility(View.GONE);
            binding.loadingView.showNormal();
        } else if (state == SimpleStateView.State.EMPTY) {
            // Example: a non-empty userId that differs from the logged-in user's id picks the
            // ready-to-go text, while one's own id or an empty id picks the no-works text.
            boolean showGoTip = !LoginManager.getInstance().getUserId().equals(userId) && !TextUtils.isEmpty(userId);
            binding.loadingView.showEmptyWithText(getString(
                    showGoTip ? StringResources.me_ready_to_go : StringResources.me_no_works));
        } else if (state == SimpleStateView.State.LOADING) {
            binding.loadingView.showLoading();
        } else if (state == SimpleStateView.State.ERROR) {
            binding.loadingView.showPageFailed();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.loadVideoSet("");
        adapter = new MeSpaceVideoListAdapter(getActivity(), new ArrayList<>());
        adapter.setManageMode(isEditMode);
        // The span count of 3 matches the 3 given to the spacing decoration below, with 2 dp
        // between cells.
        binding.videoList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.videoList.addItemDecoration(new GridSpacingItemDecoration(
                3, DensityUtils.dpToPx(getActivity(), 2.0F), false));
        binding.videoList.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this::onPullUp);
        binding.refreshLayout.setOnLoadMoreListener(this::onPullDown);
        binding.loadingView.setRetryListener(this::onRetry);
        viewModel.hasMore.observe(this, this::finishRefresh);
        loadVideos(true);
    }

    public final void resetList() {
        if (viewModel != null) {
            isPullRefresh = false;
            viewModel.loadMore();
        }
    }

    public final void onVideoListLoaded(VideoListBean videoListBean) {
        // A null bean or data is ignored, and the grid stays as it was.
        if (videoListBean == null || videoListBean.data == null) {
            return;
        }
        if (isPullRefresh) {
            adapter.clearVideos();
        }
        adapter.appendVideos(videoListBean.data.data);
        binding.refreshLayout.finishRefresh();
    }

    public final void showVideoSets(VideoSetBean videoSetBean) {
        if (videoSetBean == null || videoSetBean.data == null
                || videoSetBean.data.data == null || videoSetBean.data.data.size() == 0) {
            binding.videoSet.setVisibility(View.GONE);
            return;
        }
        VideoSetAdapter videoSetAdapter = new VideoSetAdapter(videoSetBean.data.data);
        // Edit mode also decides whether the set adapter tracks clicks.
        videoSetAdapter.setTrackClicks(isEditMode);
        binding.videoSet.setAdapter(videoSetAdapter);
    }

    public final void loadVideos(boolean showLoading) {
        if (viewModel != null) {
            // Set before the request so the list it returns replaces the grid instead of being
            // appended.
            isPullRefresh = true;
            viewModel.refresh(showLoading);
        }
    }

    public final void finishRefresh(boolean hasMore) {
        binding.refreshLayout.finishRefresh();
        // Passes the negation of hasMore so the footer shows its no-more-data state once the last
        // page has loaded.
        binding.refreshLayout.finishLoadMore(0, true, !hasMore);
    }

    private void onPullUp(RefreshLayout refreshEvent) {
        loadVideos(false);
    }

    private void onPullDown(RefreshLayout refreshEvent) {
        resetList();
    }

    private void onRetry() {
        loadVideos(true);
    }

    /**
     * set is edit mode
     *
     * @param edit true if is organization passed
     */
    public void setEditMode(boolean edit) {
        this.isEditMode = edit;
    }
}
