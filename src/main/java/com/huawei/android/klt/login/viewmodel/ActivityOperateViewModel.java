/*
 * Fetches the current promotional activity from ActivityApi and decides whether to show it as a
 * web dialog. Whenever nothing is shown or the popup ends, it signals the host through
 * closeLiveData. loadActivityInfo passes the fetched bean, or null, to showActivityDialog. That
 * method updates the shared ActivityPopupState, checks the display rules and opens the page
 * through one reused WebDialogHelper. bindJsBridge then turns messages from the page into a
 * recorded choice and a closed dialog.
 */
package com.huawei.android.klt.login.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.app.android.host.core.activity.ActivityPopupState;
import com.app.android.host.core.network.ApiClient;
import com.app.android.host.data.api.ActivityApi;
import app.analytics.EventTracker2;
import com.app.android.host.widget.dialog.DialogWindowListener;
import com.app.android.host.widget.web.WebDialogHelper;
import com.app.android.host.widget.web.bridge.JsBridgeListener;

import com.huawei.android.klt.compre.dialog.KltActivityWebViewDialogFragment;
import com.huawei.android.klt.core.activity.bean.ActivityBean;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import l.d_2;
import l.r;

import org.jetbrains.annotations.NotNull;

public class ActivityOperateViewModel extends BaseViewModel {

    /**
     * Created lazily by the first popup that passes every check, reused afterwards, and released
     * in onCleared.
     */
    public WebDialogHelper dialogManager;
    /**
     * Receives true each time the popup is skipped or closed, so observers can move on; nothing
     * here ever posts false.
     */
    public KltLiveData<Boolean> closeLiveData = new KltLiveData<>();

    @Override
    public void onCleared() {
        super.onCleared();
        // Only a view model that reached the show step holds a helper to release.
        if (dialogManager != null) {
            dialogManager.release();
        }
    }

    public void loadActivityInfo(final FragmentActivity activity) {
        ApiClient.getInstance().create(ActivityApi.class).getActivityInfo().q(new l.f_2<ActivityBean>() {
            @Override
            public void a(@NotNull d_2<ActivityBean> call, @NotNull Throwable t) {
                showActivityDialog(activity, null);
                LogTool.error(getClass().getSimpleName(), t.getMessage());
            }

            @Override
            public void b(@NotNull d_2<ActivityBean> call, @NotNull r<ActivityBean> response) {

                // Stays null unless response.f() returns true, so such a response follows the same
                // path as a failure.
                ActivityBean activityBean = null;
                if (response.f()) {
                    activityBean = response.a();
                }

                showActivityDialog(activity, activityBean);
            }
        });
    }

    public final void showActivityDialog(FragmentActivity activity, ActivityBean activityBean) {
        // Cleared first, so a code left over from an earlier call never survives a rejected or
        // empty bean.
        ActivityPopupState.activityCode = null;
        if (activityBean == null) {
            closeLiveData.postValue(true);
            return;
        }

        ActivityBean.Data data = activityBean.data;
        if (data == null) {
            closeLiveData.postValue(true);
            return;
        }

        // The code and state are stored before the display and canShow checks, so
        // ActivityPopupState changes even when the popup is then suppressed.
        ActivityPopupState.activityCode = data.code;
        ActivityPopupState.update(data);
        if (!activityBean.data.display) {
            closeLiveData.postValue(true);
            return;
        }

        // Example: a bean with display true that canShow rejects still posts close and opens
        // nothing.
        if (!ActivityPopupState.canShow()) {
            closeLiveData.postValue(true);
            return;
        }

        // With no page address there is nothing to load, so the popup is treated as closed.
        if (TextUtils.isEmpty(activityBean.data.popWindowUrl)) {
            closeLiveData.postValue(true);
            return;
        }

        // A dialog still open from a previous call is dismissed before the new one is shown
        // through the same helper.
        if (dialogManager != null) {
            dialogManager.dismiss();
        }
        if (dialogManager == null) {
            dialogManager = new WebDialogHelper(false);
        }

        // Tracked once for each attempt that passed every check, before the dialog is shown.
        EventTracker2.getInstance().trackClickByName("010480", "活动弹窗-弹出");
        KltActivityWebViewDialogFragment dialogFragment = new KltActivityWebViewDialogFragment();
        dialogManager.show(activity, dialogFragment, activityBean.data.popWindowUrl, new DialogWindowListener() {
            @Override
            public void onDialogCreated(Dialog dialog, Configuration newConfig, Window window, WindowManager.LayoutParams layoutParams) {
                if (dialog != null) {
                    // Only the release of the back key posts close. Returning false keeps the
                    // dialog's normal back handling.
                    dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            closeLiveData.postValue(true);
                        }

                        return false;
                    });
                }
            }
        });

        // The bridge is wired after show and captures this bean, so any recorded action uses this
        // popup's data.
        bindJsBridge(activity, dialogFragment, activityBean);
    }

    public final void bindJsBridge(FragmentActivity activity, KltActivityWebViewDialogFragment dialogFragment, ActivityBean activityBean) {
        dialogFragment.setJsBridgeListener(new JsBridgeListener() {
            @Override
            public void onReceivedTitle(String title) {
                LogTool.info("ActivityOperateViewModel", "onReceivedTitle " + title);
            }

            @Override
            public Activity getContext() {
                return activity;
            }

            @Override
            public boolean onJsCall(String tag, KltJsCallbackBean kltJsCallbackBean) {
                // Bridge callbacks are moved to the UI thread before they touch the dialog.
                activity.runOnUiThread(() -> {
                    // openWebview counts as accepted and closes the dialog without posting close.
                    // closeWindow or dismiss count as declined and also post close. Any other tag
                    // is only logged.
                    if ("openWebview".equals(tag)) {
                        ActivityPopupState.recordAction(true, activityBean.data);
                        dialogManager.dismiss();
                    } else if ("closeWindow".equals(tag) || "dismiss".equals(tag)) {
                        ActivityPopupState.recordAction(false, activityBean.data);
                        dialogManager.dismiss();
                        closeLiveData.postValue(true);
                    } else {
                        LogTool.info("ActivityOperateViewModel", "others");
                    }
                });
                // Always returns false once the work has been queued.
                return false;
            }
        });
    }


}
