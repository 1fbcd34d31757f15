/*
 * Decides for each activity whether screen capture is blocked by checking its module key or stored
 * policy against a comma-separated module list from SchoolManager, then applies the result with
 * ScreenSecureUtil.setActivitySecure. Turning protection on happens at once. Turning it off in
 * refreshScreenShot is delayed 500 ms through ExecutorManager, and that task is kept in a static
 * field so any later decision cancels it first. Module-change and H5 events record the page name
 * or policy in GlobalScreenShotUtil before applying it, and reload the school config when a
 * specific module other than ALL is involved.
 */
package d.g.a.b.c2.y0.screenshot;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.widget.school.KltSchoolModel;

import app.web.bridge.WebPageBase;
import app.web.bridge.api.BridgeHost;
import app.security.screen.ScreenSecureUtil;
import app.async.ExecutorManager;

public class GlobalScreenController {
    /**
     * Holds the delayed unprotect task so later decisions can cancel it.
     */
    public static Runnable pendingRunnable;

    /**
     * Returns true when there is no controller or policy, or when the policy value is a non-empty
     * key other than EXAM. Only an empty or EXAM value is checked against the module list.
     */
    public static boolean isScreenSwitchBlocked(Activity activity) {
        GlobalScreenShotUtil.ActivityShotController controller = GlobalScreenShotUtil.getController(activity);
        if (controller == null) {
            return true;
        }
        GlobalScreenShotUtil.ScreenShotPolicy policy = controller.getPolicy();
        if (policy == null) {
            return true;
        }
        String controlValue = policy.getValue();
        if (!TextUtils.isEmpty(controlValue) && !TextUtils.equals(controlValue, SCREEN_SWITCH_MODULE.EXAM.getKey())) {
            return true;
        }
        return isModuleEnabled(controlValue);
    }

    public static synchronized void cancelPendingTask() {
        if (pendingRunnable != null) {
            ExecutorManager.getInstance().cancel(pendingRunnable);
            pendingRunnable = null;
        }
    }

    /**
     * Does nothing when either argument is null.
     */
    public static void onModuleChanged(Activity activity, SCREEN_SWITCH_MODULE screenSwitchModule) {
        if (activity == null) {
            return;
        }
        if (screenSwitchModule == null) {
            return;
        }
        LogTool.debugWithTag("GlobalScreenController", "Module to which the current page belongs\uff1a" + screenSwitchModule + " page\uff1a" + activity);
        String module = screenSwitchModule.getKey();
        GlobalScreenShotUtil.setPageName(activity, module);
        updateScreenShot(activity, module);
        if (!TextUtils.isEmpty(module) && !TextUtils.equals(module, SCREEN_SWITCH_MODULE.ALL.getKey())) {
            KltSchoolModel.getInstance().reloadSchoolConfig();
        }
    }

    /**
     * The policy and page key are stored first because refreshScreenShot reads them back through
     * the activity's controller.
     */
    public static void onH5AntiChanged(Activity activity, String pageKey, String controlValue) {
        if (activity == null) {
            return;
        }
        LogTool.debugWithTag("GlobalScreenController", "controlH5Anti\uff1a" + controlValue + " page\uff1a" + activity);
        GlobalScreenShotUtil.setPolicyValue(activity, pageKey, controlValue);
        GlobalScreenShotUtil.setPageKey(activity, pageKey);
        refreshScreenShot(activity);
        if (!TextUtils.isEmpty(controlValue) && !TextUtils.equals(controlValue, SCREEN_SWITCH_MODULE.ALL.getKey())) {
            KltSchoolModel.getInstance().reloadSchoolConfig();
        }
    }

    /**
     * Applies the result at once in both directions; cancelling first stops an earlier queued
     * unprotect from undoing it.
     */
    public static void updateScreenShot(Activity activity, String value) {
        if (activity == null) {
            return;
        }
        cancelPendingTask();
        boolean enabled = isModuleEnabled(value);
        ScreenSecureUtil.setActivitySecure(activity, enabled);
    }

    /**
     * No controller checks the list against null, so it matches only through an ALL entry. A
     * missing policy uses the page name, and a default policy uses its value. Any other policy
     * decides directly through isDisabled.
     */
    public static void refreshScreenShot(Activity activity) {
        boolean enabled;
        GlobalScreenShotUtil.ActivityShotController controller = GlobalScreenShotUtil.getController(activity);
        if (controller == null) {
            enabled = isModuleEnabled(null);
        } else {
            GlobalScreenShotUtil.ScreenShotPolicy policy = controller.getPolicy();
            if (policy == null) {
                enabled = isModuleEnabled(controller.getPageName());
            } else if (policy.isDefault()) {
                enabled = isModuleEnabled(policy.getValue());
            } else {
                enabled = policy.isDisabled();
            }
        }
        cancelPendingTask();
        if (enabled) {
            ScreenSecureUtil.setActivitySecure(activity, true);
            return;
        }
        // When leaving a protected page, the flag is lifted after 500 ms. A protect request within
        // that window cancels the lift through cancelPendingTask.
        ExecutorManager executor = ExecutorManager.getInstance();
        pendingRunnable = () -> ScreenSecureUtil.setActivitySecure(activity, false);
        executor.postDelayed(pendingRunnable, 500);
    }

    /**
     * The module list is read from SchoolManager on every call, so config reloads take effect on
     * the next check.
     */
    public static boolean isModuleEnabled(String value) {
        String result = SchoolManager.getInstance().getAntiScreenSwitchModule();
        return containsModule(result, value);
    }

    /**
     * An empty or null list matches nothing. For "a,b", "b" matches and "c" does not, unless an
     * entry equals the ALL key. Entries are not trimmed, so " b" never equals "b".
     */
    public static boolean containsModule(String allModules, String curModule) {
        if (TextUtils.isEmpty(allModules)) {
            return false;
        }

        for (String v : allModules.split(",")) {
            if (TextUtils.equals(v, SCREEN_SWITCH_MODULE.ALL.getKey())) {
                return true;
            }
            if (TextUtils.equals(v, curModule)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Defaults to false when there is no controller or policy, unlike isScreenSwitchBlocked, which
     * defaults to true.
     */
    public static boolean isBlockedView(BridgeHost webPage) {
        GlobalScreenShotUtil.ActivityShotController controller = GlobalScreenShotUtil.getController(webPage.getContext());
        if (controller == null) {
            return false;
        }
        GlobalScreenShotUtil.ScreenShotPolicy policy = controller.getPolicy();
        if (policy == null) {
            return false;
        }
        return policy.isDisabled();
    }

    /**
     * A WebPageBase resolves its module from its title. Any other host falls back to ALL when the
     * controller, policy or value is missing.
     */
    public static SCREEN_SWITCH_MODULE resolveModule(BridgeHost webPage) {
        if (webPage instanceof WebPageBase) {
            WebPageBase webPageBase = (WebPageBase) webPage;
            String title = webPageBase.getTitle();
            return SCREEN_SWITCH_MODULE.getModule(title);
        }

        GlobalScreenShotUtil.ActivityShotController controller = GlobalScreenShotUtil.getController(webPage.getContext());
        if (controller == null) {
            return SCREEN_SWITCH_MODULE.ALL;
        }
        GlobalScreenShotUtil.ScreenShotPolicy policy = controller.getPolicy();
        if (policy == null) {
            return SCREEN_SWITCH_MODULE.ALL;
        }
        String value = policy.getValue();
        if (TextUtils.isEmpty(value)) {
            return SCREEN_SWITCH_MODULE.ALL;
        }
        return SCREEN_SWITCH_MODULE.getModule(value);
    }
}
