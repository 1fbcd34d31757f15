/*
 * Gives 868 int values fixed names, one public static final constant per name, in a single final
 * class with no methods and no mutable state. The values run from 2131230818 at the top to
 * 2131232457 at the bottom, and each is larger than the one above it. They do not always rise in
 * steps of one: some neighbours differ by 2, and the widest step, between exo_styled_controls_vr
 * and home_study_process_course_greed, is 118. Every initializer is a literal, so each field is a
 * compile-time constant, and code in other classes that names one gets the number copied in when
 * that code is compiled. Nothing here has to be called or initialized in any order before use.
 */
package app.host.resourceids;

/**
 * The class holds only static constants, so it is never needed as an instance. No constructor is
 * declared, so Java supplies a public no-argument one, and an object made with it has no fields of
 * its own. Reading one of these constants from another class does not run this class's
 * initialization, because the compiler puts the literal value at the point of use instead of a
 * field read.
 */
public final class DrawableIds {
  /**
   * Smallest value in the class. The largest, on the last constant, is 2131232457, so any two
   * values here differ by at most 1639, and subtracting one from another cannot overflow an int.
   * Adding two of them can: 2131230818 + 2131230818 is 4262461636, which is past Integer.MAX_VALUE
   * of 2147483647 and wraps to -32505660.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230818;

  /**
   * From the top constant down to bg_folder_item the values rise by exactly one per constant: 84
   * constants covering 2131230818 to 2131230901. Inside that run, the constant k places below the
   * first equals 2131230818 + k; this one is 2131230819, one place down. The rule breaks at the
   * constant right after bg_folder_item, so it must not be stretched past that point.
   */
  public static final int abc_action_bar_item_background_material = 2131230819;

  /**
   * The abc_btn_ constants down to abc_btn_switch_to_on_mtrl_00012 fill 2131230820 to 2131230832
   * in one unbroken run of thirteen.
   */
  public static final int abc_btn_borderless_material = 2131230820;

  /**
   * This and abc_btn_check_material_anim below are separate constants, 2131230821 and 2131230822.
   * An equality test against one never matches the other, so code that accepts either has to name
   * both.
   */
  public static final int abc_btn_check_material = 2131230821;

  public static final int abc_btn_check_material_anim = 2131230822;

  /**
   * The digit groups in a name carry no part of the value. The _000 here and the _015 on the next
   * constant differ by 15 in their names but by exactly 1 in their values, 2131230823 and
   * 2131230824.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230823;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230824;

  public static final int abc_btn_colored_material = 2131230825;

  public static final int abc_btn_default_mtrl_shape = 2131230826;

  /**
   * abc_btn_radio_material and its _anim form follow the same pattern as the check pair above: the
   * plain name first, _anim one higher, then the _000 and _015 forms, together covering 2131230827
   * to 2131230830.
   */
  public static final int abc_btn_radio_material = 2131230827;

  public static final int abc_btn_radio_material_anim = 2131230828;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230829;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230830;

  /**
   * Same pattern as the _000/_015 pair: the suffixes 00001 and 00012 read as 1 and 12, yet the
   * values 2131230831 and 2131230832 are adjacent.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230831;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230832;

  public static final int abc_cab_background_internal_bg = 2131230833;

  public static final int abc_cab_background_top_material = 2131230834;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230835;

  public static final int abc_control_background_material = 2131230836;

  public static final int abc_dialog_material_background = 2131230837;

  public static final int abc_edit_text_material = 2131230838;

  public static final int abc_ic_ab_back_material = 2131230839;

  /**
   * The 24dp in the name is part of the identifier only. The value 2131230840 holds no size, and
   * nothing in this class links names to measurements.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230840;

  public static final int abc_ic_clear_material = 2131230841;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230842;

  public static final int abc_ic_go_search_api_material = 2131230843;

  /**
   * Six abc_ic_menu_ constants (copy, cut, overflow, paste, selectall and share) run from
   * 2131230844 to 2131230849, in the order of the word after the prefix.
   */
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230844;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230845;

  public static final int abc_ic_menu_overflow_material = 2131230846;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230847;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230848;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230849;

  public static final int abc_ic_search_api_material = 2131230850;

  public static final int abc_ic_voice_search_api_material = 2131230851;

  /**
   * This _dark/_light pair, and the list_pressed, list_selector_background_transition,
   * list_selector_disabled and list_selector pairs below, each sit side by side with the dark one
   * first and one lower in value, for example 2131230852 and 2131230853.
   */
  public static final int abc_item_background_holo_dark = 2131230852;

  public static final int abc_item_background_holo_light = 2131230853;

  public static final int abc_list_divider_material = 2131230854;

  public static final int abc_list_divider_mtrl_alpha = 2131230855;

  public static final int abc_list_focused_holo = 2131230856;

  public static final int abc_list_longpressed_holo = 2131230857;

  public static final int abc_list_pressed_holo_dark = 2131230858;

  public static final int abc_list_pressed_holo_light = 2131230859;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230860;

  public static final int abc_list_selector_background_transition_holo_light = 2131230861;

  public static final int abc_list_selector_disabled_holo_dark = 2131230862;

  public static final int abc_list_selector_disabled_holo_light = 2131230863;

  public static final int abc_list_selector_holo_dark = 2131230864;

  public static final int abc_list_selector_holo_light = 2131230865;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230866;

  public static final int abc_popup_background_mtrl_mult = 2131230867;

  /**
   * The three abc_ratingbar_ constants take 2131230868 to 2131230870 in the order indicator,
   * plain, small.
   */
  public static final int abc_ratingbar_indicator_material = 2131230868;

  public static final int abc_ratingbar_material = 2131230869;

  public static final int abc_ratingbar_small_material = 2131230870;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230871;

  /**
   * The _000 and _005 suffixes again do not add into the value: 2131230872 and 2131230873 differ
   * by one.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230872;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230873;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230874;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230875;

  public static final int abc_seekbar_thumb_material = 2131230876;

  public static final int abc_seekbar_tick_mark_material = 2131230877;

  public static final int abc_seekbar_track_material = 2131230878;

  public static final int abc_spinner_mtrl_am_alpha = 2131230879;

  public static final int abc_spinner_textfield_background_material = 2131230880;

  public static final int abc_star_black_48dp = 2131230881;

  public static final int abc_star_half_black_48dp = 2131230882;

  public static final int abc_switch_thumb_material = 2131230883;

  public static final int abc_switch_track_mtrl_alpha = 2131230884;

  public static final int abc_tab_indicator_material = 2131230885;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230886;

  public static final int abc_text_cursor_material = 2131230887;

  /**
   * The three text_select_handle_ constants go left, middle, right at 2131230888 to 2131230890, so
   * their values follow the order of the words in their names.
   */
  public static final int abc_text_select_handle_left_mtrl = 2131230888;

  public static final int abc_text_select_handle_middle_mtrl = 2131230889;

  public static final int abc_text_select_handle_right_mtrl = 2131230890;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230891;

  public static final int abc_textfield_default_mtrl_alpha = 2131230892;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230893;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230894;

  public static final int abc_textfield_search_material = 2131230895;

  public static final int abc_vector_test = 2131230896;

  /**
   * avd_hide_password and avd_show_password are one apart, 2131230897 and 2131230898, with hide
   * below show, and both still lie inside the unbroken run that starts at the top.
   */
  public static final int avd_hide_password = 2131230897;

  public static final int avd_show_password = 2131230898;

  /**
   * bg_btn_dis and bg_btn_pre are one apart, 2131230899 and 2131230900. Their short endings are
   * used as they stand and add nothing to the values.
   */
  public static final int bg_btn_dis = 2131230899;

  public static final int bg_btn_pre = 2131230900;

  public static final int bg_folder_item = 2131230901;

  /**
   * First break in the single steps: bg_folder_item is 2131230901 and this is 2131230903, so no
   * constant holds 2131230902. Counting places from the top gives the wrong answer from here on.
   * This constant is 84 places below the first, and 2131230818 + 84 is 2131230902, one short of
   * its real value.
   */
  public static final int bg_image_folder = 2131230903;

  /**
   * The ten constants from here through btn_radio_on_to_off_mtrl_animation are again one apart,
   * 2131230904 to 2131230913.
   */
  public static final int brvah_sample_footer_loading = 2131230904;

  public static final int brvah_sample_footer_loading_progress = 2131230905;

  public static final int btn_checkbox_checked_mtrl = 2131230906;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230907;

  public static final int btn_checkbox_unchecked_mtrl = 2131230908;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230909;

