/*
 * Holds the shared state and behaviour of a live or playback room screen: launch parameters, the
 * link-in (co-streaming) member list and its adapter, the RTC pusher and preview view, the
 * whiteboard, and timed chat tips. initLiveParams reads intent extras first and then the launch
 * URI. ensureRtcRoom lazily creates the single LivePusher that initRenderView, initLinkInMembers
 * and startRtc use. handleCommonEvent routes server events into addLinkInUser or removeLinkInUser,
 * which edit linkInUsers and refresh the adapter. onResume and onPause toggle isPaused and the
 * view model's seen timer, and onDestroy tears everything down in a fixed order.
 */
package com.huawei.android.klt.live.player.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.live.adapter.LiveLinkInMemberAdapter;
import com.huawei.android.klt.live.data.bean.BaseResult;
import com.huawei.android.klt.live.data.bean.LinkInUser;
import com.huawei.android.klt.live.data.bean.LiveChatMsg;
import com.huawei.android.klt.live.data.bean.LiveCommonEvent;
import com.huawei.android.klt.live.data.bean.LiveOnlineUserInfo;
import com.huawei.android.klt.live.data.bean.LiveOperatorEvent;
import com.huawei.android.klt.live.player.board.BoardView;
import com.huawei.android.klt.live.player.util.LivePlayStatusModel;
import com.huawei.android.klt.live.player.util.LiveTypeModel;
import com.huawei.android.klt.live.ui.fragment.LiveWebViewDialogFragment;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;
import com.huawei.android.klt.widget.premissions.EasyPermissions;
import com.huawei.android.klt.widget.web.KltBaseWebDialogFragment;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.web.bridge.WebDialogController;
import app.host.permission.PermissionHelper;
import app.widget.util.ToastUtils;
import app.host.dialog.DialogCallbacks;
import app.host.dialog.DialogWindowCallback;
import app.util.DensityUtils;
import app.util.ClickUtils;
import app.network.EmptyObserver;
import app.login.LoginManager;
import app.async.AsyncTasks;
import app.live.pusher.LivePusher;
import app.live.pusher.LinkInUserListener;
import app.live.pusher.PushStateListener;
import app.live.util.LiveDisplayUtils;
import live.popup.LiveReporter;
import d.g.a.b.live.ui.LiveUtils;
import app.animation.StringResources;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.RendererCommon;

import tv.ixtavik.mrtc.MRTCRenderView;

/**
 * Abstract so that concrete room screens supply the UI. The hooks changeToLinkInMode,
 * showChatBottomTips, hideChatBottomTips and onOnlineUsersCountChanged only log here, and
 * getOperatePortalHeight returns 0, until a subclass overrides them.
 */
public abstract class LiveBaseActivity extends BaseMvvmActivity {
    public static final String TAG = LiveBaseActivity.class.getSimpleName();
    /**
     * Created lazily by showWatermarkDialog and reused for later dialogs; onDestroy cancels its
     * timeout and stopWatermarkDialog hides it.
     */
    public WebDialogController watermarkDialogHelper;
    /**
     * 是否已经初始化
     */
    public boolean isInitialized = false;
    /**
     * 在线人数
     */
    public LiveOnlineUserInfo onlineUserInfo = null;
    /**
     * 连麦用户列表
     */
    public List<LinkInUser> linkInUsers = new CopyOnWriteArrayList<>();
    /**
     * Built once by initLinkInMembers around the linkInUsers list. Every method here that changes
     * that list calls resetAndRefresh on this adapter afterwards when it exists, so the on-screen
     * list follows the data.
     */
    public LiveLinkInMemberAdapter linkInMemberAdapter;
    /**
     * Created by initRenderView with aspect-fit scaling; releaseRenderView detaches, releases and
     * nulls it so the next initRenderView builds a fresh one.
     */
    public MRTCRenderView renderView;
    /**
     * 连麦rtc相关
     */
    public LivePusher rtcRoomManager;

    /**
     * Not assigned in this class. Subclasses must set it before showBoard, handleCommonEvent or a
     * logged-in removeLinkInUser, because those paths dereference it without a null check.
     */
    public LiveViewModel liveViewModel;

    /**
     * 连麦是否锁定
     */
    public boolean linkInLocked = false;
    /**
     * 是否允许被动连麦
     */
    public boolean linkInEnabled = false;
    public boolean hasPendingRelease = false;
    /**
     * 是否在暂停中
     */
    public boolean isPaused = false;
    public String pendingUrl = null;
    /**
     * 当前房间是否有主播
     */
    public boolean isHostInRoom = true;
    /**
     * 在线人数
     */
    public int onlineUserCount = 0;
    /**
     * 连麦用户数
     */
    public int linkedUserCount = 0;
    public int pendingApplyCount = 0;
    /**
     * 白板相关
     */
    public BoardView boardView;
    /**
     * boardId and boardKey are set through updateBoardIds and cleared to "" by resetBoardState;
     * showBoard starts a board only when both are non-empty.
     */
    public String boardId;
    public String boardKey;
    /**
     * 是否主播连麦成功
     */
    public boolean isMasterConnected = false;
    /**
     * 从URL scheme中获取
     */
    public String actId = "";
    /**
     * 从URL scheme中获取
     */
    public String liveId = "";
    /**
     * 是否回放
     */
    public String rePlay = "";
    /**
     * 直播间封面
     */
    public String coverUrl = "";

