/*
 * Performs app start-up in two phases. initCore, which init calls with safe mode on, sets up
 * configuration, logging, the crash path, locale, modules, refresh-view defaults, analytics and
 * network monitoring. registerActivities then records the main and home activity classes and
 * installs process-wide hooks that connect token expiry, login, screenshot tips, agreement checks
 * and navigation to this app's dialogs and activities. Many steps branch on
 * ServerConfig.isOfflineMode: locale setup and crash-log upload run only online, and host refresh
 * runs only offline. One shared instance comes from getInstance.
 */
package app.ui.ids;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.core.jni.SXZJniLoader;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.data.bean.site.SiteCountryBean;
import com.huawei.android.klt.data.bean.splash.SplashJumpBean;
import com.huawei.android.klt.login.ui.TransferActivity;
import com.huawei.android.klt.school.ui.QRJoinSchoolActivity;
import com.huawei.android.klt.widget.custom.KltRealtimeBlurView;
import com.huawei.android.klt.widget.loading.KltLoadingFooter;
import com.huawei.android.klt.widget.loading.KltLoadingHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.huawei.his.uem.sdk.UemTracker;
import com.huawei.his.uem.sdk.config.UemConfig;

import app.analytics.TrackingConfig;
import app.school.bridge.SchoolBridgeHolder;
import app.school.bridge.SchoolBridgeInitializer;
import app.common.AppHolder;
import app.common.ConfigInitializer;
import app.common.HttpUtil;
import app.common.ServerConfig;
import app.common.SystemUtil;
import d.g.a.b.j1.crash.CrashHandler;
import d.g.a.b.j1.crash2.CrashLogManager;
import app.image.GlideImageLoader;
import app.image.ImageLoaderHub;
import app.login.LoginManager;
import app.settings.FlagSettings;
import app.module.ModuleMaster;
import app.async.ExecutorManager;
import d.g.a.b.j1.monitor.ActivityLifecycleMonitor;
import app.network.EmptyCallback;
import app.network.HttpInterceptors;
import app.network.RetrofitClient;
import app.route.RouterBootstrap;
import app.util.CipherUtils;
import app.util.DeviceUtils2;
import app.util.NetworkMonitor;
import app.util.PreferenceUtils;
import app.callback.SwitchNotifier;
import app.dialog2.WebDialogUtil;
import d.g.a.b.v1.api.MeApi;
import app.statement.PrivacyStatementHelper;
import app.push.PushActionHandler;
import app.push.PushManager;
import app.edu.mobile.host.site.config.util.SiteUtil;
import app.host.HostChecker;
import d.g.a.b.c2.y0.dialog.ContentCheckDialog;
import d.g.a.b.c2.y0.screenshot.GlobalScreenShotUtil;
import app.navigation.NavigationRouter;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class AppBootstrap {

    /**
     * Created lazily by getInstance, which is synchronized, so concurrent first calls through it
     * create one instance.
     */
    public static AppBootstrap instance;

    public static synchronized AppBootstrap getInstance() {
        if (instance == null) {
            instance = new AppBootstrap();
        }
        return instance;
    }

    /**
     * Same as initCore with startSafeMode true, so xCrash reporting is used rather than CrashHandler.
     */
    public void init(Application application, boolean isDebug) {
        initCore(application, isDebug, true);
    }


    /**
     * Steps run in a fixed sequence: the Application is stored and configuration loaded before
     * logging starts, and initDefaults sets up routing and the school bridge before
     * ModuleMaster.init runs.
     */
    public void initCore(Application application, boolean isDebug, boolean startSafeMode) {
        // The country code from the device's default locale is recorded before any other setup
        // step.
        SiteUtil.country = Locale.getDefault().getCountry();
        AppHolder.setApplication(application);
        PushManager.getInstance().enablePushComponents();
        ConfigInitializer.initialize(application);
        initLogs(isDebug);
        initDefaults();
        // Exactly one crash path is set up per start: xCrash reporting when startSafeMode is true,
        // otherwise the CrashHandler singleton.
        if (startSafeMode) {
            d.g.a.b.j1.crash2.CrashHandler.init(application);
        } else {
            CrashHandler.getInstance();
        }
        if (!ServerConfig.isOfflineMode()) {
            applyLocale(application);
        }

        // Registers ChoiceLoginManager, which delegates to the registered LoginCallback, as the
        // auth handler of HttpInterceptors.
        HttpInterceptors.setAuthHandler(ChoiceLoginManager.getInstance());

        ModuleMaster.init(application);
        initRefreshViews();
        TrackingConfig.init(application);
        // The usage-analytics SDK asks the platform (ServerConfig) for its control config.
        UemTracker.init(application, new UemConfig().setEdition("granular").setConfigUrl(ServerConfig.getUemConfigUrl())
                .setAppkey(application.getPackageName()).setEnv(ServerConfig.isTestEnv() ? "sit" : "pro"));
        NetworkMonitor.getInstance().register(application);
    }

    /**
     * Both classes are stored on RouteUtils before any hook below is installed, so hooks that
     * navigate through RouteUtils, such as openWebPage and openActivity, can use them.
     */
    public void registerActivities(@NonNull Class<? extends Activity> mainActivity, @NonNull Class<? extends Activity> homeActivity) {
        RouteUtils.mainActivityClass = mainActivity;
        RouteUtils.homeActivityClass = homeActivity;
        // Key setup for CipherUtils runs on a background executor, so this method can return
        // before it finishes.
        initNetworkCallbacks();
        if (!ServerConfig.isOfflineMode()) {
            CrashLogManager.uploadCrashLogs();
        }

        PushActionHandler.registerHandler();
        // Because && binds tighter than ||, push registers when offline and in secure mode, or
        // when online and shouldShowFirstGuide returns true; offline without secure mode never
        // registers here.
        if (ServerConfig.isOfflineMode() && ServerConfig.isSecureMode() || (!ServerConfig.isOfflineMode() &&
                PrivacyStatementHelper.shouldShowFirstGuide())) {
            PushManager.getInstance().registerPush();
        }
        ActivityLifecycleMonitor.getInstance().register();
        // RxJava errors that reach the global handler are logged by message only, instead of going
        // to the thread's uncaught-exception handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> LogTool.error(throwable.getMessage()));
        if (ServerConfig.isOfflineMode()) {
            HostChecker.refreshHosts();
        }
        SXZJniLoader.logFdsanLevel();

        // Screenshot tips inflate host_toast_forbid_shot_view, and a clicked tip binds its blur
        // view to the activity passed to the callback.
        GlobalScreenShotUtil.setListener(new GlobalScreenShotUtil.ScreenShotListener() {
            @Override
            public void onTipClick(@NotNull Activity activity, View tipView) {
                KltRealtimeBlurView blurView = tipView.findViewById(R.id.blurView);
                blurView.setCurrActivity(activity);
            }

            @Override
            public int getTipStyle() {
                return R.layout.host_toast_forbid_shot_view;
            }
        });

        // On token expiry the content-check dialog is shown over the current activity tracked by
        // ActivityLifecycleMonitor, and skipped if that activity is already destroyed.
        HttpUtil.setTokenExpiredListener(()->{
            Activity act= ActivityLifecycleMonitor.getInstance().getCurrentActivity();
            if (!SystemUtil.isActivityDestroyed(act)) {
                ContentCheckDialog.showContentCheckDialog(act);
            }
        });

        // Before handing off to the school bridge, the listener synchronously stores a flag keyed
        // by school id (id 12 gives key main_manager_dialog_status_12), cancels all notifications,
        // turns FlagSettings off and sends a logout request for the current token, whose result
        // goes to EmptyCallback.
        LoginManager.getInstance().setLoginListener((context, callback)->{
            PreferenceUtils.saveBooleanSync("preferences_klt",
                    "main_manager_dialog_status_" + SchoolManager.getInstance().getSchoolId(), true);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            FlagSettings.getInstance().setEnabled(false);
            RetrofitClient.getInstance().create(MeApi.class).logout(LoginManager.getInstance().getAccessToken()).enqueue(new EmptyCallback());

            SchoolBridgeHolder.getInstance().notifyLogin(context, callback);
        });

        DeviceUtils2.setAgreementChecker(()-> {
            // Offline mode always counts as agreed; online, the stored agreement state decides.
            if (ServerConfig.isOfflineMode()) {
                return true;
            } else {
                return PrivacyStatementHelper.isAgreementSignedStored();
            }
        });

        SwitchNotifier.setListener(PrivacyStatementHelper::setAgreementSigned);


        NavigationRouter.setCurrent(new NavigationRouter.NavigationHandler() {
            @Override
            public void openFragmentPage(FragmentActivity activity, String url) {
                WebDialogUtil.showDialog(activity, url, null);
            }

            @Override
            public void openWebPage(Activity activity, String countryCode, String country) {
                // Changing country saves the new site country, drops the current school, reloads
                // configuration for the activity, then restarts at the splash screen with
                // cleanTask set.
                PrivacyStatementHelper.saveCountry(new SiteCountryBean(countryCode, country));
                SchoolManager.getInstance().clearSchoolInfo();
                ConfigInitializer.initialize(activity);

                SplashJumpBean splashJumpBean = new SplashJumpBean();
                splashJumpBean.cleanTask = true;
                RouteUtils.openSplash(activity, splashJumpBean);
            }

            @Override
            public void openTab(Context context, int tabValue) {
                // Map the entry type to a check result code.
                String checkResult = "";
                String isShowUpperLimit = "0";
                // For example tabValue 4 sends codeCheckResult 401001 with isShowUpperLimit 1, the
                // only case that sets the flag, while tabValue 5 leaves checkResult empty.
                if (tabValue == 1) {
                    checkResult = "201";
                } else if (tabValue == 2) {
                    checkResult = "200006";
                } else if (tabValue == 3) {
                    checkResult = "10003";
                } else if (tabValue == 4) {
                    checkResult = "401001";
                    isShowUpperLimit = "1";
                }
                // Unknown entry types open nothing.
                if (TextUtils.isEmpty(checkResult)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(context, QRJoinSchoolActivity.class);
                intent.putExtra("codeCheckResult", checkResult);
                intent.putExtra("isShowUpperLimit", isShowUpperLimit);
                context.startActivity(intent);
            }

            @Override
            public void openActivity(Activity currentActivity, NavigationRouter.NavigationParams navigationParams) {
                RouteUtils.openNavigation(currentActivity, navigationParams);
            }

            @Override
            public void openUrl(Context context, String url) {
                // The URL reaches TransferActivity under the extra key id, not as the intent data.
                Intent intent = new Intent(context, TransferActivity.class);
                intent.putExtra("id", url);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Reapplies the saved locale to the given Resources only outside offline mode, matching the
     * online-only applyLocale call in initCore.
     */
    public void applyLanguage(Resources resources) {
        if (!ServerConfig.isOfflineMode()) {
            LanguageUtils.applySavedLocale(resources);
        }
    }

    /**
     * Route table and school bridge setup; initCore calls this before ModuleMaster.init.
     */
    public final void initDefaults() {
        RouterBootstrap.init();
        SchoolBridgeInitializer.initialize();
    }

    public final void initRefreshViews() {
        // Glide becomes the image loader, and SmartRefreshLayout gets process-wide default header
        // and footer creators; the header's background resource is set to 0 so it has no
        // background drawable.
        ImageLoaderHub.getInstance().setLoader(new GlideImageLoader());
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new KltLoadingFooter(context));
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            KltLoadingHeaderView header = new KltLoadingHeaderView(context);
            header.setBackgroundResource(0);
            return header;
        });
    }

    /**
     * isDebug only toggles the config sandbox; the persisted log switch decides logging. Example:
     * switch on with auto-close timestamp 0 keeps logging on, because only a positive timestamp
     * already in the past turns it off.
     */
    public final void initLogs(boolean isDebug) {
        ConfigInitializer.setSandboxEnabled(isDebug);
        boolean currentEnabled = LogTool.loadLogSwitch();
        long time = LogTool.getAutoCloseTimestamp();
        // Logging is switched off once the auto-close time has passed.
        if (currentEnabled && (time > 0 && System.currentTimeMillis() > time)) {
            currentEnabled = false;
        }
        LogTool.setLogEnabled(currentEnabled);
        // The printer starts whether logging ended up enabled or not.
        LogTool.startPrinter();
    }

    public final void initNetworkCallbacks() {
        ExecutorManager.getInstance().execute(() -> CipherUtils.initKey(SystemUtil.getAppContext()));
    }

    /**
     * Applies the stored language to the given context; initCore calls it with the Application
     * only when not offline.
     */
    public final void applyLocale(Context context) {
        String savedLanguage = LanguageUtils.getSavedLanguage();
        LanguageUtils.applyLanguage(context, savedLanguage);
    }

}
