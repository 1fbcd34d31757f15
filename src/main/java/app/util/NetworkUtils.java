/*
 * Answers questions about the current connection by querying ConnectivityManager: a numeric type
 * code, a generation label, plain connectivity, mobile-data use and validated internet access.
 * Most methods read the active NetworkInfo through the application context from SystemUtil. On API
 * 23 and above, hasInternetCapability instead inspects the NetworkCapabilities of the active
 * Network. NetworkMonitor calls isConnected to confirm that a network loss leaves nothing
 * connected.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.common.SystemUtil;
import d.g.a.b.j1.crash2.KltLog;

public class NetworkUtils {

    /**
     * Returns 0 for no active network or a type other than Wi-Fi and mobile, 1 for Wi-Fi and 2 for
     * mobile. It uses the caller's context, not the application context.
     */
    public static int getNetworkType(Context mContext) {
        ConnectivityManager connectivity =
            (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if (networkInfo == null) {
            return 0;
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 获取当前网络类型，wifi 或者其他
     */
    public static String getNetworkTypeName() {
        ConnectivityManager connectivityManager =
            (ConnectivityManager) SystemUtil.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        try {
            // A failing lookup is logged and treated like no active network, which gives
            // "unknown".
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            KltLog.error(e);
        }
        final String networkTypeName;
        if (networkInfo == null) {
            networkTypeName = "unknown";
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            networkTypeName = "wifi";
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Mobile connections are labelled by radio subtype: NETWORK_TYPE_HSPAP gives "3g" and
            // NETWORK_TYPE_LTE gives "4g". Any subtype not listed gives "mobile".
            int networkType = networkInfo.getSubtype();
            networkTypeName = switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA -> "2g";
                case TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPAP -> "3g";
                case TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_EHRPD -> "4g";
                default -> "mobile";
            };
        } else {
            // Active types other than Wi-Fi and mobile give the empty string, which is distinct
            // from "unknown".
            networkTypeName = "";
        }
        return networkTypeName;
    }

    public static boolean isConnected() {
        if (SystemUtil.getAppContext() == null) {
            return false;
        }
        ConnectivityManager connectivityManager =
            (ConnectivityManager) SystemUtil.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Connected here does not mean internet access was verified; hasInternetCapability checks
        // validation.
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 当前网络是否是移动数据
     */
    public static boolean isMobileNetwork() {
        ConnectivityManager connectivityManager =
            (ConnectivityManager) SystemUtil.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            KltLog.error(e);
        }
        // Wi-Fi and all other non-mobile types return false; only TYPE_MOBILE returns true.
        if (networkInfo != null && (networkInfo.getType() != ConnectivityManager.TYPE_WIFI)) {
            return networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        } else {
            return false;
        }
    }

    public static boolean hasInternetCapability() {
        if (SystemUtil.getAppContext() == null) {
            return false;
        }
        ConnectivityManager connectivityManager =
            (ConnectivityManager) SystemUtil.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // getActiveNetwork needs API 23, so older devices fall back to the same connected check as
        // isConnected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities == null) {
            return false;
        }
        //检查网络是否已验证可用
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }


    /**
     * Alias of isConnected, so no validation is required.
     */
    public static boolean isNetworkAvailable() {
        return isConnected();
    }
}
