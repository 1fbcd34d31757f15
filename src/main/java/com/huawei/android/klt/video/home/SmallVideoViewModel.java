/*
 * Loads short-video data from the video API through Retrofit, parses most replies with org.json
 * and Gson, and publishes the results through KltLiveData fields that a screen observes, along
 * with a numeric loadState that the loaders set after success, an empty result or a failure.
 * Refresh loads feed videoList and pull-up loads feed moreVideos, while series loads feed
 * seriesVideos or seriesDetail. The detail, page, follow, search, list and series loaders also
 * call requestMyVideoList, which keeps myVideos current for countTopVideos. The follow, search and
 * general list loaders write successful refreshes to SerialCache under their endpoint path. When a
 * request fails, they replay that cache through loadCachedVideos followed by updateEmptyState or
 * updateEmptyStateCache. addFocus, cancelFocus and requestFocusStatus update focusMap,
 * cancelledFocusId and followStatus, and the first two also show toasts.
 */
package com.huawei.android.klt.video.home;

import android.content.Context;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.network.RetrofitClient;
import app.util.NetworkUtils;
import app.util.PreferenceUtils;
import app.util.SerialCache;
import app.core.route.StringResources;
import app.video.api.VideoApi;
import app.video.api.VideoApiUrls;
import app.widget.util.ToastUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.video.home.bean.AddFocusBean;
import com.huawei.android.klt.video.home.bean.AddFocusForm;
import com.huawei.android.klt.video.http.dto.GenericsDataDto;
import com.huawei.android.klt.video.http.dto.GenericsDto;
import com.huawei.android.klt.video.http.dto.StatusBean;
import com.huawei.android.klt.video.http.dto.VideoPlayCount;
import com.huawei.android.klt.widget.custom.Prompt;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoUserTravelDataDto;
import com.huawei.ilearning.knowledge.entity.video.VideoSeriesDataDto;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request methods keep no state between calls apart from these fields and the two ints. Each one
 * builds a fresh VideoApi from RetrofitClient and reports only through the fields, so several
 * requests can write the same field. videoList, for example, is posted by the page, follow,
 * search, list, detail, feed and cache paths.
 */
public class SmallVideoViewModel extends BaseViewModel {
    /**
     * Target of refresh loads and of cache replays. Replayed items arrive with isCache set to
     * true, so observers can tell them apart from fresh server data.
     */
    public KltLiveData<List<SmallVideoDataDto>> videoList = new KltLiveData<>();
    /**
     * Filled by requestSeriesVideos and by a refreshing requestSeriesDetails. In both cases
     * loadState then receives 5.
     */
    public KltLiveData<List<SmallVideoDataDto>> seriesVideos = new KltLiveData<>();
    /**
     * Receives pull-up pages from the follow, search and feed loaders and every page from
     * requestMoreVideos. None of these lists is written to SerialCache.
     */
    public KltLiveData<List<SmallVideoDataDto>> moreVideos = new KltLiveData<>();
    /**
     * Set only by requestSingleVideo, which never touches loadState.
     */
    public KltLiveData<SmallVideoDataDto> videoDetail = new KltLiveData<>();
    /**
     * Status code posted by the loaders. It is 1 after a non-empty result or a cache replay and 3
     * after an empty refresh. It is 2 after an error, or 6 instead of 2 where NetworkUtils is
     * consulted and reports no connection. It is 5 for pull-up, series and more-video loads.
     */
    public KltLiveData<Integer> loadState = new KltLiveData<>();
    /**
     * The whole series object from requestSeriesDetails when it is not refreshing, posted after
     * orgFlag has been copied onto the series author's videos.
     */
    public KltLiveData<VideoSeriesDataDto> seriesDetail = new KltLiveData<>();
    /**
     * Last non-empty list from requestMyVideoList. An empty or missing server list leaves the
     * previous value in place, and countTopVideos reads from it.
     */
    public KltLiveData<List<SmallVideoDataDto>> myVideos = new KltLiveData<>();
    /**
     * Posted only when the travel response carries non-null data.
     */
    public KltLiveData<SmallVideoUserTravelDataDto> videoTravel = new KltLiveData<>();
    /**
     * Result of the most recent countTopVideos call. Each call resets it to 0 first.
     */
    public int topVideoCount;
    /**
     * Defaults to 10. It is the page size of the follow list and of non-first pages in the list,
     * series and more loaders. Both feed endpoints also receive it as an extra size argument.
     */
    public int pageSize26 = 10;
    /**
     * Maps author id to the AddFocusBean from a successful addFocus. Each success posts a newly
     * built map rather than changing the previous one.
     */
    public KltLiveData<HashMap<String, AddFocusBean>> focusMap = new KltLiveData<>();
    /**
     * Author id of the last cancellation whose response body carried resultCode 200.
     */
    public KltLiveData<String> cancelledFocusId = new KltLiveData<>();
    /**
     * Holds 0 when the status check fails in any way, 1 when the server's data is the string true,
     * and 2 for any other successful reply.
     */
    public KltLiveData<Integer> followStatus = new KltLiveData<>();

