/*
 * Loads a paged member list for a group in two chained requests: first the member page, then the
 * user records for the user ids on that page. loadMembers asks for memberListLiveData.firstPage()
 * and loadMembersMore asks for nextPage(). Both hand the member page to loadMemberUsers together
 * with a refresh flag. When the users arrive, attachUsers fills each member's user field in place,
 * and the result is posted wrapped as a refresh or load-more update. A failure at either stage
 * posts a null wrapped in the same mode and logs the error.
 */
package com.huawei.android.klt.manage.viewmodel;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.UserBean;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.ListLiveData;
import com.huawei.android.klt.data.bean.member.MemberData;
import com.huawei.android.klt.data.bean.member.MemberListData;
import com.huawei.android.klt.data.bean.member.UserListData;

import app.network.api.MemberService;
import app.network.api.UserApi;
import app.network.RetrofitClient;

import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;

public class GroupMemberViewModel extends BaseViewModel {
    /**
     * Each value is built by wrapRefreshList or wrapLoadMoreList according to the call that
     * produced it; a wrapped null marks a failed load in either mode.
     */
    public ListLiveData<WrapListData<MemberListData>> memberListLiveData = new ListLiveData<>();

    public void loadMembers(String groupId) {
        // The page index comes from memberListLiveData rather than from a parameter: this call
        // uses firstPage(), and loadMembersMore uses nextPage().
        RetrofitClient.getInstance().create(MemberService.class).listGroupMembers(groupId, memberListLiveData.firstPage(), pageSize).enqueue(new Callback<MemberListData>() {
            @Override
            public void onResponse(Call<MemberListData> call, Response<MemberListData> response) {
                if (!GroupMemberViewModel.this.isResponseValid(response)) {
                    onFailure(call, GroupMemberViewModel.this.createThrowableFromResponse(response));
                } else {
                    // Passing true marks the result as a refresh, so the failure paths of the
                    // follow-up user request also post a refresh-wrapped null.
                    GroupMemberViewModel.this.loadMemberUsers(response.body(), true);
                }
            }

            @Override
            public void onFailure(Call<MemberListData> call, Throwable throwable) {
                GroupMemberViewModel viewModel = GroupMemberViewModel.this;
                viewModel.memberListLiveData.postValue(viewModel.wrapRefreshList(null));
                LogTool.errorWithTag("GroupMemberViewModel", throwable.getMessage());
            }
        });
    }

    public void loadMembersMore(String groupId) {
        RetrofitClient.getInstance().create(MemberService.class).listGroupMembers(groupId, memberListLiveData.nextPage(), pageSize).enqueue(new Callback<MemberListData>() {
            @Override
            public void onResponse(Call<MemberListData> call, Response<MemberListData> response) {
                if (!GroupMemberViewModel.this.isResponseValid(response)) {
                    onFailure(call, GroupMemberViewModel.this.createThrowableFromResponse(response));
                } else {
                    GroupMemberViewModel.this.loadMemberUsers(response.body(), false);
                }
            }

            @Override
            public void onFailure(Call<MemberListData> call, Throwable throwable) {
                GroupMemberViewModel viewModel = GroupMemberViewModel.this;
                // A failed page request posts a load-more null, matching the mode of the request.
                viewModel.memberListLiveData.postValue(viewModel.wrapLoadMoreList(null));
                LogTool.errorWithTag("GroupMemberViewModel", throwable.getMessage());
            }
        });
    }

    /**
     * Collects the user id of every member, in list order and with duplicates kept, into one JSON
     * array string and fetches all those users in a single request. The isRefresh flag is carried
     * through so the final post uses the same wrapping as the member request that started the
     * chain.
     */
    public final void loadMemberUsers(final MemberListData memberData, final boolean isRefresh) {
        JSONArray userIds = new JSONArray();
        Iterator<MemberData> it = memberData.getData().iterator();
        while (it.hasNext()) {
            userIds.put(it.next().member.userId);
        }
        RetrofitClient.getInstance().create(UserApi.class).getUsersByIds(userIds.toString()).enqueue(new Callback<UserListData>() {
            @Override
            public void onResponse(Call<UserListData> call, Response<UserListData> response) {
                if (!GroupMemberViewModel.this.isResponseValid(response)) {
                    onFailure(call, GroupMemberViewModel.this.createThrowableFromResponse(response));
                    return;
                }
                // attachUsers writes into memberData itself, so the posted object is the same
                // instance received from the member request.
                MemberListData memberListData = GroupMemberViewModel.this.attachUsers(memberData, response.body());
                if (isRefresh) {
                    GroupMemberViewModel viewModel = GroupMemberViewModel.this;
                    viewModel.memberListLiveData.postValue(viewModel.wrapRefreshList(memberListData));
                    return;
                }
                GroupMemberViewModel viewModel = GroupMemberViewModel.this;
                viewModel.memberListLiveData.postValue(viewModel.wrapLoadMoreList(memberListData));
            }

            @Override
            public void onFailure(Call<UserListData> call, Throwable throwable) {
                if (isRefresh) {
                    GroupMemberViewModel viewModel = GroupMemberViewModel.this;
                    viewModel.memberListLiveData.postValue(viewModel.wrapRefreshList(null));
                } else {
                    GroupMemberViewModel viewModel = GroupMemberViewModel.this;
                    viewModel.memberListLiveData.postValue(viewModel.wrapLoadMoreList(null));
                }
                LogTool.errorWithTag("GroupMemberViewModel", throwable.getMessage());
            }
        });
    }

    public final MemberListData attachUsers(MemberListData memList, UserListData users) {
        for (int i = 0; i < memList.getData().size(); i++) {
            // Each member is matched by scanning the whole user list, so the cost grows with
            // members times users. Example: for members u1 and u2 and a user list holding only u2,
            // u1 gets null and u2 gets the u2 bean.
            memList.getData().get(i).user = findUserById(users, memList.getData().get(i).member.userId);
        }
        return memList;
    }

    /**
     * Returns the first user whose id equals id, or null if none matches. TextUtils.equals treats
     * two nulls as equal, so a null id matches a user whose id is also null.
     */
    public final UserBean findUserById(UserListData users, String id) {
        for (UserBean userItem : users.getData()) {
            if (TextUtils.equals(userItem.id, id)) {
                return userItem;
            }
        }
        return null;
    }
}
