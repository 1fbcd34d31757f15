/*
 * Maps readable names to fixed int values, one constant per string entry, so other code can refer
 * to an entry by name instead of by its number. There are no methods, instances or mutable state;
 * each field is a public static final int set from a literal, which makes it a Java constant
 * variable that the compiler copies into every class that reads it. The fields fall into two runs:
 * a long one in mostly rising value order, and a shorter one after the blank lines that supplies
 * numbers the long run skips. A field's neighbour in the file is therefore not always its numeric
 * neighbour, so find a value by searching for it, not by counting lines.
 */
package app.host.resourceids;

/*
 *  string的id
 */
public final class  StringResources {
    /**
     * Smallest value in the class; every other field holds a larger number, up to
     * video_home_top_update_count_tips at 2131823531, a span of 2987. The first 27 fields, through
     * abc_toolbar_collapse_description, hold the consecutive values 2131820544 to 2131820570, so
     * in this run a field's value is 2131820544 plus its zero-based position. abc_search_hint, the
     * 19th, is 2131820544 + 18 = 2131820562.
     */
    public static final int abc_action_bar_home_description = 2131820544;

    /**
     * Each field is a constant variable, so a class that reads it gets the number fixed at compile
     * time and does not need to load StringResources to do so. Editing a value here has no effect
     * on classes compiled earlier until they are rebuilt.
     */
    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    /**
     * Being primitive ints, these fields can never be null. Because they are constant variables,
     * each can also appear as a switch case label or an annotation value.
     */
    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    public static final int abc_activitychooserview_choose_application = 2131820549;

    /**
     * abc_capital_off and abc_capital_on differ by one (2131820550 and 2131820551). Because
     * callers hold the copied number, using one name in place of the other at a call site silently
     * changes which entry that caller gets.
     */
    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    /**
     * Nine shortcut-label constants, from abc_menu_alt_shortcut_label here to
     * abc_menu_sym_shortcut_label, take 2131820552 through 2131820560 with no gap.
     * abc_prepend_shortcut_label, right after them, continues at 2131820561.
     */
    public static final int abc_menu_alt_shortcut_label = 2131820552;

    public static final int abc_menu_ctrl_shortcut_label = 2131820553;

    public static final int abc_menu_delete_shortcut_label = 2131820554;

    public static final int abc_menu_enter_shortcut_label = 2131820555;

    public static final int abc_menu_function_shortcut_label = 2131820556;

    public static final int abc_menu_meta_shortcut_label = 2131820557;

    public static final int abc_menu_shift_shortcut_label = 2131820558;

    public static final int abc_menu_space_shortcut_label = 2131820559;

    public static final int abc_menu_sym_shortcut_label = 2131820560;

    public static final int abc_prepend_shortcut_label = 2131820561;

    public static final int abc_search_hint = 2131820562;

    public static final int abc_searchview_description_clear = 2131820563;

    public static final int abc_searchview_description_query = 2131820564;

    public static final int abc_searchview_description_search = 2131820565;

    public static final int abc_searchview_description_submit = 2131820566;

    public static final int abc_searchview_description_voice = 2131820567;

    public static final int abc_shareactionprovider_share_with = 2131820568;

    public static final int abc_shareactionprovider_share_with_application = 2131820569;

    public static final int abc_toolbar_collapse_description = 2131820570;

    /**
     * The numbers jump by 118 here, from 2131820570 to 2131820688, and neither run declares
     * anything in between. app_name and host_app_name (2131821386, further down) are separate
     * constants with different values, so pick the exact field, not the one with the similar name.
     */
    public static final int app_name = 2131820688;

    public static final int appbar_scrolling_view_behavior = 2131820689;

    public static final int bottom_sheet_behavior = 2131820690;

    public static final int bottomsheet_action_expand_halfway = 2131820691;

    /**
     * The four brvah_ constants take 2131820692 through 2131820695. They close an eight-value
     * block of consecutive numbers that starts at app_name (2131820688).
     */
    public static final int brvah_load_complete = 2131820692;

    public static final int brvah_load_end = 2131820693;

    public static final int brvah_load_failed = 2131820694;

    public static final int brvah_loading = 2131820695;

    /**
     * The center_ constants are not consecutive. Their values step by 14, 23, 32, 107, 1 and 26
     * (2131820747, 761, 784, 816, 923, 924, 950), so no value can be worked out from the one
     * before it; each number must be copied as it stands.
     */
    public static final int center_degree_study = 2131820747;

    public static final int center_exam_scoring = 2131820761;

    public static final int center_last_7day_study = 2131820784;

    public static final int center_map_level = 2131820816;

    public static final int center_study_learn_num = 2131820923;

    public static final int center_study_learn_time = 2131820924;

    public static final int center_tab_operation = 2131820950;

    /**
     * character_counter_content_description through clear_text_end_icon_content_description hold
     * 2131820972 to 2131820976 in a row. common_home_bg_color_responsive_str then skips to
     * 2131820980, leaving 2131820977 to 2131820979 undeclared in this class.
     */
    public static final int character_counter_content_description = 2131820972;

    public static final int character_counter_overflowed_content_description = 2131820973;

    public static final int character_counter_pattern = 2131820974;

    public static final int chip_text = 2131820975;

    public static final int clear_text_end_icon_content_description = 2131820976;

    public static final int common_home_bg_color_responsive_str = 2131820980;

    /**
     * error_icon_content_description is 2131821002. 2131821003 is unused here, and the six
     * exam_detail_ constants that follow take 2131821004 through 2131821009.
     */
    public static final int error_icon_content_description = 2131821002;

    public static final int exam_detail_my_team = 2131821004;

    public static final int exam_detail_my_team_create_team_fail = 2131821005;

    public static final int exam_detail_my_team_create_team_success = 2131821006;

    public static final int exam_detail_my_team_dialog_content = 2131821007;

    public static final int exam_detail_my_team_number_tips = 2131821008;

    public static final int exam_detail_team = 2131821009;

    /**
     * This is the longest unbroken run in the class. The 53 exo_ fields from here to
     * exo_track_unknown take 2131821017 through 2131821069, and the three fields after them
     * continue to 2131821072. Within the run a field's value is 2131821017 plus its zero-based
     * position: exo_controls_show, the 21st, is 2131821017 + 20 = 2131821037.
     */
    public static final int exo_controls_cc_disabled_description = 2131821017;

    public static final int exo_controls_cc_enabled_description = 2131821018;

    public static final int exo_controls_custom_playback_speed = 2131821019;

    public static final int exo_controls_fastforward_description = 2131821020;

    public static final int exo_controls_fullscreen_enter_description = 2131821021;

    public static final int exo_controls_fullscreen_exit_description = 2131821022;

    public static final int exo_controls_hide = 2131821023;

    public static final int exo_controls_next_description = 2131821024;

    public static final int exo_controls_overflow_hide_description = 2131821025;

    public static final int exo_controls_overflow_show_description = 2131821026;

