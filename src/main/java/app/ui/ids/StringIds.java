/*
 * Maps string key names to fixed int identifiers, one public static final field per name, with no
 * methods and no state beyond the fields themselves. Most fields are set by a constant expression
 * where they are declared, written in hex up to home_ai_hi's neighbours and in decimal from
 * home_card_answer_count onward. The rest are declared blank and get their value in the static
 * initializer at the end, which runs once when the class is first initialized. The initialized
 * fields are compile-time constants, so Java copies their numbers into any class that reads them,
 * while reads of the blank fields go through this class at run time.
 */
package app.ui.ids;

/**
 * String resource ID constants.
 */
public final class StringIds {
    /**
     * The first value, 0x7f110000, equals 2131820544 in decimal. Subtracting that base turns any
     * decimal value further down into an offset that can be compared with these hex values;
     * home_card_answer_count's 2131821087, for example, gives offset 543, which is 0x21f.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The values jump here from 0x7f11001a to 0x7f110090. No field in this class, including those
     * set in the static block (the smallest of which is 2131820750), takes any value from
     * 0x7f11001b through 0x7f11008f. Code must therefore not assume that consecutive fields hold
     * consecutive numbers across the whole class.
     */
    public static final int app_name = 0x7f110090;
    public static final int appbar_scrolling_view_behavior = 0x7f110091;
    public static final int bottom_sheet_behavior = 0x7f110092;
    public static final int bottomsheet_action_expand_halfway = 0x7f110093;
    public static final int brvah_load_complete = 0x7f110094;
    public static final int brvah_load_end = 0x7f110095;
    public static final int brvah_load_failed = 0x7f110096;
    public static final int brvah_loading = 0x7f110097;
    public static final int case_tag = 0x7f110098;
    public static final int center_ability_finish_learning = 0x7f110099;
    public static final int center_ability_items = 0x7f11009a;
    public static final int center_ability_items_not_join = 0x7f11009b;
    public static final int center_ability_model = 0x7f11009c;
    public static final int center_ability_next_title = 0x7f11009d;
    public static final int center_ability_recommendation = 0x7f11009e;
    public static final int center_add_study_failed = 0x7f11009f;
    public static final int center_add_study_failed_403001 = 0x7f1100a0;
    public static final int center_add_study_success = 0x7f1100a1;
    public static final int center_all_recommend_completed = 0x7f1100a2;
    public static final int center_alliance_task_tip = 0x7f1100a3;
    public static final int center_alliance_task_title = 0x7f1100a4;
    public static final int center_alliance_task_to_learn = 0x7f1100a5;
    public static final int center_alter_position = 0x7f1100a6;
    public static final int center_alter_search_position = 0x7f1100a7;
    public static final int center_assigning_task = 0x7f1100a8;
    public static final int center_back_play = 0x7f1100a9;
    public static final int center_bind_fail = 0x7f1100aa;
    public static final int center_button_reset = 0x7f1100ab;
    public static final int center_cancel = 0x7f1100ac;
    public static final int center_cancel_study = 0x7f1100ad;
    public static final int center_cancel_study_confirm = 0x7f1100ae;
    public static final int center_cancel_study_hint = 0x7f1100af;
    public static final int center_card_seen_count = 0x7f1100b0;
    public static final int center_card_status_live_appoint_counts = 0x7f1100b1;
    public static final int center_class_end_date = 0x7f1100b2;
    public static final int center_class_start_date = 0x7f1100b3;
    public static final int center_class_status_ended = 0x7f1100b4;
    public static final int center_class_status_ongoing = 0x7f1100b5;
    public static final int center_class_status_unstart = 0x7f1100b6;
    public static final int center_class_students = 0x7f1100b7;
    public static final int center_class_unstarted = 0x7f1100b8;
    public static final int center_close = 0x7f1100b9;
    public static final int center_complex_perpetual = 0x7f1100ba;
    public static final int center_complex_type3 = 0x7f1100bb;
    public static final int center_complex_valid_time = 0x7f1100bc;
    public static final int center_complex_valid_time_end = 0x7f1100bd;
    public static final int center_confirm = 0x7f1100be;
    public static final int center_course_cancel_dialog_content = 0x7f1100bf;
    public static final int center_course_cancel_dialog_content_all = 0x7f1100c0;
    public static final int center_course_cancel_dialog_title = 0x7f1100c1;
    public static final int center_course_end_date = 0x7f1100c2;
    public static final int center_course_progress = 0x7f1100c3;
    public static final int center_course_start_date = 0x7f1100c4;
    public static final int center_courseware = 0x7f1100c5;
    public static final int center_current_lv = 0x7f1100c6;
    public static final int center_deal_line = 0x7f1100c7;
    public static final int center_degree = 0x7f1100c8;
    public static final int center_degree2 = 0x7f1100c9;
    public static final int center_degree_rank_name = 0x7f1100ca;
    public static final int center_degree_study = 0x7f1100cb;
    public static final int center_delete_study_failed = 0x7f1100cc;
    public static final int center_delete_study_success = 0x7f1100cd;
    /**
     * This field is left blank and the static block gives it 2131820750, which is 0x7f1100ce.
     * center_end_date on the next line gets 2131820751 (0x7f1100cf). Together they fill the two
     * values between center_delete_study_success's 0x7f1100cd and center_ended's 0x7f1100d0.
     */
    public static final int center_delete_success;
    /**
     * Because the value arrives only in the static initializer, this is not a constant expression.
     * It cannot serve as a switch case label or an annotation value, whereas its initialized
     * neighbours can.
     */
    public static final int center_end_date;
    public static final int center_ended = 0x7f1100d0;
    public static final int center_exam_about_to_started = 0x7f1100d1;
    public static final int center_exam_count = 0x7f1100d2;
    public static final int center_exam_end = 0x7f1100d3;
    public static final int center_exam_high_point = 0x7f1100d4;
    public static final int center_exam_join_exam = 0x7f1100d5;
    public static final int center_exam_marking = 0x7f1100d6;
    public static final int center_exam_one_more = 0x7f1100d7;
    public static final int center_exam_points = 0x7f1100d8;
    public static final int center_exam_scoring = 0x7f1100d9;
    public static final int center_exam_started = 0x7f1100da;
    /**
     * Set in the static block to 2131820763. That is 2131820544 + 219, or 0x7f1100db, the one
     * value skipped between center_exam_started (0x7f1100da) and center_feed_back (0x7f1100dc).
     */
    public static final int center_exam_status_ended;
    public static final int center_feed_back = 0x7f1100dc;
    public static final int center_feedback_failure = 0x7f1100dd;
    public static final int center_feedback_send = 0x7f1100de;
    public static final int center_feedback_success = 0x7f1100df;
    public static final int center_feedback_to_manager = 0x7f1100e0;
    public static final int center_find_position = 0x7f1100e1;
    public static final int center_finish_checkpoint = 0x7f1100e2;
    public static final int center_fold = 0x7f1100e3;
    public static final int center_go_on_study_ = 0x7f1100e4;
    public static final int center_goto_exam = 0x7f1100e5;
    public static final int center_goto_find = 0x7f1100e6;
    public static final int center_goto_live = 0x7f1100e7;
    public static final int center_has_appoint = 0x7f1100e8;
    public static final int center_has_appoint_numbers = 0x7f1100e9;
    public static final int center_has_see = 0x7f1100ea;
    public static final int center_has_start_time = 0x7f1100eb;
    public static final int center_hi = 0x7f1100ec;
    public static final int center_hour = 0x7f1100ed;
    public static final int center_join_study = 0x7f1100ee;
    public static final int center_label_study_map = 0x7f1100ef;
    public static final int center_last_7day_study = 0x7f1100f0;
    public static final int center_learning_config_tip = 0x7f1100f1;
    public static final int center_level = 0x7f1100f2;
    public static final int center_level_up5 = 0x7f1100f3;
    public static final int center_link = 0x7f1100f4;
    public static final int center_live = 0x7f1100f5;
    public static final int center_live_about_to_started = 0x7f1100f6;
    public static final int center_live_duration = 0x7f1100f7;
    public static final int center_live_living = 0x7f1100f8;
    public static final int center_live_living_time = 0x7f1100f9;
    public static final int center_live_not_started = 0x7f1100fa;
    public static final int center_live_ongoing_time = 0x7f1100fb;
    public static final int center_live_start_time = 0x7f1100fc;
    public static final int center_live_status_ended = 0x7f1100fd;
    public static final int center_live_status_not_start = 0x7f1100fe;
    public static final int center_live_status_ongoing = 0x7f1100ff;
    public static final int center_live_status_unstart = 0x7f110100;
    public static final int center_main_not_login_tips = 0x7f110101;
    public static final int center_main_to_login = 0x7f110102;
    public static final int center_map_access = 0x7f110103;
    public static final int center_map_add_link = 0x7f110104;
    public static final int center_map_can_learn = 0x7f110105;
    public static final int center_map_complete = 0x7f110106;
    /**
     * Given 2131820807 in the static block. Offset 263 is 0x107, so it sits between
     * center_map_complete (0x7f110106) and center_map_detail_join_tip (0x7f110108).
     */
    public static final int center_map_course;
    public static final int center_map_detail_join_tip = 0x7f110108;
    public static final int center_map_ended = 0x7f110109;
    /**
     * Given 2131820810 in the static block. Offset 266 is 0x10a, between center_map_ended
     * (0x7f110109) and center_map_filter_all (0x7f11010b).
     */
    public static final int center_map_exams;
    public static final int center_map_filter_all = 0x7f11010b;
    public static final int center_map_homework_not_submitted = 0x7f11010c;
    public static final int center_map_homework_submitted = 0x7f11010d;
    public static final int center_map_invalid = 0x7f11010e;
    public static final int center_map_learners = 0x7f11010f;
    public static final int center_map_level = 0x7f110110;
    public static final int center_map_link_check = 0x7f110111;
    public static final int center_map_link_link = 0x7f110112;
    public static final int center_map_link_link_tip = 0x7f110113;
    public static final int center_map_link_name = 0x7f110114;
    public static final int center_map_link_name_tip = 0x7f110115;
    /**
     * Given 2131820822 in the static block. Offset 278 is 0x116, filling the gap between
     * center_map_link_name_tip (0x7f110115) and center_map_live_living_time (0x7f110117).
     */
    public static final int center_map_link_title;
    public static final int center_map_live_living_time = 0x7f110117;
    public static final int center_map_live_start_time = 0x7f110118;
    public static final int center_map_not_start = 0x7f110119;
    /**
     * Given 2131820826 in the static block. Offset 282 is 0x11a, between center_map_not_start
     * (0x7f110119) and center_map_over_time_tip_day (0x7f11011b).
     */
    public static final int center_map_open_all;
    public static final int center_map_over_time_tip_day = 0x7f11011b;
    public static final int center_map_over_time_tip_days = 0x7f11011c;
    public static final int center_map_over_time_tip_hour = 0x7f11011d;
    public static final int center_map_over_time_tip_hours = 0x7f11011e;
    public static final int center_map_over_time_tip_min = 0x7f11011f;
    public static final int center_map_over_time_tip_mins = 0x7f110120;
    public static final int center_map_progress_finish = 0x7f110121;
    public static final int center_map_progress_perfect = 0x7f110122;
    public static final int center_map_recommend_for_you = 0x7f110123;
    /**
     * This and the next field are both blank. They receive 2131820836 and 2131820837, offsets 292
     * and 293, which are 0x124 and 0x125. That places them between center_map_recommend_for_you
     * (0x7f110123) and center_map_screening_all (0x7f110126).
     */
    public static final int center_map_save;
    /**
     * Reading this field from another class triggers initialization of this class first, so the
     * reader sees 2131820837 and never the default 0.
     */
    public static final int center_map_save_success;
    public static final int center_map_screening_all = 0x7f110126;
    public static final int center_map_screening_all2 = 0x7f110127;
    public static final int center_map_screening_pattern = 0x7f110128;
    public static final int center_map_screening_pattern2 = 0x7f110129;
    public static final int center_map_screening_status = 0x7f11012a;
    public static final int center_map_screening_status2 = 0x7f11012b;
    /**
     * Given 2131820844 in the static block. Offset 300 is 0x12c, the value between
     * center_map_screening_status2 (0x7f11012b) and center_map_sift_reset (0x7f11012d).
     */
    public static final int center_map_select_person;
    public static final int center_map_sift_reset = 0x7f11012d;
    public static final int center_map_sift_title = 0x7f11012e;
    public static final int center_map_sift_type = 0x7f11012f;
    public static final int center_map_sift_type_all = 0x7f110130;
    public static final int center_map_sift_type_course = 0x7f110131;
    public static final int center_map_sift_type_exam = 0x7f110132;
    public static final int center_map_sift_type_live = 0x7f110133;
    public static final int center_map_start_date = 0x7f110134;
    public static final int center_map_status_finish = 0x7f110135;
    public static final int center_map_status_perfect = 0x7f110136;
    public static final int center_map_time_tip = 0x7f110137;
    public static final int center_map_tip = 0x7f110138;
    public static final int center_map_total_level = 0x7f110139;
    public static final int center_map_type1 = 0x7f11013a;
    public static final int center_map_type2 = 0x7f11013b;
    public static final int center_map_value_time_tip = 0x7f11013c;
    public static final int center_map_watch_certificate = 0x7f11013d;
    public static final int center_max_positions = 0x7f11013e;
    public static final int center_min = 0x7f11013f;
    public static final int center_more = 0x7f110140;
    public static final int center_more_job = 0x7f110141;
    public static final int center_must_study = 0x7f110142;
    public static final int center_must_study_f = 0x7f110143;
    public static final int center_must_study_t = 0x7f110144;
    public static final int center_my_study = 0x7f110145;
    public static final int center_my_task = 0x7f110146;
    public static final int center_my_task_appoint = 0x7f110147;
    public static final int center_my_task_appoint_month = 0x7f110148;
    public static final int center_my_task_appoint_today = 0x7f110149;
    public static final int center_my_task_days = 0x7f11014a;
    public static final int center_my_task_exam_end = 0x7f11014b;
    public static final int center_my_task_finish_sub_tip = 0x7f11014c;
    public static final int center_my_task_finish_tip = 0x7f11014d;
    public static final int center_my_task_map_level = 0x7f11014e;
    public static final int center_my_task_map_level_point = 0x7f11014f;
    public static final int center_my_task_num = 0x7f110150;
    public static final int center_my_task_there_are = 0x7f110151;
    public static final int center_next_level_up = 0x7f110152;
    public static final int center_next_lv = 0x7f110153;
    public static final int center_next_lv_2 = 0x7f110154;
    public static final int center_no_ability_tip = 0x7f110155;
    public static final int center_no_desc = 0x7f110156;
    public static final int center_no_map_notify = 0x7f110157;
    public static final int center_no_position_tip = 0x7f110158;
    public static final int center_no_radar_data = 0x7f110159;
    public static final int center_no_recommendations = 0x7f11015a;
    public static final int center_not_start = 0x7f11015b;
    public static final int center_notify_card_exam_session = 0x7f11015c;
    public static final int center_notify_exam_countdown = 0x7f11015d;
    public static final int center_notify_exam_started = 0x7f11015e;
    public static final int center_notify_live_countdown = 0x7f11015f;
    public static final int center_notify_time_min = 0x7f110160;
    public static final int center_on_living = 0x7f110161;
    public static final int center_only_position = 0x7f110162;
    public static final int center_position_config_tip = 0x7f110163;
    public static final int center_position_set = 0x7f110164;
    public static final int center_position_want_study = 0x7f110165;
    public static final int center_post_description = 0x7f110166;
    public static final int center_progress_learning_task = 0x7f110167;
    public static final int center_recommend_hot = 0x7f110168;
    public static final int center_recommend_job = 0x7f110169;
    public static final int center_recommend_position = 0x7f11016a;
    public static final int center_refresh_tip = 0x7f11016b;
    public static final int center_resource_status_course_finish = 0x7f11016c;
    public static final int center_resource_status_fail = 0x7f11016d;
    public static final int center_resource_status_invalid = 0x7f11016e;
    public static final int center_resource_status_map_fail = 0x7f11016f;
    public static final int center_resource_status_map_finish = 0x7f110170;
    public static final int center_resource_status_map_perfect = 0x7f110171;
    public static final int center_resource_status_pass = 0x7f110172;
    public static final int center_session_appointment_cancel = 0x7f110173;
    public static final int center_start = 0x7f110174;
    /**
     * Given 2131820917 in the static block. Offset 373 is 0x175, between center_start (0x7f110174)
     * and center_start_study (0x7f110176).
     */
    public static final int center_start_date;
    public static final int center_start_study = 0x7f110176;
    public static final int center_state_empty = 0x7f110177;
    public static final int center_state_empty_tip = 0x7f110178;
    public static final int center_study_data_manger = 0x7f110179;
    public static final int center_study_data_manger_click = 0x7f11017a;
    public static final int center_study_learn_num = 0x7f11017b;
    public static final int center_study_learn_time = 0x7f11017c;
    public static final int center_study_map_expire = 0x7f11017d;
    public static final int center_study_map_finish = 0x7f11017e;
    public static final int center_study_map_free_progress = 0x7f11017f;
    public static final int center_study_map_main_study = 0x7f110180;
    public static final int center_study_map_me = 0x7f110181;
    public static final int center_study_map_no_certificate = 0x7f110182;
    public static final int center_study_map_no_finish_data = 0x7f110183;
    public static final int center_study_map_no_tip = 0x7f110184;
    public static final int center_study_map_point_to = 0x7f110185;
    public static final int center_study_map_recommend = 0x7f110186;
    public static final int center_study_of = 0x7f110187;
    public static final int center_study_resource_of = 0x7f110188;
    public static final int center_study_task = 0x7f110189;
    public static final int center_study_task_expire = 0x7f11018a;
    public static final int center_study_task_join_time = 0x7f11018b;
    public static final int center_tab_all = 0x7f11018c;
    public static final int center_tab_approve = 0x7f11018d;
    public static final int center_tab_class = 0x7f11018e;
    public static final int center_tab_complete = 0x7f11018f;
    public static final int center_tab_course = 0x7f110190;
    public static final int center_tab_exam = 0x7f110191;
    public static final int center_tab_failed = 0x7f110192;
    public static final int center_tab_finish = 0x7f110193;
    public static final int center_tab_incomplete = 0x7f110194;
    public static final int center_tab_live = 0x7f110195;
    public static final int center_tab_operation = 0x7f110196;
    public static final int center_tab_passed = 0x7f110197;
    public static final int center_tab_processed = 0x7f110198;
    public static final int center_tab_processing = 0x7f110199;
    public static final int center_tab_training = 0x7f11019a;
    public static final int center_tab_training_time = 0x7f11019b;
    public static final int center_tab_un_finish = 0x7f11019c;
    public static final int center_task_map_progress = 0x7f11019d;
    public static final int center_task_search_all = 0x7f11019e;
    public static final int center_tip = 0x7f11019f;
    public static final int center_tip_join_study = 0x7f1101a0;
    public static final int center_tip_tip = 0x7f1101a1;
    public static final int center_tips_no_ability_model = 0x7f1101a2;
    public static final int center_tips_no_complete = 0x7f1101a3;
    public static final int center_training_end_time = 0x7f1101a4;
    public static final int center_type = 0x7f1101a5;
    public static final int center_unfold = 0x7f1101a6;
    public static final int center_unit_numbers = 0x7f1101a7;
    public static final int center_unlock_next_level = 0x7f1101a8;
    public static final int center_valid_time_forever = 0x7f1101a9;
    public static final int center_view_description = 0x7f1101aa;
    public static final int center_want_to_cancel_reservation = 0x7f1101ab;
    public static final int character_counter_content_description = 0x7f1101ac;
    public static final int character_counter_overflowed_content_description = 0x7f1101ad;
    public static final int character_counter_pattern = 0x7f1101ae;
    public static final int chip_text = 0x7f1101af;
    public static final int clear_text_end_icon_content_description = 0x7f1101b0;
    public static final int click_go_on_see_to_lian_mai = 0x7f1101b1;
    public static final int click_go_on_see_to_write_note = 0x7f1101b2;
    public static final int click_login_to_join_chat = 0x7f1101b3;
    /**
     * Given 2131820980 in the static block. Offset 436 is 0x1b4, between click_login_to_join_chat
     * (0x7f1101b3) and complete_name (0x7f1101b5).
     */
    public static final int common_home_bg_color_responsive_str;
    public static final int complete_name = 0x7f1101b5;
    public static final int complex_tag = 0x7f1101b6;
    public static final int course_add_study_content = 0x7f1101b7;
    public static final int course_book_type_standard = 0x7f1101b8;
    public static final int course_book_type_test = 0x7f1101b9;
    public static final int course_checked = 0x7f1101ba;
    public static final int course_checked_num = 0x7f1101bb;
    public static final int course_deadline = 0x7f1101bc;
    public static final int course_end_time = 0x7f1101bd;
    public static final int course_forever = 0x7f1101be;
    public static final int course_input_study_content = 0x7f1101bf;
    public static final int course_picker_no_data = 0x7f1101c0;
    public static final int course_start_time = 0x7f1101c1;
    public static final int course_status_resume_to_learn = 0x7f1101c2;
    public static final int course_study_content_num = 0x7f1101c3;
    public static final int course_tag = 0x7f1101c4;
    public static final int course_target_add_target = 0x7f1101c5;
    public static final int course_target_checked_num = 0x7f1101c6;
    public static final int course_target_search_hint = 0x7f1101c7;
    public static final int course_target_study_content_num = 0x7f1101c8;
    public static final int course_target_toast_text = 0x7f1101c9;
    public static final int error_icon_content_description = 0x7f1101ca;
    public static final int exam_confirm_button = 0x7f1101cb;
    public static final int exam_detail_my_team = 0x7f1101cc;
    public static final int exam_detail_my_team_create_team_fail = 0x7f1101cd;
    public static final int exam_detail_my_team_create_team_success = 0x7f1101ce;
    public static final int exam_detail_my_team_dialog_content = 0x7f1101cf;
    public static final int exam_detail_my_team_number_tips = 0x7f1101d0;
    public static final int exam_detail_team = 0x7f1101d1;
    public static final int exam_dialog_cancel_button = 0x7f1101d2;
    public static final int exam_dialog_confirm_button = 0x7f1101d3;
    public static final int exam_end_date = 0x7f1101d4;
    public static final int exam_learn_confirm_button = 0x7f1101d5;
    public static final int exam_learn_think_again_button = 0x7f1101d6;
    public static final int exam_net_error = 0x7f1101d7;
    public static final int exam_tag = 0x7f1101d8;
    public static final int exo_controls_cc_disabled_description = 0x7f1101d9;
    public static final int exo_controls_cc_enabled_description = 0x7f1101da;
    public static final int exo_controls_custom_playback_speed = 0x7f1101db;
    public static final int exo_controls_fastforward_description = 0x7f1101dc;
    public static final int exo_controls_fullscreen_enter_description = 0x7f1101dd;
    public static final int exo_controls_fullscreen_exit_description = 0x7f1101de;
    public static final int exo_controls_hide = 0x7f1101df;
    public static final int exo_controls_next_description = 0x7f1101e0;
    public static final int exo_controls_overflow_hide_description = 0x7f1101e1;
    public static final int exo_controls_overflow_show_description = 0x7f1101e2;
    public static final int exo_controls_pause_description = 0x7f1101e3;
    public static final int exo_controls_play_description = 0x7f1101e4;
    public static final int exo_controls_playback_speed = 0x7f1101e5;
    public static final int exo_controls_previous_description = 0x7f1101e6;
    public static final int exo_controls_repeat_all_description = 0x7f1101e7;
    public static final int exo_controls_repeat_off_description = 0x7f1101e8;
    public static final int exo_controls_repeat_one_description = 0x7f1101e9;
    public static final int exo_controls_rewind_description = 0x7f1101ea;
    public static final int exo_controls_seek_bar_description = 0x7f1101eb;
    public static final int exo_controls_settings_description = 0x7f1101ec;
    public static final int exo_controls_show = 0x7f1101ed;
    public static final int exo_controls_shuffle_off_description = 0x7f1101ee;
    public static final int exo_controls_shuffle_on_description = 0x7f1101ef;
    public static final int exo_controls_stop_description = 0x7f1101f0;
    public static final int exo_controls_time_placeholder = 0x7f1101f1;
    public static final int exo_controls_vr_description = 0x7f1101f2;
    public static final int exo_download_completed = 0x7f1101f3;
    public static final int exo_download_description = 0x7f1101f4;
    public static final int exo_download_downloading = 0x7f1101f5;
    public static final int exo_download_failed = 0x7f1101f6;
    public static final int exo_download_notification_channel_name = 0x7f1101f7;
    public static final int exo_download_paused = 0x7f1101f8;
    public static final int exo_download_paused_for_network = 0x7f1101f9;
    public static final int exo_download_paused_for_wifi = 0x7f1101fa;
    public static final int exo_download_removing = 0x7f1101fb;
    public static final int exo_item_list = 0x7f1101fc;
    public static final int exo_track_bitrate = 0x7f1101fd;
    public static final int exo_track_mono = 0x7f1101fe;
    public static final int exo_track_resolution = 0x7f1101ff;
    public static final int exo_track_role_alternate = 0x7f110200;
    public static final int exo_track_role_closed_captions = 0x7f110201;
    public static final int exo_track_role_commentary = 0x7f110202;
    public static final int exo_track_role_supplementary = 0x7f110203;
    public static final int exo_track_selection_auto = 0x7f110204;
    public static final int exo_track_selection_none = 0x7f110205;
    public static final int exo_track_selection_title_audio = 0x7f110206;
    public static final int exo_track_selection_title_text = 0x7f110207;
    public static final int exo_track_selection_title_video = 0x7f110208;
    public static final int exo_track_stereo = 0x7f110209;
    public static final int exo_track_surround = 0x7f11020a;
    public static final int exo_track_surround_5_point_1 = 0x7f11020b;
    public static final int exo_track_surround_7_point_1 = 0x7f11020c;
    public static final int exo_track_unknown = 0x7f11020d;
    public static final int exposed_dropdown_menu_content_description = 0x7f11020e;
    public static final int fab_transformation_scrim_behavior = 0x7f11020f;
    public static final int fab_transformation_sheet_behavior = 0x7f110210;
    public static final int hi_new = 0x7f110211;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110212;
    public static final int hms_apk_not_installed_hints = 0x7f110213;
    public static final int hms_bindfaildlg_message = 0x7f110214;
    public static final int hms_bindfaildlg_title = 0x7f110215;
    public static final int hms_confirm = 0x7f110216;
    public static final int hms_is_spoof = 0x7f110217;
    public static final int hms_push_channel = 0x7f110218;
    public static final int hms_spoof_hints = 0x7f110219;
    public static final int home_ai_hi = 0x7f11021a;
    public static final int home_ai_learning_partner = 0x7f11021b;
    public static final int home_ai_task_pop_tip = 0x7f11021c;
    public static final int home_all = 0x7f11021d;
    public static final int home_all_section = 0x7f11021e;
    /**
     * Literals switch from hex to decimal here without breaking the sequence. 2131821087 minus the
     * base 2131820544 is 543, or 0x21f, one past home_all_section's 0x7f11021e on the line above.
     */
    public static final int home_card_answer_count = 2131821087;
    public static final int home_card_complete_progress = 2131821088;
    /**
     * Blank here and set to 2131821089 in the static block. That is the value between
     * home_card_complete_progress (2131821088) and home_card_enrolled_count (2131821090).
     */
    public static final int home_card_empty_hint;
    public static final int home_card_enrolled_count = 2131821090;
    public static final int home_card_enrollment_count = 2131821091;
    public static final int home_card_learn_progress = 2131821092;
    public static final int home_card_love_count = 2131821093;
    public static final int home_card_member_count = 2131821094;
    public static final int home_card_no_permission_hint = 2131821095;
    public static final int home_card_not_exist_hint = 2131821096;
    public static final int home_card_order_count = 2131821097;
    public static final int home_card_play_count = 2131821098;
    public static final int home_card_purchased_count = 2131821099;
    public static final int home_card_recommend_head_sub = 2131821100;
    public static final int home_card_recommend_head_title = 2131821101;
    public static final int home_card_reserved_count = 2131821102;
    public static final int home_card_score = 2131821103;
    public static final int home_card_score_not_complete = 2131821104;
    public static final int home_card_seen_count = 2131821105;
    public static final int home_card_study_count = 2131821106;
    public static final int home_card_study_title = 2131821107;
    public static final int home_card_tested_count = 2131821108;
    public static final int home_card_view_count = 2131821109;

