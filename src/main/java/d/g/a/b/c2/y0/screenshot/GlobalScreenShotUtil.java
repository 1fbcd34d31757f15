/*
 * Ties screenshot detection and the screenshot tip to each Activity's lifecycle. A static map
 * keyed by Activity holds one ActivityShotController per page. attach creates it, and detach,
 * destroyController or removeController drop it. Nearly every public static method looks up that
 * controller and forwards to it, doing nothing when none exists. When a controller registers, it
 * points the one shared ScreenShotHelper's path listener and permission gate at itself, so only
 * the most recently registered controller receives screenshot events. A reported path shows a tip
 * dialog for five seconds. Tapping it asks the retained GlobalScreenShotFragment to capture, and
 * saveScreenShot writes the bitmap under shotDir before opening suggestions or login.
 */
package d.g.a.b.c2.y0.screenshot;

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

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.screenshot.ScreenShotMode;
import com.huawei.android.klt.fragment.ActivityFragmentMonitor;
import com.huawei.android.klt.widget.databinding.HostScreenshotTipDialogBinding;
import com.huawei.android.klt.widget.imagepicker.model.ImageMediaItem;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.widget.premissions.EasyPermissions;
import com.huawei.android.klt.widget.suggestions.SuggestionsActivity;
import com.huawei.android.klt.widget.tool.screenshot.GlobalScreenShotFragment;
import com.huawei.android.klt.widget.web.KltWebViewActivity;

import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;
import app.login.LoginManager;
import app.common.SystemUtil;
import app.async.ExecutorManager;
import app.util.DensityUtils;
import app.util.DisplayUtils;
import app.util.FileUtils2;
import app.security.screen.ScreenSecureUtil;
import app.platform.base.lib.widget.Styles;
import com.huawei.android.klt.widget.media.bitmap.BitmapSaver;
import app.host.permission.PermissionHelper;
import app.widget.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 截屏工具封装处理类，主要用来监听截屏事件、承载用户交互事件。
 */
public class GlobalScreenShotUtil {
    /**
     * One helper serves every controller, so register or unregister on any controller rebinds or
     * clears the same listener and gate; nothing in it is per-Activity.
     */
    public static final ScreenShotHelper helper = new ScreenShotHelper();
    // 截屏默认存储目录
    public static final String shotDir;

    // 每个 Activity 对应的截屏控制器
    public static final Map<Activity, ActivityShotController> controllers = new LinkedHashMap<>();
    /**
     * Keeps the exact callback instance registered in attach so detach can unregister it from the
     * support FragmentManager.
     */
    public static final Map<Activity, FragmentManager.FragmentLifecycleCallbacks> fragmentCallbacks = new LinkedHashMap<>();

    /**
     * Supplies the floating tip's layout and click wiring; while it is null, showFloatingTip shows
     * nothing.
     */
    public static ScreenShotListener listener;
    /**
     * Only replaced or cleared inside the synchronized showFloatingTip and cancelFloatingTip,
     * which cancel the old toast first, so at most one floating tip is held.
     */
    public static volatile Toast tipToast;

    static {
        // Stays empty if the canonical path of the sxz_shot folder cannot be resolved, and
        // saveScreenShot then returns without saving anything.
        String dirPath = "";
        try {
            dirPath = new File(FileUtils2.getPackageFilesDir(), "sxz_shot").getCanonicalPath();
        } catch (IOException e) {
            LogTool.errorWithTag("GlobalScreenShotUtil", "获取内部存储器有误" + e.getMessage());
        }
        shotDir = dirPath;
    }


