/*
 * Uploads a local file and reports the outcome through an UploadCallback, choosing one of two
 * paths by size. Files under 200 MB fetch an upload URL, send the whole file there with progress,
 * and for image media types finish with a public-URL check. Larger files are split on a background
 * executor and registered with initPartUpload to get an upload id. Their parts are then sent
 * directly or through UploadQueue, and notifyUploadComplete combines them once the last part
 * succeeds. The callback object also holds the shared state: its byte and part counters are read
 * and written by every part of one upload, and nothing here resets them. Results arrive in
 * onResult as an UpLoadBean whose code is 0 on success and -1 on failure.
 */
package com.huawei.android.klt.widget.filehelper;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.bean.UploadPartBean;
import com.huawei.android.klt.widget.web.jsbridge.network.upload.UploadInitPartFileDto;
import com.huawei.android.klt.widget.web.jsbridge.network.upload.UploadUrlData;

import app.async.ExecutorManager;
import app.network.RetrofitClient;
import d.g.a.b.j1.net.progress.ProgressBodyFactory;
import d.g.a.b.j1.net.progress.ProgressListener;
import app.util.ResourceStrings;
import app.util.StorageDirs;
import app.util.StringUtils;
import app.host.res.StringResourceIds;
import d.g.a.b.c2.upload.UploadApi;
import d.g.a.b.c2.upload.UploadQueue;
import app.web.url.UrlBuilder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传文件工具类
 */
public class KnowledgeUploadHelper {

    public static final String logTag = "KnowledgeUploadHelper";


    /**
     * Caller-supplied listener that is both the result sink and the shared progress state of one
     * upload; onProgress comes from ProgressListener and receives whole-upload byte counts.
     */
    public static abstract class UploadCallback implements ProgressListener {

        public abstract void onResult(UpLoadBean upLoadBean);

        public boolean shouldCancel(boolean isLarge) {
            return false;
        }

        /**
         * Size of the whole file in bytes, set by uploadFileByPath before any request; it is the
         * total passed to every onProgress call made for parts.
         */
        public long totalBytes;
        /**
         * Sum of the lengths of parts whose body has been fully written; only the per-part
         * listener in uploadPart adds to it.
         */
        public long uploadedBytes;
        /**
         * Highest combined value reported so far, so progress sent from uploadPart does not go
         * back when a smaller sum arrives from a concurrent part.
         */
        public long reportedBytes;

        /**
         * Count of parts the server accepted with code 200; uploadPart compares it with partCount
         * to decide when to combine.
         */
        public int finishedParts;

    }

    /**
     * Options for the chunked path. uploadLargeFile uses these defaults: direct uploadPart calls,
     * no extra combine parameters, 19 MB chunks, and a thread count of 3 that only the task
     * scheduler path reads.
     */
    public static class PartUploadConfig2 {
        public boolean useTaskScheduler = false;
        /**
         * Merged into the combine request and handed to uploadPart as its params; null adds
         * nothing beyond uploadId.
         */
        public Map<String, Object> extraParams = null;
        /**
         * 分段大小，MB
         */
        public int chunkSizeMb = 19;
        public int threadCount = 3;
    }

    /**
     * The three public wrappers here forward their arguments unchanged to uploadFileToUrl,
     * setPublicUrl and notifyUploadComplete.
     */
    public static void uploadFile(Context context, UploadUrlData uploadUrlData, File file, String mediaType, UploadCallback callback) {
        KnowledgeUploadHelper.uploadFileToUrl(context, uploadUrlData, file, mediaType, callback);
    }

    public static void uploadWithPublicUrl(Context context, UploadUrlData uploadUrlData, UploadCallback callback) {
        KnowledgeUploadHelper.setPublicUrl(context, uploadUrlData, callback);
    }

    public static void completeUpload(String uploadId, Map<String, Object> params, UploadCallback callback) {
        KnowledgeUploadHelper.notifyUploadComplete(uploadId, params, callback);
    }

