/*
 * Runs a course's learning page. launch parks the catalog tree and the starting chapter in
 * TempDataCache, and onCreate takes them back together with the intent extras, fills the catalog
 * adapter and opens that chapter. openChapter is the single path for showing a chapter, whether it
 * comes from the catalog, the switch bar or start-up: it replaces the content fragment, rebuilds
 * the catalog and comment tabs and refreshes the previous and next buttons, all from the chapter
 * field. setBarVisible, setBottomSheetVisible and submitProgress act on the chapter and fragment
 * shown. A progress the server accepts is posted on the event bus for the detail page.
 */
package com.huawei.android.klt.home.index.ui.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.home.R;
import com.huawei.android.klt.home.data.bean.GetCourseCatalogBean;
import com.huawei.android.klt.home.databinding.CourseLearningActivityBinding;
import com.huawei.android.klt.home.index.adapter.course.CourseCatalogAdapter;
import com.huawei.android.klt.home.index.repository.CourseResp;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseCatalogFragment;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseCommentFragment;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningBaseFragment;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningDocFragment;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningEdmFragment;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningExamFragment;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningImageFragment;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningTestFragment;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningVideoFragment;
import com.huawei.android.klt.home.index.viewmodel.CourseViewModel;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import app.client.mobile.learning.common.util.TempDataCache;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.network.EmptyObserver;
import app.widget.util.ToastUtils;
import io.reactivex.functions.Consumer;
import klt.app.base.common.home.index.ui.course.callback.BottomMarginCallback;

/**
 * 课程学习页: one chapter of a course, shown by the learning page of its component's type (video,
 * document, EDM document, picture and text or H5 page, exam, quiz), with the course's catalog and the chapter's
 * comments in the bottom sheet and the previous and next chapters in the switch bar.
 */
public class CourseLearningActivity extends BaseMvvmActivity {
    /**
     * Posted when the server took a chapter's progress.
     */
    public static final String ACTION_PROGRESS = "course_progress_update";
    public CourseLearningActivityBinding binding;
    public CourseViewModel viewModel;
    public CourseCatalogAdapter catalogAdapter;
    /**
     * Starts empty and is replaced by the cached list when one is present; the catalog adapter is
     * filled from it once, in onCreate.
     */
    public List<GetCourseCatalogBean> catalogList = new ArrayList<>();
    /**
     * The chapter on screen. openChapter sets it before rebuilding the tabs and the switch bar,
     * which both read it, and submitProgress reports against it.
     */
    public GetCourseCatalogBean chapter;
    /**
     * The current content fragment, kept so that setBottomSheetVisible can adjust its margin.
     */
    public CourseLearningBaseFragment learningFragment;
    public String courseId;
    public String chapterId;
    public String courseStatus;
    public String detailCourseId;
    public String classId;
    public String courseTitle;
    public int courseDuration;