    public static final int home_category_classes = 2131821110;
    public static final int home_category_comprehensive = 2131821111;
    public static final int home_category_course = 2131821112;
    public static final int home_category_exams = 2131821113;
    public static final int home_category_knowledge = 2131821114;
    public static final int home_category_live = 2131821115;
    public static final int home_category_living = 2131821116;
    public static final int home_category_more = 2131821117;
    public static final int home_category_play_back = 2131821118;
    public static final int home_category_video = 2131821119;
    public static final int home_class_enroll_failure = 2131821120;
    public static final int home_class_enroll_success = 2131821121;
    public static final int home_class_status_ended = 2131821122;
    public static final int home_class_status_ongoing = 2131821123;
    public static final int home_class_status_unstart = 2131821124;
    public static final int home_complex_approve_count = 2131821125;
    public static final int home_complex_approve_title = 2131821126;
    public static final int home_day = 2131821127;
    public static final int home_exam_vouchers = 2131821128;
    public static final int home_exercise_degree_1 = 2131821129;
    public static final int home_exercise_degree_2 = 2131821130;
    public static final int home_exercise_degree_3 = 2131821131;
    public static final int home_exercise_degree_4 = 2131821132;
    public static final int home_exercise_degree_5 = 2131821133;
    public static final int home_exercise_degree_all = 2131821134;
    public static final int home_exercise_degree_all2 = 2131821135;
    public static final int home_exercise_error = 2131821136;
    public static final int home_exercise_error_tips = 2131821137;
    public static final int home_exercise_error_tips_content = 2131821138;
    public static final int home_exercise_error_tips_title = 2131821139;
    public static final int home_exercise_knowledge = 2131821140;
    public static final int home_exercise_knowledge_dialog_all = 2131821141;
    public static final int home_exercise_knowledge_dialog_history = 2131821142;
    public static final int home_exercise_knowledge_dialog_reset = 2131821143;
    public static final int home_exercise_knowledge_dialog_title = 2131821144;
    public static final int home_exercise_login_check = 2131821145;
    public static final int home_exercise_no_data = 2131821146;
    public static final int home_exercise_no_data_all = 2131821147;
    public static final int home_exercise_no_subject = 2131821148;
    public static final int home_exercise_num = 2131821149;
    public static final int home_exercise_pass_rate = 2131821150;
    public static final int home_exercise_random = 2131821151;
    public static final int home_exercise_search_hint = 2131821152;
    public static final int home_exercise_status_1 = 2131821153;
    public static final int home_exercise_status_2 = 2131821154;
    public static final int home_exercise_status_3 = 2131821155;
    public static final int home_exercise_status_all = 2131821156;
    public static final int home_exercise_status_all2 = 2131821157;
    public static final int home_exercise_type_1 = 2131821158;
    public static final int home_exercise_type_2 = 2131821159;
    public static final int home_exercise_type_3 = 2131821160;
    public static final int home_exercise_type_4 = 2131821161;
    public static final int home_exercise_type_6 = 2131821162;
    public static final int home_exercise_type_all = 2131821163;
    public static final int home_exercise_type_all2 = 2131821164;
    public static final int home_exercise_unfinished = 2131821165;
    public static final int home_exercise_unfinshed_tips = 2131821166;
    public static final int home_fold = 2131821167;
    public static final int home_footer_no_more_data = 2131821168;
    public static final int home_honor_time_annual = 2131821169;
    public static final int home_honor_time_month = 2131821170;
    public static final int home_honor_time_total = 2131821171;
    public static final int home_honor_time_week = 2131821172;
    public static final int home_hour = 2131821173;
    public static final int home_label_exams = 2131821174;
    public static final int home_label_knowledge = 2131821175;
    public static final int home_label_small_video = 2131821176;
    public static final int home_label_start_exam = 2131821177;
    public static final int home_learning_experience = 2131821178;
    public static final int home_learning_map = 2131821179;
    public static final int home_learning_map_mode = 2131821180;
    public static final int home_learning_map_mode_list = 2131821181;
    public static final int home_learning_map_term = 2131821182;
    public static final int home_learning_map_term_new = 2131821183;
    public static final int home_live_calendar_notice = 2131821184;
    public static final int home_live_ongoing_time = 2131821185;
    public static final int home_live_reserve = 2131821186;
    public static final int home_live_reserve_failure = 2131821187;
    public static final int home_live_reserved = 2131821188;
    public static final int home_live_start_time = 2131821189;
    public static final int home_live_status_ended = 2131821190;
    public static final int home_live_status_ongoing = 2131821191;
    public static final int home_live_status_unstart = 2131821192;
    public static final int home_live_write_calendar_permission = 2131821193;
    public static final int home_manager_data_update_date = 2131821194;
    public static final int home_manager_the_honorable = 2131821195;
    public static final int home_manager_tips_curr = 2131821196;
    public static final int home_manager_tips_des = 2131821197;
    public static final int home_manager_tips_mode = 2131821198;
    public static final int home_manager_tips_ok = 2131821199;
    public static final int home_manager_tips_title = 2131821200;
    public static final int home_managers_Completed = 2131821201;
    public static final int home_managers_assigned_department = 2131821202;
    public static final int home_managers_assigned_num = 2131821203;
    public static final int home_managers_assigned_task = 2131821204;
    public static final int home_managers_completed_department = 2131821205;
    public static final int home_managers_completed_rate = 2131821206;
    public static final int home_managers_completed_task = 2131821207;
    public static final int home_managers_cumulative_assigned = 2131821208;
    public static final int home_managers_data_all = 2131821209;
    public static final int home_managers_data_explain = 2131821210;
    public static final int home_managers_data_month = 2131821211;
    public static final int home_managers_data_week = 2131821212;
    public static final int home_managers_depart_assigned_rate = 2131821213;
    public static final int home_managers_depart_assigned_rate_desc = 2131821214;
    public static final int home_managers_depart_completed_rate = 2131821215;
    public static final int home_managers_depart_completed_rate_desc = 2131821216;
    public static final int home_managers_department_assigned_rate = 2131821217;
    public static final int home_managers_department_completed_rate = 2131821218;
    public static final int home_managers_department_list = 2131821219;
    public static final int home_managers_department_total = 2131821220;
    public static final int home_managers_departmental_tasks = 2131821221;
    public static final int home_managers_incomplete = 2131821222;
    public static final int home_managers_learing_task_details = 2131821223;
    public static final int home_managers_learing_tasks = 2131821224;
    public static final int home_managers_learning_rate = 2131821225;
    public static final int home_managers_learning_task = 2131821226;
    public static final int home_managers_remaining = 2131821227;
    public static final int home_managers_task = 2131821228;
    public static final int home_managers_task_completion_rate = 2131821229;
    public static final int home_managers_task_completion_rate_desc = 2131821230;
    public static final int home_managers_task_details = 2131821231;
    public static final int home_managers_task_learning_rate = 2131821232;
    public static final int home_managers_task_learning_rate_desc = 2131821233;
    public static final int home_managers_task_list = 2131821234;
    public static final int home_managers_task_status_completed = 2131821235;
    public static final int home_managers_task_status_ended = 2131821236;
    public static final int home_managers_task_summarize = 2131821237;
    public static final int home_managers_unfinished_department = 2131821238;
    public static final int home_managers_unfinished_task = 2131821239;
    public static final int home_minute = 2131821240;
    public static final int home_net_error = 2131821241;
    public static final int home_page_title_class = 2131821242;
    public static final int home_page_title_live = 2131821243;
    public static final int home_page_title_play_back = 2131821244;
    public static final int home_page_title_sort = 2131821245;
    public static final int home_plate_subscribe_no_perm = 2131821246;
    public static final int home_post_classify_activity_all = 2131821247;
    public static final int home_post_classify_discuss_all = 2131821248;
    public static final int home_post_classify_qa_all = 2131821249;
    public static final int home_post_classify_vote_all = 2131821250;
    public static final int home_post_filter_all_date = 2131821251;
    public static final int home_post_filter_sort_most_agree = 2131821252;
    public static final int home_post_filter_sort_most_comment = 2131821253;
    public static final int home_post_filter_sort_most_view = 2131821254;
    public static final int home_post_filter_sort_newest_comment = 2131821255;
    public static final int home_post_filter_sort_publish = 2131821256;
    public static final int home_post_filter_special_all = 2131821257;
    public static final int home_post_filter_special_end = 2131821258;
    public static final int home_post_filter_special_essence = 2131821259;
    public static final int home_post_filter_special_going = 2131821260;
    public static final int home_post_filter_special_mycomment = 2131821261;
    public static final int home_post_filter_special_mypost = 2131821262;
    public static final int home_post_filter_special_resolved = 2131821263;
    public static final int home_post_filter_special_unresolved = 2131821264;
    public static final int home_post_filter_special_unstarted = 2131821265;
    public static final int home_post_filter_time_day = 2131821266;
    public static final int home_post_filter_time_month = 2131821267;
    public static final int home_post_filter_time_week = 2131821268;
    public static final int home_post_filter_time_year = 2131821269;
    public static final int home_rank_order_download = 2131821270;
    public static final int home_rank_order_newest = 2131821271;
    public static final int home_rank_order_popular = 2131821272;
    public static final int home_ranking_all = 2131821273;
    public static final int home_ranking_hot_course = 2131821274;
    public static final int home_ranking_hot_course_top20 = 2131821275;
    public static final int home_ranking_hot_knowledge = 2131821276;
    public static final int home_ranking_hot_knowledge_top20 = 2131821277;
    public static final int home_ranking_latest_course = 2131821278;
    public static final int home_ranking_latest_course_top20 = 2131821279;
    public static final int home_ranking_month = 2131821280;
    public static final int home_ranking_year = 2131821281;
    public static final int home_recommend_feedback_content = 2131821282;
    public static final int home_recommend_feedback_submit = 2131821283;
    public static final int home_recommend_feedback_success = 2131821284;
    public static final int home_recommend_feedback_title = 2131821285;
    public static final int home_refresh_pull = 2131821286;
    public static final int home_refresh_release = 2131821287;
    public static final int home_refresh_top_tips = 2131821288;
    public static final int home_refresh_two_level = 2131821289;
    public static final int home_school_create_date = 2131821290;
    public static final int home_search_cancel = 2131821291;
    public static final int home_search_everyone = 2131821292;
    public static final int home_search_feedback_success_tip = 2131821293;
    public static final int home_search_feedback_tip = 2131821294;
    public static final int home_search_feedback_yes_tip = 2131821295;
    public static final int home_search_filter_sort_by_hot = 2131821296;
    public static final int home_search_filter_sort_by_last = 2131821297;
    public static final int home_search_filter_sort_by_type = 2131821298;
    public static final int home_search_history = 2131821299;
    public static final int home_search_key = 2131821300;
    public static final int home_search_please_input_content = 2131821301;
    public static final int home_search_result_sort_by_intelligent = 2131821302;
    public static final int home_search_tips = 2131821303;
    public static final int home_search_title_bar = 2131821304;
    public static final int home_search_vip_membership_benefits = 2131821305;
    public static final int home_search_vip_membership_benefits_all = 2131821306;
    public static final int home_search_vip_title_non_vip = 2131821307;
    public static final int home_search_vip_title_vip = 2131821308;
    public static final int home_section_moderator = 2131821309;
    public static final int home_section_select = 2131821310;
    public static final int home_section_subscribe = 2131821311;
    public static final int home_section_subscribed = 2131821312;
    public static final int home_select_group = 2131821313;
    /**
     * Set to 2131821314 in the static block. That fills the gap between home_select_group
     * (2131821313) and home_state_finish (2131821315).
     */
    public static final int home_service_error;
    public static final int home_state_finish = 2131821315;
    public static final int home_state_not_start = 2131821316;
    public static final int home_state_ongoing = 2131821317;
    public static final int home_study_room_add_calendar = 2131821318;
    public static final int home_study_room_add_calendar_2 = 2131821319;
    public static final int home_study_room_add_calendar_tips = 2131821320;
    public static final int home_study_room_add_calendar_tips2 = 2131821321;
    public static final int home_study_room_all_num = 2131821322;
    public static final int home_study_room_all_progress = 2131821323;
    public static final int home_study_room_check_more = 2131821324;
    public static final int home_study_room_complete_all = 2131821325;
    public static final int home_study_room_complete_all_tips = 2131821326;
    public static final int home_study_room_complete_num = 2131821327;
    public static final int home_study_room_course_progress = 2131821328;
    public static final int home_study_room_no_data = 2131821329;
    public static final int home_study_room_no_data_tips = 2131821330;
    public static final int home_study_room_no_more = 2131821331;
    public static final int home_study_room_title = 2131821332;
    public static final int home_sub_department = 2131821333;
    public static final int home_sub_section = 2131821334;
    public static final int home_switch_school_tip = 2131821335;
    public static final int home_task_all_have = 2131821336;
    public static final int home_task_count_tips = 2131821337;
    public static final int home_task_finish = 2131821338;
    public static final int home_task_member = 2131821339;
    public static final int home_task_month_have = 2131821340;
    public static final int home_task_rate = 2131821341;
    public static final int home_task_tips = 2131821342;
    public static final int home_task_week_have = 2131821343;
    public static final int home_time_ago = 2131821344;
    public static final int home_two_level_continue_certified = 2131821345;
    public static final int home_unfold = 2131821346;
    public static final int home_unit_numbers = 2131821347;
    public static final int home_watch_play = 2131821348;
    public static final int home_yesterday = 2131821349;

    public static final int host_Invitation_qr_code = 2131821350;
    public static final int host_NCalendar_calendar_background_illegal = 2131821351;
    public static final int host_NCalendar_child_num = 2131821352;
    public static final int host_NCalendar_set_calendar_background_illegal = 2131821353;
    /**
     * Set to 2131821354 in the static block, between
     * host_NCalendar_set_calendar_background_illegal (2131821353) and host_account_add
     * (2131821355).
     */
    public static final int host_account;
    public static final int host_account_add = 2131821355;
    /**
     * This and the next five blank fields take 2131821356 through 2131821361 in declaration order.
     * The run sits between host_account_add (2131821355) and host_add (2131821362), so inserting
     * or removing one of them means editing the matching line in the static block as well.
     */
    public static final int host_account_disable_tips;
    public static final int host_account_huawei;
    public static final int host_account_info;
    public static final int host_account_info_third;
    public static final int host_account_info_third_toast;
    public static final int host_account_uniportal;
    public static final int host_add = 2131821362;
    public static final int host_add_department = 2131821363;
    /**
     * Set to 2131821364 in the static block, between host_add_department (2131821363) and
     * host_add_member (2131821365).
     */
    public static final int host_add_fail_member_upper_limit;
    public static final int host_add_member = 2131821365;
    public static final int host_add_member_last_tips = 2131821366;
    public static final int host_add_more_content = 2131821367;
    /**
     * Set to 2131821368 in the static block, one above host_add_more_content's 2131821367 and one
     * below host_add_step's 2131821369.
     */
    public static final int host_add_sms_upper_tips;
    public static final int host_add_step = 2131821369;
    /**
     * Set to 2131821370 in the static block, between host_add_step (2131821369) and
     * host_add_step_resource_tips (2131821371).
     */
    public static final int host_add_step_resource;
    public static final int host_add_step_resource_tips = 2131821371;
    /**
     * Set to 2131821372 in the static block, between host_add_step_resource_tips (2131821371) and
     * host_advanced_operate (2131821373).
     */
    public static final int host_add_success;
    public static final int host_advanced_operate = 2131821373;
    public static final int host_advanced_operate_tips = 2131821374;
    public static final int host_agree = 2131821375;
    /**
     * This and the following four blank fields receive 2131821376 through 2131821380 in order.
     * They fill the range between host_agree (2131821375) and host_album (2131821381).
     */
    public static final int host_agreement_agree;
    public static final int host_agreement_back_and_go;
    public static final int host_agreement_cancel;
    public static final int host_agreement_exit;
    public static final int host_agreement_exit_school;
    public static final int host_album = 2131821381;
    public static final int host_all_images = 2131821382;
    public static final int host_allow_login = 2131821383;
    public static final int host_already_select = 2131821384;
    /**
     * Set to 2131821385 in the static block, between host_already_select (2131821384) and
     * host_app_name (2131821386).
     */
    public static final int host_api_join;
    public static final int host_app_name = 2131821386;
    public static final int host_app_name_beta = 2131821387;
    public static final int host_app_name_beta_sit = 2131821388;
    public static final int host_app_name_beta_uat = 2131821389;
    public static final int host_app_name_sit = 2131821390;
    public static final int host_app_name_uat = 2131821391;
    /**
     * The three blank fields starting here receive 2131821392, 2131821393 and 2131821394. That
     * continues the count after host_app_name_uat's 2131821391 and stops just below
     * host_application_submitted_tip's 2131821395.
     */
    public static final int host_applicant;
    public static final int host_application_already_submitted;
    public static final int host_application_submitted;
    public static final int host_application_submitted_tip = 2131821395;
    /**
     * This field and host_approver get 2131821396 and 2131821397 from the static block. They sit
     * between host_application_submitted_tip (2131821395) and host_associate_email_tips
     * (2131821398).
     */
    public static final int host_apply_time;
    public static final int host_approver;
    public static final int host_associate_email_tips = 2131821398;
    public static final int host_associate_email_title = 2131821399;
    public static final int host_associate_phone_tips = 2131821400;
    public static final int host_associate_phone_title = 2131821401;
    public static final int host_attended_class = 2131821402;
    /**
     * This and the next two blank fields take 2131821403, 2131821404 and 2131821405. That fills
     * the range after host_attended_class (2131821402) and before host_banner_adapter_null_error
     * (2131821406).
     */
    public static final int host_audit_time;
    public static final int host_back;
    public static final int host_back_to_modify;
    public static final int host_banner_adapter_null_error = 2131821406;
    public static final int host_banner_adapter_use_error = 2131821407;
    public static final int host_basic_info = 2131821408;
    /**
     * This field and host_belong_group receive 2131821409 and 2131821410, between host_basic_info
     * (2131821408) and host_belong_group2 (2131821411).
     */
    public static final int host_batch_join;
    public static final int host_belong_group;
    public static final int host_belong_group2 = 2131821411;
    /**
     * Set to 2131821412 in the static block, between host_belong_group2 (2131821411) and
     * host_belong_school2 (2131821413).
     */
    public static final int host_belong_school;
    public static final int host_belong_school2 = 2131821413;
    /**
     * Set to 2131821414 in the static block, between host_belong_school2 (2131821413) and
     * host_bind_immediately (2131821415).
     */
    public static final int host_bind_email_exists;
    public static final int host_bind_immediately = 2131821415;
    /**
     * This field and host_brochure_count_down take 2131821416 and 2131821417, between
     * host_bind_immediately (2131821415) and host_btn_camera (2131821418).
     */
    public static final int host_bind_phone_exists;
    public static final int host_brochure_count_down;
    public static final int host_btn_camera = 2131821418;
    /**
     * This field and host_btn_confirm receive 2131821419 and 2131821420 from the static block.
     * They fall between host_btn_camera (2131821418) and host_btn_local (2131821421).
     */
    public static final int host_btn_cancel;
    public static final int host_btn_confirm;
    public static final int host_btn_local = 2131821421;
    public static final int host_btn_send = 2131821422;
    public static final int host_calendarState_illegal = 2131821423;
    public static final int host_calendarState_today = 2131821424;
    public static final int host_calendar_permit = 2131821425;
    public static final int host_can_overdue = 2131821426;
    /**
     * This field and the next take 2131821427 and 2131821428. They sit between host_can_overdue
     * (2131821426) and host_cancel (2131821429).
     */
    public static final int host_can_overdue_no;
    public static final int host_can_overdue_yes;
    public static final int host_cancel = 2131821429;
    public static final int host_cancel_btn_cancel = 2131821430;
    public static final int host_cancel_btn_confirm = 2131821431;
    public static final int host_cancel_condition = 2131821432;
    public static final int host_cancel_condition2 = 2131821433;
    public static final int host_cancel_login = 2131821434;
    /**
     * The four blank fields from here to host_cancel_success get 2131821435 through 2131821438.
     * That lies between host_cancel_login (2131821434) and host_cancellation_account (2131821439).
     */
    public static final int host_cancel_post;
    public static final int host_cancel_post_tips;
    public static final int host_cancel_post_tips2;
    public static final int host_cancel_success;
    public static final int host_cancellation_account = 2131821439;
    public static final int host_cancellation_account_note = 2131821440;
    /**
     * This field and host_cancellation_account_tips receive 2131821441 and 2131821442. They sit
     * between host_cancellation_account_note (2131821440) and host_cancellation_apply
     * (2131821443).
     */
    public static final int host_cancellation_account_note_tips;
    public static final int host_cancellation_account_tips;
    public static final int host_cancellation_apply = 2131821443;
    /**
     * The three blank fields starting here take 2131821444, 2131821445 and 2131821446. That fills
     * the range after host_cancellation_apply (2131821443) and before
     * host_cancellation_apply_success_tips (2131821447).
     */
    public static final int host_cancellation_apply_deny;
    public static final int host_cancellation_apply_success;
    public static final int host_cancellation_apply_success_first_tips;
    public static final int host_cancellation_apply_success_tips = 2131821447;
    /**
     * The five numbered tips fields from here get 2131821448 through 2131821452 in order. They
     * fall between host_cancellation_apply_success_tips (2131821447) and host_cancellation_confirm
     * (2131821453).
     */
    public static final int host_cancellation_apply_success_tips1;
    public static final int host_cancellation_apply_success_tips2;
    public static final int host_cancellation_apply_success_tips3;
    public static final int host_cancellation_apply_success_tips4;
    public static final int host_cancellation_apply_success_tips5;
    public static final int host_cancellation_confirm = 2131821453;
    /**
     * This and the next three blank fields receive 2131821454 through 2131821457. That closes the
     * gap between host_cancellation_confirm (2131821453) and host_cancellation_reason
     * (2131821458).
     */
    public static final int host_cancellation_logout_tips;
    public static final int host_cancellation_logout_tips_vip;
    public static final int host_cancellation_prompt;
    public static final int host_cancellation_prompt_tips;
    public static final int host_cancellation_reason = 2131821458;
    public static final int host_cancellation_reason_edit_tips = 2131821459;
    /**
     * The five blank fields from here through host_center_map_live_start_time take 2131821460
     * through 2131821464. That range starts after host_cancellation_reason_edit_tips (2131821459)
     * and ends before host_center_setting_hint (2131821465).
     */
    public static final int host_cancellation_reason_other;
    public static final int host_cancellation_reason_toast;
    public static final int host_center_map_finish;
    public static final int host_center_map_live_living_time;
    public static final int host_center_map_live_start_time;
    public static final int host_center_setting_hint = 2131821465;
    public static final int host_change_account_login = 2131821466;
    public static final int host_check_identity = 2131821467;
    public static final int host_check_the_video_material = 2131821468;
    /**
     * Set to 2131821469 in the static block, between host_check_the_video_material (2131821468)
     * and host_checkpoint_template (2131821470).
     */
    public static final int host_checkpoint;
    public static final int host_checkpoint_template = 2131821470;
    /**
     * This field and host_child_school_count get 2131821471 and 2131821472. They fall between
     * host_checkpoint_template (2131821470) and host_child_school_create_success (2131821473).
     */
    public static final int host_child_group_count;
    public static final int host_child_school_count;
    public static final int host_child_school_create_success = 2131821473;
    /**
     * Set to 2131821474 in the static block, between host_child_school_create_success (2131821473)
     * and host_child_school_department (2131821475).
     */
    public static final int host_child_school_create_success_tips;
    public static final int host_child_school_department = 2131821475;
    /**
     * This field and host_child_school_has_exist receive 2131821476 and 2131821477. They sit
     * between host_child_school_department (2131821475) and host_child_school_info (2131821478).
     */
    public static final int host_child_school_department_tips;
    public static final int host_child_school_has_exist;
    public static final int host_child_school_info = 2131821478;
    /**
     * This field and host_child_school_list2 take 2131821479 and 2131821480, between
     * host_child_school_info (2131821478) and host_child_school_logo (2131821481).
     */
    public static final int host_child_school_list;
    public static final int host_child_school_list2;
    public static final int host_child_school_logo = 2131821481;
    public static final int host_child_school_manage = 2131821482;
    /**
     * Set to 2131821483 in the static block, between host_child_school_manage (2131821482) and
     * host_child_school_name2 (2131821484).
     */
    public static final int host_child_school_name;
    public static final int host_child_school_name2 = 2131821484;
    public static final int host_child_school_name_tips = 2131821485;
    public static final int host_clear = 2131821486;
    /**
     * Set to 2131821487 in the static block, between host_clear (2131821486) and
     * host_code_check_tip (2131821488).
     */
    public static final int host_clear_member_tips;
    public static final int host_code_check_tip = 2131821488;
    /**
     * This field and host_code_count_down_new get 2131821489 and 2131821490. They come before
     * host_code_count_down_school (2131821491), which is initialized inline.
     */
    public static final int host_code_count_down;
    public static final int host_code_count_down_new;
    public static final int host_code_count_down_school = 2131821491;
    /**
     * This field and host_code_has_send_email take 2131821492 and 2131821493, between
     * host_code_count_down_school (2131821491) and host_code_incorrect (2131821494).
     */
    public static final int host_code_has_send;
    public static final int host_code_has_send_email;
    public static final int host_code_incorrect = 2131821494;
    /**
     * The three blank fields starting here receive 2131821495, 2131821496 and 2131821497. They sit
     * between host_code_incorrect (2131821494) and host_colon (2131821498).
     */
    public static final int host_code_incorrect_or_invalid;
    public static final int host_code_join;
    public static final int host_code_time_s;
    public static final int host_colon = 2131821498;
    public static final int host_comment_dialog_login = 2131821499;
    /**
     * Set to 2131821500 in the static block, between host_comment_dialog_login (2131821499) and
     * host_complete (2131821501).
     */
    public static final int host_common_admin;
    public static final int host_complete = 2131821501;
    public static final int host_complete_course = 2131821502;
    public static final int host_complete_you_info = 2131821503;
    public static final int host_completed_learning_finish = 2131821504;
    public static final int host_completed_learning_map = 2131821505;
    public static final int host_compressing_do_not_leave = 2131821506;
    /**
     * This field and host_compulsory_no get 2131821507 and 2131821508. They fall between
     * host_compressing_do_not_leave (2131821506) and host_confirm (2131821509).
     */
    public static final int host_compulsory;
    public static final int host_compulsory_no;
    public static final int host_confirm = 2131821509;
    public static final int host_confirm_your_info = 2131821510;
    public static final int host_content_check_tip_feedback = 2131821511;
    public static final int host_content_check_tip_msg = 2131821512;
    public static final int host_content_check_tip_title = 2131821513;
    /**
     * This field and host_continue_modify take 2131821514 and 2131821515, between
     * host_content_check_tip_title (2131821513) and host_continuously_sign (2131821516).
     */
    public static final int host_continue_create;
    public static final int host_continue_modify;
    public static final int host_continuously_sign = 2131821516;
    /**
     * This field and host_copy_code_tips receive 2131821517 and 2131821518, between
     * host_continuously_sign (2131821516) and host_copy_invite_code (2131821519).
     */
    public static final int host_copy_code_content;
    public static final int host_copy_code_tips;
    public static final int host_copy_invite_code = 2131821519;
    public static final int host_copy_link = 2131821520;
    /**
     * This field and host_copy_link_tips2 get 2131821521 and 2131821522, between host_copy_link
     * (2131821520) and host_core_hour_ago (2131821523).
     */
    public static final int host_copy_link_tips;
    public static final int host_copy_link_tips2;

