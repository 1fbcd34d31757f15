/*
 * Bottom dialog that lists who interacted with a video, loaded page by page from
 * VideoCountViewModel with pull-to-refresh and load-more. onCreate builds the view-model provider
 * and subscribes to its LiveData, onCreateView binds the layout and listeners, and
 * onActivityCreated requests the first page. Results arrive in onDataLoaded, which updates the
 * count header, the load-more state and the adapter. The page field is shared by the request and
 * result handlers. Follow and unfollow taps go to the view model, and their results update the
 * matching rows and are broadcast on the event bus.
 */
package com.huawei.android.klt.video.home.widget.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.video.databinding.VideoDialogViewCountBinding;
import com.huawei.android.klt.video.home.widget.dialog.bean.VideoCountDataBean;
import com.huawei.android.klt.video.home.widget.dialog.bean.VideoCountList;
import com.huawei.android.klt.video.home.widget.dialog.bean.VideoCountUpDataEventBean;
import com.huawei.android.klt.video.home.widget.dialog.viewmodel.VideoCountViewModel;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.NumUtils;
import app.util.StringUtils;
import app.core.route.LayoutIds;
import app.core.route.StringResources;
import app.ui.ids.StyleIds;
import video.picker.StateViewHelper;

import java.util.List;

public class VideoCountListDialog extends BaseBottomDialog {

    private VideoDialogViewCountBinding binding;

    private String resourceId;

    /**
     * 1-based index of the last requested page. Refresh resets it to 1 and load-more advances it,
     * and results read it to decide whether to replace or append.
     */
    private int page = 1;

    private VideoCountViewModel viewModel;
    private ViewModelProvider viewModelProvider;

    /**
     * Passed to the adapter as its page source.
     */
    private String tag = VideoCountListDialog.class.getSimpleName();

    private VideoCountListAdapter adapter;

    @Nullable
    private TotalCountListener totalCountListener;
    /**
     * Lower bound for the displayed total; the header never shows less than this, even if the
     * server reports fewer.
     */
    private long minTotalCount;

    public VideoCountListDialog(String resourceId, long minTotalCount) {
        this.resourceId = resourceId;
        this.minTotalCount = minTotalCount;
    }

    /**
     * Fast repeated taps are dropped. Follow value 1 triggers an unfollow, 2 triggers a follow,
     * and other values do nothing.
     */
    private void onFollowClick(VideoCountList item) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int follow = item.getFollow();
        switch (follow) {
            case 1:
                viewModel.unfollowUser(item.getId());
                break;
            case 2:
                viewModel.followUser(item.getId());
                break;
            default:
                break;
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Refresh restarts at page 1 with 10 items per page.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.loadVideoCount(resourceId, page, 10);
    }

    /**
     * The page is advanced before the request, so the next result is appended.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        viewModel.loadVideoCount(resourceId, page, 10);
    }

    private void onDataLoaded(VideoCountDataBean data) {
        binding.smartRefreshLayout.finishRefresh();
        List<VideoCountList> list = data.getData();
        long totalNum = data.getTotalCount();
        // Example: a server total of 8 with minTotalCount 12 displays 12, while a server total of
        // 30 displays 30.
        long displayCount = Math.max(totalNum, minTotalCount);
        binding.tvCount.setText(NumUtils.formatLongCount(displayCount) + getString(StringResources.video_share_the_video_count));
        if (totalCountListener != null) {
            totalCountListener.onTotalCountChanged(displayCount);
        }
        // An empty list after page 1 means the end was reached, so load-more is turned off. Any
        // other result, including an empty first page, leaves it enabled.
        if (page > 1 && list != null && list.isEmpty()) {
            updateLoadMoreState(false);
        } else {
            updateLoadMoreState(true);
        }
        // A null or empty page leaves the list untouched; the empty state comes through
        // onStateChanged.
        if (list == null || list.isEmpty()) {
            return;
        }
        binding.simpleStateView.showContent();
        updateList(list);
    }

    /**
     * Status changes during load-more are ignored, so a later page never changes the state view.
     * On the first page, state 3 also shows the no-data message.
     */
    private void onStateChanged(Integer count) {
        if (page > 1) {
            // 上拉加载状态不更新
            return;
        }
        StateViewHelper.updateStateAndRefresh(binding.simpleStateView, binding.smartRefreshLayout, count);
        if (count == 3) {
            binding.simpleStateView.showEmpty(getString(StringResources.video_simple_state_not_data));
        }
    }

