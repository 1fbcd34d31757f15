/*
 * Turns connectivity broadcasts into EventCenter events with code 4 and a network type chosen by
 * priority. The type is 3 when Wi-Fi is connected, otherwise 1 when mobile is connected, otherwise
 * 2 when both are down, and 4 in every other case. It reads the Wi-Fi and mobile NetworkInfo
 * states from ConnectivityManager and ignores every other action.
 */
package com.huawei.android.klt.widget.mydownload.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.EventCenter;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return;
            }
            NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Both states start as null, so a missing NetworkInfo behaves as "not connected" in
            // the checks below.
            NetworkInfo.State wifiState = null;
            NetworkInfo.State mobileNetState = null;
            if (wifiInfo != null) {
                wifiState = wifiInfo.getState();
            }
            if (mobileNetInfo != null) {
                mobileNetState = mobileNetInfo.getState();
            }

            // 事件4为网络变化：3 WiFi，1 移动网络，2 无网络，4 其他
            if (NetworkInfo.State.CONNECTED == wifiState) {
                EventCenter.getInstance().post(new EventCenter.Event(4, 3));
            } else if (NetworkInfo.State.CONNECTED == mobileNetState) {
                EventCenter.getInstance().post(new EventCenter.Event(4, 1));
            } else if (NetworkInfo.State.DISCONNECTED == wifiState && (mobileNetState == null || NetworkInfo.State.DISCONNECTED == mobileNetState)) {
                EventCenter.getInstance().post(new EventCenter.Event(4, 2));
            } else {
                EventCenter.getInstance().post(new EventCenter.Event(4, 4));
            }
        }
    }
}
