/*
 * Renders a home page section that lists study items in a horizontal row, with a title, a loading
 * state, an empty state and a more link. On each bind, bindData captures the row's views, sets up
 * the list with a new StudyCourseAdapter and calls loadStudyList. That method reads a cached list
 * keyed by the card id through TaskExecutor, submits any cached items, shows the loading state,
 * then calls StudyApi.getStudyList, whose response goes to StudyListCallback along with this
 * adapter and the bean. The static helpers reach the loading, empty and inner adapter state from
 * outside. The nested StudyCourseAdapter turns each item's type code, "1" to "4", into a card and
 * a click target.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.shared.app.modules.analytics.AnalyticsManager;
import lib.shared.app.modules.core.account.AccountManager;
import lib.shared.app.modules.core.eventbus.EventBusHelper;
import lib.shared.app.modules.core.network.NetworkManager;
import lib.shared.app.modules.core.task.executor.TaskExecutor;
import lib.shared.app.modules.core.util.CacheUtils;
import lib.shared.app.modules.core.util.ClickUtils;
import lib.shared.app.modules.core.util.DateUtils;
import lib.shared.app.modules.core.util.DisplayUtils;
import lib.shared.app.modules.core.util.ViewUtils;
import lib.shared.app.modules.home.HomeEvents;
import lib.shared.app.modules.home.HomeIds;
import lib.shared.app.modules.home.HomeLayouts;
import lib.shared.app.modules.home.HomeStrings;
import lib.shared.app.modules.home.index.adapter.study.DefaultStudyAdapterCallback;
import lib.shared.app.modules.home.index.adapter.study.StudyListCallback;
import lib.shared.app.modules.home.index.api.StudyApi;
import lib.shared.app.modules.home.index.helper.DecorationFactory;
import lib.shared.app.modules.home.index.helper.HomeUtils;
import lib.shared.app.modules.home.index.helper.ProgressDrawables;
import lib.shared.app.modules.router.page.PageRouter;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.StudyCourseBean;
import com.huawei.android.klt.home.data.bean.TabIndexBean;
import com.huawei.android.klt.home.index.ui.home.widget.MyStudyCardView;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeStudyAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean> {
    /**
     * These view references are set in bindData; updateEmptyView and updateLoadingState use them,
     * so those methods need a prior bind.
     */
    public TextView courseTitle;
    public RecyclerView recyclerView;
    /**
     * A new instance replaces this on each bind, and the static getter returns the current one.
     */
    public StudyCourseAdapter studyCourseAdapter;
    public SimpleStateView stateView;
    public View emptyView;
    public TextView bottomSearchHint;
    public String title;

    /**
     * mapId and columnId are fields inherited from HomeBaseAdapter; title is written into the
     * section heading on each bind.
     */
    public HomeStudyAdapter(int mapId, String columnId, String title) {
        this.mapId = mapId;
        this.columnId = columnId;
        this.title = title;
    }

    @SuppressLint("CheckResult")
    public final void loadStudyList(final Context context, final HomePageBean.DataBean.PageDetailsBean itemdata,
                               final String tags) {
        // The cache key adds cardId, so each card keeps its own list. The first lambda does the
        // read; the second gets its result and always goes on to the network request, whether the
        // cache had data or not.
        TaskExecutor.getInstance().execute(() -> CacheUtils.getInstance().read("home_study_all_list" + itemdata.cardId),
            result -> {
                List<StudyCourseBean.StudyContent> studyContents = (List<StudyCourseBean.StudyContent>) result;
                // A null or empty cached list leaves the inner adapter's current items in place.
                if (studyContents != null && !studyContents.isEmpty()) {
                    studyCourseAdapter.submitList(studyContents);
                }
                // The loading state hides the list, even when cached items were just submitted,
                // until another state is set.
                updateLoadingState(true);
                String userId = AccountManager.getInstance().getUserId();
                String deptId = SchoolManager.getInstance().getDeptId();
                // tags comes from buildTagString, so the request names only the content types
                // found in the card's content; the other arguments are 1 and 4.
                NetworkManager.getInstance().create(StudyApi.class).getStudyList(userId, deptId, tags, 1, 4)
                    .enqueue(new StudyListCallback(HomeStudyAdapter.this, itemdata));
            });
    }

    /**
     * The empty view and the list always take opposite visibility. The hint text is set even when
     * the empty view is hidden, and updateLoadingState passes an empty hint.
     */
    public final void updateEmptyView(boolean show, String searchHint) {
        this.emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        this.bottomSearchHint.setText(searchHint);
        this.recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears the empty state first. Then true hides the list and shows the loading view, and false
     * shows the list and switches the state view to content.
     */
    public final void updateLoadingState(boolean result) {
        updateEmptyView(false, "");
        if (result) {
            this.recyclerView.setVisibility(View.GONE);
            this.stateView.showLoading();
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.stateView.showContent();
        }
    }

    @Override
    public int getLayoutId() {
        return HomeLayouts.home_list_item_study;
    }

    /**
     * Each bind looks up every view again, builds a new inner adapter and starts a new load, so
     * rebinding this row repeats both the cache read and the network request.
     */
    @Override
    public void bindData(Context mContext, @NonNull HomeBaseAdapter.ViewHolder holder,
                     HomePageBean.DataBean.PageDetailsBean bean, int position, int mapId) {
        courseTitle = (TextView) holder.getView(HomeIds.tv_course);
        recyclerView = (RecyclerView) holder.getView(HomeIds.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        stateView = (SimpleStateView) holder.getView(HomeIds.loading_view);
        emptyView = holder.getView(HomeIds.empty_view);
        bottomSearchHint = (TextView) holder.getView(HomeIds.tv_bottom_search_hint);
        courseTitle.setText(title);
        stateView.setContainerColor("#66FFFFFF");
        ViewUtils.setRoundCorner(emptyView, DisplayUtils.dp2px(mContext, 8.0f));
        ViewUtils.setRoundCorner(stateView, DisplayUtils.dp2px(mContext, 8.0f));
        setupRecyclerView(mContext);
        // The inner adapter is attached before loadStudyList runs, because that load submits items
        // into it.
        studyCourseAdapter = new StudyCourseAdapter(new DefaultStudyAdapterCallback(mContext));
        recyclerView.setAdapter(studyCourseAdapter);
        loadStudyList(mContext, bean, buildTagString(bean));
        // The more link records a click event and posts a tab_switch event carrying
        // TabIndexBean(3, 0).
        holder.getView(HomeIds.tv_more).setOnClickListener(tv -> {
            AnalyticsManager.getInstance().onClick(HomeEvents.MY_STUDY_MORE.first, tv);
            EventBusHelper.post(new EventBusData("tab_switch", new TabIndexBean(3, 0)));
        });
    }

    /**
     * Appends a type code for each keyword found in the content, in the fixed order 1 (课程), 2
     * (考试), 3 (班级) and 4 (学习地图), then drops the trailing comma. For example, content with 课程 and
     * 班级 builds "1,3," and returns "1,3"; content with none of the keywords returns an empty
     * string. getContent() must not return null, or the first contains call throws.
     */
    public final String buildTagString(HomePageBean.DataBean.PageDetailsBean itemdata) {
        StringBuilder musicMapId = new StringBuilder();
        if (itemdata.getContent().contains("课程")) {
            musicMapId.append("1").append(",");
        }
        if (itemdata.getContent().contains("考试")) {
            musicMapId.append("2").append(",");
        }
        if (itemdata.getContent().contains("班级")) {
            musicMapId.append("3").append(",");
        }
        if (itemdata.getContent().contains("学习地图")) {
            musicMapId.append("4").append(",");
        }
        String tags = musicMapId.toString();
        if (!TextUtils.isEmpty(tags) && tags.endsWith(",")) {
            tags = tags.substring(0, tags.length() - 1);
        }
        return tags;
    }

    /**
     * The layout manager and the padding are set again on every bind. A start padding of 18 dp
     * with clipToPadding off leaves a leading gap that items draw over while scrolling.
     */
    public final void setupRecyclerView(Context mContext) {
        // Adds the decoration only once, although this runs on each bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(DecorationFactory.create(recyclerView.getContext()));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL,
            false));
        recyclerView.setClipToPadding(false);
        recyclerView.setPaddingRelative(dp2px(mContext, 18.0F), 0,
            dp2px(mContext, 0.0F), 0);
    }

    @Override
    public int getViewType() {
        return 1;
    }

    /**
     * These three static methods forward to the instance state of the adapter that is passed in.
     */
    public static void setLoadingState(HomeStudyAdapter adapter, boolean result) {
        adapter.updateLoadingState(result);
    }

    public static void setEmptyHint(HomeStudyAdapter adapter, boolean emptyHintVisible, String text) {
        adapter.updateEmptyView(emptyHintVisible, text);
    }

    public static StudyCourseAdapter getStudyCourseAdapter(HomeStudyAdapter adapter) {
        return adapter.studyCourseAdapter;
    }

    /**
     * The int is a progress percentage and goes straight to setProgressColor as its progress
     * argument.
     */
    public static void applyProgressColor(Context mContext, ViewHolder holder, ProgressBar progress, int color) {
        setProgressColor(mContext, holder, progress, color);
    }

    /**
     * Chooses the bar style by range: 0 hides the progress view, 1 to 50 use the low drawable, 51
     * to 99 the middle one, and 100 or more the full one. Negative values also take the low
     * drawable. For example, 75 takes the middle drawable.
     */
    public static void setProgressColor(Context mContext, ViewHolder holder, ProgressBar bar, int progress) {
        if (progress == 0) {
            holder.setVisible(HomeIds.progress, false);
        } else if (progress <= 50) {
            bar.setProgressDrawableTiled(ProgressDrawables.getInstance().getLowDrawable(mContext));
        } else if (progress > 50 && progress < 100) {
            bar.setProgressDrawableTiled(ProgressDrawables.getInstance().getMiddleDrawable(mContext));
        } else if (progress >= 100) {
            bar.setProgressDrawableTiled(ProgressDrawables.getInstance().getFullDrawable(mContext));
        }
    }

    /**
     * Binds each study item to a MyStudyCardView. Type "1" to "4" decides the cover field, the
     * progress display and the page a click opens; any other type gets an empty label and title
     * and opens nothing.
     */
    public static class StudyCourseAdapter extends HomeBaseAdapter<StudyCourseBean.StudyContent> {
        public interface StudyAdapterCallback {
        }

        public StudyCourseAdapter(StudyAdapterCallback callback) {
        }

        @Override
        public int getLayoutId() {
            return HomeLayouts.home_study_recycle_item;
        }

        @Override
        public void bindData(Context mContext, @NonNull ViewHolder holder, StudyCourseBean.StudyContent itemdata,
                         int position, int mapId) {
            MyStudyCardView studyMapCard = (MyStudyCardView) holder.getView(HomeIds.study_card_view);
            studyMapCard.setTypeText(getTypeLabel(mContext, itemdata.type, itemdata.mapType));
            studyMapCard.setTitle(getItemTitle(itemdata));
            ProgressBar progress = (ProgressBar) holder.getView(HomeIds.progress);
            // Both progress views are hidden before the type branches, since holders are reused;
            // only the course, exam and map branches turn them back on.
            holder.setVisible(HomeIds.iv_bottom_process, false);
            holder.setVisible(HomeIds.progress, false);
            if ("1".equals(itemdata.type)) {
                // 课程
                bindCourseCard(mContext, holder, itemdata, studyMapCard, progress);
            } else if ("2".equals(itemdata.type)) {
                // 考试
                bindExamCard(mContext, holder, itemdata, studyMapCard, progress);
            } else if ("3".equals(itemdata.type)) {
                // 班级
                studyMapCard.setCover(itemdata.cardImageUrl);
                // A class card shows its cover and an end date formatted as yyyy-MM-dd, with no
                // progress bar.
                studyMapCard.setEndTime(mContext.getString(HomeStrings.course_end_time,
                    DateUtils.format(itemdata.endTime, "yyyy-MM-dd")));
            } else if ("4".equals(itemdata.type)) {
                // 学习地图
                bindMapCard(mContext, holder, itemdata, studyMapCard, progress);
            }

            studyMapCard.setOnClickListener(v -> {
                // A null or empty type returns here, so the switch in handleItemClick never gets a
                // null string.
                if (TextUtils.isEmpty(itemdata.type)) {
                    return;
                }
                handleItemClick(mContext, itemdata, v);
            });
        }

        /**
         * Each case calls one page opener, and each opener applies its own guard against repeated
         * taps.
         */
        public final void handleItemClick(Context mContext, StudyCourseBean.StudyContent itemdata, View v) {
            switch (itemdata.type) {
                case "1":
                    openApplication(mContext, itemdata, v);
                    break;
                case "2":
                    openExamDetail(mContext, itemdata, v);
                    break;
                case "3":
                    openTraineeDetail(mContext, itemdata, v);
                    break;
                case "4":
                    openMivoVex(mContext, itemdata, v);
                    break;
                default:
            }
        }

        /**
         * An empty progress string counts as 0, and setProgressColor then hides the bar that was
         * just shown. For example, "60" gives the middle drawable, progress text built with 60 and
         * a bar at 60. A non-numeric string makes Integer.valueOf throw NumberFormatException.
         */
        public final void bindCourseCard(Context mContext, @NotNull ViewHolder holder, StudyCourseBean.StudyContent itemdata,
                                    MyStudyCardView studyMapCard, ProgressBar progressBar) {
            studyMapCard.setCover(itemdata.cardImageUrl);
            studyMapCard.setExistMember(itemdata.existMember);
            holder.setVisible(HomeIds.iv_bottom_process, true);
            holder.setVisible(HomeIds.progress, true);
            int pro = TextUtils.isEmpty(itemdata.progress) ? 0 : Integer.valueOf(itemdata.progress);
            applyProgressColor(mContext, holder, progressBar, pro);
            studyMapCard.setProgressText(String.format(mContext.getString(HomeStrings.home_card_learn_progress), pro + ""));
            progressBar.setProgress(pro);
        }

        /**
         * isPassed 0 gives the low drawable with pass state 1, 1 gives the full drawable with pass
         * state 0, and 2 hides the bar and shows the not-complete text. Any other value leaves the
         * bar visible with no drawable or text set here. The bar is then filled to 100 in every
         * case, so only its drawable shows the result.
         */
        public final void bindExamCard(Context mContext, @NotNull ViewHolder holder, StudyCourseBean.StudyContent itemdata,
                                  MyStudyCardView studyMapCard, ProgressBar progressBar) {
            studyMapCard.setCover(itemdata.cover);
            holder.setVisible(HomeIds.iv_bottom_process, true);
            holder.setVisible(HomeIds.progress, true);
            switch (itemdata.isPassed) {
                case 0:
                    // 未通过
                    progressBar.setProgressDrawableTiled(ProgressDrawables.getInstance().getLowDrawable(mContext));
                    studyMapCard.setProgressText(mContext.getString(HomeStrings.home_card_score, HomeUtils.formatScore(itemdata.maxScore)));
                    studyMapCard.setPassState(1);
                    break;
                case 1:
                    // 通过
                    progressBar.setProgressDrawableTiled(ProgressDrawables.getInstance().getFullDrawable(mContext));
                    studyMapCard.setProgressText(mContext.getString(HomeStrings.home_card_score, HomeUtils.formatScore(itemdata.maxScore)));
                    studyMapCard.setPassState(0);
                    break;
                case 2:
                    // 未完成
                    holder.setVisible(HomeIds.iv_bottom_process, false);
                    holder.setVisible(HomeIds.progress, false);
                    studyMapCard.setProgressText(mContext.getString(HomeStrings.home_card_score_not_complete));
                    break;
                default:
            }
            progressBar.setProgress(100);
        }

        /**
         * mapType 1 hides the bar and shows completed steps over total; for example, 3 and 5 give
         * the level text, then "3/5", then the point text. Any other mapType parses stepPercent,
         * with empty taken as 0, and shows it as a percentage bar styled by setProgressColor.
         */
        public final void bindMapCard(Context mContext, ViewHolder holder, StudyCourseBean.StudyContent itemdata,
                                 MyStudyCardView studyMapCard, ProgressBar progress) {
            studyMapCard.setCover(itemdata.image);
            holder.setVisible(HomeIds.iv_bottom_process, true);
            holder.setVisible(HomeIds.progress, true);
            if (itemdata.mapType == 1) {
                holder.setVisible(HomeIds.iv_bottom_process, false);
                holder.setVisible(HomeIds.progress, false);
                studyMapCard.setProgressText(mContext.getString(HomeStrings.center_my_task_map_level)
                    + itemdata.complishedStep + "/" + itemdata.stepCount
                    + mContext.getString(HomeStrings.center_my_task_map_level_point));
            } else {
                int stepPercent = TextUtils.isEmpty(itemdata.stepPercent) ? 0 : Integer.parseInt(itemdata.stepPercent);
                applyProgressColor(mContext, holder, progress, stepPercent);
                studyMapCard.setProgressText(String.format(mContext.getString(HomeStrings.home_card_complete_progress),
                    stepPercent + ""));
                progress.setProgress(stepPercent);
            }
        }

        /**
         * Uses isFastDoubleClick where the other openers use isFastClick; a blocked tap skips both
         * the analytics event and the navigation.
         */
        public final void openTraineeDetail(Context context, StudyCourseBean.StudyContent itemdata, View v) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            AnalyticsManager.getInstance().onClick(HomeEvents.MY_CLASS_ITEM.first, v);
            PageRouter.openClass(context, itemdata.id, "trainee");
        }

        /**
         * When applicationType is "0", uuid and classId fill the two id positions; otherwise
         * applicationId fills both. Any exception, including one from a null applicationType, is
         * logged under HomeCourseAdapter's simple name after the click has already been recorded.
         */
        public final void openApplication(Context context, StudyCourseBean.StudyContent itemdata, View v) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            AnalyticsManager.getInstance().onClick(HomeEvents.MY_STUDY_ITEM.first, v);
            try {
                HomeUtils.openClassCourse(context, "2",
                    itemdata.applicationType.equals("0") ? itemdata.uuid : itemdata.applicationId,
                    itemdata.applicationType.equals("0") ? itemdata.classId : itemdata.applicationId,
                    itemdata.id, itemdata.applicationType,
                    itemdata.status, itemdata.applicationRelationId);
            } catch (Exception e) {
                LogTool.warn(HomeCourseAdapter.class.getSimpleName(), e.getMessage());
            }
        }

        public final void openExamDetail(Context context, StudyCourseBean.StudyContent itemdata, View v) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            AnalyticsManager.getInstance().onClick(HomeEvents.MY_STUDY_ITEM.first, v);
            PageRouter.openExam(context, itemdata.examId);
        }

        /**
         * Router exceptions are caught and logged the same way as in openApplication.
         */
        public final void openMivoVex(Context context, StudyCourseBean.StudyContent itemdata, View v) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            AnalyticsManager.getInstance().onClick(HomeEvents.MY_STUDY_ITEM.first, v);
            try {
                PageRouter.openMivoVex(context, itemdata.mapId, itemdata.mapType);
            } catch (Exception e) {
                LogTool.warn(HomeCourseAdapter.class.getSimpleName(), e.getMessage());
            }
        }

        /**
         * Each known type code gives a localized tag. Type "4" joins the learning map label and
         * the name for mapType with " | ". Unknown or empty codes give an empty label.
         */
        public final String getTypeLabel(Context mContext, String type, int mapType) {
            if (TextUtils.isEmpty(type)) {
                return "";
            }
            String typeText = "";
            if ("1".equals(type)) {
                typeText = mContext.getString(HomeStrings.course_tag);
            } else if ("2".equals(type)) {
                typeText = mContext.getString(HomeStrings.exam_tag);
            } else if ("3".equals(type)) {
                typeText = mContext.getString(HomeStrings.home_category_classes);
            } else if ("4".equals(type)) {
                typeText = mContext.getString(HomeStrings.home_learning_map) + " | "
                    + HomeUtils.getMapTypeName(mContext, mapType);
            }
            return typeText;
        }

        /**
         * Each type takes its title from a different field: title for courses and classes,
         * examName for exams and name for learning maps. An empty or unknown type gives an empty
         * string.
         */
        public final String getItemTitle(StudyCourseBean.StudyContent itemdata) {
            if (TextUtils.isEmpty(itemdata.type)) {
                return "";
            }
            String itemTitle;
            if ("1".equals(itemdata.type)) {
                itemTitle = itemdata.title;
            } else if ("2".equals(itemdata.type)) {
                itemTitle = itemdata.examName;
            } else if ("3".equals(itemdata.type)) {
                itemTitle = itemdata.title;
            } else if ("4".equals(itemdata.type)) {
                itemTitle = itemdata.name;
            } else {
                itemTitle = "";
            }
            return itemTitle;
        }
    }
}