    /**
     * initLiveParams stores either "live" or "playback" here, and onResume tests for "playback"
     * when it restarts the seen timer.
     */
    public LiveTypeModel liveTypeModel = new LiveTypeModel();

    public LivePlayStatusModel playStatusModel = new LivePlayStatusModel();

    /**
     * 观看范围
     */
    public int scope = 0;
    /**
     * Becomes true only after parseScope parses an integer; an empty or non-numeric value leaves
     * both scope and this flag unchanged.
     */
    public boolean scopeParsed = false;
    /**
     * 租户id
     */
    public String tenantId = "";
    /**
     * The four observer fields keep the exact instances so that unregisterLiveObservers can remove
     * them from chatMsg, quizActive, operatorEvent and commonEvent on the view model.
     */
    public Observer<LiveChatMsg> chatMsgObserver;
    public Observer<Boolean> linkStateObserver;
    public Observer<LiveOperatorEvent> operatorEventObserver;
    public Observer<LiveCommonEvent> commonEventObserver;
    /**
     * Handle of the pending 10-second hide-tips task. scheduleRefresh disposes the previous handle
     * before storing a new one, so only the latest tip's timer can fire.
     */
    public Disposable refreshDisposable;

    public static String getLogTag() {
        return TAG;
    }

    @Override
    public <T extends BaseViewModel> T getViewModel(Class<T> cls) {
        return super.getViewModel(cls);
    }

