/*
 * Runs keyword searches over the same two HomeService resource lists and posts each parsed page to
 * searchResult. refreshSearch fetches page 1 and loadMoreSearch fetches pageIndex + 1, each with
 * the caller's keyword, a page size of 50 and the category from getCategoryParam. On success, the
 * data object of the JSON reply becomes a CoursePickerData, is posted, and then pageIndex is reset
 * or advanced. On HTTP, network or parse failure, null is posted and a prompt is shown. The
 * keyword is not stored, so callers must pass loadMoreSearch the same keyword they gave
 * refreshSearch.
 */
package com.huawei.android.klt.home.coursepicker.viewmodel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.CoursePickerData;

import app.network.RetrofitClient;
import course.picker.CoursePickerHelper;
import home.api.HomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseSearchViewModel extends BaseViewModel {
    public KltLiveData<CoursePickerData> searchResult = new KltLiveData<>();
    public int pageIndex = 1;
    public int pageSize = 50;
    /**
     * Defaults to 0, which getCategoryParam sends as an empty string.
     */
    public int categoryId = 0;

    /**
     * Category 0 gives "" and any other id gives its decimal text, e.g. 12 gives "12".
     */
    public final String getCategoryParam() {
        return categoryId == 0 ? "" : "" + categoryId;
    }

    public void refreshSearch(boolean applicationCourse, String keyword) {
        Call<String> call;
        if (applicationCourse) {
            call = RetrofitClient.getInstance()
                    .create(HomeService.class)
                    .getApplicationResourceList(keyword, 1, pageSize,getCategoryParam());
        } else {
            call = RetrofitClient.getInstance()
                    .create(HomeService.class)
                    .getResourceList(keyword, 1, pageSize,getCategoryParam());
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Here null is posted before the prompt is shown; observers should treat it as a
                // failed search.
                searchResult.postValue(null);
                CoursePickerHelper.showPrompt(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    searchResult.postValue(null);
                    CoursePickerHelper.showPrompt(getApplication(), parseErrorMessage(response));
                    return;
                }
                try {
                    // 1. 先用 JsonParser 解析
                    JsonObject root = new JsonParser().parse(response.body()).getAsJsonObject();
                    // 2. 再用 Gson 转成 Bean
                    CoursePickerData data = new Gson()
                            .fromJson(root.getAsJsonObject("data"), CoursePickerData.class);
                    searchResult.postValue(data);
                    pageIndex = 1;  // 重置页码
                } catch (Exception e) {
                    // Parse errors reuse the failure path, posting null and showing the exception
                    // message.
                    onFailure(call, e);
                }
            }
        });
    }

    public void loadMoreSearch(boolean applicationCourse, String keyword) {
        Call<String> call;
        if (applicationCourse) {
            call = RetrofitClient.getInstance()
                    .create(HomeService.class)
                    .getApplicationResourceList(keyword, pageIndex + 1, pageSize,getCategoryParam());
        } else {
            call = RetrofitClient.getInstance()
                    .create(HomeService.class)
                    .getResourceList(keyword, pageIndex + 1, pageSize,getCategoryParam());
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                searchResult.postValue(null);
                CoursePickerHelper.showPrompt(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    searchResult.postValue(null);
                    CoursePickerHelper.showPrompt(getApplication(), parseErrorMessage(response));
                    return;
                }
                try {
                    // 1. 把完整 JSON 先解析成 JsonObject
                    JsonObject jsonObject = new JsonParser().parse(response.body()).getAsJsonObject();
                    // 2. 再从 JsonObject 里取出 data 节点，用 Gson 解析
                    CoursePickerData data = new Gson()
                            .fromJson(jsonObject.getAsJsonObject("data"), CoursePickerData.class);
                    searchResult.postValue(data);
                    // pageIndex changes only after a successful post, so a failed page is
                    // requested again on the next call.
                    pageIndex++; // 下一页
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }
        });
    }

    /**
     * Unlike CoursePickerViewModel, this leaves pageIndex as it is; refreshSearch sets it back to
     * 1 on success.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
