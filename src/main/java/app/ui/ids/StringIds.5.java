package app.ui.ids;

/**
 * Each constant is an int handle for one string, and the class only holds these handles. Values
 * run upward by one in declaration order. Initialized fields are compile-time constants, so Java
 * copies their values into every class that reads them. After changing a value, recompile those
 * callers as well, or they keep the old number.
 */
public final class StringIds {
    /**
     * Keep this block in ascending order. A new entry placed out of order breaks the one-step
     * sequence that the neighbouring values follow.
     */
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
     * This field and the six after it have no initializer, so each is a blank static final. Java
     * requires each one to be assigned exactly once during class initialization. None of them is a
     * compile-time constant, so none can be used as a switch case label or in an annotation. The
     * values around them leave room for exactly these seven: 2131822412 - 2131822404 = 8, which
     * leaves seven unused steps.
     */
    public static final int host_site_fr_title;
    public static final int host_site_fr_usage;
    public static final int host_site_language;
    public static final int host_site_mx_title;
    public static final int host_site_mx_usage;
    public static final int host_site_ru_title;
    public static final int host_site_ru_usage;
    /**
     * The value here resumes the sequence after the seven blank fields above.
     */
    public static final int host_site_select = 2131822412;
    /**
     * This field and the next are blank finals and are assigned during class initialization.
     * 2131822415 - 2131822412 = 3 leaves two steps, one for each of them.
     */
    public static final int host_site_sg_title;
    public static final int host_site_sg_usage;
    public static final int host_site_warn_content = 2131822415;
    public static final int host_site_warn_title = 2131822416;
    public static final int host_skip = 2131822417;
    public static final int host_sms_code = 2131822418;
    /**
     * This blank final sits between 2131822418 and 2131822420, the one unused step in that range.
     */
    public static final int host_sms_code_has_send;
    public static final int host_sms_continue_saving = 2131822420;
    /**
     * This blank final sits between 2131822420 and 2131822422.
     */
    public static final int host_sms_exhausting_tips;
    public static final int host_specified_person_view = 2131822422;
    public static final int host_start_after_end = 2131822423;
    public static final int host_start_before_19010101 = 2131822424;
    /**
     * This blank final sits between 2131822424 and 2131822426. Like the other uninitialized
     * fields, its value is only fixed once the class has been initialized.
     */
    public static final int host_start_time_than_current_time;
    public static final int host_state_empty = 2131822426;
    /**
     * This blank final fills the step between 2131822426 and 2131822428.
     */
    public static final int host_state_finish;
    public static final int host_state_limit_visit = 2131822428;
    public static final int host_state_no_network = 2131822429;
    public static final int host_state_not_create = 2131822430;
    /**
     * These three blank finals fill the steps between 2131822430 and 2131822434 (4 - 1 = 3).
     */
    public static final int host_state_not_post;
    public static final int host_state_not_start;
    public static final int host_state_ongoing;
    public static final int host_state_page_failed = 2131822434;
    public static final int host_state_permission_school = 2131822435;
    public static final int host_state_permission_school_range = 2131822436;
    public static final int host_state_upcoming = 2131822437;
    /**
     * The six fields from here to the one before host_statement_name are blank finals. They match
     * the gap between 2131822437 and 2131822443 (6 - 1 = 5 steps would hold only five). Check the
     * sequence before relying on the spacing of this run.
     */
    public static final int host_statement_and;
    public static final int host_statement_and_2;
    public static final int host_statement_header;
    public static final int host_statement_long_tips_part1;
    public static final int host_statement_long_tips_part2;
    public static final int host_statement_name = 2131822443;
    /**
     * From here to the one before host_status there are fourteen blank finals. The range
     * 2131822443 to 2131822458 leaves fourteen steps, so the count matches.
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
     * These four blank finals sit between 2131822458 and 2131822463, which leaves four unused
     * steps.
     */
    public static final int host_step_least_three;
    public static final int host_step_most_ten;
    public static final int host_step_resource_num;
    public static final int host_stop;
    public static final int host_stretch_month_height = 2131822463;
    public static final int host_strolling_public_school = 2131822464;
    /**
     * Two blank finals fill the steps between 2131822464 and 2131822467.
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
     * A blank final between 2131822485 and 2131822487.
     */
    public static final int host_super_admin;
    public static final int host_sure = 2131822487;
    public static final int host_switch_school = 2131822488;
    public static final int host_switch_school2 = 2131822489;
    public static final int host_take_a_stroll = 2131822490;
    /**
     * Two blank finals between 2131822490 and 2131822493.
     */
    public static final int host_target_all_student;
    public static final int host_target_student;
    public static final int host_target_student2 = 2131822493;
    public static final int host_text_sign_in = 2131822494;
    public static final int host_think_again = 2131822495;
    public static final int host_third_check_tips = 2131822496;
    /**
     * A blank final between 2131822496 and 2131822498.
     */
    public static final int host_third_check_tips_first;
    public static final int host_through_learning_map = 2131822498;
    public static final int host_thumb_preview_current_index = 2131822499;
    public static final int host_thumb_preview_loading_failed = 2131822500;
    public static final int host_time_today = 2131822501;
    public static final int host_time_yesterday = 2131822502;
    /**
     * A blank final between 2131822502 and 2131822504.
     */
    public static final int host_tip;
    public static final int host_tips_dialog_success = 2131822504;
    public static final int host_tips_school_range_resource_need_login = 2131822505;
    public static final int host_tips_school_resource_need_login = 2131822506;
    public static final int host_titlebar_search_hint = 2131822507;
    public static final int host_to_create = 2131822508;
    public static final int host_to_login = 2131822509;
    /**
     * A blank final between 2131822509 and 2131822511.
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
     * A blank final between 2131822518 and 2131822520.
     */
    public static final int host_transfer_tips;
    public static final int host_unicode_invite = 2131822520;
    public static final int host_uniportal_account = 2131822521;
    public static final int host_uniportal_pop_content = 2131822522;
    public static final int host_uniportal_pop_title = 2131822523;
    public static final int host_unsupport_type = 2131822524;
    /**
     * Eight blank finals run from here to the one before host_upload_none. The range 2131822524 to
     * 2131822533 leaves eight steps, one for each.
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
     * A blank final between 2131822547 and 2131822549.
     */
    public static final int host_visited_school_num;
    public static final int host_want_create_school = 2131822549;
    public static final int host_want_create_school_tips = 2131822550;
    public static final int host_want_join_school = 2131822551;
    public static final int host_want_join_school_tips = 2131822552;
    public static final int host_warm_prompt2 = 2131822553;
    public static final int host_wechat = 2131822554;
    /**
     * Four blank finals between 2131822554 and 2131822559, which leaves four steps.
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
    /**
     * From here on, names drop the host_ prefix, but the numbering continues the same unbroken
     * sequence.
     */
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
    /**
     * This is a single-word name at the boundary between groups. Its value still follows
     * 2131822785 by one.
     */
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
    /**
     * This is the last entry shown. A new constant appended after it would continue at 2131822806
     * only if the one-step sequence is kept.
     */
    public static final int live_bookmark_live_loading = 2131822805;
}