  /**
   * The four btn_radio_ constants alternate still and transition forms: off 2131230910, off_to_on
   * 2131230911, on 2131230912, on_to_off 2131230913. The btn_checkbox_ group above has the same
   * shape with checked first, from 2131230906 to 2131230909.
   */
  public static final int btn_radio_off_mtrl = 2131230910;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230911;

  public static final int btn_radio_on_mtrl = 2131230912;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230913;

  /**
   * Step of three from btn_radio_on_to_off_mtrl_animation at 2131230913 to 2131230916, so neither
   * 2131230914 nor 2131230915 belongs to any constant here.
   */
  public static final int center_arrow_down_line_black = 2131230916;

  public static final int center_arrow_down_line_blue = 2131230917;

  public static final int center_arrow_up_line_blcak = 2131230918;

  public static final int center_arrow_up_line_blue = 2131230919;

  /**
   * Step of 101, from 2131230919 on center_arrow_up_line_blue to 2131231020. The eight
   * comm_titlebar_ constants then run one apart up to 2131231027, and the common_ run starts
   * directly after at 2131231028.
   */
  public static final int comm_titlebar_back_normal = 2131231020;

  public static final int comm_titlebar_bottom_shadow = 2131231021;

  public static final int comm_titlebar_delete_normal = 2131231022;

  public static final int comm_titlebar_progress_circular = 2131231023;

  public static final int comm_titlebar_progress_draw = 2131231024;

  public static final int comm_titlebar_reback_selector = 2131231025;

  public static final int comm_titlebar_search_gray_shape = 2131231026;

  public static final int comm_titlebar_voice = 2131231027;

  /**
   * First of 281 constants with the common_ prefix, ending at common_wechat with 2131231311.
   * Across 2131231028 to 2131231311 only three values are skipped: 2131231177, 2131231277 and
   * 2131231288. Between those skips, each constant is one above the one before it.
   */
  public static final int common_add_black = 2131231028;

  public static final int common_add_round_fill = 2131231029;

  public static final int common_add_round_line = 2131231030;

  public static final int common_ai_default_icon = 2131231031;

  public static final int common_answered_line = 2131231032;

  /**
   * common_arrow_down through common_arrow_up_solid_blue are 21 adjacent values, 2131231033 to
   * 2131231053, grouped by the stems down, drop_down, left, right and up in that order. The groups
   * have 6, 2, 3, 7 and 3 members, so a direction cannot be reached by a fixed stride and each
   * variant has to be named.
   */
  public static final int common_arrow_down = 2131231033;

  public static final int common_arrow_down_line = 2131231034;

  public static final int common_arrow_down_line_gray = 2131231035;

  public static final int common_arrow_down_line_white = 2131231036;

  public static final int common_arrow_down_solid = 2131231037;

  public static final int common_arrow_down_solid_blue = 2131231038;

  public static final int common_arrow_drop_down = 2131231039;

  public static final int common_arrow_drop_down_white = 2131231040;

  public static final int common_arrow_left_line = 2131231041;

  public static final int common_arrow_left_line_grey = 2131231042;

  public static final int common_arrow_left_line_new = 2131231043;

  public static final int common_arrow_right_black = 2131231044;

  public static final int common_arrow_right_blue_line = 2131231045;

  public static final int common_arrow_right_dark = 2131231046;

  public static final int common_arrow_right_dark_disable = 2131231047;

  public static final int common_arrow_right_gray = 2131231048;

  public static final int common_arrow_right_line = 2131231049;

  public static final int common_arrow_right_white = 2131231050;

  public static final int common_arrow_up_line = 2131231051;

  public static final int common_arrow_up_solid = 2131231052;

  public static final int common_arrow_up_solid_blue = 2131231053;

  public static final int common_articles = 2131231054;

  public static final int common_audio_line = 2131231055;

  /**
   * common_avatar, at 2131231056, is one of several avatar-named constants with different values:
   * common_default_avatar 2131231119, common_default_avatar_fill 2131231120,
   * host_common_default_avatar 2131231583 and host_icon_avatar 2131231657. Replacing one name with
   * another changes the number that is passed on.
   */
  public static final int common_avatar = 2131231056;

  /**
   * Ten common_back_ constants sit one apart from 2131231057 to 2131231066, ordered by the words
   * after common_back_.
   */
  public static final int common_back_black = 2131231057;

  public static final int common_back_black_icon = 2131231058;

  public static final int common_back_black_towhite = 2131231059;

  public static final int common_back_close_top_line = 2131231060;

  public static final int common_back_grey = 2131231061;

  public static final int common_back_new = 2131231062;

  public static final int common_back_support_play_combination = 2131231063;

  public static final int common_back_top_line = 2131231064;

  public static final int common_back_white = 2131231065;

  public static final int common_back_white_transparent = 2131231066;

  public static final int common_barrage_close_line = 2131231067;

  public static final int common_barrage_start_line = 2131231068;

  public static final int common_baseline_arrow_drop_down = 2131231069;

  public static final int common_bg_round_gray = 2131231070;

  public static final int common_blog_line = 2131231071;

  public static final int common_browse_line = 2131231072;

  public static final int common_browse_line_grey = 2131231073;

  public static final int common_business_line = 2131231074;

  public static final int common_chats_line = 2131231075;

  /**
   * Twelve common_checkbox_ constants run one apart from 2131231076 to 2131231087. The four
   * _small_ forms take the last four values in the order checked, checked_image_preview, normal,
   * normal_image_preview.
   */
  public static final int common_checkbox_checked = 2131231076;

  public static final int common_checkbox_checked_map = 2131231077;

  public static final int common_checkbox_line_blue16x16 = 2131231078;

  public static final int common_checkbox_line_twotone = 2131231079;

  public static final int common_checkbox_normal = 2131231080;

  public static final int common_checkbox_not_selectable = 2131231081;

  public static final int common_checkbox_selected_line = 2131231082;

  public static final int common_checkbox_selected_line48 = 2131231083;

  public static final int common_checkbox_small_checked = 2131231084;

  public static final int common_checkbox_small_checked_image_preview = 2131231085;

  public static final int common_checkbox_small_normal = 2131231086;

  public static final int common_checkbox_small_normal_image_preview = 2131231087;

  public static final int common_chevron_right_grey = 2131231088;

  public static final int common_chinese_to_english = 2131231089;

  public static final int common_class_vip = 2131231090;

  public static final int common_clear_fill = 2131231091;

  /**
   * The trailing characters in grey999999, and in the undo_line_gray names further down, are part
   * of the identifier only; the value is not built from them.
   */
  public static final int common_clear_fill_grey999999 = 2131231092;

  public static final int common_clear_line = 2131231093;

  /**
   * The 16x16 is part of the name, not a size held in the value. The _trans variant is a separate
   * constant one higher, 2131231095.
   */
  public static final int common_close_bold_16x16 = 2131231094;

  public static final int common_close_bold_16x16_trans = 2131231095;

  public static final int common_close_gray = 2131231096;

  public static final int common_close_gray_16 = 2131231097;

  public static final int common_close_line = 2131231098;

  public static final int common_close_line_8x8 = 2131231099;

  public static final int common_close_line_grey999999 = 2131231100;

  public static final int common_close_white = 2131231101;

  public static final int common_close_with_circle = 2131231102;

  public static final int common_cloud_notes_fill = 2131231103;

  public static final int common_college = 2131231104;

  public static final int common_college_sub = 2131231105;

  public static final int common_comment_line_grey = 2131231106;

  public static final int common_community = 2131231107;

  public static final int common_contact_line = 2131231108;

  public static final int common_crated_add_fill = 2131231109;

  public static final int common_crated_video = 2131231110;

  /**
   * The creat_ and crated_ spellings in these names are used exactly as shown. The constants that
   * carry them are distinct from common_create_team_line at 2131231116, so a search for one
   * spelling does not find the others.
   */
  public static final int common_creat_courseware = 2131231111;

  public static final int common_creat_exams = 2131231112;

  public static final int common_creat_line = 2131231113;

  public static final int common_creat_question_bank = 2131231114;

  public static final int common_creat_video = 2131231115;

  public static final int common_create_team_line = 2131231116;

  public static final int common_creating_knowledge = 2131231117;

  public static final int common_cut_fill = 2131231118;

  public static final int common_default_avatar = 2131231119;

  public static final int common_default_avatar_fill = 2131231120;

  public static final int common_default_grind_line = 2131231121;

  public static final int common_delete = 2131231122;

  public static final int common_delete_line = 2131231123;

  public static final int common_delete_round = 2131231124;

  public static final int common_document = 2131231125;

