/*
 * Holds the paged study list for one of two sources and publishes the items, page state, total and
 * has-more flag as LiveData. Courses (dataSource 0) come from a Retrofit callback and exams
 * (dataSource 1) come from an RxJava repository stream. A caller sets the filter with setFilter
 * and then calls loadCurrentPage; loadNextPage moves forward a page only while hasMore is true.
 * Both loaders send results through updateItems, which replaces the list on page 1 and appends on
 * later pages. They send failures through handleError, which rolls pageIndex back after a failed
 * later page. A separate request reads a team's unenroll flag.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.platform.client.learning.center.net.api.CenterApi;
import app.platform.android.base.center.data.repository.CenterRepository;
import app.login.LoginManager;
import app.network.RetrofitClient;
import app.async.RxSchedulers;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.CourseResponse;
import com.huawei.android.klt.center.bean.ExamResponse;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

/**
 * 我学的列表数据；
 */
public class StudyListViewModel extends BaseViewModel {
    // 仓库类；
    public CenterRepository repository = new CenterRepository();
    /**
     * Collects the exam-list and unenroll subscriptions so onCleared can dispose of them together;
     * the course request is a Retrofit Call and is not added here.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    // 数据列表；课程/考试
    public List<MultiItemEntity> items;
    /**
     * Receives the same list object as items, so appends on later pages change the list the
     * observer already holds before setValue notifies it.
     */
    public MutableLiveData<List<MultiItemEntity>> itemsLiveData = new MutableLiveData<>();
    // 页面状态；正常/加载/无数据/错误
    public MutableLiveData<SimpleStateView.State> stateLiveData = new MutableLiveData<>();

    // 是否有更多，决定页面是否能有更多；
    public boolean hasMore;
    /**
     * Mirrors the hasMore field to the view after each response and after each failed later page,
     * while loadNextPage reads the field itself.
     */
    public MutableLiveData<Boolean> hasMoreLiveData = new MutableLiveData<>();
    // 总数；
    public MutableLiveData<Integer> totalLiveData = new MutableLiveData<>();
    // 退选状态；
    public MutableLiveData<Boolean> unenrollLiveData = new MutableLiveData<>();
    // 页码与每页数量；
    public int pageIndex = 1;
    /**
     * pageIndex is 1-based: updateItems and handleError both treat 1 as the first page.
     */
    public int pageSize = 20;
    // 数据来源；课程、考试；
    public int dataSource;
    // 课程、考试的状态；
    public int statusFilter;

    @NonNull
    public LiveData<SimpleStateView.State> getStateLiveData() {
        return stateLiveData;
    }

    @NonNull
    public LiveData<List<MultiItemEntity>> getItemsLiveData() {
        return itemsLiveData;
    }

    @NonNull
    public LiveData<Integer> getTotalLiveData() {
        return totalLiveData;
    }

    @NonNull
    public LiveData<Boolean> getHasMoreLiveData() {
        return hasMoreLiveData;
    }

    @NonNull
    public LiveData<Boolean> getUnenrollLiveData() {
        return unenrollLiveData;
    }

    public int getDataSource() {
        return dataSource;
    }

    public int getStatusFilter() {
        return statusFilter;
    }

    /**
     * Advances the page before loading; if that load fails, handleError undoes the increment so
     * the same page is asked for again.
     */
    public void loadNextPage() {
        if (hasMore) {
            pageIndex++;
            loadCurrentPage(false);
        }
    }

    // 设置筛选条件；
    public void setFilter(int dataSource, int statusFilter) {
        // Only stores the filter and zeroes the total; no request is made, and pageIndex and items
        // are left unchanged.
        this.dataSource = dataSource;
        this.statusFilter = statusFilter;
        totalLiveData.setValue(0);
    }

    // 去加载当前页的数据；
    public void loadCurrentPage(boolean showLoading) {
        // 显示状态，设置为加载中；刷新的时候，是直接显示；加载下一页的时候，直接走逻辑；
        if (showLoading)
            stateLiveData.setValue(SimpleStateView.State.LOADING);

        // Values other than 0 and 1 load nothing, so any LOADING state set above stays.
        switch (dataSource) {
            case 0:
                // 课程；
                loadCourses(getStatusParam());
                break;
            case 1:
                // 考试；
                loadExamList();
                break;
            default:
                break;
        }
    }

    // 课程状态；
    public final String getStatusParam() {
        // Maps statusFilter to the course API status string: 0 and any unlisted value give "all",
        // 1 gives "ongoing", 2 "finished" and 3 "ended".
        String param = "all";

        switch (statusFilter) {
            case 0:
                break;
            case 1:
                param = "ongoing";
                break;
            case 2:
                param = "finished";
                break;
            case 3:
                param = "ended";
                break;
            default:
                break;
        }
        return param;
    }

    // 更新列表；
    public final void updateItems(@Nullable List<MultiItemEntity> list) {
        // Created lazily so that clear and addAll have a list even when the first callback brings
        // null or a later page.
        if (items == null) {
            items = new ArrayList<>();
        }

        // A null list clears all loaded items on any page, which then leads to the EMPTY state
        // below.
        if (list == null) {
            items.clear();
        } else {
            // 取第一页的时候，替换；加载下一页的，直接添加；
            if (pageIndex == 1) {
                // Page 1 takes the passed list itself; both loaders pass a fresh ArrayList copy,
                // so later addAll calls never change the response objects' lists.
                items = list;
            } else {
                items.addAll(list);
            }
        }
        itemsLiveData.setValue(items);

        // 根据列表是否为空，决定页面空与否的状态；
        if (items.isEmpty()) {
            // An empty list, whether cleared by null or returned empty, switches the page to
            // EMPTY; otherwise NORMAL replaces LOADING.
            stateLiveData.setValue(SimpleStateView.State.EMPTY);
        } else {
            stateLiveData.setValue(SimpleStateView.State.NORMAL);
        }
    }

