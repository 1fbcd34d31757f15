/*
 * Declares named int constants, one per string resource, as public static final fields grouped by
 * name prefix. No method reads or changes them here. Every value lies between 0x7f110000 and
 * 0x7f110bab, so all share the upper 16 bits 0x7f11 and differ only in the low 16 bits. Within
 * each run the numbers rise with the names, compared character by character by code, but they skip
 * whole ranges between runs. Neighbouring fields are therefore not always one apart, and one trio
 * near the host_calendar names sits out of numeric order in the source.
 */
package app.resource.v1;

/**
 * Every member is a static field initialised with a literal, which makes each one a compile-time
 * constant. Other classes that use a field get the number copied into their own compiled code.
 * Editing a value here therefore changes nothing in those classes until they are recompiled as
 * well. The same property lets the fields serve as case labels in a switch. Being final, the class
 * can have no subclass, and since it holds no instance state an instance carries nothing.
 */
public final class StringResources {
  /**
   * Start of the abc_ run. Its 27 fields take 0x7f110000 through 0x7f11001a with no gap, so each
   * value is 0x7f110000 plus the field's position counted from zero. For example, abc_capital_off
   * is the seventh field and holds 0x7f110006. All values are positive and below 0x80000000, so
   * none turns negative as a Java int and none is zero.
   */
  public static final int abc_action_bar_home_description=0x7f110000;

  public static final int abc_action_bar_up_description=0x7f110001;

  public static final int abc_action_menu_overflow_description=0x7f110002;

  public static final int abc_action_mode_done=0x7f110003;

  public static final int abc_activity_chooser_view_see_all=0x7f110004;

  public static final int abc_activitychooserview_choose_application=0x7f110005;

  /**
   * The off and on pair is adjacent, 0x7f110006 then 0x7f110007, because "off" sorts before "on"
   * ('f' is 0x66, 'n' is 0x6e).
   */
  public static final int abc_capital_off=0x7f110006;

  public static final int abc_capital_on=0x7f110007;

  /**
   * The nine abc_menu_*_shortcut_label fields run from 0x7f110008 (alt) to 0x7f110010 (sym) in the
   * alphabetical order of the middle word. abc_prepend_shortcut_label follows at 0x7f110011, since
   * "menu" sorts before "prepend".
   */
  public static final int abc_menu_alt_shortcut_label=0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label=0x7f110009;

  public static final int abc_menu_delete_shortcut_label=0x7f11000a;

  public static final int abc_menu_enter_shortcut_label=0x7f11000b;

  public static final int abc_menu_function_shortcut_label=0x7f11000c;

  public static final int abc_menu_meta_shortcut_label=0x7f11000d;

  public static final int abc_menu_shift_shortcut_label=0x7f11000e;

  public static final int abc_menu_space_shortcut_label=0x7f11000f;

  public static final int abc_menu_sym_shortcut_label=0x7f110010;

  public static final int abc_prepend_shortcut_label=0x7f110011;

  /**
   * abc_search_hint (0x7f110012) comes before the abc_searchview_ fields because '_' (0x5f) is
   * below 'v' (0x76) when the names are compared by character code.
   */
  public static final int abc_search_hint=0x7f110012;

  /**
   * The five abc_searchview_description_ fields take 0x7f110013 to 0x7f110017 in the order clear,
   * query, search, submit, voice.
   */
  public static final int abc_searchview_description_clear=0x7f110013;

  public static final int abc_searchview_description_query=0x7f110014;

  public static final int abc_searchview_description_search=0x7f110015;

  public static final int abc_searchview_description_submit=0x7f110016;

  public static final int abc_searchview_description_voice=0x7f110017;

  public static final int abc_shareactionprovider_share_with=0x7f110018;

  public static final int abc_shareactionprovider_share_with_application=0x7f110019;

  /**
   * Last value of the abc_ run, 0x7f11001a. The next field, app_name, is 0x7f110090, a step of
   * 0x76 (118) rather than 1. Code must not derive one field's value from another by adding one
   * across this boundary.
   */
  public static final int abc_toolbar_collapse_description=0x7f11001a;

  /**
   * From app_name through brvah_loading, eight fields take 0x7f110090 to 0x7f110097 without a gap.
   */
  public static final int app_name=0x7f110090;

  public static final int appbar_scrolling_view_behavior=0x7f110091;

  public static final int bottom_sheet_behavior=0x7f110092;

  public static final int bottomsheet_action_expand_halfway=0x7f110093;

  /**
   * The four brvah_ fields show the ordering rule on a shared stem. The three load_* names (0x94,
   * 0x95, 0x96) come before loading (0x97), because '_' (0x5f) is below 'i' (0x69).
   */
  public static final int brvah_load_complete=0x7f110094;

  public static final int brvah_load_end=0x7f110095;

  public static final int brvah_load_failed=0x7f110096;

  public static final int brvah_loading=0x7f110097;

  /**
   * The seven center_ values are spread out: 0xcb, 0xd9, 0xf0, 0x110, 0x17b, 0x17c and 0x196 in
   * the low bits. The only adjacent pair is the two center_study_learn_ fields, 0x17b and 0x17c.
   * The other steps range from 14 to 107, so no formula maps a center_ name to its number.
   */
  public static final int center_degree_study=0x7f1100cb;

  public static final int center_exam_scoring=0x7f1100d9;

  public static final int center_last_7day_study=0x7f1100f0;

  public static final int center_map_level=0x7f110110;

  public static final int center_study_learn_num=0x7f11017b;

  public static final int center_study_learn_time=0x7f11017c;

  public static final int center_tab_operation=0x7f110196;

  /**
   * character_counter_ (three fields), chip_text and clear_text_end_icon_content_description form
   * a gapless run from 0x7f1101ac to 0x7f1101b0.
   */
  public static final int character_counter_content_description=0x7f1101ac;

  public static final int character_counter_overflowed_content_description=0x7f1101ad;

  public static final int character_counter_pattern=0x7f1101ae;

  public static final int chip_text=0x7f1101af;

  public static final int clear_text_end_icon_content_description=0x7f1101b0;

  /**
   * A step of 4, from 0x1b0 to 0x1b4. "common" sorts before "complete" because 'm' (0x6d) is below
   * 'p' (0x70), which is why complete_name takes the next value, 0x1b5.
   */
  public static final int common_home_bg_color_responsive_str=0x7f1101b4;

  public static final int complete_name=0x7f1101b5;

  /**
   * error_icon_content_description is 0x7f1101ca, and the exam_detail_ fields start at 0x7f1101cc,
   * skipping 0x1cb.
   */
  public static final int error_icon_content_description=0x7f1101ca;

  /**
   * The six exam_detail_ fields take 0x1cc to 0x1d1. The bare exam_detail_my_team comes before its
   * longer forms because a name that is a prefix of another sorts first. exam_detail_team is last,
   * since 'm' is below 't'.
   */
  public static final int exam_detail_my_team=0x7f1101cc;

  public static final int exam_detail_my_team_create_team_fail=0x7f1101cd;

  public static final int exam_detail_my_team_create_team_success=0x7f1101ce;

  public static final int exam_detail_my_team_dialog_content=0x7f1101cf;

  public static final int exam_detail_my_team_number_tips=0x7f1101d0;

  public static final int exam_detail_team=0x7f1101d1;

  /**
   * Start of the exo_ run: 53 fields from 0x7f1101d9 to 0x7f11020d with no gap. A field's value is
   * 0x7f1101d9 plus its index in the run. For example, exo_controls_play_description has index 11
   * and holds 0x7f1101e4, which is 0x1d9 plus 0xb.
   */
  public static final int exo_controls_cc_disabled_description=0x7f1101d9;

  public static final int exo_controls_cc_enabled_description=0x7f1101da;

  public static final int exo_controls_custom_playback_speed=0x7f1101db;

  public static final int exo_controls_fastforward_description=0x7f1101dc;

  public static final int exo_controls_fullscreen_enter_description=0x7f1101dd;

  public static final int exo_controls_fullscreen_exit_description=0x7f1101de;

  public static final int exo_controls_hide=0x7f1101df;

  public static final int exo_controls_next_description=0x7f1101e0;

  public static final int exo_controls_overflow_hide_description=0x7f1101e1;

  public static final int exo_controls_overflow_show_description=0x7f1101e2;

  public static final int exo_controls_pause_description=0x7f1101e3;

  public static final int exo_controls_play_description=0x7f1101e4;

  /**
   * playback_speed (0x1e5) follows play_description (0x1e4) because "play_" compares below "playb"
   * ('_' is 0x5f, 'b' is 0x62).
   */
  public static final int exo_controls_playback_speed=0x7f1101e5;

  public static final int exo_controls_previous_description=0x7f1101e6;

  public static final int exo_controls_repeat_all_description=0x7f1101e7;

  public static final int exo_controls_repeat_off_description=0x7f1101e8;

  public static final int exo_controls_repeat_one_description=0x7f1101e9;

  public static final int exo_controls_rewind_description=0x7f1101ea;

  public static final int exo_controls_seek_bar_description=0x7f1101eb;

  public static final int exo_controls_settings_description=0x7f1101ec;

  public static final int exo_controls_show=0x7f1101ed;

  public static final int exo_controls_shuffle_off_description=0x7f1101ee;

  public static final int exo_controls_shuffle_on_description=0x7f1101ef;

  public static final int exo_controls_stop_description=0x7f1101f0;

  public static final int exo_controls_time_placeholder=0x7f1101f1;

  public static final int exo_controls_vr_description=0x7f1101f2;

  /**
   * The nine exo_download_ fields take 0x7f1101f3 to 0x7f1101fb.
   */
  public static final int exo_download_completed=0x7f1101f3;

  public static final int exo_download_description=0x7f1101f4;

  public static final int exo_download_downloading=0x7f1101f5;

  public static final int exo_download_failed=0x7f1101f6;

  public static final int exo_download_notification_channel_name=0x7f1101f7;

  public static final int exo_download_paused=0x7f1101f8;

  /**
   * paused, paused_for_network and paused_for_wifi hold 0x1f8, 0x1f9 and 0x1fa. The shortest name
   * comes first, and the two longer ones are ordered by 'n' before 'w'.
   */
  public static final int exo_download_paused_for_network=0x7f1101f9;

  public static final int exo_download_paused_for_wifi=0x7f1101fa;

  public static final int exo_download_removing=0x7f1101fb;

  public static final int exo_item_list=0x7f1101fc;

  /**
   * The exo_track_ fields run from 0x7f1101fd to 0x7f11020d. Crossing from 0x1ff to 0x200 is only
   * a carry into the third hex digit and does not break the run.
   */
  public static final int exo_track_bitrate=0x7f1101fd;

  public static final int exo_track_mono=0x7f1101fe;

  public static final int exo_track_resolution=0x7f1101ff;

  /**
   * The four exo_track_role_ fields take 0x200 to 0x203 in the order alternate, closed_captions,
   * commentary, supplementary.
   */
  public static final int exo_track_role_alternate=0x7f110200;

  public static final int exo_track_role_closed_captions=0x7f110201;

  public static final int exo_track_role_commentary=0x7f110202;

  public static final int exo_track_role_supplementary=0x7f110203;

  /**
   * The five exo_track_selection_ fields take 0x204 to 0x208: auto, none, then the three title_
   * forms ordered audio, text, video.
   */
  public static final int exo_track_selection_auto=0x7f110204;

  public static final int exo_track_selection_none=0x7f110205;

  public static final int exo_track_selection_title_audio=0x7f110206;

  public static final int exo_track_selection_title_text=0x7f110207;

  public static final int exo_track_selection_title_video=0x7f110208;

