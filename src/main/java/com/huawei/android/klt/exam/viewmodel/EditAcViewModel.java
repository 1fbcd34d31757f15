/*
 * Uploads a local file through up to three chained asynchronous requests and reports the outcome
 * through one UploadCallback. requestFilePath checks its arguments, picks a storage bucket from
 * the MIME type and asks the server for an upload target. uploadFile and doUploadFile then send
 * the file body to that target. If the target carries a public URL, applyPublicUrl and
 * setPublicUrl register it before success is reported. Each step stops at the first failure, so
 * the callback gets one onSuccess or one onError, unless checkUploadArgs throws before any
 * request.
 */
package com.huawei.android.klt.exam.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import app.network.RetrofitClient;
import common.shared.app.base.core.network.body.UploadRequestFactory;
import common.shared.app.base.core.upload.callback.UploadCallback;
import common.shared.app.base.core.util.StringUtils;
import common.shared.app.base.exam.ExamUrls;
import common.shared.app.base.exam.api.ExamApi;

import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.compre.comment.data.UploadUrlData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditAcViewModel extends BaseViewModel {
    /**
     * Receives the static URL of an uploaded image from uploadImage's success path.
     */
    public KltLiveData<String> uploadUrlLiveData = new KltLiveData<>();
    /**
     * Only ever set to 0, by uploadImage, when any upload step fails.
     */
    public KltLiveData<Integer> uploadStateLiveData = new KltLiveData<>();


    /**
     * 上传文件，有公开地址时再设置公开地址
     */
    public static void doUploadFile(Context context, final UploadUrlData urlData, File file, String mimeType, final UploadCallback callback) {
        final RequestBody body = ((UploadRequestFactory) null).createBody(MediaType.parse(mimeType), file, callback);
        // The upload target comes from the server's reply in requestFilePath, and the headers that
        // reply supplied are sent along with the body.
        String url = StringUtils.normalizeUrl(urlData.data.url);
        RetrofitClient.getInstance().create(ExamApi.class).uploadFile(url, body, urlData.data.getHeaders()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // A non-empty publicUrl means one more request is needed, so success is not
                    // reported here but deferred to setPublicUrl.
                    if (!TextUtils.isEmpty(urlData.data.publicUrl)) {
                        applyPublicUrl(context, urlData, callback);
                    } else {
                        callback.onSuccess(urlData.data);
                    }
                    LogTool.info("EditAcViewModel", "ruploadFile--success");
                } else {
                    // An HTTP error reports the status code with no message, so a 403 becomes
                    // onError(403, null).
                    callback.onError(response.code(), null);
                    LogTool.error("EditAcViewModel", "ruploadFile--fail");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport failures such as a timeout have no status code, so -1 marks them and
                // the exception message is passed on.
                callback.onError(-1, t.getMessage());
                LogTool.error("EditAcViewModel", "uploadFile--error");
            }
        });
    }

    /**
     * Registers the public URL that came with the upload target. The callback gets the same upload
     * data doUploadFile would have reported, but only after this request succeeds.
     */
    public static void setPublicUrl(Context context, final UploadUrlData uploadUrlData, final UploadCallback callback) {
        String url = StringUtils.normalizeUrl(uploadUrlData.data.publicUrl);
        RetrofitClient.getInstance().create(ExamApi.class).setPublicUrl(url).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(uploadUrlData.data);
                    LogTool.info("EditAcViewModel", "setPublicUrl--success:" + uploadUrlData.data.publicUrl);
                } else {
                    callback.onError(response.code(), null);
                    LogTool.info("EditAcViewModel", "setPublicUrl--fail");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onError(-1, t.getMessage());
                LogTool.info("EditAcViewModel", "setPublicUrl--fail");
            }
        });
    }

    /**
     * Thin wrapper that doUploadFile uses to reach setPublicUrl.
     */
    public static void applyPublicUrl(Context context, final UploadUrlData uploadUrlData, final UploadCallback callback) {
        setPublicUrl(context, uploadUrlData, callback);
    }

    /**
     * Starts the chain and returns at once, and results arrive later through callback. Throws
     * NullPointerException synchronously if filePath or mimeType is null.
     */
    public static void requestFilePath(final Context context, final String filePath, final String mimeType, final UploadCallback callback) {
        checkUploadArgs(filePath, mimeType);
        String biz = "klt-file-service";
        if ("image/*".equals(mimeType) || "video/*".equals(mimeType)) {
            biz = "klt-static-content";
        }

        // The File is created now but only read when doUploadFile builds the request body.
        final File file = new File(filePath);
        String url = ExamUrls.getUploadUrl(biz, filePath);
        RetrofitClient.getInstance().create(ExamApi.class).requestUploadUrl(url).enqueue(new Callback<UploadUrlData>() {
            @Override
            public void onResponse(Call<UploadUrlData> call, Response<UploadUrlData> response) {
                // A missing body, missing data or empty target url counts as failure. A 200 reply
                // with an empty body is therefore reported as onError(200, null).
                if (!response.isSuccessful() || response.body() == null || response.body().data == null || TextUtils.isEmpty(response.body().data.url)) {
                    LogTool.error("EditAcViewModel", "requestFilePath--empty");
                    callback.onError(response.code(), null);
                    return;
                }

                LogTool.info("EditAcViewModel", response.body().toString());
                uploadFile(context, response.body(), file, mimeType, callback);
            }

            @Override
            public void onFailure(Call<UploadUrlData> call, Throwable t) {
                callback.onError(-1, t.getMessage());
                LogTool.error("EditAcViewModel", "requestFilePath--fail");
            }
        });
    }

    /**
     * 检查文件路径和类型
     */
    public static void checkUploadArgs(String filePath, String mimeType) {
        if (filePath == null) {
            throw new NullPointerException("you must be set your filepath at first!");
        }

        if (mimeType == null) {
            throw new NullPointerException("you must be set your mimeType at first!");
        }
    }


    /**
     * Thin wrapper that requestFilePath uses to hand each received upload target to doUploadFile.
     */
    public static void uploadFile(Context context, UploadUrlData uploadUrlData, File file, String mimeType, UploadCallback callback) {
        doUploadFile(context, uploadUrlData, file, mimeType, callback);
    }

    public void uploadImage(String filePath) {
        requestFilePath(getApplication(), filePath, "image/*", new UploadCallback() {
            @Override
            public void onError(int errCode, String msg) {
                // postValue may be called from any thread, so these updates do not depend on which
                // thread runs the network callback.
                uploadStateLiveData.postValue(0);
            }

            @Override
            public void onSuccess(UploadResult result) {
                uploadUrlLiveData.postValue(result.getStaticUrl());
            }

            @Override
            public void onProgress(long current, long total) {

            }
        });
    }
}