  public static final int common_document_video = 2131231126;

  public static final int common_down_close = 2131231127;

  public static final int common_download_icon_gray = 2131231128;

  public static final int common_download_line = 2131231129;

  public static final int common_download_line_gray = 2131231130;

  public static final int common_edit_line = 2131231131;

  public static final int common_edit_round = 2131231132;

  public static final int common_ending_en = 2131231133;

  public static final int common_ending_line = 2131231134;

  public static final int common_enterprise_line = 2131231135;

  public static final int common_exam_pass_line = 2131231136;

  public static final int common_expired_line = 2131231137;

  public static final int common_fail_line = 2131231138;

  public static final int common_favourate_line = 2131231139;

  /**
   * The three common_float_ constants, loading, pause and play, are adjacent at 2131231140 to
   * 2131231142.
   */
  public static final int common_float_loading = 2131231140;

  public static final int common_float_pause = 2131231141;

  public static final int common_float_play = 2131231142;

  public static final int common_home_bg = 2131231143;

  public static final int common_home_sort = 2131231144;

  public static final int common_home_sort_line = 2131231145;

  public static final int common_home_top_sgin = 2131231146;

  public static final int common_ic_add = 2131231147;

  public static final int common_ic_group = 2131231148;

  public static final int common_ic_invite_code = 2131231149;

  public static final int common_ic_invite_friend = 2131231150;

  public static final int common_ic_phone = 2131231151;

  public static final int common_ic_qr_code = 2131231152;

  public static final int common_icon_ai_withbg = 2131231153;

  public static final int common_icon_learn_circle = 2131231154;

  public static final int common_icon_leave_school = 2131231155;

  public static final int common_icon_vip = 2131231156;

  public static final int common_import_fill = 2131231157;

  public static final int common_knowledge_crated_tips = 2131231158;

  public static final int common_knowledge_place_holder = 2131231159;

  public static final int common_landscape_line = 2131231160;

  public static final int common_lightning_white = 2131231161;

  public static final int common_like_line = 2131231162;

  public static final int common_like_line_new = 2131231163;

  public static final int common_living = 2131231164;

  public static final int common_load_failed = 2131231165;

  public static final int common_lock_line = 2131231166;

  public static final int common_lock_round = 2131231167;

  public static final int common_locked_fill = 2131231168;

  public static final int common_locked_line = 2131231169;

  public static final int common_locked_round = 2131231170;

  public static final int common_mail_line = 2131231171;

  public static final int common_main_mystudy_bg = 2131231172;

  public static final int common_medals_certificate = 2131231173;

  public static final int common_medals_member = 2131231174;

  public static final int common_message_academy = 2131231175;

  /**
   * Last constant before the first skip inside the common_ run: this is 2131231176 and
   * common_message_class below is 2131231178, so no constant in this class holds 2131231177.
   */
  public static final int common_message_announcement = 2131231176;

  public static final int common_message_class = 2131231178;

  public static final int common_message_learning = 2131231179;

  public static final int common_message_live = 2131231180;

  public static final int common_message_punch = 2131231181;

  public static final int common_message_questionnaire = 2131231182;

  public static final int common_message_team = 2131231183;

  public static final int common_more_dark = 2131231184;

  public static final int common_more_fill = 2131231185;

  public static final int common_more_fill_36_36 = 2131231186;

  public static final int common_no_data = 2131231187;

  public static final int common_not_found = 2131231188;

  public static final int common_pass_line = 2131231189;

  public static final int common_pause_fill = 2131231190;

  /**
   * Six common_permissions_ constants run one apart from 2131231191 for bluetooth to 2131231196
   * for storage. They are ordered by the word after the prefix, not by any number.
   */
  public static final int common_permissions_bluetooth = 2131231191;

  public static final int common_permissions_calendar = 2131231192;

  public static final int common_permissions_camera = 2131231193;

  public static final int common_permissions_location = 2131231194;

  public static final int common_permissions_microphone = 2131231195;

  public static final int common_permissions_storage = 2131231196;

  public static final int common_personal_certificate = 2131231197;

  public static final int common_personal_medal = 2131231198;

  public static final int common_personal_point = 2131231199;

  public static final int common_personal_privacy_line = 2131231200;

  public static final int common_picteure_selected_fill_blue16x16 = 2131231201;

  public static final int common_placeholder = 2131231202;

  public static final int common_placeholder_square = 2131231203;

  /**
   * common_play_fill at 2131231204 and common_pause_fill at 2131231190 are 14 apart. Unlike the
   * float pause and play pair above, which are one apart, these two cannot be paired by adding
   * one.
   */
  public static final int common_play_fill = 2131231204;

  public static final int common_play_fill_twotone = 2131231205;

  public static final int common_point_gray = 2131231206;

  public static final int common_point_read = 2131231207;

  public static final int common_portrait_line = 2131231208;

  public static final int common_question_fill = 2131231209;

  public static final int common_radio_blue = 2131231210;

  public static final int common_radio_line = 2131231211;

  public static final int common_radio_line_blue = 2131231212;

  public static final int common_radiobutton_fill = 2131231213;

  public static final int common_rename_fill = 2131231214;

  public static final int common_rename_fill_blue = 2131231215;

  public static final int common_reset = 2131231216;

  public static final int common_return_back = 2131231217;

  public static final int common_return_back_new = 2131231218;

  public static final int common_scan_green = 2131231219;

  public static final int common_scan_line = 2131231220;

  public static final int common_school = 2131231221;

  public static final int common_school_member = 2131231222;

  public static final int common_school_sub = 2131231223;

  public static final int common_search = 2131231224;

  public static final int common_search_gray = 2131231225;

  public static final int common_search_line = 2131231226;

  public static final int common_server_error = 2131231227;

  public static final int common_set_line = 2131231228;

  public static final int common_shadows_radius_bg = 2131231229;

  /**
   * Fifteen common_share_ constants run one apart from 2131231230 to 2131231244.
   * common_sharedlg_icon_report after them, at 2131231245, is a separate value from
   * common_share_report at 2131231235.
   */
  public static final int common_share = 2131231230;

  public static final int common_share_circle = 2131231231;

  public static final int common_share_dingtalk = 2131231232;

  public static final int common_share_line = 2131231233;

  public static final int common_share_line_white = 2131231234;

  public static final int common_share_moment = 2131231235;

  public static final int common_share_poster = 2131231236;

  public static final int common_share_report = 2131231237;

  public static final int common_share_right_wechat = 2131231238;

  public static final int common_share_save = 2131231239;

  public static final int common_share_study_circle = 2131231240;

  public static final int common_share_system = 2131231241;

  public static final int common_share_wechat = 2131231242;

  public static final int common_share_weibo = 2131231243;

  public static final int common_share_welink = 2131231244;

  public static final int common_sharedlg_icon_report = 2131231245;

  public static final int common_shrink_fill_twotone = 2131231246;

  public static final int common_sifting_fill = 2131231247;

  public static final int common_sifting_line = 2131231248;

  /**
   * The common_skin_ constants run from 2131231249 to 2131231263 in one unbroken run of fifteen.
   * The _fill and _grey666666 forms of center, home, knowledge and me are each one apart, with
   * _fill first.
   */
  public static final int common_skin_center_fill = 2131231249;

  public static final int common_skin_center_grey666666 = 2131231250;

  public static final int common_skin_checkbox_line_greycccccc = 2131231251;

  public static final int common_skin_checkbox_selected_fill = 2131231252;

  public static final int common_skin_home_fill = 2131231253;

  public static final int common_skin_home_grey666666 = 2131231254;

  public static final int common_skin_knowledge_fill = 2131231255;

  public static final int common_skin_knowledge_grey666666 = 2131231256;

  public static final int common_skin_knowledge_white = 2131231257;

  public static final int common_skin_loading_fill_white = 2131231258;

  public static final int common_skin_me_fill = 2131231259;

  public static final int common_skin_me_grey666666 = 2131231260;

  public static final int common_skin_picker_gallery_cover_line = 2131231261;

  public static final int common_skin_radio_line_pale = 2131231262;

  public static final int common_skin_video_no_selector = 2131231263;

  public static final int common_stars_fill = 2131231264;

  public static final int common_stars_line = 2131231265;

  /**
   * Seven common_state_ constants, 2131231266 to 2131231272, one apart. The server_err_500 name
   * holds 2131231271, and the 500 in it plays no part in that value.
   */
  public static final int common_state_empty_data = 2131231266;

  public static final int common_state_failed_to_load = 2131231267;

  public static final int common_state_no_network = 2131231268;

