/*
 * Shows a course document as a horizontally paged list of image URLs. Around it are a title bar, a
 * catalog/comment tab pager and a catalog side popup, and the whole layout switches between
 * portrait and landscape. onCreateView reads the title and image list, then initViews builds the
 * views, starts the timer and creates the orientation listener and study tracker. Only after that
 * does refreshScreenLayout apply the current orientation, because it needs both objects. Resume,
 * orientation changes and the popup's show and dismiss events each call studyTracker.onLandscape
 * or onPortrait. Page visits and timer ticks share visitedPages, elapsedSeconds and
 * timeThresholdReached to decide when to submit full progress.
 */
package com.huawei.android.klt.home.index.ui.course.fragment;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.EventTracker2;
import klt.app.base.common.core.screen.ScreenHelper;
import klt.app.shared.base.home.Drawables;
import klt.app.shared.base.home.Ids;
import klt.app.shared.base.home.Layouts;
import klt.app.shared.base.home.StringRes;
import klt.app.shared.base.home.Styles;
import com.huawei.android.klt.home.TrackConstants;
import klt.app.base.common.home.index.ui.course.callback.BottomMarginCallback;
import app.home.helper.ImageLoaderHelper;
import klt.video.orientation.OrientationListener;
import app.util.ScreenUtils;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.home.databinding.CourseLearningDocFragmentBinding;
import com.huawei.android.klt.home.databinding.CourseLearningDocListItemBinding;
import com.huawei.android.klt.home.databinding.PopCourseVideoCatalogBinding;
import com.huawei.android.klt.home.index.ui.course.activity.CourseLearningActivity;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.dialog.KltBasePop;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * CourseLearningDocFragment
 */
public class CourseLearningDocFragment extends CourseLearningBaseFragment implements BottomMarginCallback {
    public CourseLearningDocFragmentBinding binding;
    public String title;
    public int currentPage = 0;
    /**
     * Indexes of pages reached so far. The set ignores repeats, so its size counts distinct pages
     * and is compared against the adapter's item count.
     */
    public Set<Integer> visitedPages = new HashSet<>();
    /**
     * Page image URLs from the arguments; when null or empty, the empty state is shown instead of
     * pages.
     */
    public ArrayList<String> imageUrls;
    public BaseKltAdapter<String> pageAdapter;
    public OrientationListener orientationListener;

    /**
     * Lock toggle state. In landscape it hides the title and control layers, and the lock click
     * copies it into orientationListener.isScreenRotateLocked.
     */
    public boolean screenLocked;
    /**
     * Last value from the timer callback, passed to submitProgress.
     */
    public int elapsedSeconds;
    /**
     * Set once the timer value reaches 10; nothing in this class resets it.
     */
    public boolean timeThresholdReached = false;
    public ScreenHelper studyTracker;
    public CourseCatalogFragment catalogFragment;
    public CourseCommentFragment commentFragment;
    /**
     * Built by initCatalogPop and dismissed on any configuration change.
     */
    public KltBasePop catalogPop;

