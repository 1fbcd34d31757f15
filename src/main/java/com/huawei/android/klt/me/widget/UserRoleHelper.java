/*
 * Decides whether the current user counts as a manager and reports the answer by routing a method
 * URL. isManager stores sourceType and then starts one of two asynchronous Retrofit queries,
 * chosen by the school bridge's verification flag. Every outcome of either query ends in
 * notifyManagerState: HTTP errors, missing bodies and network failures all report false.
 * sourceType is shared state that the callbacks read later, so it must be set before a query
 * starts.
 */
package com.huawei.android.klt.me.widget;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.me.bean.SubSchoolRoleBean;
import com.huawei.android.klt.widget.bean.UserRoleBean;

import app.school.bridge.SchoolBridgeHolder;
import app.network.RetrofitClient;
import app.route.RouterHolder;
import app.common.SystemUtil;
import d.g.a.b.v1.api.MeApi;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户角色Helper类
 */
public class UserRoleHelper implements Serializable {

    private static final long serialVersionUID = 816801499385017246L;
    /**
     * Chooses the route target in notifyManagerState; null or empty means no notification is sent
     * at all.
     */
    public String sourceType;

    /**
     * 查询用户是否拥有系统或学校管理员角色
     */
    public final void queryManagerRole() {
        RetrofitClient.getInstance().create(MeApi.class).getUserRoles(SchoolManager.getInstance().getSchoolId())
            .enqueue(new Callback<UserRoleBean>() {
                @Override
                public void onResponse(Call<UserRoleBean> call, Response<UserRoleBean> response) {
                    if (!response.isSuccessful()) {
                        notifyManagerState(false);
                        return;
                    }
                    UserRoleBean roleBean = response.body();
                    // An empty data list is treated like a missing body, and only the first
                    // entry's role list is checked below.
                    if (roleBean == null || roleBean.data == null || roleBean.data.isEmpty()) {
                        notifyManagerState(false);
                        return;
                    }
                    List<UserRoleBean.DataBean.RoleLisBean> lis = roleBean.data.get(0).roleLis;
                    if (lis == null) {
                        notifyManagerState(false);
                        return;
                    }
                    boolean isManager = false;
                    for (int i = 0; i < lis.size(); i++) {
                        UserRoleBean.DataBean.RoleLisBean role = lis.get(i);
                        String roleCode = role.role_code;
                        // Exact, case-sensitive match on either code; the first hit ends the loop,
                        // and a list with no match reports false.
                        if ("SYSTEM".equals(roleCode) || "SCHOOL".equals(roleCode)) {
                            isManager = true;
                            break;
                        }
                    }
                    notifyManagerState(isManager);
                }

                @Override
                public void onFailure(Call<UserRoleBean> call, Throwable t) {
                    LogTool.debug(t.getMessage());
                    notifyManagerState(false);
                }
            });
    }

    public final void querySubSchoolRole() {
        // The response lists school ids; the user counts as a manager only when the current school
        // id is among them.
        RetrofitClient.getInstance().create(MeApi.class)
            .getSubSchoolRoles(SchoolManager.getInstance().getParentSchoolId(), 0, SchoolManager.getInstance().getSchoolId(), "SUB_SYSTEM")
            .enqueue(new Callback<SubSchoolRoleBean>() {
                @Override
                public void onResponse(Call<SubSchoolRoleBean> call, Response<SubSchoolRoleBean> response) {
                    if (!response.isSuccessful()) {
                        notifyManagerState(false);
                        return;
                    }
                    SubSchoolRoleBean subSchoolRoleBean = response.body();
                    // A non-null but empty list falls through to the loop and reports false.
                    if (subSchoolRoleBean == null || subSchoolRoleBean.data == null) {
                        notifyManagerState(false);
                        return;
                    }

                    boolean isManager = false;
                    for (int i = 0; i < subSchoolRoleBean.data.size(); i++) {
                        if (TextUtils.equals(SchoolManager.getInstance().getSchoolId(), subSchoolRoleBean.data.get(i))) {
                            isManager = true;
                            break;
                        }
                    }
                    notifyManagerState(isManager);
                }

                @Override
                public void onFailure(Call<SubSchoolRoleBean> call, Throwable t) {
                    LogTool.debug(t.getMessage());
                    notifyManagerState(false);
                }
            });

    }

    public final void notifyManagerState(boolean isManager) {
        if (TextUtils.isEmpty(sourceType)) {
            return;
        }
        String url;
        if ("center".equalsIgnoreCase(sourceType)) {
            url = "method://klt.center/isManager?isManager=" + isManager;
        } else {
            url = "method://klt.video/isManager?isManager=" + isManager;
        }

        try {
            RouterHolder.getInstance().route(SystemUtil.getAppContext(), url);
        } catch (Exception e) {
            LogTool.infoWithTag("isManager---", e.getMessage());
        }
    }

    /**
     * Assigns sourceType first because the query callbacks read it. When the bridge reports not
     * verified, the sub-school query runs instead of the role query.
     */
    public void isManager(String sourceType) {
        this.sourceType = sourceType;
        if (!SchoolBridgeHolder.getInstance().isNotVerified()) {
            queryManagerRole();
        } else {
            querySubSchoolRole();
        }
    }
}
