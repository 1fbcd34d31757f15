/*
 * Decides for each page whether screenshots are allowed, using a comma-separated module list from
 * SchoolManager. Pages are tagged through GlobalScreenShotUtil, by module in applyModule or by
 * page id and name in applyModuleConfig. Both apply the switch and, for any module other than all,
 * ask KltSchoolModel to refresh the school config. Enabling takes effect at once. Disabling in
 * refreshScreenShot is posted 500 ms later, and the one pending task lives in delayedTask, which
 * is cancelled before each new decision.
 */
package com.huawei.android.klt.widget.tool.screenshot;

import android.app.Activity;
import android.text.TextUtils;

import com.app.android.host.core.util.thread.TaskScheduler;
import com.app.android.host.widget.tool.screenshot.ScreenShotSwitch;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.widget.school.KltSchoolModel;

/**
 * 全局截屏控制器
 */
public class GlobalScreenController {
    /**
     * Shared by all activities. Only the latest pending disable is kept, and every apply or
     * refresh cancels it first.
     */
    public static Runnable delayedTask;

    public enum SCREEN_SWITCH_MODULE {
        /**
         * 全开
         */
        ALL("all", "全局"),
        /**
         * 课程
         */
        COURSE("course", "课程"),
        /**
         * 考试
         */
        EXAM("exam", "考试"),
        /**
         * 直播
         */
        LIVE("live", "直播"),
        SHORT_VIDEO("shortVideo", "短视频"),
        ARTICLE("article", "文章"),
        /**
         * 社区
         */
        COMMUNITY("community", "社区"),
        DOCUMENT_LIBRARY("documentLibrary", "文档库");

        /**
         * Compared with the entries of the school's module list.
         */
        public final String key;

        SCREEN_SWITCH_MODULE(String key, String name) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

    }

    /**
     * 判断当前页面是否允许截屏
     *
     * @param activity 当前activity
     * @return true允许|false禁止
     */
    public static boolean isScreenShotAllowed(Activity activity) {
        // No stored session means this page has no restriction.
        GlobalScreenShotUtil.ActivityScreenShot session = GlobalScreenShotUtil.getSession(activity);
        if (session == null) {
            return true;
        }
        GlobalScreenShotUtil.ScreenShotPermission permissionInfo = session.getPermissionInfo();
        if (permissionInfo == null) {
            return true;
        }
        String name = permissionInfo.getName();
        // Only the exam module, or an empty name, is checked against the school list; any other
        // named module is allowed here. Example: "course" returns true even when the list lacks
        // it, while "exam" needs exam or all in the list.
        if (!TextUtils.isEmpty(name) && !TextUtils.equals(name, SCREEN_SWITCH_MODULE.EXAM.getKey())) {
            return true;
        }
        return isModuleEnabled(name);
    }

    /**
     * 按模块设置页面截屏权限
     *
     * @param activity 当前activity
     */
    public static void applyModule(Activity activity, SCREEN_SWITCH_MODULE moduleType) {
        if (activity == null) {
            return;
        }
        String moduleKey = moduleType.getKey();
        // The module key is stored as the page name before the switch is applied.
        GlobalScreenShotUtil.setPageName(activity, moduleKey);
        applyScreenShot(activity, moduleKey);

        // Example: ALL stores and applies "all" but skips the config refresh, while COURSE
        // triggers it.
        boolean refresh = !TextUtils.isEmpty(moduleKey) && !TextUtils.equals(moduleKey, SCREEN_SWITCH_MODULE.ALL.getKey());
        if (refresh) {
            KltSchoolModel.getInstance().refreshSchoolConfig();
        }
    }


