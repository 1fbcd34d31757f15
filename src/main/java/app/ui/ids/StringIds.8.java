package app.ui.ids;

// String resource IDs for the center, home, host and video screens. The center, home and host
// IDs are assigned in the static block below.
public final class StringIds {

    /**
     * These fields are blank finals, so each one must be assigned exactly once in the static block
     * below, or the class will not compile. Because they are not compile-time constants, other
     * classes read the value at run time instead of copying it into their own code. Changing a
     * number here takes effect without recompiling the callers. The cost is that these fields
     * cannot be used as case labels in a switch statement or as annotation values.
     */
    public static final int center_delete_success;
    public static final int center_end_date;
    public static final int center_exam_status_ended;
    public static final int center_map_course;
    public static final int center_map_exams;
    public static final int center_map_link_title;
    public static final int center_map_open_all;
    public static final int center_map_save;
    public static final int center_map_save_success;
    public static final int center_map_select_person;
    public static final int center_start_date;
    /**
     * Unlike its neighbours, this name has no center_, home_ or host_ prefix. It is still one of
     * the run-time-assigned fields and is set in the static block like the others.
     */
    public static final int common_home_bg_color_responsive_str;
    /**
     * The home_ IDs fall between the center_ and host_ IDs in both name and value. Keeping the two
     * in the same order helps spot a mistyped number.
     */
    public static final int home_card_empty_hint;
    public static final int home_service_error;
    /**
     * The host_ fields are declared in alphabetical order. Their values in the static block also
     * increase in that order, for example 2131821354 for host_account up to 2131821654 for
     * host_error. Keep that pairing when adding an entry so the list stays easy to check against
     * the values.
     */
    public static final int host_account;
    public static final int host_account_disable_tips;
    /**
     * This field and host_account_uniportal name account types as they stand. Their values are
     * only resource IDs; nothing in this class says how the matching text is chosen.
     */
    public static final int host_account_huawei;
    public static final int host_account_info;
    public static final int host_account_info_third;
    public static final int host_account_info_third_toast;
    public static final int host_account_uniportal;
    public static final int host_add_fail_member_upper_limit;
    public static final int host_add_sms_upper_tips;
    public static final int host_add_step_resource;
    public static final int host_add_success;
    public static final int host_agreement_agree;
    public static final int host_agreement_back_and_go;
    public static final int host_agreement_cancel;
    public static final int host_agreement_exit;
    public static final int host_agreement_exit_school;
    public static final int host_api_join;
    public static final int host_applicant;
    public static final int host_application_already_submitted;
    public static final int host_application_submitted;
    public static final int host_apply_time;
    public static final int host_approver;
    public static final int host_audit_time;
    public static final int host_back;
    public static final int host_back_to_modify;
    public static final int host_batch_join;
    public static final int host_belong_group;
    public static final int host_belong_school;
    public static final int host_bind_email_exists;
    public static final int host_bind_phone_exists;
    public static final int host_brochure_count_down;
    public static final int host_btn_cancel;
    public static final int host_btn_confirm;
    public static final int host_can_overdue_no;
    public static final int host_can_overdue_yes;
    public static final int host_cancel_post;
    public static final int host_cancel_post_tips;
    public static final int host_cancel_post_tips2;
    public static final int host_cancel_success;
    public static final int host_cancellation_account_note_tips;
    public static final int host_cancellation_account_tips;
    public static final int host_cancellation_apply_deny;
    public static final int host_cancellation_apply_success;
    public static final int host_cancellation_apply_success_first_tips;
    public static final int host_cancellation_apply_success_tips1;
    public static final int host_cancellation_apply_success_tips2;
    public static final int host_cancellation_apply_success_tips3;
    public static final int host_cancellation_apply_success_tips4;
    public static final int host_cancellation_apply_success_tips5;
    public static final int host_cancellation_logout_tips;
    public static final int host_cancellation_logout_tips_vip;
    public static final int host_cancellation_prompt;
    public static final int host_cancellation_prompt_tips;
    public static final int host_cancellation_reason_other;
    public static final int host_cancellation_reason_toast;
    public static final int host_center_map_finish;
    public static final int host_center_map_live_living_time;
    public static final int host_center_map_live_start_time;
    public static final int host_checkpoint;
    public static final int host_child_group_count;
    public static final int host_child_school_count;
    public static final int host_child_school_create_success_tips;
    public static final int host_child_school_department_tips;
    public static final int host_child_school_has_exist;
    public static final int host_child_school_list;
    public static final int host_child_school_list2;
    public static final int host_child_school_name;
    public static final int host_clear_member_tips;
    public static final int host_code_count_down;
    public static final int host_code_count_down_new;
    public static final int host_code_has_send;
    public static final int host_code_has_send_email;
    public static final int host_code_incorrect_or_invalid;
    public static final int host_code_join;
    /**
     * The values are not consecutive. For example, host_code_time_s is 2131821497 and
     * host_common_admin is 2131821500, so a gap does not mean an entry is missing or wrong.
     */
    public static final int host_code_time_s;
    public static final int host_common_admin;
    public static final int host_compulsory;
    public static final int host_compulsory_no;
    public static final int host_continue_create;
    public static final int host_continue_modify;
    public static final int host_copy_code_content;
    public static final int host_copy_code_tips;
    public static final int host_copy_link_tips;
    public static final int host_copy_link_tips2;
    public static final int host_course;
    public static final int host_create;
    public static final int host_deadline2;
    public static final int host_delete;
    public static final int host_delete_fail;
    public static final int host_delete_map_tips;
    public static final int host_delete_member_tips;
    public static final int host_delete_nosupport_creator;
    public static final int host_delete_success;
    public static final int host_department_has_exist;
    public static final int host_edit;
    public static final int host_edit_member;
    public static final int host_email;
    public static final int host_email_address;
    public static final int host_email_code_has_send;
    public static final int host_email_code_has_send_welink;
    public static final int host_email_error;
    public static final int host_end_time_must_later_start_time;
    public static final int host_end_time_than_current_time;
    public static final int host_end_time_than_start_time;
    public static final int host_equity_buy_specialization;
    public static final int host_equity_buy_standard;
    public static final int host_equity_condition_experience;
    public static final int host_equity_condition_name;
    public static final int host_equity_condition_operation;
    public static final int host_equity_condition_specialization;
    public static final int host_equity_condition_standard;
    public static final int host_equity_expansion_buy;
    public static final int host_equity_experience_fun_tips;
    public static final int host_error;

