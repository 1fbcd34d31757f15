/*
 * Loads the resource list for one competency and type through getDoneProgress, parses the JSON
 * string with Gson and publishes the outcome on three LiveData fields. A transport failure or
 * non-2xx status gives ERROR. If the body's resultCode maps to a state through stateForCode, that
 * state is published and processing stops. Otherwise the data decides between EMPTY and NORMAL and
 * also sets the list and its size.
 */
package com.huawei.android.klt.center.ability.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.AbilityResourceBean;
import center.api.PersonalCenterApi;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import app.network.RetrofitClient;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AbilityDetailViewModel extends BaseViewModel {

    public KltLiveData<List<AbilityResourceBean.DataBean.ListBean>> resourceList = new KltLiveData<>();

    public MutableLiveData<SimpleStateView.State> stateLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> listSizeLiveData = new MutableLiveData<>();

    // 加载能力资源列表
    public void loadAbilityDetail(String competencyId, String type) {

        RetrofitClient.getInstance().create(PersonalCenterApi.class).getDoneProgress(competencyId, type)
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    stateLiveData.postValue(SimpleStateView.State.ERROR);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        stateLiveData.postValue(SimpleStateView.State.ERROR);
                        return;
                    }

                    // The body is a raw JSON string that is parsed here, not by Retrofit.
                    AbilityResourceBean bean = new Gson().fromJson(response.body(), AbilityResourceBean.class);

                    // 根据错误码设置
                    SimpleStateView.State state = null;
                    if (bean != null) {
                        // When stateForCode maps the code to a state, that state overrides any
                        // data in the body.
                        state = SimpleStateView.stateForCode(bean.resultCode);
                    }

                    if (state != null) {
                        stateLiveData.setValue(state);
                        return;
                    }

                    if (bean != null && bean.data != null) {
                        List<AbilityResourceBean.DataBean.ListBean> list = bean.data.list;
                        // A null or empty list gives EMPTY with size 0; a list of 3 items gives
                        // NORMAL with size 3.
                        if (list == null || list.size() < 1) {
                            stateLiveData.setValue(SimpleStateView.State.EMPTY);
                            listSizeLiveData.setValue(0);
                        } else {
                            stateLiveData.setValue(SimpleStateView.State.NORMAL);
                            // list size
                            listSizeLiveData.setValue(bean.data.list.size());
                        }
                        // Published even when null or empty, so observers can clear an old list.
                        resourceList.setValue(bean.data.list);
                    } else {
                        // A missing bean or missing data block counts as an error.
                        stateLiveData.setValue(SimpleStateView.State.ERROR);
                    }

                }
            });
    }
}
