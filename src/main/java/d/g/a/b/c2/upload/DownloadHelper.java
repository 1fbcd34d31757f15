/*
 * Downloads a URL to a local file with Retrofit and resumes from the bytes already on disk.
 * startDownload reads the local length, sends a Range request through UploadApi.downloadFile and
 * passes the asynchronous response to handleResponse. handleResponse validates the response with
 * checkResponse and then writes the body on an ExecutorManager thread through writeToFile.
 * writeToFile reports progress, result, cancel or error through the TaskCallback, and its finally
 * block closes the streams and cancels the call in releaseResources. The public cancelled flag is
 * checked on every chunk of the write loop.
 */
package d.g.a.b.c2.upload;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;

import d.g.a.b.j1.crash2.KltLog;
import d.g.a.b.j1.i.callback.TaskCallback;
import d.g.a.b.j1.i.callback.TaskHandle;
import app.async.ExecutorManager;
import app.network.RetrofitClient;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadHelper {

    /**
     * When true, writeToFile stops before the next chunk is written and calls onCancel instead of
     * onResult.
     */
    public boolean cancelled = false;

    /**
     * Returns true when the response cannot be used and the callback has already been told. A null
     * response or a null body reports 9102, and a non-2xx status reports the HTTP code and
     * message. A false result means a body is present and can be streamed.
     */
    public final boolean checkResponse(Response<ResponseBody> response, TaskCallback callback) {
        if (response == null) {
            KltLog.error("DownloadHelper", "download response is null");
            callback.onError(9102, "download response is null");
            return true;
        }

        if (!response.isSuccessful()) {
            if (response.errorBody() != null) {
                try {
                    // Reading errorBody().string() consumes that body and can throw IOException.
                    // That exception is only logged, so the onError below still runs.
                    KltLog.error("DownloadHelper", "download failed, errorText = " + response.errorBody().string());
                } catch (IOException e) {
                    KltLog.error("DownloadHelper", "download excption, errorText = " + e.getMessage());
                }
            }
            KltLog.error("DownloadHelper", "download response code = " + response.code());
            callback.onError(response.code(), response.message());
            return true;
        }

        if (response.body() == null) {
            KltLog.error("DownloadHelper", "download responseBody is null");
            callback.onError(9102, "download responseBody is null");
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the file was missing and could not be created, after reporting 9100.
     * An existing file of any length is left as it is, and false is returned.
     */
    public final boolean prepareFile(TaskCallback callback, File file) {
        if (!file.exists()) {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                LogTool.infoWithTag("checkFile----", e.getMessage());
                callback.onError(9100, "IOEXCEPTION");
                return true;
            }
        }
        return false;
    }

    /**
     * fileSize 0 means no total is known, so startDownload makes no initial progress call and
     * skips the early completion check.
     */
    public void download(int id, String url, String filePath, TaskCallback taskCallback) {
        startDownload(id, url, filePath, 0, false, false, taskCallback);
    }

    /**
     * With checkIfOnly or skipCheckFileSize set, the total size is read from Content-Range as the
     * text after the last slash, e.g. "bytes 0-0/5000" gives 5000. A missing or non-numeric total
     * keeps the fileSize that was passed in. The file write is handed to ExecutorManager so the
     * body is not read on the thread that delivers the callback.
     */
    public final void handleResponse(int id, Call<ResponseBody> call, Response<ResponseBody> response, TaskCallback callback,
                                String filePath, boolean checkIfOnly, boolean skipCheckFileSize,
                                long fileSize, String url) {

        if (checkResponse(response, callback)) {
            return;
        }

        if (checkIfOnly || skipCheckFileSize) {
            String range = response.headers().get("Content-Range");
            if (!TextUtils.isEmpty(range)) {
                int index = range.lastIndexOf('/');
                if (index >= 0) {
                    String totalLength = range.substring(index + 1);
                    try {
                        fileSize = Long.valueOf(totalLength);
                    } catch (NumberFormatException e) {
                        KltLog.error("DownloadHelper", "downloading Content-Range: totalLength NumberFormatException");
                    }
                }
            }

            // A check-only response is not written. The download restarts with the learned total
            // and both flags off, so startDownload can skip the request if the local file already
            // reaches that size.
            if (checkIfOnly) {
                startDownload(id, url, filePath, fileSize, false, false, callback);
                return;
            }
        }

        ExecutorManager.getInstance().execute(
                () -> writeToFile(filePath, response, callback, call, url, id));
    }

    /**
     * Reports existing progress only when both lengths are known, then either completes at once or
     * enqueues a request whose Range starts at the local length, e.g. 2000 bytes on disk gives
     * "bytes=2000-".
     */
    public final void startDownload(int id, String url, String filePath, long fileSize,
                               boolean checkIfOnly, boolean skipCheckFileSize,
                               TaskCallback callback) {
        UploadApi api = RetrofitClient.getInstance().create(UploadApi.class);
        Map<String, String> heads = new HashMap<>();
        long localFileLength = new File(filePath).length();
        if (localFileLength > 0 && fileSize > 0) {
            callback.onProgress(localFileLength, fileSize);
        }

        // A local file at least as long as the known total counts as complete, and onResult is
        // called with no network request. Check mode and skip mode always go to the network.
        if (fileSize > 0 && localFileLength >= fileSize && !skipCheckFileSize && !checkIfOnly) {
            TaskHandle taskHandle = new TaskHandle() {
                 };
            callback.onResult(taskHandle);
            return;
        }

        if (checkIfOnly) {
            heads.put("Range", "bytes=0-0");
        } else {
            heads.put("Range", "bytes=" + localFileLength + "-");
        }

        heads.put("Range", "bytes=" + localFileLength + "-");
        Call<ResponseBody> call = api.downloadFile(url, heads);
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                handleResponse(id, call, response, callback, filePath, checkIfOnly, skipCheckFileSize, fileSize, url);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only a direct SocketTimeoutException maps to 9104; every other transport failure
                // maps to 9101.
                if (t instanceof SocketTimeoutException) {
                    callback.onError(9104, t.toString());
                } else {
                    callback.onError(9101, t.toString());
                }

            }
        });
    }


    /**
     * Each close is attempted separately, so a failure closing the input stream still lets the
     * output stream close. The call is then cancelled, which also covers a write loop that
     * returned on cancel before reading the whole body.
     */
    public final void releaseResources(Call<ResponseBody> call, InputStream inputStream, FileOutputStream fileOutputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ioe) {
                KltLog.error("DownloadHelper", "close error-" + ioe.getMessage());
            }
        }
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException ioe) {
                KltLog.error("DownloadHelper", "close error-" + ioe.getMessage());
            }
        }
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Appends a partial (206) body to the file, so a resumed download continues after the existing
     * bytes; any other body replaces the file.
     */
    public final void writeToFile(String filePath, Response<ResponseBody> response, TaskCallback callback, Call<ResponseBody> call,
                             String url, int id) {
        File file = new File(filePath);
        if (prepareFile(callback, file)) return;

        InputStream inputStream = response.body().byteStream();
        long fileLength = response.body().contentLength();
        // Progress total is the body length plus bytes kept on disk, e.g. 3000 remaining plus
        // 2000 local gives 5000; a body of unknown length (-1) makes this one short.
        boolean append = response.code() == 206;
        // The local length is read before the output stream is opened, because opening a
        // non-append stream truncates the file to zero.
        long existingLength = append ? file.length() : 0;
        long totalFileLength = fileLength + existingLength;

        FileOutputStream fileOutputStream = null;
        String fileName = file.getName();
        try {
            fileOutputStream = new FileOutputStream(file, append);
            // Counting starts at the kept bytes so progress continues where the last attempt
            // stopped, e.g. a first chunk of 2048 after 2000 bytes on disk reports 4048.
            long downloadSize = existingLength;

            byte[] byt = new byte[2048];
            int len;
            while ((len = inputStream.read(byt, 0, byt.length)) != -1) {
                // Checked before each write, so a cancel leaves only whole chunks in the file. The
                // early return still runs the finally block.
                if (cancelled || callback.isCanceled()) {
                    callback.onCancel();
                    return;
                }
                fileOutputStream.write(byt, 0, len);
                downloadSize += len;
                callback.onProgress(downloadSize, totalFileLength);
            }
            fileOutputStream.flush();
            // Closing here turns a pending write failure into an IOException before success is
            // reported; releaseResources closes the stream again in finally.
            fileOutputStream.close();
            callback.onResult(new TaskHandle() {
                  });
        } catch (IOException e) {
            // A read or write failure, including a connection dropped mid-body, reports 9100. The
            // partial file stays on disk, so a later download resumes from its length.
            KltLog.warn("DownloadHelper", fileName + " download error-" + e);
            callback.onError(9100, "IOEXCEPTION");
        } finally {
            releaseResources(call, inputStream, fileOutputStream);
        }
    }
}
