/*
 * Loads recommendations for an ability and a type one page at a time, 20 items per page. pageIndex
 * is shared by three calls: reload resets it to 1, loadNextPage raises it before requesting, and
 * failed requests lower it again. Each successful page publishes only its own items on
 * resourceList, along with the total count and whether more pages remain. Any error or empty
 * result sets countLiveData to 0, except a transport failure, which changes only the state.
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

import org.jetbrains.annotations.NotNull;

public class RecommendListViewModel extends BaseViewModel {

    public KltLiveData<List<AbilityResourceBean.DataBean.ListBean>> resourceList = new KltLiveData<>();

    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();

    public MutableLiveData<Boolean> hasMoreLiveData = new MutableLiveData<>();

    public KltLiveData<Integer> countLiveData = new KltLiveData<>();

    /**
     * 1-based page number of the latest request.
     */
    public int pageIndex = 1;

    /**
     * @param abilityId 传入岗位的id
     * @param type      0: 未完成  1：已完成
     */
    public void loadList(String abilityId, int type) {
        // Page size is fixed at 20 and the page number is read when the request is built.
        RetrofitClient.getInstance().create(PersonalCenterApi.class)
            .getRecommendations(abilityId, type, this.pageIndex, 20)
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Steps back without going below 1. If page 3 fails, pageIndex returns to 2,
                    // so the next loadNextPage asks for page 3 again.
                    if (pageIndex > 1) pageIndex -= 1;
                    stateLiveData.postValue(SimpleStateView.State.ERROR);
                }

                @Override
                public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                    if (!response.isSuccessful()) {
                        if (pageIndex > 1) pageIndex -= 1;
                        stateLiveData.postValue(SimpleStateView.State.ERROR);
                        // The tab count is cleared whenever the list cannot be shown.
                        countLiveData.setValue(0);
                        return;
                    }
                    AbilityResourceBean bean = new Gson().fromJson(response.body(), AbilityResourceBean.class);

                    // 根据错误码设置
                    SimpleStateView.State state = null;
                    if (bean != null) {
                        state = SimpleStateView.stateForCode(bean.resultCode);
                    }

                    // A result code mapped by stateForCode stops processing before the data is
                    // read.
                    if (state != null) {
                        stateLiveData.setValue(state);
                        countLiveData.setValue(0);
                        return;
                    }

                    if (bean != null && bean.data != null) {
                        List<AbilityResourceBean.DataBean.ListBean> list = bean.data.list;
                        // A null or empty page gives EMPTY with count 0.
                        if (list == null || list.size() < 1) {
                            stateLiveData.setValue(SimpleStateView.State.EMPTY);
                            countLiveData.setValue(0);

                        } else {
                            // 成功
                            stateLiveData.setValue(SimpleStateView.State.NORMAL);
                            resourceList.setValue(bean.data.list);
                            // count is the total reported by the server, not the size of this
                            // page.
                            countLiveData.setValue(bean.data.count);
                            // pageIndex 2 with pageCount 3 gives true; pageIndex 3 with pageCount
                            // 3 gives false.
                            hasMoreLiveData.setValue(pageIndex < bean.data.pageCount);
                        }
                    } else {
                        stateLiveData.setValue(SimpleStateView.State.ERROR);
                        countLiveData.setValue(0);
                    }
                }
            });
    }

    /**
     * 加载下一页
     */
    public void loadNextPage(String abilityId, int type) {
        // The page number goes up before the request is sent and goes back down if the
        // request fails.
        this.pageIndex += 1;
        // Uses the abilityId and type passed in, so the caller must pass the same values it gave
        // to reload.
        loadList(abilityId, type);
    }

    /**
     * 加载首页
     */
    public void reload(boolean showLoading, String abilityId, int type) {
        if (showLoading) {
            // With showLoading false the current view stays on screen while the refresh runs.
            this.stateLiveData.setValue(SimpleStateView.State.LOADING);
        }
        // Reset before the request so the first page is fetched and hasMore is worked out from
        // page 1.
        this.pageIndex = 1;
        loadList(abilityId, type);
    }
}
