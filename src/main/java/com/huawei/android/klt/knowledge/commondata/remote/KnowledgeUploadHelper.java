/*
 * Uploads a local file in up to three asynchronous Retrofit calls and reports the outcome as an
 * UpLoadBean through UploadCallback. uploadLocalFile first asks the server for an upload target.
 * submitFile and uploadFile then send the file body to that target's url with its headers. For
 * content types containing "image", setPublicUrl makes one more call, and success is reported only
 * if that call's body matches an expected code. Every failure branch in these callbacks reports
 * code -1 with an empty url. Success reports code 0 with the staticUrl from the first response.
 */
package com.huawei.android.klt.knowledge.commondata.remote;

import android.content.Context;
import android.text.TextUtils;

import shared.core.network.ApiClient;
import shared.core.network.upload.ProgressListener;
import shared.core.network.upload.RequestBodyFactory;
import shared.core.utils.StringUtils;
import shared.knowledge.StringIds;
import shared.knowledge.commondata.remote.api.ApiService;
import shared.knowledge.commondata.remote.api.UploadUtils;
import shared.knowledge.util.Logger;
import shared.knowledge.util.ResourceUtils;

import com.huawei.android.klt.knowledge.commondata.remote.bean.upload.UploadUrlData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 知识模块的文件上传
 */
public class KnowledgeUploadHelper {
    /**
     * Log tag used by every message in this helper.
     */
    public static final String TAG = "KnowledgeUploadHelper";

    public static String getTag() {
        return TAG;
    }

    /**
     * 上传文件
     *
     * @param context     上下文
     * @param bean        文件地址
     * @param file        选择的文件
     * @param contentType 类型
     * @param callback    上传回调
     */
    public static void submitFile(final Context context, UploadUrlData bean, final File file, final String contentType, UploadCallback callback) {
        // Forwards its arguments unchanged to uploadFile.
        uploadFile(context, bean, file, contentType, callback);
    }

    /**
     * 上传公共的接口
     *
     * @param context  上下文
     * @param bean     文件地址
     * @param callback 上传公共接口回调
     */
    public static void uploadPublicUrl(Context context, UploadUrlData bean, UploadCallback callback) {
        // Forwards its arguments unchanged to setPublicUrl.
        setPublicUrl(context, bean, callback);
    }

