/*
 * Logs each upload result through D and then forwards it to an optional outer callback. The
 * constructor refuses to wrap another UCallBackDefault, which avoids a second log line.
 */
package com.huawei.his.uem.sdk.callback;

import com.huawei.his.uem.sdk.D;

/**
 * 默认上报回调，记录上报结果并转发给外部回调
 */
public class UCallBackDefault implements UCallBack {
    private UCallBack callBack;

    public UCallBackDefault(UCallBack callBack) {
        // If another UCallBackDefault is passed, callBack stays null, so only this instance's log
        // line is written.
        if (!(callBack instanceof UCallBackDefault)) {
            this.callBack = callBack;
        }
    }

    @Override
    public void onError() {
        D.e("事件上报失败");
        if (callBack != null) {
            callBack.onError();
        }
    }

    @Override
    public void onSuccess(Object result) {
        D.d("事件上报成功");
        if (callBack != null) {
            callBack.onSuccess(result);
        }
    }

}