    public static final int host_core_hour_ago = 2131821523;

    public static final int host_core_minute_ago = 2131821524;

    public static final int host_core_yesterday = 2131821525;

    /**
     * Set to 2131821526 in the static block, between host_core_yesterday (2131821525) and
     * host_course_num (2131821527).
     */
    public static final int host_course;

    public static final int host_course_num = 2131821527;

    public static final int host_course_outline = 2131821528;

    public static final int host_course_tips = 2131821529;

    /**
     * Set to 2131821530 in the static block, between host_course_tips (2131821529) and
     * host_create_immediately (2131821531).
     */
    public static final int host_create;

    public static final int host_create_immediately = 2131821531;

    public static final int host_create_or_join_school = 2131821532;

    public static final int host_create_school = 2131821533;

    public static final int host_create_school_desc = 2131821534;

    public static final int host_current_account_not_school = 2131821535;

    public static final int host_date_format_illegal = 2131821536;

    public static final int host_date_format_jump = 2131821537;

    public static final int host_deadline = 2131821538;

    /**
     * The six blank fields from here through host_delete_nosupport_creator take 2131821539 through
     * 2131821544 in order. They sit between host_deadline (2131821538) and
     * host_delete_previous_video (2131821545).
     */
    public static final int host_deadline2;

    public static final int host_delete;

    public static final int host_delete_fail;

    public static final int host_delete_map_tips;

    public static final int host_delete_member_tips;

    public static final int host_delete_nosupport_creator;

    public static final int host_delete_previous_video = 2131821545;

    public static final int host_delete_step = 2131821546;

    /**
     * Set to 2131821547 in the static block, between host_delete_step (2131821546) and
     * host_department (2131821548).
     */
    public static final int host_delete_success;

    public static final int host_department = 2131821548;

    /**
     * Set to 2131821549 in the static block, between host_department (2131821548) and
     * host_department_more_departments (2131821550).
     */
    public static final int host_department_has_exist;

    public static final int host_department_more_departments = 2131821550;

    public static final int host_department_num = 2131821551;

    public static final int host_department_tucked = 2131821552;

    public static final int host_device_logout_tips_content = 2131821553;

    public static final int host_device_logout_tips_ok = 2131821554;

    public static final int host_device_logout_tips_title = 2131821555;

    public static final int host_dialog_camera_cancel = 2131821556;

    public static final int host_dialog_camera_post = 2131821557;

    public static final int host_dialog_camera_select_photo = 2131821558;

    public static final int host_dialog_join_school_apply = 2131821559;

    public static final int host_dialog_join_school_apply_account = 2131821560;

    public static final int host_dialog_join_school_apply_btn = 2131821561;

    public static final int host_dialog_join_school_apply_commit = 2131821562;

    public static final int host_dialog_join_school_apply_name = 2131821563;

    public static final int host_dialog_join_school_input_apply_toast = 2131821564;

    public static final int host_dialog_join_school_input_name = 2131821565;

    public static final int host_dialog_join_school_input_name_toast = 2131821566;

    public static final int host_dialog_join_school_input_reason = 2131821567;

    public static final int host_dialog_join_school_send_err = 2131821568;

    public static final int host_dialog_join_school_send_tools = 2131821569;

    public static final int host_dialog_join_school_success = 2131821570;

    public static final int host_dialog_join_school_tips = 2131821571;

    public static final int host_dialog_join_school_welcome = 2131821572;

    public static final int host_dialog_tips_agree = 2131821573;

    public static final int host_disabledString = 2131821574;

    public static final int host_download_doing = 2131821575;

    public static final int host_download_hm_tips = 2131821576;

    public static final int host_download_later = 2131821577;

    public static final int host_download_new_version = 2131821578;

    public static final int host_download_now_update = 2131821579;

    /**
     * The seven blank fields from here down to host_email_error receive 2131821580 through
     * 2131821586. They fill the range after host_download_now_update (2131821579) and before
     * host_email_error_new (2131821587).
     */
    public static final int host_edit;

    public static final int host_edit_member;

    public static final int host_email;

    public static final int host_email_address;

    public static final int host_email_code_has_send;

    public static final int host_email_code_has_send_welink;

    public static final int host_email_error;

    public static final int host_email_error_new = 2131821587;

    public static final int host_employee = 2131821588;

    public static final int host_employee_add = 2131821589;

    public static final int host_employee_add_tips = 2131821590;

    public static final int host_employee_department = 2131821591;

    public static final int host_employee_department_tips = 2131821592;

    public static final int host_employee_num = 2131821593;

    public static final int host_empty_click_text = 2131821594;

    public static final int host_empty_error_404 = 2131821595;

    public static final int host_empty_error_no_data = 2131821596;

    public static final int host_empty_is_building = 2131821597;

    public static final int host_empty_is_no_right_on_mobile = 2131821598;

    public static final int host_empty_no_network = 2131821599;

    public static final int host_empty_no_right = 2131821600;

    public static final int host_empty_system_busy = 2131821601;

    public static final int host_end_after_20991231 = 2131821602;

    /**
     * This and the next two blank fields take 2131821603, 2131821604 and 2131821605. They fall
     * between host_end_after_20991231 (2131821602) and host_enough_time (2131821606).
     */
    public static final int host_end_time_must_later_start_time;

    public static final int host_end_time_than_current_time;

    public static final int host_end_time_than_start_time;

    public static final int host_enough_time = 2131821606;

    public static final int host_enterprise_account = 2131821607;

    public static final int host_entry_time = 2131821608;

    /**
     * The seven blank equity fields from here to host_equity_condition_standard get 2131821609
     * through 2131821615. They sit between host_entry_time (2131821608) and
     * host_equity_consult_customer_service (2131821616).
     */
    public static final int host_equity_buy_specialization;

    public static final int host_equity_buy_standard;

    public static final int host_equity_condition_experience;

    public static final int host_equity_condition_name;

    public static final int host_equity_condition_operation;

    public static final int host_equity_condition_specialization;

    public static final int host_equity_condition_standard;

    public static final int host_equity_consult_customer_service = 2131821616;

    public static final int host_equity_expansion = 2131821617;

    /**
     * The eight blank fields from here through host_equity_member_valid_until receive 2131821618
     * through 2131821625. That fills the range after host_equity_expansion (2131821617) and before
     * host_equity_order_process (2131821626).
     */
    public static final int host_equity_expansion_buy;

    public static final int host_equity_experience_fun_tips;

    public static final int host_equity_experience_member_tips;

    public static final int host_equity_head_description;

    public static final int host_equity_head_features;

    public static final int host_equity_head_unlimited;

    public static final int host_equity_member_upper_number;

    public static final int host_equity_member_valid_until;

    public static final int host_equity_order_process = 2131821626;

    public static final int host_equity_per_year = 2131821627;

    public static final int host_equity_process_info1 = 2131821628;

    public static final int host_equity_process_info2 = 2131821629;

    public static final int host_equity_process_info3 = 2131821630;

    public static final int host_equity_process_title1 = 2131821631;

    public static final int host_equity_process_title2 = 2131821632;

    public static final int host_equity_process_title3 = 2131821633;

    /**
     * This and the next four blank fields take 2131821634 through 2131821638. They sit between
     * host_equity_process_title3 (2131821633) and host_equity_service_consult (2131821639).
     */
    public static final int host_equity_purchases_version_exclusive;

    public static final int host_equity_purchases_version_experience;

    public static final int host_equity_purchases_version_specialization;

    public static final int host_equity_purchases_version_standard;

    public static final int host_equity_save_success;

    public static final int host_equity_service_consult = 2131821639;

    public static final int host_equity_service_save = 2131821640;

    public static final int host_equity_service_title1 = 2131821641;

    public static final int host_equity_service_wechat = 2131821642;

    public static final int host_equity_service_wechat2 = 2131821643;

    /**
     * The eleven blank fields from here through host_error get 2131821644 through 2131821654. They
     * run from just after host_equity_service_wechat2 (2131821643) up to just before host_exam_no
     * (2131821655). None of them can be used where Java requires a constant expression.
     */
    public static final int host_equity_specialization_fun_tips;

    public static final int host_equity_specialization_member_tips;

    public static final int host_equity_standard_fun_tips;

    public static final int host_equity_standard_member_tips;

    public static final int host_equity_unit_articles;

    public static final int host_equity_unit_day;

    public static final int host_equity_unit_month;

    public static final int host_equity_unit_person;

    public static final int host_equity_unit_single;

    public static final int host_equity_unit_year;

    public static final int host_error;

    public static final int host_exam_no = 2131821655;

    public static final int host_exam_num = 2131821656;

    public static final int host_exam_session_appointment_cancel_tips = 2131821657;

    public static final int host_exam_session_appointment_cancel_title = 2131821658;

    public static final int host_exit = 2131821659;

    /**
     * Set to 2131821660 in the static block, between host_exit (2131821659) and
     * host_experience_tips_content (2131821661).
     */
    public static final int host_exit_again_toast_;

    public static final int host_experience_tips_content = 2131821661;

    public static final int host_experience_tips_title = 2131821662;

    public static final int host_factual_scroll_view = 2131821663;

    public static final int host_feedback_copy_email_success = 2131821664;

    public static final int host_feedback_copy_phone_success = 2131821665;

    public static final int host_feedback_copy_wechat_success = 2131821666;

    public static final int host_feedback_hint_input_phone = 2131821667;

    public static final int host_feedback_please_input_phone = 2131821668;

    public static final int host_feedback_practice_me = 2131821669;

    public static final int host_feedback_practice_mode = 2131821670;

    public static final int host_feedback_server_email = 2131821671;

    public static final int host_feedback_server_phone = 2131821672;

    public static final int host_feedback_server_wechat = 2131821673;

    public static final int host_file_is_too_large = 2131821674;

    /**
     * The four blank fields from here to host_finish_student take 2131821675 through 2131821678.
     * They sit between host_file_is_too_large (2131821674) and host_floating_tag_live
     * (2131821679).
     */
    public static final int host_filling_api;

    public static final int host_filling_join;

    public static final int host_finish_degree;

    public static final int host_finish_student;

    public static final int host_floating_tag_live = 2131821679;

    public static final int host_floating_tag_live_playback = 2131821680;

    public static final int host_folder_image_count = 2131821681;

    public static final int host_forbid_shot_protecting = 2131821682;

    public static final int host_forbid_shot_shoting = 2131821683;

    public static final int host_forbid_shot_warning = 2131821684;

    /**
     * Set to 2131821685 in the static block, between host_forbid_shot_warning (2131821684) and
     * host_friend_invite (2131821686).
     */
    public static final int host_forever;

    public static final int host_friend_invite = 2131821686;

    public static final int host_friend_invite_desc = 2131821687;

    public static final int host_function_is_comming = 2131821688;

    public static final int host_get_certificate_honor = 2131821689;

    public static final int host_get_code = 2131821690;

    /**
     * Set to 2131821691 in the static block, between host_get_code (2131821690) and
     * host_go_other_schools (2131821692).
     */
    public static final int host_get_code_again;

    public static final int host_go_other_schools = 2131821692;

    public static final int host_go_to_main_page = 2131821693;

    public static final int host_got_certificate = 2131821694;

    public static final int host_group_name = 2131821695;

    /**
     * The five numbered guide fields from here get 2131821696 through 2131821700.
     * host_has_join_school_tips then takes 2131821701, one below host_has_school's 2131821702.
     */
    public static final int host_guide_01;

    public static final int host_guide_02;

    public static final int host_guide_03;

    public static final int host_guide_04;

    public static final int host_guide_05;

    public static final int host_has_join_school_tips;

    public static final int host_has_school = 2131821702;

    public static final int host_have_a_look = 2131821703;

    public static final int host_hint_loading = 2131821704;

    public static final int host_hint_loading_certificate = 2131821705;

    public static final int host_hint_suggestion_content = 2131821706;

    public static final int host_hint_suggestion_error = 2131821707;

    public static final int host_hint_suggestion_experience = 2131821708;

    public static final int host_hint_suggestion_question = 2131821709;

    public static final int host_holidayText = 2131821710;

    public static final int host_home = 2131821711;

    /**
     * This and the next three blank fields receive 2131821712 through 2131821715. They sit between
     * host_home (2131821711) and the inline 2131821716 two fields further on.
     */
    public static final int host_how_course_num;

    public static final int host_how_study_num;

    public static final int host_huawei_account;

    public static final int host_huawei_employee_account;

    public static final int host_huawei_pop_content = 2131821716;

    public static final int host_huawei_pop_title = 2131821717;

    /**
     * Set to 2131821718 in the static block, between 2131821717 above and host_image_all_photo's
     * 2131821719 below.
     */
    public static final int host_i_know;

    public static final int host_image_all_photo = 2131821719;

    public static final int host_image_cancel = 2131821720;

    public static final int host_image_chose_edit = 2131821721;

    public static final int host_image_clip = 2131821722;

    public static final int host_image_done = 2131821723;

    public static final int host_image_mosaic_tip = 2131821724;

    public static final int host_image_original = 2131821725;

    public static final int host_image_picker_all = 2131821726;

    public static final int host_image_picker_all_image = 2131821727;

    public static final int host_image_picker_all_video = 2131821728;

    public static final int host_image_picker_camera_mode_image_id_card_back_tips = 2131821729;

    public static final int host_image_picker_camera_mode_image_id_card_front_tips = 2131821730;

    public static final int host_image_picker_camera_mode_image_passport_tips = 2131821731;

    public static final int host_image_picker_camera_mode_image_tips = 2131821732;

    public static final int host_image_picker_camera_mode_video_tips = 2131821733;

    public static final int host_image_picker_camera_tips = 2131821734;

    public static final int host_image_picker_done = 2131821735;

    public static final int host_image_picker_done_index = 2131821736;

    public static final int host_image_picker_folder_count = 2131821737;

    public static final int host_image_picker_full_image = 2131821738;

    public static final int host_image_picker_i_know = 2131821739;

    public static final int host_image_picker_image_max_selected_count_tips = 2131821740;

    public static final int host_image_picker_image_max_size_tips = 2131821741;

    public static final int host_image_picker_max_image_size_tips = 2131821742;

    public static final int host_image_picker_max_selected_count_tips = 2131821743;

    public static final int host_image_picker_max_size_tips = 2131821744;

    public static final int host_image_picker_max_video_duration_tips = 2131821745;

    public static final int host_image_picker_max_video_size_tips = 2131821746;

    public static final int host_image_picker_min_video_duration_tips = 2131821747;

    public static final int host_image_picker_preview = 2131821748;

    public static final int host_image_picker_record_time_short_tips = 2131821749;

    public static final int host_image_picker_video_max_selected_count_tips = 2131821750;

    public static final int host_image_picker_video_max_size_tips = 2131821751;

    public static final int host_image_preview = 2131821752;

    public static final int host_image_reset = 2131821753;

    public static final int host_image_rotate = 2131821754;

    public static final int host_image_text = 2131821755;

    public static final int host_image_undo = 2131821756;

    /**
     * Set to 2131821757 in the static block, between host_image_undo (2131821756) and
     * host_in_arrears (2131821758).
     */
    public static final int host_imc_add_member_tips;

    public static final int host_in_arrears = 2131821758;

    /**
     * This field and host_inactive_add_email_or_phone_tips take 2131821759 and 2131821760. They
     * fall between host_in_arrears (2131821758) and host_inactive_member (2131821761).
     */
    public static final int host_inactive;

    public static final int host_inactive_add_email_or_phone_tips;

    public static final int host_inactive_member = 2131821761;

    public static final int host_inactive_member_none = 2131821762;

    public static final int host_inactive_member_none_tips2 = 2131821763;

    public static final int host_inactive_num = 2131821764;

    public static final int host_inactive_send_all_tips = 2131821765;

    public static final int host_inactive_send_success_tips = 2131821766;

    public static final int host_inactive_send_tips = 2131821767;

    public static final int host_inactive_set_email_or_phone_tips = 2131821768;

    public static final int host_inactive_top_tips = 2131821769;

    public static final int host_indicator_null_error = 2131821770;

    public static final int host_initialize_date_illegal = 2131821771;

    /**
     * Set to 2131821772 in the static block, between host_initialize_date_illegal (2131821771) and
     * host_input_email (2131821773).
     */
    public static final int host_input_code;

    public static final int host_input_email = 2131821773;

    /**
     * Set to 2131821774 in the static block, between host_input_email (2131821773) and
     * host_input_invite_code (2131821775).
     */
    public static final int host_input_hint;

    public static final int host_input_invite_code = 2131821775;

    /**
     * This field and host_input_name_not_special get 2131821776 and 2131821777, between
     * host_input_invite_code (2131821775) and host_input_one_of_the_add (2131821778).
     */
    public static final int host_input_name_length_toast;

    public static final int host_input_name_not_special;

    public static final int host_input_one_of_the_add = 2131821778;

    /**
     * Set to 2131821779 in the static block, between host_input_one_of_the_add (2131821778) and
     * host_input_one_of_the_work_add (2131821780).
     */
    public static final int host_input_one_of_the_items;

    public static final int host_input_one_of_the_work_add = 2131821780;

    /**
     * This field and host_input_phone_os receive 2131821781 and 2131821782. They sit between
     * host_input_one_of_the_work_add (2131821780) and host_input_real_name_hint (2131821783).
     */
    public static final int host_input_phone;

    public static final int host_input_phone_os;

    public static final int host_input_real_name_hint = 2131821783;

    /**
     * Set to 2131821784 in the static block, between host_input_real_name_hint (2131821783) and
     * host_input_school_code (2131821785).
     */
    public static final int host_input_right_toast;

    public static final int host_input_school_code = 2131821785;

    public static final int host_input_school_code_hint = 2131821786;

    public static final int host_input_school_code_tips = 2131821787;

    /**
     * This field and host_input_you_real_name_hint take 2131821788 and 2131821789, between
     * host_input_school_code_tips (2131821787) and host_insist_sign (2131821790).
     */
    public static final int host_input_toast;

    public static final int host_input_you_real_name_hint;

    public static final int host_insist_sign = 2131821790;

    public static final int host_insist_sign_days = 2131821791;

    public static final int host_insist_study = 2131821792;

    /**
     * Set to 2131821793 in the static block, between host_insist_study (2131821792) and
     * host_intearal_acquired (2131821794).
     */
    public static final int host_install_wechat_first;

    public static final int host_intearal_acquired = 2131821794;

    public static final int host_intearal_added_today = 2131821795;

    public static final int host_intearal_article = 2131821796;

    public static final int host_intearal_call1 = 2131821797;

    public static final int host_intearal_call2 = 2131821798;

    public static final int host_intearal_class = 2131821799;

    public static final int host_intearal_course = 2131821800;

    public static final int host_intearal_day1 = 2131821801;

    public static final int host_intearal_day2 = 2131821802;

    public static final int host_intearal_day3 = 2131821803;

    public static final int host_intearal_day4 = 2131821804;

    public static final int host_intearal_day5 = 2131821805;

    public static final int host_intearal_day6 = 2131821806;

    public static final int host_intearal_day7 = 2131821807;

    public static final int host_intearal_documentation = 2131821808;

    public static final int host_intearal_earn_points = 2131821809;

    public static final int host_intearal_exam = 2131821810;

    public static final int host_intearal_go_guard = 2131821811;

    public static final int host_intearal_go_incubation = 2131821812;

    public static final int host_intearal_go_replenish = 2131821813;

    public static final int host_intearal_go_upgrade = 2131821814;

    public static final int host_intearal_guard = 2131821815;

    public static final int host_intearal_has_reached_highest_level = 2131821816;

    public static final int host_intearal_hour = 2131821817;

    public static final int host_intearal_i_see = 2131821818;

    public static final int host_intearal_incubating = 2131821819;

    public static final int host_intearal_incubation = 2131821820;

