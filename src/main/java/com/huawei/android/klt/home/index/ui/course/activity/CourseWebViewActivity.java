/*
 * Opens a course page in the shared web activity and hides the title bar menu. Once the page has
 * loaded and the user is logged in, it clocks in for the course through IntegralDelegate.
 */
package com.huawei.android.klt.home.index.ui.course.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.web.KltWebViewActivity;

import app.login.LoginManager;
import app.util.StringUtils;
import app.integral.launch.IntegralDelegate;

public class CourseWebViewActivity extends KltWebViewActivity {

    private void openCourse() {
        if (LoginManager.getInstance().isLoggedIn()) {
            // When pageType is "2" and no course id was given, the class id is used as the course
            // id for the clock-in.
            if (pageType.equals("2") && StringUtils.isEmpty(courseId)) {
                courseId = classId;
            }
            IntegralDelegate.clockIn(this, courseId, "course");
        }
    }

    public final void runWhenWebReady() {
        // Without a web fragment no load listener is set, so no clock-in happens.
        if (webFragment != null) {
            webFragment.setLoadListener(() -> {
                openCourse();
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        isCourse = true;
        super.onCreate(savedInstanceState);
        runWhenWebReady();
        fullTitleBar.setMenuStatus(View.GONE);
    }
}
