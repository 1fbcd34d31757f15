/*
 * Drives the overlay drawn over one short video: author avatar and name, title text, like,
 * comment, share and play counts, a follow button, a linked-content chip, a series label, and a
 * layer of scrolling bullet comments built from the video's comments. A CommentLoader fetches
 * comment pages; its success callback hands each page to refreshDanmaku, which flattens comments
 * and their replies on a background executor in fillDanmakuList, after which loadAvatarDanmaku
 * fetches each avatar and drawDanmaku queues one spanned danmaku per item, spaced 500 ms apart.
 * The methods share pageIndex, cancelled, retryCount, commentList and pendingDanmakus, and a
 * drawing cycle that finishes with nothing pending starts over from page 1. Callers must set a
 * listener with setmListener and data with setVideoData before clicks take effect, start a cycle
 * with loadVideo or reload, and end it with cancelDanmaku or releaseDanmaku.
 */
package com.huawei.android.klt.video.home.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.databinding.VideoViewControllerBinding;
import com.huawei.android.klt.video.home.TopicDetailsActivity;
import com.huawei.android.klt.video.home.bean.CommentListBean;
import com.huawei.android.klt.video.home.bean.DanMakBean;
import com.huawei.android.klt.video.home.bean.RecentReplyList;
import com.huawei.android.klt.video.home.from.LikeFrom;
import com.huawei.android.klt.video.widget.view.QFolderTextView;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.image.HeadIconView;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;

import app.analytics.EventTracker2;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.network.RetrofitClient;
import app.school.bridge.SchoolBridgeHolder;
import app.common.SystemUtil;
import app.async.ExecutorManager;
import app.util.BitmapUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.NetworkUtils;
import app.util.NumUtils;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import d.g.a.b.c2.span.IndentedImageSpan;
import app.widget.util.ToastUtils;
import app.core.route.AppRouter;
import app.base.common.kit.video.ColorResIds;
import app.core.route.DrawableIds;
import app.core.route.ResourceIds;
import app.core.route.StringResources;
import app.mobile.android.main.video.R;
import app.core.route.VideoResIds;
import app.video.api.VideoApi;
import app.video.api.VideoApiUrls;
import app.video.listener.VideoActionListener;
import video.feed.comment.CommentLoader;
import app.base.common.kit.video.widget.span.RoundBackgroundSpan;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Clicks from the views bound in initView arrive through onClick and only take effect once both
 * listener and videoData are set; the other controls get lambdas in bindClickListeners.
 */
public class ControllerView extends RelativeLayout implements View.OnClickListener {
    public HeadIconView avatarView;

    public TextView nicknameView;

    public ImageView likeIcon;

    public ShapeTextView addUrlView;

    public TextView likeCountView;

    public TextView commentCountView;

    public TextView shareCountView;

    public LinearLayout shareLayout;

    public LinearLayout commentLayout;

    public QFolderTextView contentView;

    public ImageView shareIcon;

    public LinearLayout likeLayout;

    public DanmakuView danmakuView;

    public DanmakuContext danmakuContext;

    /**
     * Comment page to request next. loadVideo, reload and drawingFinished reset it to 1, and the
     * prefetch in fillDanmakuList raises it. Page 1 is special: refreshDanmaku clears the screen
     * on an empty page 1, and onSuccess waits 4100 ms before showing page 1.
     */
    public int pageIndex = 1;

    /**
     * Set by setViewIsVisible; while true most controls are hidden, setCourseUrlResources and
     * setLandscapeView do nothing, and onSuccess pauses the danmaku unless fullScreen is also set.
     */
    public boolean hidden;

    public LikeClickListener likeClickListener;

    public SmallVideoDataDto videoData;

    public CommentLoader presenter;

    public BaseDanmakuParser danmakuCacheFactory;

    /**
     * Flattened items of the page being drawn. fillDanmakuList rebuilds it while holding lock, and
     * loadVideo clears it under the same lock.
     */
    public List<DanMakBean> danmakuList = new ArrayList<>();

    /**
     * Items sent to the danmaku view but not yet reported as shown. Background threads add to it
     * (fillDanmakuList through loadAvatarDanmaku) while danmaku callbacks iterate and remove from
     * it; a copy-on-write list lets danmakuShown remove entries inside its for-each loop without a
     * ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<DanMakBean> pendingDanmakus = new CopyOnWriteArrayList<>();

    /**
     * Holds only the single random tip added by addRandomTip; stopPresenter replays it through
     * refreshDanmaku.
     */
    public List<CommentListBean> commentList = new ArrayList<>();

    public String videoId;

    /**
     * Retries left after a failed comment request. Starting from 3, failures take it to 2, 1, 0
     * and each schedules a retry; the fourth failure in a row takes it to -1 and stops. Any
     * success sets it back to 3.
     */
    public int retryCount = 3;

    /**
     * Written only by setDanmakLayoutParams. It lets paused-while-hidden danmaku keep running and
     * blocks danmaku clicks from opening comments.
     */
    public boolean fullScreen;

    public VideoViewControllerBinding binding;

    /**
     * Once hideSeries sets it, the series label stays gone; no code shown here clears it.
     */
    public boolean seriesHidden;

    /**
     * Keeps fillDanmakuList and loadVideo from both touching danmakuList at once. Because
     * fillDanmakuList holds it for its whole loop, loadVideo waits until a running pass ends.
     */
    public final Object lock = new Object();

    /**
     * Written by openAuthorPage from the org flag and passed to AppRouter.openUserSpace.
     */
    public int userType;
    /**
     * Stop flag read by the loop and the prefetch in fillDanmakuList and by refreshDanmaku.
     * cancelDanmaku, releaseDanmaku and setDanmuVisibility with a non-VISIBLE value set it;
     * loadVideo and reload clear it.
     */
    public boolean cancelled = false;

    public VideoActionListener listener;

    /**
     * Created in initDanmaku on the thread that builds the view. It delays the application of
     * loaded comments, and every message on it is removed on reload, loadVideo and releaseDanmaku.
     * It is null after releaseDanmaku.
     */
    public Handler handler;

    /**
     * Used for layout inflation. initView sets up the bindings, the click listeners and the
     * danmaku engine. initDanmaku casts the context to Activity, so the view must be built with an
     * Activity context or that cast throws.
     */
    public ControllerView(Context context, AttributeSet paramAttributeSet) {
        super(context, paramAttributeSet);
        initView();
    }

    /**
     * A single Runnable instance so that removeCallbacks in cancelLoadComments can find and drop
     * the copy that scheduleLoadComments posted.
     */
    public final Runnable loadCommentsTask = () -> loadComments();

    /**
     * Drops only a load that is still waiting in the view's message queue; a request already
     * handed to the presenter carries on.
     */
    public void cancelLoadComments() {
        removeCallbacks(loadCommentsTask);
    }

    /**
     * Tells the listener loading is off, then brings the controls back with
     * setViewIsVisible(false); onFullScreenClick does the reverse.
     */
    private void onCollapseClick(View v) {
        if (listener != null) {
            listener.onLoadingChanged(false);
        }
        EventTracker2.getInstance().trackClick("100103", binding.cancelFullScreen);
        setViewIsVisible(false);
    }

