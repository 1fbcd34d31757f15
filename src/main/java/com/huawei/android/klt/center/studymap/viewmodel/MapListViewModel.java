/*
 * Drives a paged list of learning maps. When type is 1 it loads recommended maps; otherwise it
 * loads the user's map center filtered by status, keyword and project. It also notifies
 * administrators, checks membership and joins a map. currentPage and totalPages are the shared
 * paging state. The refresh methods reset currentPage to 1, the loadMore methods increment it only
 * while it is below totalPages, and updateState rolls it back when a later page fails. loadMaps
 * and loadMapsByKeyword route to loadRecommendMaps or requestMaps, which update the list, state,
 * total and hasMore LiveData. sendNotice, checkMembership and joinMap report through their own
 * LiveData.
 */
package com.huawei.android.klt.center.studymap.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.JoinMapResultBean;
import com.huawei.android.klt.center.bean.MapListBean;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import center.api.PersonalCenterApi;
import app.center.cancel.CenterTextUtils;
import app.util.SerialCache;
import app.util.StringUtils;
import app.network.RetrofitClient;
import app.common.HttpUtil;
import app.common.SystemUtil;
import app.login.LoginManager;
import app.route.RouterHolder;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MapListViewModel
 */
public class MapListViewModel extends BaseViewModel {

    public static final String TAG = MapListViewModel.class.getSimpleName();

    /**
     * mapListLiveData is filled by requestMaps. mapListResultLiveData is filled by
     * loadRecommendMaps, which posts null on every failure path.
     */
    public KltLiveData<MapListBean> mapListLiveData = new KltLiveData<>();
    public KltLiveData<MapListBean> mapListResultLiveData = new KltLiveData<>();
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
    public KltLiveData<Integer> totalLiveData = new KltLiveData<>();
    public KltLiveData<Boolean> hasMoreLiveData = new KltLiveData<>();
    public KltLiveData<Boolean> checkResultLiveData = new KltLiveData<>();
    public KltLiveData<JoinMapResultBean> joinResultLiveData = new KltLiveData<>();
    public KltLiveData<Integer> resultCodeLiveData = new KltLiveData<>();

    /**
     * Updated only from successful non-empty responses. It starts at 0, so loadMore does nothing
     * before the first successful load.
     */
    public int totalPages;

    public int currentPage = 1;

    /**
     * checkManager
     */
    public void checkManager() {
        // Nothing in this class receives a result from this navigation; router exceptions are only
        // logged.
        try {
            RouterHolder.getInstance().navigate(SystemUtil.getAppContext(),
                    "method://klt.me/isManager?moduleName=center");
        } catch (Exception e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }
    }

    /**
     * loadMore
     *
     * @param type 状态类型
     * @param status 状态
     * @param keyword 关键词
     */
    public void loadMoreMaps(int type, int status, String keyword) {
        // For example, currentPage 2 with totalPages 3 loads page 3, and at page 3 the call does
        // nothing.
        if (currentPage < totalPages) {
            currentPage++;
            loadMaps(type, status, keyword);
        }
    }

    public void loadMoreMapsByKeyword(int type, int status, String keyword, String projectId) {
        // Without a project id the plain path is used; requestMaps then sends "0" as the project.
        if (TextUtils.isEmpty(projectId)) {
            loadMoreMaps(type, status, keyword);
        } else {
            if (currentPage < totalPages) {
                currentPage++;
                loadMapsByKeyword(type, status, keyword, projectId);
            }
        }
    }

    /**
     * Picks the Chinese or English text by device language. Both texts include the school name and
     * the current user id; the English text also uses the school's Chinese name.
     */
    public final String buildNoticeText() {
        return LanguageUtils.isChinese() ? ("管理员您好！" + SchoolManager.getInstance().getSchoolNameCn() + "学堂的学员"
                + CenterTextUtils.getCurrentUserId() + "反馈他/她当前还没有可选的"
                + "学习地图，建议您尽快前往“PC-学堂管理-教学活动-学习地图”进行通用配置哦~")
                : ("Hello, administrator. " + CenterTextUtils.getCurrentUserId() + " from "
                + SchoolManager.getInstance().getSchoolNameCn()
                + " academy reports that he/she does not have any optional learning "
                + "tasks. You are advised to go to perform general configuration as soon as possible.");
    }

