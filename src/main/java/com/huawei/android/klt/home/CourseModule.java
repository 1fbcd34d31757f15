/*
 * Module entry point that, on load, registers the course web activity under two export names and
 * logs its load and start callbacks.
 */
package com.huawei.android.klt.home;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.web.CourseWebViewActivity;

import app.module.api.ModuleBase;

/**
 * courseModule
 *
 */
public class CourseModule extends ModuleBase {

    /**
     * LOG TAG
     */
    private static final String TAG = "CourseModule";

    @Override
    public void onLoad() {
        super.onLoad();
        LogTool.infoWithTag(TAG, "onLoad");
        // Both names map to the same CourseWebViewActivity class.
        exportActivity("introduction", CourseWebViewActivity.class);
        exportActivity("CourseDetail", CourseWebViewActivity.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogTool.infoWithTag(TAG, "onStart");
    }
}