    /**
     * Opens the learning page on chapter; the catalog and the chapter go through the in-memory
     * cache (the catalog tree does not fit an intent).
     */
    public static void launch(Activity activity, String courseId, String chapterId, List<GetCourseCatalogBean> catalogList,
                              GetCourseCatalogBean chapter, String courseStatus, String lockTip, int courseDuration,
                              String detailCourseId, String classId, String chapterLockTip, String courseTitle) {
        // These keys must match the ones onCreate reads. openChapter rewrites defaultChapter as
        // the learner moves, so the cache holds the last opened chapter.
        TempDataCache.getInstance().put("catalogList", catalogList);
        TempDataCache.getInstance().put("defaultChapter", chapter);
        Intent intent = new Intent(activity, CourseLearningActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("courseStatus", courseStatus);
        intent.putExtra("lockTip", lockTip);
        // The duration travels under the extra name duration, which onCreate reads with a default
        // of 0.
        intent.putExtra("duration", courseDuration);
        intent.putExtra("detailCourseId", detailCourseId);
        intent.putExtra("classId", classId);
        intent.putExtra("chapterLockTip", chapterLockTip);
        intent.putExtra("courseTitle", courseTitle);
        activity.startActivity(intent);
    }

    @Override
    public void initViewModel() {
        viewModel = createViewModel(CourseViewModel.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CourseLearningActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseId");
        chapterId = intent.getStringExtra("chapterId");
        courseStatus = intent.getStringExtra("courseStatus");
        detailCourseId = intent.getStringExtra("detailCourseId");
        classId = intent.getStringExtra("classId");
        courseTitle = intent.getStringExtra("courseTitle");
        courseDuration = intent.getIntExtra("duration", 0);
        // A missing or non-list cache entry keeps the empty list. A missing chapter leaves chapter
        // null, and openChapter below then returns without showing anything.
        Object list = TempDataCache.getInstance().get("catalogList");
        if (list instanceof List) {
            catalogList = (List<GetCourseCatalogBean>) list;
        }
        chapter = (GetCourseCatalogBean) TempDataCache.getInstance().get("defaultChapter");

        catalogAdapter = new CourseCatalogAdapter(this);
        catalogAdapter.setPageMode("page_learning");
        catalogAdapter.setLimited(false);
        catalogAdapter.setCourseId(courseId);
        catalogAdapter.setChapterId(chapterId);
        catalogAdapter.setCourseTitle(courseTitle);
        catalogAdapter.setLockTip(intent.getStringExtra("lockTip"));
        catalogAdapter.setChapterLockTip(intent.getStringExtra("chapterLockTip"));
        catalogAdapter.addData(catalogList);
        // Catalog taps go through openChapter, so locks and unsupported types are checked the same
        // way as for the switch bar.
        catalogAdapter.setItemClickListener((view, item) -> openChapter(item));

        binding.vCover.setVisibility(View.GONE);
        // neighbour is evaluated on each tap, so the buttons always step from the chapter shown at
        // that moment.
        binding.lSwitchUp.setOnClickListener(v -> openChapter(neighbour(-1)));
        binding.lSwitchDown.setOnClickListener(v -> openChapter(neighbour(1)));
        openChapter(chapter);
    }

    public CourseCatalogAdapter getCatalogAdapter() {
        return catalogAdapter;
    }

    /**
     * The leaf chapters that can be learned, in catalog order.
     */
    public List<GetCourseCatalogBean> leafChapters() {
        List<GetCourseCatalogBean> leaves = new ArrayList<>();
        // Only entries that are leaves and have a component count, so the switch bar skips every
        // other entry.
        for (GetCourseCatalogBean bean : catalogAdapter.getData()) {
            if (bean.isLeaf() && bean.hasComponent()) {
                leaves.add(bean);
            }
        }
        return leaves;
    }

    /**
     * The chapter before (-1) or after (1) the one shown; null at either end.
     */
    public GetCourseCatalogBean neighbour(int step) {
        List<GetCourseCatalogBean> leaves = leafChapters();
        // indexOf compares with equals. A chapter absent from the leaves gives -1, so step 1
        // yields the first leaf and step -1 gives -2, which returns null. With three leaves and
        // the second shown, index is 1, so -1 returns leaves[0] and 1 returns leaves[2].
        int index = leaves.indexOf(chapter) + step;
        return chapter == null || index < 0 || index >= leaves.size() ? null : leaves.get(index);
    }

    /**
     * Shows chapter in the page of its component's type, marked as the one being learned.
     */
    public void openChapter(GetCourseCatalogBean target) {
        if (target == null || isPageDestroyed()) {
            return;
        }
        // A lock set on the row itself wins over a chapter lock when choosing which tip to show;
        // in both cases nothing else changes.
        if (target.isLock() || target.isChapterLock()) {
            String tip = target.isLock() ? target.lockTip : target.chapterLockTip;
            ToastUtils.makeText(this, TextUtils.isEmpty(tip) ? "" : tip).show();
            return;
        }
        Fragment fragment = createLearningFragment(target);
        // An unsupported type leaves chapter, the marks and the shown fragment as they were.
        if (fragment == null) {
            ToastUtils.makeText(this, getString(R.string.course_function_construction)).show();
            return;
        }
        chapter = target;
        TempDataCache.getInstance().put("defaultChapter", target);
        // Every row is cleared first so that only one path is marked. The walk then marks the
        // target and each ancestor up to, but not including, the root.
        for (GetCourseCatalogBean bean : catalogAdapter.getData()) {
            bean.isLearning = false;
        }
        for (GetCourseCatalogBean bean = target; bean != null && !bean.isRootNode(); bean = bean.getParent()) {
            bean.isLearning = true;
        }
        target.isClicked = true;
        catalogAdapter.notifyDataChanged();
        learningFragment = (CourseLearningBaseFragment) fragment;
        // commitNowAllowingStateLoss swaps the fragment at once and does not throw after the state
        // is saved, so the content matches chapter before the tabs and the switch bar are rebuilt.
        getSupportFragmentManager().beginTransaction().replace(binding.contentView.getId(), fragment).commitNowAllowingStateLoss();
        initBottomSheet();
        updateSwitchBar();
    }

    /**
     * The learning page for a chapter's first component, or null for a type this page cannot show.
     */
    public Fragment createLearningFragment(GetCourseCatalogBean target) {
        GetCourseCatalogBean component = target.getDefaultComponent();
        GetCourseCatalogBean.Definitions definitions = component == null ? null : component.definitions;
        if (definitions == null) {
            return null;
        }
        // The title comes from the component's definitions unless that name is empty and the
        // chapter has its own definitions. For example, an untitled video inside a named chapter
        // takes the chapter's name.
        String title = TextUtils.isEmpty(definitions.displayName) && target.definitions != null
                ? target.definitions.displayName : definitions.displayName;
        // A null type maps to the empty string, so the switch reaches default instead of throwing.
        switch (definitions.blockType == null ? "" : definitions.blockType) {
            case GetCourseCatalogBean.TYPE_VIDEO:
                return CourseLearningVideoFragment.newInstance(classId, courseId, title, definitions.duration,
                        courseTitle, "", definitions.coverUrl, "");
            case GetCourseCatalogBean.TYPE_DOCUMENT:
                return CourseLearningDocFragment.newInstance(classId, courseId, title, definitions.duration,
                        courseTitle, "", "", "", documentPages(definitions));
            case GetCourseCatalogBean.TYPE_EDM_DOCUMENT:
                return CourseLearningEdmFragment.newInstance(classId, courseId, title, courseTitle, "", "", "");
            case GetCourseCatalogBean.TYPE_GRAPHIC:
                return CourseLearningImageFragment.newInstance(classId, courseId, title, false, definitions.data,
                        definitions.duration, courseTitle, "", "", "");
            // H5 pages reuse the picture and text fragment, with the flag set to true and the page
            // url passed in place of the data.
            case GetCourseCatalogBean.TYPE_H5:
                return CourseLearningImageFragment.newInstance(classId, courseId, title, true, definitions.url,
                        definitions.duration, courseTitle, "", "", "");
            case GetCourseCatalogBean.TYPE_EXAM:
                return CourseLearningExamFragment.newInstance(classId, courseId, definitions.examId, title,
                        definitions.duration, courseTitle, "", "", "");
            case GetCourseCatalogBean.TYPE_QUIZ:
                // The component's own blockId is preferred, with the definitions' blockId as the
                // fallback.
                return CourseLearningTestFragment.newInstance(classId, courseId, title,
                        component.blockId != null ? component.blockId : definitions.blockId, definitions.duration,
                        courseTitle, "", "", "");
            default:
                return null;
        }
    }

    /**
     * A document's pages as pictures: the addresses its data lists (a JSON array), else its one
     * address.
     */
    public static ArrayList<String> documentPages(GetCourseCatalogBean.Definitions definitions) {
        ArrayList<String> pages = new ArrayList<>();
        try {
            // Data of ["a.png","b.png"] gives two pages in that order. Data that does not parse
            // falls to the catch, where only a non-empty url is added, so the list can come back
            // empty.
            JSONArray array = new JSONArray(definitions.data);
            for (int i = 0; i < array.length(); i++) {
                pages.add(array.getString(i));
            }
        } catch (JSONException | NullPointerException e) {
            if (!TextUtils.isEmpty(definitions.url)) {
                pages.add(definitions.url);
            }
        }
        return pages;
    }

    /**
     * The bottom sheet: the course's catalog and the chapter's comments.
     */
    public void initBottomSheet() {
        // Both tabs are built anew on each chapter change, so the comment tab always belongs to
        // the chapter just opened, keyed by its longBlockId.
        List<Pair<String, Fragment>> pages = new ArrayList<>();
        pages.add(new Pair<>(getString(R.string.course_tab_catalog), CourseCatalogFragment.newInstance()));
        pages.add(new Pair<>(getString(R.string.course_tab_comment),
                CourseCommentFragment.newInstance(chapter == null ? "" : chapter.longBlockId, "")));
        binding.tabViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages.get(position).second;
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        // Attaching the mediator names each tab from the first element of the matching pair.
        new TabLayoutMediator(binding.tabLayout, binding.tabViewPager,
                (tab, position) -> tab.setText(pages.get(position).first)).attach();
    }

    /**
     * Each button is disabled and its label blank when there is no chapter on that side.
     */
    public void updateSwitchBar() {
        GetCourseCatalogBean previous = neighbour(-1);
        GetCourseCatalogBean next = neighbour(1);
        binding.lSwitchUp.setEnabled(previous != null);
        binding.lSwitchDown.setEnabled(next != null);
        binding.tvSwitchUp.setText(titleOf(previous));
        binding.tvSwitchDown.setText(titleOf(next));
    }

    public static String titleOf(GetCourseCatalogBean bean) {
        // Any missing link yields an empty string, so a neighbour without definitions shows a
        // blank label.
        return bean == null || bean.definitions == null || bean.definitions.displayName == null ? "" : bean.definitions.displayName;
    }

    /**
     * The switch bar (previous and next chapter) shows under pages that leave room for it.
     */
    public void setBarVisible(boolean visible) {
        binding.slSwitch.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A page that makes room for the bottom sheet gets its height while it shows.
     */
    public void setBottomSheetVisible(boolean visible) {
        binding.bottomSheetBehavior.setVisibility(visible ? View.VISIBLE : View.GONE);
        // getHeight is 0 until the sheet has been laid out, so the margin equals the sheet's
        // height only once the sheet has been measured.
        if (learningFragment instanceof BottomMarginCallback) {
            if (visible) {
                ((BottomMarginCallback) learningFragment).setBottomMargin(binding.bottomSheetBehavior.getHeight());
            } else {
                ((BottomMarginCallback) learningFragment).resetBottomMargin();
            }
        }
    }

    /**
     * Reports the chapter learned up to done of total (pages, seconds...) after time seconds; result
     * hears whether the server took it. A chapter taken as learned shows its progress in the catalog.
     */
    public void submitProgress(int done, int total, int time, Consumer<Boolean> result) {
        if (chapter == null) {
            return;
        }
        // The percentage is an integer capped at 100, and a total of 0 or less sends 0. For
        // example, 3 of 8 pages gives 300 / 8 = 37.
        int progress = total <= 0 ? 0 : Math.min(100, done * 100 / total);
        String blockId = chapter.blockId != null ? chapter.blockId : chapter.longBlockId;
        // The chapter is captured now, so a reply that arrives after the learner has moved on
        // credits the chapter that was submitted.
        GetCourseCatalogBean submitted = chapter;
        viewModel.submitProgress(courseId, classId, blockId, progress, time, new EmptyObserver<CourseResp<String>>() {
            @Override
            public void onNext(@NonNull CourseResp<String> resp) {
                // Only a code of exactly 200 counts; any other reply reaches result as false, with
                // nothing changed.
                boolean success = resp.code == 200;
                if (success) {
                    // max keeps the shown progress from going down when a smaller value is
                    // reported later; for example, 80 stays 80 after a report of 37.
                    submitted.progress = Math.max(submitted.progress, progress);
                    catalogAdapter.notifyDataChanged();
                    // The event carries courseId; the detail page reacts by reloading its catalog.
                    EventBusHelper.post(new EventBusData(ACTION_PROGRESS, courseId));
                }
                accept(success);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                accept(false);
            }

            private void accept(boolean success) {
                try {
                    // Exceptions thrown by the caller's consumer are caught here, so they do not
                    // reach the observer.
                    result.accept(success);
                } catch (Exception e) {
                    // the page's own answer to the result
                }
            }
        });
    }

    /**
     * The learning pages' tabs (catalog, comments) on a ViewPager.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the caller's list as given; titles and fragments are read from it by position on
         * demand.
         */
        public final List<? extends Pair<? extends CharSequence, ? extends Fragment>> pages;

        public TabPagerAdapter(FragmentManager fragmentManager, List<? extends Pair<? extends CharSequence, ? extends Fragment>> pages) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the fragment on screen reaches the
            // resumed state, and the others stop at started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.pages = pages;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pages.get(position).second;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pages.get(position).first;
        }
    }
}
