/*
 * Runs the room in a fixed order: initLiveParams reads the route before super.onCreate, then come
 * views, observers and the first load. loadLive's result arrives through introduceDetailData in
 * onLiveDetail, which picks the source. A playback's recordings go to playRecordings, an ongoing
 * live asks for its address and plays the first mobile pull URL in onLiveAddress, and any other
 * status keeps the introduction panel up. onLiveDetail also loads the chat history and opens the
 * chat socket. The remaining public methods expose the room's state and views. Fields such as
 * actId, liveId, scope, coverUrl and boardId come from LiveBaseActivity.
 */
package com.huawei.android.klt.live.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.adapter.LiveChatAdapter;
import com.huawei.android.klt.live.data.bean.ChatDocBean;
import com.huawei.android.klt.live.data.bean.LiveChatMsg;
import com.huawei.android.klt.live.data.bean.LiveDetailResult;
import com.huawei.android.klt.live.data.klt.livedetail.Data;
import com.huawei.android.klt.live.data.klt.livedetail.LiveIntroduceDetailBean;
import com.huawei.android.klt.live.data.klt.livedetail.Records;
import com.huawei.android.klt.live.data.klt.watchliveadress.LiveAddressBean;
import com.huawei.android.klt.live.data.klt.watchliveadress.Mobile;
import com.huawei.android.klt.live.databinding.LiveActivityMainBinding;
import com.huawei.android.klt.live.databinding.LiveVideoTopWindowLayoutBinding;
import com.huawei.android.klt.live.player.LivePlayerView;
import com.huawei.android.klt.live.player.LiveProgressData;
import com.huawei.android.klt.live.player.activity.LiveBaseActivity;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;
import com.huawei.android.klt.live.player.util.PlayingListData;
import com.huawei.android.klt.live.ui.LiveBaseFragment;
import com.huawei.android.klt.live.ui.fragment.FragmentSwitchManager;
import com.huawei.android.klt.live.ui.fragment.LiveCommentDialog;
import com.huawei.android.klt.live.ui.fragment.LiveAppointmentFragment;
import com.huawei.android.klt.live.viewmodel.LiveAddressViewModel;
import com.huawei.android.klt.live.viewmodel.LiveIntroduceViewModel;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.animation.ViewIds;
import app.common.ServerConfig;
import app.common.SystemUtil;
import app.live.pusher.LinkInUtils;
import app.live.shortcut.ShortcutDataListener;
import app.login.LoginManager;
import app.ui.ids.RouteUtils;
import d.g.a.b.live.ui.LiveOrientationListener;
import d.g.a.b.live.ui.LiveShareManager;
import image.watermark.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room: a live or the recording of one (ui://klt.live/LiveMainActivity?id=..&rePlay=..).
 * It loads the live's details, plays its stream (the pull address of a live on, the recordings of
 * a playback) in the room's player, shows the chat (its history and the chat socket's messages,
 * as danmaku in full screen), the whiteboard the lecturer's documents sync over the media
 * service's socket, the introduction panel, share and the rotation to full screen.
 */
public class LiveMainActivity extends LiveBaseActivity {
    public static final String TAG = LiveMainActivity.class.getSimpleName();

    public LiveActivityMainBinding binding;
    public LiveIntroduceViewModel introduceViewModel;
    public LiveAddressViewModel addressViewModel;
    public LiveIntroduceDetailBean introduceDetail;
    public LiveChatAdapter chatAdapter;
    public LiveAppointmentFragment introduceFragment;
    public LiveOrientationListener orientationListener;
    /**
     * Each helper is one instance for the room's lifetime, and both inner classes work through
     * liveViewModel or the player.
     */
    public final IntervalTimer intervalTimer = new IntervalTimer();
    public final ShortcutManager shortcutManager = new ShortcutManager();