  public static final int exo_track_stereo=0x7f110209;

  public static final int exo_track_surround=0x7f11020a;

  /**
   * The two numbered surround names follow the bare exo_track_surround (0x20a), with the "5" form
   * at 0x20b before the "7" form at 0x20c, since '5' (0x35) is below '7' (0x37).
   */
  public static final int exo_track_surround_5_point_1=0x7f11020b;

  public static final int exo_track_surround_7_point_1=0x7f11020c;

  public static final int exo_track_unknown=0x7f11020d;

  /**
   * exposed_dropdown_menu_content_description takes 0x20e, directly after exo_track_unknown at
   * 0x20d. Gapless numbering continues across a change of prefix, so a prefix does not own a
   * separate numeric block.
   */
  public static final int exposed_dropdown_menu_content_description=0x7f11020e;

  public static final int fab_transformation_scrim_behavior=0x7f11020f;

  public static final int fab_transformation_sheet_behavior=0x7f110210;

  public static final int hi_new=0x7f110211;

  /**
   * Closes a gapless stretch of 58 values from 0x7f1101d9 to 0x7f110212. The next field,
   * host_Invitation_qr_code, is 0x7f110326, a step of 0x114 (276).
   */
  public static final int hide_bottom_view_on_scroll_behavior=0x7f110212;

  /**
   * The host_ fields start here at 0x7f110326 and end at 0x7f1107f0. Names whose fourth segment
   * starts with a capital letter come first and get the smallest host_ values: 'I' (0x49) and 'N'
   * (0x4e) are both below lower-case 'a' (0x61).
   */
  public static final int host_Invitation_qr_code=0x7f110326;

  /**
   * The three host_NCalendar_ fields take 0x327 to 0x329. The next field,
   * host_add_member_last_tips, is 0x336, a step of 13.
   */
  public static final int host_NCalendar_calendar_background_illegal=0x7f110327;

  public static final int host_NCalendar_child_num=0x7f110328;

  public static final int host_NCalendar_set_calendar_background_illegal=0x7f110329;

  public static final int host_add_member_last_tips=0x7f110336;

  /**
   * host_album (0x345) and host_all_images (0x346) are adjacent. host_already_select is 0x348,
   * skipping 0x347.
   */
  public static final int host_album=0x7f110345;

  public static final int host_all_images=0x7f110346;

  public static final int host_already_select=0x7f110348;

  /**
   * The six host_app_name fields take 0x34a to 0x34f. The bare name comes first, then _beta and
   * its two suffixed forms, then _sit and _uat. Each shorter name precedes the names that extend
   * it.
   */
  public static final int host_app_name=0x7f11034a;

  public static final int host_app_name_beta=0x7f11034b;

  public static final int host_app_name_beta_sit=0x7f11034c;

  public static final int host_app_name_beta_uat=0x7f11034d;

  public static final int host_app_name_sit=0x7f11034e;

  public static final int host_app_name_uat=0x7f11034f;

  public static final int host_attended_class=0x7f11035a;

  public static final int host_back=0x7f11035c;

  /**
   * The two host_banner_ fields are adjacent, 0x35e and 0x35f.
   */
  public static final int host_banner_adapter_null_error=0x7f11035e;

  public static final int host_banner_adapter_use_error=0x7f11035f;

  /**
   * The five host_btn_ fields take 0x36a to 0x36e in the order camera, cancel, confirm, local,
   * send.
   */
  public static final int host_btn_camera=0x7f11036a;

  public static final int host_btn_cancel=0x7f11036b;

  public static final int host_btn_confirm=0x7f11036c;

  public static final int host_btn_local=0x7f11036d;

  public static final int host_btn_send=0x7f11036e;

  /**
   * This field is placed above the two host_calendarState_ fields in the source but is numbered
   * after them: 0x371 against 0x36f and 0x370. The numbers match comparing names by character
   * code, where 'S' (0x53) is below '_' (0x5f). A maintainer sorting these fields by value would
   * put this one third. Its number comes only from its literal, not from where the line sits.
   */
  public static final int host_calendar_permit=0x7f110371;

  /**
   * This field holds the lowest of the three calendar-related values, 0x36f, even though it
   * appears second in the source.
   */
  public static final int host_calendarState_illegal=0x7f11036f;

  public static final int host_calendarState_today=0x7f110370;

  /**
   * host_cancel is 0x375, four above host_calendar_permit at 0x371.
   */
  public static final int host_cancel=0x7f110375;

  public static final int host_check_the_video_material=0x7f11039c;

  public static final int host_comment_dialog_login=0x7f1103bb;

  public static final int host_complete=0x7f1103bd;

  public static final int host_complete_course=0x7f1103be;

  public static final int host_completed_learning_finish=0x7f1103c0;

  public static final int host_completed_learning_map=0x7f1103c1;

  public static final int host_compressing_do_not_leave=0x7f1103c2;

  /**
   * host_confirm is 0x3c5, three above host_compressing_do_not_leave at 0x3c2.
   */
  public static final int host_confirm=0x7f1103c5;

  public static final int host_content_check_tip_feedback=0x7f1103c7;

  public static final int host_content_check_tip_msg=0x7f1103c8;

  public static final int host_content_check_tip_title=0x7f1103c9;

  public static final int host_continuously_sign=0x7f1103cc;

  /**
   * The three host_core_ fields take 0x3d3 to 0x3d5 in the order hour_ago, minute_ago, yesterday.
   */
  public static final int host_core_hour_ago=0x7f1103d3;

  public static final int host_core_minute_ago=0x7f1103d4;

  public static final int host_core_yesterday=0x7f1103d5;

  public static final int host_course_outline=0x7f1103d8;

  public static final int host_course_tips=0x7f1103d9;

  public static final int host_date_format_illegal=0x7f1103e0;

  public static final int host_date_format_jump=0x7f1103e1;

  public static final int host_delete_previous_video=0x7f1103e9;

  public static final int host_department=0x7f1103ec;

  public static final int host_department_more_departments=0x7f1103ee;

  public static final int host_department_tucked=0x7f1103f0;

  /**
   * The host_dialog_ fields form a gapless run of 18 values from 0x3f4 to 0x405: three camera
   * fields, fourteen join_school fields and tips_agree.
   */
  public static final int host_dialog_camera_cancel=0x7f1103f4;

  public static final int host_dialog_camera_post=0x7f1103f5;

  public static final int host_dialog_camera_select_photo=0x7f1103f6;

  /**
   * The join_school fields take 0x3f7 to 0x404. The bare "apply" precedes apply_account,
   * apply_btn, apply_commit and apply_name. Among the input_ forms, apply_toast (0x3fc) precedes
   * the two name forms (0x3fd and 0x3fe), which precede reason (0x3ff).
   */
  public static final int host_dialog_join_school_apply=0x7f1103f7;

  public static final int host_dialog_join_school_apply_account=0x7f1103f8;

  public static final int host_dialog_join_school_apply_btn=0x7f1103f9;

  public static final int host_dialog_join_school_apply_commit=0x7f1103fa;

  public static final int host_dialog_join_school_apply_name=0x7f1103fb;

  public static final int host_dialog_join_school_input_apply_toast=0x7f1103fc;

  public static final int host_dialog_join_school_input_name=0x7f1103fd;

  public static final int host_dialog_join_school_input_name_toast=0x7f1103fe;

  public static final int host_dialog_join_school_input_reason=0x7f1103ff;

  public static final int host_dialog_join_school_send_err=0x7f110400;

  public static final int host_dialog_join_school_send_tools=0x7f110401;

  public static final int host_dialog_join_school_success=0x7f110402;

  public static final int host_dialog_join_school_tips=0x7f110403;

  public static final int host_dialog_join_school_welcome=0x7f110404;

  public static final int host_dialog_tips_agree=0x7f110405;

  /**
   * host_disabledString (0x406) directly follows host_dialog_tips_agree (0x405), because "dis"
   * sorts after "dia". The upper-case S inside the name does not affect its place here.
   */
  public static final int host_disabledString=0x7f110406;

  /**
   * The five host_download_ fields take 0x407 to 0x40b.
   */
  public static final int host_download_doing=0x7f110407;

  public static final int host_download_hm_tips=0x7f110408;

  public static final int host_download_later=0x7f110409;

  public static final int host_download_new_version=0x7f11040a;

  public static final int host_download_now_update=0x7f11040b;

  /**
   * The eight host_empty_ fields take 0x41a to 0x421. error_404 (0x41b) comes before error_no_data
   * (0x41c), since the digit '4' (0x34) is below 'n' (0x6e). no_network (0x41f) comes before
   * no_right (0x420).
   */
  public static final int host_empty_click_text=0x7f11041a;

  public static final int host_empty_error_404=0x7f11041b;

  public static final int host_empty_error_no_data=0x7f11041c;

  public static final int host_empty_is_building=0x7f11041d;

  public static final int host_empty_is_no_right_on_mobile=0x7f11041e;

  public static final int host_empty_no_network=0x7f11041f;

  public static final int host_empty_no_right=0x7f110420;

  public static final int host_empty_system_busy=0x7f110421;

  public static final int host_end_after_20991231=0x7f110422;

  public static final int host_enough_time=0x7f110426;

  public static final int host_entry_time=0x7f110428;

  /**
   * host_exam_no is 0x457, a step of 0x2f (47) above host_entry_time at 0x428.
   */
  public static final int host_exam_no=0x7f110457;

  /**
   * The two appointment_cancel fields are adjacent. tips (0x459) precedes title (0x45a) because
   * 'p' is below 't' in their second letter.
   */
  public static final int host_exam_session_appointment_cancel_tips=0x7f110459;

  public static final int host_exam_session_appointment_cancel_title=0x7f11045a;

  public static final int host_exit=0x7f11045b;

  public static final int host_experience_tips_content=0x7f11045d;

  public static final int host_experience_tips_title=0x7f11045e;

  public static final int host_factual_scroll_view=0x7f11045f;

  /**
   * The ten host_feedback_ fields run from 0x460 to 0x469 without a gap.
   */
  public static final int host_feedback_copy_email_success=0x7f110460;

  public static final int host_feedback_copy_phone_success=0x7f110461;

  public static final int host_feedback_copy_wechat_success=0x7f110462;

  public static final int host_feedback_hint_input_phone=0x7f110463;

  public static final int host_feedback_please_input_phone=0x7f110464;

  /**
   * practice_me (0x465) precedes practice_mode (0x466) because 'e' (0x65) is below 'o' (0x6f).
   * Neither name is a prefix of the other.
   */
  public static final int host_feedback_practice_me=0x7f110465;

  public static final int host_feedback_practice_mode=0x7f110466;

  public static final int host_feedback_server_email=0x7f110467;

  public static final int host_feedback_server_phone=0x7f110468;

  public static final int host_feedback_server_wechat=0x7f110469;

  public static final int host_file_is_too_large=0x7f11046a;

  public static final int host_floating_tag_live=0x7f11046f;

  public static final int host_floating_tag_live_playback=0x7f110470;

  public static final int host_folder_image_count=0x7f110471;

  /**
   * The three host_forbid_shot_ fields take 0x472 to 0x474, directly after host_folder_image_count
   * at 0x471.
   */
  public static final int host_forbid_shot_protecting=0x7f110472;

  public static final int host_forbid_shot_shoting=0x7f110473;

  public static final int host_forbid_shot_warning=0x7f110474;

  public static final int host_get_certificate_honor=0x7f110479;

  public static final int host_go_other_schools=0x7f11047c;

  public static final int host_go_to_main_page=0x7f11047d;

  public static final int host_got_certificate=0x7f11047e;

