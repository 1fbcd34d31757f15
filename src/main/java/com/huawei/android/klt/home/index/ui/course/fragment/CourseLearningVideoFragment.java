/*
 * Runs a course chapter's video inside a screen that also hosts catalog and comment tabs,
 * right-side popups for catalog, speed and clarity, and a watermark. onCreateView builds
 * everything in order: access check, title bar, player, tabs, popups and overlay, then the
 * orientation listener, screen helper and the first layout. setupPlayer and the clarity popup both
 * tear down the player view and controller and build new ones, so `videoView` and
 * `videoController` are replaced rather than reused. Orientation changes swap constraint sets and
 * close any open popup. Lifecycle callbacks pair the wake lock with play and pause, and onDestroy
 * saves the watched percentage.
 */
package com.huawei.android.klt.home.index.ui.course.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.base.observer.LoadingObserver;
import app.network.EmptyConsumer;
import klt.app.base.common.core.screen.ScreenHelper;
import app.util.DensityUtils;
import klt.app.base.common.home.ArrayRes;
import klt.app.base.common.home.IdRes;
import klt.app.base.common.home.LayoutRes;
import klt.app.base.common.home.StringRes;
import klt.app.base.common.home.StyleRes;
import com.huawei.android.klt.home.TrackConstants;
import klt.video.orientation.OrientationListener;
import klt.app.base.common.home.index.ui.course.callback.BottomMarginCallback;
import app.analytics.EventTracker2;
import app.util.ScreenUtils;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.home.data.bean.GetCourseCatalogBean;
import com.huawei.android.klt.home.databinding.CourseLearningVideoFragmentBinding;
import com.huawei.android.klt.home.databinding.CourseVideoSpeedOrClarityItemBinding;
import com.huawei.android.klt.home.databinding.PopCourseVideoCatalogBinding;
import com.huawei.android.klt.home.databinding.PopCourseVideoSpeedOrClarityBinding;
import com.huawei.android.klt.home.index.repository.CourseResp;
import com.huawei.android.klt.home.index.ui.course.activity.CourseLearningActivity;
import com.huawei.android.klt.home.index.ui.course.widget.CourseVideoController;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.dialog.KltBasePop;
import com.huawei.android.klt.widget.player.IjkVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CourseLearningVideoFragment extends CourseLearningBaseFragment implements BottomMarginCallback {

    /**
     * View binding inflated in onCreateView; most methods dereference it, so they must not run
     * before that point.
     */
    public CourseLearningVideoFragmentBinding binding;

    /**
     * Last tick value delivered by the timer started in onCreateView; it is passed along when
     * progress is submitted and when the learning record is saved.
     */
    public int chapterProgress;

    public String coverUrl;

    /**
     * Current playback rate, reset to 1.0 whenever a new player is built, because a fresh player
     * starts at normal speed.
     */
    public float playbackSpeed = 1.0f;

    /**
     * Quality item the clarity list highlights; setupPlayer overwrites its url and duration, and a
     * clarity click replaces it with the tapped item.
     */
    public GetCourseCatalogBean.MediaQuality selectedQuality = new GetCourseCatalogBean.MediaQuality();

    /**
     * Sorted, de-duplicated quality options for the current chapter; stays as the initial empty
     * list when the chapter offers none.
     */
    public List<GetCourseCatalogBean.MediaQuality> mediaQualities = new ArrayList<>();

    public BaseKltAdapter<String> speedAdapter;

    public BaseKltAdapter<GetCourseCatalogBean.MediaQuality> clarityAdapter;

    public IjkVideoView videoView;

    public KltBasePop catalogPop;

    public KltBasePop speedPop;

    public KltBasePop clarityPop;

    public CourseCommentFragment commentFragment;

    public CourseCatalogFragment catalogFragment;

    public PowerManager.WakeLock wakeLock;

    public CourseVideoController videoController;

    public OrientationListener orientationListener;

    public ScreenHelper screenHelper;

    /**
     * Set from the chapter's open-date check in onCreateView; when true, setupPlayer gives the
     * player no video path.
     */
    public boolean isLimitedAccess = false;

    /**
     * Guards the one-time study-record load so later prepare events, e.g. after a clarity switch,
     * do not seek again.
     */
    public boolean isFirstPrepared = true;

    /**
     * Each argument goes into the Bundle under a fixed string key, e.g. the cover under
     * "courseCover" and the watermark under "waterMark"; readers must use the same keys.
     */
    public static CourseLearningVideoFragment newInstance(String classId, String courseId, String title,
        int scrollChapterId, String courseName, String courseDesc, String coverUrl, String watermark) {
        CourseLearningVideoFragment fragment = new CourseLearningVideoFragment();
        Bundle args = new Bundle();
        args.putString("classId", classId);
        args.putString("courseId", courseId);
        args.putString("title", title);
        args.putInt("duration", scrollChapterId);

        args.putString("courseName", courseName);
        args.putString("courseDesc", courseDesc);
        args.putString("courseCover", coverUrl);
        args.putString("waterMark", watermark);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化播放器
     */
    public final void setupPlayer() {
        // 获取章节封面图
        if (this.defaultChapter != null && this.defaultChapter.hasComponent()
            && this.defaultChapter.getDefaultComponent().definitions != null) {
            // Cover, url and duration each fall back to null, "" and 0 when the chapter has no
            // component or no definitions.
            coverUrl = this.defaultChapter.getDefaultComponent().definitions.coverUrl;
        }

        // 获取章节的视频地址
        String url = "";
        int duration = 0;
        if (this.defaultChapter != null && this.defaultChapter.hasComponent()
            && this.defaultChapter.getDefaultComponent().definitions != null) {
            url = this.defaultChapter.getDefaultComponent().definitions.videoUrl;
        }
        if (this.defaultChapter != null && this.defaultChapter.hasComponent()
            && this.defaultChapter.getDefaultComponent().definitions != null) {
            duration = this.defaultChapter.getDefaultComponent().definitions.duration;
        }

        selectedQuality.videoUrl = url;
        selectedQuality.duration = duration;
        // 获取视频的画质列表
        if (this.defaultChapter != null && this.defaultChapter.hasComponent()
            && this.defaultChapter.getDefaultComponent().definitions != null
            && this.defaultChapter.getDefaultComponent().definitions.mediaQualityList != null
            && !this.defaultChapter.getDefaultComponent().definitions.mediaQualityList.isEmpty()) {
            // The field now refers to the chapter's own list, so the clear and addAll below
            // rewrite that list in place.
            mediaQualities = this.defaultChapter.getDefaultComponent().definitions.mediaQualityList;
            // Duplicates are removed through MediaQuality's equals and hashCode; the HashSet loses
            // the order, so the list is sorted afterwards by MediaQuality's natural ordering.
            Set<GetCourseCatalogBean.MediaQuality> set = new HashSet<>();
            set.addAll(mediaQualities);
            mediaQualities.clear();
            mediaQualities.addAll(set);
            Collections.sort(mediaQualities);
        }
        playbackSpeed = 1.0f;
        // Replaces any previous player view; the old one is paused and released inside
        // recreatePlayer.
        videoView = recreatePlayer();

        // 设置播放器控制器
        videoController = createVideoController();

        videoController.setTitle(title);

        videoController.setCoverVisible(true);
        videoController.setCover(coverUrl, 360, 202);
        videoView.setMediaController(videoController);

        // 设置播放地址
        if (!isLimitedAccess) {
            videoView.setVideoPath(url);
        }

        // 初始化清晰度选项
        int defaultQualityIndex = mediaQualities.indexOf(new GetCourseCatalogBean.MediaQuality(url));
        if (defaultQualityIndex >= 0) {
            videoController.setClarity(getClarityLabel(mediaQualities.get(defaultQualityIndex).quality));
        }
    }

    @Override
    public void exitOnBack() {
        // While the controller is locked, back presses are ignored, so a locked full-screen video
        // cannot be left by accident.
        if (videoController != null && videoController.locked) {
            return;
        }
        super.exitOnBack();
    }

    @Override
    public void onCatalogEmpty() {
        super.onCatalogEmpty();
        // Refreshes the shared catalog adapter after the base class has handled the empty catalog.
        this.getCatalogAdapter().notifyDataChanged();
    }

    /**
     * 加载上次学习进度
     */
    public final void loadStudyRecord() {
        // Runs only for chapters with a component, because the request needs that component's
        // blockId.
        if (this.defaultChapter != null && this.defaultChapter.hasComponent()) {
            String blockId = this.defaultChapter.getDefaultComponent().blockId;
            getCourseCatalog(classId, blockId, new LoadingObserver<CourseResp<GetCourseCatalogBean>>() {
                @Override
                public void onHideLoading() {
                    if (getActivity() != null && !((BaseActivity) getActivity()).isActivityDestroyed()) {
                        ((BaseActivity) getActivity()).hideLoading();
                    }
                }

                @Override
                public void onShowLoading() {
                    if (getActivity() != null && !((BaseActivity) getActivity()).isActivityDestroyed()) {
                        ((BaseActivity) getActivity()).showLoading();
                    }
                }

                @Override
                public void onNext(@NonNull CourseResp<GetCourseCatalogBean> getCourseCatalogBeanCourseResp) {
                    // Only a 200 code with a study record moves playback; any other reply leaves
                    // the position where it is.
                    if (getCourseCatalogBeanCourseResp.code == 200 && getCourseCatalogBeanCourseResp.data != null
                        && getCourseCatalogBeanCourseResp.data.studyRecord != null) {
                        // The saved chapterProgress is kept in the inherited index field and
                        // treated as a percentage of the video.
                        index = getCourseCatalogBeanCourseResp.data.studyRecord.chapterProgress;
                        seekToPercent(index);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    /**
     * 跳转到指定进度
     */
    public final void seekToPercent(int percent) {
        // Percentages under 80 seek to the same share of the duration, e.g. 25 on a 600000 ms
        // video seeks to 150000 ms; at 80 or more playback starts without seeking.
        if (videoView != null) {
            if(percent < 80) {
                videoController.seekTo2(videoView.getDuration() * percent / 100);
            } else {
                videoController.playVideo();
            }
        }
    }

    public final void initTabs() {
        catalogFragment = CourseCatalogFragment.newInstance();
        // The comment tab gets the chapter's longBlockId and the catalog adapter's chapter id,
        // each falling back to "" when missing.
        commentFragment = CourseCommentFragment.newInstance(defaultChapter == null ? "" : defaultChapter.longBlockId,
            getCatalogAdapter() != null ? getCatalogAdapter().getChapterId() : "");

        List<Pair<CharSequence, Fragment>> fragmentPairList = new ArrayList<>();
        fragmentPairList.add(
            new Pair<>(getString(StringRes.course_tab_catalog), catalogFragment));
        fragmentPairList.add(new Pair<>(getString(StringRes.course_tab_comment), commentFragment));
        binding.viewPager.setAdapter(
            new CourseLearningActivity.TabPagerAdapter(getChildFragmentManager(), fragmentPairList));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void clickCatalogItem(int position) {
        super.clickCatalogItem(position);
        if (catalogFragment != null && catalogFragment.getRecyclerView() != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) catalogFragment.getRecyclerView()
                .getLayoutManager();
            // Only scrolls when the target lies below the last visible row; the click below needs
            // the row laid out to find its view.
            if (position > layoutManager.findLastVisibleItemPosition()) {
                layoutManager.scrollToPosition(position);
            }
            // Posted so the scroll has been laid out before the row is looked up; if the row is
            // still off screen, findViewByPosition returns null and no click happens.
            catalogFragment.getRecyclerView().post(() -> {
                View childAt = layoutManager.findViewByPosition(position);
                if (childAt != null) {
                    childAt.performClick();
                }
            });
        }
    }

    /**
     * 绑定播放器事件
     */
    public final void bindPlayerListeners(IjkVideoView player) {
        player.setOnPreparedListener(mp -> {
            if (videoController != null) {
                // Converts the player's millisecond duration to seconds with a floor of 1, so the
                // controller never gets a zero duration, e.g. 400 ms becomes 1.
                int duration = player.getDuration() / 1000;
                if (duration <= 0) {
                    duration = 1;
                }
                videoController.setDuration(duration);
                videoController.setCoverVisible(false);
            }

            // Every prepare ends paused; the first one also loads the saved record, whose
            // seekToPercent can move or resume playback.
            videoController.pauseVideo();
            if (isFirstPrepared) {
                loadStudyRecord();
                isFirstPrepared = false;
            }
        });

        player.setOnCompletionListener(mp -> {
            // On completion the whole player is rebuilt from the default chapter, which resets
            // speed to 1.0 and creates a new controller.
            setupPlayer();
        });
        player.setOnErrorListener((mp, what) -> {
            if (videoController != null) {
                // Showing the cover again hides the broken video surface behind the chapter image.
                videoController.setCoverVisible(true);
            }
            return false;
        });
    }

    /**
     * 显示目录弹窗
     */
    public final void showCatalogPop() {
        if (catalogPop != null) {
            catalogPop.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 显示清晰度弹窗
     */
    public final void showClarityPop(List<GetCourseCatalogBean.MediaQuality> list) {
        if (clarityPop != null) {
            // The list is submitted before showing, so the popup opens with current items.
            clarityAdapter.submitList(list);
            clarityPop.showDialog(getChildFragmentManager());
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isLandscape = isLandscape();
        if (isLandscape) {
            // Full-screen mode and the layout change first, then the screen helper is told the new
            // orientation.
            enterFullScreen();
            applyLandscapeLayout();
            screenHelper.onLandscape();
        } else {
            exitFullScreen();
            applyPortraitLayout();
            screenHelper.onPortrait();
        }

        // 关闭所有pop
        if (catalogPop != null) {
            catalogPop.dismiss();
        }
        if (speedPop != null) {
            speedPop.dismiss();
        }
        if (clarityPop != null) {
            clarityPop.dismiss();
        }
    }

    /**
     * 设置横屏布局
     */
    public final void applyLandscapeLayout() {
        binding.titleBar.setVisibility(View.GONE);

        if (videoController != null) {
            videoController.setVertical(false);
        }

        if (getActivity() != null && !((BaseActivity) getActivity()).isActivityDestroyed()) {
            ((CourseLearningActivity) getActivity()).setBarVisible(false);
        }
        if (this.getCatalogAdapter() != null) {
            // Theme 2 is applied to the catalog adapter in landscape and theme 1 in portrait.
            this.getCatalogAdapter().applyTheme(2);
        }

        setVideoFullScreen(true);
        showWaterMark(binding.waterMark);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.videoViewLayout
            .getLayoutParams();
        // Pinning top and bottom to the parent and clearing the ratio lets the video area fill the
        // whole screen in landscape.
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.dimensionRatio = null;

        EventTracker2.getInstance().trackPage(TrackConstants.VIDEO_FULLSCREEN_PAGE.first,
            CourseLearningVideoFragment.class.getSimpleName());
    }

    /**
     * 设置竖屏布局
     */
    public final void applyPortraitLayout() {
        binding.titleBar.setVisibility(View.VISIBLE);
        if (videoController != null) {
            videoController.setVertical(true);
            // Unlocking here means a lock set in landscape does not carry over into portrait,
            // where the lock would also block back presses.
            videoController.setLocked(false);
        }
        setVideoFullScreen(false);
        showWaterMark(binding.waterMark);

        if (getActivity() != null && !((BaseActivity) getActivity()).isActivityDestroyed()) {
            ((CourseLearningActivity) getActivity()).setBarVisible(true);
        }
        if (this.getCatalogAdapter() != null) {
            this.getCatalogAdapter().applyTheme(1);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.videoViewLayout
            .getLayoutParams();
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.topToBottom = binding.titleBar.getId();
        // In portrait the video sits under the title bar at a fixed 360:202 ratio, matching the
        // cover size passed to the controller.
        layoutParams.dimensionRatio = "360:202";
    }

    /**
     * 显示播放速度弹窗
     */
    public final void showSpeedPop(List<String> speedList) {
        if (speedPop != null) {
            // Unlike the clarity popup, the popup is shown first and the list submitted
            // afterwards.
            speedPop.showDialog(getChildFragmentManager());
            speedAdapter.submitList(speedList);
        }
    }

    /**
     * 设置全屏
     *
     * @param isFullScreen 是否全屏显示
     */
    public final void setVideoFullScreen(boolean isFullScreen) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.waterMark
            .getLayoutParams();
        if (isFullScreen) {
            // Full screen clears the watermark's anchors and makes it match the parent; otherwise
            // it is pinned to all four edges of the view pager with height 0 so the constraints
            // set its size.
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.topToTop = binding.viewPager.getId();
            layoutParams.bottomToBottom = binding.viewPager.getId();
            layoutParams.startToStart = binding.viewPager.getId();
            layoutParams.endToEnd = binding.viewPager.getId();
            layoutParams.height = 0;
        }
    }

    @Override
    public void resetBottomMargin() {
        // Skips work when the fragment is detached, because binding and the activity cast would
        // not be usable.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        if (getActivity() != null && !((BaseActivity) getActivity()).isActivityDestroyed()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewPager
                .getLayoutParams();
            // After the margin changes the watermark is drawn again, since it is constrained to
            // the view pager's bounds.
            layoutParams.bottomMargin = 0;
            binding.viewPager.setLayoutParams(layoutParams);
            showWaterMark(binding.waterMark);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = CourseLearningVideoFragmentBinding.inflate(inflater);
        if (this.defaultChapter != null && this.defaultChapter.hasComponent()) {
            String openStartDate = this.defaultChapter.getDefaultComponent().openStartDate;
            String openEndDate = this.defaultChapter.getDefaultComponent().openEndDate;
            // Must run before setupPlayer, which reads isLimitedAccess to decide whether to set
            // the video path.
            isLimitedAccess = showChapterAuth(binding.vAuthView, true, openStartDate, openEndDate);
        }

        initTitleBar();

        setupPlayer();
        initTabs();

        // The popups are built after the tabs; their show and dismiss listeners use screenHelper,
        // which is created a few lines later but only used when a popup opens.
        initCatalogPop();
        initSpeedPop();
        initClarityPop();

        addOverlayView();

        // Created after createVideoController has run; the controller's lock callback writes to
        // this listener and so must not fire before this line.
        orientationListener = new OrientationListener(getActivity());
        orientationListener.enable();
        screenHelper = new ScreenHelper(this);

        // Applies the starting orientation once, since onConfigurationChanged only fires on later
        // changes.
        if (isLandscape()) {
            enterFullScreen();
            applyLandscapeLayout();
        } else {
            exitFullScreen();
            applyPortraitLayout();
        }

        // Each timer tick is stored in chapterProgress for the progress submissions and the save
        // in onDestroy.
        startTimer(new EmptyConsumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                chapterProgress = tick.intValue();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void setBottomMargin(int h) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        if (getActivity() != null && !((BaseActivity) getActivity()).isActivityDestroyed()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewPager
                .getLayoutParams();
            layoutParams.bottomMargin = h;
            binding.viewPager.setLayoutParams(layoutParams);
            showWaterMark(binding.waterMark);
        }
    }

    @Override
    public void onDestroy() {
        orientationListener.disable();
        if (this.defaultChapter != null && this.defaultChapter.hasComponent()
            && this.defaultChapter.getDefaultComponent().definitions != null && videoView.getDuration() > 0) {
            // Saves the watched share as an integer percent, e.g. position 90000 ms of 600000 ms
            // gives 15.
            saveLearningRecord(this.defaultChapter.getDefaultComponent().definitions.blockId,
                (videoView.getCurrentPosition() * 100) / videoView.getDuration(), classId, courseId, chapterProgress);
        }

        if (videoView != null) {
            videoView.release();
        }
        if (this.getCatalogAdapter() != null) {
            // Clears the click listener that initCatalogPop put on the shared catalog adapter, so
            // it stops calling into this fragment.
            this.getCatalogAdapter().setLeafClickListener(null);
        }

        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes what onStart set up: the keep-screen-on flag is cleared and the wake lock
        // released and dropped, so the next onStart makes a fresh one.
        if (wakeLock != null && wakeLock.isHeld()) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            wakeLock.release();
            wakeLock = null;
        }

        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen helper is updated one second after resume, once the window has settled into
        // its orientation.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLandscape()) {
                    screenHelper.onLandscape();
                } else {
                    screenHelper.onPortrait();
                }

            }
        }, 1000);
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onStart() {
        super.onStart();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A new wake lock is acquired without a timeout on each start and held until onPause
        // releases it.
        wakeLock = ((PowerManager) getContext().getSystemService(Context.POWER_SERVICE)).newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "courseVideo");
        wakeLock.acquire();
        if (videoView != null) {
            videoView.start();
        }
    }

    /**
     * 创建视频控制控制器并绑定回调
     */
    public final CourseVideoController createVideoController() {
        CourseVideoController controller = new CourseVideoController(getContext());
        controller.setOnClickListener(new CourseVideoController.ControlListener() {

            @Override
            public void onLockChanged(boolean isLocked) {
                // Locking the controller also locks screen rotation through the orientation
                // listener.
                orientationListener.isScreenRotateLocked = isLocked;
            }

            @Override
            public void onSpeedClick(View v) {
                EventTracker2.getInstance().trackClick(TrackConstants.VIDEO_SPEED.first, v);
                // The speed options come from a string array resource; each entry must parse as a
                // float, because the speed popup click calls Float.parseFloat on it.
                showSpeedPop(Arrays.asList(getContext().getResources().getStringArray(ArrayRes.video_play_speend)));
            }

            @Override
            public void onPlayClick(View v) {
                EventTracker2.getInstance().trackClick(TrackConstants.VIDEO_PLAY.first, v);
            }

            @Override
            public void onOrientationClick(View v) {
                if (isLandscape()) {
                    EventTracker2.getInstance().trackClick(TrackConstants.VIDEO_EXIT_FULLSCREEN.first, v);
                } else {
                    EventTracker2.getInstance().trackClick(TrackConstants.VIDEO_ENTER_FULLSCREEN.first, v);
                }
                // The analytics event is picked from the orientation before the toggle, e.g. a tap
                // in landscape records an exit from full screen.
                toggleOrientation();
            }

            @Override
            public void onClarityClick(View v) {
                EventTracker2.getInstance().trackClick(TrackConstants.VIDEO_CLARITY.first, v);
                showClarityPop(mediaQualities);
            }

            @Override
            public void onCatalogClick(View view) {
                EventTracker2.getInstance().trackClick(TrackConstants.VIDEO_CATALOG.first, view);
                showCatalogPop();
            }

            @Override
            public void onBackClick(View view) {
                EventTracker2.getInstance().trackClick(TrackConstants.VIDEO_BACK.first, view);
                exitOnBack();
            }

            @Override
            public void onPauseClick(View view) {
                EventTracker2.getInstance().trackClick(TrackConstants.VIDEO_PAUSE.first, view);
            }

            @Override
            public void onProgressUpdate(int current, int duration) {
                // Submits once the played share passes 80%, e.g. 500 of 600 gives about 0.83 and
                // submits, while 480 of 600 is exactly 0.8 and does not; it submits again on every
                // later update.
                float value = current / (duration * 1.0f);
                if (value > 0.80f) {
                    // 提交进度
                    submitProgress(duration, duration, chapterProgress);
                }

            }

            @Override
            public void onSeekStarted(SeekBar seekBar) {}

            @Override
            public void onSeekStopped(SeekBar seekBar) {
                EventTracker2.getInstance().trackClick(TrackConstants.VIDEO_SEEK.first, seekBar);
            }
        });
        return controller;
    }

    /**
     * 重新创建播放器
     */
    public final IjkVideoView recreatePlayer() {
        // The old player is paused and released before its view is removed, so two players never
        // run at once.
        if (videoView != null) {
            videoView.pause();
            videoView.release();
            videoView = null;
        }
        // Clears the container so the new player is its only child.
        binding.videoViewLayout.removeAllViews();

        IjkVideoView newPlayer = new IjkVideoView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        binding.videoViewLayout.addView(newPlayer, layoutParams);

        // Listeners are bound here, but callers still have to attach a controller and a video path
        // themselves.
        bindPlayerListeners(newPlayer);
        return newPlayer;
    }

    /**
     * 获取画质
     */
    public final String getClarityLabel(String clarity) {
        // Only the exact strings "270P", "480P", "720P" and "1080P" get a named label; anything
        // else, including null, gets the unknown label, because TextUtils.equals handles null.
        String label = getString(StringRes.course_video_clarity_unknown);
        if (TextUtils.equals("270P", clarity)) {
            label = getString(StringRes.course_video_clarity_smoothing);
        } else if (TextUtils.equals("480P", clarity)) {
            label = getString(StringRes.course_video_clarity_sd);
        } else if (TextUtils.equals("720P", clarity)) {
            label = getString(StringRes.course_video_clarity_hd);
        } else if (TextUtils.equals("1080P", clarity)) {
            label = getString(StringRes.course_video_clarity_ultra_hd);
        }
        return label;
    }

    /**
     * 初始化目录弹窗
     */
    public final void initCatalogPop() {
        // Picking a leaf in the catalog closes the catalog popup if it is open.
        this.getCatalogAdapter().setLeafClickListener(((view, courseCatalogBean) -> {
            EventTracker2.getInstance().trackClick(TrackConstants.VIDEO_CATALOG_ITEM.first, view);
            if (catalogPop != null && catalogPop.isShowing()) {
                catalogPop.dismiss();
            }
        }));

        catalogPop = new KltBasePop(true, new KltBasePop.ViewCustomizer() {
            @Override
            public void customizeWindow(Window window, WindowManager.LayoutParams params, boolean isPortrait) {
                window.setGravity(Gravity.RIGHT);
                // The catalog popup takes half the screen width, worked out each time the window
                // is set up, on the right edge, with no dimming.
                params.width = ScreenUtils.getScreenWidth(getContext()) / 2;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.windowAnimations = StyleRes.common_sidePop;
                params.dimAmount = 0f;
            }

            @Override
            public View createView(KltBasePop pop, LayoutInflater inflater, View v) {
                PopCourseVideoCatalogBinding binding = PopCourseVideoCatalogBinding.inflate(inflater);

                if (getCatalogAdapter() != null) {
                    // The popup list uses the same catalog adapter as the rest of the screen, so
                    // selection state is shared.
                    binding.catalogList.setAdapter(getCatalogAdapter());
                }

                binding.catalogList.setLayoutManager(new LinearLayoutManager(getContext(),
                    RecyclerView.VERTICAL, false));
                return binding.getRoot();
            }
        });
        catalogPop.setShowDismissListener(new KltBasePop.ShowDismissListener() {
            @Override
            public void onShown() {
                // While any popup is open the screen helper is told landscape, and on dismiss
                // portrait, whatever the device orientation.
                screenHelper.onLandscape();
            }

            @Override
            public void onDismissed() {
                screenHelper.onPortrait();
            }
        });
    }

    /**
     * 初始化画质弹窗
     */
    public final void initClarityPop() {
        clarityAdapter = new BaseKltAdapter<>(LayoutRes.course_video_speed_or_clarity_item, (adapter, holder, i, item) -> {
            CourseVideoSpeedOrClarityItemBinding itemBinding = CourseVideoSpeedOrClarityItemBinding.bind(holder.itemView);
            // The row matching selectedQuality by equals is drawn in the highlight colour; all
            // others use the plain colour.
            itemBinding.contentText.setTextColor(Color.parseColor(item.equals(selectedQuality) ? "#0D94FF" : "#FFFFFF"));
            // The text shows the label followed by the raw quality, e.g. "720P" becomes the HD
            // label, a space and "720P".
            itemBinding.contentText.setText(getClarityLabel(item.quality) + " " + item.quality);

            holder.itemView.setOnClickListener(v -> {
                selectedQuality = item;
                // Only the tapped row is refreshed here.
                adapter.notifyItemChanged(i);
                if (clarityPop != null) {
                    clarityPop.dismiss();
                }

                // Switching quality rebuilds the player and controller from scratch, so speed goes
                // back to 1.0 and the new controller has to be set up again with title, clarity
                // and cover.
                playbackSpeed = 1.0f;
                videoView = recreatePlayer();
                videoController = createVideoController();
                // Turned off for this controller so the quality switch keeps playing once the new
                // stream is prepared.
                videoController.pauseOnPrepared = false;
                videoController.setTitle(title);
                videoController.setClarity(getClarityLabel(item.quality));

                videoController.setCoverVisible(true);
                videoController.setCover(coverUrl, 360, 202);
                videoView.setMediaController(videoController);
                // Plays the chosen quality's own url rather than the chapter's default url used in
                // setupPlayer.
                videoView.setVideoPath(selectedQuality.videoUrl);
                videoView.start();
            });
        });

        clarityPop = new KltBasePop(true, new KltBasePop.ViewCustomizer() {
            @Override
            public void customizeWindow(Window window, WindowManager.LayoutParams params, boolean isPortrait) {
                window.setGravity(Gravity.RIGHT);
                // The clarity and speed popups are both 240 dp wide, on the right edge, full
                // height and without dimming.
                params.width = DensityUtils.dp2px(getContext(), 240.0f);
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.windowAnimations = StyleRes.common_sidePop;
                params.dimAmount = 0f;
            }

            @Override
            public View createView(KltBasePop pop, LayoutInflater inflater, View v) {
                PopCourseVideoSpeedOrClarityBinding binding = PopCourseVideoSpeedOrClarityBinding.inflate(inflater);
                binding.optionList.setAdapter(clarityAdapter);
                binding.optionList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                return binding.getRoot();
            }
        });
        clarityPop.setShowDismissListener(new KltBasePop.ShowDismissListener() {
            @Override
            public void onShown() {
                screenHelper.onLandscape();
            }

            @Override
            public void onDismissed() {
                screenHelper.onPortrait();
            }
        });
    }

    /**
     * 初始化倍速弹窗
     */
    public final void initSpeedPop() {
        speedAdapter = new BaseKltAdapter<>(LayoutRes.course_video_speed_or_clarity_item, (adapter, holder, i, item) -> {
            CourseVideoSpeedOrClarityItemBinding itemBinding = CourseVideoSpeedOrClarityItemBinding.bind(holder.itemView);
            itemBinding.contentText.setTextColor(
                Color.parseColor(TextUtils.equals(String.valueOf(playbackSpeed), item) ? "#0D94FF" : "#FFFFFF"));
            itemBinding.contentText.setText(item + "X");

            holder.itemView.setOnClickListener(v -> {
                // The new speed is applied to the current player only; a later player rebuild
                // resets it to 1.0.
                playbackSpeed = Float.parseFloat(item);
                if (videoView != null) {
                    videoView.setSpeed(playbackSpeed);
                }
                adapter.notifyItemChanged(i);
                if (speedPop != null) {
                    speedPop.dismiss();
                }
            });
        });

        speedPop = new KltBasePop(true, new KltBasePop.ViewCustomizer() {
            @Override
            public void customizeWindow(Window window, WindowManager.LayoutParams params, boolean isPortrait) {
                window.setGravity(Gravity.RIGHT);
                params.width = DensityUtils.dp2px(getContext(), 240.0f);
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.windowAnimations = StyleRes.common_sidePop;
                params.dimAmount = 0f;
            }

            @Override
            public View createView(KltBasePop pop, LayoutInflater inflater, View v) {
                PopCourseVideoSpeedOrClarityBinding binding = PopCourseVideoSpeedOrClarityBinding.inflate(inflater);
                binding.optionList.setAdapter(speedAdapter);
                binding.optionList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                return binding.getRoot();
            }
        });
        speedPop.setShowDismissListener(new KltBasePop.ShowDismissListener() {
            @Override
            public void onShown() {
                screenHelper.onLandscape();
            }

            @Override
            public void onDismissed() {
                screenHelper.onPortrait();
            }
        });
    }

    /**
     * 添加提示布局
     */
    public final void addOverlayView() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The study-tip view from the base class is placed directly under the title bar, with its
        // own wrap-content size.
        layoutParams.topToBottom = binding.titleBar.getId();
        binding.getRoot().addView(studyTipBinding.getRoot(), layoutParams);
    }

    /**
     * 初始化TitleBar
     */
    public final void initTitleBar() {
        ((TextView) binding.titleBar.getCenterCustomView().findViewById(IdRes.tv_title_title))
            .setText(TextUtils.isEmpty(title) ? "" : title);

        // The custom centre view is stretched to full width with no side margins, so the title
        // spans the bar.
        RelativeLayout.LayoutParams relativeLayoutParams = ((RelativeLayout.LayoutParams) binding.titleBar
            .getCenterCustomView().getLayoutParams());
        relativeLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        relativeLayoutParams.setMarginStart(0);
        relativeLayoutParams.setMarginEnd(0);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        binding.titleBar.getCenterCustomView().findViewById(IdRes.iv_title_back).setOnClickListener(v -> {
            // Back finishes the host activity only if it still exists, skipping the call during
            // teardown.
            if (getActivity() != null && !((BaseActivity) getActivity()).isActivityDestroyed()) {
                getActivity().finish();
            }
        });
        binding.titleBar.getCenterCustomView().findViewById(IdRes.iv_title_share).setOnClickListener(v -> {
            shareCourse();
        });
    }
}
