/*
 * Fetches one video series over the network and reports the result through two LiveData fields:
 * seriesLiveData carries the series and statusLiveData a numeric status. The request runs
 * asynchronously through Retrofit's enqueue, and both fields are set with postValue, so callers
 * observe them instead of getting a return value.
 */
package com.huawei.android.klt.video.home.series;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.video.http.dto.GenericsDto;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;
import com.huawei.ilearning.knowledge.entity.video.VideoSeriesDataDto;

import app.network.RetrofitClient;
import app.video.api.VideoApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  系列化 数据列表获取
 *
 */
public class SeriesViewModel extends BaseViewModel {

    /**
     * Set only when a response arrives with a non-empty video list.
     */
    public KltLiveData<VideoSeriesDataDto> seriesLiveData = new KltLiveData<>();
    /**
     * Receives 1 for a series with videos, 3 for a series without videos, and 2 for a network
     * failure, HTTP error, empty body or missing data.
     */
    public KltLiveData<Integer> statusLiveData = new KltLiveData<>();


    /**
     * 系列化  列表获取
     */
    public void requestSeriesDetails(Long seriesId, String checkIdentity) {
        // Each call sends a separate request; when calls overlap, the last response to arrive sets
        // the final values.
        RetrofitClient.getInstance().create(VideoApi.class).getVideoSeries(seriesId, checkIdentity).enqueue(new Callback<GenericsDto<VideoSeriesDataDto>>() {

            @Override
            public void onFailure(Call<GenericsDto<VideoSeriesDataDto>> call, Throwable t) {
                LogTool.i("SeriesViewModel", "requestSeriesDetails: " + t.getMessage());
                statusLiveData.postValue(2);
            }

            @Override
            public void onResponse(Call<GenericsDto<VideoSeriesDataDto>> call, Response<GenericsDto<VideoSeriesDataDto>> response) {
                if (response.isSuccessful()) {
                    GenericsDto<VideoSeriesDataDto> r = response.body();
                    if (r == null) {
                        statusLiveData.postValue(2);
                        return;
                    }
                    LogTool.infoWithTag("SeriesViewModel", "requestSeriesDetails: " + r.toString());
                    VideoSeriesDataDto data = r.getData();
                    if (data != null) {
                        List<SmallVideoDataDto> videoData = data.getVideoData();
                        if (videoData != null && videoData.size() > 0) {
                            LogTool.infoWithTag("SeriesViewModel", "requestSeriesDetails videoData.size = " + videoData.size());
                            // The series is posted before status 1, so observers of the status are
                            // queued after the data.
                            seriesLiveData.postValue(data);
                            if (videoData.isEmpty()) {
                                statusLiveData.postValue(3);
                            } else {
                                statusLiveData.postValue(1);
                            }
                        } else {
                            statusLiveData.postValue(3);
                        }
                    } else {
                        statusLiveData.postValue(2);
                    }
                } else {
                    LogTool.i("SeriesViewModel", "requestSeriesDetails: " + response.message());
                    statusLiveData.postValue(2);
                }
            }
        });
    }
}