    /**
     * Ignores calls that isFastClick(500L) reports as a fast repeat, then opens a new
     * LiveWebViewDialogFragment. The dialog callbacks below size its window by orientation.
     */
    public void showWatermarkDialog(String responseText) {
        if (ClickUtils.isFastClick(500L)) {
            return;
        }
        if (watermarkDialogHelper == null) {
            watermarkDialogHelper = new WebDialogController(true);
        }
        LiveWebViewDialogFragment setting = new LiveWebViewDialogFragment();
        setting.setWatermarkSwitchKey("LIVE_WATERMARK_SWITCH");
        watermarkDialogHelper.showWebDialogLive(this, setting, responseText, new DialogWindowCallback() {
            @Override
            public void applyWindowDefaults(Configuration configuration, Window window, WindowManager.LayoutParams windowParams) {
                // Without all three objects nothing is applied, and the window keeps whatever size
                // it already has.
                if (window == null || windowParams == null || configuration == null) {
                    return;
                }
                // In portrait the dialog spans the width and sits at the bottom. For example, if
                // getOperatePortalHeight returns 1200 and resolveCount returns 80, it is 1120 px
                // tall. In landscape it sits at the end edge with full height: if dpToPx gives
                // 1080 for 360 dp, the width is 1080 + 80 = 1160.
                if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) { // 竖屏
                    windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    windowParams.height = getOperatePortalHeight()
                            - LiveDisplayUtils.resolveCount(LiveBaseActivity.this);
                    windowParams.gravity = Gravity.BOTTOM;
                } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) //横屏
                {
                    windowParams.width = DensityUtils.dpToPx(LiveBaseActivity.this, 360.0F)
                            + LiveDisplayUtils.resolveCount(LiveBaseActivity.this);
                    windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    windowParams.gravity = Gravity.END;
                }
                // The edited params only take effect once written back to the window. Orientations
                // other than portrait or landscape still reach this line with the params
                // unchanged.
                window.setAttributes(windowParams);

            }

            // Repeats the sizing of applyWindowDefaults, so the layout after a configuration
            // change matches the layout the dialog first opened with.
            @Override
            public void applyWindowConfig(Configuration configuration, Window window,
                                               WindowManager.LayoutParams windowParams) {
                if (window == null || windowParams == null || configuration == null) {
                    return;
                }
                if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) { // 竖屏
                    windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    windowParams.height = getOperatePortalHeight()
                            - LiveDisplayUtils.resolveCount(LiveBaseActivity.this);
                    windowParams.gravity = Gravity.BOTTOM;
                } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) //横屏
                {
                    windowParams.width = DensityUtils.dpToPx(LiveBaseActivity.this, 360.0F)
                            + LiveDisplayUtils.resolveCount(LiveBaseActivity.this);
                    windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    windowParams.gravity = Gravity.END;
                }
                window.setAttributes(windowParams);

            }

            @Override
            public void applyDialogDefaults(Dialog dialog, Configuration newConfig,
                                        Window window, WindowManager.LayoutParams windowParams) {
                // Both dialog-level callbacks hand this same callback object to DialogCallbacks
                // together with the dialog and window data.
                DialogCallbacks.dispatchWindowDefaults(this, dialog, newConfig, window, windowParams);
            }

            @Override
            public void applyDialogConfig(Dialog dialog, Configuration newConfig, Window window, WindowManager.LayoutParams windowParams) {
                DialogCallbacks.dispatchWindowConfig(this, dialog, newConfig, window, windowParams);
            }

        });
    }

    /**
     * Does nothing until showWatermarkDialog has created the helper at least once.
     */
    public void stopWatermarkDialog(){
        if(watermarkDialogHelper != null){
            watermarkDialogHelper.hideWebDialog();
        }

    }

    /**
     * 初始化直播参数
     */
    public void initLiveParams() {
        // 是否是回放
        rePlay = getIntent().getStringExtra("rePlay");
        // rePlay comes from the "rePlay" extra and falls back to the "rePlay" query parameter of
        // the launch URI.
        if (TextUtils.isEmpty(rePlay)) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                rePlay = uri.getQueryParameter("rePlay");
            }
        }
        // Only "1" or "true" selects playback; null, empty or any other value such as "0" selects
        // live.
        if (TextUtils.isEmpty(rePlay)) {
            liveTypeModel.setLiveType("live");
        } else if (rePlay.equals("1") || rePlay.equals("true")) {
            liveTypeModel.setLiveType("playback");
        } else {
            liveTypeModel.setLiveType("live");
        }

        // 进入直播流程
        liveId = getIntent().getStringExtra("id");
        // When the "tenantId" extra is empty or the literal "undefined", the "tenant_id" extra is
        // used instead.
        tenantId = getIntent().getStringExtra("tenantId");
        if (TextUtils.isEmpty(tenantId) || "undefined".equals(tenantId)) {
            tenantId = getIntent().getStringExtra("tenant_id");
        }

        String scopeValue = getIntent().getStringExtra("scope");
        parseScope(scopeValue);


        // When there is no "id" extra, the "liveId" extra is tried and scope is read again. Only
        // if liveId is still empty does parseIntentData read the URI, which can also overwrite
        // actId, scope and an empty tenantId.
        if (TextUtils.isEmpty(liveId)) {
            liveId = getIntent().getStringExtra("liveId");

            scopeValue = getIntent().getStringExtra("scope");
            parseScope(scopeValue);

            // 登录后跳转、h5页面的跳转
            final String from = getIntent().getStringExtra("live_from");
            // After a login redirect the toast is shown for "login" only. Both values remove
            // live_from once the user is logged in, so running this again on the same intent does
            // not repeat it.
            if ("login".equals(from) || "h5login".equals(from)) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    if ("login".equals(from)) {
                        ToastUtils.makeToast(getApplicationContext(),
                            getString(StringResources.live_room_logined_tips)).show();
                    }
                    clearLiveFromExtra();
                }
            }
            if (TextUtils.isEmpty(liveId)) {
                parseIntentData();
            }
        }

        LogTool.debugWithTag(TAG, "onCreate1:   liveId: "
            + liveId + " rePlay:" + rePlay + " scope:" + scope);

        // Normalised to "" so later code never sees a null cover address.
        coverUrl = getIntent().getStringExtra("cover");
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = "";
        }
        LogTool.debugWithTag(TAG, "onCreate2:  currentType: " + liveTypeModel.getLiveType()
            + " liveId: " + liveId
            + "  actId: "
            + actId + "  coverUrl: " + coverUrl);

    }


    /**
     * 初始化渲染器视图
     */
    public void initRenderView() {
        // Creates the pusher if needed, builds the render view only on the first call, then starts
        // the preview into it; a repeat call restarts the preview on the existing view.
        ensureRtcRoom();
        if (renderView == null) {
            renderView = new MRTCRenderView(this);
            renderView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        }
        if (rtcRoomManager != null && renderView != null) {
            rtcRoomManager.startPreview(renderView);
        }
    }


    public void initBoardView() {
        // Builds a new, unattached match-parent board on each call. showBoard starts it and adds
        // it to its parent.
        boardView = new BoardView(this);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        boardView.setLayoutParams(fl);
    }

    /**
     * 从启动 URI 中解析直播参数
     */
    public final void parseIntentData() {
        // Acts only when the intent carries a data URI. liveId and actId are overwritten from its
        // query and turned into "" when missing. tenantId is taken from the URI only if still
        // empty, with a "tenant_id" fallback on empty or "undefined".
        Intent intent = getIntent();
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            liveId = uri.getQueryParameter("liveId");
            actId = uri.getQueryParameter("actId");
            String scopeValue = uri.getQueryParameter("scope");
            parseScope(scopeValue);
            if (TextUtils.isEmpty(liveId)) {
                liveId = "";
            }
            if (TextUtils.isEmpty(actId)) {
                actId = "";
            }
            if (TextUtils.isEmpty(tenantId)) {
                tenantId = uri.getQueryParameter("tenantId");
                if (TextUtils.isEmpty(tenantId) || "undefined".equals(tenantId)) {
                    tenantId = uri.getQueryParameter("tenant_id");
                }
            }
        }
    }

    /**
     * A null intent is skipped, and any exception from removeExtra is logged rather than thrown.
     */
    public final void clearLiveFromExtra() {
        if (getIntent() == null) {
            return;
        }
        try {
            getIntent().removeExtra("live_from");
        } catch (Exception e) {
            LogTool.errorWithThrowable(TAG, e);
        }
    }

    /**
     * 初始化连麦成员列表
     *
     * @param recyclerLink 连麦人员列表
     */
    public void initLinkInMembers(RecyclerView recyclerLink, MRTCRenderView renderView, boolean isPortrait) {
        // The first call builds the adapter with the member list, the pusher, the list view and
        // the owner's render view, then registers the member listener. Later calls only swap the
        // owner render view. Compact mode follows isPortrait in both cases.
        if (recyclerLink == null) {
            return;
        }
        recyclerLink.setVisibility(View.VISIBLE);
        ensureRtcRoom();
        if (linkInMemberAdapter == null) {
            linkInMemberAdapter = new LiveLinkInMemberAdapter(this, linkInUsers, rtcRoomManager, recyclerLink,
                    renderView);
            recyclerLink.setAdapter(linkInMemberAdapter);
            // A disconnect, pull failure or pull exception of the master member clears
            // isMasterConnected, and a master connect sets it. Events for other members only log
            // or refresh.
            linkInMemberAdapter.setMemberListener(new LinkInUserListener() {

                // 刷新列表
                private void refreshMembers() {
                    if (linkInMemberAdapter != null) {
                        linkInMemberAdapter.resetAndRefresh();
                    }
                }

                @Override
                public void onDisconnected(LinkInUser member) {
                    if (member == null) {
                        return;
                    }
                    if (member.isMaster()) {
                        // 重试
                        LogTool.infoWithTag(TAG,
                            "onDisconnected onLinkInErrorForRetry");
                        resetMasterConnected();
                    }
                }

                @Override
                public void onPullFailed(LinkInUser member) {
                    if (member == null) {
                        return;
                    }
                    if (member.isMaster()) {
                        LogTool.infoWithTag(TAG, "onPullFailed onLinkInErrorForRetry");
                        resetMasterConnected();
                    }
                }

                @Override
                public void onConnected(LinkInUser event) {
                    // Posted before the null check, so any connect event refreshes the list 100 ms
                    // later. The no-argument Handler binds to the calling thread's Looper.
                    new Handler().postDelayed(() -> refreshMembers(), 100L);
                    if (event == null) {
                        return;
                    }
                    if (event.isMaster()) {
                        markMasterConnected(event);
                    }
                }

                @Override
                public void onPullException(LinkInUser event) {
                    if (event == null) {
                        return;
                    }
                    if (event.isMaster()) {
                        LogTool.infoWithTag(TAG,
                            "onPullException onLinkInErrorForRetry");
                        resetMasterConnected();
                    }
                }
            });
        } else {
            linkInMemberAdapter.setOwnerRenderView(renderView);
        }
        linkInMemberAdapter.setCompactMode(isPortrait);
    }

    /**
     * 列表未滚到顶部时改为从底部堆叠，只处理一次
     *
     * @param recyclerView 连麦人员列表
     */
    public void stackLinkInListFromEnd(RecyclerView recyclerView) {
        // Switches the list to stack from the end at most once, recorded with a view tag. This
        // happens only when the first fully visible item is past the top: position 2 triggers it,
        // while 0, or -1 when no item is fully visible, leaves it for a later call.
        if (recyclerView != null) {
            if (isStackedFromEnd(recyclerView)) {
                return;
            }
            // The cast assumes the list uses a LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                layoutManager.setStackFromEnd(true);
                markStackedFromEnd(recyclerView);
            }
        }
    }

    public final void markStackedFromEnd(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // Uses the view's own id as the tag key, so isStackedFromEnd reads the same slot.
            recyclerView.setTag(recyclerView.getId(), Boolean.TRUE);
        }
    }

    public final boolean isStackedFromEnd(RecyclerView recyclerView) {
        if (recyclerView != null) {
            Object tag = recyclerView.getTag(recyclerView.getId());
            if (tag instanceof Boolean) {
                return (Boolean) tag;
            }
        }
        return false;
    }

    /**
     * 是否由当前用户的连麦者
     *
     * @param visitorId 连麦者 ID
     * @return false 没有
     */
    public boolean isMasterInLinkIn(String visitorId) {
        // An empty id returns false. Otherwise the result is true only when one entry both has
        // that audienceId and reports isMaster.
        if (TextUtils.isEmpty(visitorId)) {
            return false;
        }
        for (LinkInUser user : linkInUsers) {
            if (user != null && TextUtils.equals(visitorId, user.audienceId) && user.isMaster()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断连麦是否锁定
     *
     * @return true 锁定
     */
    public boolean isLinkInLocked() {
        return linkInLocked;
    }

    /**
     * 连麦锁定
     *
     * @param linkInLocked 是否锁定
     */
    public void setLinkInLocked(boolean linkInLocked) {
        this.linkInLocked = linkInLocked;
    }

    /**
     * 判断是否在paused中
     *
     * @return true 在paused中
     */
    public boolean isPaused() {
        return isPaused;
    }

    /**
     * 检查相机权限，如果没有打开相机权限，需要显示打开提示框。
     *
     * @return true 缺少权限，已显示提示框
     */
    public boolean checkCameraPermission() {
        // The checks chain in order: camera, record audio, bluetooth, bluetooth connect. The first
        // missing permission shows its dialog and returns true, and false means all are granted.
        // For example, with camera granted and audio missing, the audio dialog shows and the
        // bluetooth checks are skipped.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            return checkRecordAudioPermission();
        }
        PermissionHelper.showCameraPermissionDialog(this, null);
        return true;
    }

    public boolean checkRecordAudioPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            return checkBluetoothPermission();
        }
        PermissionHelper.showRecordAudioPermissionDialog(this, null);
        return true;
    }

    public boolean checkBluetoothPermission() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.BLUETOOTH)) {
            PermissionHelper.showDevicePermissionDialog(this, null);
            return true;
        }
        return checkBluetoothConnectPermission();
    }

    public boolean checkBluetoothConnectPermission() {
        // BLUETOOTH_CONNECT is a runtime permission only from API 31 (S), so older devices pass
        // this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return false;
        }
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.BLUETOOTH_CONNECT)) {
            PermissionHelper.showBluetoothPermissionDialog(this, null);
            return true;
        }
        return false;
    }

    /**
     * 停止推流
     */
    public void stopRtcStreams() {
        if (rtcRoomManager != null) {
            rtcRoomManager.stopPush();
        }
    }


    /**
     * 更新在线人数
     *
     * @param userCount 在线人数
     */
    public void updateOnlineUsers(int userCount) {
        // Accepts only the first positive count. From 0, a value of 5 is stored and the hook runs,
        // but a later 8 is ignored because onlineUserCount is already above 0; setOnlineUserCount
        // bypasses this rule.
        if (onlineUserCount > 0 || userCount <= 0) {
            return;
        }
        setOnlineUserCount(userCount);
        onOnlineUsersCountChanged(userCount);
    }

    public void onOnlineUsersCountChanged(int userCount) {
        LogTool.debugWithTag(TAG, "updateOnlineUsersCount");
    }

    /**
     * 删除取消连麦的成员
     *
     * @param visitorId 参会人 ID
     */
    public boolean removeLinkInUser(String visitorId) {
        // Matches the first entry with an equal audienceId. A null id matches an entry whose
        // audienceId is null, because TextUtils.equals treats two nulls as equal. The entry is
        // removed locally and from the adapter before the server is told, and true is returned
        // whatever the server replies.
        LinkInUser canceledUser = null;
        for (LinkInUser user : linkInUsers) {
            if (user != null && TextUtils.equals(visitorId, user.audienceId)) {
                canceledUser = user;
                break;
            }
        }
        if (canceledUser != null) {
            linkInUsers.remove(canceledUser);
            if (linkInMemberAdapter != null) {
                linkInMemberAdapter.removeUser(canceledUser);
                linkInMemberAdapter.resetAndRefresh();
            }

            if (LoginManager.getInstance().isLoggedIn()) {
                // bindUntilEvent(DESTROY) ties the request to the activity's lifetime. The result
                // and any error are only logged, so the local removal is never rolled back.
                liveViewModel.requestLinkInUserUpdate(liveId, canceledUser,
                        bindUntilEvent(ActivityEvent.DESTROY),
                        new EmptyObserver<BaseResult>() {
                            @Override
                            public void onNext(@NonNull BaseResult result) {
                                super.onNext(result);
                                LogTool.debugWithTag(TAG, "removeOneLinkIn " + result.success);
                            }

                            @Override
                            public void onError(@NonNull Throwable t) {
                                super.onError(t);
                                LogTool.infoWithTag(TAG, "removeOneLinkIn onError " + t.getMessage());
                            }
                        });
            }
            return true;
        }
        return false;
    }

    public void setLinkedUserCount(int count) {
        this.linkedUserCount = count;
    }

    public void setPendingApplyCount(int count) {
        this.pendingApplyCount = count;
    }


    public void changeToLinkInMode() {
        LogTool.debugWithTag(TAG, "changeToLinkInMode");
    }


    /**
     * 100ms 后刷新连麦成员列表
     */
    public void scheduleLinkInRefresh() {
        // The task handle is not kept, so this refresh cannot be cancelled; refreshLinkInMembers
        // checks the adapter again because it may be gone when the task runs.
        AsyncTasks.getInstance().runOnMainDelayed(__ -> refreshLinkInMembers(__), 100L);
    }


    /**
     * Cancels only the 10-second tip task. Refreshes scheduled by scheduleLinkInRefresh or
     * scheduleAdapterRefresh still run.
     */
    public void cancelPendingRefresh() {
        disposeRefreshTask();
    }

    /**
     * 停止连麦并清空成员列表
     */
    public void releaseLinkIn() {
        // Stops the preview and the push before clearing members and releasing their views. The
        // pusher object itself stays, and only releaseRtcRoom frees it.
        pauseRenderView();
        stopRtcStreams();
        linkInUsers.clear();
        if (linkInMemberAdapter != null) {
            linkInMemberAdapter.releaseAll();
            linkInMemberAdapter.resetAndRefresh();
        }
    }


    /**
     * 10s 后隐藏底部消息
     */
    public final void scheduleRefresh() {
        // Disposing first restarts the window on each new tip: tips at 0 s and 4 s lead to a
        // single hide at 14 s.
        disposeRefreshTask();
        refreshDisposable = AsyncTasks.getInstance().runOnMainDelayed(__ -> hideChatBottomTipsDelayed(__), 10000L);
    }

    /**
     * 隐藏底部消息
     */
    public void hideChatBottomTips() {
        LogTool.debugWithTag(TAG, "hideChatBottomTips");
    }

    private void hideChatBottomTipsDelayed(Object __) throws Exception {
        hideChatBottomTips();
    }


    /**
     * 显示白板
     *
     * @param parent 消息父布局容器
     * @param full   是否全屏
     */
    public void showBoard(ViewGroup parent, boolean full) {
        // Needs a parent, a view model with a non-empty wsUrl, and both board ids. An existing
        // board is reused only if it already sits in this parent and full is false. Otherwise it
        // is detached, destroyed and rebuilt, so going full-screen in the same parent also
        // restarts the board.
        if(isBoardUnavailable(parent)){
            return;
        }
        if (!TextUtils.isEmpty(boardId) && !TextUtils.isEmpty(boardKey)) {
            boolean alreadyAttached = false;
            if (boardView != null) {
                ViewGroup root = (ViewGroup) boardView.getParent();
                if (root == null) {
                    alreadyAttached = false;
                } else {
                    if (root.equals(parent) && !full) {
                        alreadyAttached = true;
                    } else {
                        root.removeView(boardView);
                        alreadyAttached = false;
                    }
                }
            }
            // When boardView is still null the flag stays false, destroyBoard does nothing, and a
            // first board is created here.
            if (!alreadyAttached) {
                // 销毁之前的
                destroyBoard();
                // 初始化
                initBoardView();
                // 重新开启
                boardView.startBoard(liveViewModel.wsUrl, boardId, boardKey, liveViewModel.getBoardUrl());
                parent.addView(boardView);
            }
            // Also undoes the GONE state that resetBoardState leaves on a reused board.
            boardView.setVisibility(View.VISIBLE);
        }
    }

    public final boolean isBoardUnavailable(ViewGroup parent) {
        if(parent!=null && liveViewModel!=null) {
            if(!TextUtils.isEmpty(liveViewModel.wsUrl)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 更新白板 ID 和白板key
     *
     * @param id  id
     * @param key key
     */
    public boolean updateBoardIds(String id, String key) {
        // Returns false when both values are unchanged, null counting as equal to null, so callers
        // can skip reshowing the board.
        if (TextUtils.equals(boardId, id) && TextUtils.equals(boardKey, key)) {
            return false;
        }
        boardId = id;
        boardKey = key;
        return true;
    }

    /**
     * Clearing the ids makes showBoard and getBoardBitmap skip the board; the view is only hidden
     * here, not destroyed.
     */
    public void resetBoardState() {
        boardId = "";
        boardKey = "";
        if (boardView == null) {
            return;
        }
        boardView.setVisibility(View.GONE);
    }

    /**
     * Returns null unless the board is visible and has a non-empty id.
     */
    public Bitmap getBoardBitmap() {
        if (boardView != null
            && boardView.getVisibility() == View.VISIBLE
            && !TextUtils.isEmpty(boardId)) {
            return boardView.getBitmap();
        }
        return null;
    }

    public void destroyBoard() {
        if (boardView != null) {
            boardView.destroy();
        }
    }

    /**
     * 显示聊天的底部消息
     *
     * @param text text
     */
    public void showChatBottomTips(SpannableStringBuilder text) {
        LogTool.debugWithTag(TAG, "showChatBottomTips");
    }

    /**
     * Base height used for the portrait watermark dialog; at this default of 0 the dialog height
     * is 0 minus resolveCount.
     */
    public int getOperatePortalHeight() {
        LogTool.debugWithTag(TAG, "getOperatePortalHeight");
        return 0;
    }

    /**
     * 消息显示 10s 后自动消失
     *
     * @param text 消息内容
     */
    public void showChatTipsAndHide(SpannableStringBuilder text) {
        // Null text is ignored and no hide timer is scheduled.
        if (text == null) {
            return;
        }
        showChatBottomTips(text);
        scheduleRefresh();
    }

    /**
     * 设置在线人数
     *
     * @param onlineUserCount 在线人数
     */
    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    /**
     * 获取在线人数
     *
     * @return 在线人数
     */
    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public void launchLiveSession(String liveId, String appKey, boolean live, boolean isBoardReplay,
        String boardId) {
        // Only forwards the session details to LiveReporter.
        LiveReporter.getInstance().report(this, liveId, appKey, live, isBoardReplay, boardId);
    }

    /**
     * Called by the member listener on master failures; the cleared flag stops
     * refreshLinkInAdapter from forcing compact-mode updates.
     */
    public void resetMasterConnected() {
        isMasterConnected = false;
        if (LiveDisplayUtils.isEnabled(this)) {
        }
    }

    /**
     * While this flag is true, refreshLinkInAdapter updates compact mode even when the orientation
     * has not changed.
     */
    public void markMasterConnected(LinkInUser item) {
        isMasterConnected = true;
    }

    /**
     * 确保RTC房间已创建
     */
    public void ensureRtcRoom() {
        // Keeps one pusher per activity until releaseRtcRoom nulls it; the next call then builds a
        // new one.
        if (rtcRoomManager == null) {
            rtcRoomManager = new LivePusher(this);
        }
    }

    /**
     * 添加连麦用户
     *
     * @param data 连麦用户
     */
    public boolean addLinkInUser(LinkInUser data) {
        // Returns false for null or for an audienceId already in the list, so callers such as
        // onHasNewLinker post their tip only for new members. New members are appended at the end.
        if (data == null) {
            return false;
        }
        for (LinkInUser member : linkInUsers) {
            if (member != null && TextUtils.equals(member.audienceId, data.audienceId)) {
                // 如果已经存在用户了，就不显示更新了
                return false;
            }
        }

        // 有新的连麦者进入房间
        linkInUsers.add(data);

        if (linkInMemberAdapter != null) {
            linkInMemberAdapter.resetAndRefresh();
        }
        return true;
    }


    public void releaseRtcRoom() {
        // Nulling the field makes repeated calls no-ops and lets ensureRtcRoom build a new pusher.
        if (rtcRoomManager != null) {
            rtcRoomManager.release();
            rtcRoomManager = null;
        }
    }

    public void keepOnlyFirstLinkIn() {
        // Keeps only index 0: for [A, B, C] the adapter drops B and C and the list becomes [A].
        // Lists of one member or fewer are left alone.
        if (linkInUsers == null || linkInUsers.size() <= 1) {
            return;
        }
        LinkInUser keep = linkInUsers.get(0);
        for (LinkInUser member : linkInUsers) {
            if (member != keep && linkInMemberAdapter != null) {
                linkInMemberAdapter.removeUser(member);
            }
        }
        linkInUsers.clear();
        linkInUsers.add(keep);
        if (linkInMemberAdapter != null) {
            linkInMemberAdapter.resetAndRefresh();
        }
    }

    /**
     * Detaches the view from its parent before releasing it, then nulls it so initRenderView
     * recreates it.
     */
    public void releaseRenderView() {
        if (renderView != null) {
            ViewGroup parent = (ViewGroup) renderView.getParent();
            if (parent != null) {
                parent.removeView(renderView);
            }
            renderView.release();
            renderView = null;
        }
    }

    /**
     * Stops the preview only; the view and pusher remain for a later startPreview.
     */
    public void pauseRenderView() {
        if (rtcRoomManager != null && renderView != null) {
            rtcRoomManager.stopPreview(renderView);
        }
    }

    public void tryChangeToLinkInMode(boolean active) {
        // A locked link-in blocks any switch. Otherwise active=false always switches, while
        // active=true switches only when the host is absent and more than one member is linked.
        // For example, with the host absent and 2 members the mode changes.
        if (isLinkInLocked()) {
            return;
        }
        if (!active || (!isHostInRoom && linkInUsers != null && linkInUsers.size() > 1)) {
            changeToLinkInMode();
        }
    }

    /**
     * 替换连麦成员列表，忽略主持人和重复成员
     *
     * @return true 列表中包含当前用户
     */
    public boolean replaceLinkInUsers(List<LinkInUser> members) {
        // A null or empty input returns false and keeps the current list. Otherwise the list is
        // rebuilt from non-null members whose audienceId is not "host", first occurrence per id
        // winning. For example, [X, host, X again, Y as owner] becomes [X, Y] and returns true.
        boolean hasOwner = false;
        if (members == null || members.isEmpty()) {
            return hasOwner;
        }
        linkInUsers.clear();
        Set<String> addedMembers = new HashSet<>();
        for (LinkInUser member : members) {
            if (member != null
                && !TextUtils.equals(member.audienceId, "host")) {
                if (addedMembers.add(member.audienceId)) {
                    linkInUsers.add(member);
                    if (member.isOwner()) {
                        hasOwner = true;
                    }
                }
            }
        }
        if (linkInMemberAdapter != null) {
            linkInMemberAdapter.resetAndRefresh();
        }
        return hasOwner;
    }

    public List<LinkInUser> getLinkInUsers() {
        return linkInUsers;
    }

    /**
     * Returns null until initLinkInMembers has created the adapter.
     */
    public HashMap<String, MRTCRenderView> getRenderViewMap() {
        if (linkInMemberAdapter == null) {
            return null;
        }
        return linkInMemberAdapter.getRenderViews();
    }

    public void startRtc(String roomId, PushStateListener listener) {
        // An empty room id is ignored; otherwise the pusher is created if needed and pushing
        // starts with the given listener.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        ensureRtcRoom();
        rtcRoomManager.startPush(roomId, listener);
    }


    public LivePlayStatusModel getPlayStatusModel() {
        return playStatusModel;
    }

    public LiveOnlineUserInfo getOnlineUserInfo() {
        return onlineUserInfo;
    }

    public int getLinkedUserCount() {
        return linkedUserCount;
    }

    public int getPendingApplyCount() {
        return pendingApplyCount;
    }

    public void handleCommonEvent(LiveCommonEvent event) {
        // Dispatches on the event's type string and ignores unknown types. An apply request only
        // posts a tip and does not touch the member list.
        if (event == null || TextUtils.isEmpty(event.type)) {
            return;
        }
        switch (event.type) {
            case "hasNewLinker":
                onHasNewLinker(event);
                break;
            case "cancelLinkedInApplication":
                onCancelLinkInApplication(event);
                break;
            case "viewerApplyLinked":
                liveViewModel.postLinkInApplyTip(event);
                break;
            case "hangUpByViewer":
                onHangUpByViewer(event);
                break;
            case "hangUpLinkedVisitor":
                onHangUpLinkedVisitor(event);
                break;
            default:
                break;
        }
    }

    public final void onHasNewLinker(LiveCommonEvent event) {
        // Ignored unless linkInEnabled. The event itself is added as a LinkInUser. When it is the
        // owner or the host is absent, the mode switch is tried with active=false, which switches
        // unless link-in is locked. The success tip is posted only for a newly added member.
        if (!linkInEnabled) {
            return;
        }
        boolean added = addLinkInUser(event);
        if (event.isOwner() || !isHostInRoom) {
            tryChangeToLinkInMode(false);
        }
        if (added) {
            liveViewModel.postLinkInOkTip(event);
        }
    }

    public final void onHangUpByViewer(LiveCommonEvent event) {
        // When the event concerns the owner, that user's own push stops first. The hang-up tip is
        // posted only if the member was actually in the list.
        if (event.isOwner()) {
            stopRtcStreams();
        }
        if (removeLinkInUser(event.audienceId)) {
            liveViewModel.postHangupByViewerTip(event);
        }
    }

    /**
     * Same order as onHangUpByViewer, but posts the visitor hang-up tip with its flag set to true.
     */
    public final void onHangUpLinkedVisitor(LiveCommonEvent event) {
        if (event.isOwner()) {
            stopRtcStreams();
        }
        if (removeLinkInUser(event.audienceId)) {
            liveViewModel.postHangupTip(event, true);
        }
    }

    /**
     * Removes the applicant without posting any tip.
     */
    public final void onCancelLinkInApplication(LiveCommonEvent event) {
        if (event.isOwner()) {
            stopRtcStreams();
        }
        removeLinkInUser(event.audienceId);
    }

    private void refreshLinkInMembers(Object __) throws Exception {
        if (linkInMemberAdapter == null) {
            return;
        }
        linkInMemberAdapter.resetAndRefresh();
    }

    /**
     * Each LiveData and observer pair is checked separately, so partly registered observers are
     * removed without failing.
     */
    public void unregisterLiveObservers() {
        if (liveViewModel == null) {
            return;
        }
        if (liveViewModel.chatMsg != null && chatMsgObserver != null) {
            liveViewModel.chatMsg.removeObserver(chatMsgObserver);
        }
        if (liveViewModel.quizActive != null && linkStateObserver != null) {
            liveViewModel.quizActive.removeObserver(linkStateObserver);
        }
        if (liveViewModel.operatorEvent != null && operatorEventObserver != null) {
            liveViewModel.operatorEvent.removeObserver(operatorEventObserver);
        }
        if (liveViewModel.commonEvent != null && commonEventObserver != null) {
            liveViewModel.commonEvent.removeObserver(commonEventObserver);
        }
    }

    public String getLiveId() {
        return liveId;
    }

    public LiveTypeModel getLiveTypeModel() {
        return liveTypeModel;
    }

    public int getScope() {
        return scope;
    }

    /**
     * "2" sets scope to 2 and scopeParsed to true; "abc" throws inside and leaves both unchanged.
     */
    public final void parseScope(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return;
        }
        try {
            scope = Integer.parseInt(raw);
            scopeParsed = true;
        } catch (Exception ignored) {
        }
    }

    /**
     * Updates the adapter when the orientation differs from its compact mode, or always while the
     * master is connected. With compact mode true, portrait, and no master connected, nothing is
     * called.
     */
    private void refreshLinkInAdapter(boolean isPortrait, Object __) throws Exception {
        if (linkInMemberAdapter != null
            && (isMasterConnected || isPortrait != linkInMemberAdapter.isCompactMode())) {
            linkInMemberAdapter.updateCompactMode(isPortrait);
        }
    }

    /**
     * 50ms 后按屏幕方向刷新连麦成员列表
     *
     * @param isPortrait 是否竖屏
     */
    public void scheduleAdapterRefresh(boolean isPortrait) {
        // Runs 50 ms later with the captured orientation; the task is not kept and cannot be
        // cancelled.
        AsyncTasks.getInstance().runOnMainDelayed(__ -> refreshLinkInAdapter(isPortrait, __), 50L);
    }

    public final void disposeRefreshTask() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: permission dialog, observers, watermark timeout, pusher, member views,
        // own render view, board, then the tip timer. Removing the current visitor also notifies
        // the server when logged in, which needs liveViewModel.
        super.onDestroy();
        PermissionHelper.dismissPermissionDialog();
        unregisterLiveObservers();
        if (watermarkDialogHelper != null) {
            watermarkDialogHelper.cancelTimeout();
        }
        releaseRtcRoom();
        if (linkInMemberAdapter != null) {
            linkInMemberAdapter.releaseAll();
        }
        if (renderView != null) {
            renderView.release();
            // The visitor id is turned into a string so it compares with the audienceId strings in
            // the list.
            removeLinkInUser(String.valueOf(LiveUtils.getInstance().getVisitorId()));
        }
        destroyBoard();
        cancelPendingRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the screen paused and stops the seen timer; onResume clears the flag and restarts
        // the timer.
        isPaused = true;
        if (liveViewModel != null) {
            liveViewModel.cancelSeenTimer();
        }
        LogTool.log("=========================onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogTool.log("=========================onResume");
        isPaused = false;
        if (liveViewModel != null) {
            // The timer restarts with the current liveId, a playback flag that is true only for
            // the "playback" type, and the parsed scope.
            liveViewModel.startSeenTimer(getLiveId(),
                    liveTypeModel != null && "playback".equals(liveTypeModel.getLiveType()), scope);
        }
    }
}