    public static final int exo_controls_pause_description = 2131821027;

    public static final int exo_controls_play_description = 2131821028;

    public static final int exo_controls_playback_speed = 2131821029;

    public static final int exo_controls_previous_description = 2131821030;

    public static final int exo_controls_repeat_all_description = 2131821031;

    public static final int exo_controls_repeat_off_description = 2131821032;

    public static final int exo_controls_repeat_one_description = 2131821033;

    public static final int exo_controls_rewind_description = 2131821034;

    public static final int exo_controls_seek_bar_description = 2131821035;

    public static final int exo_controls_settings_description = 2131821036;

    public static final int exo_controls_show = 2131821037;

    public static final int exo_controls_shuffle_off_description = 2131821038;

    public static final int exo_controls_shuffle_on_description = 2131821039;

    public static final int exo_controls_stop_description = 2131821040;

    public static final int exo_controls_time_placeholder = 2131821041;

    public static final int exo_controls_vr_description = 2131821042;

    /**
     * The exo_download_ group starts at 2131821043, directly after exo_controls_vr_description at
     * 2131821042. The download and track names share one unbroken numbering with the controls
     * names above.
     */
    public static final int exo_download_completed = 2131821043;

    public static final int exo_download_description = 2131821044;

    public static final int exo_download_downloading = 2131821045;

    public static final int exo_download_failed = 2131821046;

    public static final int exo_download_notification_channel_name = 2131821047;

    public static final int exo_download_paused = 2131821048;

    public static final int exo_download_paused_for_network = 2131821049;

    public static final int exo_download_paused_for_wifi = 2131821050;

    public static final int exo_download_removing = 2131821051;

    public static final int exo_item_list = 2131821052;

    public static final int exo_track_bitrate = 2131821053;

    public static final int exo_track_mono = 2131821054;

    public static final int exo_track_resolution = 2131821055;

    public static final int exo_track_role_alternate = 2131821056;

    public static final int exo_track_role_closed_captions = 2131821057;

    public static final int exo_track_role_commentary = 2131821058;

    public static final int exo_track_role_supplementary = 2131821059;

    public static final int exo_track_selection_auto = 2131821060;

    public static final int exo_track_selection_none = 2131821061;

    public static final int exo_track_selection_title_audio = 2131821062;

    public static final int exo_track_selection_title_text = 2131821063;

    public static final int exo_track_selection_title_video = 2131821064;

    public static final int exo_track_stereo = 2131821065;

    public static final int exo_track_surround = 2131821066;

    public static final int exo_track_surround_5_point_1 = 2131821067;

    public static final int exo_track_surround_7_point_1 = 2131821068;

    public static final int exo_track_unknown = 2131821069;

    public static final int exposed_dropdown_menu_content_description = 2131821070;

    public static final int fab_transformation_scrim_behavior = 2131821071;

    public static final int fab_transformation_sheet_behavior = 2131821072;

    /**
     * hide_bottom_view_on_scroll_behavior is 2131821074, which skips 2131821073; no field here
     * declares that number. The unbroken exo_ run therefore ends with
     * fab_transformation_sheet_behavior at 2131821072.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131821074;

    /**
     * The values jump by 277 here, from 2131821074 to 2131821351, into the host_ range. Across
     * both runs that range spans 2131821350 to 2131822576.
     */
    public static final int host_NCalendar_calendar_background_illegal = 2131821351;

    public static final int host_NCalendar_child_num = 2131821352;

    public static final int host_NCalendar_set_calendar_background_illegal = 2131821353;

    /**
     * host_Invitation_qr_code is declared after the three host_NCalendar_ fields but has the
     * smaller value 2131821350, one below host_NCalendar_calendar_background_illegal at
     * 2131821351. Declaration order is not numeric order here, and this is the lowest host_ value
     * even though it is not the first host_ field in the file.
     */
    public static final int host_Invitation_qr_code = 2131821350;

    /**
     * host_add_member_last_tips is 2131821366. The numbers 2131821354 through 2131821365 are not
     * declared in this class.
     */
    public static final int host_add_member_last_tips = 2131821366;

    public static final int host_album = 2131821381;

    public static final int host_all_images = 2131821382;

    public static final int host_already_select = 2131821384;

    /**
     * Six host_app_name variants take 2131821386 through 2131821391 in a row. host_already_select,
     * just above, is 2131821384, and 2131821385 is not declared here.
     */
    public static final int host_app_name = 2131821386;

    public static final int host_app_name_beta = 2131821387;

    public static final int host_app_name_beta_sit = 2131821388;

    public static final int host_app_name_beta_uat = 2131821389;

    public static final int host_app_name_sit = 2131821390;

    public static final int host_app_name_uat = 2131821391;

    /**
     * host_attended_class (2131821402) and host_back (2131821404) leave 2131821403 unused. The
     * host_banner_ constants declared in the second run take 2131821406 and 2131821407, so
     * 2131821405 is also undeclared.
     */
    public static final int host_attended_class = 2131821402;

    public static final int host_back = 2131821404;

    /**
     * host_btn_camera, host_btn_cancel, host_btn_local and host_btn_send take 2131821418,
     * 2131821419, 2131821421 and 2131821422. The missing 2131821420 is host_btn_confirm in the
     * second run, so the five host_btn_ constants together are consecutive.
     */
    public static final int host_btn_camera = 2131821418;

    public static final int host_btn_cancel = 2131821419;

    public static final int host_btn_local = 2131821421;

    public static final int host_btn_send = 2131821422;

    /**
     * host_calendar_permit (2131821425) is declared before host_calendarState_illegal (2131821423)
     * and host_calendarState_today (2131821424). The file order of these three does not match
     * their values, although the values are still one apart.
     */
    public static final int host_calendar_permit = 2131821425;

    public static final int host_calendarState_illegal = 2131821423;

    public static final int host_calendarState_today = 2131821424;

    /**
     * host_cancel is 2131821429. It is a different entry from host_btn_cancel (2131821419),
     * host_permission_cancel (2131822104) and the other names containing cancel; these constants
     * are not interchangeable even where the names look alike.
     */
    public static final int host_cancel = 2131821429;

    public static final int host_check_the_video_material = 2131821468;

    public static final int host_comment_dialog_login = 2131821499;

    public static final int host_complete = 2131821501;

    public static final int host_complete_course = 2131821502;

    public static final int host_completed_learning_finish = 2131821504;

    public static final int host_completed_learning_map = 2131821505;

    public static final int host_compressing_do_not_leave = 2131821506;

    public static final int host_confirm = 2131821509;

    public static final int host_content_check_tip_feedback = 2131821511;

    public static final int host_content_check_tip_msg = 2131821512;

    public static final int host_content_check_tip_title = 2131821513;

    public static final int host_continuously_sign = 2131821516;

