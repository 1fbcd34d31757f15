/*
 * Holds the network actions of a personal space screen: following and unfollowing a user,
 * recording a visit, and loading the follow and fan counts. Each action reads the logged-in user
 * from LoginManager or takes the given id, serializes a form with Gson where needed, and sends it
 * through MeApi asynchronously. Follow and unfollow outcomes are reported three ways:
 * focusResultLiveData on success, a toast, and an event-bus message whose Boolean tells whether
 * the call succeeded, which the visitor list reacts to. Tab counts are parsed from a raw JSON
 * string into tabCountLiveData.
 */
package com.huawei.android.klt.me.space.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.AddFocusBean;
import com.huawei.android.klt.me.bean.MeTabCountBean;
import com.huawei.android.klt.me.bean.UpdateVisitorBean;
import com.huawei.android.klt.me.bean.info.UserInfoData;
import com.huawei.android.klt.video.home.bean.AddFocusForm;
import com.huawei.android.klt.me.form.UpdateVisitorForm;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.network.RetrofitClient;
import app.resource.v1.StringResources;
import d.g.a.b.v1.api.MeApi;
import app.widget.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class MeSpaceViewModel extends BaseViewModel {
    public KltLiveData<MeTabCountBean> tabCountLiveData = new KltLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> focusStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> cancelStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> visitorStatusLiveData = new MutableLiveData<>();
    public KltLiveData<AddFocusBean> focusResultLiveData = new KltLiveData<>();

    /**
     * The body pairs the target id with the logged-in user's id. A non-2xx reply and a network
     * failure are handled alike, with a failure toast and a FALSE status event; only a successful
     * reply updates focusResultLiveData.
     */
    public void focusUser(String focusId) {
        String userId = LoginManager.getInstance().getUserId();
        AddFocusForm addFocusForm = new AddFocusForm(focusId, userId);
        String gJson = new Gson().toJson(addFocusForm);
        MeApi meApi = RetrofitClient.getInstance().create(MeApi.class);
        meApi.addFocus(gJson).enqueue(new Callback<AddFocusBean>() {
            @Override
            public void onFailure(Call<AddFocusBean> call, Throwable t) {
                showToast(getApplication().getResources().getString(StringResources.me_focus_failed));
                EventBusHelper.post(new EventBusData("SPACE_FOCUS_STATUS", Boolean.FALSE));
            }

            @Override
            public void onResponse(Call<AddFocusBean> call, Response<AddFocusBean> response) {
                if (response.isSuccessful()) {
                    // Unfollow results go to the same LiveData, so observers cannot tell the two
                    // apart from the value alone.
                    focusResultLiveData.setValue(response.body());
                    showToast(getApplication().getResources().getString(StringResources.me_focus_success));
                    EventBusHelper.post(new EventBusData("SPACE_FOCUS_STATUS", Boolean.TRUE));
                } else {
                    showToast(getApplication().getResources().getString(StringResources.me_focus_failed));
                    EventBusHelper.post(new EventBusData("SPACE_FOCUS_STATUS", Boolean.FALSE));
                }
            }
        });
    }

    /**
     * Sends the current school id, the visited userId and the logged-in user's id; both callbacks
     * are empty, so this class does not use the outcome.
     */
    public void updateVisitor(String userId) {
        String schoolId = SchoolManager.getInstance().getSchoolId();
        String loginUserId = LoginManager.getInstance().getUserId();
        UpdateVisitorForm form = new UpdateVisitorForm(schoolId, userId, loginUserId);
        String gson = new Gson().toJson(form);
        MeApi meApi = RetrofitClient.getInstance().create(MeApi.class);
        meApi.addOrUpdateVisitor(gson).enqueue(new Callback<UpdateVisitorBean>() {
            @Override
            public void onResponse(Call<UpdateVisitorBean> call, Response<UpdateVisitorBean> response) {

            }

            @Override
            public void onFailure(Call<UpdateVisitorBean> call, Throwable t) {
            }
        });
    }

    /**
     * Mirrors focusUser with the cancel endpoint, its own toast messages and
     * SPACE_CANCEL_FOCUS_STATUS events.
     */
    public void cancelFocus(String focusId) {
        String userId = LoginManager.getInstance().getUserId();
        AddFocusForm addFocusForm = new AddFocusForm(focusId, userId);
        String gJson = new Gson().toJson(addFocusForm);
        MeApi meApi = RetrofitClient.getInstance().create(MeApi.class);
        meApi.cancelFocus(gJson).enqueue(new Callback<AddFocusBean>() {
            @Override
            public void onFailure(Call<AddFocusBean> call, Throwable t) {
                showToast(getApplication().getResources().getString(StringResources.me_focus_cancel_failed));
                EventBusHelper.post(new EventBusData("SPACE_CANCEL_FOCUS_STATUS", Boolean.FALSE));
            }

            @Override
            public void onResponse(Call<AddFocusBean> call, Response<AddFocusBean> response) {
                if (response.isSuccessful()) {
                    focusResultLiveData.setValue(response.body());
                    showToast(getApplication().getResources().getString(StringResources.me_focus_cancel));
                    EventBusHelper.post(new EventBusData("SPACE_CANCEL_FOCUS_STATUS", Boolean.TRUE));
                } else {
                    showToast(getApplication().getResources().getString(StringResources.me_focus_cancel_failed));
                    EventBusHelper.post(new EventBusData("SPACE_CANCEL_FOCUS_STATUS", Boolean.FALSE));
                }
            }
        });
    }

    public final void showToast(String message) {
        ToastUtils.makeToast(getApplication(), message).show();
    }

    /**
     * The response body is a raw JSON string. Its "data" member is read as a string and mapped
     * with Gson into UserInfoData, and only the fans count, focus type, focus count and setting
     * list are copied into the tab bean.
     */
    public void loadTabCount(String userId) {
        MeApi api = RetrofitClient.getInstance().create(MeApi.class);
        api.selectUserInfo(userId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body());
                        UserInfoData userInfoData = new Gson().fromJson(object.getString("data"), UserInfoData.class);
                        MeTabCountBean tabCountBean = new MeTabCountBean();
                        // Without personSpaceVo the bean is still published with data left null,
                        // so observers must handle a missing data part.
                        if (userInfoData != null && userInfoData.personSpaceVo != null) {
                            MeTabCountBean.DataBean data = new MeTabCountBean.DataBean();
                            data.fansCount = userInfoData.personSpaceVo.fansCount;
                            // focusType is stored as its String form.
                            data.focusType = String.valueOf(userInfoData.personSpaceVo.focusType);
                            data.focusCount = userInfoData.personSpaceVo.focusCount;
                            data.settingList = userInfoData.personSpaceVo.settingList;
                            tabCountBean.data = data;
                        }
                        tabCountLiveData.setValue(tabCountBean);
                    } catch (JSONException e) {
                        LogTool.debug("exception= " + e.getMessage());
                    }
                } else {
                    parseResponseMessage(response, "message");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
