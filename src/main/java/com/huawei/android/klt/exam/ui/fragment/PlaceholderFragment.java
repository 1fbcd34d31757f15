/*
 * Shows one exam question in a WebView that loads a bundled HTML page, and keeps the page and the
 * host activity in step. Question data comes from the "data" argument and reaches the page through
 * a JavaScript fetchData call once the page finishes loading. For subject type "5" with both exam
 * ids set, a programming result is loaded through the view model first and merged with the
 * argument's count, order and score before being sent. Answers the page reports through the "klt"
 * bridge are folded into the bean by applyAnswer and passed to the host activity, which must
 * implement AnswerCallback. EventBus messages whose index matches this fragment's "id" change
 * WebView focus or return an uploaded file URL to the page.
 */
package com.huawei.android.klt.exam.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import d.g.a.b.j1.eventbus.EventBusHelper;
import com.huawei.android.klt.core.utility.LanguageUtils;
import lib.shared.mobile.base.exam.ExamIds;
import lib.shared.mobile.base.exam.ExamLayouts;
import lib.shared.mobile.base.exam.ExamStrings;
import lib.shared.mobile.base.exam.page.task.FetchDataRunnable;
import lib.shared.mobile.base.exam.page.callback.JsCallback;
import knowledge.helper.ImagePickerHelper;
import lib.shared.mobile.base.exam.bridge.JsBridge;
import lib.shared.mobile.base.widget.web.BaseWebViewClient;
import app.navigation.KltWebUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.exam.bean.DataUploadBean;
import com.huawei.android.klt.exam.bean.SubjectListBean;
import com.huawei.android.klt.exam.ui.activity.ExamAnswerActivity;
import com.huawei.android.klt.exam.ui.weiget.AnswerWebview;
import com.huawei.android.klt.exam.viewmodel.AnswerAnalysisViewModel;
import com.huawei.android.klt.widget.imagepicker.model.ImagePickerMode;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.Arrays;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 题目答案展示的视图
 */
public class PlaceholderFragment extends BaseMvvmFragment {
    /**
     * Host activity cast in onAttach and cleared in onDetach, so it is null whenever the fragment
     * is detached.
     */
    public AnswerCallback callback;
    /**
     * Built in code rather than inflated, and added to the container; onDestroyView destroys it
     * and sets this to null.
     */
    public AnswerWebview webView;
    public SimpleStateView stateView;

    public FrameLayout webViewContainer;
    public NestedScrollView scrollView;
    public ImagePickerHelper imagePickerHelper;
    /**
     * Key and tag the page sent with its last pick request; they are echoed back to the page when
     * a SET_IMD_URL event brings the uploaded URL.
     */
    public String pendingKey;
    public String pendingTag;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the fragment; onDestroyView removes every pending post.
     */
    public Handler handler = new Handler();

    /**
     * The "id" argument is matched against the "index" of EventBus extras and passed to
     * saveAnswer; an isAllowCopySubject of 1 makes the WebView consume long presses.
     */
    public static PlaceholderFragment newInstance(int id, int isAllowCopySubject, SubjectListBean subjectListBean) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("isAllowCopySubject", isAllowCopySubject);
        bundle.putSerializable("data", subjectListBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initViewModel() {
        AnswerAnalysisViewModel viewModel = getViewModel(AnswerAnalysisViewModel.class);
        viewModel.programmingResult.observe(this, programmingResult -> {
            // Only a result with code 200 reaches the page; any other code is ignored here.
            if (programmingResult.code == 200) {
                Bundle arguments = getArguments();
                // With no arguments a fresh bean is used; the null check covers a bundle that has
                // no "data" entry.
                SubjectListBean listBean = arguments != null ? (SubjectListBean) arguments.getSerializable("data") : new SubjectListBean();
                if (listBean != null) {
                    programmingResult.data.subjectCount = listBean.subjectCount;
                    programmingResult.data.subjectOrder = listBean.subjectOrder;
                    programmingResult.data.subjectScore = listBean.subjectScore;
                    // A null answer is replaced by an empty string, so the JSON sent to the page
                    // carries "" instead of null.
                    programmingResult.data.answer = programmingResult.data.answer == null ? "" : programmingResult.data.answer;
                    // On API N and below the page shows the loading state, and FetchDataRunnable
                    // delivers the data 1000 ms later; newer versions inject it at once.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                        resetPage();
                        handler.postDelayed(new FetchDataRunnable(this, programmingResult), 1000);
                    } else {
                        // Gson turns the data into a JSON object literal, which becomes the
                        // argument of the page's fetchData function.
                        webView.loadUrl("JavaScript:fetchData(" + new Gson().toJson(programmingResult.data) + ")");
                    }
                }
            }
        });

        // Maps each loading state of the view model to the matching state of the state view; ERROR
        // also shows the exam service error text.
        viewModel.loadingState.observe(this, state -> {
            switch (state) {
                case NORMAL:
                    stateView.showNormal();
                    break;
                case ERROR:
                    stateView.showState(SimpleStateView.State.SERVER_ERROR, getString(ExamStrings.exam_service_error));
                    break;
                case LOADING:
                    stateView.showLoading();
                    break;
                case EMPTY:
                    stateView.showEmpty();
                    break;
                default:
            }
        });
    }

