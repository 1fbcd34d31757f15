/*
 * Pages through positions ten at a time, publishing the response body, the view state, the total
 * count and whether another page exists. loadNextPage only moves forward while page is below the
 * page count from the last good response. If a later page fails, handleLoadError undoes the
 * increment so the same page can be asked for again. refresh resets to page 1 and can show the
 * loading state first.
 */
package com.huawei.android.klt.center.ability.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.android.klt.center.bean.PositionListBean;
import com.huawei.android.klt.center.network.api.AbilityApi;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import app.network.RetrofitClient;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchJobViewModel extends BaseViewModel {
    // 发现岗位列表数据
    public KltLiveData<PositionListBean> positionList = new KltLiveData<>();
    // 状态
    public MutableLiveData<SimpleStateView.State> state = new MutableLiveData<>();
    // 是否还有下一页
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    // 总条数
    public MutableLiveData<Integer> total = new MutableLiveData<>();
    /**
     * Stays 0 until a non-empty response arrives, so loadNextPage does nothing before the first
     * successful load.
     */
    public int totalPages;
    public int page = 1;


    // 加载发现岗位
    public void loadPositions() {
        Callback<PositionListBean> requestCallback = new Callback<PositionListBean>() {
            @Override
            public void onFailure(Call<PositionListBean> call, Throwable t) {
                handleLoadError();
            }

            @Override
            public void onResponse(Call<PositionListBean> call, Response<PositionListBean> response) {
                if (response.isSuccessful()) {
                    // The whole body is published even when it holds no records, and the fields
                    // below are then read back from it.
                    positionList.setValue(response.body());
                    PositionListBean positionListBean = positionList.getValue();
                    PositionListBean.DataBean dataBean = positionListBean.data;
                    if (dataBean != null && dataBean.positionsResDto != null && dataBean.positionsResDto.records != null && dataBean.positionsResDto.records.size() != 0) {
                        // 设置current状态
                        state.setValue(SimpleStateView.State.NORMAL);
                        // 总条数
                        total.setValue(dataBean.positionsResDto.total);
                        // 总页数
                        totalPages = dataBean.positionsResDto.pages;
                        // 是否还有下一页
                        hasMore.setValue(page < totalPages);
                    } else {
                        state.setValue(SimpleStateView.State.EMPTY);
                        hasMore.setValue(false);
                    }
                } else {
                    handleLoadError();
                }
            }
        };
        RetrofitClient request = RetrofitClient.getInstance();
        AbilityApi iAbility = request.create(AbilityApi.class);
        // Each request asks for the current page with a page size of 10.
        iAbility.getPositionList(page, 10).enqueue(requestCallback);
    }
    // 加载下一页
    public void loadNextPage() {
        if (page < totalPages) {
            page++;
            loadPositions();
        }
    }

    // 首页失败显示错误状态，否则回退页码
    public final void handleLoadError() {
        // Only a failure on the first page shows the error view. For example, if page 3 fails,
        // page drops back to 2 and hasMore stays true, so the next loadNextPage asks for page 3
        // again.
        if (page == 1) {
            state.setValue(SimpleStateView.State.ERROR);
        } else {
            hasMore.setValue(true);
            page--;
        }
    }

    // 从第一页重新加载
    public void refresh(boolean showLoading) {
        // With showLoading false, the current view stays on screen while page 1 reloads.
        if (showLoading) {
            hasMore.setValue(true);
            state.setValue(SimpleStateView.State.LOADING);
        }
        page = 1;
        loadPositions();
    }
}
