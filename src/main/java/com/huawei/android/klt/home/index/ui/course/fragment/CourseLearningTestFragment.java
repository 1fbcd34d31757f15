package com.huawei.android.klt.home.index.ui.course.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.network.EmptyConsumer;
import com.huawei.android.klt.base.observer.LoadingObserver;
import app.util.PreferenceUtils;
import lib.shared.mobile.base.exam.page.callback.JsCallback;
import lib.shared.mobile.base.exam.bridge.JsBridge;
import lib.app.client.base.home.ViewIds;
import lib.app.client.base.home.Layouts;
import lib.app.client.base.home.StringRes;
import app.widget.util.ToastUtils;
import lib.shared.mobile.base.widget.web.BaseWebViewClient;
import app.async.MainThreadExecutor;

import com.google.gson.Gson;
import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.GetAnswerResultBean;
import com.huawei.android.klt.home.data.bean.GetAnswerResultBean.AnswerResult;
import com.huawei.android.klt.home.data.bean.GetCourseCatalogBean.PaperSubject;
import com.huawei.android.klt.home.data.bean.GetCourseCatalogBean.SubjectOption;
import com.huawei.android.klt.home.databinding.CourseLearningTestFragmentBinding;
import com.huawei.android.klt.home.index.repository.CourseResp;
import com.huawei.android.klt.home.index.ui.course.activity.CourseLearningActivity;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Exam page for one course block: each question is rendered in its own WebView page of a
 * ViewPager2, answers come back from page script through the "klt" bridge, and the server's
 * results are merged back into the same PaperSubject objects.
 */
public class CourseLearningTestFragment extends CourseLearningBaseFragment {
    public CourseLearningTestFragmentBinding binding;
    public String blockId;
    public List<PaperSubject> subjects;
    public BaseKltAdapter<PaperSubject> adapter;
    public String[] optionLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
        "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public int elapsedSeconds;

    public static CourseLearningTestFragment newInstance(String classId, String courseId, String title, String blockId,
        int duration, String courseName, String courseDesc, String courseCover, String waterMark) {
        CourseLearningTestFragment fragment = new CourseLearningTestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("courseId", courseId);
        bundle.putString("title", title);
        bundle.putInt("duration", duration);
        bundle.putString("blockId", blockId);
        bundle.putString("courseName", courseName);
        bundle.putString("courseDesc", courseDesc);
        bundle.putString("courseCover", courseCover);
        bundle.putString("waterMark", waterMark);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            blockId = getArguments().getString("blockId");
            if (defaultChapter != null && defaultChapter.hasComponent() && defaultChapter.getDefaultComponent().definitions != null) {
                subjects = defaultChapter.getDefaultComponent().definitions.paperSubjectList;
            }
            // Numbering is done in place on the list owned by defaultChapter's component, so every
            // other holder of that list sees subjectOrder and subjectCount. subjectOrder is
            // 1-based.
            if (subjects != null) {
                for (int i = 0; i < subjects.size(); i++) {
                    subjects.get(i).subjectOrder = i + 1;
                    subjects.get(i).subjectCount = subjects.size();
                }
            }
        }
        if (getActivity() != null && !((BaseActivity) getActivity()).isPageFinished()
            && getActivity() instanceof CourseLearningActivity) {
            ((CourseLearningActivity) getActivity()).setBarVisible(true);
        }

        // Runs after the numbering above. The title prefix it adds is 1-based like subjectOrder,
        // so the first title becomes "1.Title".
        formatSubjects(subjects);