  public static final int common_state_no_permission = 2131231269;

  public static final int common_state_search_not_result = 2131231270;

  public static final int common_state_server_err_500 = 2131231271;

  public static final int common_state_under_construction = 2131231272;

  public static final int common_study_room_bar_bg = 2131231273;

  public static final int common_study_room_bg = 2131231274;

  public static final int common_study_room_good_study = 2131231275;

  /**
   * Last constant before the second skip in the common_ run: this is 2131231276 and
   * common_switch_line is 2131231278, so 2131231277 belongs to no constant.
   */
  public static final int common_study_room_good_study_en = 2131231276;

  public static final int common_switch_line = 2131231278;

  public static final int common_switch_line_white = 2131231279;

  public static final int common_switch_white = 2131231280;

  public static final int common_task_status_completed = 2131231281;

  public static final int common_task_status_fail = 2131231282;

  public static final int common_task_status_over = 2131231283;

  public static final int common_team_def_selected_icon = 2131231284;

  public static final int common_team_normal_icon = 2131231285;

  public static final int common_team_ok_btn_bg = 2131231286;

  public static final int common_team_ok_btn_bg_disable = 2131231287;

  /**
   * Third skip in the common_ run: common_team_ok_btn_bg_disable is 2131231287 and this is
   * 2131231289, so 2131231288 belongs to no constant here. common_team_def_selected_icon above, at
   * 2131231284, is a separate constant from this one.
   */
  public static final int common_team_selected_icon = 2131231289;

  public static final int common_text_checked_line_blue = 2131231290;

  public static final int common_text_checked_line_white = 2131231291;

  public static final int common_text_orange = 2131231292;

  public static final int common_triangular_angle_line_blue = 2131231293;

  public static final int common_undo_line_gray333333 = 2131231294;

  public static final int common_undo_line_gray666666 = 2131231295;

  public static final int common_undo_line_white = 2131231296;

  public static final int common_unlightning_white = 2131231297;

  public static final int common_upcoming = 2131231298;

  public static final int common_url_line = 2131231299;

  public static final int common_video_cancel_full_screen = 2131231300;

  public static final int common_video_collection_fill = 2131231301;

  public static final int common_video_fill_white = 2131231302;

  public static final int common_video_full_screen = 2131231303;

  public static final int common_video_line = 2131231304;

  public static final int common_video_media_play = 2131231305;

  public static final int common_video_publish_new_document_line = 2131231306;

  public static final int common_video_publish_send_line = 2131231307;

  public static final int common_warning_fill_center_white = 2131231308;

  public static final int common_warning_hollow_fill_palered = 2131231309;

  public static final int common_warning_line = 2131231310;

  /**
   * Last common_ constant, 2131231311. The next value, on course_live_shape_video_mode_bottom_bg,
   * is 2131231315, a step of four.
   */
  public static final int common_wechat = 2131231311;

  public static final int course_live_shape_video_mode_bottom_bg = 2131231315;

  public static final int course_pdf_relative = 2131231316;

  public static final int course_pdf_textcurrent = 2131231317;

  /**
   * Five design_ constants, 2131231318 to 2131231322. They are followed with no gap by
   * dialog_agreement_login_confirm_disable at 2131231323 and by the exo_ run from 2131231324.
   */
  public static final int design_fab_background = 2131231318;

  public static final int design_ic_visibility = 2131231319;

  public static final int design_ic_visibility_off = 2131231320;

  public static final int design_password_eye = 2131231321;

  public static final int design_snackbar_background = 2131231322;

  public static final int dialog_agreement_login_confirm_disable = 2131231323;

  /**
   * First of 79 exo_ constants, one-step values from 2131231324 to 2131231402 with no skip, so
   * inside this run the constant k places below this one equals 2131231324 + k. The same action
   * words recur under several sub-prefixes with different values. For example, play is 2131231329
   * as exo_controls_play, 2131231362 as exo_icon_play, 2131231375 as exo_notification_play and
   * 2131231390 as exo_styled_controls_play.
   */
  public static final int exo_controls_fastforward = 2131231324;

  /**
   * exo_controls_fullscreen_enter and _exit are one apart, 2131231325 and 2131231326, with enter
   * first. The exo_ic_, exo_icon_ and exo_styled_controls_ versions of the same pair keep that
   * order at 2131231345/2131231346, 2131231358/2131231359 and 2131231384/2131231385.
   */
  public static final int exo_controls_fullscreen_enter = 2131231325;

  public static final int exo_controls_fullscreen_exit = 2131231326;

  public static final int exo_controls_next = 2131231327;

  public static final int exo_controls_pause = 2131231328;

  public static final int exo_controls_play = 2131231329;

  public static final int exo_controls_previous = 2131231330;

  public static final int exo_controls_repeat_all = 2131231331;

  public static final int exo_controls_repeat_off = 2131231332;

  public static final int exo_controls_repeat_one = 2131231333;

  public static final int exo_controls_rewind = 2131231334;

  public static final int exo_controls_shuffle_off = 2131231335;

  public static final int exo_controls_shuffle_on = 2131231336;

  public static final int exo_controls_vr = 2131231337;

  public static final int exo_edit_mode_logo = 2131231338;

  /**
   * Seventeen exo_ic_ constants, 2131231339 to 2131231355, follow exo_edit_mode_logo at
   * 2131231338.
   */
  public static final int exo_ic_audiotrack = 2131231339;

  public static final int exo_ic_check = 2131231340;

  public static final int exo_ic_chevron_left = 2131231341;

  public static final int exo_ic_chevron_right = 2131231342;

  public static final int exo_ic_default_album_image = 2131231343;

  public static final int exo_ic_forward = 2131231344;

  public static final int exo_ic_fullscreen_enter = 2131231345;

  public static final int exo_ic_fullscreen_exit = 2131231346;

  public static final int exo_ic_pause_circle_filled = 2131231347;

  public static final int exo_ic_play_circle_filled = 2131231348;

  public static final int exo_ic_rewind = 2131231349;

  public static final int exo_ic_settings = 2131231350;

  public static final int exo_ic_skip_next = 2131231351;

  public static final int exo_ic_skip_previous = 2131231352;

  public static final int exo_ic_speed = 2131231353;

  /**
   * subtitle_off is one below subtitle_on here (2131231354 and 2131231355), and also in the
   * exo_styled_controls_ pair (2131231400 and 2131231401).
   */
  public static final int exo_ic_subtitle_off = 2131231354;

  public static final int exo_ic_subtitle_on = 2131231355;

  /**
   * Sixteen exo_icon_ constants, 2131231356 to 2131231371.
   */
  public static final int exo_icon_circular_play = 2131231356;

  public static final int exo_icon_fastforward = 2131231357;

  public static final int exo_icon_fullscreen_enter = 2131231358;

  public static final int exo_icon_fullscreen_exit = 2131231359;

  public static final int exo_icon_next = 2131231360;

  public static final int exo_icon_pause = 2131231361;

  public static final int exo_icon_play = 2131231362;

  public static final int exo_icon_previous = 2131231363;

  public static final int exo_icon_repeat_all = 2131231364;

  public static final int exo_icon_repeat_off = 2131231365;

  public static final int exo_icon_repeat_one = 2131231366;

  public static final int exo_icon_rewind = 2131231367;

  public static final int exo_icon_shuffle_off = 2131231368;

  public static final int exo_icon_shuffle_on = 2131231369;

  public static final int exo_icon_stop = 2131231370;

  public static final int exo_icon_vr = 2131231371;

  /**
   * Eight exo_notification_ constants, 2131231372 to 2131231379.
   */
  public static final int exo_notification_fastforward = 2131231372;

  public static final int exo_notification_next = 2131231373;

  public static final int exo_notification_pause = 2131231374;

  public static final int exo_notification_play = 2131231375;

  public static final int exo_notification_previous = 2131231376;

  public static final int exo_notification_rewind = 2131231377;

  public static final int exo_notification_small_icon = 2131231378;

  public static final int exo_notification_stop = 2131231379;

  public static final int exo_rounded_rectangle = 2131231380;

  /**
   * Twenty-two exo_styled_controls_ constants, 2131231381 to 2131231402. overflow_hide and
   * overflow_show, at 2131231387 and 2131231388, appear only under this sub-prefix.
   */
  public static final int exo_styled_controls_audiotrack = 2131231381;

  public static final int exo_styled_controls_check = 2131231382;

  public static final int exo_styled_controls_fastforward = 2131231383;

  public static final int exo_styled_controls_fullscreen_enter = 2131231384;

