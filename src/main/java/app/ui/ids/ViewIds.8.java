package app.ui.ids;

/**
 * View identifier constants.
 */
public final class ViewIds {
  public static final int tv_parent;
  /**
   * Each field with a literal initializer is a compile-time constant. Java copies its value into
   * every class that reads it, so changing a number here only reaches callers once they are
   * recompiled too.
   */
  public static final int tv_pass_rate = 2131365288;
  public static final int tv_people = 2131365289;
  public static final int tv_peoples = 2131365290;
  public static final int tv_permission = 2131365291;
  public static final int tv_permission_tag = 2131365292;
  public static final int tv_phone;
  public static final int tv_phone_error_tips;
  /**
   * The value after tv_phone_error_tips's slot is 2131365295, two above tv_people's 2131365289
   * plus the four names between. This shows that fields without an initializer still take up a
   * place in the counting order.
   */
  public static final int tv_phone_num = 2131365295;
  public static final int tv_phone_number = 2131365296;
  public static final int tv_photo = 2131365297;
  public static final int tv_pick = 2131365298;
  public static final int tv_pinning = 2131365299;
  public static final int tv_plate_order = 2131365300;
  public static final int tv_play = 2131365301;
  public static final int tv_play_count = 2131365302;
  public static final int tv_points_strategy = 2131365303;
  /**
   * Uninitialized names like tv_position sit in the sequence between neighbours whose values
   * differ by two (tv_points_strategy 2131365303, tv_position_name 2131365305). Any value they
   * receive has to fit that gap, or two names would share a number.
   */
  public static final int tv_position;
  public static final int tv_position_name = 2131365305;
  public static final int tv_post;
  public static final int tv_preview = 2131365307;
  public static final int tv_price = 2131365308;
  public static final int tv_privacy;
  public static final int tv_private_tag = 2131365310;
  public static final int tv_private_tip = 2131365311;
  public static final int tv_process_time = 2131365312;
  public static final int tv_progress;
  public static final int tv_progress_map = 2131365314;
  public static final int tv_progress_title = 2131365315;
  public static final int tv_prompt = 2131365316;
  public static final int tv_protocol_select_content;
  public static final int tv_public_notes = 2131365318;
  public static final int tv_public_school;
  public static final int tv_publish = 2131365320;
  public static final int tv_push_desc = 2131365321;
  public static final int tv_push_duration = 2131365322;
  public static final int tv_push_duration_title = 2131365323;
  public static final int tv_push_say_count = 2131365324;
  public static final int tv_push_say_count_value = 2131365325;
  public static final int tv_push_status = 2131365326;
  public static final int tv_push_time = 2131365327;
  public static final int tv_push_watch_count = 2131365328;
  public static final int tv_push_watch_count_value = 2131365329;
  public static final int tv_pwd = 2131365330;
  public static final int tv_quantity = 2131365331;
  public static final int tv_random = 2131365332;
  public static final int tv_rank_num = 2131365333;
  public static final int tv_ranking_icon = 2131365334;
  public static final int tv_ranking_number = 2131365335;
  public static final int tv_read = 2131365336;
  public static final int tv_read_label = 2131365337;
  public static final int tv_real_name = 2131365338;
  /**
   * The two consecutive uninitialized names tv_reason and tv_reason_value fill the slots between
   * tv_real_name 2131365338 and tv_reboot 2131365341.
   */
  public static final int tv_reason;
  public static final int tv_reason_value;
  public static final int tv_reboot = 2131365341;
  public static final int tv_recommend = 2131365342;
  public static final int tv_recommend_for_you = 2131365343;
  public static final int tv_recommend_position = 2131365344;
  public static final int tv_recording = 2131365345;
  public static final int tv_reject;
  public static final int tv_rejected_content;
  public static final int tv_replay = 2131365348;
  public static final int tv_reply = 2131365349;
  public static final int tv_required;
  public static final int tv_reservation = 2131365351;
  public static final int tv_reset = 2131365352;
  public static final int tv_resource;
  public static final int tv_resource_tips = 2131365354;
  public static final int tv_resource_type;
  public static final int tv_result = 2131365356;
  public static final int tv_return_index;
  public static final int tv_review_content;
  public static final int tv_review_count;
  public static final int tv_review_status;
  public static final int tv_right = 2131365361;
  public static final int tv_right_btn = 2131365362;
  public static final int tv_right_end_time = 2131365363;
  public static final int tv_right_title_content = 2131365364;
  public static final int tv_right_title_count;
  public static final int tv_role = 2131365366;
  public static final int tv_save;
  /**
   * The eight scale names, from tv_scale1 through tv_scale4_sm, take slots 2131365368 to
   * 2131365375, between tv_save and tv_scan_immediately. They have to keep this order for the
   * later literals to stay aligned.
   */
  public static final int tv_scale1;
  public static final int tv_scale1_sm;
  public static final int tv_scale2;
  public static final int tv_scale2_sm;
  public static final int tv_scale3;
  public static final int tv_scale3_sm;
  public static final int tv_scale4;
  public static final int tv_scale4_sm;
  public static final int tv_scan_immediately;
  public static final int tv_scene_content = 2131365377;
  public static final int tv_school = 2131365378;
  public static final int tv_school_child;
  public static final int tv_school_create_date = 2131365380;
  public static final int tv_school_desc;
  public static final int tv_school_list;
  public static final int tv_school_name;
  public static final int tv_school_open_status;
  public static final int tv_school_public;
  public static final int tv_school_tips;
  public static final int tv_school_type = 2131365387;
  public static final int tv_school_upper_limit;
  public static final int tv_score = 2131365389;
  public static final int tv_screenshot_desc = 2131365390;
  public static final int tv_search = 2131365391;
  public static final int tv_search_degree = 2131365392;
  public static final int tv_search_knowledge = 2131365393;
  public static final int tv_search_pattern = 2131365394;
  public static final int tv_search_status = 2131365395;
  public static final int tv_search_time = 2131365396;
  public static final int tv_search_tips = 2131365397;
  public static final int tv_search_type = 2131365398;
  public static final int tv_see_num = 2131365399;
  public static final int tv_see_nums = 2131365400;
  public static final int tv_see_type_tip = 2131365401;
  public static final int tv_select = 2131365402;
  public static final int tv_select_already = 2131365403;
  public static final int tv_select_item;
  public static final int tv_select_members;
  public static final int tv_select_num = 2131365406;
  public static final int tv_select_position = 2131365407;
  public static final int tv_send = 2131365408;
  public static final int tv_send_code;
  public static final int tv_send_sms_tips;
  public static final int tv_set_name = 2131365411;
  public static final int tv_setting_tip = 2131365412;
  public static final int tv_share = 2131365413;
  public static final int tv_share_item = 2131365414;
  public static final int tv_share_title = 2131365415;
  public static final int tv_sharecount = 2131365416;
  public static final int tv_should_completed = 2131365417;
  public static final int tv_sift_type = 2131365418;
  /**
   * The tv_sign_1 to tv_sign_8 values are contiguous, from 2131365419 to 2131365426. Code that
   * steps from one to the next by adding to the first value depends on that order staying intact.
   */
  public static final int tv_sign_1 = 2131365419;
  public static final int tv_sign_2 = 2131365420;
  public static final int tv_sign_3 = 2131365421;
  public static final int tv_sign_4 = 2131365422;
  public static final int tv_sign_5 = 2131365423;
  public static final int tv_sign_6 = 2131365424;
  public static final int tv_sign_7 = 2131365425;
  public static final int tv_sign_8 = 2131365426;
  public static final int tv_site_title;
  public static final int tv_site_usage;
  public static final int tv_sort = 2131365429;
  public static final int tv_space_1 = 2131365430;
  public static final int tv_space_2 = 2131365431;
  public static final int tv_speed = 2131365432;
  public static final int tv_start_time = 2131365433;
  public static final int tv_state = 2131365434;
  public static final int tv_statement_tip;
  public static final int tv_status;
  public static final int tv_status_living = 2131365437;
  /**
   * The values for tv_step1, tv_step2 and tv_step3 are contiguous (2131365438 to 2131365440).
   */
  public static final int tv_step1 = 2131365438;
  public static final int tv_step2 = 2131365439;
  public static final int tv_step3 = 2131365440;
  public static final int tv_student = 2131365441;
  public static final int tv_student_degree;
  public static final int tv_study_center_tip = 2131365443;
  public static final int tv_study_deadline;
  public static final int tv_study_number = 2131365445;
  public static final int tv_study_time = 2131365446;
  public static final int tv_sub_content = 2131365447;
  public static final int tv_sub_finish_tip = 2131365448;
  public static final int tv_sub_group;
  public static final int tv_sub_section = 2131365450;
  public static final int tv_sub_title = 2131365451;
  public static final int tv_submit;
  public static final int tv_suggest_content = 2131365453;
  public static final int tv_suggest_error = 2131365454;
  public static final int tv_suggest_experience = 2131365455;
  public static final int tv_suggest_log_tip = 2131365456;
  public static final int tv_suggest_pic_count = 2131365457;
  public static final int tv_suggest_process = 2131365458;
  public static final int tv_suggest_question = 2131365459;
  public static final int tv_suggest_submit = 2131365460;
  public static final int tv_suggest_suggestion = 2131365461;
  public static final int tv_suggest_text_num = 2131365462;
  public static final int tv_suggest_tip = 2131365463;
  public static final int tv_sumary = 2131365464;
  public static final int tv_sumary_more = 2131365465;
  public static final int tv_summary = 2131365466;
  public static final int tv_summary_number = 2131365467;
  public static final int tv_sure;
  public static final int tv_switch;
  public static final int tv_switch_email;
  public static final int tv_switch_manager = 2131365471;
  public static final int tv_switch_phone;
  public static final int tv_switch_trainee = 2131365473;
  public static final int tv_tab = 2131365474;
  public static final int tv_tab_badge;
  public static final int tv_tab_title = 2131365476;
  public static final int tv_tag = 2131365477;
  public static final int tv_tag_flag = 2131365478;
  public static final int tv_tag_text = 2131365479;
  public static final int tv_take = 2131365480;
  public static final int tv_take_a_stroll;
  public static final int tv_target_student;
  public static final int tv_task_assigned = 2131365483;
  public static final int tv_task_btn = 2131365484;
  public static final int tv_task_complete_num = 2131365485;
  public static final int tv_task_completed = 2131365486;
  public static final int tv_task_completion_rate = 2131365487;
  public static final int tv_task_day_remaining = 2131365488;
  public static final int tv_task_desc = 2131365489;
  public static final int tv_task_details = 2131365490;
  public static final int tv_task_learning_rate = 2131365491;
  public static final int tv_task_more = 2131365492;
  public static final int tv_task_rank = 2131365493;
  public static final int tv_task_summarize = 2131365494;
  public static final int tv_task_time = 2131365495;
  public static final int tv_task_unfinished = 2131365496;
  public static final int tv_teacher = 2131365497;
  public static final int tv_teacher_name = 2131365498;
  public static final int tv_teacher_show = 2131365499;
  public static final int tv_team = 2131365500;
  public static final int tv_team_num = 2131365501;
  public static final int tv_test = 2131365502;
  public static final int tv_text;
  public static final int tv_think_again;
  public static final int tv_third_part_tip = 2131365505;
  public static final int tv_tile = 2131365506;
  public static final int tv_time;
  public static final int tv_time_s = 2131365508;
  public static final int tv_time_start_end = 2131365509;
  /**
   * The values for tv_time_type1 to tv_time_type3 are contiguous (2131365510 to 2131365512).
   */
  public static final int tv_time_type1 = 2131365510;
  public static final int tv_time_type2 = 2131365511;
  public static final int tv_time_type3 = 2131365512;
  public static final int tv_timer = 2131365513;
  /**
   * The timer day, hour, min and sec values are contiguous (2131365514 to 2131365517), in that
   * order.
   */
  public static final int tv_timer_day = 2131365514;
  public static final int tv_timer_hour = 2131365515;
  public static final int tv_timer_min = 2131365516;
  public static final int tv_timer_sec = 2131365517;
  public static final int tv_timer_tip = 2131365518;
  public static final int tv_tip = 2131365519;
  public static final int tv_tip_cn_1;
  public static final int tv_tip_cn_2;
  public static final int tv_tip_en_1;
  public static final int tv_tip_en_2;
  public static final int tv_tip_enterprise = 2131365524;
  public static final int tv_tip_hw = 2131365525;
  public static final int tv_tip_no_position = 2131365526;
  public static final int tv_tip_uniportal = 2131365527;
  public static final int tv_tips;
  public static final int tv_tips1 = 2131365529;
  public static final int tv_tips2 = 2131365530;
  public static final int tv_tips_content;
  public static final int tv_tips_feedback_button = 2131365532;
  public static final int tv_title;
  public static final int tv_title1 = 2131365534;
  public static final int tv_title2 = 2131365535;
  public static final int tv_title3 = 2131365536;
  public static final int tv_title_focus = 2131365537;
  public static final int tv_title_h = 2131365538;
  public static final int tv_title_name = 2131365539;
  public static final int tv_title_non_vip = 2131365540;
  public static final int tv_title_tips;
  public static final int tv_title_vip = 2131365542;
  public static final int tv_today_view_count = 2131365543;
  public static final int tv_today_view_count_text = 2131365544;
  public static final int tv_toggle = 2131365545;
  public static final int tv_top_bar_bg = 2131365546;
  public static final int tv_top_flag = 2131365547;
  public static final int tv_top_position = 2131365548;
  public static final int tv_totalLearning = 2131365549;
  public static final int tv_total_count = 2131365550;
  public static final int tv_type;
  public static final int tv_un_select = 2131365552;
  public static final int tv_unbind = 2131365553;
  public static final int tv_undone = 2131365554;
  public static final int tv_unfinished = 2131365555;
  public static final int tv_unfinished_num = 2131365556;
  public static final int tv_unfolding_send = 2131365557;
  public static final int tv_unfolding_words_num = 2131365558;
  public static final int tv_uniportal;
  public static final int tv_uniportal_content;
  public static final int tv_uniportal_title;
  public static final int tv_update_date = 2131365562;
  public static final int tv_url;
  public static final int tv_user_fans = 2131365564;
  public static final int tv_user_focus = 2131365565;
  public static final int tv_user_identity = 2131365566;
  public static final int tv_user_integral = 2131365567;
  public static final int tv_user_login = 2131365568;
  public static final int tv_user_name = 2131365569;
  public static final int tv_value;
  public static final int tv_videoTime = 2131365571;
  public static final int tv_view_count = 2131365572;
  public static final int tv_view_count_text = 2131365573;
  public static final int tv_view_purchased = 2131365574;
  public static final int tv_vip = 2131365575;
  public static final int tv_vip_all = 2131365576;
  public static final int tv_visitor = 2131365577;
  public static final int tv_visitor_num = 2131365578;
  public static final int tv_warning_tip;
  public static final int tv_watch_scope = 2131365580;
  public static final int tv_water_mark = 2131365581;
  public static final int tv_wechat = 2131365582;
  public static final int tv_welink = 2131365583;
  public static final int tv_who_can_see = 2131365584;
  public static final int tv_women = 2131365585;
  public static final int tv_word_count = 2131365586;
  public static final int tv_words_num = 2131365587;
  public static final int tv_work = 2131365588;
  public static final int tv_works_num = 2131365589;
  public static final int tv_xinde_count = 2131365590;
  public static final int tv_xinde_red_point = 2131365591;
  public static final int tv_xinde_see_type = 2131365592;
  public static final int tv_xuetang_name;
  public static final int tvont = 2131365594;
  public static final int twoHeader = 2131365595;
  public static final int unchecked = 2131365596;
  public static final int underline = 2131365597;
  public static final int uniform = 2131365598;
  public static final int unlabeled = 2131365599;
  public static final int up = 2131365600;
  public static final int uploadProgressBar = 2131365601;
  public static final int upload_card = 2131365602;
  public static final int upload_cover = 2131365603;
  public static final int upload_progress = 2131365604;
  public static final int upload_progress_layout = 2131365605;
  /**
   * Here the sequence skips a value: upload_progress_layout is 2131365605 and v_bottom_line is
   * 2131365607, so 2131365606 belongs to no name in this class.
   */
  public static final int v_bottom_line = 2131365607;
  public static final int v_center_line = 2131365608;
  public static final int v_cover = 2131365609;
  public static final int v_divider = 2131365610;
  public static final int v_empty = 2131365611;
  public static final int v_line = 2131365612;
  public static final int v_line1 = 2131365613;
  public static final int v_line2 = 2131365614;
  public static final int v_mark;
  public static final int v_shadow = 2131365616;
  public static final int v_time_bottom = 2131365617;
  public static final int v_time_top = 2131365618;
  /**
   * The values for v_top_1 to v_top_3 are contiguous (2131365619 to 2131365621).
   */
  public static final int v_top_1 = 2131365619;
  public static final int v_top_2 = 2131365620;
  public static final int v_top_3 = 2131365621;
  public static final int vertical = 2131365622;
  public static final int vertical_only = 2131365623;
  public static final int videoCount = 2131365624;
  public static final int videoFrame = 2131365625;
  public static final int videoLayout = 2131365626;
  public static final int videoTitleLine = 2131365627;
  public static final int videoView = 2131365628;
  public static final int video_decoder_gl_surface_view = 2131365629;
  public static final int video_list = 2131365630;
  public static final int video_preview = 2131365631;
  public static final int video_set = 2131365632;
  public static final int video_view = 2131365633;
  public static final int video_view_layout = 2131365634;
  public static final int view = 2131365635;
  public static final int viewBg = 2131365636;
  public static final int viewBleak = 2131365637;
  public static final int viewBottomBg = 2131365638;
  public static final int viewBottomFilling = 2131365639;
  public static final int viewBottomLine = 2131365640;
  public static final int viewDescription = 2131365641;
  public static final int viewLine;
  public static final int viewLineOne = 2131365643;
  public static final int viewLineTwo = 2131365644;
  public static final int viewMask = 2131365645;
  public static final int viewPageBleakBg2 = 2131365646;
  public static final int viewPageLayout = 2131365647;
  public static final int viewPageLayoutCoordinator = 2131365648;
  public static final int viewPager = 2131365649;
  public static final int viewPager2;
  public static final int viewShadow = 2131365651;
  public static final int viewTopBg = 2131365652;
  public static final int viewVideoBlack = 2131365653;
  public static final int viewWire = 2131365654;
  public static final int view_account = 2131365655;
  public static final int view_action = 2131365656;
  public static final int view_ai = 2131365657;
  public static final int view_bg = 2131365658;
  public static final int view_blank = 2131365659;
  public static final int view_bottom = 2131365660;
  public static final int view_bottom_divider = 2131365661;
  public static final int view_cer_fill = 2131365662;
  public static final int view_circle_department = 2131365663;
  public static final int view_circle_department_finished = 2131365664;
  public static final int view_comment = 2131365665;
  public static final int view_container = 2131365666;
  public static final int view_content = 2131365667;
  public static final int view_count = 2131365668;
  public static final int view_dept = 2131365669;
  public static final int view_dept_card = 2131365670;
  public static final int view_dialog_content = 2131365671;
  public static final int view_dialog_root = 2131365672;
  public static final int view_dialog_theme_line = 2131365673;
  public static final int view_dig = 2131365674;
  public static final int view_divide = 2131365675;
  public static final int view_divider;
  public static final int view_divider1;
  public static final int view_divider_1 = 2131365678;
  public static final int view_divider_job = 2131365679;
  public static final int view_edit;
  public static final int view_end_divider = 2131365681;
  public static final int view_entrance_card_view = 2131365682;
  public static final int view_favorite = 2131365683;
  public static final int view_feedback_detail = 2131365684;
  public static final int view_first = 2131365685;
  public static final int view_foot = 2131365686;
  public static final int view_fullHeight;
  public static final int view_gender = 2131365688;
  public static final int view_icon_search = 2131365689;
  public static final int view_iforce = 2131365690;
  public static final int view_info = 2131365691;
  public static final int view_interaction = 2131365692;
  public static final int view_introduce = 2131365693;
  public static final int view_item_point = 2131365694;
  public static final int view_job = 2131365695;
  public static final int view_job_and_department = 2131365696;
  public static final int view_job_level = 2131365697;
  public static final int view_labels = 2131365698;
  public static final int view_last = 2131365699;
  public static final int view_line;
  /**
   * The five view_line_N names, together with view_line, fill slots 2131365700 to 2131365705, just
   * before view_line_integral at 2131365706.
   */
  public static final int view_line_1;
  public static final int view_line_2;
  public static final int view_line_3;
  public static final int view_line_4;
  public static final int view_line_5;
  public static final int view_line_integral = 2131365706;
  public static final int view_link_content = 2131365707;
  public static final int view_link_name = 2131365708;
  public static final int view_loading_bg = 2131365709;
  public static final int view_mask = 2131365710;
  public static final int view_msg = 2131365711;
  public static final int view_msg_group = 2131365712;
  public static final int view_my_task_card_view = 2131365713;
  public static final int view_nike_name = 2131365714;
  public static final int view_notify_card = 2131365715;
  public static final int view_offset_helper = 2131365716;
  public static final int view_page_bg = 2131365717;
  public static final int view_pager;
  public static final int view_person_info = 2131365719;
  public static final int view_placeHolder;
  public static final int view_points_group = 2131365721;
  public static final int view_preview = 2131365722;
  public static final int view_progress_result = 2131365723;
  public static final int view_real_name = 2131365724;
  public static final int view_reply = 2131365725;
  public static final int view_resource_line;
  public static final int view_resource_space;
  public static final int view_right = 2131365728;
  public static final int view_root = 2131365729;
  public static final int view_scene = 2131365730;
  public static final int view_score = 2131365731;
  public static final int view_search_anchor = 2131365732;
  public static final int view_search_and_ai = 2131365733;
  public static final int view_search_bar = 2131365734;
  public static final int view_search_input = 2131365735;
  public static final int view_select = 2131365736;
  public static final int view_select_item = 2131365737;
  public static final int view_shadow_bottom = 2131365738;
  public static final int view_shadow_top = 2131365739;
  public static final int view_space = 2131365740;
  public static final int view_split = 2131365741;
  public static final int view_task_card = 2131365742;
  public static final int view_timer = 2131365743;
  public static final int view_tip = 2131365744;
  public static final int view_title = 2131365745;
  public static final int view_tools = 2131365746;
  public static final int view_transition = 2131365747;
  public static final int view_tree_lifecycle_owner = 2131365748;
  public static final int view_tree_saved_state_registry_owner = 2131365749;
  public static final int view_tree_view_model_store_owner = 2131365750;
  public static final int view_triangle = 2131365751;
  public static final int view_user_fans = 2131365752;
  public static final int view_user_focus = 2131365753;
  public static final int view_user_integral = 2131365754;
  public static final int viewfinder_view = 2131365755;
  public static final int viewpager = 2131365756;
  public static final int visible = 2131365757;
  public static final int visible_removing_fragment_view_tag = 2131365758;
  public static final int voice = 2131365759;
  public static final int vp_entrance_pager = 2131365760;
  public static final int vp_image_pager = 2131365761;
  public static final int vs_op = 2131365762;
  public static final int vs_op_sub = 2131365763;
  public static final int w3_content_layout;
  public static final int w3_floating_layout;
  public static final int w3_host_cover;
  public static final int w3_tab_container;
  public static final int w3_tab_mask;
  public static final int w3_xlistview_header_content = 2131365769;
  public static final int watchListContent = 2131365770;
  public static final int we_content_layout;
  public static final int webView = 2131365772;
  public static final int web_ai;
  public static final int web_ai_container;
  public static final int web_fragment = 2131365775;
  public static final int web_player_container;
  public static final int webview = 2131365777;
  public static final int webview_container = 2131365778;
  public static final int week = 2131365779;
  public static final int weekBar = 2131365780;
  public static final int west = 2131365781;
  public static final int when_playing = 2131365782;
  public static final int where = 2131365783;
  /**
   * Another skipped value: where is 2131365783 and withinBounds is 2131365785, so 2131365784 is
   * unused here.
   */
  public static final int withinBounds = 2131365785;
  public static final int wrap = 2131365786;
  public static final int wrap_content = 2131365787;
  public static final int wrap_content_constrained = 2131365788;
  public static final int wrap_reverse = 2131365789;
  public static final int x_left = 2131365790;
  public static final int x_right = 2131365791;
  public static final int xindeView = 2131365792;
  public static final int xlistview_footer_content = 2131365793;
  public static final int xlistview_footer_hint_textview = 2131365794;
  public static final int xlv_loading_img = 2131365795;
  public static final int yes;
  public static final int zero_corner_chip = 2131365797;
  /**
   * The last and highest value in the class, 2131365798, is still below Integer.MAX_VALUE
   * (2147483647), so every value fits in an int without overflow.
   */
  public static final int zoom = 2131365798;
}
