/*
 * Static helpers that ask the server about operation permissions, the school AI switch, compulsory
 * position tasks, certificate details and school details, and hand the answers to the small
 * callback interfaces in this package. Permission data fetched with checkPermissionRemote can be
 * stored with savePermission, which keeps it in currentPermission and in the
 * "home_permission_data" preference. getCachedPermission and hasPermission then read it back,
 * memory first. The AI switch follows the same pattern: each server answer is written to
 * "school_ai_switch", which getAiSwitch(false, …) later reads. Concurrent server requests for the
 * AI switch share one network call through pendingCallbacks.
 */
package app.permission;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.bean.PermissionBean;

import app.util.PreferenceUtils;
import app.network.RetrofitClient;
import app.async.AsyncTasks;
import app.async.ExecutorManager;
import app.route.Router;
import app.route.RouterHolder;
import app.common.SystemUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PermissionManager {
    /**
     * In-memory copy of the last bean given to savePermission; getCachedPermission returns it
     * before reading preferences, and it stays null until savePermission is called.
     */
    public static PermissionBean currentPermission;
    /**
     * Callbacks waiting on the single in-flight AI switch request; a non-empty list means a
     * request is already running, so getAiSwitch only appends to it.
     */
    public static List<SwitchCallback> pendingCallbacks = new ArrayList<>(3);

    public static void dispatchPending(boolean result) {
        notifyAndClear(result);
    }

    /**
     * Every waiting callback gets the same result, then the list is emptied; the clear is what
     * lets the next getAiSwitch(true, …) send a new request, since a request goes out only when
     * its callback is first in the list.
     */
    public static void notifyAndClear(boolean result) {
        for (SwitchCallback callback : pendingCallbacks) {
            callback.onSwitchResult(result);
        }
        pendingCallbacks.clear();
    }

    /**
     * 检查是否有岗位任务
     * @param callback 回调接口
     */
    public static void fetchPositionTask(PositionTaskCallback callback) {
        // A null callback returns before any request is made.
        if (callback == null) {
            return;
        }

        RetrofitClient.getInstance()
            .create(PermissionApi.class)
            .getCompulsoryPositionDegree()
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LogTool.errorWithTagAndThrowable("AIPop", "request server fail: " +
                            t.getMessage(), t);
                    // A network failure counts as having no position task.
                    callback.onResult(false);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        callback.onResult(false);
                        return;
                    }
                    // Starts false so a missing "data" object, a missing flag or a parse error all
                    // report no task.
                    boolean havePositionTask = false;
                    try {
                        JSONObject data = new JSONObject(response.body()).optJSONObject("data");
                        if (data != null) {
                            havePositionTask = data.optBoolean("havePositionTask", false);
                        }
                    } catch (JSONException e) {
                        LogTool.errorWithTagAndThrowable("AIPop", "parse json fail: " +
                                e.getMessage(), e);
                    } finally {
                        // In finally so the callback fires once per successful HTTP response,
                        // whether or not parsing worked.
                        callback.onResult(havePositionTask);
                    }
                }
            });
    }

    /**
     * 检查是否为学校成员
     * @param callback 回调接口
     */
    public static void checkMemberInSchool(SwitchCallback callback) {
        // The router call runs in the first lambda and its boolean is passed to the second, which
        // forwards it to the callback.
        AsyncTasks.getInstance().runAsync(() -> {
            try {
                Router router = RouterHolder.getInstance();
                Context context = SystemUtil.getAppContext();
                Object result = router.invokeMethod(context, "method://klt.school/checkMemberInSchool");
                // Only an Integer result of 1 means membership; a null or non-Integer result
                // throws in the cast or unboxing and is caught below, giving false.
                return (Integer) result == 1;
            } catch (Exception ignored) {

            }
            return false;
        }, value -> {
            if (callback != null) {
                callback.onSwitchResult(value);
            }
        });
    }

    /**
     * Returns 0 when the first entry whose operationCode equals permissionCode grants it,
     * otherwise 8, including for a null bean, null data or no match. With data
     * [{operationCode:"INDEX", hasPermission:true}], "INDEX" gives 0 and "DATA_CENTRE" gives 8.
     * permissionCode must be non-null whenever the list has entries, because equals is called on
     * it.
     */
    public static int resolvePermissionCode(PermissionBean permissionBean, String permissionCode) {
        int hasPermission = 8; // 8:没有权限
        if (permissionBean != null && permissionBean.data != null) {
            for (PermissionBean.DataDTO data : permissionBean.data) {
                if (permissionCode.equals(data.operationCode)) {
                    hasPermission = data.hasPermission ? 0 : 8; // 0:有权限 8:没有权限
                    // Stops at the first entry with that code, so any later duplicate is ignored.
                    break;
                }
            }
        }
        return hasPermission;
    }

    /**
     * Answers from stored data only, with no network call; false while nothing has been cached.
     */
    public static boolean hasPermission(String permissionCode) {
        PermissionBean permissionData = getCachedPermission();
        if (permissionData == null) {
            return false;
        }
        return resolvePermissionCode(permissionData, permissionCode) == 0; // 0:有权限 8:没有权限
    }

    /**
     * 检查AI模型开关状态
     * @param fromServer 是否从服务器获取，否则读取本地缓存
     * @param callback 回调接口
     */
    public static void getAiSwitch(boolean fromServer, SwitchCallback callback) {
        if (callback == null) {
            return;
        }
        if (!fromServer) {
            // Local path: returns the value last stored from a server answer, or false if none was
            // stored.
            AsyncTasks.getInstance().runAsync(() -> PreferenceUtils.readBoolean(
                "preferences_klt",
                "school_ai_switch",
                false
            ), value -> callback.onSwitchResult(value));
            return;
        }
        // The callback joins the waiting list, and only the first caller sends the request. Three
        // calls made before the response arrives give one request and three callbacks with the
        // same result.
        pendingCallbacks.add(callback);
        if (pendingCallbacks.size() > 1) {
            return;
        }
        RetrofitClient.getInstance().create(PermissionApi.class).isAiMicromodelEnabled()
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    dispatchPending(false);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Stays false for a non-2xx response, a body without data.enable, or a parse
                    // error, so every waiting callback still gets an answer.
                    boolean result = false;
                    if (response.isSuccessful()) {
                        try {
                            JSONObject json = new JSONObject(response.body());
                            if (json.has("data")) {
                                JSONObject data = json.optJSONObject("data");
                                if (data != null && data.has("enable")) {
                                    boolean enable = data.optBoolean("enable", false);
                                    result = enable;
                                    // The value is persisted only when the server sent "enable",
                                    // so a malformed answer leaves the stored switch as it was.
                                    ExecutorManager.getInstance().execute(() -> PreferenceUtils.
                                        saveBooleanSync(
                                            "preferences_klt",
                                            "school_ai_switch",
                                            enable
                                        )
                                    );
                                }
                            }
                        } catch (Exception e) {
                            LogTool.errorFromThrowable(e);
                        }
                    }
                    dispatchPending(result);
                }
            });
    }

    /**
     * The raw Retrofit callback receives the response, so the caller parses the certificate body
     * itself.
     */
    public static void fetchCertificateDetail(String certificateReceiveId, Callback cb) {
        RetrofitClient.getInstance().create(PermissionApi.class).
                getCertificateDetail(certificateReceiveId).enqueue(cb);
    }

    /**
     * The memory copy wins. Otherwise the stored JSON is parsed with Gson on every call, because
     * the parsed bean is not written back to currentPermission.
     */
    public static PermissionBean getCachedPermission() {
        PermissionBean permissionData = currentPermission;
        if (permissionData != null) {
            return permissionData;
        }
        try {
            String json = PreferenceUtils.readString(
                "preferences_klt",
                "home_permission_data",
                ""
            );
            Gson gson = new Gson();
            return gson.fromJson(json, PermissionBean.class);
        } catch (Exception e) {
            // Read or parse failures are logged and give null, which hasPermission treats as no
            // permission.
            LogTool.error(e.getMessage());
        }
        return null;
    }

    /**
     * Builds the fixed list of eleven operation codes as JSON array text, in the order they are
     * put, e.g.
     * ["INDEX","SCHOOL_INFO","PRIVILEGE_CENTER",…,"MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_EDIT_MEMBERS"];
     * this text form matches the operationCodeList parameter of checkHasPermission.
     */
    public static String buildOperationCodeList() {
        final String keyIndex = "INDEX";
        final String keySchoolInfo = "SCHOOL_INFO"; // 学校信息
        final String keyPrivilegeCenter = "PRIVILEGE_CENTER"; // 特权中心
        final String keyDataCentre = "DATA_CENTRE"; // 数据中心
        final String keyPermissionList = "MEMBERS_MANAGEMENT_MEMBERS_LIST"; // 成员管理
        final String keyAddMember = "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_ADD_MEMBERS"; // 添加成员
        final String keyMemberAudit = "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_REVIEW_MEMBERS"; // 成员审核
        final String keyViewMember = "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_VIEW_MEMBERS"; // 查看成员
        final String keyAddDepartment = "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_ADD_DEPARTMENTS";
        final String keyDeleteMember = "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_DELETE_MEMBERS";
        final String keyEditMember = "MEMBERS_MANAGEMENT_MEMBERS_LIST_MEMBERS_EDIT_MEMBERS";
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(keyIndex);
        jsonArray.put(keySchoolInfo);
        jsonArray.put(keyPrivilegeCenter);
        jsonArray.put(keyDataCentre);
        jsonArray.put(keyPermissionList);
        jsonArray.put(keyAddMember);
        jsonArray.put(keyMemberAudit);
        jsonArray.put(keyViewMember);
        jsonArray.put(keyAddDepartment);
        jsonArray.put(keyDeleteMember);
        jsonArray.put(keyEditMember);
        return jsonArray.toString();
    }

    /**
     * 检查是否具有指定权限
     * @param operationCodeList 权限操作码列表
     * @param callback 回调接口
     */
    public static void checkHasPermission(String operationCodeList, SwitchCallback callback) {
        // A null or empty list sends no request and calls nothing.
        if (TextUtils.isEmpty(operationCodeList)) {
            return;
        }
        RetrofitClient.getInstance().create(PermissionApi.class)
                .hasOperationPermission(operationCodeList).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject data = new JSONObject(response.body());
                        LogTool.debugWithTag(
                                "hasPermissions", ("hasPermissions " + data.toString()));
                        // "data" is read as text and parsed again as an array; when it is absent
                        // or not an array the constructor throws and the exception is swallowed
                        // below.
                        JSONArray dataContent = new JSONArray(data.optString("data"));
                        boolean hasPermission = false;
                        // Any-of check: the loop stops at the first entry whose hasPermission is
                        // true. [{hasPermission:false},{hasPermission:true}] gives true, and an
                        // empty array gives false.
                        for (int i = 0; i < dataContent.length(); i++) {
                            JSONObject jsonObj = dataContent.optJSONObject(i);
                            if (null != jsonObj) {
                                hasPermission = jsonObj.optBoolean("hasPermission");
                                if (hasPermission) {
                                    break;
                                }
                            }
                        }
                        if (callback != null) {
                            callback.onSwitchResult(hasPermission);
                        }
                        return;
                    } catch (Exception ignore) {

                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取学校详情信息
     * @param tenantId 租户ID
     * @param callback 回调接口
     */
    public static void fetchSchoolDetails(String tenantId, Callback<String> callback) {
        RetrofitClient.getInstance().create(PermissionApi.class).getSchoolDetails(tenantId).enqueue(callback);
    }

    /**
     * 检查远程权限状态
     * @param json 权限操作数据
     * @param callback 权限回调接口
     */
    public static void checkPermissionRemote(String json, PermissionCallback callback) {
        // The JSON text is sent unchanged as a UTF-8 JSON body; the reply is turned into a
        // PermissionBean by the Retrofit client's converter.
        RequestBody jsonBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitClient.getInstance().create(PermissionApi.class).postHasPermission(jsonBody)
            .enqueue(new Callback<PermissionBean>() {

                @Override
                public void onFailure(Call<PermissionBean> call, Throwable throwable) {
                    // A transport failure is reported as a null bean, which resolvePermissionCode
                    // maps to 8.
                    callback.onPermissionResult(null);
                    LogTool.errorWithTag("PermissionHelper", throwable.getMessage());
                }

                @Override
                public void onResponse(Call<PermissionBean> call,
                    Response<PermissionBean> response) {
                    if (response.isSuccessful()) {
                        // The parsed bean is passed on unchanged; storing it, for example with
                        // savePermission, is left to the caller.
                        callback.onPermissionResult(response.body());
                    }
                }
            });
    }

    /**
     * 保存权限数据到本地存储
     * @param permissionBean 权限实体数据
     */
    public static void savePermission(PermissionBean permissionBean) {
        // Memory is updated at once so hasPermission sees the new data immediately; the preference
        // write happens later in the async task.
        currentPermission = permissionBean;
        AsyncTasks.getInstance().runAsync(() -> {
            Gson gson = new Gson();
            // Serializes whatever currentPermission holds when the task runs, so after two quick
            // calls the second bean is what ends up stored.
            String json = gson.toJson(currentPermission);
            PreferenceUtils.saveStringSync(
                "preferences_klt",
                "home_permission_data",
                json
            );
            return "";
        }, value -> {

        });
    }
}
