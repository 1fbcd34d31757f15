/*
 * Uploads one zipped log synchronously to the feedback-log endpoint and records the outcome as an
 * analytics event. uploadLogFile gathers app version, log type, network type, device brand, model
 * and uuid into the query URL, sends the zip as a multipart "file" part, then calls
 * sendLogUploadResult with the start and end times before returning whether the reply was 2xx.
 */
package d.g.a.b.c2.upload;

import android.os.Build;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.PackageUtils;

import app.analytics.EventReporter;
import d.g.a.b.j1.crash2.CrashLogManager;
import app.network.RetrofitClient;
import app.util.DeviceUtils2;
import app.common.ServerConfig;
import app.util.NetworkUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class UploadLogHelper {

    /**
     * Any error while building or sending the event is logged and swallowed, so reporting never
     * changes the upload result.
     */
    public static void sendLogUploadResult(Response<String> response, File zipFile, File logFile, long startTime, long currentTimeMillis) {
        try {
            Map<String, Object> eventData;
            if (response.isSuccessful()) {
                eventData = EventReporter.successData(startTime, currentTimeMillis);
            } else {
                eventData = EventReporter.failureData(response.code(), startTime, currentTimeMillis);
            }
            Map<String, Object> logInfo = new HashMap<>();
            logInfo.put("zipName", zipFile.getName());
            // Only the single log file's name is reported, wrapped in a one-element array.
            logInfo.put("logNames", new String[]{logFile.getName()});
            EventReporter.getInstance().reportEvent("uploadFeedbackLog", eventData, logInfo);
        } catch (Exception e) {
            LogTool.errorWithTag("UploadLogHelper", e.getMessage());
        }
    }

    /**
     * Values are appended as given, so each must already be valid inside a query string.
     */
    public static String buildUploadLogUrl(String appVersionName, String logType, String networkTypeName, String osType, String phoneBrand, String phoneModel, String deviceUuid) {
        return ServerConfig.getBaseUrl()
                + "/api/school/feedback/uploadFeedbackLog?appVersion=" + appVersionName + "&logType=" + logType
                + "&networkType=" + networkTypeName + "&osType=" + osType + "&phoneManufacturer=" + phoneBrand
                + "&phoneType=" + phoneModel + "&uuid=" + deviceUuid;
    }

    /**
     * Blocks the calling thread for the whole request, so it must not run on the main thread; a
     * network failure throws IOException from the call, before any event is sent.
     */
    public static boolean uploadLogFile(File zipFile, File logFile) throws IOException {
        // 开始上传日志zip包的时间
        long startTime = System.currentTimeMillis();

        // 构建/api/school/feedback/uploadFeedbackLog的请求路径url
        String appVersionName = PackageUtils.getVersionName();
        String logType = CrashLogManager.getLogType(logFile);
        String networkTypeName = NetworkUtils.getNetworkTypeName();
        String osType = "Android";
        String phoneBrand = Build.BRAND;
        String phoneModel = Build.MODEL;
        String deviceUuid = DeviceUtils2.getDeviceUuid();
        String uploadLogUrl = buildUploadLogUrl(appVersionName, logType, networkTypeName, osType, phoneBrand, phoneModel, deviceUuid);

        //构造请求参数form-data
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/x-zip-compressed"), zipFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", zipFile.getName(), requestFile);
        // 上传日志请求
        Call<String> call = RetrofitClient.getInstance().create(UploadApi.class).uploadFile(uploadLogUrl, body);
        //同步等待响应
        Response<String> response = call.execute();

        LogTool.infoWithTag("UploadLogHelper", "response: " + response);
        //埋点上传
        sendLogUploadResult(response, zipFile, logFile, startTime, System.currentTimeMillis());
        // True only for a 2xx status; the event has already been sent either way.
        return response.isSuccessful();
    }
}
