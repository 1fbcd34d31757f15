/*
 * Shows an exam's detail page: it reads an exam ID from the fragment arguments, asks
 * DetailPageViewModel for the detail, and fills the header, score and time cards, rule text,
 * introduction web view and session picker from the result. The start button's label, set by
 * updateStartButton, doubles as the state that the button's click handler reads back to pick a
 * warning. Starting runs from a tap, through an optional screen-switch notice, to
 * SelectTestDirectionViewModel.submitDirection, then to either the paper chooser screen or
 * requestBeginExam, whose result is cached and opens the answer screen. examData, sessionId,
 * sessionPosition, paperId, singlePaper and selectData are shared by these callbacks, and
 * event-bus events trigger reloads or close the host activity.
 */
package com.huawei.android.klt.exam.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import lib.vendor.mobile.learning.core.account.TenantManager;
import app.login.LoginManager;
import app.common.ServerConfig;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.util.BitmapUtils;
import app.util.SerialCache;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.NetworkUtils;
import app.client.mobile.learning.common.util.TempDataCache;
import lib.vendor.mobile.learning.exam.ExamColors;
import lib.vendor.mobile.learning.exam.ExamDrawables;
import lib.vendor.mobile.learning.exam.ExamStrings;
import lib.vendor.mobile.learning.exam.helper.DateUtils;
import lib.vendor.mobile.learning.exam.helper.DialogHelper;
import lib.vendor.mobile.learning.exam.helper.ExamDataUtils;
import app.client.mobile.learning.exam.helper.ExamStateManager;
import lib.vendor.mobile.learning.exam.ui.dialog.DialogCallback;
import app.analytics.EventTracker2;
import lib.vendor.mobile.learning.widget.share.menu.ShareHelper;
import lib.vendor.mobile.learning.widget.toast.ToastUtils;
import lib.vendor.mobile.learning.widget.web.ExamWebViewClient;
import lib.vendor.mobile.learning.widget.web.agent.UserAgentUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.exam.bean.BeginExamRequestBean;
import com.huawei.android.klt.exam.bean.ExamDataBean;
import com.huawei.android.klt.exam.bean.ExamRuleBean;
import com.huawei.android.klt.exam.bean.ExamSessionBean;
import com.huawei.android.klt.exam.bean.SelectTestDirectionBean;
import com.huawei.android.klt.exam.databinding.ExamDetailPageActivityNewBinding;
import com.huawei.android.klt.exam.ui.activity.ExamAnswerActivity;
import com.huawei.android.klt.exam.ui.activity.ExamRecordActivity;
import com.huawei.android.klt.exam.ui.activity.ExamSelectTestPaperActivity;
import com.huawei.android.klt.exam.ui.weiget.AppBarStateChangeListener;
import com.huawei.android.klt.exam.ui.weiget.SessionInfoDialog;
import com.huawei.android.klt.exam.viewmodel.DetailPageViewModel;
import com.huawei.android.klt.exam.viewmodel.SelectTestDirectionViewModel;
import com.huawei.android.klt.widget.custom.KltWebView;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考试详情页
 */
public class ExamDetailPageFragmentNew extends BaseMvvmFragment {

    /**
     * 使用DataBinding 实例化布局
     */
    public ExamDetailPageActivityNewBinding binding;


    //考试ID
    public String examId;

    //页面详情信息
    public ExamDataBean examData;

    //当前场次
    public int sessionPosition = -1;

    //当前场次ID
    public String sessionId = "0";

    /**
     * Copied from each successful detail result. On a start tap, -1 skips the screen-switch notice
     * and submits directly, 0 shows a notice without a count, and any other value is shown in red
     * inside the notice.
     */
    public int allowedSwitchScreenTimes;

    /**
     * Cleared by a start tap and by beginExamWithCurrentPaper, and set again after any begin-exam
     * result, when the paper chooser opens, or when a retest flag other than 1 is seen.
     * bindListeners reads it only once, when the listeners are bound.
     */
    public boolean actionReady = true;

    /**
     * Paper ID that goes into the begin-exam cache key. It is assigned only when a direction
     * result holds exactly one paper, so otherwise it keeps its earlier value, which is null at
     * first.
     */
    public String paperId;
    /**
     * Host activity captured in onCreateView and used for toasts, dialogs and intents.
     */
    public Context context;
    /**
     * Launch source from the arguments; when it equals "course", an "exam_exit" event reloads the
     * page instead of finishing the activity.
     */
    public String from;

    /**
     * Set when a direction result has a single paper; the begin observer then marks the begin data
     * changed = 1 and copies the organize form before caching it. Nothing here sets it back to
     * false.
     */
    public boolean singlePaper = false;

    //只有一张试卷时保存的考试方向数据
    public SelectTestDirectionBean selectData;

    /**
     * getArguments must not be null, or requireNonNull throws before anything is built.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated without a parent, and its root becomes the fragment's view.
        binding = ExamDetailPageActivityNewBinding.inflate(LayoutInflater.from(getActivity()));
        context = getActivity();
        examId = Objects.requireNonNull(getArguments()).getString("examId");
        from = Objects.requireNonNull(getArguments()).getString("from");
        if (TextUtils.isEmpty(examId)) {
            ToastUtils.makeNormal(context, getResources().getString(ExamStrings.exam_not_id)).show();
            // Finishing does not return early: views and listeners are still set up, and
            // loadExamDetail skips its request because the ID is empty.
            Objects.requireNonNull(getActivity()).finish();
        }
        initViews();
        loadExamDetail();
        bindListeners();
        // Paired with the unregister in onDestroy; from here on, onEventMainThread can trigger
        // reloads or finish the activity.
        EventBusHelper.register(this);
        return binding.getRoot();
    }

    /**
     * 初始化View
     */
    public final void initViews() {
        // The back arrow delegates to the activity's normal back handling.
        binding.examBackFl.setOnClickListener(v -> Objects.requireNonNull(getActivity()).onBackPressed());
        // Pull-to-refresh starts enabled; the page-state observer turns it off after a network
        // error.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setNoMoreData(false);
    }

