/*
 * Exposes openStep to the map page's JavaScript and forwards each call to the activity.
 */
package com.learning.android.app.center.map.bridge;

import android.webkit.JavascriptInterface;

import com.huawei.android.klt.center.studymap.ui.StudyMapDetailActivity;

import app.async.ExecutorManager;

/**
 * 地图页面（chuangguan.html）回调原生的入口 jsCallNative：点击第 point 个关卡（从1开始）打开其任务弹窗
 */
public class MapJsBridge {
    public final StudyMapDetailActivity activity;

    public MapJsBridge(StudyMapDetailActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void openStep(int point) {
        // JavaScript interface methods run off the UI thread, so the activity call is handed to
        // ExecutorManager's post instead of being made here.
        ExecutorManager.getInstance().post(() -> activity.openStep(point));
    }
}
