package app.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultLauncher;

import com.huawei.android.klt.core.log.LogTool;

import d.g.a.b.j1.crash2.KltLog;

import java.io.File;
import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public class SystemUtil {

    /**
     * Null until isTabletCached first runs; after that the first answer is reused for the life of
     * the process.
     */
    public static Boolean tabletCache;

    /**
     * check if it is tablet
     */
    public static boolean isTablet() {
        // Huawei and Honor devices are decided by the system property alone; other brands are
        // decided by screen size class.
        String deviceBrand = Build.BRAND;
        // check if device brand is HUAWEI or HONOR
        if (!TextUtils.isEmpty(deviceBrand) && (deviceBrand.equalsIgnoreCase("HUAWEI") || deviceBrand.equalsIgnoreCase("HONOR"))) {
            try {
                // use reflect to get device type info
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                Method getMethod = clazz.getMethod("get", String.class);
                // check if device type is pad
                return "tablet".equalsIgnoreCase((String) getMethod.invoke(null, "ro.build.characteristics"));
            } catch (Exception e) {
                // print exception message to logs
                KltLog.info("SystemUtil", "checkDeviceType: " + e.getMessage());
            }
        } else {
            // use the screen layout size of the configuration to judge device type
            return (getAppContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
        // Reached only when the reflective property lookup throws, so on that path the device
        // counts as not a tablet.
        return false;
    }

    /**
     * judge device version which is later than or equal android 12
     *
     * @return true if device version later than or equal android 12, false otherwise
     */
    public static boolean isAndroid12OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * judge device version which is later than or equal android 11
     *
     * @return true if device version later than or equal android 11, false otherwise
     */
    public static boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * judge device version which is later than or equal android 11
     *
     * @return true if device version later than or equal android 11, false otherwise
     */
    public static boolean isAndroidROrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * copy the text to clipboard
     *
     * @param text the text copy to clipboard
     */
    public static void copyToClipboard(Context context, String text) {
        if (!TextUtils.isEmpty(text)) {
            // get clipboard manager
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null) {
                return;
            }
            // create clip data from text
            ClipData clip = ClipData.newPlainText(null, text);
            // use clipboard manager to set text
            clipboard.setPrimaryClip(clip);

        }
    }

    /**
     * enable a component
     *
     * @param component component should be enable
     */
    public static void enableComponent(Context context, Class<?> component) {
        try {
            // Get the component name of the component to be enabled
            ComponentName componentName = new ComponentName(context, component);
            // get package manager
            PackageManager pm = context.getPackageManager();
            // enable component
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            LogTool.infoWithTag("SystemUtil", "error" + e.getMessage());
        }
    }

    /**
     * on result for file chooser
     *
     * @param mFilePathCallback file path callback for passing the url
     * @param resultCode        the result code of activity after call back
     * @param intent            the intent when call back return
     */
    public static void onFileChooserResult(ValueCallback<Uri[]> mFilePathCallback, int resultCode, @Nullable Intent intent) {
        // Without a callback there is nothing to notify, so the result is dropped.
        if (mFilePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (intent != null && resultCode == Activity.RESULT_OK) {
            // when intent is not null and result is ok, get the data from intent
            String dataString = intent.getDataString();
            ClipData clipData = null;
            clipData = intent.getClipData();
            // A multi-select result carries its items in the clip data; one array slot is filled
            // per item.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // A single data string overrides any clip data array built above, so the caller then
            // gets just that one uri.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
            // send the results to mFilePathCallback
            mFilePathCallback.onReceiveValue(results);
        } else {
            // when intent is null or result is not ok, pass null to mFilePathCallback
            mFilePathCallback.onReceiveValue(null);
        }
    }

    /**
     * get app context
     *
     * @return context
     */
    public static Context getAppContext() {
        return AppHolder.getApplication();
    }

    public static Context getContext() {
        return getAppContext();
    }

    /**
     * get app package name
     *
     * @return packageName
     */
    public static String getAppPackageName() {
        return ServerConfig.getPackageName();
    }

    /**
     * get the id of this app on the platform
     *
     * @return appId
     */
    public static String getAppId() {
        return ServerConfig.getAppId();
    }

    /**
     * save image to gallery
     *
     * @param context context
     * @param image   image will be saved
     */
    public static String saveImageToGallery(Context context, Bitmap image) {
        // Stays empty when insertImage throws, and may be null if insertImage itself returns null.
        String imagePath = "";
        try {
            // save image into android gallery
            imagePath = MediaStore.Images.Media.insertImage(context.getContentResolver(), image, "klt_" + System.currentTimeMillis(), "description");
        } catch (Exception ignored) {

        }
        return imagePath;
    }

    /**
     * check if activity is destroyed
     *
     * @param context context
     * @return true, if Activity is destroyed  false if Activity is no destroyed
     */
    public static boolean isActivityDestroyed(Context context) {
        //check Activity exist or not
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * check if location service is opened
     *
     * @return boolean true: opened; false closed
     */
    public static boolean isLocationOpen() {

        // Stays false when the setting cannot be read, so a missing setting counts as location
        // off.
        boolean isOpen = false;
        try {
            //get location mode, there are four situations:
            //1. high accuracy: GPS and NETWORK are opened
            //2. battery save: NETWORK is opened
            //3. Sensor save: GPS is opened
            //4. closed: both of GPS and NETWORK are closed
            int locationMode = Settings.Secure.getInt(
                    getAppContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
            // Any mode other than off counts as open, whether that is GPS, network or both.
            isOpen = locationMode != Settings.Secure.LOCATION_MODE_OFF;
            LogTool.infoWithTag("SystemUtil", "[method: isLocationOpen] Location Services is "
                    + (isOpen ? "open" : "closed") + ", LOCATION_MODE=" + locationMode);
        } catch (Settings.SettingNotFoundException e) {
            LogTool.errorWithTagAndThrowable("SystemUtil", e.getMessage(), e);
        }
        return isOpen;
    }

    /**
     * check if in the main thread
     *
     * @return true if in the main thread, else false
     */
    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * judge if device is pad
     *
     * @return true, device is pad;
     */
    public static boolean isTabletCached() {
        // The check and the assignment are not synchronized, so concurrent first calls may each
        // run isTablet, which is harmless because they give the same answer.
        if (tabletCache != null) {
            return tabletCache;
        }
        tabletCache = isTablet();
        return tabletCache;
    }

    /**
     * screen auto rotate or not
     *
     * @param context context
     * @return true for auto rotate is on and false for auto rotate is off
     */
    public static boolean isAutoRotateOn(Context context) {
        // Defaults to 0, so an unreadable setting is reported as auto-rotate off; only the exact
        // value 1 counts as on.
        int autoRotateOn = 0;
        try {
            autoRotateOn = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Exception e) {
            LogTool.infoWithTag("SystemUtil", "error" + e.getMessage());
        }
        return (autoRotateOn == 1);
    }

    /**
     * open a url in browser
     *
     * @param url the url to be open
     */
    public static void openInBrowser(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            // Wrapped in a chooser so the user picks the browser; if no app can handle the uri,
            // the exception is logged and swallowed.
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } catch (Exception e) {
            LogTool.infoWithTag("SystemUtil", "error" + e.getMessage());
        }
    }

    /**
     * open the gallery to choose a pic
     *
     * @param activity   the activity where the chooser is triggered
     * @param fileType   the type of file you want to get
     * @param resultCode the callback result
     */
    public static void openFileChooser(Activity activity, String fileType, int resultCode) {
        try {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(fileType);
            // Asks for multiple selection; onFileChooserResult reads both the single uri and the
            // clip data forms of the result.
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            activity.startActivityForResult(
                    Intent.createChooser(i, "Image Chooser"), resultCode);
        } catch (Exception e) {
            LogTool.infoWithTag("SystemUtil", "error" + e.getMessage());
        }
    }

    /**
     * open the gallery to choose a pic
     *
     * @param launcher the result launcher to receive result when call back
     * @param fileType the type of file you want to get
     */
    public static void openFilePicker(ActivityResultLauncher<Intent> launcher, String fileType) {
        try {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(fileType);
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            launcher.launch(Intent.createChooser(i, "Image Chooser"));
        } catch (Exception e) {
            LogTool.infoWithTag("SystemUtil", "error" + e.getMessage());
        }
    }

    /**
     * open location settings to let user to open location service
     *
     * @param activity       last activity
     * @param locationResult the result code will be return when user closed the location service
     */
    public static void openLocationSettings(Activity activity, int locationResult) {
        try {
            // Get into location service page to let user to open location service
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivityForResult(intent, locationResult);
        } catch (Exception e) {
            LogTool.error("openSettingGPSActivity:" + e.getMessage());
        }
    }

    /**
     * notify scan
     *
     * @param context context
     */
    public static void notifyMediaScan(Context context, File file, boolean isImage) {
        // From Android 11 on, the file is handed to AlbumSaver; earlier versions use the scanner
        // broadcast.
        if (isAndroidROrHigher()) {
            AlbumSaver.saveMediaFile(file.getAbsolutePath(), isImage);
        } else {
            // notify system to scan the photo album
            try {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                context.sendBroadcast(intent);
            } catch (Exception e) {
                LogTool.infoWithTag("SystemUtil", "error" + e.getMessage());
            }
        }
    }

    /**
     * relaunch app
     */
    public static void relaunchApp(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // Throws inside the try if no launch intent exists for the package, because appIntent
            // is then null; the error is only logged.
            Intent appIntent = pm.getLaunchIntentForPackage(SystemUtil.getAppPackageName());
            Intent intentStart = new Intent(Intent.ACTION_MAIN);
            // NEW_TASK lets this start from a non-Activity context.
            intentStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentStart.addCategory(Intent.CATEGORY_LAUNCHER);
            intentStart.setComponent(appIntent.getComponent());
            context.startActivity(intentStart);
        } catch (Exception e) {
            LogTool.infoWithTag("SystemUtil", "error" + e.getMessage());
        }
    }

    /**
     * full screen or not
     *
     * @param fullScreen whether to enter full screen
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        // Skips finishing or destroyed activities so window changes are not applied to a dying
        // screen.
        if (isActivityDestroyed(activity)) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // The fullscreen flag is changed on a copy of the attributes and only takes effect through
        // setAttributes below.
        WindowManager.LayoutParams lp = window.getAttributes();
        if (fullScreen) {
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        window.setAttributes(lp);
        // Orientation follows the mode: landscape while full screen, and portrait on exit, even if
        // the screen was not portrait before.
        if (fullScreen) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Tells the media store about a new file so galleries list it; isVideo picks the mime type.
     */
    public static void notifyMediaScanner(Context context, File file, boolean isVideo) {
        if (context == null || file == null || !file.exists()) {
            return;
        }
        android.media.MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                new String[]{isVideo ? "video/mp4" : "image/jpeg"}, null);
    }
}
