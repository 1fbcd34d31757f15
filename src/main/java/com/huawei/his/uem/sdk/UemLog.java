/*
 * Forwards to D: debug goes to D.d, and a throwable is logged at error level as its exception
 * text.
 */
package com.huawei.his.uem.sdk;

/**
 * 初始化与网络部分的日志，交给 D 输出
 */
public class UemLog {

    public static void debug(String msg) {
        D.d(msg);
    }

    public static void error(Throwable e) {
        D.e(LogTool.getException(e));
    }
}