  /**
   * The six host_hint_ fields take 0x488 to 0x48d. host_holidayText follows at 0x48e.
   */
  public static final int host_hint_loading=0x7f110488;

  public static final int host_hint_loading_certificate=0x7f110489;

  public static final int host_hint_suggestion_content=0x7f11048a;

  public static final int host_hint_suggestion_error=0x7f11048b;

  public static final int host_hint_suggestion_experience=0x7f11048c;

  public static final int host_hint_suggestion_question=0x7f11048d;

  public static final int host_holidayText=0x7f11048e;

  /**
   * Start of the host_image_ run: 38 fields from 0x497 to 0x4bc with no gap, covering plain image_
   * names and the image_picker_ names together.
   */
  public static final int host_image_all_photo=0x7f110497;

  public static final int host_image_cancel=0x7f110498;

  public static final int host_image_chose_edit=0x7f110499;

  public static final int host_image_clip=0x7f11049a;

  public static final int host_image_done=0x7f11049b;

  public static final int host_image_mosaic_tip=0x7f11049c;

  public static final int host_image_original=0x7f11049d;

  /**
   * The 26 host_image_picker_ fields take 0x49e to 0x4b7. Within them, camera_mode_ names (0x4a1
   * to 0x4a5) precede camera_tips (0x4a6), because '_' after "camera" is followed by 'm' in one
   * and 't' in the other.
   */
  public static final int host_image_picker_all=0x7f11049e;

  public static final int host_image_picker_all_image=0x7f11049f;

  public static final int host_image_picker_all_video=0x7f1104a0;

  /**
   * The three image_id_card and image_passport tips (0x4a1, 0x4a2, 0x4a3) precede image_tips
   * (0x4a4). In each, the segment after "image_" decides the order: "id" before "passport" before
   * "tips".
   */
  public static final int host_image_picker_camera_mode_image_id_card_back_tips=0x7f1104a1;

  public static final int host_image_picker_camera_mode_image_id_card_front_tips=0x7f1104a2;

  public static final int host_image_picker_camera_mode_image_passport_tips=0x7f1104a3;

  public static final int host_image_picker_camera_mode_image_tips=0x7f1104a4;

  public static final int host_image_picker_camera_mode_video_tips=0x7f1104a5;

  public static final int host_image_picker_camera_tips=0x7f1104a6;

  /**
   * done (0x4a7) and done_index (0x4a8) are adjacent, with the shorter name first.
   */
  public static final int host_image_picker_done=0x7f1104a7;

  public static final int host_image_picker_done_index=0x7f1104a8;

  public static final int host_image_picker_folder_count=0x7f1104a9;

  public static final int host_image_picker_full_image=0x7f1104aa;

  public static final int host_image_picker_i_know=0x7f1104ab;

  public static final int host_image_picker_image_max_selected_count_tips=0x7f1104ac;

  public static final int host_image_picker_image_max_size_tips=0x7f1104ad;

  public static final int host_image_picker_max_image_size_tips=0x7f1104ae;

  public static final int host_image_picker_max_selected_count_tips=0x7f1104af;

  public static final int host_image_picker_max_size_tips=0x7f1104b0;

  public static final int host_image_picker_max_video_duration_tips=0x7f1104b1;

  public static final int host_image_picker_max_video_size_tips=0x7f1104b2;

  public static final int host_image_picker_min_video_duration_tips=0x7f1104b3;

  public static final int host_image_picker_preview=0x7f1104b4;

  public static final int host_image_picker_record_time_short_tips=0x7f1104b5;

  public static final int host_image_picker_video_max_selected_count_tips=0x7f1104b6;

  public static final int host_image_picker_video_max_size_tips=0x7f1104b7;

  /**
   * host_image_preview (0x4b8) follows all image_picker_ names because 'i' (0x69) in "picker" is
   * below 'r' (0x72) in "preview".
   */
  public static final int host_image_preview=0x7f1104b8;

  public static final int host_image_reset=0x7f1104b9;

  public static final int host_image_rotate=0x7f1104ba;

  public static final int host_image_text=0x7f1104bb;

  public static final int host_image_undo=0x7f1104bc;

  /**
   * host_in_arrears is 0x4be, and host_indicator_null_error is 0x4ca, a step of 12.
   */
  public static final int host_in_arrears=0x7f1104be;

  public static final int host_indicator_null_error=0x7f1104ca;

  public static final int host_initialize_date_illegal=0x7f1104cb;

  public static final int host_input_hint=0x7f1104ce;

  public static final int host_input_name_not_special=0x7f1104d1;

  /**
   * The three host_insist_ fields take 0x4de to 0x4e0.
   */
  public static final int host_insist_sign=0x7f1104de;

  public static final int host_insist_sign_days=0x7f1104df;

  public static final int host_insist_study=0x7f1104e0;

  /**
   * Start of a gapless stretch of 130 values from 0x4e2 to 0x563: 82 host_intearal_ fields, then
   * 48 host_integral_ fields. The two prefixes form separate blocks, with intearal first because
   * 'a' (0x61) is below 'g' (0x67).
   */
  public static final int host_intearal_acquired=0x7f1104e2;

  public static final int host_intearal_added_today=0x7f1104e3;

  public static final int host_intearal_article=0x7f1104e4;

  /**
   * call1 and call2 take 0x4e5 and 0x4e6.
   */
  public static final int host_intearal_call1=0x7f1104e5;

  public static final int host_intearal_call2=0x7f1104e6;

  public static final int host_intearal_class=0x7f1104e7;

  public static final int host_intearal_course=0x7f1104e8;

  /**
   * The seven day fields follow a fixed rule: dayN holds 0x7f1104e8 plus N. For example, day1 is
   * 0x7f1104e9 and day7 is 0x7f1104ef. Only this run of seven obeys that formula. The value just
   * below, 0x7f1104e8, belongs to host_intearal_course.
   */
  public static final int host_intearal_day1=0x7f1104e9;

  public static final int host_intearal_day2=0x7f1104ea;

  public static final int host_intearal_day3=0x7f1104eb;

  public static final int host_intearal_day4=0x7f1104ec;

  public static final int host_intearal_day5=0x7f1104ed;

  public static final int host_intearal_day6=0x7f1104ee;

  public static final int host_intearal_day7=0x7f1104ef;

  public static final int host_intearal_documentation=0x7f1104f0;

  public static final int host_intearal_earn_points=0x7f1104f1;

  public static final int host_intearal_exam=0x7f1104f2;

  public static final int host_intearal_go_guard=0x7f1104f3;

  public static final int host_intearal_go_incubation=0x7f1104f4;

  public static final int host_intearal_go_replenish=0x7f1104f5;

  public static final int host_intearal_go_upgrade=0x7f1104f6;

  public static final int host_intearal_guard=0x7f1104f7;

  public static final int host_intearal_has_reached_highest_level=0x7f1104f8;

  public static final int host_intearal_hour=0x7f1104f9;

  public static final int host_intearal_i_see=0x7f1104fa;

  public static final int host_intearal_incubating=0x7f1104fb;

  public static final int host_intearal_incubation=0x7f1104fc;

  public static final int host_intearal_incubation_success=0x7f1104fd;

  public static final int host_intearal_incubation_success_hint=0x7f1104fe;

  /**
   * The nine instructions_for_study_*_credits fields take 0x4ff to 0x507, ordered by the word
   * between "study_" and "_credits".
   */
  public static final int host_intearal_instructions_for_study_article_credits=0x7f1104ff;

  public static final int host_intearal_instructions_for_study_certificate_credits=0x7f110500;

  public static final int host_intearal_instructions_for_study_class_credits=0x7f110501;

  public static final int host_intearal_instructions_for_study_course_credits=0x7f110502;

  public static final int host_intearal_instructions_for_study_documentation_credits=0x7f110503;

  public static final int host_intearal_instructions_for_study_exam_credits=0x7f110504;

  public static final int host_intearal_instructions_for_study_jobs_credits=0x7f110505;

  public static final int host_intearal_instructions_for_study_live_streaming_credits=0x7f110506;

  public static final int host_intearal_instructions_for_study_short_video_credits=0x7f110507;

  public static final int host_intearal_jobs=0x7f110508;

  public static final int host_intearal_label_cert=0x7f110509;

  public static final int host_intearal_later_incubating=0x7f11050a;

  public static final int host_intearal_later_replenishing_energy=0x7f11050b;

  public static final int host_intearal_later_under_guard=0x7f11050c;

  public static final int host_intearal_learn_to_earn_points=0x7f11050d;

  public static final int host_intearal_learned=0x7f11050e;

  public static final int host_intearal_live_streaming=0x7f11050f;

  public static final int host_intearal_minute=0x7f110510;

  public static final int host_intearal_not_enough=0x7f110511;

  public static final int host_intearal_not_enough_hint=0x7f110512;

  public static final int host_intearal_owner_guard=0x7f110513;

  public static final int host_intearal_owner_incubation=0x7f110514;

  public static final int host_intearal_owner_replenish=0x7f110515;

  public static final int host_intearal_points=0x7f110516;

  public static final int host_intearal_punch_records=0x7f110517;

  public static final int host_intearal_replenish=0x7f110518;

  public static final int host_intearal_replenishing_energy=0x7f110519;

  public static final int host_intearal_schedule=0x7f11051a;

  public static final int host_intearal_second=0x7f11051b;

  public static final int host_intearal_see_you=0x7f11051c;

  /**
   * The eight share_*_earn_points fields take 0x51d to 0x524. share_to_earn_points at 0x523 sits
   * among them because "to" sorts between "live_streaming" and "video".
   */
  public static final int host_intearal_share_article_earn_points=0x7f11051d;

  public static final int host_intearal_share_class_earn_points=0x7f11051e;

  public static final int host_intearal_share_course_earn_points=0x7f11051f;

  public static final int host_intearal_share_documentation_earn_points=0x7f110520;

  public static final int host_intearal_share_label_cert_earn_points=0x7f110521;

  public static final int host_intearal_share_live_streaming_earn_points=0x7f110522;

  public static final int host_intearal_share_to_earn_points=0x7f110523;

  public static final int host_intearal_share_video_earn_points=0x7f110524;

  public static final int host_intearal_shared=0x7f110525;

  public static final int host_intearal_sure_guard=0x7f110526;

  public static final int host_intearal_sure_incubation=0x7f110527;

  public static final int host_intearal_sure_replenish=0x7f110528;

  public static final int host_intearal_task_completed=0x7f110529;

  public static final int host_intearal_task_to_earn_points=0x7f11052a;

  public static final int host_intearal_think_again=0x7f11052b;

  public static final int host_intearal_to_learn=0x7f11052c;

  public static final int host_intearal_to_share=0x7f11052d;

  public static final int host_intearal_under_guard=0x7f11052e;

  public static final int host_intearal_understood=0x7f11052f;

  public static final int host_intearal_upgrade_hint=0x7f110530;

  public static final int host_intearal_value=0x7f110531;

  public static final int host_intearal_video=0x7f110532;

  public static final int host_intearal_view_guide=0x7f110533;

  /**
   * The host_integral_ block starts at 0x534, directly after host_intearal_view_guide at 0x533.
   */
  public static final int host_integral_article_success_integral_tip=0x7f110534;

  public static final int host_integral_article_tips=0x7f110535;

  public static final int host_integral_bonus=0x7f110536;

  public static final int host_integral_certificate_tips=0x7f110537;

  public static final int host_integral_class_tips=0x7f110538;

  public static final int host_integral_course_tips=0x7f110539;

  public static final int host_integral_document_success_integral_tip=0x7f11053a;