    /**
     * Ignores rapid repeat taps and, without a network, shows the no-network toast and returns
     * before tracking or opening the series.
     */
    private void onSeriesClick(View v) {
        if (ClickUtils.isFastClick()) return;
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(getContext(),
                getResources().getString(StringResources.video_small_no_net_work)).show();
            return;
        }
        EventTracker2.getInstance().trackClick("100104", binding.seriesText);
        onSeriesOpen();
    }

    /**
     * followAuthor does its own network check, so the click is tracked even when no follow request
     * goes out.
     */
    private void onFollowClick(View v) {
        followAuthor();
        EventTracker2.getInstance().trackClick("100113", binding.followButton);
    }

    /**
     * Hands the current video and the landscape icon view to the listener; nothing happens before
     * setVideoData or setmListener.
     */
    private void onItemClick(View v) {
        if (videoData != null && listener != null) {
            listener.onCoverLoaded(videoData, binding.landscapeIcon);
        }
    }

    /**
     * Tapping the comment-input text opens input through listener.onItemDelete with the current
     * video. Before that, if the stored DANMUCLOSE flag reads false, the layer is toggled so the
     * flag becomes true and the open-input prompt is shown.
     */
    private void onDanmakuInputClick(View v) {
        if (videoData == null) return;
        if (listener == null) return;
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(getContext(),
                getResources().getString(StringResources.video_small_no_net_work)).show();
            return;
        }
        // Read with a default of true, so a fresh install skips the toggle here.
        boolean openBarrage = PreferenceUtils.readBoolean("video", "DANMUCLOSE", true);
        if (!openBarrage) {
            toggleDanmaku(v, getContext().getResources().getString(StringResources.video_home_danmaku_open_input));
        }
        listener.onItemDelete(videoData);
    }

    /**
     * Flips the stored danmaku flag on each tap; toggleDanmaku shows this string only when the new
     * state is on.
     */
    private void onDanmakuDisabledClick(View v) {
        toggleDanmaku(v, getContext().getResources().getString(StringResources.video_share_is_danmuk));
    }

    /**
     * Guards for rapid taps, missing data or listener, and no network come first; only then is the
     * tap tracked and listener.onItemEdit called.
     */
    private void onViewCountClick(View v) {
        if (ClickUtils.isFastClick()) return;
        if (videoData == null) return;
        if (listener == null) return;
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(getContext(),
                getResources().getString(StringResources.video_small_no_net_work)).show();
            return;
        }
        EventTracker2.getInstance().trackClick("100130", v);
        listener.onItemEdit(videoData);
    }

    /**
     * Requests the current page as a non-refresh load; without a presenter, which initDanmaku
     * creates, it does nothing.
     */
    private void loadComments() {
        if (this.presenter != null) {
            this.presenter.loadComments(this.videoId, this.pageIndex, false);
        }
    }

    /**
     * Sets the plain share drawable, then pulses it. An AnimationSet plays its children together,
     * so the grow and shrink scales run at once over the set's 1000 ms; the 6-argument
     * ScaleAnimation constructor takes its 50, 50 pivot as absolute pixels from the icon's
     * top-left corner.
     */
    private void startShareAnimation() {
        if (shareIcon != null) {
            shareIcon.setImageDrawable(getResources().getDrawable(DrawableIds.video_common_share));
            AnimationSet animationSet = new AnimationSet(false);
            ScaleAnimation scaleLarge = new ScaleAnimation(0.7f, 1.4f, 0.7f, 1.4f, 50f, 50f);
            ScaleAnimation scaleSmall = new ScaleAnimation(1.4f, 0.7f, 1.4f, 0.7f, 50f, 50f);
            scaleLarge.setRepeatCount(2);
            scaleSmall.setRepeatCount(2);
            animationSet.addAnimation(scaleLarge);
            animationSet.addAnimation(scaleSmall);
            animationSet.setDuration(1000);
            shareIcon.startAnimation(animationSet);
        }
    }

    /**
     * Posted 2000 ms after scheduleShareAnimation and removed by cancelShareAnimation, which also
     * restores the filled icon.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final Runnable shareAnimationTask = () -> startShareAnimation();

    /**
     * Same path as the avatar tap; only the view reported to tracking differs.
     */
    private void onNicknameClick(SmallVideoDataDto smallVideoData, View view) {
        openAuthorPage(smallVideoData, view);
        EventTracker2.getInstance().trackClick("100112", this.nicknameView);
    }

    /**
     * Tracks folding and unfolding of the title text under separate event ids chosen by isFolder.
     */
    private void onFolderSpanClick(boolean isFolder) {
        EventTracker2.getInstance().trackClick(isFolder ? "100126" : "100125", this.contentView);
    }

    /**
     * Opens the topic page with the video status. Its title is the video's only tag when there is
     * exactly one, otherwise the clicked link text: tags ["a"] give "a", while tags ["a","b"] or
     * null give content.
     */
    private void onTopicClick(SmallVideoDataDto videoData, final String content) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(getContext(),
                getResources().getString(StringResources.video_small_no_net_work)).show();
            return;
        }

        EventTracker2.getInstance().trackClick("100128", this.contentView);
        Intent intent = new Intent(getContext(), TopicDetailsActivity.class);
        intent.putExtra("video_home_topic_status", videoData.getStatus());
        if (videoData.getTag() != null && videoData.getTag().size() == 1) {
            intent.putExtra("video_home_topic_title", videoData.getTag().get(0));
        } else {
            intent.putExtra("video_home_topic_title", content);
        }
        getContext().startActivity(intent);
    }

    private void onAvatarClick(SmallVideoDataDto smallVideoData, View view) {
        openAuthorPage(smallVideoData, view);
        EventTracker2.getInstance().trackClick("100112", this.avatarView);
    }

    /**
     * Static accessors like this one and those below let the anonymous callbacks in initDanmaku
     * and loadAvatarDanmaku reach fields through the outer instance.
     */
    public static DanmakuView getDanmakuViewOf(ControllerView controllerView) {
        return controllerView.danmakuView;
    }

    public static BaseDanmakuParser getDanmakuCacheFactoryOf(ControllerView controllerView) {
        return controllerView.danmakuCacheFactory;
    }

    /**
     * Runs on the executor thread that refreshDanmaku posts to, under lock. It first flattens each
     * comment and then its recent replies into danmakuList, with author replies prefixed by a
     * localized label. It then shortens each item and queues it with its index as the time offset.
     * Example: 15 comments with 5 replies in all give 20 items; at j = 10 there are 10 left, so
     * page 2 is requested once as a refresh.
     */
    private void fillDanmakuList(final List<CommentListBean> payload) {
        synchronized (lock) {
            int commentCount;

            // Each call starts from an empty list, so items left from an earlier page are not
            // drawn again.
            danmakuList.clear();
            commentCount = payload.size();
            int i = 0;
            boolean finishRequest = false;
            while (i < commentCount && !payload.isEmpty()) {
                DanMakBean danMakBean = new DanMakBean();
                danMakBean.setContent(payload.get(i).getContent());
                danMakBean.setImageUrl(payload.get(i).getFromUserUrl());
                danMakBean.setAuthor(false);
                danMakBean.setRandom(payload.get(i).isRandom());
                danmakuList.add(danMakBean);
                // Replies are added directly after their parent, so in time order they follow it
                // at the next 500 ms steps.
                RecentReplyList recentReplyList = payload.get(i).getRecentReplyList();
                if (recentReplyList != null) {
                    for (int k = 0; k < recentReplyList.getRepliesList().size(); k++) {
                        boolean isAuthor = recentReplyList.getRepliesList().get(k).isAuthor;
                        DanMakBean danMakReBean = new DanMakBean();
                        // Author replies get the localized author-reply string put in front of the
                        // reply text; isAuthor is also stored on the bean.
                        if (isAuthor) {
                            danMakReBean.setContent(getContext().getResources().getString(StringResources.video_danmuk_author_reply) +
                                recentReplyList.getRepliesList().get(k).getReplyContent());
                        } else {
                            danMakReBean.setContent(recentReplyList.getRepliesList().get(k).getReplyContent());
                        }
                        danMakReBean.setImageUrl(recentReplyList.getRepliesList().get(k).getReplyUserUrl());
                        danMakReBean.setAuthor(recentReplyList.getRepliesList().get(k).isAuthor);
                        danmakuList.add(danMakReBean);
                    }
                }
                i++;
            }
            // From here on the count means flattened items, comments plus replies, not payload
            // size.
            commentCount = danmakuList.size();

            // The loop checks cancelled on each pass, so cancelDanmaku or releaseDanmaku stops
            // queuing partway through a page.
            for (int j = 0; (j < commentCount) && !cancelled; j++) {
                if (j < danmakuList.size() && danmakuList.size() > 0) {
                    DanMakBean danMakBean = danmakuList.get(j);
                    String contentStr = danMakBean.getContent();
                    // Anything longer than 30 characters keeps its first 31 and gains "...": a
                    // 40-character text becomes 34 characters, and a 31-character text keeps all
                    // 31 plus the ellipsis. The bean is updated too, so danmakuShown later
                    // compares against the shortened text.
                    if (contentStr.length() > 30) {
                        contentStr = contentStr.substring(0, 31) + "...";
                        danMakBean.setContent(contentStr);
                    }

                    // Index j sets the display time in drawDanmaku, spreading items 500 ms apart;
                    // false means a first draw, so the bean is added to pendingDanmakus.
                    loadAvatarDanmaku(danMakBean, j, (byte) 0, false);
                    // Items not yet queued, counting this one.
                    int reservedCount = commentCount - j;
                    // A page of exactly 15 is taken as full, so the next page is requested once
                    // when 10 or fewer items are left; shorter pages never prefetch. The result
                    // comes back through onSuccess and refreshDanmaku.
                    if (payload.size() == 15 && reservedCount <= 10 && !finishRequest) {
                        finishRequest = true;
                        pageIndex += 1;
                        if (!cancelled && this.presenter != null) {
                            this.presenter.loadComments(videoId, pageIndex, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets the Glide callbacks in loadAvatarDanmaku reach drawDanmaku on the outer instance.
     */
    public static void addDanmakuFrom(
        ControllerView controllerView,
        IndentedImageSpan indentedImageSpan, String s, BaseDanmaku d_2, byte b1, int i) {
        controllerView.drawDanmaku(indentedImageSpan, s, d_2, b1, i);
    }

    public static int getPageIndexOf(ControllerView controllerView) {
        return controllerView.pageIndex;
    }

    /**
     * Returns the value just set.
     */
    public static int setPageIndexOf(ControllerView controllerView, int i) {
        controllerView.pageIndex = i;
        return i;
    }

    public static SmallVideoDataDto getVideoDataOf(ControllerView controllerView) {
        return controllerView.videoData;
    }

    public static boolean isFullScreenOf(ControllerView controllerView) {
        return controllerView.fullScreen;
    }

    public static VideoActionListener getListenerOf(ControllerView controllerView) {
        return controllerView.listener;
    }

    public static int getRetryCountOf(ControllerView controllerView) {
        return controllerView.retryCount;
    }

    public static int setRetryCountOf(ControllerView controllerView, int i) {
        controllerView.retryCount = i;
        return i;
    }

    /**
     * Post-decrement: returns the count before it drops, and onFailure reads the new value
     * separately.
     */
    public static int decrementRetryCountOf(ControllerView controllerView) {
        return controllerView.retryCount--;
    }

    public static Handler getHandlerOf(ControllerView controllerView) {
        return controllerView.handler;
    }

    /**
     * Sends the loaded page to refreshDanmaku; used by applyComments inside initDanmaku.
     */
    public static void updateCommentsOf(ControllerView controllerView, List<CommentListBean> comments) {
        controllerView.refreshDanmaku(comments);
    }

    /**
     * Calls stopPresenter, which replays commentList (the random tip), not the loaded page.
     */
    public static void refreshDanmakuOf(ControllerView controllerView) {
        controllerView.stopPresenter();
    }

    /**
     * INVISIBLE rather than GONE keeps the share column's space in the layout while hidden.
     */
    private void setShareVisibility(boolean isHidden) {
        if (shareLayout == null) return;
        if (isHidden) {
            shareLayout.setVisibility(View.INVISIBLE);
        } else {
            shareLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports loading on to the listener, then hides the controls through setViewIsVisible(true).
     */
    private void onFullScreenClick(View v) {
        if (listener != null) {
            listener.onLoadingChanged(true);
        }
        EventTracker2.getInstance().trackClick("100102", binding.fullScreen);
        setViewIsVisible(true);
    }

    /**
     * Only pauses the head-layout animation; danmaku is left alone. bindAttachListener calls it on
     * detach.
     */
    public void pausePresenter() {
        this.binding.headPlayAnimation.pauseAnimation();
    }

    /**
     * Reads the stored DANMUCLOSE flag, stores its negation without waiting, and posts VISIBLE
     * when the new value is true and GONE otherwise. Example: stored true becomes false, GONE is
     * broadcast and the close toast shows. The toast uses the application context so it does not
     * depend on this view's window.
     */
    public final void toggleDanmaku(View v, final String openPrompt) {
        boolean isDanmakuOpen = !PreferenceUtils.readBoolean("video", "DANMUCLOSE", true);
        PreferenceUtils.saveBooleanAsync("video", "DANMUCLOSE", isDanmakuOpen);
        boolean visible = isDanmakuOpen;
        int vis = visible ? View.VISIBLE : View.GONE;
        EventBusHelper.post(new EventBusData("VIDEO_DANMU_VISIBILITY", vis));

        ToastUtils.makeToast(getContext().getApplicationContext(), visible ? openPrompt :
            getContext().getResources().getString(StringResources.video_share_close_danmuk)).show();
        EventTracker2.getInstance().trackClick(visible ? "100111" : "100110", v);
    }

    /**
     * A stored true selects the open drawable and false the close drawable, the same mapping
     * initView uses.
     */
    public void refreshDanmakuIcon() {
        boolean isDanmuClose = PreferenceUtils.readBoolean("video", "DANMUCLOSE", true);
        int iconId = isDanmuClose ? DrawableIds.video_common_danmaku_open :
            DrawableIds.video_common_danmaku_close;

        binding.danmakuIcon.setImageResource(iconId);
    }

    /**
     * Needs non-null videoData; handleLikeClick checks that before calling. It branches on the
     * current flag, updates icon, count text and server, then flips the flag last so the branch
     * and the request both saw the old state. The vibrate call needs the VIBRATE permission in the
     * manifest.
     */
    @SuppressLint("MissingPermission")
    public void doLike(View view, boolean isDoubleEvent) {
        // A negative count from the server is raised to 0 first, so a like shows 1 and not 0.
        if (this.videoData.getLikeCount() < 0) {
            this.videoData.setLikeCount(0L);
        }
        // Like branch: count + 1 and like_flag 1; likeClickListener hears only likes, not unlikes.
        if (!this.videoData.getLikeFlag()) {
            likeIcon.setImageResource(DrawableIds.video_diged_icon);
            this.videoData.setLikeCount(this.videoData.getLikeCount() + 1);
            likeCountView.setText(countText(StringResources.host_share_card_like_count, this.videoData.getLikeCount()));
            sendLikeRequest(1, this.videoData.getId(), "smallVideo", this.videoData.getAuthorId());

            // Vibrate for 100 milliseconds
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);

            if (likeClickListener != null) likeClickListener.onLikeChanged(isDoubleEvent);
        } else {
            // Unlike branch: count − 1 and like_flag 0. At 0 or below the placeholder string shows
            // instead of a number; liking a count of 1 then unliking shows the placeholder.
            likeIcon.setImageResource(DrawableIds.video_dig_icon);
            this.videoData.setLikeCount(this.videoData.getLikeCount() - 1);
            likeCountView.setText(this.videoData.getLikeCount() > 0 ? countText(StringResources.host_share_card_like_count, Math.max(this.videoData.getLikeCount(), 0)) :
                getContext().getResources().getString(StringResources.video_home_like_count));
            sendLikeRequest(0, this.videoData.getId(), "smallVideo", this.videoData.getAuthorId());
        }
        // Flipped only after both branches have read the old value.
        this.videoData.setLikeFlag(!this.videoData.getLikeFlag());
    }

    /**
     * Single tap toggles; double tap only likes. Traced: single on unliked notifies true and
     * likes; single on liked logs, then unlikes; double on unliked notifies true and likes; double
     * on liked notifies false and returns without unliking.
     */
    public void handleLikeClick(View v, boolean isDoubleEvent) {
        if (!(listener != null && videoData != null)) return;

        if (!videoData.getLikeFlag() || isDoubleEvent) {
            listener.onLikeStateChanged(!videoData.getLikeFlag(), v);
        } else {
            LogTool.debug("onLikeClick-->");
        }

        if (isDoubleEvent) {
            if (videoData.getLikeFlag()) return;
        }
        doLike(v, isDoubleEvent);
    }

    /**
     * Pauses only once the view is prepared, and then also drops any waiting comment load so no
     * new page arrives while paused.
     */
    public void pauseDanmaku() {
        if (danmakuView == null) return;
        if (danmakuView.isPrepared()) {
            danmakuView.pause();
            cancelLoadComments();
        }
    }

    /**
     * Besides dropping the waiting task, resets the icon to the filled drawable, so a cancelled
     * pulse never leaves the plain icon showing.
     */
    public void cancelShareAnimation() {
        removeCallbacks(shareAnimationTask);
        resetShareIcon();
    }

    public ShapeLinearLayout getLandscapeView() {
        return binding.landscapeLayout;
    }

    /**
     * Reports GONE when the binding holds no landscape view.
     */
    public int getLandscapeViewVisible() {
        if (binding.landscapeLayout != null) {
            return binding.landscapeLayout.getVisibility();
        } else {
            return GONE;
        }
    }

    public LinearLayout getShareLayout() {
        return shareLayout;
    }

    public SmallVideoDataDto getVideoData() {
        return videoData;
    }

    /**
     * Restarts the comment cycle for the stored video; videoData must be non-null. It differs from
     * loadVideo in keeping danmakuList and commentList until addRandomTip replaces the latter.
     * Handler messages are removed so page comments still waiting from before do not land on the
     * fresh screen.
     */
    public void reload() {
        cancelled = false;
        pendingDanmakus.clear();
        this.pageIndex = 1;
        // Reads the id field straight from the data object rather than through a getter.
        this.videoId = this.videoData.id;
        if (danmakuView != null) {
            danmakuView.clearDanmakusOnScreen();
            danmakuView.removeAllDanmakus(true);
        }
        addRandomTip();
        // removeCallbacksAndMessages(null) removes every pending message, including delayed
        // applyComments posts from onSuccess.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        if (presenter != null) {
            presenter.loadComments(videoId, pageIndex, false);
        }
    }

    /**
     * Starts a fresh cycle for videoId: resets cancelled and page 1, clears every list, the screen
     * and the queued danmaku, adds one random tip and requests page 1. Clearing danmakuList waits
     * on lock until any running fillDanmakuList pass is done.
     */
    public void loadVideo(final String videoId) {
        cancelled = false;
        // This blocks the calling thread for as long as a background fill holds lock.
        synchronized (lock) {
            if (danmakuList != null) danmakuList.clear();
        }
        pendingDanmakus.clear();
        commentList.clear();
        this.pageIndex = 1;
        this.videoId = videoId;
        if (danmakuView != null) {
            danmakuView.clearDanmakusOnScreen();
            danmakuView.removeAllDanmakus(true);
        }
        addRandomTip();
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        if (presenter != null) {
            presenter.loadComments(videoId, pageIndex, false);
        }
    }

    /**
     * Serializes a LikeFrom with Gson and posts it asynchronously through Retrofit's enqueue;
     * callbacks only log the result, and the local like state from doLike stays whatever the
     * outcome.
     */
    public void sendLikeRequest(int likeFlag, String resourceId, String resourceType, String ownerId) {
        LikeFrom likeBean = new LikeFrom();
        likeBean.like_flag = likeFlag;
        likeBean.resource_id = resourceId;
        likeBean.resource_type = resourceType;
        likeBean.module_id = "kownledge";
        likeBean.owner_id = ownerId;
        // like_flag is 1 for like and 0 for unlike, as doLike passes them.
        String jsonBean = new Gson().toJson(likeBean);
        final String api = VideoApiUrls.getLikedUrl();
        RetrofitClient.getInstance().create(VideoApi.class)
            .postByUrl(api, jsonBean).enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LogTool.infoWithTag("ControllerView", "onFailure");
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        LogTool.infoWithTag("ControllerView", "successful");
                    } else {
                        LogTool.infoWithTag("ControllerView", "onFailure");
                    }
                }
            });
    }

    /**
     * Reads videoData's author id, so it needs non-null data. The self check comes first: your own
     * video always gets the outlined self label whatever isFollow says. Otherwise following gets
     * the outlined style and not following a filled one.
     */
    public void updateFollowButton(final boolean isFollow) {
        String currentId = LoginManager.getInstance().getUserId();
        if (!StringUtils.isEmpty(currentId) && currentId.equals(videoData.getAuthorId())) {
            binding.followButton.setText(StringResources.video_controller_self);
            binding.followButton.setStrokeColor(getResources().getColor(ColorResIds.video_50fff));
            binding.followButton.setFillColor(getResources().getColor(ColorResIds.host_transparent));
            binding.followButton.setStrokeWidth(DensityUtils.dp2px(getContext(), 1f));
            binding.followButton.setTextColor(getResources().getColor(ColorResIds.video_white));
        } else {
            if (isFollow) {
                binding.followButton.setText(StringResources.video_focus_status1);
                binding.followButton.setStrokeColor(getResources().getColor(ColorResIds.video_50fff));
                binding.followButton.setFillColor(getResources().getColor(ColorResIds.host_transparent));
                binding.followButton.setStrokeWidth(DensityUtils.dp2px(getContext(), 1f));
                binding.followButton.setTextColor(getResources().getColor(ColorResIds.video_white));
            } else {
                // Not-following state uses the same color resource for stroke and fill, making it
                // a solid button.
                binding.followButton.setText(StringResources.video_focus_status0);
                binding.followButton.setStrokeWidth(DensityUtils.dp2px(getContext(), 1f));
                binding.followButton.setStrokeColor(getResources().getColor(ColorResIds.video_FFFF450D));
                binding.followButton.setFillColor(getResources().getColor(ColorResIds.video_FFFF450D));
                binding.followButton.setTextColor(getResources().getColor(ColorResIds.video_white));
            }
        }
    }

    /**
     * Sets cancelled so a background fill stops, then pauses, releases and nulls the danmaku view
     * and nulls handler. Afterwards the methods that check danmakuView do nothing, and onSuccess
     * returns early; only another initDanmaku would bring the layer back.
     */
    public void releaseDanmaku() {
        if (this.danmakuView != null) {
            cancelled = true;
            this.danmakuView.pause();
            this.danmakuView.release();
            this.danmakuView = null;
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        pendingDanmakus.clear();
    }

    public void collapseContent() {
        this.contentView.collapse();
    }

    /**
     * Replaces commentList with one random tip flagged as random, which selects the tip icon in
     * loadAvatarDanmaku. SecureRandom.nextInt(n) returns 0 to n−1 and throws
     * IllegalArgumentException when the array is empty.
     */
    public final void addRandomTip() {
        commentList.clear();
        String[] tips = getResources().getStringArray(VideoResIds.video_dan_mak_tips);
        int randomIndex = new SecureRandom().nextInt(tips.length);
        if (randomIndex < tips.length) {
            CommentListBean tipComment = new CommentListBean();
            tipComment.setContent(tips[randomIndex]);
            tipComment.setRandom(true);
            commentList.add(tipComment);
        }
    }

    /**
     * Builds one danmaku for a bean. It adds the bean to pendingDanmakus unless isRedraw, then
     * draws either with a fetched round avatar or with a local icon. It does nothing when
     * danmakuContext or danmakuView is null or no danmaku can be made. idx and type pass through
     * to drawDanmaku for time and priority.
     */
    public void loadAvatarDanmaku(DanMakBean danMakBean, int idx, byte type, boolean isRedraw) {
        if (null == this.danmakuContext) {
            return;
        }
        // Re-applies the spanned cache stuffer to the shared context on each call before a danmaku
        // is created from it.
        this.danmakuContext.setCacheStuffer(new SpannedCacheStuffer(), null);
        BaseDanmaku danmaku = this.danmakuContext.mDanmakuFactory.createDanmaku(1);
        if (danmaku == null || this.danmakuView == null) {
            return;
        }

        final int size = DensityUtils.dp2px(getContext(), 18);
        final float radius = DensityUtils.dp2pxFloat(this.getContext(), 4);
        // Redraws from drawingFinished pass true so the same bean is not added to the pending list
        // twice.
        if (!isRedraw) {
            pendingDanmakus.add(danMakBean);
        }
        // Only a non-empty string matching Android's WEB_URL pattern is fetched; anything else
        // goes to the synchronous local-icon branch.
        if (!StringUtils.isEmpty(danMakBean.getImageUrl()) &&
            Patterns.WEB_URL.matcher(danMakBean.getImageUrl()).matches()) {
            // Requests an 80×80 server-resized image, skips the memory cache and keeps everything
            // in the disk cache.
            RequestBuilder<Bitmap> options = Glide.with(getContext())
                .asBitmap()
                .load(danMakBean.getImageUrl() + "?x-image-process=" + "image/resize,w_80,h_80/quality,Q_80")
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
            options.placeholder(DrawableIds.video_common_default_avatar).error(DrawableIds.video_common_default_avatar)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                  @Nullable Transition<? super Bitmap> transition) {
                        // Bails out when the host Activity is finishing, so no danmaku is added to
                        // a closing screen; the cast again assumes an Activity context.
                        if (getContext() == null) {
                            return;
                        }
                        if (((Activity) getContext()).isFinishing()) {
                            return;
                        }
                        // Scaled to an 18 dp square and cropped round, with the span given a 4 dp
                        // radius.
                        Bitmap resizedBitmap = BitmapUtils.scale(resource, size, size);
                        resizedBitmap = BitmapUtils.toRound(resizedBitmap);
                        IndentedImageSpan indentedImageSpan = new IndentedImageSpan(getContext(),
                            resizedBitmap, 2, (int) radius);
                        addDanmakuFrom(ControllerView.this, indentedImageSpan, danMakBean.getContent(),
                            danmaku, type, idx);
                    }

                    @Override
                    public void onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On a failed fetch, random tips get the tip icon and comments the default
                        // avatar, the same choice as the no-URL branch.
                        if (SystemUtil.isActivityDestroyed(getContext())) return;
                        IndentedImageSpan imgSpan = new IndentedImageSpan(getContext(), danMakBean.isRandom() ?
                            DrawableIds.video_common_dammak_tip : DrawableIds.video_common_default_avatar,
                            2, (int) radius);
                        addDanmakuFrom(ControllerView.this, imgSpan, danMakBean.getContent(),
                            danmaku, type, idx);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        } else {
            // No usable URL: the local icon is drawn at once on the calling thread instead of
            // through a Glide callback.
            IndentedImageSpan indentedImageSpan = new IndentedImageSpan(getContext(),
                danMakBean.isRandom() ? DrawableIds.video_common_dammak_tip : DrawableIds.video_common_default_avatar,
                2, (int) radius);
            drawDanmaku(indentedImageSpan, danMakBean.getContent(), danmaku, type, idx);
        }
    }

    /**
     * Shows the landscape button only for wider-than-tall videos, reading "width*height".
     * "1920*1080" shows it; "720*1280" hides it. A value like "1920x1080" splits into one part, so
     * values[1] throws and the catch hides it; non-numeric parts throw NumberFormatException with
     * the same result.
     */
    public final void updateOrientationLayout() {
        if (videoData == null || StringUtils.isEmpty(videoData.getResolution())) {
            binding.landscapeLayout.setVisibility(GONE);
            return;
        }
        try {
            String resolution = videoData.getResolution();
            String[] values = resolution.split("\\*");
            int width = Integer.parseInt(values[0]);
            int height = Integer.parseInt(values[1]);
            if (width > height) {//横向
                binding.landscapeLayout.setVisibility(VISIBLE);
            } else {
                binding.landscapeLayout.setVisibility(GONE);
            }
        } catch (Exception e) {
            binding.landscapeLayout.setVisibility(GONE);
        }
    }

    /**
     * Dispatch for the views bound in initView. Like needs login through SchoolBridgeHolder and a
     * network; comment and link need a network; share has no network check. Nothing happens before
     * both listener and videoData are set.
     */
    @Override
    public void onClick(View v) {
        if (listener == null || videoData == null) return;
        int id = v.getId();
        // setVideoData later replaces this view's click listener with onAvatarClick, so this
        // branch only runs before data is set.
        if (id == ResourceIds.iv_head) {
            listener.onEmpty();
        } else if (id == ResourceIds.ll_like || id == ResourceIds.iv_like) {
            // Not logged in: starts login and drops the tap rather than liking after login.
            if (!SchoolBridgeHolder.getInstance().isLoggedIn()) {
                SchoolBridgeHolder.getInstance().login(getContext(), null);
                return;
            }

            if (!NetworkUtils.isConnected()) {
                ToastUtils.makeToast(getContext(),
                    getResources().getString(StringResources.video_small_no_net_work)).show();
                return;
            }
            EventTracker2.getInstance().trackClick("100105", v);
            handleLikeClick(binding.likeIcon, false);
        } else if (id == ResourceIds.ll_comment) {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.makeToast(getContext(),
                    getResources().getString(StringResources.video_small_no_net_work)).show();
                return;
            }
            EventTracker2.getInstance().trackClick("100107", commentLayout);
            // The comment button calls onShare with id, author id and "smallVideo"; a danmaku tap
            // in initDanmaku does the same.
            listener.onShare(videoData.getId(), videoData.getAuthorId(), "smallVideo");
        } else if (id == ResourceIds.tv_sharecount || id == ResourceIds.iv_share) {
            EventTracker2.getInstance().trackClick("100108", shareLayout);
            listener.onItemMenuClick(videoData, v);
        } else if (id == ResourceIds.tvAddUrl) {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.makeToast(getContext(),
                    getResources().getString(StringResources.video_small_no_net_work)).show();
                return;
            }
            EventTracker2.getInstance().trackClick("100115", addUrlView);
            // The linked-content chip passes the course URL to listener.onError.
            listener.onError(videoData.getCourseUrl());
        }
    }

    /**
     * Does nothing once the danmaku view is released. It strips newlines so each danmaku is one
     * line, builds the avatar-plus-text span, and schedules it idx × 500 ms after the view's
     * current time: index 3 shows 1500 ms after now. type becomes the priority; every caller here
     * passes 0.
     */
    public final void drawDanmaku(ImageSpan imageSpan, String s, BaseDanmaku danmaku, byte type, int idx) {
        if (null == this.danmakuView) {
            return;
        }
        if (s.contains("\n")) {
            s = s.replace("\n", "");
        }
        danmaku.text = buildSpannedText(imageSpan, s);
        danmaku.padding = DensityUtils.dp2pxByDensity(10f);
        danmaku.priority = type;
        danmaku.isLive = false;
        // 时间
        danmaku.setTime(this.danmakuView.getCurrentTime() + (idx * 500));
        danmaku.textSize = DensityUtils.dp2pxFloat(getContext(), 10);
        danmaku.textColor = Color.WHITE;
        this.danmakuView.addDanmaku(danmaku);
    }

    /**
     * Counterpart of pausePresenter: plays the head-layout animation when that view attaches.
     */
    public void startPresenter() {
        binding.headPlayAnimation.playAnimation();
    }

    /**
     * Replays commentList, which holds the random tip, through refreshDanmaku. onSuccess calls it
     * on page 1 through refreshDanmakuOf.
     */
    public final void stopPresenter() {
        refreshDanmaku(commentList);
    }

    /**
     * Permanent for this view: the flag keeps setVideoData and setViewIsVisible from showing the
     * label again.
     */
    public void hideSeries() {
        seriesHidden = true;
        this.binding.seriesText.setVisibility(GONE);
    }

    /**
     * cancelled is set even without a view, which stops any background fill; lists and screen are
     * cleared only while the view exists.
     */
    public void cancelDanmaku() {
        cancelled = true;
        if (this.danmakuView != null) {
            cancelLoadComments();
            pendingDanmakus.clear();
            commentList.clear();
            this.danmakuView.clearDanmakusOnScreen();
        }
    }

    /**
     * Bumps the local count only; with no data nothing happens.
     */
    public void increaseShareCount() {
        if (this.videoData == null) return;
        videoData.setShareCount(this.videoData.getShareCount() + 1);
        shareCountView.setText(this.videoData.getShareCount() > 0 ? countText(R.string.video_home_share_count_num, this.videoData.getShareCount()) :
            getContext().getResources().getString(StringResources.video_home_share_count));
    }

    /**
     * Puts the image span at an empty range at position 0 before the text is appended, so it sits
     * ahead of the text, then stretches a RoundBackgroundSpan with a 12 dp radius over the whole
     * result.
     */
    public final SpannableStringBuilder buildSpannedText(ImageSpan imageSpan, String s) {
        SpannableStringBuilder spannableText = new SpannableStringBuilder();
        spannableText.setSpan(imageSpan, 0, 0, 2);
        spannableText.append(s);
        spannableText.setSpan(new RoundBackgroundSpan(Color.parseColor("#30000000"), DensityUtils.dp2px(getContext(), 12)),
            0, spannableText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableText;
    }

    // 点亮分享按钮
    @SuppressLint("UseCompatLoadingForDrawables")
    public void resetShareIcon() {
        // Sets the filled share drawable; startShareAnimation sets the plain one.
        if (shareIcon != null) {
            shareIcon.setImageDrawable(getResources().getDrawable(DrawableIds.video_common_share_fill));
        }
    }

    /**
     * Empty input leaves the current prompt unchanged.
     */
    public void setCommentContents(String s) {
        if (StringUtils.isEmpty(s)) return;
        binding.sendCommentText.setText(s);
    }

    /** A count in its short form (1.5W) with the word its string gives it (12 likes). */
    public String countText(int formatRes, long count) {
        // getString with an argument formats the resource, so formatRes must hold one placeholder
        // for the shortened count.
        return getContext().getResources().getString(formatRes, NumUtils.formatLongCount(count));
    }

    /**
     * Zero or negative shows the placeholder string instead of a number.
     */
    public void setCommentCount(long count) {
        commentCountView.setText(count > 0 ? countText(StringResources.video_comment_count, count) :
            getContext().getResources().getString(StringResources.video_home_comment_count));
    }

    /**
     * Shows the linked-content chip with a label and left icon picked from the URL, or hides it
     * for an empty URL or while hidden. Checks run in order and the first match wins: course-view
     * with courseId, live replay with liveId, live viewer with liveId, knowledge detail with
     * articleId, examContent or examInfo with examId, else a generic label. A course-view URL with
     * no courseId falls through to later checks.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setCourseUrlResources(String url) {
        if (!StringUtils.isEmpty(url) && !hidden) {
            addUrlView.setVisibility(VISIBLE);
            Drawable rightDrawable = getContext().getResources().getDrawable(DrawableIds.video_common_controller_right);
            Uri uri = Uri.parse(url);
            // setCompoundDrawables draws nothing for drawables without bounds, so each drawable
            // gets its own minimum size as bounds first.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            if (url.contains("course-view") && !StringUtils.isEmpty(uri.getQueryParameter("courseId"))) {
                addUrlView.setText(getContext().getResources().getString(StringResources.video_publish_video_course));
                Drawable coursesDrawable = getContext().getResources().getDrawable(DrawableIds.video_common_course);
                coursesDrawable.setBounds(0, 0, coursesDrawable.getMinimumWidth(), coursesDrawable.getMinimumHeight());
                addUrlView.setCompoundDrawables(coursesDrawable, null, rightDrawable, null);
            } else if (url.contains("/live/replay.htm") && !StringUtils.isEmpty(uri.getQueryParameter("liveId"))) {
                addUrlView.setText(getContext().getResources().getString(StringResources.video_publish_video_to_live_replay));
                Drawable liveReplayDrawable = getContext().getResources().getDrawable(DrawableIds.video_common_to_live);
                liveReplayDrawable.setBounds(0, 0, liveReplayDrawable.getMinimumWidth(), liveReplayDrawable.getMinimumHeight());
                addUrlView.setCompoundDrawables(liveReplayDrawable, null, rightDrawable, null);
            } else if (url.contains("/live/viewer.htm") && !StringUtils.isEmpty(uri.getQueryParameter("liveId"))) {
                addUrlView.setText(getContext().getResources().getString(StringResources.video_publish_video_to_live));
                Drawable liveDrawable = getContext().getResources().getDrawable(DrawableIds.video_common_to_live);
                liveDrawable.setBounds(0, 0, liveDrawable.getMinimumWidth(), liveDrawable.getMinimumHeight());
                addUrlView.setCompoundDrawables(liveDrawable, null, rightDrawable, null);
            } else if (url.contains("/knowledge/knowledgeDetail.htm") && !StringUtils.isEmpty(uri.getQueryParameter("articleId"))) {
                addUrlView.setText(getContext().getResources().getString(StringResources.video_publish_video_knowledge));
                Drawable articleDrawable = getContext().getResources().getDrawable(DrawableIds.video_common_to_knowledge);
                articleDrawable.setBounds(0, 0, articleDrawable.getMinimumWidth(), articleDrawable.getMinimumHeight());
                addUrlView.setCompoundDrawables(articleDrawable, null, rightDrawable, null);
            } else if (url.contains("/examContent") ||
                (url.contains("/examInfo") && !StringUtils.isEmpty(uri.getQueryParameter("examId")))) {
                addUrlView.setText(getContext().getResources().getString(StringResources.video_publish_video_iexam));
                Drawable drawable = getContext().getResources().getDrawable(DrawableIds.video_common_iexam);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                addUrlView.setCompoundDrawables(drawable, null, rightDrawable, null);
            } else {
                // Fallback for any URL the checks above do not match.
                addUrlView.setText(getContext().getResources().getString(StringResources.video_publish_video_more_content));
                Drawable drawable = getContext().getResources().getDrawable(DrawableIds.video_common_url_line);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                addUrlView.setCompoundDrawables(drawable, null, rightDrawable, null);
            }
        } else {
            addUrlView.setVisibility(GONE);
        }
    }

    /**
     * Does nothing without a danmaku view, fullScreen included. The layer is 120 dp tall, 40 dp
     * from the top in full screen and 110 dp otherwise; FrameLayout params are built, so the
     * parent has to be a FrameLayout.
     */
    public void setDanmakLayoutParams(boolean isFullScreen) {
        if (danmakuView == null) return;
        this.fullScreen = isFullScreen;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2pxByDensity(120f));
        if (isFullScreen) {
            lp.topMargin = DensityUtils.dp2pxByDensity(40f);
        } else {
            lp.topMargin = DensityUtils.dp2pxByDensity(110f);
        }
        this.danmakuView.setLayoutParams(lp);
    }

    /**
     * Turning on clears cancelled, empties commentList and restarts through reload, so videoData
     * must already be set; any other value sets cancelled so background fills stop. The icon and
     * view visibility follow the value passed in.
     */
    public void setDanmuVisibility(int visible) {
        cancelled = visible != View.VISIBLE;
        if (visible == View.VISIBLE && visible != View.GONE) {
            commentList.clear();
            reload();
        }
        binding.danmakuIcon.setImageResource(visible == View.VISIBLE ? DrawableIds.video_common_danmaku_open :
            DrawableIds.video_common_danmaku_close);
        if (danmakuView != null) {
            this.danmakuView.setVisibility(visible);
        }
    }

    public void setFullScreenVisibility(int visible) {
        binding.fullScreen.setVisibility(visible);
        binding.cancelFullScreen.setVisibility(View.GONE);
    }

    /**
     * 控制面板横向海报按钮
     *
     * @param isFull true 横向 false 竖向
     */
    public void setLandscapeView(boolean isFull) {
        // While hidden, calls are ignored so the button stays as setViewIsVisible left it.
        if (!hidden) {
            binding.landscapeLayout.setVisibility(isFull ? VISIBLE : GONE);
        }
    }

    public void setLikeClickListener(LikeClickListener onLikeClickListener) {
        likeClickListener = onLikeClickListener;
    }

    /**
     * Passing null stores null and returns, leaving the previous video's text on screen. Otherwise
     * it fills every control from the data and rebinds avatar and name clicks to lambdas that
     * capture this data.
     */
    @SuppressLint("SetTextI18n")
    public void setVideoData(final SmallVideoDataDto smallVideoData) {
        this.videoData = smallVideoData;
        if (smallVideoData == null) {
            return;
        }
        this.contentView.setTags(smallVideoData.tag);
        String title = smallVideoData.getTitle();
        // Newlines are dropped so the title folds by its line count alone.
        if (title.contains("\n")) {
            title = title.replace("\n", "");
        }
        // Entities are replaced in sequence with &amp; first, so a double-escaped "&amp;lt;"
        // becomes "&lt;" and then "<".
        title = title.replace("&amp;", "&").replace("&ldquo;", "\"").replace("&lt;", "<")
            .replace("&gt;", ">").replace("&nbsp;", " ").replace("&quot;", "\"")
            .replace("&#039;", "'");

        this.contentView.setText(title, null);
        // The current time is passed with the avatar request each time data is set.
        this.avatarView.loadAvatar(smallVideoData.getAuthorId(), smallVideoData.getAvatarUrl(),
            System.currentTimeMillis());
        // Replaces the listener set in initView, so avatar taps open the author page rather than
        // calling listener.onEmpty.
        this.avatarView.setOnClickListener(v -> onAvatarClick(smallVideoData, v));
        this.nicknameView.setOnClickListener(v -> onNicknameClick(smallVideoData, v));
        // Falls back to the author id when the name is empty.
        this.nicknameView.setText(StringUtils.isEmpty(smallVideoData.getAuthor()) ?
            smallVideoData.getAuthorId() : smallVideoData.getAuthor());

        this.setCourseUrlResources(smallVideoData.courseUrl);
        contentView.setFolderSpanClickListener(v -> onFolderSpanClick(v));
        contentView.setOnLinkClickListener(content -> onTopicClick(smallVideoData, content));

        // While hidden, the landscape button is left as setViewIsVisible set it.
        if (!hidden) {
            // 侧边全屏图标
            updateOrientationLayout();
        }
        this.likeCountView.setText(smallVideoData.getLikeCount() > 0 ?
            countText(StringResources.host_share_card_like_count, smallVideoData.getLikeCount()) :
            getContext().getResources().getString(StringResources.video_home_like_count));
        this.commentCountView.setText(smallVideoData.getCommentCount() > 0 ?
            countText(StringResources.video_comment_count, smallVideoData.getCommentCount()) :
            getContext().getResources().getString(StringResources.video_home_comment_count));
        this.shareCountView.setText(smallVideoData.getShareCount() > 0 ?
            countText(R.string.video_home_share_count_num, smallVideoData.getShareCount()) :
            getContext().getResources().getString(StringResources.video_home_share_count));
        this.likeIcon.setImageResource(smallVideoData.getLikeFlag() ? DrawableIds.video_diged_icon :
            DrawableIds.video_dig_icon);
        // 机构认证标识
        if (!StringUtils.isEmpty(smallVideoData.getAuthorId()) && (smallVideoData.getOrgFlag() == 1 || smallVideoData.getAuthorId().equals("100"))) {
            // The badge shows when orgFlag is 1 or the author id equals "100", and needs a
            // non-empty author id either way.
            binding.organizationIcon.setVisibility(View.VISIBLE);
        } else {
            binding.organizationIcon.setVisibility(View.GONE);
        }

        // Suffixes the shortened count with a localized word.
        setViewVideoCount(smallVideoData.getViewCount());

        // Names over 9 characters keep 8 and gain "...", so a 10-character name shows 8 plus the
        // ellipsis, while a 9-character name is shown whole.
        if (TextUtils.isEmpty(smallVideoData.getJoinedSeries()) || seriesHidden) {
            binding.seriesText.setVisibility(GONE);
        } else if (!hidden) {
            binding.seriesText.setVisibility(VISIBLE);
            if (smallVideoData.getJoinedSeriesName().length() > 9) {
                String newContent = smallVideoData.getJoinedSeriesName().substring(0, 8) + "...";
                binding.seriesText.setText(getResources().getString(StringResources.video_home_serise_name, newContent));
            } else {
                binding.seriesText.setText(getResources().getString(StringResources.video_home_serise_name, smallVideoData.getJoinedSeriesName()));
            }
        }

        // Repeats the self check from updateFollowButton, which only runs for other authors here.
        String currentId = LoginManager.getInstance().getUserId();
        if (!StringUtils.isEmpty(currentId) && currentId.equals(smallVideoData.getAuthorId())) {
            binding.followButton.setText(getContext().getResources().getString(StringResources.video_controller_self));
            binding.followButton.setStrokeColor(getResources().getColor(ColorResIds.video_50fff));
            binding.followButton.setStrokeWidth(DensityUtils.dp2px(getContext(), 1f));
            binding.followButton.setFillColor(getResources().getColor(ColorResIds.host_transparent));
            binding.followButton.setTextColor(getResources().getColor(ColorResIds.video_white));
        } else {
            updateFollowButton(smallVideoData.isFollow());
        }

        // Status "2" or "3" hides the play count; every other status, null included, shows it.
        if ("2".equals(smallVideoData.getStatus())) {
            binding.playCountText.setVisibility(View.GONE);
        } else if ("3".equals(smallVideoData.getStatus())) {
            binding.playCountText.setVisibility(View.GONE);
        } else {
            binding.playCountText.setVisibility(VISIBLE);
        }
        // Logged-out users see a login prompt in the comment input instead.
        if (!SchoolBridgeHolder.getInstance().isLoggedIn()) {
            setCommentContents(getResources().getString(StringResources.video_dan_mak_not_login));
        }
    }

    /**
     * Changes only the data object; no view is refreshed.
     */
    public void setVideoDataIsTop(int isTop) {
        if (this.videoData == null) {
            return;
        }
        videoData.setIsTop(isTop);
    }

    /**
     * Stores the flag even before the binding exists, so later setVideoData calls honour it.
     * Hiding uses INVISIBLE for blocks that should keep their space and GONE for the landscape
     * button and link chip. Showing restores them and recomputes the landscape button, series
     * label and link chip from the data.
     */
    public void setViewIsVisible(boolean isHidden) {
        this.hidden = isHidden;
        // Without a binding only the flag changes.
        if (this.binding == null) {
            return;
        }
        if (hidden) {
            binding.cancelFullScreen.setVisibility(View.VISIBLE);
            binding.fullScreen.setVisibility(View.GONE);
            binding.likeLayout.setVisibility(View.INVISIBLE);
            binding.commentLayout.setVisibility(View.INVISIBLE);
            binding.landscapeLayout.setVisibility(View.GONE);
            binding.headLayout.setVisibility(View.INVISIBLE);
            binding.contentText.setVisibility(View.INVISIBLE);
            binding.addUrlText.setVisibility(View.GONE);
            binding.rightLayout.setVisibility(View.INVISIBLE);
            // With a series the label becomes INVISIBLE, or GONE after hideSeries; without one it
            // becomes GONE.
            if (videoData != null && !TextUtils.isEmpty(videoData.getJoinedSeries())) {
                binding.seriesText.setVisibility(seriesHidden ? GONE : INVISIBLE);
            } else {
                binding.seriesText.setVisibility(View.GONE);
            }
        } else {
            binding.cancelFullScreen.setVisibility(View.GONE);
            binding.fullScreen.setVisibility(View.VISIBLE);
            binding.shareLayout.setVisibility(View.VISIBLE);
            binding.likeLayout.setVisibility(View.VISIBLE);
            binding.commentLayout.setVisibility(View.VISIBLE);
            binding.headLayout.setVisibility(View.VISIBLE);
            binding.contentText.setVisibility(View.VISIBLE);
            binding.rightLayout.setVisibility(View.VISIBLE);
            // 侧边全屏图标
            updateOrientationLayout();

            // When videoData is null the else branches run, so the series label and link chip are
            // shown unless seriesHidden.
            if (videoData != null && TextUtils.isEmpty(videoData.getJoinedSeries())) {
                binding.seriesText.setVisibility(View.GONE);
            } else {
                binding.seriesText.setVisibility(seriesHidden ? GONE : VISIBLE);
            }

            if (videoData != null && TextUtils.isEmpty(videoData.getCourseUrl())) {
                binding.addUrlText.setVisibility(View.GONE);
            } else {
                binding.addUrlText.setVisibility(View.VISIBLE);
            }
        }

        // Runs after both branches; hiding makes the share column INVISIBLE and showing makes it
        // VISIBLE.
        setShareVisibility(isHidden);
    }

    /**
     * The shortened count is joined directly to a localized suffix with no separator added here.
     */
    @SuppressLint("SetTextI18n")
    public void setViewVideoCount(long count) {
        binding.playCountText.setText(NumUtils.formatLongCount(count) + getContext().getResources()
            .getString(StringResources.video_share_the_video_count));
    }

    /**
     * Every click handler in this class returns early until this is set.
     */
    public void setmListener(VideoActionListener mListener) {
        this.listener = mListener;
    }

    /**
     * Follow taps from the button lead here; without a network only the toast shows.
     */
    public final void followAuthor() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(getContext(),
                getResources().getString(StringResources.video_small_no_net_work)).show();
            return;
        }
        if (listener != null) {
            listener.onFollow();
        }
    }

    /**
     * Unlike pauseDanmaku, no prepared check is made before resume.
     */
    public void resumeDanmaku() {
        if (danmakuView == null) return;
        danmakuView.resume();
    }

    public void suspendDanmaku() {
        if (danmakuView == null) return;
        danmakuView.pause();
    }

    /**
     * Page 1 with no comments clears the screen and stops. Otherwise a non-null list goes to
     * fillDanmakuList on the executor unless cancelled, so a later empty page runs a pass that
     * adds nothing.
     */
    public final void refreshDanmaku(List<CommentListBean> comments) {
        if (danmakuView == null) {
            return;
        }
        // Page 1 is the only case that wipes the screen; later empty pages leave what is showing.
        if (pageIndex == 1 && (comments == null || comments.isEmpty())) {
            danmakuView.clearDanmakusOnScreen();
            return;
        }
        if (comments != null && !cancelled) {
            ExecutorManager.getInstance().execute(() -> fillDanmakuList(comments));
        }
    }

    /**
     * Must run before anything else: it inflates and attaches the layout, looks up the views the
     * fields refer to, binds listeners, sets the danmaku icon and view from the stored flag and
     * finally starts the engine, which needs danmakuView.
     */
    public final void initView() {
        // The true argument attaches the inflated layout to this view.
        this.binding = VideoViewControllerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        View rootView = binding.getRoot();
        this.contentView = rootView.findViewById(ResourceIds.tv_content);
        this.contentView.setForbidFold(false);
        this.contentView.setFoldLine(1);
        this.contentView.setEllipsize("...  ");
        this.contentView.setUnfoldText(getContext().getResources().getString(StringResources.video_more));
        this.contentView.setFoldColor(getContext().getResources().getColor(ColorResIds.video_70fff));
        this.contentView.setLinkHighlightColor(getContext().getResources().getColor(ColorResIds.video_80FFBF00));
        this.avatarView = rootView.findViewById(ResourceIds.iv_head);
        this.shareIcon = rootView.findViewById(ResourceIds.iv_share);
        this.nicknameView = rootView.findViewById(ResourceIds.tv_nickname);
        this.likeIcon = rootView.findViewById(ResourceIds.iv_like);
        this.likeCountView = rootView.findViewById(ResourceIds.tv_likecount);
        this.commentCountView = rootView.findViewById(ResourceIds.tv_comment_count);
        this.shareCountView = rootView.findViewById(ResourceIds.tv_sharecount);
        this.shareLayout = rootView.findViewById(ResourceIds.ll_share);
        this.commentLayout = rootView.findViewById(ResourceIds.ll_comment);
        this.likeLayout = rootView.findViewById(ResourceIds.ll_like);
        this.addUrlView = rootView.findViewById(ResourceIds.tvAddUrl);
        // initDanmaku uses this reference; releaseDanmaku later sets it to null.
        this.danmakuView = rootView.findViewById(ResourceIds.danmaku_view);
        likeIcon.setOnClickListener(this);
        addUrlView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        shareCountView.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        // Lambda-bound controls are handled in bindClickListeners, the rest by onClick.
        bindClickListeners();
        bindAttachListener();

        // Stored true selects the open icon and hides the danmaku view here.
        boolean isDanmuClose = PreferenceUtils.readBoolean("video", "DANMUCLOSE", true);
        binding.danmakuIcon.setImageResource(isDanmuClose ? DrawableIds.video_common_danmaku_open :
            DrawableIds.video_common_danmaku_close);
        binding.danmakuView.setVisibility(isDanmuClose ? GONE : View.VISIBLE);
        // On every attach the view's visibility is read from the flag again: VISIBLE when it reads
        // true, GONE when false.
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                boolean isDanmuClose = PreferenceUtils.readBoolean("video", "DANMUCLOSE", true);
                binding.danmakuView.setVisibility(isDanmuClose ? VISIBLE : GONE);

            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        // Creates handler, context, parser, callbacks and the comment presenter; the danmaku view
        // must already be found.
        initDanmaku();
    }

    /**
     * Series opening goes through listener.onLoadMore; nothing happens without a listener.
     */
    public final void onSeriesOpen() {
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    /**
     * Builds the danmaku engine and comment loader and wires their callbacks into one loop: load
     * page, fill, draw, and when drawing ends with nothing pending, start again at page 1. It
     * reads the display refresh rate from the Activity, so the context must be an Activity.
     */
    public void initDanmaku() {
        // Handler() binds to the looper of the calling thread, normally the main thread during
        // construction.
        this.handler = new Handler();
        // Passed to setMaximumLines: danmaku type 1 is capped at 2 lines. maxLinesPair goes to
        // preventOverlapping for types 1 and 5.
        HashMap<Integer, Integer> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, 2);
        HashMap<Integer, Boolean> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, true);
        maxLinesPair.put(5, true);
        // 弹幕配置
        danmakuContext = DanmakuContext.create();
        // Frame interval is one display frame in whole milliseconds: 60 Hz gives 16 ms and 90 Hz
        // gives 11 ms.
        float refreshRate = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getRefreshRate();
        int skipFrames = (int) ((1000 / refreshRate));
        danmakuContext.setFrameUpateRate(skipFrames);
        // No merging of identical texts, at most 80 on screen at once, 1.9× scroll speed, text
        // scaled 1.2 and a margin of 30 between items.
        danmakuContext.setDanmakuStyle(2, 3)
            .setDuplicateMergingEnabled(false)
            .setMaximumVisibleSizeInScreen(80)
            .setScrollSpeedFactor(1.9f)
            .setScaleTextSize(1.2f)
            .setMaximumLines(overlappingEnablePair)
            .setCacheStuffer(new SpannedCacheStuffer(), null)
            .preventOverlapping(maxLinesPair)
            .setDanmakuMargin(30);
        // The parser yields an empty collection, so the view shows only what addDanmaku adds.
        danmakuCacheFactory = new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
        // Engine callbacks. prepared starts playback, drawingFinished restarts or redraws, and
        // danmakuShown trims pendingDanmakus.
        danmakuView.setCallback(new DrawHandler.Callback() {
            // Re-queues each pending bean with its list position as the time offset; true keeps it
            // from being added to the list again.
            private void redrawPendingDanmakus() {
                for (int i = 0; i < pendingDanmakus.size(); ++i) {
                    loadAvatarDanmaku(pendingDanmakus.get(i), i, (byte) 0, true);
                }
            }

            @Override
            public void prepared() {
                getDanmakuViewOf(ControllerView.this).start();
            }

            // With nothing pending the loop restarts at page 1 after a 10 ms delay; otherwise
            // unshown items are drawn again on the executor.
            @Override
            public void drawingFinished() {
                if (pendingDanmakus.isEmpty()) {
                    setPageIndexOf(ControllerView.this, 1);
                    scheduleLoadComments();
                } else {
                    // Redraws happen off the callback thread, as first draws in fillDanmakuList
                    // do.
                    ExecutorManager.getInstance().execute(() -> redrawPendingDanmakus());
                }
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {
            }

            // Removes every pending bean whose content equals the shown text, so drawn items are
            // not redrawn; two beans with identical text are both removed by one display.
            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
                CharSequence text = getDanmakuCacheFactoryOf(ControllerView.this).getDanmakus().last().text;
                // Removal while iterating is allowed because the list is copy-on-write and each
                // loop reads a snapshot.
                for (DanMakBean bean : pendingDanmakus) {
                    if (danmaku.text.toString().equals(bean.content)) {
                        pendingDanmakus.remove(bean);
                    }
                }
            }
        });
        // A danmaku tap opens comments, the same onShare call as the comment button. Every handler
        // returns false.
        danmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
            @Override
            public boolean onDanmakuLongClick(IDanmakus danmakus) {
                return false;
            }

            @Override
            public boolean onViewClick(IDanmakuView view) {
                return false;
            }

            @Override
            public boolean onDanmakuClick(IDanmakus danmakus) {
                if (getVideoDataOf(ControllerView.this) != null) {
                    // In full screen, taps do nothing; with a listener not yet set, this call
                    // would reach a null listener.
                    if (!isFullScreenOf(ControllerView.this)) {
                        if (!NetworkUtils.isConnected()) {
                            ToastUtils.makeToast(getContext(),
                                getResources().getString(StringResources.video_small_no_net_work)).show();
                            return false;
                        }
                        getListenerOf(ControllerView.this).onShare(getVideoDataOf(ControllerView.this).getId(), getVideoDataOf(ControllerView.this).getAuthorId(), "smallVideo");
                    }
                }
                return false;
            }
        });
        // prepare runs the prepared callback later, which starts playback.
        danmakuView.prepare(danmakuCacheFactory, danmakuContext);
        danmakuView.showFPS(false);
        // The presenter is made here, so loadComments and reload do nothing before initDanmaku.
        presenter = new CommentLoader();
        // onFailure retries while retryCount stays at 0 or above; onSuccess resets it and shows
        // the page.
        presenter.setCallback(new CommentLoader.Callback() {
            @Override
            public void onFailure() {
                // Decrement first, then test: the fourth failure in a row leaves -1 and stops
                // retrying.
                decrementRetryCountOf(ControllerView.this);
                if (getRetryCountOf(ControllerView.this) >= 0) {
                    scheduleLoadComments();
                }
            }

            // Resets retries, then stops if the view is released, or pauses and stops when hidden
            // outside full screen. Otherwise it resumes after 40 ms and queues the page on
            // handler, 4100 ms later for page 1 and at once for later pages. Example: page 1 shows
            // the random tip about 40 ms after arrival and its comments about 4.1 s after.
            @Override
            public void onSuccess(List<CommentListBean> payload, boolean isRefresh) {
                setRetryCountOf(ControllerView.this, 3);
                // Released views stop here, before the handler, also null after release, would be
                // read.
                if (getDanmakuViewOf(ControllerView.this) == null) {
                    return;
                }
                // While controls are hidden outside full screen, the page is dropped and the layer
                // paused.
                if (hidden && !isFullScreenOf(ControllerView.this)) {
                    getDanmakuViewOf(ControllerView.this).pause();
                    return;
                } else {
                    new Handler().postDelayed(() ->
                        refreshAfterDelay(), 40L);
                }

                // An empty page still resumes the layer but posts nothing.
                if (payload.isEmpty()) {
                    return;
                }

                final Runnable updateTask = () -> applyComments(payload);
                // The delay reads pageIndex when posting, so a prefetched page that arrives before
                // a restart appears at once.
                getHandlerOf(ControllerView.this)
                    .postDelayed(updateTask, getPageIndexOf(ControllerView.this) == 1 ? 4100 : 0);
            }

            // pageIndex is read again when this runs; only on page 1 is the random tip replayed.
            private void refreshAfterDelay() {
                if (getDanmakuViewOf(ControllerView.this) == null) {
                    return;
                }
                getDanmakuViewOf(ControllerView.this).resume();
                if (getPageIndexOf(ControllerView.this) == 1) {
                    refreshDanmakuOf(ControllerView.this);
                }
            }

            // Passes the page to refreshDanmaku on the handler's thread.
            private void applyComments(List<CommentListBean> payload) {
                updateCommentsOf(ControllerView.this, payload);
            }
        });
    }

    /**
     * Removing first means quick repeat calls collapse into one load 10 ms after the last call.
     */
    public void scheduleLoadComments() {
        cancelLoadComments();
        postDelayed(this.loadCommentsTask, 10);
    }

    /**
     * Binds the controls that onClick does not handle; each lambda runs its own guards.
     */
    public final void bindClickListeners() {
        binding.fullScreen.setOnClickListener(v -> onFullScreenClick(v));
        binding.cancelFullScreen.setOnClickListener(v -> onCollapseClick(v));
        binding.seriesText.setOnClickListener(v -> onSeriesClick(v));
        binding.followButton.setOnClickListener(v -> onFollowClick(v));
        binding.landscapeIcon.setOnClickListener(v -> onItemClick(v));
        binding.sendCommentText.setOnClickListener(v -> onDanmakuInputClick(v));
        binding.danmakuIcon.setOnClickListener(v -> onDanmakuDisabledClick(v));
        binding.playCountText.setOnClickListener(v -> onViewCountClick(v));
    }

    /**
     * While hidden outside full screen, nothing resumes. Otherwise resume runs once
     * unconditionally and again if the view is prepared and still paused.
     */
    public void resumeDanmakuIfVisible() {

        if (hidden && !fullScreen) {
            return;
        }
        if (danmakuView == null) return;

        resumeDanmaku();

        if (danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    /**
     * Plays the head-layout animation while it is attached and pauses it when it leaves the
     * window.
     */
    public final void bindAttachListener() {
        binding.headPlayAnimation.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startPresenter();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                pausePresenter();
            }
        });
    }

    /**
     * Cancels any earlier pulse and resets the icon first, so only the newest request starts a
     * pulse, 2000 ms later.
     */
    public void scheduleShareAnimation() {
        cancelShareAnimation();
        postDelayed(shareAnimationTask, 2000);
    }

    /**
     * Rapid taps are ignored and login is asked for first. userType is 0 when orgFlag is 1 and 1
     * otherwise; it is stored before the network check, so a no-network tap still updates it.
     */
    public final void openAuthorPage(SmallVideoDataDto smallVideoData, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Login state here comes from LoginManager, while onClick checks SchoolBridgeHolder.
        if (!LoginManager.getInstance().isLogin()) {
            SchoolBridgeHolder.getInstance().login(getContext(), null);
            return;
        }

        if (smallVideoData.getOrgFlag() == 1) {
            userType = 0;
        } else {
            userType = 1;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(getContext(),
                getResources().getString(StringResources.video_small_no_net_work)).show();
            return;
        }
        // Uses the tapped view's context to open the user space with the author id and type.
        AppRouter.openUserSpace(v.getContext(), smallVideoData.getAuthorId(), userType);
    }

    /**
     * doLike calls onLikeChanged only when a like is added, passing whether it came from a double
     * tap.
     */
    public interface LikeClickListener {
        void onLikeChanged(boolean isDoubleTap);
    }
}
