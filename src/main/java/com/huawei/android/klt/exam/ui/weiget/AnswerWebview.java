/*
 * Web view for answer pages that sends results back into page JavaScript and shares touch gestures
 * with its outer containers. callJsCallback wraps a code, a callback id and a data string in a
 * JSON object, builds a javascript: call from it, and runs that call after a short delay through
 * evaluateScript. onOverScrolled records whether the last scroll hit an edge on each axis, and
 * onTouchEvent reads those flags to decide which ancestor may take over the gesture.
 */
package com.huawei.android.klt.exam.ui.weiget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.custom.KltWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerWebview extends KltWebView {

    /**
     * Set by onOverScrolled and reset on each new touch-down; true means the content could not
     * scroll further on that axis.
     */
    public boolean clampedX = false;
    public boolean clampedY = false;

    public AnswerWebview(Context context) {
        super(context, null);
        initSettings();
    }

    public AnswerWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    /**
     * 延迟调用 JS 回调函数
     *
     * @param fnName   JS函数名
     * @param id       回调ID
     * @param code     返回码
     * @param callback 回调数据
     */
    public void callJsCallback(final String fnName, final String id, final int code, final String callback) {
        // The JSON object's text becomes the call's argument, so fnName "cb", code 0, id "7" and
        // data "ok" give javascript:cb({"code":0,"callbackId":"7","data":"ok"}).
        final String script = "javascript:" + fnName + "(" + buildBaseData(code, id, callback) + ")";
        postDelayedScript(script);
    }

    public void postDelayedScript(final String script) {
        // The script runs 100 ms later on the UI thread through the view's message queue, not at
        // once.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                evaluateScript(script);
            }
        }, 100L);
    }

    public final JSONObject buildBaseData(int code, String callbackId, String data) {
        JSONObject baseData = new JSONObject();
        try {
            baseData.put("code", code);
            baseData.put("callbackId", callbackId);
            // data is stored as a string value, so structured data reaches the page as JSON text;
            // a null id or null data leaves that key out.
            baseData.put("data", data);
        } catch (JSONException e) {
            LogTool.e("AnswerWebview", e.getMessage());
        }
        LogTool.i("AnswerWebview", "getBaseData()---" + baseData.toString());
        return baseData;
    }

    public final void initSettings() {
        getSettings().setAllowContentAccess(false);
    }

    public final void evaluateScript(String script) {
        // evaluateJavascript exists from API 19; older systems run the script by loading it as a
        // javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(script, null);
            LogTool.i("AnswerWebview", "evaluateJavascript()---" + script);
        } else {
            loadUrl(script);
            LogTool.i("AnswerWebview", "loadUrl()---" + script);
        }
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean isClampedX, boolean isClampedY) {
        super.onOverScrolled(scrollX, scrollY, isClampedX, isClampedY);
        this.clampedX = isClampedX;
        this.clampedY = isClampedY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // With one finger, the ancestor two levels up is kept from intercepting while the page
            // can still scroll vertically, and the ancestor three levels up is kept from
            // intercepting while the page can still scroll horizontally, so an outer container
            // takes over only once the content reaches its edge on that axis. Multi-finger
            // gestures stay with the page. Any exception, such as one from a missing ancestor, is
            // logged and the event is reported as unhandled.
            if (MotionEventCompat.getPointerCount(event) == 1) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        clampedX = false;
                        clampedY = false;
                        getParent().getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        getParent().getParent().getParent().requestDisallowInterceptTouchEvent(!clampedX);
                        getParent().getParent().requestDisallowInterceptTouchEvent(!clampedY);
                        break;
                    default:
                        getParent().getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            } else {
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.onTouchEvent(event);
        } catch (Exception e) {
            LogTool.w("AnswerWebView", e.getMessage());
        }
        return false;
    }

}
