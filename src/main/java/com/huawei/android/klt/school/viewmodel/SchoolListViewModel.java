/*
 * Loads paged school lists over Retrofit and publishes each result into one of three list
 * live-data holders, which also supply the page number for each request. Every loader enqueues an
 * asynchronous call. An invalid response is routed into the same callback's onFailure, so both
 * outcomes end in a single post, wrapped as refresh or load-more data and built from null on
 * failure. School and union results pass through trimSchoolChildren, which cuts each school's
 * child list to three before observers see it. Child-school pages are posted untrimmed.
 */
package com.huawei.android.klt.school.viewmodel;

import com.huawei.android.klt.core.data.BaseListBean;
import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.login.bean.SchoolListData;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.ListLiveData;

import app.common.ServerConfig;
import app.network.RetrofitClient;
import app.util.JsonUtils2;
import app.network.api.SchoolApi;
import app.network.api.SchoolService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolListViewModel extends BaseViewModel {
    /**
     * Shared by loadSchools (first page, posted as refresh data) and loadMoreSchools (next page,
     * posted as load-more data); its page counters choose the page each request asks for.
     */
    public ListLiveData<WrapListData<SchoolListData>> schools = new ListLiveData<>();

    /**
     * Filled only by loadChildSchools, with one page of at most ten children per post, each page
     * tagged with its parent id.
     */
    public ListLiveData<WrapListData<SchoolListData>> childSchools = new ListLiveData<>();

    /**
     * Shared by the two union loaders: loadJoinedUnions asks for its next page and posts load-more
     * data, while loadJoinedUnionsMore asks for its first page and posts refresh data.
     */
    public ListLiveData<WrapListData<SchoolListData>> joinedUnions = new ListLiveData<>();

    /**
     * Reloads the school list from the first page and replaces what `schools` holds. isOnlyOpen
     * picks getFirstSchoolsAllPage; otherwise the list is filtered by the "SYSTEM,SCHOOL" type list.
     */
    public void loadSchools(boolean isOnlyOpen) {
        SchoolApi schoolApi = RetrofitClient.getInstance().create(SchoolApi.class);
        Call<SchoolListData> call;
        if (isOnlyOpen) {
            call = schoolApi.getFirstSchoolsAllPage(schools.firstPage(), getPageSize());
        } else {
            call = schoolApi.getFirstSchools("SYSTEM,SCHOOL", schools.firstPage(), getPageSize());
        }
        call.enqueue(new Callback<SchoolListData>() {
            @Override
            public void onResponse(Call<SchoolListData> call, Response<SchoolListData> response) {
                // An invalid response goes through onFailure, so the list still receives a refresh
                // post built from null and the error message is logged.
                if (!isResponseValid(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }

                SchoolListData data = response.body();
                // Children beyond the third are dropped before posting; the same object comes back
                // after in-place edits.
                data = trimSchoolChildren(data);
                schools.postValue(toRefreshData(data));
            }

            @Override
            public void onFailure(Call<SchoolListData> call, Throwable throwable) {
                schools.postValue(toRefreshData(null));
                LogTool.i("SchoolListViewModel", throwable.getMessage());
            }
        });
    }

    public void loadMoreSchools(boolean isOnlyOpen) {
        SchoolApi schoolApi = RetrofitClient.getInstance().create(SchoolApi.class);
        Call<SchoolListData> call;
        if (isOnlyOpen) {
            call = schoolApi.getFirstSchoolsAllPage(schools.nextPage(), getPageSize());
        } else {
            call = schoolApi.getFirstSchools("SYSTEM,SCHOOL", schools.nextPage(), getPageSize());
        }
        call.enqueue(new Callback<SchoolListData>() {
            @Override
            public void onResponse(Call<SchoolListData> call, Response<SchoolListData> response) {
                if (!isResponseValid(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }

                SchoolListData data = response.body();
                data = trimSchoolChildren(data);
                // Posted as load-more data to match the nextPage request above; a failure also
                // posts load-more data built from null.
                schools.postValue(toLoadMoreData(data));
            }

            @Override
            public void onFailure(Call<SchoolListData> call, Throwable throwable) {
                schools.postValue(toLoadMoreData(null));
                LogTool.i("SchoolListViewModel", throwable.getMessage());
            }
        });
    }

    public void loadChildSchools(boolean ignoreParent, String parentId, int current) {
        SchoolApi schoolApi = RetrofitClient.getInstance().create(SchoolApi.class);
        Call<String> call;
        // ignoreParent selects getSubSchoolPage2 over getSubSchoolPage. Both return a raw string
        // and use a fixed page size of 10 rather than getPageSize. current is the caller's page
        // number, passed straight through.
        if (ignoreParent) {
            call = schoolApi.getSubSchoolPage2(parentId, current, 10);
        } else {
            call = schoolApi.getSubSchoolPage(parentId, current, 10);
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!isResponseValid(response)) {
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }

                // The list is parsed from the JSON field "data" of the string body. The parent id
                // is stamped on it, which lets observers match the page to its parent. No trimming
                // is applied here.
                SchoolListData data = JsonUtils2.fromJsonField(response.body(), "data", SchoolListData.class);
                if (data != null) {
                    data.kltParentSchoolId = parentId;
                }
                childSchools.postValue(toRefreshData(data));
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                childSchools.postValue(toRefreshData(null));
                LogTool.i("SchoolListViewModel", throwable.getMessage());
            }
        });
    }

    /**
     * Keeps at most the first three children of each school that has a childrenPage and resets
     * that page's current to 0; schools without one keep every child. For a school with five
     * children, indices 3 and 4 are collected and removed, leaving three. The local list shadows
     * the childSchools field and is cleared after each school, so the live data is never touched.
     * data must be non-null, because its school list is read straight away.
     */
    public final SchoolListData trimSchoolChildren(SchoolListData data) {
        List<SchoolBean> childSchools = new ArrayList<>();

        for (SchoolBean school : data.getSchoolList()) {
            BaseListBean pageBean = school.childrenPage;
            if (pageBean == null) { // 没有分页信息则跳过
                continue;
            }

            pageBean.current = 0;
            for (int i = 0; i < school.getChildrenList().size(); ++i) {
                if (i > 2) { // 删除超过 3 个的下级学校
                    SchoolBean childSchool = school.getChildrenList().get(i);
                    childSchools.add(childSchool);
                }
            }
            school.getChildrenList().removeAll(childSchools);
            childSchools.clear();
        }

        return data;
    }


    public void loadJoinedUnions() {
        String baseUrl = ServerConfig.getApiBaseUrl();
        // The absolute URL is built from the configured API base and passed to listPagedByUrl
        // instead of a fixed endpoint path.
        String url = baseUrl + "/api/ischool/v1/tenant-union/my-join-union-list-merges";

        SchoolService schoolService = RetrofitClient.getInstance().create(SchoolService.class);
        schoolService.listPagedByUrl(url, joinedUnions.nextPage(), getPageSize())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (!isResponseValid(response)) {
                            onFailure(call, createThrowableFromResponse(response));
                            return;
                        }

                        // Parsed from the "data" field of the string body; trimming runs only when
                        // parsing yields an object, so a null result is posted as load-more data
                        // unchanged.
                        SchoolListData data = JsonUtils2.fromJsonField(response.body(), "data", SchoolListData.class);
                        if (data != null) {
                            data = trimSchoolChildren(data);
                        }
                        joinedUnions.postValue(toLoadMoreData(data));
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable throwable) {
                        joinedUnions.postValue(toLoadMoreData(null));
                        LogTool.i("SchoolListViewModel", throwable.getMessage());
                    }
                });
    }

    public void loadJoinedUnionsMore() {
        SchoolService schoolService = RetrofitClient.getInstance().create(SchoolService.class);
        // Requests the first page of listOpenSchools and posts it as refresh data, which restarts
        // joinedUnions from page one; the result is trimmed like the other lists when it parses.
        schoolService.listOpenSchools(joinedUnions.firstPage(), getPageSize())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (!isResponseValid(response)) {
                            onFailure(call, createThrowableFromResponse(response));
                            return;
                        }

                        SchoolListData data = JsonUtils2.fromJsonField(response.body(), "data", SchoolListData.class);
                        if (data != null) {
                            data = trimSchoolChildren(data);
                        }
                        joinedUnions.postValue(toRefreshData(data));
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable throwable) {
                        joinedUnions.postValue(toRefreshData(null));
                        LogTool.i("SchoolListViewModel", throwable.getMessage());
                    }
                });
    }
}
