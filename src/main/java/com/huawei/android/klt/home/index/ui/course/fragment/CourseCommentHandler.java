/*
 * Replies to the page's init call with a fixed success through KltWebUtils: code 200, message
 * "success" and an empty JSON object.
 */
package com.huawei.android.klt.home.index.ui.course.fragment;

import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.navigation.KltWebUtils;

/**
 * Answers the course comment page's calls to the app.
 */
public class CourseCommentHandler {
    /**
     * courseCommentPageInit: the page may start; it reads the comments and their likes itself.
     */
    public static void handleInit(String action, KltJsCallbackBean callbackBean) {
        KltWebUtils.postJsCallbackEvent(callbackBean, "200", "success", "{}", null);
    }
}
