/*
 * Reports bytes sent under this app's uid since boot, as counted by TrafficStats, and returns 0
 * where the platform reports UNSUPPORTED.
 */
package com.ixtavex.engine.utils;

import android.net.TrafficStats;
import android.os.Process;

/**
 * 本应用的网络流量
 */
public class AndroidUtils {

    /** 本应用发送的总字节数，不支持时为 0 **/
    public long getTotalBytes() {
        long bytes = TrafficStats.getUidTxBytes(Process.myUid());
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes;
    }
}