    public static final int host_intearal_incubation_success = 2131821821;

    public static final int host_intearal_incubation_success_hint = 2131821822;

    public static final int host_intearal_instructions_for_study_article_credits = 2131821823;

    public static final int host_intearal_instructions_for_study_certificate_credits = 2131821824;

    public static final int host_intearal_instructions_for_study_class_credits = 2131821825;

    public static final int host_intearal_instructions_for_study_course_credits = 2131821826;

    public static final int host_intearal_instructions_for_study_documentation_credits = 2131821827;

    public static final int host_intearal_instructions_for_study_exam_credits = 2131821828;

    public static final int host_intearal_instructions_for_study_jobs_credits = 2131821829;

    public static final int host_intearal_instructions_for_study_live_streaming_credits = 2131821830;

    public static final int host_intearal_instructions_for_study_short_video_credits = 2131821831;

    public static final int host_intearal_jobs = 2131821832;

    public static final int host_intearal_label_cert = 2131821833;

    public static final int host_intearal_later_incubating = 2131821834;

    public static final int host_intearal_later_replenishing_energy = 2131821835;

    public static final int host_intearal_later_under_guard = 2131821836;

    public static final int host_intearal_learn_to_earn_points = 2131821837;

    public static final int host_intearal_learned = 2131821838;

    public static final int host_intearal_live_streaming = 2131821839;

    public static final int host_intearal_minute = 2131821840;

    public static final int host_intearal_not_enough = 2131821841;

    public static final int host_intearal_not_enough_hint = 2131821842;

    public static final int host_intearal_owner_guard = 2131821843;

    public static final int host_intearal_owner_incubation = 2131821844;

    public static final int host_intearal_owner_replenish = 2131821845;

    public static final int host_intearal_points = 2131821846;

    public static final int host_intearal_punch_records = 2131821847;

    public static final int host_intearal_replenish = 2131821848;

    public static final int host_intearal_replenishing_energy = 2131821849;

    public static final int host_intearal_schedule = 2131821850;

    public static final int host_intearal_second = 2131821851;

    public static final int host_intearal_see_you = 2131821852;

    public static final int host_intearal_share_article_earn_points = 2131821853;

    public static final int host_intearal_share_class_earn_points = 2131821854;

    public static final int host_intearal_share_course_earn_points = 2131821855;

    public static final int host_intearal_share_documentation_earn_points = 2131821856;

    public static final int host_intearal_share_label_cert_earn_points = 2131821857;

    public static final int host_intearal_share_live_streaming_earn_points = 2131821858;

    public static final int host_intearal_share_to_earn_points = 2131821859;

    public static final int host_intearal_share_video_earn_points = 2131821860;

    public static final int host_intearal_shared = 2131821861;

    public static final int host_intearal_sure_guard = 2131821862;

    public static final int host_intearal_sure_incubation = 2131821863;

    public static final int host_intearal_sure_replenish = 2131821864;

    public static final int host_intearal_task_completed = 2131821865;

    public static final int host_intearal_task_to_earn_points = 2131821866;

    public static final int host_intearal_think_again = 2131821867;

    public static final int host_intearal_to_learn = 2131821868;

    public static final int host_intearal_to_share = 2131821869;

    public static final int host_intearal_under_guard = 2131821870;

    public static final int host_intearal_understood = 2131821871;

    public static final int host_intearal_upgrade_hint = 2131821872;

    public static final int host_intearal_value = 2131821873;

    public static final int host_intearal_video = 2131821874;

    public static final int host_intearal_view_guide = 2131821875;

    public static final int host_integral_article_success_integral_tip = 2131821876;

    public static final int host_integral_article_tips = 2131821877;

    public static final int host_integral_bonus = 2131821878;

    public static final int host_integral_certificate_tips = 2131821879;

    public static final int host_integral_class_tips = 2131821880;

    public static final int host_integral_course_tips = 2131821881;

    public static final int host_integral_document_success_integral_tip = 2131821882;

    public static final int host_integral_documentation_tips = 2131821883;

    public static final int host_integral_everyday_learning = 2131821884;

    public static final int host_integral_exam_success_integral_tip = 2131821885;

    public static final int host_integral_exam_tips = 2131821886;

    public static final int host_integral_footer_no_more = 2131821887;

    public static final int host_integral_jobs_tips = 2131821888;

    public static final int host_integral_leaning = 2131821889;

    public static final int host_integral_learn_count = 2131821890;

    public static final int host_integral_live_streaming_tips = 2131821891;

    public static final int host_integral_live_success_integral_tip = 2131821892;

    public static final int host_integral_point_level = 2131821893;

    public static final int host_integral_points_strategy = 2131821894;

    public static final int host_integral_points_to_account_tips = 2131821895;

    public static final int host_integral_qr_code = 2131821896;

    public static final int host_integral_raiders = 2131821897;

    public static final int host_integral_share_count = 2131821898;

    public static final int host_integral_share_fail_toast = 2131821899;

    public static final int host_integral_share_success_toast = 2131821900;

    public static final int host_integral_share_your_friends = 2131821901;

    public static final int host_integral_short_video_tips = 2131821902;

    public static final int host_integral_sign = 2131821903;

    public static final int host_integral_sign_challenge = 2131821904;

    public static final int host_integral_sign_hint = 2131821905;

    public static final int host_integral_task = 2131821906;

    public static final int host_integral_task_class_tips = 2131821907;

    public static final int host_integral_task_count = 2131821908;

    public static final int host_integral_task_course_tips = 2131821909;

    public static final int host_integral_task_exam_tips = 2131821910;

    public static final int host_integral_task_in_progress = 2131821911;

    public static final int host_integral_task_jobs_tips = 2131821912;

    public static final int host_integral_task_learning = 2131821913;

    public static final int host_integral_task_points_to_account_tips = 2131821914;

    public static final int host_integral_text_cancel_boost = 2131821915;

    public static final int host_integral_text_feature_not_turned_on = 2131821916;

    public static final int host_integral_text_go_see = 2131821917;

    public static final int host_integral_text_help = 2131821918;

    public static final int host_integral_text_lets_make_wish_together = 2131821919;

    public static final int host_integral_text_make_wish = 2131821920;

    public static final int host_integral_text_wish_comp_count = 2131821921;

    public static final int host_integral_text_wished_open = 2131821922;

    public static final int host_integral_video_success_integral_tip = 2131821923;

    public static final int host_invitation_expired = 2131821924;

    public static final int host_invite_code_tips1 = 2131821925;

    public static final int host_invite_code_tips2 = 2131821926;

    /**
     * The four blank fields from here to host_invite_desc receive 2131821927 through 2131821930.
     * They sit between host_invite_code_tips2 (2131821926) and host_invite_friend_tips1
     * (2131821931).
     */
    public static final int host_invite_code_tips3;

    public static final int host_invite_code_tips4;

    public static final int host_invite_common_tips5;

    public static final int host_invite_desc;

    public static final int host_invite_friend_tips1 = 2131821931;

    public static final int host_invite_friend_tips2 = 2131821932;

    /**
     * This field and host_invite_friend_tips4 get 2131821933 and 2131821934, between
     * host_invite_friend_tips2 (2131821932) and host_invite_immediately (2131821935).
     */
    public static final int host_invite_friend_tips3;

    public static final int host_invite_friend_tips4;

    public static final int host_invite_immediately = 2131821935;

    public static final int host_invite_join = 2131821936;

    /**
     * Set to 2131821937 in the static block, between host_invite_join (2131821936) and
     * host_ip_limit_switch_school (2131821938).
     */
    public static final int host_invite_title;

    public static final int host_ip_limit_switch_school = 2131821938;

    public static final int host_ip_limit_tip = 2131821939;

    public static final int host_ip_limit_tip_detail = 2131821940;

    public static final int host_is_ok = 2131821941;

    /**
     * This field and host_join_department take 2131821942 and 2131821943, between host_is_ok
     * (2131821941) and host_join_mode (2131821944).
     */
    public static final int host_join_alliance_school_num;

    public static final int host_join_department;

    public static final int host_join_mode = 2131821944;

