/*
 * Declares named int identifier constants, grouped by name prefix. Values rise by one as the names
 * go in plain text order, with one step of three between the host_ and klt_ groups, so an entry's
 * value follows from its neighbours. Each field is a static final int set from a literal, so Java
 * copies the value into any class that reads it at compile time, and a changed number takes effect
 * there only after that class is recompiled.
 */
package app.ui.ids;

public final class DrawableRes2 {

    /**
     * black_dialog sorts before dialog because b precedes d as text, giving 2131689472 and
     * 2131689473.
     */
    public static final int bg_share_black_dialog = 2131689472;
    public static final int bg_share_dialog = 2131689473;
    /**
     * The twelve common_cover_type entries run from 2131689474 to 2131689485 in name order, and
     * common_sign_dialog_bg takes the next value, 2131689486.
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
    public static final int common_sign_dialog_bg = 2131689486;

    /**
     * grid_camera sits between the common_ and host_ groups because g sorts between c and h, so
     * the host_ entries start at 2131689488.
     */
    public static final int grid_camera = 2131689487;
    public static final int host_ai_avatar = 2131689488;
    public static final int host_arrow_left = 2131689489;
    public static final int host_audit_agree = 2131689490;
    public static final int host_audit_reject = 2131689491;
    public static final int host_audit_title = 2131689492;
    public static final int host_bg_course_audio = 2131689493;
    public static final int host_bg_guide_new_user = 2131689494;
    public static final int host_bind_bg = 2131689495;
    public static final int host_bottom_dialog_bg = 2131689496;
    /**
     * The three camera_frame entries sort back, front, then passport, taking 2131689497 through
     * 2131689499.
     */
    public static final int host_camera_frame_id_card_back = 2131689497;
    public static final int host_camera_frame_id_card_front = 2131689498;
    public static final int host_camera_frame_passport = 2131689499;
    /**
     * The sixteen host_common_ entries fill 2131689500 through 2131689515; by text order title_en
     * follows title directly, and copm_learning_map comes after every comp entry.
     */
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
    public static final int host_create_school_protocol_checked = 2131689516;
    public static final int host_defend_tips_icon = 2131689517;
    public static final int host_design_bg = 2131689518;
    public static final int host_dialog_join_school_top_welcome = 2131689519;
    public static final int host_dialog_loading_progress = 2131689520;
    public static final int host_dialog_loading_progress_small = 2131689521;
    public static final int host_dialog_sign_in_layout_bg = 2131689522;
    public static final int host_dialog_title_icon = 2131689523;
    public static final int host_employee_add = 2131689524;
    public static final int host_employee_department = 2131689525;
    public static final int host_equity_arrow_right_blue = 2131689526;
    public static final int host_equity_process_close = 2131689527;
    public static final int host_gold_sign_no = 2131689528;
    public static final int host_gold_sign_yes = 2131689529;
    /**
     * Each numbered guide entry is followed directly by its _tip entry, so host_guide_01 is
     * 2131689530, host_guide_01_tip is 2131689531, and the pattern repeats up to 05.
     */
    public static final int host_guide_01 = 2131689530;
    public static final int host_guide_01_tip = 2131689531;
    public static final int host_guide_02 = 2131689532;
    public static final int host_guide_02_tip = 2131689533;
    public static final int host_guide_03 = 2131689534;
    public static final int host_guide_03_tip = 2131689535;
    public static final int host_guide_04 = 2131689536;
    public static final int host_guide_04_tip = 2131689537;
    public static final int host_guide_05 = 2131689538;
    public static final int host_guide_05_tip = 2131689539;
    /**
     * A name ending in 2 sorts right after its base name, so host_guide_city2 is host_guide_city
     * plus one, and host_guide_study2 follows host_guide_study the same way.
     */
    public static final int host_guide_city = 2131689540;
    public static final int host_guide_city2 = 2131689541;
    /**
     * Each host_guide_new_ name is followed by its _arrow form, except new_scan, which stands
     * alone at 2131689548.
     */
    public static final int host_guide_new_input = 2131689542;
    public static final int host_guide_new_input_arrow = 2131689543;
    public static final int host_guide_new_loginout = 2131689544;
    public static final int host_guide_new_loginout_arrow = 2131689545;
    public static final int host_guide_new_public = 2131689546;
    public static final int host_guide_new_public_arrow = 2131689547;
    public static final int host_guide_new_scan = 2131689548;
    public static final int host_guide_study = 2131689549;
    public static final int host_guide_study2 = 2131689550;
    public static final int host_ic_common_edit_line = 2131689551;
    /**
     * Each auth entry is followed by its _little form, and host_icon_auth_not closes the auth run
     * at 2131689556.
     */
    public static final int host_icon_auth_enterprise = 2131689552;
    public static final int host_icon_auth_enterprise_little = 2131689553;
    public static final int host_icon_auth_individual = 2131689554;
    public static final int host_icon_auth_individual_little = 2131689555;
    public static final int host_icon_auth_not = 2131689556;
    /**
     * The nine host_icon_intearal_ entries take 2131689557 through 2131689565 in name order.
     */
    public static final int host_icon_intearal_article = 2131689557;
    public static final int host_icon_intearal_certificate = 2131689558;
    public static final int host_icon_intearal_class = 2131689559;
    public static final int host_icon_intearal_course = 2131689560;
    public static final int host_icon_intearal_documentation = 2131689561;
    public static final int host_icon_intearal_exam = 2131689562;
    public static final int host_icon_intearal_jobs = 2131689563;
    public static final int host_icon_intearal_live_streaming = 2131689564;
    public static final int host_icon_intearal_short_video = 2131689565;
    /**
     * Each host_image_ic_ entry is followed directly by its checked or pressed form, for example
     * rotate at 2131689572 and rotate_pressed at 2131689573.
     */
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
     * Names compare as text, so lv10 sorts between lv1 and lv2: lv1 is 2131689575, lv10 is
     * 2131689576, lv2 is 2131689577, and lv9 ends the run at 2131689584.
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
    /**
     * intearal sorts before integral because a precedes g, so host_integral_clos at 2131689586
     * follows host_intearal_sign_hook.
     */
    public static final int host_integral_clos = 2131689586;
    /**
     * The base egg entry comes first, at 2131689587, and v1 through v9 follow it one apart, up to
     * 2131689596.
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
     * The blackboard and nest entries pair up under middle, morning and night in that text order,
     * from 2131689597 to 2131689602.
     */
    public static final int host_integral_middle_blackboard = 2131689597;
    public static final int host_integral_middle_nest = 2131689598;
    public static final int host_integral_morning_blackboard = 2131689599;
    public static final int host_integral_morning_nest = 2131689600;
    public static final int host_integral_night_blackboard = 2131689601;
    public static final int host_integral_night_nest = 2131689602;
    public static final int host_join_code_wait = 2131689603;
    public static final int host_join_code_warn = 2131689604;
    public static final int host_join_code_yes = 2131689605;
    public static final int host_join_school_bg = 2131689606;
    public static final int host_join_warn = 2131689607;
    /**
     * host_login_phone_bg precedes its _lg and _md forms, which precede host_login_phone_icon,
     * since the bg names are shorter or compare earlier at the point where they differ.
     */
    public static final int host_login_email_icon = 2131689608;
    public static final int host_login_huawei_icon = 2131689609;
    public static final int host_login_input_bg = 2131689610;
    public static final int host_login_map_icon = 2131689611;
    public static final int host_login_more_icon = 2131689612;
    public static final int host_login_phone_bg = 2131689613;
    public static final int host_login_phone_bg_lg = 2131689614;
    public static final int host_login_phone_bg_md = 2131689615;
    public static final int host_login_phone_icon = 2131689616;
    /**
     * The twelve host_map_ entries run from 2131689617 to 2131689628 in name order.
     */
    public static final int host_map_arrow_right = 2131689617;
    public static final int host_map_bg = 2131689618;
    public static final int host_map_car = 2131689619;
    public static final int host_map_checkpoint = 2131689620;
    public static final int host_map_close = 2131689621;
    public static final int host_map_cover = 2131689622;
    public static final int host_map_edit = 2131689623;
    public static final int host_map_empty = 2131689624;
    public static final int host_map_info = 2131689625;
    public static final int host_map_resource = 2131689626;
    public static final int host_map_student = 2131689627;
    public static final int host_map_template = 2131689628;
    public static final int host_member_upper_limit_bg = 2131689629;
    public static final int host_member_upper_limit_bg_circle = 2131689630;
    public static final int host_member_upper_limit_btn = 2131689631;
    public static final int host_question_mark = 2131689632;
    public static final int host_scan_bar = 2131689633;
    public static final int host_scan_step1 = 2131689634;
    public static final int host_scan_step2 = 2131689635;
    public static final int host_school_bg = 2131689636;
    public static final int host_school_building = 2131689637;
    public static final int host_school_certify = 2131689638;
    public static final int host_school_create = 2131689639;
    public static final int host_school_edit_info = 2131689640;
    public static final int host_school_guide_icon1 = 2131689641;
    public static final int host_school_guide_icon2 = 2131689642;
    public static final int host_school_logo_default = 2131689643;
    public static final int host_school_manage_banner_bg = 2131689644;
    public static final int host_school_manage_banner_icon = 2131689645;
    public static final int host_school_manage_banner_text = 2131689646;
    public static final int host_school_manage_bg = 2131689647;
    public static final int host_school_manager_map_icon = 2131689648;
    public static final int host_school_map = 2131689649;
    /**
     * The masonry and version entries share the same four suffixes in the same order, so each
     * version value is its masonry counterpart plus four; for example esteemed is 2131689650 under
     * masonry and 2131689654 under version.
     */
    public static final int host_school_masonry_esteemed = 2131689650;
    public static final int host_school_masonry_experience = 2131689651;
    public static final int host_school_masonry_specialization = 2131689652;
    public static final int host_school_masonry_standard = 2131689653;
    public static final int host_school_version_esteemed = 2131689654;
    public static final int host_school_version_experience = 2131689655;
    public static final int host_school_version_specialization = 2131689656;
    public static final int host_school_version_standard = 2131689657;
    public static final int host_school_video = 2131689658;
    public static final int host_school_video_left = 2131689659;
    public static final int host_school_video_right = 2131689660;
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
    /**
     * The three learning_cirle_card entries take 2131689676 through 2131689678 in suffix order.
     */
    public static final int host_share_learning_cirle_card_bg01 = 2131689676;
    public static final int host_share_learning_cirle_card_bg02 = 2131689677;
    public static final int host_share_learning_cirle_card_bg03 = 2131689678;
    public static final int host_share_play = 2131689679;
    public static final int host_share_poster_bg = 2131689680;
    public static final int host_share_report_en = 2131689681;
    public static final int host_share_report_zh = 2131689682;
    public static final int host_share_result_green = 2131689683;
    public static final int host_share_result_orange = 2131689684;
    public static final int host_share_ribbons_bg = 2131689685;
    public static final int host_sign_comp_left = 2131689686;
    public static final int host_sign_comp_right = 2131689687;
    public static final int host_sign_swipe_loading = 2131689688;
    public static final int host_sign_swipe_loading_fail = 2131689689;
    public static final int host_splash_hor = 2131689690;
    public static final int host_state_forbidden = 2131689691;
    public static final int host_switch_colse = 2131689692;
    public static final int host_switch_open = 2131689693;
    public static final int host_switch_tips = 2131689694;
    public static final int host_toast_warning_forbid = 2131689695;
    public static final int host_update_bg = 2131689696;
    public static final int host_welcome_content = 2131689697;
    /**
     * host_welcome_title, at 2131689698, is the last host_ value.
     */
    public static final int host_welcome_title = 2131689698;

