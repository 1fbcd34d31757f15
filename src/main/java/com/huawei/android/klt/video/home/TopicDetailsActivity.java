/*
 * Shows a two-column grid of the videos tagged with one topic, named by an intent extra and loaded
 * ten per page through TopicDetailsViewModel. Pull-to-refresh and video deletion reset the page to
 * 1, and load-more advances it. The view model's three LiveData streams feed back the list, the
 * video count and a load state. The page field is shared by the request and its callbacks: on page
 * 1, results replace the grid and drive the state view, while later pages append and only roll the
 * page back on failure. Tapping a video opens TopicStartVideoActivity at that position.
 */
package com.huawei.android.klt.video.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.GsonBuilder;
import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.video.databinding.VideoActivityTopicDetailsBinding;
import com.huawei.android.klt.video.home.adapter.TopicDetailsAdapter;
import com.huawei.android.klt.video.http.dto.TopicDetailsDto;
import com.huawei.android.klt.widget.takephoto.view.GridSpacingItemDecoration;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.StringUtils;
import app.shared.common.lib.video.VideoStrings;
import video.picker.StateViewHelper;
import d.g.a.b.c2.y0.screenshot.GlobalScreenController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicDetailsActivity extends BaseMvvmActivity {
    public TopicDetailsViewModel viewModel;
    public TopicDetailsAdapter adapter;
    public String topicTitle;
    public String topicStatus;
    public TopicDetailsDto topicRequest;
    public VideoActivityTopicDetailsBinding binding;
    /**
     * One-based page number sent with the next request.
     */
    public int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        binding = VideoActivityTopicDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setBackgroundColor(Color.parseColor("#FF001C46"));
        binding.simpleStateView.showLoadingView();

        // Reading the extras fires the first request, so topicRequest and viewModel must already
        // exist from initViewModel.
        readIntentExtras();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEventMainThread(EventBusData eventBusData) {
        if ("video_deleted_success".equals(eventBusData.action)) {
            // 话题视频列表删除视频后，重新请求一遍数据
            page = 1;
            requestTopicVideos();
        } else if ("SMALL_VIDEO_PUBLISH_UPDATE_ALL_LIST".equals(eventBusData.action)) {
            // Any new publish closes this screen.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the screen controller that the short-video module is in front each time this
        // activity resumes.
        GlobalScreenController.onModuleChanged(this, SCREEN_SWITCH_MODULE.SHORT_VIDEO);
    }

    @Override
    public void initViewModel() {
        topicRequest = new TopicDetailsDto();
        viewModel = obtainViewModel(TopicDetailsViewModel.class);
        viewModel.topicVideos.observe(this, this::onTopicLoaded);
        viewModel.videoCount.observe(this, this::showVideoCount);
        viewModel.refreshState.observe(this, this::updateRefreshHeader);
    }

    private void onItemClick(View v, int position) {
        startTopicVideo(position);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestTopicVideos();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request is made; a failed load steps it back when its
        // failed state arrives.
        page++;
        requestTopicVideos();
    }

    private void onRetry() {
        binding.simpleStateView.showLoadingView();
        requestTopicVideos();
    }

    private void onTopicLoaded(List dtoList) {
        // The title bar turns transparent once any result arrives, null or not; a null list only
        // stops the refresh and load-more animations.
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT);
        finishRefresh();
        if (dtoList == null) {
            return;
        }
        showTopicData(dtoList);
    }

    public final void finishRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    private void showVideoCount(Integer count) {
        binding.tvTopicVideoCount.setText(getResources().getString(VideoStrings.video_topic_number_video, count));
    }

    private void updateRefreshHeader(Integer total) {
        // State-view updates apply only to the first page, so a load-more result cannot swap the
        // grid for an empty view. A failed load-more steps the page back, so the next one asks for
        // the same page again.
        if (page > 1) {
            // Example: page 3 with state 3 drops back to page 2, so the next load-more asks for
            // page 3 again.
            if (total == 3) {
                page--;
            }
            return;
        }

        StateViewHelper.updateVideoStateAndRefresh(binding.simpleStateView, binding.smartRefreshLayout, total);
    }

    @SuppressLint("SetTextI18n")
    public final void showTopicData(List<SmallVideoDataDto> dtoList) {
        binding.simpleStateView.showContentView();
        binding.titleBar.getRightImageButton().setVisibility(View.GONE);
        if (!StringUtils.isEmpty(topicTitle)) {
            // 去除话题首尾的#截取正确的话题
            String[] splits = topicTitle.split("#");
            // Example: "#travel#" splits into "" and "travel" and shows "# travel"; a title
            // without # is shown whole.
            String topic = (splits.length > 1) ? splits[1] : splits[0];
            binding.tvTopicTitle.setText("# " + topic);
        }
        binding.smartRefreshLayout.setEnabled(true);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        showVideos(dtoList);
    }

    public final void showVideos(List<SmallVideoDataDto> dtoList) {
        // The first result builds the layout manager, spacing and adapter, so the item decoration
        // is added only once; later results clear the list on page 1 and append otherwise.
        if (adapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, dipToPx(16f), true));
            adapter = new TopicDetailsAdapter(TopicDetailsActivity.this, dtoList);
            binding.recyclerView.setAdapter(adapter);
        } else {
            if (page == 1) {
                adapter.clear();
            }
            adapter.addAll(dtoList);
        }
        // The listener is set again after every load and sends the tapped position on to
        // startTopicVideo.
        adapter.setOnItemClickListener((v, position) -> onItemClick(v, position));
    }

    public final void readIntentExtras() {
        topicTitle = getIntent().getStringExtra("video_home_topic_title");
        topicStatus = getIntent().getStringExtra("video_home_topic_status");
        requestTopicVideos();
    }

    public final void bindListeners() {
        binding.titleBar.getLeftImageButton().setOnClickListener(this::onBackClick);
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.simpleStateView.setRetryListener(this::onRetry);
    }

    public final void requestTopicVideos() {
        // Every request asks for 10 items sorted by "1D", with the topic title as its only tag;
        // the page comes from the field.
        topicRequest.limit = 10;
        topicRequest.page = page;
        topicRequest.sorting = "1D";
        ArrayList<String> tags = new ArrayList<>();
        tags.add(topicTitle);
        topicRequest.tags = tags;
        // HTML escaping is disabled so characters such as < or = in the topic tag go into the JSON
        // unchanged.
        String requestString = new GsonBuilder().disableHtmlEscaping().create().toJson(topicRequest);
        viewModel.requestVideos(requestString);
    }

    public final void startTopicVideo(int position) {
        Intent intent = new Intent(TopicDetailsActivity.this, TopicStartVideoActivity.class);
        intent.putExtra("video_home_topic_position", String.valueOf(position));
        // The position must lie within the adapter's items, because the video id is read from that
        // entry.
        intent.putExtra("video_home_topic_video_id", adapter.getItems().get(position).getId());
        intent.putExtra("video_home_topic_is_topic_detail", true);
        intent.putExtra("video_home_topic_tag", topicTitle);
        startActivity(intent);
    }
}
