/*
 * Opens an exam's information page from a JSON string that a web page sends. A top-level examId
 * wins, and an empty one falls back to params.examId. If neither is set, nothing opens. Malformed
 * JSON or a routing failure is logged rather than thrown.
 */
package app.klt.shared.base.utils.action;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;

import klt.route.KltRouteUtils;

import org.json.JSONObject;

/**
 * Carries out an action a web page asks for through the page bridge's gotoExamDetail: the JSON
 * names the exam ("examId", at the top or under "params"), whose information page is opened.
 */
public class JsActionHelper {
    public static void handleAction(Context context, String json) {
        try {
            JSONObject object = new JSONObject(json);
            JSONObject params = object.optJSONObject("params");
            String examId = object.optString("examId");
            // optString returns "" for a missing key, so this check covers both a missing examId
            // and an empty one.
            if (TextUtils.isEmpty(examId) && params != null) {
                examId = params.optString("examId");
            }
            if (TextUtils.isEmpty(examId)) {
                return;
            }
            KltRouteUtils.openExamInfo(context, examId);
        } catch (Exception e) {
            LogTool.errorWithTag("JsActionHelper", e.getMessage());
        }
    }
}
