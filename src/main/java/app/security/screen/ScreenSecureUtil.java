/*
 * Turns FLAG_SECURE on or off for activity and dialog windows; Android then keeps that window's
 * content out of screenshots and non-secure displays. Every change goes through setWindowSecure,
 * which does nothing while the global screenShotMode is SHOT. A dialog copies the flag currently
 * set on its activity's window, so setActivitySecure should run before setDialogSecure.
 */
package app.security.screen;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.android.klt.core.utility.screenshot.ScreenShotMode;

import d.g.a.b.j1.crash2.KltLog;

public class ScreenSecureUtil {
    private static final String TAG = "ControlScreenSecureUtil";

    /**
     * Shared mutable mode set outside this class. While it is SHOT, window flags are left exactly
     * as they are.
     */
    public static ScreenShotMode screenShotMode = ScreenShotMode.NORMAL;

    /**
     * 页面根据防截屏的标志 - 控制是否设置防截屏
     */
    public static void setActivitySecure(Activity activity, boolean secure) {
        if (null == activity) return;

        KltLog.debug(TAG, "准备设置是否防截屏 ==> " + secure + " 对应页面 ==> " + activity);

        Window window = activity.getWindow();

        setWindowSecure(window, secure);
    }

    /**
     * Dialog根据activity的防截屏标志 - 控制是否设置防截屏
     */
    public static void setDialogSecure(Dialog dialog, Activity activity) {
        if (null == activity) return;
        if (null == dialog) return;

        Window window = dialog.getWindow();
        if (null == window) return;

        // dialog 取 activity 的防截屏标准
        boolean secure = isActivitySecure(activity);
        KltLog.debug(TAG, "准备设置是否防截屏 controlDialogSecure ==> " + secure + " 对应dialog ==> " + dialog);

        setWindowSecure(window, secure);
    }

    public static void setWindowSecure(Window window, boolean secure) {
        // 截屏模式下不做处理
        if (isScreenShotting()) return;
        if (null == window) return;

        // 防截屏
        KltLog.debug(TAG, "设置是否防截屏 ==> " + secure + " 对应窗口 ==> " + window);
        if (secure) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * 获取截屏模式
     */
    public static ScreenShotMode getScreenShotMode() {
        return ScreenSecureUtil.screenShotMode;
    }

    /**
     * 获取页面的防截屏标准
     */
    public static boolean isActivitySecure(Activity activity) {
        if (null == activity) return false;

        // Masks out the secure bit. For example, flags holding FLAG_SECURE alongside other bits
        // give true, and flags without it give false.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE)
                == WindowManager.LayoutParams.FLAG_SECURE;
    }

    /**
     * 目前是否在截屏中
     */
    public static boolean isScreenShotting() {
        return getScreenShotMode() == ScreenShotMode.SHOT;
    }
}
