/*
 * Pop-up that shows a HomeFilterPopView and ties its web view to the fragment lifecycle and to bus
 * events. onCreateView stores the view and the web view's hash code as webViewCode, then registers
 * for events. onEventMainThread acts only on page events tagged with that code, hiding the state
 * view when a page finishes and showing an error when it fails. The back key moves through web
 * history before it can close the dialog. onDestroy unregisters and destroys the web view.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shared.module.base.infra.eventbus.ActivityHelper;
import app.shared.module.base.infra.thread.executor.MainThreadExecutor;
import app.shared.module.base.widget.web.util.StringUtils;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.widget.dialog.KltBasePop;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 筛选webview
 */
public class HomeFilterWebViewPop extends KltBasePop {

    /**
     * Null until onCreateView runs. Every use checks its type before casting.
     */
    public View currentView;
    /**
     * The web view's hash code as a string. It stays null if there is no web view, and then every
     * event is ignored.
     */
    public String webViewCode;
    /**
     * Called with a null dialog argument when the pop is dismissed.
     */
    public DialogInterface.OnDismissListener dismissListener;

    public HomeFilterWebViewPop() {
    }

    public HomeFilterWebViewPop(boolean isFullScreen, KltBasePop.ViewCallback callBack) {
        super(isFullScreen, callBack);
    }

    public void setDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A saved state means the pop was recreated by the system, so it closes at once instead of
        // showing a pop with no content set up.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Back goes one step back in the picker's history when it can and consumes the key.
            // Otherwise it returns false, so the default back handling closes the dialog.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (currentView instanceof HomeFilterPopView) {
                    if (((HomeFilterPopView) currentView).getWebView() != null && ((HomeFilterPopView) currentView).getWebView().canGoBack()) {
                        ((HomeFilterPopView) currentView).getWebView().goBack();
                        return true;
                    }
                }
            }
            return false;
        });

        // The dismissal is forwarded to the external listener. onPopShown does nothing.
        setPopStateListener(new KltBasePop.PopStateListener() {
            @Override
            public void onPopDismissed() {
                if (dismissListener != null) {
                    dismissListener.onDismiss(null);
                }
            }

            @Override
            public void onPopShown() {
            }
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        currentView = super.onCreateView(inflater, container, savedInstanceState);

        if (currentView instanceof HomeFilterPopView) {
            if (((HomeFilterPopView) currentView).getWebView() != null) {
                webViewCode = String.valueOf(((HomeFilterPopView) currentView).getWebView().hashCode());
            }
        }

        // Registration happens only after webViewCode is set, so incoming events can already be
        // matched to this web view.
        ActivityHelper.register(this);
        return currentView;
    }

    @Override
    public void onDestroy() {
        // Unregisters before the web view is destroyed, so no event handler can touch a destroyed
        // web view.
        ActivityHelper.unregister(this);
        if (currentView instanceof HomeFilterPopView) {
            if (((HomeFilterPopView) currentView).getWebView() != null) {
                ((HomeFilterPopView) currentView).getWebView().destroyWebView();
            }
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        // Events need extras and a known webViewCode. The key_js_callback_webviewcode extra must
        // then equal this pop's code, which filters out events from other web views.
        if (eventBusData != null && eventBusData.extra != null && !TextUtils.isEmpty(webViewCode)) {
            String jsWebviewCode = eventBusData.extra.getString("key_js_callback_webviewcode");
            if (StringUtils.isEqual(String.valueOf(webViewCode), jsWebviewCode)) {
                switch (eventBusData.action) {
                    case "event_web_onPageStarted":
                        break;
                    case "event_web_onPageFinished":
                        MainThreadExecutor.getInstance().post(ignored -> {
                            if (currentView != null && currentView instanceof HomeFilterPopView) {
                                ((HomeFilterPopView) currentView).hideStateView();
                            }
                        });
                        break;
                    case "event_web_onPageError":
                        // After a 200 ms delay, the loading state is shown and then at once
                        // replaced by the error state, with the message depending on network
                        // availability.
                        MainThreadExecutor.getInstance().postDelayed(ignored -> {
                            if (currentView != null && currentView instanceof HomeFilterPopView) {
                                ((HomeFilterPopView) currentView).showLoading();
                                ((HomeFilterPopView) currentView).showError();
                            }

                        }, 200L);
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the fragment's resume on to the web view.
        if (currentView instanceof HomeFilterPopView) {
            if (((HomeFilterPopView) currentView).getWebView() != null) {
                ((HomeFilterPopView) currentView).getWebView().onResume();
            }
        }

    }
}