    /**
     * The operator tips (a lecturer's note ...) show in the chat until the user closes them.
     */
    public boolean operatorTipEnabled = true;
    /**
     * Opened from a note (the "xinde" entry of a page).
     */
    public boolean openedFromXinDe;
    /**
     * The user paused the recording.
     */
    public boolean playPaused;
    /**
     * Mirrors the player's status callback and the play button; isLivePlaying and isReplayPlaying
     * combine it with the room type.
     */
    public boolean playing;
    public boolean orientationLocked;
    /**
     * Set by updateDocState and prepareCoursewareViewer, and read through isDocShowing.
     */
    public boolean docShowing;
    public boolean videoShown = true;
    /**
     * Set by onWebDialogShowChanged; while it is true, isRotationDisabled reports rotation as off.
     */
    public boolean webDialogShowing;
    public boolean recording;
    /**
     * Both ids stay empty until a recording is chosen. currentVideoId goes with replay chat
     * messages and the stay report, and currentReplayId is the matched record's own id.
     */
    public String currentVideoId = "";
    public String currentReplayId = "";
    public Bitmap watermarkBitmap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Parameters are read before super.onCreate, so they are already set while the base
        // class's onCreate runs, and liveTypeModel can be read just after it.
        initLiveParams();
        // The flag may come as an intent extra or as a query parameter of the route URI; either
        // non-empty value sets it.
        openedFromXinDe = !TextUtils.isEmpty(getIntent().getStringExtra("xinde"))
                || (getIntent().getData() != null && !TextUtils.isEmpty(getIntent().getData().getQueryParameter("xinde")));
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        HookOnClickListener.getInstance().setCurrentType(liveTypeModel.getLiveType());
        binding = LiveActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Views come before observers because the observers write into chatAdapter and the
        // bindings. Both come before loadLive, whose result reaches the room only through those
        // observers.
        initRoomViews();
        observeRoom();
        loadLive();
        orientationListener = new LiveOrientationListener(this);
        // Posted so the whiteboard has been laid out and has a size when the watermark is made.
        binding.getRoot().post(this::loadWatermark);
        isInitialized = true;
    }

    /**
     * The room's watermark (where the school switches it on), laid over the pictures taken of it.
     */
    private void loadWatermark() {
        int width = getVideoWindow().whiteboardBig.getWidth();
        int height = getVideoWindow().whiteboardBig.getHeight();
        // A zero size means the board has no layout yet, and then no watermark is made and
        // watermarkBitmap stays null.
        if (width > 0 && height > 0) {
            ImageLoader.createWatermarkBitmap(width, height, "LIVE_WATERMARK_SWITCH", bitmap -> watermarkBitmap = bitmap);
        }
    }

    public final void initRoomViews() {
        chatAdapter = new LiveChatAdapter(this, false);
        binding.chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.chatRecyclerView.setAdapter(chatAdapter);
        binding.loadingView.setRetryListener(this::loadLive);
        binding.backToIntroduceText.setOnClickListener(v -> showIntroduce(true));
        binding.bottomChatBar.getBinding().msgInputText.setOnClickListener(v -> showCommentDialog());
        // Progress goes to both the portrait and the full-screen controllers; a status of start
        // marks the room as playing, and any other status marks it as stopped.
        getPlayerView().setInPlayingListener(new LivePlayerView.InPlayingListener() {
            @Override
            public void onProgressChanged(LiveProgressData data) {
                getVideoWindow().fullscreenController.updateProgress(data);
                binding.verticalControllerLayout.updateProgress(data);
            }

            @Override
            public void onTimeChanged(String timeType) {
            }

            @Override
            public void onStatusChanged(String status) {
                setPlayingState("start".equals(status));
            }
        });
        // The player is added as a lifecycle observer, so it receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(getPlayerView());
    }

    public final void observeRoom() {
        liveViewModel = getViewModel(LiveViewModel.class);
        introduceViewModel = getViewModel(LiveIntroduceViewModel.class);
        addressViewModel = getViewModel(LiveAddressViewModel.class);
        introduceViewModel.stateLiveData.observe(this, this::onPageState);
        introduceViewModel.introduceDetailData.observe(this, this::onLiveDetail);
        addressViewModel.liveAddressData.observe(this, this::onLiveAddress);
        liveViewModel.recentChats.observe(this, chats -> chatAdapter.addHistory(chats));
        // These two observers are registered forever rather than tied to this activity's
        // lifecycle, so they keep receiving while the room is stopped. Their references are kept
        // in fields so the same instances can be removed later.
        chatMsgObserver = this::onChatMsg;
        liveViewModel.chatMsg.observeForever(chatMsgObserver);
        commonEventObserver = this::handleCommonEvent;
        liveViewModel.commonEvent.observeForever(commonEventObserver);
        liveViewModel.bulletin.observe(this, this::updateBulletin);
        liveViewModel.docSync.observe(this, this::onDocSync);
        // A null count shows 0 users.
        liveViewModel.seenCount.observe(this, count -> setOnlineUserCount(count == null ? 0 : count));
    }

    /**
     * The live's details through the tenant check (a public live's directly): a live's from its
     * live info, a recording's from its replay details.
     */
    public void loadLive() {
        binding.loadingView.showLoading();
        // A playback loads its replay details and anything else loads the live details; both
        // results come back through introduceDetailData and stateLiveData.
        if (isReplay()) {
            introduceViewModel.loadIntroduceDetail(actId, liveId, scope);
        } else {
            introduceViewModel.loadLiveDetailAuto(actId, liveId, scope);
        }
    }

    private void onPageState(LiveIntroduceViewModel.StateValueBean state) {
        if (state == null) {
            return;
        }
        // LOADING shows the spinner and NORMAL hides the whole view. Every other state makes the
        // view visible again with the message, where retry calls loadLive.
        if (state.state == SimpleStateView.State.LOADING) {
            binding.loadingView.showLoading();
        } else if (state.state == SimpleStateView.State.NORMAL) {
            binding.loadingView.showContent();
            binding.loadingView.setVisibility(View.GONE);
        } else {
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.loadingView.showErrorMessage(state.msg);
        }
    }

    private void onLiveDetail(LiveIntroduceDetailBean bean) {
        // A response without data is dropped, so the room stays on whatever loading or error view
        // the state observer last set.
        if (bean == null || bean.data == null) {
            return;
        }
        introduceDetail = bean;
        Data data = bean.data;
        // Values from the route take precedence: the details fill actId and coverUrl only when
        // they are empty, and a null value becomes an empty string.
        if (TextUtils.isEmpty(actId)) {
            actId = data.actid == null ? "" : data.actid;
        }
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = data.cover == null ? "" : data.cover;
        }
        playStatusModel.setStatus(data.status);
        binding.verticalControllerLayout.setLiveTitle(data.title);
        getVideoWindow().fullscreenController.setTitle(data.title);
        getPlayerView().setCoverData(coverUrl);
        getPlayerView().setPlayStatus(data.status);
        if (!TextUtils.isEmpty(data.startTime)) {
            getPlayerView().setLiveStartTime(data.startTime);
        }
        // The room type takes precedence over the status: a playback plays its records whatever
        // data.status says. A live that is on asks for its address, and a live not started or
        // ended shows the introduction.
        if (isReplay()) {
            playRecordings(data.records);
        } else if ("ongoing".equals(data.status)) {
            // ongoingScnd is passed to the player as text.
            getPlayerView().setLiveStartTimeNew(String.valueOf(data.ongoingScnd));
            addressViewModel.requestLiveAddress(liveId, scope);
        } else {
            showIntroduce(true);
        }
        // Chat history and the chat socket are set up after every detail result, whichever branch
        // above was taken.
        liveViewModel.requestRecentChatRecords(liveId, scope);
        liveViewModel.connectChatSocket(liveId, isReplay(), false, scope, "");
        if (!TextUtils.isEmpty(actId)) {
            // The media socket address is requested only when there is an actId; the empty
            // callback leaves the result to the view model.
            liveViewModel.requestWebSocketAddress(actId, bindUntilEvent(ActivityEvent.DESTROY), id -> { });
        }
    }

    /**
     * A live's stream: the first mobile pull address.
     */
    private void onLiveAddress(LiveAddressBean bean) {
        if (bean == null || bean.data == null || bean.data.result == null || bean.data.result.mobile == null) {
            return;
        }
        // Addresses are tried in order and null entries or empty addresses are skipped. The first
        // usable one hides the introduction and starts the stream as live; if none is usable, the
        // room stays as it was.
        for (Mobile mobile : bean.data.result.mobile) {
            if (mobile != null && !TextUtils.isEmpty(mobile.address)) {
                showIntroduce(false);
                getPlayerView().setPlayingUrl(mobile.address, "live");
                return;
            }
        }
    }

    /**
     * A playback's recordings, played one after the other from the first.
     */
    public final void playRecordings(List<Records> records) {
        List<PlayingListData> playingList = new ArrayList<>();
        if (records != null) {
            for (Records record : records) {
                // A record is kept only with a non-empty playset, and only its first entry's URL
                // is used. For example, of three records where the second has no playset, the list
                // holds two items.
                if (record != null && record.playset != null && !record.playset.isEmpty()) {
                    PlayingListData item = new PlayingListData();
                    item.url = record.playset.get(0).url;
                    item.videoId = record.videoId;
                    playingList.add(item);
                }
            }
        }
        // The list is set even when empty, so the player receives an empty list, and then the
        // introduction comes back.
        getPlayerView().setPlayingList(playingList);
        if (!playingList.isEmpty()) {
            showIntroduce(false);
            // onVideoChanged runs before the play call, so currentVideoId and currentReplayId
            // already match the first recording when it starts.
            onVideoChanged(String.valueOf(playingList.get(0).videoId));
            getPlayerView().setPlayingItem(0, playingList.get(0).url, "playback");
        } else {
            showIntroduce(true);
        }
    }

    private void onChatMsg(LiveChatMsg msg) {
        if (msg == null) {
            return;
        }
        chatAdapter.addMessage(msg);
        // Each message scrolls the list to the newest one. In full screen it also appears as a
        // barrage with the sender's avatar, but only when the sender's info is present.
        binding.chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        if (isFullScreen() && msg.fromUserInfo != null) {
            getVideoWindow().fullscreenController.getBinding().barrageView
                    .showAvatarBarrage(msg.messageContent, msg.fromUserInfo.avatarUrl);
        }
    }

    /**
     * The chat input: the message typed in its dialog goes to the chat socket (a recording's as a
     * comment on the video played).
     */
    public void showCommentDialog() {
        new LiveCommentDialog(this::sendChatMessage).show(getSupportFragmentManager(), LiveCommentDialog.TAG);
    }

    public void sendChatMessage(String message) {
        if (isReplay()) {
            // A recording's message carries currentVideoId, which is empty until a recording has
            // been chosen.
            liveViewModel.sendRoastWithType(liveId, message, currentVideoId);
        } else {
            liveViewModel.sendRoastInteraction(liveId, message);
        }
    }

    /**
     * A document the lecturer shows: its whiteboard, over the media service's socket.
     */
    private void onDocSync(ChatDocBean doc) {
        if (doc == null || doc.board == null) {
            return;
        }
        // Only an explicit false closes the board and clears its state; a null open flag is
        // handled as open.
        if (Boolean.FALSE.equals(doc.open)) {
            resetBoardState();
            updateDocState(false);
            return;
        }
        // The changed flag from updateBoardIds is passed to showBoard along with the large
        // whiteboard view.
        boolean changed = updateBoardIds(doc.board.board_id, doc.board.r_token);
        showBoard(getVideoWindow().whiteboardBig, changed);
        updateDocState(true);
    }

    /**
     * The introduction panel (the live's page) over the room, or back to the stream.
     */
    public void showIntroduce(boolean show) {
        // The panel is created on the first show; a hide before it exists returns early, so no
        // fragment is added only to be hidden.
        if (introduceFragment == null) {
            if (!show) {
                return;
            }
            introduceFragment = new LiveAppointmentFragment();
            // The panel's own show and hide requests loop back into this method, so the switch
            // manager and the back-to-introduction link stay in step.
            introduceFragment.setFragmentListener(new LiveBaseFragment.FragmentListener() {
                @Override
                public void onShown() {
                    showIntroduce(true);
                }

                @Override
                public void onHidden() {
                    showIntroduce(false);
                }
            });
            FragmentSwitchManager.getInstance().setup(introduceFragment, ViewIds.live_fragment_container,
                    getSupportFragmentManager());
        }
        if (show) {
            FragmentSwitchManager.getInstance().showDetailFragment();
        } else {
            FragmentSwitchManager.getInstance().hideDetailFragment();
        }
        // The back link is visible only while the panel is hidden.
        binding.backToIntroduceText.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    // ---- the player ----

    public LiveVideoTopWindowLayoutBinding getVideoWindow() {
        return binding.verticalControllerLayout.getBinding();
    }

    public LivePlayerView getPlayerView() {
        return getVideoWindow().videoView;
    }

    public LivePlayerView getLivePlayerView() {
        return getPlayerView();
    }

    /**
     * Plays the recording videoId of the playback.
     */
    public void playVideo(String videoId) {
        if (introduceDetail == null || introduceDetail.data == null || introduceDetail.data.records == null) {
            return;
        }
        List<Records> records = introduceDetail.data.records;
        // Searches the full record list, so the index given to the player is the record's position
        // there. A matching record without a playset, or no match at all, plays nothing.
        for (int i = 0; i < records.size(); i++) {
            Records record = records.get(i);
            if (TextUtils.equals(String.valueOf(record.videoId), videoId) && record.playset != null
                    && !record.playset.isEmpty()) {
                onVideoChanged(videoId);
                getPlayerView().setPlayingItem(i, record.playset.get(0).url, "playback");
                return;
            }
        }
    }

    public void onVideoChanged(String videoId) {
        currentVideoId = videoId;
        Records record = findRecord(videoId);
        // The replay id is the matched record's id as text, or empty when no record has this video
        // id.
        currentReplayId = record == null ? "" : String.valueOf(record.id);
    }

    public final Records findRecord(String videoId) {
        if (introduceDetail == null || introduceDetail.data == null || introduceDetail.data.records == null) {
            return null;
        }
        for (Records record : introduceDetail.data.records) {
            // videoId is compared as text; for example, a record with videoId 42 matches the
            // string "42".
            if (record != null && TextUtils.equals(String.valueOf(record.videoId), videoId)) {
                return record;
            }
        }
        return null;
    }

    /**
     * A recording played to its end: its watch is reported.
     */
    public void onVideoCompleted(int duration) {
        // The same duration fills both duration arguments of the report, together with the current
        // video id.
        introduceViewModel.reportStayDuration(liveId, currentVideoId, duration, duration);
    }

    public Records getVideoByIndex(int index) {
        if (introduceDetail == null || introduceDetail.data == null || introduceDetail.data.records == null
                || index < 0 || index >= introduceDetail.data.records.size()) {
            // Missing details or an index out of range give a new empty Records rather than null.
            return new Records();
        }
        return introduceDetail.data.records.get(index);
    }

    public Records getPlaybackVideo(int index) {
        return getVideoByIndex(index);
    }

    public void seekTo(int position) {
        getPlayerView().seekToPlayingPosition(position);
    }

    public void onPlayButtonSelected(boolean play) {
        // playPaused records a user pause; onPlaybackResumed clears it without touching the
        // player.
        playPaused = !play;
        getPlayerView().applyPlayState(play);
        setPlayingState(play);
    }

    public void onPlaybackResumed() {
        playPaused = false;
    }

    public void setPlayingState(boolean playing) {
        this.playing = playing;
        binding.verticalControllerLayout.updatePlayState(playing);
        getVideoWindow().fullscreenController.setPlayBtnStatus(playing);
    }

    /**
     * The player waits while the live has not started (nothing to pull yet).
     */
    public boolean isPlayerSuspended() {
        // For example, a live whose status is not ongoing is suspended, while a playback never is,
        // whatever its status.
        return isLiveMode() && !"ongoing".equals(playStatusModel.getStatus());
    }

    public void refreshLiveDetail() {
        // Unlike loadLive, this does not show the loading view first.
        introduceViewModel.loadLiveDetailSecondary(actId, liveId, scope);
    }

    public void reloadLive() {
        loadLive();
    }

    public void onLiveStopped() {
        // Marks the live ended locally, so isPlayerSuspended reports true from then on, and shows
        // the play state as stopped.
        playStatusModel.setStatus("ended");
        setPlayingState(false);
    }

    public void setPlaceholderVisible(boolean visible) {
        binding.coverImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setPlayButtonVisible(boolean visible) {
        getVideoWindow().playBtnCenter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showControls(boolean show) {
        // The top controller appears only in live mode, and the playback root receives the
        // opposite of show.
        getVideoWindow().topController.setVisibility(show && isLiveMode() ? View.VISIBLE : View.GONE);
        getVideoWindow().playbackRoot.setShowStatus(!show);
    }

    public void setNoNetworkVisible(boolean visible) {
        binding.roomTopTipsBinding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public View getContentLayout() {
        return binding.portraitContentLayout;
    }

    public void onStatusTagHidden() {
        LogTool.debugWithTag(TAG, "status tag hidden: " + playStatusModel.getStatus());
    }

    public IntervalTimer getIntervalTimer() {
        return intervalTimer;
    }

    public ShortcutManager getShortcutManager() {
        return shortcutManager;
    }

    /**
     * The live picture while linked in (the lecturer's stage): the first linked user's frame, or
     * the whiteboard when nobody shows a camera.
     */
    public void captureFrame(LinkInUtils.OnFrameResult result) {
        // Falls back to the board picture when nobody is linked in or there are no render views.
        if (getLinkInUsers().isEmpty() || getRenderViewMap() == null || getRenderViewMap().isEmpty()) {
            result.onResult(getBoardBitmap());
            return;
        }
        LinkInUtils.captureMultiShortcut(this, getLinkInUsers(), getRenderViewMap(), getActivityWidth(),
                getPlayerHeight(), bitmaps -> {
                // The first non-null frame is used; if every frame is null, the board picture is
                // used instead.
                for (Bitmap bitmap : bitmaps) {
                    if (bitmap != null) {
                        result.onResult(bitmap);
                        return;
                    }
                }
                result.onResult(getBoardBitmap());
            });
    }

    public boolean isRecording() {
        return recording;
    }

    // ---- the live ----

    public LiveViewModel getViewModel() {
        return liveViewModel;
    }

    public String getActId() {
        return actId;
    }

    public String getTenantId() {
        // A null tenant id is returned as an empty string.
        return tenantId == null ? "" : tenantId;
    }

    public String getReplayId() {
        return currentReplayId;
    }

    public String getVideoId() {
        return currentVideoId;
    }

    public String getWsUserId() {
        return liveViewModel == null ? "" : liveViewModel.getConfirmUserMsg();
    }

    public String getWebBaseUrl() {
        return ServerConfig.getServiceUrl();
    }

    public LiveIntroduceDetailBean getIntroduceDetail() {
        return introduceDetail;
    }

    public LiveIntroduceDetailBean getLiveDetailBean() {
        return introduceDetail;
    }

    public boolean isReplay() {
        return "playback".equals(liveTypeModel.getLiveType());
    }

    public boolean isLiveMode() {
        return "live".equals(liveTypeModel.getLiveType());
    }

    public boolean isLivePlaying() {
        return isLiveMode() && playing;
    }

    public boolean isReplayPlaying() {
        return isReplay() && playing;
    }

    public boolean shouldSkipToast() {
        // True while the room is finishing or paused.
        return isFinishing() || isPaused();
    }

    public void updateBulletin(String text) {
        binding.bulletinView.setBulletinText(text);
    }

    public void refreshOperatorTip() {
        chatAdapter.notifyDataSetChanged();
    }

    // ---- documents and the floating window ----

    public boolean hasDocument() {
        // A document exists whenever boardId is non-empty, and updateDocState shows the document
        // control only in that case.
        return !TextUtils.isEmpty(boardId);
    }

    public boolean isDocEmpty() {
        return !hasDocument();
    }

    public boolean isDocShowing() {
        return docShowing;
    }

    public void setDocShowing(boolean showing) {
        docShowing = showing;
    }

    public void updateDocState(boolean showing) {
        docShowing = showing;
        getVideoWindow().docControl.setVisibility(hasDocument() ? View.VISIBLE : View.GONE);
    }

    public boolean isVideoShown() {
        return videoShown;
    }

    public boolean isSharedViewShown() {
        // All three must hold: the board view exists, it is visible, and there is a document.
        return boardView != null && boardView.getVisibility() == View.VISIBLE && hasDocument();
    }

    public View getSharedView() {
        return boardView;
    }

    public Bitmap getWatermarkBitmap() {
        return watermarkBitmap;
    }

    public void prepareCoursewareViewer() {
        docShowing = true;
    }

    public boolean isSplitLayout() {
        return SystemUtil.isTabletCached();
    }

    // ---- screen ----

    public boolean isFullScreen() {
        // Full screen is read from the current orientation, so landscape always counts as full
        // screen, whatever caused it.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isFullScreenMode() {
        return isFullScreen();
    }

    public boolean isFullScreenVideo() {
        return isFullScreen() && videoShown;
    }

    public boolean isOrientationLocked() {
        return orientationLocked;
    }

    /**
     * No rotation while a web panel is over the room.
     */
    public boolean isRotationDisabled() {
        return webDialogShowing;
    }

    public int getActivityWidth() {
        return binding.getRoot().getWidth();
    }

    public int getActivityHeight() {
        return binding.getRoot().getHeight();
    }

    public int getPlayerHeight() {
        return binding.verticalControllerLayout.getHeight();
    }

    public int getVideoAreaHeight() {
        return getPlayerHeight();
    }

    public void onWebDialogShowChanged(boolean showing) {
        webDialogShowing = showing;
        // Under a web panel in portrait, the chat bar becomes invisible but keeps its space; in
        // landscape it stays visible.
        binding.bottomChatBar.setVisibility(showing && !isFullScreen() ? View.INVISIBLE : View.VISIBLE);
    }

    public void updateControlBar(boolean visible) {
        binding.bottomChatBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void updateNoteEntry(boolean visible) {
        binding.operateView.setNoteStatus(visible);
    }

    public void setNoteTipVisible(boolean visible) {
        binding.operateView.setNoteGuideStatus(visible);
    }

    public void handleNotePopDismiss() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the portrait content and top bar, shows the full-screen controller and
        // sets the window's full-screen flag; portrait reverses each step.
        boolean full = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        binding.portraitContentLayout.setVisibility(full ? View.GONE : View.VISIBLE);
        binding.topBarLayout.setVisibility(full ? View.GONE : View.VISIBLE);
        getVideoWindow().fullscreenController.setVisibility(full ? View.VISIBLE : View.GONE);
        if (full) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only rotates to portrait, so leaving the room takes a second back.
        if (isFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        super.onBackPressed();
    }

    // ---- share and login ----

    public void showShareDialog() {
        if (introduceDetail == null || introduceDetail.data == null) {
            return;
        }
        Data data = introduceDetail.data;
        LiveDetailResult result = new LiveDetailResult();
        result.id = data.id;
        result.title = data.title;
        // The share payload is built from the loaded details, using the route's cover when the
        // details have none.
        result.cover = TextUtils.isEmpty(data.cover) ? coverUrl : data.cover;
        result.lecturer = data.lecturer;
        result.startTime = data.startTime;
        result.actid = data.actid;
        result.scope = data.scope;
        result.schoolId = data.schoolId;
        LiveShareManager.getInstance().shareCover(this, result, data.scope);
    }

    public void openShareDialog() {
        showShareDialog();
    }

    public void goToLogin() {
        startLogin(this);
    }

    public void startLogin(Activity activity) {
        // Nothing happens when the user is already logged in.
        if (!LoginManager.getInstance().isLoggedIn()) {
            RouteUtils.startLogin(activity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Orientation sensing runs only while the room is resumed and only when orientation can be
        // detected; onPause always disables it.
        if (orientationListener != null && orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onDestroy() {
        // Sockets and the tick timer stop before super.onDestroy, and the switch manager used for
        // the introduction panel is released with the room.
        if (liveViewModel != null) {
            liveViewModel.disconnectAll();
            liveViewModel.cancelTickTimer();
        }
        FragmentSwitchManager.release();
        super.onDestroy();
    }

    /**
     * The player's one-second clock (the time played), ended with the room.
     */
    public final class IntervalTimer {
        public void start(LifecycleTransformer lifecycle, Consumer<Long> consumer) {
            // Ticks come from the view model's timer bound to the given lifecycle; stop cancels
            // the same timer that onDestroy cancels.
            liveViewModel.startTickTimer(lifecycle, consumer);
        }

        public void stop() {
            liveViewModel.cancelTickTimer();
        }
    }

    /**
     * A picture of the player, for the page that asks for it.
     */
    public final class ShortcutManager {
        public void requestShortcutData(ShortcutDataListener listener) {
            // The player makes the picture and hands it to the listener.
            getPlayerView().createShortcut(listener);
        }
    }
}
