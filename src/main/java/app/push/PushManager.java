/*
 * Picks a push channel for the device, registers with it and keeps the resulting token in the
 * "preferences_klt" store. registerPush reads Build.MANUFACTURER and BRAND and sends the
 * Huawei-training and offline-secure configurations straight to HMS. Otherwise it matches Xiaomi,
 * OPPO-family and vivo strings through brandContains and falls back to HMS. Each register path
 * stores its token under a vendor key and under the shared "push_token" key that getPushToken
 * reads, so the last successful registration wins. enablePushComponents and enableHmsAutoInit skip
 * HMS setup when isVendorDevice matches.
 */
package app.push;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.PackageUtils;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.common.ServerConfig;
import app.common.SystemUtil;
import app.async.ExecutorManager;
import app.util.PreferenceUtils;

import java.util.List;
import java.util.Locale;

public class PushManager {
    private static final String TAG = "PushManager";

    // Singleton instance
    public static PushManager instance;

    /**
     * Creates the single instance lazily; the method is synchronized so two threads calling at
     * once cannot build two instances.
     */
    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /**
     * Enable push components like HMS components
     */
    public void enablePushComponents() {
        // Xiaomi, vivo and OPPO-family devices register through their own push clients, so the HMS
        // providers are left as they are on those devices.
        if (isVendorDevice()) {
            return;
        }
        try {
            // Class.forName throws if the HMS class is not on the classpath. Because the first
            // call can throw before the second runs, the second provider is then not enabled
            // either, and the catch only logs.
            SystemUtil.enableComponent(SystemUtil.getAppContext(), Class.forName("com.huawei.hms.aaid.InitProvider"));
            SystemUtil.enableComponent(SystemUtil.getAppContext(), Class.forName("com.huawei.hms.device.provider.CheckHmsProvider"));
        } catch (Exception e) {
            LogTool.errorWithTag(TAG, "enable fail:" + e.getMessage());
        }
    }

    /**
     * Returns true when the manufacturer or brand matches Xiaomi/Black Shark, vivo or
     * OPPO/OnePlus/realme. Huawei and all other devices give false. If reading the Build fields
     * fails, both values stay null and every check returns false.
     */
    public final boolean isVendorDevice() {
        String manufacturer = null;
        String brand = null;
        try {
            manufacturer = Build.MANUFACTURER;
            brand = Build.BRAND;
        } catch (Exception e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }

        // Check if this is a vendor device and handle accordingly
        if (isXiaomiDevice(manufacturer, brand)) {
            return true;
        }
        if (isVivoDevice(manufacturer, brand)) {
            return true;
        }
        if (isOppoDevice(manufacturer, brand)) {
            return true;
        }
        return false;
    }

    /**
     * Get push token from cache
     *
     * @return push token or empty string
     */
    public String getPushToken() {
        // Returns "" until some registration has saved a token; otherwise it returns the token
        // that was stored last.
        return PreferenceUtils.readString("preferences_klt", "push_token", "");
    }

    /**
     * Register push service based on device manufacturer
     */
    public void registerPush() {
        String manufacturer = null;
        String brand = null;

        // A failure here leaves both strings null, so the vendor checks below fall through to the
        // HMS branch.
        try {
            manufacturer = Build.MANUFACTURER;
            brand = Build.BRAND;
        } catch (Exception e) {
            // Ignore exception
        }

        // The configuration checks come before the device checks, so these modes use HMS even on
        // Xiaomi, OPPO or vivo hardware.
        if (ServerConfig.isHuaweiTraining()) {
            registerHms();
            return;
        }

        if (ServerConfig.isOfflineMode() && ServerConfig.isSecureMode()) {
            registerHms();
            return;
        }

        // Register appropriate push service based on manufacturer
        if (isXiaomiDevice(manufacturer, brand)) {
            registerMi();
        } else if (isOppoDevice(manufacturer, brand)) {
            registerOppo();
        } else if (isVivoDevice(manufacturer, brand)) {
            registerVivo();
        } else if (isHuaweiDevice(manufacturer, brand)) {
            registerHms();
        } else {
            registerHms();
        }
    }

