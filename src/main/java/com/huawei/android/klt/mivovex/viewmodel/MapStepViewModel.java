/*
 * Manages the stages of a learning map: deleting several, renaming one, creating one and listing
 * one page of them, each as a single asynchronous Retrofit call. Every method builds its URL
 * through MivoVexUrls, serialises its request body with org.json, enqueues the call and publishes
 * the outcome to one LiveData field: statusResult, stepResult, createResult or stepList. HTTP
 * errors, transport errors and parse errors all post null to that field and show a toast, so
 * observers treat null as failure. The only state the methods share is pageIndex and pageSize, and
 * only loadStepList reads them.
 */
package com.huawei.android.klt.mivovex.viewmodel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.CommonBean;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.mivovex.MapStepBean;
import com.huawei.android.klt.data.bean.mivovex.MapStepCreateBean;
import com.huawei.android.klt.data.bean.mivovex.MapStepListData;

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
 * 地图阶段/步骤
 *
 */
public class MapStepViewModel extends BaseViewModel {
    /**
     * Snapshot of the base view model's page size taken when this object is built; loadStepList
     * sends this value in its URL.
     */
    public int pageSize = super.pageSize;
    /**
     * Page requested by loadStepList; reset to 1 after each successful load.
     */
    public int pageIndex = 1;
    public KltLiveData<MapStepCreateBean> createResult = new KltLiveData<>();
    public KltLiveData<MapStepListData> stepList = new KltLiveData<>();
    public KltLiveData<MapStepBean> stepResult = new KltLiveData<>();
    public KltLiveData<StatusBean> statusResult = new KltLiveData<>();

    /**
     * 删除地图的多个阶段
     *
     * @param mapStepBeanList 地图阶段
     */
    public void deleteSteps(List<MapStepBean> mapStepBeanList) {
        String url = MivoVexUrls.Urls.buildDeleteStepsUrl();
        // 获取到Request服务
        MivoVexService service = RetrofitClient.getInstance().create(MivoVexService.class);
        // The body is a bare JSON array holding each stage's id in list order; an empty list still
        // sends a request, with the body [].
        JSONArray array = new JSONArray();
        for (MapStepBean bean : mapStepBeanList) {
            array.put(bean.id);
        }
        Call<StatusBean> call = service.deleteMivoVex(url, array.toString());
        // 通过异步请求获取接口返回的信息
        call.enqueue(new Callback<StatusBean>() {
            @Override
            public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                if (!response.isSuccessful()) {
                    statusResult.postValue(null);
                    // 提示错误信息
                    RouteUtils.showToast(getApplication(), getErrorMessage(response));
                    return;
                }
                // 更新数据到livedata/viewmodel
                statusResult.postValue(response.body());
            }

            @Override
            public void onFailure(Call<StatusBean> call, Throwable t) {
                statusResult.postValue(null);
                // 提示错误信息
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

        });

    }