    /**
     * Changes the bean in place and returns that same bean. answerObj must hold "value", and
     * fill-blank answers also need "index". A JSONException is logged, and the bean is returned
     * with whatever changes were made before the failure.
     */
    public SubjectListBean applyAnswer(JSONObject answerObj, SubjectListBean listBean) {
        try {
            String value = answerObj.getString("value");
            if (listBean != null) {
                switch (listBean.subjectType) {
                    case "1":   //判断题
                        listBean.answerStatus = 1;
                        listBean.answer = value;
                        // The page sends the chosen option's index. Index 0 is stored as "1" and
                        // any other index as "0"; value "0" gives answer "1" and marks option 0 as
                        // chosen.
                        int choiceJudge = Integer.parseInt(value);
                        if (choiceJudge == 0) {
                            //打完选择后：此处答案为是返回1  否返回0
                            listBean.answer = "1";
                        } else {
                            listBean.answer = "0";
                        }
                        // Marks only the option at the chosen index; every other option is
                        // cleared.
                        for (int i = 0; i < listBean.subjectOptionVOList.size(); i++) {
                            listBean.subjectOptionVOList.get(i).isChoiced = i == choiceJudge;
                        }
                        break;
                    case "2":   //单选题
                        listBean.answerStatus = 1;
                        // value is the option index, and the stored answer is that option's
                        // optionId as text. Value "1" over optionIds 7, 8, 9 gives "8".
                        int choice = Integer.parseInt(value);
                        listBean.answer = listBean.subjectOptionVOList.get(choice).optionId + "";
                        for (int i = 0; i < listBean.subjectOptionVOList.size(); i++) {
                            listBean.subjectOptionVOList.get(i).isChoiced = i == choice;
                        }
                        break;
                    case "3":   //多选题
                        //打完选择后：optionId拼接 & 分割
                        StringBuilder choiceBuilder = new StringBuilder();
                        for (int i = 0; i < listBean.subjectOptionVOList.size(); i++) {
                            // value lists the chosen indexes separated by commas. For example,
                            // value "0,2" over optionIds 7, 8, 9 gives answer "7&9".
                            if (!"".equals(value) && Arrays.asList(value.split(",")).contains(i + "")) {
                                choiceBuilder.append(listBean.subjectOptionVOList.get(i).optionId).append("&");
                                listBean.subjectOptionVOList.get(i).isChoiced = true;
                            } else {
                                listBean.subjectOptionVOList.get(i).isChoiced = false;
                            }
                        }
                        // Drops the trailing "&" from the builder, so "7&9&" becomes "7&9". When
                        // no option matched, the answer is set to null and the status to
                        // unanswered.
                        if (choiceBuilder.length() > 0) {
                            listBean.answerStatus = 1;
                            listBean.answer = choiceBuilder.substring(0, choiceBuilder.length() - 1);
                        } else {
                            listBean.answer = null;
                            listBean.answerStatus = 0;
                        }
                        break;
                    case "4":   //主观题
                        //打完选择后：此处答案为value
                        if (TextUtils.isEmpty(value)) {
                            listBean.answer = "";
                            listBean.answerStatus = 0;
                        } else {
                            listBean.answerStatus = 1;
                            listBean.answer = value;
                        }
                        break;
                    case "6":   //填空题
                        //打完选择后：此处答案不为value，为重新组装的答案数组
                        int index = answerObj.getInt("index");
                        boolean answerState = false;
                        JSONArray array = new JSONArray(listBean.answer);
                        listBean.fillBlankVOList.get(index - 1).userAnswer = value;
                        // Replaces only the edited blank's entry and leaves the others unchanged.
                        array.put(index - 1, new JSONObject().put("answer", value));
                        // Any one non-empty blank makes the question answered. With
                        // [{"answer":""},{"answer":"x"}], clearing blank 1 still leaves the status
                        // at 1 because blank 2 holds "x".
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.getJSONObject(i);
                            String blankAnswer = item.getString("answer");
                            if (!TextUtils.isEmpty(blankAnswer)) {
                                listBean.answerStatus = 1;
                                answerState = true;
                            }
                        }
                        // Reached only when every blank is empty, which resets the status to
                        // unanswered.
                        if (!answerState) {
                            listBean.answerStatus = 0;
                        }
                        listBean.answer = array.toString();
                        break;

                    default:
                        break;
                }
            }
        } catch (JSONException exception) {
            LogTool.error("PlaceholderFragment", exception.getMessage());
        }
        return listBean;
    }

    public void initRetryListener() {
        // Retrying reloads only a programming result, under the same type "5" and both-ids rule
        // the page-load handlers use; for any other question, retry does nothing.
        stateView.setRetryListener(() -> {
            //重新请求编程题结果
            SubjectListBean listBean = getArguments() != null ? (SubjectListBean) getArguments().getSerializable("data") : null;
            if (listBean != null && "5".equals(listBean.subjectType)
                    && !TextUtils.isEmpty(listBean.examResultId) && !TextUtils.isEmpty(listBean.examId)) {
                getViewModel(AnswerAnalysisViewModel.class).loadProgrammingResult(listBean.subjectId, listBean.examResultId, listBean.examId);
            }
        });
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement AnswerCallback, otherwise this cast throws
        // ClassCastException.
        callback = (AnswerCallback) context;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so each created view has exactly one
        // subscription.
        EventBusHelper.register(this);
        imagePickerHelper = new ImagePickerHelper();
        View view = inflater.inflate(ExamLayouts.exam_answer_fragment, container, false);
        stateView = view.findViewById(ExamIds.loading_view);
        scrollView = view.findViewById(ExamIds.exam_answer_sv);
        webView = new AnswerWebview(getContext());
        webViewContainer = view.findViewById(ExamIds.framelayout_webView);
        webViewContainer.addView(webView);

        WebSettings settings = webView.getSettings();
        // Shared WebView setup is applied first, then content access is turned off and network
        // images are allowed.
        KltWebUtils.configWebView(webView);
        webView.getSettings().setAllowContentAccess(false);
        webView.setScrollContainer(true);
        settings.setBlockNetworkImage(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // The bridge is exposed to the page under the name "klt" and forwards pick requests and
        // answers to the callbacks below.
        webView.addJavascriptInterface(
                new JsBridge(new JsCallback() {
                    @Override
                    public void onPickRequested(String pickType, String key, String tag) {
                        // Opens the video picker for pick type "video" and the image picker for
                        // anything else, then marks the host as uploading.
                        imagePickerHelper.openPicker(getActivity(),
                                "video".equals(pickType) ? ImagePickerMode.VIDEO : ImagePickerMode.IMAGE);
                        callback.setUploading(true);
                        pendingKey = key;
                        pendingTag = tag;
                    }

                    @Override
                    public void onAnswerReceived(JSONObject answerObj) {
                        // Answers that arrive after onDetach find callback null and are dropped.
                        if (callback != null) {
                            // requireNonNull throws when the fragment has no arguments; the saved
                            // bean is paired with this fragment's "id".
                            callback.saveAnswer(applyAnswer(answerObj, (SubjectListBean) Objects.requireNonNull(getArguments()).getSerializable("data")), getArguments().getInt("id"));
                        }
                    }
                }),
                "klt"
        );

        String language = LanguageUtils.getLanguage();
        //加载本地html路径
        webView.loadUrl("file:///android_asset/exam/examPage.html?sxz-lang=" + language + "_CN");
        // Above API M the client is installed here. On API N, onResume then replaces it, so this
        // client stays in use only on newer versions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            webView.setWebViewClient(new BaseWebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    SubjectListBean listBean = getArguments() != null ? (SubjectListBean) getArguments().getSerializable("data") : null;
                    if (listBean != null) {
                        if ("5".equals(listBean.subjectType)
                                && !TextUtils.isEmpty(listBean.examResultId) && !TextUtils.isEmpty(listBean.examId)) {
                            getViewModel(AnswerAnalysisViewModel.class).loadProgrammingResult(listBean.subjectId, listBean.examResultId, listBean.examId);
                        } else {
                            // The null check skips injection when the view has already been torn
                            // down.
                            if (webView != null) {
                                webView.loadUrl("JavaScript:fetchData(" + new Gson().toJson(listBean) + ")");
                            }
                        }
                    }
                }
            });
        }
        initRetryListener();

        // requireNonNull throws when there are no arguments; a value of 1 makes the long-click
        // listener consume the event.
        if (Objects.requireNonNull(getArguments()).getInt("isAllowCopySubject") == 1) {
            webView.setOnLongClickListener(v -> true);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering first keeps events from reaching the WebView while it is being destroyed.
        EventBusHelper.unregister(this);
        if (webView != null) {
            // The WebView is detached from its parent before it is stopped and destroyed.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.destroy();
            webView = null;
            if (scrollView != null) {
                scrollView.removeAllViews();
            }
            stateView = null;
            webViewContainer = null;
            scrollView = null;
        }
        // Drops delayed fetches still waiting, so none of them runs against the destroyed, nulled
        // WebView.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        if (data.extra != null) {
            if ("SET_FOCUSABLE".equals(data.action) && (getArguments() != null ? getArguments().getInt("id") : 0) == data.extra.getInt("index")) {
                if (webView != null) {
                    // SET_FOCUSABLE turns WebView focus off, and SET_CANCEL_FOCUSABLE below turns
                    // it back on.
                    webView.setFocusable(false);
                    webView.setFocusableInTouchMode(false);
                    webView.requestFocus();
                }
            }

            if ("SET_CANCEL_FOCUSABLE".equals(data.action) && (getArguments() != null ? getArguments().getInt("id") : 0) == data.extra.getInt("index")) {
                if (webView != null) {
                    webView.setFocusable(true);
                    webView.setFocusableInTouchMode(true);
                    webView.requestFocus();
                }
            }

            if ("SET_IMD_URL".equals(data.action) && (getArguments() != null ? getArguments().getInt("id") : 0) == data.extra.getInt("index") && !TextUtils.isEmpty(data.extra.getString("imgUrl"))) {
                if (webView != null) {
                    // Passes the saved pick key and tag, result code 0 and the uploaded URL back
                    // to the page; an empty URL is ignored.
                    webView.callJsCallback(pendingKey, pendingTag, 0, data.extra.getString("imgUrl"));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API N and below, a new client is installed on every resume. A page start shows
        // loading; a page finish either loads the programming result or, after 1000 ms, shows the
        // page and injects the question.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    SubjectListBean listBean = getArguments() != null ? (SubjectListBean) getArguments().getSerializable("data") : null;
                    if (listBean != null) {
                        if ("5".equals(listBean.subjectType)
                                && !TextUtils.isEmpty(listBean.examResultId) && !TextUtils.isEmpty(listBean.examId)) {
                            getViewModel(AnswerAnalysisViewModel.class).loadProgrammingResult(listBean.subjectId, listBean.examResultId, listBean.examId);
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    prepareFetch();
                                    webView.loadUrl("JavaScript:fetchData(" + new Gson().toJson(listBean) + ")");
                                }
                            }, 1000);
                        }
                    }
                }


                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    resetPage();
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SubjectListBean listBean = getArguments() != null ? (SubjectListBean) getArguments().getSerializable("data") : new SubjectListBean();
        if (listBean != null && listBean.isNeedAnalytics) {
            if (isVisibleToUser) {
                DataUploadBean dataUploadBean = new DataUploadBean();
                dataUploadBean.id = getArguments().getInt("id");

                //精准诊断数据埋点：获取题目id,开始时间
                dataUploadBean.beginTime = System.currentTimeMillis();
                //精准诊断数据埋点：暂存数据
                ExamAnswerActivity.setUploadData(dataUploadBean);
                // The bean gets the same start time as the stored record, so both carry one value.
                listBean.beginTime = dataUploadBean.beginTime;
                if (webView != null) {
                    webView.setFocusable(true);
                    webView.setFocusableInTouchMode(true);
                    webView.requestFocus();
                }
            } else {
                DataUploadBean uploadData;
                //精准诊断数据埋点：取出暂存的数据
                if (ExamAnswerActivity.getUploadData() == null) {
                    uploadData = new DataUploadBean();
                    // An id of -1 marks the record as empty, so the post below is skipped.
                    uploadData.id = -1;
                } else {
                    uploadData = ExamAnswerActivity.getUploadData();
                }
                //精准诊断数据埋点：没有ID则跳过数据埋点
                if (uploadData.id != -1) {
                    //精准诊断数据埋点：获取页面停留时间
                    uploadData.endTime = System.currentTimeMillis();
                    //精准诊断数据埋点：通过事件总线传递数据
                    EventBusHelper.post(new EventBusData("SET_ANALYSIS_DATA", uploadData));
                }
                //精准诊断数据埋点：页面不可见恢复初始状态
                ExamAnswerActivity.setUploadData(null);

            }
        }
    }

    /**
     * Before the question page loads again: the page waits under the loading state.
     */
    public void resetPage() {
        // stateView is null after onDestroyView, so a call that runs after teardown does nothing.
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    /**
     * Just before the question is handed to the page: the page shows again.
     */
    public void prepareFetch() {
        if (stateView != null) {
            stateView.showNormal();
        }
    }

    /**
     * setUploading(true) is called when the picker opens; saveAnswer receives the updated bean
     * together with this fragment's "id".
     */
    public interface AnswerCallback {
        void setUploading(boolean uploading);

        void saveAnswer(SubjectListBean subjectListBean, int index);
    }
}
