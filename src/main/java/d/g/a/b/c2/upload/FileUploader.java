/*
 * Uploads files to storage buckets by two routes that both report to an UploadCallback.
 * uploadLocalFile and uploadWithRetry hand the file to the chunked background helper, taking chunk
 * size and thread count from the shared retryPolicies list and moving to the next policy when the
 * helper asks whether to cancel. uploadFileFromPath instead asks the server for a signed URL,
 * uploadWithSignature PUTs the file there, and verifyUploadedFile confirms it before onSuccess.
 * Bucket names depend on the MIME type and, for audio and video, on the transcode flag.
 */
package d.g.a.b.c2.upload;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.android.klt.core.app.bean.PartUploadConfig;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.filehelper.KnowledgeUploadHelper;
import com.huawei.android.klt.widget.filehelper.bean.UploadUrlBean;
import com.huawei.android.klt.widget.filehelper.bean.UploadUrlData;

import d.g.a.b.j1.i.upload.UploadCallback;
import app.network.RetrofitClient;
import d.g.a.b.j1.net.progress.ProgressBodyFactory;
import d.g.a.b.j1.net.progress.ProgressListener;
import app.common.ServerConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class FileUploader {

    /**
     * Each pair is chunk size in MB and thread count, tried in list order: index 0 uses 10 MB with
     * one thread, index 1 drops to 5 MB with one thread.
     */
    public static final List<Pair<Integer, Integer>> retryPolicies = Arrays.asList(
            new Pair<>(10, 1),
            new Pair<>(5, 1)
    );


    /**
     * 按指定序号的重试策略上传文件
     */
    public static void uploadFile(Context context, File file, long fileLength, PartUploadConfig partUploadConfig, UploadCallback callback, int retryIndex) {
        // Pass-through that shouldCancel uses to restart the upload at the next policy index.
        uploadWithRetry(context, file, fileLength, partUploadConfig, callback, retryIndex);
    }

    /**
     * Same as uploadWithSignature under another name.
     */
    public static void uploadToUrl(Context context, UploadUrlData data, File file, String mineType, UploadCallback callback) {
        uploadWithSignature(context, data, file, mineType, callback);
    }

    public static void verifyUpload(Context context, UploadUrlData uploadUrlData, UploadCallback callback) {
        verifyUploadedFile(context, uploadUrlData, callback);
    }

    public static String getBucketName(String mimeType) {
        return getBucketNameForMime(mimeType, true);
    }

    /**
     * Images always go to the static bucket, audio and video to the transcoding bucket unless
     * isTranscode is false, and every other type to the file-service bucket; case is ignored, so
     * "Video/MP4" counts as video.
     */
    public static String getBucketNameForMime(String mimeType, boolean isTranscode) {
        String lowercase = mimeType.toLowerCase(Locale.ROOT);
        if (lowercase.startsWith("image/")) {
            return "klt-static-content";
        } else if (lowercase.startsWith("video/") || lowercase.startsWith("audio/")) {
            if (!isTranscode) {
                return "klt-static-content";
            }
            return "klt-media-service";//使用专用转码桶处理音视频
        }
        //其余文件上传到文件服务桶
        return "klt-file-service";
    }

    /**
     * Verification URL built from the file's uuid; it already carries a query, so callers append
     * further parameters with "&".
     */
    public static String getSetPublicUrl(String uuid) {
        return ServerConfig.getBaseUrl()
                + "/api/common/api-direct/files/v1/set-public?id=" + uuid;
    }

    /**
     * bucketName and fileName are encoded, so names containing "&", "#" or spaces keep the query.
     */
    public static String getUploadUrl(String bucketName, String fileName) {
        return ServerConfig.getBaseUrl()
                + "/api/common/api-direct/files/v1/get-upload-url?bucketName=" + Uri.encode(bucketName)
                + "&fileName=" + Uri.encode(fileName) + "&module=mobile";
    }

    /**
     * Defaults to true when combineParam is null or has no "isTranscode" entry.
     */
    public static boolean isTranscode(PartUploadConfig partUploadConfig) {
        return partUploadConfig.combineParam != null
                && partUploadConfig.combineParam.get("isTranscode") != null
                ? (boolean) partUploadConfig.combineParam.get("isTranscode")
                : true;
    }

    public static void uploadLocalFile(Context context, PartUploadConfig config, UploadCallback callback) {
        String filepath = config.filepath;

        File file = new File(filepath);
        long length = 0;
        if (file.exists() && file.isFile()) {
            length = file.length();
        }
        // Integer division by 1 GiB, so a length of 2,147,483,648 bytes gives 2 and is rejected,
        // while one byte less gives 1 and uploads; a missing file counts as length 0.
        boolean tooLarge = length / (1024 * 1024 * 1024) >= 2;
        if (tooLarge) {
            if (callback != null) {
                callback.onFailure(-1, "file size cannot be 2 GB");
            }
        } else {
            uploadWithRetry(context, file, length, config, callback, 0);
        }
    }

    public static void verifyUploadedFile(Context context, UploadUrlData uploadUrlData, UploadCallback callback) {
        // Uses the server's public URL unless it is empty or the proxy is on, in which case the
        // set-public URL is built from the uuid.
        String publicUrl = !TextUtils.isEmpty(uploadUrlData.data.publicUrl) && !ServerConfig.isProxyEnabled() ? uploadUrlData.data.publicUrl : getSetPublicUrl(uploadUrlData.data.uuid);
        String requestUrl = publicUrl + "&isFilter=true";
        // The request runs asynchronously and every outcome calls the callback, so it must be
        // non-null here.
        RetrofitClient.getInstance().create(UploadApi.class).fetchText(requestUrl).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onFailure(-1, t.getMessage());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String json = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String code = jsonObject.optString("code");
                        // Either code 901100001 or a data value of "ok" counts as verified;
                        // 901100002 maps to -2, any other body or a parse failure to -1, and a
                        // non-2xx reply passes its HTTP status.
                        if ("901100001".equals(code) || "ok".equalsIgnoreCase(jsonObject.optString("data"))) {
                            callback.onSuccess(uploadUrlData.data);
                        } else {
                            if ("901100002".equals(code)) {
                                callback.onFailure(-2, null);
                            } else {
                                callback.onFailure(-1, null);
                            }
                        }
                    } catch (Exception e) {
                        callback.onFailure(-1, null);
                    }
                } else {
                    callback.onFailure(response.code(), null);
                }
            }
        });
    }

    public static void uploadWithSignature(Context context, UploadUrlData uploadData, File file, String mimeType, UploadCallback callback) {
        // Missing upload data or URL fails at once with -1 and an empty message.
        if (uploadData == null || uploadData.data == null || TextUtils.isEmpty(uploadData.data.url)) {
            if (callback != null) {
                callback.onFailure(-1, "");
            }
            return;
        }

        Map<String, String> headers = uploadData.data.getHeaders();
        // Behind the proxy an extra proxyType header marks the request as an upload.
        if (ServerConfig.isProxyEnabled()) {
            headers.put("proxyType", "upload");
        }

        // Wrapping the file this way lets the callback receive progress while the PUT sends it.
        RequestBody requestBody = ProgressBodyFactory.createRequestBody(MediaType.parse(mimeType), file, callback);

        String url = uploadData.data.url;
        RetrofitClient.getInstance().create(UploadApi.class).putFileToUrl(url, requestBody, headers).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // The signature stays empty when the body is null or has no data object, and
                    // verification still runs.
                    String signature = "";
                    try {
                        String result = response.body();
                        if (result != null) {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONObject jsonData = jsonObject.getJSONObject("data");
                            signature = jsonData.optString("signature");
                        }
                    } catch (Exception e) {
                        LogTool.errorFromThrowable(e);
                    }
                    uploadData.data.setSignature(signature);
                    verifyUpload(context, uploadData, callback);
                } else {
                    callback.onFailure(response.code(), null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * 根据本地路径上传
     *
     * @param filepath 本地文件路径
     * @param mimeType 文件类型
     * @param callback 回调
     */
    public static void uploadFileFromPath(Context context, String filepath, String mimeType, UploadCallback callback) {
        // An empty path or MIME type returns without calling the callback.
        if (TextUtils.isEmpty(filepath) || TextUtils.isEmpty(mimeType)) {
            return;
        }

        File file = new File(filepath);
        String fileName = file.getName();
        String bucketName = getBucketName(mimeType);
        // This URL returns the upload data; uploadToUrl then PUTs the file to the signed URL and
        // verification reports the result.
        String uploadUrl = getUploadUrl(bucketName, fileName);

        RetrofitClient.getInstance().create(UploadApi.class).fetchUploadInfo(uploadUrl).enqueue(new Callback<UploadUrlData>() {
            @Override
            public void onResponse(Call<UploadUrlData> call, Response<UploadUrlData> response) {
                if (response.isSuccessful() && response.body() != null) {
                    uploadToUrl(context, response.body(), file, mimeType, callback);
                } else {
                    callback.onFailure(response.code(), null);
                }
            }

            @Override
            public void onFailure(Call<UploadUrlData> call, Throwable t) {
                callback.onFailure(-1, t.getMessage());
            }
        });

    }

    public static void uploadWithRetry(Context context, File file, long fileLength, PartUploadConfig partUploadConfig, UploadCallback callback, int retryCount) {
        // An index outside retryPolicies returns without touching the callback, so with the
        // current list callers pass 0 or 1.
        if (retryCount < 0 || retryCount >= retryPolicies.size()) {
            return;
        }

        String module = partUploadConfig.module;
        String mimeType = partUploadConfig.mimeType;

        boolean isTranscode = isTranscode(partUploadConfig);
        KnowledgeUploadHelper.PartUploadConfig2 helperConfig = new KnowledgeUploadHelper.PartUploadConfig2();
        helperConfig.useTaskScheduler = true;
        // combineParam goes to the helper unchanged as extra parameters, and the task scheduler is
        // always requested.
        helperConfig.extraParams = partUploadConfig.combineParam;

        Pair<Integer, Integer> pair = retryPolicies.get(retryCount);
        int xChunkSize = pair.first;
        int threadCount = pair.second;
        helperConfig.chunkSizeMb = xChunkSize;
        helperConfig.threadCount = threadCount;

        KnowledgeUploadHelper.uploadPartsInBackground(context, getBucketNameForMime(mimeType, isTranscode), module, mimeType,
                new KnowledgeUploadHelper.UploadCallback() {

                    @Override
                    public void onProgress(long uploadSize, long fileSize) {
                        // UploadCallback also serves as a ProgressListener, so progress goes
                        // straight through when a callback is given.
                        ProgressListener listener = callback;
                        if (listener != null) {
                            listener.onProgress(uploadSize, fileSize);
                        }
                    }

                    @Override
                    public void onResult(KnowledgeUploadHelper.UpLoadBean bean) {
                        // With no callback the result is dropped; a null bean with a callback
                        // present fails with -1.
                        if (callback == null || bean == null) {
                            if (callback != null) {
                                callback.onFailure(-1, "bean is null");
                            }
                            return;
                        }

                        if (bean.isSuccess()) {
                            // Helper result fields are copied into an UploadUrlBean, with the
                            // helper's url becoming staticUrl.
                            UploadUrlBean uploadUrlBean = new UploadUrlBean();
                            uploadUrlBean.uuid = bean.uuid;
                            uploadUrlBean.staticUrl = bean.url;
                            uploadUrlBean.id = bean.id;
                            uploadUrlBean.signature = bean.signature;
                            callback.onSuccess(uploadUrlBean);
                        } else {
                            callback.onFailure(bean.code, bean.message);
                        }
                    }

                    // Returning true after restarting one index higher cancels this attempt; from
                    // index 0 the restart uses 5 MB chunks, and at the last index, or without
                    // network access, false is returned.
                    @Override
                    public boolean shouldCancel(boolean networkAccess) {
                        // 还有下一个重试策略时换用该策略重新上传
                        if (networkAccess && retryCount < getRetryPolicies().size() - 1) {
                            uploadFile(context, file, fileLength, partUploadConfig, callback, retryCount + 1);
                            return true;
                        }
                        return false;
                    }
                }, file, fileLength, helperConfig);
    }

    /**
     * Same list as retryPolicies, typed as a raw List.
     */
    public static List getRetryPolicies() {
        return retryPolicies;
    }
}