    /**
     * 查找指定id的视频在列表中的位置，未找到时返回0
     */
    public int indexOfVideo(String id) {
        // Scans the current videoList in order and compares ids. Example: for ids [a, b, c], id c
        // gives 2 and id z gives 0, the same value as a match at index 0. The scan assumes
        // videoList already holds a value and that id is not null.
        List<SmallVideoDataDto> value = videoList.getValue();
        for (int i = 0; i < value.size(); i++) {
            if (id.equals(value.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 统计当前用户置顶的视频数量
     */
    public int countTopVideos() {
        // The field is reset before the null check, so a null myVideos yields 0 rather than an
        // older count.
        topVideoCount = 0;
        List<SmallVideoDataDto> value = myVideos.getValue();
        if (value != null) {
            for (int i = 0; i < value.size(); i++) {
                // A video counts only when its author string equals the logged-in user's real name
                // and isTop is exactly 1. Example: videos by that name with isTop 1, 0, 1, plus
                // one by someone else with isTop 1, give 2.
                if (LoginManager.getInstance().getRealName().equals(value.get(i).getAuthor()) && value.get(i).getIsTop() == 1) {
                    topVideoCount += 1;
                }
            }
        }
        return topVideoCount;
    }

    /**
     * 获取视频详情
     */
    public void requestVideoDetail(String authorId) {
        // Fetches one video by the given id from the detail endpoint. It presents the video
        // through videoList as a one-element list, so views that read a page of videos can show it
        // the same way.
        RetrofitClient.getInstance().create(VideoApi.class).getVideoDetail(authorId).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                // Transport failures post 2 directly, without the connectivity check that
                // requestVideoPage uses.
                loadState.postValue(2);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String json = response.body();
                        JSONObject jsonObj = new JSONObject(json);
                        // The business status is a top-level code field. optInt yields 0 when the
                        // field is absent, which leads to the error branch.
                        if (jsonObj.optInt("code") == 200) {
                            JSONObject data = jsonObj.getJSONObject("data");
                            Type type = new TypeToken<SmallVideoDataDto>() {
                            }.getType();
                            // Gson maps the data object straight onto SmallVideoDataDto. A missing
                            // data object throws JSONException instead, which ends in state 2.
                            SmallVideoDataDto videoDataDto = new Gson().fromJson(data.toString(), type);
                            List<SmallVideoDataDto> dataDto = new ArrayList<>();
                            dataDto.add(videoDataDto);
                            // requestMyVideoList only enqueues its own request, so myVideos is
                            // refreshed independently of this post and may arrive before or after
                            // it.
                            requestMyVideoList();
                            videoList.postValue(dataDto);
                            if (dataDto.isEmpty()) {
                                loadState.postValue(3);
                            } else {
                                loadState.postValue(1);
                            }
                        } else {
                            loadState.postValue(2);
                        }
                    } catch (JSONException jsonException) {
                        loadState.postValue(2);
                    }
                } else {
                    loadState.postValue(2);
                }
            }
        });
    }

    /**
     * 记录小视频当前观看时刻
     * @param videoId 视频id
     * @param viewTime 统计观看时刻
     */
    public void recordVideoView(String videoId, int viewTime) {
        // Returns before any request is built when no user is logged in, so anonymous viewing is
        // not recorded.
        if (!LoginManager.getInstance().isLoggedIn()) {
            return;
        }
        // The watch moment is sent as a string. Both callbacks are empty, so the outcome changes
        // no field and no state.
        RetrofitClient.getInstance().create(VideoApi.class).recordView(videoId, String.valueOf(viewTime)).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
            }
        });
    }

    /**
     * 请求当前用户的视频列表数据
     */
    public void requestMyVideoList() {
        String lastVideoId = PreferenceUtils.readString("video", "LASTVIDEOID", null);
        Long lastCreateId = (lastVideoId != null) ? Long.valueOf(lastVideoId) : null;
        int size = 10;
        String sessionId = "";
        String sorts = "1";
        int sourceType = 2;
        // Requests a first batch of ten with sort 1, source type 2, an empty session id and null
        // for the other options.
        RetrofitClient.getInstance().create(VideoApi.class).getMyVideos(null, null, size, null, sessionId,
                sorts, null, sourceType).enqueue(new Callback<GenericsDto<GenericsDataDto<ArrayList<SmallVideoDataDto>>>>() {
            @Override
            public void onFailure(Call<GenericsDto<GenericsDataDto<ArrayList<SmallVideoDataDto>>>> call, Throwable t) {
                LogTool.i("SmallVideoViewModel", "requestMyVideoList: " + t.getMessage());
            }

            @Override
            public void onResponse(Call<GenericsDto<GenericsDataDto<ArrayList<SmallVideoDataDto>>>> call, Response<GenericsDto<GenericsDataDto<ArrayList<SmallVideoDataDto>>>> response) {
                if (response.isSuccessful()) {
                    GenericsDto<GenericsDataDto<ArrayList<SmallVideoDataDto>>> body = response.body();
                    GenericsDataDto<ArrayList<SmallVideoDataDto>> data = body.getData();
                    if (data != null) {
                        List<SmallVideoDataDto> list = data.getData();
                        // An empty or missing list is not posted, so myVideos keeps its earlier
                        // contents and countTopVideos keeps counting from them.
                        if (list != null && list.size() > 0) {
                            myVideos.postValue(list);
                        }
                    }
                } else {
                    LogTool.i("SmallVideoViewModel", "requestMyVideoList: " + response.message());
                }

            }
        });
    }

    /**
     * 获取首页分页视频列表
     *
     * @param page      页码
     * @param sessionId session
     */
    public void requestVideoPage(int page, String sessionId) {
        // Loads one home page of 20 videos with sort 1 and source type 2 for the given page and
        // session id. The videos are read from the data array nested inside the data object of the
        // JSON reply.
        int sourceType = 2;
        int size = 20;
        String keywords = "";
        String sorts = "1";
        String createId = null;
        RetrofitClient.getInstance().create(VideoApi.class).getVideoPage(createId, size, page, keywords, sorts, sessionId, sourceType).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                loadState.postValue(2);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String json = response.body();
                        JSONObject jsonObj = new JSONObject(json);
                        // A reply whose code is not 200 posts 2 even when offline. HTTP and parse
                        // failures below choose between 2 and 6 by connectivity, and transport
                        // failures above always post 2.
                        if (jsonObj.optInt("code") == 200) {
                            JSONObject data = jsonObj.getJSONObject("data");
                            JSONArray content = data.getJSONArray("data");
                            Type type = new TypeToken<ArrayList<SmallVideoDataDto>>() {
                            }.getType();
                            // Gson maps the inner array into DTOs, which are copied into a new
                            // list before posting.
                            ArrayList<SmallVideoDataDto> dataDto = new Gson().fromJson(content.toString(), type);
                            List<SmallVideoDataDto> dataList = new ArrayList<>();
                            dataList.addAll(dataDto);
                            requestMyVideoList();
                            videoList.postValue(dataList);
                            // Example: an empty data array posts an empty videoList and state 3.
                            // One or more videos post state 1.
                            if (dataList.isEmpty()) {
                                loadState.postValue(3);
                            } else {
                                loadState.postValue(1);
                            }
                        } else {
                            loadState.postValue(2);
                        }
                    } catch (JSONException jsonException) {
                        // Connectivity is checked when the error happens: if NetworkUtils reports
                        // no connection, 6 is posted in place of 2.
                        loadState.postValue(NetworkUtils.isConnected() ? 2 : 6);
                    }
                } else {
                    loadState.postValue(NetworkUtils.isConnected() ? 2 : 6);
                }
            }
        });
    }

    /**
     * 播放视频统计
     */
    public void reportPlayCount(VideoPlayCount videoPlayCount) {
        // Sends the play statistics object unchanged. Both outcomes are only logged, and no field
        // changes.
        RetrofitClient.getInstance().create(VideoApi.class).postViewSupplements(videoPlayCount).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.log("SmallVideoViewModel", "requestPlayCount: " + t.getMessage());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LogTool.log("SmallVideoViewModel", "requestPlayCount: " + response.body());
            }
        });
    }

    /**
     * 通过视频id，作者id查询所有关联视频
     */
    public void requestSeriesDetails(Long videoId, String authorId, boolean isRefresh) {
        // Asks for the series that links the given video id and author id. The reply is already
        // typed by Retrofit, so no manual JSON parsing is needed here.
        RetrofitClient.getInstance().create(VideoApi.class).getSeriesDetails(videoId, authorId)
                .enqueue(new Callback<GenericsDto<VideoSeriesDataDto>>() {
                    @Override
                    public void onFailure(Call<GenericsDto<VideoSeriesDataDto>> call, Throwable t) {
                        // Transport and HTTP failures are only logged, so this method's errors
                        // never change loadState.
                        LogTool.i("SmallVideoViewModel", "requestSeriesDetails: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<GenericsDto<VideoSeriesDataDto>> call, Response<GenericsDto<VideoSeriesDataDto>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            GenericsDto<VideoSeriesDataDto> videoData = response.body();
                            VideoSeriesDataDto videoSeriesData = videoData.getData();
                            if (videoSeriesData != null) {
                                List<SmallVideoDataDto> videoSeriesDataList = videoSeriesData.getVideoData();
                                // The series-level orgFlag is copied onto every video whose
                                // authorId equals the series authorId. Example: series author u1
                                // with orgFlag 1 and videos by u1, u2, u1 gives the first and
                                // third videos orgFlag 1, and the second keeps its own value.
                                int orgFlag = videoSeriesData.orgFlag;
                                // An empty or missing video list posts nothing, not even a
                                // loadState.
                                if (videoSeriesDataList != null && videoSeriesDataList.size() > 0) {
                                    for (SmallVideoDataDto dto : videoSeriesDataList) {
                                        if (videoSeriesData.authorId.equals(dto.getAuthorId())) {
                                            dto.orgFlag = orgFlag;
                                        }
                                    }
                                    // A refresh replaces seriesVideos, posts state 5 and
                                    // broadcasts the series on the event bus under
                                    // series_video_refresh. A non-refresh load posts the whole
                                    // series object to seriesDetail instead.
                                    if (isRefresh) {
                                        seriesVideos.postValue(videoSeriesData.videoData);
                                        loadState.postValue(5);
                                        EventBusHelper.post(new EventBusData("series_video_refresh", videoSeriesData));
                                    } else {
                                        seriesDetail.postValue(videoSeriesData);
                                    }
                                }
                            }
                        } else {
                            LogTool.i("SmallVideoViewModel", "requestSeriesDetails: " + response.message());
                        }
                    }
                });
    }

    /**
     * 获取我关注视频列表
     *
     * @param page 页码
     */
    public void requestFollowList(int page, boolean isPullUpReload) {
        // Builds the follow-list URL through VideoApiUrls with pageSize26 as the page size and
        // both onlyPublic and followFlag passed as 1.
        int size = pageSize26;
        int onlyPublic = 1;
        int followFlag = 1;
        String url = VideoApiUrls.getFollowVideosUrl(page, null, size, null, null, onlyPublic, followFlag);
        RetrofitClient.getInstance().create(VideoApi.class).getByUrl(url).enqueue(new Callback<String>() {
            // Every failure path below runs the same pair of calls. A refresh replays the cached
            // follow list when one exists, and updateEmptyState posts an error state only when
            // that cache is missing or empty.
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                // 请求失败时取缓存
                loadCachedVideos(isPullUpReload, "video/api/video/v1/follow/videos");
                updateEmptyState(isPullUpReload, "video/api/video/v1/follow/videos");
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String json = response.body();
                        JSONObject jsonObj = new JSONObject(json);
                        if (jsonObj.optInt("code") == 200) {
                            JSONObject data = jsonObj.getJSONObject("data");
                            JSONArray content = data.getJSONArray("data");
                            Type type = new TypeToken<ArrayList<SmallVideoDataDto>>() {
                            }.getType();
                            ArrayList<SmallVideoDataDto> dataDto = new Gson().fromJson(content.toString(), type);
                            List<SmallVideoDataDto> dataList = new ArrayList<>();
                            dataList.addAll(dataDto);
                            requestMyVideoList();
                            // Pull-up pages go to moreVideos and are not cached. Only a refresh
                            // replaces videoList and the cached copy, so the cache holds the most
                            // recently refreshed list.
                            if (isPullUpReload) {
                                moreVideos.postValue(dataList);
                            } else {
                                videoList.postValue(dataList);

                                // 成功为下拉刷新，需要写入缓存
                                SerialCache.getInstance().putAsync("video/api/video/v1/follow/videos", dataDto);
                            }
                            // A pull-up posts 5 whether or not the page is empty. A refresh posts
                            // 3 when empty and 1 otherwise.
                            if (dataList.isEmpty()) {
                                loadState.postValue(isPullUpReload ? 5 : 3);
                            } else {
                                loadState.postValue(isPullUpReload ? 5 : 1);
                            }
                        } else {
                            // 服务端报错，这时候需要取缓存
                            loadCachedVideos(isPullUpReload, "video/api/video/v1/follow/videos");
                            updateEmptyState(isPullUpReload, "video/api/video/v1/follow/videos");
                        }
                    } catch (JSONException jsonException) {
                        // 解析错误，这时候需要取缓存
                        loadCachedVideos(isPullUpReload, "video/api/video/v1/follow/videos");
                        updateEmptyState(isPullUpReload, "video/api/video/v1/follow/videos");
                    }
                } else {
                    // 服务端报错，这时候需要取缓存
                    loadCachedVideos(isPullUpReload, "video/api/video/v1/follow/videos");
                    updateEmptyState(isPullUpReload, "video/api/video/v1/follow/videos");
                }
            }
        });
    }

    /**
     * 获取搜索视频列表页
     */
    public void requestSearchList(int page, boolean isPullUpReload) {
        // Mirrors requestFollowList but uses the search endpoint, passes onlyPublic and organFlag
        // as 1, and caches under the search path. The follow and search caches therefore never
        // overwrite each other.
        int onlyPublic = 1;
        int organFlag = 1;

        // The request is built with a fixed size of 20 and fetches the page that is passed.
        String url = VideoApiUrls.getSearchVideosUrl(page, null, 20, "0D", null, null, onlyPublic, organFlag);
        RetrofitClient.getInstance().create(VideoApi.class).getByUrl(url).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                // 请求失败时取缓存
                loadCachedVideos(isPullUpReload, "video/api/video/v1/videos/search/list");
                updateEmptyState(isPullUpReload, "video/api/video/v1/videos/search/list");
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String json = response.body();
                        JSONObject jsonObj = new JSONObject(json);
                        if (jsonObj.optInt("code") == 200) {
                            JSONObject data = jsonObj.getJSONObject("data");
                            JSONArray content = data.getJSONArray("data");
                            Type type = new TypeToken<ArrayList<SmallVideoDataDto>>() {
                            }.getType();
                            ArrayList<SmallVideoDataDto> dataDto = new Gson().fromJson(content.toString(), type);
                            List<SmallVideoDataDto> dataList = new ArrayList<>();
                            dataList.addAll(dataDto);
                            requestMyVideoList();
                            // Same split as the follow list: pull-up pages go to moreVideos, and
                            // refreshes go to videoList and the search cache.
                            if (isPullUpReload) {
                                moreVideos.postValue(dataList);
                            } else {
                                videoList.postValue(dataList);

                                // 成功为下拉刷新，需要写入缓存
                                SerialCache.getInstance().putAsync("video/api/video/v1/videos/search/list", dataDto);
                            }
                            if (dataList.isEmpty()) {
                                loadState.postValue(isPullUpReload ? 5 : 3);
                            } else {
                                loadState.postValue(isPullUpReload ? 5 : 1);
                            }
                        } else {
                            // 服务端报错，这时候需要取缓存
                            loadCachedVideos(isPullUpReload, "video/api/video/v1/videos/search/list");
                            updateEmptyState(isPullUpReload, "video/api/video/v1/videos/search/list");
                        }
                    } catch (JSONException jsonException) {
                        // 解析错误，这时候需要取缓存
                        loadCachedVideos(isPullUpReload, "video/api/video/v1/videos/search/list");
                        updateEmptyState(isPullUpReload, "video/api/video/v1/videos/search/list");
                    }
                } else {
                    // 服务端报错，这时候需要取缓存
                    loadCachedVideos(isPullUpReload, "video/api/video/v1/videos/search/list");
                    updateEmptyState(isPullUpReload, "video/api/video/v1/videos/search/list");
                }
            }
        });
    }

    /**
     * 获取视频列表
     *
     * @param page          页码
     * @param isFirst       是否第一页
     * @param sessionId     分页标志
     * @param isDetailPage  是否为详情
     * @param authorId      作者id
     * @param videoSortType 排序方式
     */
    public void requestVideoList(int page, boolean isFirst, String sessionId, boolean isDetailPage, String authorId, String videoSortType) {
        // The first page is delegated to requestVideoPage. That method ignores isDetailPage,
        // authorId and videoSortType and neither reads nor writes the cache.
        if (isFirst) {
            requestVideoPage(page, sessionId);
        } else {
            Call<String> request;
            // A detail page loads the author's videos by authorId alone, so page is not sent.
            // Other pages use a URL built from page, pageSize26, the sort type and a trailing 2.
            if (isDetailPage) {
                request = RetrofitClient.getInstance().create(VideoApi.class).getAuthorVideos(authorId);
            } else {
                String url = VideoApiUrls.getVideosPageUrl(page, null, null, pageSize26,
                        null, null, videoSortType, 2);
                request = RetrofitClient.getInstance().create(VideoApi.class).getByUrl(url);
            }
            request.enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable throwable) {
                    // 非详情页请求失败时取缓存
                    if (!isDetailPage) {
                        loadCachedVideos(false, "video/api/video/v1/videos");
                        // loadCachedVideos runs first and, when cached videos exist, posts them
                        // with state 1. updateEmptyStateCache then posts 2 or 6 only when the
                        // cache is missing or empty, since this path has no pull-up case.
                        updateEmptyStateCache("video/api/video/v1/videos");
                    } else {
                        loadState.postValue(NetworkUtils.isConnected() ? 2 : 6);
                    }
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            String json = response.body();
                            JSONObject jsonObj = new JSONObject(json);
                            if (jsonObj.optInt("code") == 200) {
                                JSONObject data = jsonObj.getJSONObject("data");
                                JSONArray content = data.getJSONArray("data");
                                Type type = new TypeToken<ArrayList<SmallVideoDataDto>>() {
                                }.getType();
                                ArrayList<SmallVideoDataDto> dataDto = new Gson().fromJson(content.toString(), type);
                                List<SmallVideoDataDto> dataList = new ArrayList<>();
                                dataList.addAll(dataDto);
                                requestMyVideoList();
                                videoList.postValue(dataList);
                                // Example: an empty array posts an empty videoList and 3, while
                                // any videos post 1. Only the non-detail list is written to the
                                // cache.
                                loadState.postValue(dataList.isEmpty() ? 3 : 1);
                                if (!isDetailPage) {
                                    SerialCache.getInstance().putAsync("video/api/video/v1/videos", dataDto);
                                }
                            } else {
                                if (!isDetailPage) {
                                    loadCachedVideos(false, "video/api/video/v1/videos");
                                    updateEmptyStateCache("video/api/video/v1/videos");
                                } else {
                                    loadState.postValue(NetworkUtils.isConnected() ? 2 : 6);
                                }
                            }
                        } catch (JSONException jsonException) {
                            if (!isDetailPage) {
                                loadCachedVideos(false, "video/api/video/v1/videos");
                                updateEmptyStateCache("video/api/video/v1/videos");
                            } else {
                                loadState.postValue(NetworkUtils.isConnected() ? 2 : 6);
                            }
                        }
                    } else {
                        if (!isDetailPage) {
                            loadCachedVideos(false, "video/api/video/v1/videos");
                            updateEmptyStateCache("video/api/video/v1/videos");
                        } else {
                            loadState.postValue(NetworkUtils.isConnected() ? 2 : 6);
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取系列视频的页面
     *
     * @param page          页码
     * @param isFirst       是否为第一页
     * @param sessionId     分页标识
     * @param isDetailPage  是否为详情
     * @param authorId      作者id
     * @param videoSortType 排序方式
     */
    public void requestSeriesVideos(int page, boolean isFirst, String sessionId, boolean isDetailPage, String authorId, String videoSortType) {
        // Chooses one of three requests: the home page endpoint for the first page, the author's
        // videos on a detail page, or a URL-built page otherwise. All three replies are parsed the
        // same way.
        Call<String> request;
        if (isFirst) {
            int sourceType = 2;
            int size = 20;
            String sessionId2 = "";
            String createId = null;
            String toBackSessionId = "1";
            // Passes the same values as requestVideoPage: null, size 20, page, an empty fourth
            // argument, 1 as the fifth, the session id and source type 2. The first series page
            // therefore matches the home page request.
            request = RetrofitClient.getInstance().create(VideoApi.class).getVideoPage(createId, size, page, sessionId2, toBackSessionId, sessionId, sourceType);
        } else {
            if (isDetailPage) {
                request = RetrofitClient.getInstance().create(VideoApi.class).getAuthorVideos(authorId);
            } else {
                String url = VideoApiUrls.getVideosPageUrl(page, null, null, pageSize26,
                        null, null, videoSortType, 2);
                request = RetrofitClient.getInstance().create(VideoApi.class).getByUrl(url);
            }
        }
        request.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                // Every outcome of this method posts 5. A reply whose code is not 200 posts no
                // list but still reaches the 5 after the code check.
                loadState.postValue(5);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String json = response.body();
                        JSONObject jsonObj = new JSONObject(json);
                        if (jsonObj.optInt("code") == 200) {
                            JSONObject data = jsonObj.getJSONObject("data");
                            JSONArray content = data.getJSONArray("data");
                            Type type = new TypeToken<ArrayList<SmallVideoDataDto>>() {
                            }.getType();
                            ArrayList<SmallVideoDataDto> dataDto = new Gson().fromJson(content.toString(), type);
                            List<SmallVideoDataDto> dataList = new ArrayList<>();
                            // requestMyVideoList only enqueues a request, so calling it before the
                            // list is copied does not delay the post to seriesVideos.
                            requestMyVideoList();
                            dataList.addAll(dataDto);
                            seriesVideos.postValue(dataList);
                            // Non-detail results overwrite the same videos cache key that
                            // requestVideoList reads. A later fallback in requestVideoList can
                            // therefore replay series data.
                            if (!isDetailPage) {
                                SerialCache.getInstance().putAsync("video/api/video/v1/videos", dataDto);
                            }
                        }
                        loadState.postValue(5);
                    } catch (JSONException jsonException) {
                        loadState.postValue(5);
                    }
                } else {
                    loadState.postValue(5);
                }
            }
        });
    }

    /**
     * 获取更多视频
     *
     * @param page          页码
     * @param size          请求视频数量
     * @param isFirst       是否第一页
     * @param sessionId     分页标志
     * @param isDetailPage  是否是详情
     * @param authorId      作者id
     * @param videoSortType 排序方式
     */
    public void requestMoreVideos(int page, int size, boolean isFirst, String sessionId, boolean isDetailPage, String authorId, String videoSortType) {
        // size is used only for the first page. Later pages use pageSize26 or the author's video
        // list.
        Call<String> request;
        if (isFirst) {
            int sourceType = 2;
            String sessionId2 = "";
            String createId = null;
            String toBackSessionId = "1";
            request = RetrofitClient.getInstance().create(VideoApi.class).getVideoPage(createId, size, page, sessionId2, toBackSessionId, sessionId, sourceType);
        } else {
            if (isDetailPage) {
                request = RetrofitClient.getInstance().create(VideoApi.class).getAuthorVideos(authorId);
            } else {
                String url = VideoApiUrls.getVideosPageUrl(page, null, null, pageSize26,
                        null, null, videoSortType, 2);
                request = RetrofitClient.getInstance().create(VideoApi.class).getByUrl(url);
            }

        }
        request.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                loadState.postValue(5);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                loadState.postValue(5);
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String json = response.body();
                        JSONObject jsonObj = new JSONObject(json);
                        if (jsonObj.optInt("code") == 200) {
                            JSONObject data = jsonObj.getJSONObject("data");
                            JSONArray content = data.getJSONArray("data");
                            Type type = new TypeToken<ArrayList<SmallVideoDataDto>>() {
                            }.getType();
                            ArrayList<SmallVideoDataDto> dataDto = new Gson().fromJson(content.toString(), type);
                            List<SmallVideoDataDto> dataList = new ArrayList<>();
                            dataList.addAll(dataDto);
                            // Results go only to moreVideos. Nothing is cached, and myVideos is
                            // not refreshed by this method.
                            moreVideos.postValue(dataList);
                        }
                        loadState.postValue(5);
                    } catch (JSONException jsonException) {
                        loadState.postValue(5);
                    }
                } else {
                    loadState.postValue(5);
                }
            }
        });
    }

    /**
     * 获取用户视频足迹数据
     */
    public void requestVideoTravel() {
        // Looks up travel data for the logged-in user's id. Failures and HTTP errors are only
        // logged, and null data is not posted.
        RetrofitClient.getInstance().create(VideoApi.class).getTravelVideos(LoginManager.getInstance().getUserId())
                .enqueue(new Callback<GenericsDataDto<SmallVideoUserTravelDataDto>>() {
                    @Override
                    public void onFailure(Call<GenericsDataDto<SmallVideoUserTravelDataDto>> call, Throwable t) {
                        LogTool.i("SmallVideoViewModel", "requestVideoTravel: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<GenericsDataDto<SmallVideoUserTravelDataDto>> call, Response<GenericsDataDto<SmallVideoUserTravelDataDto>> response) {
                        if (response.isSuccessful()) {
                            GenericsDataDto<SmallVideoUserTravelDataDto> travelData = response.body();
                            SmallVideoUserTravelDataDto data = travelData.getData();
                            if (data != null) {
                                videoTravel.postValue(data);
                            }
                        } else {
                            LogTool.i("SmallVideoViewModel", "requestVideoTravel: " + response.message());
                        }
                    }
                });
    }

    /**
     * Second half of the cache fallback, called after loadCachedVideos. It posts a state only when
     * the cached list under url is missing or empty: 5 for a pull-up, otherwise 2 when connected
     * and 6 when not. Example: a failed refresh with an empty cache while offline posts 6. With a
     * cached list it posts nothing here, because loadCachedVideos has already posted 1.
     */
    public final void updateEmptyState(boolean isPullUpReload, String url) {
        List<SmallVideoDataDto> cacheList = readCachedVideos(url);
        if (cacheList == null || cacheList.isEmpty()) {
            loadState.postValue(isPullUpReload ? 5 : NetworkUtils.isConnected() ? 2 : 6);
        }
    }

    /**
     * Same check as updateEmptyState without the pull-up branch. requestVideoList's non-detail
     * path uses it, where every load is a refresh.
     */
    public final void updateEmptyStateCache(String url) {
        if (readCachedVideos(url) == null || readCachedVideos(url).isEmpty()) {
            loadState.postValue(NetworkUtils.isConnected() ? 2 : 6);
        }
    }

    /**
     * 获取单个视频详情
     */
    public void requestSingleVideo(String authorId) {
        // Uses the same detail endpoint as requestVideoDetail but posts only to videoDetail,
        // leaving videoList, loadState and myVideos unchanged. Non-200 codes, HTTP errors and
        // transport failures post nothing, and parse errors are only logged.
        RetrofitClient.getInstance().create(VideoApi.class).getVideoDetail(authorId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String json = response.body();
                        JSONObject jsonObj = new JSONObject(json);
                        if (jsonObj.optInt("code") == 200) {
                            JSONObject data = jsonObj.getJSONObject("data");
                            Type type = new TypeToken<SmallVideoDataDto>() {
                            }.getType();
                            SmallVideoDataDto videoDto = new Gson().fromJson(data.toString(), type);
                            videoDetail.postValue(videoDto);
                        }
                    } catch (JSONException jsonException) {
                        LogTool.logThrowable("SmallVideoViewModel", jsonException);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * 关注
     */
    public void addFocus(Context context, String authorId) {
        // The request body is a JSON string built by Gson from an AddFocusForm holding the author
        // id and the current user's id.
        AddFocusForm form = new AddFocusForm(authorId, LoginManager.getInstance().getUserId());
        String json = new Gson().toJson(form);
        RetrofitClient.getInstance().create(VideoApi.class).addFocus(json).enqueue(new Callback<AddFocusBean>() {
            @Override
            public void onResponse(Call<AddFocusBean> call, Response<AddFocusBean> response) {
                // Success is judged by the HTTP status alone, and the response body is stored as
                // returned, even when it is null.
                if (response.isSuccessful()) {
                    HashMap<String, AddFocusBean> objectObjectHashMap = new HashMap<>();
                    AddFocusBean focusBean = response.body();
                    // A new map is built from this response plus all earlier entries and set as a
                    // whole, so observers always receive the full set of followed authors at once.
                    objectObjectHashMap.put(authorId, focusBean);
                    if (focusMap.getValue() != null) {
                        objectObjectHashMap.putAll(focusMap.getValue());
                    }
                    focusMap.setValue(objectObjectHashMap);
                    showToast(getApplication().getResources().getString(StringResources.video_focus_success));

                    // After a success, other screens are told through the SPACE_FOCUS_STATUS event
                    // with the value true.
                    EventBusHelper.post(new EventBusData("SPACE_FOCUS_STATUS", true));
                } else {
                    showToast(getApplication().getResources().getString(StringResources.video_focus_failed));
                }
            }

            @Override
            public void onFailure(Call<AddFocusBean> call, Throwable t) {
                showToast(getApplication().getResources().getString(StringResources.video_focus_failed));
            }
        });
    }

    /**
     * First half of the cache fallback, used only for refreshes. When the cache under key holds
     * videos, each is flagged isCache, the list replaces videoList and state 1 is posted. A
     * pull-up or an empty cache leaves every field unchanged.
     */
    public final void loadCachedVideos(boolean isPullUpReload, String key) {
        if (!isPullUpReload) {
            List<SmallVideoDataDto> cacheList = readCachedVideos(key);
            if (cacheList != null && !cacheList.isEmpty()) {
                for (SmallVideoDataDto item : cacheList) {
                    item.isCache = true;
                }
                videoList.postValue(cacheList);
                loadState.postValue(1);
            }
        }
    }

    public final List<SmallVideoDataDto> readCachedVideos(String key) {
        // Unchecked cast of whatever SerialCache stored under key. The loaders store Gson-built
        // ArrayLists of SmallVideoDataDto there, and callers treat null and empty alike.
        return (List<SmallVideoDataDto>) SerialCache.getInstance().getUserData(key);
    }

    public final void showToast(String msg) {
        // Every toast uses getApplication() as its context and the NORMAL prompt style.
        ToastUtils.makeToastWithPrompt(getApplication(), msg, Prompt.NORMAL).show();
    }

    /**
     * 取消关注
     */
    public void cancelFocus(String authorId) {
        // Unlike addFocus, success here requires a body whose resultCode is 200. Only then is
        // cancelledFocusId set. focusMap is left as it is, so observers learn of the cancellation
        // through cancelledFocusId alone.
        AddFocusForm form = new AddFocusForm(authorId, LoginManager.getInstance().getUserId());
        String json = new Gson().toJson(form);
        RetrofitClient.getInstance().create(VideoApi.class).cancelFocus(json).enqueue(new Callback<AddFocusBean>() {
            @Override
            public void onResponse(Call<AddFocusBean> call, Response<AddFocusBean> response) {
                if (response.isSuccessful() && response.body() != null) {
                    HashMap<String, AddFocusBean> objectObjectHashMap = new HashMap<>();
                    AddFocusBean focusBean = response.body();
                    if (focusBean.resultCode == 200) {
                        cancelledFocusId.setValue(authorId);
                        showToast(getApplication().getResources().getString(StringResources.video_focus_cancel));
                    } else {
                        showToast(getApplication().getResources().getString(StringResources.video_focus_cancel_failed));
                    }
                } else {
                    showToast(getApplication().getResources().getString(StringResources.video_focus_cancel_failed));
                }
            }

            @Override
            public void onFailure(Call<AddFocusBean> call, Throwable t) {
                showToast(getApplication().getResources().getString(StringResources.video_focus_cancel_failed));
            }
        });
    }

    /**
     * 获取关注状态
     */
    public void requestFocusStatus() {
        // Checks membership for the current school id and user id and folds the outcome into
        // followStatus.
        RetrofitClient.getInstance().create(VideoApi.class).checkMemberValid(SchoolManager.getInstance().getSchoolId(), LoginManager.getInstance().getUserId()).enqueue(new Callback<StatusBean>() {
            @Override
            public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                if (response.isSuccessful() && response.body() != null) {
                    StatusBean status = response.body();
                    if (status != null && status.isSuccess()) {
                        // status.data is compared with the string true, so any other value,
                        // including null, gives 2 on a successful reply. A failed check, a null
                        // body or a transport error gives 0.
                        followStatus.postValue("true".equals(status.data) ? 1 : 2);
                    } else {
                        followStatus.postValue(0);
                    }
                } else {
                    followStatus.postValue(0);
                }
            }

            @Override
            public void onFailure(Call<StatusBean> call, Throwable t) {
                followStatus.postValue(0);
            }
        });
    }

    /**
     * 获取小视频列表内容
     *
     * @param fromSource     来源类型，为2时按组织接口获取
     * @param isPullUpReload 是否为上拉加载
     */
    public void requestVideoFeed(int fromSource, String parentId, String organId, int size, boolean isPullUpReload, int page) {
        // fromSource 2 selects the organisation endpoint with orgFlag 1 and the page number. Any
        // other value selects the content endpoint by parentId and organId, which receives no
        // page.
        int orgFlag = 1;
        boolean isOrgType = fromSource == 2;
        Call<String> call =
                isOrgType
                        ? RetrofitClient.getInstance().create(VideoApi.class).getOrgVideos(orgFlag, size, pageSize26, page)
                        : RetrofitClient.getInstance().create(VideoApi.class).getContentVideos(parentId, organId, size, pageSize26);

        call.enqueue(
                new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        loadState.postValue(isPullUpReload ? 5 : NetworkUtils.isConnected() ? 2 : 6);
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                String json = response.body();
                                JSONObject jsonObj = new JSONObject(json);
                                // This endpoint family reports success as a top-level resultCode
                                // of 200000, not as the code 200 the other loaders check.
                                if (jsonObj.optInt("resultCode") == 200000) {
                                    JSONObject data = jsonObj.getJSONObject("data");
                                    // Organisation replies keep videos in data.data, and content
                                    // replies keep them in data.contents.
                                    JSONArray content = isOrgType ? data.getJSONArray("data") : data.getJSONArray("contents");
                                    Type type = new TypeToken<ArrayList<SmallVideoDataDto>>() {
                                    }.getType();
                                    ArrayList<SmallVideoDataDto> dataDto = new Gson().fromJson(content.toString(), type);
                                    List<SmallVideoDataDto> dataList = new ArrayList<SmallVideoDataDto>();
                                    for (int i = 0; i < dataDto.size(); i++) {
                                        SmallVideoDataDto dto = dataDto.get(i);
                                        // Copies fields into the names the other loaders fill:
                                        // name becomes title and avatar becomes avatarUrl, and
                                        // createdBy replaces authorId when present. Example:
                                        // createdBy u7 with authorId u3 gives u7, while a null
                                        // createdBy keeps u3.
                                        dto.setTitle(dto.getName());
                                        dto.setAvatarUrl(dto.getAvatar());
                                        dto.setAuthorId(dto.getCreatedBy() != null ? dto.getCreatedBy() : dto.getAuthorId());
                                        dataList.add(dataDto.get(i));
                                    }
                                    // Nothing here touches the cache or myVideos. Pull-ups go to
                                    // moreVideos and always end in state 5.
                                    if (isPullUpReload) {
                                        moreVideos.postValue(dataList);
                                    } else {
                                        videoList.postValue(dataList);
                                    }
                                    if (dataList.isEmpty()) {
                                        loadState.postValue(isPullUpReload ? 5 : 3);
                                    } else {
                                        loadState.postValue(isPullUpReload ? 5 : 1);
                                    }
                                } else {
                                    // A non-success resultCode or bad JSON posts 2 on a refresh
                                    // without checking connectivity. Transport and HTTP failures
                                    // do check it and may post 6.
                                    loadState.postValue(isPullUpReload ? 5 : 2);
                                }
                            } catch (JSONException jsonException) {
                                loadState.postValue(isPullUpReload ? 5 : 2);
                            }
                        } else {
                            loadState.postValue(isPullUpReload ? 5 : NetworkUtils.isConnected() ? 2 : 6);
                        }
                    }
                });
    }
}