    /**
     * 更新地图阶段
     *
     * @param data        地图阶段
     * @param updatedName 更新的阶段名称
     */
    public void updateStep(MapStepBean data, String updatedName) {
        // data.id feeds both the URL and the body, so a null data throws here, synchronously,
        // before any request is made.
        String url = MivoVexUrls.Urls.buildUpdateStepUrl(data.id);
        // 获取到Request服务
        MivoVexService service = RetrofitClient.getInstance().create(MivoVexService.class);
        JSONObject object = new JSONObject();
        // If a put fails, the error is only logged and the request still goes out with whatever
        // keys were added before it.
        try {
            object.put("name", updatedName);
            // index comes from the existing bean, not from a parameter, so this call carries the
            // stage's current position along with the new name.
            object.put("index", data.index);
            object.put("stepId", data.id);
        } catch (JSONException e) {
            LogTool.i("MapStepViewModel", e.getMessage());
        }
        Call<String> call = service.updateWeComp(url, object.toString());
        // 通过异步请求获取接口返回的信息
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    stepResult.postValue(null);
                    // 提示错误信息
                    RouteUtils.showToast(getApplication(), getErrorMessage(response));
                    return;
                }
                try {
                    Gson gson = new Gson();
                    String json = response.body();
                    Type type = new TypeToken<CommonBean<MapStepBean>>() {
                    }.getType();
                    // A null or empty body makes result null and result.data throw; the catch
                    // sends that to onFailure like any other failure.
                    CommonBean<MapStepBean> result = gson.fromJson(json, type);
                    // 更新数据到livedata/viewmodel
                    stepResult.postValue(result.data);
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stepResult.postValue(null);
                // 提示错误信息
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

        });

    }

    /**
     * 创建阶段/步骤
     *
     * @param mapId    地图ID
     * @param createId 创建者ID
     * @param name     阶段名称
     * @param index    阶段顺序
     */
    public void createStep(String mapId, String createId, String name, int index) {
        String url = MivoVexUrls.Urls.buildCreateStepUrl(mapId);
        // 获取到Request服务
        MivoVexService service = RetrofitClient.getInstance().create(MivoVexService.class);
        JSONObject object = new JSONObject();
        try {
            object.put("createdBy", createId);
            object.put("name", name);
            // index is the caller-supplied position of the new stage; nothing here checks it
            // against the indexes of existing stages.
            object.put("index", index);
        } catch (JSONException e) {
            LogTool.i("MapStepViewModel", e.getMessage());
        }
        // Unlike updateStep, this response is typed, so Retrofit decodes it and the whole body is
        // posted without unwrapping a data field.
        Call<MapStepCreateBean> call = service.createMapStep(url, object.toString()); // 网络请求
        // 通过异步请求获取接口返回的信息
        call.enqueue(new Callback<MapStepCreateBean>() {
            @Override
            public void onResponse(Call<MapStepCreateBean> call, Response<MapStepCreateBean> response) {
                if (!response.isSuccessful()) {
                    createResult.postValue(null);
                    // 提示错误信息
                    RouteUtils.showToast(getApplication(), getErrorMessage(response));
                    return;
                }
                // 更新数据到livedata/viewmodel
                createResult.postValue(response.body());
            }

            @Override
            public void onFailure(Call<MapStepCreateBean> call, Throwable t) {
                createResult.postValue(null);
                // 提示错误信息
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

        });
    }

    /**
     * 获取指定地图ID的阶段/步骤
     *
     * @param mapId 地图ID
     */
    public void loadStepList(String mapId) {
        // The URL captures pageIndex and pageSize as they are at call time; later changes do not
        // affect a call already enqueued.
        String url = MivoVexUrls.Urls.buildStepListUrl(mapId, pageIndex, pageSize);

        // 获取到Request服务
        MivoVexService service = RetrofitClient.getInstance().create(MivoVexService.class);
        Call<String> call = service.getStepByUrl(url); // 网络请求
        // 通过异步请求获取接口返回的信息
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    stepList.postValue(null);
                    // 提示错误信息
                    RouteUtils.showToast(getApplication(), getErrorMessage(response));
                    return;
                }
                try {
                    Gson gson = new Gson();
                    String result = response.body();
                    Type type = new TypeToken<CommonBean<MapStepListData>>() {
                    }.getType();
                    CommonBean<MapStepListData> data = gson.fromJson(result, type);
                    // 更新数据到livedata/viewmodel
                    stepList.postValue(data.data);
                    // Because of this reset, repeated calls fetch page 1 unless the caller sets
                    // pageIndex again first; a failed load leaves pageIndex unchanged.
                    pageIndex = 1;
                } catch (Exception e) {
                    // Parse failures, including a null body, end in the same null post and toast
                    // as transport errors.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stepList.postValue(null);
                // 提示错误信息
                RouteUtils.showToast(getApplication(), t.getMessage());
            }
        });
    }
}
