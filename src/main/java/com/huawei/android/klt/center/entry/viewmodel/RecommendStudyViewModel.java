package com.huawei.android.klt.center.entry.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.platform.client.learning.center.net.api.CenterApi;
import app.platform.client.learning.center.net.cache.CacheKeys;
import app.platform.client.learning.core.http.ApiClient;
import app.platform.client.learning.core.util.CacheManager;

import com.huawei.android.klt.center.bean.RecommendStudyBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.io.Serializable;

import k.d_2;
import k.f_2;
import k.r;

import org.jetbrains.annotations.NotNull;

/**
 * Loads recommended study items in pages and keeps the first page in the cache.
 */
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

    public void requestRecommend() {
        ApiClient.getInstance().create(CenterApi.class)
            .getRecommend(categoryCode, categoryId, 1, pageSize)
            .a(new f_2<RecommendStudyBean>() {
            @Override
            public void a(d_2<RecommendStudyBean> call, Throwable t) {
                setErrorState();
            }

            @Override
            public void b(@NotNull d_2<RecommendStudyBean> call, @NotNull r<RecommendStudyBean> response) {
                if (!response.f()) {
                    setErrorState();
                    return;
                }
                RecommendStudyBean body = response.a();
                // A null body or an empty list shows the empty state with total 0 and no more
                // pages.
                if (body == null || response.a().data == null || response.a().data.list == null || response.a().data.list.size() == 0) {
                    loadState.setValue(SimpleStateView.State.EMPTY);
                    hasMore.setValue(false);
                    total.setValue(0);
                    return;
                }
                recommendData.setValue(response.a());
                loadState.setValue(SimpleStateView.State.NORMAL);
                int count = response.a().data.count;
                total.setValue(count);
                // For example, 10 items with count 25 gives true.
                hasMore.setValue(response.a().data.list.size() < count);
                // Only a first-page result is cached; load-more results never replace it.
                CacheManager.getInstance().put(CacheKeys.getKey("center_main_recommend"), (Serializable) response.a());
            }
        });
    }

    public final void setErrorState() {
        loadState.setValue(SimpleStateView.State.ERROR);
    }

    /**
     * 刷新推荐数据
     */
    public void refresh(boolean needCache) {
        if (needCache) {
            // The "needCache" flag only sets hasMore and the loading state; no cache is read here.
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
        ApiClient.getInstance().create(CenterApi.class)
            .getRecommend(categoryCode, categoryId, page + 1, pageSize)
            .a(new f_2<RecommendStudyBean>() {
                @Override
                public void a(d_2<RecommendStudyBean> call, Throwable t) {
                    moreLoadState.postValue(SimpleStateView.State.ERROR);
                }

                @Override
                public void b(@NotNull d_2<RecommendStudyBean> call, @NotNull r<RecommendStudyBean> response) {
                    if (!response.f()) {
                        moreLoadState.postValue(SimpleStateView.State.ERROR);
                        return;
                    }
                    if (response.a() == null || response.a().data == null || response.a().data.list == null || response.a().data.list.isEmpty()) {
                        moreLoadState.postValue(SimpleStateView.State.EMPTY);
                        hasMore.setValue(false);
                        return;
                    }
                    // Page advances before the hasMore check: after page 2 with size 10 and count
                    // 25, 20 < 25 gives true.
                    page++;
                    // recommendData gets only the new page, so observers must append rather than
                    // replace.
                    recommendData.setValue(response.a());
                    moreLoadState.setValue(SimpleStateView.State.NORMAL);
                    total.setValue(response.a().data.count);
                    hasMore.setValue((page * pageSize) < response.a().data.count);
                }
            });
    }
}