    /**
     * 上传图片公共的接口
     *
     * @param bean     文件地址
     * @param callback 上传公共接口回调
     */
    public static void setPublicUrl(Context context, UploadUrlData bean, UploadCallback callback) {
        //set_public为空时根据uuid生成地址，不为空时在其后加上filter参数
        String fileUrl;
        if (TextUtils.isEmpty(bean.data.publicUrl)) {
            fileUrl = UploadUtils.getPublicUrl(bean.data.uuid);
        } else {
            fileUrl = StringUtils.toRequestUrl(bean.data.publicUrl + "&isFilter=true");
            Logger.i(TAG, "setPublicUrl:ruploadUrl--" + fileUrl);

        }

        ApiClient.retrofit().create(ApiService.class).setPublicUrl(fileUrl).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // isSuccessful covers HTTP status codes 200 to 299 only.
                if (response.isSuccessful()) {
                    String body = response.body();
                    // Success needs both an HTTP 2xx status and a body exactly equal to this code
                    // string. Any other body, including null, takes the audit-failure branch and
                    // reports -1.
                    if ("901100001".equals(body)) {
                        Logger.i(getTag(), "setPublicUrl--success:" + bean.data.publicUrl);
                        // The url reported on success is staticUrl, not the public-read URL that
                        // was just called.
                        callback.onUploadResult(new UpLoadBean(0, ResourceUtils.getString(StringIds.knowledge_upload_success), bean.data.staticUrl));
                    } else {
                        Logger.i(getTag(), "setPublicUrl--审核失败:" + bean.data.publicUrl);
                        callback.onUploadResult(new UpLoadBean(-1, ResourceUtils.getString(StringIds.knowledge_pic_fiail_audit), ""));
                    }
                } else {
                    callback.onUploadResult(new UpLoadBean(-1, ResourceUtils.getString(StringIds.knowledge_upload_fail), ""));
                    Logger.i(getTag(), "setPublicUrl--fail");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network or conversion failure is reported the same way as a non-2xx response.
                callback.onUploadResult(new UpLoadBean(-1, ResourceUtils.getString(StringIds.knowledge_upload_fail), ""));
                Logger.i(getTag(), "setPublicUrl--fail");
            }
        });
    }

    /**
     * 开始文件上传
     *
     * @param context     上下文
     * @param bean        图片地址
     * @param file        文件
     * @param contentType 文件类型
     * @param callback    文件上传结果
     */
    public static void uploadFile(final Context context, final UploadUrlData bean, File file, final String contentType, final UploadCallback callback) {
        // The callback is passed to the request body factory as the progress listener, so it
        // receives progress while the body is written as well as the final result.
        RequestBody body = RequestBodyFactory.create(MediaType.parse(contentType), file, callback);
        // data.url comes from the upload-target response. uploadLocalFile checks that it is
        // non-empty before it reaches this point.
        String fileUrl = StringUtils.toRequestUrl(bean.data.url);
        Logger.i(TAG, "ruploadUrl--" + fileUrl);

        // getHeaders creates an empty map when none was deserialized, so this call always gets a
        // header map.
        ApiClient.retrofit().create(ApiService.class).upload(fileUrl, body, bean.data.getHeaders()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    //如果是图片调用公共接口
                    if (contentType.contains("image")) {
                        // This is a substring check: for example, "image/png" and "image/jpeg" go
                        // through the public-url step, while "video/mp4" reports success directly.
                        // For images, the final callback comes from setPublicUrl, not from here.
                        KnowledgeUploadHelper.uploadPublicUrl(context, bean, callback);
                        Logger.i(getTag(), "ruploadFile--success");
                    } else {
                        //非图片文件直接返回
                        callback.onUploadResult(new UpLoadBean(0, ResourceUtils.getString(StringIds.knowledge_upload_success), bean.data.staticUrl));
                    }
                } else {
                    callback.onUploadResult(new UpLoadBean(-1, ResourceUtils.getString(StringIds.knowledge_upload_fail), ""));
                    Logger.e(getTag(), "ruploadFile--fail");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onUploadResult(new UpLoadBean(-1, ResourceUtils.getString(StringIds.knowledge_upload_fail), ""));
                Logger.e(getTag(), "uploadFile--error");
            }
        });
    }

    /**
     * 请求文件地址并且上传
     *
     * @param context     上下文
     * @param filePath    文件路径
     * @param contentType 文件类型
     * @param callback    上传回调
     */
    public static void uploadLocalFile(final Context context, String filePath, final String contentType, final UploadCallback callback) {
        // The File is created before the request so the anonymous callback can capture it. Its
        // existence is not checked at this point.
        final File file = new File(filePath);
        // Builds the request path from a fixed content name and the local file path.
        String requestFilePath = UploadUtils.getUploadUrl("klt-static-content", filePath);

        ApiClient.retrofit().create(ApiService.class).getUploadUrl(requestFilePath).enqueue(new Callback<UploadUrlData>() {
            @Override
            public void onResponse(Call<UploadUrlData> call, Response<UploadUrlData> response) {
                // All four checks must pass before submitFile runs. A missing body, missing data
                // or empty url reports failure without attempting the upload.
                if (response.isSuccessful() && response.body() != null
                        && response.body().data != null && !TextUtils.isEmpty(response.body().data.url)) {
                    Logger.i(getTag(), response.body().toString());
                    KnowledgeUploadHelper.submitFile(context, response.body(), file, contentType, callback);
                } else {
                    Logger.e(getTag(), "requestFilePath--empty");
                    callback.onUploadResult(new UpLoadBean(-1, ResourceUtils.getString(StringIds.knowledge_upload_fail), ""));
                }
            }

            @Override
            public void onFailure(Call<UploadUrlData> call, Throwable t) {
                callback.onUploadResult(new UpLoadBean(-1, ResourceUtils.getString(StringIds.knowledge_upload_fail), ""));
                Logger.e(getTag(), "requestFilePath--fail");
            }
        });
    }


    /**
     * Extends ProgressListener so one object receives both upload progress and the final result.
     * Each path through these helpers ends in exactly one onUploadResult call.
     */
    public interface UploadCallback extends ProgressListener {
        /**
         * 上传回调接口
         *
         * @param result 上传解析结果
         */
        void onUploadResult(UpLoadBean result);
    }

    /**
     * 上传结果回应类
     */
    public static class UpLoadBean implements Serializable {
        /**
         * 0 means success and -1 means failure; issuccess tests for 0.
         */
        public int code;
        public String message;
        /**
         * Holds staticUrl on success and an empty string on failure.
         */
        public String url;

        public UpLoadBean(int code, String message, String url) {
            this.code = code;
            this.message = message;
            this.url = url;
        }

        /**
         * Only a code of exactly 0 counts as success.
         */
        public boolean issuccess() {
            return code == 0;
        }
    }
}
