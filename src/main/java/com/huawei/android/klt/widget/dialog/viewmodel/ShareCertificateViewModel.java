/*
 * Sends a certificate share request and reports its outcome through the shareResult field.
 * shareCertificate packs the share fields and a nested certificate record into one map, serializes
 * it to JSON with Gson and posts it through the Retrofit ShareApi. Observers read the result from
 * shareResult once the async call completes.
 */
package com.huawei.android.klt.widget.dialog.viewmodel;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.experience.viewmodel.CertificateExperienceDTO;

import app.host.core.lib.widget.dialog.api.ShareApi;
import app.network.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @FileName: com.huawei.android.klt.widget.dialog.viewmodel.ShareCertificateViewModel
 * @Description: 证书分享ViewModel
 */
public class ShareCertificateViewModel extends BaseViewModel {
    public KltLiveData<Boolean> shareEnabled = new KltLiveData<>();
    // 分享结果：0 成功，2 返回码 901100002，1 其他失败
    public KltLiveData<Integer> shareResult = new KltLiveData<>();

    /**
     * Returns at once; the outcome arrives later through shareResult, from either onFailure or
     * onResponse.
     */
    public void shareCertificate(int sourceType, String sourceId, boolean isSelectWx, String title, String coverUrl, String certificateId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", sourceType);
        params.put("content", sourceId);
        // The boolean becomes the integer 1 or 0 that the isOpen field carries.
        params.put("isOpen", isSelectWx ? 1 : 0);
        params.put("resourceTitle", title);
        params.put("resourceCoverUrl", coverUrl);
        CertificateExperienceDTO certificateExperienceDTO = new CertificateExperienceDTO();
        certificateExperienceDTO.certificateId = certificateId;
        // The URL and course style fields are sent as empty strings, so both still appear in the
        // JSON.
        certificateExperienceDTO.certificateUrl = "";

        // 证书体系类型
        certificateExperienceDTO.certificateType = 1;
        certificateExperienceDTO.certificateCourseStyle = "";
        params.put("certificateExperienceDTO", certificateExperienceDTO);

        // Gson writes the nested DTO as a JSON object inside the map, and the whole payload is
        // sent as one string.
        String json = new Gson().toJson(params);
        RetrofitClient.getInstance().create(ShareApi.class).share(json).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network or conversion errors count as a general failure, the same as a rejected
                // response.
                shareResult.postValue(1);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx status or an empty body is a failure before any parsing is attempted.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // optInt gives 0 when code is absent or not numeric, so such replies fall
                        // through to the failure value 1.
                        int code = jsonObject.optInt("code");
                        if (code == 200) {
                            shareResult.postValue(0);
                        } else if (code == 901100002) {
                            shareResult.postValue(2);
                        } else {
                            shareResult.postValue(1);
                        }
                    } catch (JSONException e) {
                        shareResult.postValue(1);
                    }
                } else {
                    shareResult.postValue(1);
                }
            }
        });

    }
}
