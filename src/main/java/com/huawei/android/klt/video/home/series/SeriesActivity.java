/*
 * Plays a short-video series. onCreate puts a full-size state view in the player container and
 * then requests the series. requestSeries uses the viewModel that initViewModel assigns, and the
 * same method is the retry action. When a non-empty series arrives, showSeries replaces the
 * container's fragment with a player that starts at the first video.
 */
package com.huawei.android.klt.video.home.series;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.video.core.VideoSimpleStateView;
import com.huawei.ilearning.knowledge.entity.video.VideoSeriesDataDto;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;
import video.picker.StateViewHelper;

/**
 * 视频系列：a series of short videos (ui://klt.video/SeriesActivity?seriesId=&userId=): the
 * series is fetched (SeriesViewModel) and played from its first video (SeriesVideoMainFragment).
 */
public class SeriesActivity extends BaseMvvmActivity {
    public SeriesViewModel viewModel;
    public VideoSimpleStateView stateView;
    public FrameLayout container;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.video_player_one);
        container = findViewById(ResourceIds.player_one_container);
        stateView = new VideoSimpleStateView(this, null);
        // The state view fills the container so that loading, empty and failed states cover the
        // whole page.
        container.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        // Retry repeats the full path: it parses the id again and sends a new request.
        stateView.setRetryListener(this::requestSeries);
        requestSeries();
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(SeriesViewModel.class);
        viewModel.seriesLiveData.observe(this, this::showSeries);
        // SeriesViewModel's states: 1 videos, 2 failed, 3 none (StateViewHelper reads 2 as none
        // and 3 as failed).
        viewModel.statusLiveData.observe(this, status -> StateViewHelper.updateVideoState(stateView,
            status == 2 ? 3 : status == 3 ? 2 : status));
    }

    public final void requestSeries() {
        String seriesId = getIntent().getStringExtra("seriesId");
        stateView.showLoadingView();
        Long id = null;
        try {
            // Surrounding spaces are trimmed first, so " 42 " becomes 42, while non-numeric text
            // throws and leaves the id null.
            id = TextUtils.isEmpty(seriesId) ? null : Long.valueOf(seriesId.trim());
        } catch (NumberFormatException e) {
            id = null;
        }
        // A missing or unparsable id shows state 2 (none) without sending any request.
        if (id == null) {
            StateViewHelper.updateVideoState(stateView, 2);
            return;
        }
        viewModel.requestSeriesDetails(id, getIntent().getStringExtra("userId"));
    }

    public final void showSeries(VideoSeriesDataDto series) {
        // A null or empty series changes nothing and the state view stays shown, and no fragment
        // is committed after the activity's state has been saved.
        if (series == null || series.getVideoData() == null || series.getVideoData().isEmpty()
            || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // The player starts at index 0 with the first video, and commitNow attaches it
        // synchronously.
        getSupportFragmentManager().beginTransaction()
            .replace(ResourceIds.player_one_container,
                SeriesVideoMainFragment.newInstance(series, series.getVideoData().get(0), 0))
            .commitNow();
    }
}
