/*
 * Declares the two callbacks JsBridge makes, both posted to the main thread.
 */
package lib.shared.mobile.base.exam.page.callback;

import org.json.JSONObject;

/**
 * What the question page asks of the app: a picture or video for an answer, and each answer given.
 */
public interface JsCallback {
    void onPickRequested(String pickType, String key, String tag);

    void onAnswerReceived(JSONObject answerObj);
}
