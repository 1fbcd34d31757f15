/*
 * Loads a paged recommendation list for the category set through setCategoryCode and
 * setCategoryId, with CenterApi turning replies directly into RecommendStudyBean. refresh always
 * asks for the first page and drives loadState. loadMore asks for page + 1 and drives
 * moreLoadState. Both publish the received page to recommendData, total and hasMore. A successful
 * first page is also written to SerialCache under a fixed key. Set the category fields before
 * either request, because both read them when the call is built.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.platform.client.learning.center.net.api.CenterApi;
import app.network.RetrofitClient;
import app.util.SerialCache;

import com.huawei.android.klt.center.bean.RecommendStudyBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class RecommendStudyViewModel extends BaseViewModel {
    /**
     * 推荐学习数据
     */
    public KltLiveData<RecommendStudyBean> recommendData = new KltLiveData<>();

    /**
     * 加载状态
     */
    public KltLiveData<SimpleStateView.State> loadState = new KltLiveData<>();
    /**
     * 加载更多状态
     */
    public KltLiveData<SimpleStateView.State> moreLoadState = new KltLiveData<>();

    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();

    /**
     * 推荐学习总数
     */
    public KltLiveData<Integer> total = new KltLiveData<>();

    /**
     * 当前页
     */
    public int page = 1;
    public int pageSize = 10;

    public String categoryCode;

    public int categoryId;

    /**
     * Page 1 is hard-coded, so the page field does not affect this call.
     */
    public void requestRecommend() {
        RetrofitClient.getInstance().create(CenterApi.class)
            .getRecommend(categoryCode, categoryId, 1, pageSize)
            .enqueue(new Callback<RecommendStudyBean>() {
            @Override
            public void onFailure(Call<RecommendStudyBean> call, Throwable t) {
                setErrorState();
            }

            @Override
            public void onResponse(@NotNull Call<RecommendStudyBean> call, @NotNull Response<RecommendStudyBean> response) {
                if (!response.isSuccessful()) {
                    setErrorState();
                    return;
                }
                RecommendStudyBean body = response.body();
                // An empty reply sets EMPTY, stops paging and sets total to 0, but leaves
                // recommendData unchanged.
                if (body == null || response.body().data == null || response.body().data.list == null || response.body().data.list.size() == 0) {
                    loadState.setValue(SimpleStateView.State.EMPTY);
                    hasMore.setValue(false);
                    total.setValue(0);
                    return;
                }
                recommendData.setValue(response.body());
                loadState.setValue(SimpleStateView.State.NORMAL);
                int count = response.body().data.count;
                total.setValue(count);
                // Example: 10 items with a count of 25 give true; 8 items with a count of 8 give
                // false.
                hasMore.setValue(response.body().data.list.size() < count);
                // Only first-page replies are written to the cache.
                SerialCache.getInstance().putSerializable("center_main_recommend", (Serializable) response.body());
            }
        });
    }

    public final void setErrorState() {
        // Used by the first-page request only; hasMore keeps its previous value.
        loadState.setValue(SimpleStateView.State.ERROR);
    }

    /**
     * 刷新推荐数据
     */
    public void refresh(boolean needCache) {
        // When true, the view shows LOADING and hasMore is set to true until the reply says
        // otherwise.
        if (needCache) {
            hasMore.setValue(true);
            loadState.setValue(SimpleStateView.State.LOADING);
        }
        page = 1;
        requestRecommend();
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        requestMore();
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void requestMore() {
        RetrofitClient.getInstance().create(CenterApi.class)
            .getRecommend(categoryCode, categoryId, page + 1, pageSize)
            .enqueue(new Callback<RecommendStudyBean>() {
                @Override
                public void onFailure(Call<RecommendStudyBean> call, Throwable t) {
                    // Load-more failures change only moreLoadState, leaving loadState and the data
                    // already shown alone.
                    moreLoadState.postValue(SimpleStateView.State.ERROR);
                }

                @Override
                public void onResponse(@NotNull Call<RecommendStudyBean> call, @NotNull Response<RecommendStudyBean> response) {
                    if (!response.isSuccessful()) {
                        moreLoadState.postValue(SimpleStateView.State.ERROR);
                        return;
                    }
                    if (response.body() == null || response.body().data == null || response.body().data.list == null || response.body().data.list.isEmpty()) {
                        moreLoadState.postValue(SimpleStateView.State.EMPTY);
                        hasMore.setValue(false);
                        return;
                    }
                    // page advances before hasMore is computed, so the check uses the page just
                    // loaded.
                    page++;
                    // Observers receive this page alone, not a list merged with the earlier pages.
                    recommendData.setValue(response.body());
                    moreLoadState.setValue(SimpleStateView.State.NORMAL);
                    total.setValue(response.body().data.count);
                    // Example: with pageSize 10 and a count of 25, page 2 gives 20 < 25, which is
                    // true; page 3 gives 30 < 25, which is false.
                    hasMore.setValue((page * pageSize) < response.body().data.count);
                }
            });
    }
}