    /**
     * 分片上传完成后通知服务器
     */
    public static void notifyUploadComplete(String uploadId, Map<String, Object> params, UploadCallback callback) {
        // Asks the server to combine the uploaded parts of uploadId and turns the answer into the
        // final result. The request map gets uploadId first and then every entry of params, so a
        // params key named uploadId would replace it.
        UploadApi uploadApi = RetrofitClient.getInstance().create(UploadApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("uploadId", uploadId);
        if (params != null) {
            map.putAll(params);
        }
        uploadApi.combineParts(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && null != response.body()) {
                    try {
                        String body = response.body();
                        JSONObject object = new JSONObject(body);
                        int code = object.optInt("code");
                        JSONObject data = object.optJSONObject("data");
                        // Success needs both code 200 and a data object; any other shape,
                        // including unparsable JSON after it is logged, falls through to the
                        // single failure result below.
                        if (code == 200 && null != data) {
                            String uuid = data.optString("uuid");
                            String signature = data.optString("signature");
                            String staticUrl = data.optString("staticUrl");
                            String id = data.optString("id");
                            // staticUrl is passed as the url argument; the six-argument
                            // constructor order is code, message, url, uuid, id, signature.
                            callback.onResult(new UpLoadBean(0,
                                    ResourceStrings.getString(StringResourceIds.host_upload_success),
                                    staticUrl,
                                    uuid, id, signature));
                            // Returning here keeps the failure result below from also being sent.
                            return;
                        }
                    } catch (JSONException e) {
                        LogTool.errorFromThrowable(e);
                    }
                }
                callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
            }
        });
    }

    /**
     * Result handed to UploadCallback.onResult; isSuccess checks for code 0, and every failure
     * built in this class uses -1 with empty url and uuid.
     */
    public static class UpLoadBean implements Serializable {
        private static final long serialVersionUID = -4040525294981671220L;
        public int code;
        public String message;
        public String uuid;
        public String url;
        public String id;
        public String signature = "";     // 签名

        public boolean isSuccess() {
            return code == 0;
        }

        /**
         * The four-argument form leaves id null and signature as the empty string from its
         * initializer.
         */
        public UpLoadBean(int code, String message, String url, String uuid) {
            this.code = code;
            this.message = message;
            this.url = url;
            this.uuid = uuid;
        }

        public UpLoadBean(int code, String message, String url, String uuid, String id, String signature) {
            this.code = code;
            this.message = message;
            this.url = url;
            this.uuid = uuid;
            this.id = id;
            this.signature = signature;
        }
    }


    /**
     * 初始化分片文件上传
     *
     * @param fileName  文件名称（含后缀）
     * @param fileSize  文件大小
     * @param partFiles 分片文件路径
     */
    public static void initPartUpload(String bizType, String bizId, String fileName, long fileSize, String extraFileInfo,
                                      Map<Integer, String> partFiles, UploadCallback callback, PartUploadConfig2 config) {
        // Registers a chunked upload and then starts every part. The server's data string becomes
        // the upload id used by each part request and by the later combine call. partCount is
        // fixed at the map size before any part starts, so the part whose success brings
        // finishedParts to that number triggers combination.
        UploadApi uploadApi = RetrofitClient.getInstance().create(UploadApi.class);
        uploadApi.initPartUpload(bizType, extraFileInfo, bizId, fileSize).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && null != response.body()) {
                    try {
                        JSONObject object = new JSONObject(response.body());
                        int code = object.optInt("code");
                        String uploadId = object.optString("data");
                        if (code == 200 && uploadId != null) {
                            int partCount = partFiles.size();
                            for (Map.Entry<Integer, String> entry : partFiles.entrySet()) {
                                if (config.useTaskScheduler) {
                                    startPartUploadTask("video/*", uploadId, entry.getKey(),
                                            new File(entry.getValue()), partCount, callback, config);
                                } else {
                                    uploadPart("video/*", uploadId, entry.getKey(),
                                            new File(entry.getValue()), partCount, config.extraParams, callback);
                                }
                            }
                            return;
                        }
                    } catch (JSONException exception) {
                        LogTool.debug("initPartUploadTask e=" + exception.getMessage());
                    }
                }
                // Reached on HTTP errors, empty bodies, JSON errors and codes other than 200, all
                // reported alike as a generic failure.
                callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
            }
        });
    }

    /**
     * 公共URL上传
     */
    public static void setPublicUrl(Context context, UploadUrlData uploadUrlData, UploadCallback callback) {
        // Confirms an uploaded file through a public URL. With no publicUrl the URL is built from
        // the uuid; otherwise publicUrl gets &isFilter=true appended and its host rewritten by
        // replaceHostUrl.
        String ruploadUrl;
        if (TextUtils.isEmpty(uploadUrlData.data.publicUrl)) {
            //用默认的公共url
            ruploadUrl = UrlBuilder.setPublicFileUrl(uploadUrlData.data.uuid);
        } else {
            ruploadUrl = uploadUrlData.data.publicUrl + "&isFilter=true";
            ruploadUrl = StringUtils.replaceHostUrl(ruploadUrl);
            LogTool.debugWithTag(logTag, "setPublicUrl:ruploadUrl--" + ruploadUrl);

        }
        UploadApi uploadApi = RetrofitClient.getInstance().create(UploadApi.class);
        uploadApi.fetchText(ruploadUrl).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String result = response.body();
                    // Only a body equal to this exact string counts as success, returning the
                    // staticUrl and uuid from the original upload data; any other successful body
                    // reports the audit-failure message instead of the generic one.
                    if ("901100001".equals(result)) {
                        callback.onResult(new UpLoadBean(0, ResourceStrings.getString(StringResourceIds.host_upload_success),
                                uploadUrlData.data.staticUrl,
                                uploadUrlData.data.uuid));
                    } else {
                        callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_pic_fiail_audit), "", ""));
                    }

                } else {
                    callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
                    LogTool.debugWithTag(logTag, "setPublicUrl--fail");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
                LogTool.debugWithTag(logTag, "setPublicUrl--fail");
            }
        });
    }

    /**
     * 上传文件到URL
     */
    public static void uploadFileToUrl(Context context, UploadUrlData uploadUrlData, File file, String mediaType, UploadCallback callback) {
        // Sends the whole file to the URL in uploadUrlData after its host is rewritten, with the
        // headers from getHeaders; callback is the progress listener of the request body, so bytes
        // written flow straight into its onProgress.
        RequestBody requestBody = ProgressBodyFactory.createRequestBody(MediaType.parse(mediaType), file, callback);
        String ruploadUrl = uploadUrlData.data.url;
        ruploadUrl = StringUtils.replaceHostUrl(ruploadUrl);
        LogTool.debugWithTag(logTag, "ruploadUrl--" + ruploadUrl);
        UploadApi uploadApi = RetrofitClient.getInstance().create(UploadApi.class);
        uploadApi.putFileToUrl(ruploadUrl, requestBody, uploadUrlData.data.getHeaders()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    //如果是图片，需要走一次公共的url后返回外链
                    if (mediaType.contains("image")) {
                        // contains matches any type with image in it, such as image/png, and the
                        // result then comes only from setPublicUrl.
                        uploadWithPublicUrl(context, uploadUrlData, callback);
                        return;
                    }
                    // 文件上传成功
                    Gson gson = new Gson();
                    try {
                        // A null body or a missing data object makes this throw, and the catch
                        // turns that into a failure result instead of a crash.
                        UploadPartBean uploadPartBean = gson.fromJson(response.body(), UploadPartBean.class);
                        String id = uploadPartBean.data.id;
                        // A non-empty id selects the six-argument bean, which also carries the
                        // signature from uploadUrlData; otherwise id stays null and signature
                        // empty.
                        if (!TextUtils.isEmpty(id)) {
                            callback.onResult(new UpLoadBean(0, ResourceStrings.getString(StringResourceIds.host_upload_success),
                                    uploadUrlData.data.staticUrl,
                                    uploadUrlData.data.uuid, id, uploadUrlData.data.getSignature()));
                        } else {
                            callback.onResult(new UpLoadBean(0, ResourceStrings.getString(StringResourceIds.host_upload_success),
                                    uploadUrlData.data.staticUrl,
                                    uploadUrlData.data.uuid));
                        }
                    } catch (Exception e) {
                        LogTool.errorWithTag(logTag, "uploadFile--error" + e.getMessage());
                        callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
                    }
                } else {
                    callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
                LogTool.errorWithTag(logTag, "uploadFile--error");
            }
        });
    }

    /**
     * 通过文件路径获取上传url
     */
    public static void uploadFileByPath(Context context, String bizType, String bizId, String path, String mediaType, UploadCallback callback) {
        // Entry point for a file path. A missing path or a directory leaves the length at 0, which
        // takes the small-file path. totalBytes is set and a 0 progress is sent before any
        // request, so the caller sees the starting point.
        File file = new File(path);
        long fileLength = 0;
        if (file.exists() && file.isFile()) {
            fileLength = file.length();
        }
        callback.totalBytes = fileLength;
        callback.onProgress(0, callback.totalBytes);

        // 上传文件达到200M，使用分段上传
        long bigFileSize = 200L * 1024 * 1024;
        // 200 * 1024 * 1024 is 209,715,200 bytes; a file of exactly that size already goes to the
        // chunked path.
        if (fileLength >= bigFileSize) {
            uploadLargeFile(context, bizType, bizId, mediaType, callback, file, fileLength);
        } else {
            String createPath = UrlBuilder.uploadFileUrl(bizType, file.getName());
            UploadApi uploadApi = RetrofitClient.getInstance().create(UploadApi.class);
            uploadApi.fetchUploadUrl(createPath).enqueue(new Callback<UploadUrlData>() {
                @Override
                public void onResponse(Call<UploadUrlData> call, Response<UploadUrlData> response) {
                    // The upload goes ahead only when the response carries data with a non-empty
                    // url; otherwise a failure result is sent and this method sends no file bytes.
                    if (response.isSuccessful() && response.body() != null && response.body().data != null && !TextUtils.isEmpty(response.body().data.url)) {
                        LogTool.debugWithTag(logTag, response.body().toString());
                        uploadFile(context, response.body(), file, mediaType, callback);
                    } else {
                        callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
                    }
                }

                @Override
                public void onFailure(Call<UploadUrlData> call, Throwable t) {
                    callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
                    LogTool.errorWithTag(logTag, "requestFilePath--fail");
                }
            });
        }
    }

    /**
     * Chunked upload with default PartUploadConfig2 settings, so parts are sent directly and
     * combined with only uploadId.
     */
    public static void uploadLargeFile(Context context, String bizType, String bizId, String mediaType, UploadCallback callback, File file, long fileLength) {
        uploadPartsInBackground(context, bizType, bizId, mediaType, callback, file, fileLength, new PartUploadConfig2());
    }


    /**
     * Runs splitting and part registration on the ExecutorManager pool, so callers return at once.
     * An exception thrown in this block ends in a failure result on that pool thread. The network
     * callbacks started by initPartUpload run later, outside this try.
     */
    public static void uploadPartsInBackground(Context context, String bizType, String bizId, String mediaType, UploadCallback callback, File file, long fileLength, PartUploadConfig2 config) {

        ExecutorManager.getInstance().execute(() -> {
            try {

                String fileName = file.getName();
                String path = file.getPath();

                // 删除临时文件
                String tempPartPath = StorageDirs.getPartDirPath(context);
                File filePart = new File(tempPartPath);
                if (filePart.exists() && filePart.isDirectory()) {
                    // Only a part directory that exists and lists at least one entry is passed to
                    // delete.
                    if (filePart.list().length > 0) {
                        filePart.delete();
                    }
                }

                //分段视频
                Map<Integer, String> partFiles = StorageDirs.splitFile(context, System.currentTimeMillis() + "_" + fileName, path, config.chunkSizeMb * 1024 * 1024);
                // The chunk size is computed in int, so 19 MB gives 19,922,944 bytes, and
                // chunkSizeMb must stay below 2048 to avoid overflow. The base name starts with
                // the current time, so repeated splits of one file name get distinct names. An
                // empty map means no parts were produced and ends in failure.
                if (partFiles.isEmpty()) {
                    callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
                    return;
                }

                UploadInitPartFileDto dto = new UploadInitPartFileDto();
                dto.fileName = fileName;

                //设置分段视频的类别
                if ("video/*".equals(mediaType)) {
                    dto.mediaType = "video";
                } else if ("audio/*".equals(mediaType)) {
                    dto.mediaType = "audio";
                }
                String extraFileInfo = new Gson().toJson(dto);
                // The full file length, not a part size, is what initPartUpload registers.
                initPartUpload(bizType, bizId, fileName, fileLength, extraFileInfo, partFiles, callback, config);
            } catch (Exception e) {
                callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
            }
        });
    }

    /**
     * 上传分片文件
     *
     * @param partNum   分片标号
     */
    public static void uploadPart(String mediaType, String uploadUrl, int partNum, File file, int partCount, Map<String, Object> params,
                                  UploadCallback callback) {
        // Uploads one part of a chunked upload as the multipart form field file, with uploadUrl
        // carrying the upload id from initPartUpload. innerCallback turns the per-part byte count
        // into whole-upload progress on the shared callback. Its onResult is empty because results
        // go to callback directly.
        ProgressListener innerCallback = new UploadCallback() {
            @Override
            public void onResult(UpLoadBean upLoadBean) {
            }

            @Override
            public void onProgress(long bytesWritten, long contentLength) {
                // A write count equal to the part length is taken as the part finishing: its full
                // length is added to uploadedBytes and no progress is sent for that call.
                if (bytesWritten == contentLength) {
                    callback.uploadedBytes += bytesWritten;
                } else {
                    // Example: with two 19,922,944-byte parts done, uploadedBytes is 39,845,888. A
                    // third part at 1,000,000 bytes gives 40,845,888, which is reported if it
                    // exceeds reportedBytes; otherwise the earlier, higher value is repeated.
                    if (callback.uploadedBytes + bytesWritten > callback.reportedBytes) {
                        callback.reportedBytes = callback.uploadedBytes + bytesWritten;
                    }
                    callback.onProgress(callback.reportedBytes, callback.totalBytes);
                }
            }
        };
        RequestBody requestBody = ProgressBodyFactory.createRequestBody(MediaType.parse(mediaType), file, innerCallback);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        UploadApi uploadApi = RetrofitClient.getInstance().create(UploadApi.class);
        uploadApi.uploadPart(uploadUrl, partNum + "", "0", body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String dataStr = response.body();
                    try {
                        JSONObject obj = new JSONObject(dataStr);
                        int code = obj.optInt("code");
                        // Code 200 counts the part as finished first; the local chunk file is then
                        // deleted when the server echoes a positive partNumber.
                        if (code == 200) {
                            // 该分块上传成功
                            callback.finishedParts += 1;
                            int uploadPartNumber = obj.getJSONObject("data").getInt("partNumber");
                            if (uploadPartNumber > 0 && file != null) {
                                if (file.isFile() && !file.delete()) {
                                    LogTool.errorWithTag(logTag, "Failed to delete the file");
                                }
                            }

                            // 所有分段上传完成，合并文件
                            if (callback.finishedParts == partCount) {
                                // Combination reuses the same upload id and the extra params, and
                                // runs on the part that raises finishedParts to partCount.
                                completeUpload(uploadUrl, params, callback);
                            }
                        } else {
                            // Each failing part sends its own failure result, so one upload can
                            // deliver several onResult calls while other parts keep going.
                            callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
                        }
                    } catch (JSONException exception) {
                        callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
                    }
                } else {
                    // 该分段上传失败
                    callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
                    LogTool.error("uploadPart onResponse err= " + response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.error("uploadPart onFailure= " + t.getMessage());
                callback.onResult(new UpLoadBean(-1, ResourceStrings.getString(StringResourceIds.host_upload_fail), "", ""));
            }
        });
    }

    /**
     * 启动分片文件上传任务
     */
    public static void startPartUploadTask(String mediaType, String uploadUrl, int partNumber, File file, int partCount, UploadCallback callback, PartUploadConfig2 config) {

        // 上传任务
        UploadQueue.UploadTask task = new UploadQueue.UploadTask()
                .setMediaType(mediaType)
                .setUploadUrl(uploadUrl)
                .setPartNumber(partNumber)
                .setFile(file)
                .setPartCount(partCount)
                .setProgressListener(callback)
                .setCancelCallback(() -> notifyUploadComplete(uploadUrl, config.extraParams, callback));

        // 加入上传队列
        UploadQueue uploadQueue = UploadQueue.getInstance(config.threadCount);
        // Wraps one part in an UploadQueue task instead of calling uploadPart. The task gets
        // callback as its progress listener and a cancel action that runs notifyUploadComplete
        // with the same upload id and config.extraParams. config.threadCount goes to
        // UploadQueue.getInstance.
        uploadQueue.enqueue(task);
    }



}
