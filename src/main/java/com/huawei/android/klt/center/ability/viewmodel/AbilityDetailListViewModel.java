/*
 * Fetches the study list for one ability over Retrofit and publishes the outcome through three
 * LiveData fields that a view observes: the raw response in studyData, a screen state in viewState
 * and the item count in listCount. Call setAbilityId before fetching, because requestStudyData
 * reads abilityId when it builds the request. reloadStudyList sets LOADING before fetching, while
 * fetchStudyList fetches without touching the state. Both go through the same callback, which ends
 * in NORMAL with the list size, EMPTY with zero, or ERROR.
 */
package com.huawei.android.klt.center.ability.viewmodel;

import androidx.lifecycle.MutableLiveData;

import center.api.PersonalCenterApi;
import app.network.RetrofitClient;

import com.huawei.android.klt.center.bean.AilityStudyBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AbilityDetailListViewModel extends BaseViewModel {
    public KltLiveData<AilityStudyBean> studyData = new KltLiveData<>();
    public MutableLiveData<SimpleStateView.State> viewState = new MutableLiveData<>();
    public MutableLiveData<Integer> listCount = new MutableLiveData<>();
    /**
     * Read when the call is built, so a later change affects only requests made after it.
     */
    public int abilityId;

    public MutableLiveData<Integer> getListCount() {
        return listCount;
    }

    public final void showError() {
        viewState.setValue(SimpleStateView.State.ERROR);
    }

    public void reloadStudyList(String token, String schoolId) {
        // Setting LOADING first lets the view show a spinner during a full reload; fetchStudyList
        // skips it so a refresh can keep the current content on screen.
        viewState.setValue(SimpleStateView.State.LOADING);
        requestStudyData(token, schoolId);
    }

    public void fetchStudyList(String token, String schoolId) {
        requestStudyData(token, schoolId);
    }

    public void requestStudyData(String token, String schoolId) {
        RetrofitClient.getInstance().create(PersonalCenterApi.class).getAbilityStudyList(token, schoolId, abilityId)
                .enqueue(new Callback<AilityStudyBean>() {
            @Override
            public void onFailure(Call<AilityStudyBean> call, Throwable t) {
                showError();
            }

            @Override
            public void onResponse(Call<AilityStudyBean> call, Response<AilityStudyBean> response) {
                if (response.isSuccessful()) {
                    studyData.setValue(response.body());
                    // Reads the data back from studyData, so it works on the body that was just
                    // published to observers.
                    AilityStudyBean.DataBean dataBean = studyData.getValue().data;
                    // A missing data block and an empty list are treated alike. For example, a
                    // list of 3 items gives NORMAL and a count of 3, while 0 items gives EMPTY and
                    // a count of 0.
                    if (dataBean != null && dataBean.list.size() != 0) {
                        viewState.setValue(SimpleStateView.State.NORMAL);
                        listCount.setValue(dataBean.list.size());
                    } else {
                        viewState.setValue(SimpleStateView.State.EMPTY);
                        listCount.setValue(0);
                    }
                } else {
                    // A non-2xx HTTP status shows the same error state as a transport failure in
                    // onFailure.
                    showError();
                }
            }
        });
    }

    public void setAbilityId(int abilityId) {
        this.abilityId = abilityId;
    }
}
