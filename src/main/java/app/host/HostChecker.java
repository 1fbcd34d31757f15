/*
 * Chooses between the configured default and backup API domains by DNS resolution, and checks URLs
 * by their host before use. refreshHosts runs on an executor thread and rewrites the backup flag,
 * base URL and debug flag in ServerConfig. isTrustedUrl checks the URL's shape, then the
 * known-host list or the allowed suffixes. isHostUrlAvailable lets known hosts through and probes
 * others with a blocking HTTP request.
 */
package app.host;

import android.net.Uri;
import android.text.TextUtils;

import app.async.ExecutorManager;
import app.common.ServerConfig;
import app.network.RetrofitClient;
import app.util.NetworkUtils;
import app.web.bridge.http.HttpService;

import com.huawei.android.klt.core.log.LogTool;

import retrofit2.Call;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * 本类用于检测host
 */
public class HostChecker {



    /**
     * 动态刷新默认和备份域名是否可用,可用替换BaseUrl
     */
    public static void refreshHosts() {
        String defaultDomain = ServerConfig.getDomain();
        String backupDomain = ServerConfig.getBackupDomain();
        if (TextUtils.isEmpty(defaultDomain) || TextUtils.isEmpty(backupDomain)) {
            return;
        }

        // Nothing changes when either domain is empty or the device reports no internet
        // capability.
        ExecutorManager.getInstance().execute(() -> {
            boolean hasInternet = NetworkUtils.hasInternetCapability();
            if (!hasInternet) {
                return; // 无网络时直接返回
            }


            // A resolvable default domain always wins. Otherwise the backup flag follows whether
            // the backup resolves, and the debug flag is set only on a switch from default to
            // backup: a previous flag of false with a resolvable backup gives true, while a later
            // refresh with the flag already set gives false.
            if (isResolvable(defaultDomain)) {
                ServerConfig.setUseBackupHost(false);
                ServerConfig.buildBaseUrl();
                ServerConfig.setDebugMode(false);
            } else {
                boolean prevStatus = ServerConfig.isUseBackupHost();
                boolean backupStatus = isResolvable(backupDomain);
                LogTool.infoWithTag("HostManager", "default host failed, check backup host status: " + backupStatus);
                ServerConfig.setUseBackupHost(backupStatus);
                ServerConfig.buildBaseUrl();
                ServerConfig.setDebugMode(!prevStatus && backupStatus);
            }
        });
    }



    public static String schoolDetailsUrl(String domain) {
        return ServerConfig.getHttpsPrefix() + domain + "/api/ischool/v1/open/schools/school-details";
    }

    public static boolean isSuspiciousUri(String url, Uri uri) {
        if (url.contains("@")) {
            String authority = uri.getAuthority();
            if (TextUtils.isEmpty(authority)) {
                return true;
            }
            if (authority.contains("@")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The DNS lookup blocks the caller; the result is true when an address string comes back and
     * false on an unknown host.
     */
    public static boolean isResolvable(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        try {
            InetAddress address = InetAddress.getByName(host);
            return !TextUtils.isEmpty(address.getHostAddress());
        } catch (UnknownHostException e) {
            LogTool.infoWithTag("HostManager", "error " + e.getMessage());
        }
        return false;
    }

    /**
     * 判断host下的接口是否可用，用来判断host是否可用
     *
     * @param domain host地址
     * @return true:host可用,false:host不可用
     */
    public static boolean checkHostAlive(String domain ) {
        // Runs the request synchronously, so the calling thread waits; only a 2xx reply counts as
        // alive, and any exception gives false.
        HttpService httpService = RetrofitClient.getInstance().create(HttpService.class);
        Call<String> originKitCall = httpService.get(schoolDetailsUrl(domain));
        try {
            return originKitCall.execute().isSuccessful();
        } catch (Exception e) {
            LogTool.infoWithTag("HostManager", "error " + e.getMessage());
            return false;
        }
    }



    public static boolean isTrustedUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return false;
        }

        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }

        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        // 检查 user:pass@domain 的情形和反斜杠伪装
        if (host.contains("@") || host.contains("\\")) {
            return false;
        }

        if (isSuspiciousUri(url, uri)) {
            return false;
        }

        // 判断是否可信域名（白名单或域名后缀）
        return ServerConfig.isKnownHost(host) || isTrustedDomain(host);
    }

    /**
     * 用域名后缀判断是否为可信域名
     */
    public static boolean isTrustedDomain(String host) {
        // Each suffix needs its leading dot, so a bare vendor.example host is rejected.
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // 仅允许指定后缀结尾
        return host.endsWith(".vendor.example") || host.endsWith(".vendor-school.example");
    }

    /**
     * Only the host is probed, so the URL's scheme and path are ignored; for hosts outside the
     * known list the probe goes to schoolDetailsUrl and blocks the caller.
     */
    public static boolean isHostUrlAvailable(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // 白名单域名直接放行
        if (ServerConfig.isKnownHost(host)) {
            return true;
        }
        // 其他域名才做可用性校验
        return HostChecker.checkHostAlive(host);
    }
}
