/*
 * Loads the detail of a live session or a replay, sometimes after checking that the session
 * belongs to the user's organization, and reports page state through stateLiveData.
 * loadIntroduceDetail and loadLiveDetailAuto are the entry points. In single mode they fetch
 * directly; otherwise queryBelongToSchool runs first and, on a positive answer, chains into
 * fetchIntroduceDetail or requestLiveDetail. Each outcome maps to a State such as NORMAL, EMPTY,
 * ERROR or FORBIDDEN. loadLiveDetailSecondary fetches live detail without touching page state, and
 * reportStayDuration sends watch progress and ignores the answer.
 */
package com.huawei.android.klt.live.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.live.data.klt.belongtoschool.ResponseBean;
import com.huawei.android.klt.live.data.klt.livedetail.LiveIntroduceDetailBean;
import com.huawei.android.klt.widget.loading.SimpleStateView.State;

import app.common.SystemUtil;
import app.network.RetrofitClient;
import app.animation.StringResources;
import d.g.a.b.s1.api.LiveApiService;
import d.g.a.b.live.ui.LiveUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 直播详情
 */
public class LiveIntroduceViewModel extends BaseViewModel {
    private static final String TAG = "LiveIntroduceViewModel";

    /**
     * Holds one State and message per outcome; besides showLoading, showError and showForbidden,
     * only the NORMAL and EMPTY branches of the two detail callbacks write it.
     */
    public MutableLiveData<StateValueBean> stateLiveData = new MutableLiveData<>();
    /**
     * Written by both fetchIntroduceDetail and requestLiveDetail, so replay and live detail share
     * this one LiveData.
     */
    public KltLiveData<LiveIntroduceDetailBean> introduceDetailData = new KltLiveData<>();
    /**
     * Only loadLiveDetailSecondary writes here, and it posts null on every failure so observers
     * can tell a failed refresh from no refresh.
     */
    public KltLiveData<LiveIntroduceDetailBean> liveDetailData = new KltLiveData<>();
    /**
     * Receives the tenant check body with its live flag set to whether live info was requested,
     * even when the check says the session belongs elsewhere.
     */
    public KltLiveData<ResponseBean> belongToSchoolData = new KltLiveData<>();

    /**
     * Pairs a view State with a message; msg is empty for LOADING and NORMAL and holds server
     * details or a resource string otherwise.
     */
    public static class StateValueBean extends BaseBean {
        public State state;
        public String msg;

        public StateValueBean(State state, String msg) {
            this.state = state;
            this.msg = msg;
        }
    }

    /**
     * 加载直播详情
     *
     * @param videoId
     */
    public void loadIntroduceDetail(String liveId, String videoId, int protocol) {
        // Single mode skips the tenant check; otherwise isLoadLiveInfo false makes a passed check
        // continue with the replay fetch.
        if (LiveUtils.getInstance().isSingleMode(protocol)) {
            fetchIntroduceDetail(liveId, videoId, protocol);
        } else {
            queryBelongToSchool(protocol, liveId, videoId, false);
        }
    }

