/*
 * Hosts a bridge-enabled web view and connects it to its host activity, runtime permissions and
 * page lifecycle. onCreateView inflates the binding, configures the web view, registers JS
 * plugins, the layout listener and the event bus, then loads the url from the arguments. Page
 * start, finish, error and render-crash events arrive over the event bus, filtered by this web
 * view's hash code, and drive the loading view, the title and the navigation callbacks. Camera,
 * microphone and geolocation requests from the page are parked in pendingRequest or geoCallback
 * until a dialog or onRequestPermissionsResult settles them. Back and close first ask the page by
 * script, and the answer is kept in backPressState or closeState.
 */
package com.huawei.android.klt.widget.web;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.widget.databinding.HostKltwebFragmentBinding;
import com.huawei.android.klt.widget.premissions.EasyPermissions;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.common.SystemUtil;
import app.util.ClickUtils;
import app.util.NetworkUtils;
import app.util.ScreenUtils;
import app.security.screen.ScreenSecureUtil;
import app.host.res.StringResourceIds;
import app.host.dialog.ConfirmDialog;
import loading.LoadingMapper;
import app.host.permission.PermissionHelper;
import klt.route.KltRouteUtils;
import app.web.bridge.BridgeWebViewClient;
import app.web.bridge.WebLoadListener;
import app.web.bridge.WebPageCallback;
import app.web.bridge.WebUrlFilter;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.JsApi;
import app.web.bridge.api.VoidCallback;
import app.navigation.KltWebUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Web 容器 Fragment。
 *
 * <p>负责权限处理、JS 桥接、页面生命周期以及 WebView 相关工作。
 */
public class KltBaseWebFragment extends BaseMvvmFragment {
    /**
     * Static, so it is shared by every instance. -1 means the page has not been asked, 0 means the
     * page allowed back, and 1 means it refused. At 0, shouldHandleBack steps aside so the next
     * back press reaches web history or the activity.
     */
    public static int backPressState = -1;
    public String url;
    /**
     * Passed to initBridge in onCreateView, so it reaches the bridge only if it is set before the
     * view is created. It also receives the page title when a page finishes.
     */
    public BridgeHost titleListener;
    /**
     * Invoked at the end of every onCreateView, and at once by setReadyCallback if the binding
     * already exists.
     */
    public VoidCallback readyCallback;
    public HostKltwebFragmentBinding binding;
    public String containerColor;
    /**
     * 背景颜色
     */
    public String backgroundColor;
    /**
     * Uses the runtime subclass's simple name, so each subclass logs under its own tag.
     */
    public final String logTag = getClass().getSimpleName();
    /**
     * Holds the result of the latest mapResourcesToPermissions call. hasCameraAndAudio reads it
     * again when a permission result arrives later.
     */
    public List<String> permissionList;
    /**
     * pending PermissionRequest for webview
     */
    public PermissionRequest pendingRequest = null;
    /**
     * 文件选择的回调
     */
    public ValueCallback<Uri[]> filePathCallback;

    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Same meaning as backPressState, but for close requests and per instance: -1 not asked, 0
     * allowed, 1 refused.
     */
    public int closeState = -1;

    /**
     * Read from the "loadingType" argument and passed to loadingView.showByCode.
     * onPageFinishedUpdate checks it through LoadingMapper.
     */
    public int loadingType = 0;
    public KltJsCallbackBean finishScript;
    public KltJsCallbackBean startScript;
    public KltJsCallbackBean errorScript;
    public WebPageCallback pageListener = null;
    /**
     * Set from checkUrlAllowed before the first load. When false, a finished page does not call
     * showNormal directly; it uses the 5000 ms delayed check instead.
     */
    public boolean showLoading = true;
    /**
     * Set by markRecreating after the render process is gone. The next onResume or retry then
     * recreates the activity once and clears the flag.
     */
    public boolean recreating = false;
    public boolean recreateEnabled = true;

