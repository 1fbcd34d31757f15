/*
 * Hands a string fixed at construction to page JavaScript in a WebView through complainAddInfo.
 */
package d.g.a.b.i1.complaint;

import android.webkit.JavascriptInterface;

public class ComplainJsBridge {
    public String info;

    public ComplainJsBridge(String info) {
        this.info = info;
    }

    @JavascriptInterface
    public String complainAddInfo() {
        return info;
    }
}
