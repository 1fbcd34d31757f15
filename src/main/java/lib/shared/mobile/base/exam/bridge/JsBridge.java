/*
 * Turns the page's JavaScript calls into JsCallback calls. saveAnswer parses its JSON first and
 * pickMedia forwards its arguments unchanged. Both post the call to a Handler on the main Looper.
 */
package lib.shared.mobile.base.exam.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.huawei.android.klt.core.log.LogTool;

import lib.shared.mobile.base.exam.page.callback.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The question page's bridge ("klt" in the page): saveAnswer(json) with the question's answer ({"value": ...,
 * "index": blank for fill-ins}), pickMedia(type, key, tag) for a picture or video. Handed to the app on the main
 * thread.
 */
public class JsBridge {
    private final JsCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());

    public JsBridge(JsCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void saveAnswer(String json) {
        try {
            // Parsed before posting, so malformed JSON is logged here and the callback never sees
            // it.
            JSONObject answer = new JSONObject(json);
            main.post(() -> callback.onAnswerReceived(answer));
        } catch (JSONException e) {
            LogTool.errorWithTag("JsBridge", "answer not read: " + e.getMessage());
        }
    }

    @JavascriptInterface
    public void pickMedia(String pickType, String key, String tag) {
        // The arguments pass through unchecked; null or unknown values reach the callback as they
        // came.
        main.post(() -> callback.onPickRequested(pickType, key, tag));
    }
}
