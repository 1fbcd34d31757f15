/*
 * Loads a paged task list from PersonalCenterApi and exposes the outcome through three observable
 * values: the page in myTaskData, a hasData flag and a SimpleStateView state. refreshTasks resets
 * pageNum to 1 and loadNextPage increments it, and both then call requestTaskList, which reads
 * pageNum and pageSize when it builds the call. Every failure path calls stepBackPage to undo a
 * page advance, so pageNum stays at the last page that loaded. getTaskTypeParam turns the caller's
 * task-type code into the string filter sent with each request.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.MyTaskData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import center.api.PersonalCenterApi;
import app.network.RetrofitClient;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import org.json.JSONObject;

// 我的任务VM
public class MyTaskViewModel extends BaseViewModel {
    /**
     * Null is posted whenever a request fails or returns no records, so observers must read null
     * as no new page.
     */
    public KltLiveData<MyTaskData> myTaskData = new KltLiveData<>();
    public MutableLiveData<Boolean> hasData = new MutableLiveData<>();
    public MutableLiveData<SimpleStateView.State> pageState = new MutableLiveData<>();
    /**
     * Paging cursor, 1-based, changed only by loadNextPage, refreshTasks and stepBackPage.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    // 请求任务列表
    public void requestTaskList(int courseNoneLimited, int taskType, int sortType) {
        String type = getTaskTypeParam(taskType);
        RetrofitClient.getInstance().create(PersonalCenterApi.class)
                .getMyTasks(pageNum, pageSize, courseNoneLimited, type, sortType)
                .enqueue(new Callback<String>() {
                    @Override public void onResponse(Call<String> call, Response<String> response) {
                        // An HTTP error status is handled like a network failure: the page advance
                        // is undone and the page shows ERROR.
                        if (!response.isSuccessful()) {
                            stepBackPage();
                            hasData.setValue(false);
                            myTaskData.postValue(null);
                            pageState.setValue(SimpleStateView.State.ERROR);
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            int code = jsonObject.getInt("resultCode");
                            // A non-null state from stateForCode takes priority over the 200
                            // check, so any code it maps ends the callback with that state before
                            // data is parsed.
                            SimpleStateView.State codeState = SimpleStateView.stateForCode(code);
                            if (codeState != null) {
                                stepBackPage();
                                myTaskData.postValue(null);
                                pageState.setValue(codeState);
                                hasData.setValue(false);
                                return;
                            }
                            if (code == 200) {
                                MyTaskData data = new Gson().fromJson(jsonObject.getString("data"), MyTaskData.class);
                                if (data == null || data.records == null || data.records.isEmpty()) {
                                    myTaskData.postValue(null);
                                    // An empty first page means there are no tasks at all, while
                                    // an empty later page only marks the end of the list, so the
                                    // shown items stay NORMAL. pageNum is not stepped back here,
                                    // so after an empty page 3 the next loadNextPage asks for page
                                    // 4.
                                    if (pageNum == 1) {
                                        pageState.postValue(SimpleStateView.State.EMPTY);
                                    } else {
                                        pageState.postValue(SimpleStateView.State.NORMAL);
                                    }
                                    hasData.postValue(false);
                                    return;
                                }
                                hasData.postValue(true);
                                myTaskData.postValue(data);
                                pageState.postValue(SimpleStateView.State.NORMAL);
                            } else {
                                stepBackPage();
                                myTaskData.postValue(null);
                                pageState.setValue(SimpleStateView.State.ERROR);
                                hasData.setValue(false);
                            }
                        } catch (Exception e) {
                            // Any JSON or Gson parse failure, including a missing resultCode or
                            // data key, is logged and reported as ERROR.
                            LogTool.errorFromThrowable(e);
                            stepBackPage();
                            myTaskData.postValue(null);
                            pageState.setValue(SimpleStateView.State.ERROR);
                            hasData.setValue(false);
                        }
                    }

                    @Override public void onFailure(Call<String> call, Throwable t) {
                        stepBackPage();
                        myTaskData.postValue(null);
                        pageState.setValue(SimpleStateView.State.ERROR);
                        hasData.setValue(false);
                    }
                });
    }

    // 加载下一页
    public void loadNextPage(int courseNoneLimited, int taskType, int sortType) {
        // The page is advanced before the request is sent. A failed request steps pageNum back so
        // a retry asks for the same page again.
        pageNum += 1;
        requestTaskList(courseNoneLimited, taskType, sortType);
    }

    // 刷新页面数据
    public void refreshTasks(boolean initStatus, int courseNoneLimited, int taskType, int sortType) {
        // With initStatus false the current page state stays on screen until the response arrives.
        if (initStatus) {
            pageState.setValue(SimpleStateView.State.LOADING);
        }
        pageNum = 1;
        requestTaskList(courseNoneLimited, taskType, sortType);
    }

    /**
     * Undoes one loadNextPage advance but never goes below 1. For example, loadNextPage moves
     * pageNum from 3 to 4, and a failed request brings it back to 3.
     */
    private void stepBackPage() {
        if (pageNum > 1) {
            pageNum -= 1;
        }
    }

    // 解析任务类型
    public final String getTaskTypeParam(int taskType) {
        String type;
        // Codes 1001 to 1009 each map to one filter value. Any other code, such as 0, falls to the
        // default, which joins every value the cases produce.
        switch (taskType) {
            case 1001:
                type = "1";
                break;
            case 1002:
                type = "2";
                break;
            case 1003:
                type = "3";
                break;
            case 1004:
                type = "4";
                break;
            case 1005:
                type = "5";
                break;
            case 1006:
                type = "7";
                break;
            case 1007:
                type = "8";
                break;
            case 1008:
                type = "9";
                break;
            case 1009:
                type = "10";
                break;
            default:
                type = "1,2,3,4,5,7,8,9,10";
                break;
        }
        return type;
    }
}
