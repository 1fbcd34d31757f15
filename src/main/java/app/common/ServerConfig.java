/*
 * Central lookup of string settings with a fixed precedence, plus addresses derived from them.
 * Everything is static. init and set fill the shared map and clear the cached base URL.
 * getServiceUrl rebuilds that cache from the server URL's scheme and the active domain.
 * setUseBackupHost flips which domain is active without clearing the cache. Host checks compare
 * host names, without ports, against the default, backup, school, H5 and listed hosts. Mode flags
 * are read again on every call, so a later set shows at once.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Server addresses and the run modes of this build.
 * <p>
 * Every value is a setting read by key, first from what {@link #set} or {@link #init} stored (the
 * Application's meta-data "klt.*" entries), then from a system property of the same key, then from
 * an environment variable (the key upper-cased, dots to underscores: KLT_SERVER_URL), and only then
 * from the default the code implies. So a run or a test points the app at its own server with
 * {@code -Dklt.server.url=http://127.0.0.1:8080}; no host is fixed in code.
 */
public class ServerConfig {

    /** Address of the platform: scheme, host and port, e.g. http://127.0.0.1:8080 */
    public static final String KEY_SERVER_URL = "klt.server.url";
    /** Address tried when the default host does not resolve (offline package builds) */
    public static final String KEY_BACKUP_URL = "klt.server.backup.url";
    /** Address of the H5 pages when they are not served by the platform itself */
    public static final String KEY_H5_URL = "klt.h5.url";
    /** Domain of the school pages */
    public static final String KEY_SCHOOL_DOMAIN = "klt.school.domain";
    /** More hosts the app trusts as its own, comma separated */
    public static final String KEY_KNOWN_HOSTS = "klt.known.hosts";
    /** sit, uat or prod */
    public static final String KEY_ENVIRONMENT = "klt.environment";
    public static final String KEY_APP_NAME = "klt.app.name";
    public static final String KEY_APP_VERSION = "klt.app.version";
    public static final String KEY_ITERATION_VERSION = "klt.iteration.version";
    public static final String KEY_SDK_VERSION = "klt.sdk.version";
    /**
     * Unlike the other keys this one has no "klt." prefix, so init never copies it from meta-data.
     * Only set, a system property or the APP_DOWNLOAD_APP_URL environment variable can supply it.
     */
    public static final String KEY_DOWNLOAD_URL = "app_download_app_url";
    public static final String KEY_PACKAGE_NAME = "klt.package.name";
    /** Id of this app on the platform */
    public static final String KEY_APP_ID = "klt.app.id";
    /** The usage-analytics collector's control config (where it sends, whether it collects). */
    public static final String KEY_UEM_CONFIG_URL = "klt.uem.config.url";

    /** 离线包模式: the app runs as an SDK inside another app */
    public static final String KEY_OFFLINE_MODE = "klt.mode.offline";
    public static final String KEY_SECURE_MODE = "klt.mode.secure";
    public static final String KEY_COOKIE_ENABLED = "klt.mode.cookie";
    public static final String KEY_PROXY_ENABLED = "klt.mode.proxy";
    public static final String KEY_RESTRICTED_MODE = "klt.mode.restricted";
    public static final String KEY_SCHOOL_MODE = "klt.mode.school";
    public static final String KEY_IFORCE_ENABLED = "klt.mode.iforce";
    public static final String KEY_USE_SITE_DOMAIN = "klt.mode.site.domain";
    /** VIP deployments that keep their own (not the cn) links */
    public static final String KEY_SKIP_CN_REWRITE = "klt.mode.skip.cn.rewrite";
    public static final String KEY_HUAWEI_TRAINING = "klt.mode.huawei.training";
    public static final String KEY_TRAINING_SERVER = "klt.mode.training.server";
    public static final String KEY_ICSL_HOST = "klt.mode.icsl";
    public static final String KEY_SANDBOX = "klt.mode.sandbox";

    /** The platform's address as the code names it (a reserved name: it resolves nowhere) */
    public static final String DEFAULT_SERVER_URL = "https://learning-platform.example";

    /**
     * Stores the settings written by init, set and setSandboxEnabled. ConcurrentHashMap accepts no
     * null values, which is why set removes a key instead of storing null.
     */
    public static final Map<String, String> values = new ConcurrentHashMap<>();

    /**
     * Holds the application context once init has run, and is null before that.
     */
    public static volatile Context context;
    /**
     * Cache for getServiceUrl; null means the URL is rebuilt on the next call.
     */
    public static volatile String baseUrl;
    /**
     * Makes getActiveDomain choose the backup domain, but only while a backup URL is configured.
     */
    public static volatile boolean useBackupHost;
    public static volatile boolean debugMode;

    // ==================== settings ====================

