/*
 * Status overlay for the live player: a note label, a cover image, a stop icon and a loading
 * widget, switched according to a status string in a LivePlayStatusModel. Status arrives through
 * setStatus and setCoverData, or through EventBus events on the main thread. Those events reach
 * this view only when bindViews registered it under a LiveBaseActivity. Ended statuses flow
 * through checkEndedStatus into updateEndedStatus, which picks the note text from network state,
 * toggles play controls and may hand the screen back to a hosting LiveMainActivity. setPlayerView
 * must precede setCoverData, since several of its branches call playerView.isPlayGoing().
 */
package com.huawei.android.klt.live.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.databinding.LiveStatusLayoutBinding;
import com.huawei.android.klt.live.player.activity.LiveBaseActivity;
import com.huawei.android.klt.live.player.util.LivePlayStatusModel;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

import app.common.android.base.live.ColorResources;
import app.animation.DrawableIds;
import app.animation.LayoutResources;
import app.animation.StringResources;
import app.image.ImageLoaderHub;
import app.live.util.LiveDisplayUtils;
import app.util.DensityUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 播放状态布局
 *
 */
public class LivePlayStatusTagLayout extends BaseRelativeLayout {

    public static final String TAG = LivePlayStatusTagLayout.class.getSimpleName();
    /**
     * Static, so every instance shares the last mode given to resetMargin; updateEndedStatus
     * reapplies it.
     */
    public static int layoutMode;
    public boolean boolExpired;
    public LiveStatusLayoutBinding binding;
    public LivePlayStatusModel statusModel;
    public String liveType;
    public String coverUrl = "";
    public String roomId;
    public String liveId;
    public boolean playing;
    public PlayingEndListener playingEndListener;
    public LivePlayerView playerView;

