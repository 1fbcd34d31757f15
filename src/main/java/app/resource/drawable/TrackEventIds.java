/*
 * Holds tracking event constants. Each pairs an event id string (first) with a Chinese description
 * (second), covering team-study push reminders and team actions on the interactive tab and the
 * exam detail page. Nothing else is declared besides these public static final Pair fields.
 */
package app.resource.drawable;

import android.util.Pair;

public final class TrackEventIds {
    public static final Pair<String, String> GROUP_STUDY_PUSH = new Pair<>("171806", "组队学习push提醒");
    public static final Pair<String, String> GROUP_PROGRESS_PUSH_REMIND =
            new Pair<>("171807", "组队学习push-提醒队长进度");

    public static final Pair<String, String> GROUP_MEMBER_RECEIVE_PUSH = new Pair<>("171808", "组队学习push-队员收到催学");
    public static final Pair<String, String> GROUP_GOAL_END_PUSH = new Pair<>("171811", "组队学习push-提醒目标结束");

    /** 互动tab */
    public static final Pair<String, String> INTERACTIVE_TAB = new Pair<>("180501", "互动tab");
    /** 互动tab-创建组队 */
    public static final Pair<String, String> INTERACTIVE_TAB_CREATE_GROUP = new Pair<>("18050101", "互动tab-创建组队");

    public static final Pair<String, String> INTERACTIVE_TAB_CARD_ENTER_GROUP =
            new Pair<>("18050104", "互动tab-点击卡片进入组队");

    /** 组队-考试详情页点击"我的组队"按钮 */
    public static final Pair<String, String> GROUP_EXAM_MY_GROUP_BUTTON =
            new Pair<>("18050604", "组队-考试详情页点击“我的组队”按钮");
    /** 组队-考试详情页"我的组队列表"-进入组队 */
    public static final Pair<String, String> GROUP_EXAM_MY_GROUP_LIST_ENTER =
            new Pair<>("18050605", "组队-考试详情页“我的组队列表”-进入组队");
}
