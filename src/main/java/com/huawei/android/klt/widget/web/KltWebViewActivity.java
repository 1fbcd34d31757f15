/*
 * Web page screen with a title bar above a fragment that hosts the page. onCreate reads the launch
 * extras into fields, builds the title bar and container from them, and then commits the fragment.
 * The same object serves as bridge host, giving the page a context and fragment, a title and JS
 * calls, and as listener for the title bar buttons. Subclasses plug in through createWebFragment,
 * tryShareNative and the isExam or isLocked fields.
 */
package com.huawei.android.klt.widget.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.widget.custom.KltTitleBarFullView;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BridgeHost;

/**
 * 通用 H5 页面：顶部为全屏标题栏，下方承载 {@link KltBaseWebFragment}。
 * 启动参数见 KltWebUtils.startWebViewActivity（url、loadingType、分享数据、标题等）。
 */
public class KltWebViewActivity extends BaseMvvmActivity implements BridgeHost, KltTitleBarFullView.OnFullTitleListener {
    public String url;
    public String pageType;
    public String defaultUrl;
    public boolean screenMode;
    public boolean statusBarMode;
    public boolean rightShare;
    public int loadingType;
    public boolean isClassPage;
    public String backgroundColor;
    public String pageBackgroundColor;
    public String titleBarTitle;
    public ShareData shareData;
    public boolean isEnterprise;
    public boolean isAssembleDm;
    public boolean isShowClose;
    public boolean useResponsiveTitleStyle;
    /**
     * 课程模式：子类在 super.onCreate 之前设置
     */
    public boolean courseMode;
    /**
     * 考试页面
     */
    public boolean isExam;
    /**
     * 标题锁定：为 true 时不再用网页标题替换标题栏文字
     */
    public boolean isLocked;

