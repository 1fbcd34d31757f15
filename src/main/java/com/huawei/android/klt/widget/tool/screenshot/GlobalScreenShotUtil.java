/*
 * Keeps one screenshot session per Activity in a static, insertion-ordered map and routes
 * lifecycle, permission and page-info calls to that session. A session listens through the shared
 * ScreenShotManager, and when the manager reports a non-empty file path it shows a floating tip
 * dialog that hides itself after five seconds and then deletes the screenshot directory. Tapping
 * the tip forwards to the retained GlobalScreenShotFragment in the activity. saveScreenshot writes
 * a bitmap into the internal directory on a background thread, then opens the suggestions screen,
 * or the login screen, on the UI thread. Sessions must first be created by attachActivity, because
 * every per-activity call here does nothing when no session is found.
 */
package com.huawei.android.klt.widget.tool.screenshot;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.android.klt.core.account.AccountManager;
import com.huawei.android.klt.core.context.ContextHolder;
import com.huawei.android.klt.core.router.LoginRouter;
import com.huawei.android.klt.core.task.executor.TaskExecutor;
import app.util.DensityUtils;
import com.huawei.android.klt.core.utils.FileUtils;
import com.huawei.android.klt.core.utils.ScreenUtils;
import com.huawei.android.klt.tracking.TrackManager;
import com.huawei.android.klt.widget.WidgetStyles;
import com.huawei.android.klt.widget.media.bitmap.BitmapSaver;
import com.huawei.android.klt.widget.permission.PermissionTipHelper;
import com.huawei.android.klt.widget.toast.ToastFactory;
import com.huawei.android.klt.widget.tool.capture.ScreenShotManager;
import com.huawei.android.klt.widget.tool.capture.ScreenShotWindowHelper;
import com.huawei.android.klt.widget.tool.state.ScreenShotState;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.fragment.ActivityFragmentMonitor;
import com.huawei.android.klt.widget.databinding.HostScreenshotTipDialogBinding;
import com.huawei.android.klt.widget.imagepicker.model.ImageMediaItem;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.widget.premissions.EasyPermissions;
import com.huawei.android.klt.widget.suggestions.SuggestionsActivity;
import com.huawei.android.klt.widget.web.KltWebViewActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.jetbrains.annotations.NotNull;

public class GlobalScreenShotUtil {
    /**
     * Every session shares this one manager; whichever session last called startListening owns its
     * permission checker and its listener.
     */
    public static final ScreenShotManager manager = new ScreenShotManager();
    /**
     * Supplied by the host; while it is null, showFloatingWindow shows nothing.
     */
    public static ScreenShotCallback callback;
    /**
     * Keyed by Activity instance, and LinkedHashMap keeps attach order for findActivityByName and
     * getSessions. An entry holds its activity until removeSession, detachActivity or
     * onActivityDestroyed removes it.
     */
    public static final Map<Activity, ActivityScreenShot> sessions = new LinkedHashMap<>();
    /**
     * Holds the monitor registered in attachActivity, so detachActivity can unregister that same
     * instance.
     */
    public static final Map<Activity, FragmentManager.FragmentLifecycleCallbacks> fragmentCallbacks =
        new LinkedHashMap<>();
    public static ScreenShotMode mode = ScreenShotMode.NORMAL;
    /**
     * Canonical path of a subfolder of internal storage, or empty if resolving it failed;
     * saveScreenshot does nothing while it is empty.
     */
    public static final String screenshotDir;
    /**
     * Last toast made by showFloatingWindow; dismissToast cancels and clears it, and both methods
     * synchronize on the class.
     */
    public static volatile Toast toast;
    /**
     * Session that most recently started listening; onActivityDestroyed compares against it so
     * that only the owning session stops the shared manager.
     */
    private static ActivityScreenShot listeningSession;

    static {
        String path;
        try {
            // getCanonicalPath may throw IOException, and the catch then falls back to an empty
            // path.
            path = new File(FileUtils.getInternalDir(), "sxz_shot").getCanonicalPath();
        } catch (IOException exc) {
            path = "";
            LogTool.i("GlobalScreenShotUtil", "获取内部存储器有误" + exc.getMessage());
        }
        screenshotDir = path;
    }

    public static void setCallback(ScreenShotCallback callback) {
        GlobalScreenShotUtil.callback = callback;
    }

    public static void setMode(ScreenShotMode mode) {
        GlobalScreenShotUtil.mode = mode;
    }