    /**
     * <p>创建一个新的CourseLearningDocFragment实例</p>
     */
    public static CourseLearningDocFragment newInstance(String classId, String courseId, String title, int duration,
        String courseName, String courseDesc, String courseCover, String waterMark, ArrayList<String> imageUrls) {
        // Every value goes under its own key, but this class reads back only "title" and
        // "imageUrls".
        CourseLearningDocFragment fragment = new CourseLearningDocFragment();
        Bundle args = new Bundle();
        args.putString("classId", classId);
        args.putString("courseId", courseId);
        args.putString("title", title);
        args.putInt("duration", duration);
        args.putString("courseName", courseName);
        args.putString("courseDesc", courseDesc);
        args.putString("courseCover", courseCover);
        args.putString("waterMark", waterMark);
        args.putStringArrayList("imageUrls", imageUrls);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // With no arguments, title and imageUrls stay null. The title falls back to "" and the
        // page list shows the empty state.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            imageUrls = getArguments().getStringArrayList("imageUrls");
        }
        binding = CourseLearningDocFragmentBinding.inflate(inflater);
        initViews();
        refreshScreenLayout();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Balances the enable() call in initViews; orientationListener is only assigned there, so
        // onCreateView must have run.
        orientationListener.disable();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An open catalog popup is closed before the layout is rebuilt for the new orientation.
        if (catalogPop != null) {
            catalogPop.dismiss();
        }
        refreshScreenLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // One second after resume, the current orientation is sent again to studyTracker; the post
        // on the root view runs the lambda on the main thread.
        binding.getRoot().postDelayed(() -> {
            if (isLandscape()) {
                studyTracker.onLandscape();
            } else {
                studyTracker.onPortrait();
            }
        }, 1000);
    }

    @Override
    public void onCatalogEmpty() {
        super.onCatalogEmpty();
        // After the base handling, the catalog adapter is notified so views bound to it rebind.
        getCatalogAdapter().notifyDataChanged();
    }

    @Override
    public void setBottomMargin(int height) {
        // Skips the change once the fragment is detached or its host is finishing or destroyed;
        // the host must be a BaseActivity for the cast.
        if (!isAdded() || getActivity() == null || ((BaseActivity) getActivity()).isFinishingOrDestroyed()) {
            return;
        }
        // Lifts the tab pager above a bottom area of the given height. The watermark is shown
        // again because in portrait it is constrained to this pager's edges.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tabViewPager.getLayoutParams();
        layoutParams.bottomMargin = height;
        binding.tabViewPager.setLayoutParams(layoutParams);
        showWaterMark(binding.waterMarkImage);
    }

    @Override
    public void resetBottomMargin() {
        if (!isAdded() || getActivity() == null || ((BaseActivity) getActivity()).isFinishingOrDestroyed()) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tabViewPager.getLayoutParams();
        // Undoes setBottomMargin by returning the pager's bottom margin to zero.
        layoutParams.bottomMargin = 0;
        binding.tabViewPager.setLayoutParams(layoutParams);
        showWaterMark(binding.waterMarkImage);
    }

    @Override
    public void clickCatalogItem(int position) {
        super.clickCatalogItem(position);
        // Acts only once the catalog tab's list exists.
        if (catalogFragment != null && catalogFragment.getRecyclerView() != null) {
            LinearLayoutManager layoutManager =
                (LinearLayoutManager) catalogFragment.getRecyclerView().getLayoutManager();
            // 目标章节不可见时先滚动过去，再模拟点击
            if (position > layoutManager.findLastVisibleItemPosition()
                || position < layoutManager.findFirstVisibleItemPosition()) {
                layoutManager.scrollToPosition(position);
            }
            // Posting defers the lookup until the list has laid out after any scroll. If the row
            // is still not attached, findViewByPosition returns null and no click is made.
            catalogFragment.getRecyclerView().post(() -> {
                View childAt = layoutManager.findViewByPosition(position);
                if (childAt != null) {
                    childAt.performClick();
                }
            });
        }
    }

    public void updateScreenLockState(boolean locked) {
        screenLocked = locked;
        // Locking only hides the overlays in landscape. In portrait both layers are forced visible
        // whatever the flag, so updateScreenLockState(true) in portrait still leaves the control
        // bar shown.
        if (isLandscape()) {
            binding.lockImage.setImageResource(
                locked ? Drawables.course_common_screen_locked : Drawables.course_common_screen_unlock);
            binding.titleLayer.setVisibility(locked ? View.GONE : View.VISIBLE);
            binding.controlBarLayer.setVisibility(locked ? View.GONE : View.VISIBLE);
        } else {
            binding.titleLayer.setVisibility(View.VISIBLE);
            binding.controlBarLayer.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshScreenLayout() {
        binding.catalogLayer.setVisibility(isLandscape() ? View.GONE : View.VISIBLE);
        binding.titleBar.setVisibility(isLandscape() ? View.GONE : View.VISIBLE);
        ConstraintLayout.LayoutParams previewParam =
            (ConstraintLayout.LayoutParams) binding.viewPager2.getLayoutParams();
        // Portrait keeps the preview at a 360:202 aspect ratio, so a 1080 px wide pager is about
        // 606 px tall. There is no bottom constraint then, since -1 equals ConstraintLayout's
        // UNSET. Landscape drops the ratio and pins the bottom to the parent so the pages fill the
        // screen.
        previewParam.dimensionRatio = isLandscape() ? null : "360:202";
        previewParam.bottomToBottom = isLandscape() ? ConstraintLayout.LayoutParams.PARENT_ID : -1;
        binding.titleLayer.setVisibility(isLandscape() ? View.VISIBLE : View.GONE);
        binding.switchImage.setImageResource(
            isLandscape() ? Drawables.ic_common_vertical_line : Drawables.ic_common_horizontal_line);
        if (isLandscape()) {
            // Page-start tracking is sent on every landscape layout, including the first one from
            // onCreateView.
            EventTracker2.getInstance()
                .trackPageStart(TrackConstants.DOC_LANDSCAPE_PAGE.first, CourseLearningDocFragment.class.getSimpleName());
        }
        if (isLandscape()) {
            // 转为横屏状态

            enterFullScreen(); // 进入全屏
            setLockButtonVisible(false); // 隐藏锁屏按钮
            setPlayerFullScreenLayout(true); // 播放器全屏
            showWaterMark(binding.waterMarkImage); // 显示水印
            // Hides the activity's bar only while the host is alive; the host must be a
            // CourseLearningActivity for the cast.
            if (getActivity() != null && !((BaseActivity) getActivity()).isFinishingOrDestroyed()) {
                ((CourseLearningActivity) getActivity()).setBarVisible(false);
            }
            if (getCatalogAdapter() != null) {
                getCatalogAdapter().applyTheme(Configuration.ORIENTATION_LANDSCAPE);
            }

            studyTracker.onLandscape();
        } else {
            // 转为竖屏状态

            exitFullScreen(); // 退出全屏
            setLockButtonVisible(false); // 隐藏锁屏按钮
            // Leaving landscape clears any lock. updateScreenLockState(false) makes titleLayer
            // visible in portrait, so it is hidden again right after.
            updateScreenLockState(false); // 取消锁屏
            binding.titleLayer.setVisibility(View.GONE);
            orientationListener.isScreenRotateLocked = false; // 取消锁定感应
            setPlayerFullScreenLayout(false); // 设置非全屏
            showWaterMark(binding.waterMarkImage); // 显示水印
            if (getActivity() != null && !((BaseActivity) getActivity()).isFinishingOrDestroyed()) {
                ((CourseLearningActivity) getActivity()).setBarVisible(true);
            }
            if (getCatalogAdapter() != null) {
                getCatalogAdapter().applyTheme(Configuration.ORIENTATION_PORTRAIT);
            }

            studyTracker.onPortrait();
        }
    }

    public final void initTitleBar() {
        TextView centerTitle = binding.titleBar.getCenterCustomView().findViewById(Ids.tv_title_title);
        centerTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        RelativeLayout.LayoutParams params =
            (RelativeLayout.LayoutParams) binding.titleBar.getCenterCustomView().getLayoutParams();
        // The custom title view spans the full bar width with no side margins.
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.setMarginStart(0);
        params.setMarginEnd(0);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        // 监听退出事件
        binding.titleBar.getCenterCustomView().findViewById(Ids.iv_title_back).setOnClickListener(v -> {
            if (getActivity() != null && !((BaseActivity) getActivity()).isFinishingOrDestroyed()) {
                getActivity().finish();
            }
        });
        binding.titleBar.getCenterCustomView().findViewById(Ids.iv_title_share).setOnClickListener(v -> shareCourse());
        binding.docTitleText.setText(TextUtils.isEmpty(title) ? "" : title);
        // The title layer starts hidden; refreshScreenLayout and initPageViewPager show it in
        // landscape.
        binding.titleLayer.setVisibility(View.GONE);

        // 切换横竖屏
        binding.backImage.setOnClickListener(v -> toggleOrientation());
        // 锁定
        binding.lockImage.setOnClickListener(v -> {
            // orientationListener is created later in initViews, but it is only read when the lock
            // is clicked, by which time it exists.
            screenLocked = !screenLocked;
            updateScreenLockState(screenLocked);
            orientationListener.isScreenRotateLocked = screenLocked;
        });
        // 目录
        binding.catalogImage.setOnClickListener(v -> showCatalogPop());
    }

    public final void showCatalogPop() {
        // Does nothing until initCatalogPop has built the popup.
        if (catalogPop != null) {
            catalogPop.showDialog(getChildFragmentManager());
        }
    }

    public final void initTabs() {
        catalogFragment = CourseCatalogFragment.newInstance();

        // The comment tab is keyed by the default chapter's longBlockId and the catalog adapter's
        // chapter id, each "" when its source is null. Both are read once, at creation.
        commentFragment = CourseCommentFragment.newInstance(
            defaultChapter == null ? "" : defaultChapter.longBlockId,
            getCatalogAdapter() == null ? "" : getCatalogAdapter().getChapterId());

        List<Pair<String, Fragment>> list = new ArrayList<>();
        list.add(new Pair<>(getString(StringRes.course_tab_catalog), catalogFragment));
        list.add(new Pair<>(getString(StringRes.course_tab_comment), commentFragment));
        binding.tabViewPager.setAdapter(new CourseLearningActivity.TabPagerAdapter(getChildFragmentManager(), list));
        // Tab order is catalog, then comment; setupWithViewPager keeps tab taps and pager swipes
        // in step.
        binding.tabLayout.setupWithViewPager(binding.tabViewPager);
    }

    public final void initCatalogPop() {
        if (getCatalogAdapter() != null) {
            // A leaf click in the shared catalog adapter is tracked and closes the popup if it is
            // open. The same adapter also feeds the popup list.
            getCatalogAdapter().setLeafClickListener((view, catalogBean) -> {
                EventTracker2.getInstance().trackClick(TrackConstants.CATALOG_ITEM_CLICK.first, view);
                if (catalogPop != null && catalogPop.isShowing()) {
                    catalogPop.dismiss();
                }
            });
        }
        catalogPop = new KltBasePop(true, new KltBasePop.ViewCustomizer() {
            @Override
            public void customizeWindow(Window window, WindowManager.LayoutParams layoutParams, boolean isLandscape) {
                // Runs when the popup window is set up; on a 1080 px wide screen the side sheet
                // becomes 540 px wide.
                window.setGravity(Gravity.RIGHT);
                // Side sheet anchored right at half the screen width and full height, with no
                // dimming behind it.
                layoutParams.width = ScreenUtils.getScreenWidth(getContext()) / 2;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.windowAnimations = Styles.common_sidePop;
                layoutParams.dimAmount = 0; // 设置窗口背景透明度
            }

            @Override
            public View createView(KltBasePop pop, LayoutInflater inflater, View container) {
                // A fresh binding is inflated each time the popup view is created. The list gets a
                // vertical layout manager even when there is no adapter.
                PopCourseVideoCatalogBinding popBinding = PopCourseVideoCatalogBinding.inflate(inflater);
                if (getCatalogAdapter() != null) {
                    popBinding.catalogList.setAdapter(getCatalogAdapter());
                }
                popBinding.catalogList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                return popBinding.getRoot();
            }
        });
        catalogPop.setShowDismissListener(new KltBasePop.ShowDismissListener() {
            @Override
            public void onShown() {
                // Study time runs while the catalog popup is open. Closing it pauses study time
                // only in portrait.
                studyTracker.onLandscape();
            }

            @Override
            public void onDismissed() {
                if (!isLandscape()) {
                    studyTracker.onPortrait();
                }
            }
        });
    }

    public final void setLockButtonVisible(boolean visible) {
        binding.lockImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setPlayerFullScreenLayout(boolean isFullScreen) {
        ConstraintLayout.LayoutParams layoutParams =
            (ConstraintLayout.LayoutParams) binding.waterMarkImage.getLayoutParams();
        // Full screen clears all four constraints and uses MATCH_PARENT height. Otherwise the
        // watermark is pinned to the tab pager's four edges with height 0, which ConstraintLayout
        // treats as match-constraints, so it covers exactly the pager.
        if (isFullScreen) {
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.topToTop = binding.tabViewPager.getId();
            layoutParams.bottomToBottom = binding.tabViewPager.getId();
            layoutParams.startToStart = binding.tabViewPager.getId();
            layoutParams.endToEnd = binding.tabViewPager.getId();
            layoutParams.height = 0;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initPageViewPager() {
        // Each page loads its image URL into a photo view, with a placeholder until the image
        // arrives.
        pageAdapter = new BaseKltAdapter<>(Layouts.course_learning_doc_list_item, (adapter, holder, position, item) -> {
            CourseLearningDocListItemBinding itemBinding = CourseLearningDocListItemBinding.bind(holder.rootView);
            ImageLoaderHelper.loadImage(itemBinding.photoView, item, Drawables.common_placeholder);
        });
        binding.viewPager2.setAdapter(pageAdapter);
        binding.viewPager2.setCurrentItem(0);
        binding.indexText.setText("1");
        // onPageScrolled fires during drags and on settle, reporting the first visible page, so
        // the index text and visitedPages follow the scroll. With 3 pages, reaching index 2 makes
        // visitedPages {0,1,2}, size 3. If the timer has passed its threshold, progress is then
        // submitted as 3, 3 and the elapsed seconds.
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPage = position;
                binding.indexText.setText(String.valueOf(currentPage + 1));
                visitedPages.add(currentPage);
                if (visitedPages.size() == pageAdapter.getItemCount() && timeThresholdReached) {
                    submitProgress(pageAdapter.getItemCount(), pageAdapter.getItemCount(), elapsedSeconds);
                }
            }
        });

        // Page 0 counts as visited before any scroll, since it is shown first.
        visitedPages.add(0);
        if (imageUrls != null && !imageUrls.isEmpty()) {
            binding.stateView.showContent();
            binding.indexText.setText("1");
            // For 12 URLs, the pager reads "1" of "12".
            binding.totalText.setText(String.valueOf(imageUrls.size()));
            pageAdapter.submitList(imageUrls);
        } else {
            binding.stateView.showEmpty(getString(StringRes.home_card_empty_hint));
        }

        // 切换横竖屏
        binding.switchImage.setOnClickListener(v -> {
            // The click is tracked by the direction it switches to, and then toggleOrientation
            // changes it.
            if (isLandscape()) {
                // 切换为竖屏
                EventTracker2.getInstance().trackClick(TrackConstants.SWITCH_TO_PORTRAIT.first, v);
            } else {
                // 切换为横屏
                EventTracker2.getInstance().trackClick(TrackConstants.SWITCH_TO_LANDSCAPE.first, v);
            }
            toggleOrientation();
        });

        if (isLandscape()) {
            binding.titleLayer.setVisibility(View.VISIBLE);
            binding.titleBar.setVisibility(View.GONE);
        } else {
            binding.titleLayer.setVisibility(View.GONE);
            binding.titleBar.setVisibility(View.VISIBLE);
        }
    }

    public final void initViews() {
        initTitleBar();
        initTabs();
        initCatalogPop();
        initPageViewPager();
        // The timer callback needs pageAdapter, so it starts only after initPageViewPager. From
        // the value 10 on, it sets the threshold flag and submits if every page was visited. This
        // mirrors the check in onPageScrolled, so whichever condition is met last triggers
        // submission: 4 pages all visited at second 6 submit on the tick that reaches 10.
        startTimer(value -> {
            elapsedSeconds = value.intValue();
            if (elapsedSeconds >= 10) {
                timeThresholdReached = true;
                if (visitedPages.size() == pageAdapter.getItemCount() && timeThresholdReached) {
                    submitProgress(pageAdapter.getItemCount(), pageAdapter.getItemCount(), elapsedSeconds);
                }
            }
        });
        // Chapter access is checked only when the default chapter has a component; its open start
        // and end dates go to showChapterAuth.
        if (defaultChapter != null && defaultChapter.hasComponent()) {
            String openStartDate = defaultChapter.getDefaultComponent().openStartDate;
            String openEndDate = defaultChapter.getDefaultComponent().openEndDate;
            showChapterAuth(binding.authView, true, openStartDate, openEndDate);
        }

        orientationListener = new OrientationListener(getActivity());
        // enable() here is balanced by disable() in onDestroy.
        orientationListener.enable();
        studyTracker = new ScreenHelper(this);
    }

}
