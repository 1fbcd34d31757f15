/*
 * Shows a web page inside a dialog. Its look (transparent or dimmed backdrop, rounded corners,
 * cancel on touch outside) comes from setters called before the dialog is shown. onCreateDialog
 * builds everything: it inflates the binding, wires the bridge, chrome and page clients and
 * plugins into the web view, registers on the event bus, loads the "url" argument, and hides the
 * web view behind a 3-second timer. Page progress arrives as event-bus messages tagged with the
 * web view's hash code, and these drive the loading view, visibility and callbacks. Bridge calls
 * from the page go to the handler given to setBridgeHandler, optionally filtered by a
 * JsBridgeInterceptor.
 */
package com.huawei.android.klt.widget.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.async.AsyncTasks;
import app.async.ExecutorManager;
import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.eventbus.EventBusData;
import d.g.a.b.j1.eventbus.EventBusHelper;
import com.huawei.android.klt.core.log.LogTool;
import app.util.DensityUtils;
import app.util.ResourceStrings;
import app.util.ViewUtils2;
import app.security.screen.ScreenSecureUtil;
import app.host.res.ColorRes2;
import com.huawei.android.klt.widget.databinding.HostKltwebFragmentBinding;
import app.host.dialog.DialogWindowCallback;
import app.image.ImageLoaderHub;
import app.web.bridge.BridgeWebViewClient;
import app.web.bridge.DismissListener;
import app.web.bridge.WebPageBase;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.JsApi;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;
import app.navigation.KltWebUtils;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * web相关的弹框
 */
@Deprecated
public class KltBaseWebDialogFragment extends RxDialogFragment {
    public final String tag = getClass().getSimpleName();

    public WebPageBase jsBridgeHandler;

    /**
     * dimBackground, the corner flags and cancelOnTouchOutside are read only in onCreateDialog, so
     * they must be set before the dialog is shown. transparentBackground is read on each onResume.
     */
    public boolean transparentBackground = false;
    public boolean dimBackground = true;
    public boolean roundTopCorners = true;
    public boolean roundBottomCorners = false;
    public boolean cancelOnTouchOutside = false;

    /**
     * Defaults to ALL. A "module" argument of this type replaces it, and its key becomes the
     * bridge handler's title.
     */
    public SCREEN_SWITCH_MODULE screenSwitchModule = SCREEN_SWITCH_MODULE.ALL;

    public DismissListener webViewListener;
    public PageLoadCallback pageLoadCallback;
    public DialogWindowCallback windowConfigurator;
    public JsBridgeInterceptor jsInterceptor;
    /**
     * Image URL drawn into the live mark view after a page finishes. An empty value skips the
     * load.
     */
    public String pageUrl;
    public HostKltwebFragmentBinding binding;

    // 延迟3s，其他降级处理
    public Disposable timeoutDisposable;

    public void setJsInterceptor(JsBridgeInterceptor interceptor) {
        this.jsInterceptor = interceptor;
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        this.cancelOnTouchOutside = cancel;
    }

    public void setRoundBottomCorners(boolean round) {
        this.roundBottomCorners = round;
    }

    public void setRoundTopCorners(boolean round) {
        this.roundTopCorners = round;
    }

    public void setWindowConfigurator(DialogWindowCallback callback) {
        this.windowConfigurator = callback;
    }

    /**
     * Called from onPageFinished after this web view's page-finished event is handled.
     */
    public interface PageLoadCallback {
        void onPageLoaded();
    }

    public void setWebViewListener(DismissListener listener) {
        this.webViewListener = listener;
    }

    // 接口定义
    public interface JsBridgeInterceptor {
        /**
         * Returning true stops the call before it reaches the wrapped BridgeHost, and the wrapper
         * then reports false.
         */
        boolean intercept(String type, KltJsCallbackBean bean);
    }

    public KltBaseWebDialogFragment() {
        LogTool.debug("KltBaseWebDialogFragment()-->");
    }

    /**
     * One chrome client is created per dialog. Its FilePickerHelper is registered with this
     * fragment when the client is constructed.
     */
    public class KltWebChromeClient extends WebChromeClient {
        public final FilePickerHelper fileChooserHelper = new FilePickerHelper();

        public KltWebChromeClient() {
            fileChooserHelper.register(KltBaseWebDialogFragment.this);
        }

