/*
 * Creates sub-schools under a main school and loads pages of a school's sub-schools, with each
 * page filled in with group details before the UI sees it. A page request goes to getSubSchools,
 * then forwardSchoolGroups gathers the schools' group ids and sends them to batchCreateGroups.
 * applyGroupInfo then copies each returned group onto its school and posts the page to childList.
 * A failure at any step posts null to childList and shows a toast. childList also supplies the
 * page numbers through getFirstPage and getNextPage. createSchool reports through createdSchool,
 * and loadSubSchoolSwitch sets subSchoolSwitch from a separately fetched config.
 */
package com.huawei.android.klt.school.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.core.mvvm.ListLiveData;
import com.huawei.android.klt.data.bean.school.ChildSchoolListData;

import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.network.api.GroupService;
import app.network.api.SchoolApi;
import app.util.JsonUtils2;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * *
 * 隶属学校列表页ViewModel
 */
public class ChildSchoolViewModel extends BaseViewModel {
    /***
     * 隶属学校列表
     */
    public ListLiveData<ChildSchoolListData> childList = new ListLiveData<>();
    /***
     * 创建成功的隶属学校
     */
    public KltLiveData<SchoolBean> createdSchool = new KltLiveData<>();
    /***
     * 子学校开关
     */
    public KltLiveData<Boolean> subSchoolSwitch = new KltLiveData<>();

