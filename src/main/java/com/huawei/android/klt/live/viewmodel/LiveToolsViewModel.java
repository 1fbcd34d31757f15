/*
 * Asks the chat service which live tool is currently active for a session and publishes the
 * answer. It also calls the initUserByToolType endpoint for a tool type. Both requests build their
 * URL from a replay domain when one is given, or from the default service URL otherwise. The
 * active-tool query also switches to an open path for single-mode protocols. The tool-type call is
 * skipped when LiveUtils reports restriction, and its response is only logged.
 */
package com.huawei.android.klt.live.viewmodel;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.live.data.bean.LiveToolsResult;

import app.common.ServerConfig;
import app.network.RetrofitClient;
import d.g.a.b.s1.api.LiveApiService;
import d.g.a.b.live.ui.LiveUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveToolsViewModel extends BaseViewModel {
    /**
     * Log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Holds the body only when its code is 200; a successful response with another code or no body
     * sets null, while network failures and non-2xx responses leave the previous value.
     */
    public KltLiveData<LiveToolsResult> activeToolData = new KltLiveData<>();

    public void requestActiveTool(String liveId, int protocol, String replayDomain) {
        String url;
        // Four URLs are possible: the open or the regular path, each on the replay domain when one
        // is given or on the default service URL otherwise. For example, a single-mode protocol
        // with an empty replayDomain uses getServiceUrl() plus the open path.
        if (LiveUtils.getInstance().isSingleModeType(protocol)) {
            if (!TextUtils.isEmpty(replayDomain)) {
                url = ServerConfig.getHttpsPrefix() + replayDomain + "/api/chat/livestreamchat/v1/liveTool/open/getActiveTool?liveId=" + liveId;
            } else {
                url = ServerConfig.getServiceUrl() + "/api/chat/livestreamchat/v1/liveTool/open/getActiveTool?liveId=" + liveId;
            }
        } else {
            if (!TextUtils.isEmpty(replayDomain)) {
                url = ServerConfig.getHttpsPrefix() + replayDomain + "/api/chat/livestreamchat/v1/liveTool/getActiveTool?liveId=" + liveId;
            } else {
                url = ServerConfig.getServiceUrl() + "/api/chat/livestreamchat/v1/liveTool/getActiveTool?liveId=" + liveId;
            }
        }

        RetrofitClient.getInstance()
            .create(LiveApiService.class)
            .getLiveToolsByUrl(url)
            .enqueue(new Callback<LiveToolsResult>() {
                @Override
                public void onFailure(Call<LiveToolsResult> call, Throwable t) {
                    LogTool.e(tag, "getActiveTool onFailure: " + t.getMessage());
                }

                @Override
                public void onResponse(Call<LiveToolsResult> call, Response<LiveToolsResult> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().code == 200) {
                            activeToolData.setValue(response.body());
                        } else {
                            activeToolData.setValue(null);
                        }
                    } else {
                        LogTool.e(tag, "getActiveTool onResponse: " + response.message());
                    }
                }
            });
    }

    /**
     * type is appended in decimal as the toolType query value; unlike requestActiveTool, there is
     * no open-path variant.
     */
    public void initUserForTool(String liveId, int type, String replayDomain) {
        if (LiveUtils.getInstance().isRestricted()) {
            return;
        }
        String url;
        if (!TextUtils.isEmpty(replayDomain)) {
            url = ServerConfig.getHttpsPrefix() + replayDomain + "/api/chat/livestreamchat/v1/liveTool/initUserByToolType?liveId=" + liveId + "&toolType=" + type;
        } else {
            url = ServerConfig.getServiceUrl() + "/api/chat/livestreamchat/v1/liveTool/initUserByToolType?liveId=" + liveId + "&toolType=" + type;
        }
        RetrofitClient.getInstance()
            .create(LiveApiService.class)
            .getStringByUrl(url)
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LogTool.d(tag, "initUserByToolType onFailure " + t.getMessage());
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    LogTool.d(tag, "initUserByToolType onResponse");
                }
            });
    }
}