  public static final int exo_styled_controls_fullscreen_exit = 2131231385;

  public static final int exo_styled_controls_next = 2131231386;

  public static final int exo_styled_controls_overflow_hide = 2131231387;

  public static final int exo_styled_controls_overflow_show = 2131231388;

  public static final int exo_styled_controls_pause = 2131231389;

  public static final int exo_styled_controls_play = 2131231390;

  public static final int exo_styled_controls_previous = 2131231391;

  public static final int exo_styled_controls_repeat_all = 2131231392;

  public static final int exo_styled_controls_repeat_off = 2131231393;

  public static final int exo_styled_controls_repeat_one = 2131231394;

  public static final int exo_styled_controls_rewind = 2131231395;

  public static final int exo_styled_controls_settings = 2131231396;

  public static final int exo_styled_controls_shuffle_off = 2131231397;

  public static final int exo_styled_controls_shuffle_on = 2131231398;

  public static final int exo_styled_controls_speed = 2131231399;

  public static final int exo_styled_controls_subtitle_off = 2131231400;

  public static final int exo_styled_controls_subtitle_on = 2131231401;

  /**
   * Highest exo_ value, 2131231402. The step to the next constant, 2131231520, is 118, the widest
   * between any two neighbours in the class.
   */
  public static final int exo_styled_controls_vr = 2131231402;

  /**
   * These three home_study_process_course_ constants, 2131231520 to 2131231522, are distinct from
   * the three host_study_process_course_..._radius constants at 2131231929 to 2131231931. The
   * words after the shared stem match, but the values do not.
   */
  public static final int home_study_process_course_greed = 2131231520;

  public static final int home_study_process_course_red = 2131231521;

  public static final int home_study_process_course_yellow = 2131231522;

  /**
   * First of 296 host_ constants, ending at host_xlist_loading_view_anim_yellow_point with
   * 2131231966. Those 296 are spread over the 428 values from 2131231539 upward, so 132 values in
   * that range belong to no constant. Nothing in this run can be found by counting places; each
   * host_ constant has to be named directly.
   */
  public static final int host_arrow_left_auto = 2131231539;

  public static final int host_begin_button_gray = 2131231540;

  public static final int host_bg_btn_sign = 2131231541;

  public static final int host_bg_course_outline = 2131231542;

  public static final int host_bg_course_poster_frame = 2131231543;

  public static final int host_bg_dialog_join_school = 2131231544;

  /**
   * Six host_bg_intearal_ constants hold 2131231545 to 2131231550: gold first, then grade, each in
   * the suffix order middle, morning, night.
   */
  public static final int host_bg_intearal_gold_middle = 2131231545;

  public static final int host_bg_intearal_gold_morning = 2131231546;

  public static final int host_bg_intearal_gold_night = 2131231547;

  public static final int host_bg_intearal_grade_middle = 2131231548;

  public static final int host_bg_intearal_grade_morning = 2131231549;

  public static final int host_bg_intearal_grade_night = 2131231550;

  public static final int host_bg_share_dialog = 2131231551;

  public static final int host_bg_sign_details_date = 2131231552;

  public static final int host_bg_task_intearal_quantity = 2131231553;

  /**
   * host_bottom_dialog_bg and host_bottom_dialog_bg2 are one apart, 2131231554 and 2131231555. The
   * 2 is part of the identifier, not an offset.
   */
  public static final int host_bottom_dialog_bg = 2131231554;

  public static final int host_bottom_dialog_bg2 = 2131231555;

  /**
   * Skip of two: 2131231555 above and 2131231557 here, so no constant holds 2131231556.
   */
  public static final int host_btn_bg_hatch_middle = 2131231557;

  public static final int host_btn_bg_hatch_morning = 2131231558;

  public static final int host_btn_bg_hatch_night = 2131231559;

  public static final int host_btn_bg_intearal_learn = 2131231560;

  public static final int host_btn_bg_intearal_learn_not = 2131231561;

  public static final int host_btn_bg_intearal_make_wish = 2131231562;

  public static final int host_btn_bg_intearal_sign = 2131231563;

  public static final int host_bulletin_close = 2131231564;

  public static final int host_camera_frame_avatar = 2131231565;

  public static final int host_camera_icon = 2131231566;

  /**
   * Another skip of two: host_camera_icon is 2131231566 and this is 2131231568.
   */
  public static final int host_card_progress_bar_bg = 2131231568;

  public static final int host_card_progress_bar_bg_item = 2131231569;

  public static final int host_certificate_photo_frame = 2131231570;

  /**
   * host_checkbox and host_checkbox_small, 2131231571 and 2131231572, are separate from the twelve
   * common_checkbox_ constants near 2131231076. A test written against one family does not match
   * the other.
   */
  public static final int host_checkbox = 2131231571;

  public static final int host_checkbox_small = 2131231572;

  public static final int host_checked_blue = 2131231573;

  public static final int host_close = 2131231574;

  public static final int host_comment_icon_collapse = 2131231575;

  public static final int host_comment_icon_expand = 2131231576;

  public static final int host_comment_selector = 2131231577;

  public static final int host_common_add_line = 2131231578;

  public static final int host_common_calendar_clocking_icon = 2131231579;

  public static final int host_common_clear_fill = 2131231580;

  public static final int host_common_commented_line = 2131231581;

  public static final int host_common_course_tip_bg = 2131231582;

  public static final int host_common_default_avatar = 2131231583;

  public static final int host_common_department = 2131231584;

  public static final int host_common_edit_line = 2131231585;

  public static final int host_common_edit_line_new = 2131231586;

  public static final int host_common_grey_close_bg = 2131231587;

  public static final int host_common_keyboard_press_line = 2131231588;

  public static final int host_common_picture_line = 2131231589;

  public static final int host_common_share_integral_success = 2131231590;

  public static final int host_common_sign_in = 2131231591;

  public static final int host_common_sign_record = 2131231592;

  public static final int host_common_smiles_line = 2131231593;

  public static final int host_common_stars_fill = 2131231594;

  public static final int host_common_stars_line = 2131231595;

  public static final int host_common_user_icon_more = 2131231596;

  /**
   * Step of five from host_common_user_icon_more at 2131231596 to 2131231601. host_course_next and
   * host_course_next_unable are adjacent with the plain name first, and so are the two previous
   * constants below.
   */
  public static final int host_course_next = 2131231601;

  public static final int host_course_next_unable = 2131231602;

  public static final int host_course_outline_hook = 2131231603;

  public static final int host_course_pause = 2131231604;

  public static final int host_course_play = 2131231605;

  public static final int host_course_previous = 2131231606;

  public static final int host_course_previous_unable = 2131231607;

  /**
   * Values jump from 2131231607 to 2131231611 here, then by two more to 2131231613 on the next
   * constant.
   */
  public static final int host_dash_line = 2131231611;

  public static final int host_dialog_join_bottom_welcome = 2131231613;

  public static final int host_dialog_loading_progress_bg_white = 2131231614;

  public static final int host_dialog_share_copycdkey = 2131231615;

  public static final int host_dlg_loading = 2131231616;

  public static final int host_download_style = 2131231617;

  /**
   * Step of 33, from host_download_style at 2131231617 to 2131231650, the widest step inside the
   * host_ run.
   */
  public static final int host_experience_tips_icon = 2131231650;

  public static final int host_float_progressbar = 2131231651;

  public static final int host_hatch_btn_not_bg = 2131231654;

  public static final int host_hatch_btn_yes_bg = 2131231655;

  public static final int host_hatch_dialog_bg = 2131231656;

  /**
   * host_icon_avatar heads nine host_icon_ constants starting at 2131231657. The eight document
   * ones run from excel at 2131231658 to zip at 2131231665, in the order of the word after
   * document_, with unknown_file between txt and word.
   */
  public static final int host_icon_avatar = 2131231657;

  public static final int host_icon_document_excel = 2131231658;

  public static final int host_icon_document_pdf = 2131231659;

  public static final int host_icon_document_photo = 2131231660;

  public static final int host_icon_document_ppt = 2131231661;

  public static final int host_icon_document_txt = 2131231662;

  public static final int host_icon_document_unknown_file = 2131231663;

  public static final int host_icon_document_word = 2131231664;

  public static final int host_icon_document_zip = 2131231665;

  public static final int host_icon_rankings = 2131231666;

  /**
   * host_image_bg_bottom at 2131231667 is followed by nine host_image_btn_ constants, from
   * 2131231668 for cancel to 2131231676 for undo.
   */
  public static final int host_image_bg_bottom = 2131231667;

  public static final int host_image_btn_cancel = 2131231668;