    /**
     * host_core_hour_ago, host_core_minute_ago and host_core_yesterday hold 2131821523 to
     * 2131821525. They are separate from host_xlistview_update_time_hour_ago and
     * host_xlistview_update_time_minute_ago (2131822574 and 2131822576) and from
     * host_time_yesterday (2131822502).
     */
    public static final int host_core_hour_ago = 2131821523;

    public static final int host_core_minute_ago = 2131821524;

    public static final int host_core_yesterday = 2131821525;

    public static final int host_course_outline = 2131821528;

    public static final int host_course_tips = 2131821529;

    /**
     * host_date_format_jump is 2131821537. The value just below it, 2131821536, belongs to
     * host_date_format_illegal in the second run.
     */
    public static final int host_date_format_jump = 2131821537;

    public static final int host_delete_previous_video = 2131821545;

    /**
     * Seventeen dialog constants, from host_dialog_camera_cancel here to
     * host_dialog_join_school_welcome, take 2131821556 through 2131821572 without a gap.
     * host_dialog_tips_agree continues at 2131821573.
     */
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

    /**
     * host_download_doing is 2131821575. The number between it and host_dialog_tips_agree,
     * 2131821574, is host_disabledString in the second run, and the four host_download_ fields
     * after this one run on to 2131821579.
     */
    public static final int host_download_doing = 2131821575;

    public static final int host_download_hm_tips = 2131821576;

    public static final int host_download_later = 2131821577;

    public static final int host_download_new_version = 2131821578;

    public static final int host_download_now_update = 2131821579;

    /**
     * host_empty_click_text is 2131821594, and 2131821595 and 2131821596 are host_empty_error_404
     * and host_empty_error_no_data in the second run. Together with the five fields below, the
     * host_empty_ names fill 2131821594 through 2131821601 without a gap.
     */
    public static final int host_empty_click_text = 2131821594;

    public static final int host_empty_is_building = 2131821597;

    public static final int host_empty_is_no_right_on_mobile = 2131821598;

    public static final int host_empty_no_network = 2131821599;

    public static final int host_empty_no_right = 2131821600;

    public static final int host_empty_system_busy = 2131821601;

    /**
     * host_enough_time (2131821606) and host_entry_time (2131821608) are two apart, and 2131821607
     * is not declared here. The number 2131821602, a little below, is host_end_after_20991231 in
     * the second run.
     */
    public static final int host_enough_time = 2131821606;

    public static final int host_entry_time = 2131821608;

    /**
     * host_exam_no is 2131821655, 47 above host_entry_time. 2131821656 is skipped before the two
     * host_exam_session_ constants at 2131821657 and 2131821658.
     */
    public static final int host_exam_no = 2131821655;

    public static final int host_exam_session_appointment_cancel_tips = 2131821657;

    public static final int host_exam_session_appointment_cancel_title = 2131821658;

    public static final int host_exit = 2131821659;

    public static final int host_experience_tips_content = 2131821661;

    public static final int host_experience_tips_title = 2131821662;

    /**
     * From host_factual_scroll_view to host_file_is_too_large, twelve fields take 2131821663
     * through 2131821674 in a row. The ten host_feedback_ names among them fill 2131821664 to
     * 2131821673.
     */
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
     * host_floating_tag_live through host_forbid_shot_warning take 2131821679 to 2131821684 in a
     * row. Before them, the four numbers 2131821675 to 2131821678 are not declared.
     */
    public static final int host_floating_tag_live = 2131821679;

    public static final int host_floating_tag_live_playback = 2131821680;

    public static final int host_folder_image_count = 2131821681;

    public static final int host_forbid_shot_protecting = 2131821682;

    public static final int host_forbid_shot_shoting = 2131821683;

    public static final int host_forbid_shot_warning = 2131821684;

    /**
     * host_get_certificate_honor (2131821689) and host_go_other_schools (2131821692) leave
     * 2131821690 and 2131821691 undeclared. The next two fields continue at 2131821693 and
     * 2131821694.
     */
    public static final int host_get_certificate_honor = 2131821689;

    public static final int host_go_other_schools = 2131821692;

    public static final int host_go_to_main_page = 2131821693;

    public static final int host_got_certificate = 2131821694;

    /**
     * Seven fields, from host_hint_loading to host_holidayText, take 2131821704 through
     * 2131821710. The four host_hint_suggestion_ names among them are 2131821706 to 2131821709.
     */
    public static final int host_hint_loading = 2131821704;

    public static final int host_hint_loading_certificate = 2131821705;

    public static final int host_hint_suggestion_content = 2131821706;

    public static final int host_hint_suggestion_error = 2131821707;

    public static final int host_hint_suggestion_experience = 2131821708;

    public static final int host_hint_suggestion_question = 2131821709;

    public static final int host_holidayText = 2131821710;

    /**
     * Thirty-eight image fields, from host_image_all_photo here to host_image_undo, take
     * 2131821719 through 2131821756 without a gap. Inside the run a field's value is 2131821719
     * plus its zero-based position: host_image_picker_preview, the 30th, is 2131821719 + 29 =
     * 2131821748.
     */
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

    /**
     * Each size and count tip has its own number, so host_image_picker_image_max_size_tips
     * (2131821741), host_image_picker_max_size_tips (2131821744) and
     * host_image_picker_video_max_size_tips (2131821751) are three distinct entries, despite their
     * similar names.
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

    /**
     * host_in_arrears is 2131821758, skipping 2131821757. host_input_hint below skips again, to
     * 2131821774; of the numbers in between, only 2131821770 and 2131821771 are declared, both in
     * the second run.
     */
    public static final int host_in_arrears = 2131821758;

    public static final int host_input_hint = 2131821774;

    /**
     * host_input_name_not_special is 2131821777, three above host_input_hint. 2131821775 and
     * 2131821776 are not declared in this class.
     */
    public static final int host_input_name_not_special = 2131821777;

    /**
     * host_insist_sign, host_insist_sign_days and host_insist_study take 2131821790 to 2131821792.
     * 2131821793 is not declared here, and the second run picks up the numbering at 2131821794.
     */
    public static final int host_insist_sign = 2131821790;

    public static final int host_insist_sign_days = 2131821791;

    public static final int host_insist_study = 2131821792;

    /**
     * The intearal and integral names from 2131821794 to 2131821923 are split between the two
     * runs. This run holds some of the values, the second run holds the rest, and together they
     * leave no number in that range undeclared. For example, host_intearal_call2 here is
     * 2131821798, while the second run holds 2131821794 to 2131821797 just below it and 2131821799
     * and 2131821800 just above. Checking for a value in this range means searching both runs.
     */
    public static final int host_intearal_call2 = 2131821798;

    /**
     * host_intearal_day1 through host_intearal_day7 take 2131821801 to 2131821807, so in the
     * values shown dayN equals 2131821800 + N; day4, for example, is 2131821804. Each is still a
     * separate constant, and nothing in this class computes one from another.
     */
    public static final int host_intearal_day1 = 2131821801;

    public static final int host_intearal_day2 = 2131821802;

    public static final int host_intearal_day3 = 2131821803;