    /**
     * 计算当前page的截屏权限，申请截屏权限
     *
     * @param activity activity
     * @param pageId   页面ID
     * @param pageName 页面名称
     */
    public static void applyModuleConfig(Activity activity, String pageId, String pageName) {
        if (activity == null) {
            return;
        }
        //存入数据
        GlobalScreenShotUtil.putPermissionName(activity, pageId, pageName);
        GlobalScreenShotUtil.setPageId(activity, pageId);
        // Applied at once from the stored data and the module list held now, before the refresh
        // below is requested.
        refreshScreenShot(activity);

        boolean refresh = !TextUtils.isEmpty(pageName) && !TextUtils.equals(pageName, SCREEN_SWITCH_MODULE.ALL.getKey());
        if (refresh) {
            KltSchoolModel.getInstance().refreshSchoolConfig();
        }
    }

    /**
     * 按模块设置截屏开关
     *
     * @param activity   activity
     * @param moduleName 模块key
     */
    public static void applyScreenShot(Activity activity, String moduleName) {
        if (activity == null) {
            return;
        }
        // A pending delayed disable is dropped, so it cannot override this direct decision.
        cancelDelayedTask();
        boolean enabled = isModuleEnabled(moduleName);
        // Unlike refreshScreenShot, both outcomes here take effect immediately.
        ScreenShotSwitch.setEnabled(activity, enabled);
    }

    /**
     * 刷新当前page的截屏权限
     */
    public static void refreshScreenShot(Activity activity) {
        boolean enabled;
        GlobalScreenShotUtil.ActivityScreenShot session = GlobalScreenShotUtil.getSession(activity);
        // Picks what decides. With no session, a null name is tested against the list. With no
        // permission info, the session page name is tested. A restricted permission tests its own
        // name. Otherwise the stored allowed flag decides without the list.
        if (session == null) {
            enabled = isModuleEnabled(null);
        } else {
            GlobalScreenShotUtil.ScreenShotPermission permission = session.getPermissionInfo();
            if (permission == null) {
                enabled = isModuleEnabled(session.getPageName());
            } else if (permission.isRestricted()) {
                enabled = isModuleEnabled(permission.getName());
            } else {
                enabled = permission.isAllowed();
            }
        }
        //延时任务取消
        cancelDelayedTask();
        //允许截屏时立即生效
        if (enabled) {
            ScreenShotSwitch.setEnabled(activity, true);
            return;
        }
        //禁止截屏延时执行
        delayedTask = TaskScheduler.getInstance().postDelayed(() -> ScreenShotSwitch.setEnabled(activity, false), 500L);
    }


    /**
     * 取消延时任务
     */
    public static synchronized void cancelDelayedTask() {
        // Clearing the field after cancelling makes repeated calls do nothing.
        if (delayedTask != null) {
            TaskScheduler.getInstance().cancel(delayedTask);
            delayedTask = null;
        }
    }

    /**
     * 根据模块名称，判断当前学校是否开启该功能
     *
     * @param moduleName 当前模块key
     * @return true允许 | false禁止
     */
    public static boolean isModuleEnabled(String moduleName) {
        // The list is read on every call, so a refreshed school config affects the next check.
        String screenShotModule = SchoolManager.getInstance().getScreenShotModules();
        return containsModule(screenShotModule, moduleName);
    }

    /**
     * 校验当前模块是否包含在内
     *
     * @param modules    字符串拼接模块
     * @param moduleName 模块
     * @return true|false
     */
    public static boolean containsModule(String modules, String moduleName) {
        boolean autho = false;
        // An empty or null list denies every module, including all.
        if (TextUtils.isEmpty(modules)) {
            return false;
        }
        // Entries are compared as they are, without trimming. Example: "course,exam" gives true
        // for "exam" and false for "live", and "all" anywhere allows any name, even null.
        String[] split = modules.split(",");
        for (String code : split) {
            if (TextUtils.equals(code, SCREEN_SWITCH_MODULE.ALL.getKey())) {
                autho = true;
                break;
            }
            if (TextUtils.equals(code, moduleName)) {
                autho = true;
                break;
            }
        }
        return autho;
    }

}