  public static final int host_image_btn_clip = 2131231669;

  public static final int host_image_btn_closure = 2131231670;

  public static final int host_image_btn_doodle = 2131231671;

  public static final int host_image_btn_mosaic = 2131231672;

  public static final int host_image_btn_ok = 2131231673;

  public static final int host_image_btn_rotate = 2131231674;

  public static final int host_image_btn_text = 2131231675;

  public static final int host_image_btn_undo = 2131231676;

  public static final int host_image_new_incubation = 2131231677;

  public static final int host_image_picker_camera_cancel = 2131231678;

  public static final int host_image_picker_full_image_selector = 2131231679;

  public static final int host_image_picker_item_check_multi_selector = 2131231680;

  public static final int host_image_picker_item_check_selector = 2131231681;

  /**
   * The host_image_picker_ constants run from 2131231678 to 2131231685 without a skip.
   * checked_multi_shape, checked_shape and unchecked_shape sit at 2131231682 to 2131231684.
   */
  public static final int host_image_picker_item_checked_multi_shape = 2131231682;

  public static final int host_image_picker_item_checked_shape = 2131231683;

  public static final int host_image_picker_item_unchecked_shape = 2131231684;

  public static final int host_image_picker_preview_selector = 2131231685;

  public static final int host_image_pin = 2131231686;

  /**
   * Step of six from host_image_pin at 2131231686 to 2131231692. The three incubation dialog
   * backgrounds, middle, morning and night, hold 2131231692 to 2131231694.
   */
  public static final int host_incubation_dlg_bg_middle = 2131231692;

  public static final int host_incubation_dlg_bg_morning = 2131231693;

  public static final int host_incubation_dlg_bg_night = 2131231694;

  public static final int host_inteagral_gold_grey = 2131231695;

  public static final int host_intearal_dlg_bg = 2131231696;

  public static final int host_intearal_energy_hood = 2131231697;

  public static final int host_intearal_hook = 2131231698;

  public static final int host_intearal_progress_bar_yelow = 2131231699;

  public static final int host_intearal_sign_bg = 2131231700;

  public static final int host_intearal_sign_today_bg = 2131231701;

  public static final int host_integral_botttom_bg_middle = 2131231702;

  public static final int host_integral_botttom_bg_morning = 2131231703;

  public static final int host_integral_botttom_bg_night = 2131231704;

  /**
   * The lamp_vase trio is ordered morning, night, noon at 2131231705 to 2131231707, and
   * host_stool_ further down uses the same order at 2131231926 to 2131231928. The
   * host_bg_intearal_ and incubation trios above use middle, morning, night instead, so the third
   * member of one trio and the third of another do not share a suffix.
   */
  public static final int host_integral_lamp_vase_morning = 2131231705;

  public static final int host_integral_lamp_vase_night = 2131231706;

  public static final int host_integral_lamp_vase_noon = 2131231707;

  /**
   * The 24 constants from here to host_integral_night_task form three blocks of eight, in the
   * order middle, morning, night. Each block lists bg, exchange, learn, raider, ranking, share,
   * sign and task. The blocks are contiguous, so the morning form of a suffix is the middle form
   * plus 8 and the night form is the middle form plus 16: host_integral_middle_bg 2131231708,
   * host_integral_morning_bg 2131231716, host_integral_night_bg 2131231724. This relation holds
   * for these 24 constants only.
   */
  public static final int host_integral_middle_bg = 2131231708;

  public static final int host_integral_middle_exchange = 2131231709;

  public static final int host_integral_middle_learn = 2131231710;

  public static final int host_integral_middle_raider = 2131231711;

  public static final int host_integral_middle_ranking = 2131231712;

  public static final int host_integral_middle_share = 2131231713;

  public static final int host_integral_middle_sign = 2131231714;

  public static final int host_integral_middle_task = 2131231715;

  public static final int host_integral_morning_bg = 2131231716;

  public static final int host_integral_morning_exchange = 2131231717;

  public static final int host_integral_morning_learn = 2131231718;

  public static final int host_integral_morning_raider = 2131231719;

  public static final int host_integral_morning_ranking = 2131231720;

  public static final int host_integral_morning_share = 2131231721;

  public static final int host_integral_morning_sign = 2131231722;

  public static final int host_integral_morning_task = 2131231723;

  public static final int host_integral_night_bg = 2131231724;

  public static final int host_integral_night_exchange = 2131231725;

  public static final int host_integral_night_learn = 2131231726;

  public static final int host_integral_night_raider = 2131231727;

  public static final int host_integral_night_ranking = 2131231728;

  public static final int host_integral_night_share = 2131231729;

  public static final int host_integral_night_sign = 2131231730;

  public static final int host_integral_night_task = 2131231731;

  /**
   * prompt_dlg1 and prompt_dlg2 are 2131231732 and 2131231733. The digits 1 and 2 in the names are
   * not offsets from any base value.
   */
  public static final int host_integral_prompt_dlg1 = 2131231732;

  public static final int host_integral_prompt_dlg2 = 2131231733;

  /**
   * Skip of two, from 2131231733 to 2131231735.
   */
  public static final int host_join_school_bottom_left_bg = 2131231735;

  public static final int host_join_school_dialog_left_bg = 2131231736;

  public static final int host_launcher_icon = 2131231737;

  /**
   * Eight host_loading_ constants, 2131231738 to 2131231745, one apart. The next constant,
   * host_map_confirm_disable, jumps nine to 2131231754.
   */
  public static final int host_loading_course_details = 2131231738;

  public static final int host_loading_course_learning = 2131231739;

  public static final int host_loading_exam_details = 2131231740;

  public static final int host_loading_exam_ongoing = 2131231741;

  public static final int host_loading_home = 2131231742;

  public static final int host_loading_knowledge = 2131231743;

  public static final int host_loading_knowledge_details = 2131231744;

  public static final int host_loading_login_bg_blue = 2131231745;

  /**
   * host_map_confirm_disable, _enable and _selector are adjacent at 2131231754 to 2131231756.
   * host_team_map_confirm_selector, at 2131231951, is a separate constant and not another name for
   * the selector here.
   */
  public static final int host_map_confirm_disable = 2131231754;

  public static final int host_map_confirm_enable = 2131231755;

  public static final int host_map_confirm_selector = 2131231756;

  /**
   * Skip of three, from 2131231756 to 2131231759.
   */
  public static final int host_map_white_bg = 2131231759;

  public static final int host_media_controller_bottom_bg = 2131231760;

  public static final int host_media_controller_top_bg = 2131231761;

  public static final int host_media_seek_bar_default = 2131231762;

  public static final int host_media_seek_bar_thumb_default = 2131231763;

  /**
   * Five host_model_..._loading constants, 2131231765 to 2131231769, follow a skip of two after
   * host_media_seek_bar_thumb_default at 2131231763.
   */
  public static final int host_model_center_loading = 2131231765;

  public static final int host_model_home_loading = 2131231766;

  public static final int host_model_knowledge_loading = 2131231767;

  public static final int host_model_me_loading = 2131231768;

  public static final int host_model_video_loading = 2131231769;

  /**
   * Step of eight from 2131231769 to 2131231777. Steps of three, one, one and two follow down to
   * host_round_btn_bg at 2131231784.
   */
  public static final int host_picture_icon = 2131231777;

  public static final int host_progress_gradient_white = 2131231780;

  public static final int host_qr_code_button_iocn = 2131231781;

  /**
   * host_radiobutton at 2131231782 and common_radiobutton_fill at 2131231213 are distinct values.
   */
  public static final int host_radiobutton = 2131231782;

  public static final int host_round_btn_bg = 2131231784;

  /**
   * Step of 26 from host_round_btn_bg at 2131231784 to 2131231810. It is the second widest step
   * inside the host_ run, after the 33 before host_experience_tips_icon.
   */
  public static final int host_search_bg = 2131231810;

  public static final int host_search_clear_gray = 2131231811;

  public static final int host_select_bottom_btn = 2131231812;

  public static final int host_select_organization_line = 2131231813;

  public static final int host_selectbox = 2131231814;

  public static final int host_selector_switch = 2131231815;

  public static final int host_send_xinde_bg = 2131231816;

  /**
   * In these host_shape_ names, the characters between the prefix and the trailing words are part
   * of the identifier only. The values, such as 2131231817 here, are not derived from them.
   */
  public static final int host_shape_0f000000_bg_8 = 2131231817;

  public static final int host_shape_1672f6_bg_complete = 2131231818;

  public static final int host_shape_32000000_bg_complete = 2131231819;

