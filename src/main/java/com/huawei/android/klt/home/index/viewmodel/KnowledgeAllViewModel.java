/*
 * Loads pages of knowledge results and publishes them through live data for an observing screen.
 * loadData may first show the loading state, then requestData picks one of two endpoints by the
 * request's update type and enqueues a SearchBeanCallback. That callback reads the shared page,
 * pageSize and loadMode fields when the response arrives, not when the call is made. It works out
 * whether the last page has been reached and sends that flag to pageEndLive or listEndLive by
 * loadMode, then publishes the body. Errors move the view to the error state.
 */
package com.huawei.android.klt.home.index.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.RequestManualUpdateBean;
import com.huawei.android.klt.home.data.bean.SearchBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.network.RetrofitClient;
import home.api.HomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class KnowledgeAllViewModel extends BaseViewModel {
    /**
     * One-based page sent with each request and used again in the end check; callers advance it
     * between loads.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * 0 is a first load that shows LOADING. On success 0 and 1 report the end flag on pageEndLive
     * and 2 on listEndLive. On failure only 1 and 2 reset their flag. Other values set no flag.
     */
    public int loadMode = 0;

    public KltLiveData<Boolean> pageEndLive = new KltLiveData<>();
    public KltLiveData<Boolean> listEndLive = new KltLiveData<>();
    public KltLiveData<SimpleStateView.State> viewStateLive = new KltLiveData<>();
    public KltLiveData<SearchBean> searchResultLive = new KltLiveData<>();

    /**
     * Only mode 0 puts the view into LOADING before the request; later pages load without it.
     */
    public void loadData(RequestManualUpdateBean requestManualUpdateBean) {
        if (loadMode == 0) {
            viewStateLive.setValue(SimpleStateView.State.LOADING);
        }
        requestData(requestManualUpdateBean);
    }

    public void requestData(RequestManualUpdateBean requestBean) {
        Call<SearchBean> call;
        SearchBeanCallback callback = new SearchBeanCallback();
        // requestBean must be non-null. Comparing from the literal side keeps a null updateType on
        // the second branch.
        String updateType = requestBean.updateType;
        if ("1".equals(updateType)) {
            // Update type "1" uses a fixed page size of 25, not pageSize, so the end check uses
            // that size for this path.
            callback.fixedSize = 25;
            call = RetrofitClient.getInstance().create(HomeService.class)
                    .getManualUpdateMoreSearch(requestBean.cardId, requestBean.pageDetailsUuid, "", page, 25);
        } else {
            // Every other update type, null included, uses the configurable pageSize, a fixed 5
            // and the request's orderBy.
            call = RetrofitClient.getInstance().create(HomeService.class)
                    .getKnowledgeResources(page, pageSize, 5, requestBean.orderBy);
        }
        call.enqueue(callback);
    }

    /**
     * An inner, non-static class, so it reads the view model's current page, pageSize and loadMode
     * when the response lands.
     */
    public class SearchBeanCallback implements Callback<SearchBean> {
        /**
         * 0 means the end check falls back to pageSize.
         */
        private int fixedSize = 0;
        @Override
        public void onResponse(@NotNull Call<SearchBean> call, @NotNull Response<SearchBean> response) {
            if (response.isSuccessful()) {
                SearchBean body = response.body();
                if (body != null) {
                    SearchBean.DataBean data = body.data;
                    // With data present, the end check compares the items covered so far with
                    // data.total. For example, page 3 with pageSize 10 and total 25 gives 30 >=
                    // 25, so the list is at its end. Fixed size 25 on page 1 with total 40 gives
                    // 25 < 40, so there is more to load.
                    if (data != null) {
                        // 判断到底与否
                        boolean end = page * (fixedSize > 0 ? fixedSize : pageSize) >= data.total;
                        switch (loadMode) {
                            case 0:
                            case 1:
                                pageEndLive.setValue(end);
                                break;
                            case 2:
                                listEndLive.setValue(end);
                                break;
                            default:
                                break;
                        }
                        // The end flag is set before the result is published.
                        searchResultLive.setValue(response.body());
                        return;
                    }
                }
                // 数据为空
                viewStateLive.setValue(SimpleStateView.State.EMPTY);
            } else {
                // A non-2xx reply clears the end flag only for modes 1 and 2. Mode 0 changes just
                // the view state.
                switch (loadMode) {
                    case 1:
                        pageEndLive.setValue(false);
                        break;
                    case 2:
                        listEndLive.setValue(false);
                        break;
                    default:
                        break;
                }
                viewStateLive.setValue(SimpleStateView.State.ERROR);
            }
        }

        @Override
        public void onFailure(@NotNull Call<SearchBean> call, @NotNull Throwable t) {
            // A network failure follows the same rules as a non-2xx reply.
            switch (loadMode) {
                case 1:
                    pageEndLive.setValue(false);
                    break;
                case 2:
                    listEndLive.setValue(false);
                    break;
                default:
                    break;
            }
            viewStateLive.setValue(SimpleStateView.State.ERROR);
        }
    }
}
