/*
 * Classifies the active connection as none, Wi-Fi or mobile and reports a signal level from 0 to
 * 4. The Wi-Fi level is computed on each call from the current RSSI. The mobile level is a cached
 * value that changes only after initMobileSignalLevel has registered its listener, and until then
 * it reads 0.
 */
package com.huawei.his.uem.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.huawei.his.uem.sdk.D;

/**
 * 网络状态：0 无网络，1 wifi，2 移动网络；信号等级 0-4
 */
public class NetUtils {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    /** 移动网络信号等级，由 initMobileSignalLevel 注册的监听更新 **/
    private static volatile int sMobileSignalLevel;

    public static int getNetworkStatus(Context context) {
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        // No active network, or a network that is not yet connected, counts as NETWORK_NONE.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected type other than Wi-Fi, Ethernet for example, is reported as
        // NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    public static String getNetworkType(int status) {
        switch (status) {
            case NETWORK_WIFI:
                return "wifi";
            case NETWORK_MOBILE:
                return "mobile";
            default:
                return "none";
        }
    }

    public static int getNetSignalLevel(Context context) {
        int status = getNetworkStatus(context);
        if (status == NETWORK_WIFI) {
            // The context is non-null here, because getNetworkStatus returns NETWORK_WIFI only for
            // a non-null context.
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm != null ? wm.getConnectionInfo() : null;
            // Dividing the RSSI into 5 levels gives a result from 0 to 4, the same range as the
            // mobile level.
            return info != null ? WifiManager.calculateSignalLevel(info.getRssi(), 5) : 0;
        } else if (status == NETWORK_MOBILE) {
            return sMobileSignalLevel;
        }
        return 0;
    }

    /** 监听移动网络信号强度 **/
    public static void initMobileSignalLevel(Context context) {
        if (context == null) {
            return;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // Each call registers a new listener, and every listener writes the same static
                // field.
                tm.listen(new PhoneStateListener() {
                    @Override
                    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                        sMobileSignalLevel = signalStrength.getLevel();
                    }
                }, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            }
        } catch (Exception e) {
            D.d(e);
        }
    }
}
