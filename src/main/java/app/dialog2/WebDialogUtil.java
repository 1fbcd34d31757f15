/*
 * Creates a full-screen web dialog fragment that back presses and outside taps cannot cancel,
 * shows it through a WebDialogController, and then attaches a bridge host for JavaScript commands.
 * The openWebview, closeWindow and dismiss commands hide the dialog through the same controller;
 * any other command is only logged.
 */
package app.dialog2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.compre.dialog.KltActivityWebViewDialogFragment;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.host.dialog.DialogWindowCallback;
import app.web.bridge.WebDialogController;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.FragmentProvider;

/**
 * dialog工具类
 */
public class WebDialogUtil {

    private static final String TAG = "KltWebDialogUtil";

    /**
     * Shared controller used by showDialog; createDialog accepts another controller for callers
     * that keep their own.
     */
    public static final WebDialogController webDialogHelper = new WebDialogController(false);


    public static void attachListener(WebDialogController helper, FragmentActivity activity, KltActivityWebViewDialogFragment fragment) {
        fragment.setBridgeHost(new BridgeHost() {
            @Override
            public void loadPage(String cdnUrl) {
                LogTool.debugWithTag(TAG, "onReceivedTitle " + cdnUrl);

            }

            @Override
            public boolean handleJsCall(String command, KltJsCallbackBean callback) {
                // The work is posted to the activity's UI thread, so handleJsCall returns false
                // before the dialog is hidden.
                activity.runOnUiThread(() -> {
                    if ("openWebview".equals(command)) {
                        helper.hideWebDialog();

                    } else if ("closeWindow".equals(command) || "dismiss".equals(command)) { //隐藏dialog
                        helper.hideWebDialog();
                    } else {
                        LogTool.debugWithTag(TAG, "others");
                    }
                });

                return false;
            }

            @Override
            public Activity getContext() {
                return activity;
            }

            @Override
            public Fragment getFragment() {
                return FragmentProvider.createFragment(this);
            }
        });
    }

    /**
     * 展示Dialog
     */
    public static KltActivityWebViewDialogFragment showDialog(FragmentActivity act,
                                                              String url,
                                                              DialogWindowCallback callback) {
        return createDialog(webDialogHelper, act, url, callback);
    }

    public static KltActivityWebViewDialogFragment createDialog(WebDialogController helper,
                                                                FragmentActivity act,
                                                                String url,
                                                                DialogWindowCallback callback) {
        KltActivityWebViewDialogFragment fragment = new KltActivityWebViewDialogFragment();
        // With both cancel paths off, the dialog is closed through the bridge commands or the
        // controller.
        fragment.setCancelableOnBack(false);
        fragment.setCancelableOnTouchOutside(false);
        // The listener is attached after showWebDialogFull, so the bridge host is set on a
        // fragment the controller has already been asked to show.
        helper.showWebDialogFull(act, fragment, url, callback);
        //添加监听
        attachListener(helper, act, fragment);
        return fragment;
    }
}
