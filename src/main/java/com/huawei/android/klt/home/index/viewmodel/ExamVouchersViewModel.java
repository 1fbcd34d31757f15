/*
 * Loads paged exam voucher data, publishes the response body to mivoVexLiveData, and sets ERROR on
 * failure. refreshVouchers resets loadType and shows LOADING unless isRefresh is true, then
 * delegates to requestVouchers. requestVouchers picks the endpoint from the request bean's
 * updateType and pages with the shared pageNum field.
 */
package com.huawei.android.klt.home.index.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.MivoVexBean;
import com.huawei.android.klt.home.data.bean.RequestManualUpdateBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import home.api.HomeService;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

/**
 * 备考中心 view model
 */

public class ExamVouchersViewModel extends BaseViewModel {
    /**
     * pageSize is used only by the non-manual endpoint; manual-update requests always ask for 20
     * items.
     */
    public int pageNum = 1, pageSize = 10, loadType = 0;
    public String searchKey = null;
    public KltLiveData<MivoVexBean> mivoVexLiveData = new KltLiveData<>();
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();

    /**
     * 获取证书数据
     *
     * @param isRefresh isRefresh
     */
    public void refreshVouchers(boolean isRefresh, RequestManualUpdateBean mRequestManualUpdateBean) {
        // When isRefresh is true, loadType is not reset and no LOADING state is shown.
        if (!isRefresh) {
            loadType = 0;
            stateLiveData.setValue(SimpleStateView.State.LOADING);
        }
        requestVouchers(mRequestManualUpdateBean);
    }

    /**
     * 请求数据
     */
    public void requestVouchers(RequestManualUpdateBean mRequestManualUpdateBean) {
        Call<MivoVexBean> call;
        // updateType "1" selects the manual-update endpoint with an empty status string. Any other
        // value, including null, calls getExamTicketResources with orderBy.
        if ("1".equals(mRequestManualUpdateBean.updateType)) {
            call = RetrofitClient.getInstance().create(HomeService.class)
                    .getManualUpdateMoreMivoVex(mRequestManualUpdateBean.cardId, mRequestManualUpdateBean.pageDetailsUuid,
                            "", pageNum, 20);
        } else {
            call = RetrofitClient.getInstance().create(HomeService.class)
                    .getExamTicketResources(mRequestManualUpdateBean.orderBy, pageNum, pageSize);
        }
        call.enqueue(new Callback<MivoVexBean>() {
            @Override
            public void onFailure(@NotNull Call<MivoVexBean> call, @NotNull Throwable t) {
                stateLiveData.setValue(SimpleStateView.State.ERROR);
            }

            @Override
            public void onResponse(@NotNull Call<MivoVexBean> call,
                    @NotNull Response<MivoVexBean> response) {
                if (response.isSuccessful()) {
                    // The body is published as is, possibly null, and no EMPTY or NORMAL state is
                    // set.
                    mivoVexLiveData.setValue(response.body());
                } else {
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                }
            }
        });
    }

}