  public static final int host_integral_documentation_tips=0x7f11053b;

  public static final int host_integral_everyday_learning=0x7f11053c;

  public static final int host_integral_exam_success_integral_tip=0x7f11053d;

  public static final int host_integral_exam_tips=0x7f11053e;

  public static final int host_integral_footer_no_more=0x7f11053f;

  public static final int host_integral_jobs_tips=0x7f110540;

  public static final int host_integral_leaning=0x7f110541;

  public static final int host_integral_learn_count=0x7f110542;

  public static final int host_integral_live_streaming_tips=0x7f110543;

  public static final int host_integral_live_success_integral_tip=0x7f110544;

  public static final int host_integral_point_level=0x7f110545;

  public static final int host_integral_points_strategy=0x7f110546;

  public static final int host_integral_points_to_account_tips=0x7f110547;

  public static final int host_integral_qr_code=0x7f110548;

  public static final int host_integral_raiders=0x7f110549;

  public static final int host_integral_share_count=0x7f11054a;

  public static final int host_integral_share_fail_toast=0x7f11054b;

  public static final int host_integral_share_success_toast=0x7f11054c;

  public static final int host_integral_share_your_friends=0x7f11054d;

  public static final int host_integral_short_video_tips=0x7f11054e;

  public static final int host_integral_sign=0x7f11054f;

  public static final int host_integral_sign_challenge=0x7f110550;

  public static final int host_integral_sign_hint=0x7f110551;

  public static final int host_integral_task=0x7f110552;

  public static final int host_integral_task_class_tips=0x7f110553;

  public static final int host_integral_task_count=0x7f110554;

  public static final int host_integral_task_course_tips=0x7f110555;

  public static final int host_integral_task_exam_tips=0x7f110556;

  public static final int host_integral_task_in_progress=0x7f110557;

  public static final int host_integral_task_jobs_tips=0x7f110558;

  public static final int host_integral_task_learning=0x7f110559;

  public static final int host_integral_task_points_to_account_tips=0x7f11055a;

  /**
   * The eight host_integral_text_ fields take 0x55b to 0x562.
   */
  public static final int host_integral_text_cancel_boost=0x7f11055b;

  public static final int host_integral_text_feature_not_turned_on=0x7f11055c;

  public static final int host_integral_text_go_see=0x7f11055d;

  public static final int host_integral_text_help=0x7f11055e;

  public static final int host_integral_text_lets_make_wish_together=0x7f11055f;

  public static final int host_integral_text_make_wish=0x7f110560;

  public static final int host_integral_text_wish_comp_count=0x7f110561;

  public static final int host_integral_text_wished_open=0x7f110562;

  /**
   * Last value of the 130-value stretch, 0x563. The next field, host_klt_dialog_share_cancel, is
   * 0x594, a step of 0x31 (49).
   */
  public static final int host_integral_video_success_integral_tip=0x7f110563;

  /**
   * The fifteen host_klt_ fields run from 0x594 to 0x5a2 without a gap.
   */
  public static final int host_klt_dialog_share_cancel=0x7f110594;

  public static final int host_klt_dialog_share_copycdkey=0x7f110595;

  public static final int host_klt_dialog_share_generated_poster=0x7f110596;

  public static final int host_klt_dialog_share_save_to_album=0x7f110597;

  public static final int host_klt_dialog_share_study_circle=0x7f110598;

  public static final int host_klt_dialog_share_system_share=0x7f110599;

  public static final int host_klt_dialog_share_tips_copycdkey=0x7f11059a;

  public static final int host_klt_dialog_share_tips_installwechat=0x7f11059b;

  public static final int host_klt_dialog_share_title=0x7f11059c;

  public static final int host_klt_dialog_share_wechat=0x7f11059d;

  public static final int host_klt_dialog_share_wechat_moment=0x7f11059e;

  public static final int host_klt_dialog_switch_school=0x7f11059f;

  public static final int host_klt_dialog_switch_school_confirm=0x7f1105a0;

  public static final int host_klt_error_restart_go=0x7f1105a1;

  public static final int host_klt_error_restart_tips=0x7f1105a2;

  /**
   * host_learning_progress is 0x5a9. From host_lecturer at 0x5ab, a gapless run reaches
   * host_lnvite_you_team at 0x5c5.
   */
  public static final int host_learning_progress=0x7f1105a9;

  public static final int host_lecturer=0x7f1105ab;

  public static final int host_link_jump_tip=0x7f1105ac;

  /**
   * The 22 host_live_note_ fields take 0x5ad to 0x5c2. The two host_live_xinde_ fields follow at
   * 0x5c3 and 0x5c4, since "note" sorts before "xinde".
   */
  public static final int host_live_note_cancel_edit_dialog_left=0x7f1105ad;

  public static final int host_live_note_cancel_edit_dialog_right=0x7f1105ae;

  public static final int host_live_note_cancel_edit_dialog_title=0x7f1105af;

  public static final int host_live_note_close_edit_dialog_title=0x7f1105b0;

  public static final int host_live_note_content_length_limit=0x7f1105b1;

  public static final int host_live_note_content_public=0x7f1105b2;

  public static final int host_live_note_content_secret=0x7f1105b3;

  public static final int host_live_note_create_failed=0x7f1105b4;

  public static final int host_live_note_create_success=0x7f1105b5;

  public static final int host_live_note_delete_failed=0x7f1105b6;

  public static final int host_live_note_delete_success=0x7f1105b7;

  public static final int host_live_note_edit_all_people_see=0x7f1105b8;

  public static final int host_live_note_edit_hint_good_content=0x7f1105b9;

  public static final int host_live_note_edit_only_self_see=0x7f1105ba;

  public static final int host_live_note_modify_failure=0x7f1105bb;

  public static final int host_live_note_modify_success=0x7f1105bc;

  public static final int host_live_note_publish=0x7f1105bd;

  public static final int host_live_note_title_edit=0x7f1105be;

  public static final int host_live_note_update_failed=0x7f1105bf;

  public static final int host_live_note_update_success=0x7f1105c0;

  public static final int host_live_note_upload_img_error=0x7f1105c1;

  public static final int host_live_note_write_xinde=0x7f1105c2;

  public static final int host_live_xinde_delete=0x7f1105c3;

  public static final int host_live_xinde_edit=0x7f1105c4;

  /**
   * host_lnvite_you_team (0x5c5) sits after the host_live_ fields because its second letter 'n'
   * (0x6e) is above 'i' (0x69).
   */
  public static final int host_lnvite_you_team=0x7f1105c5;

  public static final int host_loading_login=0x7f1105c8;

  /**
   * The five host_login_type_ fields take 0x5d2 to 0x5d6.
   */
  public static final int host_login_type_email=0x7f1105d2;

  public static final int host_login_type_enterprise=0x7f1105d3;

  public static final int host_login_type_huawei=0x7f1105d4;

  public static final int host_login_type_phone=0x7f1105d5;

  public static final int host_login_type_uniportal=0x7f1105d6;

  public static final int host_man=0x7f1105d8;

  public static final int host_manager_no_permission=0x7f1105d9;

  public static final int host_map_complete=0x7f1105db;

  public static final int host_maximum_toast=0x7f1105e1;

  public static final int host_members=0x7f1105eb;

  public static final int host_more=0x7f1105ed;

  public static final int host_my_certificate_loading_text=0x7f1105ee;

  /**
   * The four host_network_ fields take 0x5f7 to 0x5fa. The bare network_error precedes
   * network_error_504 and network_error_token.
   */
  public static final int host_network_error=0x7f1105f7;

  public static final int host_network_error_504=0x7f1105f8;

  public static final int host_network_error_token=0x7f1105f9;

  public static final int host_network_weak_error_toast=0x7f1105fa;

  public static final int host_no_department=0x7f1105ff;

  public static final int host_no_net_work=0x7f110603;

  public static final int host_note_edit_most_char_conut=0x7f110609;

  public static final int host_note_query_failure=0x7f11060a;

  public static final int host_origin=0x7f11060c;

  public static final int host_origin_size=0x7f11060d;

  public static final int host_passed_examination=0x7f110611;

  public static final int host_passed_share_examination=0x7f110612;

  /**
   * The thirteen host_permission_ fields take 0x613 to 0x61f. The twelve host_permissions_ fields
   * follow at 0x620 to 0x62b. The singular block comes first because '_' (0x5f) is below 's'
   * (0x73).
   */
  public static final int host_permission_allow=0x7f110613;

  public static final int host_permission_camera=0x7f110614;

  public static final int host_permission_camera_and_microphone=0x7f110615;

  public static final int host_permission_camera_and_microphone_rationale=0x7f110616;

  public static final int host_permission_camera_rationale=0x7f110617;

  public static final int host_permission_cancel=0x7f110618;

  public static final int host_permission_go_setting2=0x7f110619;

  public static final int host_permission_gps=0x7f11061a;

  public static final int host_permission_gps_go_setting=0x7f11061b;

  public static final int host_permission_location=0x7f11061c;

  public static final int host_permission_rationale=0x7f11061d;

  public static final int host_permission_rationale_camera_and_microphone=0x7f11061e;

  public static final int host_permission_storage=0x7f11061f;

  /**
   * The permissions_ fields come in content/title pairs, content first, each pair adjacent, e.g.
   * 0x620 and 0x621 for the first.
   */
  public static final int host_permissions_bluetooth_content=0x7f110620;

  public static final int host_permissions_bluetooth_title=0x7f110621;

  public static final int host_permissions_calendar_content=0x7f110622;

  public static final int host_permissions_calendar_title=0x7f110623;

  public static final int host_permissions_camera_content=0x7f110624;

  public static final int host_permissions_camera_title=0x7f110625;

  public static final int host_permissions_location_content=0x7f110626;

  public static final int host_permissions_location_title=0x7f110627;

  public static final int host_permissions_microphone_content=0x7f110628;

  public static final int host_permissions_microphone_title=0x7f110629;

  public static final int host_permissions_read_and_write_content=0x7f11062a;

  public static final int host_permissions_read_and_write_title=0x7f11062b;

  public static final int host_photo_crop=0x7f110634;

  public static final int host_pic_fiail_audit=0x7f110635;

  public static final int host_preview=0x7f11063d;

  public static final int host_preview_count=0x7f11063e;

  public static final int host_preview_image_count=0x7f11063f;

  /**
   * The three privacy_update_tips parts take 0x640 to 0x642, and the title follows at 0x643
   * because "part" sorts below "title".
   */
  public static final int host_privacy_update_tips_part1=0x7f110640;

  public static final int host_privacy_update_tips_part2=0x7f110641;

  public static final int host_privacy_update_tips_part3=0x7f110642;

  public static final int host_privacy_update_tips_title=0x7f110643;

  public static final int host_report=0x7f110651;

  public static final int host_report_title=0x7f110652;

  public static final int host_resource_not_exist=0x7f110655;

  public static final int host_resource_viewed_students=0x7f110656;

  public static final int host_retained=0x7f110658;

  /**
   * The two returning_will_lose_edited_data fields are adjacent, 0x65a and 0x65b, with the name
   * without the trailing digit first.
   */
  public static final int host_returning_will_lose_edited_data=0x7f11065a;

  public static final int host_returning_will_lose_edited_data1=0x7f11065b;

  public static final int host_saved_failed=0x7f110663;

  public static final int host_saved_successfully=0x7f110664;

  public static final int host_scan=0x7f110665;

  public static final int host_scan_code_join=0x7f110666;

  public static final int host_scan_qr_nothing=0x7f11066c;

  public static final int host_scan_tips=0x7f11066d;