  public static final int host_shape_4d333333_corner_complete = 2131231820;

  public static final int host_shape_bottom_menu_bg = 2131231821;

  public static final int host_shape_bottom_share_bg = 2131231822;

  /**
   * The host_shape_ run skips values around here: 2131231822, then 2131231825 on this constant,
   * then 2131231827 on the next.
   */
  public static final int host_shape_confirm_btn = 2131231825;

  public static final int host_shape_d9000000_bg_left_corner_8 = 2131231827;

  public static final int host_shape_dialog_join_school_line = 2131231828;

  public static final int host_shape_dialog_sign_in_layout_bg = 2131231829;

  public static final int host_shape_dialog_sign_left_bg = 2131231830;

  public static final int host_shape_dotted_line = 2131231831;

  public static final int host_shape_eeeeee_bg_rcorner_4 = 2131231832;

  public static final int host_shape_eef3fe_corner_complete = 2131231833;

  public static final int host_shape_efefef_bg_complete = 2131231834;

  public static final int host_shape_exercise_green_bg = 2131231836;

  public static final int host_shape_exercise_orange_bg = 2131231837;

  public static final int host_shape_f5f5f5_bg_8 = 2131231838;

  public static final int host_shape_grey_stroke_black_button = 2131231839;

  public static final int host_shape_grey_stroke_button = 2131231840;

  public static final int host_shape_integral_tips_dialog_bg = 2131231842;

  public static final int host_shape_integral_type_middle = 2131231843;

  public static final int host_shape_integral_type_morning = 2131231844;

  public static final int host_shape_integral_type_night = 2131231845;

  public static final int host_shape_learn_publish_bottom_bg = 2131231846;

  /**
   * Six host_shape_nalendar_ constants, 2131231853 to 2131231858, spelled as shown. bg_checked
   * comes first, then point_checked and point_unchecked, each as a _default and _today pair with
   * _default one lower.
   */
  public static final int host_shape_nalendar_bg_checked_default = 2131231853;

  public static final int host_shape_nalendar_bg_checked_today = 2131231854;

  public static final int host_shape_nalendar_point_checked_default = 2131231855;

  public static final int host_shape_nalendar_point_checked_today = 2131231856;

  public static final int host_shape_nalendar_point_unchecked_default = 2131231857;

  public static final int host_shape_nalendar_point_unchecked_today = 2131231858;

  public static final int host_shape_permissions_bg = 2131231860;

  public static final int host_shape_pop_video_type_layout_bg = 2131231861;

  public static final int host_shape_process_upload = 2131231862;

  public static final int host_shape_reply_edit = 2131231863;

  public static final int host_shape_score_tip = 2131231864;

  /**
   * Step of five from host_shape_score_tip at 2131231864 to 2131231869.
   */
  public static final int host_shape_share_learn_dialog_bg = 2131231869;

  public static final int host_shape_sign_already_bg = 2131231870;

  public static final int host_shape_sign_comp_bottom_bg = 2131231871;

  public static final int host_shape_sign_comp_share_btn = 2131231872;

  public static final int host_shape_sign_comp_top_bg = 2131231873;

  public static final int host_shape_sign_not_bg = 2131231874;

  public static final int host_shape_sign_swipe_bg = 2131231875;

  public static final int host_shape_sign_today_bg = 2131231876;

  public static final int host_shape_sign_today_share = 2131231877;

  public static final int host_shape_small_video_point_red = 2131231878;

  public static final int host_shape_start = 2131231879;

  public static final int host_shape_start_bg = 2131231880;

  public static final int host_shape_start_white = 2131231881;

  public static final int host_shape_state_retry = 2131231882;

  public static final int host_shape_state_retry_dark = 2131231883;

  public static final int host_shape_stop = 2131231884;

  public static final int host_shape_stop_bg = 2131231885;

  public static final int host_shape_stroke_dddddd_size_1_corner_25 = 2131231886;

  public static final int host_shape_stroke_eeeeee_1_corner_4 = 2131231887;

  public static final int host_shape_stroke_eeeeee_1_lcorner_4 = 2131231888;

  public static final int host_shape_tips_dialog = 2131231889;

  public static final int host_shape_top_round = 2131231890;

  /**
   * Seven host_shape_white_bg_ constants run from 2131231895 to 2131231901, but the number in the
   * name does not rise with the value: _8 holds 2131231901, above _24 at 2131231900, and _top_32
   * follows at 2131231902. Choosing among them by the number in the name needs an explicit
   * mapping.
   */
  public static final int host_shape_white_bg_12 = 2131231895;

  public static final int host_shape_white_bg_16 = 2131231896;

  public static final int host_shape_white_bg_18 = 2131231897;

  public static final int host_shape_white_bg_20 = 2131231898;

  public static final int host_shape_white_bg_22 = 2131231899;

  public static final int host_shape_white_bg_24 = 2131231900;

  public static final int host_shape_white_bg_8 = 2131231901;

  public static final int host_shape_white_bg_top_32 = 2131231902;

  public static final int host_share_bg = 2131231903;

  public static final int host_share_clock_in_bg = 2131231904;

  public static final int host_share_clock_in_content_bg = 2131231905;

  public static final int host_share_course_ear_wheat = 2131231906;

  public static final int host_share_course_frame_bg = 2131231907;

  public static final int host_share_course_learning_success = 2131231908;

  public static final int host_share_course_seal = 2131231909;

  public static final int host_share_invite_qr_bg = 2131231910;

  public static final int host_share_knowledge_bg = 2131231911;

  public static final int host_share_knowledge_content_bg = 2131231912;

  /**
   * host_share_learing_circle_bg (2131231913) and host_share_learning_circle_bg (2131231914,
   * listed next) are two constants with different values. Their names differ by one letter, so a
   * reference has to use the exact spelling of the one intended.
   */
  public static final int host_share_learing_circle_bg = 2131231913;

  public static final int host_share_learning_circle_bg = 2131231914;

  public static final int host_share_learning_circle_credentials_bg = 2131231915;

  public static final int host_share_learning_result_bg = 2131231916;

  public static final int host_share_qr_code = 2131231917;

  public static final int host_share_qr_code_night_sky_bg = 2131231918;

  public static final int host_share_qr_code_starry_sky_bg = 2131231919;

  public static final int host_share_tag_bg = 2131231920;

  /**
   * host_splash, host_splash_lg and host_splash_md are adjacent, 2131231921 to 2131231923: the
   * plain name first, then lg before md.
   */
  public static final int host_splash = 2131231921;

  public static final int host_splash_lg = 2131231922;

  public static final int host_splash_md = 2131231923;

  /**
   * Skip of three, from 2131231923 to 2131231926 for host_stool_morning.
   */
  public static final int host_stool_morning = 2131231926;

  public static final int host_stool_night = 2131231927;

  public static final int host_stool_noon = 2131231928;

  public static final int host_study_process_course_greed_radius = 2131231929;

  public static final int host_study_process_course_red_radius = 2131231930;

  public static final int host_study_process_course_yellow_radius = 2131231931;

  /**
   * The suggest_switch close and open pair (2131231932, 2131231933) and the three
   * suggestion_causes constants (2131231934 to 2131231936) are one apart. causes_sel and
   * causes_select are separate constants.
   */
  public static final int host_suggest_switch_close = 2131231932;

  public static final int host_suggest_switch_open = 2131231933;

  public static final int host_suggestion_causes_no_sel = 2131231934;

  public static final int host_suggestion_causes_sel = 2131231935;

  public static final int host_suggestion_causes_select = 2131231936;

  public static final int host_switch_facing = 2131231937;

  /**
   * Step of nine from host_switch_facing at 2131231937 to 2131231946. host_tab_indicator and
   * host_tab_layout_indicator are two apart, 2131231946 and 2131231948.
   */
  public static final int host_tab_indicator = 2131231946;

  public static final int host_tab_layout_indicator = 2131231948;

  public static final int host_team_map_confirm_selector = 2131231951;

  public static final int host_timer_char_bg = 2131231952;

  public static final int host_update_bg_icon = 2131231954;

  public static final int host_update_cancel_dialog_btn = 2131231955;

  public static final int host_update_roumd = 2131231956;

  public static final int host_update_sure_dialog_btn = 2131231957;

  public static final int host_update_version = 2131231958;

  public static final int host_widget_klt_popupmenu_bg = 2131231961;

  public static final int host_widget_popup_menu_item_selector = 2131231962;

  public static final int host_widget_rounded_bg = 2131231963;

