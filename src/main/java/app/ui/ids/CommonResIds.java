/*
 * Declares 35 integer constants named after tabs, lists, dialogs and sentence sets. They are
 * listed in alphabetical order, with values rising by one from 2130903040 to 2130903074, so each
 * name has its own value.
 */
package app.ui.ids;

public final class CommonResIds {

    public static final int all_classes_tab = 2130903040;
    public static final int all_live_tab = 2130903041;
    public static final int center_ability_dialog = 2130903042;
    public static final int center_class_list = 2130903043;
    public static final int center_course_cancel_dialog = 2130903044;
    public static final int center_exam_list = 2130903045;
    public static final int center_learning_map_list = 2130903046;
    public static final int center_map_resource_type = 2130903047;
    public static final int center_study_map_cancel_dialog = 2130903048;
    public static final int center_tab = 2130903049;
    public static final int center_tab_course = 2130903050;
    public static final int center_tab_live_class = 2130903051;
    public static final int center_tab_operation = 2130903052;
    public static final int exercise_degree = 2130903053;
    public static final int exercise_status = 2130903054;
    public static final int exercise_type = 2130903055;
    /**
     * VideoResIds repeats this value and those of host_leisure_sentence, video_dan_mak_tips and
     * video_home_tab_list, so changing any of these four here means changing it there too to keep
     * both classes equal.
     */
    public static final int exo_controls_playback_speeds = 2130903056;
    public static final int host_cancellation_reason = 2130903057;
    public static final int host_deadline = 2130903058;
    public static final int host_join_review_tab = 2130903059;
    public static final int host_leisure_sentence = 2130903060;
    public static final int host_school_size = 2130903061;
    public static final int host_tab_alias = 2130903062;
    public static final int host_tab_src = 2130903063;
    public static final int host_tab_title = 2130903064;
    public static final int host_tab_title_manager = 2130903065;
    public static final int me_icon_list = 2130903066;
    public static final int me_icon_visitor_list = 2130903067;
    public static final int me_leisure_sentence = 2130903068;
    public static final int me_msg_type = 2130903069;
    public static final int me_space_tab = 2130903070;
    public static final int me_work_tab = 2130903071;
    public static final int me_work_tab_isOrg = 2130903072;
    public static final int video_dan_mak_tips = 2130903073;
    public static final int video_home_tab_list = 2130903074;
}
