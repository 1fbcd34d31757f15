/*
 * Tracks whether the app is in the foreground by counting started activities, once the shared
 * instance is registered as the application's lifecycle callback. When the count goes from 0 to 1,
 * onEnterForeground runs, and when it goes from 1 to 0, onEnterBackground runs; each posts an
 * app_state event. Resume and pause keep currentActivity up to date, and the other callbacks
 * attach, refresh, pause or detach screenshot handling and breakpoint listeners. In offline mode,
 * every callback skips activities whose class name lacks one fixed package prefix, so those
 * activities neither log nor move the count.
 */
package d.g.a.b.j1.monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;

import app.host.HostChecker;
import d.g.a.b.c2.y0.screenshot.GlobalScreenShotUtil;
import app.common.AppHolder;
import app.common.ServerConfig;
import d.g.a.b.j1.crash2.CrashHandler;
import d.g.a.b.j1.crash2.KltLog;
import d.g.a.b.j1.eventbus.EventBusHelper;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.login.LoginChecker;
import app.statement.PrivacyStatementHelper;
import app.analytics.EventTracker2;

/**
 * 用来监听 App 前后台状态变化
 * 打印日志
 */
public class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ClientStateMonitor";
    /**
     * Number of started activities that are not ignored. It stays balanced only while shouldIgnore
     * gives an activity the same answer at its start and at its stop.
     */
    public int startedCount;
    /**
     * Set on resume and cleared on any pause, so it is null between a pause and the next resume.
     */
    public Activity currentActivity;
    public boolean inForeground;
    /**
     * Epoch milliseconds of the last move to background. It is 0 until the first one, so the first
     * foreground always counts as a long absence.
     */
    public long lastStopTime;

    /**
     * Lazily creates one shared instance; synchronized so that concurrent first calls cannot
     * create two.
     */
    public static synchronized ActivityLifecycleMonitor getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleMonitor();
        }
        return instance;
    }

    public static ActivityLifecycleMonitor instance;

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    /**
     * Sends each message both to KltLog under the monitor's tag and to CrashHandler.appendLog.
     */
    public final void logState(String message) {
        KltLog.info(TAG, message);
        CrashHandler.appendLog(message);
    }

    /**
     * 判断给定的Activity是否应该被忽略（即在离线模式下不应记录其生命周期事件）。
     * @param activity Activity对象，用于检查是否在离线模式下应该忽略
     * @return boolean 如果Activity应该被忽略则返回true，否则返回false
     */
    public final boolean shouldIgnore(Activity activity) {
        // 获取Activity的完全限定名
        String name = activity.getClass().getName();
        // 检查是否为离线模式，并且Activity名称不是以"com.huawei.android.klt"开头
        return ServerConfig.isOfflineMode() && !name.startsWith("com.huawei.android.klt");
    }

    /**
     * 当进入后台时执行的逻辑。
     * 方法的主要作用是更新状态，如最后停止时间和是否在前台，并触发相关事件。
     */
    public final void onEnterBackground() {
        // 记录最后停止时间为当前系统时间
        lastStopTime = System.currentTimeMillis();
        // 将应用状态设置为非前台
        inForeground = false;
        // 发送事件总线数据，通知应用状态变化
        EventBusHelper.post(new EventBusData("app_state", false));
    }

    /**
     * 进入前台时执行的逻辑函数。
     * 该函数主要负责重新启动登录检查、更新应用状态为前台、触发应用状态变更事件，并在必要时执行主机刷新及日志发送。
     */
    public final void onEnterForeground() {
        // Login checking restarts before the state flag and event change, on every return to the
        // foreground.
        LoginChecker.getInstance().restartCheck(null);
        inForeground = true;
        // 触发应用状态变更事件，条件为true
        EventBusHelper.post(new EventBusData("app_state", true));
        // Example: a stop at 10:00:00 and a return at 10:00:45 give 45000 > 30000, so hosts are
        // refreshed and a launch log is sent; a return at 10:00:20 skips both.
        final long interval = 30 * 1000;
        if (System.currentTimeMillis() - lastStopTime > interval) {
            HostChecker.refreshHosts();
            EventTracker2.getInstance().sendLaunchLog(PrivacyStatementHelper.getSessionToken(), System.currentTimeMillis());
        }
    }

    public void register() {
        // None of the callbacks below run until this registration is made.
        AppHolder.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // 检查是否应该忽略当前的 Activity
        if (shouldIgnore(activity)) {
            return; // 如果应该忽略，则直接返回，不再执行下面的代码
        }
        // 记录 Activity 创建的日志信息
        logState("[method: onActivityCreated] activity: " + activity.getLocalClassName());
        // 将 Activity 附加到全局截屏工具类中
        GlobalScreenShotUtil.attach(activity);
        // 检查学校信息是否已经被选择，如果没有选择，则销毁全局截屏相关的控制器
        if (!SchoolManager.getInstance().isSchoolSelected()) {
            // Without a selected school, the controller is destroyed right after the activity was
            // attached.
            GlobalScreenShotUtil.destroyController(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (shouldIgnore(activity)) {
            return;
        }
        logState("[method: onActivityDestroyed] " + activity.getLocalClassName());
        // 卸载截屏监听
        GlobalScreenShotUtil.detach(activity);
    }

    /**
     * Activity 暂停时的回调方法
     *
     * @param activity 暂停的Activity实例
     */
    @Override
    public void onActivityPaused(Activity activity) {
        // 检查是否应该忽略此Activity，若为true，则直接返回
        if (shouldIgnore(activity)) {
            return;
        }
        // 清空当前活动的Activity引用
        currentActivity = null;
        // 记录活动暂停日志
        logState("[method: onActivityPaused] " + activity.getLocalClassName());
        // Released here and rebound on resume, so an activity holds the breakpoint listener only
        // between its resume and its pause.
        ResponsiveLayoutHelper.releaseBreakpointListener(activity);
    }

    /**
     * 当一个Activity被恢复时触发
     * @param activity 被恢复的Activity实例
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // 检查是否应该忽略这个Activity，如果是，则直接返回
        if (shouldIgnore(activity)) {
            return;
        }

        // 设置当前活动的Activity引用
        this.currentActivity = activity;
        // 记录一条日志，表明哪个Activity正在被恢复
        logState("[method: onActivityResumed] " + activity.getLocalClassName());
        // 刷新截图状态
        GlobalScreenShotUtil.refreshShotState(activity);
        // 重新绑定断点监听
        ResponsiveLayoutHelper.rebindBreakpointListener(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (shouldIgnore(activity)) {
            return;
        }
        logState("[method: onActivitySaveInstanceState] " + activity.getLocalClassName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (shouldIgnore(activity)) {
            return;
        }
        // Pre-increment: the first started activity gives count 1, which marks the move to the
        // foreground.
        int count = ++this.startedCount;
        String name = activity.getClass().getName();
        if (count == 1) {
            KltLog.info(TAG, "[method: onActivityStarted] shixizhi has changed to foreground. " + name);
            onEnterForeground();
        }
        logState("[method: onActivityStarted] count: " + count + " activity: " + name);
        // 添加截屏监听
        GlobalScreenShotUtil.addFragment(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (shouldIgnore(activity)) {
            return;
        }
        // When the last started activity stops, count reaches 0 and the app is treated as
        // backgrounded.
        int count = --this.startedCount;
        String name = activity.getClass().getName();
        if (count == 0) {
            KltLog.info(TAG, "[method: onActivityStopped] shixizhi has changed to background. " + name);
            onEnterBackground();
            // Screenshot listening is paused using the activity that stopped last.
            GlobalScreenShotUtil.pauseListening(activity);
        }
        logState("[method: onActivityStopped] count: " + count + " activity: " + name);
    }
}
