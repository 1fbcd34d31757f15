/*
 * Runs the host side of a live broadcast: camera preview and setup, then pushing the stream, room
 * chat and a summary once the broadcast ends. A start tap checks network, permissions, cover,
 * title and agreement, and may re-read the server record. The cover is then uploaded if it is
 * local, and the live is created or updated. The push address is fetched and the camera stream is
 * started. The push listener's success callback switches the screen into pushing mode, with a top
 * bar, timer, chat list, send bar and room socket. isPortrait selects which of the two container
 * bindings every view access uses, hasLiveDetail selects update over create, and isPushing gates
 * the top bar, send bar and stop dialog.
 */
package com.huawei.android.klt.live.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.live.adapter.LiveChatAdapter;
import com.huawei.android.klt.live.data.LiveResp;
import com.huawei.android.klt.live.data.bean.BaseResult;
import com.huawei.android.klt.live.data.bean.GetLiveStatusResult;
import com.huawei.android.klt.live.data.bean.GetPushInfoResult;
import com.huawei.android.klt.live.data.bean.LectureUpdateBean;
import com.huawei.android.klt.live.data.bean.LiveChatMsg;
import com.huawei.android.klt.live.data.bean.LiveDetailResult;
import com.huawei.android.klt.live.data.bean.LiveOperatorEvent;
import com.huawei.android.klt.live.data.bean.LiveOverview;
import com.huawei.android.klt.live.data.bean.mudu.MRTCUrlData;
import com.huawei.android.klt.live.data.bean.mudu.MuduRequestParams;
import com.huawei.android.klt.live.databinding.LiveActivityPrepareBinding;
import com.huawei.android.klt.live.databinding.LiveContainerPrepareBinding;
import com.huawei.android.klt.live.databinding.LiveContainerPrepareHBinding;
import com.huawei.android.klt.live.databinding.LivePushOverBinding;
import com.huawei.android.klt.live.databinding.LivePushingTopBarBinding;
import com.huawei.android.klt.live.databinding.LiveUnpushTopBarBinding;
import com.huawei.android.klt.live.player.activity.LiveBaseActivity;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;
import com.huawei.android.klt.live.ui.fragment.LivePushIntroductionFragment;
import com.huawei.android.klt.live.ui.fragment.LiveWebViewFragment;
import com.huawei.android.klt.live.ui.livewidget.LiveFaceEditView;
import com.huawei.android.klt.live.ui.livewidget.LiveSendBar;
import com.huawei.android.klt.live.ui.livewidget.LiveView;
import com.huawei.android.klt.live.ui.livewidget.buttons.LiveShareButton;
import com.huawei.android.klt.live.ui.livewidget.popup.LiveWatcherListPop;
import com.huawei.android.klt.live.util.RecyclerViewScrollHelper;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;
import com.huawei.android.klt.widget.dialog.KltBasePop;
import com.huawei.android.klt.widget.dialog.KltBottomMenuDialog;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.analytics.EventTracker2;
import app.common.ServerConfig;
import app.image.ImageLoaderHub;
import app.login.LoginManager;
import app.network.EmptyConsumer;
import app.network.EmptyObserver;
import app.network.RequestDialogObserver;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.i.upload.UploadCallback;
import app.util.ClickUtils;
import app.util.DateTimeUtils;
import app.util.KeyboardHeightObserver;
import app.util.NetworkMonitor;
import app.util.NetworkUtils;
import app.util.ScreenUtils;
import app.util.ViewUtils2;
import app.animation.AnimationResIds;
import app.core.base.module.live.ColorResources;
import app.animation.DrawableIds;
import app.animation.StringResources;
import app.animation.ViewIds;
import app.live.util.LiveDisplayUtils;
import d.g.a.b.s1.jsbridge.LiveJsDispatcher;
import live.popup.LivePopupManager;
import app.live.shortcut.LiveShortcutLauncher;
import d.g.a.b.live.ui.LiveUtils;
import d.g.a.b.live.ui.TextDrawableUtils;
import app.widget.util.ToastUtils;
import app.navigation.KltWebUtils;
import app.web.bridge.api.FragmentProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

public class LivePrepareActivity extends LiveBaseActivity implements LiveJsDispatcher {
    /**
     * Process-wide flag that other classes can read. It is set true in onResume and after a
     * successful push, and set false on back, on either close icon and in onDestroy.
     */
    public static boolean liveActive;
    public static final String TAG = LivePrepareActivity.class.getSimpleName();
    /**
     * All six are requested together by requestCameraPermissions with request code 1, but
     * onStartClick only checks camera and record-audio before continuing.
     */
    public static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"};
    /**
     * Root binding that holds the camera LiveView. It also hosts whichever of the two container
     * layouts refreshLayout attaches.
     */
    public LiveActivityPrepareBinding binding;
    /**
     * Both container bindings are inflated in onCreate, so many methods touch portraitBinding
     * views even while the landscape layout is attached.
     */
    public LiveContainerPrepareBinding portraitBinding;
    public LiveContainerPrepareHBinding landscapeBinding;
    /**
     * Set to this in onCreate and used as the toast context inside the anonymous network
     * observers.
     */
    public LivePrepareActivity selfActivity;
    public String liveRoomId;
    /**
     * Comes from the "liveDetail" intent extra or from a successful create or update response. Its
     * id keys almost every later request.
     */
    public LiveDetailResult liveDetail;
    /**
     * Stays null until initChatList runs after a successful push. addChatItem and
     * scrollListToBottom do nothing until it exists.
     */
    public LiveChatAdapter chatAdapter;
    /**
     * Holds either a local file picked in the face edit view or an http URL. uploadCoverAndSubmit
     * uploads it only when it does not start with "http", then replaces it with the uploaded
     * static URL.
     */
    public String coverPath;
    public String coverName;
    public String liveTitle;
    public LiveWatcherListPop watcherListPop;
    public KltBasePop watcherPop;
    public LiveShareButton shareButton;
    /**
     * True while the sign-in web page fills createCheckFrame. While it is true, showSendBar does
     * not restyle the send bar. JS event "300" clears it.
     */
    public boolean signInShowing;
    /**
     * Built on the first scope tap and reused for every later tap.
     */
    public KltBottomMenuDialog scopeMenuDialog;
    /**
     * Who may watch: 0 the school, 1 everyone, 3 chosen departments.
     */
    public int watchScope = 1;
    /**
     * Starts from the "orientation" extra being "v" and is updated by onConfigurationChanged.
     * Every "isPortrait ? portraitBinding… : landscapeBinding…" choice depends on it.
     */
    public boolean isPortrait = true;
    public boolean unusedFlag = false;
    /**
     * True only between onPushSuccess and a push failure or stopLiveAndCleanup. It decides whether
     * closing asks for confirmation and which top bar is built.
     */
    public boolean isPushing = false;
    /**
     * True when an existing live was passed in or a create request succeeded. From then on a start
     * tap updates that live instead of creating a new one.
     */
    public boolean hasLiveDetail = false;
    /**
     * Filled from LiveAddIntroduceActivity's result (request 100) and sent as the overview when a
     * new live is created.
     */
    public String introduction = "";
    /**
     * Read once when the activity object is constructed. Both the pushing top bar and the summary
     * overlay use this value.
     */
    public String avatarUrl = LoginManager.getInstance().getAvatarUrl();

    /**
     * Receives operator events from the view model's forever observer and shows each one as a chat
     * row.
     */
    private void handleOperatorEvent(LiveOperatorEvent event) {
        addChatItem(event);
    }

    /**
     * LiveData can hand over null, so only a real count reaches the base counter and the open
     * watcher popup.
     */
    private void onOnlineCountChanged(Integer count) {
        if (count != null) {
            setOnlineUserCount(count);
            updateWatcherPop(count);
        }
    }

    /**
     * Null counts are ignored. A real count updates both the base linked-user count and the "seen"
     * label in the pushing top bar.
     */
    private void onSeenCountChanged(Integer count) {
        if (count != null) {
            setLinkedUserCount(count);
            updateSeenCount(count);
        }
    }

    /**
     * If the network drops mid-push, the broadcast is ended as if the host had stopped it, and the
     * summary overlay appears.
     */
    private void onNetworkChanged(Boolean available) {
        if (!available && isPushing) {
            ToastUtils.makeToast(this, getString(StringResources.live_net_error)).show();
            stopLiveAndCleanup();
        }
        refreshPlaceholder();
    }