    /***
     * 为主校创建隶属学校
     * @param schoolId
     * @param name
     * @param avatarUrl
     */
    public void createSchool(String schoolId, String name, String avatarUrl) {
        // The body holds "name" and, only when avatarUrl is non-null, "avatarUrl"; a null avatar
        // leaves the key out of the JSON.
        JSONObject params = new JSONObject();
        try {
            params.put("name", name);
            if (avatarUrl != null) {
                params.put("avatarUrl", avatarUrl);
            }
        } catch (JSONException e) {
            // A JSONException is only logged, so the request below is still sent with whatever
            // fields were already put.
            LogTool.i("ChildSchoolListViewModel", e.getMessage());
        }
        // The JSON goes as a string together with schoolId; the reply is read as a SchoolBean.
        RetrofitClient.getInstance().create(SchoolApi.class)
                .createSubSchool(schoolId, params.toString())
                .enqueue(new Callback<SchoolBean>() {
                    @Override
                    public void onFailure(Call<SchoolBean> call, Throwable t) {
                        // Null in createdSchool tells observers that creation failed; the
                        // throwable's message is shown as a toast.
                        createdSchool.postValue(null);
                        RouteUtils.showToast(getApplication(), t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<SchoolBean> call, Response<SchoolBean> response) {
                        // On success the parsed SchoolBean is posted as the created school.
                        if (isSuccess(response)) {
                            createdSchool.postValue(response.body());
                        } else {
                            createdSchool.postValue(null);
                            // The error body's "code" field picks the message: each of the two
                            // codes compared here shows its own string resource, and any other
                            // code falls back to getErrorMessage built from the HTTP status and
                            // body.
                            String body = getErrorBody(response);
                            String code = JsonUtils2.optString(body, "code");
                            if ("901100002".equals(code)) {
                                RouteUtils.showToast(getApplication(),
                                        getResources().getString(StringIds.host_upload_content_audit_fail));
                            } else if ("404002".equals(code)) {
                                RouteUtils.showToast(getApplication(),
                                        getResources().getString(StringIds.host_child_school_has_exist));
                            } else {
                                RouteUtils.showToast(getApplication(), getErrorMessage(response.code(), body));
                            }
                        }
                    }
                });
    }

    /***
     * 查询下级学校（下一页）
     * @param schoolId
     */
    public void loadChildSchools(String schoolId) {
        // Asks for the page given by childList.getNextPage() with pageSize; the result is not
        // posted here but passed on, so childList changes only after the group lookup finishes.
        RetrofitClient.getInstance().create(SchoolApi.class)
                .getSubSchools(schoolId, childList.getNextPage(), pageSize)
                .enqueue(new Callback<ChildSchoolListData>() {
                    @Override
                    public void onResponse(Call<ChildSchoolListData> call, Response<ChildSchoolListData> response) {
                        // Non-success responses are routed into onFailure(), so both failure paths end
                        // with a null post and a toast.
                        if (!isSuccess(response)) {
                            onFailure(call, getError(response));
                            return;
                        }
                        ChildSchoolListData data = response.body();
                        // The page goes through the group lookup, and childList is posted only at
                        // the end of that chain.
                        forwardSchoolGroups(data);
                    }

                    @Override
                    public void onFailure(Call<ChildSchoolListData> call, Throwable t) {
                        childList.postValue(null);
                        RouteUtils.showToast(getApplication(), t.getMessage());
                    }
                });
    }

    /***
     * 查询下级学校（首页）
     * @param key
     */
    public void searchChildSchools(String key) {
        // Same chain as loadChildSchools, but it starts from childList.getFirstPage() and sends
        // key where loadChildSchools sends schoolId.
        RetrofitClient.getInstance().create(SchoolApi.class)
                .getSubSchools(key, childList.getFirstPage(), pageSize)
                .enqueue(new Callback<ChildSchoolListData>() {
                    @Override
                    public void onResponse(Call<ChildSchoolListData> call, Response<ChildSchoolListData> response) {
                        if (!isSuccess(response)) {
                            onFailure(call, getError(response));
                            return;
                        }
                        ChildSchoolListData data = response.body();
                        forwardSchoolGroups(data);
                    }

                    @Override
                    public void onFailure(Call<ChildSchoolListData> call, Throwable t) {
                        childList.postValue(null);
                        RouteUtils.showToast(getApplication(), t.getMessage());
                    }
                });
    }

    /***
     * 查询是否开启子学校开关
     */
    public void loadSubSchoolSwitch() {
        // The config arrives as a raw string and is parsed by hand with org.json.
        RetrofitClient.getInstance().create(SchoolApi.class)
                .getExtendConfig()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                JSONObject object = new JSONObject(response.body());
                                // Only a JSON "code" of 200 leads to a post; optInt gives 0 for a
                                // missing code, so that case, like any other code, leaves
                                // subSchoolSwitch unchanged.
                                if (object.optInt("code") == 200) {
                                    JSONObject data = object.optJSONObject("data");
                                    // A missing "data" object counts as "0". For example,
                                    // {"code":200,"data":{"SubSchoolSwitch":"0"}} posts true and
                                    // "1" posts false. A data object without the key gives "" from
                                    // optString and posts false.
                                    String result = data != null ? data.optString("SubSchoolSwitch") : "0";
                                    subSchoolSwitch.postValue(result.equals("0"));
                                }
                            } catch (Exception e) {
                                // Parse errors are only logged, and no value is posted.
                                LogTool.i("ChildSchoolListViewModel", e.getMessage());
                            }
                        }
                    }

                    // A network failure posts nothing, so observers keep the last switch value
                    // they had.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /***
     * 流转查询学校群组信息
     * @param data
     */
    public final void forwardSchoolGroups(ChildSchoolListData data) {
        //创建JSON数组
        JSONArray array = new JSONArray();
        //遍历数据结果
        for (SchoolBean bean : data.getSchoolList()) {
            // Schools without a group id are skipped. For example, schools with ids "a", null and
            // "b" give the array ["a","b"].
            if (bean.groupId != null) {
                array.put(bean.groupId);
            }
        }
        // The id array is sent as a string; applyGroupInfo reads the reply as a JSON object keyed
        // by group id.
        RetrofitClient.getInstance().create(GroupService.class)
                .batchCreateGroups(array.toString())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (!isSuccess(response)) {
                            onFailure(call, getError(response));
                            return;
                        }
                        // The same data object from the page request is filled in place and then
                        // posted.
                        applyGroupInfo(data, response.body());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A failed group lookup posts null, so the school page already fetched is
                        // dropped as well.
                        childList.postValue(null);
                        RouteUtils.showToast(getApplication(), t.getMessage());
                    }
                });
    }

    /**
     * Fills kltGroupInfo on each school whose group id has a non-empty entry in groupJson, then
     * posts the whole page to childList. Schools whose id is null, missing from the reply or
     * mapped to an empty string keep their current kltGroupInfo. Malformed groupJson posts null
     * and shows a toast instead.
     */
    public final void applyGroupInfo(ChildSchoolListData data, String groupJson) {
        try {
            Gson gson = new Gson();
            JSONObject object = new JSONObject(groupJson);
            //群组信息填充
            for (SchoolBean school : data.getSchoolList()) {
                if (school.groupId != null) {
                    // optString gives "" for a missing key, and the isEmpty check below then skips
                    // that school. For a nested object it returns the object's JSON text, which
                    // Gson maps into a GroupBean.
                    String groupInfo = object.optString(school.groupId);
                    if (!TextUtils.isEmpty(groupInfo)) {
                        school.kltGroupInfo = gson.fromJson(object.getString(school.groupId), GroupBean.class);
                    }
                }
            }

            //通知到UI界面
            childList.postValue(data);
        } catch (JSONException e) {
            childList.postValue(null);
            RouteUtils.showToast(getApplication(), e.getMessage());
        }
    }

}