    public static final int host_join_reason = 2131821945;
    /**
     * This and the next two blank fields receive 2131821946, 2131821947 and 2131821948. They sit
     * between host_join_reason (2131821945) and host_join_review_all_rejected (2131821949).
     */
    public static final int host_join_reason2;
    public static final int host_join_review;
    public static final int host_join_review_all_consented;
    public static final int host_join_review_all_rejected = 2131821949;
    public static final int host_join_review_all_select = 2131821950;
    /**
     * The three blank fields from here get 2131821951, 2131821952 and 2131821953. They fall
     * between host_join_review_all_select (2131821950) and host_join_review_consented_tips
     * (2131821954).
     */
    public static final int host_join_review_approver_account;
    public static final int host_join_review_complete;
    public static final int host_join_review_consented;
    public static final int host_join_review_consented_tips = 2131821954;
    /**
     * Set to 2131821955 in the static block, between host_join_review_consented_tips (2131821954)
     * and host_join_review_des (2131821956).
     */
    public static final int host_join_review_continue_review;
    public static final int host_join_review_des = 2131821956;
    public static final int host_join_review_edit_member_info = 2131821957;
    /**
     * The five blank fields starting here take 2131821958 through 2131821962. They sit between
     * host_join_review_edit_member_info (2131821957) and host_join_review_process (2131821963).
     */
    public static final int host_join_review_inoperable;
    public static final int host_join_review_inviting;
    public static final int host_join_review_inviting_account;
    public static final int host_join_review_operation_failed;
    public static final int host_join_review_operation_failed_retry;
    public static final int host_join_review_process = 2131821963;
    /**
     * This and the next three blank fields, ending with host_join_school, receive 2131821964
     * through 2131821967. That comes just before host_join_school2's 2131821968.
     */
    public static final int host_join_review_process_view;
    public static final int host_join_review_rejected;
    public static final int host_join_review_review;
    public static final int host_join_school;
    public static final int host_join_school2 = 2131821968;
    public static final int host_join_school_desc = 2131821969;
    /**
     * This field and host_join_school_sure get 2131821970 and 2131821971, between
     * host_join_school_desc (2131821969) and the first dialog_share field (2131821972).
     */
    public static final int host_join_school_num;
    public static final int host_join_school_sure;
    public static final int host_klt_dialog_share_cancel = 2131821972;
    public static final int host_klt_dialog_share_copycdkey = 2131821973;
    public static final int host_klt_dialog_share_generated_poster = 2131821974;
    public static final int host_klt_dialog_share_save_to_album = 2131821975;
    public static final int host_klt_dialog_share_study_circle = 2131821976;
    public static final int host_klt_dialog_share_system_share = 2131821977;
    public static final int host_klt_dialog_share_tips_copycdkey = 2131821978;
    public static final int host_klt_dialog_share_tips_installwechat = 2131821979;
    public static final int host_klt_dialog_share_title = 2131821980;
    public static final int host_klt_dialog_share_wechat = 2131821981;
    public static final int host_klt_dialog_share_wechat_moment = 2131821982;
    public static final int host_klt_dialog_switch_school = 2131821983;
    public static final int host_klt_dialog_switch_school_confirm = 2131821984;
    public static final int host_klt_error_restart_go = 2131821985;
    public static final int host_klt_error_restart_tips = 2131821986;
    public static final int host_klt_login_confirm = 2131821987;
    public static final int host_klt_login_tips = 2131821988;
    public static final int host_knowledge_num = 2131821989;
    /**
     * Set to 2131821990 in the static block, between host_knowledge_num (2131821989) and
     * host_learning_map (2131821991).
     */
    public static final int host_learning_end_time;
    public static final int host_learning_map = 2131821991;
    public static final int host_learning_map_tips = 2131821992;
    public static final int host_learning_progress = 2131821993;
    /**
     * Set to 2131821994 in the static block, between host_learning_progress (2131821993) and
     * host_lecturer (2131821995).
     */
    public static final int host_learning_start_time;
    public static final int host_lecturer = 2131821995;
    public static final int host_link_jump_tip = 2131821996;
    public static final int host_live_note_cancel_edit_dialog_left = 2131821997;
    public static final int host_live_note_cancel_edit_dialog_right = 2131821998;
    public static final int host_live_note_cancel_edit_dialog_title = 2131821999;
    public static final int host_live_note_close_edit_dialog_title = 2131822000;
    public static final int host_live_note_content_length_limit = 2131822001;
    public static final int host_live_note_content_public = 2131822002;
    public static final int host_live_note_content_secret = 2131822003;
    public static final int host_live_note_create_failed = 2131822004;
    public static final int host_live_note_create_success = 2131822005;
    public static final int host_live_note_delete_failed = 2131822006;
    public static final int host_live_note_delete_success = 2131822007;
    public static final int host_live_note_edit_all_people_see = 2131822008;
    public static final int host_live_note_edit_hint_good_content = 2131822009;
    public static final int host_live_note_edit_only_self_see = 2131822010;
    public static final int host_live_note_modify_failure = 2131822011;
    public static final int host_live_note_modify_success = 2131822012;
    public static final int host_live_note_publish = 2131822013;
    public static final int host_live_note_title_edit = 2131822014;
    public static final int host_live_note_update_failed = 2131822015;
    public static final int host_live_note_update_success = 2131822016;
    public static final int host_live_note_upload_img_error = 2131822017;
    public static final int host_live_note_write_xinde = 2131822018;
    public static final int host_live_xinde_delete = 2131822019;
    public static final int host_live_xinde_edit = 2131822020;
    public static final int host_lnvite_you_team = 2131822021;
    public static final int host_load_more = 2131822022;
    public static final int host_load_more_child = 2131822023;
    public static final int host_loading_login = 2131822024;
    public static final int host_login_last_type = 2131822025;
    /**
     * This field and host_login_limit_curr_method_wrong take 2131822026 and 2131822027. They sit
     * between host_login_last_type (2131822025) and host_login_limit_relogin (2131822028).
     */
    public static final int host_login_limit_curr_method_tip;
    public static final int host_login_limit_curr_method_wrong;
    public static final int host_login_limit_relogin = 2131822028;
    /**
     * Set to 2131822029 in the static block, between host_login_limit_relogin (2131822028) and
     * host_login_limit_switch_school (2131822030).
     */
    public static final int host_login_limit_req_method_tip;
    public static final int host_login_limit_switch_school = 2131822030;
    public static final int host_login_limit_tip = 2131822031;
    public static final int host_login_register = 2131822032;
    public static final int host_login_title = 2131822033;
    public static final int host_login_type_email = 2131822034;
    public static final int host_login_type_enterprise = 2131822035;
    public static final int host_login_type_huawei = 2131822036;
    public static final int host_login_type_phone = 2131822037;
    public static final int host_login_type_uniportal = 2131822038;
    public static final int host_login_workbench = 2131822039;
    /**
     * Set to 2131822040 in the static block, between host_login_workbench (2131822039) and
     * host_manager_no_permission (2131822041).
     */
    public static final int host_man;
    public static final int host_manager_no_permission = 2131822041;
    /**
     * Set to 2131822042 in the static block, between host_manager_no_permission (2131822041) and
     * host_map_complete (2131822043).
     */
    public static final int host_manual_join;
    public static final int host_map_complete = 2131822043;
    public static final int host_map_cover = 2131822044;
    public static final int host_map_name = 2131822045;
    public static final int host_map_num = 2131822046;
    public static final int host_map_process = 2131822047;
    public static final int host_map_status = 2131822048;
    public static final int host_maximum_toast = 2131822049;
    public static final int host_member_department = 2131822050;
    /**
     * Set to 2131822051 in the static block, between host_member_department (2131822050) and
     * host_member_join_audit (2131822052).
     */
    public static final int host_member_info;
    public static final int host_member_join_audit = 2131822052;
    public static final int host_member_manage = 2131822053;
    public static final int host_member_max_limit_tips = 2131822054;
    public static final int host_member_order_now = 2131822055;
    /**
     * The three blank fields from here receive 2131822056, 2131822057 and 2131822058. They sit
     * between host_member_order_now (2131822055) and host_members (2131822059).
     */
    public static final int host_member_upper_limit_tips;
    public static final int host_member_upper_limit_tips1;
    public static final int host_member_upper_limit_tips2;
    public static final int host_members = 2131822059;
    public static final int host_modify = 2131822060;
    public static final int host_more = 2131822061;
    public static final int host_my_certificate_loading_text = 2131822062;
    public static final int host_my_is_enterprise_member = 2131822063;
    public static final int host_my_is_enterprise_member_tips = 2131822064;
    public static final int host_my_is_personal_member = 2131822065;
    /**
     * Set to 2131822066 in the static block, between host_my_is_personal_member (2131822065) and
     * host_my_school (2131822067).
     */
    public static final int host_my_read_agreeing;
    public static final int host_my_school = 2131822067;
    public static final int host_name = 2131822068;
    /**
     * The four blank fields from here to host_network_error_504 take 2131822069 through
     * 2131822072. They fall between host_name (2131822068) and host_network_error_token
     * (2131822073).
     */
    public static final int host_nav_collapse;
    public static final int host_nav_more;
    public static final int host_network_error;
    public static final int host_network_error_504;
    public static final int host_network_error_token = 2131822073;
    public static final int host_network_weak_error_toast = 2131822074;
    public static final int host_nickname = 2131822075;
    /**
     * This field and host_no_account get 2131822076 and 2131822077, between host_nickname
     * (2131822075) and host_no_child_school (2131822078).
     */
    public static final int host_no_access;
    public static final int host_no_account;
    public static final int host_no_child_school = 2131822078;
    public static final int host_no_department = 2131822079;
    /**
     * The three blank fields from here receive 2131822080, 2131822081 and 2131822082. They sit
     * between host_no_department (2131822079) and host_no_net_work (2131822083).
     */
    public static final int host_no_group_member_data;
    public static final int host_no_intro;
    public static final int host_no_map;
    public static final int host_no_net_work = 2131822083;
    /**
     * This field and host_no_public_school take 2131822084 and 2131822085, between
     * host_no_net_work (2131822083) and host_no_public_school_tips (2131822086).
     */
    public static final int host_no_permission_entry2;
    public static final int host_no_public_school;
    public static final int host_no_public_school_tips = 2131822086;
    /**
     * This field and host_normal get 2131822087 and 2131822088, between host_no_public_school_tips
     * (2131822086) and host_note_edit_most_char_conut (2131822089).
     */
    public static final int host_none_intro;
    public static final int host_normal;
    public static final int host_note_edit_most_char_conut = 2131822089;
    public static final int host_note_query_failure = 2131822090;
    public static final int host_optional = 2131822091;
    public static final int host_origin = 2131822092;
    public static final int host_origin_size = 2131822093;
    public static final int host_other_way_login = 2131822094;
    /**
     * Set to 2131822095 in the static block, between host_other_way_login (2131822094) and
     * host_parent_group (2131822096).
     */
    public static final int host_param_error;
    public static final int host_parent_group = 2131822096;
    public static final int host_passed_examination = 2131822097;
    public static final int host_passed_share_examination = 2131822098;
    public static final int host_permission_allow = 2131822099;
    public static final int host_permission_camera = 2131822100;
    public static final int host_permission_camera_and_microphone = 2131822101;
    public static final int host_permission_camera_and_microphone_rationale = 2131822102;
    public static final int host_permission_camera_rationale = 2131822103;
    /**
     * This field and host_permission_go_setting2 receive 2131822104 and 2131822105. They sit
     * between host_permission_camera_rationale (2131822103) and host_permission_gps (2131822106).
     */
    public static final int host_permission_cancel;
    public static final int host_permission_go_setting2;
    public static final int host_permission_gps = 2131822106;
    public static final int host_permission_gps_go_setting = 2131822107;
    public static final int host_permission_location = 2131822108;
    /**
     * Set to 2131822109 in the static block, between host_permission_location (2131822108) and
     * host_permission_rationale_camera_and_microphone (2131822110).
     */
    public static final int host_permission_rationale;
    public static final int host_permission_rationale_camera_and_microphone = 2131822110;
    /**
     * Set to 2131822111 in the static block, between 2131822110 above and
     * host_permissions_bluetooth_content (2131822112) below.
     */
    public static final int host_permission_storage;
    public static final int host_permissions_bluetooth_content = 2131822112;
    public static final int host_permissions_bluetooth_title = 2131822113;
    public static final int host_permissions_calendar_content = 2131822114;
    public static final int host_permissions_calendar_title = 2131822115;
    public static final int host_permissions_camera_content = 2131822116;
    public static final int host_permissions_camera_title = 2131822117;
    public static final int host_permissions_location_content = 2131822118;
    public static final int host_permissions_location_title = 2131822119;
    public static final int host_permissions_microphone_content = 2131822120;
    public static final int host_permissions_microphone_title = 2131822121;
    public static final int host_permissions_read_and_write_content = 2131822122;
    public static final int host_permissions_read_and_write_title = 2131822123;
    public static final int host_phone = 2131822124;
    public static final int host_phone_86 = 2131822125;
    public static final int host_phone_add = 2131822126;
    /**
     * The four blank fields from here to host_phone_number take 2131822127 through 2131822130.
     * They fall between host_phone_add (2131822126) and host_phone_or_email_required (2131822131).
     */
    public static final int host_phone_email_has_exist;
    public static final int host_phone_error;
    public static final int host_phone_num;
    public static final int host_phone_number;
    public static final int host_phone_or_email_required = 2131822131;
    public static final int host_photo_crop = 2131822132;
    public static final int host_pic_fiail_audit = 2131822133;
    /**
     * This field and host_please_input_name get 2131822134 and 2131822135, between
     * host_pic_fiail_audit (2131822133) and host_please_security_verify (2131822136).
     */
    public static final int host_please_contact_way;
    public static final int host_please_input_name;
    public static final int host_please_security_verify = 2131822136;
    public static final int host_please_select = 2131822137;
    public static final int host_position = 2131822138;
    public static final int host_post = 2131822139;
    /**
     * Set to 2131822140 in the static block, between host_post (2131822139) and host_preview
     * (2131822141).
     */
    public static final int host_post_success;
    public static final int host_preview = 2131822141;
    public static final int host_preview_count = 2131822142;
    public static final int host_preview_image_count = 2131822143;
    /**
     * The three part fields and the title field from here receive 2131822144 through 2131822147.
     * They sit between host_preview_image_count (2131822143) and host_public (2131822148).
     */
    public static final int host_privacy_update_tips_part1;
    public static final int host_privacy_update_tips_part2;
    public static final int host_privacy_update_tips_part3;
    public static final int host_privacy_update_tips_title;
    public static final int host_public = 2131822148;
    /**
     * Set to 2131822149 in the static block, between host_public (2131822148) and
     * host_public_school_tips (2131822150).
     */
    public static final int host_public_school;
    public static final int host_public_school_tips = 2131822150;
    /**
     * Set to 2131822151 in the static block, between host_public_school_tips (2131822150) and
     * host_qr_code_tips1 (2131822152).
     */
    public static final int host_qr_code_join_title;
    public static final int host_qr_code_tips1 = 2131822152;
    public static final int host_qr_code_tips2 = 2131822153;
    /**
     * This field and host_qr_code_tips4 take 2131822154 and 2131822155, between host_qr_code_tips2
     * (2131822153) and host_qr_expired_tips (2131822156).
     */
    public static final int host_qr_code_tips3;
    public static final int host_qr_code_tips4;
    public static final int host_qr_expired_tips = 2131822156;
    /**
     * Set to 2131822157 in the static block, between host_qr_expired_tips (2131822156) and
     * host_qrcode_invite (2131822158).
     */
    public static final int host_qr_join;
    public static final int host_qrcode_invite = 2131822158;
    public static final int host_register_login = 2131822159;
    public static final int host_reject = 2131822160;
    public static final int host_report = 2131822161;
    public static final int host_report_title = 2131822162;
    public static final int host_resource_manage = 2131822163;
    public static final int host_resource_manage_tips = 2131822164;
    public static final int host_resource_not_exist = 2131822165;
    public static final int host_resource_viewed_students = 2131822166;
    public static final int host_restores_success = 2131822167;
    public static final int host_retained = 2131822168;
    public static final int host_return_to_index = 2131822169;
    public static final int host_returning_will_lose_edited_data = 2131822170;
    public static final int host_returning_will_lose_edited_data1 = 2131822171;
    /**
     * The three blank review fields from here get 2131822172, 2131822173 and 2131822174. They sit
     * between host_returning_will_lose_edited_data1 (2131822171) and host_role (2131822175).
     */
    public static final int host_review_operation_fail;
    public static final int host_review_operation_fail_member_is_delete;
    public static final int host_review_remaining_number_of_trainees;
    public static final int host_role = 2131822175;
    /**
     * This and the next two blank fields receive 2131822176, 2131822177 and 2131822178. They fall
     * between host_role (2131822175) and host_saved_failed (2131822179).
     */
    public static final int host_save;
    public static final int host_save_fail_please_try_again;
    public static final int host_save_success;
    public static final int host_saved_failed = 2131822179;
    public static final int host_saved_successfully = 2131822180;
    public static final int host_scan = 2131822181;
    public static final int host_scan_code_join = 2131822182;
    public static final int host_scan_immediately = 2131822183;
    public static final int host_scan_login = 2131822184;
    public static final int host_scan_login_expired_tips = 2131822185;
    public static final int host_scan_login_retry = 2131822186;
    public static final int host_scan_qr_code = 2131822187;
    public static final int host_scan_qr_nothing = 2131822188;
    public static final int host_scan_tips = 2131822189;
    /**
     * Set to 2131822190 in the static block, between host_scan_tips (2131822189) and
     * host_school_auth (2131822191).
     */
    public static final int host_school_agreement_cancel;
    public static final int host_school_auth = 2131822191;
    /**
     * The three blank auth fields from here take 2131822192, 2131822193 and 2131822194. They sit
     * between host_school_auth (2131822191) and host_school_average_learning_duration
     * (2131822195).
     */
    public static final int host_school_auth_enterprise;
    public static final int host_school_auth_individual;
    public static final int host_school_auth_not;
    public static final int host_school_average_learning_duration = 2131822195;
    public static final int host_school_can_not_cancel = 2131822196;
    public static final int host_school_course_completion_rate = 2131822197;
    public static final int host_school_custom_for_you = 2131822198;
    public static final int host_school_custom_go = 2131822199;
    public static final int host_school_data_center = 2131822200;
    public static final int host_school_equity_purchases = 2131822201;
    public static final int host_school_equity_purchases_tips = 2131822202;
    public static final int host_school_equity_purchases_tips1 = 2131822203;
    public static final int host_school_exam_pass_rate = 2131822204;
    public static final int host_school_group = 2131822205;
    /**
     * The eleven blank fields from here through host_school_has_exist get 2131822206 through
     * 2131822216 in order. The run starts after host_school_group (2131822205) and ends before
     * host_school_hours (2131822217).
     */
    public static final int host_school_guide_add_member;
    public static final int host_school_guide_advanced_feature;
    public static final int host_school_guide_chat1;
    public static final int host_school_guide_chat2;
    public static final int host_school_guide_chat3;
    public static final int host_school_guide_chat4;
    public static final int host_school_guide_chat5;
    public static final int host_school_guide_chat6;
    public static final int host_school_guide_chat7;
    public static final int host_school_guide_new_chat2;
    public static final int host_school_has_exist;
    public static final int host_school_hours = 2131822217;
    public static final int host_school_info = 2131822218;
    public static final int host_school_info_member = 2131822219;
    /**
     * Set to 2131822220 in the static block, between host_school_info_member (2131822219) and
     * host_school_info_online (2131822221).
     */
    public static final int host_school_info_msg;
    public static final int host_school_info_online = 2131822221;
    public static final int host_school_info_store = 2131822222;
    public static final int host_school_init_resource = 2131822223;
    public static final int host_school_intro = 2131822224;
    public static final int host_school_intro2 = 2131822225;
    public static final int host_school_intro_hint = 2131822226;
    public static final int host_school_last_learning_data = 2131822227;
    public static final int host_school_logo = 2131822228;
    public static final int host_school_manage = 2131822229;
    public static final int host_school_member = 2131822230;
    public static final int host_school_member_no_permission = 2131822231;
    public static final int host_school_name = 2131822232;
    public static final int host_school_name2 = 2131822233;
    /**
     * This field and host_school_name_check_tips receive 2131822234 and 2131822235, between
     * host_school_name2 (2131822233) and host_school_name_hint (2131822236).
     */
    public static final int host_school_name_check_error_tips;
    public static final int host_school_name_check_tips;
    public static final int host_school_name_hint = 2131822236;
    /**
     * The six blank fields from here through host_school_service_protocol take 2131822237 through
     * 2131822242. They fill the range between host_school_name_hint (2131822236) and
     * host_school_type (2131822243).
     */
    public static final int host_school_not_cancel;
    public static final int host_school_online_info_msg;
    public static final int host_school_online_info_tips;
    public static final int host_school_service_agreement;
    public static final int host_school_service_agreement_update;
    public static final int host_school_service_protocol;
    public static final int host_school_type = 2131822243;
    /**
     * The five blank user agreement fields from here get 2131822244 through 2131822248. They sit
     * between host_school_type (2131822243) and host_search (2131822249).
     */
    public static final int host_school_user_agreement;
    public static final int host_school_user_agreement_cancel_content;
    public static final int host_school_user_agreement_cancel_content_manager;
    public static final int host_school_user_agreement_cancel_title;
    public static final int host_school_user_agreement_update;
    public static final int host_search = 2131822249;
    public static final int host_search_no_data = 2131822250;
    public static final int host_search_tip = 2131822251;
    public static final int host_search_tip_name = 2131822252;
    public static final int host_securely_verified = 2131822253;
    public static final int host_see_more_member = 2131822254;
    public static final int host_select_complete = 2131822255;
    public static final int host_select_confirm = 2131822256;
    public static final int host_select_date = 2131822257;
    public static final int host_select_group = 2131822258;
    /**
     * Set to 2131822259 in the static block, between host_select_group (2131822258) and
     * host_select_join_way (2131822260).
     */
    public static final int host_select_hint;
    public static final int host_select_join_way = 2131822260;
    public static final int host_select_join_way_tips = 2131822261;
    public static final int host_select_limit = 2131822262;
    public static final int host_select_login_way = 2131822263;
    public static final int host_select_num = 2131822264;
    public static final int host_select_school = 2131822265;
    public static final int host_select_school_scale = 2131822266;
    public static final int host_select_school_tips = 2131822267;
    public static final int host_select_school_type = 2131822268;
    public static final int host_server_err_500 = 2131822269;
    public static final int host_service_agree_cancel = 2131822270;
    public static final int host_service_agree_cancel_cancel = 2131822271;
    public static final int host_service_agree_cancel_sure = 2131822272;
    public static final int host_service_agree_cancel_tips_part1 = 2131822273;
    public static final int host_service_agree_cancel_tips_part2 = 2131822274;
    /**
     * This and the next three blank fields receive 2131822275 through 2131822278. They sit between
     * host_service_agree_cancel_tips_part2 (2131822274) and host_set_checked_dates_count_illegal
     * (2131822279).
     */
    public static final int host_service_update_tips_part1;
    public static final int host_service_update_tips_part2;
    public static final int host_service_update_tips_part3;
    public static final int host_service_update_tips_title;
    public static final int host_set_checked_dates_count_illegal = 2131822279;
    public static final int host_set_checked_dates_illegal = 2131822280;
    public static final int host_set_checkpoint = 2131822281;
    /**
     * The four blank set_ fields from here take 2131822282 through 2131822285. They fall between
     * host_set_checkpoint (2131822281) and host_setting (2131822286).
     */
    public static final int host_set_end_time;
    public static final int host_set_map_name;
    public static final int host_set_map_step;
    public static final int host_set_start_time;
    public static final int host_setting = 2131822286;
    public static final int host_setting_create_team = 2131822287;
    public static final int host_setting_create_team_hint = 2131822288;
    /**
     * The four blank dialog fields from here get 2131822289 through 2131822292. They sit between
     * host_setting_create_team_hint (2131822288) and host_setting_game_approve (2131822293).
     */
    public static final int host_setting_dialog_body_content;
    public static final int host_setting_dialog_cancel;
    public static final int host_setting_dialog_confirm;
    public static final int host_setting_dialog_title;
    public static final int host_setting_game_approve = 2131822293;
    public static final int host_setting_game_approve_hint = 2131822294;
    /**
     * Set to 2131822295 in the static block, between host_setting_game_approve_hint (2131822294)
     * and host_setting_switch_failure_toast (2131822296).
     */
    public static final int host_setting_hint;
    public static final int host_setting_switch_failure_toast = 2131822296;
    /**
     * This field and host_setting_switch_success_toast receive 2131822297 and 2131822298, between
     * host_setting_switch_failure_toast (2131822296) and host_sex (2131822299).
     */
    public static final int host_setting_switch_nonpermission_toast;
    public static final int host_setting_switch_success_toast;
    public static final int host_sex = 2131822299;
    public static final int host_share = 2131822300;
    public static final int host_share_QRCode_tips = 2131822301;
    public static final int host_share_begin_class = 2131822302;
    public static final int host_share_begin_live = 2131822303;
    public static final int host_share_card_invite_tips1 = 2131822304;
    public static final int host_share_card_invite_tips2 = 2131822305;
    public static final int host_share_card_invite_tips_vip = 2131822306;
    public static final int host_share_card_learn_count = 2131822307;
    public static final int host_share_card_like_count = 2131822308;
    public static final int host_share_card_play_count = 2131822309;
    public static final int host_share_card_read_count = 2131822310;
    public static final int host_share_card_video = 2131822311;
    public static final int host_share_class = 2131822312;
    public static final int host_share_class_card_content = 2131822313;
    public static final int host_share_class_satisfaction_card_content = 2131822314;
    public static final int host_share_class_time = 2131822315;
    public static final int host_share_clock_in_tips = 2131822316;
    public static final int host_share_course = 2131822317;
    public static final int host_share_course_card_content = 2131822318;
    public static final int host_share_dialog_integral_tips = 2131822319;
    public static final int host_share_dialog_title = 2131822320;
    public static final int host_share_dialog_title1 = 2131822321;
    public static final int host_share_exercise_awarded_tips = 2131822322;
    public static final int host_share_exercise_duration = 2131822323;
    public static final int host_share_exercise_total = 2131822324;
    public static final int host_share_exercise_trainees = 2131822325;
    public static final int host_share_exercise_with_me = 2131822326;
    public static final int host_share_exercise_wrong = 2131822327;
    public static final int host_share_from = 2131822328;
    public static final int host_share_knowledge = 2131822329;
    public static final int host_share_knowledge_tag = 2131822330;
    public static final int host_share_learning_card_tips = 2131822331;
    public static final int host_share_live_card_content = 2131822332;
    public static final int host_share_no_welink = 2131822333;
    public static final int host_share_result_tip = 2131822334;
    public static final int host_share_save_image_tips = 2131822335;
    public static final int host_share_study_circle_everyone_can_see = 2131822336;
    public static final int host_share_success_integral_tip = 2131822337;
    public static final int host_share_title_course = 2131822338;
    public static final int host_share_to = 2131822339;
    public static final int host_shixizhi = 2131822340;
    public static final int host_shixizhi_tips = 2131822341;
    public static final int host_shoot_seconds_toast = 2131822342;
    public static final int host_sign_comp_btm_tips = 2131822343;
    public static final int host_sign_comp_count = 2131822344;
    public static final int host_sign_comp_dialog_tips = 2131822345;
    public static final int host_sign_comp_dialog_tips_article = 2131822346;
    public static final int host_sign_comp_dialog_tips_class = 2131822347;
    public static final int host_sign_comp_dialog_tips_content = 2131822348;
    public static final int host_sign_comp_dialog_tips_course = 2131822349;
    public static final int host_sign_comp_dialog_tips_document = 2131822350;
    public static final int host_sign_comp_dialog_tips_live = 2131822351;
    public static final int host_sign_comp_dialog_tips_to_start = 2131822352;
    public static final int host_sign_comp_dialog_tips_video = 2131822353;
    public static final int host_sign_comp_first_dan_muk = 2131822354;
    public static final int host_sign_comp_learning_map = 2131822355;
    public static final int host_sign_comp_share = 2131822356;
    public static final int host_sign_comp_time = 2131822357;
    public static final int host_sign_comp_time_not = 2131822358;
    public static final int host_sign_rankings = 2131822359;
    public static final int host_sign_share_class = 2131822360;
    public static final int host_sign_share_course = 2131822361;
    public static final int host_sign_share_document = 2131822362;
    public static final int host_sign_share_knowledge = 2131822363;
    public static final int host_sign_share_learning_map = 2131822364;
    public static final int host_sign_share_live = 2131822365;
    public static final int host_sign_share_small_video = 2131822366;
    public static final int host_sign_title_content = 2131822367;
    public static final int host_sign_title_record = 2131822368;
    public static final int host_sign_title_record_already = 2131822369;
    public static final int host_sign_title_record_not = 2131822370;
    public static final int host_sign_title_record_today = 2131822371;
    public static final int host_sign_title_rule = 2131822372;
    public static final int host_sing_class = 2131822373;
    public static final int host_sing_comp_not = 2131822374;
    public static final int host_sing_comp_switch_title = 2131822375;
    public static final int host_sing_comp_title_tips = 2131822376;
    public static final int host_sing_content_more = 2131822377;
    public static final int host_sing_course = 2131822378;
    public static final int host_sing_dialog_content_1 = 2131822379;
    public static final int host_sing_dialog_content_2 = 2131822380;
    public static final int host_sing_dialog_content_3 = 2131822381;
    public static final int host_sing_dialog_content_4 = 2131822382;
    public static final int host_sing_dialog_content_5 = 2131822383;
    public static final int host_sing_dialog_content_6 = 2131822384;
    public static final int host_sing_dialog_content_7 = 2131822385;
    public static final int host_sing_dialog_title_rule = 2131822386;
    public static final int host_sing_dialog_understand = 2131822387;
    public static final int host_sing_document = 2131822388;
    public static final int host_sing_good_afternoon = 2131822389;
    public static final int host_sing_good_afternoon2 = 2131822390;
    public static final int host_sing_good_evening = 2131822391;
    public static final int host_sing_good_morning = 2131822392;
    public static final int host_sing_good_morning2 = 2131822393;
    public static final int host_sing_keep_going = 2131822394;
    public static final int host_sing_keep_success = 2131822395;
    public static final int host_sing_keep_success_tips = 2131822396;
    public static final int host_sing_knowledge = 2131822397;
    public static final int host_sing_learning_map = 2131822398;
    public static final int host_sing_live = 2131822399;
    public static final int host_sing_not_content_tips = 2131822400;
    public static final int host_sing_not_to_home = 2131822401;
    public static final int host_sing_title_year_month = 2131822402;
    public static final int host_sing_video = 2131822403;
    public static final int host_site_done = 2131822404;
    /**
     * The seven blank site fields from here through host_site_ru_usage take 2131822405 through
     * 2131822411. They sit between host_site_done (2131822404) and host_site_select (2131822412).
     */
    public static final int host_site_fr_title;
    public static final int host_site_fr_usage;
    public static final int host_site_language;
    public static final int host_site_mx_title;
    public static final int host_site_mx_usage;
    public static final int host_site_ru_title;
    public static final int host_site_ru_usage;
    public static final int host_site_select = 2131822412;
    /**
     * This field and host_site_sg_usage get 2131822413 and 2131822414, between host_site_select
     * (2131822412) and host_site_warn_content (2131822415).
     */
    public static final int host_site_sg_title;
    public static final int host_site_sg_usage;
    public static final int host_site_warn_content = 2131822415;
    public static final int host_site_warn_title = 2131822416;
    public static final int host_skip = 2131822417;
    public static final int host_sms_code = 2131822418;
    /**
     * Set to 2131822419 in the static block, between host_sms_code (2131822418) and
     * host_sms_continue_saving (2131822420).
     */
    public static final int host_sms_code_has_send;
    public static final int host_sms_continue_saving = 2131822420;
    /**
     * Set to 2131822421 in the static block, between host_sms_continue_saving (2131822420) and
     * host_specified_person_view (2131822422).
     */
    public static final int host_sms_exhausting_tips;
    public static final int host_specified_person_view = 2131822422;
    public static final int host_start_after_end = 2131822423;
    public static final int host_start_before_19010101 = 2131822424;
    /**
     * Set to 2131822425 in the static block, between host_start_before_19010101 (2131822424) and
     * host_state_empty (2131822426).
     */
    public static final int host_start_time_than_current_time;
    public static final int host_state_empty = 2131822426;
    /**
     * Set to 2131822427 in the static block, between host_state_empty (2131822426) and
     * host_state_limit_visit (2131822428).
     */
    public static final int host_state_finish;
    public static final int host_state_limit_visit = 2131822428;
    public static final int host_state_no_network = 2131822429;
    public static final int host_state_not_create = 2131822430;
    /**
     * This and the next two blank state fields receive 2131822431, 2131822432 and 2131822433. They
     * sit between host_state_not_create (2131822430) and host_state_page_failed (2131822434).
     */
    public static final int host_state_not_post;
    public static final int host_state_not_start;
    public static final int host_state_ongoing;
    public static final int host_state_page_failed = 2131822434;
    public static final int host_state_permission_school = 2131822435;
    public static final int host_state_permission_school_range = 2131822436;
    public static final int host_state_upcoming = 2131822437;
    /**
     * The five blank statement fields from here to host_statement_long_tips_part2 take 2131822438
     * through 2131822442. They fall between host_state_upcoming (2131822437) and
     * host_statement_name (2131822443).
     */
    public static final int host_statement_and;
    public static final int host_statement_and_2;
    public static final int host_statement_header;
    public static final int host_statement_long_tips_part1;
    public static final int host_statement_long_tips_part2;
    public static final int host_statement_name = 2131822443;
    /**
     * The fourteen blank fields from here through host_statement_update_tips_title get 2131822444
     * through 2131822457 in order. That is the longest unbroken run of blank fields here, lying
     * between host_statement_name (2131822443) and host_status (2131822458). Their static block
     * lines appear in the same order.
     */
    public static final int host_statement_name_exclusive;
    public static final int host_statement_privacy;
    public static final int host_statement_short_tips_part1;
    public static final int host_statement_short_tips_part2;
    public static final int host_statement_tips_agree;
    public static final int host_statement_tips_agree_go;
    public static final int host_statement_tips_and;
    public static final int host_statement_tips_and2;
    public static final int host_statement_tips_notagree;
    public static final int host_statement_tips_title;
    public static final int host_statement_update_tips_part1;
    public static final int host_statement_update_tips_part2;
    public static final int host_statement_update_tips_part3;
    public static final int host_statement_update_tips_title;
    public static final int host_status = 2131822458;
    /**
     * This and the next three blank fields, ending with host_stop, receive 2131822459 through
     * 2131822462. They come just before host_stretch_month_height's 2131822463.
     */
    public static final int host_step_least_three;
    public static final int host_step_most_ten;
    public static final int host_step_resource_num;
    public static final int host_stop;
    public static final int host_stretch_month_height = 2131822463;
    public static final int host_strolling_public_school = 2131822464;
    /**
     * This field and host_sub_department take 2131822465 and 2131822466, between
     * host_strolling_public_school (2131822464) and host_suggestion_cancel (2131822467).
     */
    public static final int host_study_deadline;
    public static final int host_sub_department;
    public static final int host_suggestion_cancel = 2131822467;
    public static final int host_suggestion_contact_me = 2131822468;
    public static final int host_suggestion_error_report = 2131822469;
    public static final int host_suggestion_feedback_tip = 2131822470;
    public static final int host_suggestion_file_one = 2131822471;
    public static final int host_suggestion_file_size = 2131822472;
    public static final int host_suggestion_hint_tip = 2131822473;
    public static final int host_suggestion_image_tip = 2131822474;
    public static final int host_suggestion_input_tip = 2131822475;
    public static final int host_suggestion_no_log = 2131822476;
    public static final int host_suggestion_select_time = 2131822477;
    public static final int host_suggestion_submit = 2131822478;
    public static final int host_suggestion_submit_fail = 2131822479;
    public static final int host_suggestion_suggestion = 2131822480;
    public static final int host_suggestion_title = 2131822481;
    public static final int host_suggestion_upload_log = 2131822482;
    public static final int host_suggestion_user_content = 2131822483;
    public static final int host_suggestion_user_experience = 2131822484;
    public static final int host_suggestion_user_question = 2131822485;
    /**
     * Set to 2131822486 in the static block, between host_suggestion_user_question (2131822485)
     * and host_sure (2131822487).
     */
    public static final int host_super_admin;
    public static final int host_sure = 2131822487;
    public static final int host_switch_school = 2131822488;
    public static final int host_switch_school2 = 2131822489;
    public static final int host_take_a_stroll = 2131822490;
    /**
     * This field and host_target_student get 2131822491 and 2131822492, between host_take_a_stroll
     * (2131822490) and host_target_student2 (2131822493).
     */
    public static final int host_target_all_student;
    public static final int host_target_student;
    public static final int host_target_student2 = 2131822493;
    public static final int host_text_sign_in = 2131822494;
    public static final int host_think_again = 2131822495;
    public static final int host_third_check_tips = 2131822496;
    /**
     * Set to 2131822497 in the static block, between host_third_check_tips (2131822496) and
     * host_through_learning_map (2131822498).
     */
    public static final int host_third_check_tips_first;
    public static final int host_through_learning_map = 2131822498;
    public static final int host_thumb_preview_current_index = 2131822499;
    public static final int host_thumb_preview_loading_failed = 2131822500;
    public static final int host_time_today = 2131822501;
    public static final int host_time_yesterday = 2131822502;
    /**
     * Set to 2131822503 in the static block, between host_time_yesterday (2131822502) and
     * host_tips_dialog_success (2131822504).
     */
    public static final int host_tip;
    public static final int host_tips_dialog_success = 2131822504;
    public static final int host_tips_school_range_resource_need_login = 2131822505;
    public static final int host_tips_school_resource_need_login = 2131822506;
    public static final int host_titlebar_search_hint = 2131822507;
    public static final int host_to_create = 2131822508;
    public static final int host_to_login = 2131822509;
    /**
     * Set to 2131822510 in the static block, between host_to_login (2131822509) and
     * host_toast_no_points_activity (2131822511).
     */
    public static final int host_to_settings;
    public static final int host_toast_no_points_activity = 2131822511;
    public static final int host_today_sign_date = 2131822512;
    public static final int host_today_sign_not = 2131822513;
    public static final int host_today_sign_not_tips = 2131822514;
    public static final int host_today_sign_number = 2131822515;
    public static final int host_today_sign_share = 2131822516;
    public static final int host_today_sign_to_Learn = 2131822517;
    public static final int host_tody = 2131822518;
    /**
     * Set to 2131822519 in the static block, between host_tody (2131822518) and
     * host_unicode_invite (2131822520).
     */
    public static final int host_transfer_tips;
    public static final int host_unicode_invite = 2131822520;
    public static final int host_uniportal_account = 2131822521;
    public static final int host_uniportal_pop_content = 2131822522;
    public static final int host_uniportal_pop_title = 2131822523;
    public static final int host_unsupport_type = 2131822524;
    /**
     * The eight blank update and upload fields from here through host_upload_image_audit_fail
     * receive 2131822525 through 2131822532. They sit between host_unsupport_type (2131822524) and
     * host_upload_none (2131822533).
     */
    public static final int host_update_invite_status_failure;
    public static final int host_update_school_intro_success;
    public static final int host_update_school_name_failure;
    public static final int host_update_school_name_success;
    public static final int host_update_success;
    public static final int host_upload_content_audit_fail;
    public static final int host_upload_fail;
    public static final int host_upload_image_audit_fail;
    public static final int host_upload_none = 2131822533;
    public static final int host_upload_success = 2131822534;
    public static final int host_use_email_bind = 2131822535;
    public static final int host_use_phone_bind = 2131822536;
    public static final int host_verity_code = 2131822537;
    public static final int host_video_comment_say_something = 2131822538;
    public static final int host_video_comments = 2131822539;
    public static final int host_video_favorite = 2131822540;
    public static final int host_video_like = 2131822541;
    public static final int host_video_retained_after_exiting = 2131822542;
    public static final int host_video_share_pop_tips = 2131822543;
    public static final int host_video_start_creating = 2131822544;
    public static final int host_video_type_all = 2131822545;
    public static final int host_video_type_follows = 2131822546;
    public static final int host_video_type_hot = 2131822547;
    /**
     * Set to 2131822548 in the static block, between host_video_type_hot (2131822547) and
     * host_want_create_school (2131822549).
     */
    public static final int host_visited_school_num;
    public static final int host_want_create_school = 2131822549;
    public static final int host_want_create_school_tips = 2131822550;
    public static final int host_want_join_school = 2131822551;
    public static final int host_want_join_school_tips = 2131822552;
    public static final int host_warm_prompt2 = 2131822553;
    public static final int host_wechat = 2131822554;
    /**
     * This and the next three blank fields take 2131822555 through 2131822558. They fill the range
     * between 2131822554 just above and host_work_email_new (2131822559).
     */
    public static final int host_welink_add_member_tips;
    public static final int host_women;
    public static final int host_work_email;
    public static final int host_work_email_error;
    public static final int host_work_email_new = 2131822559;
    public static final int host_work_phone_86 = 2131822560;
    public static final int host_workbench_more_tips = 2131822561;
    public static final int host_workbench_step1 = 2131822562;
    public static final int host_workbench_step2 = 2131822563;
    public static final int host_workbench_step3 = 2131822564;
    public static final int host_workdayText = 2131822565;
    public static final int host_xlistview_footer_hint_live_no_more = 2131822566;
    public static final int host_xlistview_footer_hint_loading = 2131822567;
    public static final int host_xlistview_footer_hint_no_more = 2131822568;
    public static final int host_xlistview_footer_hint_normal = 2131822569;
    public static final int host_xlistview_footer_hint_ready = 2131822570;
    public static final int host_xlistview_footer_hint_retry = 2131822571;
    public static final int host_xlistview_header_hint_loading_tip = 2131822572;
    public static final int host_xlistview_update_time_date = 2131822573;
    public static final int host_xlistview_update_time_hour_ago = 2131822574;
    public static final int host_xlistview_update_time_just_now = 2131822575;
    public static final int host_xlistview_update_time_minute_ago = 2131822576;
    public static final int i_know = 2131822577;
    public static final int icon_content_description = 2131822578;
    public static final int interactive_cancel = 2131822579;
    public static final int interactive_confirm = 2131822580;
    public static final int interactive_course = 2131822581;
    public static final int interactive_create_home_team = 2131822582;
    public static final int interactive_created_team = 2131822583;
    public static final int interactive_detail_my_team_create_team_fail = 2131822584;
    public static final int interactive_detail_my_team_create_team_success = 2131822585;
    public static final int interactive_exam = 2131822586;
    public static final int interactive_home_team_learning = 2131822587;
    public static final int interactive_i_created = 2131822588;
    public static final int interactive_i_joined = 2131822589;
    public static final int interactive_list_data_statics_text = 2131822590;
    public static final int interactive_loading_no_more_study_groups_text = 2131822591;
    public static final int interactive_loading_please_wait_text = 2131822592;
    public static final int interactive_none_list_data_statics_text = 2131822593;
    public static final int interactive_people = 2131822594;
    public static final int interactive_public = 2131822595;
    public static final int interactive_should_completed = 2131822596;
    public static final int interactive_team_text = 2131822597;
    public static final int interactive_unfinished = 2131822598;
    public static final int item_view_role_description = 2131822599;
    public static final int klt_live_no_doc = 2131822600;
    public static final int knowledge_add_input_tag = 2131822601;
    public static final int knowledge_add_tag = 2131822602;
    public static final int knowledge_add_tag_text = 2131822603;
    public static final int knowledge_added_tags = 2131822604;
    public static final int knowledge_all_communitys = 2131822605;
    public static final int knowledge_article_pulish_tips = 2131822606;
    public static final int knowledge_article_title_head = 2131822607;
    public static final int knowledge_article_title_home_page = 2131822608;
    public static final int knowledge_attachments_quantity = 2131822609;
    public static final int knowledge_base_title = 2131822610;
    public static final int knowledge_cancle = 2131822611;
    public static final int knowledge_choose_catalogue = 2131822612;
    public static final int knowledge_choose_classification = 2131822613;
    public static final int knowledge_choose_cover = 2131822614;
    public static final int knowledge_classifieds = 2131822615;
    public static final int knowledge_com_admin_no_lib_atical = 2131822616;
    public static final int knowledge_com_create_tips = 2131822617;
    public static final int knowledge_com_detail_title = 2131822618;
    public static final int knowledge_com_discuss_publish_tips = 2131822619;
    public static final int knowledge_com_intro_before = 2131822620;
    public static final int knowledge_com_my_admin = 2131822621;
    public static final int knowledge_com_my_join = 2131822622;
    public static final int knowledge_com_no_lib_atical = 2131822623;
    public static final int knowledge_com_permission = 2131822624;
    public static final int knowledge_comment_busy = 2131822625;
    public static final int knowledge_comment_count = 2131822626;
    public static final int knowledge_comment_detail = 2131822627;
    public static final int knowledge_comment_dialog_delete_content = 2131822628;
    public static final int knowledge_comment_dialog_hint = 2131822629;
    public static final int knowledge_comment_post = 2131822630;
    public static final int knowledge_comment_replay_fail = 2131822631;
    public static final int knowledge_comment_tips = 2131822632;
    public static final int knowledge_community_all_content = 2131822633;
    public static final int knowledge_community_article_libs = 2131822634;
    public static final int knowledge_community_articles = 2131822635;
    public static final int knowledge_community_check_members = 2131822636;
    public static final int knowledge_community_congratulations = 2131822637;
    public static final int knowledge_community_deny_dismiss = 2131822638;
    public static final int knowledge_community_discuss = 2131822639;
    public static final int knowledge_community_dynamic = 2131822640;
    public static final int knowledge_community_home = 2131822641;
    public static final int knowledge_community_html = 2131822642;
    public static final int knowledge_community_input_tips = 2131822643;
    public static final int knowledge_community_introduce = 2131822644;
    public static final int knowledge_community_is_dismiss = 2131822645;
    public static final int knowledge_community_label_tips = 2131822646;
    public static final int knowledge_community_leader = 2131822647;
    public static final int knowledge_community_manager = 2131822648;
    public static final int knowledge_community_members = 2131822649;
    public static final int knowledge_community_no_announce = 2131822650;
    public static final int knowledge_community_official = 2131822651;
    public static final int knowledge_community_peoples = 2131822652;
    public static final int knowledge_community_property = 2131822653;
    public static final int knowledge_community_recommend = 2131822654;
    public static final int knowledge_community_related_article = 2131822655;
    public static final int knowledge_community_reply_text = 2131822656;
    public static final int knowledge_community_select_the_cover = 2131822657;
    public static final int knowledge_community_service_agreement = 2131822658;
    public static final int knowledge_community_sure_dismiss = 2131822659;
    public static final int knowledge_community_tag = 2131822660;
    public static final int knowledge_community_title_home_page = 2131822661;
    public static final int knowledge_community_unofficial = 2131822662;
    public static final int knowledge_community_uploading = 2131822663;
    public static final int knowledge_community_views = 2131822664;
    public static final int knowledge_community_visitors_day = 2131822665;
    public static final int knowledge_contents = 2131822666;
    public static final int knowledge_create_community_agree_tip = 2131822667;
    public static final int knowledge_create_community_agreement = 2131822668;
    public static final int knowledge_create_community_commit = 2131822669;
    public static final int knowledge_create_community_config = 2131822670;
    public static final int knowledge_create_community_cover = 2131822671;
    public static final int knowledge_create_community_fail = 2131822672;
    public static final int knowledge_create_community_intro = 2131822673;
    public static final int knowledge_create_community_intro_tips = 2131822674;
    public static final int knowledge_create_community_is_official = 2131822675;
    public static final int knowledge_create_community_join_way = 2131822676;
    public static final int knowledge_create_community_join_way_label = 2131822677;
    public static final int knowledge_create_community_name = 2131822678;
    public static final int knowledge_create_community_name_tips = 2131822679;
    public static final int knowledge_create_community_post = 2131822680;
    public static final int knowledge_create_community_read_label = 2131822681;
    public static final int knowledge_create_community_title = 2131822682;
    public static final int knowledge_create_community_unofficial = 2131822683;
    public static final int knowledge_current_department = 2131822684;
    public static final int knowledge_del_fail = 2131822685;
    public static final int knowledge_del_success = 2131822686;
    public static final int knowledge_del_this_article = 2131822687;
    public static final int knowledge_del_this_discuss = 2131822688;
    public static final int knowledge_del_this_lib = 2131822689;
    public static final int knowledge_delete_com_fail = 2131822690;
    public static final int knowledge_delete_com_success = 2131822691;
    public static final int knowledge_detail_no_this_school = 2131822692;
    public static final int knowledge_dialog_crated_articles = 2131822693;
    public static final int knowledge_dialog_crated_articles_hint = 2131822694;
    public static final int knowledge_dialog_crated_cancel = 2131822695;
    public static final int knowledge_dialog_crated_community = 2131822696;
    public static final int knowledge_dialog_crated_community_hint = 2131822697;
    public static final int knowledge_dialog_crated_document = 2131822698;
    public static final int knowledge_dialog_crated_document_hint = 2131822699;
    public static final int knowledge_dialog_crated_selected = 2131822700;
    public static final int knowledge_dialog_crated_video = 2131822701;
    public static final int knowledge_dialog_crated_video_hint = 2131822702;
    public static final int knowledge_discuss_hot = 2131822703;
    public static final int knowledge_discuss_join = 2131822704;
    public static final int knowledge_discuss_newest = 2131822705;
    public static final int knowledge_discuss_recommend = 2131822706;
    public static final int knowledge_discuss_title_head = 2131822707;
    public static final int knowledge_download_count = 2131822708;
    public static final int knowledge_edit_com = 2131822709;
    public static final int knowledge_edit_com_info_fail = 2131822710;
    public static final int knowledge_edit_com_info_success = 2131822711;
    public static final int knowledge_edit_info = 2131822712;
    public static final int knowledge_ended_input = 2131822713;
    public static final int knowledge_exit_com = 2131822714;
    public static final int knowledge_from = 2131822715;
    public static final int knowledge_go_pc_edit = 2131822716;
    public static final int knowledge_image = 2131822717;
    public static final int knowledge_input_tag_tips = 2131822718;
    public static final int knowledge_lib_article_navigation = 2131822719;
    public static final int knowledge_lib_article_pulish_tips = 2131822720;
    public static final int knowledge_lib_article_title_home_page = 2131822721;
    public static final int knowledge_load_fail = 2131822722;
    public static final int knowledge_loading = 2131822723;
    public static final int knowledge_lock_fail = 2131822724;
    public static final int knowledge_lock_success = 2131822725;
    public static final int knowledge_member_count = 2131822726;
    public static final int knowledge_menu_del = 2131822727;
    public static final int knowledge_menu_edit = 2131822728;
    public static final int knowledge_menu_lock = 2131822729;
    public static final int knowledge_menu_unlock = 2131822730;
    public static final int knowledge_more = 2131822731;
    public static final int knowledge_more_com = 2131822732;
    public static final int knowledge_newest_notice = 2131822733;
    public static final int knowledge_no_authority = 2131822734;
    public static final int knowledge_no_content = 2131822735;
    public static final int knowledge_no_data_admin = 2131822736;
    public static final int knowledge_no_data_join = 2131822737;
    public static final int knowledge_no_documents_available = 2131822738;
    public static final int knowledge_no_lib_atical = 2131822739;
    public static final int knowledge_no_library = 2131822740;
    public static final int knowledge_no_permission_detail = 2131822741;
    public static final int knowledge_no_this_com = 2131822742;
    public static final int knowledge_no_this_sources = 2131822743;
    public static final int knowledge_not_join_com = 2131822744;
    public static final int knowledge_not_perminssion_to_library = 2131822745;
    public static final int knowledge_number_document_departments = 2131822746;
    public static final int knowledge_please_join_community = 2131822747;
    public static final int knowledge_please_library_name = 2131822748;
    public static final int knowledge_put_community_agree = 2131822749;
    public static final int knowledge_put_community_name = 2131822750;
    public static final int knowledge_put_community_summary = 2131822751;
    public static final int knowledge_quantity_library = 2131822752;
    public static final int knowledge_quit_community = 2131822753;
    public static final int knowledge_resource_deleted = 2131822754;
    public static final int knowledge_resource_lib_title_head = 2131822755;
    public static final int knowledge_resource_not_exist = 2131822756;
    public static final int knowledge_save = 2131822757;
    public static final int knowledge_save_current = 2131822758;
    public static final int knowledge_search = 2131822759;
    public static final int knowledge_search_no_results = 2131822760;
    public static final int knowledge_search_select_number = 2131822761;
    public static final int knowledge_select_by_category = 2131822762;
    public static final int knowledge_select_library = 2131822763;
    public static final int knowledge_select_reset = 2131822764;
    public static final int knowledge_select_sure = 2131822765;
    public static final int knowledge_smallvideo_title = 2131822766;
    public static final int knowledge_specified_person_view = 2131822767;
    public static final int knowledge_start_study_journey = 2131822768;
    public static final int knowledge_status_join = 2131822769;
    public static final int knowledge_status_joined = 2131822770;
    public static final int knowledge_status_manage = 2131822771;
    public static final int knowledge_sure = 2131822772;
    public static final int knowledge_table_back_up = 2131822773;
    public static final int knowledge_text_no_document_library = 2131822774;
    public static final int knowledge_text_switching_epartments = 2131822775;
    public static final int knowledge_text_top = 2131822776;
    public static final int knowledge_time = 2131822777;
    public static final int knowledge_toast_join_designated_person_joins = 2131822778;
    public static final int knowledge_toggle = 2131822779;
    public static final int knowledge_unlock_fail = 2131822780;
    public static final int knowledge_unlock_success = 2131822781;
    public static final int knowledge_update_count_tips = 2131822782;
    public static final int knowledge_video = 2131822783;
    public static final int knowledge_view_count = 2131822784;
    public static final int knowledge_week_top = 2131822785;
    public static final int label = 2131822786;
    public static final int learn_circle_delete = 2131822787;
    public static final int learn_circle_done_delete = 2131822788;
    public static final int learn_circle_edit_hint = 2131822789;
    public static final int learn_circle_like = 2131822790;
    public static final int learn_circle_publish_view_count = 2131822791;
    public static final int learn_circle_recommend = 2131822792;
    public static final int learn_comment_dialog_delete_content = 2131822793;
    public static final int learn_knowledge = 2131822794;
    public static final int learn_live = 2131822795;
    public static final int learn_no_learning_status = 2131822796;
    public static final int learn_share_content = 2131822797;
    public static final int learn_share_desc = 2131822798;
    public static final int live_appoint_no = 2131822799;
    public static final int live_appoint_note = 2131822800;
    public static final int live_appoint_number_note = 2131822801;
    public static final int live_appoint_success = 2131822802;
    public static final int live_appointed_btn_note = 2131822803;
    public static final int live_au_failure = 2131822804;
    public static final int live_bookmark_live_loading = 2131822805;
    public static final int live_bookmark_live_note = 2131822806;
    public static final int live_bookmark_live_note_end = 2131822807;
    public static final int live_calendar_format = 2131822808;
    public static final int live_calendar_notice = 2131822809;
    public static final int live_cancel = 2131822810;
    public static final int live_chat_lecture = 2131822811;
    public static final int live_chat_system_notice = 2131822812;
    public static final int live_chat_system_notice2 = 2131822813;
    public static final int live_chat_tip_operate_camera_off = 2131822814;
    public static final int live_chat_tip_operate_camera_off_toast = 2131822815;
    public static final int live_chat_tip_operate_camera_on = 2131822816;
    public static final int live_chat_tip_operate_camera_on_toast = 2131822817;
    public static final int live_chat_tip_operate_checkin = 2131822818;
    public static final int live_chat_tip_operate_linkin = 2131822819;
    public static final int live_chat_tip_operate_linkin_apply = 2131822820;
    public static final int live_chat_tip_operate_linkin_apply_cancel = 2131822821;
    public static final int live_chat_tip_operate_linkin_apply_cancel_toast = 2131822822;
    public static final int live_chat_tip_operate_linkin_apply_toast = 2131822823;
    public static final int live_chat_tip_operate_linkin_hangupbyteacher_1 = 2131822824;
    public static final int live_chat_tip_operate_linkin_hangupbyteacher_2 = 2131822825;
    public static final int live_chat_tip_operate_linkin_hangupbyteacher_apply_1 = 2131822826;
    public static final int live_chat_tip_operate_linkin_hangupbyteacher_apply_2 = 2131822827;
    public static final int live_chat_tip_operate_linkin_hangupbyteacher_apply_toast = 2131822828;
    public static final int live_chat_tip_operate_linkin_hangupbyteacher_toast = 2131822829;
    public static final int live_chat_tip_operate_linkin_hangupbyviewer = 2131822830;
    public static final int live_chat_tip_operate_linkin_off = 2131822831;
    public static final int live_chat_tip_operate_linkin_ok_2 = 2131822832;
    public static final int live_chat_tip_operate_linkin_ok_toast = 2131822833;
    public static final int live_chat_tip_operate_linkin_on = 2131822834;
    public static final int live_chat_tip_operate_microphone_off = 2131822835;
    public static final int live_chat_tip_operate_microphone_off_toast = 2131822836;
    public static final int live_chat_tip_operate_microphone_on = 2131822837;
    public static final int live_chat_tip_operate_next_end = 2131822838;
    public static final int live_chat_tip_operate_pre_off = 2131822839;
    public static final int live_chat_tip_operate_pre_on = 2131822840;
    public static final int live_chat_tip_operate_pre_start = 2131822841;
    public static final int live_chat_tip_operate_quiz = 2131822842;
    public static final int live_chat_tip_operate_quizing = 2131822843;
    public static final int live_chat_visitor = 2131822844;
    public static final int live_color_start_time = 2131822845;
    public static final int live_create_change_cover = 2131822846;
    public static final int live_create_hint_below_5_min = 2131822847;
    public static final int live_create_hint_check_regulation = 2131822848;
    public static final int live_create_hint_endtime_72 = 2131822849;
    public static final int live_create_hint_endtime_less = 2131822850;
    public static final int live_create_hint_enter_title = 2131822851;
    public static final int live_create_hint_out_100_day = 2131822852;
    public static final int live_create_hint_select_cover = 2131822853;
    public static final int live_create_hint_select_date = 2131822854;
    public static final int live_create_hint_select_date_end = 2131822855;
    public static final int live_create_introduce = 2131822856;
    public static final int live_create_introduce_edit = 2131822857;
    public static final int live_create_introduce_view = 2131822858;
    public static final int live_create_live_create_failure = 2131822859;
    public static final int live_create_live_create_success = 2131822860;
    public static final int live_create_live_end_time = 2131822861;
    public static final int live_create_live_lecture = 2131822862;
    public static final int live_create_live_name = 2131822863;
    public static final int live_create_live_name_hint = 2131822864;
    public static final int live_create_live_organization = 2131822865;
    public static final int live_create_live_regulation_content = 2131822866;
    public static final int live_create_live_regulation_hint = 2131822867;
    public static final int live_create_live_start_time = 2131822868;
    public static final int live_create_live_update_failure = 2131822869;
    public static final int live_create_live_update_success = 2131822870;
    public static final int live_create_submit = 2131822871;
    public static final int live_create_title_again = 2131822872;
    public static final int live_create_title_create = 2131822873;
    public static final int live_create_title_edit = 2131822874;
    public static final int live_create_upload_cover = 2131822875;
    public static final int live_create_watch_scope = 2131822876;
    public static final int live_create_watch_scope_all = 2131822877;
    public static final int live_create_watch_scope_range = 2131822878;
    public static final int live_create_watch_scope_school = 2131822879;
    public static final int live_danmu_all_text_note = 2131822880;
    public static final int live_date_dialog_title = 2131822881;
    public static final int live_date_dialog_title_end = 2131822882;
    public static final int live_detail_delete_dialog_left = 2131822883;
    public static final int live_detail_delete_dialog_right = 2131822884;
    public static final int live_detail_delete_dialog_title = 2131822885;
    public static final int live_detail_delete_live_error = 2131822886;
    public static final int live_detail_delete_live_success = 2131822887;
    public static final int live_detail_ended_submit = 2131822888;
    public static final int live_detail_ended_view_count = 2131822889;
    public static final int live_detail_introduce = 2131822890;
    public static final int live_detail_not_start_submit = 2131822891;
    public static final int live_detail_not_start_view_count = 2131822892;
    public static final int live_detail_ongoing_submit = 2131822893;
    public static final int live_detail_ongoing_view_count = 2131822894;
    public static final int live_detail_start_time = 2131822895;
    public static final int live_detail_status_ended = 2131822896;
    public static final int live_detail_status_not_start = 2131822897;
    public static final int live_detail_status_ongoing = 2131822898;
    public static final int live_detail_title = 2131822899;
    public static final int live_detail_update_time = 2131822900;
    public static final int live_developing = 2131822901;
    public static final int live_ended_status = 2131822902;
    public static final int live_enter_room = 2131822903;
    public static final int live_follow = 2131822904;
    public static final int live_follow_tow = 2131822905;
    public static final int live_full_chat_hint_note = 2131822906;
    public static final int live_go_setting = 2131822907;
    public static final int live_introduce_edit_hint = 2131822908;
    public static final int live_introduce_right_edit = 2131822909;
    public static final int live_introduce_right_submit = 2131822910;
    public static final int live_introduce_title_add = 2131822911;
    public static final int live_introduce_title_edit = 2131822912;
    public static final int live_lecturer = 2131822913;
    public static final int live_mine_detail = 2131822914;
    public static final int live_mine_list_status_ongoing_empty = 2131822915;
    public static final int live_mine_list_status_other_empty = 2131822916;
    public static final int live_mine_list_status_search_empty = 2131822917;
    public static final int live_mine_share = 2131822918;
    public static final int live_mine_tab_all = 2131822919;
    public static final int live_mine_tab_ended = 2131822920;
    public static final int live_mine_tab_not_start = 2131822921;
    public static final int live_mine_tab_ongoing = 2131822922;
    public static final int live_mine_title = 2131822923;
    public static final int live_mine_to_live_once_again = 2131822924;
    public static final int live_msg_input_max = 2131822925;
    public static final int live_net_error = 2131822926;
    public static final int live_network_die = 2131822927;
    public static final int live_no_input = 2131822928;
    public static final int live_no_playback = 2131822929;
    public static final int live_not_exist = 2131822930;
    public static final int live_note_cancel_edit_dialog_left = 2131822931;
    public static final int live_note_cancel_edit_dialog_right = 2131822932;
    public static final int live_note_cancel_edit_dialog_title = 2131822933;
    public static final int live_note_close_edit_dialog_title = 2131822934;
    public static final int live_note_content_public = 2131822935;
    public static final int live_note_content_secret = 2131822936;
    public static final int live_note_content_secret_change_hint = 2131822937;
    public static final int live_note_delete_dialog_right = 2131822938;
    public static final int live_note_delete_dialog_title2 = 2131822939;
    public static final int live_note_delete_failure = 2131822940;
    public static final int live_note_edit_all_people_see = 2131822941;
    public static final int live_note_edit_hint_good_content = 2131822942;
    public static final int live_note_edit_most_char_conut = 2131822943;
    public static final int live_note_edit_only_self_see = 2131822944;
    public static final int live_note_has_delete = 2131822945;
    public static final int live_note_horizontal_empty_desc1 = 2131822946;
    public static final int live_note_horizontal_empty_desc3 = 2131822947;
    public static final int live_note_list_item_btn_delete = 2131822948;
    public static final int live_note_list_item_btn_edit = 2131822949;
    public static final int live_note_modify_failure = 2131822950;
    public static final int live_note_modify_success = 2131822951;
    public static final int live_note_publish = 2131822952;
    public static final int live_note_publish_failure = 2131822953;
    public static final int live_note_publish_success = 2131822954;
    public static final int live_note_query_failure = 2131822955;
    public static final int live_note_title_write_xinde = 2131822956;
    public static final int live_note_title_xinde = 2131822957;
    public static final int live_note_upload_img_error = 2131822958;
    public static final int live_note_vertical_empty_desc1 = 2131822959;
    public static final int live_note_vertical_empty_desc2 = 2131822960;
    public static final int live_note_vertical_empty_desc3 = 2131822961;
    public static final int live_notification_tips = 2131822962;
    public static final int live_oposit_portrait = 2131822963;
    public static final int live_opsit_portrait = 2131822964;
    public static final int live_out_room = 2131822965;
    public static final int live_playback_current_playing = 2131822966;
    public static final int live_playback_introduce_note = 2131822967;
    public static final int live_playback_min = 2131822968;
    public static final int live_playback_note = 2131822969;
    public static final int live_playback_note_data = 2131822970;
    public static final int live_playback_null_note = 2131822971;
    public static final int live_playback_playing_error = 2131822972;
    public static final int live_player_loading_note = 2131822973;
    public static final int live_pop_btn_login = 2131822974;
    public static final int live_pop_note_txt = 2131822975;
    public static final int live_pop_userinfo_open = 2131822976;
    public static final int live_pop_visitor = 2131822977;
    public static final int live_prepare_already_on_going_error = 2131822978;
    public static final int live_prepare_already_on_going_hint = 2131822979;
    public static final int live_prepare_beauty_tab1 = 2131822980;
    public static final int live_prepare_beauty_tab2 = 2131822981;
    public static final int live_prepare_connect_failed = 2131822982;
    public static final int live_prepare_connect_timeout = 2131822983;
    public static final int live_prepare_create_live_error = 2131822984;
    public static final int live_prepare_dialog_stop_living_left = 2131822985;
    public static final int live_prepare_dialog_stop_living_right = 2131822986;
    public static final int live_prepare_dialog_stop_living_title = 2131822987;
    public static final int live_prepare_edit_title_hint = 2131822988;
    public static final int live_prepare_end_manage_tips = 2131822989;
    public static final int live_prepare_end_page_time = 2131822990;
    public static final int live_prepare_end_page_title = 2131822991;
    public static final int live_prepare_end_say_count = 2131822992;
    public static final int live_prepare_end_view_count = 2131822993;
    public static final int live_prepare_get_live_detail_error = 2131822994;
    public static final int live_prepare_get_live_push_info_error = 2131822995;
    public static final int live_prepare_live_btn_start = 2131822996;
    public static final int live_prepare_live_camera_flip = 2131822997;
    public static final int live_prepare_live_introduce = 2131822998;
    public static final int live_prepare_live_introduce_edit_cover = 2131822999;
    public static final int live_prepare_live_introduce_edit_title = 2131823000;
    public static final int live_prepare_live_introduce_upload_cover = 2131823001;
    public static final int live_prepare_live_pick_pic_error = 2131823002;
    public static final int live_prepare_live_push_speed_fine = 2131823003;
    public static final int live_prepare_live_push_speed_general = 2131823004;
    public static final int live_prepare_live_push_speed_poor = 2131823005;
    public static final int live_prepare_live_start_time = 2131823006;
    public static final int live_prepare_pick_pic_hint = 2131823007;
    public static final int live_prepare_push_failed = 2131823008;
    public static final int live_prepare_send_bar_edit_hint = 2131823009;
    public static final int live_prepare_update_live_error = 2131823010;
    public static final int live_prepare_upload_img_error = 2131823011;
    public static final int live_preparing = 2131823012;
    public static final int live_risk_control_stopping_message = 2131823013;
    public static final int live_room_dialog_tips_hangup_linkin = 2131823014;
    public static final int live_room_dialog_title_hangup_linkin = 2131823015;
    public static final int live_room_flow_go_on_see = 2131823016;
    public static final int live_room_flow_not_see = 2131823017;
    public static final int live_room_invite = 2131823018;
    public static final int live_room_loading_fail_btn = 2131823019;
    public static final int live_room_loading_fail_tips = 2131823020;
    public static final int live_room_logined_tips = 2131823021;
    public static final int live_room_pop_bulletin_title = 2131823022;
    public static final int live_room_seeing_by_flow = 2131823023;
    public static final int live_room_tips_apply_linkin_error = 2131823024;
    public static final int live_room_tips_bulletin = 2131823025;
    public static final int live_room_top_bar_seen_count = 2131823026;
    public static final int live_screen_set_land = 2131823027;
    public static final int live_screen_set_portrait = 2131823028;
    public static final int live_server_error = 2131823029;
    public static final int live_share_base_url = 2131823030;
    public static final int live_share_desc = 2131823031;
    public static final int live_share_desc_lecture = 2131823032;
    public static final int live_share_title = 2131823033;
    public static final int live_share_url = 2131823034;
    public static final int live_start_note = 2131823035;
    public static final int live_test_danmu_note1 = 2131823036;
    public static final int live_to_home = 2131823037;
    public static final int live_video_mode_text = 2131823038;
    public static final int live_video_playback_error = 2131823039;
    public static final int live_video_playing_speed = 2131823040;
    public static final int live_visitor = 2131823041;
    public static final int live_watch_support_num_500 = 2131823042;
    public static final int live_watcher_note = 2131823043;
    public static final int live_write_calendar_note = 2131823044;
    public static final int login_verify_dialog_title = 2131823045;
    public static final int m3_ref_typeface_brand_medium = 2131823046;
    public static final int m3_ref_typeface_brand_regular = 2131823047;
    public static final int m3_ref_typeface_plain_medium = 2131823048;
    public static final int m3_ref_typeface_plain_regular = 2131823049;
    public static final int m3_sys_motion_easing_emphasized = 2131823050;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131823051;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131823052;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131823053;
    public static final int m3_sys_motion_easing_legacy = 2131823054;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131823055;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131823056;
    public static final int m3_sys_motion_easing_linear = 2131823057;
    public static final int m3_sys_motion_easing_standard = 2131823058;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131823059;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131823060;
    public static final int material_clock_display_divider = 2131823061;
    public static final int material_clock_toggle_content_description = 2131823062;
    public static final int material_hour_selection = 2131823063;
    public static final int material_hour_suffix = 2131823064;
    public static final int material_minute_selection = 2131823065;
    public static final int material_minute_suffix = 2131823066;
    public static final int material_motion_easing_accelerated = 2131823067;
    public static final int material_motion_easing_decelerated = 2131823068;
    public static final int material_motion_easing_emphasized = 2131823069;
    public static final int material_motion_easing_linear = 2131823070;
    public static final int material_motion_easing_standard = 2131823071;
    public static final int material_slider_range_end = 2131823072;
    public static final int material_slider_range_start = 2131823073;
    public static final int material_timepicker_am = 2131823074;
    public static final int material_timepicker_clock_mode_description = 2131823075;
    public static final int material_timepicker_hour = 2131823076;
    public static final int material_timepicker_minute = 2131823077;
    public static final int material_timepicker_pm = 2131823078;
    public static final int material_timepicker_select_time = 2131823079;
    public static final int material_timepicker_text_input_mode_description = 2131823080;
    public static final int me_about_privacy = 2131823081;
    public static final int me_about_service = 2131823082;
    public static final int me_about_soft_version = 2131823083;
    public static final int me_about_tag = 2131823084;
    public static final int me_about_title = 2131823085;
    public static final int me_account = 2131823086;
    public static final int me_account2 = 2131823087;
    public static final int me_account_an_safe3 = 2131823088;
    public static final int me_account_an_safe4 = 2131823089;
    public static final int me_account_an_safe_copy = 2131823090;
    public static final int me_account_and_safe = 2131823091;
    public static final int me_account_and_safe2 = 2131823092;
    public static final int me_account_email_download = 2131823093;
    public static final int me_account_hw = 2131823094;
    public static final int me_account_security = 2131823095;
    public static final int me_account_security_tips = 2131823096;
    public static final int me_account_staff = 2131823097;
    public static final int me_account_tv = 2131823098;
    public static final int me_account_uniportal = 2131823099;
    public static final int me_all_works = 2131823100;
    public static final int me_application_permission_usage_list = 2131823101;
    public static final int me_bind_email = 2131823102;
    public static final int me_bind_email_tip = 2131823103;
    public static final int me_bind_fail = 2131823104;
    public static final int me_bind_new_phone = 2131823105;
    public static final int me_bind_new_phone_tip = 2131823106;
    public static final int me_bind_phone = 2131823107;
    public static final int me_bind_phone_tip = 2131823108;
    public static final int me_bind_success = 2131823109;
    public static final int me_btn_bind = 2131823110;
    public static final int me_btn_cancel = 2131823111;
    public static final int me_btn_confirm = 2131823112;
    public static final int me_button_create = 2131823113;
    public static final int me_button_logout = 2131823114;
    public static final int me_cancellation_account = 2131823115;
    public static final int me_cancellation_apply_success_bind_tips1 = 2131823116;
    public static final int me_cancellation_apply_success_bind_tips1_vip = 2131823117;
    public static final int me_cancellation_apply_success_bind_tips2 = 2131823118;
    public static final int me_cancellation_email_tip = 2131823119;
    public static final int me_certificate_download_success = 2131823120;
    public static final int me_check_email_tip = 2131823121;
    public static final int me_check_fail = 2131823122;
    public static final int me_check_old_email = 2131823123;
    public static final int me_check_old_phone = 2131823124;
    public static final int me_check_phone_tip = 2131823125;
    public static final int me_check_success = 2131823126;
    public static final int me_check_update = 2131823127;
    public static final int me_code_count_down = 2131823128;
    public static final int me_code_has_send = 2131823129;
    public static final int me_code_time_s = 2131823130;
    public static final int me_coupon = 2131823131;
    public static final int me_day_count = 2131823132;
    public static final int me_delete = 2131823133;
    public static final int me_delete_failed = 2131823134;
    public static final int me_delete_success = 2131823135;
    public static final int me_dialog_switch_current_mode = 2131823136;
    public static final int me_dialog_switch_identity = 2131823137;
    public static final int me_dialog_switch_manager = 2131823138;
    public static final int me_dialog_switch_to_manager = 2131823139;
    public static final int me_dialog_switch_to_traninees = 2131823140;
    public static final int me_dialog_switch_trainees = 2131823141;
    public static final int me_edit = 2131823142;
    public static final int me_edit_info = 2131823143;
    public static final int me_edu_level_1 = 2131823144;
    public static final int me_edu_level_2 = 2131823145;
    public static final int me_edu_level_3 = 2131823146;
    public static final int me_edu_level_4 = 2131823147;
    public static final int me_edu_level_5 = 2131823148;
    public static final int me_edu_level_6 = 2131823149;
    public static final int me_edu_level_7 = 2131823150;
    public static final int me_edu_level_8 = 2131823151;
    public static final int me_email = 2131823152;
    public static final int me_email_code_has_send = 2131823153;
    public static final int me_enter_right_code = 2131823154;
    public static final int me_exit_sch = 2131823155;
    public static final int me_exit_sch_tips = 2131823156;
    public static final int me_fans_number = 2131823157;
    public static final int me_fans_numbers = 2131823158;
    public static final int me_focus = 2131823159;
    public static final int me_focus_cancel = 2131823160;
    public static final int me_focus_cancel_failed = 2131823161;
    public static final int me_focus_each_other = 2131823162;
    public static final int me_focus_failed = 2131823163;
    public static final int me_focus_success = 2131823164;
    public static final int me_focused = 2131823165;
    public static final int me_follow_number = 2131823166;
    public static final int me_gender_man = 2131823167;
    public static final int me_gender_woman = 2131823168;
    public static final int me_get_code = 2131823169;
    public static final int me_get_code_again = 2131823170;
    public static final int me_he_no_course = 2131823171;
    public static final int me_his_fans = 2131823172;
    public static final int me_his_fans_empty = 2131823173;
    public static final int me_his_focus = 2131823174;
    public static final int me_his_focus_empty = 2131823175;
    public static final int me_his_friends = 2131823176;
    public static final int me_input_code = 2131823177;
    public static final int me_input_email = 2131823178;
    public static final int me_input_new_email = 2131823179;
    public static final int me_input_phone = 2131823180;
    public static final int me_interaction_type_comments = 2131823181;
    public static final int me_interaction_type_discuss = 2131823182;
    public static final int me_interaction_type_learncircle = 2131823183;
    public static final int me_interaction_type_reply = 2131823184;
    public static final int me_join_time = 2131823185;
    public static final int me_join_time_day_unit = 2131823186;
    public static final int me_join_time_days = 2131823187;
    public static final int me_knowledge_type_activity = 2131823188;
    public static final int me_knowledge_type_article = 2131823189;
    public static final int me_knowledge_type_discuss = 2131823190;
    public static final int me_knowledge_type_document = 2131823191;
    public static final int me_knowledge_type_qa = 2131823192;
    public static final int me_knowledge_type_vote = 2131823193;
    public static final int me_label_about = 2131823194;

