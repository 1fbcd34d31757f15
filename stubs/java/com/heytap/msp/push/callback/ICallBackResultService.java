// STAND-IN for the OPPO (HeyTap) push SDK, which cannot be had here: its result callback.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID, String packageName, String callBackResult);

    void onUnRegister(int responseCode, String packageName, String appName);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onError(int responseCode, String callbackCommand, String button, String appPackageName);

    void onSetPushTime(int responseCode, String result);
}
