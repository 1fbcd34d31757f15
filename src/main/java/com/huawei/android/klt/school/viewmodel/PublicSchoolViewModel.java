/*
 * Loads two separate paged lists of open schools: schoolList through listOpenSchools and
 * otherSchoolList through listOpenSchoolUsers. Each list has a first-page loader and a next-page
 * loader, and each loader takes its page number from its own ListLiveData. Every reply is a raw
 * string; only its "data" field is turned into SchoolListData, wrapped with wrapFirstPage or
 * wrapNextPage, and posted. Failures post the same wrapper around null and are only logged, with
 * no toast.
 */
package com.huawei.android.klt.school.viewmodel;

import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.SchoolListData;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.ListLiveData;

import app.network.api.SchoolService;
import app.util.JsonUtils2;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * *
 * 公开学校ViewModel
 */
public class PublicSchoolViewModel extends BaseViewModel {
    /**
     * 公开学校列表
     */
    public ListLiveData<WrapListData<SchoolListData>> schoolList = new ListLiveData<>();
    /**
     * The second list is written only by loadRecommendSchools and loadRecommendsByType.
     */
    public ListLiveData<WrapListData<SchoolListData>> otherSchoolList = new ListLiveData<>();

    /**
     * Starts schoolList from getFirstPage(); loadSchoolsByType fetches the pages after it.
     */
    public void loadSchoolList() {
        RetrofitClient.getInstance().create(SchoolService.class).listOpenSchools(
                schoolList.getFirstPage(),
                getPageSize()
        ).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!isSuccess(response)) {
                    onFailure(call, getError(response));
                    return;
                }

                // Only the "data" field of the body is turned into SchoolListData.
                SchoolListData data = JsonUtils2.fromJsonField(
                        response.body(),
                        "data",
                        SchoolListData.class
                );

                schoolList.postValue(wrapFirstPage(data));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failure posts wrapFirstPage(null) rather than a bare null, so observers still
                // get a first-page wrapper.
                schoolList.postValue(wrapFirstPage(null));
                LogTool.i("PublicSchoolViewModel", t.getMessage());
            }
        });
    }

    /**
     * Same pattern as loadSchoolList, but for otherSchoolList through listOpenSchoolUsers.
     */
    public void loadRecommendSchools() {
        RetrofitClient.getInstance().create(SchoolService.class).listOpenSchoolUsers(
                otherSchoolList.getFirstPage(),
                getPageSize()
        ).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!isSuccess(response)) {
                    onFailure(call, getError(response));
                    return;
                }

                SchoolListData data = JsonUtils2.fromJsonField(
                        response.body(),
                        "data",
                        SchoolListData.class
                );

                otherSchoolList.postValue(wrapFirstPage(data));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                otherSchoolList.postValue(wrapFirstPage(null));
                LogTool.i("PublicSchoolViewModel", t.getMessage());
            }
        });
    }

    /**
     * Fetches the next page of schoolList from getNextPage(); it takes no argument and applies no
     * filter of its own.
     */
    public void loadSchoolsByType() {
        RetrofitClient.getInstance().create(SchoolService.class).listOpenSchools(
                schoolList.getNextPage(),
                getPageSize()
        ).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!isSuccess(response)) {
                    onFailure(call, getError(response));
                    return;
                }

                SchoolListData data = JsonUtils2.fromJsonField(
                        response.body(),
                        "data",
                        SchoolListData.class
                );

                // wrapNextPage is used here instead of wrapFirstPage, so observers can handle this
                // result as a later page.
                schoolList.postValue(wrapNextPage(data));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failure still posts a next-page wrapper, around null.
                schoolList.postValue(wrapNextPage(null));
                LogTool.i("PublicSchoolViewModel", t.getMessage());
            }
        });
    }

    /**
     * Fetches the next page of otherSchoolList, the counterpart of loadRecommendSchools.
     */
    public void loadRecommendsByType() {
        RetrofitClient.getInstance().create(SchoolService.class).listOpenSchoolUsers(
                otherSchoolList.getNextPage(),
                getPageSize()
        ).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!isSuccess(response)) {
                    onFailure(call, getError(response));
                    return;
                }

                SchoolListData data = JsonUtils2.fromJsonField(
                        response.body(),
                        "data",
                        SchoolListData.class
                );

                otherSchoolList.postValue(wrapNextPage(data));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // As in the other loaders, a failure is logged and posted as a wrapped null.
                otherSchoolList.postValue(wrapNextPage(null));
                LogTool.i("PublicSchoolViewModel", t.getMessage());
            }
        });
    }

}
