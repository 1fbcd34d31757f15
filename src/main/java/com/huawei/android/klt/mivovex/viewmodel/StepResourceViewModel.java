/*
 * Saves the resources attached to one map stage and loads that stage's resource list, each through
 * one asynchronous Retrofit call. saveStepResources turns each resource bean into a JSON object
 * tagged with the stage id, posts the array and publishes the status bean, or null, to saveResult.
 * loadResourceList requests page pageIndex with a size of 50, parses the string body with Gson and
 * publishes its data payload, or null on failure, to resourceList. Both methods show a toast on
 * failure.
 */
package com.huawei.android.klt.mivovex.viewmodel;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.CommonBean;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.mivovex.MapResourceBean;
import com.huawei.android.klt.data.bean.mivovex.MapResourceListData;

import app.ui.ids.RouteUtils;
import app.network.RetrofitClient;
import app.klt.shared.base.mivovex.MivoVexUrls;
import app.network.api.MivoVexService;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图阶段/步骤下的资源
 *
 */
public class StepResourceViewModel extends BaseViewModel {
    public int pageSize = super.pageSize;
    /**
     * Page requested by loadResourceList; set back to 1 after each successful load, and left
     * unchanged after a failure.
     */
    public int pageIndex = 1;
    public KltLiveData<StatusBean> saveResult = new KltLiveData<>();
    public KltLiveData<MapResourceListData> resourceList = new KltLiveData<>();

    /**
     * 保存地图阶段下的资源
     *
     * @param stepId        地图阶段ID
     * @param mapResourceBeanList 阶段添加的资源
     */
    public void saveStepResources(String stepId, List<MapResourceBean> mapResourceBeanList) {
        String url = MivoVexUrls.Urls.buildSaveResourcesUrl(stepId);
        // 获取到Request服务
        MivoVexService service = RetrofitClient.getInstance().create(MivoVexService.class);
        JSONArray array = new JSONArray();
        // The try wraps the whole loop, so if a put throws for the third of five beans, the first
        // two objects are sent and the rest are dropped after logging.
        try {
            for (MapResourceBean bean : mapResourceBeanList) {
                JSONObject object = new JSONObject();
                // Every object repeats the stage id from the method argument rather than any id
                // held in the bean.
                object.put("stepId", stepId);
                object.put("mandatory", bean.mandatory); // 必修或者选修
                object.put("resourceId", bean.resourceId);  // 资源Id
                object.put("resourceTitle", bean.resourceTitle); // 资源Title
                object.put("resourceType", bean.resourceType); // 资源类型
                object.put("imageUrl", bean.imageUrl); // 资源图标
                object.put("endTime", ""); // 资源过期时间
                array.put(object);
            }
        } catch (JSONException e) {
            LogTool.i("StepResourceViewModel", e.getMessage());
        }
        // An empty list still sends a request, with the body [].
        Call<StatusBean> call = service.modifyMivoVex(url, array.toString()); // 网络请求
        // 通过异步请求获取接口返回的信息
        call.enqueue(new Callback<StatusBean>() {
            @Override
            public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                if (!response.isSuccessful()) {
                    saveResult.postValue(null);
                    // 提示错误信息
                    RouteUtils.showToast(getApplication(), getErrorMessage(response));
                    return;
                }
                // 更新数据到livedata/viewmodel
                saveResult.postValue(response.body());
            }

            @Override
            public void onFailure(Call<StatusBean> call, Throwable t) {
                saveResult.postValue(null);
                // 提示错误信息
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

        });
    }

    /**
     * 加载获取步骤阶段下的资源
     *
     * @param stepId 步骤阶段id
     */
    public void loadResourceList(String stepId) {
        // 获取到Request服务
        MivoVexService service = RetrofitClient.getInstance().create(MivoVexService.class);
        // Sends the current pageIndex with a fixed page size of 50.
        Call<String> call = service.getStepResources(stepId, pageIndex, 50);
        // 通过异步请求获取接口返回的信息
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    resourceList.postValue(null);
                    // 提示错误信息
                    RouteUtils.showToast(getApplication(), getErrorMessage(response));
                    return;
                }
                try {
                    Gson gson = new Gson();
                    String result = response.body();
                    Type type = new TypeToken<CommonBean<MapResourceListData>>() {
                    }.getType();
                    CommonBean<MapResourceListData> data = gson.fromJson(result, type);
                    // Gson returns null for a null or empty body; this turns that case into a
                    // JsonSyntaxException so it takes the same failure path as malformed JSON.
                    if (data == null) {
                        onFailure(call, new JsonSyntaxException("Empty response body"));
                        return;
                    }
                    // 更新数据到livedata/viewmodel
                    resourceList.postValue(data.data);
                    pageIndex = 1;
                } catch (JsonSyntaxException e) {
                    // Only JsonSyntaxException is caught here, so any other runtime exception from
                    // parsing is not turned into a null post and toast.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Null on resourceList signals any failure, and a successful response whose data
                // field is null also posts null, so observers cannot tell the two apart.
                resourceList.postValue(null);
                // 提示错误信息
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

        });
    }
}
