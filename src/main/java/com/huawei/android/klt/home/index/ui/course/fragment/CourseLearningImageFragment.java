/*
 * Shows one course lesson as web content, either a remote page or decoded inline HTML, inside a
 * title bar with back and share actions, a study-tip bar, chapter access info and a watermark. All
 * setup runs from onCreateView through initData. A study timer and the page's fit or scroll state
 * feed two shared flags. Progress is submitted only once both the minimum study ticks are reached
 * and the content is fully seen, whichever of the two events comes last.
 */
package com.huawei.android.klt.home.index.ui.course.fragment;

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

import app.network.EmptyConsumer;
import lib.shared.app.base.resources.ViewIds;
import lib.shared.mobile.base.widget.web.BaseWebViewClient;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.databinding.CourseLearningImageFragmentBinding;
import com.huawei.android.klt.home.index.ui.course.activity.CourseLearningActivity;
import com.huawei.android.klt.home.index.ui.course.widget.CourseWebView;

import java.net.URLDecoder;

/**
 * 课程学习 htnl页面
 */
public class CourseLearningImageFragment extends CourseLearningBaseFragment {

    /**
     * Created in onCreateView, so every init method below needs it to be set first.
     */
    public CourseLearningImageFragmentBinding binding;
    /**
     * When true, content is a URL to load; otherwise it is URL-encoded HTML.
     */
    public boolean isH5;
    public String content;

    /**
     * Latest tick value from the study timer, sent along with each progress submission.
     */
    public int studyTime;
    /**
     * Set once studyTime reaches MIN_PROGRESS_TIME.
     */
    public boolean timeReached = false;
    /**
     * True when the whole page fits in the WebView's height or the user has scrolled to the
     * bottom.
     */
    public boolean contentFitsView = false;
    private static final int MIN_PROGRESS_TIME = 10;

    /**
     * Packs the lesson data into the fragment's arguments; the second count goes under "duration",
     * the lecturer under "courseDesc" and the icon under "courseCover".
     */
    public static CourseLearningImageFragment newInstance(String classId, String courseId,
        String title,
        boolean isH5, String content, int second,
        String courseName, String lecturer, String courseIcon, String waterMark) {
        CourseLearningImageFragment fragment = new CourseLearningImageFragment();
        Bundle args = new Bundle();
        args.putString("classId", classId);
        args.putString("courseId", courseId);
        args.putString("title", title);
        args.putBoolean("isH5", isH5);
        args.putString("content", content);
        args.putInt("duration", second);

        args.putString("courseName", courseName);
        args.putString("courseDesc", lecturer);
        args.putString("courseCover", courseIcon);
        args.putString("waterMark", waterMark);

        fragment.setArguments(args);
        return fragment;
    }

    public final void addBottomBar() {
        ConstraintLayout.LayoutParams layoutParams =
            new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topToBottom = binding.titleBar.getId();
        // Inserts the study-tip view at child index 2 of the root and constrains it below the
        // title bar.
        binding.getRoot().addView(studyTipBinding.getRoot(), 2, layoutParams);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = CourseLearningImageFragmentBinding.inflate(inflater);
        // All setup happens here, so it reruns each time the view is recreated.
        initData();
        return binding.getRoot();
    }

    public final void initTitleBar() {
        ((TextView) binding.titleBar.getCenterCustomView()
            .findViewById(ViewIds.tv_title_title))
            .setText(TextUtils.isEmpty(this.title) ? "" : this.title);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleBar
            .getCenterCustomView()
            .getLayoutParams();
        // Stretches the custom title view to full width with no side margins, centred vertically.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.setMarginStart(0);
        layoutParams.setMarginEnd(0);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        binding.titleBar.getCenterCustomView().findViewById(ViewIds.iv_title_back).setOnClickListener(v -> {
            // Finishes the host only while it is present and not unavailable, so a detached
            // fragment or a closing host ignores the click.
            if (getActivity() != null && !((BaseActivity) getActivity()).isUnavailable()) {
                getActivity().finish();
            }
        });
        binding.titleBar.getCenterCustomView().findViewById(ViewIds.iv_title_share).setOnClickListener(v -> shareCourse());
    }

    public final void initData() {
        // Without arguments, isH5 stays false and content stays null.
        if (getArguments() != null) {
            isH5 = getArguments().getBoolean("isH5");
            content = getArguments().getString("content");
        }
        initTitleBar();
        initWebView();
        addBottomBar();
        if (getActivity() != null && !((BaseActivity) getActivity()).isUnavailable()) {
            ((CourseLearningActivity) getActivity()).setBarVisible(true);
        }

        // 开启学习计时
        startTimer(new EmptyConsumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                // Tick 9 does nothing; from tick 10 onward timeReached is true, and progress is
                // submitted on each such tick while contentFitsView holds.
                studyTime = tick.intValue();
                if (studyTime >= MIN_PROGRESS_TIME) {
                    timeReached = true;
                    if (contentFitsView && timeReached) {
                        submitProgress(1, 1, studyTime);
                    }
                }
            }
        });

        // Chapter access is shown only when the default chapter exists and has a component, using
        // that component's open start and end dates.
        if (defaultChapter != null && defaultChapter.hasComponent()) {
            String bindStart = defaultChapter.getDefaultComponent().openStartDate;
            String bindEnd = defaultChapter.getDefaultComponent().openEndDate;
            showChapterAuth(binding.vAuthView, false, bindStart, bindEnd);
        }
        showWaterMark(binding.waterMark);
    }

    public final void initWebView() {
        hideLoading();
        WebSettings settings = binding.webView.getSettings();
        settings.setSupportZoom(false); //是否支持缩放手势
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false); //是否支持缩放按钮
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(false);
        settings.setGeolocationEnabled(false);
        settings.setAllowContentAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        binding.webView.setLongClickable(true);
        // Returning true consumes every long press.
        binding.webView.setOnLongClickListener(v -> true);
        binding.webView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showLoading();
                // Content height is scaled before the comparison; for example, height 500 at scale
                // 2.0 gives 1000, which fits a 1200-pixel view.
                contentFitsView = binding.webView.getContentHeight()
                    * binding.webView.getScale() <= binding.webView.getHeight();
                // Covers the case where the timer finished before the page loaded.
                if (contentFitsView && timeReached) {
                    submitProgress(1, 1, studyTime);
                }
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient());
        try {
            if (isH5) {
                binding.webView.loadUrl(content);
            } else {
                // Inline HTML is URL-decoded as UTF-8 and loaded with an about:blank base URL.
                binding.webView.loadDataWithBaseURL("about:blank",
                    URLDecoder.decode(content, "utf-8"),
                    "text/html", "utf-8", null);
            }
        } catch (Exception e) {
            // A failed decode or load is only logged, so the page stays empty.
            LogTool.log(e.getMessage());
            showLoading();
        }

        binding.webView.setScrollListener(new CourseWebView.ScrollListener() {
            @Override
            public void onScrollTop(int i, int i1, int i2, int i3) {
            }

            @Override
            public void onScrollMiddle(int i, int i1, int i2, int i3) {
            }

            @Override
            public void onScrollBottom(int i, int i1, int i2, int i3) {
                // Reaching the bottom counts as seeing all content, so progress can be sent once
                // the time is also reached.
                contentFitsView = true;
                if (contentFitsView && timeReached) {
                    submitProgress(1, 1, studyTime);
                }
            }
        });
    }
}
