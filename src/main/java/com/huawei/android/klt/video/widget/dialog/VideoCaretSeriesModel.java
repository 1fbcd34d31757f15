/*
 * Sends a create-series request through the shared Retrofit client and reports the outcome as an
 * integer on resultLiveData. A server code of 200 becomes 1, and 901100002 becomes 2. 400011 is
 * passed through unchanged. A network failure, an unsuccessful HTTP status, a null body, a parse
 * error or any other code becomes 0. Values are posted with postValue, so observers receive them
 * on the main thread.
 */
package com.huawei.android.klt.video.widget.dialog;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.video.http.dto.BaseDto;
import com.huawei.ilearning.knowledge.entity.video.CreateVideoSeriesDto;

import app.network.RetrofitClient;
import app.video.api.VideoApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel that creates a video series.
 */
public class VideoCaretSeriesModel extends BaseViewModel {
    /**
     * Holds the last outcome code, one of 0, 1, 2 or 400011, for the dialog observing it.
     */
    public KltLiveData<Integer> resultLiveData = new KltLiveData<>();

    public void createSeries(CreateVideoSeriesDto videoSeriesDto) {
        RetrofitClient.getInstance()
                .create(VideoApi.class)
                .createVideoSeries(videoSeriesDto)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A transport failure, such as no response at all, is reported the same
                        // way as a rejected request.
                        resultLiveData.postValue(0);
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // An unsuccessful or empty response counts as a failure.
                        if (response.isSuccessful() && response.body() != null) {
                            String result = response.body();
                            Gson gson = new Gson();
                            try {
                                // The body string is parsed with Gson. A body that parses to null
                                // makes the code read below throw, and the catch turns that into
                                // 0.
                                BaseDto baseDto = gson.fromJson(result, BaseDto.class);
                                // Any other code counts as a failure.
                                if (baseDto.code == 200) {
                                    resultLiveData.postValue(1);
                                } else if (baseDto.code == 901100002) {
                                    // Content not approved
                                    resultLiveData.postValue(2);
                                } else if (baseDto.code == 400011) {
                                    // Reach the upper limit
                                    resultLiveData.postValue(400011);
                                } else {
                                    resultLiveData.postValue(0);
                                }
                            } catch (Exception e) {
                                resultLiveData.postValue(0);
                            }
                        } else {
                            resultLiveData.postValue(0);
                        }
                    }
                });
    }
}
