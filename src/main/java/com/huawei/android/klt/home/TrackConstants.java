/*
 * Holds the course pages' tracking events as shared constants, each an android.util.Pair whose
 * first is the event id and whose second is a Chinese label of the user action; nothing here
 * builds or sends an event, callers read the pairs directly.
 */
package com.huawei.android.klt.home;

import android.util.Pair;

/**
 * The course pages' tracking events: event id and what the user did.
 */
public class TrackConstants {
    /**
     * Catalog taps: the course catalog and an entry of the catalog on the study page.
     */
    public static final Pair<String, String> CATALOG_CLICK = new Pair<>("course_catalog_click", "课程目录点击");
    public static final Pair<String, String> CATALOG_ITEM_CLICK = new Pair<>("course_catalog_item_click", "学习页目录点击");
    /**
     * Answer card events: the card tap, its page, and leaving it.
     */
    public static final Pair<String, String> ANSWER_CARD = new Pair<>("course_answer_card", "答题卡");
    public static final Pair<String, String> ANSWER_CARD_PAGE = new Pair<>("course_answer_card_page", "答题卡页面");
    public static final Pair<String, String> ANSWER_CARD_BACK = new Pair<>("course_answer_card_back", "答题卡返回");
    public static final Pair<String, String> EXAM_START = new Pair<>("course_exam_start", "开始考试");
    /**
     * Document viewing: its landscape page and the two orientation switches, whose ids are
     * course_doc_portrait and course_doc_landscape rather than following the field names.
     */
    public static final Pair<String, String> DOC_LANDSCAPE_PAGE = new Pair<>("course_doc_landscape_page", "文档横屏页面");
    public static final Pair<String, String> SWITCH_TO_PORTRAIT = new Pair<>("course_doc_portrait", "切换竖屏");
    public static final Pair<String, String> SWITCH_TO_LANDSCAPE = new Pair<>("course_doc_landscape", "切换横屏");
    /**
     * Video player events, from the fullscreen page through playback controls, clarity and catalog
     * to the back button; every id starts with course_video_.
     */
    public static final Pair<String, String> VIDEO_FULLSCREEN_PAGE = new Pair<>("course_video_fullscreen_page", "视频全屏页面");
    public static final Pair<String, String> VIDEO_SPEED = new Pair<>("course_video_speed", "倍速");
    public static final Pair<String, String> VIDEO_PLAY = new Pair<>("course_video_play", "播放");
    public static final Pair<String, String> VIDEO_PAUSE = new Pair<>("course_video_pause", "暂停");
    public static final Pair<String, String> VIDEO_SEEK = new Pair<>("course_video_seek", "拖动进度");
    public static final Pair<String, String> VIDEO_ENTER_FULLSCREEN = new Pair<>("course_video_enter_fullscreen", "进入全屏");
    public static final Pair<String, String> VIDEO_EXIT_FULLSCREEN = new Pair<>("course_video_exit_fullscreen", "退出全屏");
    public static final Pair<String, String> VIDEO_CLARITY = new Pair<>("course_video_clarity", "清晰度");
    public static final Pair<String, String> VIDEO_CATALOG = new Pair<>("course_video_catalog", "视频目录");
    public static final Pair<String, String> VIDEO_CATALOG_ITEM = new Pair<>("course_video_catalog_item", "视频目录点击");
    public static final Pair<String, String> VIDEO_BACK = new Pair<>("course_video_back", "视频返回");
}
