/*
 * Loads a school's department groups into a paged list LiveData, checks the department-group
 * permission for a school, and fetches a default group list for the current school. fetchGroups
 * starts a list with the page from resetPage() and fetchGroupPage continues it with nextPage(),
 * both posting into groupListResult, so fetchGroups is expected to run before paging. Every call
 * is asynchronous and publishes with postValue; failures are logged, and only the permission check
 * also shows a toast.
 */
package com.huawei.android.klt.school.viewmodel;

import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.core.mvvm.ListLiveData;
import com.huawei.android.klt.data.bean.group.GroupListData;
import com.huawei.android.klt.data.bean.group.GroupPermissionData;

import app.ui.ids.RouteUtils;
import app.network.api.GroupService;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class SchoolGroupViewModel extends BaseViewModel {
    /**
     * Filled only by fetchDefaultGroups and kept apart from the paged groupListResult.
     */
    public KltLiveData<GroupListData> groupList = new KltLiveData<>();
    /**
     * Holds the paged results; its page value is taken through resetPage() or nextPage() when each
     * call is built, before any response arrives.
     */
    public ListLiveData<WrapListData<GroupListData>> groupListResult = new ListLiveData<>();
    public KltLiveData<GroupPermissionData> groupPermission = new KltLiveData<>();

    /**
     * isKMGroup selects getKmDepartmentGroups or getDepartmentGroups; both get the reset page and
     * pageSize, which this class does not declare and so inherits.
     */
    public void fetchGroups(String schoolId, boolean isKMGroup) {
        Call<GroupListData> call;
        if (isKMGroup) {
            call = RetrofitClient.getInstance().create(GroupService.class)
                .getKmDepartmentGroups(schoolId, groupListResult.resetPage(), pageSize);
        } else {
            call = RetrofitClient.getInstance().create(GroupService.class)
                .getDepartmentGroups(schoolId, groupListResult.resetPage(), pageSize);
        }
        call.enqueue(new Callback<GroupListData>() {
            @Override
            public void onFailure(Call<GroupListData> call, Throwable t) {
                // A failed first load posts wrapSuccessList(null), while a failed later page posts
                // wrapErrorList(null); observers tell the two cases apart by that wrapper.
                groupListResult.postValue(wrapSuccessList(null));
                LogTool.errorWithTag("SchoolGroupViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<GroupListData> call, Response<GroupListData> response) {
                if (isResponseValid(response)) {
                    GroupListData data = response.body();
                    groupListResult.postValue(wrapSuccessList(data));
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }
        });
    }

    public void fetchGroupPermission(String schoolId) {
        Call<GroupPermissionData> call =
            RetrofitClient.getInstance().create(GroupService.class).checkDeptPermission(schoolId);
        call.enqueue(new Callback<GroupPermissionData>() {
            @Override
            public void onFailure(@NotNull Call<GroupPermissionData> call, Throwable t) {
                groupPermission.postValue(null);
                LogTool.errorWithTag("SchoolGroupViewModel", t.getMessage());
                RouteUtils.showToast(getApplication(), t.getMessage());
            }

            @Override
            public void onResponse(@NotNull Call<GroupPermissionData> call,
                @NotNull Response<GroupPermissionData> response) {
                // Validity here is HTTP success plus a non-null body, checked directly instead of
                // through isResponseValid.
                if (response.isSuccessful() && response.body() != null) {
                    groupPermission.postValue(response.body());
                } else {
                    // Routing to onFailure makes an invalid response post null, log and toast just
                    // like a network error.
                    onFailure(call, createThrowableFromResponse(response));
                }
            }
        });
    }

    /**
     * Takes its page argument from nextPage(), called when the call is built rather than on
     * success.
     */
    public void fetchGroupPage(String schoolId) {
        Call<GroupListData> call = RetrofitClient.getInstance().create(GroupService.class)
            .getDepartmentGroups(schoolId, groupListResult.nextPage(), pageSize);
        call.enqueue(new Callback<GroupListData>() {
            @Override
            public void onFailure(Call<GroupListData> call, Throwable t) {
                groupListResult.postValue(wrapErrorList(null));
                LogTool.errorWithTag("SchoolGroupViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<GroupListData> call, Response<GroupListData> response) {
                if (isResponseValid(response)) {
                    GroupListData data = response.body();
                    groupListResult.postValue(wrapSuccessList(data));
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }
        });
    }

    public void fetchDefaultGroups() {
        // Passes three fixed "1" arguments and the school id held by the SchoolManager singleton,
        // so it needs no parameters and uses whichever school is current at call time.
        Call<GroupListData> call = RetrofitClient.getInstance().create(GroupService.class)
            .getGroupList("1", "1", "1", SchoolManager.getInstance().getSchoolId());
        call.enqueue(new Callback<GroupListData>() {
            @Override
            public void onFailure(Call<GroupListData> call, Throwable t) {
                // Failure posts null and is only logged; no toast is shown.
                groupList.postValue(null);
                LogTool.errorWithTag("SchoolGroupViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<GroupListData> call, Response<GroupListData> response) {
                if (isResponseValid(response)) {
                    groupList.postValue(response.body());
                } else {
                    onFailure(call, createThrowableFromResponse(response));
                }
            }
        });
    }
}
