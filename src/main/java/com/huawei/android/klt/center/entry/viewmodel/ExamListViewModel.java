/*
 * Backs a paged exam list, with data from CenterApi.getExams read as a JSON string and parsed by
 * Gson into ExamResponse. refresh resets page to 1, and requestExams then fills exams, totalCount,
 * loadState and hasMore. loadMore asks for page + 1 and posts to moreExams, advancing page only on
 * a non-empty reply. Both requests pass the fixed value 2 and an exam type taken from the tab
 * index, or null for tab 0. Parse errors in either request go through setErrorState, which changes
 * the shared loadState and hasMore.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import app.platform.client.learning.center.net.api.CenterApi;
import app.network.RetrofitClient;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.ExamData;
import com.huawei.android.klt.center.bean.ExamRecord;
import com.huawei.android.klt.center.bean.ExamResponse;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 考试列表 ViewModel
 */
public class ExamListViewModel extends BaseViewModel {
    /**
     * 加载状态
     */
    public KltLiveData<SimpleStateView.State> loadState = new KltLiveData<>();

    /**
     * 总条数
     */
    public KltLiveData<Integer> totalCount = new KltLiveData<>();

    /**
     * 是否有更多
     */
    public KltLiveData<Boolean> hasMore = new KltLiveData<>();

    /**
     * 考试记录列表
     */
    public KltLiveData<List<ExamRecord>> exams = new KltLiveData<>();

    /**
     * 更多考试记录列表
     */
    public KltLiveData<List<ExamRecord>> moreExams = new KltLiveData<>();

    /**
     * 当前页
     */
    public int page = 1;

    /**
     * 每页大小
     */
    public int pageSize = 20;

    /**
     * 刷新考试列表
     *
     * @param showLoading 是否显示加载中
     * @param tabIndex    标签页索引
     */
    public void refresh(boolean showLoading, int tabIndex) {
        if (showLoading) {
            loadState.postValue(SimpleStateView.State.LOADING);
        }
        this.page = 1;
        // requestExams reads the page field, so the reset has to come first.
        requestExams(tabIndex);
    }

    /**
     * 加载更多
     */
    public void loadMore(int tabIndex) {
        // page advances only when the reply is handled, so calls made before then request the same
        // page.
        requestMoreExams(page + 1, pageSize, tabIndex);
    }

    /**
     * 标签页索引转考试类型参数
     *
     * @param tabIndex 标签页索引
     * @return 考试类型参数
     */
    public final int toExamType(int tabIndex) {
        // Example: tab 3 gives 1 and tab 1 gives 2; tab 2 and any other index give 0. Tab 0 never
        // reaches here, because the callers send null instead.
        if (tabIndex == 3) {
            return 1;
        } else if (tabIndex == 1) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 请求考试列表
     *
     * @param tabIndex 标签页索引
     */
    public final void requestExams(int tabIndex) {
        // Uses the page and pageSize fields rather than parameters, unlike requestMoreExams.
        RetrofitClient.getInstance().create(CenterApi.class)
            .getExams(page, pageSize, 2, tabIndex == 0 ? null : toExamType(tabIndex))
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    loadState.postValue(SimpleStateView.State.SERVER_ERROR);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        loadState.postValue(SimpleStateView.State.SERVER_ERROR);
                        hasMore.postValue(false);
                        return;
                    }
                    try {
                        ExamResponse bean = new Gson().fromJson(response.body(), ExamResponse.class);
                        if (bean == null) {
                            setErrorState();
                            return;
                        }

                        // A missing level of data or an empty record list resets the list: EMPTY,
                        // null exams, no more pages and a total of 0.
                        if (bean.data == null || bean.data.records == null || bean.data.records.isEmpty()) {
                            loadState.postValue(SimpleStateView.State.EMPTY);
                            exams.postValue(null);
                            hasMore.postValue(false);
                            totalCount.setValue(0);
                            return;
                        }

                        loadState.postValue(SimpleStateView.State.NORMAL);
                        totalCount.setValue(bean.data.total);
                        exams.postValue(bean.data.records);
                        // Example: pages 5 and current 1 give true; once current reaches pages,
                        // paging stops.
                        hasMore.postValue(bean.data.pages > bean.data.current);
                    } catch (Exception ignored) {
                        setErrorState();
                    }
                }
            });
    }

    /**
     * 请求更多考试列表（分页）
     *
     * @param page     页码
     * @param size     每页大小
     * @param tabIndex 标签页索引
     */
    public final void requestMoreExams(int page, int size, int tabIndex) {
        RetrofitClient.getInstance().create(CenterApi.class)
            .getExams(page, size, 2, tabIndex == 0 ? null : toExamType(tabIndex))
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    moreExams.postValue(null);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        moreExams.postValue(null);
                        return;
                    }
                    try {
                        ExamResponse resp = new Gson().fromJson(response.body(), ExamResponse.class);
                        // A null parse result here marks the whole list as ERROR and stops paging,
                        // but posts nothing to moreExams.
                        if (resp == null) {
                            setErrorState();
                            return;
                        }
                        ExamData data = resp.data;
                        if (data == null || data.records == null || data.records.isEmpty()) {
                            moreExams.postValue(null);
                            return;
                        }
                        // page advances only after a non-empty reply, so a failed or empty load
                        // can be retried at the same page.
                        ExamListViewModel.this.page++;
                        // totalCount is refreshed on every successful page, so it follows the
                        // latest total from the server.
                        totalCount.setValue(data.total);
                        moreExams.postValue(data.records);
                        hasMore.postValue(data.pages > data.current);
                    } catch (Exception ignored) {
                        // Unlike the null case, a thrown error also posts null to moreExams.
                        setErrorState();
                        moreExams.postValue(null);
                    }
                }
            });
    }

    /**
     * 设置错误状态
     */
    public final void setErrorState() {
        // Changes only loadState and hasMore; exams and totalCount keep their values.
        loadState.postValue(SimpleStateView.State.ERROR);
        hasMore.postValue(false);
    }
}
