/*
 * Fetches three privilege-related resources, each with its own asynchronous Retrofit call and its
 * own live-data field; no call depends on another. Every callback follows the same pattern. A
 * valid response is posted to its field, and an invalid response is handed to onFailure, which
 * posts null and logs the message. Only loadEquityDetails reshapes its result before posting. It
 * uses a Context to read the localized name it gives to a synthesized trial entry placed at the
 * front of the privilege list.
 */
package com.huawei.android.klt.manage.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.school.EquityDetailsBean;
import com.huawei.android.klt.data.bean.school.EquityExpansionBean;
import com.huawei.android.klt.data.bean.school.SchoolEquityDetailsBean;

import app.ui.ids.StringIds;
import app.network.api.PrivilegeService;
import app.network.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EquityViewModel extends BaseViewModel {
    public KltLiveData<EquityDetailsBean> equityDetailsLiveData = new KltLiveData<>();
    public KltLiveData<SchoolEquityDetailsBean> schoolEquityLiveData = new KltLiveData<>();
    public KltLiveData<EquityExpansionBean> expansionLiveData = new KltLiveData<>();

    /**
     * appContext is captured by the callback and read only when the response arrives, to look up
     * the name of the inserted trial entry.
     */
    public void loadEquityDetails(final Context appContext) {
        RetrofitClient.getInstance().create(PrivilegeService.class).getPrivilegeDetails().enqueue(new Callback<EquityDetailsBean>() {
            @Override
            public void onResponse(Call<EquityDetailsBean> call, Response<EquityDetailsBean> response) {
                if (!EquityViewModel.this.isResponseValid(response)) {
                    onFailure(call, EquityViewModel.this.createThrowableFromResponse(response));
                    return;
                }
                EquityDetailsBean body = response.body();
                // Prepend a renamed copy of the first privilege as the trial edition and drop the last entry
                try {
                    EquityDetailsBean.EquityDataDTO.PrivilegeAndPrivilegeFuncVosDTO copy = body.data.privilegeAndPrivilegeFuncVos.get(0);
                    // Round-tripping the first element through Gson produces a separate object
                    // graph. Renaming copy2.privilege below therefore leaves the element held in
                    // copy unchanged.
                    String json = new Gson().toJson(copy);
                    EquityDetailsBean.EquityDataDTO.PrivilegeAndPrivilegeFuncVosDTO copy2 = new Gson().fromJson(json, EquityDetailsBean.EquityDataDTO.PrivilegeAndPrivilegeFuncVosDTO.class);
                    copy2.privilege.privilegeNameCn = appContext.getString(StringIds.host_equity_purchases_version_experience);
                    copy2.privilege.privilegeNameEn = appContext.getString(StringIds.host_equity_purchases_version_experience);
                    // Worked example: a list [A, B, C] becomes [A', A, B, C] after this insert and
                    // [A', A, B] after the removal below. The list keeps its original length and
                    // its last element is dropped.
                    body.data.privilegeAndPrivilegeFuncVos.add(0, copy2);
                    List<EquityDetailsBean.EquityDataDTO.PrivilegeAndPrivilegeFuncVosDTO> list = body.data.privilegeAndPrivilegeFuncVos;
                    list.remove(list.size() - 1);
                } catch (Exception e) {
                    LogTool.error(e.getMessage());
                }
                // Posted whether or not the reshaping succeeded, so every valid response reaches
                // observers as a non-null bean.
                EquityViewModel.this.equityDetailsLiveData.postValue(body);
            }

            @Override
            public void onFailure(Call<EquityDetailsBean> call, Throwable throwable) {
                // Null is the only failure signal observers get; the message goes only to the log.
                EquityViewModel.this.equityDetailsLiveData.postValue(null);
                LogTool.errorWithTag("EquityViewModel", throwable.getMessage());
            }
        });
    }

    /**
     * Posts the static privilege details unmodified; an invalid response or a transport error
     * posts null instead.
     */
    public void loadSchoolEquityDetails() {
        RetrofitClient.getInstance().create(PrivilegeService.class).getPrivilegeStatic().enqueue(new Callback<SchoolEquityDetailsBean>() {
            @Override
            public void onResponse(Call<SchoolEquityDetailsBean> call, Response<SchoolEquityDetailsBean> response) {
                if (!EquityViewModel.this.isResponseValid(response)) {
                    onFailure(call, EquityViewModel.this.createThrowableFromResponse(response));
                } else {
                    EquityViewModel.this.schoolEquityLiveData.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<SchoolEquityDetailsBean> call, Throwable throwable) {
                EquityViewModel.this.schoolEquityLiveData.postValue(null);
                LogTool.errorWithTag("EquityViewModel", throwable.getMessage());
            }
        });
    }

    /**
     * Posts the privilege types unmodified, with the same null-on-failure rule as the other two
     * loaders.
     */
    public void loadEquityExpansion() {
        RetrofitClient.getInstance().create(PrivilegeService.class).getPrivilegeTypes().enqueue(new Callback<EquityExpansionBean>() {
            @Override
            public void onResponse(Call<EquityExpansionBean> call, Response<EquityExpansionBean> response) {
                if (!EquityViewModel.this.isResponseValid(response)) {
                    onFailure(call, EquityViewModel.this.createThrowableFromResponse(response));
                } else {
                    EquityViewModel.this.expansionLiveData.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<EquityExpansionBean> call, Throwable throwable) {
                EquityViewModel.this.expansionLiveData.postValue(null);
                LogTool.errorWithTag("EquityViewModel", throwable.getMessage());
            }
        });
    }
}
