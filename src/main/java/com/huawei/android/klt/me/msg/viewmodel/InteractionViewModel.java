/*
 * Loads the interaction-message list page by page, plus a discussion entry and an unread count,
 * and publishes each result through its own live data field. refresh sets pageIndex to 1, posts
 * LOADING and requests that page; loadMore requests the current pageIndex. A successful non-empty
 * page posts its list and then advances pageIndex through nextPage, so the next loadMore asks for
 * the following page. Both list requests send a JSON body from buildRequestBody with type 0 and an
 * empty ids array. fetchDiscuss and fetchUnreadCount are single requests that post null or 0 on
 * any failure.
 */
package com.huawei.android.klt.me.msg.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.DiscussBean;
import com.huawei.android.klt.me.bean.InteractionBean;
import com.huawei.android.klt.me.bean.InteractionData;
import com.huawei.android.klt.me.bean.MsgListBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import d.g.a.b.v1.api.MeApi;
import app.network.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InteractionViewModel extends BaseViewModel {
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
    public KltLiveData<List<InteractionBean>> listLiveData = new KltLiveData<>();
    public KltLiveData<List<InteractionBean>> moreListLiveData = new KltLiveData<>();
    public KltLiveData<Boolean> hasMoreLiveData = new KltLiveData<>();
    public KltLiveData<DiscussBean.DataBean> discussLiveData = new KltLiveData<>();
    public KltLiveData<Integer> unreadCountLiveData = new KltLiveData<>();
    /**
     * The page to request next, starting at 1. It advances only on a successful non-empty
     * response, so a failed loadMore asks for the same page again.
     */
    public int pageIndex = 1;
    public int pageSize20 = 20;

    /**
     * 需要加载最新的数据，刷新的数据
     */
    public void refresh() {
        pageIndex = 1;
        stateLiveData.postValue(SimpleStateView.State.LOADING);
        loadFirstPageInteractions(pageIndex, pageSize20, 0);
    }

    /**
     * 加载更多数据
     */
    public void loadMore() {
        loadMoreInteractions(pageIndex, pageSize20, 0);
    }

    public void fetchDiscuss(String resourceId) {
        // Posts the first element of the response's data list. A missing or empty list throws
        // inside the try, which is caught and posted as null like other failures.
        RetrofitClient.getInstance().create(MeApi.class).getResourceBelong(resourceId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    discussLiveData.postValue(null);
                    return;
                }
                String responseStr = response.body();
                try {
                    DiscussBean discussBean = new Gson().fromJson(responseStr, DiscussBean.class);
                    discussLiveData.postValue(discussBean.data.get(0));
                } catch (Exception e) {
                    discussLiveData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                discussLiveData.postValue(null);
            }
        });
    }

    /**
     * 获取互动消息列表
     */
    public final void loadFirstPageInteractions(int curPage, int pageSize, int type) {
        // HTTP errors map to SERVER_ERROR, network failures and unparseable bodies to ERROR, and
        // null data or an empty returnData to EMPTY. Anything else posts NORMAL and the list.
        String jsonRequest = buildRequestBody(curPage, pageSize, type, null);
        RetrofitClient.getInstance().create(MeApi.class).getInteractionMsgList(jsonRequest).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    stateLiveData.postValue(SimpleStateView.State.SERVER_ERROR);
                    return;
                }
                String responseStr = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    InteractionData interactionData = new Gson().fromJson(jsonObject.getString("data"), InteractionData.class);
                    if (interactionData == null || interactionData.getReturnData().isEmpty()) {
                        stateLiveData.postValue(SimpleStateView.State.EMPTY);
                        return;
                    }
                    stateLiveData.postValue(SimpleStateView.State.NORMAL);
                    listLiveData.postValue(interactionData.getReturnData());
                    // After refresh requests curPage 1 and succeeds, pageIndex becomes 2, so the
                    // first loadMore asks for page 2.
                    nextPage(InteractionViewModel.this);
                } catch (JSONException | JsonSyntaxException e) {
                    stateLiveData.postValue(SimpleStateView.State.ERROR);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stateLiveData.postValue(SimpleStateView.State.ERROR);
            }
        });
    }

    public final void loadMoreInteractions(int curPage, int pageSize, int type) {
        // Results go to moreListLiveData, where null means nothing is appended. hasMoreLiveData is
        // set to false only when a successful response has no items.
        String jsonRequest = buildRequestBody(curPage, pageSize, type, null);
        RetrofitClient.getInstance().create(MeApi.class).getInteractionMsgList(jsonRequest).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    moreListLiveData.postValue(null);
                    return;
                }
                String responseStr = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    InteractionData interactionData = new Gson().fromJson(jsonObject.getString("data"), InteractionData.class);
                    if (interactionData == null || interactionData.getReturnData().isEmpty()) {
                        moreListLiveData.postValue(null);
                        hasMoreLiveData.postValue(false);
                        return;
                    }
                    hasMoreLiveData.postValue(true);
                    moreListLiveData.postValue(interactionData.getReturnData());
                    nextPage(InteractionViewModel.this);
                } catch (JSONException | JsonSyntaxException e) {
                    moreListLiveData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure here posts ERROR on the same stateLiveData the first-page load
                // uses.
                stateLiveData.postValue(SimpleStateView.State.ERROR);
            }
        });
    }

    /**
     * The body has curPage, pageSize, type and ids. ids holds the non-empty resourceId of each
     * bean with type 2, so beans (2, "a"), (1, "b") and (2, "") give ["a"]. A null or empty list
     * gives an empty array. If a put throws JSONException, the keys added before it are still
     * returned.
     */
    public final String buildRequestBody(int curPage, int pageSize, int type, List<InteractionBean> list) {
        List<String> replayIds = new ArrayList<>();
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("curPage", curPage);
            jsonRequest.put("pageSize", pageSize);
            jsonRequest.put("type", type);

            if (list == null || list.isEmpty()) {
                jsonRequest.put("ids", new JSONArray(replayIds));
                return jsonRequest.toString();
            }
            for (InteractionBean bean : list) {
                if (bean.type == 2) {
                    if (!TextUtils.isEmpty(bean.resourceId)) {
                        replayIds.add(bean.resourceId);
                    }
                }
            }
            jsonRequest.put("ids", new JSONArray(replayIds));
        } catch (JSONException ignored) {
        }
        return jsonRequest.toString();
    }

    public static int nextPage(InteractionViewModel interactionViewModel) {
        // Post-increment returns the old value; the callers here ignore it.
        return interactionViewModel.pageIndex++;
    }

    /**
     * 获取未读消息数
     */
    public void fetchUnreadCount(int msgType) {
        // Asks for page 1 of 20 and publishes the response's total rowCount, not the size of its
        // records. The last argument is 0 here, while MsgListViewModel's list requests pass 2.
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
}
