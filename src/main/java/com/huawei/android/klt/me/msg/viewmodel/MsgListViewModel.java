/*
 * Loads a paged message list for the type stored in msgType, and also marks messages as updated
 * and fetches an unread count. Each result is published through live data. The setMsgType methods
 * store the type, then either reset pageIndex to 1 and call refresh or keep it and call loadMore;
 * setMsgTypeAndReload posts LOADING first. refresh and loadMore call the same endpoint with
 * pageIndex and advance it only on a non-empty page, so page numbers carry on from the last
 * successful request.
 */
package com.huawei.android.klt.me.msg.viewmodel;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.MsgListBean;
import com.huawei.android.klt.me.bean.UpdateMsgBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import d.g.a.b.v1.api.MeApi;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class MsgListViewModel extends BaseViewModel {
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
    public KltLiveData<Integer> loadStatusLiveData = new KltLiveData<>();
    public KltLiveData<Integer> updateStatusLiveData = new KltLiveData<>();
    public KltLiveData<Integer> unreadCountLiveData = new KltLiveData<>();
    public KltLiveData<MsgListBean> listLiveData = new KltLiveData<>();
    public KltLiveData<MsgListBean> moreListLiveData = new KltLiveData<>();
    public KltLiveData<Boolean> hasMoreLiveData = new KltLiveData<>();
    /**
     * The page to request next. refresh does not reset it, so calling refresh directly fetches
     * whatever page is current.
     */
    public int pageIndex = 1;
    public int msgType;
    public int pageSize21 = 20;

    /**
     * 拉取数据
     */
    public final void refresh() {
        RetrofitClient.getInstance().create(MeApi.class).getMsgPageList(msgType, pageIndex, pageSize21, 2, 0, 2).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    stateLiveData.postValue(SimpleStateView.State.SERVER_ERROR);
                    return;
                }
                String responseStr = response.body();
                try {
                    JSONObject object = new JSONObject(responseStr);
                    MsgListBean msgListBean = new Gson().fromJson(object.getString("data"), MsgListBean.class);
                    // Missing data, null records or an empty records list all post EMPTY.
                    if (msgListBean == null || msgListBean.records == null || msgListBean.records.isEmpty()) {
                        stateLiveData.postValue(SimpleStateView.State.EMPTY);
                        return;
                    }
                    nextPage(MsgListViewModel.this);
                    stateLiveData.setValue(SimpleStateView.State.NORMAL);
                    listLiveData.postValue(msgListBean);
                    // hasMore compares the page numbers in the response. With pageCurrent 3 and
                    // pageCount 3 it posts false, so no further loadMore is expected.
                    hasMoreLiveData.postValue(msgListBean.pageCurrent < msgListBean.pageCount);
                } catch (Exception e) {
                    stateLiveData.postValue(SimpleStateView.State.ERROR);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stateLiveData.postValue(SimpleStateView.State.ERROR);
            }
        });
    }

    /**
     * 拉取数据
     */
    public final void loadMore() {
        RetrofitClient.getInstance().create(MeApi.class).getMsgPageList(msgType, pageIndex, pageSize21, 2, 0, 2).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    // loadStatusLiveData uses 0 when a page was appended and 1 when nothing was
                    // appended: HTTP error, empty page or network failure.
                    loadStatusLiveData.postValue(1);
                    return;
                }
                String responseStr = response.body();
                try {
                    JSONObject object = new JSONObject(responseStr);
                    MsgListBean msgListBean = new Gson().fromJson(object.getString("data"), MsgListBean.class);
                    if (msgListBean == null || msgListBean.records == null || msgListBean.records.isEmpty()) {
                        loadStatusLiveData.postValue(1);
                        return;
                    }
                    nextPage(MsgListViewModel.this);
                    loadStatusLiveData.postValue(0);
                    moreListLiveData.postValue(msgListBean);
                    hasMoreLiveData.postValue(msgListBean.pageCurrent < msgListBean.pageCount);
                } catch (Exception e) {
                    // A body that fails to parse posts ERROR on stateLiveData rather than 1 on
                    // loadStatusLiveData.
                    stateLiveData.postValue(SimpleStateView.State.ERROR);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadStatusLiveData.postValue(1);
            }
        });
    }

    public void setMsgTypeAndRefresh(int msgType) {
        this.msgType = msgType;
        pageIndex = 1;
        refresh();
    }

    public void setMsgTypeAndLoadMore(int msgType) {
        this.msgType = msgType;
        loadMore();
    }

    public void setMsgTypeAndReload(int msgType) {
        this.msgType = msgType;
        pageIndex = 1;
        stateLiveData.postValue(SimpleStateView.State.LOADING);
        refresh();
    }

    public void updateMsgStatus() {
        // The response body is not read: 0 means an HTTP success, and 1 means an HTTP error or a
        // network failure.
        RetrofitClient.getInstance().create(MeApi.class).updateMsg(2).enqueue(new Callback<UpdateMsgBean>() {
            @Override
            public void onResponse(Call<UpdateMsgBean> call, Response<UpdateMsgBean> response) {
                if (response.isSuccessful()) {
                    updateStatusLiveData.postValue(0);
                } else {
                    updateStatusLiveData.postValue(1);
                }
            }

            @Override
            public void onFailure(Call<UpdateMsgBean> call, Throwable t) {
                updateStatusLiveData.postValue(1);
            }
        });
    }

    /**
     * 获取未读消息数
     */
    public void fetchUnreadCount(int msgType) {
        // Publishes the response's total rowCount for page 1 of 20; any failure posts 0. This
        // mirrors InteractionViewModel.fetchUnreadCount.
        RetrofitClient.getInstance().create(MeApi.class).getMsgPageList(msgType, 1, 20, 2, 0, 0).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    unreadCountLiveData.postValue(0);
                    return;
                }
                String responseStr = response.body();
                try {
                    JSONObject object = new JSONObject(responseStr);
                    MsgListBean msgListBean = new Gson().fromJson(object.getString("data"), MsgListBean.class);
                    if (msgListBean == null) {
                        unreadCountLiveData.postValue(0);
                        return;
                    }
                    unreadCountLiveData.postValue(msgListBean.rowCount);
                } catch (Exception e) {
                    unreadCountLiveData.postValue(0);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                unreadCountLiveData.postValue(0);
            }
        });
    }

    public static int nextPage(MsgListViewModel msgListViewModel) {
        // Post-increment returns the old value; the callers only need the side effect.
        return msgListViewModel.pageIndex++;
    }
}
