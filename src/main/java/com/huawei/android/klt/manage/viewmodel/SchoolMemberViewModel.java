/*
 * Loads a school's members in two asynchronous steps and publishes them through memberLiveData.
 * loadMembers and loadMembersByRole fetch one page of member JSON as a raw string, and
 * parseMemberListJson turns it into MemberListData. loadUserDetails then sends every member's
 * userId in one batch request, and attachUserInfo sets each member's user from that reply via
 * findUserById. The boolean filtered, carried from the first request into the second, picks
 * whether wrapSuccessList or wrapErrorList wraps what is posted, on success and on failure alike.
 * Every onFailure posts a null list and logs the message.
 */
package com.huawei.android.klt.manage.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.UserBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.ListLiveData;
import com.huawei.android.klt.data.bean.member.MemberData;
import com.huawei.android.klt.data.bean.member.MemberListData;
import com.huawei.android.klt.data.bean.member.UserListData;

import app.network.RetrofitClient;
import app.network.api.MemberService;
import app.network.api.UserApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;

public class SchoolMemberViewModel extends BaseViewModel {

    private static final String TAG = "SchoolMemberViewModel";

    /**
     * 成员列表数据
     */
    public ListLiveData<WrapListData<MemberListData>> memberLiveData = new ListLiveData<>();

    /**
     * 获取成员列表
     *
     * @param schoolId
     */
    public void loadMembers(String schoolId) {
        // Requests the page returned by memberLiveData.nextPage() with the shared pageSize; the
        // body is typed as String so parseMemberListJson can unwrap it by hand.
        RetrofitClient.getInstance().create(MemberService.class)
                .listSchoolMembers(schoolId, memberLiveData.nextPage(), pageSize)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // An invalid response is routed into this callback's own onFailure, so
                        // posting and logging happen in one place.
                        if (!isResponseValid(response)) {
                            onFailure(call, createThrowableFromResponse(response));
                            return;
                        }

                        // Parse errors, and any exception thrown while loadUserDetails builds its
                        // request, land in the same onFailure.
                        try {
                            String jsonStr = response.body();
                            MemberListData members = parseMemberListJson(jsonStr);
                            // Passing false makes the later post, whether success or failure, go
                            // through wrapErrorList.
                            loadUserDetails(members, false);
                        } catch (Exception e) {
                            onFailure(call, e);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable e) {
                        memberLiveData.postValue(wrapErrorList(null));
                        LogTool.errorWithTag(TAG, e.getMessage());
                    }
                });
    }

    public void loadMembersByRole(String schoolId) {
        // Same flow as loadMembers, except the page number comes from memberLiveData.resetPage()
        // and the rest of the flow runs with filtered set to true.
        RetrofitClient.getInstance().create(MemberService.class)
                .listSchoolMembers(schoolId, memberLiveData.resetPage(), pageSize)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (!isResponseValid(response)) {
                            onFailure(call, createThrowableFromResponse(response));
                            return;
                        }

                        try {
                            String jsonStr = response.body();
                            MemberListData members = parseMemberListJson(jsonStr);
                            loadUserDetails(members, true);
                        } catch (Exception e) {
                            onFailure(call, e);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable e) {
                        memberLiveData.postValue(wrapSuccessList(null));
                        LogTool.errorWithTag(TAG, e.getMessage());
                    }
                });
    }

    /**
     * Collects member userIds in list order into a JSON array string and fetches those users in
     * one call; for example, two members with ids a and b give ["a","b"]. Each entry must carry a
     * non-null member, otherwise this throws before any request is sent.
     */
    public final void loadUserDetails(MemberListData members, boolean filtered) {
        JSONArray userIdsJson = new JSONArray();
        for (MemberData data : members.getData()) {
            userIdsJson.put(data.member.userId);
        }

        RetrofitClient.getInstance().create(UserApi.class)
                .getUsersByIds(userIdsJson.toString())
                .enqueue(new Callback<UserListData>() {
                    @Override
                    public void onResponse(Call<UserListData> call, Response<UserListData> response) {
                        if (!isResponseValid(response)) {
                            onFailure(call, createThrowableFromResponse(response));
                            return;
                        }

                        // attachUserInfo mutates and returns the same members object, so what is
                        // posted is the list parsed from the first response, now with users filled
                        // in.
                        MemberListData result = attachUserInfo(members, response.body());
                        if (filtered) {
                            memberLiveData.postValue(wrapSuccessList(result));
                        } else {
                            memberLiveData.postValue(wrapErrorList(result));
                        }
                    }

                    @Override
                    public void onFailure(Call<UserListData> call, Throwable e) {
                        if (filtered) {
                            memberLiveData.postValue(wrapSuccessList(null));
                        } else {
                            memberLiveData.postValue(wrapErrorList(null));
                        }
                        LogTool.errorWithTag(TAG, e.getMessage());
                    }
                });
    }

    /**
     * Linear scan that returns the first user whose id equals userId, or null when nothing
     * matches; TextUtils.equals also treats two nulls as equal.
     */
    public final UserBean findUserById(UserListData data, String userId) {
        for (UserBean user : data.getData()) {
            if (TextUtils.equals(user.id, userId)) {
                return user;
            }
        }
        return null;
    }

    /**
     * For each member, overwrites its user field with the match from userListData, or with null
     * when the batch reply lacks that id; cost grows as members times users.
     */
    public final MemberListData attachUserInfo(MemberListData members, UserListData userListData) {
        for (int i = 0; i < members.getData().size(); i++) {
            members.getData().get(i).user = findUserById(userListData, members.getData().get(i).member.userId);
        }
        return members;
    }

    /**
     * Unwraps an outer {"data": {...}} envelope when present and otherwise maps the root object
     * directly. A top-level array, a non-object data field or non-JSON text throws instead.
     */
    public final MemberListData parseMemberListJson(String json) {
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();

        if (jsonObject.has("data")) {
            jsonObject = jsonObject.getAsJsonObject("data");
        }

        Gson gson = new Gson();
        return gson.fromJson(jsonObject, MemberListData.class);
    }
}
