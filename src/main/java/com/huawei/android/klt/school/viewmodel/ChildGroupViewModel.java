/*
 * Loads pages of sub-groups of a group through GroupService and posts them to groupListData. All
 * three request methods make the same getSubGroups call. requestGroupList and requestGroupPage ask
 * for the next page and post load-more results, while requestGroupSearch asks for the first page
 * and posts a refresh result. Invalid responses go through onFailure, which posts a wrapped null,
 * so an observer gets an emission on every outcome.
 */
package com.huawei.android.klt.school.viewmodel;

import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.ListLiveData;
import com.huawei.android.klt.data.bean.group.GroupListData;

import app.network.RetrofitClient;
import app.network.api.GroupService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>
 * 子圈列表页面ViewModel
 */

public class ChildGroupViewModel extends BaseViewModel {
    private static final String GROUP_TAG = "ChildGroupViewModel";

    /**
     * The single LiveData shared by the three requests; its getNextPage and getFirstPage choose
     * the page number, and postValue delivers on the main thread from any callback thread.
     */
    public ListLiveData<WrapListData<GroupListData>> groupListData = new ListLiveData<>();

    public void requestGroupList(String queryGroupId) {
        // The same queryGroupId is passed as both of the first two arguments.
        RetrofitClient.getInstance().create(GroupService.class).getSubGroups(queryGroupId, queryGroupId,
                groupListData.getNextPage(), pageSize).enqueue(new Callback<GroupListData>() {
            @Override
            public void onFailure(Call<GroupListData> call, Throwable t) {
                // A wrapped null is still posted as load-more, so observers receive an emission
                // for the failed page.
                groupListData.postValue(wrapLoadMoreData(null));
                LogTool.logException(GROUP_TAG, t);
            }

            @Override
            public void onResponse(Call<GroupListData> call, Response<GroupListData> response) {
                // An invalid response is turned into a Throwable and sent to onFailure, so both
                // failure kinds post and log the same way.
                if (!isResponseValid(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }
                groupListData.postValue(wrapLoadMoreData(response.body()));
            }
        });
    }

    public void requestGroupPage(String queryGroupId) {
        RetrofitClient.getInstance().create(GroupService.class).getSubGroups(queryGroupId, queryGroupId,
                groupListData.getNextPage(), pageSize).enqueue(new Callback<GroupListData>() {
            @Override
            public void onFailure(Call<GroupListData> call, Throwable t) {
                groupListData.postValue(wrapLoadMoreData(null));
                // Differs from requestGroupList only here: just the message is logged at info
                // level, not the full exception.
                LogTool.i(GROUP_TAG, t.getMessage());
            }

            @Override
            public void onResponse(Call<GroupListData> call, Response<GroupListData> response) {
                if (!isResponseValid(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }
                groupListData.postValue(wrapLoadMoreData(response.body()));
            }
        });
    }

    public void requestGroupSearch(String queryGroupId) {
        // Always asks for the first page, and both outcomes are wrapped as refresh data rather
        // than load-more.
        RetrofitClient.getInstance().create(GroupService.class).getSubGroups(queryGroupId, queryGroupId,
                groupListData.getFirstPage(), pageSize).enqueue(new Callback<GroupListData>() {
            @Override
            public void onFailure(Call<GroupListData> call, Throwable t) {
                groupListData.postValue(wrapRefreshData(null));
                LogTool.i(GROUP_TAG, t.getMessage());
            }

            @Override
            public void onResponse(Call<GroupListData> call, Response<GroupListData> response) {
                if (!isResponseValid(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }
                groupListData.postValue(wrapRefreshData(response.body()));
            }
        });
    }
}