    /**
     * Only delegates; all setup happens in onCreateView and initViewModel.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 请求考试详细数据
     */
    public final void loadExamDetail() {
        // No request is made for an empty ID. This first load passes false, while the
        // pull-to-refresh listener passes true.
        if (!TextUtils.isEmpty(examId)) {
            obtainViewModel(DetailPageViewModel.class).refreshDetailPage(false, examId);
        }
    }

    /**
     * 注册监听
     */
    public final void bindListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // pageIndex 1 makes the detail observer call finishRefresh instead of showContent when
            // this result arrives.
            obtainViewModel(DetailPageViewModel.class).refreshDetailPage(true, examId);
            obtainViewModel(DetailPageViewModel.class).pageIndex = 1;
        });
        // Expanded shows the header and clears the toolbar title, collapsed hides the header and
        // copies the exam name into the title, and any state in between clears the title.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onStateChanged(AppBarLayout appbarLayout, State state) {
                if (state == State.EXPANDED) {
                    binding.headerView.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText("");
                } else if (state == State.COLLAPSED) {
                    binding.headerView.setVisibility(View.GONE);
                    binding.tvTitle.setText(binding.examNameTv.getText().toString());
                } else {
                    //中间状态
                    binding.tvTitle.setText("");
                }
            }
        });
        //进入考试
        if (actionReady) {
            binding.examDetailStartTv.setOnClickListener(v -> {
                // Repeated taps inside the ClickUtils window are ignored before anything else
                // runs.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // The start button is disarmed before any checks run. Each early return below
                // leaves it false, but the guard that tests it was evaluated only once when the
                // listeners were bound. So it does not block later taps; the ClickUtils check
                // does that.
                actionReady = false;
                // Reports the tap to analytics under a fixed event code.
                EventTracker2.getInstance().trackClick("06030101", binding.examDetailStartTv);
                // The checks below compare this label with string resources, so they rely on
                // updateStartButton having set exactly those texts. The first match shows its
                // warning and stops; for example, a label equal to exam_ended shows
                // exam_ended_tips. The PC-only and retest checks read examData directly instead.
                String beginBtnText = binding.examDetailStartTv.getText().toString();
                if (examData != null && examData.clientType == 1) {
                    ToastUtils.makeWarning(getContext(), getResources().getString(ExamStrings.exam_only_pc_tips)).show();
                    return;
                } else if (examData != null && beginBtnText.equals(getResources().getString(ExamStrings.exam_invited))) {
                    ToastUtils.makeWarning(getContext(), getResources().getString(ExamStrings.exam_invite_tips)).show();
                    return;
                } else if (beginBtnText.equals(getResources().getString(ExamStrings.exam_no_session_tips))) {
                    ToastUtils.makeWarning(getContext(), getResources().getString(ExamStrings.exam_no_session_tips2)).show();
                    return;
                } else if (examData != null && examData.isRetestExamFlag == 0) {
                    ToastUtils.makeWarning(getContext(), getResources().getString(ExamStrings.exam_limit_tips)).show();
                    return;
                } else if (beginBtnText.equals(getResources().getString(ExamStrings.exam_no_begin))) {
                    ToastUtils.makeWarning(getContext(), getResources().getString(ExamStrings.exam_no_start_tips)).show();
                    return;
                } else if (beginBtnText.equals(getResources().getString(ExamStrings.exam_ended))) {
                    ToastUtils.makeWarning(getContext(), getResources().getString(ExamStrings.exam_ended_tips)).show();
                    return;
                } else if (beginBtnText.equals(getResources().getString(ExamStrings.exam_scoring))) {
                    ToastUtils.makeWarning(getContext(), getResources().getString(ExamStrings.exam_scroing_tips)).show();
                    return;
                }
                // Posted once every label check has passed, before examData is looked at again, so
                // it is sent even when the detail has not loaded.
                EventBusHelper.post(new EventBusData("course_exam_start", examId));
                // Nothing further happens when examData or its rule list is null.
                if (examData != null && examData.examRuleList != null) {
                    if (examData.isRetestExamFlag == 1) {
                        // Example: with a limit of 3 and compulsory hand-in, the notice reads
                        // exam_max_cutScreen_num, a red 3, then exam_max_cutScreen_num2; without
                        // compulsory hand-in, the last part is exam_max_cutScreen_num3.
                        if (allowedSwitchScreenTimes != -1) {
                            if (allowedSwitchScreenTimes != 0) {
                                String tip;
                                if(examData.isCompulsoryHandIn == 1) {
                                    // The count is wrapped in an HTML font tag colored red and
                                    // placed between the two text parts.
                                    tip = getResources().getString(ExamStrings.exam_max_cutScreen_num) + "<font color='red'>" + allowedSwitchScreenTimes + "</font>" + getResources().getString(ExamStrings.exam_max_cutScreen_num2);
                                } else {
                                    tip = getResources().getString(ExamStrings.exam_max_cutScreen_num) + "<font color='red'>" + allowedSwitchScreenTimes + "</font>" + getResources().getString(ExamStrings.exam_max_cutScreen_num3);
                                }
                                showCutScreenNotice(tip);
                            } else {
                                if (examData.isCompulsoryHandIn == 1) {
                                    showCutScreenNotice(getResources().getString(ExamStrings.exam_tips_cut_screen));
                                } else {
                                    showCutScreenNotice(getResources().getString(ExamStrings.exam_tips_cut_screen2));
                                }
                            }
                        } else {
                            // Both IDs must be non-empty. sessionId starts as "0", so it passes
                            // this check even for a single-session exam before any session is
                            // chosen.
                            if (!TextUtils.isEmpty(examId) && !TextUtils.isEmpty(sessionId)) {
                                showLoading();
                                obtainViewModel(SelectTestDirectionViewModel.class).submitDirection(examId, sessionId, 0);
                            }
                        }
                    } else {
                        // Any retest flag other than 1 re-arms the start action; the value 0 has
                        // already returned above with a warning.
                        actionReady = true;
                    }
                }
            });
        }
        //数据布局点击异常重试监听
        binding.loadingView.setRetryListener(() -> {
            // Retrying reloads the detail and stops any pull-refresh animation that is still
            // running.
            loadExamDetail();
            binding.refreshLayout.finishRefresh();
        });
        binding.examDetailDataLayout.examTotalItem.setOnClickListener(v -> {
            // The total-score card opens the record screen for this exam.
            Intent intent = new Intent(context, ExamRecordActivity.class);
            intent.putExtra("examId", examId);
            startActivity(intent);
        });
        //选择场次
        binding.examSelectSessionTv.setOnClickListener(v -> {
            // Taps within 300 ms of the previous one are ignored, so the dialog does not open
            // twice.
            if (ClickUtils.isFastClickWithin(300L)) {
                return;
            }
            if (examData != null) {
                List<ExamSessionBean> sessionList = examData.sessionList;
                // A null session list is treated as empty and leads to the "no session" toast.
                if (sessionList == null) {
                    sessionList = new ArrayList<>();
                }
                if (sessionList.size() > 0) {
                    final SessionInfoDialog dialog = new SessionInfoDialog(context);
                    dialog.setSessionData(sessionPosition, sessionList);
                    dialog.setOnSessionSelectListener(sessionBean -> {
                        // The chosen session replaces the shared position and ID, which later
                        // direction and begin-exam requests send. The start button is then
                        // recomputed for that session.
                        sessionPosition = sessionBean.position;
                        sessionId = sessionBean.id;
                        binding.examSessionNameTv.setText(sessionBean.sessionName);
                        binding.examSessionNameTv.setTextColor(Color.parseColor("#333333"));
                        binding.examDetailBeginTime.setText(sessionBean.beginTime);
                        binding.examDetailEndTime.setText(sessionBean.endTime);
                        updateStartButton(examData, sessionBean);
                    });
                    dialog.show();
                } else {
                    ToastUtils.makeNormal(context, getResources().getString(ExamStrings.exam_no_session_tips2)).show();
                }
            }
        });
        binding.examShareSl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing does nothing until examData has loaded.
                shareExam();
            }
        });
    }

    /**
     * 观察数据变化
     */
    @Override
    public void initViewModel() {
        // Observers are bound to this fragment's lifecycle. The DetailPageViewModel and
        // SelectTestDirectionViewModel instances obtained here are the ones the other methods send
        // requests to.
        DetailPageViewModel viewModel = obtainViewModel(DetailPageViewModel.class);
        viewModel.beginExamResult.observe(this, beginExamBeanBaseOnResult -> {
            dismissLoading();
            // This code is compared as a number, while the detail observer compares its code with
            // the string "200".
            if (beginExamBeanBaseOnResult.code == 200) {
                // A begin result with no subject list, an empty list, or no loaded detail shows
                // the "no questions" toast instead of opening the answer screen.
                if (beginExamBeanBaseOnResult.data != null && beginExamBeanBaseOnResult.data.subjectList != null && examData != null && beginExamBeanBaseOnResult.data.subjectList.size() > 0) {
                    // The current session ID is stamped onto the begin data before it is cached.
                    beginExamBeanBaseOnResult.data.sessionId = sessionId;
                    // The cache key is the plain concatenation of user ID, exam ID, session ID,
                    // paper ID and exam result ID. The same string is used to read the cached
                    // question order, read the saved answer index and store the begin result in
                    // TempDataCache, so these four uses must stay in step.
                    String key = LoginManager.getInstance().getUserId() + examData.examId + sessionId + paperId + beginExamBeanBaseOnResult.data.examResultId;
                    // Earlier-saved question ID order for this key, cast as a raw list; it may be
                    // null when nothing was saved.
                    List questionIdList = (List) SerialCache.getInstance().getSchoolData(key);
                    // The subjects are reordered using the detail data, the paper's type show
                    // order and the saved question order, and then the answer indexes are filled
                    // in.
                    beginExamBeanBaseOnResult.data.subjectList = ExamDataUtils.sortSubjects(beginExamBeanBaseOnResult.data.subjectList, examData, "subject", beginExamBeanBaseOnResult.data.paperSubjectTypeShowOrder, questionIdList);
                    ExamDataUtils.fillAnswerIndex(beginExamBeanBaseOnResult.data);
                    List<Integer> indexList = beginExamBeanBaseOnResult.data.indexList;
                    // answeredNum is the size of the index list built by fillAnswerIndex; for
                    // example, three entries give 3, and a null list gives 0.
                    int answeredNum = indexList == null ? 0 : indexList.size();
                    // The resume position is read from ExamStateManager under the same key.
                    int index = ExamStateManager.getInstance().getAnswerIndex(key);

                    if (singlePaper) {
                        beginExamBeanBaseOnResult.data.changed = 1;
                        beginExamBeanBaseOnResult.data.organizeForm = examData.organizeForm;
                    }
                    // Cached before the activity starts, so the answer screen can look it up with
                    // the key passed in the intent.
                    TempDataCache.getInstance().put(key, beginExamBeanBaseOnResult);
                    try {
                        Intent intent = new Intent(context, ExamAnswerActivity.class);
                        intent.putExtra("index", index);
                        intent.putExtra("answeredNum", answeredNum);
                        // The key is URL-encoded in UTF-8 for the extra. Every Java runtime
                        // supports UTF-8, so the catch below only logs.
                        intent.putExtra("key", URLEncoder.encode(key, "UTF-8"));
                        // A blank bean is passed when no single-paper direction was stored.
                        intent.putExtra("selectData", selectData == null ? new SelectTestDirectionBean() : selectData);
                        startActivity(intent);
                    } catch (UnsupportedEncodingException e) {
                        LogTool.error(ExamDetailPageFragmentNew.class.getSimpleName(), e.getMessage());
                    }
                } else {
                    ToastUtils.makeNormal(context, getResources().getString(ExamStrings.exam_no_questions)).show();
                }
            } else {
                dismissLoading();
                // A failed begin shows the server's message in a tips dialog.
                DialogHelper.showTips(context, getResources().getString(ExamStrings.exam_tips), beginExamBeanBaseOnResult.message);
            }
            // Re-armed after every begin result, whether it succeeded or failed.
            actionReady = true;
        });
        viewModel.detailPage.observe(this, baseBeanResult -> {
            // pageIndex 0 swaps the loading view for content, and 1 ends the pull-refresh
            // animation; any other value changes neither.
            switch (viewModel.pageIndex) {
                case 0:
                    binding.loadingView.showContent();
                    break;
                case 1:
                    binding.refreshLayout.finishRefresh();
                    break;
                default:
                    break;
            }
            // Only code "200" with non-null data updates the page; other results leave the screen
            // as it was.
            if ("200".equals(baseBeanResult.code)) {
                if (baseBeanResult.data != null) {
                    examData = baseBeanResult.data;
                    // The screen-switch limit and tolerance time are saved per exam ID in
                    // ExamStateManager, as well as being kept in the field.
                    allowedSwitchScreenTimes = examData.allowedSwitchScreenTimes;
                    ExamStateManager.getInstance().saveAllowedSwitchScreenTimes(examId, baseBeanResult.data.allowedSwitchScreenTimes);
                    ExamStateManager.getInstance().saveSwitchScreenTolerateTime(examId, baseBeanResult.data.switchScreenTolerateTime);
                    binding.examNameTv.setText(TextUtils.isEmpty(baseBeanResult.data.examName) ? "" : baseBeanResult.data.examName);
                    //WebSettings
                    WebView webView = new KltWebView(getContext(), null);
                    WebSettings webSettings = webView.getSettings();
                    webView.setBackgroundColor(Color.TRANSPARENT);
                    webView.setScrollContainer(true);
                    webView.setVerticalScrollBarEnabled(false);
                    webView.setHorizontalScrollBarEnabled(false);
                    webSettings.setUserAgentString(UserAgentUtils.getUserAgent());
                    webSettings.setBuiltInZoomControls(true);// WebView本身预留的缩放、比例、尺寸支持
                    webSettings.setSupportZoom(false);
                    webSettings.setDisplayZoomControls(false);// 是否显示WebView缩放控件
                    webSettings.setLoadWithOverviewMode(true);//设置Webview页面列表的展开大小
                    webSettings.setUseWideViewPort(true);// 适配内容到屏幕宽度
                    // File, geolocation and content-provider access are off; DOM storage is on.
                    webSettings.setAllowFileAccess(false); // 禁止访问文件
                    webSettings.setGeolocationEnabled(false);
                    webSettings.setAllowContentAccess(false);
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setBlockNetworkImage(false);
                    webView.setWebViewClient(new ExamWebViewClient());
                    // The loop walks backwards, so removing a child does not shift the children
                    // still to be visited. Each old web view is removed and destroyed before the
                    // new one is added, so a single introduction view remains.
                    for (int i = binding.examIntroductionFl.getChildCount() - 1; i >= 0; i--) {
                        View child = binding.examIntroductionFl.getChildAt(i);
                        if (child instanceof WebView) {
                            binding.examIntroductionFl.removeViewAt(i);
                            ((WebView) child).destroy();
                        }
                    }
                    binding.examIntroductionFl.addView(webView);
                    // An empty introduction is replaced with the exam_no text before it is wrapped
                    // in the viewport HTML.
                    String examIntroduction = wrapHtml((TextUtils.isEmpty(baseBeanResult.data.examIntroduction) ? getResources().getString(ExamStrings.exam_no) : baseBeanResult.data.examIntroduction));
                    // The HTML is loaded inline with no base URL and no history URL.
                    webView.loadDataWithBaseURL(null, "" + examIntroduction, "text/html", "uft-8", null);
                    // The long click is consumed, so pressing and holding the introduction does
                    // nothing.
                    webView.setOnLongClickListener(v -> true);
                    // Exam begin and end times are converted with the exam's timezone hours and
                    // keep seconds, while session times below are converted to minute precision.
                    baseBeanResult.data.beginTime = DateUtils.convertByTimezone(baseBeanResult.data.beginTime, baseBeanResult.data.timezoneHours, "yyyy-MM-dd HH:mm:ss");
                    baseBeanResult.data.endTime = DateUtils.convertByTimezone(baseBeanResult.data.endTime, baseBeanResult.data.timezoneHours, "yyyy-MM-dd HH:mm:ss");
                    String examPosterUrl = TextUtils.isEmpty(baseBeanResult.data.cover) ? "" : baseBeanResult.data.cover;
                    // The cover loads into the header background; a missing cover becomes an empty
                    // URL and the placeholder drawable is shown.
                    ImageRequest request = ImageLoaderHub.getInstance().load(examPosterUrl);
                    request.placeholder(ExamDrawables.common_placeholder);
                    request.apply();
                    request.with(context);
                    request.into(binding.examTitleBgIv);

                    // Flag 1 shows only the formatted paper score under the total label; otherwise
                    // the formatted pass score is shown with "/" and the formatted paper score
                    // after it, under the total-points label.
                    if (baseBeanResult.data.isShowPassScore == 1) {
                        binding.examDetailDataLayout.examScoreItem.setCount(ExamDataUtils.formatScore(baseBeanResult.data.paperScore));
                        binding.examDetailDataLayout.examScoreItem.setAllFraction("");
                        binding.examDetailDataLayout.examScoreItem.setLabel(getString(ExamStrings.exam_label_total));
                    } else {
                        binding.examDetailDataLayout.examScoreItem.setCount(ExamDataUtils.formatScore(baseBeanResult.data.passScore));
                        binding.examDetailDataLayout.examScoreItem.setAllFraction("/" + ExamDataUtils.formatScore(baseBeanResult.data.paperScore));
                        binding.examDetailDataLayout.examScoreItem.setLabel(getString(ExamStrings.exam_label_total_points));
                    }
                    binding.examDetailDataLayout.examTimeItem.setCount("" + baseBeanResult.data.examSettingTime);
                    Drawable imgRight = ContextCompat.getDrawable(context, ExamDrawables.exam_arrow_left_icon);
                    // Bounds are set to the drawable's minimum size; requireNonNull throws if the
                    // resource cannot be loaded.
                    Objects.requireNonNull(imgRight).setBounds(0, 0, imgRight.getMinimumWidth(), imgRight.getMinimumHeight());
                    binding.examDetailDataLayout.examTotalItem.setRecordRightIv(imgRight);
                    // passStatus becomes 1 only when maxScore is strictly greater than passScore,
                    // so an equal score leaves it unchanged; nothing here sets it back.
                    if (examData.maxScore > examData.passScore) {
                        examData.passStatus = 1;
                    }
                    List<ExamRuleBean> rules = baseBeanResult.data.examRuleList;
                    // The rule list is turned into text by the view model and laid out by
                    // setRuleText; an empty or null list shows the "no limit" text.
                    if (rules != null && rules.size() > 0) {
                        String gotoRule = obtainViewModel(DetailPageViewModel.class).buildRuleText(getActivity(), baseBeanResult.data.examRuleList);
                        setRuleText(gotoRule);
                    } else {
                        binding.examDetailTimesLimit.setText(getActivity().getResources().getString(ExamStrings.exam_times_limit_no_new));
                    }
                    // Session times are converted only when timezoneHours is present, while the
                    // exam's own begin and end times above are converted every time.
                    if (baseBeanResult.data.timezoneHours != null) {
                        List<ExamSessionBean> sessionList = baseBeanResult.data.sessionList;
                        if (sessionList != null && sessionList.size() > 0) {
                            for (int i = 0; i < baseBeanResult.data.sessionList.size(); i++) {
                                baseBeanResult.data.sessionList.get(i).beginTime = DateUtils.convertByTimezone(baseBeanResult.data.sessionList.get(i).beginTime, baseBeanResult.data.timezoneHours, "yyyy-MM-dd HH:mm");
                                baseBeanResult.data.sessionList.get(i).endTime = DateUtils.convertByTimezone(baseBeanResult.data.sessionList.get(i).endTime, baseBeanResult.data.timezoneHours, "yyyy-MM-dd HH:mm");
                            }
                        }
                    }
                    binding.examDetailDataLayout.examTotalItem.setCountTextViewColor(Color.parseColor("#333333"));
                    if (examData.organizeForm == 2) {
                        //多场次
                        binding.examSelectSessionTv.setVisibility(View.VISIBLE);
                        binding.examSessionNameTv.setVisibility(View.VISIBLE);
                        binding.examSessionView.setVisibility(View.VISIBLE);
                        binding.examSessionView.setVisibility(View.VISIBLE);
                        // A scoring exam shows the hidden-score look; otherwise the best score is
                        // shown on the total card.
                        if (baseBeanResult.data.isScoring == 1) {
                            showScoreHidden();
                        } else {
                            binding.examDetailDataLayout.examTotalItem.setCount(ExamDataUtils.formatScore(examData.maxScore));
                        }
                        List<ExamSessionBean> sessionList = baseBeanResult.data.sessionList;
                        if (sessionList != null && sessionList.size() > 0) {
                            // The first session in the list becomes the current one on every
                            // reload, replacing any session picked before.
                            sessionPosition = baseBeanResult.data.sessionList.get(0).position;
                            sessionId = baseBeanResult.data.sessionList.get(0).id;
                            binding.examSessionNameTv.setText(baseBeanResult.data.sessionList.get(0).sessionName);
                            binding.examSessionNameTv.setTextColor(Color.parseColor("#333333"));
                            binding.examSelectSessionTv.setBackgroundResource(ExamDrawables.exam_detail_select_session_btn2);
                            binding.examSelectSessionTv.setText(getResources().getString(ExamStrings.exam_change_session));
                            binding.examSelectSessionTv.setTextColor(getResources().getColor(ExamColors.exam_0D94FF));
                            // The start button is set for that first session before its times are
                            // shown.
                            updateStartButton(examData, baseBeanResult.data.sessionList.get(0));
                            binding.examDetailBeginTime.setText(baseBeanResult.data.sessionList.get(0).beginTime);
                            binding.examDetailEndTime.setText(baseBeanResult.data.sessionList.get(0).endTime);

                        } else {
                            // Without sessions, the times show "--", and the null session makes
                            // updateStartButton show the "no session" label that the start handler
                            // checks for.
                            binding.examDetailBeginTime.setText("--");
                            binding.examDetailEndTime.setText("--");
                            binding.examSessionNameTv.setText(getResources().getString(ExamStrings.exam_no_session_tips));
                            updateStartButton(examData, null);
                        }
                    } else {
                        //单场次
                        binding.examDetailBeginTime.setText(DateUtils.formatTime(examData.beginTime));
                        binding.examDetailEndTime.setText(DateUtils.formatTime(baseBeanResult.data.endTime));
                        binding.examSelectSessionTv.setVisibility(View.GONE);
                        binding.examSessionNameTv.setVisibility(View.GONE);
                        binding.examSessionView.setVisibility(View.GONE);
                        updateStartButton(baseBeanResult.data, null);
                    }
                    // Results are fetched only for logged-in users when the exam is not being
                    // scored; guests get a disabled total card with no arrow and a hidden score.
                    if (baseBeanResult.data.isScoring != 1) {
                        if (LoginManager.getInstance().isLoggedIn()) {
                            obtainViewModel(DetailPageViewModel.class).fetchExamResults(examId);
                        } else {
                            binding.examDetailDataLayout.examTotalItem.setEnabled(false);
                            binding.examDetailDataLayout.examTotalItem.setRecordRightIv(null);
                            showScoreHidden();
                        }
                    }
                }
            }
        });
        viewModel.examResults.observe(this, examResultsListBeanBaseOnResult -> {
            // Results are ignored until the detail is loaded, since showPassStatus reads examData.
            if (examResultsListBeanBaseOnResult.data == null || examData == null) {
                return;
            }
            // No records disables the total card, removes its arrow and hides the score.
            if (examResultsListBeanBaseOnResult.data.records == null || examResultsListBeanBaseOnResult.data.records.size() == 0) {
                binding.examDetailDataLayout.examTotalItem.setEnabled(false);
                binding.examDetailDataLayout.examTotalItem.setRecordRightIv(null);
                showScoreHidden();
                return;
            }
            binding.examDetailDataLayout.examTotalItem.setEnabled(true);
            if (examResultsListBeanBaseOnResult.data.records.size() > 0) {
                // Only the first record's result flag decides the display: 0 shows a hidden score
                // while scoring and the pass badge otherwise; 1 only hides the badge; -1 hides the
                // score; 2 shows a gray "--" and either hides the badge while scoring or shows the
                // pass badge.
                int type = examResultsListBeanBaseOnResult.data.records.get(0).examResultFlag;
                switch (type) {
                    case 0:
                        if (examResultsListBeanBaseOnResult.data.records.get(0).isScoring == 1) {
                            showScoreHidden();
                        } else {
                            showPassStatus();
                        }
                        break;
                    case 1:

                        binding.examDetailDataLayout.examTotalItem.setExamStatusVisibility(false);
                        break;
                    case -1:
                        showScoreHidden();
                        break;
                    case 2:
                        binding.examDetailDataLayout.examTotalItem.setCount("--");
                        binding.examDetailDataLayout.examTotalItem.setCountTextViewColor(Color.parseColor("#cccccc"));
                        if (examResultsListBeanBaseOnResult.data.records.get(0).isScoring == 1) {
                            binding.examDetailDataLayout.examTotalItem.setExamStatusVisibility(false);
                        } else {
                            showPassStatus();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        viewModel.pageState.observe(this, changedState -> {
            switch (changedState) {
                case ERROR:
                    dismissLoading();
                    // When offline, the error state shows the network message and pull-to-refresh
                    // is turned off; when online, it shows the service error.
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.makeNormal(getContext(), getString(ExamStrings.exam_net_error)).show();
                        binding.loadingView.showState(SimpleStateView.State.SERVER_ERROR, getString(ExamStrings.exam_net_error));
                        binding.refreshLayout.setEnableRefresh(false);
                    } else {
                        binding.loadingView.showState(SimpleStateView.State.SERVER_ERROR, getString(ExamStrings.exam_service_error));
                    }
                    break;
                case EMPTY:
                    binding.loadingView.showEmpty();
                    break;
                case NORMAL:
                    binding.loadingView.showContent();
                    break;
                case LOADING:
                    binding.loadingView.showLoadingState(true);
                    break;
                default:
                    break;
            }
        });
        SelectTestDirectionViewModel directionViewModel = obtainViewModel(SelectTestDirectionViewModel.class);
        // The number of papers returned decides the path: none starts with the exam's own paper,
        // one starts with that paper, and several open the chooser screen.
        directionViewModel.directionLiveData.observe(this, selectTestDirectionBeanBaseOnResult -> {
            if (selectTestDirectionBeanBaseOnResult.code == 200L) {
                if (selectTestDirectionBeanBaseOnResult.data == null || selectTestDirectionBeanBaseOnResult.data.size() == 0) {
                    beginExamWithCurrentPaper();
                } else if (selectTestDirectionBeanBaseOnResult.data.size() == 1) {
                    singlePaper = true;
                    paperId = selectTestDirectionBeanBaseOnResult.data.get(0).paperId;
                    // The whole direction result is kept and passed to the answer screen once the
                    // begin result arrives.
                    selectData = selectTestDirectionBeanBaseOnResult;
                    requestBeginExam(paperId, selectTestDirectionBeanBaseOnResult.data.get(0).paperType, selectTestDirectionBeanBaseOnResult.data.get(0).paperSubjectTypeShowOrder);
                } else {
                    dismissLoading();
                    // The start action is re-armed here because the begin request is left to the
                    // chooser screen.
                    actionReady = true;
                    // The chooser receives the current session ID, the direction result and the
                    // detail data, with isSwitchPaper set to false.
                    Intent intent = new Intent(context, ExamSelectTestPaperActivity.class);
                    intent.putExtra("isSwitchPaper", false);
                    intent.putExtra("sessionId", sessionId);
                    intent.putExtra("data", selectTestDirectionBeanBaseOnResult);
                    intent.putExtra("detailData", examData);
                    startActivity(intent);
                }
            } else {
                dismissLoading();
                // A non-200 direction result shows the server message as an error toast.
                ToastUtils.makeError(context, selectTestDirectionBeanBaseOnResult.message).show();
            }
        });
        directionViewModel.stateLiveData.observe(this, state -> {
            switch (state) {
                case ERROR:
                    // Direction errors dismiss the loading; when online, the page's loading view
                    // also shows the service error.
                    dismissLoading();
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.makeNormal(getContext(), getString(ExamStrings.exam_net_error)).show();
                    } else {
                        binding.loadingView.showState(SimpleStateView.State.SERVER_ERROR, getString(ExamStrings.exam_service_error));
                    }
                    break;
                default:
                    break;
            }
        });
    }

    public final void beginExamWithCurrentPaper() {
        // Uses the detail's own paper and so needs examData loaded. The paperId field is not
        // changed here, so the cache key built in the begin observer uses whatever value that
        // field already holds.
        actionReady = false;
        requestBeginExam(examData.paperId, examData.paperType, examData.paperSubjectTypeShowOrder);
    }

    public final void requestBeginExam(String paperId, int paperType, String paperSubjectTypeShowOrder) {
        // The short standard-time display name of the device's default time zone is sent with the
        // request.
        String timeZoneName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        BeginExamRequestBean requestBean = new BeginExamRequestBean();
        requestBean.examId = (examId);
        // Client type 2 is sent, while the start handler blocks detail data whose clientType is 1.
        requestBean.clientType = (2);
        requestBean.timeZone = (timeZoneName);
        requestBean.sessionId = (sessionId);
        requestBean.paperId = (paperId);
        requestBean.paperType = paperType;
        requestBean.paperSubjectTypeShowOrder = paperSubjectTypeShowOrder;
        // The result arrives in the beginExamResult observer in initViewModel.
        obtainViewModel(DetailPageViewModel.class).beginExam(requestBean);
    }

    /**
     * 分数隐藏
     */
    public void showScoreHidden() {
        // Hides the pass badge and shows a gray "--" in place of the score.
        binding.examDetailDataLayout.examTotalItem.setExamStatusVisibility(false);
        binding.examDetailDataLayout.examTotalItem.setCount("--");
        binding.examDetailDataLayout.examTotalItem.setCountTextViewColor(Color.parseColor("#cccccc"));
    }

    /**
     * 显示通过状态
     **/
    public void showPassStatus() {
        // Reads examData directly, so callers must make sure the detail has loaded; 1 shows the
        // pass badge, and any other value shows the fail badge.
        if (examData.isPassed == 1) {
            binding.examDetailDataLayout.examTotalItem.setExamStatusVisibility(true);
            binding.examDetailDataLayout.examTotalItem.setExamStatus(ExamDrawables.exam_answer_pass);
            binding.examDetailDataLayout.examTotalItem.setExamStatusContent(getResources().getString(ExamStrings.exam_pass));
        } else {
            binding.examDetailDataLayout.examTotalItem.setExamStatusVisibility(true);
            binding.examDetailDataLayout.examTotalItem.setExamStatus(ExamDrawables.exam_answer_no_pass_bg);
            binding.examDetailDataLayout.examTotalItem.setExamStatusContent(getResources().getString(ExamStrings.exam_no_pass));
        }
    }

    /**
     * 设置 规则内容
     */
    public void setRuleText(String content) {
        // Only text that contains the exam_rule_bout string is measured and may be split; any
        // other text is shown as it is on the first line.
        if (content.contains(context.getResources().getString(ExamStrings.exam_rule_bout))) {
            binding.examDetailTimesLimit.setText(content);
            TextPaint paint = binding.examDetailTimesLimit.getPaint();
            // The paint is given the view's own text size, so the measured width matches what the
            // view would draw.
            paint.setTextSize(binding.examDetailTimesLimit.getTextSize());
            float width = paint.measureText(content);
            if ((int) width > binding.examDetailTimesLimit.getMeasuredWidth()) {
                // 一行放不下时，最后一个分号后的内容移到第二行
                String startS = content.substring(0, content.lastIndexOf("；"));
                String endS = content.substring(content.lastIndexOf("；") + 1, content.length());
                binding.examDetailTimesLimit.setText(startS);
                binding.examDetailTimesLimit2.setVisibility(View.VISIBLE);
                binding.examDetailTimesLimit2.setText(endS);
            } else {
                // When the text fits, the second line is hidden, which clears any split left from
                // an earlier reload.
                binding.examDetailTimesLimit2.setVisibility(View.GONE);
            }
        } else {
            binding.examDetailTimesLimit.setText(content);
            return;
        }
    }

    /**
     * 主要区分哪些是需要隐藏的，哪些是需要展示的
     *
     * @param detailData 考试信息
     * @param session    场次
     */
    public final void updateStartButton(ExamDataBean detailData, ExamSessionBean session) {
        // 游客 -> 直接跳转 正常考试
        if (!LoginManager.getInstance().isLoggedIn()) {
            // Guests always get an enabled start label, and this happens before detailData is
            // checked.
            setStartButtonState(true, getResources().getString(ExamStrings.exam_label_start_exam));
            return;
        }

        // For logged-in users the checks run in order: PC only, private invite status, scoring,
        // then session or exam status, and finally the retest limit, which can replace the label
        // set before it.
        if (detailData == null) {
            return;
        }
        // When a session is given, its scoring flag is used in place of the exam-level flag.
        int isScoring = session == null ? detailData.isScoring : session.isScoring;

        // The total score is set only for no-session calls. The click handler blocks this case
        // through clientType rather than through the exam_pc label.
        if (detailData.clientType == 1) {
            //只支持pc端考试
            if (session == null) {
                if (isScoring == 1) {
                    showScoreHidden();
                } else {
                    binding.examDetailDataLayout.examTotalItem.setCount(ExamDataUtils.formatScore(detailData.maxScore));
                }
            }
            setStartButtonState(false, getResources().getString(ExamStrings.exam_pc));

            return;
        }

        //公共考试不限制
        if (detailData.isPublic == 0) {
            // For private exams, a status of "2" or "12" shows the invited label, which the click
            // handler turns into the invite warning.
            String useStatus = session == null ? detailData.userExamStatus : session.userExamStatus;
            //私有考试
            if ("2".equals(useStatus) || "12".equals(useStatus)) {
                setStartButtonState(false, getResources().getString(ExamStrings.exam_invited));

                return;
            }
        }
        if (isScoring == 1) {
            // Gives the same gray "--" as showScoreHidden and sets the scoring label that the
            // start handler warns about.
            binding.examDetailDataLayout.examTotalItem.setCount("--");
            binding.examDetailDataLayout.examTotalItem.setCountTextViewColor(Color.parseColor("#cccccc"));
            binding.examDetailDataLayout.examTotalItem.setExamStatusVisibility(false);
            setStartButtonState(false, getResources().getString(ExamStrings.exam_scoring));
            return;
        } else if (session == null) {
            // Only no-session calls fill the total score here; multi-session calls fill it in the
            // detail observer.
            binding.examDetailDataLayout.examTotalItem.setCount(ExamDataUtils.formatScore(detailData.maxScore));
        }
        // 组织形式：2 为多场考试
        if (detailData.organizeForm == 2) {
            if (session != null) {
                // Session status "2" means not started and "4" means ended, and both set labels
                // the click handler warns about; "3" and any other value show the enabled start
                // label.
                switch (session.sessionStatus) {
                    case "2":
                        //"场次未开始"
                        setStartButtonState(false, getResources().getString(ExamStrings.exam_no_begin));

                        break;
                    case "3":
                        setStartButtonState(true, getResources().getString(ExamStrings.exam_label_start_exam));

                        break;
                    case "4":
                        //场次结束
                        setStartButtonState(false, getResources().getString(ExamStrings.exam_ended));

                        break;
                    default:
                        /// 剩余未定义情况
                        setStartButtonState(true, getResources().getString(ExamStrings.exam_label_start_exam));

                        break;
                }
            } else {
                //没有场次
                setStartButtonState(false, getResources().getString(ExamStrings.exam_no_session_tips));
            }

        } else {
            // Exam status -2 means ended and -1 means not started; 0, 1 and any other value show
            // the enabled start label.
            switch (detailData.examInfoStatus) {
                case -2:
                    //"考试结束"
                    setStartButtonState(false, getResources().getString(ExamStrings.exam_ended));
                    break;
                case -1:
                    //'考试未开始'
                    setStartButtonState(false, getResources().getString(ExamStrings.exam_no_begin));

                    break;
                case 0:
                case 1:
                    setStartButtonState(true, getResources().getString(ExamStrings.exam_label_start_exam));
                    break;
                default:
                    //剩余未定义情况
                    setStartButtonState(true, getResources().getString(ExamStrings.exam_label_start_exam));
                    break;
            }

        }
        //不允许再次考试时提示次数限制
        if (detailData.isRetestExamFlag == 0) {
            // Runs after the status labels, so a used-up retake allowance replaces them; for
            // example, an open session with isRetestExamFlag 0 ends with the exam_limit_tips
            // label.
            setStartButtonState(false, getResources().getString(ExamStrings.exam_limit_tips));
        }
    }

    public void setStartButtonState(boolean enable, String tips) {
        // The flag only picks the shadow color and background; the button stays clickable either
        // way, so what a tap does depends on the label checks in the click handler.
        if (enable) {
            binding.examStartExamBtnBg.setShadowColor(getResources().getColor(ExamColors.exam_331EC6FF));
            binding.examDetailStartTv.setEnabled(true);
            binding.examDetailStartTv.setBackgroundResource(ExamDrawables.exam_begin_button_bg);
        } else {
            binding.examStartExamBtnBg.setShadowColor(getResources().getColor(ExamColors.exam_26000000));
            binding.examDetailStartTv.setEnabled(true);
            binding.examDetailStartTv.setBackgroundResource(ExamDrawables.exam_begin_button_gray);
        }
        binding.examDetailStartTv.setText(tips);
    }

    public final void shareExam() {
        if (examData != null) {
            // The title is the exam tag, " | " and the exam name; the description names the tenant
            // ID in brackets.
            String title = getString(ExamStrings.exam_tag) + " | " + examData.examName;
            String tenantId = TenantManager.getInstance().getTenantId();
            String desc = "[" + getString(ExamStrings.exam_share_from) + tenantId + "]";
            // Example: with exam ID "e1" and tenant "t1", the link is the base URL followed by
            // "/h5/weportal/#/examInfo/e1?source=app&tenant_id=t1".
            String url =
                "" + ServerConfig.getBaseUrl()
                    + "/h5/weportal/#/examInfo/"
                    + examData.examId
                    + "?source=app&tenant_id=" +
                    tenantId;
            // The cover image is loaded as a bitmap and scaled to 50×50 dp for the share
            // thumbnail; without it the menu opens with no thumbnail. The share menu opens only
            // when the host activity is a BaseMvvmActivity.
            Glide.with(getActivity())
                .asBitmap()
                .load(examData.cover)
                .into(new CustomTarget<Bitmap>() {
                    // The bitmap is handed to the share menu as soon as it is ready, so no cleanup
                    // is needed here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed cover load still opens the share menu, just without a
                        // thumbnail.
                        share(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap,
                        @Nullable Transition<? super Bitmap> transition) {
                        // The thumbnail is scaled to 50 by 50 dp, converted to pixels for the
                        // current density.
                        share(BitmapUtils.scale(bitmap, DensityUtils.dp2px(50.0F), DensityUtils.dp2px(50.0F)));
                    }

                    private void share(@Nullable Bitmap thumbnail) {
                        ShareData data = ShareHelper.buildShareData(title, desc, url, thumbnail, 0);
                        // Nothing is shown when the host activity is not a BaseMvvmActivity.
                        if (getActivity() instanceof BaseMvvmActivity) {
                            ShareHelper.showShareMenu((BaseMvvmActivity) getActivity(), data);
                        }
                    }
                });
        }
    }

    /**
     * 切屏弹窗
     */
    public final void showCutScreenNotice(String content) {
        if (content == null) {
            // A null message is replaced with an empty string before the dialog is built.
            content = "";
        }
        DialogHelper.showConfirm(context, getResources().getString(ExamStrings.exam_notes), content, new DialogCallback() {
            @Override
            public void onConfirm() {
                // When offline, confirming only shows the network toast; when online with both IDs
                // set, it submits the direction request and its result arrives in
                // directionLiveData.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.makeNormal(getContext(), getString(ExamStrings.exam_net_error)).show();
                    dismissLoading();
                    return;
                }
                if (!TextUtils.isEmpty(examId) && !TextUtils.isEmpty(sessionId)) {
                    showLoading();
                    obtainViewModel(SelectTestDirectionViewModel.class).submitDirection(examId, sessionId, 0);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling only dismisses any loading that is showing.
                dismissLoading();
            }
        });
    }

    public final String wrapHtml(String content) {
        // The viewport fixes the page to the device width with user scaling off, and images are
        // capped at the page width while keeping their aspect ratio.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
                + content + "</body></html>";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView, so events stop reaching this fragment.
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        // "exam_exit" reloads the page when the fragment was opened from a course and otherwise
        // closes the host activity; "exam_update" and "exam_back_update" always reload.
        if ("exam_exit".equals(event.action)) {
            if (!TextUtils.isEmpty(from) && "course".equals(from)) {
                obtainViewModel(DetailPageViewModel.class).refreshDetailPage(false, examId);
            } else {
                Objects.requireNonNull(getActivity()).finish();
            }
        } else if ("exam_update".equals(event.action) || "exam_back_update".equals(event.action)) {
            obtainViewModel(DetailPageViewModel.class).refreshDetailPage(false, examId);
        }
        // Checked separately from the chain above: a login dismisses any loading and reloads the
        // detail, so updateStartButton runs again with the logged-in state.
        if (TextUtils.equals("login_success", event.action)) {
            dismissLoading();
            if (!TextUtils.isEmpty(examId)) {
                obtainViewModel(DetailPageViewModel.class).refreshDetailPage(false, examId);
            }
        }
    }
}
