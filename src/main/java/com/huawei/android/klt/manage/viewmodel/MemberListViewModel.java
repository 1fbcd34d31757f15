/*
 * Loads pages of inactive members for a group through MemberService and posts each page, or null
 * on failure, to inactiveMembersLiveData.
 */
package com.huawei.android.klt.manage.viewmodel;

import app.network.RetrofitClient;
import app.network.api.MemberService;

import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.ListLiveData;
import com.huawei.android.klt.data.bean.member.MemberListData;
import com.huawei.android.klt.data.bean.school.InactiveMembersBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberListViewModel extends BaseViewModel {
    public ListLiveData<WrapListData<MemberListData>> memberListLiveData = new ListLiveData<>();
    public ListLiveData<InactiveMembersBean> inactiveMembersLiveData = new ListLiveData<>();
    /**
     * The page number sent with each request, starting at 1; queryInactiveMembers reads it but
     * never changes it, so callers must advance or reset it between pages.
     */
    public int pageIndex = 1;

    public void queryInactiveMembers(String groupId) {
        // Each call requests exactly the page in pageIndex with size pageSize, so calling twice
        // without changing pageIndex fetches the same page again.
        RetrofitClient.getInstance().create(MemberService.class).listUnactivatedMembers(this.pageIndex, this.pageSize, groupId).enqueue(new Callback<InactiveMembersBean>() {
            @Override
            public void onFailure(Call<InactiveMembersBean> call, Throwable t) {
                // A failure posts null and only logs the message, with no toast.
                MemberListViewModel.this.inactiveMembersLiveData.postValue(null);
                LogTool.i("MemberListViewModel", t.getMessage());
            }

            @Override
            public void onResponse(Call<InactiveMembersBean> call, Response<InactiveMembersBean> response) {
                if (!MemberListViewModel.this.isResponseValid(response)) {
                    onFailure(call, MemberListViewModel.this.createThrowableFromResponse(response));
                } else {
                    MemberListViewModel.this.inactiveMembersLiveData.postValue(response.body());
                }
            }
        });
    }
}
