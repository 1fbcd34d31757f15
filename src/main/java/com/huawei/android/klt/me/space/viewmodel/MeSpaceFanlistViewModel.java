/*
 * Loads a user's follow list or fans list page by page and publishes the result, the page state
 * and whether more pages exist through three LiveData fields. setListType and setUserId must be
 * called before any load, because loadFanlist picks the endpoint from listType and both requests
 * send userId. reload starts again from page one, and loadNextPage advances while page is below
 * the server's pageCount. Each response callback publishes the list, then sets EMPTY, NORMAL or
 * ERROR together with the hasMore flag.
 */
package com.huawei.android.klt.me.space.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.me.bean.FanlistBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.network.RetrofitClient;
import d.g.a.b.v1.api.MeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeSpaceFanlistViewModel extends BaseViewModel {

    public MutableLiveData<SimpleStateView.State> stateLiveData = new MutableLiveData<>();
    public MutableLiveData<FanlistBean> fanlistLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMoreLiveData = new MutableLiveData<>();
    public String userId;
    public int pageSize = 20;
    /**
     * page counts from 1. pageCount comes from the last non-empty response and stays 0 until then,
     * so loadNextPage sends nothing before a first successful page.
     */
    public int page = 1;
    public int pageCount;
    public int listType;

    /**
     * A listType other than 3 or 4 sends no request.
     */
    public final void loadFanlist() {
        LogTool.infoWithTag("MeSpaceFanlistFragment:", listType + "");
        // type 3 loads the focus list, type 4 the fans list
        if (listType == 3) {
            loadFollowers();
        }
        if (listType == 4) {
            loadFans();
        }
    }

    /**
     * Example: at page 2 with pageCount 3, page 3 is loaded; at page 3 of 3, no request is sent
     * and the state is set to LOADING instead.
     */
    public void loadNextPage() {
        if (page < pageCount) {
            page++;
            loadFanlist();
        } else {
            stateLiveData.setValue(SimpleStateView.State.LOADING);
        }
    }

    /**
     * scrollToEnd only controls whether LOADING is shown first; page is always reset to 1.
     */
    public void reload(boolean scrollToEnd) {
        if (scrollToEnd) {
            stateLiveData.setValue(SimpleStateView.State.LOADING);
        }
        page = 1;
        loadFanlist();
    }

    public void loadFans() {
        MeApi meApi = RetrofitClient.getInstance().create(MeApi.class);
        meApi.getFansList(userId, page, pageSize).enqueue(new Callback<FanlistBean>() {
            @Override
            public void onResponse(Call<FanlistBean> call, Response<FanlistBean> response) {
                if (response.isSuccessful()) {
                    // The body is published before the emptiness check, so observers also receive
                    // empty or null results.
                    fanlistLiveData.setValue(response.body());
                    // A null body() is treated as empty, as the focus-list path does.
                    FanlistBean.DataBean fanlist = fanlistLiveData.getValue() == null ? null : fanlistLiveData.getValue().data;
                    // An empty page returns before pageCount and hasMore are updated, so both keep
                    // their previous values.
                    if (fanlist == null || fanlist.records == null || fanlist.records.size() == 0) {
                        stateLiveData.setValue(SimpleStateView.State.EMPTY);
                        return;
                    }

                    stateLiveData.setValue(SimpleStateView.State.NORMAL);
                    pageCount = fanlistLiveData.getValue().data.pageCount;
                    // Example: page 1 with pageCount 3 gives true; page 3 with pageCount 3 gives
                    // false.
                    hasMoreLiveData.setValue(page < pageCount);
                } else {
                    // Non-2xx replies and transport failures both end in ERROR, and the list
                    // LiveData keeps its previous value.
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                }
            }

            @Override
            public void onFailure(Call<FanlistBean> call, Throwable t) {
                stateLiveData.setValue(SimpleStateView.State.ERROR);
            }
        });
    }

    public void loadFollowers() {
        MeApi meApi = RetrofitClient.getInstance().create(MeApi.class);
        meApi.getFocusList(userId, page, pageSize).enqueue(new Callback<FanlistBean>() {
            @Override
            public void onResponse(Call<FanlistBean> call, Response<FanlistBean> response) {
                if (response.isSuccessful()) {
                    fanlistLiveData.setValue(response.body());
                    FanlistBean value = fanlistLiveData.getValue();
                    if (value == null || value.data == null || value.data.records == null || value.data.records.size() == 0) {
                        stateLiveData.setValue(SimpleStateView.State.EMPTY);
                        return;
                    }

                    // Same checks as loadFans, except that pageCount is updated before NORMAL is
                    // published.
                    pageCount = fanlistLiveData.getValue().data.pageCount;
                    stateLiveData.setValue(SimpleStateView.State.NORMAL);
                    hasMoreLiveData.setValue(page < pageCount);
                } else {
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                }
            }

            @Override
            public void onFailure(Call<FanlistBean> call, Throwable t) {
                stateLiveData.setValue(SimpleStateView.State.ERROR);
            }
        });
    }

    public void setListType(int type) {
        this.listType = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
