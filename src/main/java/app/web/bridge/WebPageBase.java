/*
 * Gives BridgeHost's methods neutral defaults: no fragment, nothing done on page load, and every
 * JS call declined by returning false. Subclasses override only what they use.
 */
package app.web.bridge;

import androidx.fragment.app.Fragment;

import app.web.bridge.api.BridgeHost;

import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

/**
 * A web page's bridge host with nothing handled yet; it keeps the key of the page's screen module
 * (its "title") for the screenshot policy. Subclasses give the activity and the calls they handle.
 */
public abstract class WebPageBase implements BridgeHost {

    /**
     * A plain mutable field with no checks; it is null until setTitle is called.
     */
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * Told the title of a page once it has loaded
     */
    @Override
    public void loadPage(String pageTitle) {
    }

    @Override
    public boolean handleJsCall(String method, KltJsCallbackBean callback) {
        return false;
    }
}
