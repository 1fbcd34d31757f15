/*
 * Exposes methods to page JavaScript through @JavascriptInterface. WebView calls these on a
 * background thread, so each one only posts a message to the handler and the real work runs on the
 * handler's thread. The codes are 1 for a title carrying the string, 2 for close, 3 for the
 * personal page and 4 for the exam page, the last two carrying the raw JSON string.
 */
package app.web.bridge2;

import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

/**
 * 网页用到的交互方法，定义在这里
 */
public class JsBridge {

    /**
     * Must be set before any page script calls in, because every bridge method uses it directly.
     */
    public Handler handler;

    public JsBridge(Handler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public void setTitle(String title) {
        Message msg = handler.obtainMessage(1, title);
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void close() {
        handler.sendEmptyMessage(2);
    }

    @JavascriptInterface
    public void callBridge(String arg1, String arg2, String arg3, String arg4) {
    }

    /**
     * 前往个人中心
     */
    @JavascriptInterface
    public void gotoPersonal(String json){
        Message msg = handler.obtainMessage(3, json);
        handler.sendMessage(msg);
    }

    /**
     * 前往考试页面
     */
    @JavascriptInterface
    public void gotoExamDetail(String json) {
        Message msg = handler.obtainMessage(4, json);
        handler.sendMessage(msg);
    }
}