    public static final int host_intearal_day4 = 2131821804;

    public static final int host_intearal_day5 = 2131821805;

    public static final int host_intearal_day6 = 2131821806;

    public static final int host_intearal_day7 = 2131821807;

    /**
     * host_intearal_go_upgrade is 2131821814. The three host_intearal_go_ names just below it,
     * 2131821811 to 2131821813, are in the second run, so the four go_ names are consecutive.
     */
    public static final int host_intearal_go_upgrade = 2131821814;

    public static final int host_intearal_has_reached_highest_level = 2131821816;

    public static final int host_intearal_i_see = 2131821818;

    public static final int host_intearal_incubation_success = 2131821821;

    public static final int host_intearal_incubation_success_hint = 2131821822;

    /**
     * host_intearal_not_enough and host_intearal_not_enough_hint are 2131821841 and 2131821842.
     * The values on either side, 2131821840 (host_intearal_minute) and 2131821843
     * (host_intearal_owner_guard), are in the second run.
     */
    public static final int host_intearal_not_enough = 2131821841;

    public static final int host_intearal_not_enough_hint = 2131821842;

    public static final int host_intearal_punch_records = 2131821847;

    public static final int host_intearal_see_you = 2131821852;

    public static final int host_intearal_task_completed = 2131821865;

    public static final int host_intearal_task_to_earn_points = 2131821866;

    public static final int host_intearal_think_again = 2131821867;

    public static final int host_intearal_understood = 2131821871;

    public static final int host_intearal_view_guide = 2131821875;

    /**
     * host_integral_article_success_integral_tip (2131821876) and host_integral_article_tips
     * (2131821877) come right after host_intearal_view_guide at 2131821875. Between here and
     * host_integral_video_success_integral_tip, the second run supplies 2131821878, 2131821884,
     * 2131821887, 2131821889, 2131821894, 2131821897, 2131821901, 2131821903, 2131821906,
     * 2131821915, 2131821918 and 2131821920 to 2131821922.
     */
    public static final int host_integral_article_success_integral_tip = 2131821876;

    public static final int host_integral_article_tips = 2131821877;

    public static final int host_integral_certificate_tips = 2131821879;

    public static final int host_integral_class_tips = 2131821880;

    public static final int host_integral_course_tips = 2131821881;

    public static final int host_integral_document_success_integral_tip = 2131821882;

    public static final int host_integral_documentation_tips = 2131821883;

    public static final int host_integral_exam_success_integral_tip = 2131821885;

    public static final int host_integral_exam_tips = 2131821886;

    public static final int host_integral_jobs_tips = 2131821888;

    public static final int host_integral_learn_count = 2131821890;

    public static final int host_integral_live_streaming_tips = 2131821891;

    public static final int host_integral_live_success_integral_tip = 2131821892;

    public static final int host_integral_point_level = 2131821893;

    public static final int host_integral_points_to_account_tips = 2131821895;

    public static final int host_integral_qr_code = 2131821896;

    public static final int host_integral_share_count = 2131821898;

    public static final int host_integral_share_fail_toast = 2131821899;

    public static final int host_integral_share_success_toast = 2131821900;

    public static final int host_integral_short_video_tips = 2131821902;

    public static final int host_integral_sign_challenge = 2131821904;

    public static final int host_integral_sign_hint = 2131821905;

    /**
     * Eight fields, from host_integral_task_class_tips to
     * host_integral_task_points_to_account_tips, take 2131821907 through 2131821914.
     * host_integral_task, one below at 2131821906, is in the second run.
     */
    public static final int host_integral_task_class_tips = 2131821907;

    public static final int host_integral_task_count = 2131821908;

    public static final int host_integral_task_course_tips = 2131821909;

    public static final int host_integral_task_exam_tips = 2131821910;

    public static final int host_integral_task_in_progress = 2131821911;

    public static final int host_integral_task_jobs_tips = 2131821912;

    public static final int host_integral_task_learning = 2131821913;

    public static final int host_integral_task_points_to_account_tips = 2131821914;

    public static final int host_integral_text_feature_not_turned_on = 2131821916;

    public static final int host_integral_text_go_see = 2131821917;

    public static final int host_integral_text_lets_make_wish_together = 2131821919;

    /**
     * host_integral_video_success_integral_tip, at 2131821923, is the top of the split
     * intearal/integral range. The next field, host_klt_dialog_share_cancel, jumps by 49 to
     * 2131821972.
     */
    public static final int host_integral_video_success_integral_tip = 2131821923;

    /**
     * Fifteen host_klt_ fields take 2131821972 through 2131821986 in a row. The eleven
     * share-dialog names among them end at 2131821982, and the switch-school and error names
     * continue from 2131821983.
     */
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

    /**
     * host_learning_progress (2131821993) and host_lecturer (2131821995) leave 2131821994
     * undeclared. host_link_jump_tip follows at 2131821996.
     */
    public static final int host_learning_progress = 2131821993;

    public static final int host_lecturer = 2131821995;

    public static final int host_link_jump_tip = 2131821996;

    /**
     * Twenty-four fields, from host_live_note_cancel_edit_dialog_left to host_live_xinde_edit,
     * take 2131821997 through 2131822020 without a gap. host_lnvite_you_team continues at
     * 2131822021.
     */
    public static final int host_live_note_cancel_edit_dialog_left = 2131821997;

    public static final int host_live_note_cancel_edit_dialog_right = 2131821998;

    public static final int host_live_note_cancel_edit_dialog_title = 2131821999;

    public static final int host_live_note_close_edit_dialog_title = 2131822000;

    public static final int host_live_note_content_length_limit = 2131822001;

    public static final int host_live_note_content_public = 2131822002;

    public static final int host_live_note_content_secret = 2131822003;

    /**
     * In the create, delete, modify and update result pairs, the failure name is always one below
     * the success name; for example, host_live_note_create_failed is 2131822004 and
     * host_live_note_create_success is 2131822005. The two halves of each pair are different
     * entries.
     */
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

    /**
     * host_loading_login is 2131822024, and 2131822022 and 2131822023 are not declared here. The
     * five host_login_type_ fields below take 2131822034 to 2131822038.
     */
    public static final int host_loading_login = 2131822024;

    public static final int host_login_type_email = 2131822034;

    public static final int host_login_type_enterprise = 2131822035;

    public static final int host_login_type_huawei = 2131822036;

    public static final int host_login_type_phone = 2131822037;

    public static final int host_login_type_uniportal = 2131822038;

    /**
     * host_man (2131822040), host_manager_no_permission (2131822041) and host_map_complete
     * (2131822043) skip 2131822039 and 2131822042. host_women, by contrast, sits much later at
     * 2131822556.
     */
    public static final int host_man = 2131822040;

    public static final int host_manager_no_permission = 2131822041;

    public static final int host_map_complete = 2131822043;

    public static final int host_maximum_toast = 2131822049;

    public static final int host_members = 2131822059;

    public static final int host_more = 2131822061;