  /**
   * The four host_school_auth_ fields take 0x66f to 0x672. host_school_member follows at 0x696, a
   * step of 0x24 (36).
   */
  public static final int host_school_auth=0x7f11066f;

  public static final int host_school_auth_enterprise=0x7f110670;

  public static final int host_school_auth_individual=0x7f110671;

  public static final int host_school_auth_not=0x7f110672;

  public static final int host_school_member=0x7f110696;

  public static final int host_school_member_no_permission=0x7f110697;

  public static final int host_search=0x7f1106a9;

  public static final int host_search_no_data=0x7f1106aa;

  public static final int host_search_tip=0x7f1106ab;

  public static final int host_search_tip_name=0x7f1106ac;

  /**
   * The five host_select_ values are not contiguous: 0x6af, 0x6b0, 0x6b1, 0x6b6, 0x6b8.
   */
  public static final int host_select_complete=0x7f1106af;

  public static final int host_select_confirm=0x7f1106b0;

  public static final int host_select_date=0x7f1106b1;

  public static final int host_select_limit=0x7f1106b6;

  public static final int host_select_num=0x7f1106b8;

  public static final int host_server_err_500=0x7f1106bd;

  /**
   * The nine host_service_ fields run from 0x6be to 0x6c6 without a gap.
   */
  public static final int host_service_agree_cancel=0x7f1106be;

  public static final int host_service_agree_cancel_cancel=0x7f1106bf;

  public static final int host_service_agree_cancel_sure=0x7f1106c0;

  public static final int host_service_agree_cancel_tips_part1=0x7f1106c1;

  public static final int host_service_agree_cancel_tips_part2=0x7f1106c2;

  public static final int host_service_update_tips_part1=0x7f1106c3;

  public static final int host_service_update_tips_part2=0x7f1106c4;

  public static final int host_service_update_tips_part3=0x7f1106c5;

  public static final int host_service_update_tips_title=0x7f1106c6;

  public static final int host_set_checked_dates_count_illegal=0x7f1106c7;

  public static final int host_set_checked_dates_illegal=0x7f1106c8;

  /**
   * Start of a gapless run of 39 host_share fields, 0x6dc to 0x702. host_share_QRCode_tips takes
   * 0x6dd, ahead of share_begin_class, because upper-case 'Q' (0x51) is below lower-case 'b'
   * (0x62).
   */
  public static final int host_share=0x7f1106dc;

  public static final int host_share_QRCode_tips=0x7f1106dd;

  public static final int host_share_begin_class=0x7f1106de;

  public static final int host_share_begin_live=0x7f1106df;

  /**
   * The eight share_card_ fields take 0x6e0 to 0x6e7. invite_tips1 and invite_tips2 precede
   * invite_tips_vip because the digits '1' and '2' (0x31, 0x32) are below '_' (0x5f).
   */
  public static final int host_share_card_invite_tips1=0x7f1106e0;

  public static final int host_share_card_invite_tips2=0x7f1106e1;

  public static final int host_share_card_invite_tips_vip=0x7f1106e2;

  public static final int host_share_card_learn_count=0x7f1106e3;

  public static final int host_share_card_like_count=0x7f1106e4;

  public static final int host_share_card_play_count=0x7f1106e5;

  public static final int host_share_card_read_count=0x7f1106e6;

  public static final int host_share_card_video=0x7f1106e7;

  public static final int host_share_class=0x7f1106e8;

  public static final int host_share_class_card_content=0x7f1106e9;

  public static final int host_share_class_satisfaction_card_content=0x7f1106ea;

  public static final int host_share_class_time=0x7f1106eb;

  public static final int host_share_clock_in_tips=0x7f1106ec;

  public static final int host_share_course=0x7f1106ed;

  public static final int host_share_course_card_content=0x7f1106ee;

  public static final int host_share_dialog_integral_tips=0x7f1106ef;

  public static final int host_share_dialog_title=0x7f1106f0;

  public static final int host_share_dialog_title1=0x7f1106f1;

  /**
   * The six share_exercise_ fields take 0x6f2 to 0x6f7.
   */
  public static final int host_share_exercise_awarded_tips=0x7f1106f2;

  public static final int host_share_exercise_duration=0x7f1106f3;

  public static final int host_share_exercise_total=0x7f1106f4;

  public static final int host_share_exercise_trainees=0x7f1106f5;

  public static final int host_share_exercise_with_me=0x7f1106f6;

  public static final int host_share_exercise_wrong=0x7f1106f7;

  public static final int host_share_from=0x7f1106f8;

  public static final int host_share_knowledge=0x7f1106f9;

  public static final int host_share_knowledge_tag=0x7f1106fa;

  public static final int host_share_learning_card_tips=0x7f1106fb;

  public static final int host_share_live_card_content=0x7f1106fc;

  public static final int host_share_no_welink=0x7f1106fd;

  public static final int host_share_result_tip=0x7f1106fe;

  public static final int host_share_save_image_tips=0x7f1106ff;

  public static final int host_share_study_circle_everyone_can_see=0x7f110700;

  public static final int host_share_success_integral_tip=0x7f110701;

  public static final int host_share_title_course=0x7f110702;

  /**
   * host_shoot_seconds_toast is 0x706, four above the last host_share field. It starts a gapless
   * run of 62 values to 0x743 that covers every host_sign_ and host_sing_ field.
   */
  public static final int host_shoot_seconds_toast=0x7f110706;

  /**
   * The thirty host_sign_ fields take 0x707 to 0x724. The thirty-one host_sing_ fields follow at
   * 0x725 to 0x743, because 'g' (0x67) is below 'n' (0x6e) in the fourth letter.
   */
  public static final int host_sign_comp_btm_tips=0x7f110707;

  public static final int host_sign_comp_count=0x7f110708;

  /**
   * sign_comp_dialog_tips (0x709) precedes its eight suffixed forms, which take 0x70a to 0x711.
   */
  public static final int host_sign_comp_dialog_tips=0x7f110709;

  public static final int host_sign_comp_dialog_tips_article=0x7f11070a;

  public static final int host_sign_comp_dialog_tips_class=0x7f11070b;

  public static final int host_sign_comp_dialog_tips_content=0x7f11070c;

  public static final int host_sign_comp_dialog_tips_course=0x7f11070d;

  public static final int host_sign_comp_dialog_tips_document=0x7f11070e;

  public static final int host_sign_comp_dialog_tips_live=0x7f11070f;

  public static final int host_sign_comp_dialog_tips_to_start=0x7f110710;

  public static final int host_sign_comp_dialog_tips_video=0x7f110711;

  public static final int host_sign_comp_first_dan_muk=0x7f110712;

  public static final int host_sign_comp_learning_map=0x7f110713;

  public static final int host_sign_comp_share=0x7f110714;

  public static final int host_sign_comp_time=0x7f110715;

  public static final int host_sign_comp_time_not=0x7f110716;

  public static final int host_sign_rankings=0x7f110717;

  public static final int host_sign_share_class=0x7f110718;

  public static final int host_sign_share_course=0x7f110719;

  public static final int host_sign_share_document=0x7f11071a;

  public static final int host_sign_share_knowledge=0x7f11071b;

  public static final int host_sign_share_learning_map=0x7f11071c;

  public static final int host_sign_share_live=0x7f11071d;

  public static final int host_sign_share_small_video=0x7f11071e;

  public static final int host_sign_title_content=0x7f11071f;

  public static final int host_sign_title_record=0x7f110720;

  public static final int host_sign_title_record_already=0x7f110721;

  public static final int host_sign_title_record_not=0x7f110722;

  public static final int host_sign_title_record_today=0x7f110723;

  public static final int host_sign_title_rule=0x7f110724;

  public static final int host_sing_class=0x7f110725;

  public static final int host_sing_comp_not=0x7f110726;

  public static final int host_sing_comp_switch_title=0x7f110727;

  public static final int host_sing_comp_title_tips=0x7f110728;

  public static final int host_sing_content_more=0x7f110729;

  public static final int host_sing_course=0x7f11072a;

  /**
   * The seven sing_dialog_content_ fields follow a fixed rule: content_N holds 0x7f11072a plus N.
   * For example, content_1 is 0x7f11072b and content_7 is 0x7f110731.
   */
  public static final int host_sing_dialog_content_1=0x7f11072b;

  public static final int host_sing_dialog_content_2=0x7f11072c;

  public static final int host_sing_dialog_content_3=0x7f11072d;

  public static final int host_sing_dialog_content_4=0x7f11072e;

  public static final int host_sing_dialog_content_5=0x7f11072f;

  public static final int host_sing_dialog_content_6=0x7f110730;

  public static final int host_sing_dialog_content_7=0x7f110731;

  public static final int host_sing_dialog_title_rule=0x7f110732;

  public static final int host_sing_dialog_understand=0x7f110733;

  public static final int host_sing_document=0x7f110734;

  /**
   * The five greeting fields take 0x735 to 0x739. Each form ending in 2 sits directly after its
   * bare name, since the digit follows the end of the shorter name.
   */
  public static final int host_sing_good_afternoon=0x7f110735;

  public static final int host_sing_good_afternoon2=0x7f110736;

  public static final int host_sing_good_evening=0x7f110737;

  public static final int host_sing_good_morning=0x7f110738;

  public static final int host_sing_good_morning2=0x7f110739;

  public static final int host_sing_keep_going=0x7f11073a;

  public static final int host_sing_keep_success=0x7f11073b;

  public static final int host_sing_keep_success_tips=0x7f11073c;

  public static final int host_sing_knowledge=0x7f11073d;

  public static final int host_sing_learning_map=0x7f11073e;

  public static final int host_sing_live=0x7f11073f;

  public static final int host_sing_not_content_tips=0x7f110740;

  public static final int host_sing_not_to_home=0x7f110741;

  public static final int host_sing_title_year_month=0x7f110742;

  public static final int host_sing_video=0x7f110743;

  /**
   * host_specified_person_view is 0x756, a step of 0x13 (19) above the last host_sing_ field.
   */
  public static final int host_specified_person_view=0x7f110756;

  public static final int host_start_after_end=0x7f110757;

  public static final int host_start_before_19010101=0x7f110758;

  /**
   * The eight host_state_ values are not contiguous (0x75a, 0x75c, 0x75d, 0x75e, 0x762, 0x763,
   * 0x764, 0x765). The host_statement_ fields then run gaplessly from 0x766 to 0x779. state_ names
   * precede statement_ names because '_' is below 'm'.
   */
  public static final int host_state_empty=0x7f11075a;

  public static final int host_state_limit_visit=0x7f11075c;

  public static final int host_state_no_network=0x7f11075d;

  public static final int host_state_not_create=0x7f11075e;

  public static final int host_state_page_failed=0x7f110762;

  public static final int host_state_permission_school=0x7f110763;

  public static final int host_state_permission_school_range=0x7f110764;

  public static final int host_state_upcoming=0x7f110765;

  public static final int host_statement_and=0x7f110766;

  public static final int host_statement_and_2=0x7f110767;

  public static final int host_statement_header=0x7f110768;

  public static final int host_statement_long_tips_part1=0x7f110769;

  public static final int host_statement_long_tips_part2=0x7f11076a;

  public static final int host_statement_name=0x7f11076b;

  public static final int host_statement_name_exclusive=0x7f11076c;

  public static final int host_statement_privacy=0x7f11076d;

  public static final int host_statement_short_tips_part1=0x7f11076e;

  public static final int host_statement_short_tips_part2=0x7f11076f;

  public static final int host_statement_tips_agree=0x7f110770;

  public static final int host_statement_tips_agree_go=0x7f110771;

  public static final int host_statement_tips_and=0x7f110772;