    /**
     * The fixed numeric codes are sent as they are. pushParmJson, which holds the tenant and the
     * type "map", is embedded twice: Base64-encoded inside a push deep link for mobile, and as raw
     * JSON for PC. A JSONException is logged and the partly built body is still returned.
     */
    public String buildPushBody(String frontName) {
        JSONObject bodyJson = new JSONObject();
        JSONObject pushParmJson = new JSONObject();
        try {
            bodyJson.put("tenantId", SchoolManager.getInstance().getSchoolId());
            bodyJson.put("noteType", 1);
            bodyJson.put("icon", 22);
            bodyJson.put("title", frontName);
            bodyJson.put("content", buildNoticeText());
            bodyJson.put("isLink", 0);
            bodyJson.put("pushClient", 1);
            bodyJson.put("linkType", 1);

            pushParmJson.put("tenantId", SchoolManager.getInstance().getSchoolId());
            pushParmJson.put("type", "map");
            bodyJson.put("mobileDefParam",
                    StringUtils.base64Encode(
                            "klt://push.academy.example?module=center&page=manager" + "&extra="
                                    + pushParmJson.toString()));
            bodyJson.put("pcDefParam", pushParmJson.toString());
        } catch (JSONException e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }
        return bodyJson.toString();
    }

    /**
     * sendNotice
     *
     * @param frontName 地图名称
     */
    public void sendNotice(String frontName) {
        // The outcome goes to resultCodeLiveData. An HTTP failure, a parse failure or a transport
        // failure all post 500.
        RetrofitClient.getInstance().create(PersonalCenterApi.class).addMessage(buildPushBody(frontName))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (!response.isSuccessful()) {
                            resultCodeLiveData.postValue(HttpURLConnection.HTTP_INTERNAL_ERROR);
                            return;
                        }
                        try {
                            JSONObject jr = new JSONObject(response.body());
                            // Both resultCode and data must be present, or the JSONException path
                            // posts 500.
                            int resultCode = jr.getInt("resultCode");
                            int realRusultCode = jr.getInt("data");
                            // A data value of 0 is posted as 0. Any other data value causes the
                            // envelope's resultCode to be posted instead.
                            if (realRusultCode == 0) {
                                resultCodeLiveData.postValue(realRusultCode);
                            } else {
                                resultCodeLiveData.postValue(resultCode);
                            }
                        } catch (JSONException e) {
                            LogTool.errorWithTag(TAG, e.getMessage());
                            resultCodeLiveData.postValue(HttpURLConnection.HTTP_INTERNAL_ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        resultCodeLiveData.postValue(HttpURLConnection.HTTP_INTERNAL_ERROR);
                    }
                });
    }

    public final void loadRecommendMaps(String countryCode) {
        // Requests currentPage with a page size of 10; only countryCode filters, so status and
        // keyword do not apply to recommended maps.
        RetrofitClient.getInstance().create(PersonalCenterApi.class)
                .getAllLearningMaps(currentPage, 10, countryCode).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful() && !TextUtils.isEmpty(response.body())) {
                            try {
                                SimpleStateView.State state = SimpleStateView
                                        .stateForCode((HttpUtil.parseResultCode(response.body())));
                                // A non-null state means the envelope's result code maps to a view
                                // state. updateState shows it on page 1 or rolls back a later
                                // page, and null is posted for the list.
                                if (state != null) {
                                    updateState(state);
                                    mapListResultLiveData.postValue(null);
                                } else {
                                    MapListBean mapListBean = new Gson().fromJson(response.body(), MapListBean.class);
                                    if (mapListBean == null || mapListBean.data == null) {
                                        showError();
                                        mapListResultLiveData.postValue(null);
                                        return;
                                    }
                                    mapListResultLiveData.postValue(mapListBean);
                                    // An empty page gives EMPTY, total 0 and no more pages on any
                                    // page, and totalPages keeps its old value.
                                    if (mapListBean.data.records == null || mapListBean.data.records.isEmpty()) {
                                        stateLiveData.setValue(SimpleStateView.State.EMPTY);
                                        totalLiveData.setValue(0);
                                        hasMoreLiveData.setValue(false);
                                    } else {
                                        stateLiveData.postValue(SimpleStateView.State.NORMAL);
                                        totalLiveData.setValue(mapListBean.data.total);
                                        // For example, currentPage 1 with 4 pages gives hasMore
                                        // true.
                                        totalPages = mapListBean.data.pages;
                                        hasMoreLiveData.setValue(currentPage < totalPages);
                                        // 缓存学习地图列表信息
                                        SerialCache.getInstance().putAsync(
                                                CenterTextUtils.buildCacheKey("center_main_map_recommend"),
                                                response.body());
                                    }
                                }
                            } catch (Exception e) {
                                showError();
                                mapListResultLiveData.postValue(null);
                            }
                        } else {
                            showError();
                            mapListResultLiveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        showError();
                        mapListResultLiveData.postValue(null);
                    }
                });
    }

    public final void requestMaps(int status, String keywords, String projectId) {
        // An empty project id is sent as "0"; loadMaps always arrives here with an empty one.
        if (TextUtils.isEmpty(projectId)) {
            projectId = "0";
        }
        RetrofitClient.getInstance().create(PersonalCenterApi.class)
                .getMivoVexCenter(SchoolManager.getInstance().getSchoolId(),
                        LoginManager.getInstance().getUserId(), currentPage, status, keywords, 10, projectId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            MapListBean mapListBean = new Gson().fromJson(response.body(), MapListBean.class);
                            // The bean is published before any checks, so observers get it even
                            // when an error state follows.
                            mapListLiveData.setValue(mapListBean);
                            SimpleStateView.State state = SimpleStateView
                                    .stateForCode((HttpUtil.parseResultCode(response.body())));
                            // A result code that maps to a state ends paging without rolling back
                            // currentPage.
                            if (state != null) {
                                stateLiveData.setValue(state);
                                hasMoreLiveData.setValue(false);
                            } else {
                                // getValue returns the bean just set, so this check tests the new
                                // response's data.
                                if (mapListLiveData != null && mapListLiveData.getValue() != null
                                        && mapListLiveData.getValue().data != null) {
                                    if (mapListBean.data.records != null && mapListBean.data.records.size() > 0) {
                                        stateLiveData.setValue(SimpleStateView.State.NORMAL);
                                        totalLiveData.setValue(mapListLiveData.getValue().data.total);
                                        totalPages = mapListLiveData.getValue().data.pages;
                                        hasMoreLiveData.setValue(currentPage < totalPages);
                                    } else {
                                        // An empty page updates total and hasMore; on the first
                                        // page the state view is set to EMPTY.
                                        if (currentPage == 1) {
                                            stateLiveData.setValue(SimpleStateView.State.EMPTY);
                                        }
                                        totalLiveData.setValue(0);
                                        hasMoreLiveData.setValue(false);
                                    }
                                } else {
                                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                                    hasMoreLiveData.setValue(false);
                                }
                            }
                        } else {
                            // A non-2xx response goes through showError, which rolls back a later
                            // page.
                            showError();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        showError();
                    }
                });
    }

    // On the first page the state view shows the state; on later pages the page counter is rolled back
    public final void updateState(SimpleStateView.State state) {
        // For example, a failed page 3 sets currentPage to 2 and hasMore to true, so the next
        // loadMore retries page 3. Page 1 is never rolled back.
        if (currentPage == 1) {
            stateLiveData.setValue(state);
        } else {
            hasMoreLiveData.setValue(true);
            currentPage--;
        }
    }

    public final void showError() {
        updateState(SimpleStateView.State.ERROR);
    }

    /**
     * refreshMaps
     *
     * @param isShowStateView 是否展示状态页
     * @param type           type
     * @param status           status
     * @param key key
     */
    public void refreshMaps(boolean isShowStateView, int type, int status, String key) {
        // hasMore is reset before loading, so a list that had reached its end can page again after
        // refresh.
        hasMoreLiveData.setValue(true);
        if (isShowStateView) {
            stateLiveData.setValue(SimpleStateView.State.LOADING);
        }
        currentPage = 1;
        loadMaps(type, status, key);
    }

    public void refreshMapsByKeyword(boolean isShowStateView, int type, int status, String key, String projectId) {
        // Without a project id this is the same as refreshMaps.
        if (TextUtils.isEmpty(projectId)) {
            refreshMaps(isShowStateView, type, status, key);
        } else {
            hasMoreLiveData.setValue(true);
            if (isShowStateView) {
                stateLiveData.setValue(SimpleStateView.State.LOADING);
            }
            currentPage = 1;
            loadMapsByKeyword(type, status, key, projectId);
        }
    }

    /**
     * checkMembership
     *
     * @param key key
     */
    public void checkMembership(String key) {
        JSONObject jsonObject = new JSONObject();
        try {
            List<Long> userIds = new ArrayList<>();
            // The user id must parse as a Long. If it does not, the exception is logged and an
            // empty JSON object is sent.
            userIds.add(Long.valueOf(LoginManager.getInstance().getUserId()));
            jsonObject.put("userIds", new JSONArray(userIds));
        } catch (Exception e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }

        RetrofitClient.getInstance().create(PersonalCenterApi.class).cancelMapMember(key, jsonObject.toString())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (!response.isSuccessful()) {
                            checkResultLiveData.postValue(false);
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String hasJoin = jsonObject.getString("data");
                            // Membership is true only when the data field reads exactly "200"; a
                            // missing field goes to the catch and gives false.
                            checkResultLiveData.postValue(TextUtils.equals("200", hasJoin));
                        } catch (JSONException e) {
                            LogTool.errorWithTag(TAG, e.getMessage());
                            checkResultLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        checkResultLiveData.postValue(false);
                    }
                });
    }

    public void loadMaps(int type, int status, String keyword) {
        // The empty string is both the country code for recommended maps and the project id for
        // requestMaps, which turns it into "0".
        String countryCode = "";
        if (type == 1) {
            loadRecommendMaps(countryCode);
        } else {
            requestMaps(status, keyword, countryCode);
        }
    }

    public void loadMapsByKeyword(int type, int status, String keyword, String projectId) {
        String countryCode = "";
        // When type is 1, status, keyword and projectId are all ignored.
        if (type == 1) {
            loadRecommendMaps(countryCode);
        } else {
            requestMaps(status, keyword, projectId);
        }
    }

    /**
     * 加入学习地图，结果（失败时为 null）在 joinResultLiveData
     */
    public void joinMap(String mapId) {
        RetrofitClient.getInstance().create(PersonalCenterApi.class).joinMapMember(mapId)
                .enqueue(new Callback<JoinMapResultBean>() {
                    @Override
                    public void onResponse(Call<JoinMapResultBean> call, Response<JoinMapResultBean> response) {
                        // A non-2xx response or a failed call publishes null; on success the body
                        // is published as it is.
                        joinResultLiveData.setValue(response.isSuccessful() ? response.body() : null);
                    }

                    @Override
                    public void onFailure(Call<JoinMapResultBean> call, Throwable t) {
                        joinResultLiveData.setValue(null);
                    }
                });
    }
}