    public static final int host_my_certificate_loading_text = 2131822062;

    /**
     * host_network_error_504, host_network_error_token and host_network_weak_error_toast take
     * 2131822072 to 2131822074. host_network_error without a suffix is 2131822071, in the second
     * run, and host_no_net_work is a separate entry at 2131822083.
     */
    public static final int host_network_error_504 = 2131822072;

    public static final int host_network_error_token = 2131822073;

    public static final int host_network_weak_error_toast = 2131822074;

    public static final int host_no_net_work = 2131822083;

    /**
     * host_note_edit_most_char_conut (2131822089) and host_note_query_failure (2131822090) are
     * separate from the host_live_note_ entries above, which end at 2131822018.
     */
    public static final int host_note_edit_most_char_conut = 2131822089;

    public static final int host_note_query_failure = 2131822090;

    public static final int host_origin = 2131822092;

    public static final int host_origin_size = 2131822093;

    public static final int host_passed_examination = 2131822097;

    public static final int host_passed_share_examination = 2131822098;

    /**
     * Twenty-five permission fields, from host_permission_allow here to
     * host_permissions_read_and_write_title, take 2131822099 through 2131822123 in a row. The
     * singular host_permission_ and plural host_permissions_ prefixes share one unbroken
     * numbering.
     */
    public static final int host_permission_allow = 2131822099;

    public static final int host_permission_camera = 2131822100;

    public static final int host_permission_camera_and_microphone = 2131822101;

    public static final int host_permission_camera_and_microphone_rationale = 2131822102;

    public static final int host_permission_camera_rationale = 2131822103;

    public static final int host_permission_cancel = 2131822104;

    public static final int host_permission_go_setting2 = 2131822105;

    public static final int host_permission_gps = 2131822106;

    public static final int host_permission_gps_go_setting = 2131822107;

    public static final int host_permission_location = 2131822108;

    public static final int host_permission_rationale = 2131822109;

    public static final int host_permission_rationale_camera_and_microphone = 2131822110;

    public static final int host_permission_storage = 2131822111;

    /**
     * In each of the six host_permissions_ content/title pairs from here on, the content name is
     * one below its title name. Bluetooth is 2131822112 and 2131822113, calendar is 2131822114 and
     * 2131822115, and so on up to read_and_write at 2131822122 and 2131822123.
     */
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

    /**
     * host_photo_crop is 2131822132, eight numbers after 2131822123. The values 2131822124 to
     * 2131822131 are not declared in this class.
     */
    public static final int host_photo_crop = 2131822132;

    public static final int host_pic_fiail_audit = 2131822133;

    /**
     * host_preview, host_preview_count and host_preview_image_count take 2131822141 to 2131822143.
     * The four host_privacy_update_tips_ fields continue at 2131822144 to 2131822147, with the
     * title last.
     */
    public static final int host_preview = 2131822141;

    public static final int host_preview_count = 2131822142;

    public static final int host_preview_image_count = 2131822143;

    public static final int host_privacy_update_tips_part1 = 2131822144;

    public static final int host_privacy_update_tips_part2 = 2131822145;

    public static final int host_privacy_update_tips_part3 = 2131822146;

    public static final int host_privacy_update_tips_title = 2131822147;

    /**
     * host_report is 2131822161. host_report_title, one above at 2131822162, is declared in the
     * second run.
     */
    public static final int host_report = 2131822161;

    public static final int host_resource_not_exist = 2131822165;

    public static final int host_resource_viewed_students = 2131822166;

    public static final int host_retained = 2131822168;

    public static final int host_returning_will_lose_edited_data = 2131822170;

    public static final int host_returning_will_lose_edited_data1 = 2131822171;

    public static final int host_saved_failed = 2131822179;

    public static final int host_saved_successfully = 2131822180;

    /**
     * host_scan and host_scan_code_join are 2131822181 and 2131822182. The values 2131822183 to
     * 2131822187 are not declared here, and host_scan_qr_nothing resumes at 2131822188.
     */
    public static final int host_scan = 2131822181;

    public static final int host_scan_code_join = 2131822182;

    public static final int host_scan_qr_nothing = 2131822188;

    public static final int host_scan_tips = 2131822189;

    /**
     * The four host_school_auth fields take 2131822191 to 2131822194. host_school_member then
     * jumps 36 to 2131822230.
     */
    public static final int host_school_auth = 2131822191;

    public static final int host_school_auth_enterprise = 2131822192;

    public static final int host_school_auth_individual = 2131822193;

    public static final int host_school_auth_not = 2131822194;

    public static final int host_school_member = 2131822230;

    public static final int host_school_member_no_permission = 2131822231;

    /**
     * host_search (2131822249) and host_search_no_data (2131822250) are followed by
     * host_search_tip and host_search_tip_name at 2131822251 and 2131822252 in the second run. In
     * the same way, host_select_confirm (2131822256) and host_select_num (2131822264) from the
     * second run fall among the host_select_ fields here.
     */
    public static final int host_search = 2131822249;

    public static final int host_search_no_data = 2131822250;

    public static final int host_select_complete = 2131822255;

    public static final int host_select_date = 2131822257;

    public static final int host_select_limit = 2131822262;

    /**
     * host_server_err_500 is 2131822269, and the nine host_service_ fields after it take
     * 2131822270 to 2131822278. The second run continues the count with
     * host_set_checked_dates_count_illegal and host_set_checked_dates_illegal at 2131822279 and
     * 2131822280.
     */
    public static final int host_server_err_500 = 2131822269;

    public static final int host_service_agree_cancel = 2131822270;

    public static final int host_service_agree_cancel_cancel = 2131822271;

    public static final int host_service_agree_cancel_sure = 2131822272;

    public static final int host_service_agree_cancel_tips_part1 = 2131822273;

    public static final int host_service_agree_cancel_tips_part2 = 2131822274;

    public static final int host_service_update_tips_part1 = 2131822275;

    public static final int host_service_update_tips_part2 = 2131822276;

    public static final int host_service_update_tips_part3 = 2131822277;

    public static final int host_service_update_tips_title = 2131822278;

    /**
     * Thirty-eight host_share_ fields, from host_share_QRCode_tips to host_share_title_course,
     * take 2131822301 through 2131822338. The plain host_share constant, just below at 2131822300,
     * is in the second run. Within the run, host_share_from, the 28th field, is 2131822301 + 27 =
     * 2131822328.
     */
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

    /**
     * host_shoot_seconds_toast is 2131822342, skipping 2131822339 to 2131822341.
     */
    public static final int host_shoot_seconds_toast = 2131822342;

    /**
     * The host_sign_ and host_sing_ names from 2131822343 to 2131822403 are split between the two
     * runs, like the intearal range. host_sign_comp_dialog_tips here is 2131822345, while
     * 2131822343 and 2131822344 (host_sign_comp_btm_tips and host_sign_comp_count) and 2131822346
     * and 2131822347 are in the second run. Taken together, the two runs declare every number in
     * this range.
     */
    public static final int host_sign_comp_dialog_tips = 2131822345;

