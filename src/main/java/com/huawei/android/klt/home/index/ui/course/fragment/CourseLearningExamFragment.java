/*
 * Hosts an exam page inside a course. onCreateView reads examId and loads an exam detail fragment
 * through the router into its container. It then shows the activity bar, starts the timer, checks
 * chapter access, sets up the title bar and adds the study tip view. The fragment stays registered
 * with EventBus from onCreate to onDestroy. Exam events arrive on the main thread and either
 * submit progress with the elapsed timer value or record a start click.
 */
package com.huawei.android.klt.home.index.ui.course.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.analytics.EventTracker2;
import app.route.RouterHolder;
import app.util.DensityUtils;
import klt.app.shared.base.home.Ids;
import com.huawei.android.klt.home.TrackConstants;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.databinding.CourseLearningExamFragmentBinding;
import com.huawei.android.klt.home.index.ui.course.activity.CourseLearningActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * CourseLearningExamFragment
 */
public class CourseLearningExamFragment extends CourseLearningBaseFragment {
    public CourseLearningExamFragmentBinding binding;
    public String examId;

    /**
     * Latest timer value; it is reported when an exam result event arrives.
     */
    public int elapsedSeconds;
    /**
     * Result of showChapterAuth. It stays false without a default chapter component, and then the
     * title bar is hidden.
     */
    public boolean examVisible = false;

    /**
     * 创建一个新的CourseLearningExamFragment实例
     */
    public static CourseLearningExamFragment newInstance(String classId, String courseId, String examId,
        String title, int duration, String courseName, String courseDesc, String courseCover, String waterMark) {
        CourseLearningExamFragment fragment = new CourseLearningExamFragment();
        Bundle args = new Bundle();
        args.putString("classId", classId);
        args.putString("courseId", courseId);
        args.putString("examId", examId);
        args.putString("title", title);
        args.putInt("duration", duration);
        args.putString("courseName", courseName);
        args.putString("courseDesc", courseDesc);
        args.putString("courseCover", courseCover);
        args.putString("waterMark", waterMark);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so it spans any recreation of
        // the view.
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = CourseLearningExamFragmentBinding.inflate(inflater);
        if (getArguments() != null) {
            examId = getArguments().getString("examId");
        }
        // The exam page is resolved by route string. Any exception from navigation, the cast or
        // the transaction is only logged, and the rest of the view is still built.
        try {
            Fragment fragment = (Fragment) RouterHolder.getInstance().navigate(getContext(), "ui://klt.exam/ExamDetailPageFragmentNew");
            Bundle bundle = new Bundle();
            // Null or empty values become "", and "from" is fixed to "course".
            bundle.putString("examId", TextUtils.isEmpty(examId) ? "" : examId);
            bundle.putString("from", "course");
            bundle.putString("displayName", TextUtils.isEmpty(title) ? "" : title);
            fragment.setArguments(bundle);
            // commitAllowingStateLoss lets the replace go through even after state is saved, at
            // the cost of losing that change on restore.
            getChildFragmentManager().beginTransaction().replace(Ids.container_view, fragment).commitAllowingStateLoss();
        } catch (Exception e) {
            LogTool.error(CourseLearningExamFragment.class.getSimpleName(), e.getMessage());
        }

        if (getActivity() != null && !((BaseActivity) getActivity()).isFinishingOrDestroyed()) {
            ((CourseLearningActivity) getActivity()).setBarVisible(true);
        }
        // Only records the value; progress is sent from the event handler.
        startTimer(value -> elapsedSeconds = value.intValue());

        if (defaultChapter != null && defaultChapter.hasComponent()) {
            String openStartDate = defaultChapter.getDefaultComponent().openStartDate;
            String openEndDate = defaultChapter.getDefaultComponent().openEndDate;
            examVisible = showChapterAuth(binding.vAuthView, false, openStartDate, openEndDate);
        }
        binding.titleBar.setVisibility(examVisible ? View.VISIBLE : View.GONE);
        TextView centerTitle = binding.titleBar.getCenterCustomView().findViewById(Ids.tv_title_title);
        centerTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)binding.titleBar.getCenterCustomView().getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.setMarginStart(0);
        params.setMarginEnd(0);
        params.addRule(RelativeLayout.CENTER_VERTICAL);

        // The study tip view sits at the top of the root with a 100 dp top margin converted to
        // pixels. addView needs that view to have no parent yet.
        ConstraintLayout.LayoutParams topParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        topParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        topParams.topMargin = DensityUtils.dp2px(getContext(), 100.0f);
        binding.getRoot().addView(studyTipBinding.getRoot(), topParams);
        showWaterMark(binding.waterMark);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 考试答题结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData msg) {
        // "course_exam_answer_result" counts the exam as fully done, 1 of 1, with the current
        // elapsed seconds. "course_exam_start" is tracked as a click on the root view, and any
        // other action is ignored.
        if ("course_exam_answer_result".equals(msg.action)) {
            // 考试结果回调通知
            submitProgress(1, 1, elapsedSeconds);
        } else if ("course_exam_start".equals(msg.action)) {
            EventTracker2.getInstance().trackClick(TrackConstants.EXAM_START.first, binding.getRoot());
        }
    }

}
