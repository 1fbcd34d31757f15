/*
 * Module entry point: on load it runs the base step, logs, and exports CourseWebViewActivity under
 * two names, "introduction" and "CourseDetail". On start it runs the base step and then only logs.
 */
package com.huawei.android.klt.widget;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.web.CourseWebViewActivity;

import app.module.api.ModuleBase;

public class WidgetModule extends ModuleBase {

    private static final String TAG = "CourseModule";

    @Override
    public void onLoad() {
        super.onLoad();
        LogTool.infoWithTag(TAG, "onLoad");
        exportActivity("introduction", CourseWebViewActivity.class);
        exportActivity("CourseDetail", CourseWebViewActivity.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogTool.infoWithTag(TAG, "onStart");
    }
}