    public static final int host_sign_comp_dialog_tips_content = 2131822348;

    public static final int host_sign_comp_dialog_tips_to_start = 2131822352;

    public static final int host_sign_comp_share = 2131822356;

    /**
     * host_sign_title_content through host_sing_class take 2131822367 to 2131822373 in a row. The
     * next number, 2131822374, which falls before host_sing_comp_switch_title, is
     * host_sing_comp_not in the second run.
     */
    public static final int host_sign_title_content = 2131822367;

    public static final int host_sign_title_record = 2131822368;

    public static final int host_sign_title_record_already = 2131822369;

    public static final int host_sign_title_record_not = 2131822370;

    public static final int host_sign_title_record_today = 2131822371;

    public static final int host_sign_title_rule = 2131822372;

    public static final int host_sing_class = 2131822373;

    public static final int host_sing_comp_switch_title = 2131822375;

    public static final int host_sing_comp_title_tips = 2131822376;

    public static final int host_sing_content_more = 2131822377;

    public static final int host_sing_course = 2131822378;

    /**
     * host_sing_dialog_content_1 to host_sing_dialog_content_7 take 2131822379 to 2131822385, so
     * in the values shown content_N is 2131822378 + N; content_5, for example, is 2131822383.
     */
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

    /**
     * Each greeting is a separate entry with its own number. host_sing_good_afternoon is
     * 2131822389 and host_sing_good_afternoon2 is 2131822390; host_sing_good_evening is
     * 2131822391; host_sing_good_morning and host_sing_good_morning2 are 2131822392 and
     * 2131822393.
     */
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

    /**
     * host_sing_video, at 2131822403, is the top of the split sign/sing range.
     * host_specified_person_view below is 2131822422, and the second run follows it with
     * 2131822423 and 2131822424.
     */
    public static final int host_sing_video = 2131822403;

    public static final int host_specified_person_view = 2131822422;

    /**
     * The host_state_ fields skip numbers: 2131822426, then 2131822428 to 2131822430, then
     * 2131822434 to 2131822437. The values 2131822427 and 2131822431 to 2131822433 are not
     * declared in this class.
     */
    public static final int host_state_empty = 2131822426;

    public static final int host_state_limit_visit = 2131822428;

    public static final int host_state_no_network = 2131822429;

    public static final int host_state_not_create = 2131822430;

    public static final int host_state_page_failed = 2131822434;

    public static final int host_state_permission_school = 2131822435;

    public static final int host_state_permission_school_range = 2131822436;

    public static final int host_state_upcoming = 2131822437;

    /**
     * Twenty host_statement_ fields take 2131822438 through 2131822457 without a gap. The
     * three-part update tips are ordered like the privacy and service ones: part1 to part3, then
     * the title, each one higher than the last.
     */
    public static final int host_statement_and = 2131822438;

    public static final int host_statement_and_2 = 2131822439;

    public static final int host_statement_header = 2131822440;

    public static final int host_statement_long_tips_part1 = 2131822441;

    public static final int host_statement_long_tips_part2 = 2131822442;

    public static final int host_statement_name = 2131822443;

    public static final int host_statement_name_exclusive = 2131822444;

    public static final int host_statement_privacy = 2131822445;

    public static final int host_statement_short_tips_part1 = 2131822446;

    public static final int host_statement_short_tips_part2 = 2131822447;

    public static final int host_statement_tips_agree = 2131822448;

    public static final int host_statement_tips_agree_go = 2131822449;

    public static final int host_statement_tips_and = 2131822450;

    public static final int host_statement_tips_and2 = 2131822451;

    public static final int host_statement_tips_notagree = 2131822452;

    public static final int host_statement_tips_title = 2131822453;

    public static final int host_statement_update_tips_part1 = 2131822454;

    public static final int host_statement_update_tips_part2 = 2131822455;

    public static final int host_statement_update_tips_part3 = 2131822456;

    public static final int host_statement_update_tips_title = 2131822457;

    /**
     * host_stretch_month_height is 2131822463, six above 2131822457. The values 2131822458 to
     * 2131822462 are not declared here.
     */
    public static final int host_stretch_month_height = 2131822463;

    /**
     * Nineteen host_suggestion_ fields take 2131822467 through 2131822485. host_suggestion_cancel
     * is yet another cancel entry, distinct from host_cancel at 2131821429.
     */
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

    public static final int host_sure = 2131822487;

    /**
     * host_text_sign_in (2131822494) is a different entry from the host_sign_ and host_sing_
     * names, which end at 2131822403.
     */
    public static final int host_text_sign_in = 2131822494;

    /**
     * host_thumb_preview_current_index through host_time_yesterday take 2131822499 to 2131822502.
     * host_tips_dialog_success then skips 2131822503.
     */
    public static final int host_thumb_preview_current_index = 2131822499;

    public static final int host_thumb_preview_loading_failed = 2131822500;

    public static final int host_time_today = 2131822501;

    public static final int host_time_yesterday = 2131822502;

    public static final int host_tips_dialog_success = 2131822504;

    public static final int host_tips_school_range_resource_need_login = 2131822505;

    public static final int host_tips_school_resource_need_login = 2131822506;

    public static final int host_titlebar_search_hint = 2131822507;

    public static final int host_to_login = 2131822509;

    public static final int host_toast_no_points_activity = 2131822511;

    /**
     * The six host_today_sign_ fields take 2131822512 to 2131822517. host_tody, on the next
     * number, 2131822518, is declared near the end of the second run.
     */
    public static final int host_today_sign_date = 2131822512;

    public static final int host_today_sign_not = 2131822513;

    public static final int host_today_sign_not_tips = 2131822514;

    public static final int host_today_sign_number = 2131822515;

    public static final int host_today_sign_share = 2131822516;

    public static final int host_today_sign_to_Learn = 2131822517;

    /**
     * host_unsupport_type (2131822524), host_upload_fail (2131822531) and host_upload_success
     * (2131822534) are spread apart; 2131822532 and 2131822533 are not declared here.
     */
    public static final int host_unsupport_type = 2131822524;

    public static final int host_upload_fail = 2131822531;

    public static final int host_upload_success = 2131822534;

    /**
     * Ten host_video_ fields take 2131822538 through 2131822547. The three host_video_type_ names
     * are the last three, 2131822545 to 2131822547.
     */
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

    public static final int host_women = 2131822556;

    public static final int host_workdayText = 2131822565;

    /**
     * The host_xlistview_ names fill 2131822566 through 2131822576. The value 2131822567 comes
     * from host_xlistview_footer_hint_loading, the last field of the second run.
     * host_xlistview_update_time_minute_ago, at 2131822576, is the highest host_ value in the
     * class.
     */
    public static final int host_xlistview_footer_hint_live_no_more = 2131822566;

    public static final int host_xlistview_footer_hint_no_more = 2131822568;