    public static final int me_label_account_save = 2131823195;
    public static final int me_label_address = 2131823196;
    public static final int me_label_birthday = 2131823197;
    public static final int me_label_certificate_num = 2131823198;
    public static final int me_label_certificate_recv_time = 2131823199;
    public static final int me_label_certificate_valid_time = 2131823200;
    public static final int me_label_collection = 2131823201;
    public static final int me_label_college_manage = 2131823202;
    public static final int me_label_collet = 2131823203;
    public static final int me_label_courseware = 2131823204;
    public static final int me_label_creation = 2131823205;
    public static final int me_label_creation_assistant = 2131823206;
    public static final int me_label_curr_college = 2131823207;
    public static final int me_label_education = 2131823208;
    public static final int me_label_exam = 2131823209;
    public static final int me_label_feedback = 2131823210;
    public static final int me_label_homeworke = 2131823211;
    public static final int me_label_integral = 2131823212;
    public static final int me_label_introduce = 2131823213;
    public static final int me_label_knowledge = 2131823214;
    public static final int me_label_msg = 2131823215;
    public static final int me_label_my_clock = 2131823216;
    public static final int me_label_my_honor = 2131823217;
    public static final int me_label_my_note = 2131823218;
    public static final int me_label_my_works = 2131823219;
    public static final int me_label_name = 2131823220;
    public static final int me_label_nickname = 2131823221;
    public static final int me_label_order = 2131823222;
    public static final int me_label_personal_info = 2131823223;
    public static final int me_label_personal_study_file = 2131823224;
    public static final int me_label_point = 2131823225;
    public static final int me_label_points = 2131823226;
    public static final int me_label_profit = 2131823227;
    public static final int me_label_questions = 2131823228;
    public static final int me_label_setting = 2131823229;
    public static final int me_label_sex = 2131823230;
    public static final int me_label_share_app = 2131823231;
    public static final int me_label_switch_college = 2131823232;
    public static final int me_label_task_assignment = 2131823233;
    public static final int me_label_test = 2131823234;
    public static final int me_language_en = 2131823235;
    public static final int me_language_zh = 2131823236;
    public static final int me_latest_version = 2131823237;
    public static final int me_leisure_sentence1 = 2131823238;
    public static final int me_leisure_sentence10 = 2131823239;
    public static final int me_leisure_sentence11 = 2131823240;
    public static final int me_leisure_sentence12 = 2131823241;
    public static final int me_leisure_sentence13 = 2131823242;
    public static final int me_leisure_sentence14 = 2131823243;
    public static final int me_leisure_sentence15 = 2131823244;
    public static final int me_leisure_sentence16 = 2131823245;
    public static final int me_leisure_sentence2 = 2131823246;
    public static final int me_leisure_sentence3 = 2131823247;
    public static final int me_leisure_sentence4 = 2131823248;
    public static final int me_leisure_sentence5 = 2131823249;
    public static final int me_leisure_sentence6 = 2131823250;
    public static final int me_leisure_sentence7 = 2131823251;
    public static final int me_leisure_sentence8 = 2131823252;
    public static final int me_leisure_sentence9 = 2131823253;
    public static final int me_logout_tip = 2131823254;
    public static final int me_main_login_register = 2131823255;
    public static final int me_main_no_group = 2131823256;
    public static final int me_main_no_iforce = 2131823257;
    public static final int me_main_no_position = 2131823258;
    public static final int me_message = 2131823259;
    public static final int me_mobile = 2131823260;
    public static final int me_modify_failed_tip = 2131823261;
    public static final int me_modify_input_introduction = 2131823262;
    public static final int me_modify_input_name = 2131823263;
    public static final int me_modify_input_nick_name = 2131823264;
    public static final int me_modify_introduction = 2131823265;
    public static final int me_modify_name = 2131823266;
    public static final int me_modify_new_email = 2131823267;
    public static final int me_modify_new_email_tip = 2131823268;
    public static final int me_modify_new_email_tip_sub = 2131823269;
    public static final int me_modify_nick_name = 2131823270;
    public static final int me_modify_success_tip = 2131823271;
    public static final int me_msg_interaction = 2131823272;
    public static final int me_msg_interaction_dig = 2131823273;
    public static final int me_msg_interaction_dig2 = 2131823274;
    public static final int me_msg_interaction_fav = 2131823275;
    public static final int me_msg_notify = 2131823276;
    public static final int me_my_fans = 2131823277;
    public static final int me_my_fans_empty = 2131823278;
    public static final int me_my_focus = 2131823279;
    public static final int me_my_focus_empty = 2131823280;
    public static final int me_my_friends = 2131823281;
    public static final int me_my_live = 2131823282;
    public static final int me_name2 = 2131823283;
    public static final int me_need_login = 2131823284;
    public static final int me_next = 2131823285;
    public static final int me_no_msg = 2131823286;
    public static final int me_no_note = 2131823287;
    public static final int me_no_permission = 2131823288;
    public static final int me_no_visitor_recent = 2131823289;
    public static final int me_no_works = 2131823290;
    public static final int me_not_school_member = 2131823291;
    public static final int me_note_count = 2131823292;
    public static final int me_note_delete_confirm = 2131823293;
    public static final int me_note_everyone = 2131823294;
    public static final int me_note_think_again = 2131823295;
    public static final int me_note_view = 2131823296;
    public static final int me_notify_arrange = 2131823297;
    public static final int me_notify_configure = 2131823298;
    public static final int me_notify_join_study = 2131823299;
    public static final int me_only_data_one_year_displayed = 2131823300;
    public static final int me_open_all = 2131823301;
    /**
     * The value skips here from me_open_all's 2131823301 to 2131823303. No field in the lines
     * shown uses 2131823302, so adding a field between these two would not collide with any number
     * already in this class.
     */
    public static final int me_open_fans = 2131823303;
    public static final int me_open_visitors = 2131823304;
    public static final int me_order_click_view = 2131823305;
    public static final int me_privacy_seeting = 2131823306;
    public static final int me_qfolder_replyed = 2131823307;
    public static final int me_qfolder_stow_away = 2131823308;
    public static final int me_qfolder_unfold = 2131823309;
    public static final int me_ready_to_go = 2131823310;
    public static final int me_recent_visitors = 2131823311;
    public static final int me_redeem = 2131823312;
    public static final int me_reply_to_you = 2131823313;
    public static final int me_resource_delete = 2131823314;
    public static final int me_review_now = 2131823315;
    public static final int me_save = 2131823316;
    public static final int me_setting_discover_navigation = 2131823317;
    public static final int me_setting_discover_navigation_tip = 2131823318;
    public static final int me_setting_language = 2131823319;
    public static final int me_setting_learn_navigation = 2131823320;
    public static final int me_setting_learn_navigation_tip = 2131823321;
    public static final int me_setting_navigation = 2131823322;
    public static final int me_setting_navigation_in_use = 2131823323;
    public static final int me_setting_navigation_switch_for_all_academy = 2131823324;
    public static final int me_setting_navigation_switch_for_current_academy = 2131823325;
    public static final int me_setting_navigation_switch_guide_tip_one_pre = 2131823326;
    public static final int me_setting_navigation_switch_guide_tip_two = 2131823327;
    public static final int me_setting_navigation_switch_guide_title = 2131823328;
    public static final int me_setting_navigation_switch_guide_to_setting = 2131823329;
    public static final int me_setting_navigation_switch_remind = 2131823330;
    public static final int me_setting_navigation_switch_tip = 2131823331;
    public static final int me_setting_notification = 2131823332;
    public static final int me_share = 2131823333;
    public static final int me_share_app_tip_save = 2131823334;
    public static final int me_share_app_tip_share = 2131823335;
    public static final int me_share_save = 2131823336;
    public static final int me_space_knowledge_from = 2131823337;
    public static final int me_space_knowledge_view_count = 2131823338;
    public static final int me_str_leave1 = 2131823339;
    public static final int me_str_leave2 = 2131823340;
    public static final int me_str_leave3 = 2131823341;
    public static final int me_subscribed = 2131823342;
    public static final int me_suggestion_error_report = 2131823343;
    public static final int me_suggestion_process_time = 2131823344;
    public static final int me_suggestion_processing = 2131823345;
    public static final int me_suggestion_question_submit = 2131823346;
    public static final int me_suggestion_solved = 2131823347;
    public static final int me_suggestion_submission_time = 2131823348;
    public static final int me_suggestion_treatment_result = 2131823349;
    public static final int me_swipe_left_try = 2131823350;
    public static final int me_team_has_given_you_downvote = 2131823351;
    public static final int me_team_has_given_you_like = 2131823352;
    public static final int me_team_has_said_go_fof_it_to_you = 2131823353;
    public static final int me_textview_account = 2131823354;
    public static final int me_textview_change_head = 2131823355;
    public static final int me_textview_dept = 2131823356;
    public static final int me_textview_forced = 2131823357;
    public static final int me_textview_iforce = 2131823358;
    public static final int me_textview_job = 2131823359;
    public static final int me_textview_to_set = 2131823360;
    public static final int me_third_part_account = 2131823361;
    public static final int me_third_part_account_tips = 2131823362;
    public static final int me_third_part_info_list = 2131823363;
    public static final int me_title_creation = 2131823364;
    public static final int me_trans_email = 2131823365;
    public static final int me_trans_email_modify = 2131823366;
    public static final int me_trans_email_unbind = 2131823367;
    public static final int me_trans_phone = 2131823368;
    public static final int me_trans_phone_modify = 2131823369;
    public static final int me_trans_phone_unbind = 2131823370;
    public static final int me_unbind = 2131823371;
    public static final int me_unbind_btn = 2131823372;
    public static final int me_unbind_dialog_content = 2131823373;
    public static final int me_unbind_dialog_title = 2131823374;
    public static final int me_unbind_email_error_tip = 2131823375;
    public static final int me_unbind_phone_error_tip = 2131823376;
    public static final int me_unbind_success = 2131823377;
    public static final int me_unbind_verify_email = 2131823378;
    public static final int me_unbind_verify_email_tip = 2131823379;
    public static final int me_unbind_verify_phone = 2131823380;
    public static final int me_update_phone = 2131823381;
    public static final int me_user_info_list = 2131823382;
    public static final int me_video_list_top = 2131823383;
    public static final int me_view_detail = 2131823384;
    public static final int me_visit_space = 2131823385;
    public static final int me_visitor = 2131823386;
    public static final int me_works = 2131823387;
    public static final int mtrl_badge_numberless_content_description = 2131823388;
    public static final int mtrl_chip_close_icon_content_description = 2131823389;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131823390;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131823391;
    public static final int mtrl_picker_a11y_next_month = 2131823392;
    public static final int mtrl_picker_a11y_prev_month = 2131823393;
    public static final int mtrl_picker_announce_current_selection = 2131823394;
    public static final int mtrl_picker_cancel = 2131823395;
    public static final int mtrl_picker_confirm = 2131823396;
    public static final int mtrl_picker_date_header_selected = 2131823397;
    public static final int mtrl_picker_date_header_title = 2131823398;
    public static final int mtrl_picker_date_header_unselected = 2131823399;
    public static final int mtrl_picker_day_of_week_column_header = 2131823400;
    public static final int mtrl_picker_invalid_format = 2131823401;
    public static final int mtrl_picker_invalid_format_example = 2131823402;
    public static final int mtrl_picker_invalid_format_use = 2131823403;
    public static final int mtrl_picker_invalid_range = 2131823404;
    public static final int mtrl_picker_navigate_to_year_description = 2131823405;
    public static final int mtrl_picker_out_of_range = 2131823406;
    public static final int mtrl_picker_range_header_only_end_selected = 2131823407;
    public static final int mtrl_picker_range_header_only_start_selected = 2131823408;
    public static final int mtrl_picker_range_header_selected = 2131823409;
    public static final int mtrl_picker_range_header_title = 2131823410;
    public static final int mtrl_picker_range_header_unselected = 2131823411;
    public static final int mtrl_picker_save = 2131823412;
    public static final int mtrl_picker_text_input_date_hint = 2131823413;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131823414;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131823415;
    public static final int mtrl_picker_text_input_day_abbr = 2131823416;
    public static final int mtrl_picker_text_input_month_abbr = 2131823417;
    public static final int mtrl_picker_text_input_year_abbr = 2131823418;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131823419;
    public static final int mtrl_picker_toggle_to_day_selection = 2131823420;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131823421;
    public static final int mtrl_picker_toggle_to_year_selection = 2131823422;
    public static final int mtrl_timepicker_confirm = 2131823423;
    public static final int no_data_error = 2131823424;
    public static final int package_tag = 2131823425;
    public static final int password_toggle_content_description = 2131823426;
    public static final int path_password_eye = 2131823427;
    public static final int path_password_eye_mask_strike_through = 2131823428;
    public static final int path_password_eye_mask_visible = 2131823429;
    public static final int path_password_strike_through = 2131823430;
    public static final int push_cat_body = 2131823431;
    public static final int push_cat_head = 2131823432;
    public static final int search_menu_title = 2131823433;
    public static final int search_select_number = 2131823434;
    public static final int share_inviting_info = 2131823435;
    public static final int show_offers = 2131823436;
    public static final int social_tag = 2131823437;
    public static final int srl_component_falsify = 2131823438;
    public static final int srl_content_empty = 2131823439;
    public static final int srl_footer_failed = 2131823440;
    public static final int srl_footer_finish = 2131823441;
    public static final int srl_footer_loading = 2131823442;
    public static final int srl_footer_nothing = 2131823443;
    public static final int srl_footer_pulling = 2131823444;
    public static final int srl_footer_refreshing = 2131823445;
    public static final int srl_footer_release = 2131823446;
    public static final int srl_header_failed = 2131823447;
    public static final int srl_header_finish = 2131823448;
    public static final int srl_header_loading = 2131823449;
    public static final int srl_header_pulling = 2131823450;
    public static final int srl_header_refreshing = 2131823451;
    public static final int srl_header_release = 2131823452;
    public static final int srl_header_secondary = 2131823453;
    public static final int srl_header_update = 2131823454;
    public static final int status_bar_notification_info_overflow = 2131823455;
    public static final int study_room_calendar_notice = 2131823456;
    public static final int system_default_channel = 2131823457;
    public static final int test_danmu_note = 2131823458;
    public static final int topic_tag = 2131823459;
    public static final int use_account_add = 2131823460;
    public static final int video_area_select = 2131823461;
    public static final int video_cancle = 2131823462;
    public static final int video_care_text = 2131823463;
    public static final int video_comment_count = 2131823464;
    public static final int video_comment_dialog_delete_confirm = 2131823465;
    public static final int video_comment_dialog_delete_content = 2131823466;
    public static final int video_comment_dialog_hint = 2131823467;
    public static final int video_comment_err_toast = 2131823468;
    public static final int video_comment_not_login_tips = 2131823469;
    public static final int video_comment_say_something = 2131823470;
    public static final int video_comment_success_toast = 2131823471;
    public static final int video_controller_self = 2131823472;
    public static final int video_create_guide_send = 2131823473;
    public static final int video_dan_mak_not_login = 2131823474;
    public static final int video_danmuk_author_reply = 2131823475;
    public static final int video_delete = 2131823476;
    public static final int video_dialog_count_visitor = 2131823477;
    public static final int video_dialog_create_pendant = 2131823478;
    public static final int video_dialog_delete = 2131823479;
    public static final int video_dialog_publish_draft_series = 2131823480;
    public static final int video_edit_back_delete = 2131823481;
    public static final int video_edit_flip = 2131823482;
    public static final int video_edit_next = 2131823483;
    public static final int video_edit_photo_album = 2131823484;
    public static final int video_edit_record = 2131823485;
    public static final int video_edit_take = 2131823486;
    public static final int video_edit_timing = 2131823487;
    public static final int video_edit_upload_title = 2131823488;
    public static final int video_fifteen_second = 2131823489;
    public static final int video_focus_cancel = 2131823490;
    public static final int video_focus_cancel_failed = 2131823491;
    public static final int video_focus_failed = 2131823492;
    public static final int video_focus_status0 = 2131823493;
    public static final int video_focus_status1 = 2131823494;
    public static final int video_focus_success = 2131823495;
    public static final int video_follow_list_not_empty = 2131823496;
    public static final int video_follow_to_login = 2131823497;
    public static final int video_go_watch = 2131823498;
    public static final int video_home_automatic_save_report = 2131823499;
    public static final int video_home_came = 2131823500;
    public static final int video_home_check_school_err_toast = 2131823501;
    public static final int video_home_check_video = 2131823502;
    public static final int video_home_comment_count = 2131823503;
    public static final int video_home_danmaku_hint = 2131823504;
    public static final int video_home_danmaku_open_input = 2131823505;
    public static final int video_home_deleted_fail = 2131823506;
    public static final int video_home_deleted_success = 2131823507;
    public static final int video_home_install_wechat = 2131823508;
    public static final int video_home_like_count = 2131823509;
    public static final int video_home_loading_err = 2131823510;
    public static final int video_home_net_work_gb_tips = 2131823511;
    public static final int video_home_not_video_toast = 2131823512;
    public static final int video_home_play_comment_say_something = 2131823513;
    public static final int video_home_player_err = 2131823514;
    public static final int video_home_publish_fail = 2131823515;
    public static final int video_home_publish_success = 2131823516;
    public static final int video_home_publish_top_tips = 2131823517;
    public static final int video_home_publish_uploading = 2131823518;
    public static final int video_home_save_report = 2131823519;
    public static final int video_home_serise_name = 2131823520;
    public static final int video_home_share_count = 2131823521;
    public static final int video_home_share_no_data = 2131823522;
    public static final int video_home_share_wechat_tips = 2131823523;
    public static final int video_home_title_details = 2131823524;
    public static final int video_home_title_expansion = 2131823525;
    public static final int video_home_title_put_away = 2131823526;
    public static final int video_home_toast_top = 2131823527;
    public static final int video_home_toast_top_cancel = 2131823528;
    public static final int video_home_toast_top_cancel_fail = 2131823529;
    public static final int video_home_toast_top_fail = 2131823530;
    public static final int video_home_top_update_count_tips = 2131823531;
    public static final int video_home_uploading_success = 2131823532;
    public static final int video_image_pucker_title_picture = 2131823533;
    public static final int video_image_pucker_title_select = 2131823534;
    public static final int video_image_pucker_title_video = 2131823535;
    public static final int video_lockscreen_transport_pause_description = 2131823536;
    public static final int video_lockscreen_transport_play_description = 2131823537;
    public static final int video_more = 2131823538;
    public static final int video_no_net_work = 2131823539;
    public static final int video_no_permission = 2131823540;
    public static final int video_no_permission_just_looking = 2131823541;
    public static final int video_now = 2131823542;
    public static final int video_number_series_video = 2131823543;
    public static final int video_persist = 2131823544;
    public static final int video_picker_all_image = 2131823545;
    public static final int video_picker_all_video = 2131823546;
    public static final int video_publish_add = 2131823547;
    public static final int video_publish_add_series = 2131823548;
    public static final int video_publish_add_series_dialog_nol_select = 2131823549;
    public static final int video_publish_add_series_dialog_title = 2131823550;
    public static final int video_publish_caret_series = 2131823551;
    public static final int video_publish_caret_series_edit_hit = 2131823552;
    public static final int video_publish_caret_series_fail_toast = 2131823553;
    public static final int video_publish_caret_series_max_count_toast = 2131823554;
    public static final int video_publish_caret_series_max_video_count_toast = 2131823555;
    public static final int video_publish_caret_series_not_toast = 2131823556;
    public static final int video_publish_caret_series_send = 2131823557;
    public static final int video_publish_caret_series_success_toast = 2131823558;
    public static final int video_publish_caret_series_title = 2131823559;
    public static final int video_publish_content_check_tips = 2131823560;
    public static final int video_publish_content_video_description = 2131823561;
    public static final int video_publish_cover_check_tips = 2131823562;
    public static final int video_publish_cover_iamge_check_tips = 2131823563;
    public static final int video_publish_description_check_tips = 2131823564;
    public static final int video_publish_draft = 2131823565;
    public static final int video_publish_edit_cover = 2131823566;
    public static final int video_publish_enter_least = 2131823567;
    public static final int video_publish_enter_max = 2131823568;
    public static final int video_publish_image_check_tips = 2131823569;
    public static final int video_publish_link_no_platform_toast = 2131823570;
    public static final int video_publish_link_stint_max = 2131823571;
    public static final int video_publish_member = 2131823572;
    public static final int video_publish_pint_title = 2131823573;
    public static final int video_publish_private = 2131823574;
    public static final int video_publish_public = 2131823575;
    public static final int video_publish_school_all = 2131823576;
    public static final int video_publish_school_members_are_visible = 2131823577;
    public static final int video_publish_title_description = 2131823578;
    public static final int video_publish_topic = 2131823579;
    public static final int video_publish_upload_cover = 2131823580;
    public static final int video_publish_video_add_url = 2131823581;
    public static final int video_publish_video_classification = 2131823582;
    public static final int video_publish_video_course = 2131823583;
    public static final int video_publish_video_iexam = 2131823584;
    public static final int video_publish_video_knowledge = 2131823585;
    public static final int video_publish_video_max_content = 2131823586;
    public static final int video_publish_video_max_video_count = 2131823587;
    public static final int video_publish_video_more_content = 2131823588;
    public static final int video_publish_video_to_live = 2131823589;
    public static final int video_publish_video_to_live_replay = 2131823590;
    public static final int video_publish_video_upload = 2131823591;
    public static final int video_publish_vidoe_hint_title = 2131823592;
    public static final int video_publish_view = 2131823593;
    public static final int video_publish_visible_all = 2131823594;
    public static final int video_publish_visible_to_you = 2131823595;
    public static final int video_pulish = 2131823596;
    public static final int video_pulish_time_out = 2131823597;
    public static final int video_reply_hint = 2131823598;
    public static final int video_select_cover = 2131823599;
    public static final int video_selected_picture_done = 2131823600;
    public static final int video_selected_the_video_count = 2131823601;
    public static final int video_series_collect = 2131823602;
    public static final int video_series_great = 2131823603;
    public static final int video_series_not_not_data_toast = 2131823604;
    public static final int video_series_play = 2131823605;