    public KltTitleBarFullView titleBar;
    public FrameLayout webContainer;
    public KltBaseWebFragment webFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. initContentView reads the fields set by readExtras, and
        // initWebFragment needs webContainer's id from initContentView.
        readExtras(getIntent());
        initContentView();
        initWebFragment();
    }

    public void readExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        url = intent.getStringExtra("url");
        pageType = intent.getStringExtra("pageType");
        defaultUrl = intent.getStringExtra("defaultUrl");
        screenMode = intent.getBooleanExtra("screenMode", false);
        statusBarMode = intent.getBooleanExtra("statusBarMode", false);
        rightShare = intent.getBooleanExtra("rightShare", false);
        loadingType = intent.getIntExtra("loadingType", 0);
        isClassPage = intent.getBooleanExtra("is_class_page", false);
        backgroundColor = intent.getStringExtra("backgroud_color");
        pageBackgroundColor = intent.getStringExtra("page_backgroud_color");
        titleBarTitle = intent.getStringExtra("titlebar_title");
        // The instanceof check skips the extra when it is missing or of another type, leaving
        // shareData null.
        if (intent.getSerializableExtra("shareData") instanceof ShareData) {
            shareData = (ShareData) intent.getSerializableExtra("shareData");
        }
        isEnterprise = intent.getBooleanExtra("key_is_enterprise", false);
        isAssembleDm = intent.getBooleanExtra("key_is_assemble_dm", false);
        isShowClose = intent.getBooleanExtra("isShowClose", false);
        useResponsiveTitleStyle = intent.getBooleanExtra("useResponsiveTitleStyle", false);
        // The default is the field's current value, so a subclass that sets isExam before
        // super.onCreate keeps it unless the intent says otherwise.
        isExam = intent.getBooleanExtra("isExam", isExam);
    }

    public final void initContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // pageBackgroundColor colors the whole screen, while backgroundColor goes to the web
        // fragment only.
        root.setBackgroundColor(parseColor(pageBackgroundColor, Color.WHITE));

        titleBar = new KltTitleBarFullView(this, null);
        titleBar.setOnFullTitleListener(this);
        titleBar.setTitleContent(titleBarTitle == null ? "" : titleBarTitle);
        titleBar.setCloseStatus(isShowClose ? View.VISIBLE : View.GONE);
        // The share button shows when it is asked for or when share data was passed.
        titleBar.setMenuStatus(rightShare || shareData != null ? View.VISIBLE : View.GONE);
        titleBar.setMoreStatus(View.GONE);
        titleBar.setRightCustomizeStatus(View.GONE);
        // 全屏模式下网页自带标题栏
        titleBar.setVisibility(screenMode ? View.GONE : View.VISIBLE);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        webContainer = new FrameLayout(this);
        webContainer.setId(View.generateViewId());
        // Height 0 with weight 1 makes the container fill whatever space the title bar leaves.
        root.addView(webContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    public final void initWebFragment() {
        webFragment = createWebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("loadingType", loadingType);
        webFragment.setArguments(args);
        webFragment.setTitleListener(this);
        if (!TextUtils.isEmpty(backgroundColor)) {
            webFragment.setBackgroundColor(backgroundColor);
        }
        // commitNow attaches the fragment before onCreate returns, so getFragment and
        // onBackPressed find it ready.
        getSupportFragmentManager().beginTransaction().replace(webContainer.getId(), webFragment).commitNow();
    }

    /**
     * 子类可替换承载页面的 Fragment
     */
    public KltBaseWebFragment createWebFragment() {
        return new KltBaseWebFragment();
    }

    private static int parseColor(String color, int defaultColor) {
        // Empty or unparsable colors fall back to the default instead of throwing.
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /**
     * 分享按钮（标题栏菜单按钮）显示与否
     */
    public void setShareVisibility(int visibility) {
        if (titleBar != null) {
            titleBar.setMenuStatus(visibility);
        }
    }

    /**
     * 分享按钮的图标
     */
    public void setShareIcon(int resId) {
        if (titleBar != null) {
            titleBar.binding.menuButton.setImageResource(resId);
        }
    }

    public void setTitleText(String title) {
        if (titleBar != null) {
            titleBar.setTitleContent(title == null ? "" : title);
        }
    }

    /**
     * 网页请求原生分享；子类处理后返回 true
     */
    public boolean tryShareNative(KltJsCallbackBean callbackBean) {
        return false;
    }

    /**
     * 分享完成后回调，子类按需处理
     */
    public void onShareSucceeded() {
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first. Only when it returns false does the activity
        // close.
        if (webFragment != null && webFragment.handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    // BridgeHost

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return webFragment;
    }

    /**
     * 网页加载完成后的标题；未指定标题且未锁定时显示网页标题
     */
    @Override
    public void loadPage(String title) {
        // A launch title or isLocked keeps the current title. Otherwise each loaded page's title
        // replaces it.
        if (!isLocked && TextUtils.isEmpty(titleBarTitle)) {
            setTitleText(title);
        }
    }

    @Override
    public boolean handleJsCall(String method, KltJsCallbackBean callback) {
        if (method == null) {
            return false;
        }
        switch (method) {
            case "close":
            case "closeWindow":
            case "closeNativeCurrentPage":
                // Posting to the UI thread lets this be called from any thread. The call reports
                // it handled before finish runs.
                runOnUiThread(this::finish);
                return true;
            case "showShareDialog":
            case "shareDialog":
                // Share calls are handled only if a subclass's tryShareNative returns true.
                return tryShareNative(callback);
            default:
                return false;
        }
    }

    // KltTitleBarFullView.OnFullTitleListener

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onShareClick(View view) {
        // The title bar share button has no JS callback bean, so it passes null.
        tryShareNative(null);
    }

    @Override
    public void onMenuClick(View view) {
    }

    @Override
    public void onRightCustomizeClick(View view) {
    }

    @Override
    public void onCustomizationClick(View view) {
    }
}
