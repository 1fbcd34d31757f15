package com.huawei.android.klt.home.index.viewmodel;

import android.content.Context;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.PortalSearchBean;
import com.huawei.android.klt.home.data.bean.SearchAndCategoryParamBean;
import com.huawei.android.klt.home.data.bean.SearchHintBean;
import com.huawei.android.klt.home.data.bean.SearchHistoryAndHot;
import com.huawei.android.klt.home.data.bean.VipPackagesBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.home.helper.LearnHomeUtils;
import app.network.EmptyObserver;
import app.network.RetrofitClient;
import app.route.RouterHolder;
import home.api.HomeService;
import home.api2.HomeApiService;
import klt.route.KltRouteUtils;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

import java.net.URLEncoder;
import java.util.Collections;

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

    /**
     * The search screen's state (SearchActivity): the results page asked for next, and how it is
     * shown (0 a fresh search that replaces the list, 2 a page appended to it).
     */
    public int pageIndex = 1;
    public int loadType = 0;

    public KltLiveData<PortalSearchBean> searchResultData = new KltLiveData<>();
    public KltLiveData<SearchHistoryAndHot> hotSearchData = new KltLiveData<>();
    public KltLiveData<Boolean> historyHidden = new KltLiveData<>();
    public KltLiveData<SearchHintBean> hintData = new KltLiveData<>();
    public KltLiveData<SimpleStateView.State> loadState = new KltLiveData<>();
    /**
     * After a fresh search: true when its first page already held every result (the screen hands it
     * to setNoMoreData).
     */
    public KltLiveData<Boolean> loadMoreEnabled = new KltLiveData<>();
    /**
     * After a page appended by load more: true when it was the last one.
     */
    public KltLiveData<Boolean> loadMoreFinished = new KltLiveData<>();

    public HomeApiService homeApi = new HomeApiService();

    /**
     * The screen the searches run for; they end when it is destroyed.
     */
    public RxAppCompatActivity activity;

    /**
     * The first page of a fresh search.
     */
    public void loadInitialData() {
        pageIndex = 1;
        loadType = 0;
    }

    public void attachActivity(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void release() {
        activity = null;
        compositeDisposable.clear();
    }

    public final <T> LifecycleTransformer<T> lifecycle() {
        return activity == null ? null : activity.<T>bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * Searches the keyword in a category (0 all, 1 courses, 2 exams, 3 knowledge, 4 lives, 5
     * classes), sorted by the index of search_sort_list (0 latest, 1 hot), page pageIndex.
     */
    public void searchCourses(int category, int sort, String keyword) {
        if (loadType == 0) {
            loadState.setValue(SimpleStateView.State.LOADING);
        }
        SearchAndCategoryParamBean param = new SearchAndCategoryParamBean();
        param.keyword = keyword;
        param.category = Collections.singletonList(category);
        param.type = "0";
        param.sort = sort;
        param.currPage = pageIndex;
        param.pageSize = pageSize;
        subscribeWithCallback(homeApi.fetchKeywordSearch(param), lifecycle(), new EmptyObserver<PortalSearchBean>() {
            @Override
            public void onNext(@NotNull PortalSearchBean bean) {
                if (bean.resultCode != 200000 || bean.data == null) {
                    onSearchFailed();
                    return;
                }
                boolean lastPage = bean.data.getList().size() < pageSize;
                searchResultData.setValue(bean);
                if (loadType == 2) {
                    loadMoreFinished.setValue(lastPage);
                } else {
                    loadState.setValue(bean.data.getList().isEmpty()
                        ? SimpleStateView.State.EMPTY : SimpleStateView.State.NORMAL);
                    loadMoreEnabled.setValue(lastPage);
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                onSearchFailed();
            }
        });
    }

    /**
     * A failed fresh search shows the error state; a failed next page keeps the list and may be
     * asked for again.
     */
    public final void onSearchFailed() {
        if (loadType == 2) {
            pageIndex--;
            loadMoreFinished.setValue(false);
        } else {
            loadState.setValue(SimpleStateView.State.ERROR);
        }
    }

    /**
     * The user's search history and the hot searches; with none to be had both panels go away.
     */
    public void loadHistoryAndHot() {
        subscribeWithCallback(homeApi.fetchHotSearchHistory(), lifecycle(), new EmptyObserver<SearchHistoryAndHot>() {
            @Override
            public void onNext(@NotNull SearchHistoryAndHot bean) {
                hotSearchData.setValue(bean);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                hotSearchData.setValue(new SearchHistoryAndHot());
            }
        });
    }

    /**
     * The search tips for what is typed so far.
     */
    public void loadHints(String keyword) {
        subscribeWithCallback(homeApi.fetchSearchHint(keyword), lifecycle(), new EmptyObserver<SearchHintBean>() {
            @Override
            public void onNext(@NotNull SearchHintBean bean) {
                hintData.setValue(bean);
            }
        });
    }

    /**
     * Clears the user's search history on the server, then reloads the panels without it.
     */
    public void clearHistory() {
        subscribeWithCallback(homeApi.fetchSearchHistory(), lifecycle(), new EmptyObserver<SearchHistoryAndHot>() {
            @Override
            public void onNext(@NotNull SearchHistoryAndHot bean) {
                if (bean.resultCode == 200000) {
                    historyHidden.setValue(true);
                    loadHistoryAndHot();
                }
            }
        });
    }

    /**
     * Opens a result by its type: 1 course, 2 exam, 3 knowledge, 4 live, 5 class.
     */
    public void openSearchItem(PortalSearchBean.SearchDataBean item, Context context) {
        try {
            switch (item.type) {
                case 1:
                    LearnHomeUtils.openCourseDetail(context, "1", item.id, "", item.courseResourceId,
                        item.applicationType, item.status, item.applicationRelationId);
                    break;
                case 2:
                    KltRouteUtils.openExamInfo(context, item.id);
                    break;
                case 3:
                    RouterHolder.getInstance().navigate(context, "ui://klt.knowledge/findDetail?IdKey=" + item.id);
                    break;
                case 4:
                    RouterHolder.getInstance().navigate(context, "ui://klt.live/LiveMainActivity?id=" + item.id
                        + "&rePlay=" + "ended".equals(item.status)
                        + "&cover=" + URLEncoder.encode(item.cover == null ? "" : item.cover, "UTF-8"));
                    break;
                case 5:
                    KltRouteUtils.openClassInfo(context, item.id);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogTool.infoWithTag(SearchViewModel.class.getSimpleName(), e.getMessage());
        }
    }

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