    /**
     * Fast repeated taps are dropped so one burst does not flip the camera several times.
     */
    private void onSwitchCameraClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        binding.liveView.switchCamera();
    }

    /**
     * Close icon on the summary overlay. The broadcast is already over by then, so the screen
     * simply finishes.
     */
    private void onPushOverCloseClick(View view) {
        liveActive = false;
        finish();
    }

    /**
     * Back arrow in the preview top bar, shown only while not pushing, so it finishes without any
     * stop dialog.
     */
    private void onBackIconClick(View view) {
        liveActive = false;
        finish();
    }

    private void onOnlineCountClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        showWatcherListPop();
    }

    private void onCloseClick(View view) {
        onStopLiveOrExit();
    }

    /**
     * Callback of the stop-live dialog. The dialog closes either way, and only a confirmed choice
     * ends the push.
     */
    private void onPopupConfirm(KltBasePop pop, Boolean confirmed) {
        pop.dismiss();
        if (confirmed) {
            stopLiveAndCleanup();
        }
    }

    /**
     * Without an existing live, the introduction editor opens for result 100 with the current
     * text, and onActivityResult reads the text back. With one, the introduction fragment for
     * liveDetail.id slides into the portrait fragment container. The tracking id differs between
     * pushing and preview.
     */
    private void onIntroduceClick(View view) {
        HookOnClickListener.getInstance().setCurrentType("openLive").bindId(portraitBinding.introduceButton,
                isPushing ? "072106" : "072104");
        ScreenUtils.hideKeyboard(portraitBinding.introduceButton);
        if (!hasLiveDetail) {
            Intent intent = new Intent(this, LiveAddIntroduceActivity.class);
            intent.putExtra("introduction", introduction);
            startActivityForResult(intent, 100);
        } else {
            portraitBinding.fragmentContainer.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(AnimationResIds.side_bottom_in, AnimationResIds.side_left_out)
                    .replace(ViewIds.live_fragment_container, LivePushIntroductionFragment.newInstance(liveDetail.id))
                    .commit();
        }
    }

    /**
     * Driven by the keyboard height listener. For a positive height (for example 800), the bar is
     * hidden and its bottom margin becomes 800, so it sits above the keyboard. 100 ms later
     * showSendBar shows it again in the white input style. Zero or a negative value restores the
     * translucent idle style with the send button and a margin of 0.
     */
    private void setupHeightOffset(int bottomMargin) {
        if (bottomMargin > 0) {
            (isPortrait ? portraitBinding.bottomBar : landscapeBinding.liveBottomBar).setVisibility(View.GONE);
            (isPortrait ? portraitBinding.bottomBar : landscapeBinding.liveBottomBar).postDelayed(() -> showSendBar(),
                    100L);
        } else {
            (isPortrait ? portraitBinding.bottomBar : landscapeBinding.liveBottomBar).setBarBackgroundColor(Color.TRANSPARENT)
                    .setContainerColor(Color.parseColor("#66000000")).setHintColor(Color.parseColor("#FF999999"))
                    .setInputTextColor(Color.parseColor("#FFFFFFFF"))
                    .setIconResource(DrawableIds.live_icon_bottom_more_new).setCursorEnabled(false)
                    .setSendVisibility(View.VISIBLE).setVisibility(View.VISIBLE);
            bottomMargin = 0;
        }
        // The cast requires the bar's parent to be a ConstraintLayout in both container layouts.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) (isPortrait
                ? portraitBinding.bottomBar : landscapeBinding.liveBottomBar).getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        (isPortrait ? portraitBinding.bottomBar : landscapeBinding.liveBottomBar).setLayoutParams(layoutParams);
    }

    /**
     * Skipped while the sign-in page is showing, so the bar stays hidden behind it.
     */
    private void showSendBar() {
        if (!signInShowing) {
            (isPortrait ? portraitBinding.bottomBar : landscapeBinding.liveBottomBar).setVisibility(View.VISIBLE);
            (isPortrait ? portraitBinding.bottomBar : landscapeBinding.liveBottomBar).setBarBackgroundColor(Color.WHITE)
                    .setContainerColor(Color.parseColor("#FFF5F5F5")).setHintColor(Color.parseColor("#FF999999"))
                    .setInputTextColor(Color.parseColor("#FF333333"))
                    .setIconResource(DrawableIds.live_icon_bottom_more_new).setCursorEnabled(true)
                    .setSendVisibility(View.GONE).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in this order: click tracking, fast-click guard, network, camera and audio
     * permissions, cover, title, and the agreement checkbox (only for a new live). If a permission
     * is missing, the system request is made and the tap ends, so the host must tap again once
     * permission is granted.
     */
    private void onStartClick(View view) {
        HookOnClickListener.getInstance().setCurrentType("openLive")
                .bindId(isPortrait ? portraitBinding.playButton : landscapeBinding.tvPlay, "072105");
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!NetworkUtils.hasInternetCapability()) {
            ToastUtils.makeToast(this, getString(StringResources.live_net_error)).show();
            return;
        }
        PackageManager packageManager = getPackageManager();
        // checkPermission returns 0 for PERMISSION_GRANTED, which is turned into a 1 or 0 flag
        // here.
        int cameraGranted = packageManager.checkPermission("android.permission.CAMERA", getPackageName()) == 0 ? 1 : 0;
        int audioGranted = packageManager.checkPermission("android.permission.RECORD_AUDIO", getPackageName()) != 0
                ? 0 : 1;
        if (cameraGranted != 0 && audioGranted != 0) {
            if (TextUtils.isEmpty(coverPath)) {
                ToastUtils.makeToast(this, getString(StringResources.live_prepare_pick_pic_hint)).show();
                return;
            }
            if (TextUtils.isEmpty(liveTitle)) {
                ToastUtils.makeToast(this, getString(StringResources.live_prepare_edit_title_hint)).show();
                return;
            }
            if (!hasLiveDetail && !portraitBinding.privacyView.isChecked()) {
                ToastUtils.makeToast(this, getString(StringResources.live_create_hint_check_regulation)).show();
                return;
            }
            // An existing live is re-read from the server first. If its status is already
            // "ongoing", starting again is refused with a toast.
            if (hasLiveDetail) {
                getLiveDetailThen(new EmptyConsumer<LiveDetailResult>() {
                    @Override
                    public void accept(LiveDetailResult result) throws Exception {
                        LivePrepareActivity.this.liveDetail = result;
                        if (TextUtils.equals(LivePrepareActivity.this.liveDetail.status, "ongoing")) {
                            ToastUtils.makeToast(LivePrepareActivity.this, LivePrepareActivity.this
                                    .getString(StringResources.live_prepare_already_on_going_error)).show();
                            return;
                        }
                        LivePrepareActivity.this.uploadCoverAndSubmit();
                    }
                });
            } else {
                uploadCoverAndSubmit();
            }
            return;
        }
        requestPermission();
    }

    /**
     * Only module "10000" is handled. "100" shows msg as a toast. "101" asks a two-button question
     * and answers the page with "0" when confirmed, otherwise "1". "201" shows the check frame.
     * "300" hides and empties it and lets the send bar return.
     */
    private void handleJsEvent(String module, String event, String msg, KltJsCallbackBean bean) {
        if (TextUtils.equals("10000", module)) {
            switch (event) {
                case "100":
                    ToastUtils.makeToast(this, msg).show();
                    break;
                case "101":
                    LivePopupManager.getInstance().showCloseDialogTwoButtons(this, false,
                            getSupportFragmentManager(), msg,
                            getString(StringResources.live_note_cancel_edit_dialog_left),
                            getString(StringResources.live_note_cancel_edit_dialog_right), (pop, confirmed) -> {
                        pop.dismiss();
                        KltWebUtils.postJsCallbackEvent(bean, confirmed.booleanValue() ? "0" : "1", "success", "{}", null);
                    });
                    break;
                case "201":
                    portraitBinding.createCheckFrame.setVisibility(View.VISIBLE);
                    break;
                case "300":
                    portraitBinding.createCheckFrame.setVisibility(View.GONE);
                    portraitBinding.createCheckFrame.removeAllViews();
                    signInShowing = false;
                    break;
                default:
                    break;
            }
        }
    }

    private void onWatcherPopResult(String result) {
        KltBasePop watcherPop = this.watcherPop;
        if (watcherPop != null) {
            watcherPop.dismiss();
        }
    }

    private void handleChatMsg(LiveChatMsg msg) {
        addChatItem(msg);
    }

    /**
     * Prefers the id of the live this screen created or received, and falls back to the base class
     * only before one exists.
     */
    @Override
    public String getLiveId() {
        LiveDetailResult liveDetail = this.liveDetail;
        if (liveDetail != null) {
            return liveDetail.id;
        }
        return super.getLiveId();
    }

    /**
     * A View can have only one parent, so the share button is removed from its portrait container
     * before it joins the send bar's share frame. shareButton is assigned only in portrait, which
     * matches the portrait-only guard.
     */
    public final void moveShareButton() {
        if (isPortrait) {
            portraitBinding.shareContainer.removeView(shareButton);
            portraitBinding.bottomBar.getBinding().shareFrame.addView(shareButton);
        }
    }

    /**
     * Besides showing the tip, the list scrolls to its last row so the newest chat stays visible
     * above the tip.
     */
    @Override
    public void showChatBottomTips(SpannableStringBuilder builder) {
        super.showChatBottomTips(builder);
        portraitBinding.chatBottomTipBinding.getRoot().setVisibility(View.VISIBLE);
        portraitBinding.chatBottomTipBinding.tvTip.setText(builder);
        LiveUtils.getInstance().applyViewShadow(portraitBinding.chatBottomTipBinding.getRoot());
        scrollListToBottom(isPortrait ? portraitBinding.recyclerView : landscapeBinding.recyclerView);
    }

    /**
     * The group id is the user's group, or the school id when that is empty. The lecturer is the
     * nickname, or the user name when that is empty. Null-ish fields are sent as empty strings.
     * The request is bound to the activity's DESTROY event.
     */
    public final void creatLive(RequestDialogObserver<LiveResp<LiveDetailResult>> observer) {
        String groupId = !TextUtils.isEmpty(SchoolManager.getInstance().getUserGroupId())
                ? SchoolManager.getInstance().getUserGroupId() : SchoolManager.getInstance().getSchoolId();
        String lecturer = !TextUtils.isEmpty(LoginManager.getInstance().getNickName())
                ? LoginManager.getInstance().getNickName() : LoginManager.getInstance().getUserName();
        // Start time is set 30 seconds ahead, truncated to minutes
        String startTime = DateTimeUtils.toServerTime(DateTimeUtils.parseTime(
                DateTimeUtils.formatTime(System.currentTimeMillis() + 30000L, "yyyy-MM-dd HH:mm:ss"),
                "yyyy-MM-dd HH:mm"));
        liveViewModel.requestLiveDetail(groupId, TextUtils.isEmpty(coverPath) ? "" : coverPath, false,
                TextUtils.isEmpty(introduction) ? "" : introduction, startTime, "",
                !TextUtils.isEmpty(liveTitle) ? liveTitle : "", lecturer, watchScope,
                bindUntilEvent(ActivityEvent.DESTROY), observer);
    }

    /**
     * Distance from the introduce button's top to the far screen edge, for example 2340 − 1800 =
     * 540 px. getTop is 0 until the button has been laid out.
     */
    @Override
    public int getOperatePortalHeight() {
        return ScreenUtils.getScreenLongestSide() - getCreateButtonTop();
    }

    /**
     * Both branches treat a response as successful only with resultCode 20000 and non-null data.
     * The returned detail is stored and the push address is requested next. Like
     * getLiveDetailThen, fetchPushInfo and showPushOverLayout, these observers show the dialog
     * from showLoadingLater and hide it from showLoading.
     */
    public final void updateOrCreateLive() {
        if (hasLiveDetail) {
            updateOrCreateLiveRequest(new RequestDialogObserver<LiveResp<LiveDetailResult>>() {
                @Override
                public void showLoading() {
                    super.showLoading();
                    LogTool.debugWithTag(TAG, "updateLive dismissLoading");
                    LivePrepareActivity.this.hideLoading();
                }

                @Override
                public void showLoadingLater() {
                    super.showLoadingLater();
                    LogTool.debugWithTag(TAG, "updateLive showLoading");
                    LivePrepareActivity.this.showLoadingDialog();
                }

                @Override
                public void onNext(LiveResp<LiveDetailResult> resp) {
                    if (resp != null) {
                        LiveDetailResult data = resp.data;
                        if (data != null && resp.resultCode == 20000) {
                            LivePrepareActivity.this.liveDetail = data;
                            LivePrepareActivity.this.fetchPushInfo(LivePrepareActivity.this.liveDetail.id);
                            return;
                        }
                    }
                    // The server's details text is shown when present, otherwise the generic
                    // update-failed message.
                    ToastUtils.makeToast(selfActivity,
                            TextUtils.isEmpty(resp.details)
                            ? LivePrepareActivity.this.getString(StringResources.live_prepare_update_live_error)
                            : resp.details).show();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtils.makeToast(selfActivity,
                            LivePrepareActivity.this.getString(StringResources.live_prepare_update_live_error)).show();
                }
            });
        } else {
            creatLive(new RequestDialogObserver<LiveResp<LiveDetailResult>>() {
                @Override
                public void showLoading() {
                    super.showLoading();
                    LogTool.debugWithTag(TAG, "createLive dismissLoading");
                    LivePrepareActivity.this.hideLoading();
                }

                @Override
                public void showLoadingLater() {
                    super.showLoadingLater();
                    LogTool.debugWithTag(TAG, "createLive showLoading");
                    LivePrepareActivity.this.showLoadingDialog();
                }

                @Override
                public void onNext(LiveResp<LiveDetailResult> resp) {
                    if (resp != null) {
                        LiveDetailResult data = resp.data;
                        if (data != null && resp.resultCode == 20000) {
                            LivePrepareActivity.this.liveDetail = data;
                            // Setting this flag makes a retried start tap update the live just
                            // created instead of creating a second one.
                            LivePrepareActivity.this.hasLiveDetail = true;
                            LivePrepareActivity.this.fetchPushInfo(LivePrepareActivity.this.liveDetail.id);
                            return;
                        }
                    }
                    ToastUtils.makeToast(selfActivity,
                            TextUtils.isEmpty(resp.details)
                            ? LivePrepareActivity.this.getString(StringResources.live_prepare_create_live_error)
                            : resp.details).show();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtils.makeToast(selfActivity,
                            LivePrepareActivity.this.getString(StringResources.live_prepare_create_live_error)).show();
                }
            });
        }
    }

    /**
     * While pushing, the host must confirm before the broadcast ends. Otherwise the screen just
     * finishes.
     */
    public final void onStopLiveOrExit() {
        if (isPushing) {
            LivePopupManager.getInstance().showCloseDialogTwoButtons(this, false, getSupportFragmentManager(),
                    getString(StringResources.live_prepare_dialog_stop_living_title),
                    getString(StringResources.live_prepare_dialog_stop_living_left),
                    getString(StringResources.live_prepare_dialog_stop_living_right),
                    (pop, confirmed) -> onPopupConfirm(pop, confirmed));
        } else {
            finish();
        }
    }

    /**
     * Called only after onStartClick has rejected an empty cover. Because coverPath becomes the
     * uploaded URL on success, a retried start after a failed create skips the upload.
     */
    public final void uploadCoverAndSubmit() {
        // A local cover has to be uploaded before the live can be created or updated
        if (!coverPath.startsWith("http")) {
            showLoadingDialog();
            SchoolBridgeHolder.getInstance().uploadFile(this, coverPath, coverName, new UploadCallback() {
                @Override
                public void onFailure(int code, String message) {
                    // The upload callback can arrive after the activity is finishing, so views are
                    // left alone in that case.
                    if (LiveDisplayUtils.isActivityGone(LivePrepareActivity.this)) {
                        return;
                    }
                    LivePrepareActivity.this.hideLoading();
                    ToastUtils.makeToast(LivePrepareActivity.this,
                            LivePrepareActivity.this.getString(StringResources.live_prepare_upload_img_error)).show();
                }

                @Override
                public void onSuccess(UploadResult result) {
                    if (LiveDisplayUtils.isActivityGone(LivePrepareActivity.this)) {
                        return;
                    }
                    LivePrepareActivity.this.coverPath = result.getStaticUrl();
                    (isPortrait ? portraitBinding.introduceFaceEditView : landscapeBinding.lfeIntroduce)
                            .updateView(!hasLiveDetail && TextUtils.isEmpty(coverPath) ? 2 : 1, coverPath, liveTitle);
                    LivePrepareActivity.this.hideLoading();
                    LivePrepareActivity.this.updateOrCreateLive();
                }

                @Override
                public void onProgress(long current, long total) {}
            });
        } else {
            updateOrCreateLive();
        }
    }

    /**
     * The popup object is a shared instance kept in watcherListPop. It opens with the current
     * online count, and its result only dismisses it.
     */
    public final void showWatcherListPop() {
        if (watcherListPop == null) {
            watcherListPop = LiveWatcherListPop.getInstance();
        }
        watcherPop = watcherListPop.showPop(getContext(), true, getOnlineUserCount(), getSupportFragmentManager(), 1,
                null, result -> onWatcherPopResult(result));
        if (watcherListPop != null) {
            getLifecycle().addObserver(watcherListPop);
        }
    }

    /**
     * The chat socket is connected only once a live id exists, using the current watch scope.
     */
    public final void requestLiveInfo() {
        LiveDetailResult liveDetail = this.liveDetail;
        if (liveDetail != null && !TextUtils.isEmpty(liveDetail.id)) {
            getIntent().getStringExtra("schoolDomain");
            LiveDetailResult detail = this.liveDetail;
            liveViewModel.connectChatSocket(detail != null ? detail.id : "", false, true, watchScope, "");
        }
    }

    /**
     * The agreement checkbox appears only when creating a new live. The share button appears only
     * for an existing one.
     */
    public final void refreshAudienceViews() {
        portraitBinding.privacyView.setVisibility(hasLiveDetail ? View.GONE : View.VISIBLE);
        portraitBinding.privacyView.setVisibility(hasLiveDetail ? View.GONE : View.VISIBLE);
        portraitBinding.shareButton.setVisibility(hasLiveDetail ? View.VISIBLE : View.GONE);
    }

    /**
     * Requires liveDetail to be non-null. The consumer runs only for resultCode 20000 with data.
     * An exception it throws is logged and swallowed, and other outcomes show the detail-failed
     * toast.
     */
    public final void getLiveDetailThen(EmptyConsumer<LiveDetailResult> consumer) {
        liveViewModel.requestLiveDetailByStream("", liveDetail.id, bindUntilEvent(ActivityEvent.DESTROY),
                new RequestDialogObserver<LiveResp<LiveDetailResult>>() {
            @Override
            public void showLoading() {
                LivePrepareActivity.this.hideLoading();
                LogTool.debugWithTag(TAG, "getLiveDetail dismissLoading");
            }

            @Override
            public void showLoadingLater() {
                LivePrepareActivity.this.showLoadingDialog();
                LogTool.debugWithTag(TAG, "getLiveDetail showLoading");
            }

            @Override
            public void onNext(LiveResp<LiveDetailResult> resp) {
                if (resp != null && resp.resultCode == 20000) {
                    LiveDetailResult data = resp.data;
                    if (data != null) {
                        try {
                            consumer.accept(data);
                            return;
                        } catch (Exception e) {
                            LogTool.i(TAG, e.getMessage());
                            return;
                        }
                    }
                }
                ToastUtils.makeToast(LivePrepareActivity.this,
                        LivePrepareActivity.this.getString(StringResources.live_prepare_get_live_detail_error)).show();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.makeToast(LivePrepareActivity.this,
                        LivePrepareActivity.this.getString(StringResources.live_prepare_get_live_detail_error)).show();
            }
        });
    }

    /**
     * Must run before refreshLayout, which reads isPortrait, liveDetail, liveTitle and coverPath.
     * An existing live supplies the title, the cover parsed by LiveOverview from its overview
     * string, and its watch scope.
     */
    public final void initExtra() {
        isPortrait = TextUtils.equals(getIntent().getStringExtra("orientation"), "v");
        LiveDetailResult detail = (LiveDetailResult) getIntent().getSerializableExtra("liveDetail");
        liveDetail = detail;
        hasLiveDetail = detail != null;
        if (hasLiveDetail) {
            liveTitle = detail.title;
            if (!TextUtils.isEmpty(detail.overview)) {
                coverPath = new LiveOverview(liveDetail.overview).cover;
            }
            watchScope = liveDetail.scope;
        }
    }

    /**
     * Two chained requests: the RTC address for the live's actid, then registering the host as a
     * link user with the returned user id and URL. Missing parameters end the chain silently, and
     * the outcome is only logged.
     */
    public final void addHostLink() {
        liveViewModel.requestMrtcUrl(liveDetail.actid, bindUntilEvent(ActivityEvent.DESTROY),
                new EmptyObserver<MRTCUrlData>() {
            @Override
            public void onNext(@NonNull MRTCUrlData data) {
                super.onNext(data);
                if (data.muduRequestParams == null) {
                    return;
                }
                MuduRequestParams muduRequestParams = data.muduRequestParams;
                liveViewModel.requestLinkInAddUser(LivePrepareActivity.this.getLiveId(), muduRequestParams.userid,
                        muduRequestParams.mrtc_url, LivePrepareActivity.this.bindUntilEvent(ActivityEvent.DESTROY),
                        new EmptyObserver<BaseResult>() {
                    @Override
                    public void onNext(@NonNull BaseResult result) {
                        super.onNext(result);
                        LogTool.debugWithTag(TAG, "addHostLinkInUser " + result.success);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        LogTool.debugWithTag(TAG, "addHostLinkInUser onError " + e.getMessage());
                    }
                });
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 0 is PERMISSION_GRANTED. If any one of the six is missing, all six are requested again under
     * request code 1.
     */
    public final void requestCameraPermissions() {
        String[] permissions = PERMISSIONS;
        int result = 0;
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(this, permission) != 0) {
                result = -1;
            }
        }
        if (result != 0) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
    }

    public final void fetchPushInfo(String liveId) {
        liveViewModel.requestPushInfo(liveId, bindUntilEvent(ActivityEvent.DESTROY),
                new RequestDialogObserver<LiveResp<GetPushInfoResult>>() {
            // Counts down from 4 before the live is considered started
            private void onCountdownTick(Long tick) throws Exception {
                // The label shows 4 − tick: tick 0 shows "4" and tick 3 shows "1". At tick 4 the
                // label is hidden and the on-going toast appears.
                if (tick.longValue() == 4L) {
                    (isPortrait ? portraitBinding.timerText : landscapeBinding.tvTimer).setVisibility(View.GONE);
                    ToastUtils.makeToast(selfActivity,
                            LivePrepareActivity.this.getString(StringResources.live_prepare_already_on_going_hint))
                            .show();
                }
                (isPortrait ? portraitBinding.timerText : landscapeBinding.tvTimer)
                        .setText(String.valueOf(4L - tick.longValue()));
            }

            @Override
            public void showLoading() {
                LivePrepareActivity.this.hideLoading();
                LogTool.debugWithTag(TAG, "getPushInfo dismissLoading");
            }

            @Override
            public void showLoadingLater() {
                LivePrepareActivity.this.showLoadingDialog();
                LogTool.debugWithTag(TAG, "getPushInfo showLoading");
            }

            @Override
            public void onNext(LiveResp<GetPushInfoResult> resp) {
                if (resp.resultCode == 20000 && resp.data != null && !TextUtils.isEmpty(resp.data.stream_url)
                        && !TextUtils.isEmpty(resp.data.stream_key)) {
                    // The loading dialog stays up until the push listener reports success, failure
                    // or a connection problem.
                    LivePrepareActivity.this.showLoadingDialog();
                    binding.liveView.startLivePush(resp.data.stream_url + "/" + resp.data.stream_key);
                    (isPortrait ? portraitBinding.timerText : landscapeBinding.tvTimer).setVisibility(View.VISIBLE);
                    liveViewModel.startPollingTimer(LivePrepareActivity.this.bindUntilEvent(ActivityEvent.DESTROY),
                            tick -> onCountdownTick(tick));
                    (isPortrait ? portraitBinding.playButton : landscapeBinding.tvPlay).setVisibility(View.GONE);
                    (isPortrait ? portraitBinding.pushDescText : landscapeBinding.tvPushDesc).setVisibility(View.GONE);
                    (isPortrait ? portraitBinding.introduceFaceEditView : landscapeBinding.lfeIntroduce)
                            .setVisibility(View.GONE);
                    LivePrepareActivity.this.setTopControlsVisibility(8);
                    if (isPortrait) {
                        portraitBinding.privacyView.setVisibility(View.GONE);
                    }
                    LivePrepareActivity.this.saveLectureAuthCode();
                } else {
                    ToastUtils.makeToast(selfActivity,
                            LivePrepareActivity.this.getString(StringResources.live_prepare_get_live_push_info_error))
                            .show();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.makeToast(selfActivity,
                        LivePrepareActivity.this.getString(StringResources.live_prepare_get_live_push_info_error))
                        .show();
            }
        });
    }

    /**
     * The tick timer is cancelled before showPushOverLayout copies the elapsed-time text, so the
     * summary shows the final duration. That overlay also stops the push and pauses the preview.
     * Unfocusing the text input keeps the keyboard from reopening behind the overlay.
     */
    public final void stopLiveAndCleanup() {
        liveViewModel.broadcastCommonMsg(getLiveId(), LiveUtils.getInstance().getCurrentUserId());
        liveViewModel.cancelTickTimer();
        liveViewModel.disconnectAll();
        hideChatBottomTips();
        clearChatState();
        showPushOverLayout();
        isPushing = false;
        portraitBinding.bottomBar.getBinding().textInput.setFocusable(false);
    }

    public int getCreateButtonTop() {
        return portraitBinding.introduceButton.getTop();
    }

    /**
     * Runtime permission requests exist only from Android 6.0 (API 23). Earlier versions grant
     * permissions at install.
     */
    public final void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestCameraPermissions();
        }
    }

    /**
     * The face edit view shows mode 2 for a new live with no cover yet and mode 1 otherwise. Its
     * listener writes coverPath, coverName and liveTitle, which onStartClick later validates.
     */
    public final void setupEditViews() {
        (isPortrait ? portraitBinding.introduceFaceEditView : landscapeBinding.lfeIntroduce)
                .updateView(!hasLiveDetail && TextUtils.isEmpty(coverPath) ? 2 : 1, coverPath, liveTitle);
        portraitBinding.fragmentContainer.setVisibility(hasLiveDetail && isPortrait ? View.VISIBLE : View.GONE);
        (isPortrait ? portraitBinding.introduceFaceEditView : landscapeBinding.lfeIntroduce)
                .setOnEditListener(new LiveFaceEditView.OnEditListener() {
            @Override
            public void onImagePicked(String path, String name) {
                LivePrepareActivity.this.coverPath = path;
                LivePrepareActivity.this.coverName = name;
            }

            @Override
            public void onDescChanged(String title) {
                LivePrepareActivity.this.liveTitle = title;
            }
        });
        refreshWatchScopeText();
    }

    /**
     * Step after the push starts: sends the live's lpass and id. Only a 20000 response with data
     * goes on to updateLecturer, and errors are just logged.
     */
    public final void saveLectureAuthCode() {
        LiveDetailResult liveDetail = this.liveDetail;
        liveViewModel.requestLiveStringData(liveDetail != null ? liveDetail.lpass : "", liveDetail != null ? liveDetail.id : "",
                bindUntilEvent(ActivityEvent.DESTROY), new RequestDialogObserver<LiveResp<String>>() {
            @Override
            public void showLoading() {
                super.showLoading();
                LogTool.debugWithTag(TAG, "saveLectureAuthCode dismissLoading");
            }

            @Override
            public void showLoadingLater() {
                super.showLoadingLater();
                LogTool.debugWithTag(TAG, "saveLectureAuthCode showLoading");
            }

            @Override
            public void onNext(LiveResp<String> resp) {
                super.onNext(resp);
                if (resp.resultCode == 20000 && resp.data != null) {
                    LivePrepareActivity.this.updateLecturer();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                LogTool.debugWithTag(TAG, "saveLectureAuthCode onComplete");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogTool.i(TAG, "saveLectureAuthCode " + e.toString());
            }
        });
    }

    /**
     * Wires the introduce button, in portrait only, to onIntroduceClick.
     */
    public final void bindBackClick() {
        if (isPortrait) {
            portraitBinding.introduceButton.setOnClickListener(view -> onIntroduceClick(view));
        }
    }

    /**
     * Requires liveDetail; called from onPushSuccess once a live exists.
     */
    public final void requestLiveStatus() {
        liveViewModel.requestRoomState(liveDetail.id, watchScope, bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * Keeps an open watcher popup's count in step with the base class counter.
     */
    @Override
    public void onOnlineUsersCountChanged(int count) {
        super.onOnlineUsersCountChanged(count);
        updateWatcherPop(count);
    }

    /**
     * The listener passes each keyboard height to setupHeightOffset, which moves the send bar.
     */
    public final void registerKeyboardListener() {
        ScreenUtils.registerKeyboardHeightListener(this, height -> setupHeightOffset(height));
    }

    /**
     * Blank or whitespace-only text shows the no-input toast. Otherwise the untrimmed content is
     * sent for the live id.
     */
    public final void sendComment(String liveId, String roomId, String content, String userName) {
        if (!TextUtils.isEmpty(content.trim())) {
            liveViewModel.sendRoastInteraction(liveId, content);
        } else {
            ToastUtils.makeToast(this, getString(StringResources.live_no_input)).show();
        }
    }

    /**
     * Registered once in onCreate. The listener's callbacks drive every switch into and out of the
     * pushing state.
     */
    public final void setupPushListener() {
        binding.liveView.setOnPushListener(new LiveView.PushStateListener() {
            private void onElapsedTick(Long seconds) throws Exception {
                LivePrepareActivity.this.updateElapsedTime(seconds);
            }

            // The text goes on the status label and the dot colour comes from getStatusColor.
            private void updateNetStatus(String text, int level) {
                (isPortrait ? portraitBinding.netStatusButton : landscapeBinding.tvNetStatus).setText(text);
                LivePrepareActivity.this.setRedDotColor(getStatusColor(level));
            }

            // isPushing is set first because setPushingUi, refreshStartTimeText and setupSendBar
            // read it to pick the pushing variants. initChatList creates the adapter that incoming
            // chat rows need.
            @Override
            public void onPushSuccess() {
                if (LiveDisplayUtils.isActivityGone(LivePrepareActivity.this)) {
                    return;
                }
                LivePrepareActivity.this.isPushing = true;
                // Makes sure the network status label is visible once pushing starts.
                if (portraitBinding.netStatusButton.getVisibility() != View.VISIBLE) {
                    portraitBinding.netStatusButton.setVisibility(View.VISIBLE);
                }
                LivePrepareActivity.this.hideLoading();
                LivePrepareActivity.this.addHostLink();
                liveViewModel.startTickTimer(LivePrepareActivity.this.bindUntilEvent(ActivityEvent.DESTROY),
                        seconds -> onElapsedTick(seconds));
                LivePrepareActivity.this.setPushingUi(true);
                LivePrepareActivity.this.refreshEmptyState();
                LivePrepareActivity.this.refreshStartTimeText();
                LivePrepareActivity.this.setupSendBar();
                LivePrepareActivity.this.requestLiveStatus();
                LivePrepareActivity.this.requestLiveInfo();
                LivePrepareActivity.this.initChatList();
                LivePrepareActivity.this.moveShareButton();
                LivePrepareActivity.liveActive = true;
            }

            @Override
            public void onConnectTimeout() {
                LivePrepareActivity.this.hideLoading();
                ToastUtils.makeToast(selfActivity,
                        LivePrepareActivity.this.getText(StringResources.live_prepare_connect_timeout)).show();
            }

            @Override
            public void onSpeedLevel(int level, String text) {
                (isPortrait ? portraitBinding.netStatusButton : landscapeBinding.tvNetStatus)
                        .post(() -> updateNetStatus(text, level));
            }

            @Override
            public void onConnectFailed() {
                LivePrepareActivity.this.hideLoading();
                ToastUtils.makeToast(selfActivity,
                        LivePrepareActivity.this.getText(StringResources.live_prepare_connect_failed)).show();
            }

            @Override
            public void onPushFailed() {
                LivePrepareActivity.this.isPushing = false;
                ToastUtils.makeToast(selfActivity,
                        LivePrepareActivity.this.getString(StringResources.live_prepare_push_failed)).show();
                LivePrepareActivity.this.hideLoading();
            }

            // Level −1 gives red, 0 orange and 1 green. Any other level, for example 2, gives the
            // transparent colour.
            public final int getStatusColor(int level) {
                if (level != -1) {
                    if (level != 0) {
                        if (level != 1) {
                            return LivePrepareActivity.this.getResources().getColor(ColorResources.host_transparent);
                        }
                        return LivePrepareActivity.this.getResources().getColor(ColorResources.live_green);
                    }
                    return LivePrepareActivity.this.getResources().getColor(ColorResources.live_orange);
                }
                return LivePrepareActivity.this.getResources().getColor(ColorResources.live_red);
            }
        });
    }

    /**
     * The flip label of the attached layout switches cameras. The introduce and start buttons are
     * wired by the two calls below.
     */
    public final void setupClickListeners() {
        HookOnClickListener.getInstance().setCurrentType("openLive")
                .bindId(isPortrait ? portraitBinding.flipText : landscapeBinding.tvFlip, "072103");
        (isPortrait ? portraitBinding.flipText : landscapeBinding.tvFlip)
                .setOnClickListener(view -> onSwitchCameraClick(view));
        bindBackClick();
        bindStartButton();
    }

    public final void bindStartButton() {
        (isPortrait ? portraitBinding.playButton : landscapeBinding.tvPlay).setOnClickListener(view -> onStartClick(view));
    }

    /**
     * Takes a View visibility constant. It affects only the portrait scope row.
     */
    public final void setTopControlsVisibility(int visibility) {
        if (isPortrait) {
            portraitBinding.scopeLayer.setVisibility(visibility);
            portraitBinding.addWatchScopeText.setVisibility(visibility);
            portraitBinding.watchScopeText.setVisibility(visibility);
            portraitBinding.scopeRightImage.setVisibility(visibility);
        }
    }

    @Override
    public boolean handleJsCall(String method, KltJsCallbackBean bean) {
        if (method.equals("onLiveJSBridge")) {
            String module = bean.paramJson.optString("module");
            String event = bean.paramJson.optString("event");
            bean.paramJson.optString("desc");
            String params = bean.paramJson.optString("params");
            String parsedMsg = null;
            try {
                parsedMsg = new JSONObject(params).optString("msg");
            } catch (Exception e) {
                // params is not JSON; msg stays null
            }
            final String msg = parsedMsg;
            runOnUiThread(() -> handleJsEvent(module, event, msg, bean));
        }
        return false;
    }

    /**
     * Runs on every refreshLayout. While the keyboard is up, the share button is hidden and the
     * check frame is re-anchored to live_check_top; when it hides, the frame goes back to the
     * introduce button.
     */
    public final void registerKeyboardLayoutListener() {
        if (isPortrait) {
            shareButton = portraitBinding.shareButton;
        }
        KeyboardHeightObserver.observe(this, new KeyboardHeightObserver.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int height) {
                portraitBinding.shareButton.setVisibility(View.VISIBLE);
                if (portraitBinding.createCheckFrame.getVisibility() == View.VISIBLE) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) portraitBinding.createCheckFrame
                            .getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.topToTop = ViewIds.btn_introduce;
                        portraitBinding.createCheckFrame.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void onKeyboardShown(int height) {
                portraitBinding.shareButton.setVisibility(View.GONE);
                if (portraitBinding.createCheckFrame.getVisibility() == View.VISIBLE) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) portraitBinding.createCheckFrame
                            .getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.topToTop = ViewIds.live_check_top;
                        portraitBinding.createCheckFrame.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    /**
     * Requires liveDetail, which is present once pushing has started and the send bar offers the
     * sign-in item. The page URL carries the live id and the school id as tenant. Setting
     * signInShowing keeps showSendBar from drawing over it.
     */
    public final void showSignInPage() {
        String url = ServerConfig.getServiceUrl() + "/live/liveSignIn.htm?sign=true&liveId=" + liveDetail.id
                + "&tenant_id=" + SchoolManager.getInstance().getSchoolId();
        portraitBinding.createCheckFrame.setVisibility(View.VISIBLE);
        portraitBinding.createCheckFrame.setBackground(getResources().getDrawable(DrawableIds.live_shape_info_v_bg));
        ViewUtils2.applyCornerClip(portraitBinding.createCheckFrame, dpToPx(12.0F));
        Fragment fragment = new LiveWebViewFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(ViewIds.live_create_check_fra, fragment);
        transaction.commit();
        signInShowing = true;
    }

    /**
     * Hides the keyboard on a touch-down outside the focused EditText. The event is still passed
     * on normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && isTouchOutsideEditText(getCurrentFocus(), event)) {
            ScreenUtils.hideKeyboard(portraitBinding.introduceButton);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Removing a view that is not a child does nothing, so both containers can be detached before
     * the current one is added. Edit views, the top bar (chosen by the isPushing field), the start
     * text, click listeners and the keyboard listener are then rebuilt for that container.
     */
    public final void refreshLayout() {
        binding.getRoot().removeView(portraitBinding.getRoot());
        binding.getRoot().removeView(landscapeBinding.getRoot());
        binding.getRoot().addView(isPortrait ? portraitBinding.getRoot() : landscapeBinding.getRoot(),
                new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT));
        setupEditViews();
        setPushingUi(false);
        refreshEmptyState();
        refreshStartTimeText();
        setupClickListeners();
        refreshAudienceViews();
        registerKeyboardLayoutListener();
    }

    public void openLiveSettings() {
        LiveShortcutLauncher.openFullScreenSettings(this);
    }

    @Override
    public void hideChatBottomTips() {
        super.hideChatBottomTips();
        portraitBinding.chatBottomTipBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Portrait only: rounds the scope row's corners, shows the current scope text and opens the
     * scope menu on tap.
     */
    public final void initWatchScope() {
        if (isPortrait) {
            ViewUtils2.applyRoundOutline(portraitBinding.scopeLayer, dpToPx(8.0F));
            portraitBinding.addWatchScopeText.setText(LiveUtils.getInstance().getWatchScopeText(this, watchScope));
            portraitBinding.scopeLayer.setOnClickListener(view -> onScopeClick(view));
        }
    }

    /**
     * Scope 3 comes only from an existing live and cannot be changed here. Menu index 0 sets scope
     * 1 and index 1 sets scope 0; for example, picking the second row stores 0 and refreshes the
     * label.
     */
    public final void onScopeClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (watchScope == 3) {
            return;
        }
        EventTracker2.getInstance().trackClick("072111", view);
        if (scopeMenuDialog == null) {
            List<String> list = new ArrayList<>();
            list.add(getString(StringResources.live_create_watch_scope_all));
            list.add(getString(StringResources.live_create_watch_scope_school));
            (scopeMenuDialog = new KltBottomMenuDialog(list)).setMenuListener(new KltBottomMenuDialog.MenuListener() {
                @Override
                public void onMenuItemSelected(int index, String text) {
                    if (index == 1) {
                        LivePrepareActivity.this.watchScope = 0;
                        EventTracker2.getInstance().trackClick("07211102", view);
                    } else {
                        LivePrepareActivity.this.watchScope = 1;
                        EventTracker2.getInstance().trackClick("07211101", view);
                    }
                    LivePrepareActivity.this.refreshWatchScopeText();
                }

                @Override
                public void onDismiss() {}
            });
        }
        scopeMenuDialog.show(getSupportFragmentManager(), "scope");
    }

    /**
     * Both the view position and the event use window coordinates. The comparisons are strict, so
     * a touch on the edge counts as outside. For example, with left 100 and width 200, x = 300 is
     * outside.
     */
    public final boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = view.getHeight() + top;
            int right = view.getWidth() + left;
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top)
                    || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * The summary overlay is added on top of the current container. Its avatar margin is 132 dp in
     * portrait and 28 dp in landscape, and it keeps the last elapsed-time text. Viewer and comment
     * counts come from the status request and show "0" on any failure.
     */
    public final void showPushOverLayout() {
        (isPortrait ? portraitBinding.chatBackgroundLayer : landscapeBinding.lChatBg).setBackground(null);
        binding.liveView.stopLivePush();
        binding.liveView.pausePreview();
        (isPortrait ? portraitBinding.recyclerView : landscapeBinding.recyclerView).setVisibility(View.GONE);
        LivePushOverBinding overBinding = LivePushOverBinding.inflate(LayoutInflater.from(this));
        ViewUtils2.applyRoundOutline(overBinding.headLayer, dpToPx(24.5F));
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) overBinding.headImage.getLayoutParams();
        layoutParams.topMargin = dpToPx(isPortrait ? 132.0F : 28.0F);
        overBinding.headImage.setLayoutParams(layoutParams);
        bindUserInfo(overBinding.headImage, overBinding.nickText, avatarUrl);
        overBinding.pushDurationText
                .setText((isPortrait ? portraitBinding.pushTimeButton : landscapeBinding.tvPushTime).getText().toString());
        overBinding.closeImage.setOnClickListener(view -> onPushOverCloseClick(view));
        (isPortrait ? portraitBinding.getRoot() : landscapeBinding.getRoot()).addView(overBinding.getRoot(),
                new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT));
        LiveDetailResult liveDetail = this.liveDetail;
        liveViewModel.requestLiveStatus(liveDetail != null ? liveDetail.id : "", watchScope,
                bindUntilEvent(ActivityEvent.DESTROY), new RequestDialogObserver<LiveResp<GetLiveStatusResult>>() {
            @Override
            public void showLoading() {
                LivePrepareActivity.this.hideLoading();
                LogTool.debugWithTag(TAG, "getLiveStatus dismissLoading");
            }

            @Override
            public void showLoadingLater() {
                LivePrepareActivity.this.showLoadingDialog();
                LogTool.debugWithTag(TAG, "getLiveStatus showLoading");
            }

            @Override
            public void onNext(LiveResp<GetLiveStatusResult> resp) {
                if (resp != null && resp.data != null && resp.resultCode == 20000) {
                    overBinding.pushWatchCountValueText.setText("" + resp.data.viewCount);
                    overBinding.pushSayCountValueText.setText("" + resp.data.speakCount);
                } else {
                    overBinding.pushWatchCountValueText.setText("0");
                    overBinding.pushSayCountValueText.setText("0");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                overBinding.pushWatchCountValueText.setText("0");
                overBinding.pushSayCountValueText.setText("0");
            }
        });
        liveViewModel.requestNotifyState(liveDetail != null ? liveDetail.id : "");
    }

    /**
     * Vertical (1), non-reversed list with a new adapter that replaces any earlier one. Shape 0 is
     * a rectangle, and the background fades from transparent at the top to translucent black at
     * the bottom.
     */
    public final void initChatList() {
        LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
        (isPortrait ? portraitBinding.recyclerView : landscapeBinding.recyclerView).setLayoutManager(manager);
        LiveChatAdapter adapter = chatAdapter = new LiveChatAdapter(this, true);
        (isPortrait ? portraitBinding.recyclerView : landscapeBinding.recyclerView).setAdapter(adapter);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(new int[]{Color.parseColor("#00000000"), Color.parseColor("#99000000")});
        drawable.setShape(0);
        (isPortrait ? portraitBinding.chatBackgroundLayer : landscapeBinding.lChatBg).setBackground(drawable);
    }

    /**
     * Does nothing when the adapter is missing or empty. Otherwise it scrolls to the last row.
     */
    public final void scrollListToBottom(RecyclerView recyclerView) {
        if (chatAdapter != null && chatAdapter.getItemCount() > 0) {
            RecyclerViewScrollHelper.smoothScrollToPosition(recyclerView, chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Once the live is over, the room's chat is no longer followed.
     */
    public final void clearChatState() {
        unregisterLiveObservers();
    }

    public final void handleOnlineRemindText(SpannableStringBuilder builder) {
        showChatTipsAndHide(builder);
    }

    /**
     * Messages that arrive before initChatList or after the page is destroyed are dropped.
     */
    public final void addChatItem(Object item) {
        if (chatAdapter != null && !isPageDestroyed()) {
            chatAdapter.addMessage(item);
            RecyclerViewScrollHelper.smoothScrollToPosition(
                    isPortrait ? portraitBinding.recyclerView : landscapeBinding.recyclerView,
                    chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * The label is forced visible first. The tinted dot is applied only on Android 6.0 and later.
     */
    public void setRedDotColor(int color) {
        if (portraitBinding.netStatusButton.getVisibility() != View.VISIBLE) {
            portraitBinding.netStatusButton.setVisibility(View.VISIBLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Drawable drawable = TextDrawableUtils.tintDrawable(getDrawable(DrawableIds.live_icon_dot_6_dp),
                    portraitBinding.netStatusButton.getCompoundDrawableTintList());
            TextDrawableUtils.setLeftDrawable(portraitBinding.netStatusButton, drawable, color, 6);
        }
    }

    /**
     * Last step of the chain after saveLectureAuthCode. Its result is only logged.
     */
    public final void updateLecturer() {
        LiveDetailResult liveDetail = this.liveDetail;
        liveViewModel.requestLectureUpdate(liveDetail != null ? liveDetail.id : "", bindUntilEvent(ActivityEvent.DESTROY),
                new RequestDialogObserver<LectureUpdateBean>() {
            @Override
            public void showLoading() {
                super.showLoading();
                LogTool.debugWithTag(TAG, "updateLecturer dismissLoading");
            }

            @Override
            public void showLoadingLater() {
                super.showLoadingLater();
                LogTool.debugWithTag(TAG, "updateLecturer showLoading");
            }

            @Override
            public void onNext(LectureUpdateBean bean) {
                super.onNext(bean);
                if (bean != null) {
                    LogTool.debugWithTag(TAG, bean.toString());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                LogTool.debugWithTag(TAG, "updateLecturer onComplete");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogTool.i(TAG, "updateLecturerInfo " + e.toString());
            }
        });
    }

    /**
     * The nickname falls back to the user name. Names over 10 characters are cut, so
     * "abcdefghijkl" becomes "abcdefghij...".
     */
    public final void bindUserInfo(ImageView imageView, TextView textView, String url) {
        String name;
        if (TextUtils.isEmpty(LoginManager.getInstance().getNickName())) {
            name = LoginManager.getInstance().getUserName();
        } else {
            name = LoginManager.getInstance().getNickName();
        }
        textView.setText(name.length() > 10 ? name.substring(0, 10) + "..." : name);
        ImageLoaderHub.getInstance().fromPath(url).placeholder(DrawableIds.live_icon_default).build().with(this)
                .into(imageView);
    }

    /**
     * The cover and title fall back to the live's stored values when the local edits are empty.
     * The overview text is taken from the stored overview. The other fields are sent back
     * unchanged, and only the watch scope is taken from this screen.
     */
    public final void updateOrCreateLiveRequest(RequestDialogObserver<LiveResp<LiveDetailResult>> observer) {
        if (this.liveDetail == null) {
            ToastUtils.makeToast(selfActivity, getString(StringResources.live_prepare_update_live_error)).show();
            return;
        }
        String cover = TextUtils.isEmpty(coverPath) ? this.liveDetail.cover : coverPath;
        String title = TextUtils.isEmpty(liveTitle) ? this.liveDetail.title : liveTitle;
        boolean empty = TextUtils.isEmpty(this.liveDetail.overview);
        String overviewText = "";
        if (!empty) {
            LiveOverview overview = new LiveOverview(this.liveDetail.overview);
            if (!TextUtils.isEmpty(overview.text)) {
                overviewText = overview.text;
            }
        }
        LiveDetailResult liveDetail = this.liveDetail;
        liveViewModel.requestLiveDetailByCourse(liveDetail.id, liveDetail.departmentId, cover, liveDetail.isVod,
                overviewText, liveDetail.startTime, liveDetail.endTime, title, liveDetail.lecturer, watchScope,
                bindUntilEvent(ActivityEvent.DESTROY), observer);
    }

    /**
     * The bar is shown only while pushing. onVoice opens the "more" menu (beauty, camera flip),
     * onAttach opens the "check" menu (sign-in), and onEmoji opens the "share" menu, whose item
     * only shows a fixed toast.
     */
    public final void setupSendBar() {
        (isPortrait ? portraitBinding.bottomBar : landscapeBinding.liveBottomBar).setVisibility(isPushing ? View.VISIBLE : View.GONE);
        registerKeyboardListener();
        (isPortrait ? portraitBinding.bottomBar : landscapeBinding.liveBottomBar)
                .setCallBack(new LiveSendBar.SendBarCallback() {
            private void onCheckItem(String item) {
                if (TextUtils.equals(item, "check_in")) {
                    LivePrepareActivity.this.showSignInPage();
                }
            }

            private void onMoreItem(String item) {
                if (TextUtils.equals(item, "more_beauty")) {
                    LivePopupManager.getInstance().showBeautySettings(LivePrepareActivity.this,
                            LivePrepareActivity.this.getSupportFragmentManager());
                } else if (TextUtils.equals(item, "more_flip")) {
                    binding.liveView.switchCamera();
                }
            }

            private void onShareItem(String item) {
                if (TextUtils.equals(item, "share_welink")) {
                    ToastUtils.makeToast(LivePrepareActivity.this, "\u5f00\u53d1\u4e2d.....").show();
                }
            }

            @Override
            public void onVoice() {
                LivePopupManager.getInstance().showBottomMenu(LivePrepareActivity.this,
                        LivePrepareActivity.this.getSupportFragmentManager(), "more", item -> onMoreItem(item));
            }

            @Override
            public void onTextSend(String content) {
                // With no connection the host gets the network toast and nothing is sent.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.makeToast(LivePrepareActivity.this,
                            LivePrepareActivity.this.getString(StringResources.live_net_error)).show();
                    return;
                }
                String name = TextUtils.isEmpty(LoginManager.getInstance().getNickName())
                        ? LoginManager.getInstance().getUserName() : LoginManager.getInstance().getNickName();
                LivePrepareActivity.this.sendComment(liveDetail.id, liveRoomId, content, name);
            }

            @Override
            public void onAttach() {
                LivePopupManager.getInstance().showBottomMenu(LivePrepareActivity.this,
                        LivePrepareActivity.this.getSupportFragmentManager(), "check", item -> onCheckItem(item));
            }

            @Override
            public void onEmoji() {
                LivePopupManager.getInstance().showBottomMenu(LivePrepareActivity.this,
                        LivePrepareActivity.this.getSupportFragmentManager(), "share", item -> onShareItem(item));
            }
        });
    }

    /**
     * The pushing top bar is the first child of the title bar's second child when that is a
     * RelativeLayout. The update happens only while pushing. Counts below 1 leave the label at its
     * last value.
     */
    public final void updateSeenCount(int count) {
        if (isPageDestroyed()) {
            return;
        }
        if (count < 1) {
            return;
        }
        RelativeLayout layout = null;
        if ((isPortrait ? portraitBinding.titleBar : landscapeBinding.titleBar).getChildCount() >= 2
                && (isPortrait ? portraitBinding.titleBar : landscapeBinding.titleBar).getChildAt(1) instanceof RelativeLayout) {
            layout = (RelativeLayout) (isPortrait ? portraitBinding.titleBar : landscapeBinding.titleBar).getChildAt(1);
        }
        if (layout != null && layout.getChildCount() > 0 && isPushing) {
            LivePushingTopBarBinding.bind(layout.getChildAt(0)).onlineCountText
                    .setText(getString(StringResources.live_room_top_bar_seen_count, "" + count));
        }
    }

    /**
     * The face edit view gets every result first, so it can handle image picks. Then RESULT_OK
     * (−1) for request 100 carries the edited introduction.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        (isPortrait ? portraitBinding.introduceFaceEditView : landscapeBinding.lfeIntroduce)
                .onPickResult(requestCode, resultCode, intent);
        if (resultCode == -1 && requestCode == 100 && intent != null) {
            introduction = intent.getStringExtra("introduction");
        }
    }

    /**
     * liveActive is cleared even if the host later cancels the stop dialog.
     */
    @Override
    public void onBackPressed() {
        liveActive = false;
        onStopLiveOrExit();
    }

    /**
     * ORIENTATION_LANDSCAPE (2) and ORIENTATION_UNDEFINED (0) both switch to the landscape layout,
     * and ORIENTATION_PORTRAIT (1) switches back. Each switch rebuilds the attached container.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int orientation = configuration.orientation;
        if (orientation != 2 && orientation != 0) {
            if (orientation == 1) {
                isPortrait = true;
                refreshLayout();
            }
        } else {
            isPortrait = false;
            refreshLayout();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The screen stays awake during preview and push.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The bindings must exist before initExtra and refreshLayout, which attach and fill them.
        // watchScope is reset to 1 and then replaced by an existing live's scope in initExtra.
        selfActivity = this;
        binding = LiveActivityPrepareBinding.inflate(LayoutInflater.from(this));
        portraitBinding = LiveContainerPrepareBinding.inflate(LayoutInflater.from(this));
        landscapeBinding = LiveContainerPrepareHBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        watchScope = 1;
        initExtra();
        refreshLayout();
        requestPermission();
        setupPushListener();
        NetworkMonitor.getInstance().networkAvailable.observe(this, available -> onNetworkChanged(available));
        initWatchScope();
    }

    /**
     * The camera view is released before the base class tears down.
     */
    @Override
    public void onDestroy() {
        binding.liveView.release();
        liveActive = false;
        super.onDestroy();
        LogTool.debugWithTag(TAG, "onDestroy()");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the accelerometer is released here. The preview keeps running until onStop.
        binding.liveView.releaseAccelerometer();
        LogTool.debugWithTag(TAG, "onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with pausePreview in onStop, so the preview runs only while the screen is
        // visible.
        binding.liveView.resumePreview();
        liveActive = true;
        LogTool.debugWithTag(TAG, "onResume()");
        refreshPlaceholder();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.liveView.pausePreview();
        LogTool.debugWithTag(TAG, "onStop()");
    }

    /**
     * An existing live shows its scheduled start time and a new one shows the current time. The
     * text is visible only for an existing live that is not pushing, and the start button is
     * hidden while pushing.
     */
    public final void refreshStartTimeText() {
        if (hasLiveDetail) {
            (isPortrait ? portraitBinding.pushDescText : landscapeBinding.tvPushDesc)
                    .setText(getString(StringResources.live_prepare_live_start_time) + " "
                    + DateTimeUtils.formatIsoDate(liveDetail.startTime, "MM-dd HH:mm"));
        } else {
            (isPortrait ? portraitBinding.pushDescText : landscapeBinding.tvPushDesc)
                    .setText(getString(StringResources.live_prepare_live_start_time) + " "
                    + DateTimeUtils.formatTime(System.currentTimeMillis(), "MM-dd HH:mm"));
        }
        (isPortrait ? portraitBinding.pushDescText : landscapeBinding.tvPushDesc)
                .setVisibility(!isPushing && hasLiveDetail ? View.VISIBLE : View.GONE);
        (isPortrait ? portraitBinding.playButton : landscapeBinding.tvPlay).setVisibility(isPushing ? View.GONE : View.VISIBLE);
    }

    public final void updateWatcherPop(int count) {
        LiveWatcherListPop watcherListPop = this.watcherListPop;
        if (watcherListPop != null) {
            watcherListPop.setWatcherCount(count);
        }
    }

    /**
     * Example: 3725 s gives 1 h, with remainder 125 giving 2 min and 5 s, shown as "01:02:05".
     * Values of 100 hours or more print all their digits.
     */
    public final void updateElapsedTime(long seconds) {
        long hours = seconds / 3600L;
        long rest = seconds % 3600L;
        long minutes = rest / 60L;
        long secs = rest % 60L;
        String hourText = hours >= 10L ? String.valueOf(hours) : "0" + hours;
        String minuteText = minutes >= 10L ? String.valueOf(minutes) : "0" + minutes;
        String secondText = secs >= 10L ? String.valueOf(secs) : "0" + secs;
        (isPortrait ? portraitBinding.pushTimeButton : landscapeBinding.tvPushTime)
                .setText(hourText + ":" + minuteText + ":" + secondText);
    }

    /**
     * Skipped once the activity is gone. The top bar slot is the title bar's second child when
     * that child is a RelativeLayout, and the elapsed-time label follows isPushing.
     */
    public final void setPushingUi(boolean pushing) {
        if (LiveDisplayUtils.isActivityGone(this)) {
            return;
        }
        setupTopBar((isPortrait ? portraitBinding.titleBar : landscapeBinding.titleBar).getChildCount() >= 2
                && (isPortrait ? portraitBinding.titleBar : landscapeBinding.titleBar).getChildAt(1) instanceof RelativeLayout
                ? (RelativeLayout) (isPortrait ? portraitBinding.titleBar : landscapeBinding.titleBar).getChildAt(1) : null);
        (isPortrait ? portraitBinding.pushTimeButton : landscapeBinding.tvPushTime).setVisibility(isPushing ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the slot from scratch. While not pushing it holds a back arrow. While pushing it
     * holds the host's avatar and name (cut to 10 characters), a seen count starting at "0" that
     * opens the watcher list, and a close icon that goes through onStopLiveOrExit.
     */
    public final void setupTopBar(RelativeLayout layout) {
        if (layout == null) {
            return;
        }
        layout.removeAllViews();
        if (!isPushing) {
            LiveUnpushTopBarBinding unpushBinding = LiveUnpushTopBarBinding.inflate(LayoutInflater.from(this));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            layout.addView(unpushBinding.getRoot(), params);
            unpushBinding.backIcon.setOnClickListener(view -> onBackIconClick(view));
        } else {
            LivePushingTopBarBinding pushingBinding = LivePushingTopBarBinding.inflate(LayoutInflater.from(this));
            ViewUtils2.applyRoundOutline(pushingBinding.userLayer, dpToPx(20.0F));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            layout.addView(pushingBinding.getRoot(), params);
            ViewUtils2.applyRoundOutline(pushingBinding.headLayer, dpToPx(16.5F));
            String name;
            if (TextUtils.isEmpty(LoginManager.getInstance().getNickName())) {
                name = LoginManager.getInstance().getUserName();
            } else {
                name = LoginManager.getInstance().getNickName();
            }
            String shownName = name.length() > 10 ? name.substring(0, 10) + "..." : name;
            pushingBinding.nickText.setText(shownName);
            ImageLoaderHub.getInstance().fromPath(avatarUrl).placeholder(DrawableIds.live_icon_default).build()
                    .with(this).into(pushingBinding.headImage);
            pushingBinding.onlineCountText.setText(getString(StringResources.live_room_top_bar_seen_count, "0"));
            pushingBinding.onlineCountText.setOnClickListener(view -> onOnlineCountClick(view));
            HookOnClickListener.getInstance().setCurrentType("openLive").bindId(pushingBinding.closeImage, "072109");
            pushingBinding.closeImage.setOnClickListener(view -> onCloseClick(view));
        }
    }

    /**
     * Portrait only, because the scope row exists only in the portrait layout.
     */
    public final void refreshWatchScopeText() {
        if (isPortrait) {
            portraitBinding.addWatchScopeText.setText(LiveUtils.getInstance().getWatchScopeText(this, watchScope));
        }
    }

    @Override
    public void initViewModel() {
        liveViewModel = getViewModel(LiveViewModel.class);
        // Chat and operator events use forever observers, so delivery does not depend on this
        // activity's lifecycle state. Remind text and the two counts are bound to the lifecycle.
        chatMsgObserver = msg -> handleChatMsg(msg);
        liveViewModel.chatMsg.observeForever(chatMsgObserver);
        operatorEventObserver = event -> handleOperatorEvent(event);
        liveViewModel.operatorEvent.observeForever(operatorEventObserver);
        liveViewModel.onlineRemindText.observe(this, builder -> handleOnlineRemindText(builder));
        liveViewModel.onlineCount.observe(this, count -> onOnlineCountChanged(count));
        liveViewModel.seenCount.observe(this, count -> onSeenCountChanged(count));
    }

    @Override
    public Fragment getFragment() {
        return FragmentProvider.createFragment(this);
    }

    public final void refreshPlaceholder() {}

    @Override
    public void loadPage(String title) {}

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

    public final void refreshEmptyState() {}
}
