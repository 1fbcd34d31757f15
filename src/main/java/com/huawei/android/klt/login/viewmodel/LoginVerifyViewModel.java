/*
 * Handles the slide-captcha step of login. requestVerifyCode asks the server for captcha data;
 * depending on the response it either opens a web dialog with the captcha page or posts an empty
 * result at once. The page calls back through a JS bridge: it can read the stored image data from
 * responseData, report the key and swipe distance, which go to captchaLiveData, or close the
 * dialog. jsCallback keeps the page's last fetch callback so respondToJs can answer it later. When
 * the static verifyEnabled is false, no captcha request is made.
 */
package com.huawei.android.klt.login.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.compre.dialog.KltLoginVerifyWebViewDialogFragment;
import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.ui.ids.RouteUtils;
import app.network.api.LoginService;
import app.network.RetrofitClient;
import app.util.NumUtils;
import klt.route.KltRouteUtils;
import app.widget.util.ToastUtils;
import app.web.bridge.WebDialogController;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.FragmentProvider;
import app.navigation.KltWebUtils;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginVerifyViewModel extends BaseViewModel {
    /**
     * Static, so one value is shared by every instance and by EmailLoginViewModel, which reads it
     * to pick its send-code endpoint.
     */
    public static boolean verifyEnabled = true;

    /**
     * Holds the captcha key and the integer swipe distance; ("", 0) means the flow can continue
     * without a captcha.
     */
    public KltLiveData<Pair<String, Integer>> captchaLiveData = new KltLiveData<>();
    public WebDialogController dialogManager;
    public KltJsCallbackBean jsCallback;
    public String responseData;

    /**
     * True only for code "000000" when data is absent or has no non-empty "key"; for example code
     * "000000" with data {"key":""} returns true. optString yields "" when the field is missing.
     */
    public final boolean isSuccessWithoutKey(String code, JSONObject data) {
        if (!"000000".equals(code)) {
            return false;
        }
        if (data == null) {
            return true;
        }
        return TextUtils.isEmpty(data.optString("key"));
    }

    /**
     * The opposite case for a success code: it needs a data object whose "key" is non-empty, so a
     * null data object returns false.
     */
    public final boolean isSuccessWithKey(String code, JSONObject data) {
        if (!"000000".equals(code)) {
            return false;
        }
        if (data == null) {
            return false;
        }
        return !TextUtils.isEmpty(data.optString("key"));
    }

    /**
     * Does nothing until the page has registered a callback; status true replies with code "0" and
     * "success", false with "-1" and "fail".
     */
    public void respondToJs(boolean status, String data) {
        if (jsCallback == null) {
            return;
        }
        if (status) {
            KltWebUtils.postJsCallback(jsCallback,"0","success",data);
        } else {
            KltWebUtils.postJsCallback(jsCallback,"-1","fail",data);
        }
    }

    public void requestVerifyCode(FragmentActivity activity, boolean immersive, String param) {
        if (!verifyEnabled) {
            // With verification off, observers get the same empty pair as a success without a key,
            // and no request or loading indicator is shown.
            captchaLiveData.postValue( new Pair<>("", 0));
            return;
        }

        Call<String> call = RetrofitClient.getInstance()
            .create(LoginService.class)
            .getImageCaptcha(param);

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }

        call.enqueue(new Callback<String>() {

            @Override
            public void onFailure(@NotNull Call<String> call, Throwable t) {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).hideLoading();
                }
                LogTool.info(getApplication() + t.getMessage());
            }

            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                // An error response goes through onFailure, which hides the loading indicator and
                // logs, and then the message is also shown as a toast.
                if (!isResponseValid(response)) {
                    Throwable error = createThrowableFromResponse(response);
                    onFailure(call, error);
                    ToastUtils.makeToast(activity, error.getMessage()).show();
                    return;
                }

                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).hideLoading();
                }

                String body = response.body();
                // The raw body is stored first and replaced by the "data" object's JSON when one
                // exists; the page later reads this value through getFirstSwipeVercodeImageData.
                responseData = body;

                try {
                    // An empty body returns without posting anything, so observers of
                    // captchaLiveData get no value in that case.
                    if (TextUtils.isEmpty(body)) {
                        return;
                    }

                    JSONObject jsonObject = new JSONObject(body);
                    String code = jsonObject.optString("code");
                    JSONObject dataJson = jsonObject.optJSONObject("data");
                    String message = jsonObject.optString("message");

                    if (dataJson != null) {
                        responseData = dataJson.toString();
                    }

                    // Checks run in order: a success with a key opens the captcha dialog, a
                    // success without a key posts the empty pair, and any other code shows the
                    // server message.
                    if (isSuccessWithKey(code, dataJson)) {
                        showVerifyDialog(activity, immersive, param);
                    } else if (isSuccessWithoutKey(code, dataJson)) {
                        captchaLiveData.postValue(new Pair<>("", 0));
                    } else {
                        RouteUtils.showToast(getApplication(),message);
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged; nothing is posted and no dialog is shown.
                    LogTool.errorWithTag("LoginVerifyViewModel", e.getMessage());
                }
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels the controller's timeout when the view model is cleared; this is skipped if no
        // dialog was ever shown.
        if (dialogManager != null) {
            dialogManager.cancelTimeout();
        }
    }

    public final void showVerifyDialog(FragmentActivity activity, boolean immersive, String param) {
        // The controller is created on first use and then reused for later dialogs, so closeDialog
        // and onCleared work on the same instance.
        if (dialogManager == null) {
            dialogManager = new WebDialogController(false);
        }
        KltLoginVerifyWebViewDialogFragment fragment = new KltLoginVerifyWebViewDialogFragment();
        dialogManager.showWebDialogFull(activity,
            fragment,
            KltRouteUtils.buildVerifyCodeUrl(immersive, param),
            null);

        // The bridge handler is attached to the fragment right after the dialog show call, so page
        // calls reach dispatchCall.
        setupWebCallback(activity, fragment);
    }

    public final void setupWebCallback(FragmentActivity activity, KltLoginVerifyWebViewDialogFragment fragment) {
        fragment.setBridgeHandler(new BridgeHost() {
            @Override
            public boolean handleJsCall(String callbackName, KltJsCallbackBean callback) {
                // Bridge calls are moved to the UI thread before handling, and the method returns
                // false without waiting for the dispatch.
                activity.runOnUiThread(() -> dispatchCall(callbackName, callback));
                return false;
            }

            private void dispatchCall(String callbackName, KltJsCallbackBean bean) {
                if ("fetchVercodeIfSwipeCorrectly".equals(callbackName)) {
                    // The callback is kept even if no key follows, so a later respondToJs answers
                    // this latest request.
                    jsCallback = bean;

                    if (bean.paramJson != null) {
                        String key = bean.paramJson.optString("key");
                        String swipeDistance = bean.paramJson.optString("swipeDistance");

                        if (!TextUtils.isEmpty(key)) {
                            // The swipe distance is parsed as a double and cast to int, which
                            // drops the fraction: 123.7 becomes 123. An empty key posts nothing.
                            captchaLiveData.postValue(new Pair<>(key, (int) NumUtils.parseDoubleSafely(swipeDistance)));
                        }
                    }
                } else if ("closeWindow".equals(callbackName)) {
                    closeDialog();
                } else if ("getFirstSwipeVercodeImageData".equals(callbackName)) {
                    // Replies with the stored data from requestVerifyCode, using code "1" rather
                    // than the "0" used by respondToJs.
                    KltWebUtils.postJsCallback(bean,"1","success",responseData);
                } else {
                    LogTool.debugWithTag("LoginVerifyViewModel","others");
                }
            }

            @Override
            public void loadPage(String title) {
                LogTool.debugWithTag("LoginVerifyViewModel","onReceivedTitle "+title);
            }

            @Override
            public Fragment getFragment() {
                return FragmentProvider.createFragment(this);
            }

            @Override
            public Activity getContext() {
                return activity;
            }
        });
    }

    public void closeDialog() {
        // Safe to call before any dialog was shown, since it returns when no controller exists.
        if (dialogManager == null) return;
        dialogManager.hideWebDialog();
    }
}