    public LivePlayStatusTagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        statusModel = new LivePlayStatusModel();
    }

    private void hideCover() {
        binding.playerCover.setVisibility(GONE);
    }

    @Override
    public void bindViews(View rootView) {
        binding = LiveStatusLayoutBinding.bind(rootView);

        // Outside a LiveBaseActivity, liveType stays null and no events are received, so
        // setPlayControlVisible always takes its non-live branch.
        if (getContext() instanceof LiveBaseActivity) {
            liveType = ((LiveBaseActivity) getContext()).getLiveTypeModel().getType();
            LiveEventBusObserveManager.getInstance().register(this);
            statusModel = ((LiveBaseActivity) getContext()).getPlayStatusModel();
        }
    }

    public void onPlayerPaused() {
        // Acts only while the playing flag is false.
        if (!playing) {
            updateEndedStatus();
        }
    }

    public void checkEndedStatus() {
        LogTool.debugWithTag(TAG, "endedStatus: " + statusModel.getStatus());
        // Only the two ended statuses change the view; any other status just logs.
        if ("expiredEnded".equals(statusModel.getStatus()) || "ended".equals(statusModel.getStatus())) {
            updateEndedStatus();
        }
    }

    public LiveStatusLayoutBinding getBinding() {
        return binding;
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_status_layout;
    }

    public String getStatus() {
        return statusModel.getStatus();
    }

    public void showPreparingStatus() {
        showNote(true);
        // The cast requires the note's background to be a GradientDrawable; any other drawable
        // type throws ClassCastException.
        GradientDrawable bgDrawable = (GradientDrawable) binding.statusNote.getBackground();
        bgDrawable.setColor(getResources().getColor(ColorResources.live_color_player_status_bg));
        binding.statusNote.setBackground(bgDrawable);
        binding.statusNote.setText(getResources().getString(StringResources.live_preparing));
        showCover(true);
    }

    /**
     * 按布局模式重新设置状态提示的位置
     */
    public void resetMargin(int mode) {
        layoutMode = mode;
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // Holds 230 dp converted to pixels, used as the note's top margin in mode 0.
        int dp40 = DensityUtils.dpToPx(getContext(), 230.0F);

        // Mode 0 centers the note horizontally 230 dp from the top, and mode 1 centers it in the
        // parent. Any other mode adds no rule, leaving it wrap-content at the top-left.
        if (mode == 0) {
            layoutParams.topMargin = dp40;
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (mode == 1) {
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        LogTool.debugWithTag(TAG, "resetMargin: " + dp40 + "   " + mode);
        binding.statusNote.setLayoutParams(layoutParams);
    }

    public void setLiveInfo(String liveId, String roomId) {
        // Both ids must be non-empty; otherwise the earlier values are kept rather than cleared.
        if (!StringUtils.isEmpty(liveId) && !StringUtils.isEmpty(roomId)) {
            this.liveId = liveId;
            this.roomId = roomId;
        }
    }

    public void hideStatusTag() {
        // Inside LiveMainActivity, the content layout is made visible and the activity notified
        // before the note is hidden.
        if (getContext() instanceof LiveMainActivity) {
            if (((LiveMainActivity) getContext()).getContentLayout() != null) {
                ((LiveMainActivity) getContext()).getContentLayout().setVisibility(View.VISIBLE);
            }
            ((LiveMainActivity) getContext()).onStatusTagHidden();
        }
        binding.statusNote.setVisibility(GONE);
    }

    /**
     * 显示或隐藏封面图片
     */
    public void showCover(boolean isShow) {
        // Hiding waits 200 ms. The posted hide is not cancelled, so a showCover(true) made within
        // that window is undone when it fires. Showing is immediate and also hides the stop icon.
        if (!isShow) {
            postDelayed(this::hideCover, 200);
        } else {
            binding.playerCover.setVisibility(VISIBLE);
            binding.stopBg.setVisibility(GONE);
            if (isShow && getContext() instanceof Activity) {
                // The cover image is loaded only while LiveDisplayUtils does not report the
                // activity gone.
                if (!LiveDisplayUtils.isActivityGone(((Activity) getContext()))) {
                    // 页面未销毁时 才显示覆盖封面
                    ImageLoaderHub.getInstance()
                        .fromPath(coverUrl).with(getContext())
                        .placeholder(DrawableIds.common_placeholder)
                        .into(binding.playerCover);
                    LogTool.debugWithTag(TAG, "showCover: " + coverUrl);
                }
            }
        }
    }

    public void updateEndedStatus() {
        String status = null;
        // A connected network or status "ended" counts as a real end: the listener fires, the
        // ended text is chosen and controls are hidden. Example: offline with "expiredEnded"
        // leaves status null, shows controls and hides the note below.
        if (NetworkUtils.isConnected() || "ended".equals(statusModel.getStatus())) {
            if (playingEndListener != null) {
                playingEndListener.onPlayingEnd();
            }
            status = getResources().getString(StringResources.live_ended_status);
            setPlayControlVisible(false);
        } else {
            setPlayControlVisible(true);
        }

        // Shows the stop icon with its image cleared, because showDefaultIcon passes -1.
        showDefaultIcon(true, true);

        if (TextUtils.isEmpty(status)) {
            binding.statusNote.setVisibility(GONE);
        } else {
            // ended
            if (getResources().getString(StringResources.live_ended_status).equals(status) && !StringUtils.isEmpty(liveId) && !StringUtils.isEmpty(roomId)) {
                hideStatusTag();
            } else {
                binding.statusNote.setVisibility(VISIBLE);
                if (getContext() instanceof LiveMainActivity && ((LiveMainActivity) getContext()).getContentLayout() != null) {
                    ((LiveMainActivity) getContext()).getContentLayout().setVisibility(View.GONE);
                }
            }

            // Styling, text and margin are applied even when the note was just hidden, so it is
            // ready if shown later.
            GradientDrawable bgDrawable = (GradientDrawable) binding.statusNote.getBackground();
            bgDrawable.setColor(getResources().getColor(ColorResources.live_player_end_status_bg));
            binding.statusNote.setBackground(bgDrawable);
            binding.statusNote.setText(status);

            resetMargin(layoutMode);
        }

        // Every path ends by hiding the cover after the 200 ms delay.
        showCover(false);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        LogTool.debugWithTag(TAG, "onEventMainThread: " + event.action);
        // Events with null data are ignored for all actions.
        if (event.data != null) {
            // 直播状态
            if (TextUtils.equals(event.action, "live_player_status_action")) {
                statusModel.setStatus((String) event.data);
                LogTool.debugWithTag(TAG, "onEventMainThread-----: " + event.data.toString());
                switch (statusModel.getStatus()) {
                    // "ongoing" falls through to checkEndedStatus, which changes nothing for it
                    // because only ended statuses pass that check.
                    case "ongoing":
                        // 播放结束
                    case "ended":
                    case "expiredEnded":
                        checkEndedStatus();
                        break;
                    default:
                        break;
                }
            }

            // The cast assumes this action always carries a Boolean; other types throw
            // ClassCastException.
            if (TextUtils.equals(event.action, "live_online_action") && !((Boolean) event.data)) {
                if (playing) {
                    onPlayerPaused();
                }
            }


            // 预约count end
            if (TextUtils.equals(event.action, "live_calendar_count_end_action") && event.data instanceof Boolean) {
                // true shows the preparing note and cover; false hides the note and the blur
                // layer.
                if ((Boolean) event.data) {
                    showPreparingStatus();
                } else {
                    showNote(false);
                }
            }
        }
    }

    public void setPlayControlVisible(boolean visible) {
        // Records whether a live broadcast has ended, which keeps the no-network view off below.
        boolean isEnded = false;
        // Value comparison: matches whenever liveType equals "live".
        if ("live".equals(liveType)) {
            switch (statusModel.getStatus()) {
                case "ended":
                case "expiredEnded":
                    // For an ended live broadcast, the loading widget can only be hidden here,
                    // never shown.
                    if (!visible) {
                        binding.loadingWidget.setVisibility(GONE);
                    }
                    isEnded = true;
                    break;
                default:
                    isEnded = false;
                    binding.loadingWidget.setVisibility(visible ? VISIBLE : GONE);
                    break;
            }
        } else {
            binding.loadingWidget.setVisibility(visible ? VISIBLE : GONE);
        }

        if (getContext() instanceof LiveMainActivity) {
            // The no-network view shows only when not ended, visibility was requested and the
            // device lacks internet capability. In that case the loading widget is hidden in its
            // place.
            boolean invisible = !isEnded && visible && !NetworkUtils.hasInternetCapability();
            ((LiveMainActivity) getContext()).setNoNetworkVisible(invisible);
            if (invisible) {
                binding.loadingWidget.setVisibility(GONE);
            }
        }
    }

    public void showNote(boolean isShow) {
        LogTool.debugWithTag(TAG, "showNote: " + isShow);
        binding.coverBlur.setVisibility(isShow ? VISIBLE : GONE);
        binding.statusNote.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showDefaultIcon(boolean isShow, boolean show) {
        showIcon(isShow, show, -1);
    }

    /**
     * The stop icon is visible only when both flags are true. output -1 clears the image with a
     * null bitmap; any other value is used as a drawable resource id.
     */
    public void showIcon(boolean isShow, boolean show, int output) {
        boolean showMainBtn = isShow && show;
        binding.stopBg.setVisibility(showMainBtn ? VISIBLE : GONE);
        if (output != -1) {
            binding.stopBg.setImageResource(output);
        } else {
            Bitmap bitmap = null;
            binding.stopBg.setImageBitmap(bitmap);
        }
    }

    /**
     * 开播提醒 是否过期
     *
     * @param boolExpired true:显示等待界面 false: 不显示
     */
    public void setBoolExpired(boolean boolExpired) {
        // Read by setCoverData; when true, not-yet-started statuses also show the preparing note.
        this.boolExpired = boolExpired;
    }

    /**
     * set cover data
     *
     * @param cover coverUrl
     */
    public void setCoverData(String cover) {
        // Stored first because showCover(true) loads whatever coverUrl holds.
        this.coverUrl = cover;
        LogTool.debugWithTag(TAG, "setCoverData: " + statusModel.getStatus() + "  coverUrl: " + cover);
        switch (statusModel.getStatus()) {
            case "ended":
            case "expiredEnded":
                checkEndedStatus();
                showCover(false);
                break;
            case "unknownType":
            case "ongoing":
                // Requires setPlayerView to have been called; the cover is shown only while the
                // player is not yet playing.
                if (!playerView.isPlayGoing()) {
                    showCover(true);
                }
                break;
            case "notStart":
            case "beginning":
            case "expired":
            case "expiredDisplayable":
                // Example: status "notStart", boolExpired true and a player not playing give
                // showPreparingStatus, which shows note, blur and cover, followed by
                // showCover(true), which loads the image again.
                if (boolExpired) {
                    showPreparingStatus();
                }

                if (!playerView.isPlayGoing()) {
                    showCover(true);
                }
                break;
            default:
                break;
        }
    }

    public void setInPlayingEndListener(PlayingEndListener playingEndListener) {
        this.playingEndListener = playingEndListener;
    }

    /**
     * 绑定播放器实例
     */
    public void setPlayerView(LivePlayerView playerView) {
        this.playerView = playerView;
    }

    /**
     * play type
     */
    public void setPlayingType(boolean isPlaying) {
        // Read by onPlayerPaused and by the live_online_action event handling.
        this.playing = isPlaying;
    }

    /**
     * 设置直播和回看状态
     *
     * @param status 状态
     */
    public void setStatus(String status) {
        // Changes only the model; no view is refreshed until setCoverData, checkEndedStatus or an
        // event runs.
        this.statusModel.setStatus(status);
    }


    /**
     * 播放结束
     */
    public interface PlayingEndListener {
        /**
         * Invoked from updateEndedStatus each time its ended branch runs, so it may fire more than
         * once.
         */
        void onPlayingEnd();
    }
}
