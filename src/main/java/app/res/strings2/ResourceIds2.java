/*
 * Holds integer resource identifiers as named constants, one per asset, so other code can refer to
 * each asset by name instead of by raw number. Every field is a public static final int set from a
 * literal, so it is a compile-time constant: the compiler copies the value into each class that
 * reads it, and a changed number only takes effect in those classes after they are recompiled. The
 * values are all distinct and lie between 2131689472 and 2131689710, but they are not contiguous
 * and are not declared in numeric order.
 */
package app.res.strings2;

/**
 * All members are static and the class is final, so nothing extends it and no instance is needed
 * to read a value, as in ResourceIds2.grid_camera.
 */
public final class ResourceIds2 {
    /**
     * Declared ahead of bg_share_black_dialog although its value is one higher (2131689473 against
     * 2131689472), so the position of a line here says nothing about its number.
     */
    public static final int bg_share_dialog = 2131689473;

    public static final int bg_share_black_dialog = 2131689472;
    /**
     * The twelve common_cover_type_* constants run without gaps from 2131689474 to 2131689485, in
     * the alphabetical order of their suffixes, from ability through training.
     */
    public static final int common_cover_type_ability = 2131689474;
    public static final int common_cover_type_certification = 2131689475;
    public static final int common_cover_type_class = 2131689476;
    public static final int common_cover_type_course = 2131689477;
    public static final int common_cover_type_exam = 2131689478;
    public static final int common_cover_type_link = 2131689479;
    public static final int common_cover_type_live = 2131689480;
    public static final int common_cover_type_map = 2131689481;
    public static final int common_cover_type_operation = 2131689482;
    public static final int common_cover_type_questionnaire = 2131689483;
    public static final int common_cover_type_synthesis = 2131689484;
    public static final int common_cover_type_training = 2131689485;
    /**
     * Being constant expressions, any of these fields can serve as a case label in a switch over
     * an int.
     */
    public static final int common_sign_dialog_bg = 2131689486;
    /**
     * grid_camera is 2131689487 and the next constant, host_arrow_left, is 2131689489; 2131689488
     * has no name in this class, so one id must never be derived by adding an offset to another.
     */
    public static final int grid_camera = 2131689487;
    public static final int host_arrow_left = 2131689489;
    public static final int host_bg_course_audio = 2131689493;
    public static final int host_bottom_dialog_bg = 2131689496;
    public static final int host_camera_frame_id_card_back = 2131689497;
    public static final int host_camera_frame_id_card_front = 2131689498;
    public static final int host_camera_frame_passport = 2131689499;
    public static final int host_common_business_card_fill = 2131689500;
    public static final int host_common_calendar_clocking_background = 2131689501;
    public static final int host_common_loading_failed = 2131689502;
    public static final int host_common_share_integral_bg = 2131689503;
    public static final int host_common_sign_comp_article = 2131689504;
    public static final int host_common_sign_comp_bg = 2131689505;
    public static final int host_common_sign_comp_class = 2131689506;
    public static final int host_common_sign_comp_course = 2131689507;
    public static final int host_common_sign_comp_document = 2131689508;
    public static final int host_common_sign_comp_live = 2131689509;
    public static final int host_common_sign_comp_title = 2131689510;
    public static final int host_common_sign_comp_title_en = 2131689511;
    public static final int host_common_sign_comp_video = 2131689512;
    public static final int host_common_sign_copm_learning_map = 2131689513;
    public static final int host_common_today_sign_bg = 2131689514;
    public static final int host_common_user_icon_more_36_36 = 2131689515;
    public static final int host_defend_tips_icon = 2131689517;
    public static final int host_dialog_join_school_top_welcome = 2131689519;
    public static final int host_dialog_loading_progress = 2131689520;
    public static final int host_dialog_loading_progress_small = 2131689521;
    public static final int host_dialog_sign_in_layout_bg = 2131689522;
    public static final int host_dialog_title_icon = 2131689523;
    public static final int host_gold_sign_no = 2131689528;
    public static final int host_gold_sign_yes = 2131689529;
    /**
     * host_ic_common_edit_line is 22 above host_gold_sign_yes (2131689551 minus 2131689529), and
     * the numbers in between have no constant here.
     */
    public static final int host_ic_common_edit_line = 2131689551;
    public static final int host_icon_auth_enterprise = 2131689552;
    public static final int host_icon_auth_enterprise_little = 2131689553;
    public static final int host_icon_auth_individual = 2131689554;
    public static final int host_icon_auth_individual_little = 2131689555;
    public static final int host_icon_auth_not = 2131689556;
    public static final int host_icon_intearal_article = 2131689557;
    public static final int host_icon_intearal_certificate = 2131689558;
    public static final int host_icon_intearal_class = 2131689559;
    public static final int host_icon_intearal_course = 2131689560;
    public static final int host_icon_intearal_documentation = 2131689561;
    public static final int host_icon_intearal_exam = 2131689562;
    public static final int host_icon_intearal_jobs = 2131689563;
    public static final int host_icon_intearal_live_streaming = 2131689564;
    public static final int host_icon_intearal_short_video = 2131689565;
    public static final int host_image_ic_clip = 2131689566;
    public static final int host_image_ic_clip_checked = 2131689567;
    public static final int host_image_ic_mosaic = 2131689568;
    public static final int host_image_ic_mosaic_checked = 2131689569;
    public static final int host_image_ic_ok = 2131689570;
    public static final int host_image_ic_ok_pressed = 2131689571;
    public static final int host_image_ic_rotate = 2131689572;
    public static final int host_image_ic_rotate_pressed = 2131689573;
    public static final int host_image_picker_mask = 2131689574;
    /**
     * The grade levels follow the string order of their names, so lv10 (2131689576) falls between
     * lv1 (2131689575) and lv2 (2131689577); the id for level N therefore cannot be computed as
     * lv1 plus N minus 1 and has to be picked by name, for example from a table keyed by level.
     */
    public static final int host_intearal_grade_lv1 = 2131689575;
    public static final int host_intearal_grade_lv10 = 2131689576;
    public static final int host_intearal_grade_lv2 = 2131689577;
    public static final int host_intearal_grade_lv3 = 2131689578;
    public static final int host_intearal_grade_lv4 = 2131689579;
    public static final int host_intearal_grade_lv5 = 2131689580;
    public static final int host_intearal_grade_lv6 = 2131689581;
    public static final int host_intearal_grade_lv7 = 2131689582;
    public static final int host_intearal_grade_lv8 = 2131689583;
    public static final int host_intearal_grade_lv9 = 2131689584;
    public static final int host_intearal_sign_hook = 2131689585;
    public static final int host_integral_clos = 2131689586;
    /**
     * host_integral_egg is 2131689587 and v1 through v9 follow at 2131689588 to 2131689596, so
     * base plus N happens to give vN for N from 1 to 9; the class declares no such relation, it
     * only follows from the current numbers.
     */
    public static final int host_integral_egg = 2131689587;
    public static final int host_integral_egg_v1 = 2131689588;
    public static final int host_integral_egg_v2 = 2131689589;
    public static final int host_integral_egg_v3 = 2131689590;
    public static final int host_integral_egg_v4 = 2131689591;
    public static final int host_integral_egg_v5 = 2131689592;
    public static final int host_integral_egg_v6 = 2131689593;
    public static final int host_integral_egg_v7 = 2131689594;
    public static final int host_integral_egg_v8 = 2131689595;
    public static final int host_integral_egg_v9 = 2131689596;
    /**
     * The six blackboard and nest constants pair middle, morning and night with consecutive values
     * 2131689597 to 2131689602, blackboard first within each pair.
     */
    public static final int host_integral_middle_blackboard = 2131689597;
    public static final int host_integral_middle_nest = 2131689598;
    public static final int host_integral_morning_blackboard = 2131689599;
    public static final int host_integral_morning_nest = 2131689600;
    public static final int host_integral_night_blackboard = 2131689601;
    public static final int host_integral_night_nest = 2131689602;
    public static final int host_join_school_bg = 2131689606;
    public static final int host_map_empty = 2131689624;
    public static final int host_scan_bar = 2131689633;
    /**
     * host_share_bg_bottom is 28 above host_scan_bar (2131689633 to 2131689661), the widest gap
     * between neighbouring values in the class.
     */
    public static final int host_share_bg_bottom = 2131689661;
    public static final int host_share_certificate_bg_1 = 2131689662;
    public static final int host_share_certificate_bg_2 = 2131689663;
    public static final int host_share_certificate_frame_erect = 2131689664;
    public static final int host_share_certificate_frame_horizontal = 2131689665;
    public static final int host_share_clock_in_bg = 2131689666;
    public static final int host_share_clock_in_icon = 2131689667;
    public static final int host_share_clock_in_icon2 = 2131689668;
    public static final int host_share_default = 2131689669;
    public static final int host_share_exercise_bg = 2131689670;
    public static final int host_share_exercise_green_top = 2131689671;
    public static final int host_share_exercise_orange_top = 2131689672;
    public static final int host_share_invite_bg = 2131689673;
    public static final int host_share_knowledge_icon = 2131689674;
    public static final int host_share_knowledge_icon2 = 2131689675;
    public static final int host_share_learning_cirle_card_bg01 = 2131689676;
    public static final int host_share_learning_cirle_card_bg02 = 2131689677;
    public static final int host_share_learning_cirle_card_bg03 = 2131689678;
    public static final int host_share_play = 2131689679;
    public static final int host_share_poster_bg = 2131689680;
    /**
     * The en and zh report images are separate constants; nothing here chooses between them by
     * language, so that choice is left to the code that reads them.
     */
    public static final int host_share_report_en = 2131689681;
    public static final int host_share_report_zh = 2131689682;
    public static final int host_share_result_green = 2131689683;
    public static final int host_share_result_orange = 2131689684;
    public static final int host_share_ribbons_bg = 2131689685;
    public static final int host_sign_comp_left = 2131689686;
    public static final int host_sign_comp_right = 2131689687;
    public static final int host_sign_swipe_loading = 2131689688;
    public static final int host_sign_swipe_loading_fail = 2131689689;
    public static final int host_toast_warning_forbid = 2131689695;
    public static final int host_update_bg = 2131689696;
    public static final int klt_common_close = 2131689701;
    public static final int knowledge_comm_notice_article = 2131689704;
    public static final int knowledge_comm_notice_bottom = 2131689705;
    public static final int knowledge_comm_notice_community = 2131689706;
    public static final int knowledge_comm_notice_up = 2131689707;
    public static final int knowledge_find_boutique = 2131689708;
    public static final int live_guding_head = 2131689709;
    /**
     * text_indicator holds the highest value in the class, 2131689710, and is the only name with
     * the text prefix.
     */
    public static final int text_indicator = 2131689710;
}
