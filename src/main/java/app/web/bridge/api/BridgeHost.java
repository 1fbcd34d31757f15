/*
 * Abstracts the screen that hosts the bridge: its Activity and Fragment, page loading, and a hook
 * for handling a JS call.
 */
package app.web.bridge.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

public interface BridgeHost {
    Activity getContext();
    Fragment getFragment();
    void loadPage(String url);
    boolean handleJsCall(String method, KltJsCallbackBean callback);
}