    /**
     * The video_ fields, unlike the ones above, are initialized where they are declared with
     * constant expressions, which makes them compile-time constants. The compiler copies their
     * values into every class that uses them. If a value here changes, any class that reads it
     * must be recompiled, or it keeps the old number. In return, these fields can be used as
     * switch case labels.
     */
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
    /**
     * The word "crated" is part of the field's name as written. Any reference to this field must
     * use that exact spelling.
     */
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
    public static final int video_topic_number_video = 2131823633;

    static {
        // Every blank final declared above is assigned here, once and only once. Assigning one
        // twice, or leaving one unassigned, is a compile-time error. The assignments run once,
        // when the class is first initialized, before any code can read these fields.
        center_delete_success = 2131820750;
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
        common_home_bg_color_responsive_str = 2131820980;
        home_card_empty_hint = 2131821089;
        home_service_error = 2131821314;
        // The host_ assignments begin here. As in the declarations, the values increase with the
        // alphabetical order of the names. No two fields share a value, so a duplicated number
        // would point two names at the same resource.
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
        // This name ends with an underscore. References must spell it exactly this way.
        host_exit_again_toast_ = 2131821660;
        host_filling_api = 2131821675;
        host_filling_join = 2131821676;
        host_finish_degree = 2131821677;
        host_finish_student = 2131821678;
        host_forever = 2131821685;
        host_get_code_again = 2131821691;
        // host_guide_01 through host_guide_05 take consecutive values, 2131821696 to 2131821700,
        // matching their numbered suffixes.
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
        // The host_school_guide_chat1 to chat7 values run consecutively, from 2131822208 to
        // 2131822214. host_school_guide_new_chat2 comes right after them at 2131822215.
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
        // Each host_site_ pair has a _title entry and a _usage entry with adjacent values, for
        // example 2131822405 and 2131822406 for the fr pair. Between the ru pair (2131822411) and
        // the sg pair (2131822413) there is a gap of one.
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
        host_welink_add_member_tips = 2131822555;
        host_women = 2131822556;
        host_work_email = 2131822557;
        // This is the last assignment in the block and has the largest value assigned here,
        // 2131822558. It is still below the first video_ constant, 2131823606, so the two groups
        // do not overlap.
        host_work_email_error = 2131822558;
    }

}