    // Location
    public GeolocationPermissions.Callback geoCallback;
    /**
     * geoOrigin is cached together with geoCallback by requestGeolocation. Both are cleared only
     * by invokeGeoCallback, which needs both to be present.
     */
    public String geoOrigin;
    public VoidCallback loadListener;
    /**
     * Kept so that onDestroy can unregister the exact listener that registerLayoutListener
     * obtained.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Used as the web view's download listener. It only hands the url to an external browser; the
     * user agent, content disposition, mime type and length are ignored.
     */
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                                 long contentLength) {
        SystemUtil.openInBrowser(getActivity(), url);
    }

    /**
     * Runs 200 ms after an event_web_onPageError event, once stopLoading has been called, to pick
     * the failure view.
     */
    private void onPageErrorDelayed() {
        updateToolbar();
    }

    /**
     * A plain activity host uses the fragment-based request, so the result comes back through this
     * fragment's onRequestPermissionsResult. A KltWebViewActivity host uses the activity form.
     * Cancelling either dialog denies the pending web request.
     */
    private void showAudioPermissionDialog() {
        if (!(getActivity() instanceof KltWebViewActivity)) {
            PermissionHelper.requestMicrophonePermission(this, (dialog, which) -> {
                denyPermissionRequest();
            });
        } else {
            PermissionHelper.requestMicrophonePermissionForActivity(getActivity(), (dialog, which) -> {
                denyPermissionRequest();
            });
        }
    }

    /**
     * Same split between fragment and activity hosts as the microphone dialog. Cancelling denies
     * the pending web request.
     */
    public final void showCameraPermissionDialog() {
        if (!(getActivity() instanceof KltWebViewActivity)) {
            PermissionHelper.requestCameraPermission(this, (dialog, which) -> {
                denyPermissionRequest();
            });
        } else {
            PermissionHelper.requestCameraPermissionForActivity(getActivity(), (dialog, which) -> {
                denyPermissionRequest();
            });
        }
    }

    /**
     * The result is denied only for the exact text "false", in any case; any other value, null
     * included, allows back. On allow, the state is set to 0 before onBackPressed runs, so the
     * re-entered handleBackPress finds shouldHandleBack false and moves on to web history or the
     * activity.
     */
    private void handleBackResult(String result) {
        if (!"false".equalsIgnoreCase(result)) {
            backPressState = 0;
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else {
            backPressState = 1;
        }
    }


    /**
     * Works like handleBackResult, but finishes the activity when the page allows the close and
     * records the answer in closeState.
     */
    private void handleCloseResult(String result) {
        if (!"false".equalsIgnoreCase(result)) {
            closeState = 0;
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            closeState = 1;
        }
    }

    /**
     * Returns false while a recreate is pending or after the page has already allowed back.
     * Otherwise it returns whatever evaluateLeadingScript reports. The page's answer arrives later
     * in handleBackResult.
     */
    public final boolean shouldHandleBack() {
        if (recreating) {
            return false;
        }
        if (backPressState == 0) {
            return false;
        }
        return binding.webView.evaluateLeadingScript(result -> {
            handleBackResult(result);
        });
    }

    /**
     * KltWebUtils builds the script from startScript. An empty result means there is nothing to
     * run. isLoadUrlMethod decides between loadUrl and evaluateJavascript, the same pattern used
     * for the finish and error scripts.
     */
    public void runStartScript() {
        String startJsMethod = KltWebUtils.getEventBackJs(startScript);
        if (TextUtils.isEmpty(startJsMethod)) {
            return;
        }
        boolean isLoadUrl = startScript != null && startScript.isLoadUrlMethod();
        if (isLoadUrl) {
            binding.webView.loadUrl(startJsMethod);
        } else {
            binding.webView.evaluateJavascript(startJsMethod, null);
        }
    }

    public void runFinishScript() {
        String finishJsMethod = KltWebUtils.getEventBackJs(finishScript);
        if (TextUtils.isEmpty(finishJsMethod)) {
            return;
        }
        boolean isLoadUrl = finishScript != null && finishScript.isLoadUrlMethod();
        if (isLoadUrl) {
            binding.webView.loadUrl(finishJsMethod);
        } else {
            binding.webView.evaluateJavascript(finishJsMethod, null);
        }
    }

    /**
     * 加载错误的时候触发
     */
    public void onLoadError() {

    }

    /**
     * Only audio and video capture are mapped; any other resource is dropped, and duplicates stay.
     * For example, [VIDEO_CAPTURE, PROTECTED_MEDIA_ID, AUDIO_CAPTURE] becomes [CAMERA,
     * RECORD_AUDIO], while [PROTECTED_MEDIA_ID] alone becomes empty and is denied by the caller.
     */
    public final List<String> mapResourcesToPermissions(String[] resources) {
        List<String> permissionList = new ArrayList<>();
        for (String resource : resources) {
            if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            } else if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                permissionList.add(Manifest.permission.CAMERA);
            }
        }
        return permissionList;
    }

    public final void handleWebPermission(PermissionRequest request) {
        // Returns without granting or denying when the activity is destroyed or the request has no
        // resources.
        if (SystemUtil.isActivityDestroyed(getActivity())) {
            return;
        }
        if (request == null || request.getResources() == null || request.getResources().length == 0) {
            return;
        }
        String[] resources = request.getResources();
        permissionList = mapResourcesToPermissions(resources);
        if (permissionList.size() <= 0) {
            request.deny();
            return;
        }
        // The request is stored before branching, so that a dialog cancel or a later permission
        // result can settle it.
        pendingRequest = request;
        // The combined case is tested first. Checking camera alone first would grant both
        // resources once only the camera is held.
        if (hasCameraAndAudio()) {
            grantCameraAndAudio(request, resources);
        } else if (permissionList.contains(Manifest.permission.CAMERA)) {
            grantCameraRequest(request, resources);
        } else if (permissionList.contains(Manifest.permission.RECORD_AUDIO)) {
            grantAudioRequest(request, resources);
        } else {
            request.deny();
        }
    }

    /**
     * When the microphone is missing, a dialog is shown and the request stays pending. When it is
     * held, every originally requested resource is granted, not just audio.
     */
    public final void grantAudioRequest(PermissionRequest request, String[] resources) {
        if (!EasyPermissions.hasPermissions(Objects.requireNonNull(getActivity()), Manifest.permission.RECORD_AUDIO)) {
            requestAudioPermissionDialog();
        } else {
            request.grant(resources);
            pendingRequest = null;
        }
    }

    /**
     * When the camera is missing, the dialog is posted to the UI thread and the request stays
     * pending. Otherwise every requested resource is granted.
     */
    public final void grantCameraRequest(PermissionRequest request, String[] resources) {
        if (!EasyPermissions.hasPermissions(Objects.requireNonNull(getActivity()), Manifest.permission.CAMERA)) {
            getActivity().runOnUiThread(this::showCameraPermissionDialog);
        } else {
            request.grant(resources);
            pendingRequest = null;
        }
    }

    /**
     * Asks one permission at a time, camera first. If the camera is granted later,
     * onPermissionGranted sees both entries in permissionList and calls grantAudioRequest, which
     * then asks for the microphone. The request is granted only after both are held.
     */
    public final void grantCameraAndAudio(PermissionRequest request, String[] resources) {
        if (!EasyPermissions.hasPermissions(Objects.requireNonNull(getActivity()), Manifest.permission.CAMERA)) {
            getActivity().runOnUiThread(this::showCameraPermissionDialog);
        } else {
            if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                requestAudioPermissionDialog();
            } else {
                request.grant(resources);
                pendingRequest = null;
            }
        }
    }

    /**
     * Depends on permissionList from the most recent handleWebPermission call.
     */
    public final boolean hasCameraAndAudio() {
        return permissionList != null
            && !permissionList.isEmpty()
            && permissionList.contains(Manifest.permission.CAMERA)
            && permissionList.contains(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 弹出麦克风权限申请弹窗
     */
    public final void requestAudioPermissionDialog() {
        // requireNonNull throws if the fragment is detached. The dialog is posted through
        // runOnUiThread.
        Objects.requireNonNull(getActivity()).runOnUiThread(this::showAudioPermissionDialog);
    }

    /**
     * 显示自定义view
     */
    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // onShowCustomView assigns the new callback before calling this method. So while a custom
        // view is already shown, the new request's callback is told it is hidden, and the existing
        // view stays.
        if (customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        customView = view;
        binding.webviewContainer.addView(customView);
        binding.webviewContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = callback;

        // The web view is hidden while the custom view covers the container. Hosts that implement
        // WebLoadListener are told to show loading.
        binding.webView.setVisibility(View.GONE);
        if ((getActivity() != null) && (getActivity() instanceof WebLoadListener)) {
            WebLoadListener loadingListener = (WebLoadListener) getActivity();
            loadingListener.setLoading(true);
        }
        if ((getActivity() != null) && (getActivity().getWindow() != null)) {
            // The attributes are read before the flag is cleared and written back afterwards.
            WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getActivity().getWindow().setAttributes(attrs);
        }
    }

    /**
     * 关闭全屏view
     */
    public void hideCustomView() {
        // The web view and the transparent background are restored even when no custom view is
        // shown.
        binding.webView.setVisibility(View.VISIBLE);
        binding.webviewContainer.setBackgroundColor(Color.TRANSPARENT);
        if (customView == null) {
            return;
        }
        customView.setVisibility(View.GONE);
        if ((getActivity() != null) && (getActivity() instanceof WebLoadListener)) {
            WebLoadListener loadingListener = (WebLoadListener) getActivity();
            loadingListener.setLoading(false);
        }
        binding.webviewContainer.removeView(customView);
        // The callback is told only after the view has been removed. customView is set to null so
        // that a later showCustomView is accepted.
        customViewCallback.onCustomViewHidden();
        customView = null;
        binding.webView.requestFocus();
    }

    /**
     * Ignored on a fast repeat click or when offline. After a render-process crash, the activity
     * is recreated once and the flag is cleared. Otherwise the page reloads and the loading type
     * is reapplied so the loading view appears again.
     */
    public final void retryPageLoad() {
        if (!ClickUtils.isFastClick() && NetworkUtils.isConnected()) {
            if (recreating && getActivity() != null && recreateEnabled) {
                LogTool.i(logTag, "retry recreate...");
                recreating = false;
                getActivity().recreate();
            } else {
                binding.webView.reload();
                setLoadingType(loadingType);
            }
        }
    }

    /**
     * For a web request, REQUEST_CAMERA moves on to the microphone step only when both were
     * requested; otherwise it grants the request. REQUEST_MICROPHONE grants the request.
     * REQUEST_LOCATION allows the cached geolocation callback. Any other code goes to the web
     * view.
     */
    public void onPermissionGranted(int requestCode, List<String> perms) {
        if (PermissionHelper.REQUEST_CAMERA == requestCode && pendingRequest != null) {
            if (hasCameraAndAudio()) {
                grantAudioRequest(pendingRequest, pendingRequest.getResources());
            } else {
                pendingRequest.grant(pendingRequest.getResources());
                pendingRequest = null;
            }
            return;
        }

        if (PermissionHelper.REQUEST_MICROPHONE == requestCode && pendingRequest != null) {
            pendingRequest.grant(pendingRequest.getResources());
            pendingRequest = null;
            return;
        }
        if (PermissionHelper.REQUEST_LOCATION == requestCode) {
            invokeGeoCallback(true);
            return;
        }
        binding.webView.onPermissionsGranted(requestCode, perms);
    }

    public void onPermissionDenied(int requestCode, List<String> perms) {
        // A camera or microphone denial denies the whole pending web request, even if the other
        // permission is already held.
        if ((PermissionHelper.REQUEST_CAMERA == requestCode || PermissionHelper.REQUEST_MICROPHONE == requestCode) && pendingRequest != null) {
            pendingRequest.deny();
            pendingRequest = null;
            return;
        }
        if (PermissionHelper.REQUEST_LOCATION == requestCode) {
            invokeGeoCallback(false);
            return;
        }
        binding.webView.onPermissionsDenied(requestCode, perms);
    }

    /**
     * Used by the dialog cancel actions. It does nothing when no request is pending.
     */
    public void denyPermissionRequest() {
        if (pendingRequest != null) {
            pendingRequest.deny();
            pendingRequest = null;
        }
    }

    @Override
    public void initViews() {
        // No initialization needed
    }

    /**
     * Null by default. Subclasses return plugins here, and the list is read once in each
     * onCreateView.
     */
    public List<JsApi> getJsBridgeList() {
        return null;
    }

    /**
     * Returns false when there is no web history, so the caller can fall back to its own back
     * handling.
     */
    public boolean goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }

    public void pauseWebView() {
        binding.webView.takeScreen();
    }

    public void releaseWebView() {
        binding.webView.notifyNetworkChange();
    }

    /**
     * Does nothing until onCreateView has created the binding.
     */
    public void callWebMethod(final String command, String param, String hash, final String callback) {
        if (null == binding) {
            return;
        }
        binding.webView.sendJsEvent(command, param, hash, callback);
    }

    /**
     * The color is stored even before the view exists. onCreateView reapplies it after the first
     * load.
     */
    public void setContainerColor(String containerColor) {
        this.containerColor = containerColor;
        if (binding != null && binding.loadingView != null && !TextUtils.isEmpty(containerColor)) {
            binding.loadingView.setContainerColor(containerColor);
        }
    }

    /**
     * The value is stored even before the view exists and is reapplied in onCreateView.
     * Color.parseColor throws IllegalArgumentException for text it cannot parse.
     */
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        if (binding != null && binding.webView != null && !TextUtils.isEmpty(backgroundColor)) {
            binding.webView.setBackgroundColor(Color.parseColor(this.backgroundColor));
        }
    }

    /**
     * Order: the page's back script first, then web history. A false return means the host should
     * handle back itself. For example, the first press runs the script and returns true; if the
     * page answers "true", the re-entered press skips the script and calls goBack.
     */
    public boolean handleBackPress() {
        if (shouldHandleBack()) {
            return true;
        }
        return goBack();
    }

    /**
     * Returns false once the page has allowed the close. Otherwise it returns what
     * evaluateTrailingScript reports, and the page's answer arrives in handleCloseResult.
     */
    public boolean handleCloseRequested() {
        if (closeState == 0) {
            return false;
        }
        return binding.webView.evaluateTrailingScript(result -> {
            handleCloseResult(result);
        });
    }

    public String getUrl() {
        return binding.webView.getUrl();
    }

    public KltJsWebview getWebView() {
        return binding.webView;
    }

    public boolean isWebViewAtTop() {
        return binding.webView.canTakeScreen();
    }

    /**
     * Called on every page start. It resets the shared back state so the new page is asked again,
     * and reports whether history exists.
     */
    public void resetBackState() {
        backPressState = -1;
        if (pageListener != null) {
            pageListener.onPageState(binding.webView.canGoBack());
        }
    }

    public void setLoadListener(VoidCallback listener) {
        loadListener = listener;
    }

    /**
     * Told once the web view is set up in onCreateView (at once when it already is), so a host can
     * change the web view or open its page.
     */
    public void setReadyCallback(VoidCallback callback) {
        // The callback is also stored, so it runs again if onCreateView runs again.
        readyCallback = callback;
        if (binding != null && callback != null) {
            callback.invoke();
        }
    }

    public void setOnInitListener(VoidCallback callback) {
        setReadyCallback(callback);
    }

    public void setHost(BridgeHost host) {
        setTitleListener(host);
    }

    public void refresh() {
        reloadPage();
    }

    public void setPageListener(WebPageCallback pageListener) {
        this.pageListener = pageListener;
    }

    public void setTitleListener(BridgeHost titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * Dereferences binding without a check, so call it only after onCreateView.
     */
    public void setLoadingType(int loadingType) {
        this.loadingType = loadingType;
        binding.loadingView.showByCode(loadingType);
    }

    public void setStartScript(KltJsCallbackBean startScript) {
        this.startScript = startScript;
    }

    public void setFinishScript(KltJsCallbackBean finishScript) {
        this.finishScript = finishScript;
    }

    public void setErrorScript(KltJsCallbackBean errorScript) {
        this.errorScript = errorScript;
    }

    public void reloadPage() {
        if (binding != null && binding.webView != null) {
            binding.webView.reload();
        }
    }

    public void showEmptyState() {
        binding.loadingView.showEmpty();
    }

    public void runErrorScript() {
        // Same lookup and dispatch as runStartScript, but uses errorScript.
        String errorJsMethod = KltWebUtils.getEventBackJs(errorScript);
        if (TextUtils.isEmpty(errorJsMethod)) {
            return;
        }
        boolean isLoadUrl = errorScript != null && errorScript.isLoadUrlMethod();
        if (isLoadUrl) {
            binding.webView.loadUrl(errorJsMethod);
        } else {
            binding.webView.evaluateJavascript(errorJsMethod, null);
        }
    }

    /**
     * 设置底部外边距
     */
    private void setBottomMargin(int bottom) {
        // Casts to ConstraintLayout.LayoutParams, so the container must sit in a ConstraintLayout.
        // The value comes from the layout listener; for example, 600 px pushes the container's
        // bottom edge up by 600 px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.webviewContainer.getLayoutParams();
        layoutParams.bottomMargin = bottom;
        binding.webviewContainer.setLayoutParams(layoutParams);
    }

    /**
     * 注册布局高度变化监听
     */
    public final void registerLayoutListener() {
        // Called from onCreateView; the listener is removed again in onDestroy.
        layoutListener = ScreenUtils.registerContentHeightListener(getActivity(),
            this::setBottomMargin);
    }

    /**
     * 注销布局高度变化监听
     */
    public final void unregisterLayoutListener() {
        if (layoutListener != null) {
            ScreenUtils.unregisterKeyboardHeightListener(getActivity(), layoutListener);
        }
    }

    /**
     * 请求GPS位置权限。
     *
     * <p>流程：GPS开关 -> 应用定位权限。
     */
    public final void requestGeolocation(String origin, GeolocationPermissions.Callback callback) {
        // An early return leaves the page's callback uninvoked. A new call overwrites any cached
        // callback that has not been answered yet.
        if (SystemUtil.isActivityDestroyed(getActivity())
            || callback == null
            || TextUtils.isEmpty(origin)) {
            return;
        }
        geoCallback = callback;
        geoOrigin = origin;

        // 第一步：检查GPS是否开启
        if (!SystemUtil.isLocationOpen()) {
            showGpsSettingsDialog();
            return;
        }

        // 第二步：GPS已开启，检查应用运行时权限
        requestLocationPermission();
    }

    /**
     * 请求定位运行时权限（ACCESS_FINE_LOCATION）。
     * <p>若已授权则直接回调通过，否则弹出权限申请弹窗。
     */
    public final void requestLocationPermission() {
        // Allows at once when the permission is already held; otherwise it posts the dialog to the
        // UI thread.
        String[] requestPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (getActivity() != null && !EasyPermissions.hasPermissions(getActivity(), requestPermissions)) {
            getActivity().runOnUiThread(this::showLocationDialog);
        } else {
            invokeGeoCallback(true);
        }
    }

    /**
     * 显示GPS开关未开启的引导弹窗，引导用户前往系统设置。
     * <p>取消 -> 拒绝地理位置；确认 -> 跳转系统定位设置页。
     */
    public final void showGpsSettingsDialog() {
        // Request code 1009 is matched in onActivityResult, which goes on to
        // requestLocationPermission without checking the GPS switch again.
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setTitle(getString(StringResourceIds.host_exam_session_appointment_cancel_title));
        dialog.setMessage(getString(StringResourceIds.host_permission_gps));
        dialog.setNegativeButton(getString(StringResourceIds.host_permission_cancel), (dialog1, which) -> {
            dialog1.dismiss();
            invokeGeoCallback(false);
        });
        dialog.setPositiveButton(getString(StringResourceIds.host_permission_gps_go_setting), (dialog1, which) -> {
            dialog1.dismiss();
            SystemUtil.openLocationSettings(getActivity(), 1009);
        });
        dialog.show();
    }

    /**
     * 显示定位权限申请弹窗。
     * <p>Fragment宿主与Activity宿主使用不同的弹窗工具，取消均回调拒绝。
     */
    private void showLocationDialog() {
        // Cancelling either dialog denies geolocation. A grant or deny result reaches
        // invokeGeoCallback through onPermissionGranted or onPermissionDenied.
        if (!(getActivity() instanceof KltWebViewActivity)) {
            PermissionHelper.requestLocationPermission(this, (dialog, which) -> {
                invokeGeoCallback(false);
            });
        } else {
            PermissionHelper.requestLocationPermissionForActivity(getActivity(), (dialog, which) -> {
                invokeGeoCallback(false);
            });
        }
    }

    /**
     * 调用缓存的 H5 地理位置回调，并清空缓存。
     *
     * @param allow true=允许定位，false=拒绝定位
     */
    public final void invokeGeoCallback(boolean allow) {
        // Answers the page once, with retain set to false so the decision is not remembered for
        // the origin. Clearing both fields makes any later call a no-op until requestGeolocation
        // caches a new callback.
        if (geoCallback != null && !TextUtils.isEmpty(geoOrigin)) {
            geoCallback.invoke(geoOrigin, allow, false);
            geoCallback = null;
            geoOrigin = null;
        }
    }

    /**
     * 页面加载完成后更新页面状态和标题。
     */
    public final void onPageFinishedUpdate() {
        // Loading type values are checked through LoadingMapper. The finished page hides the
        // loading view; if loading is off, it is hidden only after a 5000 ms delay.
        if (!LoadingMapper.isSeven(loadingType)) {
            if (showLoading) {
                binding.loadingView.showNormal();
            } else {
                binding.loadingView.postDelayedCheck(5000L);
            }
        }
        // The title is read from the web view after the finish event and passed to the host
        // through loadPage.
        if (titleListener != null) {
            String webTitle = binding.webView.getTitle();
            titleListener.loadPage(webTitle);
        }
        updateNavigationState();
    }

    /**
     * 更新导航状态，通知调用方 WebView 可否返回。
     */
    public void updateNavigationState() {
        // Runs on every page finish. Unlike resetBackState, it also fires loadListener.
        if (loadListener != null) {
            loadListener.invoke();
        }
        if (pageListener != null){
            pageListener.onPageState(binding.webView.canGoBack());
        }
    }

    /**
     * The result becomes showLoading. A chat-room url returns false and also applies a dark
     * container and background color. A study-target url returns false. Every other url returns
     * true.
     */
    public final boolean checkUrlAllowed(String urlToCheck) {
        if (KltRouteUtils.isChatRoomUrl(urlToCheck)) {
            setContainerColor("#191D26");
            setBackgroundColor("#191D26");
            return false;
        }
        return !KltRouteUtils.isStudyTargetUrl(urlToCheck);
    }

    /**
     * Checks the url field set in onCreateView, not the page currently shown. Chat-room urls get
     * the retry view, exam hosts get the server-error view, and all others get the page-failed
     * view.
     */
    public final void updateToolbar() {
        if (KltRouteUtils.isChatRoomUrl(url)) {
            binding.loadingView.showFailureWithRetry();
        } else {
            if (getActivity() instanceof KltWebViewActivity && ((KltWebViewActivity) getActivity()).isExam) {
                binding.loadingView.showServerError();
            } else {
                binding.loadingView.showPageFailed();
            }
        }
    }

    /**
     * Forwards fullscreen video, titles, permission prompts, file choosing and geolocation prompts
     * to the fragment.
     */
    public class ChromeClient extends WebChromeClient {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Assigned before showCustomView so that its early-return path notifies this new
            // callback.
            customViewCallback = callback;
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            // The fragment's views are restored before the superclass handling runs.
            hideCustomView();
            super.onHideCustomView();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.webView.onTitleReceived(view, title);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            KltBaseWebFragment.this.handleWebPermission(request);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // The callback is kept until onActivityResult with request code 1001 delivers the
            // chosen files. Only images are offered. Returning true tells the web view the app
            // will answer the callback.
            KltBaseWebFragment.this.filePathCallback = filePathCallback;
            SystemUtil.openFileChooser(getActivity(), "image/*", 1001);
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            KltBaseWebFragment.this.requestGeolocation(origin, callback);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        // Inflated without a parent, so the root can start with no layout params; setWrapHeight
        // creates them in that case.
        binding = HostKltwebFragmentBinding.inflate(LayoutInflater.from(getActivity()));
        binding.webView.requestFocus();
        binding.webView.getSettings().setAllowContentAccess(false);
        KltWebUtils.setGeolocationEnabled(binding.webView.getSettings(), true);
        // initBridge receives titleListener here, so the host must be set before the view is
        // created.
        binding.webView.initBridge(titleListener);
        binding.webView.setWebChromeClient(new ChromeClient());
        binding.webView.setWebViewClient(new BridgeWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request != null && request.getUrl() != null) {
                    String overrideUrl = request.getUrl().toString();
                    // When the host activity is a WebUrlFilter and accepts the url, the navigation
                    // is consumed. Otherwise BridgeWebViewClient decides.
                    if (getActivity() instanceof WebUrlFilter
                            && ((WebUrlFilter) getActivity()).accept(overrideUrl)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // Reapplies a background color that was set before the binding existed.
        setBackgroundColor(backgroundColor);

        List<JsApi> jsBridges = getJsBridgeList();
        if (jsBridges != null && !jsBridges.isEmpty()) {
            for (JsApi jsBridge : jsBridges) {
                binding.webView.registerPlugin(jsBridge);
            }
        }
        binding.webView.setDownloadListener(this::onDownloadStart);
        binding.loadingView.setRetryListener(this::retryPageLoad);
        binding.webView.initBridgeSession();
        // Both registrations here are undone in onDestroy.
        registerLayoutListener();
        EventBusHelper.register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Applied before loading; setWrapHeight writes the value back into the arguments, so
            // it survives a recreated view.
            if (arguments.containsKey("wrap_height")) {
                setWrapHeight(arguments.getBoolean("wrap_height", false));
            }
            url = arguments.getString("url");
            // The language parameter is appended before the url is checked and loaded.
            url = KltWebUtils.appendLangParam(url);
            loadingType = arguments.getInt("loadingType");
            if (!TextUtils.isEmpty(url)) {
                // Computed before loadUrl, because checkUrlAllowed may also set colors and
                // onPageFinishedUpdate reads showLoading.
                showLoading = checkUrlAllowed(url);
                binding.webView.loadUrl(url);
                setLoadingType(loadingType);
                // Reapplies a container color set before the view existed, now that the loading
                // view is present.
                setContainerColor(containerColor);
            } else {
                // An empty url shows the error view and nothing is loaded.
                binding.loadingView.showError();
            }
        } else {
            binding.loadingView.showError();
        }
        if (readyCallback != null) {
            readyCallback.invoke();
        }
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        if (event == null) {
            return;
        }
        if (event.extra != null) {
            String hashCode = event.extra.getString("key_js_callback_webviewcode");
            boolean isSame = KltWebUtils.isSameNonEmpty(String.valueOf(binding.webView.hashCode()), hashCode);
            if (isSame) {
                switch (event.action) {
                    case "event_web_onPageFinished":
                        binding.webView.notifyPageFinished();
                        onPageFinishedUpdate();
                        break;
                    case "event_web_onPageStarted":
                        binding.webView.notifyPageStarted();
                        resetBackState();
                        break;
                    // Shows the failure view and flags a recreate. The next onResume or retry then
                    // recreates the activity.
                    case "event_web_onRenderProcessGone":
                        binding.loadingView.showPageFailed();
                        markRecreating();
                        break;
                    case "event_web_onPageError":
                        binding.webView.stopLoading();
                        // Loading stops at once, and the failure view is chosen 200 ms later.
                        // onLoadError is a hook for subclasses.
                        binding.loadingView.postDelayed(this::onPageErrorDelayed, 200L);
                        onLoadError();
                        break;
                    default:
                        break;
                }
            }
        }
        // Checked outside the hash filter, so every instance reacts to a login_success event.
        if (TextUtils.equals("login_success", event.action)) {
            if (pageListener != null) {
                pageListener.onPageReady();
            }
        }
    }

    public void markRecreating() {
        recreating = true;
    }

    /**
     * Writes the value into the arguments first, so a later onCreateView applies it again. Without
     * a binding, it only stores the value. The same height is then set on the root, the content
     * frame, the container and the web view, so wrap content is not blocked by a parent that fills
     * its space.
     */
    public void setWrapHeight(boolean wrapHeight) {
        if (getArguments() != null) {
            getArguments().putBoolean("wrap_height", wrapHeight);
        }
        if (binding == null) {
            return;
        }
        ViewGroup.LayoutParams rootParams = binding.getRoot().getLayoutParams();
        if (rootParams == null) {
            rootParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        }
        rootParams.height = wrapHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        binding.getRoot().setLayoutParams(rootParams);
        ViewGroup.LayoutParams containerParams = binding.contentFrame.getLayoutParams();
        containerParams.height = wrapHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        binding.contentFrame.setLayoutParams(containerParams);
        ViewGroup.LayoutParams webContainerParams = binding.webviewContainer.getLayoutParams();
        webContainerParams.height = wrapHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        binding.webviewContainer.setLayoutParams(webContainerParams);
        ViewGroup.LayoutParams webViewParams = binding.webView.getLayoutParams();
        webViewParams.height = wrapHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        binding.webView.setLayoutParams(webViewParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With saved state, such as a restored instance, the fragment removes itself instead of
        // being reused. A failed transaction is only logged.
        if (savedInstanceState != null && getActivity() != null) {
            try {
                FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                if (t != null) {
                    t.remove(this);
                    t.commitAllowingStateLoss();
                }
            } catch (Exception e) {
                LogTool.i(logTag, "error" + e.getMessage());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 matches the file chooser opened by ChromeClient. The callback is cleared so it is
        // answered only once.
        if (requestCode == 1001) {
            SystemUtil.onFileChooserResult(filePathCallback, resultCode, data);
            filePathCallback = null;
        } else if (requestCode == 1009) {
            // 从系统设置页返回后继续走权限流程
            requestLocationPermission();
        }

        // Every result, including 1001 and 1009, is also passed to the web view.
        binding.webView.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While a screenshot is being taken, the web view is not told it went to the background.
        if (ScreenSecureUtil.isScreenShotting()) {
            return;
        }
        binding.webView.notifyEnterBackground();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recreates at most once per crash, because the flag is cleared first. The return skips
        // the foreground notice for the instance being torn down.
        if (recreating && getActivity() != null && recreateEnabled) {
            LogTool.i(logTag, "recreate...");
            recreating = false;
            getActivity().recreate();
            return;
        }

        if (ScreenSecureUtil.isScreenShotting()) {
            return;
        }

        binding.webView.notifyEnterForeground();
    }

    @Override
    public void onDestroy() {
        // The listeners are removed before super.onDestroy, and the web view is released after it.
        unregisterLayoutListener();
        EventBusHelper.unregister(this);
        super.onDestroy();
        binding.webView.release();
        PermissionHelper.dismissPermissionPopup();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions splits the result into granted and denied lists, which are routed to
        // onPermissionGranted and onPermissionDenied with the same request code.
        PermissionHelper.dismissPermissionPopup();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new EasyPermissions.PermissionCallbacks() {
            @Override
            public void onPermissionsGranted(int requestCode, List<String> list) {
                KltBaseWebFragment.this.onPermissionGranted(requestCode, list);
            }

            @Override
            public void onPermissionsDenied(int requestCode, List<String> list) {
                KltBaseWebFragment.this.onPermissionDenied(requestCode, list);
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {

            }
        });
    }

}
