/*
 * Fetches assigned tasks and then available tasks in sequence, and publishes both together as one
 * Pair in taskPairData. requestAssignTask parses the first response and hands its result, or null
 * on any failure, to requestAvailableTasks. That method issues the second call and posts exactly
 * one Pair from each of its callback paths. One requestAssignTask therefore yields one update, and
 * observers must accept null on either side of the Pair.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import android.util.Pair;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.AssignTaskData;
import com.huawei.android.klt.center.bean.AvailableTaskData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import center.api.PersonalCenterApi;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

// 新任务和可做的任务
public class NewTaskViewModel extends BaseViewModel {
    /**
     * first holds the assigned tasks and second the available tasks; either may be null when its
     * request or parsing failed.
     */
    public KltLiveData<Pair<AssignTaskData, AvailableTaskData>> taskPairData = new KltLiveData<>();

    // 请求新任务
    public void requestAssignTask() {
        RetrofitClient.getInstance().create(PersonalCenterApi.class)
                .getAssignTasks("1,2,3,4,5,7,8,9,10")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Every exit of this callback still calls requestAvailableTasks, so a
                        // failed first request never stops the available-task half from being
                        // published.
                        if (!response.isSuccessful()) {
                            requestAvailableTasks(null);
                            return;
                        }

                        if (response.body() == null) {
                            requestAvailableTasks(null);
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(response.body());
                            // Only the data member of the response JSON is mapped to
                            // AssignTaskData; a missing data key makes getString throw and takes
                            // the catch path.
                            AssignTaskData assignTaskData = new Gson().fromJson(object.getString("data"),
                                    AssignTaskData.class);
                            requestAvailableTasks(assignTaskData);
                        } catch (Exception e) {
                            LogTool.errorWithTagAndThrowable("NewTaskViewModel",
                                    "parse data fail！", e);
                            requestAvailableTasks(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogTool.errorWithTagAndThrowable("NewTaskViewModel",
                                "requestTaskData error！", t);
                        requestAvailableTasks(null);
                    }
                });
    }

    // 请求可做的任务，并与新任务一起发布
    public final void requestAvailableTasks(AssignTaskData assignTaskData) {
        // This call is typed to AvailableTaskData, so its body comes from the Retrofit converter
        // rather than manual JSON parsing. A successful response whose body() is null still posts
        // a Pair with a null second value.
        RetrofitClient.getInstance().create(PersonalCenterApi.class)
                .getAvailableTasks()
                .enqueue(new Callback<AvailableTaskData>() {
                    @Override
                    public void onResponse(@NotNull Call<AvailableTaskData> call, @NotNull Response<AvailableTaskData> response) {
                        if (response.isSuccessful()) {
                            taskPairData.postValue(new Pair<>(assignTaskData, response.body()));
                        } else {
                            taskPairData.postValue(new Pair<>(assignTaskData, null));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<AvailableTaskData> call, @NotNull Throwable t) {
                        LogTool.errorWithTagAndThrowable("NewTaskViewModel",
                                "requestAvailableTaskData error！", t);
                        taskPairData.postValue(new Pair<>(assignTaskData, null));
                    }
                });
    }
}
