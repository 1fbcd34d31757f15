/*
 * Loads the activity entrance data over Retrofit and decides whether to show it as a web pop-up
 * dialog. fetchActivityBean passes the response body, or null on failure, to showPopWindow.
 * showPopWindow records the activity code and data through ActivityOperateUtils, runs the display
 * checks and then builds the dialog on a reused WebDialogController. JavaScript calls from the
 * page and the back key lead to click-state saving and closeLiveData, and onCleared cancels the
 * controller's timeout.
 */
package com.huawei.android.klt.compre.activity;

import android.app.Dialog;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.compre.dialog.KltActivityWebViewDialogFragment;
import com.huawei.android.klt.core.activity.bean.ActivityBean;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.WebDialogController;
import app.host.dialog.DialogWindowCallback;
import app.dialog2.WebDialogUtil;
import app.activity.operate.ActivityOperateUtils;
import app.network.RetrofitClient;
import app.entrance.ActivityEntranceApi;
import app.analytics.EventTracker2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Decides whether to show the activity pop-up web dialog. closeLiveData is posted true whenever
 * the pop-up is skipped or closed.
 */
public class ActivityOperateViewModel extends BaseViewModel {
    public KltLiveData<Boolean> closeLiveData = new KltLiveData<>();

    /**
     * Created on the first pop-up and reused afterwards; any dialog it is already showing is
     * hidden before a new one is built.
     */
    public WebDialogController popWindowHelper;

    public final void showPopWindow(FragmentActivity activity, ActivityBean activityBean) {
        // Cleared first so that a missing bean or data leaves no code behind from an earlier call.
        ActivityOperateUtils.activityCode = null;

        if (activityBean == null) {
            closeLiveData.postValue(true);
            return;
        }

        ActivityBean.Data data = activityBean.data;
        if (data == null) {
            closeLiveData.postValue(true);
            return;
        }

        // The code and data are stored before the display checks, so they are recorded even when
        // the pop-up is then skipped.
        ActivityOperateUtils.activityCode = data.code;
        ActivityOperateUtils.persistOperateBean(activityBean.data);
        if (!activityBean.data.display) {
            closeLiveData.postValue(true);
            return;
        }
        if (!ActivityOperateUtils.shouldShowActivity()) {
            closeLiveData.postValue(true);
            return;
        }
        if (TextUtils.isEmpty(activityBean.data.popWindowUrl)) {
            closeLiveData.postValue(true);
            return;
        }
        if (popWindowHelper != null) {
            popWindowHelper.hideWebDialog();
        }
        if (popWindowHelper == null) {
            popWindowHelper = new WebDialogController(false);
        }
        trackActivity();

        KltActivityWebViewDialogFragment dialogFragment = WebDialogUtil.createDialog(popWindowHelper, activity, activityBean.data.popWindowUrl, new DialogWindowCallback() {
            @Override
            public void applyWindowDefaults(Configuration configuration, Window window, WindowManager.LayoutParams attributes) {
            }

            @Override
            public void applyWindowConfig(Configuration configuration, Window window, WindowManager.LayoutParams attributes) {
            }

            @Override
            public void applyDialogDefaults(Dialog dialog, Configuration configuration, Window window, WindowManager.LayoutParams attributes) {
                if (dialog == null) {
                    return;
                }
                // Releasing the back key posts close; returning false leaves the key event
                // unconsumed, so the dialog still handles it in its usual way.
                dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                    if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
                        closeLiveData.postValue(true);
                    }
                    return false;
                });
            }
        });
        bindDialogCallback(activity, dialogFragment, activityBean);
    }

    private void trackActivity() {
        EventTracker2.getInstance().trackClickByName("010480", "\u6d3b\u52a8\u5f39\u7a97-\u5f39\u51fa");
    }

    public final void bindDialogCallback(FragmentActivity activity, KltActivityWebViewDialogFragment dialogFragment, ActivityBean activityBean) {
        // Every JavaScript call from the page goes through onJsCallback, together with the
        // activity and bean captured here.
        dialogFragment.setJsInterceptor((method, object) -> onJsCallback(activity, activityBean, method, object));
    }

    private boolean onJsCallback(FragmentActivity activity, ActivityBean activityBean, String method, KltJsCallbackBean object) {
        // The action is posted to the UI thread through the activity, and false is returned
        // straight away without waiting for it to run.
        activity.runOnUiThread(() -> handleJsAction(method, activityBean));
        return false;
    }

    private void handleJsAction(String method, ActivityBean activityBean) {
        // openWebview records a click but keeps the pop-up open; closeWindow and dismiss record a
        // non-click and post close; any other method is only logged.
        if ("openWebview".equals(method)) {
            ActivityOperateUtils.saveClickState(true, activityBean.data);
        } else if ("closeWindow".equals(method) || "dismiss".equals(method)) {
            ActivityOperateUtils.saveClickState(false, activityBean.data);
            closeLiveData.postValue(true);
        } else {
            LogTool.debugWithTag("ActivityOperateViewModel", "others");
        }
    }

    public void fetchActivityBean(FragmentActivity activity) {
        ActivityEntranceApi activityApi = RetrofitClient.getInstance().create(ActivityEntranceApi.class);
        activityApi.fetchActivitiesEntrance().enqueue(new Callback<ActivityBean>() {
            @Override
            public void onResponse(@NotNull Call<ActivityBean> call, @NotNull Response<ActivityBean> response) {
                ActivityBean activityBean = null;
                // A non-successful HTTP response leaves the bean null, which showPopWindow treats
                // as nothing to show.
                if (response.isSuccessful()) {
                    activityBean = response.body();
                }
                showPopWindow(activity, activityBean);
            }

            @Override
            public void onFailure(@NotNull Call<ActivityBean> call, @NotNull Throwable t) {
                // A failure is also passed on to showPopWindow as null, so closeLiveData is still
                // posted.
                showPopWindow(activity, null);
                LogTool.errorWithTag(getClass().getSimpleName(), t.getMessage());
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Only the controller's timeout is cancelled here; the controller itself is kept.
        if (popWindowHelper != null) {
            popWindowHelper.cancelTimeout();
        }
    }
}
