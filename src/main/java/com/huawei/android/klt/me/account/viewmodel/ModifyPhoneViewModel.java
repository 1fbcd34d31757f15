/*
 * Runs the four steps of changing the bound phone against ModifyContactApi, and each step posts to
 * its own live data field. A caller goes in order: send a code to the current number, check it,
 * send a code to the new number, then update with that code. PhoneCallback turns each answer into
 * a ModifyPhoneData, and builds one from the error body when the server refuses.
 */
package com.huawei.android.klt.me.account.viewmodel;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.ModifyPhoneData;

import app.network.RetrofitClient;
import d.g.a.b.v1.api.ModifyContactApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changing the bound phone: a code to the current number and its check, then a code to the new
 * number and the update. Each step posts the server's answer, or null when there is none.
 */
public class ModifyPhoneViewModel extends BaseViewModel {

    // 原手机号验证码的发送结果
    public KltLiveData<ModifyPhoneData> currentPhoneInfo = new KltLiveData<>();
    // 原手机号验证码的校验结果
    public KltLiveData<ModifyPhoneData> checkPhoneResult = new KltLiveData<>();
    // 新手机号验证码的发送结果
    public KltLiveData<ModifyPhoneData> modifyPhoneResult = new KltLiveData<>();
    // 更新手机号的结果
    public KltLiveData<ModifyPhoneData> sendCodeResult = new KltLiveData<>();

    public ModifyContactApi api() {
        return RetrofitClient.getInstance().create(ModifyContactApi.class);
    }

    /**
     * 向原手机号发送验证码
     */
    public void fetchPhoneInfo() {
        api().getCellphoneCode().enqueue(new PhoneCallback(currentPhoneInfo));
    }

    /**
     * 校验原手机号的验证码
     */
    public void checkPhone(String smsCode) {
        api().verifyCellphoneCode(smsCode).enqueue(new PhoneCallback(checkPhoneResult));
    }

    /**
     * 向新手机号发送验证码
     */
    public void changePhone(String countryCode, String phone) {
        // The body holds the new number and its country code. If a put throws, the exception is
        // logged and whatever was already put is still sent.
        JSONObject json = new JSONObject();
        try {
            json.put("newNumber", phone);
            json.put("newNumberCountryCode", countryCode);
        } catch (JSONException e) {
            LogTool.i(getClass().getSimpleName(), e.getMessage());
        }
        api().requestNewCellphoneCode(json.toString()).enqueue(new PhoneCallback(modifyPhoneResult));
    }

    /**
     * 用新手机号的验证码更新手机号
     */
    public void sendPhoneCode(String smsCode) {
        api().updateCellphone(smsCode).enqueue(new PhoneCallback(sendCodeResult));
    }

    /**
     * Posts the answer's body; a refused request posts the error body's code and message when
     * it has them, else null.
     */
    public class PhoneCallback implements Callback<ModifyPhoneData> {
        public final KltLiveData<ModifyPhoneData> target;

        public PhoneCallback(KltLiveData<ModifyPhoneData> target) {
            this.target = target;
        }

        @Override
        public void onResponse(Call<ModifyPhoneData> call, Response<ModifyPhoneData> response) {
            // isResponseValid decides whether the body is posted as it is; any other answer is
            // read as an error body.
            if (isResponseValid(response)) {
                target.postValue(response.body());
                return;
            }
            String content = readResponseBody(response);
            // An error body without a code has nothing to report, so null is posted, the same as
            // for a network failure.
            String code = optJsonMessage(content, "code");
            if (code.isEmpty()) {
                target.postValue(null);
                return;
            }
            // A fresh ModifyPhoneData carries only the refused request's code, and a message built
            // from the HTTP status and the error body.
            ModifyPhoneData data = new ModifyPhoneData();
            data.code = code;
            data.message = parseErrorMessage(response.code(), content);
            target.postValue(data);
        }

        @Override
        public void onFailure(Call<ModifyPhoneData> call, Throwable t) {
            target.postValue(null);
        }
    }
}
