/*
 * Uploads a local file to storage in three asynchronous Retrofit steps that chain through
 * callbacks. uploadLocalFile picks a storage directory from the MIME type and asks the server for
 * upload details as UploadUrlData. uploadFile and uploadToUrl then send the file body to the URL
 * in that data, with its headers. Image uploads that do not replace an old file also go through
 * setPublicUrl, which requests review of the public URL. Each step ends by calling onSuccess or
 * onFailure on the same UploadCallback, or by starting the next step.
 */
package knowledge.upload;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.klt.compre.comment.data.UploadUrlData;
import com.huawei.android.klt.core.log.LogTool;

import d.g.a.b.j1.i.upload.UploadCallback;
import app.network.RetrofitClient;
import d.g.a.b.j1.net.progress.ProgressBodyFactory;
import app.util.StringUtils;
import app.video.api.VideoApi;
import app.video.api.VideoApiUrls;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述：上传资源的目录：
 * 1、图片：klt-static-content
 * 2、视频：klt-media-service
 * 3、其他文件(pdf,ppt,doc等)：klt-file-service
 */

public class KnowledgeUploadHelper2 {
    private static final String TAG = "KnowledgeUploadHelper";

    /**
     * 文件上传
     */
    public static void uploadFile(Context context, UploadUrlData data, boolean biDeleteOld, File file, String mineType, UploadCallback uploadCallback) {
        // Called only after the server has returned UploadUrlData; it passes every argument
        // straight to uploadToUrl.
        uploadToUrl(context, data, biDeleteOld, file, mineType, uploadCallback);
    }

    /**
     * 审核并上报返回路径
     */
    public static void publishPublicUrl(Context context, UploadUrlData data, UploadCallback uploadCallback) {
        // Reached from uploadToUrl's success branch, so the public URL is reported only after the
        // file body has been accepted.
        setPublicUrl(context, data, uploadCallback);
    }

    /**
     * 检测上传文件的参数
     *
     * @param filePath 本地路径
     * @param mimeType 文件类型
     */
    public static void checkUploadParams(String filePath, String mimeType) {
        // Both checks only log, and nothing is thrown or returned, so uploadLocalFile carries on
        // with whatever values it was given.
        if (filePath == null) {
            LogTool.debug("you must be set your filepath at first!");
        }

        if (mimeType == null) {
            LogTool.debug("you must be set your mimeType at first!");
        }
    }

    /**
     * 上传成功之后上报url审核及查询
     */
    public static void setPublicUrl(final Context context, final UploadUrlData data, final UploadCallback uploadCallback) {
        String ruploadUrl;
        // With no publicUrl, the request URL is built from the uuid; otherwise the filter
        // parameter is appended with "&", which joins it onto a query string already in publicUrl.
        if (TextUtils.isEmpty(data.data.publicUrl)) {
            ruploadUrl = VideoApiUrls.getSetPublicUrl(data.data.uuid);
        } else {
            ruploadUrl = StringUtils.convertUrl(data.data.publicUrl + "&isFilter=true");
            LogTool.debugWithTag(TAG, "setPublicUrl:ruploadUrl--" + ruploadUrl);
        }

        RetrofitClient.getInstance().create(VideoApi.class).getByUrl(ruploadUrl).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String code = response.body();
                    // Success is only this exact body string; any other body is parsed as an
                    // integer and handed to onFailure as the result code.
                    if ("901100001".equals(code)) {
                        LogTool.debugWithTag(TAG, "setPublicUrl--success:" + data.data.publicUrl);
                        uploadCallback.onSuccess(data.data);
                    } else {
                        LogTool.debugWithTag(TAG, "setPublicUrl--审核失败:" + data.data.publicUrl);
                        uploadCallback.onFailure(Integer.parseInt(code), null);
                    }
                } else {
                    // A failed HTTP response here is logged and reported with its status code.
                    LogTool.debugWithTag(TAG, "setPublicUrl--fail");
                    uploadCallback.onFailure(response.code(), null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.debugWithTag(TAG, "setPublicUrl--fail");
                // Transport errors have no HTTP status, so -1 plus the exception message is
                // reported instead.
                uploadCallback.onFailure(-1, t.getMessage());
            }
        });
    }


    /**
     * 真正上传的方法
     */
    public static void uploadToUrl(final Context context, final UploadUrlData data, final boolean biDeleteOld, File file, final String mineType, final UploadCallback uploadCallback) {
        // Without inner data there is no target URL or header set, so the upload is abandoned with
        // a user-facing message and no request is made.
        if (data.data == null) {
            uploadCallback.onFailure(-1, "服务端异常，请稍后重试");
            return;
        }
        // The converted URL is written back into data, so the later publish step and onSuccess see
        // the converted form.
        data.data.url = StringUtils.convertUrl(data.data.url);
        ProgressBodyFactory factory = null;
        RequestBody body = factory.createRequestBody(MediaType.parse(mineType), file, uploadCallback);
        RetrofitClient.getInstance().create(VideoApi.class).uploadFile(data.data.url, body, data.data.getHeaders()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (mineType.contains("image") && !biDeleteOld) {
                        publishPublicUrl(context, data, uploadCallback);
                    } else {
                        uploadCallback.onSuccess(data.data);
                    }
                } else {
                    uploadCallback.onFailure(response.code(), null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                uploadCallback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * 本地文件上传并转为网络路径 urls
     */
    public static void uploadLocalFile(final Context context, String path, final boolean biDeleteOld, final String mineType, final UploadCallback uploadCallback) {

        checkUploadParams(path, mineType);
        String objType;
        // The match is exact, so "image/png" is sent to klt-file-service, yet uploadToUrl's
        // contains("image") check still routes it through publishing.
        if ("image/*".equals(mineType)) {
            objType = "klt-static-content";
        } else if ("video/*".equals(mineType)) {
            objType = "klt-media-service";
        } else {
            objType = "klt-file-service";
        }

        final File file = new File(path);
        String url = VideoApiUrls.getUploadFileUrl(objType, file.getName());

        RetrofitClient.getInstance().create(VideoApi.class).getUploadUrl(url).enqueue(new Callback<UploadUrlData>() {
            @Override
            public void onResponse(Call<UploadUrlData> call, Response<UploadUrlData> response) {
                // A 2xx response with a null body is still a failure, reported with its own status
                // code, for example onFailure(200, null).
                if (response.isSuccessful() && response.body() != null) {
                    LogTool.info("====response body =" + response.body().toString());
                    uploadFile(context, response.body(), biDeleteOld, file, mineType, uploadCallback);
                } else {
                    uploadCallback.onFailure(response.code(), null);
                }
            }

            @Override
            public void onFailure(Call<UploadUrlData> call, Throwable t) {
                uploadCallback.onFailure(-1, t.getMessage());
            }
        });
    }
}