    public final void registerHms() {
        // The token request runs on the shared executor instead of the caller's thread, and the
        // token is saved from that thread once it arrives.
        ExecutorManager.getInstance().execute(() -> {
            try {
                AGConnectServicesConfig config = AGConnectServicesConfig.fromContext(SystemUtil.getAppContext());
                // The app id is read from the AGConnect configuration bundled with the app and
                // scopes the "HCM" token request.
                String appId = config.getString("client/app_id");

                String token = HmsInstanceId.getInstance(SystemUtil.getAppContext()).getToken(appId, "HCM");
                // An empty token leaves the stored values unchanged. Only ApiException is caught,
                // and it is logged by its status code.
                if (!TextUtils.isEmpty(token)) {
                    PreferenceUtils.saveStringSync("preferences_klt", "hms_push_token", token);
                    PreferenceUtils.saveStringSync("preferences_klt", "push_token", token);
                }
            } catch (ApiException e) {
                LogTool.errorWithTag(TAG, "HmsInstanceId fail:" + e.getStatusCode());
            }
        });
    }

    public final void registerMi() {
        // Registers only from the app's main process, so other processes of the app that reach
        // this code do not register again.
        if (!isMainProcess()) {
            return;
        }

        // Production builds, SIT builds and all other builds each pass their own app id and key
        // pair.
        if (PackageUtils.isProductionRelease()) {
            MiPushClient.registerPush(SystemUtil.getAppContext(), "MI_APP_ID_PLACEHOLDER_1", "MI_APP_KEY_PLACEHOLDER_1");

        } else if (PackageUtils.isSitRelease()) {
            MiPushClient.registerPush(SystemUtil.getAppContext(), "MI_APP_ID_PLACEHOLDER_2", "MI_APP_KEY_PLACEHOLDER_2");
        } else {
            MiPushClient.registerPush(SystemUtil.getAppContext(), "MI_APP_ID_PLACEHOLDER_3", "MI_APP_KEY_PLACEHOLDER_3");
        }
    }

    public final void registerOppo() {
        try {
            // init runs before register. Results arrive later in OppoPushCallback, which stores
            // the registration id. Any exception here is only logged at debug level.
            HeytapPushManager.init(SystemUtil.getAppContext(), false);
            HeytapPushManager.register(SystemUtil.getAppContext(), "OPPO_APP_KEY_PLACEHOLDER", "OPPO_APP_SECRET_PLACEHOLDER", new OppoPushCallback());
            HeytapPushManager.requestNotificationPermission();
        } catch (Exception e) {
            LogTool.debugWithTag(TAG, "init oppo push faile: " + e.getMessage());
        }
    }