  public static final int host_statement_tips_and2=0x7f110773;

  public static final int host_statement_tips_notagree=0x7f110774;

  public static final int host_statement_tips_title=0x7f110775;

  public static final int host_statement_update_tips_part1=0x7f110776;

  public static final int host_statement_update_tips_part2=0x7f110777;

  public static final int host_statement_update_tips_part3=0x7f110778;

  public static final int host_statement_update_tips_title=0x7f110779;

  public static final int host_stretch_month_height=0x7f11077f;

  /**
   * The nineteen host_suggestion_ fields run from 0x783 to 0x795 without a gap.
   */
  public static final int host_suggestion_cancel=0x7f110783;

  public static final int host_suggestion_contact_me=0x7f110784;

  public static final int host_suggestion_error_report=0x7f110785;

  public static final int host_suggestion_feedback_tip=0x7f110786;

  public static final int host_suggestion_file_one=0x7f110787;

  public static final int host_suggestion_file_size=0x7f110788;

  public static final int host_suggestion_hint_tip=0x7f110789;

  public static final int host_suggestion_image_tip=0x7f11078a;

  public static final int host_suggestion_input_tip=0x7f11078b;

  public static final int host_suggestion_no_log=0x7f11078c;

  public static final int host_suggestion_select_time=0x7f11078d;

  public static final int host_suggestion_submit=0x7f11078e;

  public static final int host_suggestion_submit_fail=0x7f11078f;

  public static final int host_suggestion_suggestion=0x7f110790;

  public static final int host_suggestion_title=0x7f110791;

  public static final int host_suggestion_upload_log=0x7f110792;

  public static final int host_suggestion_user_content=0x7f110793;

  public static final int host_suggestion_user_experience=0x7f110794;

  public static final int host_suggestion_user_question=0x7f110795;

  public static final int host_sure=0x7f110797;

  public static final int host_text_sign_in=0x7f11079e;

  /**
   * The two host_thumb_preview_ fields and the two host_time_ fields take 0x7a3 to 0x7a6 in one
   * run.
   */
  public static final int host_thumb_preview_current_index=0x7f1107a3;

  public static final int host_thumb_preview_loading_failed=0x7f1107a4;

  public static final int host_time_today=0x7f1107a5;

  public static final int host_time_yesterday=0x7f1107a6;

  public static final int host_tips_dialog_success=0x7f1107a8;

  public static final int host_tips_school_range_resource_need_login=0x7f1107a9;

  public static final int host_tips_school_resource_need_login=0x7f1107aa;

  public static final int host_titlebar_search_hint=0x7f1107ab;

  public static final int host_to_login=0x7f1107ad;

  public static final int host_toast_no_points_activity=0x7f1107af;

  /**
   * The six host_today_sign_ fields take 0x7b0 to 0x7b5. to_Learn is last because 't' in "to" is
   * above 's' in "share". The upper-case L plays no part in that comparison.
   */
  public static final int host_today_sign_date=0x7f1107b0;

  public static final int host_today_sign_not=0x7f1107b1;

  public static final int host_today_sign_not_tips=0x7f1107b2;

  public static final int host_today_sign_number=0x7f1107b3;

  public static final int host_today_sign_share=0x7f1107b4;

  public static final int host_today_sign_to_Learn=0x7f1107b5;

  /**
   * host_tody (0x7b6) follows every host_today_ field because "tody" compares above "toda" at its
   * fourth letter.
   */
  public static final int host_tody=0x7f1107b6;

  public static final int host_unsupport_type=0x7f1107bc;

  public static final int host_upload_fail=0x7f1107c3;

  public static final int host_upload_success=0x7f1107c6;

  /**
   * The ten host_video_ fields take 0x7ca to 0x7d3.
   */
  public static final int host_video_comment_say_something=0x7f1107ca;

  public static final int host_video_comments=0x7f1107cb;

  public static final int host_video_favorite=0x7f1107cc;

  public static final int host_video_like=0x7f1107cd;

  public static final int host_video_retained_after_exiting=0x7f1107ce;

  public static final int host_video_share_pop_tips=0x7f1107cf;

  public static final int host_video_start_creating=0x7f1107d0;

  public static final int host_video_type_all=0x7f1107d1;

  public static final int host_video_type_follows=0x7f1107d2;

  public static final int host_video_type_hot=0x7f1107d3;

  public static final int host_women=0x7f1107dc;

  public static final int host_workdayText=0x7f1107e5;

  /**
   * The eleven host_xlistview_ fields run from 0x7e6 to 0x7f0: six footer_hint fields, one header
   * field and four update_time fields, in that order.
   */
  public static final int host_xlistview_footer_hint_live_no_more=0x7f1107e6;

  public static final int host_xlistview_footer_hint_loading=0x7f1107e7;

  public static final int host_xlistview_footer_hint_no_more=0x7f1107e8;

  public static final int host_xlistview_footer_hint_normal=0x7f1107e9;

  public static final int host_xlistview_footer_hint_ready=0x7f1107ea;

  public static final int host_xlistview_footer_hint_retry=0x7f1107eb;

  public static final int host_xlistview_header_hint_loading_tip=0x7f1107ec;

  public static final int host_xlistview_update_time_date=0x7f1107ed;

  public static final int host_xlistview_update_time_hour_ago=0x7f1107ee;

  public static final int host_xlistview_update_time_just_now=0x7f1107ef;

  /**
   * Last host_ value, 0x7f0. i_know and icon_content_description continue directly at 0x7f1 and
   * 0x7f2.
   */
  public static final int host_xlistview_update_time_minute_ago=0x7f1107f0;

  public static final int i_know=0x7f1107f1;

  public static final int icon_content_description=0x7f1107f2;

  /**
   * item_view_role_description is 0x807, a step of 0x15 (21) above icon_content_description.
   */
  public static final int item_view_role_description=0x7f110807;

  /**
   * label is 0x8c2. The next field, login_verify_dialog_title, is 0x9c5, a step of 0x103 (259).
   */
  public static final int label=0x7f1108c2;

  /**
   * Starts a gapless stretch of 257 values from 0x9c5 to 0xac5. It takes in the m3_ and material_
   * fields and the me_ fields up to me_open_all.
   */
  public static final int login_verify_dialog_title=0x7f1109c5;

  /**
   * The fifteen m3_ fields take 0x9c6 to 0x9d4: four typeface fields, then eleven motion_easing
   * fields.
   */
  public static final int m3_ref_typeface_brand_medium=0x7f1109c6;

  public static final int m3_ref_typeface_brand_regular=0x7f1109c7;

  public static final int m3_ref_typeface_plain_medium=0x7f1109c8;

  public static final int m3_ref_typeface_plain_regular=0x7f1109c9;

  public static final int m3_sys_motion_easing_emphasized=0x7f1109ca;

  public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f1109cb;

  public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f1109cc;

  /**
   * emphasized_path_data (0x9cd) follows emphasized_decelerate (0x9cc) because 'd' is below 'p' in
   * the segment after "emphasized_".
   */
  public static final int m3_sys_motion_easing_emphasized_path_data=0x7f1109cd;

  public static final int m3_sys_motion_easing_legacy=0x7f1109ce;

  public static final int m3_sys_motion_easing_legacy_accelerate=0x7f1109cf;

  public static final int m3_sys_motion_easing_legacy_decelerate=0x7f1109d0;

  public static final int m3_sys_motion_easing_linear=0x7f1109d1;

  public static final int m3_sys_motion_easing_standard=0x7f1109d2;

  public static final int m3_sys_motion_easing_standard_accelerate=0x7f1109d3;

  public static final int m3_sys_motion_easing_standard_decelerate=0x7f1109d4;

  /**
   * The twenty material_ fields take 0x9d5 to 0x9e8.
   */
  public static final int material_clock_display_divider=0x7f1109d5;

  public static final int material_clock_toggle_content_description=0x7f1109d6;

  public static final int material_hour_selection=0x7f1109d7;

  public static final int material_hour_suffix=0x7f1109d8;

  public static final int material_minute_selection=0x7f1109d9;

  public static final int material_minute_suffix=0x7f1109da;

  public static final int material_motion_easing_accelerated=0x7f1109db;

  public static final int material_motion_easing_decelerated=0x7f1109dc;

  public static final int material_motion_easing_emphasized=0x7f1109dd;

  public static final int material_motion_easing_linear=0x7f1109de;

  public static final int material_motion_easing_standard=0x7f1109df;

  public static final int material_slider_range_end=0x7f1109e0;

  public static final int material_slider_range_start=0x7f1109e1;

  public static final int material_timepicker_am=0x7f1109e2;

  public static final int material_timepicker_clock_mode_description=0x7f1109e3;

  public static final int material_timepicker_hour=0x7f1109e4;

  public static final int material_timepicker_minute=0x7f1109e5;

  public static final int material_timepicker_pm=0x7f1109e6;

  public static final int material_timepicker_select_time=0x7f1109e7;

  public static final int material_timepicker_text_input_mode_description=0x7f1109e8;

  /**
   * The me_ fields start at 0x9e9. Up to me_open_all at 0xac5 there is no gap, so each value there
   * is 0x7f1109e9 plus the field's index in the me_ list. For example, me_edu_level_1 has index 63
   * and holds 0x7f110a28.
   */
  public static final int me_about_privacy=0x7f1109e9;

  public static final int me_about_service=0x7f1109ea;

  public static final int me_about_soft_version=0x7f1109eb;

  public static final int me_about_tag=0x7f1109ec;

  public static final int me_about_title=0x7f1109ed;

  /**
   * me_account2 (0x9ef) precedes the me_account_ forms because '2' (0x32) is below '_' (0x5f). The
   * an_safe fields (0x9f0 to 0x9f2) precede and_safe (0x9f3) because '_' is below 'd'.
   */
  public static final int me_account=0x7f1109ee;

  public static final int me_account2=0x7f1109ef;

  public static final int me_account_an_safe3=0x7f1109f0;

  public static final int me_account_an_safe4=0x7f1109f1;

  public static final int me_account_an_safe_copy=0x7f1109f2;

  public static final int me_account_and_safe=0x7f1109f3;

  public static final int me_account_and_safe2=0x7f1109f4;

  public static final int me_account_email_download=0x7f1109f5;

  public static final int me_account_hw=0x7f1109f6;

  public static final int me_account_security=0x7f1109f7;

  public static final int me_account_security_tips=0x7f1109f8;

  public static final int me_account_staff=0x7f1109f9;

  public static final int me_account_tv=0x7f1109fa;

  public static final int me_account_uniportal=0x7f1109fb;

  public static final int me_all_works=0x7f1109fc;

  public static final int me_application_permission_usage_list=0x7f1109fd;

  public static final int me_bind_email=0x7f1109fe;

  public static final int me_bind_email_tip=0x7f1109ff;

  public static final int me_bind_fail=0x7f110a00;

  public static final int me_bind_new_phone=0x7f110a01;

  public static final int me_bind_new_phone_tip=0x7f110a02;

  public static final int me_bind_phone=0x7f110a03;

  public static final int me_bind_phone_tip=0x7f110a04;

  public static final int me_bind_success=0x7f110a05;

  public static final int me_btn_bind=0x7f110a06;

  public static final int me_btn_cancel=0x7f110a07;

  public static final int me_btn_confirm=0x7f110a08;

  public static final int me_button_create=0x7f110a09;

  public static final int me_button_logout=0x7f110a0a;

  public static final int me_cancellation_account=0x7f110a0b;

  public static final int me_cancellation_apply_success_bind_tips1=0x7f110a0c;

