/*
 * Loads a user's ability model and the description of a chosen position, and sends feedback
 * notices to administrators. loadAbilityModel fetches the model and reports failures or empty
 * results through stateLiveData. Otherwise it hands off to loadPositionDescription, which ends
 * each outcome by publishing a state and then a PostlearningBean in positionLiveData. The two send
 * methods build a JSON notice with a localized message and pass it to sendNotification, whose
 * result code lands in codeLiveData.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.AbilityModelBean;
import com.huawei.android.klt.center.bean.PositionDescriptionBean;
import com.huawei.android.klt.center.bean.PostlearningBean;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.loading.SimpleStateView.State;

import ability.AbilityModelUtils;
import center.api.PersonalCenterApi;
import app.center.cancel.CenterTextUtils;
import app.network.RetrofitClient;
import app.util.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AbilityModeViewModel extends BaseViewModel {

    /**
     * Receives the model, the position id when one was found, and its description when it was
     * fetched. On every path in loadPositionDescription it is set after stateLiveData.
     */
    public MutableLiveData<PostlearningBean> positionLiveData = new MutableLiveData<>();
    public KltLiveData<State> stateLiveData = new KltLiveData<>();
    /**
     * Gets 500 for any send failure, 0 when the server reports data 0, and the server's resultCode
     * otherwise.
     */
    public KltLiveData<Integer> codeLiveData = new KltLiveData<>();

    /**
     * groupId is used as the preferred position id. When it is empty, the first position in the
     * model is used instead.
     */
    public void loadAbilityModel(String token, String groupId, int type) {
        RetrofitClient.getInstance().create(PersonalCenterApi.class).getAbilityModelList(token, type).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stateLiveData.setValue(State.ERROR);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    stateLiveData.setValue(State.ERROR);
                    return;
                }
                try {
                    Gson gson = new Gson();
                    AbilityModelBean abilityModelBean = gson.fromJson(response.body(), AbilityModelBean.class);
                    // A result code that maps to a view state ends the load with that state,
                    // before the data field is looked at.
                    State state = null;
                    if (abilityModelBean != null) {
                        state = SimpleStateView.stateForCode(abilityModelBean.resultCode);
                    }
                    if (state != null) {
                        stateLiveData.setValue(state);
                        return;
                    }
                    // A missing body or data field shows the empty state rather than an error.
                    if (abilityModelBean == null || abilityModelBean.data == null) {
                        stateLiveData.setValue(State.EMPTY);
                        return;
                    }
                    submitAbilityModel(AbilityModeViewModel.this, abilityModelBean, groupId);
                } catch (Exception e) {
                    stateLiveData.setValue(State.ERROR);
                }
            }
        });
    }

    /**
     * Forwards the parsed model and position id to loadPositionDescription on the given view
     * model.
     */
    public static void submitAbilityModel(AbilityModeViewModel viewModel, AbilityModelBean abilityModel, String positionId) {
        viewModel.loadPositionDescription(abilityModel, positionId);
    }

    /**
     * Chooses a Chinese or English message from LanguageUtils.isChinese(). The message embeds the
     * school name, the current user id and the given ability text.
     */
    public final String buildAbilityFeedback(String text) {
        if (LanguageUtils.isChinese()) {
            return "管理员您好！" +
                    SchoolManager.getInstance().getSchoolNameCn() +
                    "学堂的学员" +
                    CenterTextUtils.getCurrentUserId() +
                    "反馈" + text +
                    "能力项无学习内容，建议您前往学堂管理-岗位与学习-能力项管理进行配置哦~";
        }

        return "Hello administrator!" +
                SchoolManager.getInstance().getSchoolNameCn() +
                " school student" +
                CenterTextUtils.getCurrentUserId() +
                " feedback " +
                text +
                " ability item no learning content, suggest you go to school management - position and learning - ability item management configuration Oh~";
    }

    public final void loadPositionDescription(AbilityModelBean abilityModel, String selectPositionId) {
        PostlearningBean postlearningBean = new PostlearningBean();
        postlearningBean.abilityModel = abilityModel;

        String positionId = selectPositionId;
        if (TextUtils.isEmpty(positionId)) {
            positionId = AbilityModelUtils.getFirstPositionId(abilityModel);
        }

        // With no position id at all, the model is published without a position request.
        if (TextUtils.isEmpty(positionId)) {
            stateLiveData.setValue(State.NORMAL);
            positionLiveData.setValue(postlearningBean);
        } else {
            // The id is stored before the request, so every later outcome publishes it, even when
            // the description is missing.
            postlearningBean.positionId = positionId;
            RetrofitClient.getInstance().create(PersonalCenterApi.class).getPositionDesc(positionId).enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    stateLiveData.setValue(State.NORMAL);
                    positionLiveData.setValue(postlearningBean);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        stateLiveData.setValue(State.NORMAL);
                        positionLiveData.setValue(postlearningBean);
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        int code = jsonObject.optInt("code");
                        // Only code 200 reads the data field. A description without a docId is
                        // ignored, which leaves positionDescription unset.
                        if (code == 200) {
                            Gson gson = new Gson();
                            PositionDescriptionBean positionDescriptionBean = gson.fromJson(jsonObject.getString("data"), PositionDescriptionBean.class);
                            if (positionDescriptionBean != null && !TextUtils.isEmpty(positionDescriptionBean.docId)) {
                                postlearningBean.positionDescription = positionDescriptionBean;
                            }
                        }
                        // The bean is published whatever the code is. The state comes from the
                        // code when the code maps to one, and is NORMAL otherwise.
                        State state = SimpleStateView.stateForCode(code);
                        stateLiveData.setValue(state == null ? State.NORMAL : state);
                        positionLiveData.setValue(postlearningBean);
                    } catch (JSONException e) {
                        stateLiveData.setValue(State.NORMAL);
                        positionLiveData.setValue(postlearningBean);
                    }
                }
            });
        }
    }

    /**
     * Uses the same language choice and fields as buildAbilityFeedback, telling the administrator
     * that the user has no position yet.
     */
    public final String buildNoPositionMessage() {
        String content;
        if (LanguageUtils.isChinese()) {
            content = "管理员您好！" +
                    SchoolManager.getInstance().getSchoolNameCn() +
                    "学堂的学员" +
                    CenterTextUtils.getCurrentUserId() +
                    "反馈他/她还未拥有职位，建议您前往学堂管理-成员与部门进行配置哦~";
        } else {
            content = "Hello administrator!" +
                    SchoolManager.getInstance().getSchoolNameCn() +
                    " school student" +
                    CenterTextUtils.getCurrentUserId() +
                    " feedback that he / she does not have a position, suggest you go to school management - members and departments to configure Oh~";
        }

        return content;
    }

    /**
     * Posts results with postValue, which may be called from any thread.
     */
    public final void sendNotification(String params) {
        RetrofitClient.getInstance().create(PersonalCenterApi.class).addMessage(params).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                codeLiveData.postValue(500);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    codeLiveData.postValue(500);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Both fields are required; a missing one throws and posts 500. For example,
                    // data 0 posts 0 whatever resultCode is, while data 1 with resultCode 200
                    // posts 200.
                    int resultCode = jsonObject.getInt("resultCode");
                    int data = jsonObject.getInt("data");

                    if (data == 0) {
                        codeLiveData.postValue(data);
                    } else {
                        codeLiveData.postValue(resultCode);
                    }
                } catch (JSONException e) {
                    codeLiveData.postValue(500);
                }
            }
        });
    }

    public void sendAbilityFeedback(String text, String title) {
        // param is the request body. jsonObject only carries the tenant id for the mobile link
        // parameter.
        JSONObject param = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            param.put("tenantId", SchoolManager.getInstance().getSchoolId());
            param.put("noteType", 1);
            param.put("icon", 15);
            param.put("title", title);
            param.put("content", buildAbilityFeedback(text));
            param.put("pushClient", 1);
            param.put("isLink", 0);
            param.put("linkType", 1);
            jsonObject.put("tenantId", SchoolManager.getInstance().getSchoolId());
            // The link string, with the tenant JSON appended as extra, is Base64-encoded by
            // StringUtils before being stored.
            String mobileDefParam = "klt://push.learning.example?module=center&page=manager&extra=" + jsonObject.toString();
            param.put("mobileDefParam", StringUtils.base64Encode(mobileDefParam));
        } catch (JSONException ignore) {
            // ignore json exception
        }

        // A JSONException stops the filling of fields, but the request is still sent with the
        // fields already put.
        sendNotification(param.toString());
    }

    /**
     * Uses the same fields and link as sendAbilityFeedback, except for the icon value and a
     * message from buildNoPositionMessage.
     */
    public void sendNoPositionNotice(String title) {
        JSONObject param = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            param.put("tenantId", SchoolManager.getInstance().getSchoolId());
            param.put("noteType", 1);
            param.put("icon", 14);
            param.put("title", title);
            param.put("content", buildNoPositionMessage());
            param.put("isLink", 0);
            param.put("pushClient", 1);
            param.put("linkType", 1);
            jsonObject.put("tenantId", SchoolManager.getInstance().getSchoolId());
            String mobileDefParam = "klt://push.learning.example?module=center&page=manager&extra=" + jsonObject.toString();
            param.put("mobileDefParam", StringUtils.base64Encode(mobileDefParam));
        } catch (JSONException ignore) {
            // ignore json exception
        }

        sendNotification(param.toString());
    }
}
