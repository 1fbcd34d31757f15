/*
 * Drives a sign-in competition screen: a scrolling danmaku layer of user comments, a swipeable
 * stack of clock-in cards, a row of participant avatars and a share flow. onCreate builds the
 * danmaku engine, the views and the card adapter, then loadData fires four view-model requests.
 * Their LiveData results come back through the observers set in initViewModel. Comments go from
 * onCommentLoaded through showComments to a background executor, where addDanmakuList truncates
 * them, records them in danmakuList and pages further. Each comment becomes a danmaku once its
 * avatar bitmap is ready. The sign-in button asks for a QR code URL, and onShareUrlLoaded opens
 * the share dialog with the fields set beforehand.
 */
package com.huawei.android.klt.compre.siginview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker2;
import com.huawei.android.klt.compre.R;
import com.huawei.android.klt.compre.databinding.ActivitySignCompetitionBinding;
import com.huawei.android.klt.compre.siginview.calendar.dialog.SignInCompTipsDialog;
import com.huawei.android.klt.compre.siginview.calendar.dialog.SignInTipsDialog;
import com.huawei.android.klt.compre.siginview.card.share.ShareNameProvider;
import com.huawei.android.klt.compre.siginview.span.RoundBackgroundSpan;
import com.huawei.android.klt.compre.siginview.swiple.KltSwipeFlingView;
import host.home.banner.HomeBannerUtil;
import com.huawei.android.klt.compre.siginview.viewmodel.KltSignInViewModel;
import com.huawei.android.klt.compre.siginview.viewmodel.SignCommentListDto;
import com.huawei.android.klt.compre.siginview.viewmodel.SignCompCommentDto;
import com.huawei.android.klt.compre.siginview.viewmodel.SignCompCuntDto;
import com.huawei.android.klt.compre.siginview.viewmodel.SignInDataDto;
import app.async.AsyncTasks;
import app.async.ExecutorManager;
import app.common.ServerConfig;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.login.LoginManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import app.util.BitmapUtils;
import app.util.ClickUtils;
import app.util.DateTimeUtils;
import app.util.DateUtils;
import app.util.DensityUtils;
import com.huawei.android.klt.core.utility.LanguageUtils;
import app.util.ResourceStrings;
import app.util.StringUtils;
import app.util.ViewUtils2;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.dialog.sharemenu.KltShareDialog;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareBean;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;
import app.share.ShareUtils;
import app.utils.NumberFormatUtil;
import com.huawei.android.klt.widget.gradient.GradientBuilder;
import d.g.a.b.c2.span.IndentedImageSpan;
import app.navigation.KltWebUtils;
import signin.adapter.SignInAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class KltSignViewCompetitionActivity extends BaseMvvmActivity {
    /**
     * Last share dialog shown by showShareDialog; onShareItemClick reads its view for click
     * tracking.
     */
    public KltShareDialog shareDialog;
    /**
     * Image URL of the first card in the first card batch, set once by addCards and used for the
     * sign-in share and the card page.
     */
    public String cardImageUrl;
    /**
     * ISO timestamp taken in onResume and passed to the page-exit event in onPause.
     */
    public String resumeTime;
    public ActivitySignCompetitionBinding binding;
    public KltSignInViewModel viewModel;
    public DanmakuContext danmakuContext;
    public BaseDanmakuParser danmakuParser;
    public BaseKltAdapter avatarAdapter;
    public SignInAdapter cardAdapter;
    /**
     * Created in initDanmaku and set to null in onDestroy; only its queued callbacks are ever
     * cleared here.
     */
    public Handler handler;
    /**
     * keepDays and totalDays are personal clock-in counts from onSignInDataLoaded, used when the
     * sign-in flow opens the share dialog.
     */
    public int keepDays;
    public int totalDays;
    /**
     * Localized label of a card's resource type, set by signIn or shareCurrentCard before the
     * share dialog reads it.
     */
    public String signType;
    /**
     * Card on top of the fling view, set by updateCurrentCard; null until the first card change.
     */
    public SignInDataDto currentCard;
    /**
     * Set by onRefresh so the next card batch replaces cardList instead of being appended to it.
     */
    public boolean isRefreshing;
    /**
     * The same list instance is handed to SignInAdapter in initCards, so changes here show after
     * notifyDataSetChanged.
     */
    public List<SignInDataDto> cardList = new ArrayList<>();
    /**
     * Written from the executor thread through addDanmaku, and iterated and trimmed in the danmaku
     * callbacks; the copy-on-write list lets danmakuShown remove entries while looping over a
     * snapshot.
     */
    public CopyOnWriteArrayList<SignCommentListDto> danmakuList = new CopyOnWriteArrayList<>();
    /**
     * When true, both card-exit checks in the swipe listener refuse to let a card leave.
     */
    public boolean swipeLocked = false;
    /**
     * Holds only the fixed opening message that showCommentDanmaku shows before the real records.
     */
    public List<SignCommentListDto> firstCommentList = new ArrayList<>();
    /**
     * pageSize and pageIndex are the paging state for scrolling comments; pageIndex goes up in
     * addDanmakuList and back to 1 on refresh or when the danmaku view asks for the first page.
     */
    public int pageSize = 20;
    public int pageIndex = 1;
    /**
     * Set when loadData asks for the first comment page, so the danmaku callback does not ask again.
     */
    public boolean commentsRequested;
    /**
     * Only the first non-empty card batch sets the sign time and cardImageUrl.
     */
    public boolean isFirstLoad = true;
    /**
     * shareDay and shareYearMonth are the day and "year.month" parts shown on the share card.
     */
    public String shareDay = "";
    public String shareYearMonth = "";
    /**
     * Monitor for addDanmakuList, so two comment pages handed to the executor are processed one at
     * a time.
     */
    public final Object lock = new Object();

    /**
     * Posted from onResume; the danmaku view is resumed only when it is prepared and was paused,
     * so a view still preparing is left alone.
     */
    private void resumeDanmaku() {
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
    }

    /**
     * Runs on the executor thread. Each comment is queued with its list index, which spaces its
     * start time in showDanmaku. Content longer than 25 characters is replaced by its first 26
     * characters plus "...", so a 30-character comment becomes 29 characters; the fixed opening
     * message is exempt.
     */
    private void addDanmakuList(List<SignCommentListDto> list) {
        synchronized (lock) {
            int size = list.size();
            boolean nextPageRequested = false;
            for (int index = 0; index < size; index++) {
                SignCommentListDto dto = list.get(index);
                String content = dto.content;
                if (content.length() > 25 && !content.equals(getString(R.string.host_sign_comp_first_dan_muk))) {
                    dto.content = content.substring(0, 26) + "...";
                }
                addDanmaku(dto, index, (byte) 0, false);
                // Example with pageSize 20: a full page of 20 hits the condition at index 10 (20 -
                // 10 = 10), so page pageIndex + 1 is requested once for this call; a shorter page
                // is treated as the last and requests nothing.
                int size0 = this.pageSize;
                // On a full page, the next one is requested once ten items are left
                if (size == size0 && size - index <= 10 && !nextPageRequested) {
                    int nextPage = ++pageIndex;
                    viewModel.loadScrollingCommentList(nextPage, size0);
                    nextPageRequested = true;
                }
            }
        }
    }

    /**
     * Runs on the main thread after the delay set in showCommentDanmaku and hands the page's
     * records on.
     */
    private void onCommentsDelayed(SignCompCommentDto dto, Object result) throws Exception {
        showComments(dto.records);
    }

    /**
     * Tracks a click for share positions 0, 2 and 3 only, and only while the dialog's fragment
     * still has a view; other positions are not tracked.
     */
    private void onShareItemClick(int position) {
        Fragment fragment = shareDialog;
        if (fragment != null && fragment.getView() != null) {
            if (position != 0) {
                if (position != 2) {
                    if (position == 3) {
                        EventTracker2.getInstance().trackClick("101506", shareDialog.getView());
                    }
                } else {
                    EventTracker2.getInstance().trackClick("101505", shareDialog.getView());
                }
            } else {
                EventTracker2.getInstance().trackClick("101504", shareDialog.getView());
            }
        }
    }

    /**
     * The title and the medal icon (next method) send different click events but open the same
     * medal page.
     */
    private void onMedalTitleClick(View view) {
        EventTracker2.getInstance().trackClick("101511", view);
        openMedalPage();
    }

    private void onMedalClick(View view) {
        EventTracker2.getInstance().trackClick("101510", view);
        openMedalPage();
    }

    /**
     * Error-state retry shows loading and reruns loadData with the current page index.
     */
    private void onRetry() {
        binding.stateView.showLoading();
        loadData();
    }

    /**
     * Fast repeated taps are dropped before tracking, so a double tap opens one card page.
     */
    private void onSignCardClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        EventTracker2.getInstance().trackClick("101507", view);
        openSignCardPage();
    }

    /**
     * Shows the same dialog as onTipsIconClick, but only this path sends a click event.
     */
    private void onTipsClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        EventTracker2.getInstance().trackClick("101508", view);
        new SignInTipsDialog().show(getSupportFragmentManager(), "");
    }

    private void onTipsIconClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        new SignInTipsDialog().show(getSupportFragmentManager(), "");
    }

    /**
     * Restarts comment paging at page 1 and clears on-screen danmaku and queued handler work
     * before reloading all data. isRefreshing makes onCardsLoaded drop the old cards when the new
     * batch arrives; danmakuList itself is not cleared here.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        binding.danmakuView.clearDanmakusOnScreen();
        removeHandlerCallbacks();
        viewModel.loadScrollingCommentList(pageIndex, pageSize);
        viewModel.loadSchoolPunchTheClockInfo();
        viewModel.loadPersonalClockInData();
        viewModel.loadPunchTheClockCards();
        isRefreshing = true;
    }

    /**
     * Ends the pull-to-refresh animation whether or not the comment result is null;
     * showCommentDanmaku handles both cases.
     */
    private void onCommentLoaded(SignCompCommentDto dto) {
        binding.smartRefreshLayout.finishRefresh();
        showCommentDanmaku(dto);
    }

    /**
     * A null or empty result locks swiping and appends a placeholder card. Otherwise old cards are
     * dropped if a refresh is pending, the batch is added, share is enabled and swiping is
     * unlocked. The adapter is notified in both cases.
     */
    private void onCardsLoaded(List<SignInDataDto> list) {
        if (list != null && !list.isEmpty()) {
            clearCardsIfRefreshing();
            addCards(list);
            setShareEnabled(true);
            swipeLocked = false;
        } else {
            swipeLocked = true;
            addEmptyCard();
        }
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * Result of the QR code request started in signIn. An empty URL falls back to the resolved
     * home URI, and the personal totals plus the first card's image fill the share card.
     */
    private void onShareUrlLoaded(String url) {
        hideLoading();
        showShareDialog(StringUtils.isEmpty(url) ? ResourceStrings.resolve(HomeBannerUtil.homeUri()) : url,
                this.keepDays, totalDays, cardImageUrl);
    }

    /**
     * A non-empty clockInTime changes the button text, which signIn then compares against the "not
     * signed" text to choose its branch.
     */
    private void onSignInDataLoaded(SignInDataDto dto) {
        if (dto != null) {
            keepDays = dto.keepDays;
            totalDays = dto.totalDays;
            if (!StringUtils.isEmpty(dto.clockInTime)) {
                binding.tvSignCont.setText(getString(R.string.host_sign_comp_btm_tips));
            }
        }
    }

    /**
     * Builds one right-to-left scrolling danmaku for a comment and shows it once an 18 dp round
     * avatar is ready. isRepeat is true for replays from the prepared callback, so they are not
     * added to danmakuList a second time; the fixed opening message is never recorded. With no
     * context yet (before initDanmaku), nothing happens.
     */
    public void addDanmaku(SignCommentListDto dto, int index, byte priority, boolean isRepeat) {
        DanmakuContext context = danmakuContext;
        if (context == null) {
            return;
        }
        context.setCacheStuffer(new SpannedCacheStuffer(), null);
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null) {
            return;
        }
        int avatarSize = DensityUtils.dp2px(18.0F);
        if (!isRepeat && !dto.content.equals(getString(R.string.host_sign_comp_first_dan_muk))) {
            danmakuList.add(dto);
        }
        // Only avatar strings that match a web URL are fetched; anything else goes straight to the
        // bundled default avatar.
        if (!StringUtils.isEmpty(dto.avatarUrl) && Patterns.WEB_URL.matcher(dto.avatarUrl).matches()) {
            // The query string asks the image service for a resized, compressed copy; the memory
            // cache is skipped while the disk cache keeps all versions.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap()
                    .load(dto.avatarUrl + "?x-image-process=image/resize,w_80,h_80/quality,Q_80").skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            int defaultAvatar = R.drawable.host_common_default_avatar;
            requestBuilder.placeholder(defaultAvatar).error(defaultAvatar)
                    .into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // The load finishes later, so the activity may be closing; nothing is drawn
                    // then.
                    if (!KltSignViewCompetitionActivity.this.isFinishing()) {
                        Bitmap avatar = BitmapUtils.toRoundBitmap(BitmapUtils.scale(bitmap, avatarSize, avatarSize));
                        showDanmaku(avatar, dto.content, danmaku, priority, index);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                // A failed load still shows the comment, using the default avatar instead.
                @Override
                public void onLoadFailed(Drawable drawable) {
                    super.onLoadFailed(drawable);
                    if (!KltSignViewCompetitionActivity.this.isFinishing()) {
                        Bitmap bitmap = BitmapUtils.decodeResource(KltSignViewCompetitionActivity.this,
                                R.drawable.host_common_default_avatar);
                        Bitmap avatar = BitmapUtils.toRoundBitmap(BitmapUtils.scale(bitmap, avatarSize, avatarSize));
                        showDanmaku(avatar, dto.content, danmaku, priority, index);
                    }
                }
            });
        } else {
            showDanmaku(BitmapUtils.toRoundBitmap(BitmapUtils.scale(
                    BitmapUtils.decodeResource(this, R.drawable.host_common_default_avatar), avatarSize, avatarSize)),
                    dto.content, danmaku, priority, index);
        }
    }

    /**
     * Placeholder shown when no cards come back: a random banner image with zero days and today's
     * date. The sign time is reset to its "not signed" text and sharing is disabled.
     */
    public final void addEmptyCard() {
        String today = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
        String imageUrl = HomeBannerUtil.randomBannerUrl();
        SignInDataDto dto = new SignInDataDto();
        dto.baseImageUrl = imageUrl;
        dto.keepDays = 0;
        dto.totalDays = 0;
        dto.clockInTime = today;
        cardList.add(dto);
        setSignTime("");
        setShareEnabled(false);
    }

    /**
     * Styles the danmaku and adds it to the view. Start time is the view's current time plus index
     * times 500 ms, so items of one page enter half a second apart: index 4 starts 2000 ms later.
     * The avatar image span is indented by -6 dp.
     */
    public final void showDanmaku(Bitmap bitmap, String text, BaseDanmaku danmaku, byte priority, int index) {
        float offset = DensityUtils.dip2px(this, -6.0F);
        danmaku.text = buildDanmakuText(new IndentedImageSpan(this, bitmap, 2, (int) offset), text);
        danmaku.padding = DensityUtils.dp2px(4.0F);
        danmaku.priority = priority;
        danmaku.isLive = false;
        danmaku.setTime(binding.danmakuView.getCurrentTime() + index * 500);
        danmaku.textSize = DensityUtils.dip2px(this, 10.0F);
        danmaku.textColor = -1;
        binding.danmakuView.addDanmaku(danmaku);
    }

    /**
     * Reads the fling view's current position and uses it as an index into cardList, so the two
     * must stay in step.
     */
    public final void updateCurrentCard() {
        int curPosition = binding.flingView.getCurPositon();
        if (!cardList.isEmpty()) {
            currentCard = cardList.get(curPosition);
            setSignTime(DateTimeUtils.formatDisplayTime(
                    StringUtils.isEmpty(currentCard.clockInTime) ? "" : currentCard.clockInTime));
        }
    }

    /**
     * Runs only once per refresh: the flag is reset here, so later batches in the same session
     * append again.
     */
    public final void clearCardsIfRefreshing() {
        if (isRefreshing) {
            isRefreshing = false;
            cardList.clear();
            binding.flingView.resetCards();
            binding.flingView.removeAllViewsInLayout();
        }
    }

    /**
     * Removing with a null token drops every pending callback and message of this handler.
     */
    public final void removeHandlerCallbacks() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Shares the card on top of the stack with its own day counts and image. Its clock-in time is
     * formatted and split on "-". A "yyyy-MM-dd" result gives shareDay "dd" and shareYearMonth
     * "yyyy.MM", while any other shape keeps the previous values. Nothing happens before a current
     * card exists.
     */
    public final void shareCurrentCard(View view) {
        SignInDataDto card = this.currentCard;
        if (card != null) {
            int clockInDays = card.keepDays;
            int studyDays = card.totalDays;
            signType = getSignType(card.resourceType);
            String[] parts = DateTimeUtils.formatDate(
                    StringUtils.isEmpty(this.currentCard.clockInTime) ? "" : this.currentCard.clockInTime).split("-");
            if (parts.length == 3) {
                shareDay = parts[2];
                shareYearMonth = parts[0] + "." + parts[1];
            }
            EventTracker2.getInstance().trackClick("101503", view);
            showShareDialog(ResourceStrings.resolve(HomeBannerUtil.homeUri()), clockInDays, studyDays,
                    this.currentCard.baseImageUrl);
        }
    }

    /**
     * With total above 6, at most 5 avatars are shown and, if 5 are present, a "more" marker is
     * appended; initAvatarList's binder draws that marker as the more icon. Example: total 10 with
     * 8 URLs gives 5 avatars plus "more". With total 6 or less, the whole list is shown.
     */
    public final void submitAvatars(List<String> list, int total) {
        boolean hasMore = false;
        if (total > 6) {
            list = list.subList(0, Math.min(5, list.size()));
            hasMore = true;
        }
        avatarAdapter.submitList(list);
        if (hasMore && avatarAdapter.getItemCount() >= 5) {
            avatarAdapter.getItems().add("more");
            avatarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only ordinary comments get the avatar span, set at 0..0 before the text is appended, and 16
     * dp left padding in the rounded background; the opening message gets no avatar and no
     * padding. The background span covers the whole text.
     */
    public final SpannableStringBuilder buildDanmakuText(ImageSpan span, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int leftPadding;
        if (!text.equals(getString(R.string.host_sign_comp_first_dan_muk))) {
            builder.setSpan(span, 0, 0, 1);
            leftPadding = DensityUtils.dp2px(16.0F);
        } else {
            leftPadding = DensityUtils.dp2px(0.0F);
        }
        builder.append(text);
        builder.setSpan(new RoundBackgroundSpan(Color.parseColor("#30000000"), DensityUtils.sp2px(this, 12.0F),
                leftPadding), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Shows a count of zero and hides the avatar row; used when the count result or its avatar
     * list is missing.
     */
    public final void showEmptyCount() {
        binding.tvTitleTips.setText(getString(R.string.host_sign_comp_count, 0));
        binding.signRecyclerView.setVisibility(View.GONE);
    }

    /**
     * When the view is ready, the comments already seen are replayed; if there are none yet and
     * loadData has not asked for them, loading starts from the first page.
     */
    public final void initDanmakuCallback() {
        binding.danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                if (!danmakuList.isEmpty()) {
                    // Replay the danmaku that are already known
                    for (int index = 0; index < danmakuList.size(); index++) {
                        addDanmaku(danmakuList.get(index), index, (byte) 0, true);
                    }
                } else if (!commentsRequested) {
                    pageIndex = 1;
                    viewModel.loadScrollingCommentList(pageIndex, pageSize);
                }
            }

            @Override
            public void drawingFinished() {
                // Playback starts once the first drawing pass has finished.
                binding.danmakuView.start();
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
                for (SignCommentListDto dto : danmakuList) {
                    if (danmaku.text.toString().equals(dto.content)) {
                        danmakuList.remove(dto);
                    }
                }
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {}
        });
    }

    /**
     * Enabled and clickable are set together with the grey or white colour, so the share text
     * looks and acts the same way.
     */
    public void setShareEnabled(boolean enabled) {
        binding.tvCompShare.setClickable(enabled);
        binding.tvCompShare.setTextColor(enabled ? getColor(R.color.host_white) : getColor(R.color.host_ffbbbbbb));
        binding.tvCompShare.setEnabled(enabled);
    }

    /**
     * Card exits are refused while swipeLocked is set or while only one card existed at drag
     * start. When the adapter is about to run out, swiping is locked and more cards are requested
     * if more than one card is held; onCardsLoaded unlocks it.
     */
    public final void initSwipeListener() {
        binding.flingView.setOnSwipeFlingListener(new KltSwipeFlingView.OnSwipeFlingListener() {
            public boolean onlyOneCard;

            @Override
            public void onAdapterAboutToEmpty(int count) {
                swipeLocked = true;
                if (cardList.size() > 1) {
                    viewModel.loadPunchTheClockCards();
                }
            }

            @Override
            public boolean canLeftCardExit() {
                EventTracker2.getInstance().trackClick("101509", binding.flingView);
                return !swipeLocked && !onlyOneCard;
            }

            @Override
            public boolean canRightCardExit() {
                EventTracker2.getInstance().trackClick("101509", binding.flingView);
                return !swipeLocked && !onlyOneCard;
            }

            @Override
            public void onDragStart() {
                // Captured per drag so both exit checks use the same card count.
                onlyOneCard = cardList.size() <= 1;
            }

            @Override
            public void onCardChanged() {
                updateCurrentCard();
            }

            @Override
            public void onScroll(View view, float progress) {}

            @Override
            public void onFlingStart() {}

            @Override
            public void onFlingEnd() {}

            @Override
            public void onLeftCardExit(View view, Object item, boolean byUser) {}

            @Override
            public void onRightCardExit(View view, Object item, boolean byUser) {}

            @Override
            public void onDragEnd() {}

            @Override
            public void onCardRestore(View view, Object item, boolean byUser) {}
        });
    }

    /**
     * Formats the total clock-in number into the title. The avatar row shows only with a non-empty
     * URL list; otherwise the zero-count state is shown.
     */
    public final void onCountLoaded(SignCompCuntDto dto) {
        if (dto != null) {
            binding.tvTitleTips.setText(getString(R.string.host_sign_comp_count,
                    NumberFormatUtil.format(dto.totalClockNumber)));
            List<String> avatarUrls = dto.avatarUrls;
            if (avatarUrls != null && avatarUrls.size() > 0) {
                binding.signRecyclerView.setVisibility(View.VISIBLE);
                submitAvatars(dto.avatarUrls, dto.totalClockNumber);
            } else {
                showEmptyCount();
            }
        } else {
            showEmptyCount();
        }
    }

    /**
     * Maps a resource type to its share label; empty gives "", and any unlisted type falls to the
     * knowledge label.
     */
    public final String getSignType(String resourceType) {
        if (StringUtils.isEmpty(resourceType)) {
            return "";
        }
        switch (resourceType) {
            case "course":
                return getString(R.string.host_sign_share_course);
            case "live":
                return getString(R.string.host_sign_share_live);
            case "class":
                return getString(R.string.host_sign_share_class);
            case "document":
                return getString(R.string.host_sign_share_document);
            case "smallVideo":
                return getString(R.string.host_sign_share_small_video);
            case "studyMap":
                return getString(R.string.host_sign_share_learning_map);
            default:
                return getString(R.string.host_sign_share_knowledge);
        }
    }

    /**
     * Example: a batch of 2 cards yields 4 entries, while a batch of 3 yields 3. On the first
     * batch only, the first card's time and image are taken for the header and for sharing.
     */
    public final void addCards(List<SignInDataDto> list) {
        // A list of two cards is added twice
        if (list.size() == 2) {
            cardList.addAll(list);
        }
        cardList.addAll(list);
        if (isFirstLoad) {
            SignInDataDto first = list.get(0);
            setSignTime(DateTimeUtils.formatDisplayTime(StringUtils.isEmpty(first.clockInTime) ? "" : first.clockInTime));
            cardImageUrl = first.baseImageUrl;
            isFirstLoad = false;
        }
    }

    /**
     * Sets commentsRequested before requesting, so the danmaku view's prepared callback does not
     * ask for the first page again. Results come back through the observers in initViewModel.
     */
    public final void loadData() {
        commentsRequested = true;
        viewModel.loadScrollingCommentList(pageIndex, pageSize);
        viewModel.loadSchoolPunchTheClockInfo();
        viewModel.loadPunchTheClockCards();
        viewModel.loadPersonalClockInData();
    }

    /**
     * Empty lists are skipped; others are processed off the main thread by addDanmakuList.
     */
    public final void showComments(List<SignCommentListDto> list) {
        if (!list.isEmpty()) {
            ExecutorManager.getInstance().execute(() -> addDanmakuList(list));
        }
    }

    /**
     * Fast repeated taps are ignored; the medal page is a web page opened with a fixed background
     * colour.
     */
    public final void openMedalPage() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        KltWebUtils.openWebPageWithBackground(this, ServerConfig.getH5Url() + "/points/pointH5Medal.htm", "#EDF5FB");
    }

    /**
     * On success the fixed opening message is queued first. The page's records follow after 4100
     * ms for page 1, or at once for later pages, so the opening message leads the first page. A
     * null result shows the error state, tints the back icon and hides the medal icon.
     */
    public final void showCommentDanmaku(SignCompCommentDto dto) {
        if (dto != null) {
            firstCommentList.clear();
            SignCommentListDto firstComment = new SignCommentListDto();
            firstComment.content = getString(R.string.host_sign_comp_first_dan_muk);
            firstCommentList.add(firstComment);
            showComments(firstCommentList);
            AsyncTasks.getInstance().runOnMainDelayed(result -> onCommentsDelayed(dto, result),
                    pageIndex == 1 ? 4100L : 0L);
            binding.ivCompetition.setVisibility(View.VISIBLE);
            binding.ivBack.setImageDrawable(getDrawable(R.drawable.common_back_black_towhite));
        } else {
            binding.stateView.showError();
            ViewUtils2.setTintedImage(binding.ivBack, R.drawable.common_back_black_towhite, R.color.host_gray_66);
            binding.ivCompetition.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets up a horizontal row of 18 dp avatar cells that overlap by 8 dp.
     */
    public final void initAvatarList() {
        binding.signRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        binding.signRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Avatars overlap each other
                int overlap = -DensityUtils.dp2px(8.0F);
                // The first cell gets no left offset, every other cell a negative left offset, and
                // the last cell an explicit zero right offset.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = 0;
                } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.left = overlap;
                    outRect.right = 0;
                } else {
                    outRect.left = overlap;
                }
            }
        });
        BaseKltAdapter adapter = avatarAdapter = new BaseKltAdapter<String>(R.layout.host_header_item,
                (itemAdapter, holder, position, url) -> {
            ImageView imageView = holder.itemView.findViewById(R.id.imageHeader);
            // The "more" marker from submitAvatars is drawn as an icon instead of being loaded as
            // an image URL.
            if (TextUtils.equals("more", url)) {
                imageView.setImageResource(R.drawable.host_common_user_icon_more);
            } else {
                ImageRequest request = ImageLoaderHub.getInstance().load(url).with(imageView.getContext())
                        .override(DensityUtils.dp2px(16.0F), DensityUtils.dp2px(16.0F));
                int defaultAvatar = R.drawable.common_default_avatar;
                request.placeholder(defaultAvatar).error(defaultAvatar).fallback(defaultAvatar).into(imageView);
            }
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(DensityUtils.dp2px(18.0F),
                    DensityUtils.dp2px(18.0F)));
        });
        binding.signRecyclerView.setAdapter(adapter);
    }

    /**
     * If the button shows the "not signed" text, a tips dialog is shown instead. Otherwise, with
     * at least one card, loading is shown, the share fields are set from the first card and
     * today's date, and a QR code URL is requested. onShareUrlLoaded then hides loading and opens
     * the share dialog.
     */
    public final void signIn(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        String text = binding.tvSignCont.getText().toString();
        if (!StringUtils.isEmpty(text) && text.equals(getString(R.string.host_sing_comp_not))) {
            new SignInCompTipsDialog().show(getSupportFragmentManager(), "");
            EventTracker2.getInstance().trackClick("101501", view);
        } else if (cardList.size() > 0) {
            showLoading();
            signType = getSignType(cardList.get(0).resourceType);
            String[] parts = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd").split("-");
            if (parts.length == 3) {
                shareDay = parts[2];
                shareYearMonth = parts[0] + "." + parts[1];
            }
            viewModel.loadQrCodeUrl();
            EventTracker2.getInstance().trackClick("101502", view);
        }
    }

    /**
     * Configures the danmaku engine before any data is requested: at most 2 lines and overlap
     * prevention for type key 1, overlap prevention for key 5, up to 80 items on screen, and no
     * duplicate merging. The parser returns an empty set, so every item comes from addDanmaku at
     * run time.
     */
    public void initDanmaku() {
        handler = new Handler();
        HashMap<Integer, Integer> lineLimits = new HashMap<>();
        Integer scrollType = 1;
        lineLimits.put(scrollType, 2);
        HashMap<Integer, Boolean> overlapFlags = new HashMap<>();
        Boolean enabled = Boolean.TRUE;
        overlapFlags.put(scrollType, enabled);
        overlapFlags.put(5, enabled);
        danmakuContext = DanmakuContext.create();
        // Frame interval in ms from the display rate: at 60 Hz, 1000 / 60 = 16.67, truncated to
        // 16.
        int frameInterval = (int) (1000.0F / getWindowManager().getDefaultDisplay().getRefreshRate());
        danmakuContext.setFrameUpateRate(frameInterval);
        danmakuContext.setDanmakuStyle(2, 3.0F).setDuplicateMergingEnabled(false).setMaximumVisibleSizeInScreen(80)
                .setScrollSpeedFactor(1.9F).setScaleTextSize(1.2F).setMaximumLines(lineLimits)
                .setCacheStuffer(new SpannedCacheStuffer(), null).preventOverlapping(overlapFlags).setDanmakuMargin(20);
        danmakuParser = new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
        // The callback is set before prepare so its prepared event is not missed.
        initDanmakuCallback();
        binding.danmakuView.prepare(danmakuParser, danmakuContext);
        binding.danmakuView.enableDanmakuDrawingCache(false);
    }

    /**
     * The card image is cardImageUrl from the first batch, while the sentence comes from the
     * current card when there is one.
     */
    public final void openSignCardPage() {
        Intent intent = new Intent(this, KltSignInViewActivity.class);
        intent.putExtra("sign_card_url", cardImageUrl);
        SignInDataDto card = this.currentCard;
        if (card != null) {
            intent.putExtra("sign_card_sentence", card.sentence);
        }
        startActivity(intent);
    }

    /**
     * The adapter must be set before loadData, since onCardsLoaded notifies it.
     */
    public final void initCards() {
        SignInAdapter adapter = cardAdapter = new SignInAdapter(this, cardList);
        binding.flingView.setAdapter(adapter);
        loadData();
    }

    /**
     * Reads currentCard.sentence, so a current card must be set before this runs. The share type
     * and card type select a clock-in share card, and item clicks are forwarded to
     * onShareItemClick for tracking.
     */
    public final void showShareDialog(String qrCodeUrl, int clockInDays, int studyDays, String detailUrl) {
        ShareData data = new ShareData();
        ShareBean bean = new ShareBean();
        data.shareType = 2;
        bean.name = ShareNameProvider.getName();
        bean.cardType = "clockin";
        bean.headUrl = LoginManager.getInstance().getAvatarUrl();
        bean.clockInDayNum = String.valueOf(clockInDays);
        bean.studyDayNum = String.valueOf(studyDays);
        bean.QRCodeURl = qrCodeUrl;
        bean.content = currentCard.sentence;
        bean.signType = StringUtils.isEmpty(signType) ? "" : signType;
        bean.years = shareYearMonth;
        bean.day = shareDay;
        bean.detailUrl = detailUrl;
        data.shareBean = bean;
        shareDialog = ShareUtils.showShareDialog(this, data, false, true, position -> onShareItemClick(position));
    }

    /**
     * Every click target is wired here, and the swipe listener is set last.
     */
    public final void initListener() {
        binding.tvCompRecord.setOnClickListener(view -> onMedalTitleClick(view));
        binding.ivCompetition.setOnClickListener(view -> onMedalClick(view));
        binding.stateView.setRetryListener(() -> onRetry());
        binding.btnBack.setOnClickListener(view -> finish());
        binding.tvSwitchTitle.setOnClickListener(view -> onSignCardClick(view));
        binding.tvCompRule.setOnClickListener(view -> onTipsClick(view));
        binding.ivRule.setOnClickListener(view -> onTipsIconClick(view));
        binding.tvSignCont.setOnClickListener(view -> signIn(view));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.tvCompShare.setOnClickListener(view -> shareCurrentCard(view));
        initSwipeListener();
    }

    /**
     * An empty time shows the "not signed" time text instead of the formatted one.
     */
    public final void setSignTime(String time) {
        if (!StringUtils.isEmpty(time)) {
            binding.tvCompSignTime.setText(getString(R.string.host_sign_comp_time, time));
        } else {
            binding.tvCompSignTime.setText(getString(R.string.host_sign_comp_time_not));
        }
    }

    /**
     * The title bar gets a top margin equal to the status bar height, because the status bar is
     * transparent and content is drawn under it. Refresh is on and load-more is off, so only
     * pull-down reloads data.
     */
    public final void initView() {
        Window window = getWindow();
        if (window != null) {
            StatusBarUtils.setTransparent(window);
        }
        StatusBarUtils.setLightMode(getWindow());
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        binding.ivCompLeft.setImageResource(LanguageUtils.isChinese() ? R.mipmap.host_common_sign_comp_title
                : R.mipmap.host_common_sign_comp_title_en);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clTitle.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.clTitle.setLayoutParams(layoutParams);
        int[] colors = {getResources().getColor(R.color.host_1ec6ff),
                getResources().getColor(R.color.host_0d97ff)};
        GradientBuilder.create().colors(colors).shadowColor(getColor(R.color.host_0A000000)).radius(dpToPx(12.0F))
                .shadowRadius(dpToPx(4.0F)).into(binding.tvSignCont);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        initAvatarList();
    }

    /**
     * Order matters: initDanmaku creates the context and handler used later, initCards sets the
     * adapter and starts loading through viewModel, and the listeners come last.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignCompetitionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initDanmaku();
        initView();
        initCards();
        initListener();
    }

    /**
     * Releases the danmaku engine and drops pending callbacks before discarding the handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.danmakuView.release();
        removeHandlerCallbacks();
        handler = null;
    }

    /**
     * Pauses the danmaku view so it stops drawing while hidden; resumeDanmaku restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.danmakuView.pause();
        EventTracker2.getInstance().trackPageExit("1015", "KltSignViewCompetitionActivity", resumeTime);
    }

    /**
     * Resume is posted rather than called, so it runs after onResume returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(() -> resumeDanmaku(), 0L);
        resumeTime = DateTimeUtils.formatUtcIso(new Date());
        EventTracker2.getInstance().trackPage("1015", "KltSignViewCompetitionActivity");
    }

    /**
     * Each LiveData result goes to one handler; viewModel is assigned here and used by every load
     * method.
     */
    @Override
    public void initViewModel() {
        (viewModel = getViewModel(KltSignInViewModel.class)).compComment.observe(this, dto -> onCommentLoaded(dto));
        viewModel.compCount.observe(this, dto -> onCountLoaded(dto));
        viewModel.punchCards.observe(this, list -> onCardsLoaded(list));
        viewModel.qrCodeUrl.observe(this, url -> onShareUrlLoaded(url));
        viewModel.signInData.observe(this, dto -> onSignInDataLoaded(dto));
    }
}
