/*
 * Plays one video of a series inside a list, fed by the series and origin video that newInstance
 * puts into the fragment arguments. initData reads them, shows the origin's first-frame cover, and
 * starts playback; onPrepared then hides the cover after 200 ms and onVideoCompletion restarts the
 * same video. Once the video view is laid out, observeRecyclerScroll finds the enclosing
 * RecyclerView and, on every layout pass, plays the first child whose visible area starts at its
 * top and pauses the rest. Network changes, lifecycle callbacks and the hidden and stopped flags
 * pause or resume the player around this.
 */
package com.huawei.android.klt.video.home.series;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.base.VBaseFragment;
import com.huawei.android.klt.video.databinding.VideoSeriesFragmentBinding;
import com.huawei.android.klt.video.home.SmallVideoViewModel;
import com.huawei.android.klt.video.home.widget.KltVideoView;
import com.huawei.android.klt.video.http.dto.VideoPlayCount;
import com.huawei.android.klt.widget.broadcast.KltNetworkBroadcast;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;
import com.huawei.ilearning.knowledge.entity.video.VideoSeriesDataDto;

import app.core.route.ResourceIds;
import app.core.route.StringResources;
import media.player.exo.PlayerManager;
import app.widget.util.ToastUtils;
import app.util.StringUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.image.ImageLoaderHub;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeriesVideoItemFragment extends VBaseFragment {
    public String tag = "SeriesVideoItemFragment";
    /**
     * Argument keys written by newInstance and read back by initData.
     */
    private static String SERIES_VIDEO = "SERIES_VIDEO";
    private static String SERIES_VIDEO_ORIGN = "SERIES_VIDEO_ORIGN";
    private static String SERIES_POSITION = "SERIES_POSITION";
    public KltVideoView videoView;
    public SmallVideoViewModel viewModel;
    public AudioManager audioManager;
    public KltNetworkBroadcast networkBroadcast;

    public int position;
    public VideoSeriesDataDto seriesVideo;
    public SmallVideoDataDto seriesVideoOrigin;
    public VideoSeriesFragmentBinding binding;
    /**
     * Set by onHiddenChanged and read in onPrepared to pause a video that finished preparing while
     * hidden.
     */
    public boolean hidden;
    /**
     * True from onStop until onResume or until onPrepared has paused the player.
     */
    public boolean stopped;
    /**
     * The one listener this fragment keeps on the RecyclerView's tree observer, held so that
     * observeRecyclerScroll can remove it before adding a new one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener recyclerLayoutListener;

    /**
     * Static accessor used from the anonymous CountDownTimer in onPrepared to reach the binding.
     */
    public static VideoSeriesFragmentBinding getBinding(SeriesVideoItemFragment fragment) {
        return fragment.binding;
    }

    public SeriesVideoItemFragment() {
        LogTool.debug("SeriesVideoItemFragment-->");
    }

    /**
     * Puts the series, the origin video and the position into the fragment arguments, which the
     * framework keeps across recreation, under the keys initData reads.
     */
    public static SeriesVideoItemFragment newInstance(VideoSeriesDataDto videoSeriesDataDto, SmallVideoDataDto originVideo, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SERIES_VIDEO, videoSeriesDataDto);
        bundle.putInt(SERIES_POSITION, position);
        bundle.putSerializable(SERIES_VIDEO_ORIGN, originVideo);

        SeriesVideoItemFragment fragment = new SeriesVideoItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(SmallVideoViewModel.class);
        viewModel.videoList.observe(this, new Observer<List<SmallVideoDataDto>>() {
            @Override
            public void onChanged(List<SmallVideoDataDto> videoDataDtos) {

            }


        });
    }

    @Override
    public void initData() {
        // Needs an attached activity, because the receiver is registered through getActivity().
        registerNetworkReceiver();
        Bundle arguments = getArguments();
        if (arguments != null) {
            seriesVideo = (VideoSeriesDataDto) arguments.getSerializable(SERIES_VIDEO);
            seriesVideoOrigin = (SmallVideoDataDto) arguments.getSerializable(SERIES_VIDEO_ORIGN);
            position = arguments.getInt(SERIES_POSITION);
        }
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        videoView = binding.videoView;
        // The cover stays visible until onPrepared hides it, so a blank frame does not show while
        // the stream loads.
        ImageLoaderHub.getInstance().fromPath(seriesVideoOrigin.getFirstFrameUrl()).withContext(getContext()).into(binding.ivCover);
        videoView.setOnCompletionListener(player -> onVideoCompletion(player));

        // Fires on every layout of the video view; observeRecyclerScroll swaps out its previous
        // RecyclerView listener each time, so repeated layouts do not stack up listeners.
        videoView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onLayoutReady());
        videoView.setOnErrorListener((mp, what) -> false);
        videoView.setOnErrorListener((mp, what) -> false);
        videoView.setPlayingListener((isPlaying, state) -> {

        });

        videoView.setBackgroundColor(Color.rgb(0, 0, 0));
        if (seriesVideo != null) {
            // postValue hands the list to observers on the main thread later, not at once.
            viewModel.videoList.postValue(seriesVideo.videoData);
            viewModel.loadState.postValue(1);
        }
        StatusBarUtils.setTransparent(getActivity().getWindow());
        // Depends on videoView being assigned above; if videoView is null, startPlayback returns
        // without playing.
        startPlayback();
    }

    private void onPrepared(PlayerManager player) {
        // Preparing can finish after the fragment went off screen, so playback is paused there;
        // stopped is cleared so a later prepare does not pause again.
        if (hidden || stopped) {
            videoView.pause();
            stopped = false;
        }
        // Interval and duration are equal, so the timer makes one 200 ms wait and then hides the
        // cover in onFinish.
        new CountDownTimer(200, 200) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                getBinding(SeriesVideoItemFragment.this).ivCover.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Re-attaches the video view at full size and calls startPlayback, which plays the same URL
     * from the start and reports another play count on each loop.
     */
    private void onVideoCompletion(PlayerManager player) {
        player.getUrl();
        addPlayerToContainer();
        startPlayback();
    }

    private void onLayoutReady() {
        observeRecyclerScroll();
    }


    @Override
    @SuppressLint("CheckResult")
    public void initView() {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps go to the parent only when it is a SeriesVideoMainFragment; otherwise the
                // click does nothing.
                if (getParentFragment() instanceof SeriesVideoMainFragment) {
                    ((SeriesVideoMainFragment) getParentFragment()).sendSelectPositionEvent();
                }
            }
        });
    }

    public final void addPlayerToContainer() {
        // Clearing every child of the root first means the video view, if it is one of them, has
        // no parent when it is added back.
        binding.getRoot().removeAllViews();
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        binding.getRoot().addView(videoView, params);
    }


    /**
     * Picks the video URL, falls back to the original URL, and uses "" if both are empty. For
     * example, an empty videoUrl with originalUrl "a.mp4" plays "a.mp4".
     */
    public final void startPlayback() {
        SmallVideoDataDto video = seriesVideoOrigin;
        if (videoView == null) {
            return;
        }
        // The previous player is released before the new path is set, so a restart does not leave
        // a second player running.
        videoView.releasePlayer();
        String url;
        if (StringUtils.isEmpty(video.getVideoUrl())) {
            if(StringUtils.isEmpty(video.getOriginalUrl())){
                url = "";
            }else {
                url = video.getOriginalUrl();
            }
        } else {
            url = video.getVideoUrl();
        }
        videoView.setVideoPath(url);
        videoView.start();
        // Each call reports one play to the view model under module KNOWLEDGE and type smallVideo.
        VideoPlayCount videoPlayCount = new VideoPlayCount();
        videoPlayCount.module_id = "KNOWLEDGE";
        videoPlayCount.resource_type = "smallVideo";
        videoPlayCount.owner_id = video.getAuthorId();
        videoPlayCount.resource_id = video.getId();

        viewModel.reportPlayCount(videoPlayCount);

        // The prepared listener is set on every call, after start(), and leads to onPrepared and
        // the cover fade.
        videoView.setOnPreparedListener(player -> onPrepared(player));

    }

    @Override
    public void inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        binding = VideoSeriesFragmentBinding.inflate(inflater, parent, false);
        setRootView(binding.getRoot());
        // Registered when the layout is inflated and unregistered in onDestroy.
        EventBusHelper.register(this);
    }


    /**
     * Registers for connectivity-change broadcasts on the activity; onDestroy unregisters the
     * receiver when it is non-null.
     */
    public final void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkBroadcast = new KltNetworkBroadcast();
        getActivity().registerReceiver(networkBroadcast, intentFilter);
        networkBroadcast.setListener(isNetworkAvailable -> {
            onNetworkChanged(isNetworkAvailable);
        });

    }

    /**
     * When the network is lost, playback pauses and a toast appears, but only if the player was
     * running. When the network returns and the player is idle, the RecyclerView listener is
     * attached again, so the next layout pass picks the item to play.
     */
    private void onNetworkChanged(boolean isNetworkAvailable) {
        if (!isNetworkAvailable) {
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                ToastUtils.makeToast(getActivity(),
                        getActivity().getResources().getString(StringResources.video_small_no_net_work)).show();
            }
        }
        if (isNetworkAvailable) {
            if (videoView != null && !videoView.isPlaying()) {
                observeRecyclerScroll();
            }
        }
    }


    /**
     * Climbs the view parents until it finds a RecyclerView, and returns without doing anything if
     * the chain ends first.
     */
    public final void observeRecyclerScroll() {
        ViewParent parent = videoView.getParent();
        while (!(parent instanceof RecyclerView)) {
            if (parent == null) return;
            parent = parent.getParent();
        }
        if (parent == null) return;
        RecyclerView recyclerView = (RecyclerView) parent;
        // The previous global-layout listener is removed before a new one is added, so only one
        // visibility check stays registered.
        if (recyclerLayoutListener != null) {
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(recyclerLayoutListener);
        }
        recyclerLayoutListener = () -> updatePlaybackByVisibility(recyclerView);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(recyclerLayoutListener);
    }

    // Plays the first item whose visible area starts at its top edge and pauses the others.
    private void updatePlaybackByVisibility(RecyclerView recyclerView) {
        // One Rect is reused: each getLocalVisibleRect call overwrites it, so only the value for
        // the current child matters.
        Rect rect = new Rect();
        videoView.getLocalVisibleRect(rect);
        int childCount = recyclerView.getChildCount();
        if (childCount <= 0) return;
        boolean played = false;
        for (int i = 0; i < childCount; i++) {
            View itemView = recyclerView.getChildAt(i);
            // Each list item must contain a view with this id; this local shadows the field, which
            // is reached as this.videoView.
            KltVideoView videoView = itemView.findViewById(ResourceIds.videoView);
            videoView.getLocalVisibleRect(rect);
            // A visible rect starting at 0 means the item's top edge is on screen, so the first such
            // item counts as the current one; items scrolled partly off the top report a positive top
            // and are paused.
            boolean visibility = (rect.top == 0) && !played;
            if (visibility) {
                played = true;
                videoView.start();
                // When another item's player is chosen, this fragment's player is paused. For
                // example, if child 0 has top 12 and child 1 has top 0, child 1 starts and the
                // field's player is paused if it belongs to a different item.
                if (this.videoView.hashCode() != videoView.hashCode()) {
                    this.videoView.pause();
                }
            } else {
                videoView.pause();
            }
        }

    }


    @Override
    public void onDestroy() {
        // Releases what initData and inflateLayout acquired: the network receiver, the player,
        // audio focus and the event-bus registration.
        super.onDestroy();
        if (networkBroadcast != null) {
            Objects.requireNonNull(getActivity()).unregisterReceiver(networkBroadcast);
        }
        videoView.releasePlayer();
        audioManager.abandonAudioFocus(null);
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        LogTool.debug(eventBusData.toString());
        // Only VIDEO_DANMU_VISIBILITY events are examined, and their data is cast to Integer.
        if ("VIDEO_DANMU_VISIBILITY".equals(eventBusData.action)) {
            Integer visibility = (Integer) eventBusData.data;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears stopped before restarting, so a prepare that completes after resume is not
        // paused.
        stopped = false;
        videoView.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flags the stop so that a prepare which finishes while stopped pauses the player instead
        // of playing.
        stopped = true;
        if (videoView != null) {
            videoView.pause();
        }
    }

}
