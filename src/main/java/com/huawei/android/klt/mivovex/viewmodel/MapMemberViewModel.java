/*
 * Sends two member-related requests for a learning map through the shared Retrofit service and
 * reports results through LiveData fields instead of return values. updateUserAccess posts a JSON
 * body of user ids and a public flag. On success it publishes the server bean to personResult, and
 * on any failure it posts null to status. loadMemberList requests one page using pageIndex and
 * pageSize, parses the string body with Gson and publishes its data payload to memberList, or null
 * on failure.
 */
package com.huawei.android.klt.mivovex.viewmodel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.CommonBean;
import com.huawei.android.klt.data.bean.PersonCenterResultBean;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.mivovex.MapMemberListData;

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
import org.json.JSONObject;

/**
 * Relies on BaseViewModel for pageSize, getApplication and getErrorMessage; the application is
 * used here only to show toasts.
 */
public class MapMemberViewModel extends BaseViewModel {
    /**
     * Copies the base class's page size when this object is built, and loadMemberList reads this
     * copy, so changing it here changes the requested page size.
     */
    public int pageSize = super.pageSize;
    /**
     * One-based page number read when loadMemberList builds its URL; a successful load sets it
     * back to 1, so a caller wanting page 3 must set it again before every call.
     */
    public int pageIndex = 1;
    public KltLiveData<MapMemberListData> memberList = new KltLiveData<>();
    public KltLiveData<StatusBean> status = new KltLiveData<>();
    public KltLiveData<PersonCenterResultBean> personResult = new KltLiveData<>();

    /**
     * 修改可访问的组织架构成员
     *
     * @param mapId    学习地图ID
     * @param idList   组织成员id列表
     * @param isPublic 0 - 私有 1 - 公开
     */
    public void updateUserAccess(String mapId, List<String> idList, boolean isPublic) {
        // 获取到Request服务
        MivoVexService service = RetrofitClient.getInstance().create(MivoVexService.class);
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            for (String id : idList) {
                // Each id must parse as a long. A non-numeric id such as "abc" throws here, which
                // skips both puts below, so the request body becomes an empty object "{}".
                array.put(Long.valueOf(id));
            }
            object.put("userIds", array);
            // The boolean becomes 1 or 0 in the body, matching the 0/1 meaning given for isPublic.
            object.put("open2All", isPublic ? 1 : 0);
        } catch (Exception e) {
            // 解析失败时忽略，继续发送已有内容
        }
        // tenant id
        String tenantId = SchoolManager.getInstance().getSchoolId();
        // 网络请求
        Call<PersonCenterResultBean> call = service.updateMapMembers(mapId, tenantId, object.toString());
        call.enqueue(new Callback<PersonCenterResultBean>() {
            @Override
            public void onResponse(Call<PersonCenterResultBean> call, Response<PersonCenterResultBean> response) {
                if (!response.isSuccessful()) {
                    // Failures report on status while success reports on personResult, so a caller
                    // must observe both fields to see either outcome.
                    status.postValue(null);
                    // 提示错误信息
                    RouteUtils.showToast(getApplication(), getErrorMessage(response));
                    return;
                }
                // 更新数据到livedata/viewmodel
                personResult.postValue(response.body());
            }

            @Override
            public void onFailure(Call<PersonCenterResultBean> call, Throwable t) {
                status.postValue(null);
                // 提示错误信息
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

        });
    }

    /**
     * 加载学习地图的成员列表
     *
     * @param mapId 学习地图ID
     */
    public void loadMemberList(String mapId) {
        String url = MivoVexUrls.Urls.getMemberListUrl(mapId, pageIndex, pageSize);
        // 获取到Request服务
        MivoVexService service = RetrofitClient.getInstance().create(MivoVexService.class);
        Call<String> call = service.getByUrl(url); // 网络请求
        // 通过异步请求获取接口返回的信息
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    memberList.postValue(null);
                    // 提示错误信息
                    RouteUtils.showToast(getApplication(), getErrorMessage(response));
                    return;
                }
                try {
                    Gson gson = new Gson();
                    String result = response.body();
                    Type type = new TypeToken<CommonBean<MapMemberListData>>() {
                    }.getType();
                    // A null or empty body makes fromJson return null, and the data.data access
                    // below then throws, which the catch routes to onFailure.
                    CommonBean<MapMemberListData> data = gson.fromJson(result, type);
                    // 更新数据到livedata/viewmodel
                    memberList.postValue(data.data);
                    pageIndex = 1;
                } catch (Exception e) {
                    // Parse errors reuse the network-failure path, so observers get null and the
                    // user sees the exception message as a toast.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                memberList.postValue(null);
                // 提示错误信息
                RouteUtils.showToast(getApplication(), t.getMessage());
            }
        });
    }
}
