/*
 * Uploads a local file in two requests: it first asks the file service for an upload address,
 * built from a bucket chosen by MIME type and the file's name, then PUTs the file body to that
 * address with the headers the service returned. Results reach the caller through UploadCallback:
 * onSuccess with the returned upload data, or onFailure with an HTTP code, or with -1 and the
 * error message when the request itself fails.
 */
package app.upload;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.klt.compre.comment.data.UploadUrlData;
import com.huawei.android.klt.core.log.LogTool;

import d.g.a.b.j1.i.upload.UploadCallback;
import app.comment.api.CommentApi;
import app.network.RetrofitClient;
import d.g.a.b.j1.net.progress.ProgressBodyFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadHelper {

    /**
     * 通过文件路径和文件类型上传文件
     *
     * @param fileType 资源类型, 如 image/*、video/*、audio/* 等
     */
    public static void uploadFile(Context context, String filePath, String fileType, UploadCallback callBack) {
        // A missing path or type is only logged; the upload still goes ahead.
        checkUploadParams(filePath, fileType);
        String realFilePath = filePath;
        String bucketName;
        // Images go to the static-content bucket, video and audio to the media bucket, and any
        // other type, null included, to the file bucket.
        if ("image/*".equals(fileType)) {
            bucketName = "klt-static-content";
        } else if ("video/*".equals(fileType) || "audio/*".equals(fileType)) {
            bucketName = "klt-media-service";
        } else {
            bucketName = "klt-file-service";
        }
        File file = new File(realFilePath);
        String url = UploadUrlBuilder.buildUploadUrl(bucketName, realFilePath);

        CommentApi api = RetrofitClient.getInstance().create(CommentApi.class);
        Call<UploadUrlData> urlCall = api.getUploadUrl(url);
        urlCall.enqueue(new Callback<UploadUrlData>() {
            @Override
            public void onResponse(Call<UploadUrlData> call, Response<UploadUrlData> response) {
                // The upload proceeds only when the response is successful and carries a non-empty
                // url; otherwise the failure is reported with the HTTP code and no message.
                if (response.isSuccessful() && response.body() != null && response.body().data != null && !TextUtils.isEmpty(response.body().data.url)) {
                    uploadWithUrl(context, response.body(), file, fileType, callBack);
                } else {
                    callBack.onFailure(response.code(), null);
                }
            }

            @Override
            public void onFailure(Call<UploadUrlData> call, Throwable t) {
                callBack.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Wraps an image address in a div holding an img tag, inserting the address as given.
     */
    public static String buildHtmlImage(String imgUrl) {
        return "<div><img src=\"" + imgUrl + "\"/></div>";
    }

    public static void uploadToUrl(Context context,
                                   UploadUrlData urlData,
                                   File file,
                                   String fileType,
                                   UploadCallback callback) {
        // The callback also goes to the body factory, together with the parsed file type.
        RequestBody body = ProgressBodyFactory.createRequestBody(MediaType.parse(fileType), file, callback);
        CommentApi api = RetrofitClient.getInstance().create(CommentApi.class);
        api.uploadFile(urlData.data.url, body, urlData.data.getHeaders()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // Success passes the address data from the first request, since the PUT
                    // response body is not read.
                    callback.onSuccess(urlData.data);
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


    public static void uploadWithUrl(Context context,
                                     UploadUrlData urlData,
                                     File file,
                                     String fileType,
                                     UploadCallback callBack) {
        uploadToUrl(context, urlData, file, fileType, callBack);
    }

    public static void checkUploadParams(String filePath, String type) {
        if (filePath == null) {
            LogTool.error("you must be set your filepath at first!");
        }
        if (type == null) {
            LogTool.error("you must be set your mimeType at first!");
        }
    }
}
