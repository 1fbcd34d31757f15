/*
 * Sends the verification codes and the updates for changing the bound email, and for binding a
 * phone or email when none is bound. Each call builds the ModifyContactApi from RetrofitClient and
 * enqueues the request. An AccountCallback then posts the answer to one of the four live data
 * fields. Every code send, whether to the old email, a new email or a bind target, posts to
 * accountList, so an observer can tell them apart only by which call it made last.
 */
package com.huawei.android.klt.me.account.viewmodel;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.AccountBaseBean;

import app.network.RetrofitClient;
import d.g.a.b.v1.api.ModifyContactApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changing the bound email: a code to the current address and its check, then a code to the new
 * address and the update. Each step posts the server's answer (a refusal's body too), or null when
 * there is none.
 */
public class AccountViewModel extends BaseViewModel {

    // 验证码的发送结果（原邮箱或新邮箱）
    public KltLiveData<AccountBaseBean> accountList = new KltLiveData<>();
    // 原邮箱验证码的校验结果
    public KltLiveData<AccountBaseBean> unBindResult = new KltLiveData<>();
    // 更新邮箱的结果
    public KltLiveData<AccountBaseBean> thirdPartInfo = new KltLiveData<>();
    // 绑定手机号或邮箱的结果
    public KltLiveData<AccountBaseBean> bindResult = new KltLiveData<>();

    /**
     * Creates a new API proxy from the shared client on every call; no instance is kept.
     */
    public ModifyContactApi api() {
        return RetrofitClient.getInstance().create(ModifyContactApi.class);
    }

    /**
     * 向原邮箱发送验证码
     */
    public void queryAllAccounts() {
        api().getEmailCode().enqueue(new AccountCallback(accountList));
    }

    /**
     * 校验原邮箱的验证码
     */
    public void unbindThirdAccount(String emailCode) {
        api().verifyEmailCode(emailCode).enqueue(new AccountCallback(unBindResult));
    }

    /**
     * 向新邮箱发送验证码
     */
    public void queryAccounts(String newEmail) {
        api().requestNewEmailCode(newEmail).enqueue(new AccountCallback(accountList));
    }

    /**
     * 用新邮箱的验证码更新邮箱
     */
    public void fetchThirdPartInfo(String emailCode) {
        api().updateEmail(emailCode).enqueue(new AccountCallback(thirdPartInfo));
    }

    /**
     * 绑定手机号（type 2）或邮箱（type 3）前，向其发送验证码
     */
    public void sendBindCode(int type, String countryCode, String account) {
        // Only 3 picks the email path; any other type, 2 included, goes down the phone path.
        if (type == 3) {
            api().getEmailBindCode(account).enqueue(new AccountCallback(accountList));
        } else {
            // With a null code, phoneJson leaves out smsCode, so this body holds only countryCode
            // and mobile.
            api().bindSmsCode(phoneJson(countryCode, account, null)).enqueue(new AccountCallback(accountList));
        }
    }

    /**
     * 用验证码绑定手机号（type 2）或邮箱（type 3）
     */
    public void bindAccount(int type, String countryCode, String account, String code) {
        if (type == 3) {
            api().bindEmail(code, account).enqueue(new AccountCallback(bindResult));
        } else {
            api().bindMobile(phoneJson(countryCode, account, code)).enqueue(new AccountCallback(bindResult));
        }
    }

    /**
     * Builds the JSON body for the phone calls. For example, ("86", "5551234", "1234") gives the
     * countryCode, mobile and smsCode keys. On a JSONException the body is the empty object "{}".
     */
    public final String phoneJson(String countryCode, String mobile, String smsCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("countryCode", countryCode);
            json.put("mobile", mobile);
            if (smsCode != null) {
                json.put("smsCode", smsCode);
            }
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }

    /**
     * Turns a Callback<String> answer into an AccountBaseBean and posts it to the target it was
     * made for.
     */
    public class AccountCallback implements Callback<String> {
        public final KltLiveData<AccountBaseBean> target;

        public AccountCallback(KltLiveData<AccountBaseBean> target) {
            this.target = target;
        }

        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            // A refused request's error body is parsed the same way as a success body, so a server
            // refusal still reaches observers with its code and message.
            String content = response.isSuccessful() ? response.body() : readResponseBody(response);
            try {
                // A null body makes Gson return null, and malformed JSON throws and is caught
                // below, so observers must handle null.
                target.postValue(new Gson().fromJson(content, AccountBaseBean.class));
            } catch (Exception e) {
                target.postValue(null);
            }
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            target.postValue(null);
        }
    }
}
