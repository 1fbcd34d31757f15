/*
 * Calls the login-init endpoint at once and then again every ten minutes. A single shared instance
 * registers itself on the event bus when it is built. scheduleCheck sends the request and posts
 * timeoutRunnable on the handler. That runnable calls scheduleCheck again, so the request repeats
 * until the posted runnable is removed. A "login_success" event restarts the cycle through
 * restartCheck.
 */
package app.login;

import android.os.Handler;
import android.text.TextUtils;

import com.huawei.android.klt.core.eventbus.EventBusData;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.network.RetrofitClient;
import app.common.ServerConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 登录check
 */

public class LoginChecker {

    public static final LoginChecker INSTANCE = new LoginChecker();

    /**
     * Built with no looper argument, so it posts to the looper of the thread that creates the
     * instance; for INSTANCE that is whichever thread first loads the class.
     */
    public final Handler handler = new Handler();

    public final Runnable timeoutRunnable = this::onTimeout;

    public LoginChecker() {
        EventBusHelper.register(this);
    }

    public static LoginChecker getInstance() {
        return INSTANCE;
    }

    private void onTimeout() {
        scheduleCheck(null);
    }

    /**
     * 重新开始计时
     */
    public void restartCheck(LoginCheckCallback callback) {
        // Removing the pending runnable first leaves a single timer; without it, each restart
        // would add another chain that repeats on its own.
        handler.removeCallbacks(timeoutRunnable);
        scheduleCheck(callback);
    }

    /**
     * 调用登录接口
     */
    public void checkLogin(String portalPrefix, LoginCheckCallback callback) {
        requestLoginInit(portalPrefix, callback);
    }

    /**
     * 重新计时10分钟
     */
    public final void scheduleCheck(LoginCheckCallback callback) {
        requestLoginInit(null, callback);
        // 10 * 60 * 1000 = 600000 ms. This does not remove an earlier post, so calling it directly
        // while a chain is pending starts a second chain.
        handler.postDelayed(timeoutRunnable, 10 * 60 * 1000);
    }

    /**
     * /api/auth/login/init 触发登录
     */
    public final void requestLoginInit(String prefix, LoginCheckCallback callback) {
        String baseUrl;
        // An empty or null prefix uses the service URL. A prefix "/edu" gives the https prefix +
        // "/edu/api/auth/login/init".
        if (TextUtils.isEmpty(prefix)) {
            baseUrl = ServerConfig.getServiceUrl();
            baseUrl += "/api/auth/login/init";
        } else {
            baseUrl = ServerConfig.getHttpsPrefix();
            baseUrl += prefix;
            baseUrl += "/api/auth/login/init";
        }
        RetrofitClient.getInstance().create(LoginInitApi.class).postLoginInit(baseUrl).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                // Retrofit calls onResponse for any HTTP status, and onFailure also calls onResult
                // with no arguments, so the callback learns only that the request finished.
                if (callback != null) {
                    callback.onResult();
                }
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                if (callback != null) {
                    callback.onResult();
                }
            }
        });
    }

    /**
     * 接收到event事件,
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        if (eventBusData == null || eventBusData.action == null) {
            return;
        }
        if (TextUtils.equals(eventBusData.action, "login_success")) {
            // Passing null means no caller is told when this request ends; it only resets the
            // ten-minute cycle.
            restartCheck(null);
        }
    }

    public interface LoginCheckCallback {
        void onResult();
    }
}
