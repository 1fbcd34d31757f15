/*
 * Backs the home screen. It loads tabs, the bulletin, task counts, management ranks, the unread
 * flag, school details, message counts and search data. Some loaders pass repository Rx streams
 * through subscribeWithCallback with a lifecycle transformer and an observer from the caller.
 * Others enqueue Retrofit calls whose callbacks post into the live data fields here. loadTabs puts
 * validateTabBean in a filter ahead of its observer, so error and empty tab data are reported
 * through onValidResponse and never reach onNext. The disposables field is disposed when the view
 * model is cleared.
 */
package com.huawei.android.klt.home.index.viewmodel;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolOpenDetailsBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.HomeBulletinBean;
import com.huawei.android.klt.home.data.bean.HomeManageRankBean;
import com.huawei.android.klt.home.data.bean.HomeTabBean;
import com.huawei.android.klt.home.data.bean.HomeTaskBean;
import com.huawei.android.klt.home.data.bean.MsgCountBean;
import com.huawei.android.klt.home.data.bean.SearchAndCategoryBean;
import com.huawei.android.klt.home.data.bean.SearchAndCategoryParamBean;
import com.huawei.android.klt.home.data.bean.SearchHistoryAndHot;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.school.KltSchoolModel;

import app.network.EmptyConsumer;
import app.network.EmptyObserver;
import app.network.RetrofitClient;
import app.resources.StringResources;
import home.data.api.HomeService;
import home.api2.HomeApiService;
import app.home.helper.BulletinHelper;
import app.home.helper.LearnHomeUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * MainFragment
 */
public class MainViewModel extends BaseViewModel {

    /**
     * Supplies the Rx streams used by the subscribeWithCallback loaders.
     */
    public HomeApiService repository = new HomeApiService();
    /**
     * The live data fields below are written with postValue from Retrofit callbacks.
     */
    public KltLiveData<HomeTaskBean> taskLive = new KltLiveData<>();
    public KltLiveData<HomeBulletinBean> bulletinLive = new KltLiveData<>();
    public KltLiveData<Boolean> unreadLive = new KltLiveData<>();
    /**
     * Shared by loadManageRank and loadManageRankAlt, so whichever response arrives last wins.
     * Both write null on a network failure.
     */
    public KltLiveData<HomeManageRankBean> rankLive = new KltLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 搜索类别
     *
     * @param searchAndCategoryParamBean 搜索类别参数
     * @param callback                   回调
     * @param observer                   订阅者
     */
    public void searchCategory(SearchAndCategoryParamBean searchAndCategoryParamBean, com.trello.rxlifecycle3.LifecycleTransformer<SearchAndCategoryBean> callback, EmptyObserver<SearchAndCategoryBean> observer) {
        // Passes the repository stream through unchanged; the caller's observer gets every
        // emission.
        subscribeWithCallback(repository.searchAndCategory(searchAndCategoryParamBean), callback, observer);
    }

