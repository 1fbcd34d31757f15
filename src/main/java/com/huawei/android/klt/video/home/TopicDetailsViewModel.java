/*
 * Sends a page request for a topic's videos and turns the reply into three LiveData values that
 * the topic page observes. The network callback runs off the main thread, so every value is set
 * with postValue. A reply counts as failed on an HTTP error, a null body, a code other than 200,
 * or a missing data object or array, and every failure goes through onFailed. On success the count
 * is posted first, then the list, then the state.
 */
package com.huawei.android.klt.video.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;

import app.network.RetrofitClient;
import app.video.api.VideoApi;
import app.video.api.VideoApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 话题详情：one page of a topic's videos (the request body is the page's TopicDetailsDto as JSON).
 * topicVideos gets the page's videos and videoCount the topic's total; refreshState gets the page's
 * state as StateViewHelper reads it: 1 videos, 2 none, 3 failed.
 */
public class TopicDetailsViewModel extends BaseViewModel {
    public KltLiveData<List<SmallVideoDataDto>> topicVideos = new KltLiveData<>();
    public KltLiveData<Integer> videoCount = new KltLiveData<>();
    public KltLiveData<Integer> refreshState = new KltLiveData<>();

    public void requestVideos(String requestJson) {
        RetrofitClient.getInstance().create(VideoApi.class).postByUrl(VideoApiUrls.getTopicVideosUrl(), requestJson)
            .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // An HTTP error and a successful reply with no body are both treated as a
                    // failed page.
                    if (!response.isSuccessful() || response.body() == null) {
                        onFailed();
                        return;
                    }
                    try {
                        JSONObject json = new JSONObject(response.body());
                        // optInt gives 0 when "code" is absent, so a reply without a code also
                        // counts as failed.
                        if (json.optInt("code") != 200) {
                            onFailed();
                            return;
                        }
                        // getJSONObject and getJSONArray throw JSONException when "data" or the
                        // inner "data" array is missing, which ends in onFailed below.
                        JSONObject data = json.getJSONObject("data");
                        List<SmallVideoDataDto> videos = new Gson().fromJson(data.getJSONArray("data").toString(),
                            new TypeToken<ArrayList<SmallVideoDataDto>>() {
                            }.getType());
                        // When totalCount is absent the page size stands in, so a page of 8 videos
                        // with no total shows a count of 8.
                        videoCount.postValue(data.optInt("totalCount", videos.size()));
                        topicVideos.postValue(videos);
                        // An empty page is state 2 (none) and any other page is state 1 (videos).
                        refreshState.postValue(videos.isEmpty() ? 2 : 1);
                    } catch (JSONException e) {
                        onFailed();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    onFailed();
                }
            });
    }

    /**
     * The list gets null, so the page only stops refreshing; the state view shows the failure.
     */
    public final void onFailed() {
        topicVideos.postValue(null);
        refreshState.postValue(3);
    }
}
