/*
 * Declares the three calls a web bridge makes on its owner. The owner receives messages, decides
 * per action whether it answered, and supplies the Activity the bridge works against.
 */
package lib.klt.android.base.widget.web.jsbridge;

import android.app.Activity;

import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

/**
 * What a page's bridge hands a call to: its messages, the actions it answers (true when handled)
 * and the activity it runs in.
 */
public interface JsHandlerCallback {
    void onMessage(String message);

    boolean handle(String action, KltJsCallbackBean callbackBean);

    Activity getContext();
}
