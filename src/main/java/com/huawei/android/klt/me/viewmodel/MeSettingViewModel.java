/*
 * Sends a logout request and checks the server for a newer app version. An UpVersionBean is
 * published through upVersionLiveData only when the installed version is lower than the server's
 * lastVersion. checkVersion builds the URL, parses the response JSON field by field, fills the
 * description lines through parseDescriptionData and compares versions before posting. Any failure
 * on that path, whether network, status or parse, leaves the LiveData untouched.
 */
package com.huawei.android.klt.me.viewmodel;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.core.utility.PackageUtils;

import app.common.ServerConfig;
import app.network.RetrofitClient;
import app.util.StringUtils;
import d.g.a.b.v1.api.MeApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeSettingViewModel extends BaseViewModel {
    /**
     * Receives a value only from checkVersion, and only when an upgrade is available; observers
     * never see a negative or error result.
     */
    public KltLiveData<UpVersionBean> upVersionLiveData = new KltLiveData<>();

    /**
     * 调用登出接口
     */
    public void logout(String userId) {
        // The outcome is only logged with the class tag; callers get no success or failure signal.
        MeApi meApi = RetrofitClient.getInstance().create(MeApi.class);
        Call<String> logoutCall = meApi.logout(userId);
        logoutCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LogTool.infoWithTag("MeSettingViewModel", "logout onResponse");
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.infoWithTag("MeSettingViewModel", "logout onFailure");
            }
        });
    }

    public void checkVersion() {
        // The path is relative to the API base URL; the school variant replaces it when
        // ServerConfig.skipCnRewrite() is true.
        String versionPath = "api/common/api-app-info/files/v1/open/version";
        if (ServerConfig.skipCnRewrite()) {
            versionPath = "api/school/api-app-info/files/v1/open/version";
        }
        String baseUrl = ServerConfig.getApiBaseUrl();
        String url = baseUrl + "/" + versionPath;
        MeApi meApi = RetrofitClient.getInstance().create(MeApi.class);
        Call<String> versionCall = meApi.fetchUrl(url);
        versionCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        int resultCode = jsonObject.optInt("resultCode");
                        // Only resultCode 20000 counts as success; optInt yields 0 when the field
                        // is missing, so such bodies are ignored.
                        if (resultCode == 20000) {
                            String bodyData = jsonObject.optString("data");
                            // A missing or empty data field ends processing without posting
                            // anything.
                            if (StringUtils.isEmpty(bodyData)) {
                                return;
                            }
                            UpVersionBean upVersionBean = new UpVersionBean();
                            // Each field is read with optString, which gives an empty string for a
                            // missing key rather than throwing.
                            upVersionBean.url = new JSONObject(bodyData).optString("url");
                            upVersionBean.fileName = new JSONObject(bodyData).optString("fileName");
                            upVersionBean.isClientVersionValid = new JSONObject(bodyData).optString("isClientVersionValid");
                            upVersionBean.isForcibleUpgrade = new JSONObject(bodyData).optString("isForcibleUpgrade");
                            upVersionBean.lastVersion = new JSONObject(bodyData).optString("lastVersion");
                            String descriptionStr = new JSONObject(bodyData).optString("versionDescription");
                            // parseDescriptionData throws JSONException if the description is not
                            // a JSON array. The catch below then swallows it, so no upgrade is
                            // posted even when lastVersion is newer.
                            if (StringUtils.isNotNullString(descriptionStr)) {
                                parseDescriptionData(upVersionBean, descriptionStr);
                            }
                            if (StringUtils.isNotNullString(upVersionBean.lastVersion)) {
                                // lastVersion is trimmed before the comparison, so surrounding
                                // spaces sent by the server do not affect it. The bean is posted
                                // only when PackageUtils.isVersionLessThan returns true.
                                if (PackageUtils.isVersionLessThan(PackageUtils.getVersionName(),
                                        upVersionBean.lastVersion.trim())) {
                                    upVersionLiveData.postValue(upVersionBean);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // failure
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Turns a JSON array string into the list of its non-empty entries; for example ["Fix crash",
     * "", "New UI"] gives ["Fix crash", "New UI"]. An empty array leaves descriptionDatas as it
     * was, which is null on a fresh bean, while an array of only empty strings sets an empty list.
     */
    public final void parseDescriptionData(UpVersionBean upVersionBean, String descriptionStr) throws JSONException {
        JSONArray array = new JSONArray(descriptionStr);
        if (array.length() > 0) {
            List<String> datas = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                if (!StringUtils.isEmpty(array.optString(i))) {
                    datas.add(array.optString(i));
                }
            }
            upVersionBean.descriptionDatas = datas;
        }
    }

    /**
     * Uses a fixed serialVersionUID, so its serialized form is tied to that id rather than to one
     * computed from the class shape; the public fields are filled directly by checkVersion.
     */
    public static class UpVersionBean implements Serializable {
        private static final long serialVersionUID = 8297856687943504312L;
        /**
         * 下载地址url
         */
        public String url;
        /**
         * 文件名
         */
        public String fileName;
        /**
         * 客户端支持端版本
         */
        public String isClientVersionValid;
        /**
         * 服务端强制升级标识
         */
        public String isForcibleUpgrade;
        /**
         * Klt版本号
         */
        public String lastVersion;

        /**
         * 版本描述
         */
        public List<String> descriptionDatas;
    }
}