  public static final int me_cancellation_apply_success_bind_tips1_vip=0x7f110a0d;

  public static final int me_cancellation_apply_success_bind_tips2=0x7f110a0e;

  public static final int me_cancellation_email_tip=0x7f110a0f;

  public static final int me_certificate_download_success=0x7f110a10;

  public static final int me_check_email_tip=0x7f110a11;

  public static final int me_check_fail=0x7f110a12;

  public static final int me_check_old_email=0x7f110a13;

  public static final int me_check_old_phone=0x7f110a14;

  public static final int me_check_phone_tip=0x7f110a15;

  public static final int me_check_success=0x7f110a16;

  public static final int me_check_update=0x7f110a17;

  public static final int me_code_count_down=0x7f110a18;

  public static final int me_code_has_send=0x7f110a19;

  public static final int me_code_time_s=0x7f110a1a;

  public static final int me_coupon=0x7f110a1b;

  public static final int me_day_count=0x7f110a1c;

  public static final int me_delete=0x7f110a1d;

  public static final int me_delete_failed=0x7f110a1e;

  public static final int me_delete_success=0x7f110a1f;

  public static final int me_dialog_switch_current_mode=0x7f110a20;

  public static final int me_dialog_switch_identity=0x7f110a21;

  public static final int me_dialog_switch_manager=0x7f110a22;

  public static final int me_dialog_switch_to_manager=0x7f110a23;

  public static final int me_dialog_switch_to_traninees=0x7f110a24;

  public static final int me_dialog_switch_trainees=0x7f110a25;

  public static final int me_edit=0x7f110a26;

  public static final int me_edit_info=0x7f110a27;

  /**
   * The eight me_edu_level_ fields follow a fixed rule: level N holds 0x7f110a27 plus N. For
   * example, level 1 is 0x7f110a28 and level 8 is 0x7f110a2f.
   */
  public static final int me_edu_level_1=0x7f110a28;

  public static final int me_edu_level_2=0x7f110a29;

  public static final int me_edu_level_3=0x7f110a2a;

  public static final int me_edu_level_4=0x7f110a2b;

  public static final int me_edu_level_5=0x7f110a2c;

  public static final int me_edu_level_6=0x7f110a2d;

  public static final int me_edu_level_7=0x7f110a2e;

  public static final int me_edu_level_8=0x7f110a2f;

  public static final int me_email=0x7f110a30;

  public static final int me_email_code_has_send=0x7f110a31;

  public static final int me_enter_right_code=0x7f110a32;

  public static final int me_exit_sch=0x7f110a33;

  public static final int me_exit_sch_tips=0x7f110a34;

  /**
   * me_fans_number (0xa35) and me_fans_numbers (0xa36) are adjacent, with the shorter name first.
   */
  public static final int me_fans_number=0x7f110a35;

  public static final int me_fans_numbers=0x7f110a36;

  /**
   * The seven me_focus fields take 0xa37 to 0xa3d. The bare me_focus comes first, then the focus_
   * forms, then me_focused, since '_' is below 'e'.
   */
  public static final int me_focus=0x7f110a37;

  public static final int me_focus_cancel=0x7f110a38;

  public static final int me_focus_cancel_failed=0x7f110a39;

  public static final int me_focus_each_other=0x7f110a3a;

  public static final int me_focus_failed=0x7f110a3b;

  public static final int me_focus_success=0x7f110a3c;

  public static final int me_focused=0x7f110a3d;

  public static final int me_follow_number=0x7f110a3e;

  public static final int me_gender_man=0x7f110a3f;

  public static final int me_gender_woman=0x7f110a40;

  public static final int me_get_code=0x7f110a41;

  public static final int me_get_code_again=0x7f110a42;

  public static final int me_he_no_course=0x7f110a43;

  /**
   * The five me_his_ fields take 0xa44 to 0xa48.
   */
  public static final int me_his_fans=0x7f110a44;

  public static final int me_his_fans_empty=0x7f110a45;

  public static final int me_his_focus=0x7f110a46;

  public static final int me_his_focus_empty=0x7f110a47;

  public static final int me_his_friends=0x7f110a48;

  public static final int me_input_code=0x7f110a49;

  public static final int me_input_email=0x7f110a4a;

  public static final int me_input_new_email=0x7f110a4b;

  public static final int me_input_phone=0x7f110a4c;

  public static final int me_interaction_type_comments=0x7f110a4d;

  public static final int me_interaction_type_discuss=0x7f110a4e;

  public static final int me_interaction_type_learncircle=0x7f110a4f;

  public static final int me_interaction_type_reply=0x7f110a50;

  public static final int me_join_time=0x7f110a51;

  public static final int me_join_time_day_unit=0x7f110a52;

  public static final int me_join_time_days=0x7f110a53;

  /**
   * The six me_knowledge_type_ fields take 0xa54 to 0xa59.
   */
  public static final int me_knowledge_type_activity=0x7f110a54;

  public static final int me_knowledge_type_article=0x7f110a55;

  public static final int me_knowledge_type_discuss=0x7f110a56;

  public static final int me_knowledge_type_document=0x7f110a57;

  public static final int me_knowledge_type_qa=0x7f110a58;

  public static final int me_knowledge_type_vote=0x7f110a59;

  /**
   * The 41 me_label_ fields run from 0xa5a to 0xa82 without a gap.
   */
  public static final int me_label_about=0x7f110a5a;

  public static final int me_label_account_save=0x7f110a5b;

  public static final int me_label_address=0x7f110a5c;

  public static final int me_label_birthday=0x7f110a5d;

  public static final int me_label_certificate_num=0x7f110a5e;

  public static final int me_label_certificate_recv_time=0x7f110a5f;

  public static final int me_label_certificate_valid_time=0x7f110a60;

  public static final int me_label_collection=0x7f110a61;

  public static final int me_label_college_manage=0x7f110a62;

  /**
   * collection (0xa61), college_manage (0xa62) and collet (0xa63) share the stem "colle". Their
   * fifth letters decide the order: 'c' below 'g' below 't'.
   */
  public static final int me_label_collet=0x7f110a63;

  public static final int me_label_courseware=0x7f110a64;

  public static final int me_label_creation=0x7f110a65;

  public static final int me_label_creation_assistant=0x7f110a66;

  public static final int me_label_curr_college=0x7f110a67;

  public static final int me_label_education=0x7f110a68;

  public static final int me_label_exam=0x7f110a69;

  public static final int me_label_feedback=0x7f110a6a;

  public static final int me_label_homeworke=0x7f110a6b;

  public static final int me_label_integral=0x7f110a6c;

  public static final int me_label_introduce=0x7f110a6d;

  public static final int me_label_knowledge=0x7f110a6e;

  public static final int me_label_msg=0x7f110a6f;

  public static final int me_label_my_clock=0x7f110a70;

  public static final int me_label_my_honor=0x7f110a71;

  public static final int me_label_my_note=0x7f110a72;

  public static final int me_label_my_works=0x7f110a73;

  public static final int me_label_name=0x7f110a74;

  public static final int me_label_nickname=0x7f110a75;

  public static final int me_label_order=0x7f110a76;

  public static final int me_label_personal_info=0x7f110a77;

  public static final int me_label_personal_study_file=0x7f110a78;

  public static final int me_label_point=0x7f110a79;

  /**
   * me_label_point (0xa79) and me_label_points (0xa7a) are adjacent, with the shorter name first.
   */
  public static final int me_label_points=0x7f110a7a;

  public static final int me_label_profit=0x7f110a7b;

  public static final int me_label_questions=0x7f110a7c;

  public static final int me_label_setting=0x7f110a7d;

  public static final int me_label_sex=0x7f110a7e;

  public static final int me_label_share_app=0x7f110a7f;

  public static final int me_label_switch_college=0x7f110a80;

  public static final int me_label_task_assignment=0x7f110a81;

  public static final int me_label_test=0x7f110a82;

  public static final int me_language_en=0x7f110a83;

  public static final int me_language_zh=0x7f110a84;

  public static final int me_latest_version=0x7f110a85;

  /**
   * The sixteen leisure_sentence fields are numbered in text order of their suffix, not numeric
   * order. sentence1 is 0xa86, sentences 10 to 16 take 0xa87 to 0xa8d, and only then does
   * sentence2 come at 0xa8e.
   */
  public static final int me_leisure_sentence1=0x7f110a86;

  public static final int me_leisure_sentence10=0x7f110a87;

  public static final int me_leisure_sentence11=0x7f110a88;

  public static final int me_leisure_sentence12=0x7f110a89;

  public static final int me_leisure_sentence13=0x7f110a8a;

  public static final int me_leisure_sentence14=0x7f110a8b;

  public static final int me_leisure_sentence15=0x7f110a8c;

  public static final int me_leisure_sentence16=0x7f110a8d;

  /**
   * sentence2 is 0x7f110a8e, eight above sentence1. Mapping a sentence number N to its value by
   * adding N minus 1 to sentence1 would give 0x7f110a87 here, which belongs to sentence10. Look
   * each one up by name instead.
   */
  public static final int me_leisure_sentence2=0x7f110a8e;

  public static final int me_leisure_sentence3=0x7f110a8f;

  public static final int me_leisure_sentence4=0x7f110a90;

  public static final int me_leisure_sentence5=0x7f110a91;

  public static final int me_leisure_sentence6=0x7f110a92;

  public static final int me_leisure_sentence7=0x7f110a93;

  public static final int me_leisure_sentence8=0x7f110a94;

  public static final int me_leisure_sentence9=0x7f110a95;

  public static final int me_logout_tip=0x7f110a96;

  public static final int me_main_login_register=0x7f110a97;

  public static final int me_main_no_group=0x7f110a98;

  public static final int me_main_no_iforce=0x7f110a99;

  public static final int me_main_no_position=0x7f110a9a;

  public static final int me_message=0x7f110a9b;

  public static final int me_mobile=0x7f110a9c;

  public static final int me_modify_failed_tip=0x7f110a9d;

  public static final int me_modify_input_introduction=0x7f110a9e;

  public static final int me_modify_input_name=0x7f110a9f;

  public static final int me_modify_input_nick_name=0x7f110aa0;

  public static final int me_modify_introduction=0x7f110aa1;

  public static final int me_modify_name=0x7f110aa2;

  public static final int me_modify_new_email=0x7f110aa3;

  public static final int me_modify_new_email_tip=0x7f110aa4;

  public static final int me_modify_new_email_tip_sub=0x7f110aa5;

  public static final int me_modify_nick_name=0x7f110aa6;

  public static final int me_modify_success_tip=0x7f110aa7;

  /**
   * The four me_msg_interaction fields take 0xaa8 to 0xaab. The bare name is first, then dig, dig2
   * and fav.
   */
  public static final int me_msg_interaction=0x7f110aa8;

  public static final int me_msg_interaction_dig=0x7f110aa9;

  public static final int me_msg_interaction_dig2=0x7f110aaa;

  public static final int me_msg_interaction_fav=0x7f110aab;

  public static final int me_msg_notify=0x7f110aac;

  public static final int me_my_fans=0x7f110aad;

  public static final int me_my_fans_empty=0x7f110aae;

  public static final int me_my_focus=0x7f110aaf;

  public static final int me_my_focus_empty=0x7f110ab0;

  public static final int me_my_friends=0x7f110ab1;

  public static final int me_my_live=0x7f110ab2;

  public static final int me_name2=0x7f110ab3;

  public static final int me_need_login=0x7f110ab4;

  public static final int me_next=0x7f110ab5;

  public static final int me_no_msg=0x7f110ab6;

  public static final int me_no_note=0x7f110ab7;

  public static final int me_no_permission=0x7f110ab8;

