/*
 * Pages a live-session list for the current user and school from one of two endpoints chosen by
 * listType. It publishes the raw response, page state, has-more flag and total as LiveData.
 * refresh resets to page 1, and loadMore moves forward while pageIndex is below totalPages; both
 * go through loadByType. Both loaders request 10 records per page, share the same response
 * handling, and call onLoadFailed, which rolls the page back after a failed later page.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.platform.client.learning.center.net.api.CenterApi;
import com.huawei.android.klt.core.login.SchoolManager;
import app.login.LoginManager;
import app.network.RetrofitClient;

import com.huawei.android.klt.center.bean.CenterLiveListBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyLiveViewModel extends BaseViewModel {

    /**
     * Holds only the latest response body; each loaded page replaces the previous value rather
     * than adding to it.
     */
    public KltLiveData<CenterLiveListBean> liveListData = new KltLiveData<>();

    public MutableLiveData<SimpleStateView.State> stateLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMoreLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> totalLiveData = new MutableLiveData<>();
    public int pageIndex = 1;
    /**
     * Set only from a non-empty response and 0 until then, so loadMore before any successful load
     * sends no request.
     */
    public int totalPages;
    /**
     * 0 selects loadLiveList and 1 selects loadLiveListAlt; other values load nothing.
     */
    public int listType;

    public void setListType(int listType) {
        this.listType = listType;
    }

    public MutableLiveData<Integer> getTotalLiveData() {
        return totalLiveData;
    }

    public final void loadByType() {
        if (listType == 0) {
            loadLiveList();
        }
        if (listType == 1) {
            loadLiveListAlt();
        }
    }

    public void loadMore() {
        // Example: with totalPages 3, pageIndex 2 loads page 3, while pageIndex 3 sends no
        // request.
        if (pageIndex < totalPages) {
            pageIndex++;
            loadByType();
        } else {
            // Past the last page no request is made; the view is told there is nothing more.
            hasMoreLiveData.setValue(false);
        }
    }

    // 第一页失败显示错误页，否则回退页码以便再次加载；
    public final void onLoadFailed() {
        if (pageIndex == 1) {
            stateLiveData.setValue(SimpleStateView.State.ERROR);
        } else {
            // hasMore is set to true so loadMore can retry the failed page, increasing pageIndex
            // again.
            hasMoreLiveData.setValue(true);
            pageIndex--;
        }
    }

    public void refresh(boolean showLoading) {
        if (showLoading) {
            // LOADING is shown only for a visible refresh; a silent refresh keeps the current view
            // until the response arrives.
            hasMoreLiveData.setValue(true);
            stateLiveData.setValue(SimpleStateView.State.LOADING);
        }
        // The page is reset before loading, so onLoadFailed treats a failed refresh as a
        // first-page error.
        pageIndex = 1;
        loadByType();
    }

    public void loadLiveList() {
        // Asks for page pageIndex with 10 records; Retrofit runs the callbacks on the main thread,
        // which setValue needs.
        RetrofitClient.getInstance().create(CenterApi.class).getLiveList(LoginManager.getInstance().getUserId(),
                SchoolManager.getInstance().getSchoolId(),
                pageIndex, 10)
                .enqueue(new Callback<CenterLiveListBean>() {
                    @Override
                    public void onFailure(Call<CenterLiveListBean> call, Throwable t) {
                        onLoadFailed();
                    }

                    @Override
                    public void onResponse(Call<CenterLiveListBean> call, Response<CenterLiveListBean> response) {
                        if (response.isSuccessful()) {
                            // The body is published before it is checked, so observers receive
                            // even an empty page's response.
                            liveListData.setValue(response.body());
                            CenterLiveListBean.DataBean dataBean = liveListData.getValue().data;
                            List<CenterLiveListBean.DataBean.RecordsBean> records;
                            // Missing data, missing records or an empty page all set EMPTY and
                            // stop paging; the total is zeroed only on page 1, so an empty later
                            // page keeps the earlier count.
                            if (dataBean == null || (records = dataBean.records) == null
                                    || records.size() == 0) {
                                stateLiveData.setValue(SimpleStateView.State.EMPTY);
                                hasMoreLiveData.setValue(false);
                                if (pageIndex == 1) {
                                    totalLiveData.setValue(0);
                                }
                                return;
                            }
                            stateLiveData.setValue(SimpleStateView.State.NORMAL);
                            totalLiveData.setValue(dataBean.total);
                            // totalPages gates loadMore: pages 4 at pageIndex 1 publishes hasMore
                            // true.
                            totalPages = dataBean.pages;
                            hasMoreLiveData.setValue(pageIndex < totalPages);
                        } else {
                            onLoadFailed();
                        }

                    }
                });
    }

    /**
     * Same handling as loadLiveList against the second endpoint, so a change to response handling
     * has to be made in both.
     */
    public void loadLiveListAlt() {
        RetrofitClient.getInstance().create(CenterApi.class).getLiveListAlt(LoginManager.getInstance().getUserId(),
                SchoolManager.getInstance().getSchoolId(),
                pageIndex, 10)
                .enqueue(new Callback<CenterLiveListBean>() {
                    @Override
                    public void onFailure(Call<CenterLiveListBean> call, Throwable t) {
                        onLoadFailed();
                    }

                    @Override
                    public void onResponse(Call<CenterLiveListBean> call, Response<CenterLiveListBean> response) {
                        if (response.isSuccessful()) {
                            liveListData.setValue(response.body());
                            CenterLiveListBean.DataBean dataBean = liveListData.getValue().data;
                            List<CenterLiveListBean.DataBean.RecordsBean> records;
                            if (dataBean == null || (records = dataBean.records) == null
                                    || records.size() == 0) {
                                stateLiveData.setValue(SimpleStateView.State.EMPTY);
                                hasMoreLiveData.setValue(false);
                                if (pageIndex == 1) {
                                    totalLiveData.setValue(0);
                                }
                                return;
                            }
                            stateLiveData.setValue(SimpleStateView.State.NORMAL);
                            totalLiveData.setValue(dataBean.total);
                            totalPages = dataBean.pages;
                            hasMoreLiveData.setValue(pageIndex < totalPages);
                        } else {
                            onLoadFailed();
                        }

                    }
                });
    }
}
