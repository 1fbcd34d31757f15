/*
 * Reports push state to the server. uploadToken registers the encrypted push token, and
 * reportPushId sends the token, user id, device id and an on/off flag. reportClick marks a push as
 * read. reportPushState runs the first two together, and uploadCachedPushId feeds reportClick the
 * push id saved in preferences. Every call is fire-and-forget: results are only logged, and
 * nothing is published or retried.
 */
package com.huawei.android.klt.login.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;

import app.ui.ids.RouteUtils;
import app.network.api.PushService;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.network.RetrofitClient;
import app.util.DeviceUtils2;
import app.util.PreferenceUtils;
import app.push.PushManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushViewModel extends BaseViewModel {
    public final void uploadToken(String token) {
        // Only the value returned by RouteUtils.encryptToken is sent, not the token as passed in.
        RetrofitClient.getInstance().create(PushService.class).registerAppEndpoint(RouteUtils.encryptToken(token)).enqueue(new Callback<String>() {
            @Override
            public void onFailure(@NonNull Call<String> call, Throwable t) {
                LogTool.debug("上传token失败");
            }

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (!response.isSuccessful()) {
                    LogTool.debug("上传token失败");
                } else {
                    LogTool.debug("上传token成功");
                }
            }
        });
    }

    public final void reportClick(String pushId) {
        // TextUtils.isEmpty also covers null, so a missing or empty id makes no request at all.
        if (TextUtils.isEmpty(pushId)) {
            return;
        }
        RetrofitClient.getInstance().create(PushService.class).markPushRead(pushId).enqueue(new Callback<String>() {
            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                LogTool.info("上报点击失败");
            }

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (!response.isSuccessful()) {
                    LogTool.info("上报点击失败");
                } else {
                    LogTool.info("上报点击成功");
                }
            }
        });

    }

    /**
     * The flag is inverted: enabled gives "0" and disabled gives "1".
     */
    public final String getPushFlag(boolean enabled) {
        return enabled ? "0" : "1";
    }

    public final void reportPushId(String token, boolean enabled) {
        // Token, current user id from LoginManager, device id and flag are sent together in one
        // call.
        RetrofitClient.getInstance().create(PushService.class).updateCloseStatus(token, LoginManager.getInstance().getUserId(), DeviceUtils2.getAndroidId(), getPushFlag(enabled)).enqueue(new Callback<String>() {
            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                LogTool.info("上报失败");
            }

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (!response.isSuccessful()) {
                    LogTool.info("上报失败");
                } else {
                    LogTool.info("上报成功");
                }
            }
        });
    }

    public void uploadCachedPushId() {
        // When no id is stored, the default value makes reportClick return without a request.
        uploadPushId(PreferenceUtils.readString("preferences_klt", "push_id", ""));
    }

    public void uploadPushId(String pushId) {
        reportClick(pushId);
    }

    public void reportPushState(boolean enabled) {
        // In offline mode without secure mode, nothing is reported.
        if (ServerConfig.isOfflineMode() && !ServerConfig.isSecureMode()) {
            return;
        }
        // The token is read from PushManager separately for each of the two independent requests,
        // and neither request waits for the other.
        uploadToken(PushManager.getInstance().getPushToken());
        reportPushId(PushManager.getInstance().getPushToken(), enabled);
    }
}
