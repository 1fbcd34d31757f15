package com.huawei.android.klt.widget;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.web.CourseWebViewActivity;

import unnamed.BaseModule;

public class WidgetModule extends BaseModule {

    private static final String TAG = "CourseModule";

    @Override
    public void onLoad() {
        super.onLoad();
        LogTool.info(TAG, "onLoad");
        // Both route names open the same web activity, so either key reaches it.
        exportActivity("introduction", CourseWebViewActivity.class);
        exportActivity("CourseDetail", CourseWebViewActivity.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogTool.info(TAG, "onStart");
    }
}
