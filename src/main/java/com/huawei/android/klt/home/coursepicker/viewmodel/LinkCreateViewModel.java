/*
 * Sends a create-link request and reports the outcome through two LiveData. createLink builds a
 * JSON body holding linkName and linkUrl, posts it through HomeService.addLinkInfo and maps the
 * reply. Network failures, non-2xx codes, and bodies that fail to parse or parse to null all post
 * ERROR. A parsed bean posts NORMAL first and is then posted to linkCreateLiveData.
 */
package com.huawei.android.klt.home.coursepicker.viewmodel;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.LinkCreateBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.network.RetrofitClient;
import home.api.HomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkCreateViewModel extends BaseViewModel{
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
    public KltLiveData<LinkCreateBean> linkCreateLiveData = new KltLiveData<>();

    public void createLink(String name, String pageUrl) {
        String json = buildLinkJson(name,pageUrl);
        // The body is sent as a prebuilt JSON string rather than as a serialized object.
        Call<String> call =  RetrofitClient.getInstance().create(HomeService.class).addLinkInfo(json);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stateLiveData.postValue(SimpleStateView.State.ERROR);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Non-2xx replies are treated like network failures, and their body is ignored.
                if (!response.isSuccessful()) {
                    stateLiveData.postValue(SimpleStateView.State.ERROR);
                    return;
                }
                // A null body or an empty body makes Gson return null, which is treated as an
                // error below; malformed JSON is caught and treated the same way.
                LinkCreateBean bean;
                try {
                    bean = new Gson().fromJson(response.body(), LinkCreateBean.class);
                } catch (JsonParseException e) {
                    bean = null;
                }
                if (bean == null) {
                    stateLiveData.postValue(SimpleStateView.State.ERROR);
                    return;
                }
                stateLiveData.postValue(SimpleStateView.State.NORMAL);
                linkCreateLiveData.postValue(bean);
            }
        });
    }

    /**
     * Because JSONObject.put with a null value removes the key, a null name or URL is left out of
     * the JSON instead of being written as null. If a put throws, the keys added so far are still
     * returned.
     */
    public final String buildLinkJson(String linkName, String linkUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("linkName",linkName);
            jsonObject.put("linkUrl",linkUrl);
        } catch (JSONException e) {

        }
        return jsonObject.toString();
    }

}