    /**
     * Reads the "klt.*" meta-data of the application into the settings. Values already set stay.
     */
    public static void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        // The application context is kept so that no Activity is held for the life of the process.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    // Meta-data values can be numbers or booleans, and String.valueOf turns them
                    // into text such as "true", which getBoolean accepts. A key already in values
                    // is not overwritten, so a set call made before init beats the meta-data.
                    if (key.startsWith("klt.") && value != null && !values.containsKey(key)) {
                        values.put(key, String.valueOf(value));
                    }
                }
            }
        } catch (Exception ignored) {
            // no meta-data: the system properties and defaults serve
        }
        // Cleared so that the next getServiceUrl rebuilds the URL from the new settings.
        baseUrl = null;
    }

    public static void set(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        baseUrl = null;
    }

    public static String get(String key, String defValue) {
        // The lookup stops at the first level that is non-null, even if that value is empty. A
        // stored empty value therefore hides the system property and yields defValue.
        String value = values.get(key);
        if (value == null) {
            value = System.getProperty(key);
        }
        if (value == null) {
            // For example, klt.mode.cookie reads KLT_MODE_COOKIE here.
            value = System.getenv(key.toUpperCase(Locale.ROOT).replace('.', '_'));
        }
        return TextUtils.isEmpty(value) ? defValue : value.trim();
    }

    public static boolean getBoolean(String key) {
        String value = get(key, "false");
        // Only "true" (in any case) or "1" turn a flag on; "yes" or "on" read as false.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    // ==================== addresses ====================

    public static String getServerUrl() {
        return stripSlash(get(KEY_SERVER_URL, DEFAULT_SERVER_URL));
    }

    /**
     * "https://" or "http://", as the configured address says
     */
    public static String getHttpsPrefix() {
        String scheme = Uri.parse(getServerUrl()).getScheme();
        return (TextUtils.isEmpty(scheme) ? "https" : scheme) + "://";
    }

    /**
     * host[:port] of the platform
     */
    public static String getDomain() {
        return authorityOf(getServerUrl());
    }

    public static String getBackupDomain() {
        // Empty when no backup URL is set, which makes getActiveDomain keep the default domain.
        return authorityOf(get(KEY_BACKUP_URL, ""));
    }

    /**
     * The backup domain while the default one is found unreachable, else the default one
     */
    public static String getActiveDomain() {
        String backupDomain = getBackupDomain();
        if (useBackupHost && !TextUtils.isEmpty(backupDomain)) {
            return backupDomain;
        }
        return getDomain();
    }

    public static String getSchoolDomain() {
        return get(KEY_SCHOOL_DOMAIN, getDomain());
    }

    /**
     * Builds the base URL anew from the scheme and the active domain (after a host switch) and
     * returns it.
     */
    public static String buildBaseUrl() {
        String url = getHttpsPrefix() + getActiveDomain();
        baseUrl = url;
        return url;
    }

    /**
     * Base URL of the platform, no trailing slash: Retrofit's base and the root of the H5 pages
     */
    public static String getServiceUrl() {
        // The field is read into a local once, so a concurrent reset to null between the check and
        // the return cannot hand back null.
        String url = baseUrl;
        return url != null ? url : buildBaseUrl();
    }

    public static String getBaseUrl() {
        return getServiceUrl();
    }

    public static String getApiBaseUrl() {
        return getServiceUrl();
    }

    /**
     * The usage-analytics (UEM) SDK asks this address for its control config; on the platform unless set
     */
    public static String getUemConfigUrl() {
        // The default is the service URL plus /api/uem/v1/config. A configured value also loses
        // its trailing slashes.
        return stripSlash(get(KEY_UEM_CONFIG_URL, getServiceUrl() + "/api/uem/v1/config"));
    }

    public static String getH5Url() {
        return stripSlash(get(KEY_H5_URL, getServiceUrl()));
    }

    /**
     * The configured download address of the app; the key itself when none is set
     */
    public static String getDownloadUrlKey() {
        return get(KEY_DOWNLOAD_URL, KEY_DOWNLOAD_URL);
    }

    /**
     * A host of this platform: the default, backup, school or H5 host, or one of the known hosts
     */
    public static boolean isKnownHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (isOwnHost(host)
                || host.equalsIgnoreCase(hostOf(getDomain()))
                || host.equalsIgnoreCase(hostOf(getBackupDomain()))
                || host.equalsIgnoreCase(hostOf(getSchoolDomain()))
                || host.equalsIgnoreCase(Uri.parse(getH5Url()).getHost())) {
            return true;
        }
        // Entries are trimmed, so "a.example, b.example" matches both, and empty entries left by
        // stray commas are skipped. Matching ignores case and ports.
        for (String known : get(KEY_KNOWN_HOSTS, "").split(",")) {
            if (!TextUtils.isEmpty(known.trim()) && host.equalsIgnoreCase(known.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The host the requests go to now (the active domain): only these get the user's token
     */
    public static boolean isOwnHost(String host) {
        // While the backup is active, the default host is known but not own.
        return !TextUtils.isEmpty(host) && host.equalsIgnoreCase(hostOf(getActiveDomain()));
    }

    public static boolean isUseBackupHost() {
        return useBackupHost;
    }

    /**
     * This does not clear the cached base URL, so buildBaseUrl must run before getServiceUrl
     * reflects the new domain.
     */
    public static void setUseBackupHost(boolean useBackup) {
        useBackupHost = useBackup;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    // ==================== modes ====================

    public static boolean isOfflineMode() {
        // This and the flags below read the settings again on every call, so nothing is cached.
        return getBoolean(KEY_OFFLINE_MODE);
    }

    public static boolean isSecureMode() {
        return getBoolean(KEY_SECURE_MODE);
    }

    public static boolean isCookieEnabled() {
        return getBoolean(KEY_COOKIE_ENABLED);
    }

    public static boolean isProxyEnabled() {
        return getBoolean(KEY_PROXY_ENABLED);
    }

    public static boolean isRestrictedMode() {
        return getBoolean(KEY_RESTRICTED_MODE);
    }

    public static boolean isSchoolMode() {
        return getBoolean(KEY_SCHOOL_MODE);
    }

    public static boolean isIforceEnabled() {
        return getBoolean(KEY_IFORCE_ENABLED);
    }

    public static boolean isUseSiteDomain() {
        return getBoolean(KEY_USE_SITE_DOMAIN);
    }

    public static boolean skipCnRewrite() {
        return getBoolean(KEY_SKIP_CN_REWRITE);
    }

    public static boolean isHuaweiTraining() {
        return getBoolean(KEY_HUAWEI_TRAINING);
    }

    public static boolean isTrainingServer() {
        return getBoolean(KEY_TRAINING_SERVER);
    }

    public static boolean isIcslHost() {
        return getBoolean(KEY_ICSL_HOST);
    }

    public static boolean isSandboxEnabled() {
        return getBoolean(KEY_SANDBOX);
    }

    public static void setSandboxEnabled(boolean enabled) {
        // Writes straight into values, so it wins over any system property. The base URL cache is
        // left alone because the URL does not depend on this flag.
        values.put(KEY_SANDBOX, String.valueOf(enabled));
    }

    /**
     * sit, uat or prod (the default)
     */
    public static String getEnvironment() {
        // Lower-cased, so "UAT" also counts as a test environment.
        return get(KEY_ENVIRONMENT, "prod").toLowerCase(Locale.ROOT);
    }

    /**
     * The sit and uat environments
     */
    public static boolean isTestEnv() {
        String environment = getEnvironment();
        return "sit".equals(environment) || "uat".equals(environment);
    }

    // ==================== app ====================

    public static String getPackageName() {
        Context ctx = context;
        // Uses the running package once init has stored a context; the setting only serves before
        // that.
        return ctx != null ? ctx.getPackageName() : get(KEY_PACKAGE_NAME, "com.huawei.android.klt");
    }

    public static String getAppId() {
        return get(KEY_APP_ID, getPackageName());
    }

    public static String getAppName() {
        return get(KEY_APP_NAME, "klt");
    }

    /**
     * Version of the app: the setting, else the installed package's version name
     */
    public static String getVersion() {
        // Returns "" when neither a setting nor a readable package version exists, and
        // getIterationVersion and getSdkVersion inherit that.
        String version = get(KEY_APP_VERSION, "");
        if (!TextUtils.isEmpty(version)) {
            return version;
        }
        Context ctx = context;
        if (ctx != null) {
            try {
                String name = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
                if (name != null) {
                    return name;
                }
            } catch (Exception ignored) {
                // not installed under this name
            }
        }
        return "";
    }

    public static String getIterationVersion() {
        return get(KEY_ITERATION_VERSION, getVersion());
    }

    public static String getSdkVersion() {
        return get(KEY_SDK_VERSION, getVersion());
    }

    // ==================== helpers ====================

    public static String stripSlash(String url) {
        String result = url == null ? "" : url.trim();
        // Removes every trailing slash, so "a//" gives "a". A null url gives "".
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * host[:port] of an address given with or without its scheme
     */
    public static String authorityOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // A scheme is added when missing so that Uri can see the authority: "example.org:81/path"
        // gives "example.org:81".
        String full = url.contains("://") ? url : "https://" + url;
        String authority = Uri.parse(full).getEncodedAuthority();
        return authority == null ? "" : authority;
    }

    public static String hostOf(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return "";
        }
        String host = Uri.parse("https://" + domain).getHost();
        return host == null ? "" : host;
    }
}
