package app.ui.ids;

/**
 * String resource identifiers for live broadcasting, Material components and the account section.
 */
public final class StringIds {
    /**
     * Each value here is exactly one more than the constant before it, and the names run in
     * alphabetical order, so any constant's value follows from its position in the list. This one
     * is the lowest in the class and the rest count up from it.
     */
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
    /**
     * The suffixes _1, _2, _apply_1, _apply_2 and _toast are separate constants with different
     * values. The number suffix is not an index, so the numbers cannot be added to a base value to
     * reach the next variant.
     */
    public static final int live_chat_tip_operate_linkin_hangupbyteacher_1 = 2131822824;
    public static final int live_chat_tip_operate_linkin_hangupbyteacher_2 = 2131822825;
    /**
     * Names sort before their values are assigned, so "_apply_1" comes right after "_2" of the
     * shorter name. Adding a name in the middle of this run would shift every value after it by
     * one.
     */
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
    /**
     * The sequence carries on across name groups with no gaps, so a group's first value depends on
     * how many names sort ahead of it.
     */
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
    /**
     * The name is kept exactly as it is spelled. Callers bind to this identifier, so renaming it
     * breaks every reference.
     */
    public static final int live_note_edit_most_char_conut = 2131822943;
    public static final int live_note_edit_only_self_see = 2131822944;
    public static final int live_note_has_delete = 2131822945;
    /**
     * Only desc1 and desc3 exist in this group, yet their values are adjacent (2131822946 and
     * 2131822947). The number in a name says nothing about its value or its order.
     */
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
    /**
     * This vertical group has desc1, desc2 and desc3, which is a different set from the horizontal
     * group above. Code that picks a constant by suffix cannot assume both groups offer the same
     * choices.
     */
    public static final int live_note_vertical_empty_desc1 = 2131822959;
    public static final int live_note_vertical_empty_desc2 = 2131822960;
    public static final int live_note_vertical_empty_desc3 = 2131822961;
    public static final int live_notification_tips = 2131822962;
    /**
     * The two names that follow differ by one letter and have different values. Each one refers to
     * its own string, so they cannot be swapped for each other.
     */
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
    /**
     * The share link text comes from string resources like any other message. Its content is not
     * shown here, so nothing in this class fixes what the base or the full link contains.
     */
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
    /**
     * The 500 is part of the name and has no tie to the value. The value is 2131823042, set only
     * by this name's place in the sort.
     */
    public static final int live_watch_support_num_500 = 2131823042;
    public static final int live_watcher_note = 2131823043;
    public static final int live_write_calendar_note = 2131823044;
    /**
     * This sits between the live_ names and the m3_ names only because of alphabetical order. It
     * is unrelated to either group.
     */
    public static final int login_verify_dialog_title = 2131823045;
    /**
     * These m3_ and material_ entries sit in the same consecutive sequence as the app's own names.
     * Adding or removing one shifts the values of every me_ constant that follows.
     */
    public static final int m3_ref_typeface_brand_medium = 2131823046;
    public static final int m3_ref_typeface_brand_regular = 2131823047;
    public static final int m3_ref_typeface_plain_medium = 2131823048;
    public static final int m3_ref_typeface_plain_regular = 2131823049;
    /**
     * These names refer to string resources, not to numbers or curves held in this class. Whatever
     * the string holds is read wherever the resource is resolved.
     */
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
    /**
     * The material_ names sort after m3_ because "3" comes before "a" in character order. The
     * sequence runs straight on from 2131823060 to 2131823061.
     */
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
    /**
     * The account section starts here and keeps counting up from the previous group without a gap.
     * 2131823080 is followed by 2131823081.
     */
    public static final int me_about_privacy = 2131823081;
    public static final int me_about_service = 2131823082;
    public static final int me_about_soft_version = 2131823083;
    public static final int me_about_tag = 2131823084;
    public static final int me_about_title = 2131823085;
    /**
     * Suffixes such as 2, 3, 4 and _copy mark separate resources with their own values. They are
     * not versions of one string that can be swapped for each other.
     */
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
    /**
     * The eight level constants have consecutive values, 2131823144 to 2131823151. For level n
     * from 1 to 8, the value is 2131823143 + n: level 1 gives 2131823144 and level 8 gives
     * 2131823151. Numbers outside 1 to 8 land on neighbouring, unrelated constants, for example 0
     * gives me_edit_info and 9 gives me_email. Any arithmetic like this depends on no name being
     * added to or removed from between these entries.
     */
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
    /**
     * me_fans_number and me_fans_numbers are two separate entries with values one apart. Picking
     * the wrong one compiles without error.
     */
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
    /**
     * This is the last and highest value in the class, 2131823194. The class covers 389
     * consecutive values from 2131822806 up to here.
     */
    public static final int me_label_about = 2131823194;

}