    public static final int host_xlistview_footer_hint_normal = 2131822569;

    public static final int host_xlistview_footer_hint_ready = 2131822570;

    public static final int host_xlistview_footer_hint_retry = 2131822571;

    public static final int host_xlistview_header_hint_loading_tip = 2131822572;

    public static final int host_xlistview_update_time_date = 2131822573;

    public static final int host_xlistview_update_time_hour_ago = 2131822574;

    public static final int host_xlistview_update_time_just_now = 2131822575;

    public static final int host_xlistview_update_time_minute_ago = 2131822576;

    public static final int icon_content_description = 2131822578;

    public static final int item_view_role_description = 2131822599;

    /**
     * label is 2131822786, 187 above item_view_role_description. login_verify_dialog_title, below,
     * jumps another 259 to 2131823045.
     */
    public static final int label = 2131822786;

    /**
     * login_verify_dialog_title starts a run of 36 consecutive values, 2131823045 to 2131823080,
     * that continues through the m3_ and material_ names to
     * material_timepicker_text_input_mode_description.
     */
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

    /**
     * In that run a field's value is 2131823045 plus its zero-based position counted from
     * login_verify_dialog_title. m3_sys_motion_easing_linear, the 13th, is 2131823045 + 12 =
     * 2131823057.
     */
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

    /**
     * me_label_feedback is 2131823210, 130 above the end of the material_ run at 2131823080.
     */
    public static final int me_label_feedback = 2131823210;

    /**
     * Thirty-six mtrl_ fields take 2131823388 through 2131823423. The picker names in the middle
     * run from mtrl_picker_a11y_next_month at 2131823392 to mtrl_picker_toggle_to_year_selection
     * at 2131823422.
     */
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

    /**
     * password_toggle_content_description and the four path_password_ fields take 2131823426 to
     * 2131823430. search_menu_title then skips to 2131823433.
     */
    public static final int password_toggle_content_description = 2131823426;

    public static final int path_password_eye = 2131823427;

    public static final int path_password_eye_mask_strike_through = 2131823428;

    public static final int path_password_eye_mask_visible = 2131823429;

    public static final int path_password_strike_through = 2131823430;

    public static final int search_menu_title = 2131823433;

    /**
     * Seventeen srl_ fields take 2131823438 through 2131823454. The seven footer names, at
     * 2131823440 to 2131823446, come before the eight header names, at 2131823447 to 2131823454.
     */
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

    /**
     * status_bar_notification_info_overflow, at 2131823455, directly follows the srl_ run.
     * system_default_channel, below, skips 2131823456.
     */
    public static final int status_bar_notification_info_overflow = 2131823455;

    public static final int system_default_channel = 2131823457;

    /**
     * Largest value in the class, and the last field of the first run. It leaves 2147483647 -
     * 2131823531 = 15660116 below Integer.MAX_VALUE, so it fits in an int literal.
     */
    public static final int video_home_top_update_count_tips = 2131823531;


    /**
     * Second run. Its fields mix public final static with public static final, and Java treats the
     * two orders the same. Its values rise through the whole run, and each one falls in a gap of
     * the first run: these two are 2131821406 and 2131821407, between host_back (2131821404) and
     * host_btn_camera (2131821418).
     */
    public final static int host_banner_adapter_null_error = 2131821406;

    public final static int host_banner_adapter_use_error = 2131821407;

    /**
     * host_btn_confirm, at 2131821420, completes the host_btn_ numbering. It sits between
     * host_btn_cancel (2131821419) and host_btn_local (2131821421) from the first run.
     */
    public final static int host_btn_confirm = 2131821420;

    /**
     * host_date_format_illegal is 2131821536, one below host_date_format_jump in the first run.
     */
    public static final int host_date_format_illegal = 2131821536;

    /**
     * The three host_department fields take every other number: 2131821548, 2131821550 and
     * 2131821552. 2131821549 and 2131821551 are not declared in this class.
     */
    public static final int host_department = 2131821548;

    public static final int host_department_more_departments = 2131821550;

    public static final int host_department_tucked = 2131821552;

    /**
     * host_disabledString, at 2131821574, sits between host_dialog_tips_agree (2131821573) and
     * host_download_doing (2131821575) from the first run.
     */
    public static final int host_disabledString = 2131821574;

    public static final int host_empty_error_404 = 2131821595;

    public static final int host_empty_error_no_data = 2131821596;


    /**
     * host_end_after_20991231 is the literal 2131821602, one above host_empty_system_busy
     * (2131821601) in the first run; the digits in the name play no part in the value.
     */
    public final static int host_end_after_20991231 = 2131821602;

    /**
     * host_indicator_null_error and host_initialize_date_illegal take 2131821770 and 2131821771.
     * They fall in the gap between host_in_arrears (2131821758) and host_input_hint (2131821774)
     * in the first run.
     */
    public final static int host_indicator_null_error = 2131821770;

    public static final int host_initialize_date_illegal = 2131821771;

    /**
     * From here to host_integral_text_wished_open, the second run supplies its part of the
     * intearal/integral range 2131821794 to 2131821923. host_intearal_acquired,
     * host_intearal_added_today, host_intearal_article and host_intearal_call1 take 2131821794 to
     * 2131821797, just below host_intearal_call2 in the first run.
     */
    public static final int host_intearal_acquired = 2131821794;

    public final static int host_intearal_added_today = 2131821795;

    public final static int host_intearal_article = 2131821796;

    public static final int host_intearal_call1 = 2131821797;

    public static final int host_intearal_class = 2131821799;

    public final static int host_intearal_course = 2131821800;

    /**
     * host_intearal_documentation through host_intearal_go_replenish take 2131821808 to
     * 2131821813. They fall between host_intearal_day7 (2131821807) and host_intearal_go_upgrade
     * (2131821814) from the first run.
     */
    public final static int host_intearal_documentation = 2131821808;

    public final static int host_intearal_earn_points = 2131821809;

    public static final int host_intearal_exam = 2131821810;

    public final static int host_intearal_go_guard = 2131821811;

    public final static int host_intearal_go_incubation = 2131821812;

    public final static int host_intearal_go_replenish = 2131821813;

    public final static int host_intearal_guard = 2131821815;

    public final static int host_intearal_hour = 2131821817;

    public final static int host_intearal_incubating = 2131821819;

    public final static int host_intearal_incubation = 2131821820;

