/*
 * Loads, binds and unbinds the user's third-party login accounts over Retrofit and publishes each
 * outcome through its own live-data field. Each public request method builds a ModifyContactApi
 * service from the RetrofitClient singleton and enqueues an asynchronous call whose String body is
 * parsed with Gson. Results are posted with postValue, so observers receive them on the main
 * thread whichever thread runs the callback. Every failure path, whether an HTTP error, a parse
 * exception or a transport failure, posts null, so observers must treat null as failure.
 * bindThirdAccount sends its body through buildRequestJson.
 */
package com.huawei.android.klt.me.account.viewmodel;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.AccountBaseBean;
import com.huawei.android.klt.me.bean.ThirdPartAccountBean;

import app.network.RetrofitClient;
import d.g.a.b.v1.api.ModifyContactApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartViewModel extends BaseViewModel {

    /**
     * Holds the parsed account list, or null when the request failed or returned no accounts;
     * observers cannot tell those two cases apart.
     */
    public KltLiveData<List<ThirdPartAccountBean.AccountBean>> accountListLiveData = new KltLiveData<List<ThirdPartAccountBean.AccountBean>>();

    /**
     * Holds the parsed bind response; its server-level code and message are left for the observer
     * to check.
     */
    public KltLiveData<AccountBaseBean> bindResult = new KltLiveData<AccountBaseBean>();

    public KltLiveData<AccountBaseBean> unbindResult = new KltLiveData<AccountBaseBean>();

    /**
     * 获取三方登录账号列表
     */
    public void fetchThirdPartAccounts() {
        // A new service proxy is created on every call, and enqueue runs the request off the
        // calling thread.
        RetrofitClient.getInstance().create(ModifyContactApi.class).getThirdAccountList().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx status posts null and stops before any parsing.
                if (!response.isSuccessful()) {
                    accountListLiveData.postValue(null);
                    return;
                }
                try {
                    ThirdPartAccountBean res = new Gson().fromJson(response.body(), ThirdPartAccountBean.class);
                    // Both a null parse result and an empty data list post null, so an observer
                    // only ever sees a non-empty list.
                    if (res != null && !res.getData().isEmpty()) {
                        accountListLiveData.postValue(res.getData());
                    } else {
                        accountListLiveData.postValue(null);
                    }
                } catch (Exception e) {
                    // Catches any runtime failure while parsing or reading the data, such as
                    // malformed JSON, and reports it as null.
                    accountListLiveData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                // Network or conversion failures before any response arrives also post null.
                accountListLiveData.postValue(null);
            }
        });

    }

    /**
     * 绑定三方账号
     */
    public void bindThirdAccount(String id, String platformType, String state, String code) {
        // The request body is the JSON text built from the four arguments, not a typed object.
        RetrofitClient.getInstance().create(ModifyContactApi.class).bindThirdUser(buildRequestJson(id, platformType, state, code)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    bindResult.postValue(null);
                }
                try {
                    // Whatever Gson parses from the body is posted, including a bean whose code
                    // signals a server-side error.
                    bindResult.postValue(new Gson().fromJson(response.body(), AccountBaseBean.class));
                } catch (Exception e) {
                    bindResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                bindResult.postValue(null);
            }
        });

    }

    /**
     * 解绑三方账号
     */
    public void unbindThirdAccount(String id, String platformType) {
        // Unlike binding, unbinding passes id and platformType straight to the API method instead
        // of a JSON body.
        RetrofitClient.getInstance().create(ModifyContactApi.class).unbindThirdPlatform(id, platformType).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    unbindResult.postValue(null);
                }
                try {
                    // Follows the same rule as binding: the parsed bean is posted, and a parse
                    // failure falls through to null.
                    unbindResult.postValue(new Gson().fromJson(response.body(), AccountBaseBean.class));
                } catch (Exception e) {
                    unbindResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                unbindResult.postValue(null);
            }
        });

    }

    /**
     * 构造绑定三方账号的请求json
     */
    public final String buildRequestJson(String id, String platformType, String state, String code) {
        // For example, ("7", "x", "s", "c") yields
        // {"id":"7","platformType":"x","state":"s","code":"c"}. With org.json, a null argument
        // leaves its key out of the object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("platformType", platformType);
            jsonObject.put("state", state);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            // A JSONException is only logged, and whatever keys were already added are still
            // serialized and sent.
            LogTool.i(getClass().getSimpleName(), e.getMessage());
        }
        return jsonObject.toString();
    }
}