        // The timer keeps the elapsed seconds for the progress report. It only overwrites the
        // field and touches no views.
        startTimer(new EmptyConsumer<Long>() {
            @Override
            public void accept(Long seconds) throws Exception {
                elapsedSeconds = seconds.intValue();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CourseLearningTestFragmentBinding.inflate(inflater);
        initViews();
        attachStudyTip();
        initListeners();
        // Loads any answers already saved as soon as the view exists. Its callback uses adapter,
        // so initViews must run first.
        fetchAnswerResults();

        // 设置授权浮窗
        if (defaultChapter != null && defaultChapter.hasComponent()) {
            String startDate = defaultChapter.getDefaultComponent().openStartDate;
            String endDate = defaultChapter.getDefaultComponent().openEndDate;
            showChapterAuth(binding.authView, false, startDate, endDate);
        }

        // 获取水印内容
        showWaterMark(binding.waterMark);

        return binding.getRoot();
    }

    public final void setupTitleBar() {
        TextView titleTv = binding.titleBar.getCenterCustomView().findViewById(ViewIds.tv_title_title);
        // A null or empty title is shown as blank text.
        titleTv.setText(TextUtils.isEmpty(this.title) ? "" : this.title);
        RelativeLayout.LayoutParams layoutParams =
            (RelativeLayout.LayoutParams) binding.titleBar.getCenterCustomView().getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.setMarginStart(0);
        layoutParams.setMarginEnd(0);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        binding.titleBar.getCenterCustomView().findViewById(ViewIds.iv_title_back).setOnClickListener(v -> {
            if (getActivity() != null && !((BaseActivity) getActivity()).isPageFinished()) {
                getActivity().finish();
            }
        });
        binding.titleBar.getCenterCustomView().findViewById(ViewIds.iv_title_share).setOnClickListener(v -> {
            shareCourse();
        });
    }

    public final void initViews() {
        setupTitleBar();
        // The first call shows "0 / total". The real count arrives with the answer results.
        updateAnsweredCount(0);
        initPager();
        initAnswerCard();
        initGuide();
    }

    public final void initPager() {
        adapter = new BaseKltAdapter<>(Layouts.course_learning_test_list_item, (adapter1, vh, integer, paperSubject) -> {
            WebView webView = vh.view.findViewById(ViewIds.webView);
            initWebView(webView, paperSubject);
        });
        binding.viewPager.setAdapter(adapter);
        adapter.submitList(subjects);

        // 首次选中第一项，根据试题类型考虑是否显示提交按钮
        if (subjects != null && !subjects.isEmpty()) {
            int subjectType = adapter.getItem(0).subjectType;
            // Types 1 and 2 submit as soon as they are answered, so the button is hidden for them.
            // For other types, the user has to press it.
            binding.submitText.setVisibility(subjectType == 1 || subjectType == 2 ? View.GONE : View.VISIBLE);
        }

        // 滑动时改变 提交按钮
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // getItem(position) assumes the pager only reports positions inside the submitted
                // list.
                int subjectType = adapter.getItem(position).subjectType;
                binding.submitText
                    .setVisibility((subjectType == 1 || subjectType == 2) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * When subjects is null, the total is shown as an empty string and the progress bar is left as
     * it is.
     */
    public final void updateAnsweredCount(int count) {
        binding.alreadyAnswerText.setText(getString(StringRes.course_answered, String.valueOf(count),
            subjects != null ? String.valueOf(subjects.size()) : ""));

        if (subjects != null) {
            binding.progressBar.setMax(subjects.size());
            binding.progressBar.setProgress(count);
        }
    }


    public final void updateScore(int currScore, int totalScore) {
        binding.scoreText.setText(getString(StringRes.course_score, String.valueOf(currScore), String.valueOf(totalScore)));
    }

    public final void setSubmitEnabled(boolean enable) {
        binding.submitText.setEnabled(enable);
        // The tint shows the enabled state: blue when enabled and grey when disabled.
        binding.submitText.setFillAndPressedColor(Color.parseColor(enable ? "#0D94FF" : "#CCCCCC"), false);
    }

    public final void submitAnswer(String answer, String blockId, String subjectId) {
        // The request is bound to DESTROY, so callbacks stop once the fragment is destroyed. The
        // loading dialog is only shown or hidden on an activity that has not finished.
        viewModel.submitAnswer(classId, answer, blockId, subjectId, bindUntilEvent(FragmentEvent.DESTROY),
            new LoadingObserver<CourseResp<Object>>() {
                @Override
                public void onShowLoading() {
                    if (getActivity() != null && !((BaseActivity) getActivity()).isPageFinished()) {
                        ((BaseActivity) getActivity()).showLoading();
                    }
                }

                @Override
                public void onHideLoading() {
                    if (getActivity() != null && !((BaseActivity) getActivity()).isPageFinished()) {
                        ((BaseActivity) getActivity()).hideLoading();
                    }
                }

                @Override
                public void onNext(CourseResp<Object> response) {
                    super.onNext(response);
                    if (response.isSuccess()) {
                        setSubmitEnabled(false);
                        // On success the button is disabled and the results are refetched. That
                        // refresh updates the score, the answered count and the pages.
                        fetchAnswerResults();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LogTool.error(e.getMessage());
                }
            });
    }

    /**
     * 格式化试题数据：1、添加序号 2、选出选项添加序号
     */
    public final void formatSubjects(List<PaperSubject> subjects) {
        if (subjects == null) {
            return;
        }

        // This mutates the titles in place. Running it twice on the same list would add the
        // prefixes twice.
        for (int i = 0; i < subjects.size(); i++) {
            PaperSubject subject = subjects.get(i);
            // 添加序号
            if (!TextUtils.isEmpty(subject.subjectTitle)) {
                subject.subjectTitle = (i + 1) + "." + subject.subjectTitle;
            }
            // 单选和多选添加选项序号
            if (subject.subjectType == 2 || subject.subjectType == 3) {
                // Only types 2 and 3 get letters. More than 26 options would index past
                // optionLetters and throw.
                for (int j = 0; j < subject.subjectOptionVOList.size(); j++) {
                    SubjectOption option = subject.subjectOptionVOList.get(j);
                    // A null or empty option title still gets its letter, for example "B.".
                    option.optionTitle = optionLetters[j] + "." + (TextUtils.isEmpty(option.optionTitle) ? "" : option.optionTitle);
                }
            }
        }
    }

    /**
     * 初始化当前item的webView
     */
    public final void initWebView(WebView mWebView, PaperSubject subject) {
        WebSettings webSettings = mWebView.getSettings();
        mWebView.setWebChromeClient(new WebChromeClient());

        webSettings.setJavaScriptEnabled(true);
        /* 去掉垂直滚动条 */
        mWebView.setScrollContainer(false);
        mWebView.setVerticalScrollBarEnabled(false);
        /* 去掉横向滚动条 */
        mWebView.setHorizontalScrollBarEnabled(false);
        // 支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // 禁用地理定位
        webSettings.setGeolocationEnabled(false);
        // 是否可以访问内容
        webSettings.setAllowContentAccess(false);
        // 是否可以访问文件
        webSettings.setAllowFileAccess(false);
        // 隐藏缩小放大按钮
        webSettings.setDisplayZoomControls(false);
        // 内容缩放至屏幕宽度
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setUseWideViewPort(true);
        // 自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启Dom缓存
        webSettings.setDomStorageEnabled(true);

        mWebView.setLongClickable(true);
        // Consuming the long click stops the WebView's text selection and context menu on question
        // content.
        mWebView.setOnLongClickListener(view -> true);

        JsBridge limitedAccessWebClient = new JsBridge(new JsCallback() {
            @Override
            public void onAnswerReceived(JSONObject jsonObject) {
                MainThreadExecutor.getInstance().execute(() -> handleAnswer(subject, jsonObject));
            }

            @Override
            public void onPickRequested(String pickType, String key, String tag) {

            }
        });
        // Page script reaches onData through the name "klt". onData is not called on the UI
        // thread, so it is posted to the main thread before it touches views or subject fields.
        mWebView.addJavascriptInterface(limitedAccessWebClient, "klt");
        mWebView.getSettings().setAllowContentAccess(false);

        // The client is set after loadUrl. This works because the asset page finishes loading
        // asynchronously, after this method has returned.
        mWebView.loadUrl("file:///android_asset/exam/examPage.html");
        mWebView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The question data can only be pushed after examPage.html has finished loading,
                // because fetchData is defined by that page. The subject is passed inline as a
                // JSON object literal.
                mWebView.loadUrl("JavaScript:fetchData(" + new Gson().toJson(subject) + ")");
            }
        });
    }

    /**
     * Runs on the main thread, posted from the bridge callback. "value" is the page's answer: an
     * option index for types 1 and 2, comma separated indexes for type 3, and free text for type
     * 4. Any parse or index failure is caught below and only logged, so nothing is saved or
     * submitted.
     */
    public final void handleAnswer(PaperSubject subject, JSONObject jsonData) {
        try {
            String value = jsonData.getString("value");
            List<SubjectOption> optionList = subject.subjectOptionVOList;
            if (subject.subjectType == 1) { // 判断题
                subject.answerStatus = 1L;
                // For a true/false question, value "0" is stored as answer "1" and any other value
                // as "0". The submitted answerResult is still the optionId at that index.
                subject.answer = "0".equals(value) ? "1" : "0";
                for (int i = 0; i < optionList.size(); i++) {
                    optionList.get(i).isChoiced = TextUtils.equals(String.valueOf(i), value);
                }
                // The index must be within the option list. For example, value "1" with two
                // options picks the second option's optionId.
                subject.answerResult = optionList.get(Integer.parseInt(value)).optionId;
                submitAnswer(subject.answerResult, blockId, subject.subjectId);
            } else if (subject.subjectType == 2) { // 单选题
                subject.answerStatus = 1L;
                subject.answer = optionList.get(Integer.parseInt(value)).optionId;
                for (int i = 0; i < optionList.size(); i++) {
                    optionList.get(i).isChoiced = TextUtils.equals(String.valueOf(i), value);
                }
                subject.answerResult = optionList.get(Integer.parseInt(value)).optionId;
                submitAnswer(subject.answerResult, blockId, subject.subjectId);
            } else if (subject.subjectType == 3) { // 多选题
                StringBuilder optionId = new StringBuilder();
                // For example, value "0,2" marks options 0 and 2 as chosen and builds "idA,idC,".
                // The trailing comma is cut off below. Indexes with no matching option are
                // ignored.
                String[] split = value.split(",");
                for (int i = 0; i < optionList.size(); i++) {
                    if (Arrays.asList(split).contains(String.valueOf(i))) {
                        optionId.append(optionList.get(i).optionId).append(",");
                        optionList.get(i).isChoiced = true;
                    } else {
                        optionList.get(i).isChoiced = false;
                    }
                }
                String s = optionId.toString();
                if (s.endsWith(",")) {
                    s = s.substring(0, s.lastIndexOf(","));
                }
                // A multiple-choice question is never sent from here. Its answer is only stored,
                // and the submit button (shown for types other than 1 and 2) sends answerResult.
                // An empty choice keeps the button disabled and leaves the previous answerResult
                // in place.
                subject.answerStatus = TextUtils.isEmpty(s) ? 0L : 1L;
                subject.answer = s.replaceAll("&", ",");
                setSubmitEnabled(!TextUtils.isEmpty(s));
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.makeText(getContext(), getString(StringRes.course_exam_select_answer_first)).show();
                    return;
                }
                subject.answerResult = s;
            } else if (subject.subjectType == 4) { // 填空题
                if (TextUtils.isEmpty(value)) {
                    subject.answer = "";
                    subject.answerStatus = 0L;
                } else {
                    subject.answerStatus = 1L;
                    subject.answer = value;
                }
                // 输入完答案，直接保存答案
                subject.answer = !TextUtils.isEmpty(value) ? value : "";
                subject.answerStatus = TextUtils.isEmpty(value) ? 0L : 1L;
                if (TextUtils.isEmpty(subject.answer)) {
                    ToastUtils.makeText(getContext(), getString(StringRes.course_exam_select_answer_first)).show();
                    return;
                }
                // Kept as answerResult too, so the submit button sends this text again.
                subject.answerResult = subject.answer;
                submitAnswer(subject.answer, blockId, subject.subjectId);
            }
        } catch (Exception e) {
            LogTool.warn(CourseLearningTestFragment.class.getSimpleName(), e.getMessage());
        }
    }

    public final void fetchAnswerResults() {
        viewModel.getAnswerResult(classId, blockId, bindUntilEvent(FragmentEvent.DESTROY),
            new LoadingObserver<CourseResp<GetAnswerResultBean>>() {
                @Override
                public void onShowLoading() {
                    if (getActivity() != null && !((BaseActivity) getActivity()).isPageFinished()) {
                        ((BaseActivity) getActivity()).showLoading();
                    }
                }

                @Override
                public void onHideLoading() {
                    if (getActivity() != null && !((BaseActivity) getActivity()).isPageFinished()) {
                        ((BaseActivity) getActivity()).hideLoading();
                    }
                }

                @Override
                public void onNext(CourseResp<GetAnswerResultBean> resp) {
                    super.onNext(resp);
                    if (resp.isSuccess() && resp.data != null && resp.data.quizResultVOList != null) {
                        binding.scoreLayer.setVisibility(View.VISIBLE);
                        // Every local subject is matched to every result by subjectId, which is
                        // O(n·m). Subjects with no result keep their previous state. A quiz
                        // without a subject list has nothing to merge.
                        for (PaperSubject paperSubject : subjects != null ? subjects : Collections.<PaperSubject>emptyList()) {
                            for (AnswerResult result : resp.data.quizResultVOList) {
                                if (TextUtils.equals(paperSubject.subjectId, result.subjectId)) {
                                    paperSubject.answerAnalysis = result.answerAnalysis;
                                    paperSubject.answerDate = result.answerDate;
                                    paperSubject.answerRight = result.answerRight;
                                    paperSubject.answerScore = result.answerScore;
                                    paperSubject.rightAnswers = result.rightAnswers;
                                    paperSubject.showAnswer = result.showAnswer;
                                    paperSubject.showRightAnswers = result.showRightAnswers;
                                    paperSubject.subjectId = result.subjectId;
                                    paperSubject.subjectScore = result.subjectScore;
                                    paperSubject.userScore = result.answerScore;
                                    // The result's subjectType replaces the local one. That
                                    // changes which submit-button rule and which answer branch
                                    // apply from now on.
                                    paperSubject.subjectType = result.subjectType;
                                    paperSubject.evaluation = result.evaluation;
                                    paperSubject.answerDetailsFlag = result.answerDetailsFlag;
                                    if (1 == result.subjectType) { // 判断题
                                        if (!TextUtils.isEmpty(result.rightAnswers)) {
                                            // This tests the local rightAnswers, which was copied
                                            // from the result just above, so it holds the same
                                            // value as result.rightAnswers.
                                            paperSubject.showRightAnswers = "1".equals(paperSubject.rightAnswers)
                                                ? getString(StringRes.course_exam_answer_correct)
                                                : getString(StringRes.course_exam_answer_error);
                                        } else {
                                            paperSubject.showRightAnswers = "";
                                        }
                                        paperSubject.answer = result.answer;

                                    } else if (2 == result.subjectType) { // 单选题
                                        if (!TextUtils.isEmpty(result.rightAnswers)) {
                                            for (int i = 0; i < paperSubject.subjectOptionVOList.size(); i++) {
                                                SubjectOption option = paperSubject.subjectOptionVOList.get(i);
                                                if (TextUtils.equals(paperSubject.rightAnswers, option.optionId)) {
                                                    // The correct single answer is shown as its option
                                                    // letter. For example, if it matches the third
                                                    // option, "C" is shown.
                                                    paperSubject.showRightAnswers = optionLetters[i];
                                                }
                                            }
                                        } else {
                                            paperSubject.showRightAnswers = "";
                                        }
                                        paperSubject.answer = result.answer;

                                    } else if (3 == result.subjectType) { // 多选题
                                        StringBuffer answers = new StringBuffer();
                                        if (!TextUtils.isEmpty(paperSubject.rightAnswers)) {
                                            for (int i = 0; i < paperSubject.subjectOptionVOList.size(); i++) {
                                                SubjectOption option = paperSubject.subjectOptionVOList.get(i);
                                                // This is a substring test, so an optionId that is
                                                // contained inside another id in rightAnswers also
                                                // counts as correct. Letters are joined with no
                                                // separator, for example "AC".
                                                if (paperSubject.rightAnswers.contains(option.optionId)) {
                                                    answers.append(optionLetters[i]);
                                                }
                                            }
                                            paperSubject.showRightAnswers = answers.toString();
                                        } else {
                                            paperSubject.showRightAnswers = "";
                                        }
                                        paperSubject.answer = result.answer;
                                    }
                                    paperSubject.answerLimit = result.answerLimit;
                                }
                            }
                        }
                        int count = 0;
                        for (AnswerResult result : resp.data.quizResultVOList) {
                            if (result.answerStatus) {
                                count++;
                            }
                        }

                        // 所有题目均已作答，记录观看进度
                        if (count == resp.data.quizResultVOList.size()) {
                            submitProgress(1, 1, elapsedSeconds);
                        }

                        updateAnsweredCount(count);
                        updateScore(resp.data.currScore, resp.data.totalScore);

                        // Rebinding every page reloads every WebView, so each page is pushed the
                        // merged answer and analysis data again.
                        adapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
    }

    public final void initGuide() {
        // The guide overlay is shown until it is tapped once. The flag is then stored under the
        // same preference file and key by initListeners.
        boolean hasShow = PreferenceUtils.getBoolean("preferences_klt", "course_learning_test_guide", false);
        binding.flow.setVisibility(hasShow ? View.GONE : View.VISIBLE);
    }

    public final void initListeners() {
        binding.submitText.setOnClickListener(v -> {
            // This submits the answerResult stored for the visible page. It may be null if that
            // question has not been answered.
            if (subjects != null && !subjects.isEmpty()) {
                int currentPosition = binding.viewPager.getCurrentItem();
                PaperSubject paperSubject = subjects.get(currentPosition);
                submitAnswer(paperSubject.answerResult, blockId, paperSubject.subjectId);
            }

        });

        binding.flow.setOnClickListener(v -> {
            binding.flow.setVisibility(View.GONE);
            PreferenceUtils.putBoolean("preferences_klt", "course_learning_test_guide", true);
        });
    }

    public final void initAnswerCard() {
        binding.resultCardText.setOnClickListener(v -> {
            CourseLearningAnswerCardFragment fragment = showAnswerCard(v, subjects);
            if (fragment != null) {
                fragment.setOnSubjectClickListener(subjectId -> {
                    int index = -1;
                    // Looks up the pager position by subjectId. If no id matches, the current page
                    // stays unchanged.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (TextUtils.equals(subjectId, adapter.getData().get(i).subjectId)) {
                            index = i;
                            break;
                        }
                    }
                    if (index >= 0) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
            }
        });
    }

    public final void attachStudyTip() {
        ConstraintLayout.LayoutParams params =
            new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topToBottom = binding.titleBar.getId();
        // The study tip is pinned below the title bar. Its binding comes from the base fragment
        // and is added to this layout's root.
        binding.getRoot().addView(studyTipBinding.getRoot(), params);
    }
}