    public static Dialog createTipDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, WidgetStyles.HostBaseCleanDialog);

        HostScreenshotTipDialogBinding binding = HostScreenshotTipDialogBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        // The session is looked up when the tip is clicked, not when the dialog is built, so after
        // a detach the click only records the tracking event.
        binding.getRoot().setOnClickListener(v -> {
            TrackManager.getInstance().trackClick("02320405", v);
            ActivityScreenShot session = sessions.get(activity);
            if (session != null) {
                dismissToast();
                session.hideTip();
                session.performTipClick();
            }
        });
        if (dialog.getWindow() != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // FLAG_NOT_TOUCH_MODAL lets touches outside the small dialog reach the activity, and
            // FLAG_NOT_FOCUSABLE keeps input focus on the activity window.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().setGravity(Gravity.END | Gravity.TOP);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // Anchored to the top-end corner and moved down a third of the screen height; for
            // example, a 2400 px screen gives y = 800.
            layoutParams.y = ScreenUtils.getScreenHeight(activity) / 3;
            dialog.getWindow().setAttributes(layoutParams);
        }
        // Shown at once; showTip keeps the returned dialog so hideTip can dismiss it later.
        dialog.show();
        TrackManager.getInstance().trackPage("02320404", activity.getClass());
        return dialog;
    }

    public static synchronized void showFloatingWindow(@NotNull Activity activity) {
        // Any earlier toast is cancelled first, so at most one toast is tracked.
        dismissToast();
        if (callback != null) {
            ToastFactory.Builder builder = ToastFactory.Builder.newBuilder();
            builder.setDelay(callback.getDelay());
            builder.setDuration(Toast.LENGTH_LONG);
            builder.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            builder.setYOffset(DensityUtils.dpToPx(46.0F));
            builder.setHorizontalMargin(0.0F);
            toast = ToastFactory.makeToast(ContextHolder.getAppContext(), null, null, builder);
            // The host styles the toast's view through the callback before show, using the
            // callback's own delay and a 46 dp top offset.
            callback.onScreenShot(activity, toast.getView());
            toast.show();
        }
    }

    public static synchronized void dismissToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Web activities have listening stopped and all other activities have it started; an activity
     * without a session is ignored.
     */
    public static void resumeSession(Activity activity) {
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            if (isWebActivity(activity)) {
                session.stopListening();
            } else {
                session.startListening();
            }
        }
    }

    /**
     * This setter, like the other page setters below, does nothing for an activity that has no
     * session.
     */
    public static void putPermission(Activity activity, String pageId, String status) {
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            session.setPermissionStatus(pageId, status);
        }
    }

    public static void setPageId(Activity activity, String pageId) {
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            session.setPageId(pageId);
        }
    }

    public static void putPermissionName(Activity activity, String pageId, String pageName) {
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            session.setPermissionName(pageId, pageName);
        }
    }

    public static void setPageName(Activity activity, String pageName) {
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            session.setPageName(pageName);
        }
    }

    public static void onActivityCreated(@NotNull Activity activity) {
        // The floating toast appears only when ScreenShotState marks this activity as pending; the
        // tip is then attempted whether or not the toast was shown.
        if (ScreenShotState.isPending(activity)) {
            showFloatingWindow(activity);
        }
        scheduleTip(activity);
    }

    public static ScreenShotManager getManager() {
        return manager;
    }

    public static Dialog showTipDialog(Activity activity) {
        return createTipDialog(activity);
    }

    /**
     * Shows the tip right away through showTip, which replaces any earlier tip and arms the
     * five-second auto-hide.
     */
    public static void scheduleTip(@NotNull Activity activity) {
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            session.showTip();
        }
    }

    public static void dismissTip(Activity activity) {
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            dismissToast();
            session.hideTip();
        }
    }

    /**
     * Hides the tip and drops the entry without removing the fragment or stopping the listener,
     * which detachActivity and onActivityDestroyed do.
     */
    public static void removeSession(Activity activity) {
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            session.hideTip();
            sessions.remove(activity);
        }
    }

    /**
     * 获取截屏对象
     */
    public static ActivityScreenShot getSession(Activity activity) {
        return sessions.get(activity);
    }

    /**
     * Matches the exact string returned by each activity's toString and returns the first match in
     * attach order, or null.
     */
    public static Activity findActivityByName(String name) {
        Iterator<Entry<Activity, ActivityScreenShot>> it = sessions.entrySet().iterator();
        while (it.hasNext()) {
            Activity key = it.next().getKey();
            if (TextUtils.equals(key.toString(), name)) {
                return key;
            }
        }
        return null;
    }

    public static ScreenShotMode getMode() {
        return mode;
    }

    /**
     * Returns a new list, so later changes to the map do not affect it.
     */
    public static List<ActivityScreenShot> getSessions() {
        List<ActivityScreenShot> shots = new ArrayList<>();
        Iterator<Entry<Activity, ActivityScreenShot>> it = sessions.entrySet().iterator();
        while (it.hasNext()) {
            shots.add(it.next().getValue());
        }
        return shots;
    }

    public static void openSuggestions(Activity activity, @NotNull String filePath) {
        // A logged-out user has the whole screenshot directory deleted, including the file just
        // saved, before being sent to login.
        if (!AccountManager.getInstance().isLoggedIn()) {
            clearScreenshotDir();
            LoginRouter.getInstance().toLogin(activity, null);
        } else {
            Intent intent = new Intent(activity, SuggestionsActivity.class);
            // The suggestions screen receives the saved file's path and size as an ImageMediaItem
            // under the "media_item" extra.
            MediaItem item = new ImageMediaItem();
            item.path = filePath;
            item.size = FileUtils.getFileSize(new File(filePath));
            intent.putExtra("media_item", item);
            activity.startActivity(intent);
        }
    }

    public static void saveScreenshot(@NotNull Activity activity, Bitmap bitmap) {
        // A null bitmap or an empty directory path skips the whole save.
        if (!TextUtils.isEmpty(screenshotDir) && bitmap != null) {
            TaskExecutor.getInstance().runInBackground(() -> {
                File screenShotFile = new File(screenshotDir);
                // The directory is created on first use; if it neither exists nor can be created,
                // nothing is saved and no screen opens.
                boolean createdOrExists = screenShotFile.exists() || screenShotFile.mkdirs();
                if (createdOrExists) {
                    String filePath = BitmapSaver.save(screenshotDir, bitmap);
                    // Opening a screen must happen on the UI thread, so the result is posted back
                    // there once the file is written.
                    TaskExecutor.getInstance().runOnUiThread(() -> openSuggestions(activity, filePath));
                }
            });
        }
    }

    /**
     * 权限申请回调
     *
     * @param permissions  申请相关权限
     * @param grantResults 权限许可结果
     */
    public static void onRequestPermissionsResult(@NotNull GlobalScreenShotFragment fragment,
        @NotNull String[] permissions, @NotNull int[] grantResults) {
        // If the fragment is no longer attached, getActivity gives null, the lookup finds no
        // session and the result is dropped.
        Activity activity = fragment.getActivity();
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            session.onRequestPermissionsResult(permissions, grantResults);
        }
    }

    public static boolean hasSession(Activity activity) {
        return sessions.containsKey(activity);
    }

    public static boolean isShotMode() {
        return getMode() == ScreenShotMode.SHOT;
    }

    /**
     * 判断是否为KltWebViewActivity
     */
    public static boolean isWebActivity(Activity activity) {
        return activity instanceof KltWebViewActivity;
    }

    /**
     * 为Activity创建截屏对象并注册监听
     */
    public static void attachActivity(Activity activity) {
        dismissToast();
        ActivityScreenShot session = sessions.get(activity);
        if (session == null) {
            session = new ActivityScreenShot(activity);
            sessions.put(activity, session);
        }

        // 切换屏幕
        GlobalScreenController.switchScreen(activity, GlobalScreenController.SCREEN_SWITCH_MODULE.ALL);

        // 注册ActivityFragment状态监听
        if (activity instanceof FragmentActivity) {
            ActivityFragmentMonitor fragmentMonitor = new ActivityFragmentMonitor();
            fragmentCallbacks.put(activity, fragmentMonitor);
            ((FragmentActivity) activity).getSupportFragmentManager()
                .registerFragmentLifecycleCallbacks(fragmentMonitor, true);
        }
        // Web activities still get a session and a fragment monitor but skip onCreated.
        if (isWebActivity(activity)) {
            return;
        }
        session.onCreated();
    }

    /**
     * 移除Activity的截屏对象及监听
     */
    public static void detachActivity(Activity activity) {
        dismissToast();
        // 移除ActivityFragment状态监听
        if (activity instanceof FragmentActivity) {
            FragmentManager.FragmentLifecycleCallbacks fragmentMonitor = fragmentCallbacks.get(activity);
            if (fragmentMonitor != null) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                    .unregisterFragmentLifecycleCallbacks(fragmentMonitor);
            }
            fragmentCallbacks.remove(activity);
        }
        // A web activity's session is left in place here and is removed later by
        // onActivityDestroyed or removeSession.
        if (isWebActivity(activity)) {
            return;
        }
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            session.release();
            sessions.remove(activity);
        }
    }

    /**
     * On stop, the hidden fragment is added if it is missing and ScreenShotWindowHelper is
     * applied, but only for activities that have a session.
     */
    public static void onActivityStopped(Activity activity) {
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            session.ensureFragment();
            ScreenShotWindowHelper.apply(activity);
        }
    }

    public static void onActivityResumed(Activity activity) {
        // Web activities return early; all others have listening stopped when resumed.
        if (isWebActivity(activity)) {
            return;
        }
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            session.stopListening();
        }
    }

    public static void onActivityDestroyed(Activity activity) {
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            // Stopping only when this session owns the shared manager keeps the destruction of a
            // background activity from ending another activity's listening.
            if (listeningSession == session) {
                session.stopListening();
            }
            session.release();
            sessions.remove(activity);
        }

        // The pending flag is cleared even when there was no session.
        ScreenShotState.setPending(activity, false);
    }

    public static void clearScreenshotDir() {
        FileUtils.deletePath(screenshotDir);
    }

    /**
     * 设置指定Activity是否可以开启截屏
     *
     * @param allow 是否允许截屏
     */
    public static void setScreenShotEnabled(Activity activity, boolean allow) {
        ActivityScreenShot session = sessions.get(activity);
        if (session != null) {
            session.setEnabled(allow);
        }
    }

    /**
     * 截屏模式
     */
    public enum ScreenShotMode {
        NORMAL,
        SHOT
    }

    /**
     * 权限
     */
    public static class ScreenShotPermission {
        public String status;
        public String name;

        /**
         * Restricted unless the status is "1" or "forceAllowScreenshot"; a null status counts as
         * restricted, because TextUtils.equals(null, "1") is false.
         */
        public boolean isRestricted() {
            return !isAllowed() && !isForceAllowed();
        }

        public String getName() {
            return name;
        }

        public boolean isForceAllowed() {
            return TextUtils.equals(status, "forceAllowScreenshot");
        }

        public boolean isAllowed() {
            return TextUtils.equals(status, "1");
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Per-activity state: page identity, permissions per page id, the visible tip and its timer,
     * and the permission callback from the shared manager.
     */
    public static class ActivityScreenShot {
        public final Activity activity;
        public ScreenShotManager.PermissionCallback permissionCallback;
        /**
         * Keyed by page id; getCurrentPermission reads the entry for the current pageId and
         * returns null when none has been set.
         */
        public final Map<String, ScreenShotPermission> permissions = new HashMap<>();
        public Dialog tipDialog;
        public String pageName;
        public String pageId;
        /**
         * Runnable posted on the decor view, kept so hideTip can remove it before it fires.
         */
        public Runnable delayedTask;
        /**
         * When false, showTip returns early; a tip already on screen is not hidden.
         */
        public boolean enabled = true;

        public ActivityScreenShot(Activity activity) {
            this.activity = activity;
        }

        public void showTip() {
            if (ContextHolder.isActivityInvalid(activity)) {
                return;
            }
            // 禁止截屏
            if (!enabled) {
                return;
            }
            // Hiding first ensures that only one dialog and one pending timer exist per session.
            hideTip();
            tipDialog = GlobalScreenShotUtil.showTipDialog(activity);
            // If the tip is not tapped within 5000 ms it closes and the directory is deleted,
            // discarding the screenshot.
            activity.getWindow().getDecorView().postDelayed(delayedTask = () -> {
                hideTip();
                GlobalScreenShotUtil.clearScreenshotDir();
            }, 5000L);
        }

        /**
         * Returns true when both storage permissions are held. Otherwise it posts a permission tip
         * anchored to the retained fragment and returns false immediately, so the flow continues
         * later in onRequestPermissionsResult.
         */
        public final boolean checkStoragePermission() {
            if (EasyPermissions.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return true;
            }
            activity.runOnUiThread(() -> {
                final Fragment fragment =
                    activity.getFragmentManager().findFragmentByTag("SXZ_GlobalScreenShotFragment_TAG");
                // The tip appears only if ensureFragment has already added the fragment.
                if (fragment instanceof GlobalScreenShotFragment) {
                    PermissionTipHelper.showPermissionTip(activity, fragment, null, null);
                }
            });
            return false;
        }

        /**
         * Can be called repeatedly; both fields end up null whether or not a tip was showing.
         */
        public void hideTip() {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
            if (delayedTask != null) {
                activity.getWindow().getDecorView().removeCallbacks(delayedTask);
            }
            delayedTask = null;
        }

        public ScreenShotPermission getCurrentPermission() {
            return permissions.get(pageId);
        }

        public Activity getActivity() {
            return activity;
        }

        public String getPageName() {
            return pageName;
        }

        /**
         * Does nothing when the retained fragment has not been added.
         */
        public void performTipClick() {
            final Fragment fragment =
                activity.getFragmentManager().findFragmentByTag("SXZ_GlobalScreenShotFragment_TAG");
            if (fragment instanceof GlobalScreenShotFragment) {
                ((GlobalScreenShotFragment) fragment).onTipClick();
            }
        }

        public void onRequestPermissionsResult(@NotNull String[] permissions, @NotNull int[] grantResults) {
            PermissionTipHelper.hidePermissionTip();
            boolean allGranted = true;
            // An empty grantResults array leaves allGranted true, because the loop never runs.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            // Results are passed on with request code -1, whatever the outcome.
            EasyPermissions.onRequestPermissionsResult(-1, permissions, grantResults, activity);

            if (allGranted) {
                // The stored callback runs only when every permission was granted, and it is kept
                // for later requests.
                if (permissionCallback != null) {
                    permissionCallback.onGranted();
                }
            }
        }

        public void onCreated() {
            LogTool.debugWithTag("ScreenShotUtilSet", "截屏类创建方法onCreated()");

        }

        public void release() {
            PermissionTipHelper.hidePermissionTip();
            Fragment fragment = activity.getFragmentManager().findFragmentByTag("SXZ_GlobalScreenShotFragment_TAG");
            if (fragment != null) {
                // commitAllowingStateLoss lets removal happen while the activity is being torn
                // down, after its state may already have been saved.
                activity.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            hideTip();
        }

        /**
         * The tag lookup keeps one fragment per activity, and setRetainInstance keeps it across
         * configuration changes. Because this runs from onActivityStopped, the commit allows state
         * loss.
         */
        public void ensureFragment() {
            Fragment fragment = activity.getFragmentManager().findFragmentByTag("SXZ_GlobalScreenShotFragment_TAG");
            if (fragment == null) {
                fragment = new GlobalScreenShotFragment();
                fragment.setRetainInstance(true);
                activity.getFragmentManager()
                    .beginTransaction()
                    .add(fragment, "SXZ_GlobalScreenShotFragment_TAG")
                    .commitAllowingStateLoss();
            }
        }

        public void startListening() {
            manager.startListening();
            listeningSession = this;
            // The checker stores the manager's callback so onRequestPermissionsResult can resume
            // it once access is granted.
            manager.setPermissionChecker(callback -> {
                permissionCallback = callback;
                return checkStoragePermission();
            });
            // A tip is shown only for a non-empty file path.
            manager.setScreenShotListener(filePath -> {
                if (!TextUtils.isEmpty(filePath)) {
                    showTip();
                }
            });
        }

        /**
         * 设置页面的截屏权限状态
         *
         * @param pageId 页面id
         * @param status 权限状态
         */
        public void setPermissionStatus(String pageId, String status) {
            // A missing entry is created; an existing one keeps its name, so setPermissionName
            // followed by setPermissionStatus for the same id fills one object.
            ScreenShotPermission permission = permissions.get(pageId);
            if (permission == null) {
                permission = new ScreenShotPermission();
            }
            permission.setStatus(status);
            permissions.put(pageId, permission);
        }

        /**
         * 设置pageId
         *
         * @param pageId 页面id
         */
        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        /**
         * 设置页面的截屏权限名称
         *
         * @param pageId     页面id
         * @param contentLid 名称
         */
        public void setPermissionName(String pageId, String contentLid) {
            ScreenShotPermission permission = permissions.get(pageId);
            if (permission == null) {
                permission = new ScreenShotPermission();
            }
            permission.setName(contentLid);
            permissions.put(pageId, permission);
        }

        /**
         * 设置当前activity的pagename
         *
         * @param pageName String
         */
        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public void setEnabled(boolean allow) {
            enabled = allow;
        }

        /**
         * Clears listeningSession and detaches both handlers from the shared manager, whichever
         * session installed them.
         */
        public void stopListening() {
            manager.stopListening();
            listeningSession = null;
            manager.setPermissionChecker(null);
            manager.setScreenShotListener(null);
        }
    }

    /**
     * Host hooks for the screenshot toast: onScreenShot gets the toast view before it is shown,
     * and getDelay is passed to the toast builder's setDelay.
     */
    public interface ScreenShotCallback {
        /**
         * 截屏行为弹出提示区，给宿主依赖样式
         *
         * @param activity 上下文对象
         * @param view     宿主自定义样式
         */
        void onScreenShot(@NotNull Activity activity, View view);

        /**
         * 截屏效果的延迟时间
         */
        int getDelay();
    }
}
