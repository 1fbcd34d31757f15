/*
 * Runs the publish flow for short-video posts and image posts. For a new video, the cover is
 * uploaded first, then the first frame, then the video. The video goes up in one request below 200
 * MiB; from 200 MiB up it is split into parts, which are uploaded one request each and merged on
 * the server. The article JSON is then posted as a new post, an edit (PUT) or a draft. Outcomes
 * leave through LiveData fields and event-bus messages: 1 means success, 0 a generic failure, and
 * some status codes are passed through. Across these callbacks the class shares currentArticle,
 * progressStep, uploadProgress and uploadedPartCount.
 */
package com.huawei.android.klt.video.publish;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.video.http.dto.GenericsDataDto;
import com.huawei.android.klt.video.http.dto.GenericsDto;
import com.huawei.android.klt.video.publish.bean.PostImageBean;
import com.huawei.android.klt.video.publish.from.ArticleImageFrom;
import com.huawei.android.klt.video.publish.from.ArticleVideoFrom;
import com.huawei.android.klt.video.publish.from.ContentModerationDto;
import com.huawei.ilearning.knowledge.entity.video.VideoSeriesDataDto;

import app.core.route.StringResources;
import app.video.api.VideoApi;
import app.video.api.VideoApiUrls;
import app.util.PreferenceUtils;
import app.util.StorageDirs;
import app.network.RetrofitClient;
import app.async.ExecutorManager;
import knowledge.upload.KnowledgeUploadHelper2;
import d.g.a.b.j1.i.upload.UploadCallback;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.shared.common.modules.video.util.ResolutionUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishViewModel extends BaseViewModel {

    // 是否相同封面
    public boolean isSameCover;

    // 上一步视频上传或封面后再服务器端的地址
    public KltLiveData<String> uploadedUrl = new KltLiveData<>();
    // 上一步封面上传后返回的地址
    public KltLiveData<String> coverUrl = new KltLiveData<>();

    /**
     * Outcome of the flow: 1 for success, 0 for generic failure, 408 for a timeout, and, from
     * upload failures, 504 or codes 901100002 to 901100004 set as they came.
     */
    public KltLiveData<Integer> publishResult = new KltLiveData<>();

    // 系列列表信息
    public KltLiveData<List<VideoSeriesDataDto>> seriesList = new KltLiveData<>();

    // 图文帖子
    public boolean isImagePublish;

    // 视频内容审核接口
    public KltLiveData<Integer> moderationResult = new KltLiveData<>();

    // 封面图片检测到敏感内容
    public KltLiveData<Boolean> coverUploadFailed = new KltLiveData<>();

    /**
     * do video content moderation
     *
     * @param contentModerationDto contentModerationDto
     */
    public void checkContentModeration(ContentModerationDto contentModerationDto) {
        // The name is written into the caller's DTO before serializing, so the request always
        // carries this tag whatever the caller set.
        contentModerationDto.contentName = "videoContent";
        // post [] string
        List<ContentModerationDto> moderationDtoList = new ArrayList<ContentModerationDto>();
        moderationDtoList.add(contentModerationDto);
        // The single DTO is sent as a one-element JSON array, for example
        // [{"contentName":"videoContent",...}].
        String contentStr = new Gson().toJson(moderationDtoList);
        VideoApi api = RetrofitClient.getInstance().create(VideoApi.class);
        api.moderateContent(contentStr).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String moderationResultStr = response.body();
                        Gson gson = new Gson();
                        PostImageBean postImageBean = gson.fromJson(moderationResultStr, PostImageBean.class);
                        // Gson returns null for an empty body, so this check turns an empty
                        // response into a plain failure instead of a NullPointerException.
                        if (postImageBean == null) {
                            moderationResult.setValue(0);
                            return;
                        }
                        // Only 200 and 901100002 are passed through to observers; every other
                        // server code becomes 0 after its message is logged.
                        if (postImageBean.code == 200) {
                            moderationResult.setValue(200);
                        } else if (postImageBean.code == 901100002) {
                            moderationResult.setValue(901100002);
                        } else {
                            // do other status
                            moderationResult.setValue(0);
                            LogTool.infoWithTag("PublishViewModel", postImageBean.message);
                        }
                    } catch (JsonSyntaxException e) {
                        moderationResult.setValue(0);
                    }
                } else {
                    moderationResult.setValue(0);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A timeout is reported as 408 so the UI can tell it apart from other transport
                // errors, which all become 0.
                if (t instanceof SocketTimeoutException) {
                    // 网络请求超时
                    moderationResult.setValue(408);
                } else {
                    moderationResult.setValue(0);
                }
            }
        });
    }

    /**
     * 得到视频上传时需要的信息,异步任务中执行
     *
     * @param file          视频源文件
     * @param fileLength    视频文件长度
     * @param articleFormer ArticleFormer 上传视频的信息
     */
    private void initLargeVideoUpload(final File file, final long fileLength, final ArticleVideoFrom articleFormer) {
        // Called on an executor thread from uploadVideo. Failures found here are handed back
        // through ExecutorManager.post instead of touching the LiveData from this thread.
        try {
            final String filename = file.getName();
            String filepath = file.getPath();
            // Maximum part size handed to buildPartMap: 19 × 1024 × 1024 = 19,922,944 bytes.
            final int maxChunkSize = 1024 * 1024 * 19;
            String videoCompressingCache = StorageDirs.getVideoCacheDir(getApplication());

            File cacheFile = new File(videoCompressingCache);
            if (cacheFile.exists() && cacheFile.isDirectory() && cacheFile.list().length > 0) {
                cacheFile.delete();
            }
            Map<Integer, String> partInfos =
                    StorageDirs.buildPartMap(getApplication(), filename, filepath, maxChunkSize);
            // No parts means nothing can be uploaded, so the flow fails with 0 before the server
            // is contacted.
            if (partInfos.isEmpty()) {
                ExecutorManager.getInstance().post(() -> postPublishResult(0));
                return;
            }

            // Only the file name goes into the init JSON; the total length travels as a separate
            // argument of initPartUpload.
            final InitPartFileDto dto = new InitPartFileDto();
            dto.fileName = filename;
            String mJson = new Gson().toJson(dto);
            // 第一步 initPartUpload初始化
            initPartUpload(fileLength, mJson, partInfos, articleFormer);
        } catch (Exception e) {
            // Any exception thrown while preparing the parts ends the flow with result 0.
            ExecutorManager.getInstance().post(() -> postPublishResult(0));
        }
    }

    /**
     * 上传图像
     *
     * @param imageFilePath String
     */
    public void uploadCover(String imageFilePath, final String videoFilePath, final ArticleVideoFrom articleFormer) {
        // The second argument is forwarded into uploadVideoCover's uuid parameter. Along that
        // chain it is later opened as the video file path by uploadVideo.
        uploadVideoCover(imageFilePath, videoFilePath, articleFormer);
    }

    /**
     * Both branches upload path first. When path and fullPath are the same, that one upload fills
     * both coverUrl and uploadedUrl. Otherwise the result of path goes to coverUrl, and fullPath
     * is uploaded afterwards by uploadCoverImage into uploadedUrl.
     */
    public void uploadCoverIfChanged(String path, final String fullPath, boolean isSameCover) {
        this.isSameCover = isSameCover;
        if (path.equals(fullPath)) {
            // 同一张 不重复上传
            KnowledgeUploadHelper2.uploadLocalFile(getApplication(), path, false, "image/*", new UploadCallback() {
                @Override
                public void onProgress(long current, long total) {
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Codes 901100002 to 901100004 set coverUploadFailed to false here, while
                    // uploadCoverImage sets true. Observers can therefore tell which of the two
                    // images was rejected.
                    if (code > 901100001 && code < 901100005) {
                        // 检测到封面图敏感
                        coverUploadFailed.setValue(false);
                    } else {
                        postPublishResult(0);
                    }
                }

                @Override
                public void onSuccess(UploadResult result) {
                    coverUrl.setValue(result.getStaticUrl());
                    uploadedUrl.setValue(result.getStaticUrl());
                    // A success callback with an empty URL still counts as a failure, although
                    // coverUrl has already been set to that empty value.
                    if (TextUtils.isEmpty(result.getStaticUrl())) {
                        postPublishResult(0);
                    }
                }
            });
        } else {
            KnowledgeUploadHelper2.uploadLocalFile(getApplication(), path, false, "image/*", new UploadCallback() {
                @Override
                public void onProgress(long current, long total) {
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (code > 901100001 && code < 901100005) {
                        // 检测到封面图敏感
                        coverUploadFailed.setValue(false);
                    } else {
                        postPublishResult(0);
                    }
                }

                @Override
                public void onSuccess(UploadResult result) {
                    coverUrl.setValue(result.getStaticUrl());
                    if (TextUtils.isEmpty(result.getStaticUrl())) {
                        postPublishResult(0);
                        return;
                    }
                    // The second image starts only after the first has returned a non-empty URL,
                    // so the two uploads never overlap.
                    uploadCoverImage(fullPath);
                }
            });
        }
    }

    /**
     * upload image
     */
    public final void uploadCoverImage(String filePath) {
        // The result lands only in uploadedUrl. In the two-image case, coverUrl was already filled
        // by uploadCoverIfChanged.
        KnowledgeUploadHelper2.uploadLocalFile(getApplication(), filePath, false, "image/*", new UploadCallback() {
            @Override
            public void onProgress(long current, long total) {
            }

            @Override
            public void onFailure(int code, String msg) {
                if (code > 901100001 && code < 901100005) {
                    // 检测到封面图敏感
                    coverUploadFailed.setValue(true);
                } else {
                    postPublishResult(0);
                }
            }

            @Override
            public void onSuccess(UploadResult result) {
                uploadedUrl.setValue(result.getStaticUrl());
                if (TextUtils.isEmpty(result.getStaticUrl())) {
                    postPublishResult(0);
                }
            }
        });
    }

    /**
     * 上传视频封面&保存发布信息
     *
     * @param filePath String
     */
    public final void uploadVideoCover(String filePath, final String uuid, final ArticleVideoFrom articleFormer) {
        // Saved so that notifyPublishResult can attach this article to the success event. The
        // local cover path is also kept on the article.
        currentArticle = articleFormer;
        articleFormer.path = filePath;
        KnowledgeUploadHelper2.uploadLocalFile(getApplication(), filePath, false, "image/*", new UploadCallback() {
            @Override
            public void onProgress(long current, long total) {
            }

            @Override
            public void onFailure(int code, String msg) {
                // handleUploadError decides whether the code reaches observers unchanged or as 0
                // with a fail event.
                handleUploadError(code);
            }

            @Override
            public void onSuccess(UploadResult result) {
                coverUrl.setValue(result.getStaticUrl());
                if (articleFormer != null) {
                    articleFormer.coverUrl = result.getStaticUrl();
                }
                // 封面上传成功上传视频
                EventBusHelper.post(new EventBusData("VIDEO_UPLOAD_START", articleFormer));
                // For an edit only the cover is uploaded here; no first-frame or video upload
                // follows.
                if (!articleFormer.isEdit) {
                    uploadFirstFrame(articleFormer, uuid);
                }
            }
        });
    }

    public final void uploadFirstFrame(final ArticleVideoFrom articleFormer, final String uuid) {
        // firstFrameUrl holds a local path on entry and is overwritten with the server URL on
        // success. The second argument is true here, unlike the other image uploads.
        KnowledgeUploadHelper2.uploadLocalFile(getApplication(),
            articleFormer.firstFrameUrl,
            true,
            "image/*", new UploadCallback() {
                @Override
                public void onProgress(long current, long total) {
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Codes in this range go straight into publishResult without the
                    // VIDEO_PUBLISH_FAIL event that postPublishResult would send.
                    if (code > 901100001
                        && code < 901100005) {
                        // 检测到敏感内容
                        publishResult.setValue(code);
                    } else {
                        postPublishResult(0);
                    }
                }

                @Override
                public void onSuccess(UploadResult result) {
                    // coverUrl now holds the first-frame URL, replacing the cover URL that
                    // uploadVideoCover stored.
                    coverUrl.setValue(result.getStaticUrl());
                    if (articleFormer != null) {
                        articleFormer.firstFrameUrl = result.getStaticUrl();
                    }
                    // Stops direct callers that pass an edited article from reaching the video
                    // upload.
                    if (articleFormer.isEdit) {
                        // 文章编辑只修改文字信息
                        return;
                    }
                    // The uuid value received from uploadVideoCover is used by uploadVideo as the
                    // video file path.
                    uploadVideo(articleFormer, uuid);
                }
            });
    }

    /**
     * 帖子发布
     *
     * @param content 帖子正文
     */
    public void postImageArticle(final ArticleImageFrom content) {
        // Success needs both HTTP success and a parsed code of 200. postPublishResult then sends
        // the image or video success event, depending on isImagePublish, which callers set.
        String contentStr = new Gson().toJson(content);
        String url = VideoApiUrls.getArticleImagesUrl();
        VideoApi api = RetrofitClient.getInstance().create(VideoApi.class);
        api.postByUrl(url, contentStr).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String responseString = response.body();
                    try {
                        PostImageBean postImageBean = new Gson().fromJson(responseString, PostImageBean.class);
                        if (postImageBean != null && postImageBean.code == 200) {
                            postPublishResult(1);
                        } else {
                            postPublishResult(0);
                        }
                    } catch (JsonSyntaxException e) {

                        postPublishResult(0);
                    }
                } else {
                    postPublishResult(0);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.infoWithTagAndThrowable("PublishViewModel", "postImageArticle", t);
                // A timeout posts 408; any other transport failure posts 0.
                handlePublishError(t);
            }
        });
    }

    /**
     * 视频相关信息确定，发送至服务端更新
     *
     * @param articleFormer ArticleFormer
     */
    public void postVideoArticle(final ArticleVideoFrom articleFormer) {
        // Stored for the success event, which pairs this article with the server message.
        currentArticle = articleFormer;
        String contentStr = new Gson().toJson(articleFormer);
        String url = VideoApiUrls.getVideoSaveUrl();
        VideoApi api = RetrofitClient.getInstance().create(VideoApi.class);
        Call<String> call;
        // An edit goes to the same URL as a new post, but as PUT instead of POST.
        if (articleFormer.isEdit) {
            // 编辑发布文章，采用put
            call = api.putByUrl(url, contentStr);
        } else {
            call = api.postByUrl(url, contentStr);
        }

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String responseString = response.body();
                    LogTool.infoWithTag("PublishViewModel", "postVideoArticle" + responseString);
                    try {
                        PostImageBean postImageBean = new Gson().fromJson(responseString, PostImageBean.class);
                        if (postImageBean != null && postImageBean.code == 200) {
                            // The returned data value and the title are saved synchronously under
                            // "smallVideo" before observers hear of the success.
                            PreferenceUtils.saveStringSync("smallVideo",
                                "sp_publish_video_id", postImageBean.data);
                            PreferenceUtils.saveStringSync("smallVideo",
                                "sp_publish_video_title", articleFormer.getTitle());
                            // Unlike the other success paths, this one passes the server message
                            // as event data.
                            notifyPublishResult(1, postImageBean.message);
                        } else {
                            postPublishResult(0);
                        }
                    } catch (JsonSyntaxException e) {
                        postPublishResult(0);
                    }
                } else {
                    postPublishResult(0);
                    LogTool.error(response.message() + response.code());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.errorWithTagAndThrowable("PublishViewModel", "postVideoArticle", t);
                handlePublishError(t);
            }
        });
    }

    /**
     * 视频帖子保存草稿
     *
     * @param articleFormer ArticleFormer
     */
    public void postDraftArticle(final ArticleVideoFrom articleFormer) {
        // currentArticle is not set here. A success event from this path carries whatever article
        // an earlier call left in it.
        String contentStr = new Gson().toJson(articleFormer);
        String url = VideoApiUrls.getDraftVideosUrl();
        VideoApi api = RetrofitClient.getInstance().create(VideoApi.class);
        api.postByUrl(url, contentStr).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String responseString = response.body();
                    try {
                        PostImageBean postImageBean = new Gson().fromJson(responseString, PostImageBean.class);
                        if (postImageBean.code == 200) {
                            PreferenceUtils.saveStringSync("smallVideo",
                                "sp_publish_video_id", postImageBean.data);
                            // A saved draft reports 1 like a publish, with no data attached.
                            postPublishResult(1);
                        } else {
                            postPublishResult(0);
                        }
                    } catch (JsonSyntaxException e) {
                        postPublishResult(0);
                    }
                } else {
                    postPublishResult(0);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.infoWithTagAndThrowable("PublishViewModel", "postImageArticle", t);
                handlePublishError(t);
            }
        });
    }

    /**
     * 请求系列信息列表
     */
    public void requestSeriesList(final int addFirst) {
        // addFirst is passed to the request and also decides whether updateSeriesList prepends its
        // two fixed entries. 20 is passed as the page size argument.
        VideoApi api = RetrofitClient.getInstance().create(VideoApi.class);
        Call<GenericsDto<GenericsDataDto<ArrayList<VideoSeriesDataDto>>>> call = api.getVideoSeriesList(null, 20, addFirst, 1);
        call.enqueue(new Callback<GenericsDto<GenericsDataDto<ArrayList<VideoSeriesDataDto>>>>() {
            @Override
            public void onResponse(Call<GenericsDto<GenericsDataDto<ArrayList<VideoSeriesDataDto>>>> call, Response<GenericsDto<GenericsDataDto<ArrayList<VideoSeriesDataDto>>>> response) {
                if (response.isSuccessful()) {
                    // A missing or empty list is handled like an HTTP failure. updateSeriesList
                    // still receives null, so the fixed entries are published anyway.
                    if (response.body() != null && response.body().getData() != null && response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                        List<VideoSeriesDataDto> seriesList = response.body().getData().getData();
                        updateSeriesList(seriesList, addFirst);
                    } else {
                        LogTool.infoWithTag("PublishViewModel", "requestSeriesList body" + response.body());
                        updateSeriesList(null, addFirst);
                    }
                } else {
                    updateSeriesList(null, addFirst);
                }
            }

            @Override
            public void onFailure(Call<GenericsDto<GenericsDataDto<ArrayList<VideoSeriesDataDto>>>> call, Throwable t) {
                updateSeriesList(null, addFirst);
                LogTool.infoWithTag("PublishViewModel", "requestSeriesList " + t.getMessage());
            }
        });
    }

    /**
     * Percent added per finished part, as 100 divided by the part count in integer division, for
     * example 100 / 11 = 9.
     */
    public int progressStep;

    /**
     * Accumulated percent for a chunked upload; onPartUploaded forces it to 100 when the last part
     * is counted.
     */
    public int uploadProgress;

    /**
     * Set by uploadVideoCover and postVideoArticle, and read by notifyPublishResult when it builds
     * the success event.
     */
    public ArticleVideoFrom currentArticle;

    /**
     * 一个视频分多段上传
     */
    public void uploadPart(final String mediaType, final String uuid, final int i, final File file, final int partCount, final ArticleVideoFrom articleFormer) {
        // Each part is sent as a multipart field "file", with its part number as a string.
        // initPartUpload starts all parts in a loop without waiting, so their responses can arrive
        // in any order.
        LogTool.error("uploadPart = " + file.getName());
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse(mediaType), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        VideoApi api = RetrofitClient.getInstance().create(VideoApi.class);
        api.uploadPart(uuid, "" + i, "0", body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    onPartUploaded(response, file, partCount, uuid, articleFormer);
                } else {
                    // A failed part posts 0, but parts already in flight keep running and are
                    // still counted when they succeed.
                    postPublishResult(0);
                    LogTool.error("uploadPart onResponse err= " + response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.error("uploadPart onFailure= " + t.getMessage());
                postPublishResult(0);
            }
        });
    }

    /**
     * This counter is reset when a chunked upload is initialised, so each upload starts from zero.
     */
    public int uploadedPartCount;

    /**
     * Asks the server to join the parts under the upload id returned by initPartUpload. It is
     * called only after onPartUploaded has counted every part.
     */
    public final void mergeVideoParts(final String uuid, final ArticleVideoFrom articleFormer) {
        VideoApi api = RetrofitClient.getInstance().create(VideoApi.class);
        api.combinePart(uuid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String resultBody = response.body();
                        JSONObject obj = new JSONObject(resultBody);
                        int code = obj.optInt("code");
                        JSONObject dataObj = obj.optJSONObject("data");
                        // When code is not 200, data is missing or the JSON is malformed, a failure
                        // result is posted.
                        if (code == 200 && dataObj != null) {
                            String videoUid = dataObj.optString("uuid");
                            String videoUrl = dataObj.optString("staticUrl");
                            // 合并成功之后
                            uploadedUrl.setValue(videoUid);
                            if (articleFormer != null) {
                                articleFormer.videoUid = videoUid;
                                articleFormer.setOriginalUrl(videoUrl);
                                // Publishing needs the cover URL from uploadVideoCover. Without
                                // it, the merge result is stored and nothing more is posted.
                                if (!TextUtils.isEmpty(articleFormer.coverUrl)) {
                                    publishArticle(articleFormer);
                                }
                            }
                        } else {
                            postPublishResult(0);
                        }
                    } catch (JSONException e) {
                        postPublishResult(0);
                    }
                } else {
                    postPublishResult(0);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                postPublishResult(0);
            }
        });
    }

    /**
     * Here i is the total part count. The counter rises once per response with code 200, and the
     * local part file is deleted once the server reports a positive part number.
     */
    public final void onPartUploaded(Response<String> response, File file, int i, String uuid, ArticleVideoFrom articleFormer) {
        String resultBody = response.body();
        try {
            JSONObject obj = new JSONObject(resultBody);
            int code = obj.optInt("code");
            if (code == 200) {
                uploadedPartCount++;
                JSONObject dataObj = obj.optJSONObject("data");
                int partNumber = dataObj.optInt("partNumber");
                if (partNumber > 0) {
                    if (file != null && file.isFile()) {
                        if (!file.delete()) {
                            LogTool.infoWithTag("PublishViewModel", "Failed to delete the file");
                        }
                    }
                }
                // The last counted part forces 100, so integer rounding cannot block the merge.
                // With 11 parts and a step of 9, ten parts give 90 and the eleventh sets 100.
                // Before that, (n−1)·⌊100/n⌋ stays below 100, so only the last part triggers the
                // merge.
                if (uploadedPartCount == i) {
                    uploadProgress = 100;
                } else {
                    uploadProgress += progressStep;
                }
                EventBusHelper.post(new EventBusData("VIDEO_UPLOAD_PROGRESS", uploadProgress));
                if (uploadProgress == 100) {
                    mergeVideoParts(uuid, articleFormer);
                }
            }
        } catch (Exception e) {
            // A body that is not valid JSON, or a missing data object, lands here and posts 0.
            postPublishResult(0);
        }
    }

    public final void postPublishResult(Integer result) {
        notifyPublishResult(result, null);
    }

    /**
     * The LiveData is set before the event goes out. 1 sends the image or video success event; any
     * other value, including 408, sends VIDEO_PUBLISH_FAIL with that value.
     */
    public final void notifyPublishResult(Integer result, String data) {
        LogTool.debug("result = " + result);
        publishResult.setValue(result);
        if (1 == result) {
            if (isImagePublish) {
                EventBusHelper.post(new EventBusData("VIDEO_PUBLISH_IMAGE_SUCCESS", true));
            } else {
                EventBusHelper.post(new EventBusData("VIDEO_PUBLISH_SUCCESS", new Pair<>(currentArticle, data)));
            }
        } else {
            EventBusHelper.post(new EventBusData("VIDEO_PUBLISH_FAIL", result));
        }
    }

    /**
     * Codes 901100002 to 901100004, 504 and 408 reach publishResult as they are, without a fail
     * event. Any other code becomes 0 with the fail event.
     */
    public final void handleUploadError(int code) {
        if (code > 901100001 && code < 901100005) {
            publishResult.setValue(code);
        } else if (code == 504 || code == 408) {
            publishResult.setValue(code);
        } else {
            postPublishResult(0);
        }
    }

    /**
     * A new list is always built, so observers never receive null. With addFirst 1 it starts with
     * two fixed entries of status 1, followed by any server entries. Otherwise it may be empty.
     */
    public final void updateSeriesList(List<VideoSeriesDataDto> seriesDto, int addFirst) {
        List<VideoSeriesDataDto> videoSeriesDataDtoList = new ArrayList<>();
        // add not to save to some series
        if (addFirst == 1) {
            for (int i = 0; i < 2; i++) {
                VideoSeriesDataDto videoSeriesDataDto = new VideoSeriesDataDto();
                if (i == 0) {
                    videoSeriesDataDto.setName = getContext().getString(StringResources.video_publish_caret_series);
                } else {
                    videoSeriesDataDto.setName = getContext().getString(StringResources.video_publish_add_series_dialog_nol_select);
                }
                videoSeriesDataDto.setStatus = 1;
                videoSeriesDataDtoList.add(videoSeriesDataDto);
            }
        }
        if (seriesDto != null && seriesDto.size() > 0) {
            videoSeriesDataDtoList.addAll(seriesDto);
        }
        seriesList.setValue(videoSeriesDataDtoList);
    }

    /**
     * 根据视频大小选择分段上传或直接上传
     *
     * @param videoFilePath String
     * @param articleFormer ArticleFormer
     */
    public final void uploadVideo(final ArticleVideoFrom articleFormer, final String videoFilePath) {
        // A missing path gives length 0, which takes the direct-upload branch.
        final File file = new File(videoFilePath);
        final long videoFileLength = file.exists() && file.isFile() ? file.length() : 0;
        // 视频大小不小于200M时分段上传，切分文件放在子线程
        if (videoFileLength >= 1024 * 1024 * 200) {
            ExecutorManager.getInstance().execute(
                () -> initLargeVideoUpload(file, videoFileLength, articleFormer));
        } else {
            // 小于200M的视频直接上传
            uploadVideoFile(articleFormer, videoFilePath);
        }
    }

    /**
     * 上传视频
     *
     * @param articleFormer ArticleFormer
     * @param videoFilePath String
     */
    public final void uploadVideoFile(final ArticleVideoFrom articleFormer, final String videoFilePath) {
        // Progress is suppressed for drafts. Otherwise it is current × 100 / total, for example
        // 52,428,800 of 104,857,600 bytes gives 50.
        KnowledgeUploadHelper2.uploadLocalFile(getApplication(), videoFilePath, false, "video/*", new UploadCallback() {
            @Override
            public void onProgress(long current, long total) {
                if(articleFormer.isDraft){
                    return;
                }
                int videoUploadProgress = (int) (current * 100 / total);
                EventBusHelper.post(new EventBusData("VIDEO_UPLOAD_PROGRESS",videoUploadProgress));
            }


            @Override
            public void onFailure(int code, String msg) {
                postPublishResult(0);
            }

            @Override
            public void onSuccess(UploadResult result) {
                // Unlike the chunked path, this path also stores the upload signature on the
                // article. Publishing again waits for a cover URL.
                uploadedUrl.setValue(result.getUuid());
                if (articleFormer != null) {
                    articleFormer.videoUid = result.getUuid();
                    articleFormer.setOriginalUrl(result.getStaticUrl());
                    articleFormer.signature = result.getSignature();
                    if (!TextUtils.isEmpty(articleFormer.coverUrl)) {
                        publishArticle(articleFormer);
                    }
                }
            }
        });
    }

    /**
     * The resolution is filled first, so both the draft request and the publish request carry it.
     */
    public final void publishArticle(ArticleVideoFrom articleFormer) {
        resolveResolution(articleFormer);
        if (articleFormer.isDraft) {
            postDraftArticle(articleFormer);
        } else {
            postVideoArticle(articleFormer);
        }
    }

    public final void resolveResolution(ArticleVideoFrom articleFormer) {
        // The resolution is derived from the article's certification URL and stored as a string.
        String rotation = ResolutionUtils.getResolution(articleFormer.getCertificationUrl());
        LogTool.infoWithTag("TAGresolution",
            "rotation=" + rotation);
        articleFormer.resolution = rotation;
    }

    /**
     * 分段上传视频时需要的
     *
     * @param fileLength      视频文件长度
     * @param mJson           初始化信息
     * @param partInfos       所有拼接视频的绝对路径
     * @param articleFormer   视频发布信息
     */
    public final void initPartUpload(final long fileLength, final String mJson, final Map<Integer, String> partInfos, final ArticleVideoFrom articleFormer) {
        // The total length is sent here. The data field of the response is the upload id that
        // every part and the merge use.
        VideoApi api = RetrofitClient.getInstance().create(VideoApi.class);
        api.initPartUpload("klt-media-service", mJson, "knowledge", fileLength).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body());
                        int code = obj.optInt("code");
                        String uuid = obj.optString("data");
                        if (code == 200 && uuid != null) {
                            // The shared counters are reset before any part starts, because part
                            // responses update them as soon as they arrive. For example, 11 parts
                            // give a step of 9.
                            progressStep = 100 / partInfos.size();
                            uploadedPartCount = 0;
                            uploadProgress = 0;
                            int partCount = partInfos.size();
                            // Each map key is the part number sent with its file, and each value
                            // is the path of that part on disk.
                            for (Map.Entry<Integer, String> entry : partInfos.entrySet()) {
                                File file = new File(entry.getValue());
                                uploadPart("video/*", uuid, entry.getKey(), file, partCount, articleFormer);
                            }
                        } else {
                            postPublishResult(0);
                        }
                    } catch (JSONException e) {
                        LogTool.debug("initPartUploadTask e=" + e.getMessage());
                        postPublishResult(0);
                    }
                } else {
                    postPublishResult(0);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                postPublishResult(0);
            }
        });
    }

    /**
     * Shared by the post and draft requests, so a timeout in either reaches observers as 408.
     */
    public final void handlePublishError(Throwable t) {
        if (t instanceof SocketTimeoutException) {
            // 网络请求超时
            postPublishResult(408);
        } else {
            postPublishResult(0);
        }
    }
}