    /**
     * Nine host_intearal_instructions_for_study_ fields take 2131821823 through 2131821831, and
     * the numbering continues unbroken to host_intearal_minute at 2131821840, eighteen values in
     * all.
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

    public final static int host_intearal_jobs = 2131821832;

    public static final int host_intearal_label_cert = 2131821833;

    public static final int host_intearal_later_incubating = 2131821834;

    public static final int host_intearal_later_replenishing_energy = 2131821835;

    public static final int host_intearal_later_under_guard = 2131821836;

    public final static int host_intearal_learn_to_earn_points = 2131821837;

    public static final int host_intearal_learned = 2131821838;

    public static final int host_intearal_live_streaming = 2131821839;

    public final static int host_intearal_minute = 2131821840;

    public static final int host_intearal_owner_guard = 2131821843;

    public static final int host_intearal_owner_incubation = 2131821844;

    public static final int host_intearal_owner_replenish = 2131821845;

    public final static int host_intearal_points = 2131821846;

    public static final int host_intearal_replenish = 2131821848;

    public static final int host_intearal_replenishing_energy = 2131821849;

    public final static int host_intearal_schedule = 2131821850;

    public final static int host_intearal_second = 2131821851;

    /**
     * Eight share fields, from host_intearal_share_article_earn_points to
     * host_intearal_share_video_earn_points, take 2131821853 to 2131821860. host_intearal_shared
     * and the three host_intearal_sure_ names follow at 2131821861 to 2131821864.
     */
    public static final int host_intearal_share_article_earn_points = 2131821853;

    public static final int host_intearal_share_class_earn_points = 2131821854;

    public static final int host_intearal_share_course_earn_points = 2131821855;

    public static final int host_intearal_share_documentation_earn_points = 2131821856;

    public static final int host_intearal_share_label_cert_earn_points = 2131821857;

    public static final int host_intearal_share_live_streaming_earn_points = 2131821858;

    public final static int host_intearal_share_to_earn_points = 2131821859;

    public static final int host_intearal_share_video_earn_points = 2131821860;

    public static final int host_intearal_shared = 2131821861;

    public static final int host_intearal_sure_guard = 2131821862;

    public static final int host_intearal_sure_incubation = 2131821863;

    public static final int host_intearal_sure_replenish = 2131821864;

    public final static int host_intearal_to_learn = 2131821868;

    public final static int host_intearal_to_share = 2131821869;

    public static final int host_intearal_under_guard = 2131821870;

    public final static int host_intearal_upgrade_hint = 2131821872;

    public static final int host_intearal_value = 2131821873;

    public final static int host_intearal_video = 2131821874;

    /**
     * From host_integral_bonus on, each of the second run's integral fields sits alone between
     * first-run fields. host_integral_bonus, at 2131821878, falls between
     * host_integral_article_tips (2131821877) and host_integral_certificate_tips (2131821879).
     */
    public final static int host_integral_bonus = 2131821878;

    public static final int host_integral_everyday_learning = 2131821884;

    public final static int host_integral_footer_no_more = 2131821887;

    public final static int host_integral_leaning = 2131821889;

    public static final int host_integral_points_strategy = 2131821894;

    public final static int host_integral_raiders = 2131821897;

    public final static int host_integral_share_your_friends = 2131821901;

    public static final int host_integral_sign = 2131821903;

    public static final int host_integral_task = 2131821906;

    public static final int host_integral_text_cancel_boost = 2131821915;

    public static final int host_integral_text_help = 2131821918;

    public static final int host_integral_text_make_wish = 2131821920;

    public static final int host_integral_text_wish_comp_count = 2131821921;

    /**
     * host_integral_text_wished_open, at 2131821922, is one below
     * host_integral_video_success_integral_tip, the top of the intearal/integral range.
     */
    public static final int host_integral_text_wished_open = 2131821922;

    /**
     * host_network_error is 2131822071, one below host_network_error_504 in the first run.
     * host_no_department, below at 2131822079, also falls in a first-run gap.
     */
    public static final int host_network_error = 2131822071;

    public static final int host_no_department = 2131822079;

    /**
     * host_report_title is 2131822162, one above host_report in the first run.
     */
    public static final int host_report_title = 2131822162;

    public static final int host_search_tip = 2131822251;

    public static final int host_search_tip_name = 2131822252;

    public final static int host_select_confirm = 2131822256;

    public static final int host_select_num = 2131822264;

    public static final int host_set_checked_dates_count_illegal = 2131822279;

    public static final int host_set_checked_dates_illegal = 2131822280;

    /**
     * host_share, at 2131822300, is one below host_share_QRCode_tips, the first of the first run's
     * 38 host_share_ fields.
     */
    public final static int host_share = 2131822300;

    /**
     * The second run's part of the sign/sing range, 2131822343 to 2131822403, starts here.
     * host_sign_comp_btm_tips and host_sign_comp_count are 2131822343 and 2131822344, just below
     * host_sign_comp_dialog_tips (2131822345) in the first run.
     */
    public final static int host_sign_comp_btm_tips = 2131822343;

    public final static int host_sign_comp_count = 2131822344;

    public final static int host_sign_comp_dialog_tips_article = 2131822346;

    public static final int host_sign_comp_dialog_tips_class = 2131822347;

    public static final int host_sign_comp_dialog_tips_course = 2131822349;

    public final static int host_sign_comp_dialog_tips_document = 2131822350;

    public static final int host_sign_comp_dialog_tips_live = 2131822351;

    public static final int host_sign_comp_dialog_tips_video = 2131822353;

    public final static int host_sign_comp_first_dan_muk = 2131822354;

    public final static int host_sign_comp_learning_map = 2131822355;

    public static final int host_sign_comp_time = 2131822357;

    public static final int host_sign_comp_time_not = 2131822358;

    public static final int host_sign_rankings = 2131822359;

    /**
     * Seven host_sign_share_ fields take 2131822360 to 2131822366, right before
     * host_sign_title_content (2131822367) in the first run. With the three fields above them,
     * they form an unbroken stretch from 2131822357.
     */
    public final static int host_sign_share_class = 2131822360;

    public final static int host_sign_share_course = 2131822361;

    public final static int host_sign_share_document = 2131822362;

    public final static int host_sign_share_knowledge = 2131822363;

    public final static int host_sign_share_learning_map = 2131822364;

    public final static int host_sign_share_live = 2131822365;

    public final static int host_sign_share_small_video = 2131822366;

    /**
     * host_sing_comp_not, at 2131822374, falls between host_sing_class (2131822373) and
     * host_sing_comp_switch_title (2131822375).
     */
    public final static int host_sing_comp_not = 2131822374;

    /**
     * host_start_after_end and host_start_before_19010101 take 2131822423 and 2131822424, directly
     * after host_specified_person_view (2131822422). 2131822425 is not declared, and
     * host_state_empty resumes at 2131822426.
     */
    public final static int host_start_after_end = 2131822423;

    public final static int host_start_before_19010101 = 2131822424;

    /**
     * host_tody is 2131822518, one above host_today_sign_to_Learn (2131822517) in the first run.
     * It is a separate entry despite the near-identical names.
     */
    public static final int host_tody = 2131822518;

    /**
     * Last field of the class and the highest value in the second run.
     * host_xlistview_footer_hint_loading, at 2131822567, sits between
     * host_xlistview_footer_hint_live_no_more (2131822566) and host_xlistview_footer_hint_no_more
     * (2131822568).
     */
    public static final int host_xlistview_footer_hint_loading = 2131822567;
}