        /**
         * Returning true tells WebView that filePathCallback will be answered by the app. The
         * callback is handed to the helper, which opens the chooser.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            fileChooserHelper.openFileChooser(filePathCallback);
            return true;
        }

        /**
         * Passes the title to the web view, which forwards it to the bridge host's loadPage.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.webView.onTitleReceived(view, title);
        }
    }

    /**
     * Applies the configurator's window defaults on every start, but only when a configurator is
     * set and the dialog has a window.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (windowConfigurator != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    Configuration config = getResources().getConfiguration();
                    windowConfigurator.applyDialogDefaults(dialog, config, window, params);
                }
            }
        }
    }

    /**
     * Builds both the dialog and the web view setup. onCreateView only returns binding's root, so
     * this must run first, which the DialogFragment lifecycle ensures.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the rounded outline of the content show.
            // SOFT_INPUT_ADJUST_RESIZE shrinks the dialog when the keyboard opens.
            window.setBackgroundDrawableResource(android.R.color.transparent);

            if (!dimBackground) {
                window.setDimAmount(0f);
            }

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        binding = HostKltwebFragmentBinding.inflate(LayoutInflater.from(getActivity()));
        binding.getRoot().setFitsSystemWindows(true);

        // Both outline calls use a radius of 32 dp converted to pixels.
        if (roundTopCorners) {
            ViewUtils2.applyRoundOutlineTaller(binding.getRoot(), DensityUtils.dpToPx(32.0F));
        }

        if (roundBottomCorners) {
            ViewUtils2.applyRoundOutlineWidened(binding.getRoot(), DensityUtils.dpToPx(32.0F));
        }
        binding.webView.getSettings().setAllowContentAccess(false);
        // 初始化WebView
        binding.webView.initBridge(jsBridgeHandler);
        binding.webView.setWebChromeClient(new KltWebChromeClient());
        // An HTTP error reveals the web view at once and cancels the timer, so the page's own
        // error content shows instead of staying hidden.
        binding.webView.setWebViewClient(new BridgeWebViewClient() {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // h5显示容错页，先show
                showWebView();
            }
        });
        //注册插件
        List<JsApi> jsPlugins = getJsPlugins();
        // getJsPlugins returns null unless a subclass overrides it. Each plugin is added to the
        // bridge created above.
        if (jsPlugins != null && !jsPlugins.isEmpty()) {
            for (JsApi plugins : jsPlugins) {
                binding.webView.registerPlugin(plugins);
            }
        }

        // Retry reloads the current page.
        binding.loadingView.setRetryListener(this::reloadOnRetry);
        binding.webView.initBridgeSession();

        // Registered here and unregistered in onDestroy. Page start, finish and error events reach
        // onEventMainThread through this registration.
        EventBusHelper.register(this);

        // 解析传入的URL参数
        Bundle args = getArguments();
        // The url gets a language parameter appended. If the result is empty, the empty state
        // shows. Otherwise the page loads and showContentView puts the loading view into its
        // loading state.
        if (args != null) {
            String urlString = args.getString("url");
            Serializable serializable = args.getSerializable("module");

            String finalUrl = KltWebUtils.appendLangParam(urlString);
            if (!TextUtils.isEmpty(finalUrl)) {
                binding.webView.loadUrl(finalUrl);
                showContentView();
            } else {
                binding.loadingView.showEmpty();
            }

            // Only a SCREEN_SWITCH_MODULE value replaces the default. A missing or other value
            // keeps ALL.
            if (serializable instanceof SCREEN_SWITCH_MODULE) {
                screenSwitchModule = (SCREEN_SWITCH_MODULE) serializable;
            }

            if (jsBridgeHandler != null) {
                jsBridgeHandler.setTitle(screenSwitchModule.getKey());
            }

            ScreenSecureUtil.setDialogSecure(dialog, getActivity());
        } else {
            binding.loadingView.showEmpty();
        }

        // Runs whether or not a url was loaded, so the web view starts hidden for up to 3 s.
        showLoadingWithTimeout();
        return dialog;
    }

    private void reloadOnRetry() {
        binding.webView.reload();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return binding.getRoot();
    }

    /**
     * A dialog recreated from saved state is dismissed at once, because the bridge handler,
     * listeners and other setter-only fields are not saved and would be missing.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Forwards activity results to the bridge so a plugin that started an activity receives its
     * answer.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binding.webView.dispatchActivityResult(requestCode, resultCode, data);
    }

    /**
     * The event bus is unregistered before the web view is released, so no page event is handled
     * against a released view.
     */
    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
        binding.webView.release();
    }

