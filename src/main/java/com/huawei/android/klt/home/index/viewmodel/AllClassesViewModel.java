/*
 * Loads paged course search results for a numeric status filter and publishes them through
 * observable live data, along with end-of-list flags and a page state. loadData shows LOADING only
 * when loadType is 0, then calls requestData. requestData turns the filter code into a
 * comma-separated status string with buildStatusFilter and picks one of two HomeService endpoints
 * from the request bean's updateType. Callers set the shared pageNum, pageSize and loadType fields
 * before each call, and the callbacks read them when the response arrives. loadType decides which
 * end flag a response updates.
 */
package com.huawei.android.klt.home.index.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.RequestManualUpdateBean;
import com.huawei.android.klt.home.data.bean.SearchBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import home.api.HomeService;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

/**
 * 全部课程
 */
public class AllClassesViewModel extends BaseViewModel {
    /**
     * pageNum and pageSize feed both the request and the end-of-list test. loadType 0 shows
     * LOADING and, like 1, reports end-of-list to publishedEndLiveData. loadType 2 reports to
     * publishingEndLiveData.
     */
    public int pageSize = 10, pageNum = 1, loadType = 0;
    public KltLiveData<Boolean> publishingEndLiveData = new KltLiveData<>();
    public KltLiveData<Boolean> publishedEndLiveData = new KltLiveData<>();
    public KltLiveData<SearchBean> searchResultLiveData = new KltLiveData<>();
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();

    @NotNull
    public final StringBuilder buildStatusFilter(int statusFilter) {
        StringBuilder status = new StringBuilder();

        switch (statusFilter) {
            case 3:
                status.append("finished");
                break;
            case 2:
                status.append("publishing");
                break;
            case 1:
                status.append("published");
                break;
            case 0:
                status.append("published");
                status.append(",");
                status.append("publishing");
                status.append(",");
                status.append("finished");
                break;
            default:
                break;
        }

        return status;
    }

    /**
     * 加载数据
     */
    public void loadData(int statusFilter, RequestManualUpdateBean mRequestManualUpdateBean) {
        // Only loadType 0 switches the view to LOADING; other load types leave the current state
        // untouched.
        if (loadType == 0) {
            stateLiveData.setValue(SimpleStateView.State.LOADING);
        }
        requestData(statusFilter, mRequestManualUpdateBean);
    }

    /**
     * 请求数据
     */
    public void requestData(int statusFilter, RequestManualUpdateBean mRequestManualUpdateBean) {

        StringBuilder status = buildStatusFilter(statusFilter);

        Call<SearchBean> call;
        // The manual-update branch calls an endpoint keyed by card id and page details uuid
        // instead of orderBy.
        if ("手动更新".equals(mRequestManualUpdateBean.updateType)) {
            String allStatusInc = "";
            // For filter 0 the manual endpoint gets an empty status string rather than the
            // three-status list. The other endpoint always receives the built string, which is
            // empty for unknown codes.
            if (statusFilter != 0) {
                allStatusInc = status.toString();
            }
            call = RetrofitClient.getInstance()
                    .create(HomeService.class)
                    .getManualUpdateMoreSearch(mRequestManualUpdateBean.cardId,
                            mRequestManualUpdateBean.pageDetailsUuid, allStatusInc, pageNum, pageSize);
        } else {
            call = RetrofitClient.getInstance().create(HomeService.class)
                    .getManagerResources(mRequestManualUpdateBean.orderBy, pageNum,
                            pageSize, null, status.toString());
        }
        call.enqueue(new Callback<SearchBean>() {
            @Override
            public void onFailure(@NotNull Call<SearchBean> call, @NotNull Throwable t) {
                // On transport failure, the end flag for loadType 1 or 2 is set to false and the
                // state becomes ERROR. loadType 0 only gets the ERROR state.
                if (loadType == 2) {
                    publishingEndLiveData.setValue(false);
                } else if (loadType == 1) {
                    publishedEndLiveData.setValue(false);
                }
                stateLiveData.setValue(SimpleStateView.State.ERROR);
            }

            @Override
            public void onResponse(@NotNull Call<SearchBean> call,
                    @NotNull Response<SearchBean> response) {
                if (response.isSuccessful()) {
                    SearchBean data = response.body();
                    if (data != null && data.data != null) {
                        // The end is reached once the pages fetched cover the total. For example,
                        // pageNum 3 with pageSize 10 and total 25 gives 30 >= 25, which is true; a
                        // total of 31 gives false.
                        boolean end = pageNum * pageSize >= data.data.total;
                        if (loadType == 0 || loadType == 1) {
                            publishedEndLiveData.setValue(end);
                        } else if (loadType == 2) {
                            publishingEndLiveData.setValue(end);
                        }
                        // The body is published on every page, including the last one.
                        searchResultLiveData.setValue(response.body());
                    } else {
                        // A successful body with no data shows EMPTY and leaves both end flags
                        // unchanged.
                        stateLiveData.setValue(SimpleStateView.State.EMPTY);
                    }

                } else {
                    // A non-2xx response is handled like a transport failure: the end flag for the
                    // current load type is set to false, then the state becomes ERROR.
                    if (loadType == 2) {
                        publishingEndLiveData.setValue(false);
                    } else if (loadType == 1) {
                        publishedEndLiveData.setValue(false);
                    }
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                }
            }
        });
    }
}