  /**
   * The three host_xlist_loading_view_anim_ constants, blue, red and yellow, hold 2131231964 to
   * 2131231966. The last of these is the highest host_ value, and ic_arrow_back below continues at
   * 2131231967.
   */
  public static final int host_xlist_loading_view_anim_blue_point = 2131231964;

  public static final int host_xlist_loading_view_anim_red_point = 2131231965;

  public static final int host_xlist_loading_view_anim_yellow_point = 2131231966;

  /**
   * The ic_ constants run from 2131231967 to 2131231989, and the two icon_sort_bule_ ones carry on
   * to 2131231991. Inside that stretch, 2131231975, 2131231978 and 2131231980 belong to no
   * constant.
   */
  public static final int ic_arrow_back = 2131231967;

  public static final int ic_clock_black_24dp = 2131231968;

  public static final int ic_common_arrow_right_blek_line = 2131231969;

  public static final int ic_common_arrow_right_line = 2131231970;

  public static final int ic_common_horizontal_line = 2131231971;

  public static final int ic_common_vertical_line = 2131231972;

  public static final int ic_cover_shade = 2131231973;

  public static final int ic_default_image = 2131231974;

  public static final int ic_keyboard_black_24dp = 2131231976;

  public static final int ic_launcher_background = 2131231977;

  public static final int ic_launcher_playstore = 2131231979;

  /**
   * The ic_m3_ and ic_mtrl_ names are separate constants. The m3 check, checked circle and close
   * are 2131231981 to 2131231983, and the four ic_mtrl_ forms are 2131231984 to 2131231987.
   */
  public static final int ic_m3_chip_check = 2131231981;

  public static final int ic_m3_chip_checked_circle = 2131231982;

  public static final int ic_m3_chip_close = 2131231983;

  public static final int ic_mtrl_checked_circle = 2131231984;

  public static final int ic_mtrl_chip_checked_black = 2131231985;

  public static final int ic_mtrl_chip_checked_circle = 2131231986;

  public static final int ic_mtrl_chip_close_circle = 2131231987;

  public static final int ic_vector_check = 2131231988;

  public static final int ic_vector_delete = 2131231989;

  /**
   * The bule down/up pair, spelled as shown, is 2131231990 and 2131231991, with down first.
   */
  public static final int icon_sort_bule_down = 2131231990;

  public static final int icon_sort_bule_up = 2131231991;

  /**
   * The four klt_ constants form two pairs: 2131232010 and 2131232011, then 2131232039 and
   * 2131232040. There is a step of 28 between the pairs and a step of 19 before the first.
   */
  public static final int klt_black_close_icon = 2131232010;

  public static final int klt_college_icon_tip = 2131232011;

  public static final int klt_version_update_bg = 2131232039;

  public static final int klt_version_update_icon = 2131232040;

  /**
   * The nine live_ constants are unevenly spaced: 2131232093, 2131232095, 2131232104, 2131232187,
   * 2131232191, 2131232193, 2131232215, 2131232234, 2131232235. live_common_down_close is a
   * different constant from common_down_close at 2131231127, and live_browse_line is different
   * from common_browse_line at 2131231072.
   */
  public static final int live_biji_default_img = 2131232093;

  public static final int live_browse_line = 2131232095;

  public static final int live_common_down_close = 2131232104;

  public static final int live_mark_locked = 2131232187;

  public static final int live_pop_back_left = 2131232191;

  public static final int live_pop_close = 2131232193;

  public static final int live_shape_fullscreen_video_top_bg = 2131232215;

  public static final int live_shape_xinde_delete_bg = 2131232234;

  public static final int live_shape_xinde_edit_bg = 2131232235;

  /**
   * Step of sixteen from 2131232235 to 2131232251, then eight m3_ constants one apart up to
   * 2131232258.
   */
  public static final int m3_appbar_background = 2131232251;

  public static final int m3_popupmenu_background_overlay = 2131232252;

  public static final int m3_radiobutton_ripple = 2131232253;

  public static final int m3_selection_control_ripple = 2131232254;

  public static final int m3_tabs_background = 2131232255;

  public static final int m3_tabs_line_indicator = 2131232256;

  public static final int m3_tabs_rounded_line_indicator = 2131232257;

  public static final int m3_tabs_transparent_background = 2131232258;

  /**
   * Skip of one, from 2131232258 to 2131232260. Ten material_ constants then run one apart to
   * 2131232269.
   */
  public static final int material_cursor_drawable = 2131232260;

  public static final int material_ic_calendar_black_24dp = 2131232261;

  public static final int material_ic_clear_black_24dp = 2131232262;

  public static final int material_ic_edit_black_24dp = 2131232263;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232264;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232265;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232266;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232267;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232268;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232269;

  /**
   * Isolated value: 83 above material_ic_menu_arrow_up_black_24dp at 2131232269 and 32 below
   * mtrl_dialog_background at 2131232384. me_integral_gold is distinct from the
   * host_bg_intearal_gold_ constants around 2131231545.
   */
  public static final int me_integral_gold = 2131232352;

  /**
   * From here through notify_panel_notification_icon_bg, 23 constants run one apart, 2131232384 to
   * 2131232406. They cover the mtrl_, navigation_ and notification_ names and the single notify_
   * one.
   */
  public static final int mtrl_dialog_background = 2131232384;

  public static final int mtrl_dropdown_arrow = 2131232385;

  public static final int mtrl_ic_arrow_drop_down = 2131232386;

  public static final int mtrl_ic_arrow_drop_up = 2131232387;

  public static final int mtrl_ic_cancel = 2131232388;

  public static final int mtrl_ic_error = 2131232389;

  public static final int mtrl_navigation_bar_item_background = 2131232390;

  public static final int mtrl_popupmenu_background = 2131232391;

  public static final int mtrl_popupmenu_background_overlay = 2131232392;

  public static final int mtrl_tabs_default_indicator = 2131232393;

  public static final int navigation_empty_icon = 2131232394;

  /**
   * notification_bg and its _low, _low_normal, _low_pressed, _normal and _normal_pressed forms are
   * six adjacent values, 2131232396 to 2131232401.
   */
  public static final int notification_action_background = 2131232395;

  public static final int notification_bg = 2131232396;

  public static final int notification_bg_low = 2131232397;

  public static final int notification_bg_low_normal = 2131232398;

  public static final int notification_bg_low_pressed = 2131232399;

  public static final int notification_bg_normal = 2131232400;

  public static final int notification_bg_normal_pressed = 2131232401;

  public static final int notification_icon_background = 2131232402;

  public static final int notification_template_icon_bg = 2131232403;

  public static final int notification_template_icon_low_bg = 2131232404;

  public static final int notification_tile_bg = 2131232405;

  public static final int notify_panel_notification_icon_bg = 2131232406;

  /**
   * Step of four from 2131232406 to 2131232410. progress_bar_yelow, at 2131232411, is a separate
   * constant from host_intearal_progress_bar_yelow at 2131231699.
   */
  public static final int progress_bar_ct = 2131232410;

  public static final int progress_bar_yelow = 2131232411;

  /**
   * Step of six to 2131232417. Twelve constants then run one apart, from the selector_ names
   * through the tooltip_frame_ pair, ending at 2131232428.
   */
  public static final int selector_back_press = 2131232417;

  public static final int selector_grid_camera_bg = 2131232418;

  public static final int selector_item_checked = 2131232419;

  public static final int shape_image_list_select = 2131232420;

  public static final int shape_image_list_select_nol = 2131232421;

  public static final int test_custom_background = 2131232422;

  public static final int test_level_drawable = 2131232423;

  /**
   * toggle_close_background, toggle_open_background and toggle_slide_background are adjacent at
   * 2131232424 to 2131232426, in the order close, open, slide.
   */
  public static final int toggle_close_background = 2131232424;

  public static final int toggle_open_background = 2131232425;

  public static final int toggle_slide_background = 2131232426;

  /**
   * The tooltip pair keeps the dark-then-light order of the abc_ list pairs at the top:
   * 2131232427, then 2131232428.
   */
  public static final int tooltip_frame_dark = 2131232427;

  public static final int tooltip_frame_light = 2131232428;

  /**
   * Step of ten from tooltip_frame_light to 2131232438.
   */
  public static final int video_bg_share_tips = 2131232438;

  /**
   * Largest value in the class, a step of 19 above video_bg_share_tips. It sits 16251190 below
   * Integer.MAX_VALUE of 2147483647, so adding more than that to it wraps to a negative int.
   * video_common_share is a separate constant from common_share at 2131231230 and from the other
   * common_share_ names.
   */
  public static final int video_common_share = 2131232457;
}
