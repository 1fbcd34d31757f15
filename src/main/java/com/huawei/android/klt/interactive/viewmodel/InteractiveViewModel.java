/*
 * Fetches team data with Retrofit and hands it to two KltLiveData fields: loadAllTeams fills
 * teamListLiveData and loadTeamAndGoalDetail fills teamDetailLiveData. Both pass the raw String
 * body through parse, which yields a TeamInfoBean only for an HTTP success with code 200 and a
 * data object. Any failure posts null, so observers must handle null. Page 1 of the list is also
 * written to SerialCache under CACHE_KEY_PAGE_1.
 */
package com.huawei.android.klt.interactive.viewmodel;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.interactive.beans.IntearalInfoBean;
import com.huawei.android.klt.interactive.beans.TeamInfoBean;

import app.network.RetrofitClient;
import app.util.SerialCache;
import team.api.TeamApi;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The team tab's data: the user's teams page by page (with the counts of teams, members and
 * goals), and one team's detail again after the user comes back from it. A failed request hands
 * the page null.
 */
public class InteractiveViewModel extends BaseViewModel {
    /** The key the tab's first page is cached under (the fragment reads and trims it too). */
    public static final String CACHE_KEY_PAGE_1 = "interavtiver_team_list_cache_page_1";

    /**
     * Both fields are set with postValue, which may be called from any thread.
     */
    public KltLiveData<TeamInfoBean> teamListLiveData = new KltLiveData<>();
    public KltLiveData<TeamInfoBean> teamDetailLiveData = new KltLiveData<>();

    /**
     * One page of the user's teams; the answer carries the page asked for. Page 1 is kept in the
     * cache for the next start. refresh asks the server for fresh figures (pull to refresh).
     */
    public void loadAllTeams(int pageNum, int pageSize, boolean refresh) {
        RetrofitClient.getInstance().create(TeamApi.class).getAllTeam(pageNum, pageSize, refresh ? 1 : 0)
            .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    TeamInfoBean bean = parse(response);
                    if (bean != null) {
                        // The page number is stamped on the bean so observers can tell a first
                        // page from a later one.
                        bean.pageNum = pageNum;
                        if (pageNum == 1) {
                            // Only page 1 is cached, written asynchronously; a failed or
                            // unreadable answer leaves the earlier cache in place.
                            SerialCache.getInstance().putAsync(CACHE_KEY_PAGE_1, bean);
                        }
                    }
                    // null is posted too, which tells the observer the request failed.
                    teamListLiveData.postValue(bean);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LogTool.error("InteractiveViewModel", "getAllTeam: " + t.getMessage());
                    teamListLiveData.postValue(null);
                }
            });
    }

    /**
     * The team the user opened, asked again: the answer names it as refreshData; an answer without
     * the team (it was left or dissolved) has no list, so the page drops it.
     */
    public void loadTeamAndGoalDetail(IntearalInfoBean team) {
        if (team == null) {
            return;
        }
        RetrofitClient.getInstance().create(TeamApi.class).getTeamAndGoalDetail(team.id)
            .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    TeamInfoBean bean = parse(response);
                    if (bean != null) {
                        // refreshData is set to the team passed in, so the observer knows which
                        // team the answer belongs to.
                        bean.refreshData = team;
                        // An empty list becomes null, so an empty list and a missing one look the
                        // same to observers.
                        if (bean.myTeamDtoList != null && bean.myTeamDtoList.isEmpty()) {
                            bean.myTeamDtoList = null;
                        }
                    }
                    teamDetailLiveData.postValue(bean);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LogTool.error("InteractiveViewModel", "teamAndGoalDetail: " + t.getMessage());
                    teamDetailLiveData.postValue(null);
                }
            });
    }

    /**
     * The "data" of a successful answer (code 200) as a TeamInfoBean; null for anything else.
     */
    public static TeamInfoBean parse(Response<String> response) {
        // An HTTP error or an empty body is treated like a failed call.
        if (response == null || !response.isSuccessful() || response.body() == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(response.body());
            // A missing code reads as 0 through optInt and is rejected like any other non-200
            // code.
            if (json.optInt("code") != 200) {
                return null;
            }
            JSONObject data = json.optJSONObject("data");
            if (data == null) {
                return null;
            }
            // Gson is given the data object's own JSON text; a malformed body or mismatched types
            // end in the catch and yield null.
            return new Gson().fromJson(data.toString(), TeamInfoBean.class);
        } catch (Exception e) {
            LogTool.error("InteractiveViewModel", "parse: " + e.getMessage());
            return null;
        }
    }
}
