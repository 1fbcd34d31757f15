package app.ui.ids;

/**
 * String resource ID constants for the host screens.
 */
public final class StringIds {

    /**
     * Fields initialised with a literal are compile-time constants. Java copies their values into
     * every class that reads them, so changing one has no effect on callers until those callers
     * are recompiled too.
     */
    public static final int host_core_hour_ago = 2131821523;

    public static final int host_core_minute_ago = 2131821524;

    public static final int host_core_yesterday = 2131821525;

    public static final int host_course;

    public static final int host_course_num = 2131821527;

    public static final int host_course_outline = 2131821528;

    public static final int host_course_tips = 2131821529;

    public static final int host_create;

    public static final int host_create_immediately = 2131821531;

    public static final int host_create_or_join_school = 2131821532;

    public static final int host_create_school = 2131821533;

    public static final int host_create_school_desc = 2131821534;

    public static final int host_current_account_not_school = 2131821535;

    public static final int host_date_format_illegal = 2131821536;

    public static final int host_date_format_jump = 2131821537;

    public static final int host_deadline = 2131821538;

    public static final int host_deadline2;

    public static final int host_delete;

    public static final int host_delete_fail;

    public static final int host_delete_map_tips;

    public static final int host_delete_member_tips;

    public static final int host_delete_nosupport_creator;

    public static final int host_delete_previous_video = 2131821545;

    public static final int host_delete_step = 2131821546;

    public static final int host_delete_success;

    public static final int host_department = 2131821548;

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

    /**
     * The ID keeps its position in the ascending sequence between host_empty_system_busy and the
     * entries that follow. Reordering or renumbering it would change which string any caller that
     * inlined the old value displays.
     */
    public static final int host_end_after_20991231 = 2131821602;

    public static final int host_end_time_must_later_start_time;

    public static final int host_end_time_than_current_time;

    public static final int host_end_time_than_start_time;

    public static final int host_enough_time = 2131821606;

    public static final int host_enterprise_account = 2131821607;

    public static final int host_entry_time = 2131821608;

    public static final int host_equity_buy_specialization;

    public static final int host_equity_buy_standard;

    public static final int host_equity_condition_experience;

    public static final int host_equity_condition_name;

    public static final int host_equity_condition_operation;

    public static final int host_equity_condition_specialization;

    public static final int host_equity_condition_standard;

    public static final int host_equity_consult_customer_service = 2131821616;

    public static final int host_equity_expansion = 2131821617;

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

    public static final int host_forever;

    public static final int host_friend_invite = 2131821686;

    public static final int host_friend_invite_desc = 2131821687;

    public static final int host_function_is_comming = 2131821688;

    public static final int host_get_certificate_honor = 2131821689;

    public static final int host_get_code = 2131821690;

    public static final int host_get_code_again;

    public static final int host_go_other_schools = 2131821692;

    public static final int host_go_to_main_page = 2131821693;

    public static final int host_got_certificate = 2131821694;

    public static final int host_group_name = 2131821695;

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

    public static final int host_how_course_num;

    public static final int host_how_study_num;

    public static final int host_huawei_account;

    public static final int host_huawei_employee_account;

    public static final int host_huawei_pop_content = 2131821716;

    public static final int host_huawei_pop_title = 2131821717;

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

    /**
     * The camera tip IDs for the ID-card back, ID-card front and passport modes are three separate
     * constants, one after another. A caller that picks one per mode must keep that mapping when
     * adding a mode.
     */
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

    /**
     * Two similar pairs of IDs exist, max_selected_count_tips and image_max_selected_count_tips,
     * and max_size_tips and image_max_size_tips. Each pair holds two distinct values, so swapping
     * one name for the other changes the resource a caller resolves.
     */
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

    public static final int host_imc_add_member_tips;

    public static final int host_in_arrears = 2131821758;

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

    public static final int host_input_code;

    public static final int host_input_email = 2131821773;

    public static final int host_input_hint;

    public static final int host_input_invite_code = 2131821775;

    public static final int host_input_name_length_toast;

    public static final int host_input_name_not_special;

    public static final int host_input_one_of_the_add = 2131821778;

    public static final int host_input_one_of_the_items;

    public static final int host_input_one_of_the_work_add = 2131821780;

    public static final int host_input_phone;

    public static final int host_input_phone_os;

    public static final int host_input_real_name_hint = 2131821783;

    public static final int host_input_right_toast;

    public static final int host_input_school_code = 2131821785;

    public static final int host_input_school_code_hint = 2131821786;

    public static final int host_input_school_code_tips = 2131821787;

    public static final int host_input_toast;

    public static final int host_input_you_real_name_hint;

    public static final int host_insist_sign = 2131821790;

    public static final int host_insist_sign_days = 2131821791;

    public static final int host_insist_study = 2131821792;

    public static final int host_install_wechat_first;

    public static final int host_intearal_acquired = 2131821794;

    public static final int host_intearal_added_today = 2131821795;

    public static final int host_intearal_article = 2131821796;

    public static final int host_intearal_call1 = 2131821797;

    public static final int host_intearal_call2 = 2131821798;

    public static final int host_intearal_class = 2131821799;

    public static final int host_intearal_course = 2131821800;

    /**
     * host_intearal_day1 through host_intearal_day7 run in consecutive order. A caller can reach
     * day N by adding N minus 1 to the day1 ID, but only while the seven stay adjacent and in this
     * order.
     */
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

    /**
     * The instructions_for_study constants cover nine credit kinds in one contiguous run. Adding a
     * kind in the middle would shift nothing else only if it is given an unused value rather than
     * a neighbour's.
     */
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

    public static final int host_invite_code_tips3;

    public static final int host_invite_code_tips4;

    public static final int host_invite_common_tips5;

    public static final int host_invite_desc;

    public static final int host_invite_friend_tips1 = 2131821931;

    public static final int host_invite_friend_tips2 = 2131821932;

    public static final int host_invite_friend_tips3;

    public static final int host_invite_friend_tips4;

    public static final int host_invite_immediately = 2131821935;

    public static final int host_invite_join = 2131821936;

    public static final int host_invite_title;

    public static final int host_ip_limit_switch_school = 2131821938;

    public static final int host_ip_limit_tip = 2131821939;

    public static final int host_ip_limit_tip_detail = 2131821940;

    public static final int host_is_ok = 2131821941;

    /**
     * This is the last constant in the class. A new ID appended after host_join_mode should take a
     * value not already used above.
     */
    public static final int host_join_alliance_school_num;

    public static final int host_join_department;

    public static final int host_join_mode = 2131821944;

}
