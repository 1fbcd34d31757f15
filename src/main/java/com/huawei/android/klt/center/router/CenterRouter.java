/*
 * Static entry points that open learning content from the center's lists. Each one hands the ids
 * it receives to OpenHelper or KltRouteUtils, and opening a course branches on whether a class id
 * is present.
 */
package com.huawei.android.klt.center.router;

import android.content.Context;

import app.center.open.OpenHelper;
import klt.route.KltRouteUtils;

/**
 * 学习中心各列表打开学习资源的入口：课程、考试、直播、链接、班级与岗位说明
 */
public class CenterRouter {

    public static void openCourse(Context context, String courseId) {
        OpenHelper.openCourseDetail(context, courseId);
    }

    /**
     * 班级内的课程带上班级 id 打开；没有班级时按单独的课程打开
     */
    public static void openCourse(Context context, String courseId, String classId, String title, String coverUrl,
        boolean isPrint) {
        // A null or empty classId opens the plain course detail; any other value opens the course
        // inside that class.
        if (android.text.TextUtils.isEmpty(classId)) {
            OpenHelper.openCourseDetail(context, courseId);
        } else {
            OpenHelper.openClassCourse(context, courseId, classId);
        }
    }

    public static void openExam(Context context, String examId) {
        KltRouteUtils.openExamInfo(context, examId);
    }

    /**
     * Goes to the same exam info screen as openExam.
     */
    public static void openExamDetail(Context context, String examId) {
        KltRouteUtils.openExamInfo(context, examId);
    }

    /**
     * hasReplay and coverUrl are passed through unchanged to the live opener.
     */
    public static void openLive(Context context, String liveId, boolean hasReplay, String coverUrl) {
        OpenHelper.openLive(context, liveId, hasReplay, coverUrl);
    }

    public static void openLink(Context context, String link) {
        OpenHelper.openUrl(context, link);
    }

    public static void openClassDetail(Context context, String classId) {
        KltRouteUtils.openClassInfo(context, classId);
    }

    public static void openPositionDescription(Context context, String positionId) {
        OpenHelper.openPositionProfile(context, positionId);
    }

    /**
     * 列表为空时的“去学习”：回到首页发现学习内容
     */
    public static void navigateFromEmpty(Context context) {
        OpenHelper.openHome(context);
    }
}
