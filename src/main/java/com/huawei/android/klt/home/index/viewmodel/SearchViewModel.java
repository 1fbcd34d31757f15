package com.huawei.android.klt.home.index.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.PortalSearchBean;
import com.huawei.android.klt.home.data.bean.SearchHintBean;
import com.huawei.android.klt.home.data.bean.SearchHistoryAndHot;
import com.huawei.android.klt.home.data.bean.VipPackagesBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.network.RetrofitClient;
import home.api.HomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class SearchViewModel extends BaseViewModel {

    /**
     * Delay in milliseconds, used by callers to debounce search input.
     */
    public int debounceTime = 300;
    public int startPage = 1;
    public int pageSize = 10;
    public int pageOffset = 0;

    public KltLiveData<PortalSearchBean> portalSearchLive = new KltLiveData<>();
    public KltLiveData<Boolean> emptyFlagLive = new KltLiveData<>();
    public KltLiveData<Boolean> refreshFlagLive = new KltLiveData<>();
    public KltLiveData<SearchHistoryAndHot> historyLive = new KltLiveData<>();
    public KltLiveData<SearchHistoryAndHot> hotLive = new KltLiveData<>();
    public KltLiveData<SearchHintBean> hintLive = new KltLiveData<>();
    public KltLiveData<SimpleStateView.State> viewStateLive = new KltLiveData<>();
    public KltLiveData<VipPackagesBean> vipPackagesLive = new KltLiveData<>();

    public void loadVipPackages() {
        RetrofitClient.getInstance().create(HomeService.class).getVipPackages().enqueue(new Callback<VipPackagesBean>() {
            @Override
            public void onResponse(@NotNull Call<VipPackagesBean> call, @NotNull Response<VipPackagesBean> response) {
                if (response.isSuccessful()) {
                    // A successful reply may still carry a null body, which observers see the same
                    // as a failure.
                    vipPackagesLive.setValue(response.body());
                } else {
                    // Null is posted on any failure so observers can hide the packages instead of
                    // waiting.
                    vipPackagesLive.setValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<VipPackagesBean> call, @NotNull Throwable t) {
                vipPackagesLive.setValue(null);
            }
        });
    }
}