    /**
     * 加载首页标签
     *
     * @param onValidResponse 服务异常或标签为空时回调
     * @param onResponse      过滤后的标签数据回调
     * @param callback        回调
     */
    public void loadTabs(EmptyConsumer<Pair<Boolean, String>> onValidResponse, EmptyConsumer<HomeTabBean> onResponse, com.trello.rxlifecycle3.LifecycleTransformer<HomeTabBean> callback) {
        // Uses the school id current at call time and switches to the main thread before
        // filtering, so onValidResponse and onResponse run there.
        subscribeWithCallback(repository.fetchHomeTab(SchoolManager.getInstance().getSchoolId())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .filter(it -> validateTabBean(onValidResponse, it)), callback, new EmptyObserver<HomeTabBean>() {
            @Override
            public void onNext(@NonNull HomeTabBean homeTabBean) {
                super.onNext(homeTabBean);
                int errorCode = homeTabBean.resultCode;
                // A result code that stateForCode maps to a state is reported as an error pair
                // carrying the bean's details, and no tabs are delivered.
                if (SimpleStateView.stateForCode(errorCode) != null) {
                    try {
                        Pair<Boolean, String> errorPair = new Pair<>(true, homeTabBean.details);
                        onValidResponse.accept(errorPair);
                    } catch (Exception e) {
                        LogTool.errorWithThrowable("MainViewModel", e);
                    }
                    return;
                }
                // 移除 status 为 0 或 isView 为 1 的标签
                Iterator<HomeTabBean.NavigationPage> iterator = homeTabBean.data.getNavigationPages().iterator();
                while (iterator.hasNext()) {
                    HomeTabBean.NavigationPage next = iterator.next();
                    if (next.status == 0 || next.isView == 1) {
                        iterator.remove();
                    }
                }
                // Further filtering runs on the list already stripped above, and onResponse then
                // sees the result.
                LearnHomeUtils.filterNavigationPages(homeTabBean.data.getNavigationPages());
                try {
                    // Exceptions thrown by the caller's consumer are swallowed here.
                    onResponse.accept(homeTabBean);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                try {
                    // Stream errors, including a consumer exception thrown inside validateTabBean,
                    // are reported as an error pair with the service error text.
                    Pair<Boolean, String> errorPair = new Pair<>(true, getApplication().getString(StringResources.home_service_error));
                    onValidResponse.accept(errorPair);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * 检测加载状态类型
     */
    private boolean validateTabBean(EmptyConsumer<Pair<Boolean, String>> onValidResponse, HomeTabBean tabBean) throws Exception {
        boolean isException = tabBean == null || tabBean.resultCode != 200000;
        boolean isEmpty = false;
        if (!isException) {
            isEmpty = tabBean.data == null || tabBean.data.getNavigationPages() == null || tabBean.data.getNavigationPages().isEmpty();
        }
        if (isException) {
            Pair<Boolean, String> errorPair = new Pair<>(true, getApplication().getString(StringResources.home_service_error));
            onValidResponse.accept(errorPair);
        } else if (isEmpty) {
            Pair<Boolean, String> emptyPair = new Pair<>(false, getContext().getString(StringResources.home_card_empty_hint));
            onValidResponse.accept(emptyPair);
        }
        return !isException && !isEmpty;
    }

    /**
     * 剔除缓存
     */
    public void clearSchoolCache() {
        // Drops the cached school data held by the KltSchoolModel singleton.
        KltSchoolModel.getInstance().clear();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes everything added to this container.
        disposables.dispose();
    }

    public void loadBulletin() {
        // Builds its own Retrofit against the static content URL with a Gson converter instead of
        // the shared client. It passes the current time in milliseconds, so each request carries a
        // different value.
        new Retrofit.Builder().baseUrl(BulletinHelper.getStaticContentUrl()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build().create(HomeService.class).getBulletin(System.currentTimeMillis()).enqueue(new Callback<HomeBulletinBean>() {
            @Override
            public void onResponse(Call<HomeBulletinBean> call, Response<HomeBulletinBean> response) {
                // A response that fails isResponseValid is turned into a throwable and sent to
                // onFailure, which only logs it; bulletinLive keeps its old value.
                if (isResponseValid(response)) {
                    bulletinLive.postValue(response.body());
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<HomeBulletinBean> call, Throwable t) {
                LogTool.error(t.getMessage());
            }
        });
    }

    /**
     * 加载搜索的热词和历史记录
     *
     * @param callback 回调
     * @param observer 订阅者
     */
    public void loadSearchHistory(com.trello.rxlifecycle3.LifecycleTransformer<SearchHistoryAndHot> callback, EmptyObserver<SearchHistoryAndHot> observer) {
        subscribeWithCallback(repository.fetchHotSearchHistory(), callback, observer);
    }

    /**
     * 学习任务数量
     */
    public void loadTaskCount(boolean hasLearningRecords) {
        // With false, no request is made and taskLive is left as it is.
        if (!hasLearningRecords) {
            return;
        }
        RetrofitClient.getInstance().create(HomeService.class).getLearningRecords().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                try {
                    // The body is parsed as raw JSON. Success here is resultCode 200, not 200000,
                    // and optInt yields 0 for a missing records or total.
                    JSONObject jsonObject = new JSONObject(response.body());
                    int resultCode = jsonObject.optInt("resultCode");
                    if (resultCode == 200) {
                        JSONObject dataJson = jsonObject.optJSONObject("data");
                        if (dataJson != null) {
                            HomeTaskBean task = new HomeTaskBean();
                            task.records = dataJson.optInt("records");
                            task.total = dataJson.optInt("total");
                            taskLive.postValue(task);
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are logged and nothing is posted.
                    LogTool.errorWithTag("MainViewModel", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.errorWithTag("MainViewModel", "onFailure = " + t.getMessage());
            }
        });
    }

    public void loadManageRank(String scopeId, String startDate, String endDate) {
        // A non-2xx or empty reply leaves rankLive unchanged, while a network failure posts null.
        RetrofitClient.getInstance().create(HomeService.class).getDeptTaskRank(scopeId, "", startDate, endDate, "", 1, 3).enqueue(new Callback<HomeManageRankBean>() {
            @Override
            public void onResponse(@NotNull Call<HomeManageRankBean> call, @NotNull Response<HomeManageRankBean> response) {
                if (response.isSuccessful() && response.body() != null) {
                    rankLive.postValue(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<HomeManageRankBean> call, @NotNull Throwable t) {
                rankLive.postValue(null);
            }
        });
    }

    public void loadManageRankAlt(String scopeId, String startDate, String endDate) {
        // Same handling as loadManageRank, against a different endpoint.
        RetrofitClient.getInstance().create(HomeService.class).getLearnTaskRank(scopeId, "", startDate, endDate, "", 1, 3).enqueue(new Callback<HomeManageRankBean>() {
            @Override
            public void onResponse(@NotNull Call<HomeManageRankBean> call, @NotNull Response<HomeManageRankBean> response) {
                if (response.isSuccessful() && response.body() != null) {
                    rankLive.postValue(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<HomeManageRankBean> call, @NotNull Throwable t) {
                rankLive.postValue(null);
            }
        });
    }

    public void loadSchoolDetails(String schoolId, com.trello.rxlifecycle3.LifecycleTransformer<SchoolOpenDetailsBean> callback, EmptyObserver<SchoolOpenDetailsBean> observer) {
        subscribeWithCallback(repository.fetchSchoolOpenDetails(schoolId), callback, observer);
    }

    public void loadMsgCount(com.trello.rxlifecycle3.LifecycleTransformer callback, EmptyObserver<MsgCountBean> observer) {
        // Passes the repository stream through unchanged.
        subscribeWithCallback(repository.fetchMsgCount(), callback, observer);
    }

    /**
     * Posts the JSON "data" flag, which optBoolean reads as false when it is missing or not a
     * boolean. Parse errors and network failures post false. A non-2xx or empty reply posts
     * nothing.
     */
    public void loadUnread() {
        RetrofitClient.getInstance().create(HomeService.class).isUnisearch().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        unreadLive.postValue(jsonObject.optBoolean("data"));
                    } catch (Exception e) {
                        unreadLive.postValue(false);
                        LogTool.errorWithTag("MainViewModel", e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                unreadLive.postValue(false);
            }
        });
    }
}
