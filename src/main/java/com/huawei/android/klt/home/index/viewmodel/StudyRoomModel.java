/*
 * Loads the learning task list for a module type and turns each reply into a view state plus, on
 * success, the list data. A result code known to stateForCode decides the state by itself.
 * Otherwise, a body whose data and learningTaskDataList are non-null shows NORMAL and is
 * published, and anything else shows EMPTY. Non-2xx replies and network failures show ERROR.
 */
package com.huawei.android.klt.home.index.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.StudyRoomBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.network.RetrofitClient;
import home.api.HomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * StudyRoom模块
 */
public class StudyRoomModel extends BaseViewModel {

    public KltLiveData<StudyRoomBean> studyRoomLive = new KltLiveData<>();
    /**
     * A plain MutableLiveData, written only with postValue in the callbacks below.
     */
    public MutableLiveData<SimpleStateView.State> viewStateLive = new MutableLiveData<>();

    /**
     * With loading false, the current view state stays until the reply arrives.
     */
    public void loadStudyRoom(boolean loading, int moduleType) {
        if (loading) {
            viewStateLive.setValue(SimpleStateView.State.LOADING);
        }
        RetrofitClient.getInstance().create(HomeService.class).getLearningTaskList(moduleType, 20, "1")
                .enqueue(new Callback<StudyRoomBean>() {
                    @Override
                    public void onResponse(Call<StudyRoomBean> call, Response<StudyRoomBean> response) {
                        if (response.isSuccessful()) {
                            SimpleStateView.State state = null;
                            if (response.body() != null) {
                                // A non-null state from the result code takes priority over any
                                // data in the body.
                                state = SimpleStateView.stateForCode(response.body().resultCode);
                            }
                            if (state != null) {
                                viewStateLive.postValue(state);
                            } else {
                                // Only nulls are checked, so an empty task list still counts as
                                // NORMAL.
                                if (response.body() != null && response.body().data != null
                                    && response.body().data.learningTaskDataList != null) {
                                    viewStateLive.postValue(SimpleStateView.State.NORMAL);
                                    // setValue dispatches at once, while the NORMAL state above
                                    // was posted for later, so data observers can run before the
                                    // state change arrives.
                                    studyRoomLive.setValue(response.body());
                                } else {
                                    viewStateLive.postValue(SimpleStateView.State.EMPTY);
                                }
                            }
                        } else {
                            viewStateLive.postValue(SimpleStateView.State.ERROR);
                            // The message extracted from the response is only logged.
                            final String message = getResponseMessage(response, "message");
                            Log.w("TAG", message);
                        }
                    }

                    @Override
                    public void onFailure(Call<StudyRoomBean> call, Throwable t) {
                        viewStateLive.postValue(SimpleStateView.State.ERROR);
                    }
                });
    }
}
