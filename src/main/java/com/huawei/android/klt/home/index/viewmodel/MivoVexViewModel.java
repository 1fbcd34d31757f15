/*
 * Loads pages of items into mivoVexLive, choosing the endpoint by the request's update type.
 * pageNo and pageSize are public state that callers set before each request. reloadMivoVex resets
 * loadMode to 0 and shows the loading state unless the call is a result refresh. A successful body
 * is published as is, while errors move the view to the error state.
 */
package com.huawei.android.klt.home.index.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.MivoVexBean;
import com.huawei.android.klt.home.data.bean.RequestManualUpdateBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.network.RetrofitClient;
import home.api.HomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class MivoVexViewModel extends BaseViewModel {
    public int pageNo = 1;
    public int pageSize = 10;
    public int loadMode = 0;
    public String keyword = null;
    public KltLiveData<MivoVexBean> mivoVexLive = new KltLiveData<>();
    public KltLiveData<SimpleStateView.State> viewStateLive = new KltLiveData<>();

    /**
     * With isResult true, loadMode and the view state are left alone and only the request is sent.
     */
    public void reloadMivoVex(boolean isResult, RequestManualUpdateBean requestBean) {
        // 初始化或重新加载要展示loading
        if (!isResult) {
            loadMode = 0;
            viewStateLive.setValue(SimpleStateView.State.LOADING);
        }
        requestMivoVex(requestBean);
    }

    public void requestMivoVex(RequestManualUpdateBean requestBean) {
        Call<MivoVexBean> call;
        String updateType = requestBean.updateType;
        // Update type "1" asks for a fixed 20 items per page and ignores pageSize and mode.
        if ("1".equals(updateType)) {
            call = RetrofitClient.getInstance().create(HomeService.class)
                    .getManualUpdateMoreMivoVex(requestBean.cardId, requestBean.pageDetailsUuid, "", pageNo, 20);
        } else {
            // Any other update type, null included, uses orderBy, pageNo, pageSize and the
            // request's mode.
            call = RetrofitClient.getInstance().create(HomeService.class)
                    .getMivoVexResources(requestBean.orderBy, pageNo, pageSize, requestBean.mode);
        }
        call.enqueue(new Callback<MivoVexBean>() {
            @Override
            public void onResponse(@NotNull Call<MivoVexBean> call, @NotNull Response<MivoVexBean> response) {
                if (response.isSuccessful()) {
                    // Any 2xx reply is published, even with a null body; this class sets no
                    // success view state, so observers pick one.
                    mivoVexLive.setValue(response.body());
                } else {
                    // 网络请求失败
                    viewStateLive.setValue(SimpleStateView.State.ERROR);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MivoVexBean> call, @NotNull Throwable t) {
                // 网络请求错误
                viewStateLive.setValue(SimpleStateView.State.ERROR);
            }
        });
    }
}
