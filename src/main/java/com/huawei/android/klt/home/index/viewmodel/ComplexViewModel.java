/*
 * Fetches one page of composite resources for a card and publishes the body to complexLiveData. It
 * posts ERROR to stateLiveData on a transport or HTTP failure. Paging uses the shared pageNum and
 * pageSize fields; no code shown here reads loadType or complexType.
 */
package com.huawei.android.klt.home.index.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.ComplexBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import home.api.HomeService;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class ComplexViewModel extends BaseViewModel {

    /**
     * Both endpoint calls take pageSize before pageNum.
     */
    public int pageNum = 1, pageSize = 10, loadType = 0;
    public String complexType = null;
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
    public KltLiveData<ComplexBean> complexLiveData = new KltLiveData<>();

    /**
     * 加载复合数据
     *
     * @param updateType updateType
     */
    public void loadComplexData(String updateType, String cardId, String id, String sortType) {
        Call<ComplexBean> complexCall;
        // updateType "1" selects the manual-update endpoint. Any other value, including null, uses
        // getCertificateResources. Both endpoints receive the same arguments, updateType among
        // them.
        if ("1".equals(updateType)) {
            complexCall = RetrofitClient.getInstance().create(HomeService.class)
                    .getManualUpdateMoreComplex(pageSize, pageNum, id, cardId, sortType, updateType);
        } else {
            complexCall = RetrofitClient.getInstance().create(HomeService.class)
                    .getCertificateResources(pageSize, pageNum, id, cardId, sortType, updateType);
        }
        complexCall.enqueue(new Callback<ComplexBean>() {
            @Override
            public void onFailure(@NotNull Call<ComplexBean> call, @NotNull Throwable t) {
                stateLiveData.setValue(SimpleStateView.State.ERROR);
            }

            @Override
            public void onResponse(@NotNull Call<ComplexBean> call, @NotNull Response<ComplexBean> response) {
                if (response.isSuccessful()) {
                    // The body is delivered with postValue rather than setValue and may be null.
                    // No NORMAL or EMPTY state is posted.
                    complexLiveData.postValue(response.body());
                } else {
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                }
            }
        });
    }

}
