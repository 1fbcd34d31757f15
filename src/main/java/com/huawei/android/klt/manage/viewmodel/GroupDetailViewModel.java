/*
 * Manages department data for a group through two asynchronous Retrofit calls. loadDepartment
 * reads the first page of a group's details and posts only its department part to
 * departmentLiveData. createDepartment sends a JSON body describing a new department and posts the
 * created group to groupLiveData. Both post null on failure and show the error to the user as a
 * toast rather than only logging it.
 */
package com.huawei.android.klt.manage.viewmodel;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.login.bean.GroupData;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.network.api.GroupService;
import app.util.JsonUtils2;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupDetailViewModel extends BaseViewModel {
    /**
     * Receives the result of createDepartment, while departmentLiveData receives the result of
     * loadDepartment.
     */
    public KltLiveData<GroupBean> groupLiveData = new KltLiveData<>();
    public KltLiveData<GroupBean> departmentLiveData = new KltLiveData<>();

    public void loadDepartment(String organizationId) {
        // Always requests page 1 with the inherited pageSize, and only the department field of the
        // response is used.
        RetrofitClient.getInstance().create(GroupService.class).getGroupDetail(organizationId, 1, pageSize).enqueue(new Callback<GroupData>() {
            @Override
            public void onResponse(Call<GroupData> call, Response<GroupData> response) {
                if (!GroupDetailViewModel.this.isResponseValid(response)) {
                    onFailure(call, GroupDetailViewModel.this.createThrowableFromResponse(response));
                } else {
                    // If a valid response has a null department, null is posted, which observers
                    // cannot tell apart from a failure.
                    GroupDetailViewModel.this.departmentLiveData.postValue(response.body().department);
                }
            }

            @Override
            public void onFailure(Call<GroupData> call, Throwable throwable) {
                GroupDetailViewModel.this.departmentLiveData.postValue(null);
                RouteUtils.showToast(GroupDetailViewModel.this.getApplication(), throwable.getMessage());
            }
        });
    }

    public void createDepartment(String tenantId, String parentId, String name) {
        JSONObject params = new JSONObject();
        try {
            params.put("isDepartment", true);
            params.put("tenantId", tenantId);
            // parentGroupId is left out when parentId is null or empty, so the body then carries
            // no parent key at all.
            if (!TextUtils.isEmpty(parentId)) {
                params.put("parentGroupId", parentId);
            }
            params.put("name", name);
            params.put("nameEn", "");
        } catch (JSONException e) {
            // After a JSONException only a log entry is written, and the partially filled body is
            // still sent.
            LogTool.errorWithTag("GroupDetailViewModel", e.getMessage());
        }
        RetrofitClient.getInstance().create(GroupService.class).createGroup(params.toString()).enqueue(new Callback<GroupBean>() {
            @Override
            public void onResponse(Call<GroupBean> call, Response<GroupBean> response) {
                // Unlike the other callbacks, an invalid response is handled here instead of being
                // forwarded to onFailure, because the error body is needed to choose the toast
                // text.
                if (GroupDetailViewModel.this.isResponseValid(response)) {
                    GroupDetailViewModel.this.groupLiveData.postValue(response.body());
                    return;
                }
                GroupDetailViewModel.this.groupLiveData.postValue(null);
                // The error body is read once and used both for the code check and for
                // parseErrorMessage. A body whose "code" is "400003" shows the department-exists
                // string. Any other code, or a body without one, falls back to parseErrorMessage
                // with the HTTP status.
                String errorBody = GroupDetailViewModel.this.readResponseBody(response);
                // 400003: a department with this name already exists
                if ("400003".equals(JsonUtils2.optJsonString(errorBody, "code"))) {
                    RouteUtils.showToast(GroupDetailViewModel.this.getApplication(), GroupDetailViewModel.this.getResources().getString(StringIds.host_department_has_exist));
                } else {
                    RouteUtils.showToast(GroupDetailViewModel.this.getApplication(), GroupDetailViewModel.this.parseErrorMessage(response.code(), errorBody));
                }
            }

            @Override
            public void onFailure(Call<GroupBean> call, Throwable throwable) {
                GroupDetailViewModel.this.groupLiveData.postValue(null);
                RouteUtils.showToast(GroupDetailViewModel.this.getApplication(), throwable.getMessage());
            }
        });
    }
}
