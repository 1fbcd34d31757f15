/*
 * Plays a vertical, paged feed of short videos with a single shared player. View-model LiveData
 * drive the list: a first page replaces the rows (onVideosLoaded), a further page appends them
 * (onMoreVideosLoaded), and load states switch the state view and the refresh layout. When
 * scrolling settles, playAt moves the one KltVideoView into the row in view and starts it. Three
 * flags gate playback, the page being in view, hidden and resumed, while loaded makes sure the
 * first request happens once. Event-bus messages, controller taps and the share view model's
 * delete and top results all act on the row at currentPosition.
 */
package com.huawei.android.klt.video.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.video.base.VBaseFragment;
import com.huawei.android.klt.video.databinding.VideoFragmentSmallVideoBinding;
import com.huawei.android.klt.video.databinding.VideoItemVideoBinding;
import com.huawei.android.klt.video.home.bean.AddFocusBean;
import com.huawei.android.klt.video.home.widget.KltVideoView;
import com.huawei.android.klt.video.home.widget.ReplayDialog;
import com.huawei.android.klt.video.home.widget.dialog.VideoCommentDialog;
import com.huawei.android.klt.video.home.widget.dialog.VideoCountListDialog;
import com.huawei.android.klt.video.http.dto.VideoPlayCount;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareBean;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;

import app.core.route.AppRouter;
import app.core.route.LayoutIds;
import app.core.route.StringResources;
import app.image.ImageLoaderHub;
import app.login.LoginManager;
import app.route.RouterHolder;
import app.school.bridge.SchoolBridgeHolder;
import app.share.ShareItem;
import app.share.ShareUtils;
import app.util.StringUtils;
import app.utils.OpenHelper;
import app.video.listener.VideoActionListener;
import app.video.playlink.PlayUrlBuilder;
import app.widget.util.ToastUtils;
import d.g.a.b.i1.video.PopupCallback;
import d.g.a.b.j1.eventbus.EventBusHelper;
import d.g.a.b.j1.j.nav.PageController;
import video.feed.SmallVideoItemListener;
import video.feed.care.CareDialog;
import video.picker.StateViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小视频播放页：the short videos one below the other, one per screen, the one in view playing.
 * A tab page (newTabInstance) shows a list of the short-video tab: "0" the followed authors'
 * videos, "1" the hot ones, "2" all; a page opened from a link or the author's space shows one
 * video (newExternalInstance) or one author's videos from a given one (newExternalAuthorInstance).
 * Swiping up loads the next page, pulling down the first again. The controls over each video
 * (ControllerView) report their taps here: like, comments, share, follow, the viewers, the series
 * and the video's course link.
 */