  public static final int me_no_visitor_recent=0x7f110ab9;

  public static final int me_no_works=0x7f110aba;

  public static final int me_not_school_member=0x7f110abb;

  public static final int me_note_count=0x7f110abc;

  public static final int me_note_delete_confirm=0x7f110abd;

  public static final int me_note_everyone=0x7f110abe;

  public static final int me_note_think_again=0x7f110abf;

  public static final int me_note_view=0x7f110ac0;

  public static final int me_notify_arrange=0x7f110ac1;

  public static final int me_notify_configure=0x7f110ac2;

  public static final int me_notify_join_study=0x7f110ac3;

  public static final int me_only_data_one_year_displayed=0x7f110ac4;

  /**
   * me_open_all is 0xac5, and me_open_fans is 0xac7. This step of 2 is the only step between
   * neighbouring me_ fields that is not 1.
   */
  public static final int me_open_all=0x7f110ac5;

  /**
   * From me_open_fans at 0xac7, a gapless run of values continues through the last me_ field and
   * all mtrl_ fields up to 0xb3f.
   */
  public static final int me_open_fans=0x7f110ac7;

  public static final int me_open_visitors=0x7f110ac8;

  public static final int me_order_click_view=0x7f110ac9;

  public static final int me_privacy_seeting=0x7f110aca;

  public static final int me_qfolder_replyed=0x7f110acb;

  public static final int me_qfolder_stow_away=0x7f110acc;

  public static final int me_qfolder_unfold=0x7f110acd;

  public static final int me_ready_to_go=0x7f110ace;

  public static final int me_recent_visitors=0x7f110acf;

  public static final int me_redeem=0x7f110ad0;

  public static final int me_reply_to_you=0x7f110ad1;

  public static final int me_resource_delete=0x7f110ad2;

  public static final int me_review_now=0x7f110ad3;

  public static final int me_save=0x7f110ad4;

  /**
   * The thirteen me_setting_ fields take 0xad5 to 0xae1. Among them, the eight navigation fields
   * (0xada to 0xae1) go from the bare navigation through the switch_ forms.
   */
  public static final int me_setting_discover_navigation=0x7f110ad5;

  public static final int me_setting_discover_navigation_tip=0x7f110ad6;

  public static final int me_setting_language=0x7f110ad7;

  public static final int me_setting_learn_navigation=0x7f110ad8;

  public static final int me_setting_learn_navigation_tip=0x7f110ad9;

  public static final int me_setting_navigation=0x7f110ada;

  public static final int me_setting_navigation_in_use=0x7f110adb;

  public static final int me_setting_navigation_switch_for_all_academy=0x7f110adc;

  public static final int me_setting_navigation_switch_for_current_academy=0x7f110add;

  public static final int me_setting_navigation_switch_guide_tip_one_pre=0x7f110ade;

  public static final int me_setting_navigation_switch_guide_tip_two=0x7f110adf;

  public static final int me_setting_navigation_switch_guide_title=0x7f110ae0;

  public static final int me_setting_navigation_switch_guide_to_setting=0x7f110ae1;

  public static final int me_setting_navigation_switch_remind=0x7f110ae2;

  public static final int me_setting_navigation_switch_tip=0x7f110ae3;

  public static final int me_setting_notification=0x7f110ae4;

  public static final int me_share=0x7f110ae5;

  public static final int me_share_app_tip_save=0x7f110ae6;

  public static final int me_share_app_tip_share=0x7f110ae7;

  public static final int me_share_save=0x7f110ae8;

  public static final int me_space_knowledge_from=0x7f110ae9;

  public static final int me_space_knowledge_view_count=0x7f110aea;

  /**
   * The three me_str_leave fields take 0xaeb to 0xaed in digit order.
   */
  public static final int me_str_leave1=0x7f110aeb;

  public static final int me_str_leave2=0x7f110aec;

  public static final int me_str_leave3=0x7f110aed;

  public static final int me_subscribed=0x7f110aee;

  public static final int me_suggestion_error_report=0x7f110aef;

  public static final int me_suggestion_process_time=0x7f110af0;

  public static final int me_suggestion_processing=0x7f110af1;

  public static final int me_suggestion_question_submit=0x7f110af2;

  public static final int me_suggestion_solved=0x7f110af3;

  public static final int me_suggestion_submission_time=0x7f110af4;

  public static final int me_suggestion_treatment_result=0x7f110af5;

  public static final int me_swipe_left_try=0x7f110af6;

  public static final int me_team_has_given_you_downvote=0x7f110af7;

  public static final int me_team_has_given_you_like=0x7f110af8;

  public static final int me_team_has_said_go_fof_it_to_you=0x7f110af9;

  public static final int me_textview_account=0x7f110afa;

  public static final int me_textview_change_head=0x7f110afb;

  public static final int me_textview_dept=0x7f110afc;

  public static final int me_textview_forced=0x7f110afd;

  public static final int me_textview_iforce=0x7f110afe;

  public static final int me_textview_job=0x7f110aff;

  public static final int me_textview_to_set=0x7f110b00;

  public static final int me_third_part_account=0x7f110b01;

  public static final int me_third_part_account_tips=0x7f110b02;

  public static final int me_third_part_info_list=0x7f110b03;

  public static final int me_title_creation=0x7f110b04;

  /**
   * The six me_trans_ fields take 0xb05 to 0xb0a: three email fields, then three phone fields.
   */
  public static final int me_trans_email=0x7f110b05;

  public static final int me_trans_email_modify=0x7f110b06;

  public static final int me_trans_email_unbind=0x7f110b07;

  public static final int me_trans_phone=0x7f110b08;

  public static final int me_trans_phone_modify=0x7f110b09;

  public static final int me_trans_phone_unbind=0x7f110b0a;

  /**
   * The me_unbind fields take 0xb0b to 0xb14, starting with the bare me_unbind.
   */
  public static final int me_unbind=0x7f110b0b;

  public static final int me_unbind_btn=0x7f110b0c;

  public static final int me_unbind_dialog_content=0x7f110b0d;

  public static final int me_unbind_dialog_title=0x7f110b0e;

  public static final int me_unbind_email_error_tip=0x7f110b0f;

  public static final int me_unbind_phone_error_tip=0x7f110b10;

  public static final int me_unbind_success=0x7f110b11;

  public static final int me_unbind_verify_email=0x7f110b12;

  public static final int me_unbind_verify_email_tip=0x7f110b13;

  public static final int me_unbind_verify_phone=0x7f110b14;

  public static final int me_update_phone=0x7f110b15;

  public static final int me_user_info_list=0x7f110b16;

  public static final int me_video_list_top=0x7f110b17;

  public static final int me_view_detail=0x7f110b18;

  public static final int me_visit_space=0x7f110b19;

  public static final int me_visitor=0x7f110b1a;

  /**
   * me_works is 0xb1b, the last me_ value. mtrl_badge_numberless_content_description continues at
   * 0xb1c.
   */
  public static final int me_works=0x7f110b1b;

  /**
   * The 36 mtrl_ fields run from 0xb1c to 0xb3f without a gap.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f110b1c;

  public static final int mtrl_chip_close_icon_content_description=0x7f110b1d;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f110b1e;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f110b1f;

  /**
   * The 31 mtrl_picker_ fields take 0xb20 to 0xb3e. mtrl_timepicker_confirm follows at 0xb3f,
   * because 'p' in "picker" is below 't' in "timepicker".
   */
  public static final int mtrl_picker_a11y_next_month=0x7f110b20;

  public static final int mtrl_picker_a11y_prev_month=0x7f110b21;

  public static final int mtrl_picker_announce_current_selection=0x7f110b22;

  public static final int mtrl_picker_cancel=0x7f110b23;

  public static final int mtrl_picker_confirm=0x7f110b24;

  public static final int mtrl_picker_date_header_selected=0x7f110b25;

  public static final int mtrl_picker_date_header_title=0x7f110b26;

  public static final int mtrl_picker_date_header_unselected=0x7f110b27;

  public static final int mtrl_picker_day_of_week_column_header=0x7f110b28;

  public static final int mtrl_picker_invalid_format=0x7f110b29;

  public static final int mtrl_picker_invalid_format_example=0x7f110b2a;

  public static final int mtrl_picker_invalid_format_use=0x7f110b2b;

  public static final int mtrl_picker_invalid_range=0x7f110b2c;

  public static final int mtrl_picker_navigate_to_year_description=0x7f110b2d;

  public static final int mtrl_picker_out_of_range=0x7f110b2e;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f110b2f;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f110b30;

  public static final int mtrl_picker_range_header_selected=0x7f110b31;

  public static final int mtrl_picker_range_header_title=0x7f110b32;

  public static final int mtrl_picker_range_header_unselected=0x7f110b33;

  public static final int mtrl_picker_save=0x7f110b34;

  public static final int mtrl_picker_text_input_date_hint=0x7f110b35;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f110b36;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f110b37;

  public static final int mtrl_picker_text_input_day_abbr=0x7f110b38;

  public static final int mtrl_picker_text_input_month_abbr=0x7f110b39;

  public static final int mtrl_picker_text_input_year_abbr=0x7f110b3a;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f110b3b;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f110b3c;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f110b3d;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f110b3e;

  public static final int mtrl_timepicker_confirm=0x7f110b3f;

  /**
   * password_toggle_content_description is 0xb42, a step of 3 above the last mtrl_ field.
   */
  public static final int password_toggle_content_description=0x7f110b42;

  /**
   * The four path_password_ fields take 0xb43 to 0xb46.
   */
  public static final int path_password_eye=0x7f110b43;

  public static final int path_password_eye_mask_strike_through=0x7f110b44;

  public static final int path_password_eye_mask_visible=0x7f110b45;

  public static final int path_password_strike_through=0x7f110b46;

  public static final int search_menu_title=0x7f110b49;

  /**
   * The seventeen srl_ fields run from 0xb4e to 0xb5e: component and content first, then seven
   * footer_ fields (0xb50 to 0xb56), then eight header_ fields (0xb57 to 0xb5e).
   */
  public static final int srl_component_falsify=0x7f110b4e;

  public static final int srl_content_empty=0x7f110b4f;

  public static final int srl_footer_failed=0x7f110b50;

  public static final int srl_footer_finish=0x7f110b51;

  public static final int srl_footer_loading=0x7f110b52;

  public static final int srl_footer_nothing=0x7f110b53;

  public static final int srl_footer_pulling=0x7f110b54;

  public static final int srl_footer_refreshing=0x7f110b55;

  public static final int srl_footer_release=0x7f110b56;

  public static final int srl_header_failed=0x7f110b57;

  public static final int srl_header_finish=0x7f110b58;

  public static final int srl_header_loading=0x7f110b59;

  public static final int srl_header_pulling=0x7f110b5a;

  public static final int srl_header_refreshing=0x7f110b5b;

  public static final int srl_header_release=0x7f110b5c;

  public static final int srl_header_secondary=0x7f110b5d;

  public static final int srl_header_update=0x7f110b5e;

  public static final int status_bar_notification_info_overflow=0x7f110b5f;

  /**
   * system_default_channel is 0xb61, two above status_bar_notification_info_overflow at 0xb5f.
   */
  public static final int system_default_channel=0x7f110b61;

  /**
   * Holds the largest value, 0x7f110bab, a step of 0x4a (74) above system_default_channel. The
   * full range is therefore 0x7f110000 to 0x7f110bab. A check that an int is one of these
   * constants by comparing it against those two bounds would also accept the unnamed numbers in
   * the gaps.
   */
  public static final int video_home_top_update_count_tips=0x7f110bab;
}
