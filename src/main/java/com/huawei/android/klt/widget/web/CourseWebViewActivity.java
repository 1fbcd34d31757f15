/*
 * Web view screen in course mode that opens the course page through WebRouter once its web
 * fragment reports ready, but only for a logged-in user.
 */
package com.huawei.android.klt.widget.web;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.login.LoginManager;
import unnamed.UrlUtils;
import unnamed.WebRouter;

/**
 * 可适配课程的 WebViewActivity
 */
public class CourseWebViewActivity extends KltWebViewActivity {

    /**
     * 打开课程的h5页面
     */
    private void openCourseWebPage() {
        // When logged out, the ready callback runs but opens nothing.
        if (LoginManager.getInstance().isLogin()) {
            // A pageType of "2" with a school URL falls back to defaultUrl.
            if ("2".equals(pageType) && UrlUtils.isSchoolUrl(url)) {
                url = defaultUrl;
            }
            WebRouter.openUrl(this, url, "course");
        }
    }

    /**
     * 准备好后打开课程页面
     */
    public final void openCourseWebPageWhenReady() {
        if (webFragment != null) {
            // If webFragment is null, no callback is registered and the course page is never
            // opened.
            webFragment.setReadyCallback(() -> openCourseWebPage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so that the parent's setup can already read course mode.
        courseMode = true;
        super.onCreate(savedInstanceState);
        openCourseWebPageWhenReady();
        titleBar.setMenuStatus(View.GONE);
    }
}