public class SmallVideoPagePlayFragment extends VBaseFragment implements PageController, PopupCallback,
    VideoActionListener {
    public static final String ARG_TAB_TAG = "tabTag";
    public static final String ARG_VIDEO_ID = "videoId";
    public static final String ARG_IS_SHARE = "video_home_isShare";
    public static final String ARG_TENANT_ID = "tenantId";
    public static final String ARG_AUTHOR_ID = "authorId";
    public static final String ARG_TIP_TYPE = "page";
    /**
     * Share menu items the page adds for its own videos: delete, and pin to the top of the
     * author's space or take it off.
     */
    public static final int MENU_DELETE = 100;
    public static final int MENU_TOP = 101;

    public VideoFragmentSmallVideoBinding binding;
    public SmallVideoViewModel viewModel;
    public ShareDialogViewModel shareViewModel;
    /**
     * The adapter's data; every change must be followed by the matching adapter notify, as
     * onVideosLoaded, onMoreVideosLoaded and onVideoDeleted do.
     */
    public final List<SmallVideoDataDto> videos = new ArrayList<>();
    public VideoAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Made once in initView and moved between rows by playAt; no row owns a player of its own.
     */
    public KltVideoView videoView;
    /**
     * The list this page shows: "0" follows, "1" hot, "2" all; null for a page of one video or one
     * author.
     */
    public String tabTag;
    public String videoId;
    public String tenantId;
    public String authorId;
    public String tipType;
    public boolean isShare;
    /**
     * Set by setUserVisibleHint for pager tabs; the external factories preset it to true, so those
     * pages load and play without any hint from a pager.
     */
    public boolean isVisibleToUser;
    /**
     * Keeps maybeLoad from requesting the first page twice; setRefreshing clears it to force a new
     * load.
     */
    public boolean loaded;
    public boolean hidden;
    /**
     * The last page received. Only onMoreVideosLoaded advances it, and only for a page with rows,
     * so after an empty page the same page number is asked for next time.
     */
    public int page = 1;
    /**
     * Set by resetPage from the current time and sent with the all-list and author requests.
     */
    public String sessionId = "";
    /**
     * -1 means no row is playing. playAt ignores a request for the current position, so code that
     * wants a row to start over sets -1 first (replay, onVideosLoaded, onVideoDeleted).
     */
    public int currentPosition = -1;

    public static SmallVideoPagePlayFragment newTabInstance(String tabTag) {
        Bundle args = new Bundle();
        args.putString(ARG_TAB_TAG, tabTag);
        SmallVideoPagePlayFragment fragment = new SmallVideoPagePlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SmallVideoPagePlayFragment newExternalInstance(String videoId, Boolean isShare, String tenantId) {
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_ID, videoId);
        // A null isShare is stored as false.
        args.putBoolean(ARG_IS_SHARE, Boolean.TRUE.equals(isShare));
        args.putString(ARG_TENANT_ID, tenantId);
        SmallVideoPagePlayFragment fragment = new SmallVideoPagePlayFragment();
        fragment.setArguments(args);
        fragment.isVisibleToUser = true;
        return fragment;
    }

    public static SmallVideoPagePlayFragment newExternalAuthorInstance(String videoId, boolean isShare, String authorId,
        String tipType) {
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_ID, videoId);
        args.putBoolean(ARG_IS_SHARE, isShare);
        args.putString(ARG_AUTHOR_ID, authorId);
        args.putString(ARG_TIP_TYPE, tipType);
        SmallVideoPagePlayFragment fragment = new SmallVideoPagePlayFragment();
        fragment.setArguments(args);
        fragment.isVisibleToUser = true;
        return fragment;
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(SmallVideoViewModel.class);
        shareViewModel = getViewModel(ShareDialogViewModel.class);
        // Observers are registered before the view exists, so they are in place before maybeLoad
        // sends the first request.
        viewModel.videoList.observe(this, this::onVideosLoaded);
        viewModel.moreVideos.observe(this, this::onMoreVideosLoaded);
        viewModel.loadState.observe(this, this::onLoadState);
        viewModel.focusMap.observe(this, this::onFocusChanged);
        viewModel.cancelledFocusId.observe(this, id -> setAuthorFollowed(id, false));
        viewModel.videoTravel.observe(this, this::showCareDialog);
        // Both results act on the row at currentPosition: a delete removes it, a top change asks
        // for it again.
        shareViewModel.deletedVideoLiveData.observe(this, result -> onVideoDeleted());
        shareViewModel.topStatusLiveData.observe(this, status -> reloadCurrent());
    }

    @Override
    public void inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = VideoFragmentSmallVideoBinding.inflate(inflater, container, false);
        setRootView(binding.getRoot());
        // onDestroy holds the matching unregister.
        EventBusHelper.register(this);
    }

    @Override
    public void initView() {
        // readArguments must come first: isListPage, used below, reads videoId and authorId.
        readArguments();
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerview.setLayoutManager(layoutManager);
        // The snap helper stops every fling on a single row, so one video fills the screen when
        // scrolling ends.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerview);
        adapter = new VideoAdapter();
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Playback changes only once scrolling has settled; while no row is fully
                    // visible the position is -1 and playAt ignores it.
                    playAt(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(layout -> {
            // Pull to refresh starts a new session before asking for page 1.
            resetPage();
            loadVideos(true);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(layout -> loadVideos(false));
        binding.simpleStateView.setRetryListener(() -> loadVideos(true));
        // Back on the full-screen top bar leaves the full-screen look (see onLoadingChanged).
        binding.topView.setOnBackViewListener(() -> onLoadingChanged(false));
        if (isListPage()) {
            binding.titlebar.setVisibility(View.GONE);
        } else {
            // A page of its own (a link, a topic, an author's space) has a bar to go back.
            binding.titlebar.setVisibility(View.VISIBLE);
            binding.titlebar.getLeftImageButton().setOnClickListener(v -> requireActivity().onBackPressed());
        }
        // Completion starts the same video again through replay, so a video loops until the user
        // moves on.
        videoView = new KltVideoView(requireContext());
        videoView.setOnCompletionListener(player -> replay());
        videoView.setOnErrorListener((player, what) -> false);
    }

    @Override
    public void initData() {
        // Nothing is loaded here for a page that isn't in view yet; the visible hint or onResume
        // loads it later.
        maybeLoad();
    }

    public final void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // A tabTag set before the view exists is kept over the argument.
        if (tabTag == null) {
            tabTag = args.getString(ARG_TAB_TAG);
        }
        videoId = args.getString(ARG_VIDEO_ID);
        isShare = args.getBoolean(ARG_IS_SHARE);
        tenantId = args.getString(ARG_TENANT_ID);
        authorId = args.getString(ARG_AUTHOR_ID);
        tipType = args.getString(ARG_TIP_TYPE);
    }

    /**
     * A list page of the tab (not one video or one author).
     */
    public boolean isListPage() {
        return TextUtils.isEmpty(videoId) && TextUtils.isEmpty(authorId);
    }

    @Override
    public boolean hasTitle() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            maybeLoad();
            resumePlay();
        } else {
            pausePlay();
        }
    }

    /**
     * The first page loads once the page is shown to the user, not while the pager only keeps it.
     */
    public final void maybeLoad() {
        // A list page needs a tabTag to know which list to ask for; a one-video or one-author page
        // needs none. Example: a tab built with newTabInstance("1") but not yet shown has
        // isVisibleToUser false and waits for setUserVisibleHint(true).
        if (!loaded && isVisibleToUser && binding != null && (tabTag != null || !isListPage())) {
            loaded = true;
            binding.simpleStateView.showLoadingView();
            resetPage();
            loadVideos(true);
        }
    }

    public void resetPage() {
        page = 1;
        sessionId = String.valueOf(System.currentTimeMillis());
    }

    /**
     * Loads the first page again (refresh) or the next one.
     */
    public void loadVideos(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // A one-video or one-author page: refresh asks for the one video's detail; more pages are
        // only for an author's space, 20 at a time; a single video has nothing more, so load-more
        // ends at once with no more data.
        if (!isListPage()) {
            if (refresh) {
                viewModel.requestVideoDetail(videoId);
            } else if (!TextUtils.isEmpty(authorId)) {
                viewModel.requestMoreVideos(page + 1, 20, false, sessionId, true, authorId, "1D");
            } else {
                binding.smartRefreshLayout.finishLoadMore(0, true, true);
            }
            return;
        }
        // nextPage is 1 on refresh, otherwise one past the last page received.
        int nextPage = refresh ? 1 : page + 1;
        // Only list pages reach here: "0" the follow list, "1" the hot list (requestSearchList),
        // anything else the all list.
        switch (tabTag) {
            case "0":
                viewModel.requestFollowList(nextPage, !refresh);
                break;
            case "1":
                viewModel.requestSearchList(nextPage, !refresh);
                break;
            default:
                if (refresh) {
                    viewModel.requestVideoList(1, true, sessionId, false, null, "1D");
                    // The footprint is asked for only on a refresh of the all list and only for a
                    // logged-in user; its result reaches showCareDialog through videoTravel.
                    if (LoginManager.getInstance().isLoggedIn()) {
                        viewModel.requestVideoTravel();
                    }
                } else {
                    viewModel.requestMoreVideos(nextPage, 20, false, sessionId, false, null, "1D");
                }
                break;
        }
    }

    /**
     * Marks the list as stale: a page in view loads it again now, a page out of view when shown.
     */
    public void setRefreshing(boolean refreshing) {
        // false does nothing; only a request to refresh counts.
        if (!refreshing) {
            return;
        }
        loaded = false;
        // A page that is not resumed only clears loaded, and the next onResume or visible hint
        // reloads it.
        if (isResumed()) {
            maybeLoad();
        }
    }

    public int getEventHashCode() {
        return hashCode();
    }

    public void setPageData(String pageData) {
    }

    public final void onVideosLoaded(List<SmallVideoDataDto> list) {
        binding.smartRefreshLayout.finishRefresh();
        videos.clear();
        if (list != null) {
            videos.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // Reset so playAt treats the first row as new even if the same position was playing; the
        // call is posted so the RecyclerView has laid out the new rows and holderAt can find them.
        currentPosition = -1;
        binding.recyclerview.post(() -> playAt(Math.max(0, layoutManager.findFirstVisibleItemPosition())));
    }

    public final void onMoreVideosLoaded(List<SmallVideoDataDto> list) {
        // A null or empty page tells the refresh layout there is no more data and leaves page
        // unchanged.
        binding.smartRefreshLayout.finishLoadMore(0, true, list == null || list.isEmpty());
        if (list == null || list.isEmpty()) {
            return;
        }
        page++;
        int start = videos.size();
        videos.addAll(list);
        // Only the new rows are bound, so the row in play keeps its hidden cover and its player.
        adapter.notifyItemRangeInserted(start, list.size());
    }

    /**
     * The view model's states: 1 videos, 3 none, 2 failed, 6 offline, 5 a further page done.
     */
    public final void onLoadState(Integer state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case 1:
                binding.simpleStateView.showContentView();
                break;
            case 3:
                binding.smartRefreshLayout.finishRefresh();
                binding.simpleStateView.showNoData();
                break;
            case 2:
                binding.smartRefreshLayout.finishRefresh();
                binding.simpleStateView.showLoadFailed();
                break;
            case 6:
                binding.smartRefreshLayout.finishRefresh();
                binding.simpleStateView.showNoNetwork();
                break;
            default:
                // Every other state, 5 among them, is handed to StateViewHelper to finish the
                // refresh layout.
                StateViewHelper.updateRefresh(binding.smartRefreshLayout, state);
                break;
        }
    }

    public final void onFocusChanged(HashMap<String, AddFocusBean> focusMap) {
        if (focusMap == null) {
            return;
        }
        // Each key of the map is an author now followed.
        for (String id : focusMap.keySet()) {
            setAuthorFollowed(id, true);
        }
    }

    /**
     * Every video of the author shows the same follow state.
     */
    public final void setAuthorFollowed(String id, boolean follow) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        for (int i = 0; i < videos.size(); i++) {
            if (id.equals(videos.get(i).getAuthorId())) {
                videos.get(i).setFollow(follow);
                // Only rows with a holder on screen are redrawn; the others keep the new flag in
                // their data.
                VideoHolder holder = holderAt(i);
                if (holder != null) {
                    holder.binding.controller.updateFollowButton(follow);
                }
            }
        }
    }

    public final VideoHolder holderAt(int position) {
        RecyclerView.ViewHolder holder = binding.recyclerview.findViewHolderForAdapterPosition(position);
        return holder instanceof VideoHolder ? (VideoHolder) holder : null;
    }

    public final SmallVideoDataDto currentVideo() {
        return currentPosition >= 0 && currentPosition < videos.size() ? videos.get(currentPosition) : null;
    }

    /**
     * Moves the one player into the video at the position and plays it; the video before goes
     * back to its cover.
     */
    public final void playAt(int position) {
        // Out-of-range positions and the position already playing are ignored. A row not laid out
        // yet has no holder, and then nothing changes, currentPosition included.
        if (position < 0 || position >= videos.size() || position == currentPosition) {
            return;
        }
        VideoHolder holder = holderAt(position);
        if (holder == null) {
            return;
        }
        VideoHolder previous = holderAt(currentPosition);
        if (previous != null) {
            // The row left behind shows its cover again and drops its running comments.
            previous.binding.ivCover.setVisibility(View.VISIBLE);
            previous.binding.controller.cancelDanmaku();
        }
        currentPosition = position;
        SmallVideoDataDto video = videos.get(position);
        // Released before being moved, so the old stream stops and the new path starts on a fresh
        // player.
        videoView.releasePlayer();
        // A view can have only one parent, and addView would throw if the player were still in the
        // old row.
        if (videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        // Index 0 puts the player under the row's other children, so the cover and the controls
        // stay on top.
        holder.binding.originFrameLayout.addView(videoView, 0, new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The cover stays until the player is prepared.
        videoView.setOnPreparedListener(player -> holder.binding.ivCover.setVisibility(View.GONE));
        // The processed url is used when present, otherwise the original upload.
        videoView.setVideoPath(StringUtils.isEmpty(video.getVideoUrl()) ? video.getOriginalUrl() : video.getVideoUrl());
        // A page out of view or hidden only prepares the video; resumePlay starts it when the page
        // comes back.
        if (isVisibleToUser && !hidden) {
            videoView.start();
        }
        // The controls load the video's own state by id after the player has its path.
        holder.binding.controller.loadVideo(video.getId());
        reportPlay(video);
    }

    /**
     * Called from every playAt, so each loop of replay counts as another play.
     */
    public final void reportPlay(SmallVideoDataDto video) {
        VideoPlayCount playCount = new VideoPlayCount();
        playCount.module_id = "KNOWLEDGE";
        playCount.resource_type = "smallVideo";
        playCount.owner_id = video.getAuthorId();
        playCount.resource_id = video.getId();
        playCount.school_id = SchoolManager.getInstance().getSchoolId();
        viewModel.reportPlayCount(playCount);
    }

    /**
     * A short video plays over and over.
     */
    public final void replay() {
        SmallVideoDataDto video = currentVideo();
        if (video != null && videoView != null) {
            int position = currentPosition;
            // playAt ignores the current position, so it is cleared first. holderAt(-1) then finds
            // no previous row, so the cover is not shown again while the video restarts.
            currentPosition = -1;
            playAt(position);
        }
    }

    public final void pausePlay() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public final void resumePlay() {
        // Plays only when every gate is open: a player, in view, not hidden, resumed, and a row in
        // play.
        if (videoView != null && isVisibleToUser && !hidden && isResumed() && currentVideo() != null) {
            videoView.start();
        }
    }

    public final void togglePlay() {
        // Only row taps reach this, and rows exist only after initView made videoView.
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers pages whose visible hint came before the view existed, when maybeLoad could not
        // run yet.
        maybeLoad();
        resumePlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (hidden) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    public void onTabHiddenChanged(boolean hidden) {
        // The host passes tab switches through here, and they act the same as a fragment being
        // hidden or shown.
        onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        if (videoView != null) {
            // The shared player is released only here; onPause only pauses it.
            videoView.releasePlayer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        if (eventBusData == null || eventBusData.action == null) {
            return;
        }
        switch (eventBusData.action) {
            case "SMALL_VIDEO_UPDATE":
                if (isVisibleToUser && !hidden) {
                    // Only the page in view refreshes; autoRefresh triggers the refresh listener,
                    // which starts a new session and loads page 1.
                    binding.smartRefreshLayout.autoRefresh();
                }
                break;
            case "SMALL_VIDEO_PUBLISH_UPDATE_ALL_LIST":
                // A new video matters only to the all list ("2"); other tabs ignore the message.
                if ("2".equals(tabTag)) {
                    setRefreshing(true);
                }
                break;
            case "SPACE_CANCEL_FOCUS_STATUS":
                SmallVideoDataDto video = currentVideo();
                // data must be Boolean TRUE; the author of the video in view is then shown as
                // unfollowed on all of their rows.
                if (video != null && Boolean.TRUE.equals(eventBusData.data)) {
                    setAuthorFollowed(video.getAuthorId(), false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void openUri(String url) {
        if (!TextUtils.isEmpty(url)) {
            openLink(url);
        }
    }

    public final void openLink(String url) {
        // A route that fails is only logged, and the page stays as it is.
        try {
            RouterHolder.getInstance().openUri(getContext(), url);
        } catch (Exception e) {
            LogTool.errorWithTag("SmallVideoPagePlayFragment", "open " + url + ": " + e.getMessage());
        }
    }

    // ---- PopupCallback: a popup over the page holds the video while it is shown ----

    @Override
    public void onStateChanged(boolean isShow) {
        // Playback is held while a popup is shown and resumes, subject to the usual gates, when it
        // goes.
        if (isShow) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    @Override
    public void onDismiss2() {
        resumePlay();
    }

    @Override
    public void onViewClick(View view) {
    }

    // ---- VideoActionListener: the taps on a video's controls ----

    @Override
    public void onLikeStateChanged(boolean isAddAnim, View likeCountText) {
        if (isAddAnim) {
            // The center like animation shows for 800 ms after a like adds one.
            binding.lottieLikeCenter.setVisibility(View.VISIBLE);
            binding.lottieLikeCenter.postDelayed(() -> binding.lottieLikeCenter.setVisibility(View.GONE), 800);
        }
    }

    @Override
    public void onFollow() {
        SmallVideoDataDto video = currentVideo();
        if (video == null) {
            return;
        }
        // A guest is sent to log in and nothing else happens.
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getContext(), null);
            return;
        }
        String userId = LoginManager.getInstance().getUserId();
        // Following an author already followed, or oneself, opens their space instead. The space
        // type is 0 when orgFlag is 1 and 1 otherwise.
        if (video.isFollow() || (userId != null && userId.equals(video.getAuthorId()))) {
            AppRouter.openUserSpace(getContext(), video.getAuthorId(), video.getOrgFlag() == 1 ? 0 : 1);
        } else {
            viewModel.addFocus(getContext(), video.getAuthorId());
        }
    }

    @Override
    public void onRefresh() {
        // The same path as pull to refresh: a new session, then page 1.
        resetPage();
        loadVideos(true);
    }

    /**
     * The series the video belongs to.
     */
    @Override
    public void onLoadMore() {
        SmallVideoDataDto video = currentVideo();
        // A video not in any series (empty getJoinedSeries) does nothing.
        if (video != null && !TextUtils.isEmpty(video.getJoinedSeries())) {
            OpenHelper.openVideoSeries(getContext(), video.getJoinedSeries(), video.getAuthorId());
        }
    }

    /**
     * The comments of the video.
     */
    @Override
    public void onShare(String videoId, String ownerId, String resourceType) {
        VideoCommentDialog dialog = new VideoCommentDialog(videoId, ownerId);
        // The new count goes to the row in play when the callback fires, as a long from
        // parseCount. Example: " 12 " gives 12, "1.2k" gives 0.
        dialog.setCommentCountListener(count -> {
            VideoHolder holder = holderAt(currentPosition);
            if (holder != null && count != null) {
                holder.binding.controller.setCommentCount(parseCount(count));
            }
        });
        dialog.show(getChildFragmentManager(), "comment");
    }

    /**
     * The caller has checked count for null; trim tolerates surrounding spaces.
     */
    public static long parseCount(String count) {
        try {
            return Long.parseLong(count.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The share menu of the video: the share channels, and for one's own video delete and top.
     */
    @Override
    public void onItemMenuClick(SmallVideoDataDto item, View titleView) {
        if (item == null || getActivity() == null) {
            return;
        }
        ShareData shareData = ShareUtils.createShareData(item.getTitle(), item.getAuthor(),
            PlayUrlBuilder.buildPlayUrl(item.getId(), null), null, 0);
        shareData.shareBean = new ShareBean();
        shareData.shareBean.cardType = "video";
        shareData.shareBean.id = item.getId();
        shareData.shareBean.name = item.getTitle();
        List<ShareItem> menu = new ArrayList<>();
        String userId = LoginManager.getInstance().getUserId();
        // Only the author of the video gets delete and top; the top label offers to take the pin
        // off when getIsTop() is 1.
        if (userId != null && userId.equals(item.getAuthorId())) {
            menu.add(new ShareItem(0, getString(StringResources.video_delete), MENU_DELETE));
            menu.add(new ShareItem(0, getString(item.getIsTop() == 1 ? StringResources.video_home_toast_top_cancel
                : StringResources.video_home_toast_top), MENU_TOP));
        }
        ShareUtils.showShareDialogWithList(getActivity(), shareData, true, true, menu,
            new SmallVideoItemListener(this, item, titleView), null);
    }

    /**
     * A menu item of the share dialog for the video: delete it, or pin it / take the pin off.
     */
    public void onAction(SmallVideoDataDto data, View itemView, int keyCode) {
        if (data == null) {
            return;
        }
        // Delete sends a one-id list; keys other than the two menu codes do nothing.
        if (keyCode == MENU_DELETE) {
            ArrayList<String> ids = new ArrayList<>();
            ids.add(data.getId());
            shareViewModel.deleteVideos(ids);
        } else if (keyCode == MENU_TOP) {
            if (data.getIsTop() == 1) {
                shareViewModel.cancelTopVideo(data.getId());
            } else {
                shareViewModel.setVideoTop(data.getId());
            }
        }
    }

    public final void onVideoDeleted() {
        // The row removed is the one at currentPosition, not looked up by id. Example: with 5
        // videos and the last (4) deleted, 4 remain and playAt(min(4, 3)) plays row 3; deleting
        // the only video gives playAt(-1), which is ignored.
        int position = currentPosition;
        if (position < 0 || position >= videos.size()) {
            return;
        }
        videos.remove(position);
        adapter.notifyItemRemoved(position);
        currentPosition = -1;
        binding.recyclerview.post(() -> playAt(Math.min(position, videos.size() - 1)));
    }

    public final void reloadCurrent() {
        SmallVideoDataDto video = currentVideo();
        if (video != null) {
            // Asks the view model for the video in view again.
            viewModel.requestSingleVideo(video.getId());
        }
    }

    /**
     * The video's course link.
     */
    @Override
    public void onError(String msg) {
        // msg is opened as a route; an empty one does nothing.
        if (!TextUtils.isEmpty(msg)) {
            openLink(msg);
        }
    }

    /**
     * The author's space.
     */
    @Override
    public void onEmpty() {
        SmallVideoDataDto video = currentVideo();
        if (video != null) {
            AppRouter.openUserSpace(getContext(), video.getAuthorId(), video.getOrgFlag() == 1 ? 0 : 1);
        }
    }

    /**
     * The video's full-screen look: true hides the tab bar and the controls, false shows them.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
        Fragment parent = getParentFragment();
        // The tab bar is hidden or shown only when the parent is SmallVideoHomeFragment.
        if (parent instanceof SmallVideoHomeFragment) {
            ((SmallVideoHomeFragment) parent).setTabBarVisibility(isLoading ? View.GONE : View.VISIBLE);
        }
        binding.topView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        SmallVideoDataDto video = currentVideo();
        if (isLoading && video != null) {
            // The top bar shows the data of the video in play.
            binding.topView.setData(video);
        }
        VideoHolder holder = holderAt(currentPosition);
        if (holder != null && !isLoading) {
            // Leaving full screen also calls setViewIsVisible(false) on the row in play.
            holder.binding.controller.setViewIsVisible(false);
        }
    }

    /**
     * The landscape button: the video fills the screen with its title above.
     */
    @Override
    public void onCoverLoaded(SmallVideoDataDto item, ImageView coverImg) {
        // Full screen is entered first; the row's controls then get setViewIsVisible(true).
        onLoadingChanged(true);
        VideoHolder holder = holderAt(currentPosition);
        if (holder != null) {
            holder.binding.controller.setViewIsVisible(true);
        }
    }

    /**
     * The play count: who has watched the video.
     */
    @Override
    public void onItemEdit(SmallVideoDataDto item) {
        // The dialog gets the video's id and its view count.
        new VideoCountListDialog(item.getId(), item.getViewCount()).show(getChildFragmentManager(), "viewers");
    }

    /**
     * The input for a comment that runs over the video.
     */
    @Override
    public void onItemDelete(SmallVideoDataDto item) {
        // A guest is sent to log in before they can write a running comment.
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getContext(), null);
            return;
        }
        new ReplayDialog().show(getChildFragmentManager(), "danmaku");
    }

    /**
     * The user's short-video footprint, once per page.
     */
    public final void showCareDialog(com.huawei.ilearning.knowledge.entity.video.SmallVideoUserTravelDataDto travel) {
        // Nothing shows when there is no footprint (0 or fewer days), no activity, or the page is
        // out of view.
        if (travel == null || travel.travelDays <= 0 || getActivity() == null || !isVisibleToUser) {
            return;
        }
        new CareDialog(getActivity(), travel).show();
    }

    /**
     * The list of videos, one per screen.
     */
    public class VideoAdapter extends RecyclerView.Adapter<VideoHolder> {
        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.video_item_video, parent, false);
            return new VideoHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            SmallVideoDataDto video = videos.get(position);
            // The cover is shown again on every bind because a recycled row may have had it hidden
            // by playAt.
            holder.binding.ivCover.setVisibility(View.VISIBLE);
            // The first-frame image is preferred and the cover url used when it is empty.
            String cover = StringUtils.isEmpty(video.getFirstFrameUrl()) ? video.getCoverUrl() : video.getFirstFrameUrl();
            ImageLoaderHub.getInstance().fromPath(cover).withContext(holder.itemView.getContext()).into(holder.binding.ivCover);
            // The row's controls report their taps to this fragment (VideoActionListener).
            holder.binding.controller.setmListener(SmallVideoPagePlayFragment.this);
            holder.binding.controller.setVideoData(video);
            // Taps on a row toggle the one shared player.
            holder.binding.likeView.setOnPlayPauseListener(SmallVideoPagePlayFragment.this::togglePlay);
            holder.binding.likeView.setOnLikeListener(() -> {
                if (LoginManager.getInstance().isLoggedIn()) {
                    // A like by tap on the video goes through the controller's like handling, with
                    // true passed as its second argument; a guest is sent to log in instead.
                    holder.binding.controller.handleLikeClick(holder.binding.controller.likeIcon, true);
                } else {
                    SchoolBridgeHolder.getInstance().login(getContext(), null);
                }
            });
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public final VideoItemVideoBinding binding;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            // The row's views are bound from the inflated layout once, when the holder is made.
            binding = VideoItemVideoBinding.bind(itemView);
        }
    }
}
