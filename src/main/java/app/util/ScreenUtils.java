/*
 * Screen and soft-keyboard helpers for activities and views. Keyboard height is the gap between
 * the decor view (or the content view) and the window's visible display frame. It is measured on
 * each global layout and reported through OnKeyboardHeightListener. The static keyboardHeight is
 * shared by every registered listener and reset by unregisterKeyboardHeightListener.
 * Navigation-bar presence combines a framework boolean, a system property, per-brand settings keys
 * and a display-size comparison, and the bar's height is cached in navigationBarHeight.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import app.common.SystemUtil;

import java.lang.reflect.Method;

public class ScreenUtils {
    // 键盘高度
    public static int keyboardHeight;
    // 虚拟按键栏的高度
    public static int navigationBarHeight;

    /**
     * 隐藏键盘
     *
     * @param view 当前处于输入状态的 View
     */
    public static void hideKeyboard(View view) {
        // The view's window token identifies which window's keyboard is hidden.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     *
     * @param view 当前处于输入状态的 View
     */
    public static void showKeyboard(Context context, View view) {
        // Focus is requested first so the view can take input when the keyboard appears.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 请求焦点并立即显示键盘
     */
    public static void showKeyboardImmediately(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 延时 300ms 后显示键盘
     */
    public static void showKeyboardDelayed(View view) {
        // Posting 300 ms later on the view's own queue lets layout and focus settle before
        // SHOW_FORCED is requested; toggleSoftInput follows as a second request.
        view.postDelayed(() -> {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }, 300);
    }

    /**
     * 注册全局布局改变监听
     *
     * @param activity 需要注册监听的 activity
     */
    public static ViewTreeObserver.OnGlobalLayoutListener registerKeyboardHeightListener(Activity activity, OnKeyboardHeightListener listener) {
        // visibleBounds is reused across layout callbacks, and the navigation bar height is read
        // once at registration, not on each layout.
        final Rect visibleBounds = new Rect();
        final int navBarHeight = readNavigationBarHeight(activity);
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            private int lastHeight = 0;

            @Override
            public void onGlobalLayout() {
                // Landscape is taken from the current configuration, whatever orientation was
                // requested.
                final boolean isLandscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                // 获取屏幕可视部分的范围
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleBounds);
                // Pixels of the decor view below the visible frame: a decor height of 2400 with a
                // visible bottom of 1500 gives 900.
                int height = activity.getWindow().getDecorView().getHeight() - visibleBounds.bottom;
                if (isLandscape) {
                    // In landscape, the space above the visible frame is added as well.
                    height = height + visibleBounds.top;
                }
                if (listener == null) {
                    return;
                }
                // A report happens when the height differs from this listener's last value or from
                // the shared static. An update from another listener, or a reset by unregister,
                // therefore triggers a new report.
                if (keyboardHeight != height || lastHeight != height) {
                    // Gaps up to 200 px count as no keyboard and are reported as 0. In portrait,
                    // the 900 above with a 126 px navigation bar is reported as 774.
                    if (height > 200) {
                        // 减掉虚拟按键的高度
                        int reportedHeight = isLandscape ? height : height - navBarHeight;
                        listener.onKeyboardHeightChanged(reportedHeight);
                    } else {
                        listener.onKeyboardHeightChanged(0);
                    }
                    lastHeight = height;
                    keyboardHeight = height;
                }
            }
        };
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        return globalLayoutListener;
    }

    /**
     * 注册全局布局改变监听
     *
     * @param activity 需要注册监听的 activity
     */
    public static ViewTreeObserver.OnGlobalLayoutListener registerContentHeightListener(Activity activity, OnKeyboardHeightListener listener) {
        final Rect visibleBounds = new Rect();
        // Receives the content view's x and y inside its window.
        final int[] location = new int[2];
        
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            private int lastHeight = 0;

            @Override
            public void onGlobalLayout() {
                final View view = activity.getWindow().findViewById(android.R.id.content);
                view.getLocationInWindow(location);
                view.getWindowVisibleDisplayFrame(visibleBounds);
                // The content bottom in window coordinates minus the visible frame's bottom.
                // Example: content 2200 at y 80, with visible top 80 and height 1400, gives 2200 +
                // 80 − 1400 − 80 = 800. No navigation bar is subtracted here.
                final int height = view.getHeight() + location[1] - visibleBounds.height() - visibleBounds.top;
                if (listener == null) {
                    return;
                }
                if (keyboardHeight != height || lastHeight != height) {
                    if (height > 200) {
                        listener.onKeyboardHeightChanged(height);
                    } else {
                        listener.onKeyboardHeightChanged(0);
                    }
                    lastHeight = height;
                    keyboardHeight = height;
                }
            }
        };
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        return globalLayoutListener;
    }

    /**
     * 注销布局监听
     */
    public static void unregisterKeyboardHeightListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Resetting the shared static to 0 makes any listener still registered report again on the
        // next layout whenever its measured height is not 0.
        keyboardHeight = 0;
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    /**
     * 获取键盘高度
     */
    public static int getKeyboardHeight(Activity activity) {
        final Rect visibleBounds = new Rect();
        final int navBarHeight = readNavigationBarHeight(activity);
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleBounds);
        // A one-shot measurement: decor height minus visible bottom, with the same 200 px
        // threshold as the listener.
        final int height = activity.getWindow().getDecorView().getHeight() - visibleBounds.bottom;
        if (height > 200) {
            // As in the listener, the nav bar is subtracted only outside landscape.
            boolean isLandscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            return isLandscape ? height : height - navBarHeight;
        } else {
            return 0;
        }
    }

    /**
     * 获取全面屏底部导航条高度
     */
    public static int getNavigationBarHeight(Context activity) {
        // A positive cached value is returned directly. A read of 0 is not cached, so the height
        // is read again on the next call.
        if (hasNavigationBar(activity)) {
            // 已缓存，直接返回
            if (navigationBarHeight > 0) {
                return navigationBarHeight;
            }
            navigationBarHeight = readNavigationBarHeight(activity);
            if (navigationBarHeight <= 0) {
                navigationBarHeight = 0;
            }
            return navigationBarHeight;
        } else {
            return 0;
        }
    }

    public static int readNavigationBarHeight(Context context) {
        if (!hasNavigationBar(context)) {
            return 0;
        }
        Resources rs = context.getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        // The pixel size of the framework's navigation_bar_height dimension, looked up by name.
        return rs.getDimensionPixelSize(id);
    }

    public static boolean isNavigationBarHidden(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int realWidth = point.x;
        int realHeight = point.y;
        // Metrics exclude system decorations, so the status bar height is added back before
        // comparing with the real size. In portrait, 2232 + 84 = 2316 against a real height of
        // 2400 gives true.
        int statusBar = DisplayUtils.getStatusBarHeight(context);
        int widthPixels = dm.widthPixels + statusBar;
        int heightPixels = dm.heightPixels + statusBar;

        int ori = context.getResources().getConfiguration().orientation;//获取屏幕方向
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            return (heightPixels <= realHeight);

        } else if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            return widthPixels<= realWidth;
        }

        // Orientations other than portrait and landscape return false.
        return false;
    }

    /**
     * 检查底部是否存在虚拟按键
     */
    public static boolean hasNavigationBar(@NonNull Context context) {
        Resources rs = context.getResources();
        // The starting value is the framework's config_showNavigationBar boolean, or false when
        // that resource does not exist.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNav = false;
        if (id >  0) {
            hasNav = rs.getBoolean(id);
        }
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The SystemProperties class is reached by reflection to read qemu.hw.mainkeys. A
            // value of "1" means no bar and "0" means a bar, unless a brand branch decides first.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");

            int val = 0;
            // Before API 21 the brand's setting is read from Settings.System, and afterwards from
            // Settings.Global, defaulting to 0. A value of 1 means no bar.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                val = Settings.System.getInt(context.getContentResolver(), getNavigationBarSettingKey(), 0 /* default */);
            }else {
                val = Settings.Global.getInt(context.getContentResolver(), getNavigationBarSettingKey(), 0);
            }

            // Brand branches take precedence over the property and the setting. The first brand
            // returns the display-size comparison directly; the next two read Settings.Secure and
            // count values below 2 as having a bar.
            if (Build.BRAND.equalsIgnoreCase("OnePlus")) {
                return isNavigationBarHidden(context);
            }else if (!TextUtils.isEmpty(Build.BRAND) && (Build.BRAND.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("VIVO"))) {
                int statusStatus = Settings.Secure.getInt(context.getContentResolver(), getNavigationBarSettingKey(), 0);
                hasNav = statusStatus < 2;
            } else if ("1".equals(navBarOverride) || 1 == val) {
                hasNav = false;
            } else if ("0".equals(navBarOverride)) {
                hasNav = true;
            }
        } catch (Exception e) {
        }
        // Any failure in the reflective or settings reads leaves the framework value in hasNav.
        return hasNav;
    }

    public static String getNavigationBarSettingKey() {
        // Picks the settings key for the device brand, compared case-insensitively; unknown or
        // empty brands use navigationbar_is_min.
        String navigationBar = "navigationbar_is_min";
        String brand=Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return navigationBar;
        }
        if (brand.equalsIgnoreCase("HUAWEI")) {
            navigationBar = "navigationbar_is_min";
        }  else if (brand.equalsIgnoreCase("HONOR")) {
            navigationBar = "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("XIAOMI")) {
            navigationBar = "force_fsg_nav_bar";
        } else if (brand.equalsIgnoreCase("VIVO")) {
            navigationBar = "navigation_gesture_on";
        }else if (brand.equalsIgnoreCase("OPPO")) {
            navigationBar = "hide_navigationbar_enable";
        }else if (brand.equalsIgnoreCase("REDMI")) {
            navigationBar="force_fsg_nav_bar";
        }else if (brand.equalsIgnoreCase("samsung")) {
            navigationBar="navigationbar_hide_bar_enabled";
        }else if (brand.equalsIgnoreCase("Nokia")) {
            // For this brand, the key switches at API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                navigationBar="swipe_up_to_switch_apps_enabled";
            }else{
                navigationBar="navigation_bar_can_hiden";
            }
        }
        return navigationBar;
    }

    /**
     * 屏幕宽度（像素，当前方向）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（像素，当前方向）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 横屏弹框的宽度：取屏幕短边，与竖屏时一样宽
     */
    public static int getLandscapeDialogWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The shorter side of the current display metrics, for example 1080 for 2400 by 1080 in
        // either orientation.
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * 获取手机最长边
     */
    public static int getScreenLongestSide() {
        WindowManager systemService = (WindowManager) SystemUtil.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getRealSize includes system decorations and needs API 17; older devices fall back to
        // getSize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            systemService.getDefaultDisplay().getRealSize(point);
        } else {
            systemService.getDefaultDisplay().getSize(point);
        }
        return Math.max(point.y, point.x);
    }

    /**
     * 获取状态栏的高度
     *
     * @param context 当前 Activity
     * @return 返回状态栏的高度
     */
    public static int getStatusBarHeight(Activity context) {
        // A window with FLAG_FULLSCREEN shows no status bar, so 0 is returned.
        if ((context.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            return 0;
        }
        int result = 0;
        // Looked up through the application context; the result stays 0 if the dimension is not
        // defined.
        int resourceId = (SystemUtil.getAppContext()).getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = (SystemUtil.getAppContext().getResources()).getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Receives 0 whenever the measured gap is 200 px or less.
     */
    public interface OnKeyboardHeightListener {
        /**
         * 键盘高度改变监听
         *
         * @param height 键盘高度,
         */
        void onKeyboardHeightChanged(int height);

    }
}
