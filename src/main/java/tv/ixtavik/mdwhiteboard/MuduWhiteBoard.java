/*
 * Exposes the SDK's fixed logger name and version string.
 */
package tv.ixtavik.mdwhiteboard;

/**
 * brief:
 * 白板sdk实现类
 */

public class MuduWhiteBoard {
    public static String getLoggerSDKName() {
        return "MDWhiteboardSDK";
    }

    public static String getVersion() {
        return "1.1.171651505";
    }
}