    // 课程列表
    public final void loadCourses(String status) {
        // enqueue runs asynchronously, and on Android Retrofit delivers its callbacks on the main
        // thread, which the setValue calls below depend on.
        RetrofitClient.getInstance().create(CenterApi.class).getCourseList(status, pageIndex, pageSize, true, LoginManager.getInstance().getUserId()).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                handleError(t);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        // 课程具体数据；
                        CourseResponse entity = new Gson().fromJson(response.body(), CourseResponse.class);
                        // Both data and its content list must be present; otherwise the page is
                        // treated as empty and paging stops.
                        if (entity.getData() != null && entity.getData().content != null) {
                            // The list is updated first, then hasMore compares the server's
                            // totalPages with the current page: totalPages 3 at pageIndex 2 gives
                            // true, and at pageIndex 3 gives false.
                            updateItems(new ArrayList<>(entity.getData().content));
                            // 是否有更多；
                            hasMore = entity.getData().totalPages > pageIndex;
                            // 课程总数；
                            totalLiveData.setValue(entity.getData().totalSize);
                        } else {
                            updateItems(null);
                            hasMore = false;
                        }
                        // A parse failure is handled like a request error in the branch below.
                        hasMoreLiveData.setValue(hasMore);
                    } catch (Exception exception) {
                        // A Gson parse failure, or a null entity from an empty body, lands here:
                        // page 1 shows the error page and a later page is rolled back.
                        handleError(exception);
                    }
                } else {
                    // postValue delivers SERVER_ERROR on a later main-thread pass, after
                    // updateItems below has set EMPTY synchronously, so observers end on
                    // SERVER_ERROR.
                    stateLiveData.postValue(SimpleStateView.State.SERVER_ERROR);
                    updateItems(null);
                    hasMore = false;
                }
            }
        });
    }

    /**
     * Builds the exam request from statusFilter: 0 lists all exams, and 1 and 2 call the status
     * query with false and true; any other value builds nothing and sends no request.
     */
    public final void loadExamList() {
        Observable<ExamResponse> observable = null;
        switch (statusFilter) {
            case 0:
                observable = repository.getExamList(pageIndex, pageSize);
                break;
            case 1:
                observable = repository.getExamListByStatus(pageIndex, pageSize, false);
                break;
            case 2:
                observable = repository.getExamListByStatus(pageIndex, pageSize, true);
                break;
            default:
                break;
        }

        if (observable != null) {
            // Keeping the subscription in disposables means a response that arrives after
            // onCleared no longer reaches the LiveData.
            disposables.add(observable.compose(RxSchedulers.applySchedulers()).subscribe(response -> {
                if ((response.data != null) && (response.data.records != null)) {
                    updateItems(new ArrayList<>(response.data.records));
                    // Unlike courses, hasMore compares the loaded item count, taken after
                    // updateItems, with the server total: 40 items of 45 gives true, and 45 of 45
                    // gives false.
                    hasMore = (items.size() < response.data.total);
                    totalLiveData.setValue(response.data.total);
                } else {
                    updateItems(null);
                    hasMore = false;
                }
                hasMoreLiveData.setValue(hasMore);
            }, this::handleError));
        }
    }

    // 错误处理；如果是第一页，则显示页面错误，如果不是，分页减1，仍然可再次加载；
    public final void handleError(Throwable throwable) {
        throwable.printStackTrace();
        // Page 1 failures show the error page; on a later page the increment from loadNextPage is
        // undone and hasMore is published again unchanged, so the same page can be retried.
        if (pageIndex == 1) {
            stateLiveData.setValue(SimpleStateView.State.ERROR);
        } else {
            hasMoreLiveData.setValue(hasMore);
            pageIndex--;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing stops the exam and unenroll subscribers from setting LiveData after the
        // ViewModel is cleared.
        disposables.dispose();
    }

    /**
     * Fetches the unenroll flag for teamId; every outcome publishes a Boolean, which is false when
     * the result is empty, cannot be parsed or the request fails.
     */
    public void checkUnenrollStatus(String teamId) {
        disposables.add(repository.getUnenrollStatus(teamId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        if(TextUtils.isEmpty(result)) {
                            unenrollLiveData.setValue(false);
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // The data field is read as a string and parsed a second time to get
                            // unenroll; a missing key throws and is caught, giving false.
                            String dataStr = jsonObject.getString("data");
                            boolean unenroll = new JSONObject(dataStr).getBoolean("unenroll");
                            unenrollLiveData.setValue(unenroll);
                        } catch (Exception e) {
                            LogTool.errorWithTag("StudyListViewModel", e.getMessage());
                            unenrollLiveData.setValue(false);
                        }
                    }
                }, this::handleUnenrollError));
    }

    public final void handleUnenrollError(Throwable throwable) {
        if(unenrollLiveData == null) {
            return;
        }
        unenrollLiveData.setValue(false);
    }
}
