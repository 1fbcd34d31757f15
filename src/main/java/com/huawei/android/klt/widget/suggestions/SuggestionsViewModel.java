/*
 * Collects and sends user feedback. It uploads chosen images, loads two customer-service config
 * entries, and submits feedback either as a JSON body or as a multipart request that carries a zip
 * of selected log files. Results go back through the public live data fields, which are set with
 * postValue from worker or callback threads. Image upload and log submission run on the
 * ExecutorManager pool. Image upload waits on a CountDownLatch until every item has reported,
 * while log submission zips the files before it enqueues the request. FeedbackCallback then
 * deletes the zip and maps the reply to code 200 or 500, and the zipFile and logPart fields hold
 * the state of the latest log submission.
 */
package com.huawei.android.klt.widget.suggestions;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.data.BaseResultBean;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.core.utility.PackageUtils;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.widget.premissions.EasyPermissions;
import com.huawei.android.klt.widget.suggestions.bean.LogFileBean;
import com.huawei.android.klt.widget.suggestions.bean.SuggestionExtendBean;
import com.huawei.android.klt.widget.suggestions.bean.SuggestionUploadBean;

import d.g.a.b.c2.feedback.FeedbackApi;
import d.g.a.b.c2.feedback.logs.ImageUtils;
import app.util.OsUtils;
import com.google.gson.Gson;
import app.util.StringUtils;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.i.upload.UploadCallback;
import app.async.ExecutorManager;
import app.network.RetrofitClient;
import app.login.LoginManager;
import app.common.ZipUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class SuggestionsViewModel extends BaseViewModel {
    private static final String TAG = "SuggestionsViewModel";

    /**
     * 图片链接列表
     */
    public KltLiveData<List<String>> imageUrls = new KltLiveData<>();

    /**
     * 获取扩展的配置项结果
     */
    public KltLiveData<SuggestionExtendBean> extendConfig = new KltLiveData<>();

    /**
     * 提交反馈结果
     */
    public KltLiveData<Boolean> submitResult = new KltLiveData<>();

    /**
     * 结果code值，反馈日志上传结束后回调
     */
    public KltLiveData<Integer> errorCode = new KltLiveData<>();

    /**
     * Zip of the selected logs built by the latest sendFeedback; deleteZipFile removes it once the
     * request gets an answer or fails.
     */
    public File zipFile;
    /**
     * List copy of the set passed to the latest sendFeedback, in the set's iteration order, which
     * is also the order of the zipped paths.
     */
    public List<LogFileBean> selectedFiles;
    /**
     * Multipart part for the latest log request: the zip under the form name file, or an empty
     * part when no set was given.
     */
    public MultipartBody.Part logPart;

    /**
     * Runs on an executor thread and blocks there until every item has called latch.countDown
     * once, whether its upload succeeded, failed or was skipped, so the latch must be sized to the
     * item count as startImageUpload does. URLs are added in the order the callbacks arrive, which
     * may differ from item order. The list is still posted if the wait is interrupted, and then it
     * holds only the URLs gathered so far.
     */
    private void uploadImages(List mediaItemsTemp, Context context, ArrayList urls, CountDownLatch latch) {
        for (MediaItem item : (List<MediaItem>) mediaItemsTemp) {
            final String currentImageUrl;
            // Only images above 4 MiB (4 * 1024 * 1024 = 4194304 bytes) are compressed first. The
            // same test, with a check that a separate copy exists, later decides whether the
            // temporary compressed copy is deleted.
            if (item.size > 4 * 1024 * 1024) {
                currentImageUrl = ImageUtils.getCompressedImagePath(EasyPermissions.getStoragePath(context), item.path);
            } else {
                currentImageUrl = item.path;
            }
            // If compression yields an empty path, the original file is uploaded instead.
            final String uploadPath = TextUtils.isEmpty(currentImageUrl) ? item.path : currentImageUrl;
            if (StringUtils.isNotNullString(uploadPath)) {
                SchoolBridgeHolder.getInstance().uploadFile(context, uploadPath, "image/*", new UploadCallback() {
                    @Override
                    public void onSuccess(UploadResult uploadResult) {
                        if (uploadResult != null && !TextUtils.isEmpty(uploadResult.getStaticUrl())) {
                            // Locked because several upload callbacks may add to the same list.
                            synchronized (urls) {
                                urls.add(uploadResult.getStaticUrl());
                            }
                        }
                        // Counted down before the compressed copy is deleted, so the URL list may
                        // be posted while that deletion is still pending.
                        latch.countDown();
                        // 删除压缩路径
                        if (item.size > 4 * 1024 * 1024 && !TextUtils.equals(uploadPath, item.path)) {
                            ImageUtils.deletePath(uploadPath);
                        }
                    }

                    @Override
                    public void onProgress(long downloadCount, long length) {
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        latch.countDown();
                    }
                });
            } else {
                // A skipped item must still count down, or await would never return.
                latch.countDown();
            }
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }
        imageUrls.postValue(urls);
    }

    private void runSubmitFeedback(HashSet set, String message, int currentPolicyType, int value, String picUrl, String contactWay) {
        sendFeedback(set, message, currentPolicyType, value, picUrl, contactWay);
    }

    /**
     * Moves sendFeedback off the calling thread, because it resolves paths and writes a zip before
     * the request is queued. statusBarVisibility reaches sendFeedback as its allowContact
     * argument.
     */
    public void submitFeedback(HashSet<LogFileBean> set, String message, int currentPolicyType,
                               int statusBarVisibility, String picUrl, String contactWay) {
        ExecutorManager.getInstance().
                execute(() -> runSubmitFeedback(set, message, currentPolicyType, statusBarVisibility, picUrl, contactWay));
    }

    /**
     * Does nothing when no zip was made or the file is already gone; the result of delete is not
     * checked.
     */
    public final void deleteZipFile() {
        if (zipFile != null && zipFile.exists()) {
            zipFile.delete();
        }
    }

    /**
     * Static entry that FeedbackCallback uses to clear the zip of its outer view model.
     */
    public static void cleanUpZip(SuggestionsViewModel suggestionsViewModel) {
        suggestionsViewModel.deleteZipFile();
    }

    /**
     * 获取扩展的配置项
     */
    public void fetchSuggestionConfig() {
        // Both config keys go in one comma-separated string. A non-successful HTTP reply and a
        // network failure both leave extendConfig unchanged, while a successful reply posts the
        // body as received.
        RetrofitClient.getInstance().
                create(FeedbackApi.class).getSchoolBusinessConfig("CUSTOMER_SERVICE_INFORMATION_SWITCH" +
                ",CUSTOMER_SERVICE_INFORMATION").enqueue(new Callback<SuggestionExtendBean>() {
            @Override
            public void onResponse(Call<SuggestionExtendBean> call,
                                   Response<SuggestionExtendBean> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                extendConfig.postValue(response.body());
            }

            @Override
            public void onFailure(Call<SuggestionExtendBean> call, Throwable t) {
            }
        });
    }


    /**
     * 上传图片，全部上传结束后子线程回调上传的图片地址列表
     */
    public void startImageUpload(Context context, List<MediaItem> mediaItems) {
        // One count per item. An empty list gives a latch of zero, so the upload task posts an
        // empty URL list at once.
        CountDownLatch latch = new CountDownLatch(mediaItems.size());
        ArrayList<String> urls = new ArrayList<>();
        ExecutorManager.getInstance().execute(() -> uploadImages(mediaItems,
                context, urls, latch));
    }

    /**
     * 上传反馈日志
     */
    public final void sendFeedback(HashSet<LogFileBean> selectedFiles,
                                   String feedbackDesc, int feedbackType,
                                   int allowContact, String picUrl,
                                   String contactWay) {
        // An IOException from resolving paths or building the zip posts 500 and removes any zip
        // already written.
        try {
            if (selectedFiles == null) {
                // Without a set, an empty form part with an empty name and value is sent in place
                // of a zip.
                logPart = MultipartBody.Part.createFormData("", "");
            } else {
                this.selectedFiles = new ArrayList<>(selectedFiles);
                String[] paths = new String[this.selectedFiles.size()];
                for (int i = 0; i < this.selectedFiles.size(); ++i) {
                    paths[i] = this.selectedFiles.get(i)
                            .file.getCanonicalPath();
                }
                long timeStamp = System.currentTimeMillis();
                // The zip is named after the current time in milliseconds and placed in the log
                // directory.
                String zipFileDir = LogTool.getLogDir() + timeStamp + ".zip";
                ZipUtils.zipFiles(paths, zipFileDir, "log zip", false, true);
                zipFile = new File(zipFileDir);
                RequestBody requestBody = RequestBody.create(MediaType
                        .parse("application/x-zip-compressed"), zipFile);
                logPart = MultipartBody.Part.createFormData("file",
                        zipFile.getName(), requestBody);
            }
            // A null or empty picture URL is sent as an empty string.
            if (picUrl == null || TextUtils.isEmpty(picUrl)) {
                picUrl = "";
            }
            // Besides the caller's values, the request carries the school, tenant and user, client
            // type 2, OS name and version, device brand and model, and app version.
            // FeedbackCallback handles the reply.
            RetrofitClient.getInstance().create(FeedbackApi.class).addFeedbackWithLog(logPart,
                    allowContact, feedbackDesc, feedbackType, picUrl, SchoolManager.getInstance().getSchoolId(),
                    SchoolManager.getInstance().getSchoolName(), SchoolManager.getInstance().getTenantId(),
                    LoginManager.getInstance().getUserId(),
                    LoginManager.getInstance().getUserName(), contactWay, 2, OsUtils.getOsName(),
                    OsUtils.getOsVersion(), Build.BRAND, Build.MODEL,
                    PackageUtils.getVersionName()).enqueue(new FeedbackCallback());
        } catch (IOException ioException) {
            errorCode.postValue(500);
            deleteZipFile();
        }
    }

    /**
     * Deletes the zip on every outcome. It posts 200 only when the HTTP call succeeded and the
     * body is JSON whose code reads as "200"; every other case posts 500. For example,
     * {"code":200} gives 200 because getString turns the number into "200", {"code":"401"} gives
     * 500, and a plain-text body fails to parse and gives 500.
     */
    public class FeedbackCallback implements Callback<String> {
        /**
         * 请求成功时还需要判断返回内容中的code值
         */
        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            // Runs first so that the zip is removed before any early return.
            cleanUpZip(SuggestionsViewModel.this);
            if (!response.isSuccessful()) {
                errorCode.postValue(500);
                return;
            }
            if (TextUtils.isEmpty(response.body())) {
                errorCode.postValue(500);
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(response.body());
                if (!jsonObject.has("code")) {
                    errorCode.postValue(500);
                    return;
                }
                String errCode = jsonObject.getString("code");
                if (TextUtils.equals("200", errCode)) {
                    errorCode.postValue(200);
                } else {
                    errorCode.postValue(500);
                }
            } catch (JSONException e) {
                LogTool.infoWithTag(TAG, e.getMessage());
                errorCode.postValue(500);
            }
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            LogTool.errorWithTag(TAG, t.getMessage());
            errorCode.postValue(500);
            cleanUpZip(SuggestionsViewModel.this);
        }
    }

    /**
     * 提交意见反馈
     */
    public void submitSuggestion(BaseActivity activity, SuggestionUploadBean uploadBean) {
        // Both callbacks hide the loading indicator, so every outcome closes it.
        activity.showLoading();
        // The bean is sent as a JSON string built by Gson.
        RetrofitClient.getInstance().create(FeedbackApi.class).addFeedback(new Gson()
                .toJson(uploadBean)).enqueue(new Callback<BaseResultBean>() {
            @Override
            public void onResponse(@NotNull Call<BaseResultBean> call, @NotNull Response<BaseResultBean> response) {
                if (!response.isSuccessful()) {
                    // Only the HTTP status is checked. A non-successful reply is routed through
                    // onFailure, so it also posts false and hides loading.
                    onFailure(call, createThrowableFromResponse(response));
                    return;
                }
                submitResult.postValue(true);
                activity.hideLoading();
            }

            @Override
            public void onFailure(@NotNull Call<BaseResultBean> call, Throwable t) {
                submitResult.postValue(false);
                activity.hideLoading();
            }
        });
    }
}