    /**
     * The dismiss listener is told after every dismissal, whether through dismiss, back or touch
     * outside.
     */
    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.webViewListener != null) {
            this.webViewListener.onDismiss();
        }
    }

    /**
     * Only events whose extra carries this web view's hash code drive the page branch. For
     * example, if hashCode() is 12345, an extra code "12345" matches and any other code is
     * ignored. A page finish hides the loading view, gives the title to the bridge handler and
     * calls onPageFinished. A page error stops loading, shows the error state and reveals the web
     * view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        if (eventBusData == null) return;

        Bundle extra = eventBusData.extra;
        if (extra != null) {
            String code = extra.getString("key_js_callback_webviewcode");
            String webViewCode = String.valueOf(binding.webView.hashCode());
            if (KltWebUtils.isSameNonEmpty(webViewCode, code)) {
                switch (eventBusData.action) {
                    case "event_web_onPageError":
                        binding.webView.stopLoading();
                        binding.loadingView.showError();
                        showWebView();
                        break;
                    case "event_web_onPageStarted":
                        binding.webView.notifyPageStarted();
                        onPageStarted();
                        break;
                    case "event_web_onPageFinished":
                        binding.webView.notifyPageFinished();
                        hideLoadingView();
                        if (jsBridgeHandler != null) {
                            String title = binding.webView.getTitle();
                            jsBridgeHandler.loadPage(title);
                        }
                        onPageFinished();
                        break;
                    default:
                        break;
                }
            }
        }

        // Checked apart from the code match: a login_success event reloads the page when
        // KltWebUtils.isLoginFlag accepts the activity.
        if (TextUtils.equals("login_success", eventBusData.action) && KltWebUtils.isLoginFlag(getActivity())) {
            binding.webView.reload();
        }
    }

    public final void hideLoadingView() {
        binding.loadingView.showNormal();
    }

    /**
     * Reveals the web view and cancels the pending timer so it does not fire later.
     */
    public void showWebView() {
        binding.webView.setVisibility(View.VISIBLE);
        cancelTimeout();
    }

    /**
     * Subclass hook, called when this web view's page-started event arrives.
     */
    public void onPageStarted() {
        // 内部不处理逻辑
    }

    /**
     * Shared work for every finished page: shows the web view, stops the timer, notifies the
     * page-load callback, and loads pageUrl's image when it is set.
     */
    public void onPageFinished() {
        binding.webView.setVisibility(View.VISIBLE);
        cancelTimeout();
        if (pageLoadCallback != null) {
            pageLoadCallback.onPageLoaded();
        }
        if (!TextUtils.isEmpty(pageUrl)) {
            ImageLoaderHub.getInstance().load(pageUrl).withContext(getContext()).into(binding.liveMarkView);
        }
    }

    public void showContentView() {
        binding.loadingView.showLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.notifyEnterBackground();
    }


    /**
     * Transparent mode is reapplied on each resume, clearing both the web view background and the
     * loading container color. After that the page is told it is back in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (transparentBackground) {
            binding.webView.setBackgroundColor(ResourceStrings.getColor(ColorRes2.host_transparent));
            binding.loadingView.setContainerColor("#00000000");
        }

        binding.webView.notifyEnterForeground();
    }

    /**
     * The fragment is added through a transaction committed with state loss allowed, so showing it
     * after the host has saved its state does not throw. The reflective block sets two fields on a
     * newly built support DialogFragment when that class can be loaded. Any failure there is only
     * logged, and showing continues.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            final Class<?> cls = Class.forName("android.support.v4.app.DialogFragment");
            final Object dialogFragment = cls.getConstructor().newInstance();

            Field field = cls.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(dialogFragment, false);

            field = cls.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(dialogFragment, false);

        } catch (Exception e) {
            LogTool.errorWithTag(this.tag, "error " + e.getMessage());
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public void setTransparentBackground(boolean value) {
        this.transparentBackground = value;
    }

    public void setDimBackground(boolean value) {
        this.dimBackground = value;
    }

    public void setPageUrl(String value) {
        this.pageUrl = value;
    }

    /**
     * Does nothing until onCreateDialog has created binding.
     */
    public void callJsEvent(String type, String code, String msg, String data) {
        if (binding == null) return;
        binding.webView.sendJsEvent(type, code, msg, data);
    }

    /**
     * Returns false and handles nothing when the fragment has no activity. The three close types
     * post dismiss through ExecutorManager instead of calling it directly. Skeleton calls read
     * "type" from the call parameters and switch the loading view on the UI thread. Unknown types
     * return false.
     */
    public boolean handleJsCall(String type, KltJsCallbackBean bean) {
        if (getActivity() == null) return false;
        switch (type) {
            case "close":
            case "closeNativeCurrentPage":
            case "closeWindow":
                ExecutorManager.getInstance().post(this::dismiss);
                return true;
            case "showSkeleton":
                showSkeleton(bean);
                return true;
            case "hideSkeleton":
                hideSkeleton();
                return true;
            default:
                return false;
        }
    }

    public final void hideSkeleton() {
        getActivity().runOnUiThread(this::hideLoadingOnUi);
    }

    public final void showSkeleton(KltJsCallbackBean bean) {
        String type = bean.paramJson.optString("type");
        getActivity().runOnUiThread(() -> showSkeletonById(type));
    }

    private void hideLoadingOnUi() {
        hideLoadingView();
    }

    /**
     * KltWebUtils.getPageType turns the page's type string into the code that showByCode expects.
     */
    private void showSkeletonById(String type) {
        showLoadingState(KltWebUtils.getPageType(type));
    }

    // 提供一个自定义方法，供子类覆写以提供不同的插件
    public List<JsApi> getJsPlugins() {
        return null;
    }
    public boolean isJsBridgeAttached() {
        return jsBridgeHandler != null;
    }

    /**
     * A non-null handler always ends up wrapped in a WebPageBase. The wrapper reports this dialog
     * as its fragment and sends titles, context requests and calls to the handler. jsInterceptor
     * is read on every call, so it may be set later. A null handler returns early and leaves
     * jsBridgeHandler as it was.
     */
    public void setBridgeHandler(BridgeHost handler) {
        if (handler instanceof WebPageBase) {
            this.jsBridgeHandler = (WebPageBase) handler;
        }

        if (handler == null) return;

        this.jsBridgeHandler = new WebPageBase() {
            @Override
            public Fragment getFragment() {
                return KltBaseWebDialogFragment.this;
            }

            @Override
            public void loadPage(String title) {
                handler.loadPage(title);
            }

            @Override
            public boolean handleJsCall(String type, KltJsCallbackBean bean) {
                // An intercepted call returns false and never reaches the handler.
                if (jsInterceptor != null && jsInterceptor.intercept(type, bean)) {
                    return false;
                }
                return handler.handleJsCall(type, bean);
            }

            @Override
            public Activity getContext() {
                return handler.getContext();
            }

        };
    }

    public void setPageLoadCallback(PageLoadCallback callback) {
        this.pageLoadCallback = callback;
    }

    /**
     * Leaves an absent or already disposed timer alone, so repeated calls are harmless.
     */
    public void cancelTimeout() {
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }

    public final void showLoadingState(int pageType) {
        binding.loadingView.showByCode(pageType);
    }

    /**
     * Hides the web view and schedules it to become visible after 3000 ms, in case no finish,
     * error or HTTP-error event reveals it first. Any earlier timer is cancelled first, so only
     * one is pending.
     */
    public void showLoadingWithTimeout() {
        cancelTimeout();

        binding.webView.setVisibility(View.INVISIBLE);
        timeoutDisposable = AsyncTasks.getInstance().runOnMainDelayed(
                this::restoreWebVisibility, 3000L);
    }

    private void restoreWebVisibility(Object v) throws Exception {
        binding.webView.setVisibility(View.VISIBLE);
    }

    /**
     * windowConfigurator is read again when the delayed task runs, so clearing it during the delay
     * skips the update.
     */
    private void applyWindowConfig(Dialog dialog, Configuration config, Window window, WindowManager.LayoutParams params, Object r) throws Exception {
        if (windowConfigurator != null) {
            windowConfigurator.applyDialogConfig(dialog, config, window, params);
        }
    }

    /**
     * Waits 100 ms, then applies the configurator's settings for the new configuration, using the
     * window parameters captured at the moment of the change.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (windowConfigurator != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    AsyncTasks.getInstance().runOnMainDelayed(
                            r -> applyWindowConfig(dialog, newConfig, window, params, r), 100L);
                }
            }
        }
    }

    /**
     * Cancels the visibility timer, then dismisses with state loss allowed so closing after a
     * state save does not throw.
     */
    @Override
    public void dismiss() {
        cancelTimeout();
        dismissAllowingStateLoss();
    }

}
