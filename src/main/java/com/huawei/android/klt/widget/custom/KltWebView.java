/*
 * Web view that stamps its creation time and keeps an optional in-memory log for diagnostics. Log
 * entries accumulate in a lazily created buffer that is dumped on demand. When
 * VideoNotificationManager reports it is bound, window visibility changes are reported to the base
 * class as visible.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import course.VideoNotificationManager;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.crash2.LogBuffer;

public class KltWebView extends WebView {
    /**
     * Set at construction and used as the base for the elapsed time in getUsedTimeForLog.
     */
    public long createTime = System.currentTimeMillis();
    /**
     * Stays null until the first non-empty entry arrives.
     */
    public LogBuffer logList;

    public void addLog(String entry) {
        // Null and empty entries are dropped, so they never create the buffer.
        if (!TextUtils.isEmpty(entry)) {
            if (this.logList == null) {
                this.logList = new LogBuffer();
            }
            this.logList.append(entry);
        }
    }

    public String getLogListForLog() {
        LogBuffer logBuffer = this.logList;
        // Returns an empty string when nothing has been logged.
        return logBuffer == null ? "" : logBuffer.dump();
    }

    public String getUsedTimeForLog() {
        // Elapsed milliseconds since construction, with the result of isLoggedIn under the label
        // foreground.
        return "The webview " + hashCode() + " has used " + (System.currentTimeMillis() - this.createTime) + "ms, now foreground=" + SchoolBridgeHolder.getInstance().isLoggedIn();
    }

    public KltWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // While the manager is bound, the page is kept treated as visible
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (VideoNotificationManager.getInstance().isBound()) {
            // 0 equals View.VISIBLE, so the real visibility value is discarded.
            super.onWindowVisibilityChanged(0);
        } else {
            super.onWindowVisibilityChanged(visibility);
        }
    }
}