    /**
     * 单独用于展示二次弹窗。
     */
    public static Dialog showTipDialog(Activity activity) {
        // Builds a tip that cannot be cancelled and is not modal, pinned to the top-end corner,
        // and shows it before returning; the caller keeps the dialog so it can dismiss it later.
        Dialog dialog = new Dialog(activity, Styles.HostBaseCleanDialog);
        HostScreenshotTipDialogBinding tipView = HostScreenshotTipDialogBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(tipView.getRoot());
        // The controller is looked up at tap time, so if it was removed after the dialog appeared,
        // the tap only records the click.
        tipView.getRoot().setOnClickListener(v -> {
            EventTracker2.getInstance().trackClick("02320405", v);
            ActivityShotController controller = controllers.get(activity);
            if (controller != null) {
                cancelFloatingTip();
                // dismissTip also removes the pending five-second auto-hide, so it cannot clear
                // the cache after the capture has been requested.
                controller.dismissTip();
                controller.triggerFragmentShot();
            }
        });
        // Flags and position are applied only when a window exists, but show() runs either way.
        if (dialog.getWindow() != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            // FLAG_NOT_TOUCH_MODAL passes touches outside the dialog to the Activity, and
            // FLAG_NOT_FOCUSABLE leaves input focus with the page, so the tip does not block the
            // screen beneath it.
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            );
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            );
            dialog.getWindow().setGravity(Gravity.END | Gravity.TOP);
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            // With TOP gravity this is an offset from the top edge; a usable height of 2100 px
            // places the tip 700 px down.
            attributes.y = DisplayUtils.getUsableHeight(activity) / 3;
            dialog.getWindow().setAttributes(attributes);
        }
        dialog.show();
        EventTracker2.getInstance().trackClickByClass("02320404", activity.getClass());
        return dialog;
    }

    /**
     * Any previous toast is cancelled before a new one is built. The listener gets the toast's
     * view before show(), so it can attach click handling first.
     */
    public static synchronized void showFloatingTip(@NotNull Activity activity) {
        cancelFloatingTip();
        if (listener != null) {
            ToastUtils.ToastConfig config = ToastUtils.ToastConfig.create()
                .setLayoutRes(listener.getTipStyle())
                .setDuration(Toast.LENGTH_LONG)
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP)
                .setYOffset(DensityUtils.dpToPx(46f))
                .setCornerRadius(0f);
            tipToast = ToastUtils.makeToastWithLayout(SystemUtil.getAppContext(), config);
            listener.onTipClick(activity, tipToast.getView());
            tipToast.show();
        }
    }

    /**
     * Web-view pages skip the creation log, pause handling and controller cleanup in detach, and
     * refreshShotState unregisters instead of registering for them.
     */
    public static boolean isWebViewActivity(Activity activity) {
        return activity instanceof KltWebViewActivity;
    }

    // --------- Activity 生命周期接管------------------------------
    public static void attach(Activity activity) {
        // An existing controller is reused, so repeated attach calls keep its policies, page key
        // and enabled flag.
        cancelFloatingTip();
        ActivityShotController controller = controllers.get(activity);
        if (controller == null) {
            controller = new ActivityShotController(activity);
            controllers.put(activity, controller);
        }
        GlobalScreenController.onModuleChanged(activity, SCREEN_SWITCH_MODULE.ALL);
        if (activity instanceof FragmentActivity) {
            // Registered with recursive=true so that fragments nested in child fragment managers
            // are reported too.
            ActivityFragmentMonitor callback = new ActivityFragmentMonitor();
            fragmentCallbacks.put(activity, callback);
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(callback, true);
        }
        // Web-view pages still get a controller and a fragment callback; only the creation log is
        // skipped.
        if (isWebViewActivity(activity)) return;

        controller.logCreated();
    }

    public static void detach(Activity activity) {
        cancelFloatingTip();
        // The fragment callback is removed for every FragmentActivity, web-view pages included,
        // before the early return.
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentManager.FragmentLifecycleCallbacks callback = fragmentCallbacks.get(activity);
            if (callback != null) {
                fm.unregisterFragmentLifecycleCallbacks(callback);
            }
            fragmentCallbacks.remove(activity);
        }

        // For web-view pages the controller stays in the map; only destroyController or
        // removeController drops it.
        if (isWebViewActivity(activity)) return;

        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            // removeFragment also hides the permission popup and the tip before the entry is
            // dropped.
            controller.removeFragment();
            controllers.remove(activity);
        }
    }

    /**
     * Acts only after attach has created a controller. The fragment is added at most once per
     * Activity because ActivityShotController.addFragment checks its tag.
     */
    public static void addFragment(Activity activity) {
        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            controller.addFragment();
            GlobalScreenDTapShotUtil.enableShotForActivity(activity);
        }
    }

    /**
     * Unregistering clears the shared helper, which stops events for whichever controller
     * registered last, not only for this Activity.
     */
    public static void pauseListening(Activity activity) {
        if (isWebViewActivity(activity)) return;

        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            controller.unregister();
        }
    }

    /**
     * Registering rebinds the shared helper's listener and gate to this Activity's controller;
     * web-view pages are unregistered instead.
     */
    public static void refreshShotState(Activity activity) {
        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            if (isWebViewActivity(activity)) {
                controller.unregister();
            } else {
                controller.register();
            }
        }
    }

    /**
     * setActivitySecure(activity, false) runs even when no controller exists for the Activity.
     */
    public static void destroyController(Activity activity) {
        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            controller.unregister();
            controller.removeFragment();
            controllers.remove(activity);
        }
        ScreenSecureUtil.setActivitySecure(activity, false);
    }

    // ---------------------对外接口--------------------------------------
    public static void clearCache() {
        // Deletes every saved screenshot under shotDir. It also runs when the tip auto-hides and
        // when a logged-out user reaches openSuggestions.
        FileUtils2.deleteDirectory(shotDir);
    }

    public static void setListener(ScreenShotListener screenShotListener) {
        listener = screenShotListener;
    }

    /**
     * A disabled controller ignores scheduleTip, so new screenshots show no tip; a tip already on
     * screen stays until dismissed or timed out.
     */
    public static void setEnabled(Activity activity, boolean enabled) {
        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            controller.setEnabled(enabled);
        }
    }

    /**
     * Writes a static field, so the mode applies to every Activity, not just one.
     */
    public static void setGlobalMode(ScreenShotMode mode) {
        ScreenSecureUtil.screenShotMode = mode;
    }

    /**
     * Policies are stored per key, and getPolicy returns the one whose key equals the current
     * pageKey, so setPageKey chooses among them.
     */
    public static void setPolicy(Activity activity, String key, String mode) {
        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            controller.setPolicyMode(key, mode);
        }
    }

    public static void setPolicyValue(Activity activity, String key, String value) {
        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            controller.setPolicyValue(key, value);
        }
    }

    public static void setPageKey(Activity activity, String pageKey) {
        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            controller.setPageKey(pageKey);
        }
    }

    public static void setPageName(Activity activity, String name) {
        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            controller.setPageName(name);
        }
    }

    /**
     * The floating toast appears only for secure activities, but the dialog tip is scheduled
     * regardless; scheduleTip still does nothing without a controller, for a destroyed Activity or
     * when disabled.
     */
    public static void showOrHideTip(@NotNull Activity activity) {
        if (ScreenSecureUtil.isActivitySecure(activity)) {
            showFloatingTip(activity);
        }
        scheduleTip(activity);
    }

    public static ScreenShotHelper getHelper() {
        return helper;
    }

    /**
     * Used by ActivityShotController.scheduleTip; despite the name it both creates and shows the
     * dialog.
     */
    public static Dialog createTipDialog(Activity activity) {
        return GlobalScreenShotUtil.showTipDialog(activity);
    }

    public static void scheduleTip(@NotNull Activity activity) {
        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            controller.scheduleTip();
        }
    }

    public static void dismissTip(Activity activity) {
        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            cancelFloatingTip();
            controller.dismissTip();
        }
    }

    /**
     * Does nothing when no toast exists; it runs at the start of attach, detach and
     * showFloatingTip.
     */
    public static synchronized void cancelFloatingTip() {
        if (tipToast != null) {
            tipToast.cancel();
            tipToast = null;
        }
    }

    /**
     * Unlike destroyController, it neither unregisters the helper nor removes the fragment; it
     * only dismisses the tip.
     */
    public static void removeController(Activity activity) {
        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            controller.dismissTip();
            controllers.remove(activity);
        }
    }

    public static ActivityShotController getController(Activity activity) {
        return controllers.get(activity);
    }

    /**
     * Compares against Activity.toString() rather than a class name. Because the map is a
     * LinkedHashMap, the earliest attached match wins, and null is returned when none matches.
     */
    public static Activity findActivityByName(String name) {
        for (Map.Entry<Activity, ActivityShotController> entry : controllers.entrySet()) {
            Activity activity = entry.getKey();
            if (TextUtils.equals(activity.toString(), name)) {
                return activity;
            }
        }
        return null;
    }

    public static List<ActivityShotController> getAllControllers() {
        // Returns a new list in attach order; changing it leaves the map alone, but the
        // controllers in it are the live instances.
        List<ActivityShotController> all = new ArrayList<>();
        for (Map.Entry<Activity, ActivityShotController> entry : controllers.entrySet()) {
            all.add(entry.getValue());
        }
        return all;
    }

    /**
     * A logged-out user gets the cache cleared and the login page instead. A logged-in user gets
     * SuggestionsActivity with an image item carrying the path and file length under the
     * "media_item" extra.
     */
    public static void openSuggestions(Activity activity, @NotNull String path) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            GlobalScreenShotUtil.clearCache();
            SchoolBridgeHolder.getInstance().openLogin(activity, null);
        } else {
            Intent intent = new Intent(activity, SuggestionsActivity.class);
            MediaItem mediaItem = new ImageMediaItem();
            mediaItem.path = path;
            mediaItem.size = FileUtils2.getFileLength(new File(path));
            intent.putExtra("media_item", mediaItem);
            activity.startActivity(intent);
        }
    }

    /**
     * Returns at once when shotDir is empty or the bitmap is null. Creating the folder and writing
     * the file run on the executor, and openSuggestions is posted back afterwards; if the folder
     * cannot be created, nothing opens.
     */
    public static void saveScreenShot(@NotNull Activity activity, Bitmap shot) {
        if (TextUtils.isEmpty(shotDir) || shot == null) return;
        ExecutorManager.getInstance().execute(() -> {
            File dir = new File(shotDir);
            if (dir.exists() || dir.mkdirs()) {
                String path = BitmapSaver.save(shotDir, shot);
                ExecutorManager.getInstance().post(() -> {
                    openSuggestions(activity, path);
                });
            }
        });
    }

    public static boolean hasController(Activity activity) {
        return controllers.containsKey(activity);
    }

    /**
     * The result is dropped when the fragment has no Activity (the lookup then gets null) or when
     * the Activity has no controller.
     */
    public static void onPermissionResult(@NotNull GlobalScreenShotFragment fragment, @NotNull String[] permissions, @NotNull int[] grantResults) {
        Activity activity = fragment.getActivity();
        ActivityShotController controller = controllers.get(activity);
        if (controller != null) {
            controller.onRequestPermissionsResult(permissions, grantResults);
        }
    }

    /**
     * Mode "1" means disabled and "forceAllowScreenshot" means forced allow; any other mode, null
     * included, counts as default. value is stored independently of mode.
     */
    public static class ScreenShotPolicy {
        public String mode;
        public String value;

        public boolean isDefault() {
            return !isDisabled() && !isForceAllowed();
        }

        public boolean isForceAllowed() {
            return TextUtils.equals(mode, "forceAllowScreenshot");
        }

        public boolean isDisabled() {
            return TextUtils.equals(mode, "1");
        }

        public String getValue() {
            return value;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Per-Activity state: the tip dialog and its auto-hide task, policies by page key, the page
     * name and key, and the callback handed over by the helper's permission gate.
     */
    public static class ActivityShotController {
        public final Activity activity;
        public final Map<String, ScreenShotPolicy> policies = new HashMap<>();
        public boolean enabled = true;
        public String pageName;
        public String pageKey;
        public Dialog tipDialog;
        public Runnable hideTask;
        /**
         * Replaced each time the helper's gate is asked; onRequestPermissionsResult calls it again
         * once every permission is granted.
         */
        public ScreenShotHelper.RefreshCallback permissionCallback;

        public ActivityShotController(Activity activity) {
            this.activity = activity;
        }

        /**
         * Auto-hide task: after five seconds it closes the tip and deletes all cached screenshots.
         */
        private void dismissAndRelease() {
            dismissTip();
            GlobalScreenShotUtil.clearCache();
        }

        /**
         * Serves as the helper's RefreshGate. It stores the callback so a later grant can rerun
         * the query, and allows the refresh now only if storage permission is already held.
         */
        private boolean bindPermissionCallback(ScreenShotHelper.RefreshCallback callback) {
            this.permissionCallback = callback;
            return hasPermissions();
        }

        /**
         * Serves as the helper's PathListener. A null or empty path, the not-a-screenshot signal,
         * is ignored; any other path schedules the tip, and the path itself is not kept.
         */
        private void onPageNameChanged(String name) {
            if (!TextUtils.isEmpty(name)) {
                scheduleTip();
            }
        }

        public final boolean hasPermissions() {
            return EasyPermissions.hasStoragePermission(activity);
        }

        /**
         * Replaces any current tip. dismissTip removes the old auto-hide first, so at most one
         * 5000 ms timer is pending per controller. The Runnable is stored in hideTask so it can be
         * removed later.
         */
        public void scheduleTip() {
            if (SystemUtil.isActivityDestroyed(activity)) return;
            if (!enabled) return;

            dismissTip();
            this.tipDialog = createTipDialog(activity);
            activity.getWindow().getDecorView().postDelayed(hideTask = this::dismissAndRelease, 5000);
        }

        /**
         * Can be called with no tip showing; both fields are cleared either way.
         */
        public void dismissTip() {
            if (this.tipDialog != null && this.tipDialog.isShowing()) {
                this.tipDialog.dismiss();
            }
            this.tipDialog = null;
            if (hideTask != null) {
                activity.getWindow().getDecorView().removeCallbacks(hideTask);
            }
            hideTask = null;
        }

        /**
         * Null until setPolicyMode or setPolicyValue has stored a policy under the current
         * pageKey, or while pageKey is unset and no policy uses a null key.
         */
        public ScreenShotPolicy getPolicy() {
            return policies.get(pageKey);
        }

        public Activity getActivity() {
            return activity;
        }

        public String getPageName() {
            return pageName;
        }

        /**
         * Looks in the platform FragmentManager, not the support one, using the tag that
         * addFragment uses; nothing happens if the fragment was never added.
         */
        public void triggerFragmentShot() {
            Fragment fragment = activity.getFragmentManager().findFragmentByTag("SXZ_GlobalScreenShotFragment_TAG");
            if (fragment instanceof GlobalScreenShotFragment) {
                ((GlobalScreenShotFragment) fragment).requestScreenCapture();
            }
        }

        public void onRequestPermissionsResult(@NotNull String[] permissions, @NotNull int[] grantResults) {
            PermissionHelper.dismissPermissionPopup();

            // accept stays true when grantResults is empty, so an empty result still runs the
            // callback. With results {GRANTED, DENIED}, the loop stops at the second entry and the
            // callback is skipped.
            boolean accept = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    accept = false;
                    break;
                }
            }
            EasyPermissions.onRequestPermissionsResult(-1, permissions, grantResults, activity);
            if (accept && permissionCallback != null) {
                permissionCallback.onRefresh();
            }
        }

        public void logCreated() {
            LogTool.debugWithTag("ScreenShotUtilSet", "截屏类创建方法onCreated()");
        }

        /**
         * commitAllowingStateLoss lets the removal go through even after the Activity has saved
         * its state.
         */
        public void removeFragment() {
            PermissionHelper.dismissPermissionPopup();

            Fragment fragment = activity.getFragmentManager().findFragmentByTag("SXZ_GlobalScreenShotFragment_TAG");
            if (fragment != null) {
                activity.getFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
            }
            this.dismissTip();
        }

        /**
         * setRetainInstance(true) keeps the same fragment across configuration changes, and the
         * tag lookup prevents adding a second one.
         */
        public void addFragment() {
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

        /**
         * register records the helper's start time and installs observers if they are missing.
         * Then the gate and listener are pointed at this controller, replacing those of any other
         * controller.
         */
        public void register() {
            GlobalScreenShotUtil.getHelper().register();
            GlobalScreenShotUtil.getHelper().setPermissionChecker(this::bindPermissionCallback);
            GlobalScreenShotUtil.getHelper().setListener(this::onPageNameChanged);
        }

        /**
         * The policy is created on first use, so mode and value can be set in either order for the
         * same key.
         */
        public void setPolicyMode(String key, String mode) {
            ScreenShotPolicy policy = policies.get(key);
            if (policy == null) policy = new ScreenShotPolicy();
            policy.setMode(mode);
            policies.put(key, policy);
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setPageKey(String pageKey) {
            this.pageKey = pageKey;
        }

        public void setPolicyValue(String key, String value) {
            ScreenShotPolicy policy = policies.get(key);
            if (policy == null) policy = new ScreenShotPolicy();
            policy.setValue(value);
            policies.put(key, policy);
        }

        /**
         * With the gate and listener cleared, an observer task or notifyTask that is still queued
         * finds nothing to call and does nothing.
         */
        public void unregister() {
            GlobalScreenShotUtil.getHelper().unregister();
            GlobalScreenShotUtil.getHelper().setPermissionChecker(null);
            GlobalScreenShotUtil.getHelper().setListener(null);
        }
    }

    /**
     * getTipStyle supplies the layout resource for the floating toast, and onTipClick receives
     * that toast's view before it is shown.
     */
    public interface ScreenShotListener {
        void onTipClick(@NotNull Activity activity, View tipView);

        int getTipStyle();
    }
}