    public static final int video_series_see_more = 2131823606;
    public static final int video_series_update = 2131823607;
    public static final int video_share_close_danmuk = 2131823608;
    public static final int video_share_deleted = 2131823609;
    public static final int video_share_is_danmuk = 2131823610;
    public static final int video_share_msg_school = 2131823611;
    public static final int video_share_the_video = 2131823612;
    public static final int video_share_the_video_count = 2131823613;
    public static final int video_share_top = 2131823614;
    public static final int video_share_top_cancel = 2131823615;
    public static final int video_share_top_edit = 2131823616;
    public static final int video_share_top_max_number = 2131823617;
    public static final int video_shot_max_length_tips = 2131823618;
    public static final int video_shot_min_length_tips = 2131823619;
    public static final int video_shot_more_to_everyone = 2131823620;
    public static final int video_simple_state_crated = 2131823621;
    public static final int video_simple_state_not_data = 2131823622;
    public static final int video_simple_state_not_data_hit = 2131823623;
    public static final int video_small_no_net_work = 2131823624;
    public static final int video_small_title = 2131823625;
    public static final int video_text_everyone = 2131823626;
    public static final int video_text_only_myself = 2131823627;
    public static final int video_text_school_members_only = 2131823628;
    public static final int video_three_second = 2131823629;
    public static final int video_tips_video_all = 2131823630;
    public static final int video_to_create = 2131823631;
    public static final int video_to_login = 2131823632;
    /**
     * This last field's 2131823633 is offset 3089 (0xc11) from the base 2131820544, that is
     * 0x7f110c11. It is still 15660014 below Integer.MAX_VALUE (2147483647), so the decimal
     * literals stay positive ints and need no long suffix.
     */
    public static final int video_topic_number_video = 2131823633;