    public final void registerVivo() {
        // initialize runs before turnOnPush. The listener treats state 0 as success, and only then
        // reads the regId and saves it under both keys.
        PushClient.getInstance(SystemUtil.getAppContext()).initialize();
        //turnOnPush
        PushClient.getInstance(SystemUtil.getAppContext()).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                LogTool.debugWithTag(TAG, "vivo open push result: " + (state == 0 ? "成功" : "失败"));
                if (state == 0) {
                    String regId = PushClient.getInstance(SystemUtil.getAppContext()).getRegId();
                    LogTool.debugWithTag(TAG, "regId = " + regId);
                    PreferenceUtils.saveStringSync("preferences_klt", "vivo_push_token", regId);
                    PreferenceUtils.saveStringSync("preferences_klt", "push_token", regId);
                }
            }
        });
    }

    // OPPO push callback class
    public class OppoPushCallback implements ICallBackResultService {
        /**
         * A non-zero responseCode is logged and the method returns without touching the stored
         * tokens. On 0 the registerID is saved under the OPPO key and under push_token.
         */
        @Override
        public void onRegister(int responseCode, String registerID, String packageName, String callBackResult) {
            if (responseCode != 0) {
                LogTool.debugWithTag(TAG, "注册失败,code=" + responseCode + ",msg=" + registerID);
                return;
            }
            LogTool.debugWithTag(TAG, "注册成功, registerId:" + registerID);
            PreferenceUtils.saveStringSync("preferences_klt", "oppo_push_token", registerID);
            PreferenceUtils.saveStringSync("preferences_klt", "push_token", registerID);
        }

        @Override
        public void onUnRegister(int responseCode, String packageName, String appName) {
            if (responseCode == 0) {
                LogTool.debugWithTag(TAG, "注销成功");
            } else {
                LogTool.debugWithTag(TAG, "注销失败,code=" + responseCode);
            }
        }

        @Override
        public void onGetPushStatus(int responseCode, int status) {
            // This callback and onGetNotificationStatus treat only responseCode 0 together with
            // status 0 as normal. Anything else is just logged as an error.
            if (responseCode == 0 && status == 0) {
                LogTool.debugWithTag(TAG, "Push状态正常, code:" + responseCode + "," + "status=" + status);
            } else {
                LogTool.debugWithTag(TAG, "Push状态错误, code:" + responseCode + "," + "status=" + status);
            }
        }

        @Override
        public void onGetNotificationStatus(int responseCode, int status) {
            if (responseCode == 0 && status == 0) {
                LogTool.debugWithTag(TAG, "通知状态正常" + ", code=" + responseCode + "," + "status=" + status);
            } else {
                LogTool.debugWithTag(TAG, "通知状态错误" + ", code=" + responseCode + "," + "status=" + status);
            }
        }

        @Override
        public void onError(int responseCode, String callbackCommand, String button, String appPackageName) {
            LogTool.debugWithTag(TAG, "oppo error, code=" + responseCode + ",result:" + callbackCommand);
        }

        @Override
        public void onSetPushTime(int responseCode, String result) {
            LogTool.debugWithTag(TAG, "SetPushTime, code=" + responseCode + ",result:" + result);
        }
    }

    /**
     * Check if current process is main process of app
     *
     * @return true if main process, false otherwise
     */
    public final boolean isMainProcess() {
        // Matches this process's pid against the list of running processes. A null or empty list
        // gives false, which also stops Xiaomi registration.
        ActivityManager am = ((ActivityManager) SystemUtil.getAppContext().getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        if (processInfoList == null || processInfoList.isEmpty()) {
            return false;
        }
        String mainProcessName = SystemUtil.getAppPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            // The main process is the one whose name equals the package name, so a process named
            // like "package:remote" does not count.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isHuaweiDevice(String manufacturer, String brand) {
        return brandContains(manufacturer, "huawei") || brandContains(brand, "huawei");
    }

    public boolean isOppoDevice(String manufacturer, String brand) {
        boolean isOppoManu = brandContains(manufacturer, "oppo")
            || brandContains(manufacturer, "oneplus")
            || brandContains(manufacturer, "realme");
        boolean isOppoBrand = brandContains(brand, "oppo")
            || brandContains(brand, "oneplus")
            || brandContains(brand, "realme");
        return isOppoManu || isOppoBrand;
    }

    /**
     * Lowercases only the first argument, so the second must already be lowercase. Example:
     * "OnePlus" becomes "oneplus", which contains "oneplus". Null or empty input gives false. The
     * fixed English locale keeps the lowercasing the same whatever the device language.
     */
    public final boolean brandContains(String str, String brand) {
        return !TextUtils.isEmpty(str) && !TextUtils.isEmpty(brand)
            && str.toLowerCase(Locale.ENGLISH).contains(brand);
    }

    public boolean isVivoDevice(String manufacturer, String brand) {
        return brandContains(manufacturer, "vivo") || brandContains(brand, "vivo");
    }

    public boolean isXiaomiDevice(String manufacturer, String brand) {
        boolean isXiaomi = brandContains(manufacturer, "xiaomi")
            || brandContains(manufacturer, "blackshark")
            || brandContains(brand, "xiaomi");
        // Black Shark counts as Xiaomi whether it appears in the manufacturer or the brand.
        return isXiaomi || brandContains(brand, "blackshark");
    }

    /**
     * Enable Huawei HMS auto initialization
     */
    public void enableHmsAutoInit() {
        if (isVendorDevice()) {
            return;
        }
        // Auto-init is skipped in offline mode without secure mode; offline-secure and online
        // setups both enable it.
        if (ServerConfig.isOfflineMode() && !ServerConfig.isSecureMode()) {
            return;
        }
        HmsMessaging.getInstance(SystemUtil.getAppContext()).setAutoInitEnabled(true);
    }
}
