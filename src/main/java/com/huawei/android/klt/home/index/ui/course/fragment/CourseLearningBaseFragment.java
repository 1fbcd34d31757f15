/*
 * Base fragment for one course learning page: it reads course fields from its arguments and a
 * cached default chapter in onCreate, forces portrait for content other than video or document,
 * and shows a study-time tip that a one-second timer hides. Subclasses use its helpers for chapter
 * start and end notices with a live countdown, fullscreen and orientation switching, a tiled text
 * watermark, sharing, and submitting progress once. The countdown, tip and learning timers are Rx
 * interval streams, each kept in its own Disposable. Each start method disposes the previous
 * stream of its kind, and every stream also ends when the fragment is destroyed. Sharing sets the
 * shared flag, and onResume reads it to open the course detail page and finish the activity.
 */
package com.huawei.android.klt.home.index.ui.course.fragment;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import app.common.SystemUtil;
import app.network.EmptyObserver;
import app.network.EmptyConsumer;
import app.async.RxSchedulers;
import app.share.WeChatShare;
import app.util.BitmapUtils;
import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.util.ResourceStrings;
import klt.common.android.base.res.LayoutRes;
import klt.common.android.base.res.StringRes;
import com.huawei.android.klt.home.TrackConstants;
import app.client.mobile.learning.common.util.TempDataCache;
import app.analytics.EventTracker2;
import app.widget.util.ToastUtils;
import image.watermark.ImageLoader;
import image.watermark.ImageRequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.android.klt.home.index.ui.course.activity.CourseBaseActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.home.data.bean.GetCourseCatalogBean;
import com.huawei.android.klt.home.databinding.CourseLearningStudyTipBinding;
import com.huawei.android.klt.home.index.adapter.course.CourseCatalogAdapter;
import com.huawei.android.klt.home.index.repository.CourseResp;
import com.huawei.android.klt.home.index.ui.course.activity.CourseDetailActivity;
import com.huawei.android.klt.home.index.ui.course.activity.CourseLearningActivity;
import com.huawei.android.klt.home.index.ui.course.widget.CourseLearningAuthView;
import com.huawei.android.klt.home.index.viewmodel.CourseViewModel;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CourseLearningBaseFragment extends BaseMvvmFragment {
    public CourseViewModel viewModel;
    public String classId;
    public String courseId;
    public String title;
    public int duration;
    public String courseName;
    public String courseDesc;
    public String waterMark;
    public String courseCover;
    /**
     * Read from TempDataCache in onCreate; when present it decides learningCompleted, blockType
     * and whether the study tip is shown.
     */
    public GetCourseCatalogBean defaultChapter;
    /**
     * Guard for submitProgress: true once the cached chapter reports progress of 100 or more, or
     * while a submission is running; after a submission it holds the server result.
     */
    public boolean learningCompleted;
    public CourseLearningStudyTipBinding studyTipBinding;
    public int index;
    /**
     * Each of these three disposables is replaced by its start method, which disposes the old one
     * first, so at most one stream of each kind runs.
     */
    public Disposable tipDisposable;
    public Disposable timerDisposable;
    public Disposable countdownDisposable;
    /**
     * Stays "" when the default chapter has no component definitions; otherwise it takes whatever
     * blockType the definitions carry, which may be null.
     */
    public String blockType = "";
    /**
     * Set when the cover bitmap is ready and the share starts; onResume clears it and then leaves
     * for the detail page.
     */
    public boolean shared = false;

    /**
     * Lets the anonymous tip-timer consumer dispose the timer through the fragment it belongs to.
     */
    public static void stopTipTimer(CourseLearningBaseFragment fragment) {
        fragment.disposeTipTimer();
    }

    /**
     * Returns the value it stores so the Glide callback can set the flag in one call.
     */
    public static boolean setShared(CourseLearningBaseFragment fragment, boolean shared) {
        fragment.shared = shared;
        return shared;
    }

    @Override
    public void initViewModel() {
        this.viewModel = createViewModel(CourseViewModel.class);
    }

    public void saveLearningRecord(String blockId, int progress, String classId, String courseId, int studyTime) {
        this.viewModel.saveLearningRecord(blockId, progress, classId, courseId, studyTime);
    }

    /**
     * Parses str as the chapter start and str2 as the end, then picks one of four states: start
     * more than a week away, start within the coming week with a countdown, already ended, or no
     * notice. The lock icon shows only when z is false. Returns whether the auth view is shown.
     */
    public boolean showChapterAuth(CourseLearningAuthView courseLearningAuthView, boolean z, String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        long startMillis = CourseBaseActivity.parseTimestamp(str);
        long endMillis = CourseBaseActivity.parseTimestamp(str2);
        // Stops any earlier countdown first, so a countdown from an earlier chapter cannot keep
        // writing into the view after this call hides the view or switches it to another notice.
        disposeCountdown();
        // one week ahead of now
        long weekLater = 604800000L + currentTimeMillis;
        String tip;
        boolean showAuth;
        boolean showCountdown;
        // This is true unless the start is known (> 0), still ahead, and no more than a week away.
        // For example, with the start 3 days ahead the test is false, and the else branch shows
        // the countdown.
        if (weekLater < startMillis || currentTimeMillis >= startMillis || startMillis <= 0L) {
            // The start lies more than a week ahead, so the tip shows the start date converted
            // from the UTC ISO form to local yyyy-MM-dd, with no countdown.
            if (weekLater < startMillis && currentTimeMillis < startMillis && startMillis > 0L) {
                tip = getString(StringRes.course_chapter_start_more_than_7_day,
                        DateTimeUtils.utcToLocal(str, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd"));
                showCountdown = false;
                showAuth = true;
            } else if (currentTimeMillis < endMillis || endMillis <= 0L) {
                tip = "";
                showAuth = false;
                showCountdown = showAuth;
            } else {
                tip = getString(StringRes.course_chapter_is_already_ended);
                showCountdown = false;
                showAuth = true;
            }
        } else {
            tip = getString(StringRes.course_chapter_start_less_than_7_day);
            showAuth = true;
            showCountdown = showAuth;
        }
        if (!showAuth) {
            courseLearningAuthView.setAuthVisible(false);
        } else {
            courseLearningAuthView.setAuthVisible(true);
            courseLearningAuthView.setDesc(tip);
            courseLearningAuthView.setLockVisible(!z);
            courseLearningAuthView.setLastTimeVisible(showCountdown);
            if (showCountdown) {
                // The countdown runs toward the start time str. Each emission gives days, hours,
                // minutes and seconds as two-digit strings.
                startCountdown(str, parts -> courseLearningAuthView.setLearningTime(parts[0], parts[1], parts[2], parts[3]));
            }
        }
        return showAuth;
    }

    /**
     * Inflates the tip with the application context and no parent. The tip is shown only when the
     * default component has a non-empty blockType and duration is non-zero. Exam and quiz blocks
     * get the exam wording; other types get the study wording.
     */
    public final void initStudyTip() {
        this.studyTipBinding = CourseLearningStudyTipBinding.bind(View.inflate(SystemUtil.getAppContext(), LayoutRes.course_learning_study_tip, null));
        if (this.defaultChapter != null && this.defaultChapter.hasComponent() && this.defaultChapter.getDefaultComponent().definitions != null && !TextUtils.isEmpty(this.defaultChapter.getDefaultComponent().definitions.blockType) && this.duration != 0) {
            String blockType = this.defaultChapter.getDefaultComponent().definitions.blockType;
            if ("exam".equals(blockType) || "quiz".equals(blockType)) {
                this.studyTipBinding.tipText.setText(getString(StringRes.course_expected_duration_of_exam, String.valueOf(this.duration)));
            } else {
                this.studyTipBinding.tipText.setText(getString(StringRes.course_expected_duration_of_study, String.valueOf(this.duration)));
            }
            this.studyTipBinding.getRoot().setVisibility(View.VISIBLE);
            this.studyTipBinding.closeIcon.setOnClickListener(view -> this.studyTipBinding.getRoot().setVisibility(View.GONE));
            // The interval emits tick 0 at once, so with 5 the tip hides at tick 5, about five
            // seconds after it appears.
            startTipTimer(5, finished -> {
                if (finished) {
                    this.studyTipBinding.getRoot().setVisibility(View.GONE);
                }
            });
            return;
        }
        this.studyTipBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * The cast to BaseActivity assumes the host is one; the call is skipped when the fragment is
     * detached or the page is destroyed.
     */
    public void showLoading() {
        if (getActivity() != null && !((BaseActivity) getActivity()).isPageDestroyed()) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    /**
     * From portrait the page closes. From any other orientation toggleOrientation runs, which
     * switches a landscape page back to portrait instead of closing it.
     */
    public void exitOnBack() {
        if (isPortrait()) {
            getActivity().finish();
        } else {
            toggleOrientation();
        }
    }

    /**
     * Returns null when the fragment has no activity; otherwise the host must be a
     * CourseLearningActivity.
     */
    public CourseCatalogAdapter getCatalogAdapter() {
        if (getActivity() == null) {
            return null;
        }
        return ((CourseLearningActivity) getActivity()).getCatalogAdapter();
    }

    /**
     * Records the click before building the answer card; returns null when there is no live
     * activity.
     */
    public CourseLearningAnswerCardFragment showAnswerCard(View view, List<GetCourseCatalogBean.PaperSubject> list) {
        if (getActivity() != null && !((BaseActivity) getActivity()).isPageDestroyed()) {
            EventTracker2.getInstance().trackClick(TrackConstants.ANSWER_CARD.first, view);
            return this.viewModel.createAnswerCardFragment((CourseLearningActivity) getActivity(), this.classId, list);
        }
        return null;
    }

    /**
     * Configuration orientation values 2, 0 and 8 count as landscape here, and 1 and 9 count as
     * portrait. A value in neither set makes toggleOrientation do nothing.
     */
    public boolean isLandscape() {
        int orientation = SystemUtil.getAppContext().getResources().getConfiguration().orientation;
        return orientation == 2 || orientation == 0 || orientation == 8;
    }

    public boolean isPortrait() {
        int orientation = SystemUtil.getAppContext().getResources().getConfiguration().orientation;
        return orientation == 1 || orientation == 9;
    }

    public void getCourseCatalog(String classId, String blockId, EmptyObserver<CourseResp<GetCourseCatalogBean>> callbackObserver) {
        // Binding to DESTROY drops the request when the fragment is destroyed, so the callback
        // never runs against a dead view.
        this.viewModel.getCourseCatalog(classId, blockId, bindUntilEvent(FragmentEvent.DESTROY), callbackObserver);
    }

    /**
     * Needs an attached activity. exitFullScreen undoes exactly these three window flags.
     */
    public void enterFullScreen() {
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | attributes.flags;
        getActivity().getWindow().setAttributes(attributes);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public void exitFullScreen() {
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        // -1025 is ~1024, clearing FLAG_FULLSCREEN; 512 and 134217728 are the no-limits and
        // translucent-navigation flags set in enterFullScreen.
        attributes.flags = (-1025) & attributes.flags;
        getActivity().getWindow().setAttributes(attributes);
        getActivity().getWindow().clearFlags(512);
        getActivity().getWindow().clearFlags(134217728);
    }

    /**
     * Shows a toast and stops when WeChatShare reports its app missing. Otherwise it loads the
     * cover as a bitmap; if that load never succeeds, nothing is shared and shared stays false.
     */
    public void shareCourse() {
        if (getActivity() != null && !((BaseActivity) getActivity()).isPageDestroyed()) {
            if (!WeChatShare.isInstalled(getActivity())) {
                ToastUtils.makeText(SystemUtil.getAppContext(), getString(StringRes.host_klt_dialog_share_tips_installwechat)).show();
                return;
            }
            Glide.with(getActivity()).asBitmap().load(this.courseCover).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // Marked before sharing so that when the user returns, onResume redirects to
                    // the course detail page.
                    CourseLearningBaseFragment.setShared(CourseLearningBaseFragment.this, true);
                    // The deep link carries courseId and classId and is passed through
                    // ResourceStrings.resolve before sharing, along with courseName and
                    // courseDesc.
                    String url = "ui://klt.course/introduction?courseuuid=" + CourseLearningBaseFragment.this.courseId + "&classid=" + CourseLearningBaseFragment.this.classId;
                    Bitmap thumb = BitmapUtils.scale(bitmap, DensityUtils.dp2px(50.0f), DensityUtils.dp2px(50.0f));
                    WeChatShare.shareWebPage(CourseLearningBaseFragment.this.getActivity(), ResourceStrings.resolve(url), CourseLearningBaseFragment.this.courseName, CourseLearningBaseFragment.this.courseDesc, false);
                }
            });
        }
    }

    public void closeLoading() {
        if (getActivity() != null && !((BaseActivity) getActivity()).isPageDestroyed()) {
            ((BaseActivity) getActivity()).closeLoading();
        }
    }

    /**
     * An empty watermark hides the view. Otherwise drawing waits for the first layout so the real
     * size is known. The listener removes itself to run once, and a zero width or height skips
     * drawing.
     */
    public void showWaterMark(final ImageView imageView) {
        if (!TextUtils.isEmpty(this.waterMark)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (imageView.getWidth() > 0 && imageView.getHeight() > 0) {
                        CourseLearningBaseFragment.this.loadWaterMarkImage(imageView, CourseLearningBaseFragment.this.waterMark, imageView.getWidth(), imageView.getHeight());
                    }
                }
            });
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the text tiled over a bitmap the size of the view, rotated -8, spaced 70 × 50 dp, at
     * 12 dp and alpha 0.2. The colours are 0xFFFFFF for the background and 0x666666 for the text.
     */
    public void loadWaterMarkImage(ImageView imageView, String text, int width, int height) {
        ImageRequestBuilder builder = ImageLoader.newFactory(SystemUtil.getAppContext()).createBuilder(text).setBackgroundColor(16777215);
        builder.setTextSize(DensityUtils.dpToPx(SystemUtil.getAppContext(), 12.0f));
        builder.setTextColor(6710886);
        imageView.setImageBitmap(builder.setRotation(-8)
                .setTiled().setSpacing(DensityUtils.dpToPx(SystemUtil.getAppContext(), 70.0f), DensityUtils.dpToPx(SystemUtil.getAppContext(), 50.0f)).setSize(width, height).setAlpha(0.2f).createBitmap());
    }

    /**
     * The total is fixed once as the absolute gap between the target and now, in whole seconds;
     * each tick subtracts the elapsed count. For example, 90061 s gives 1 day, rest 3661, which is
     * 1 hour, rest 61, which is 1 minute and 1 second: "01","01","01","01".
     */
    public final void startCountdown(String targetTime, Consumer<String[]> consumer) {
        disposeCountdown();
        final long totalSeconds = Math.abs(CourseBaseActivity.parseTimestamp(targetTime) - System.currentTimeMillis()) / 1000;
        this.countdownDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS).map(elapsed -> {
            long remaining = totalSeconds - elapsed;
            int days = (int) (remaining / 86400L);
            int dayRest = (int) (remaining % 86400L);
            int hours = dayRest / 3600;
            int hourRest = dayRest % 3600;
            int minutes = hourRest / 60;
            int seconds = hourRest % 60;
            return new String[]{days < 10 ? "0" + days : String.valueOf(days),
                    hours < 10 ? "0" + hours : String.valueOf(hours),
                    minutes < 10 ? "0" + minutes : String.valueOf(minutes),
                    seconds < 10 ? "0" + seconds : String.valueOf(seconds)};
        }).compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(consumer);
    }

    /**
     * Ticks count up from 0. The consumer gets false on each tick below i2, then true once tick
     * reaches i2, after which the timer is disposed; with 5 that is false for ticks 0–4 and true
     * at tick 5.
     */
    public void startTipTimer(final int i2, final Consumer<Boolean> consumer) {
        disposeTipTimer();
        this.tipDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS).compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new EmptyConsumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                if (tick >= i2) {
                    consumer.accept(Boolean.TRUE);
                    CourseLearningBaseFragment.stopTipTimer(CourseLearningBaseFragment.this);
                } else {
                    consumer.accept(Boolean.FALSE);
                }
            }
        });
    }

    /**
     * Emits the elapsed seconds from 0, once per second. It ends through stopTimer, a successful
     * progress submission, or fragment destruction.
     */
    public void startTimer(Consumer<Long> valueConsumer) {
        stopTimer();
        this.timerDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS).compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(valueConsumer);
    }

    /**
     * Calling it with no stream, or again after disposal, does nothing.
     */
    public final void disposeCountdown() {
        Disposable disposable = this.countdownDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.countdownDisposable.dispose();
        }
    }

    public final void disposeTipTimer() {
        Disposable disposable = this.tipDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.tipDisposable.dispose();
        }
    }

    public void stopTimer() {
        Disposable disposable = this.timerDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.timerDisposable.dispose();
        }
    }

    /**
     * Requires an attached fragment with a live activity. The fullscreen flags change before the
     * orientation request, so landscape is always fullscreen and portrait never is.
     */
    public void toggleOrientation() {
        if (!isDetached() && getActivity() != null && !((BaseActivity) getActivity()).isPageDestroyed()) {
            if (isLandscape()) {
                exitFullScreen();
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (isPortrait()) {
                enterFullScreen();
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    /**
     * The flag is set before the asynchronous call so repeated calls cannot submit twice. The
     * callback stores the result, so a failure allows a retry and a success stops the learning
     * timer. A chapter already at 100% never submits.
     */
    public void submitProgress(int done, int total, int time) {
        if (this.learningCompleted) {
            return;
        }
        this.learningCompleted = true;
        ((CourseLearningActivity) getActivity()).submitProgress(done, total, time, new EmptyConsumer<Boolean>() {
            @Override
            public void accept(Boolean success) throws Exception {
                CourseLearningBaseFragment.this.learningCompleted = success;
                if (success) {
                    CourseLearningBaseFragment.this.stopTimer();
                }
            }
        });
    }

    /**
     * Order matters: the arguments and cached chapter must be read before the completion flag,
     * blockType, orientation and study tip are derived from them. A missing duration reads as 0,
     * which keeps the tip hidden.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.classId = getArguments().getString("classId");
            this.courseId = getArguments().getString("courseId");
            this.duration = getArguments().getInt("duration");
            String title = getArguments().getString("title");
            // A missing or empty title becomes "" so later code never sees null.
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            this.title = title;
            this.courseName = getArguments().getString("courseName");
            this.waterMark = getArguments().getString("waterMark");
            this.courseDesc = getArguments().getString("courseDesc");
            this.courseCover = getArguments().getString("courseCover");
        }
        if (TempDataCache.getInstance().get("defaultChapter") != null) {
            this.defaultChapter = (GetCourseCatalogBean) TempDataCache.getInstance().get("defaultChapter");
        }
        if (TempDataCache.getInstance().get("catalogList") != null) {
            List catalogList = (List) TempDataCache.getInstance().get("catalogList");
        }
        // A chapter already at 100% counts as complete, so submitProgress will not send it again.
        if (this.defaultChapter != null && this.defaultChapter.progress >= 100) {
            this.learningCompleted = true;
        }
        if (this.defaultChapter != null && this.defaultChapter.hasComponent() && this.defaultChapter.getDefaultComponent().definitions != null) {
            this.blockType = this.defaultChapter.getDefaultComponent().definitions.blockType;
        }
        // Only video and document content may stay in landscape; any other type, including an
        // empty or null blockType, is switched back to portrait.
        if (!TextUtils.equals("video", this.blockType) && !TextUtils.equals("document", this.blockType) && isLandscape()) {
            toggleOrientation();
        }
        initStudyTip();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after shareCourse set the flag, and clears it first so the redirect happens
        // once.
        if (isAdded() && getActivity() != null && !((BaseActivity) getActivity()).isPageDestroyed() && this.shared) {
            this.shared = false;
            CourseDetailActivity.start(getActivity(), this.classId, true);
            getActivity().finish();
        }
    }

    /**
     * Empty hook that subclasses may override; by default detaching the course view does nothing.
     */
    public void onDetachCourseView() {
    }

    /**
     * The learning page's catalog came back empty.
     */
    public void onCatalogEmpty() {
    }

    /**
     * The learning page asks for the catalog row at this position to be opened.
     */
    public void clickCatalogItem(int position) {
    }

    /**
     * Empty hook; page index changes are ignored unless a subclass overrides it.
     */
    public void setPageIndex(int pageIndex) {
    }
}