    static {
        // The JVM runs this block once, top to bottom, when the class is first initialized. Each
        // blank final declared above must be assigned exactly once here: leaving one out, or
        // assigning one twice, stops the class from compiling.
        center_delete_success = 2131820750;
        // The assignments appear in the same order as the blank declarations above. A new blank
        // field is easiest to check when its line is inserted at the matching point.
        center_end_date = 2131820751;
        center_exam_status_ended = 2131820763;
        center_map_course = 2131820807;
        center_map_exams = 2131820810;
        center_map_link_title = 2131820822;
        center_map_open_all = 2131820826;
        center_map_save = 2131820836;
        center_map_save_success = 2131820837;
        center_map_select_person = 2131820844;
        center_start_date = 2131820917;
        // Offset 436 from the base, which is 0x7f1101b4. This is the only value set here that
        // falls inside the hex-written stretch outside the center_ fields.
        common_home_bg_color_responsive_str = 2131820980;
        // Lands between the inline decimals 2131821088 and 2131821090. This is the first value set
        // here inside the decimal stretch.
        home_card_empty_hint = 2131821089;
        home_service_error = 2131821314;
        // The host_ assignments begin here and run through the end of the block. Most of them come
        // in consecutive groups that match the runs of blank declarations in the host_ section.
        host_account = 2131821354;
        host_account_disable_tips = 2131821356;
        host_account_huawei = 2131821357;
        host_account_info = 2131821358;
        host_account_info_third = 2131821359;
        host_account_info_third_toast = 2131821360;
        host_account_uniportal = 2131821361;
        host_add_fail_member_upper_limit = 2131821364;
        host_add_sms_upper_tips = 2131821368;
        host_add_step_resource = 2131821370;
        host_add_success = 2131821372;
        host_agreement_agree = 2131821376;
        host_agreement_back_and_go = 2131821377;
        host_agreement_cancel = 2131821378;
        host_agreement_exit = 2131821379;
        host_agreement_exit_school = 2131821380;
        host_api_join = 2131821385;
        host_applicant = 2131821392;
        host_application_already_submitted = 2131821393;
        host_application_submitted = 2131821394;
        host_apply_time = 2131821396;
        host_approver = 2131821397;
        host_audit_time = 2131821403;
        host_back = 2131821404;
        host_back_to_modify = 2131821405;
        host_batch_join = 2131821409;
        host_belong_group = 2131821410;
        host_belong_school = 2131821412;
        host_bind_email_exists = 2131821414;
        host_bind_phone_exists = 2131821416;
        host_brochure_count_down = 2131821417;
        host_btn_cancel = 2131821419;
        host_btn_confirm = 2131821420;
        host_can_overdue_no = 2131821427;
        host_can_overdue_yes = 2131821428;
        host_cancel_post = 2131821435;
        host_cancel_post_tips = 2131821436;
        host_cancel_post_tips2 = 2131821437;
        host_cancel_success = 2131821438;
        host_cancellation_account_note_tips = 2131821441;
        host_cancellation_account_tips = 2131821442;
        host_cancellation_apply_deny = 2131821444;
        host_cancellation_apply_success = 2131821445;
        host_cancellation_apply_success_first_tips = 2131821446;
        host_cancellation_apply_success_tips1 = 2131821448;
        host_cancellation_apply_success_tips2 = 2131821449;
        host_cancellation_apply_success_tips3 = 2131821450;
        host_cancellation_apply_success_tips4 = 2131821451;
        host_cancellation_apply_success_tips5 = 2131821452;
        host_cancellation_logout_tips = 2131821454;
        host_cancellation_logout_tips_vip = 2131821455;
        host_cancellation_prompt = 2131821456;
        host_cancellation_prompt_tips = 2131821457;
        host_cancellation_reason_other = 2131821460;
        host_cancellation_reason_toast = 2131821461;
        host_center_map_finish = 2131821462;
        host_center_map_live_living_time = 2131821463;
        host_center_map_live_start_time = 2131821464;
        host_checkpoint = 2131821469;
        host_child_group_count = 2131821471;
        host_child_school_count = 2131821472;
        host_child_school_create_success_tips = 2131821474;
        host_child_school_department_tips = 2131821476;
        host_child_school_has_exist = 2131821477;
        host_child_school_list = 2131821479;
        host_child_school_list2 = 2131821480;
        host_child_school_name = 2131821483;
        host_clear_member_tips = 2131821487;
        host_code_count_down = 2131821489;
        host_code_count_down_new = 2131821490;
        host_code_has_send = 2131821492;
        host_code_has_send_email = 2131821493;
        host_code_incorrect_or_invalid = 2131821495;
        host_code_join = 2131821496;
        host_code_time_s = 2131821497;
        host_common_admin = 2131821500;
        host_compulsory = 2131821507;
        host_compulsory_no = 2131821508;
        host_continue_create = 2131821514;
        host_continue_modify = 2131821515;
        host_copy_code_content = 2131821517;
        host_copy_code_tips = 2131821518;
        host_copy_link_tips = 2131821521;
        host_copy_link_tips2 = 2131821522;
        host_course = 2131821526;
        host_create = 2131821530;
        host_deadline2 = 2131821539;
        host_delete = 2131821540;
        host_delete_fail = 2131821541;
        host_delete_map_tips = 2131821542;
        host_delete_member_tips = 2131821543;
        host_delete_nosupport_creator = 2131821544;
        host_delete_success = 2131821547;
        host_department_has_exist = 2131821549;
        host_edit = 2131821580;
        host_edit_member = 2131821581;
        host_email = 2131821582;
        host_email_address = 2131821583;
        host_email_code_has_send = 2131821584;
        host_email_code_has_send_welink = 2131821585;
        host_email_error = 2131821586;
        host_end_time_must_later_start_time = 2131821603;
        host_end_time_than_current_time = 2131821604;
        host_end_time_than_start_time = 2131821605;
        host_equity_buy_specialization = 2131821609;
        host_equity_buy_standard = 2131821610;
        host_equity_condition_experience = 2131821611;
        host_equity_condition_name = 2131821612;
        host_equity_condition_operation = 2131821613;
        host_equity_condition_specialization = 2131821614;
        host_equity_condition_standard = 2131821615;
        host_equity_expansion_buy = 2131821618;
        host_equity_experience_fun_tips = 2131821619;
        host_equity_experience_member_tips = 2131821620;
        host_equity_head_description = 2131821621;
        host_equity_head_features = 2131821622;
        host_equity_head_unlimited = 2131821623;
        host_equity_member_upper_number = 2131821624;
        host_equity_member_valid_until = 2131821625;
        // This line and the next four give five consecutive numbers, 2131821634 to 2131821638.
        // They mirror the five consecutive blank declarations that start at
        // host_equity_purchases_version_exclusive.
        host_equity_purchases_version_exclusive = 2131821634;
        host_equity_purchases_version_experience = 2131821635;
        host_equity_purchases_version_specialization = 2131821636;
        host_equity_purchases_version_standard = 2131821637;
        host_equity_save_success = 2131821638;
        host_equity_specialization_fun_tips = 2131821644;
        host_equity_specialization_member_tips = 2131821645;
        host_equity_standard_fun_tips = 2131821646;
        host_equity_standard_member_tips = 2131821647;
        host_equity_unit_articles = 2131821648;
        host_equity_unit_day = 2131821649;
        host_equity_unit_month = 2131821650;
        host_equity_unit_person = 2131821651;
        host_equity_unit_single = 2131821652;
        host_equity_unit_year = 2131821653;
        host_error = 2131821654;
        host_exit_again_toast_ = 2131821660;
        host_filling_api = 2131821675;
        host_filling_join = 2131821676;
        host_finish_degree = 2131821677;
        host_finish_student = 2131821678;
        host_forever = 2131821685;
        host_get_code_again = 2131821691;
        // The five numbered guide assignments use 2131821696 through 2131821700 in order.
        // host_has_join_school_tips then continues the count.
        host_guide_01 = 2131821696;
        host_guide_02 = 2131821697;
        host_guide_03 = 2131821698;
        host_guide_04 = 2131821699;
        host_guide_05 = 2131821700;
        host_has_join_school_tips = 2131821701;
        host_how_course_num = 2131821712;
        host_how_study_num = 2131821713;
        host_huawei_account = 2131821714;
        host_huawei_employee_account = 2131821715;
        host_i_know = 2131821718;
        host_imc_add_member_tips = 2131821757;
        host_inactive = 2131821759;
        host_inactive_add_email_or_phone_tips = 2131821760;
        host_input_code = 2131821772;
        host_input_hint = 2131821774;
        host_input_name_length_toast = 2131821776;
        host_input_name_not_special = 2131821777;
        host_input_one_of_the_items = 2131821779;
        host_input_phone = 2131821781;
        host_input_phone_os = 2131821782;
        host_input_right_toast = 2131821784;
        host_input_toast = 2131821788;
        host_input_you_real_name_hint = 2131821789;
        host_install_wechat_first = 2131821793;
        host_invite_code_tips3 = 2131821927;
        host_invite_code_tips4 = 2131821928;
        host_invite_common_tips5 = 2131821929;
        host_invite_desc = 2131821930;
        host_invite_friend_tips3 = 2131821933;
        host_invite_friend_tips4 = 2131821934;
        host_invite_title = 2131821937;
        host_join_alliance_school_num = 2131821942;
        host_join_department = 2131821943;
        host_join_reason2 = 2131821946;
        host_join_review = 2131821947;
        host_join_review_all_consented = 2131821948;
        host_join_review_approver_account = 2131821951;
        host_join_review_complete = 2131821952;
        host_join_review_consented = 2131821953;
        host_join_review_continue_review = 2131821955;
        host_join_review_inoperable = 2131821958;
        host_join_review_inviting = 2131821959;
        host_join_review_inviting_account = 2131821960;
        host_join_review_operation_failed = 2131821961;
        host_join_review_operation_failed_retry = 2131821962;
        host_join_review_process_view = 2131821964;
        host_join_review_rejected = 2131821965;
        host_join_review_review = 2131821966;
        host_join_school = 2131821967;
        host_join_school_num = 2131821970;
        host_join_school_sure = 2131821971;
        host_learning_end_time = 2131821990;
        host_learning_start_time = 2131821994;
        host_login_limit_curr_method_tip = 2131822026;
        host_login_limit_curr_method_wrong = 2131822027;
        host_login_limit_req_method_tip = 2131822029;
        host_man = 2131822040;
        host_manual_join = 2131822042;
        host_member_info = 2131822051;
        host_member_upper_limit_tips = 2131822056;
        host_member_upper_limit_tips1 = 2131822057;
        host_member_upper_limit_tips2 = 2131822058;
        host_my_read_agreeing = 2131822066;
        host_nav_collapse = 2131822069;
        host_nav_more = 2131822070;
        host_network_error = 2131822071;
        host_network_error_504 = 2131822072;
        host_no_access = 2131822076;
        host_no_account = 2131822077;
        host_no_group_member_data = 2131822080;
        host_no_intro = 2131822081;
        host_no_map = 2131822082;
        host_no_permission_entry2 = 2131822084;
        host_no_public_school = 2131822085;
        host_none_intro = 2131822087;
        host_normal = 2131822088;
        host_param_error = 2131822095;
        host_permission_cancel = 2131822104;
        host_permission_go_setting2 = 2131822105;
        host_permission_rationale = 2131822109;
        host_permission_storage = 2131822111;
        host_phone_email_has_exist = 2131822127;
        host_phone_error = 2131822128;
        host_phone_num = 2131822129;
        host_phone_number = 2131822130;
        host_please_contact_way = 2131822134;
        host_please_input_name = 2131822135;
        host_post_success = 2131822140;
        host_privacy_update_tips_part1 = 2131822144;
        host_privacy_update_tips_part2 = 2131822145;
        host_privacy_update_tips_part3 = 2131822146;
        host_privacy_update_tips_title = 2131822147;
        host_public_school = 2131822149;
        host_qr_code_join_title = 2131822151;
        host_qr_code_tips3 = 2131822154;
        host_qr_code_tips4 = 2131822155;
        host_qr_join = 2131822157;
        host_review_operation_fail = 2131822172;
        host_review_operation_fail_member_is_delete = 2131822173;
        host_review_remaining_number_of_trainees = 2131822174;
        host_save = 2131822176;
        host_save_fail_please_try_again = 2131822177;
        host_save_success = 2131822178;
        host_school_agreement_cancel = 2131822190;
        host_school_auth_enterprise = 2131822192;
        host_school_auth_individual = 2131822193;
        host_school_auth_not = 2131822194;
        host_school_guide_add_member = 2131822206;
        host_school_guide_advanced_feature = 2131822207;
        // The seven numbered chat values are consecutive, 2131822208 through 2131822214.
        // host_school_guide_new_chat2 follows at 2131822215 rather than next to chat2.
        host_school_guide_chat1 = 2131822208;
        host_school_guide_chat2 = 2131822209;
        host_school_guide_chat3 = 2131822210;
        host_school_guide_chat4 = 2131822211;
        host_school_guide_chat5 = 2131822212;
        host_school_guide_chat6 = 2131822213;
        host_school_guide_chat7 = 2131822214;
        host_school_guide_new_chat2 = 2131822215;
        host_school_has_exist = 2131822216;
        host_school_info_msg = 2131822220;
        host_school_name_check_error_tips = 2131822234;
        host_school_name_check_tips = 2131822235;
        host_school_not_cancel = 2131822237;
        host_school_online_info_msg = 2131822238;
        host_school_online_info_tips = 2131822239;
        host_school_service_agreement = 2131822240;
        host_school_service_agreement_update = 2131822241;
        host_school_service_protocol = 2131822242;
        host_school_user_agreement = 2131822244;
        host_school_user_agreement_cancel_content = 2131822245;
        host_school_user_agreement_cancel_content_manager = 2131822246;
        host_school_user_agreement_cancel_title = 2131822247;
        host_school_user_agreement_update = 2131822248;
        host_select_hint = 2131822259;
        host_service_update_tips_part1 = 2131822275;
        host_service_update_tips_part2 = 2131822276;
        host_service_update_tips_part3 = 2131822277;
        host_service_update_tips_title = 2131822278;
        host_set_end_time = 2131822282;
        host_set_map_name = 2131822283;
        host_set_map_step = 2131822284;
        host_set_start_time = 2131822285;
        host_setting_dialog_body_content = 2131822289;
        host_setting_dialog_cancel = 2131822290;
        host_setting_dialog_confirm = 2131822291;
        host_setting_dialog_title = 2131822292;
        host_setting_hint = 2131822295;
        host_setting_switch_nonpermission_toast = 2131822297;
        host_setting_switch_success_toast = 2131822298;
        host_site_fr_title = 2131822405;
        host_site_fr_usage = 2131822406;
        host_site_language = 2131822407;
        host_site_mx_title = 2131822408;
        host_site_mx_usage = 2131822409;
        host_site_ru_title = 2131822410;
        host_site_ru_usage = 2131822411;
        host_site_sg_title = 2131822413;
        host_site_sg_usage = 2131822414;
        host_sms_code_has_send = 2131822419;
        host_sms_exhausting_tips = 2131822421;
        host_start_time_than_current_time = 2131822425;
        host_state_finish = 2131822427;
        host_state_not_post = 2131822431;
        host_state_not_start = 2131822432;
        host_state_ongoing = 2131822433;
        host_statement_and = 2131822438;
        host_statement_and_2 = 2131822439;
        host_statement_header = 2131822440;
        host_statement_long_tips_part1 = 2131822441;
        host_statement_long_tips_part2 = 2131822442;
        // This starts the fourteen consecutive assignments 2131822444 through 2131822457. They
        // must stay paired with the fourteen blank statement declarations that start at
        // host_statement_name_exclusive.
        host_statement_name_exclusive = 2131822444;
        host_statement_privacy = 2131822445;
        host_statement_short_tips_part1 = 2131822446;
        host_statement_short_tips_part2 = 2131822447;
        host_statement_tips_agree = 2131822448;
        host_statement_tips_agree_go = 2131822449;
        host_statement_tips_and = 2131822450;
        host_statement_tips_and2 = 2131822451;
        host_statement_tips_notagree = 2131822452;
        host_statement_tips_title = 2131822453;
        host_statement_update_tips_part1 = 2131822454;
        host_statement_update_tips_part2 = 2131822455;
        host_statement_update_tips_part3 = 2131822456;
        host_statement_update_tips_title = 2131822457;
        host_step_least_three = 2131822459;
        host_step_most_ten = 2131822460;
        host_step_resource_num = 2131822461;
        host_stop = 2131822462;
        host_study_deadline = 2131822465;
        host_sub_department = 2131822466;
        host_super_admin = 2131822486;
        host_target_all_student = 2131822491;
        host_target_student = 2131822492;
        host_third_check_tips_first = 2131822497;
        host_tip = 2131822503;
        host_to_settings = 2131822510;
        host_transfer_tips = 2131822519;
        host_update_invite_status_failure = 2131822525;
        host_update_school_intro_success = 2131822526;
        host_update_school_name_failure = 2131822527;
        host_update_school_name_success = 2131822528;
        host_update_success = 2131822529;
        host_upload_content_audit_fail = 2131822530;
        host_upload_fail = 2131822531;
        host_upload_image_audit_fail = 2131822532;
        host_visited_school_num = 2131822548;
        // Together with the next three lines this sets 2131822555 through 2131822558. That
        // completes the last run of blank fields before the class ends.
        host_welink_add_member_tips = 2131822555;
        host_women = 2131822556;
        host_work_email = 2131822557;
        host_work_email_error = 2131822558;
    }

}