    /**
     * The klt_ group starts at 2131689701, three above host_welcome_title, and its three values
     * are consecutive.
     */
    public static final int klt_common_close = 2131689701;
    public static final int klt_launch_img_bottom_cn = 2131689702;
    public static final int klt_launch_img_bottom_en = 2131689703;

    /**
     * The five knowledge_ entries take 2131689704 through 2131689708.
     */
    public static final int knowledge_comm_notice_article = 2131689704;
    public static final int knowledge_comm_notice_bottom = 2131689705;
    public static final int knowledge_comm_notice_community = 2131689706;
    public static final int knowledge_comm_notice_up = 2131689707;
    public static final int knowledge_find_boutique = 2131689708;

    /**
     * live_guding_head and text_indicator continue the count directly after the knowledge_ group,
     * at 2131689709 and 2131689710.
     */
    public static final int live_guding_head = 2131689709;
    public static final int text_indicator = 2131689710;

    /**
     * The video_ group holds the highest values, 2131689711 through 2131689715, and
     * video_share_play is the largest constant here.
     */
    public static final int video_common_college = 2131689711;
    public static final int video_crated_add_fill = 2131689712;
    public static final int video_loading = 2131689713;
    public static final int video_organization = 2131689714;
    public static final int video_share_play = 2131689715;

}
