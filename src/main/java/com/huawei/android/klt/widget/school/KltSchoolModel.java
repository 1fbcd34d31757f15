/*
 * Keeps the current school's cached info and, on each load, fetches the extended config and turns
 * its anti-screenshot section into SchoolManager's module switch. A caller may first register a
 * task with updateSchoolId. The next load's outcome, or refreshSchoolInfo, then reports that task
 * once to the manager. Every load entry point funnels into loadConfig, which makes no request
 * while enabled is false.
 */
package com.huawei.android.klt.widget.school;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.widget.school.bean.KltModuleAntiScreenBean;
import com.huawei.android.klt.widget.school.bean.KltSchoolAllInfoBean;

import app.network.RetrofitClient;
import app.school.api.SchoolApi;
import d.g.a.b.j1.callback.ApiListenerManager;
import d.g.a.b.j1.callback.ApiTask;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 当前学校的配置：学校切换后从学校扩展配置中读取防截屏设置（开启的模块写入 SchoolManager，供截屏控制使用），
 * 并记下学校 id、logo 等本地信息。切换学校时可把加载结果报告给 ApiListenerManager。
 */
public class KltSchoolModel {
    public static final String API_NAME = "schoolConfig";

    /**
     * Created lazily under the lock of getInstance; all callers share this one model.
     */
    private static KltSchoolModel instance;

    public String schoolId;
    public String userId;
    public String schoolName;
    public String logoPath;
    public boolean enabled = true;
    public boolean loading;
    public ApiListenerManager listenerManager;
    public ApiTask apiTask;

    public static synchronized KltSchoolModel getInstance() {
        if (instance == null) {
            instance = new KltSchoolModel();
        }
        return instance;
    }

    /**
     * 切换学校后请求该学校的配置；force 为 false 时同一学校加载中不再重复请求
     */
    public void requestSchoolConfig(String schoolId, String userId, boolean force) {
        this.userId = userId;
        // userId is stored even when the request is skipped. The skip only happens for the same
        // school while a load is in flight.
        if (!force && loading && TextUtils.equals(schoolId, this.schoolId)) {
            return;
        }
        this.schoolId = schoolId;
        loadConfig();
    }

    /**
     * 记下新学校，并把配置加载登记到 manager，加载完成后报告给它
     */
    public void updateSchoolId(ApiListenerManager manager, String schoolId) {
        this.schoolId = schoolId;
        this.listenerManager = manager;
        // A task left over from an earlier school is dropped without being reported.
        this.apiTask = null;
        if (manager != null) {
            apiTask = new ApiTask(API_NAME);
            manager.addApi(apiTask);
        }
    }

    public void loadSchoolInfo(String schoolId) {
        this.schoolId = schoolId;
        loadConfig();
    }

    /**
     * 离线时没有可加载的配置，直接报告完成
     */
    public void refreshSchoolInfo(ApiListenerManager manager) {
        // Only a task registered with this same manager is reported; the task is cleared either
        // way.
        if (manager != null && apiTask != null && manager == listenerManager) {
            manager.onApiSuccess(apiTask);
        }
        apiTask = null;
    }

    public void refresh() {
        loadConfig();
    }

    public void refreshSchoolConfig() {
        loadConfig();
    }

    public void reloadSchoolConfig() {
        loadConfig();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void saveSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void saveLogo(String path) {
        this.logoPath = path;
    }

    public void saveSchoolInfo(String schoolId, String schoolName, boolean enabled) {
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.enabled = enabled;
    }

    /**
     * 清除缓存的学校信息和防截屏设置
     */
    public void clear() {
        schoolId = null;
        userId = null;
        schoolName = null;
        logoPath = null;
        // enabled, loading and any registered task are left as they are.
        SchoolManager.getInstance().clearAntiScreenSwitchModule();
    }

    private void loadConfig() {
        if (!enabled) {
            // Disabled counts as a successful load, so a registered task is still released.
            reportResult(true, null);
            return;
        }
        loading = true;
        // The request carries no school id; schoolId is only bookkeeping here.
        RetrofitClient.getInstance().create(SchoolApi.class).getExtendConfig().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Cleared on both callbacks, so a failed load never keeps requestSchoolConfig
                // skipping.
                loading = false;
                if (response.isSuccessful() && response.body() != null) {
                    applyConfig(response.body());
                    reportResult(true, null);
                } else {
                    // A non-2xx response or empty body reports an error carrying the HTTP code,
                    // and SchoolManager keeps its previous modules.
                    reportResult(false, "code " + response.code());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loading = false;
                reportResult(false, t.getMessage());
            }
        });
    }

    /**
     * 开启防截屏时记下所选模块，否则清除
     */
    public void applyConfig(String body) {
        KltSchoolAllInfoBean bean;
        try {
            bean = new Gson().fromJson(body, KltSchoolAllInfoBean.class);
        } catch (RuntimeException e) {
            return;
        }
        KltModuleAntiScreenBean anti = null;
        if (bean != null && bean.data != null && bean.data.antiScreenshotsAndRecordingsVo != null) {
            anti = bean.data.antiScreenshotsAndRecordingsVo.moduleAntiScreenshotsAPPVo;
        }
        // The switch turns on for isEnableAPP "1" or "true" in any case, together with a non-empty
        // module list; anything else, including a missing section, clears it.
        if (anti != null && ("1".equals(anti.isEnableAPP) || "true".equalsIgnoreCase(anti.isEnableAPP))
                && !TextUtils.isEmpty(anti.appSelectModule)) {
            SchoolManager.getInstance().setAntiScreenSwitchModule(anti.appSelectModule);
        } else {
            SchoolManager.getInstance().clearAntiScreenSwitchModule();
        }
    }

    private void reportResult(boolean success, String message) {
        // The task is read when the response arrives, so it is whichever one updateSchoolId
        // registered last. Clearing it turns any later report into a no-op.
        ApiListenerManager manager = listenerManager;
        ApiTask task = apiTask;
        apiTask = null;
        if (manager == null || task == null) {
            return;
        }
        if (success) {
            manager.onApiSuccess(task);
        } else {
            manager.onApiError(task, message);
        }
    }
}