    /**
     * A successful follow marks the user's rows with value 1; a successful unfollow marks them
     * with 2.
     */
    private void onFollowSuccess(String result) {
        updateFollowState(result, 1, true);
    }

    private void onUnfollowSuccess(String result) {
        updateFollowState(result, 2, false);
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Override
    public int getDialogHeight() {
        if (getDialog() == null) {
            return DensityUtils.dpToPx(420.0F);
        }
        // Once the dialog exists, the height is the display height minus 276 dp; before that it is
        // 420 dp.
        return getDialog().getWindow().getWindowManager().getDefaultDisplay().getHeight() - DensityUtils.dpToPx (276.0F);
    }

    /**
     * The adapter is created from the first non-empty page. After that, page 1 clears it before
     * appending, so a refresh replaces the list. The click listener is set again on each update.
     */
    private void updateList(List<VideoCountList> list) {
        if (adapter == null) {
            adapter = new VideoCountListAdapter(getContext(), list, tag);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);
        } else {
            if (page == 1) {
                adapter.clear();
            }
            adapter.addAll(list);
        }
        adapter.setItemClickListener(item -> onFollowClick(item));
    }

    private void loadFirstPage() {
        // Shows the loading view, then requests the current page, which is 1 when the dialog first
        // opens.
        binding.simpleStateView.showLoading();
        viewModel.loadVideoCount(resourceId, page, 10);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadFirstPage();
    }

    private void bindListeners() {
        binding.ivPop.setOnClickListener(v -> onCloseClick(v));
        binding.smartRefreshLayout.setOnRefreshListener(refresh -> onRefresh(refresh));
        binding.smartRefreshLayout.setOnLoadMoreListener(load -> onLoadMore(load));
    }

    @SuppressLint("SetTextI18n")
    private void observeViewModel() {
        // The view model comes from the provider built in onCreate, so it is scoped to this
        // dialog.
        viewModel = viewModelProvider.get(VideoCountViewModel.class);
        viewModel.countData.observe(this, data -> onDataLoaded(data));
        viewModel.countStatus.observe(this, state -> onStateChanged(state));
        viewModel.followResult.observe(this, result -> onFollowSuccess(result));
        viewModel.cancelFollowResult.observe(this, result -> onUnfollowSuccess(result));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.video_dialog_view_count, container);
        binding = VideoDialogViewCountBinding.bind(view);
        bindListeners();
        return view;
    }

    /**
     * Ends both the refresh and load-more animations and sets the no-more-data flag to the inverse
     * of hasMore.
     */
    private void updateLoadMoreState(boolean hasMore) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore(0, true, !hasMore);
        binding.smartRefreshLayout.setNoMoreData(!hasMore);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The provider must exist before observeViewModel runs at the end of onCreate.
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
        super.onCreate(savedInstanceState);
        observeViewModel();
    }

    public interface TotalCountListener {
        void onTotalCountChanged(long totalCount);
    }

    public void setTotalCountListener(TotalCountListener listener) {
        this.totalCountListener = listener;
    }

    /**
     * For a non-empty id, every loaded row with that id takes the new follow value and the list is
     * redrawn. The change is posted on the event bus as "VIDEO_COUNT_LIST_UP_DATA" in every case,
     * carrying the id and whether it was a follow.
     */
    private void updateFollowState(String userId, int followValue, boolean success) {
        // 更新互动列表的关注信息
        if (!StringUtils.isEmpty(userId)) {
            for (VideoCountList item : adapter.getItems()) {
                if (userId.equals(item.getId())) {
                    item.setFollow(followValue);
                }
            }
            adapter.notifyDataSetChanged();
        }
        VideoCountUpDataEventBean upDataEventBean = new VideoCountUpDataEventBean();
        upDataEventBean.setFollowUserId(userId);
        upDataEventBean.setFollow(success);
        EventBusHelper.post(new EventBusData("VIDEO_COUNT_LIST_UP_DATA", upDataEventBean));
    }
}
