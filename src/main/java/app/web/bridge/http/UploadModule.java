/*
 * Connects a web view's JavaScript calls to file upload and download work, with results reported
 * back through sendCallback or sendEvent. invokeApi dispatches by name. uploadFileToObs sends
 * images through uploadImage, which decodes, scales and recompresses them, and sends every other
 * file through a part upload on SchoolBridgeHolder. uploadFile cuts a local file into 19 MiB
 * pieces in the upload directory, asks initMultipartUpload for an upload id, then runs uploadPart
 * for each piece and reports progress to a JavaScript event. progress, onProgressCallback,
 * webviewCode and testFail are instance fields that later calls overwrite while earlier
 * asynchronous callbacks still read them. downloadFile waits for storage permission, keeping its
 * request in pendingBean.
 */
package app.web.bridge.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.huawei.android.klt.core.app.bean.PartUploadConfig;
import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.premissions.EasyPermissions;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.common.ServerConfig;
import app.common.SystemUtil;
import app.network.RetrofitClient;
import d.g.a.b.j1.net.progress.ProgressBodyFactory;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.i.callback.TaskCallback;
import d.g.a.b.j1.i.callback.TaskHandle;
import d.g.a.b.j1.i.upload.UploadCallback;
import app.util.BitmapUtils;
import app.util.FileUtils2;
import app.util.ImageUtils;
import app.host.res.StringResourceIds;
import android.app.Dialog;
import app.host.permission.PermissionHelper;
import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;
import app.web.url.UrlBuilder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadModule extends BaseJsApi  {
    /**
     * Relative directory names only; getUploadDir resolves UPLOAD_DIR against external storage to
     * get the real path.
     */
    public static final String ROOT_DIR = "NvStreamingSdk" + File.separator;

    public static final String UPLOAD_DIR = ROOT_DIR + "UploadFile";
    /**
     * Percentage sent in progress events. initMultipartUpload sets it to 100 / partCount, and each
     * successful part raises it by the same step after posting. With 3 parts the events carry 33,
     * 66 and 99, because integer division never reaches 100 unless the count divides 100. A
     * network failure in uploadPart resets it to 0.
     */
    public int progress;
    /**
     * Name of the JavaScript event that receives progress events, taken from the "onProgress"
     * parameter in uploadFile.
     */
    public String onProgressCallback;
    /**
     * Set from each call that reaches the switch in invokeApi, and passed with every progress
     * event.
     */
    public String webviewCode;
    /**
     * Download request kept while storage permission is being asked for, so the permission
     * handlers can resume or reject it.
     */
    public KltJsCallbackBean pendingBean = null;
    /**
     * Settings dialog opened after a permanent denial, kept so showPermissionRationale does not
     * ask again while it is visible.
     */
    public Dialog permissionDialog = null;
    /**
     * Read from the request in invokeApi and passed unchanged to every uploadPart request.
     */
    public int testFail;
    public UploadModule(BridgeHost host) {
        super(host);
    }

    /**
     * Runs on the UI thread for a downloadFile call that lacks storage permission. The outcome is
     * handled in onPermissionsGranted and onPermissionsDenied, which react to request code 1216.
     */
    private void showPermissionRationale()
    {
        // 防止多次重复显示dialog
        if (null != permissionDialog && permissionDialog.isShowing()) {
            return;
        }
        PermissionHelper.requestStoragePermissionForActivity(this.host.getContext(), null);
    }

    @Override
    public String[] getApiNames() {
        // invokeApi matches these exact strings, so the spelling "uploadFileFecth" must be kept on
        // both sides.
        return new String[]{"uploadFileToObs", "uploadFile", "uploadFileAgain", "downloadFile","uploadFileFecth"};
    }
    /**
     * Only requests with a non-empty filePath and imagePickerMode "IMAGE" go on. The image is
     * re-encoded as JPEG at quality 90 into a temp file and sent as the raw request body to the
     * service base URL plus the given relative url. A response code of 200 leads on to
     * verifyUpload, which sends the final callback.
     */
    public final void handleUploadFetch(KltJsCallbackBean bean) {
        if (bean.paramJson == null) {
            sendCallback(bean, "-1", "failed", "{}");
            return;
        }
        String url = bean.paramJson.optString("url");
        String filePath =  bean.paramJson.optString("filePath");
        String imagePickerMode = bean.paramJson.optString("imagePickerMode");
        // This returns without any callback, so the JavaScript side gets no answer for such
        // requests.
        if(TextUtils.isEmpty(filePath) || !"IMAGE".equals(imagePickerMode)) {
            return;
        }
        String filePathDir = ImageUtils.getTempDirPath() + "upload_image_" + System.currentTimeMillis() + ".png";
        Bitmap source = BitmapFactory.decodeFile(filePath);
        String saved = BitmapUtils.compressBitmap(source, filePathDir, 90, Bitmap.CompressFormat.JPEG);
        // If compressBitmap returns an empty path, the original file is uploaded instead.
        String pathToUpload = !TextUtils.isEmpty(saved) ? saved : filePath;
        File file = new File(pathToUpload);
        RequestBody requestBody = ProgressBodyFactory.createRequestBody(MediaType.parse("image/*"), file, null);
        url = ServerConfig.getServiceUrl()+url;

        RetrofitClient.getInstance().create(UploadApi.class).uploadFile(url,requestBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if(response.isSuccessful()) {
                        // A body that is not valid JSON, or a missing "data" object, throws here
                        // and ends in the failure callback below.
                        JSONObject responseObj = new JSONObject(response.body());
                        int responseCode = responseObj.optInt("code");
                        if (responseCode == 200) {
                            String responseBody = responseObj.getJSONObject("data").toString();
                            JSONObject params = bean.paramJson.optJSONObject("parameters");
                            // Without a "parameters" object the method returns without sending any
                            // callback.
                            if(params != null) {
                                String uuid = params.optString("uuid");
                                verifyUpload(bean,uuid,responseBody);
                            }
                            return;
                        }
                    }
                } catch(Exception e) {
                    LogTool.errorWithThrowable(tag,e);
                }
                // Reached for a non-2xx response, a code other than 200, or any exception while
                // parsing.
                sendCallback(bean, "-1", "failed", "{}");

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                sendCallback(bean, "-1", "failed", "{}");
            }
        });


    }

    @Override
    public void invokeApi(String name, KltJsCallbackBean bean) {
        // These two names are handled before paramJson is read, because each checks paramJson for
        // null itself. The other names assume it is present.
        if ("uploadFileToObs".equals(name)) {
            uploadFileToObs(bean);
            return;
        }else if("uploadFileFecth".equals(name)) {
            handleUploadFetch(bean);
            return;
        }

        // Overwrites the shared fields, so progress events from an earlier upload still running
        // carry this call's webviewCode.
        webviewCode = bean.webviewCode;
        String imagePickerMode = bean.paramJson.optString("imagePickerMode");
        testFail = bean.paramJson.optInt("testFail");
        switch (name) {
            case "uploadFile":
                uploadFile(bean,imagePickerMode);
                break;
            case "uploadFileAgain":
                uploadFileAgain(bean,imagePickerMode);
                break;
            case "downloadFile":
                 // Without storage permission, the request is parked in pendingBean and completes
                 // later in onPermissionsGranted.
                 if(!EasyPermissions.hasStoragePermission(host.getContext())) {
                     pendingBean = bean;
                     // Permission UI is shown from the UI thread, so the call is posted there.
                     host.getContext().runOnUiThread(() ->showPermissionRationale());
                     break;
                 }
                handleDownloadFile(bean);
                break;
            default:
                LogTool.debugWithTag(tag, name + " not here!");
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // Request code 1216 is the one the settings dialog below also uses. A denial fails the
        // parked download request.
        if(1216 == requestCode && pendingBean!= null)
        {
            sendCallback(pendingBean, "-1", "permission denied", "{}");
        }
        // The settings dialog only opens when some permission is permanently denied and the
        // activity is still alive. It is stored in permissionDialog so showPermissionRationale can
        // see that it is open.
        if (host != null && !SystemUtil.isActivityDestroyed(host.getContext())
                && requestCode == 1216
                && EasyPermissions.somePermissionPermanentlyDenied(host.getContext(), perms)) {
            String message
                    = String.format(Locale.getDefault(), host.getContext().getString(StringResourceIds.host_permission_rationale),
                    host.getContext().getString(StringResourceIds.host_permission_storage));
            permissionDialog = EasyPermissions.showSettingsDialog(host.getContext(), message,
                    "", host.getContext().getString(StringResourceIds.host_permission_cancel),
                    (dialog, which) -> dialog.dismiss(),
                    host.getContext().getString(StringResourceIds.host_permission_go_setting2),
                    1216);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Resumes the parked download with the same bean, so the JavaScript callback still reaches
        // the original request.
        if(1216 == requestCode && pendingBean != null) {
            handleDownloadFile(pendingBean);
        }
    }

    @Override
    public boolean handlesPermissions() {
        return true;
    }

    /**
     * Requires both url and fileName. It picks a unique local path, then runs the transfer through
     * SchoolBridgeHolder with task type 200001 and that path as the target. Success returns the
     * local filePath to JavaScript. An error removes the partial file and reports failure.
     */
    public final void handleDownloadFile(KltJsCallbackBean familyBean) {
        if (familyBean == null) {
            return;
        }

        String url = familyBean.paramJson.optString("url");
        String fileName = familyBean.paramJson.optString("fileName");
        if(TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            sendCallback(familyBean, "-1", "url or fileName is empty", "{}");
            return;
        }
        String filePath = FileUtils2.getUniqueDownloadPath(fileName);
        if(TextUtils.isEmpty(filePath)) {
            sendCallback(familyBean, "-1", "downloadFile error", "{}");
            return;
        }
        SchoolBridgeHolder.getInstance().upload(200001, url, filePath, new TaskCallback() {
            @Override
            public void onError(int i, String s) {
                sendCallback(familyBean, "-1", "downloadFile error", "{}");
                // The failed target file is removed so a partial download is not left behind.
                FileUtils2.deleteFile(filePath);
            }

            @Override
            public void onCancel() {
                LogTool.infoWithTag("UploadModule", "onCancel....");
                // A cancel deletes the file but sends no callback.
                FileUtils2.deleteFile(filePath);
            }

            @Override
            public void onProgress(long l, long l1) {

            }

            @Override
            public boolean isCanceled() {
                // Cancellation is reported once the host is gone or its activity is destroyed.
                return host == null || SystemUtil.isActivityDestroyed(host.getContext());
            }

            @Override
            public void onResult(TaskHandle taskHandle) {
                JSONObject data = new JSONObject();
                try {
                    data.put("filePath", filePath);
                    sendCallback(familyBean, "0", "success", data.toString());
                } catch (Exception e) {
                    sendCallback(familyBean, "-1", "downloadFile error", "{}");
                }
            }
        });
    }

    /**
     * Builds a status URL from uuid and counts the upload as done only when the body is exactly
     * the fixed status string. Success forwards the "data" JSON that handleUploadFetch got
     * earlier, and any other outcome reports failure.
     */
    public final void verifyUpload(KltJsCallbackBean bean,String uuid,String responseBody) {
        String url = UrlBuilder.setPublicFileUrl(uuid);

        RetrofitClient.getInstance().create(UploadApi.class).queryFileStatus(url).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful()) {
                    String uuidStatus = response.body();
                    if("901100001".equals(uuidStatus)) {
                        sendCallback(bean, "0", "success", responseBody);
                        return;
                    }
                }
                sendCallback(bean, "-1", "failed", "{}");
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                sendCallback(bean, "-1", "failed", "{}");
            }
        });
    }

    /**
     * Reads the request, clears the upload directory, splits the file, and posts the init request.
     * partSize is sent as the total file length. Any exception, including an invalid fileName or a
     * split failure from splitFileIntoParts, becomes a -1 callback carrying the exception message.
     * Success is reported later only through progress events.
     */
    public final void uploadFile(KltJsCallbackBean bean, String mediaType) {
        String serverUrl = "";
        String bucketName = "";
        String fileName = "";
        String module = "";
        List<String> fileList;
        Map<String, String> formDataMap = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        serverUrl = bean.paramJson.optString("serverUrl");
        bean.paramJson.optString("formData");
        String filePath = bean.paramJson.optString("filePath");
        bean.paramJson.optString("name");
        bucketName = bean.paramJson.optString("bucketName");
        fileName = bean.paramJson.optString("fileName");
        module = bean.paramJson.optString("module");
        bean.paramJson.optInt("progress");
        onProgressCallback = bean.paramJson.optString("onProgress");
        try {
            // 每次都清除缓存文件
            String dir = getUploadDir();
            File files = new File(dir);
            if(files.exists() && files.isDirectory()) {
                if(files.list().length > 0) {
                    files.delete();
                }
            }
            // 19M
            int blockSize = 1024 * 1024 * 19;
            // Parts are written to disk before the init request, because uploadPart reads them
            // once the upload id arrives.
            fileList = splitFileIntoParts(fileName, filePath,blockSize);

            File checkFile = new File(filePath);
            long fileSize = 0;
            if (checkFile.exists() && checkFile.isFile()) {
                fileSize = checkFile.length();
            }
            formDataMap.put("bucketName", bucketName);
            formDataMap.put("fileName", fileName);
            formDataMap.put("partSize", String.valueOf(fileSize));
            formDataMap.put("module", module);
            // Asynchronous; the flow continues in the callback inside initMultipartUpload.
            initMultipartUpload(serverUrl, formDataMap, headerMap, mediaType, fileList);
        } catch (Exception ex) {
            sendCallback(bean, "-1", ex.getMessage(), "{}");
        }

    }

    /**
     * Sends again, under the given uploadId, every part file still in the upload directory.
     * uploadPart deletes a part once the server accepts it, so only parts not yet accepted remain.
     * progress is not reset, so the percentages go on from their last value.
     */
    public final void uploadFileAgain(KltJsCallbackBean bean, String mediaType) {
        List<String> fileList = new ArrayList<>();
        String uploadId = bean.paramJson.optString("uploadId");
        String fileDir = getUploadDir();
        File files = new File(fileDir);
        if(files.exists() && files.isDirectory()) {
            String fileP = files.getPath();
            File[] filesArray = new File(fileP).listFiles();
            for(int i=0;i<filesArray.length;i++) {
                String subFilePath = filesArray[i].getPath();
                fileList.add(subFilePath);
            }
            for (String partFilePath : fileList) {
                File checkFile = new File(partFilePath);
                // 规则是 filepath.mp4_1,...
                String[] tmpPath = partFilePath.split("\\.mp4_");
                // Names without ".mp4_" are skipped, and text after it that is not a number makes
                // parseInt throw.
                if( tmpPath.length > 1) {
                    uploadPart(mediaType, uploadId, Integer.parseInt(tmpPath[1]), checkFile,fileList);
                }
            }
        }
    }

    /**
     * Writes parts named uploadDir/fileName_N from N = 1 and returns their paths in order. One
     * input stream is shared across writePartFile calls, so each part picks up where the last one
     * stopped. The loop ends when a write reaches end of stream. A file of exactly two blocks
     * produces three entries, the third one empty, because the second write stops on size and not
     * on end of stream.
     */
    public List<String> splitFileIntoParts(String fileName, String filePath, int blockSize) {
        List<String> newblock = new ArrayList<>();
        InputStream fi = null;
        try {
            int blockNumber = 1;
             File infile = new File(filePath);
             fi = new FileInputStream(infile);
            String subFilePath = "";
            while (true) {
                 String uploadDir = getUploadDir();
                 subFilePath = uploadDir+"/"+fileName+"_"+blockNumber;
                 // Canonical paths reject fileName values with ".." or separators that would land
                 // outside the upload directory. The check is skipped when getUploadDir returns
                 // null.
                 if (uploadDir != null && !isInsideDir(uploadDir, new File(subFilePath))) {
                     throw new IllegalArgumentException("invalid fileName");
                 }
                 newblock.add(subFilePath);
                 boolean isContinue = writePartFile(subFilePath,fi ,blockSize);
                blockNumber++;
                if(!isContinue) {
                    break;
                }
            }
        } catch (IOException e) {
            LogTool.error("fileList="+e.getMessage());
            // IO failures are rethrown unchecked so uploadFile's catch reports them to JavaScript.
            throw new IllegalStateException("split file failed", e);
        } finally {
            if(fi != null) {
            try {
                fi.close();
            } catch (Exception e) {
                LogTool.error("fileList="+e.getMessage());
                        }
            }
        }
        return newblock;
    }

    /**
     * getCanonicalPath resolves ".." and symbolic links before the compare. The added separator
     * stops a sibling such as "UploadFile2/x" from matching base "UploadFile".
     */
    private static boolean isInsideDir(String dir, File file) throws IOException {
        String base = new File(dir).getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base + File.separator);
    }

    /**
     * Copies from the shared stream into a new file in 1 MiB reads until at least blockSize bytes
     * are written or the stream ends. The limit is checked before each read, so full reads fill a
     * 19 MiB part exactly.
     */
    public final boolean writePartFile(String targetFilePath,InputStream fi, int blockSize) {
        OutputStream fo = null;
        byte[] buffer = new byte[1024 * 1024];
        int count = 0;
        int nRead = 0;
        boolean result = false;
        try {
            File outFile = new File(targetFilePath);
            fo = new FileOutputStream(outFile);

            while(count < blockSize && (nRead = fi.read(buffer,0,buffer.length))!= -1) {
                fo.write(buffer,0,nRead);
                count = count+nRead;
            }
        } catch(Exception ex) {
            LogTool.error("writeTargetFile="+ex.getMessage());
            throw new IllegalStateException("write part file failed", ex);
        } finally {
            if(fo != null){
                try {
                    fo.close();
                } catch (Exception ex) {
                    LogTool.error("writeTargetFile="+ex.getMessage());
                }
            }
        }
        // True means the copy stopped on size, so more data may follow. False means the last read
        // hit end of stream.
        if(nRead != -1) {
            result = true;
        }
        return result;
    }


    /**
     * On Android R and higher, the app-specific external files directory is used; older versions
     * use the shared external storage root. Missing directories are created. Returns null when
     * mkdirs fails or canonicalization throws.
     */
    public String getUploadDir() {
        File externalDir;
        if (SystemUtil.isAndroidROrHigher()) {
            externalDir = new File(SystemUtil.getAppContext().getExternalFilesDir(null), UPLOAD_DIR);
        } else {
            externalDir = new File(Environment.getExternalStorageDirectory(), UPLOAD_DIR);
        }
        if (!externalDir.exists()) {
            if (externalDir.mkdirs()) {
                try {
                    String path = externalDir.getCanonicalPath();
                    return path;
                } catch (IOException e) {
                    LogTool.errorWithTag(UploadModule.class.getSimpleName(), e.getMessage());
                }
            }
        } else {
            try {
                String path = externalDir.getCanonicalPath();
                return path;
            } catch (IOException e) {
                LogTool.errorWithTag(UploadModule.class.getSimpleName(), e.getMessage());
            }
        }
        return  null;
    }

    public void initMultipartUpload(String url, Map<String, String> formDatas, Map<String, String> headers, String mediaType, List<String> partFilePathList) {
        // The response body's "data" string is the upload id that every uploadPart call needs.
        RetrofitClient.getInstance().create(UploadApi.class).initMultipartUpload(url, formDatas, headers).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject responseObj = null;
                    String uploadId = response.body();
                    try {
                        responseObj = new JSONObject(uploadId);
                        int ret = responseObj.optInt("code");
                        uploadId = responseObj.optString("data");
                        // Every part is enqueued at once without waiting for the previous one, so
                        // parts may finish in any order.
                        if (ret == 200 && !partFilePathList.isEmpty()) {
                            // Step per part, for example 100 / 3 = 33.
                            progress = 100 / partFilePathList.size();
                            for (int i=0;i<partFilePathList.size();i++) {
                                File checkFile = new File(partFilePathList.get(i));
                                // 规则是 filepath.mp4_1,...
                                String[] tmpPath = partFilePathList.get(i).split("\\.mp4_");
                                // The split on ".mp4_" only yields a part number for names ending
                                // in ".mp4". For "clip.mp4", the path ".../clip.mp4_2" gives part
                                // 2. Other names upload nothing and post no event.
                                if( tmpPath.length > 1) {
                                    uploadPart(mediaType, uploadId, Integer.parseInt(tmpPath[1]), checkFile,partFilePathList);
                                }
                            }
                        } else {
                            // Failures go out as progress events carrying only the message, since
                            // postProgressEvent always sends status "0".
                            postProgressEvent(onProgressCallback, webviewCode, responseObj.optString("message", "failed"), null, null, "", progress);
                        }
                    } catch (JSONException e) {
                        postProgressEvent(onProgressCallback, webviewCode, e.toString(), null, null, "", progress);
                    }
                } else {
                    postProgressEvent(onProgressCallback, webviewCode, "failed", null, null, "", progress);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                postProgressEvent(onProgressCallback, webviewCode, t.toString(), null, null, "", progress);
            }
        });
    }

    /**
     * Sends one part as multipart field "file", named after the local file. On code 200 it deletes
     * the local part so uploadFileAgain skips it, posts success with staticUrl and id, then raises
     * progress. A non-2xx response posts nothing.
     */
    public void uploadPart(String mediaType, String uploadId, int partNumber, File partFile,List<String> partFilePathList) {
        final String field = "file";
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), partFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData(field, partFile.getName(), requestBody);
        RetrofitClient.getInstance().create(UploadApi.class).uploadPart(uploadId, ""+partNumber,testFail, body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    int ret = 0;
                    JSONObject responseObj = null;
                    String data = response.body();
                    try {
                        responseObj = new JSONObject(data);
                        ret = responseObj.optInt("code");
                        if(ret == 200) {
                            // getJSONObject and getInt throw when the fields are missing, which
                            // ends in the JSONException event below.
                            int indexPartNumber = responseObj.getJSONObject("data").getInt("partNumber");
                            String staticUrl = responseObj.getJSONObject("data").optString("staticUrl");
                            String id = responseObj.getJSONObject("data").optString("id");
                            String filePath = partFile.getPath();
                             File checkFile = new File(filePath);
                             checkFile.length();
                             if(checkFile.isFile()) {
                                 checkFile.delete();
                             }
                            postProgressEvent(onProgressCallback, webviewCode, "success", uploadId, staticUrl, id, progress);
                            // The increment follows the post, so the first accepted part reports
                            // the initial step and not twice it.
                            progress += 100 / partFilePathList.size();
                        } else {
                            String message = responseObj.optString("message");
                            postProgressEvent(onProgressCallback, webviewCode, message, uploadId, null, null, progress);
                        }
                    } catch (JSONException e) {
                        postProgressEvent(onProgressCallback, webviewCode, e.toString(), uploadId, null, null, progress);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progress = 0;
                postProgressEvent(onProgressCallback, webviewCode, t.toString(), uploadId, null, null, progress);
            }
        });
    }

    /**
     * Wraps the values in JSON and sends them to the named JavaScript event, always with status
     * "0". JSONObject.put with a null value removes the key, so failure events leave out uploadId,
     * staticUrl or id.
     */
    public final void postProgressEvent(String onProgressCallback, String webviewCode, String message, String uploadId, String staticUrl, String id, int progress) {
        JSONObject data = new JSONObject();
        try {
            data.put("progress", progress);
            data.put("uploadId", uploadId);
            data.put("staticUrl", staticUrl);
            data.put("id", id);
            sendEvent(onProgressCallback, "",webviewCode, "0", message,data.toString());
        } catch (Exception e) {
            LogTool.error("postProgressEvent="+e.getMessage());
        }
    }

    public final void uploadFileToObs(KltJsCallbackBean bean) {
        if(bean == null)
            return;

        if(bean.paramJson == null) {
            sendCallback(bean, "-1", "failed", "{}");
            return;
        }

        // Defaults to true, and only an explicit false is forwarded in combineParam.
        boolean isTranscode = bean.paramJson.optBoolean("isTranscode",true);

        String filePath =   bean.paramJson.optString("filePath");
        // Without a "mimeType" parameter, the type comes from the file path. This choice decides
        // between the image path and the part upload.
        String fileType = bean.paramJson.optString("mimeType",FileUtils2.getMimeType(filePath));
        boolean isBackProgress =
                bean.paramJson.optBoolean("isBackProgress",false);
        String module = bean.paramJson.optString("module");
        int maxSideLength = bean.paramJson.optInt("maxSideLength",0);
        int maxMassSize = bean.paramJson.optInt("maxMassSize",0);
        UploadCallback uploadCallback = new UploadCallback() {

            @Override
            public void onSuccess(UploadResult uploadResult) {
                // Results that arrive after the activity is destroyed are dropped with no
                // callback.
                if (SystemUtil.isActivityDestroyed(host.getContext())){
                    return;
                }
                if (null != uploadResult && !TextUtils.isEmpty(uploadResult.getStaticUrl())) {
                    JSONObject data = new JSONObject();
                    try {
                        String fileUrl = uploadResult.getStaticUrl();
                        data.put("filePath", bean.paramJson.optString("filePath"));
                        String moduleName = bean.paramJson.optString("module");
                        if (!TextUtils.isEmpty(moduleName)) {
                            data.put("module", moduleName);
                        }
                        data.put("fileUrl", fileUrl);
                        data.put("uuid", uploadResult.getUuid());
                        data.put("id", uploadResult.getId());
                        data.put("signature", uploadResult.getSignature());
                    } catch (Exception e) {
                        LogTool.errorWithThrowable(tag,e);
                    }
                    // Sent even if building the JSON threw partway, carrying only the fields added
                    // before the error.
                    sendCallback(bean, "0", "success", data.toString());
                } else {
                    LogTool.errorWithTag(tag, "uploadFileToObs onSuccess faile");
                    sendCallback(bean, "-1", "failed", "{}");
                }
            }

            @Override
            public void onFailure(int errorCode , String errorInfo) {
                sendCallback(bean, "-1", errorInfo, "{}");
                LogTool.errorWithTag(tag, "uploadFileToObs onError faile");
            }

            @Override
            public void onProgress(long current, long total) {
                if(!isBackProgress) {
                    return;
                }
                JSONObject data = new JSONObject();
                try {
                    data.put("filePath",bean.paramJson.optString("filePath"));
                    data.put("current", current);
                    data.put("total", total);
                } catch (Exception e) {
                    LogTool.errorWithThrowable(tag,e);
                }
                LogTool.infoWithTag(tag,"onProgress-->" + current + "/" + total);

                // Status "1" marks progress, apart from "0" for the final success and "-1" for
                // failure, all on the same callback.
                sendCallback(bean, "1", "success", data.toString());
            }
        };
        // maxSideLength and maxMassSize only take effect on this image path.
        if(fileType.startsWith("image/")) {
            uploadImage( filePath, fileType, maxSideLength,  maxMassSize ,uploadCallback);
            return;
        }
        PartUploadConfig config = new PartUploadConfig();
        config.filepath = filePath;
        config.mimeType = fileType;
        config.module = module;
        if(!isTranscode) {
            config.combineParam.put("isTranscode",false);
        }
        SchoolBridgeHolder.getInstance().uploadPartFile(host.getContext(), config, uploadCallback);
    }

    /**
     * Decodes the image, scaled when maxSideLength > 0. It then writes it to a new temp file,
     * either squeezed toward maxMassSize or as JPEG at quality 90, and uploads that temp file with
     * the original fileType.
     */
    public final void uploadImage(String filePath, String fileType, int maxSideLength, int maxMassSize ,UploadCallback uploadCallback) {
        Bitmap bitmap = null;
        if(maxSideLength > 0) {
            bitmap = BitmapUtils.decodeScaled(filePath, maxSideLength);

        }else {
            bitmap = BitmapFactory.decodeFile(filePath);
        }
        String dirPath = ImageUtils.getTempDirPath() + "upload_image_" + System.currentTimeMillis() + ".png";
        if(maxMassSize > 0) {
            BitmapUtils.compressToMaxSize(dirPath, bitmap, maxMassSize);
        } else {
           BitmapUtils.compressBitmap(bitmap, dirPath, 90, Bitmap.CompressFormat.JPEG);
        }

        // The temp path is uploaded without checking what the compress step returned.
        SchoolBridgeHolder.getInstance().uploadFile(this.host.getContext(), dirPath, fileType, uploadCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImageUtils.clearTempFiles();
    }
}
