/*
 * Loads pages of pickable courses from HomeService into pickerData, choosing the
 * application-resource list or the plain resource list by a flag. refreshCourses always requests
 * page 1 and loadMoreCourses requests pageIndex + 1, both with an empty keyword, pageSize 10 and
 * the category from getCategoryParam. On a successful reply, the JSON is parsed, its data object
 * is mapped to CoursePickerData and posted, and only then does pageIndex move, so a failed page
 * can be retried with the same number. Any failure shows a prompt and posts null, which observers
 * must treat as a failed load.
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

public class CoursePickerViewModel extends BaseViewModel{
    public KltLiveData<CoursePickerData> pickerData = new KltLiveData<>();
    /**
     * Number of the last page loaded; it is 1 after a successful refresh and after setCategoryId.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Defaults to 1; a value of 0 is sent as an empty category string.
     */
    public int categoryId = 1;

    public void refreshCourses(boolean applicationCourse) {
        Call<String> call = null;
        if (applicationCourse) {
            call = RetrofitClient.getInstance()
                    .create(HomeService.class)
                    .getApplicationResourceList("", 1, pageSize,getCategoryParam());
        } else {
            call = RetrofitClient.getInstance()
                    .create(HomeService.class)
                    .getResourceList("", 1, pageSize,getCategoryParam());
        }
        call.enqueue(new Callback<String>() {

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                CoursePickerHelper.showPrompt(getApplication(),t.getMessage());
                // Posting null tells observers the load failed; this is also reached from
                // onResponse on parse errors.
                pickerData.postValue(null);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    CoursePickerHelper.showPrompt(getApplication(), parseErrorMessage(response));
                    pickerData.postValue(null);
                    return;
                }
                try {
                    // 1. 先用 JsonParser 解析
                    JsonObject root = new JsonParser().parse(response.body()).getAsJsonObject();
                    // 2. 再用 Gson 转成 Bean
                    CoursePickerData data = new Gson()
                            .fromJson(root.getAsJsonObject("data"), CoursePickerData.class);
                    pickerData.postValue(data);
                    pageIndex = 1;  // 重置页码
                } catch (Exception e) {
                    // Reuses the failure path, so a parse error shows the exception message and
                    // posts null.
                    onFailure(call, e);
                }
            }
        });

    }

    public void loadMoreCourses(boolean applicationCourse) {
        Call<String> call = null;
        if (applicationCourse) {
            call = RetrofitClient.getInstance()
                    .create(HomeService.class)
                    .getApplicationResourceList("", pageIndex + 1, pageSize,getCategoryParam());
        } else {
            call = RetrofitClient.getInstance()
                    .create(HomeService.class)
                    .getResourceList("", pageIndex + 1, pageSize,getCategoryParam());
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                CoursePickerHelper.showPrompt(getApplication(), t.getMessage());
                pickerData.postValue(null);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    CoursePickerHelper.showPrompt(getApplication(), parseErrorMessage(response));
                    pickerData.postValue(null);
                    return;
                }
                try {
                    // 1. 把完整 JSON 先解析成 JsonObject
                    JsonObject jsonObject = new JsonParser().parse(response.body()).getAsJsonObject();
                    // 2. 再从 JsonObject 里取出 data 节点，用 Gson 解析
                    CoursePickerData data = new Gson()
                            .fromJson(jsonObject.getAsJsonObject("data"), CoursePickerData.class);
                    pickerData.postValue(data);
                    // Advancing only after a post means a failed load-more leaves pageIndex
                    // unchanged, and the next call retries the same page.
                    pageIndex++; // 下一页
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }
        });

    }
    /**
     * Category 0 maps to an empty string and any other id to its decimal text, e.g. 5 gives "5".
     */
    public final String getCategoryParam() {
        return categoryId == 0 ? "" : "" + categoryId;
    }

    /**
     * Only updates state; callers must call refreshCourses to load the new category.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        pageIndex = 1;  // 切换分类时重置页码
    }
}