    /**
     * 回放简介
     *
     * @param videoId
     */
    public void fetchIntroduceDetail(String liveId, String videoId, int protocol) {
        Call<LiveIntroduceDetailBean> callIntroduceDetail;
        // isSingleModeType chooses getOpenReplayDetails over getReplayDetails; both are keyed by
        // the video id.
        if (LiveUtils.getInstance().isSingleModeType(protocol)) {
            callIntroduceDetail = RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .getOpenReplayDetails(videoId);
        } else {
            callIntroduceDetail = RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .getReplayDetails(videoId);
        }
        callIntroduceDetail.enqueue(new Callback<LiveIntroduceDetailBean>() {
            @Override
            public void onFailure(Call<LiveIntroduceDetailBean> call, Throwable t) {
                LogTool.e(TAG, t.getMessage());
                showError(SystemUtil.getAppContext().getResources().getString(StringResources.live_server_error));
            }

            @Override
            public void onResponse(Call<LiveIntroduceDetailBean> call, Response<LiveIntroduceDetailBean> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Result code 20000 with data gives NORMAL; 20000 without data gives EMPTY
                    // with the server's details text.
                    if (response.body().resultCode == 20000) {
                        if (response.body().getData() != null) {
                            introduceDetailData.setValue(response.body());
                            stateLiveData.setValue(new StateValueBean(State.NORMAL, ""));
                        } else {
                            stateLiveData.setValue(new StateValueBean(State.EMPTY, response.body().details));
                        }
                    } else if (response.body().resultCode == 40000) {
                        // Code 40000 shows the server's details as an error and 50010 shows them
                        // as forbidden. Code 50006 replaces them with the host permission text for
                        // this protocol. Any other code, or a non-2xx or bodiless response, falls
                        // back to the generic live_server_error string.
                        showError(response.body().details);
                    } else if (response.body().resultCode == 50010) {
                        showForbidden(response.body().details);
                    } else if (response.body().resultCode == 50006) {
                        showForbidden(LiveUtils.getInstance().getHostPermissionText(protocol));
                    } else {
                        showError(SystemUtil.getAppContext().getResources().getString(StringResources.live_server_error));
                    }
                } else {
                    showError(SystemUtil.getAppContext().getResources().getString(StringResources.live_server_error));
                }
            }
        });
    }

    /**
     * Sets LOADING with an empty message; only a later load callback moves the state on.
     */
    public void showLoading() {
        stateLiveData.setValue(new StateValueBean(State.LOADING, ""));
    }

    /**
     * verify the live whether belong to the organization
     *
     * @param videoId
     */
    private void queryBelongToSchool(int protocol, String liveId, String videoId, boolean isLoadLiveInfo) {
        // verifyTenant is keyed by the video id; isLoadLiveInfo decides whether a positive answer
        // continues with the live detail or the replay detail.
        RetrofitClient.getInstance()
            .create(LiveApiService.class)
            .verifyTenant(videoId)
            .enqueue(new Callback<ResponseBean>() {
                @Override
                public void onFailure(Call<ResponseBean> call, Throwable t) {
                    showError(SystemUtil.getAppContext().getResources().getString(StringResources.live_server_error));
                }

                @Override
                public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                    if (response.body() != null && response.body().resultCode == 20000) {
                        // The flag is written onto the body before publishing so
                        // belongToSchoolData observers know which flow the check served.
                        response.body().live = isLoadLiveInfo;
                        belongToSchoolData.setValue(response.body());
                        // A true data flag continues the chain, leaving the state unchanged until
                        // the chained fetch answers; false leads to FORBIDDEN.
                        if (response.body().data) {
                            if (isLoadLiveInfo) {//live
                                requestLiveDetail(liveId, videoId, protocol);
                            } else {//record
                                fetchIntroduceDetail(liveId, videoId, protocol);
                            }
                        } else {
                              /*belong to another school*/
                            showForbidden(LiveUtils.getInstance().getHostPermissionText(protocol));
                        }
                    } else if (response.body() != null && response.body().resultCode == 40000) {
                        LogTool.e(TAG, SystemUtil.getAppContext().getResources().getString(StringResources.live_not_exist));
                        // For result code 40000, a details text exactly equal to the literal here
                        // is replaced by the localized live_not_exist string; any other details
                        // text is shown as is.
                        showError(TextUtils.equals("live_id is invalid", response.body().details) ? SystemUtil.getAppContext().getResources().getString(StringResources.live_not_exist) : response.body().details);
                    } else {
                        // A null body or any other code falls back to the generic server error, as
                        // does a network failure, which is not logged here.
                        showError(SystemUtil.getAppContext().getResources().getString(StringResources.live_server_error));
                    }
                }
            });
    }

    private void showError(String msg) {
        stateLiveData.setValue(new StateValueBean(State.ERROR, msg));
    }

    private void showForbidden(String msg) {
        stateLiveData.setValue(new StateValueBean(State.FORBIDDEN, msg));
    }

    public void reportStayDuration(String liveId, String videoId, long playNodeWatch, long onlineWatching) {
        if (LiveUtils.getInstance().isRestricted()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // liveId goes through nullToEmpty, while videoId is put as given.
        params.put("liveId", LiveUtils.getInstance().nullToEmpty(liveId));
        params.put("videoId", videoId);
        // Both durations are sent as decimal strings, so 125000 becomes "125000"; Gson then turns
        // the map into one JSON string for the request.
        params.put("playNode", String.valueOf(playNodeWatch));
        params.put("effectiveStayDuration", String.valueOf(onlineWatching));
        Gson gson = new Gson();
        RetrofitClient.getInstance()
            .create(LiveApiService.class)
            .reportWatchingNode(gson.toJson(params))
            .enqueue(new Callback<String>() {
                // Both callbacks are empty, so the report is fire-and-forget and no state changes
                // whatever the outcome.
                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                }
            });
    }

    /**
     * 智能判断
     */
    public void loadLiveDetailAuto(String liveId, String videoId, int protocol) {
        // Same split as loadIntroduceDetail, but with isLoadLiveInfo true so a passed tenant check
        // continues with requestLiveDetail.
        if (LiveUtils.getInstance().isSingleMode(protocol)) {
            requestLiveDetail(liveId, videoId, protocol);
        } else {
            queryBelongToSchool(protocol, liveId, videoId, true);
        }
    }

    /**
     * 正常获取
     *
     * @param liveId
     */
    private void requestLiveDetail(String liveId, String videoId, int protocol) {
        Call<LiveIntroduceDetailBean> callLiveDetail;
        // isSingleModeType chooses getOpenLiveInfo over getLiveInfo; both take the live id and the
        // video id.
        if (LiveUtils.getInstance().isSingleModeType(protocol)) {
            callLiveDetail = RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .getOpenLiveInfo(liveId, videoId);
        } else {
            callLiveDetail = RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .getLiveInfo(liveId, videoId);
        }
        callLiveDetail.enqueue(new Callback<LiveIntroduceDetailBean>() {
            @Override
            public void onFailure(Call<LiveIntroduceDetailBean> call, Throwable t) {
                LogTool.e(TAG, t.getMessage());
                showError(SystemUtil.getAppContext().getResources().getString(StringResources.live_server_error));
            }

            @Override
            public void onResponse(Call<LiveIntroduceDetailBean> call, Response<LiveIntroduceDetailBean> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Same code mapping as fetchIntroduceDetail, written as a switch.
                    switch (response.body().resultCode) {
                        case 20000:
                            if (response.body().getData() != null) {
                                introduceDetailData.setValue(response.body());
                                stateLiveData.setValue(new StateValueBean(State.NORMAL, ""));
                            } else {
                                stateLiveData.setValue(new StateValueBean(State.EMPTY, response.body().details));
                            }
                            break;
                        case 40000:
                            // Code 40000 sets EMPTY and then ERROR with the same details, leaving
                            // ERROR as the final state.
                            stateLiveData.setValue(new StateValueBean(State.EMPTY, response.body().details));
                            showError(response.body().details);
                            break;
                        case 50010:
                            showForbidden(response.body().details);
                            break;
                        case 50006:
                            showForbidden(LiveUtils.getInstance().getHostPermissionText(protocol));
                            break;
                        default:
                            showError(SystemUtil.getAppContext().getResources().getString(StringResources.live_server_error));
                            break;
                    }
                } else {
                    showError(SystemUtil.getAppContext().getResources().getString(StringResources.live_server_error));
                }
            }
        });
    }

    /**
     * Fetches the same live detail as requestLiveDetail but leaves stateLiveData untouched,
     * publishing to liveDetailData instead.
     */
    public void loadLiveDetailSecondary(String liveId, String videoId, int protocol) {
        Call<LiveIntroduceDetailBean> callLiveDetail;
        if (LiveUtils.getInstance().isSingleModeType(protocol)) {
            callLiveDetail = RetrofitClient.getInstance()
                    .create(LiveApiService.class)
                    .getOpenLiveInfo(liveId, videoId);
        } else {
            callLiveDetail = RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .getLiveInfo(liveId, videoId);
        }
        callLiveDetail.enqueue(new Callback<LiveIntroduceDetailBean>() {
            @Override
            public void onFailure(Call<LiveIntroduceDetailBean> call, Throwable t) {
                LogTool.e(TAG, t.getMessage());
                // Every failure path (network, non-2xx, non-20000 code or missing data) publishes
                // null rather than keeping the old value.
                liveDetailData.setValue(null);
            }

            @Override
            public void onResponse(Call<LiveIntroduceDetailBean> call, Response<LiveIntroduceDetailBean> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().resultCode == 20000) {
                        if (response.body().getData() != null) {
                            liveDetailData.setValue(response.body());
                        } else {
                            liveDetailData.setValue(null);
                        }
                    } else {
                        liveDetailData.setValue(null);
                    }
                } else {
                    liveDetailData.setValue(null);
                }
            }
        });
    }

}
