/*
 * Declares a fixed table of named int identifiers. The class is a final holder whose only members
 * are public static final int fields set from literals, so each is a compile-time constant that
 * the Java compiler copies into any class that reads it. There are no methods, no shared state and
 * no required call order: a caller just reads a field. Values rise by one from each declaration to
 * the next, from 2131230818 up to 2131232506, with a single step of two at ic_launcher_playstore.
 * No two values repeat, so any of them can appear together as distinct case labels in one switch,
 * where a repeated value would fail to compile.
 */
package app.ui.ids;

/**
 * Because the class is final and declares no constructor, Java gives it an implicit public
 * no-argument constructor. An instance can be created but holds no instance fields, so all access
 * goes through the static members.
 */
public final class DrawableIds {
  /**
   * Lowest value in the table and the base of its numbering. The constant at zero-based
   * declaration position p holds 2131230818 + p up to ic_launcher_background, and 2131230819 + p
   * after it. Example: abc_btn_borderless_material is at position 2, so 2131230818 + 2 =
   * 2131230820. As a compile-time constant, the number is stored inside each class that reads it.
   * Editing the literal here has no effect on already compiled callers until they are rebuilt.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230818;

  /**
   * Adding two of these values overflows int: 2131230818 + 2131230819 = 4262461637, which wraps to
   * -32505659. Subtracting one from another is safe, since the widest distance in the table,
   * 2131232506 - 2131230818 = 1688, fits easily.
   */
  public static final int abc_action_bar_item_background_material = 2131230819;

  public static final int abc_btn_borderless_material = 2131230820;

  public static final int abc_btn_check_material = 2131230821;

  /**
   * A name that extends another with a suffix comes right after it. abc_btn_check_material_anim
   * takes 2131230822, one above abc_btn_check_material at 2131230821, and
   * abc_btn_radio_material_anim at 2131230828 likewise sits one above abc_btn_radio_material.
   */
  public static final int abc_btn_check_material_anim = 2131230822;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230823;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230824;

  public static final int abc_btn_colored_material = 2131230825;

  public static final int abc_btn_default_mtrl_shape = 2131230826;

  public static final int abc_btn_radio_material = 2131230827;

  public static final int abc_btn_radio_material_anim = 2131230828;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230829;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230830;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230831;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230832;

  public static final int abc_cab_background_internal_bg = 2131230833;

  public static final int abc_cab_background_top_material = 2131230834;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230835;

  public static final int abc_control_background_material = 2131230836;

  public static final int abc_dialog_material_background = 2131230837;

  public static final int abc_edit_text_material = 2131230838;

  public static final int abc_ic_ab_back_material = 2131230839;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230840;

  public static final int abc_ic_clear_material = 2131230841;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230842;

  public static final int abc_ic_go_search_api_material = 2131230843;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230844;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230845;

  public static final int abc_ic_menu_overflow_material = 2131230846;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230847;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230848;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230849;

  public static final int abc_ic_search_api_material = 2131230850;

  public static final int abc_ic_voice_search_api_material = 2131230851;

  public static final int abc_item_background_holo_dark = 2131230852;

  public static final int abc_item_background_holo_light = 2131230853;

  public static final int abc_list_divider_material = 2131230854;

  public static final int abc_list_divider_mtrl_alpha = 2131230855;

  public static final int abc_list_focused_holo = 2131230856;

  public static final int abc_list_longpressed_holo = 2131230857;

  /**
   * The holo_dark and holo_light forms of each abc_list_ name come in adjacent pairs, dark first,
   * so light = dark + 1 in every pair: pressed 2131230858 and 2131230859, transition 2131230860
   * and 2131230861, disabled 2131230862 and 2131230863, selector 2131230864 and 2131230865.
   */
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

  public static final int abc_ratingbar_indicator_material = 2131230868;

  public static final int abc_ratingbar_material = 2131230869;

  public static final int abc_ratingbar_small_material = 2131230870;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230871;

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
   * The left, middle and right handle constants hold 2131230888, 2131230889 and 2131230890. Any
   * code that steps from left by adding 1 or 2 relies on these three staying adjacent in
   * declaration order.
   */
  public static final int abc_text_select_handle_left_mtrl = 2131230888;

  public static final int abc_text_select_handle_middle_mtrl = 2131230889;

  public static final int abc_text_select_handle_right_mtrl = 2131230890;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230891;

  public static final int abc_textfield_default_mtrl_alpha = 2131230892;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230893;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230894;

  public static final int abc_textfield_search_material = 2131230895;

  /**
   * Last entry with the abc_ prefix. Its value 2131230896 is 78 above the table base, so that
   * prefix covers 79 consecutive values, 2131230818 through 2131230896.
   */
  public static final int abc_vector_test = 2131230896;

  /**
   * avd_hide_password and avd_show_password take the adjacent values 2131230897 and 2131230898.
   * They are distinct ints, so comparing a stored value with == against one of them never matches
   * the other.
   */
  public static final int avd_hide_password = 2131230897;

  public static final int avd_show_password = 2131230898;

  /**
   * The five bg_ entries occupy 2131230899 to 2131230903, which is offsets 81 to 85 from the base
   * 2131230818.
   */
  public static final int bg_btn_dis = 2131230899;

  public static final int bg_btn_pre = 2131230900;

  public static final int bg_folder_item = 2131230901;

  public static final int bg_home_search_filter = 2131230902;

  public static final int bg_image_folder = 2131230903;

  /**
   * brvah_sample_footer_loading and its _progress form sit at 2131230904 and 2131230905, so here
   * too the shorter name comes one before its extension.
   */
  public static final int brvah_sample_footer_loading = 2131230904;

  public static final int brvah_sample_footer_loading_progress = 2131230905;

  /**
   * In the eight btn_ constants (2131230906 to 2131230913), each plain state name is followed at
   * +1 by its _to_..._animation name. For example, btn_radio_off_mtrl is 2131230910 and
   * btn_radio_off_to_on_mtrl_animation is 2131230911.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230906;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230907;

  public static final int btn_checkbox_unchecked_mtrl = 2131230908;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230909;

  public static final int btn_radio_off_mtrl = 2131230910;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230911;

  public static final int btn_radio_on_mtrl = 2131230912;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230913;

  /**
   * center_ names open here at 2131230914, offset 96 from the base. They run for 106 values,
   * ending with center_task_perfect at 2131231019.
   */
  public static final int center_ability_description_bg = 2131230914;

  public static final int center_ability_details_bg = 2131230915;

  public static final int center_arrow_down_line_black = 2131230916;

  public static final int center_arrow_down_line_blue = 2131230917;

  public static final int center_arrow_up_line_blcak = 2131230918;

  public static final int center_arrow_up_line_blue = 2131230919;

  public static final int center_bg_blue_12dp = 2131230920;

  public static final int center_bg_btn_map_detail_join = 2131230921;

  public static final int center_bg_circle_gray = 2131230922;

  /**
   * The plain and _white forms of each indicator state are adjacent: normal 2131230923,
   * normal_white 2131230924, select 2131230925, select_white 2131230926. Within these four, the
   * _white value is always the plain value plus one.
   */
  public static final int center_bg_circle_indicator_normal = 2131230923;

  public static final int center_bg_circle_indicator_normal_white = 2131230924;

  public static final int center_bg_circle_indicator_select = 2131230925;

  public static final int center_bg_circle_indicator_select_white = 2131230926;

  public static final int center_bg_circle_red = 2131230927;

  public static final int center_bg_description = 2131230928;

  public static final int center_bg_gradient_blue = 2131230929;

  public static final int center_bg_gradient_blue_22 = 2131230930;

  public static final int center_bg_gradient_recommended_job = 2131230931;

  public static final int center_bg_icon_main_page = 2131230932;

  public static final int center_bg_join_22 = 2131230933;

  public static final int center_bg_main_page = 2131230934;

  public static final int center_bg_map_dialog = 2131230935;

  public static final int center_bg_shape_position = 2131230936;

  public static final int center_bg_shape_search = 2131230937;

  public static final int center_bg_shape_timer_text = 2131230938;

  public static final int center_bg_study_center_manger = 2131230939;

  public static final int center_bg_study_center_me = 2131230940;

  public static final int center_bg_study_center_me_icon = 2131230941;

  public static final int center_bg_tab_white_20dp = 2131230942;

  public static final int center_bg_task_finish = 2131230943;

  public static final int center_bg_white_20 = 2131230944;

  public static final int center_bg_white_bottom_8dp = 2131230945;

  public static final int center_card_video_play = 2131230946;

  public static final int center_checkpoint_pass = 2131230947;

  public static final int center_class_left_icon = 2131230948;

  public static final int center_colud = 2131230949;

  public static final int center_common_checkbox_selected_fill = 2131230950;

  public static final int center_common_recommend = 2131230951;

  public static final int center_common_resource_sifting = 2131230952;

  public static final int center_degree_list_bg = 2131230953;

  public static final int center_first_checkpoint = 2131230954;

  public static final int center_ic_ability_finished = 2131230955;

  public static final int center_ic_certificate_gray = 2131230956;

  public static final int center_ic_certificate_line = 2131230957;

  public static final int center_ic_common_contact_fill = 2131230958;

  public static final int center_ic_common_phone_contacts_fill = 2131230959;

  public static final int center_ic_default_map_status = 2131230960;

  public static final int center_ic_hexagon = 2131230961;

  public static final int center_ic_pass = 2131230962;

  public static final int center_ic_pentagon = 2131230963;

  public static final int center_icon_ability_recourse = 2131230964;

  public static final int center_icon_common_search_line = 2131230965;

  public static final int center_icon_got_certificate = 2131230966;

  public static final int center_icon_msg = 2131230967;

  public static final int center_icon_no_certificate = 2131230968;

  public static final int center_icon_search = 2131230969;

  /**
   * Each numbered job-level entry equals 2131230969 plus its trailing digit: bg1 is 2131230970 and
   * bg4 is 2131230973. Arithmetic on that digit holds only while the four stay adjacent in
   * declaration order.
   */
  public static final int center_item_job_level_bg1 = 2131230970;

  public static final int center_item_job_level_bg2 = 2131230971;

  public static final int center_item_job_level_bg3 = 2131230972;

  public static final int center_item_job_level_bg4 = 2131230973;

  public static final int center_learning_left_icon = 2131230974;

  public static final int center_learning_map_icon = 2131230975;

  public static final int center_main_job_bg = 2131230976;

  public static final int center_main_map_bg = 2131230977;

  public static final int center_map_cover = 2131230978;

  public static final int center_map_detail_title_bg = 2131230979;

  public static final int center_map_dialog_bg = 2131230980;

  public static final int center_map_dialog_close = 2131230981;

  public static final int center_progress_bar_blue = 2131230982;

  public static final int center_progress_bg_blue = 2131230983;

  public static final int center_rb_bg_selector = 2131230984;

  public static final int center_rb_bg_selector2 = 2131230985;

  public static final int center_rb_tc_selector = 2131230986;

  public static final int center_rb_tc_selector2 = 2131230987;

  public static final int center_rb_tc_selector3 = 2131230988;

  public static final int center_recommend_bg = 2131230989;

  public static final int center_resource_sift_item = 2131230990;

  public static final int center_ribbons = 2131230991;

  public static final int center_school_child_default = 2131230992;

  public static final int center_school_main_default = 2131230993;

  /**
   * Likewise, center_search_job_N equals 2131230993 + N for N from 1 to 4. For example,
   * center_search_job_3 is 2131230996.
   */
  public static final int center_search_job_1 = 2131230994;

  public static final int center_search_job_2 = 2131230995;

  public static final int center_search_job_3 = 2131230996;

  public static final int center_search_job_4 = 2131230997;

  public static final int center_shape_card_type = 2131230998;

  public static final int center_shape_link_type_normal_bg = 2131230999;

  public static final int center_shape_link_type_select_bg = 2131231000;

  public static final int center_shape_position_bg = 2131231001;

  public static final int center_shape_task_bg = 2131231002;

  public static final int center_shape_task_card_bg = 2131231003;

  public static final int center_shape_top_left = 2131231004;

  public static final int center_sifting_gridview_selector = 2131231005;

  public static final int center_sifting_radiobutton_selector = 2131231006;

  public static final int center_sifting_textcolor_selector = 2131231007;

  /**
   * The gray, green and red stamped entries take 2131231008 to 2131231010, in letter order of
   * their colour words.
   */
  public static final int center_stamped_gray = 2131231008;

  public static final int center_stamped_green = 2131231009;

  public static final int center_stamped_red = 2131231010;

  public static final int center_study_duration = 2131231011;

  public static final int center_study_duration_finish = 2131231012;

  public static final int center_task_certifiaction_status = 2131231013;

  public static final int center_task_fail = 2131231014;

  public static final int center_task_finish = 2131231015;

  public static final int center_task_good_study = 2131231016;

  public static final int center_task_good_study_en = 2131231017;

  public static final int center_task_list_bg = 2131231018;

  /**
   * Last center_ value, 2131231019. Its distance from the first center_ value, 2131231019 -
   * 2131230914 = 105, gives 106 entries under that prefix.
   */
  public static final int center_task_perfect = 2131231019;

  /**
   * The comm_titlebar_ entries fall between center_ and common_, at 2131231020 to 2131231027,
   * because comm_ followed by an underscore sorts before common_.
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
   * The common_ block is the second largest in the table, after host_. It starts here at
   * 2131231028, offset 210, and ends with common_wechat at 2131231311, covering 284 values.
   */
  public static final int common_add_black = 2131231028;

  public static final int common_add_round_fill = 2131231029;

  public static final int common_add_round_line = 2131231030;

  public static final int common_ai_default_icon = 2131231031;

  public static final int common_answered_line = 2131231032;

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

  /**
   * Direction variants share no fixed stride. common_arrow_down_line is 2131231034 but
   * common_arrow_up_line is 2131231051, 17 higher, because every left, right and drop-down arrow
   * name falls between them.
   */
  public static final int common_arrow_up_line = 2131231051;

  public static final int common_arrow_up_solid = 2131231052;

  public static final int common_arrow_up_solid_blue = 2131231053;

  public static final int common_articles = 2131231054;

  public static final int common_audio_line = 2131231055;

  public static final int common_avatar = 2131231056;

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

  public static final int common_checkbox_checked = 2131231076;

  public static final int common_checkbox_checked_map = 2131231077;

  public static final int common_checkbox_line_blue16x16 = 2131231078;

  public static final int common_checkbox_line_twotone = 2131231079;

  public static final int common_checkbox_normal = 2131231080;

  public static final int common_checkbox_not_selectable = 2131231081;

  public static final int common_checkbox_selected_line = 2131231082;

  public static final int common_checkbox_selected_line48 = 2131231083;

  /**
   * The small checkbox constants pair each state with its _image_preview form at +1: checked
   * 2131231084 and 2131231085, normal 2131231086 and 2131231087.
   */
  public static final int common_checkbox_small_checked = 2131231084;

  public static final int common_checkbox_small_checked_image_preview = 2131231085;

  public static final int common_checkbox_small_normal = 2131231086;

  public static final int common_checkbox_small_normal_image_preview = 2131231087;

  public static final int common_chevron_right_grey = 2131231088;

  public static final int common_chinese_to_english = 2131231089;

  public static final int common_class_vip = 2131231090;

  public static final int common_clear_fill = 2131231091;

  public static final int common_clear_fill_grey999999 = 2131231092;

  public static final int common_clear_line = 2131231093;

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

  /**
   * The lock and locked names take five consecutive values, 2131231166 to 2131231170:
   * common_lock_line, common_lock_round, then the three common_locked_ forms.
   */
  public static final int common_lock_line = 2131231166;

  public static final int common_lock_round = 2131231167;

  public static final int common_locked_fill = 2131231168;

  public static final int common_locked_line = 2131231169;

  public static final int common_locked_round = 2131231170;

  public static final int common_mail_line = 2131231171;

  public static final int common_main_mystudy_bg = 2131231172;

  public static final int common_medals_certificate = 2131231173;

  public static final int common_medals_member = 2131231174;

  /**
   * The nine common_message_ constants fill 2131231175 through 2131231183 without a break, from
   * _academy to _team.
   */
  public static final int common_message_academy = 2131231175;

  public static final int common_message_announcement = 2131231176;

  public static final int common_message_certificate = 2131231177;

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
   * The six common_permissions_ entries hold 2131231191 to 2131231196. Their order, bluetooth to
   * storage, is letter order, so the values carry no meaning beyond identity.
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

  /**
   * common_sharedlg_icon_report comes after every common_share_ name, at 2131231245, because the
   * underscore character sorts before the letter d.
   */
  public static final int common_sharedlg_icon_report = 2131231245;

  public static final int common_shrink_fill_twotone = 2131231246;

  public static final int common_sifting_fill = 2131231247;

  public static final int common_sifting_line = 2131231248;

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
   * The seven common_state_ constants run from 2131231266 (_empty_data) to 2131231272
   * (_under_construction), one apart.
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

  public static final int common_study_room_good_study_en = 2131231276;

  public static final int common_switch = 2131231277;

  public static final int common_switch_line = 2131231278;

  public static final int common_switch_line_white = 2131231279;

  public static final int common_switch_white = 2131231280;

  /**
   * The three task-status values, completed 2131231281, fail 2131231282 and over 2131231283, are
   * plain identifiers. No ordering between them signals progress.
   */
  public static final int common_task_status_completed = 2131231281;

  public static final int common_task_status_fail = 2131231282;

  public static final int common_task_status_over = 2131231283;

  public static final int common_team_def_selected_icon = 2131231284;

  public static final int common_team_normal_icon = 2131231285;

  public static final int common_team_ok_btn_bg = 2131231286;

  public static final int common_team_ok_btn_bg_disable = 2131231287;

  public static final int common_team_resource_sift_item = 2131231288;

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

  /**
   * The eight common_video_ names occupy 2131231300 to 2131231307. Cancel-full-screen and
   * full-screen are three apart (2131231300 and 2131231303) because two other video names sort
   * between them.
   */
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
   * Last common_ value, 2131231311, which is 283 above the first common_ value 2131231028.
   */
  public static final int common_wechat = 2131231311;

  /**
   * The six course_ entries take 2131231312 to 2131231317.
   */
  public static final int course_certificate_list_item_bg = 2131231312;

  public static final int course_common_comment_diaolog_bg = 2131231313;

  public static final int course_common_screen_locked = 2131231314;

  public static final int course_live_shape_video_mode_bottom_bg = 2131231315;

  public static final int course_pdf_relative = 2131231316;

  public static final int course_pdf_textcurrent = 2131231317;

  /**
   * The five design_ entries span 2131231318 to 2131231322. dialog_agreement_login_confirm_disable
   * follows alone at 2131231323.
   */
  public static final int design_fab_background = 2131231318;

  public static final int design_ic_visibility = 2131231319;

  public static final int design_ic_visibility_off = 2131231320;

  public static final int design_password_eye = 2131231321;

  public static final int design_snackbar_background = 2131231322;

  public static final int dialog_agreement_login_confirm_disable = 2131231323;

  /**
   * exo_ names start at 2131231324 and run 79 values, ending with exo_styled_controls_vr at
   * 2131231402.
   */
  public static final int exo_controls_fastforward = 2131231324;

  public static final int exo_controls_fullscreen_enter = 2131231325;

  public static final int exo_controls_fullscreen_exit = 2131231326;

  public static final int exo_controls_next = 2131231327;

  public static final int exo_controls_pause = 2131231328;

  /**
   * Parallel exo_ sets keep no fixed distance. exo_controls_play is 2131231329, exo_icon_play is
   * 2131231362 (33 higher) and exo_styled_controls_play is 2131231390 (28 above that). Converting
   * between sets therefore needs an explicit mapping, not an offset.
   */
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

  public static final int exo_ic_subtitle_off = 2131231354;

  public static final int exo_ic_subtitle_on = 2131231355;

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
   * The eight exo_notification_ entries take 2131231372 through 2131231379, between the exo_icon_
   * and exo_rounded_ names.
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
   * Last exo_ value, 2131231402. free_dialog_bg follows alone at 2131231403, between the exo_ and
   * home_ blocks.
   */
  public static final int exo_styled_controls_vr = 2131231402;

  public static final int free_dialog_bg = 2131231403;

  /**
   * home_ names begin at 2131231404 and end with home_two_refresh at 2131231537, which is 134
   * values.
   */
  public static final int home_add_member_tips_selects = 2131231404;

  public static final int home_ai_booted = 2131231405;

  public static final int home_ai_task_pop_bg = 2131231406;

  public static final int home_arrow_down = 2131231407;

  public static final int home_arrow_left_line = 2131231408;

  public static final int home_arrow_up = 2131231409;

  public static final int home_bottom_tips_bg = 2131231410;

  public static final int home_bottom_tips_button_bg = 2131231411;

  public static final int home_bottom_tips_icon = 2131231412;

  public static final int home_card_recommend_video_play = 2131231413;

  public static final int home_card_video_play = 2131231414;

  public static final int home_class_left_icon = 2131231415;

  public static final int home_common_call_details_line = 2131231416;

  public static final int home_complex_card_bg = 2131231417;

  public static final int home_complex_card_cover = 2131231418;

  public static final int home_complex_tag = 2131231419;

  public static final int home_course_left_vip = 2131231420;

  public static final int home_course_left_vip_bg = 2131231421;

  public static final int home_course_limited_time_offer = 2131231422;

  public static final int home_course_vip_svg = 2131231423;

  public static final int home_exercise_error = 2131231424;

  public static final int home_exercise_random = 2131231425;

  public static final int home_exercise_unfinished = 2131231426;

  public static final int home_filter_selected = 2131231427;

  public static final int home_gradient_00000000_c03f3f3f = 2131231428;

  public static final int home_gradient_1672f6_4cdaff = 2131231429;

  public static final int home_gradient_d8e6ff_00f8fafd = 2131231430;

  public static final int home_gradient_ff4916_ffc150 = 2131231431;

  public static final int home_gradient_ffe2ab_c1955c = 2131231432;

  public static final int home_honor_bg = 2131231433;

  /**
   * rank_first, rank_second and rank_third land in that order (2131231434 to 2131231436) only
   * because their words happen to sort that way.
   */
  public static final int home_honor_rank_first = 2131231434;

  public static final int home_honor_rank_second = 2131231435;

  public static final int home_honor_rank_third = 2131231436;

  public static final int home_honor_star = 2131231437;

  public static final int home_icon_rank_other_bg = 2131231438;

  public static final int home_icon_rank_sort = 2131231439;

  public static final int home_icon_rank_sort_reverse = 2131231440;

  public static final int home_item_join_review_no_sel_bg = 2131231441;

  public static final int home_item_join_review_sel_bg = 2131231442;

  public static final int home_item_join_review_select = 2131231443;

  public static final int home_join_review_checked = 2131231444;

  public static final int home_join_review_checked_in_sel = 2131231445;

  public static final int home_join_review_no_checked = 2131231446;

  public static final int home_learning_left_icon = 2131231447;

  public static final int home_learning_map_item_icon = 2131231448;

  public static final int home_live_appointment_bg = 2131231449;

  public static final int home_live_back_left_icon = 2131231450;

  public static final int home_manager_content_bg = 2131231451;

  public static final int home_manager_content_icon_bg = 2131231452;

  public static final int home_manager_date_bg = 2131231453;

  public static final int home_manager_date_item_bg = 2131231454;

  public static final int home_manager_explain_bg_top = 2131231455;

  public static final int home_manager_task_completion_rate = 2131231456;

  public static final int home_manager_task_learning_rate = 2131231457;

  public static final int home_manager_tips_bottom = 2131231458;

  public static final int home_manager_tips_dialog_bg = 2131231459;

  public static final int home_manager_tips_top = 2131231460;

  public static final int home_manager_up = 2131231461;

  public static final int home_managers_bg = 2131231462;

  public static final int home_managers_department_assigned_rate_bg = 2131231463;

  public static final int home_managers_department_complete_rate_bg = 2131231464;

  public static final int home_managers_departmental_tasks_bg = 2131231465;

  public static final int home_managers_tips_dialog_ok = 2131231466;

  public static final int home_more_button_bg = 2131231467;

  public static final int home_msg = 2131231468;

  public static final int home_open_live_unscheduled_bg = 2131231469;

  public static final int home_post_filter_more_shadow_bottom = 2131231470;

  public static final int home_post_filter_more_shadow_top = 2131231471;

  /**
   * home_rank_topN equals 2131231471 + N, and home_ranking_top_vN_bg equals 2131231474 + N, for N
   * from 1 to 3. For example, home_ranking_top_v2_bg is 2131231476.
   */
  public static final int home_rank_top1 = 2131231472;

  public static final int home_rank_top2 = 2131231473;

  public static final int home_rank_top3 = 2131231474;

  public static final int home_ranking_top_v1_bg = 2131231475;

  public static final int home_ranking_top_v2_bg = 2131231476;

  public static final int home_ranking_top_v3_bg = 2131231477;

  public static final int home_recommend_header_bg = 2131231478;

  public static final int home_recycler_line_bg = 2131231479;

  public static final int home_recycler_vertical_line_bg = 2131231480;

  public static final int home_refresh_down = 2131231481;

  public static final int home_review_all_select = 2131231482;

  public static final int home_review_bottom_bg = 2131231483;

  public static final int home_review_process_bg = 2131231484;

  public static final int home_round_bg = 2131231485;

  public static final int home_school_child_default = 2131231486;

  public static final int home_school_main_default = 2131231487;

  public static final int home_search = 2131231488;

  public static final int home_search_background = 2131231489;

  /**
   * Each feedback answer has its _checked form at +1: no 2131231490 and no_checked 2131231491, yes
   * 2131231492 and yes_checked 2131231493.
   */
  public static final int home_search_feedback_no = 2131231490;

  public static final int home_search_feedback_no_checked = 2131231491;

  public static final int home_search_feedback_yes = 2131231492;

  public static final int home_search_feedback_yes_checked = 2131231493;

  public static final int home_search_line = 2131231494;

  /**
   * The nosel and sel arrow pairs are four apart (2131231495 and 2131231499 for down) because
   * home_search_scan and home_search_scan_black sort between them.
   */
  public static final int home_search_nosel_arrow_down = 2131231495;

  public static final int home_search_nosel_arrow_up = 2131231496;

  public static final int home_search_scan = 2131231497;

  public static final int home_search_scan_black = 2131231498;

  public static final int home_search_sel_arrow_down = 2131231499;

  public static final int home_search_sel_arrow_up = 2131231500;

  public static final int home_select_confirm_disable = 2131231501;

  public static final int home_selector_arrow_down_up = 2131231502;

  public static final int home_shape_0d94ff_bg = 2131231503;

  public static final int home_shape_accumulated_pop_bg = 2131231504;

  public static final int home_shape_explain_head = 2131231505;

  public static final int home_shape_home_bleak_bg = 2131231506;

  public static final int home_shape_manage_depart_bg = 2131231507;

  public static final int home_shape_page_bg = 2131231508;

  public static final int home_shape_plate_bg = 2131231509;

  public static final int home_shape_task_tips_bg = 2131231510;

  public static final int home_shape_task_tips_red_bg = 2131231511;

  public static final int home_shape_top_search_bg = 2131231512;

  public static final int home_shape_top_title_search_bg = 2131231513;

  public static final int home_study_add_calendar = 2131231514;

  public static final int home_study_add_calendar_normal = 2131231515;

  public static final int home_study_card_shape = 2131231516;

  public static final int home_study_fall = 2131231517;

  public static final int home_study_go_to_study = 2131231518;

  public static final int home_study_pass = 2131231519;

  /**
   * The greed, red and yellow course-process entries hold 2131231520 to 2131231522. Their host_
   * counterparts with a _radius suffix sit 409 higher.
   */
  public static final int home_study_process_course_greed = 2131231520;

  public static final int home_study_process_course_red = 2131231521;

  public static final int home_study_process_course_yellow = 2131231522;

  public static final int home_study_room_blackboard = 2131231523;

  public static final int home_study_room_desk = 2131231524;

  public static final int home_study_room_up = 2131231525;

  public static final int home_study_team = 2131231526;

  public static final int home_subscribe_section = 2131231527;

  public static final int home_subscribed_section = 2131231528;

  public static final int home_switch_school = 2131231529;

  public static final int home_top_task_bg = 2131231530;

  public static final int home_topic_expand_bg = 2131231531;

  public static final int home_topic_learning_bg = 2131231532;

  public static final int home_two_level_continue_certified_bg = 2131231533;

  public static final int home_two_level_header = 2131231534;

  public static final int home_two_level_header_en = 2131231535;

  public static final int home_two_level_total_bg = 2131231536;

  /**
   * Last home_ value, 2131231537, which is 133 above the first home_ value 2131231404.
   */
  public static final int home_two_refresh = 2131231537;

  /**
   * host_ is the largest block: 429 consecutive values from 2131231538 up to
   * host_xlist_loading_view_anim_yellow_point at 2131231966, about a quarter of the table.
   */
  public static final int host_add_member_bottom_bg = 2131231538;

  public static final int host_arrow_left_auto = 2131231539;

  public static final int host_begin_button_gray = 2131231540;

  public static final int host_bg_btn_sign = 2131231541;

  public static final int host_bg_course_outline = 2131231542;

  public static final int host_bg_course_poster_frame = 2131231543;

  public static final int host_bg_dialog_join_school = 2131231544;

  /**
   * Time-of-day variants follow letter order, not clock order: middle 2131231545, morning
   * 2131231546, night 2131231547. The _grade_ trio repeats the pattern at 2131231548 to
   * 2131231550.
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

  public static final int host_bottom_dialog_bg = 2131231554;

  public static final int host_bottom_dialog_bg2 = 2131231555;

  public static final int host_brochure_count_down_bg = 2131231556;

  /**
   * The hatch button trio again runs middle, morning, night, at 2131231557 to 2131231559.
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

  public static final int host_cancel_safe_check_code_bg = 2131231567;

  public static final int host_card_progress_bar_bg = 2131231568;

  public static final int host_card_progress_bar_bg_item = 2131231569;

  public static final int host_certificate_photo_frame = 2131231570;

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

  public static final int host_computer = 2131231597;

  public static final int host_continue_saving_bg = 2131231598;

  public static final int host_convert = 2131231599;

  public static final int host_copy = 2131231600;

  /**
   * Each course control has its _unable form at +1: host_course_next 2131231601 and
   * host_course_next_unable 2131231602, host_course_previous 2131231606 and
   * host_course_previous_unable 2131231607.
   */
  public static final int host_course_next = 2131231601;

  public static final int host_course_next_unable = 2131231602;

  public static final int host_course_outline_hook = 2131231603;

  public static final int host_course_pause = 2131231604;

  public static final int host_course_play = 2131231605;

  public static final int host_course_previous = 2131231606;

  public static final int host_course_previous_unable = 2131231607;

  public static final int host_create_school_protocol_no_checked = 2131231608;

  public static final int host_create_school_protocol_select = 2131231609;

  public static final int host_customer_wx = 2131231610;

  public static final int host_dash_line = 2131231611;

  public static final int host_data_center_last_learning_bg = 2131231612;

  public static final int host_dialog_join_bottom_welcome = 2131231613;

  public static final int host_dialog_loading_progress_bg_white = 2131231614;

  public static final int host_dialog_share_copycdkey = 2131231615;

  public static final int host_dlg_loading = 2131231616;

  public static final int host_download_style = 2131231617;

  /**
   * host_equity_ names span 31 values, from host_equity_buy_specialization_icon at 2131231618 to
   * host_equity_yes at 2131231648.
   */
  public static final int host_equity_buy_specialization_icon = 2131231618;

  public static final int host_equity_buy_standard_icon = 2131231619;

  public static final int host_equity_child_bg = 2131231620;

  public static final int host_equity_exclusive_fun = 2131231621;

  public static final int host_equity_experience_icon = 2131231622;

  public static final int host_equity_experience_member = 2131231623;

  public static final int host_equity_fun_bg = 2131231624;

  public static final int host_equity_line_bg = 2131231625;

  public static final int host_equity_no = 2131231626;

  public static final int host_equity_options_item_bg = 2131231627;

  public static final int host_equity_parent_bg = 2131231628;

  public static final int host_equity_process_no_sel_icon = 2131231629;

  public static final int host_equity_process_sel_icon = 2131231630;

  public static final int host_equity_process_select_bg = 2131231631;

  public static final int host_equity_purchases_back_bg = 2131231632;

  public static final int host_equity_purchases_bg = 2131231633;

  public static final int host_equity_service_line = 2131231634;

  /**
   * The service selection icons sit five apart: no_sel_icon is 2131231635 and sel_icon is
   * 2131231640, because the qr_code and save names sort between them.
   */
  public static final int host_equity_service_no_sel_icon = 2131231635;

  public static final int host_equity_service_qr_code = 2131231636;

  public static final int host_equity_service_save_bg = 2131231637;

  public static final int host_equity_service_save_share_avatar = 2131231638;

  public static final int host_equity_service_save_share_bg = 2131231639;

  public static final int host_equity_service_sel_icon = 2131231640;

  public static final int host_equity_service_select_bg = 2131231641;

  public static final int host_equity_specialization_fun = 2131231642;

  public static final int host_equity_specialization_icon = 2131231643;

  public static final int host_equity_specialization_member = 2131231644;

  public static final int host_equity_standard_fun = 2131231645;

  public static final int host_equity_standard_icon = 2131231646;

  public static final int host_equity_standard_member = 2131231647;

  public static final int host_equity_yes = 2131231648;

  public static final int host_expansion_icon = 2131231649;

  public static final int host_experience_tips_icon = 2131231650;

  public static final int host_float_progressbar = 2131231651;

  public static final int host_guide_bg = 2131231652;

  public static final int host_guide_btn = 2131231653;

  public static final int host_hatch_btn_not_bg = 2131231654;

  public static final int host_hatch_btn_yes_bg = 2131231655;

  public static final int host_hatch_dialog_bg = 2131231656;

  public static final int host_icon_avatar = 2131231657;

  /**
   * The eight host_icon_document_ constants fill 2131231658 to 2131231665, from excel to zip.
   */
  public static final int host_icon_document_excel = 2131231658;

  public static final int host_icon_document_pdf = 2131231659;

  public static final int host_icon_document_photo = 2131231660;

  public static final int host_icon_document_ppt = 2131231661;

  public static final int host_icon_document_txt = 2131231662;

  public static final int host_icon_document_unknown_file = 2131231663;

  public static final int host_icon_document_word = 2131231664;

  public static final int host_icon_document_zip = 2131231665;

  public static final int host_icon_rankings = 2131231666;

  public static final int host_image_bg_bottom = 2131231667;

  /**
   * The nine host_image_btn_ entries run from cancel at 2131231668 to undo at 2131231676.
   */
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

  /**
   * The host_image_picker_ names take eight values, 2131231678 to 2131231685.
   */
  public static final int host_image_picker_camera_cancel = 2131231678;

  public static final int host_image_picker_full_image_selector = 2131231679;

  public static final int host_image_picker_item_check_multi_selector = 2131231680;

  public static final int host_image_picker_item_check_selector = 2131231681;

  public static final int host_image_picker_item_checked_multi_shape = 2131231682;

  public static final int host_image_picker_item_checked_shape = 2131231683;

  public static final int host_image_picker_item_unchecked_shape = 2131231684;

  public static final int host_image_picker_preview_selector = 2131231685;

  public static final int host_image_pin = 2131231686;

  public static final int host_inactive_add_btn_bg = 2131231687;

  public static final int host_inactive_bottom_bg = 2131231688;

  public static final int host_inactive_confirm_disable = 2131231689;

  public static final int host_inactive_confirm_enable = 2131231690;

  public static final int host_inactive_confirm_selector = 2131231691;

  /**
   * The incubation dialog backgrounds again order middle, morning, night: 2131231692, 2131231693,
   * 2131231694.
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
   * This trio uses noon instead of middle, and letter order puts night before noon: morning
   * 2131231705, night 2131231706, noon 2131231707. Stepping by one visits them in that order.
   */
  public static final int host_integral_lamp_vase_morning = 2131231705;

  public static final int host_integral_lamp_vase_night = 2131231706;

  public static final int host_integral_lamp_vase_noon = 2131231707;

  /**
   * Three blocks of eight share the same suffixes in the same order (bg, exchange, learn, raider,
   * ranking, share, sign, task). Matching entries in the middle, morning and night blocks are
   * exactly 8 apart: host_integral_middle_sign 2131231714, host_integral_morning_sign 2131231722,
   * host_integral_night_sign 2131231730.
   */
  public static final int host_integral_middle_bg = 2131231708;

  public static final int host_integral_middle_exchange = 2131231709;

  public static final int host_integral_middle_learn = 2131231710;

  public static final int host_integral_middle_raider = 2131231711;

  public static final int host_integral_middle_ranking = 2131231712;

  public static final int host_integral_middle_share = 2131231713;

  public static final int host_integral_middle_sign = 2131231714;

  public static final int host_integral_middle_task = 2131231715;

  /**
   * The morning block starts at 2131231716, which is host_integral_middle_bg plus 8.
   */
  public static final int host_integral_morning_bg = 2131231716;

  public static final int host_integral_morning_exchange = 2131231717;

  public static final int host_integral_morning_learn = 2131231718;

  public static final int host_integral_morning_raider = 2131231719;

  public static final int host_integral_morning_ranking = 2131231720;

  public static final int host_integral_morning_share = 2131231721;

  public static final int host_integral_morning_sign = 2131231722;

  public static final int host_integral_morning_task = 2131231723;

  /**
   * The night block starts at 2131231724, another 8 on, and ends with host_integral_night_task at
   * 2131231731.
   */
  public static final int host_integral_night_bg = 2131231724;

  public static final int host_integral_night_exchange = 2131231725;

  public static final int host_integral_night_learn = 2131231726;

  public static final int host_integral_night_raider = 2131231727;

  public static final int host_integral_night_ranking = 2131231728;

  public static final int host_integral_night_share = 2131231729;

  public static final int host_integral_night_sign = 2131231730;

  public static final int host_integral_night_task = 2131231731;

  public static final int host_integral_prompt_dlg1 = 2131231732;

  public static final int host_integral_prompt_dlg2 = 2131231733;

  public static final int host_invitation_expired_bg = 2131231734;

  public static final int host_join_school_bottom_left_bg = 2131231735;

  public static final int host_join_school_dialog_left_bg = 2131231736;

  public static final int host_launcher_icon = 2131231737;

  /**
   * The seven host_loading_ screen entries run 2131231738 to 2131231744.
   * host_loading_login_bg_blue follows at 2131231745.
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
   * The disable, enable, selector order repeats for host_inactive_confirm_ (2131231689 to
   * 2131231691), host_login_confirm_ (2131231747 to 2131231749) and host_map_confirm_ (2131231754
   * to 2131231756). In each trio the selector equals the enable value plus one.
   */
  public static final int host_login_cancel_shape = 2131231746;

  public static final int host_login_confirm_disable = 2131231747;

  public static final int host_login_confirm_enable = 2131231748;

  public static final int host_login_confirm_selector = 2131231749;

  public static final int host_login_confirm_think_selector = 2131231750;

  public static final int host_logout_safe_check_send_bg = 2131231751;

  public static final int host_map_car = 2131231752;

  public static final int host_map_close = 2131231753;

  public static final int host_map_confirm_disable = 2131231754;

  public static final int host_map_confirm_enable = 2131231755;

  public static final int host_map_confirm_selector = 2131231756;

  public static final int host_map_progress = 2131231757;

  public static final int host_map_progressbar = 2131231758;

  public static final int host_map_white_bg = 2131231759;

  public static final int host_media_controller_bottom_bg = 2131231760;

  public static final int host_media_controller_top_bg = 2131231761;

  public static final int host_media_seek_bar_default = 2131231762;

  public static final int host_media_seek_bar_thumb_default = 2131231763;

  public static final int host_member_join_review = 2131231764;

  /**
   * The five host_model_ loading entries hold 2131231765 to 2131231769, ordered center, home,
   * knowledge, me, video.
   */
  public static final int host_model_center_loading = 2131231765;

  public static final int host_model_home_loading = 2131231766;

  public static final int host_model_knowledge_loading = 2131231767;

  public static final int host_model_me_loading = 2131231768;

  public static final int host_model_video_loading = 2131231769;

  public static final int host_nav_more_down = 2131231770;

  public static final int host_nav_more_up = 2131231771;

  public static final int host_nav_more_up_light = 2131231772;

  public static final int host_order_no_bg = 2131231773;

  public static final int host_order_process_bg = 2131231774;

  public static final int host_order_process_number_bg = 2131231775;

  public static final int host_phone = 2131231776;

  public static final int host_picture_icon = 2131231777;

  public static final int host_point_bg = 2131231778;

  public static final int host_point_gray = 2131231779;

  public static final int host_progress_gradient_white = 2131231780;

  public static final int host_qr_code_button_iocn = 2131231781;

  public static final int host_radiobutton = 2131231782;

  public static final int host_review_page_bg = 2131231783;

  public static final int host_round_btn_bg = 2131231784;

  public static final int host_school_create_bg = 2131231785;

  public static final int host_school_equity_data_bg = 2131231786;

  public static final int host_school_equity_esteemed_bg = 2131231787;

  public static final int host_school_equity_experience_bg = 2131231788;

  public static final int host_school_equity_specialization_bg = 2131231789;

  public static final int host_school_equity_standard_bg = 2131231790;

  public static final int host_school_guide_bg = 2131231791;

  /**
   * Each host_school_info_ tier has its _head_bg at +1: esteemed 2131231792 and 2131231793,
   * experience 2131231794 and 2131231795. The specialization and standard pairs follow the same
   * rule further on.
   */
  public static final int host_school_info_esteemed_bg = 2131231792;

  public static final int host_school_info_esteemed_head_bg = 2131231793;

  public static final int host_school_info_experience_bg = 2131231794;

  public static final int host_school_info_experience_head_bg = 2131231795;

  public static final int host_school_info_member = 2131231796;

  public static final int host_school_info_msg = 2131231797;

  public static final int host_school_info_nosel_bg = 2131231798;

  public static final int host_school_info_online = 2131231799;

  public static final int host_school_info_select_bg = 2131231800;

  public static final int host_school_info_specialization_bg = 2131231801;

  public static final int host_school_info_specialization_head_bg = 2131231802;

  public static final int host_school_info_standard_bg = 2131231803;

  public static final int host_school_info_standard_head_bg = 2131231804;

  public static final int host_school_info_store = 2131231805;

  public static final int host_school_left_specialization_back = 2131231806;

  public static final int host_school_left_specialization_back_auto = 2131231807;

  public static final int host_school_manager_open_status_bg = 2131231808;

  public static final int host_school_progressbar = 2131231809;

  public static final int host_search_bg = 2131231810;

  public static final int host_search_clear_gray = 2131231811;

  public static final int host_select_bottom_btn = 2131231812;

  public static final int host_select_organization_line = 2131231813;

  public static final int host_selectbox = 2131231814;

  public static final int host_selector_switch = 2131231815;

  public static final int host_send_xinde_bg = 2131231816;

  /**
   * host_shape_ names cover 86 values, from 2131231817 here to host_shape_white_bg_top_32 at
   * 2131231902.
   */
  public static final int host_shape_0f000000_bg_8 = 2131231817;

  public static final int host_shape_1672f6_bg_complete = 2131231818;

  public static final int host_shape_32000000_bg_complete = 2131231819;

  public static final int host_shape_4d333333_corner_complete = 2131231820;

  public static final int host_shape_bottom_menu_bg = 2131231821;

  public static final int host_shape_bottom_share_bg = 2131231822;

  public static final int host_shape_cancel_edit_bg_8 = 2131231823;

  public static final int host_shape_cancel_line = 2131231824;

  public static final int host_shape_confirm_btn = 2131231825;

  public static final int host_shape_create_school_bg = 2131231826;

  public static final int host_shape_d9000000_bg_left_corner_8 = 2131231827;

  public static final int host_shape_dialog_join_school_line = 2131231828;

  public static final int host_shape_dialog_sign_in_layout_bg = 2131231829;

  public static final int host_shape_dialog_sign_left_bg = 2131231830;

  public static final int host_shape_dotted_line = 2131231831;

  public static final int host_shape_eeeeee_bg_rcorner_4 = 2131231832;

  public static final int host_shape_eef3fe_corner_complete = 2131231833;

  public static final int host_shape_efefef_bg_complete = 2131231834;

  public static final int host_shape_enter_school_bg = 2131231835;

  public static final int host_shape_exercise_green_bg = 2131231836;

  public static final int host_shape_exercise_orange_bg = 2131231837;

  public static final int host_shape_f5f5f5_bg_8 = 2131231838;

  public static final int host_shape_grey_stroke_black_button = 2131231839;

  public static final int host_shape_grey_stroke_button = 2131231840;

  public static final int host_shape_guide_new_user_bg = 2131231841;

  public static final int host_shape_integral_tips_dialog_bg = 2131231842;

  public static final int host_shape_integral_type_middle = 2131231843;

  public static final int host_shape_integral_type_morning = 2131231844;

  public static final int host_shape_integral_type_night = 2131231845;

  public static final int host_shape_learn_publish_bottom_bg = 2131231846;

  public static final int host_shape_login_error_input_bg = 2131231847;

  public static final int host_shape_login_input_bg = 2131231848;

  public static final int host_shape_login_line = 2131231849;

  public static final int host_shape_login_uniportal_btn = 2131231850;

  public static final int host_shape_login_way = 2131231851;

  public static final int host_shape_map_line = 2131231852;

  /**
   * The six host_shape_nalendar_ entries take 2131231853 to 2131231858, with the two bg_checked
   * forms first.
   */
  public static final int host_shape_nalendar_bg_checked_default = 2131231853;

  public static final int host_shape_nalendar_bg_checked_today = 2131231854;

  public static final int host_shape_nalendar_point_checked_default = 2131231855;

  public static final int host_shape_nalendar_point_checked_today = 2131231856;

  public static final int host_shape_nalendar_point_unchecked_default = 2131231857;

  public static final int host_shape_nalendar_point_unchecked_today = 2131231858;

  public static final int host_shape_no_permit_bg = 2131231859;

  public static final int host_shape_permissions_bg = 2131231860;

  public static final int host_shape_pop_video_type_layout_bg = 2131231861;

  public static final int host_shape_process_upload = 2131231862;

  public static final int host_shape_reply_edit = 2131231863;

  public static final int host_shape_score_tip = 2131231864;

  public static final int host_shape_section_bg = 2131231865;

  public static final int host_shape_section_mark = 2131231866;

  public static final int host_shape_selected_school_bg = 2131231867;

  public static final int host_shape_share_bg = 2131231868;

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

  /**
   * The start and stop shapes span seven values, 2131231879 to 2131231885, because start_white and
   * the two state_retry names sit between them.
   */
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

  public static final int host_shape_unselect_school_bg = 2131231891;

  public static final int host_shape_unselect_school_bg1 = 2131231892;

  public static final int host_shape_unselect_school_bg2 = 2131231893;

  /**
   * Size suffixes sort as text, not as numbers. host_shape_white_bg_12 through _24 take 2131231895
   * to 2131231900, and host_shape_white_bg_8 comes after them at 2131231901, so value order does
   * not follow size order.
   */
  public static final int host_shape_white_bg = 2131231894;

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
   * host_share_learing_circle_bg and host_share_learning_circle_bg are two separate fields,
   * 2131231913 and 2131231914. One letter decides which value a caller gets, and either spelling
   * compiles.
   */
  public static final int host_share_learing_circle_bg = 2131231913;

  public static final int host_share_learning_circle_bg = 2131231914;

  public static final int host_share_learning_circle_credentials_bg = 2131231915;

  public static final int host_share_learning_result_bg = 2131231916;

  public static final int host_share_qr_code = 2131231917;

  public static final int host_share_qr_code_night_sky_bg = 2131231918;

  public static final int host_share_qr_code_starry_sky_bg = 2131231919;

  public static final int host_share_tag_bg = 2131231920;

  public static final int host_splash = 2131231921;

  public static final int host_splash_lg = 2131231922;

  public static final int host_splash_md = 2131231923;

  public static final int host_splash_text_en = 2131231924;

  public static final int host_splash_text_zh = 2131231925;

  /**
   * The stool trio orders morning, night, noon: 2131231926, 2131231927, 2131231928.
   */
  public static final int host_stool_morning = 2131231926;

  public static final int host_stool_night = 2131231927;

  public static final int host_stool_noon = 2131231928;

  /**
   * These three sit 409 above their home_study_process_course_ counterparts. For example, greed is
   * 2131231520 and greed_radius is 2131231929.
   */
  public static final int host_study_process_course_greed_radius = 2131231929;

  public static final int host_study_process_course_red_radius = 2131231930;

  public static final int host_study_process_course_yellow_radius = 2131231931;

  /**
   * In each close/open pair, close sorts first, so open = close + 1: host_suggest_switch_
   * 2131231932 and 2131231933, live_icon_bullet_screen_ 2131232137 and 2131232138,
   * live_icon_switch_ 2131232178 and 2131232179.
   */
  public static final int host_suggest_switch_close = 2131231932;

  public static final int host_suggest_switch_open = 2131231933;

  public static final int host_suggestion_causes_no_sel = 2131231934;

  public static final int host_suggestion_causes_sel = 2131231935;

  public static final int host_suggestion_causes_select = 2131231936;

  public static final int host_switch_facing = 2131231937;

  public static final int host_tab_badge_bg = 2131231938;

  public static final int host_tab_bg_selector = 2131231939;

  public static final int host_tab_center_selector = 2131231940;

  /**
   * The dark tab selectors run 2131231941 to 2131231944 for center, home, knowledge and me. The
   * plain forms are scattered: host_tab_home_selector 2131231945, host_tab_knowledge_selector
   * 2131231947, host_tab_me_selector 2131231949. Light and dark forms therefore share no common
   * distance.
   */
  public static final int host_tab_dark_center_selector = 2131231941;

  public static final int host_tab_dark_home_selector = 2131231942;

  public static final int host_tab_dark_knowledge_selector = 2131231943;

  public static final int host_tab_dark_me_selector = 2131231944;

  public static final int host_tab_home_selector = 2131231945;

  public static final int host_tab_indicator = 2131231946;

  public static final int host_tab_knowledge_selector = 2131231947;

  public static final int host_tab_layout_indicator = 2131231948;

  public static final int host_tab_me_selector = 2131231949;

  public static final int host_tab_video_selector = 2131231950;

  public static final int host_team_map_confirm_selector = 2131231951;

  public static final int host_timer_char_bg = 2131231952;

  public static final int host_transparent = 2131231953;

  public static final int host_update_bg_icon = 2131231954;

  public static final int host_update_cancel_dialog_btn = 2131231955;

  public static final int host_update_roumd = 2131231956;

  public static final int host_update_sure_dialog_btn = 2131231957;

  public static final int host_update_version = 2131231958;

  public static final int host_warn_close = 2131231959;

  public static final int host_welcome_bg = 2131231960;

  public static final int host_widget_klt_popupmenu_bg = 2131231961;

  public static final int host_widget_popup_menu_item_selector = 2131231962;

  public static final int host_widget_rounded_bg = 2131231963;

  /**
   * The blue, red and yellow point entries end the host_ block at 2131231964 to 2131231966.
   */
  public static final int host_xlist_loading_view_anim_blue_point = 2131231964;

  public static final int host_xlist_loading_view_anim_red_point = 2131231965;

  public static final int host_xlist_loading_view_anim_yellow_point = 2131231966;

  /**
   * ic_ names begin at 2131231967, position 1149, where 2131230818 + 1149 = 2131231967.
   */
  public static final int ic_arrow_back = 2131231967;

  public static final int ic_clock_black_24dp = 2131231968;

  public static final int ic_common_arrow_right_blek_line = 2131231969;

  public static final int ic_common_arrow_right_line = 2131231970;

  public static final int ic_common_horizontal_line = 2131231971;

  public static final int ic_common_vertical_line = 2131231972;

  public static final int ic_cover_shade = 2131231973;

  public static final int ic_default_image = 2131231974;

  public static final int ic_home_right_back_icon = 2131231975;

  public static final int ic_keyboard_black_24dp = 2131231976;

  /**
   * Last value covered by the base-plus-position rule: position 1159 gives 2131230818 + 1159 =
   * 2131231977.
   */
  public static final int ic_launcher_background = 2131231977;

  /**
   * The one break in the sequence: the value jumps by two, from 2131231977 to 2131231979, and no
   * field in the class holds 2131231978. From here on, the constant at position p equals
   * 2131230819 + p; here p is 1160.
   */
  public static final int ic_launcher_playstore = 2131231979;

  public static final int ic_live_mark_screenshot = 2131231980;

  /**
   * The three ic_m3_chip_ values (2131231981 to 2131231983) and the four ic_mtrl_ values
   * (2131231984 to 2131231987) follow each other with no gap.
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
   * The four icon_ entries take 2131231990 to 2131231993, at positions 1171 to 1174 under the
   * shifted rule.
   */
  public static final int icon_sort_bule_down = 2131231990;

  public static final int icon_sort_bule_up = 2131231991;

  public static final int icon_xinde_all_close = 2131231992;

  public static final int icon_xinde_all_open2 = 2131231993;

  /**
   * The 15 interactive_ names occupy 2131231994 through 2131232008.
   */
  public static final int interactive_add_team_btn_bg = 2131231994;

  public static final int interactive_create_team_btn_bg = 2131231995;

  public static final int interactive_icon_plus = 2131231996;

  public static final int interactive_label_bg = 2131231997;

  /**
   * interactive_list_item_bgN equals 2131231997 + N, and interactive_recyclerview_item_bgN equals
   * 2131232003 + N, for N from 1 to 3.
   */
  public static final int interactive_list_item_bg1 = 2131231998;

  public static final int interactive_list_item_bg2 = 2131231999;

  public static final int interactive_list_item_bg3 = 2131232000;

  public static final int interactive_msg_bg = 2131232001;

  public static final int interactive_msg_quantity_bg = 2131232002;

  public static final int interactive_night_sky_bg = 2131232003;

  public static final int interactive_recyclerview_item_bg1 = 2131232004;

  public static final int interactive_recyclerview_item_bg2 = 2131232005;

  public static final int interactive_recyclerview_item_bg3 = 2131232006;

  public static final int interactive_satellite_bg = 2131232007;

  public static final int interactive_type_bg = 2131232008;

  public static final int item_vip_icon = 2131232009;

  /**
   * klt_ names take 31 values, 2131232010 to 2131232040. item_vip_icon at 2131232009 sits just
   * before them.
   */
  public static final int klt_black_close_icon = 2131232010;

  public static final int klt_college_icon_tip = 2131232011;

  public static final int klt_me_bg_learning_left = 2131232012;

  public static final int klt_me_bg_learning_right = 2131232013;

  public static final int klt_me_icon_config = 2131232014;

  public static final int klt_me_icon_roles = 2131232015;

  public static final int klt_me_icon_scan = 2131232016;

  /**
   * The _en and _zh forms of one name are not always neighbours. klt_me_navigation_discover_en is
   * 2131232017 but klt_me_navigation_discover_zh is 2131232022, five higher, because the
   * _overseas_ and _with_ai_ names sort between them. Those inner pairs are themselves adjacent.
   */
  public static final int klt_me_navigation_discover_en = 2131232017;

  public static final int klt_me_navigation_discover_overseas_en = 2131232018;

  public static final int klt_me_navigation_discover_overseas_zh = 2131232019;

  public static final int klt_me_navigation_discover_with_ai_en = 2131232020;

  public static final int klt_me_navigation_discover_with_ai_zh = 2131232021;

  public static final int klt_me_navigation_discover_zh = 2131232022;

  public static final int klt_me_navigation_learn_en = 2131232023;

  public static final int klt_me_navigation_learn_overseas_en = 2131232024;

  public static final int klt_me_navigation_learn_overseas_zh = 2131232025;

  public static final int klt_me_navigation_learn_zh = 2131232026;

  public static final int klt_me_navigation_normal_learn_en = 2131232027;

  public static final int klt_me_navigation_normal_learn_zh = 2131232028;

  public static final int klt_nav_switch_guide_bubble = 2131232029;

  public static final int klt_nav_switch_guide_indicator_v = 2131232030;

  public static final int klt_nav_switch_guide_study_tab_en = 2131232031;

  /**
   * The study-tab _en and _zh forms are adjacent, 2131232031 and 2131232032, with the _zh form at
   * +1.
   */
  public static final int klt_nav_switch_guide_study_tab_zh = 2131232032;

  public static final int klt_portal_flag_fill = 2131232033;

  public static final int klt_portal_living = 2131232034;

  public static final int klt_portal_more = 2131232035;

  public static final int klt_portal_not_living = 2131232036;

  public static final int klt_portal_play = 2131232037;

  public static final int klt_portal_study_map_default_cover = 2131232038;

  public static final int klt_version_update_bg = 2131232039;

  public static final int klt_version_update_icon = 2131232040;

  /**
   * knowledge_ names cover 37 values, from 2131232041 to knowledge_white_bg at 2131232077.
   */
  public static final int knowledge_add_cover = 2131232041;

  public static final int knowledge_add_people = 2131232042;

  public static final int knowledge_balck_bg = 2131232043;

  public static final int knowledge_btn_bg_selector = 2131232044;

  public static final int knowledge_btn_bg_selector_false = 2131232045;

  public static final int knowledge_btn_bg_selector_true = 2131232046;

  public static final int knowledge_checkbox_bg_selector = 2131232047;

  public static final int knowledge_classfication_selected = 2131232048;

  public static final int knowledge_classfication_unselected = 2131232049;

  public static final int knowledge_com_img_clear_fill = 2131232050;

  public static final int knowledge_com_more = 2131232051;

  public static final int knowledge_home_search = 2131232052;

  public static final int knowledge_icon_department_select = 2131232053;

  /**
   * The department and document trios share the suffix order select, selector, unchecked, three
   * apart: knowledge_icon_department_selector is 2131232054 and knowledge_icon_document_selector
   * is 2131232057.
   */
  public static final int knowledge_icon_department_selector = 2131232054;

  public static final int knowledge_icon_department_unchecked = 2131232055;

  public static final int knowledge_icon_document_select = 2131232056;

  public static final int knowledge_icon_document_selector = 2131232057;

  public static final int knowledge_icon_document_unchecked = 2131232058;

  public static final int knowledge_icon_pic = 2131232059;

  public static final int knowledge_icon_tag_close = 2131232060;

  public static final int knowledge_locked_fill = 2131232061;

  public static final int knowledge_more_community = 2131232062;

  public static final int knowledge_more_fill = 2131232063;

  public static final int knowledge_more_fill_grey = 2131232064;

  public static final int knowledge_pinning_bg = 2131232065;

  /**
   * The blue, orange and purple ranking backgrounds hold 2131232066 to 2131232068.
   */
  public static final int knowledge_ranking_bg_blue = 2131232066;

  public static final int knowledge_ranking_bg_orange = 2131232067;

  public static final int knowledge_ranking_bg_purple = 2131232068;

  public static final int knowledge_right_back_icon = 2131232069;

  public static final int knowledge_school_pop_bg = 2131232070;

  public static final int knowledge_search_16x16_line = 2131232071;

  public static final int knowledge_shape_tag_top_bacgroud = 2131232072;

  public static final int knowledge_shape_top_round_white = 2131232073;

  public static final int knowledge_shape_top_white = 2131232074;

  public static final int knowledge_tab_indicator = 2131232075;

  public static final int knowledge_tag_close = 2131232076;

  public static final int knowledge_white_bg = 2131232077;

  /**
   * konwledge_bottom_dialog_top_bg comes after every knowledge_ name, at 2131232078, because its
   * second letter o follows n.
   */
  public static final int konwledge_bottom_dialog_top_bg = 2131232078;

  /**
   * The twelve learn_ entries span 2131232079 to 2131232090.
   */
  public static final int learn_common_edit = 2131232079;

  public static final int learn_common_experience_bg = 2131232080;

  public static final int learn_common_like = 2131232081;

  public static final int learn_common_like_default = 2131232082;

  public static final int learn_common_live_bg = 2131232083;

  public static final int learn_first_tips = 2131232084;

  public static final int learn_grey_edit_bg = 2131232085;

  public static final int learn_grey_round_bg = 2131232086;

  public static final int learn_likes = 2131232087;

  public static final int learn_live_grey_edit_bg = 2131232088;

  public static final int learn_live_grey_round_bg = 2131232089;

  public static final int learn_share_more = 2131232090;

  /**
   * live_ names begin at 2131232091 and run 159 values, ending with live_xinde_red_point at
   * 2131232249.
   */
  public static final int live_beauty_tab_indicator = 2131232091;

  public static final int live_bg_player_end = 2131232092;

  public static final int live_biji_default_img = 2131232093;

  public static final int live_bottom_bg3 = 2131232094;

  public static final int live_browse_line = 2131232095;

  public static final int live_btn_appointment_shape_bg = 2131232096;

  public static final int live_btn_appointment_shape_disable_bg = 2131232097;

  public static final int live_btn_watch_together_bg = 2131232098;

  public static final int live_btn_write_xinde_shape_bg_new = 2131232099;

  public static final int live_chat_layout_bg = 2131232100;

  public static final int live_check_button_icon = 2131232101;

  public static final int live_checkbox_custom = 2131232102;

  public static final int live_checkbox_custom_new = 2131232103;

  public static final int live_common_down_close = 2131232104;

  public static final int live_common_radio_normal = 2131232105;

  public static final int live_common_radio_select = 2131232106;

  public static final int live_create_cover_bg = 2131232107;

  public static final int live_create_cover_bg_small = 2131232108;

  public static final int live_download_icon = 2131232109;

  public static final int live_download_line_icon = 2131232110;

  public static final int live_ic_add_cover = 2131232111;

  public static final int live_ic_add_cover_small = 2131232112;

  public static final int live_ic_bulletin = 2131232113;

  public static final int live_ic_bulletin_close = 2131232114;

  public static final int live_ic_close_bg = 2131232115;

  public static final int live_ic_mine_add = 2131232116;

  public static final int live_ic_mine_close = 2131232117;

  public static final int live_ic_mine_create = 2131232118;

  public static final int live_ic_mine_push = 2131232119;

  public static final int live_ic_onging = 2131232120;

  public static final int live_ic_search = 2131232121;

  public static final int live_ic_search_small = 2131232122;

  public static final int live_ic_share_gray = 2131232123;

  public static final int live_ic_video_small = 2131232124;

  public static final int live_icon_arrow_left_white = 2131232125;

  public static final int live_icon_audio_mode = 2131232126;

  public static final int live_icon_back_bg = 2131232127;

  public static final int live_icon_beauty_gray = 2131232128;

  /**
   * The beauty icons pair up blue then gray, so gray = blue + 1 in each pair: hongrun 2131232129
   * and 2131232130, meibai 2131232131 and 2131232132, mopi 2131232133 and 2131232134.
   */
  public static final int live_icon_beauty_hongrun_blue = 2131232129;

  public static final int live_icon_beauty_hongrun_gray = 2131232130;

  public static final int live_icon_beauty_meibai_blue = 2131232131;

  public static final int live_icon_beauty_meibai_gray = 2131232132;

  public static final int live_icon_beauty_mopi_blue = 2131232133;

  public static final int live_icon_beauty_mopi_gray = 2131232134;

  public static final int live_icon_bottom_more_new = 2131232135;

  public static final int live_icon_bottom_more_setting_white = 2131232136;

  public static final int live_icon_bullet_screen_close = 2131232137;

  public static final int live_icon_bullet_screen_open = 2131232138;

  public static final int live_icon_default = 2131232139;

  public static final int live_icon_default_person = 2131232140;

  public static final int live_icon_detail_left_in_arrow_white = 2131232141;

  public static final int live_icon_dot_6_dp = 2131232142;

  public static final int live_icon_edit_white = 2131232143;

  public static final int live_icon_emotion_white = 2131232144;

  public static final int live_icon_feedback_gray = 2131232145;

  public static final int live_icon_feedback_white = 2131232146;

  public static final int live_icon_fire = 2131232147;

  public static final int live_icon_flip_gray = 2131232148;

  public static final int live_icon_flip_white = 2131232149;

  public static final int live_icon_flip_white_bg = 2131232150;

  public static final int live_icon_floating_window_close = 2131232151;

  public static final int live_icon_hidedoc = 2131232152;

  public static final int live_icon_hidedoc_w = 2131232153;

  public static final int live_icon_hidevideo = 2131232154;

  public static final int live_icon_hidevideo_w = 2131232155;

  public static final int live_icon_left_arrow_white = 2131232156;

  /**
   * The four live_icon_lianmai_ entries take 2131232157 to 2131232160: apply, guide, hangup,
   * waiting.
   */
  public static final int live_icon_lianmai_apply = 2131232157;

  public static final int live_icon_lianmai_guide = 2131232158;

  public static final int live_icon_lianmai_hangup = 2131232159;

  public static final int live_icon_lianmai_waiting = 2131232160;

  public static final int live_icon_more_dark = 2131232161;

  public static final int live_icon_note = 2131232162;

  public static final int live_icon_note_guide_new = 2131232163;

  public static final int live_icon_play_center = 2131232164;

  public static final int live_icon_play_white = 2131232165;

  public static final int live_icon_playback_meun = 2131232166;

  public static final int live_icon_portrait = 2131232167;

  public static final int live_icon_push_over_nick_bg = 2131232168;

  public static final int live_icon_quiz = 2131232169;

  public static final int live_icon_report = 2131232170;

  public static final int live_icon_report_white = 2131232171;

  public static final int live_icon_right_arrow_gray = 2131232172;

  public static final int live_icon_share_green_new = 2131232173;

  public static final int live_icon_share_white_new = 2131232174;

  public static final int live_icon_showdoc = 2131232175;

  public static final int live_icon_showvideo = 2131232176;

  public static final int live_icon_smile_lines = 2131232177;

  public static final int live_icon_switch_close = 2131232178;

  public static final int live_icon_switch_open = 2131232179;

  public static final int live_icon_video_fullscreen_icon = 2131232180;

  public static final int live_icon_video_pause_icon = 2131232181;

  public static final int live_icon_video_play_icon = 2131232182;

  public static final int live_info_btn_shape = 2131232183;

  public static final int live_linkin_default_avatar_new = 2131232184;

  public static final int live_list_divider = 2131232185;

  public static final int live_loading = 2131232186;

  public static final int live_mark_locked = 2131232187;

  public static final int live_net_go_on_see_bg = 2131232188;

  public static final int live_net_notsee_bg = 2131232189;

  public static final int live_player_loading = 2131232190;

  public static final int live_pop_back_left = 2131232191;

  public static final int live_pop_bg = 2131232192;

  public static final int live_pop_close = 2131232193;

  public static final int live_pop_triangle = 2131232194;

  public static final int live_privacy_check_bg = 2131232195;

  public static final int live_pwd_edit_bg_normal = 2131232196;

  public static final int live_rectangle_green = 2131232197;

  public static final int live_seek_ball = 2131232198;

  public static final int live_selector_appointment = 2131232199;

  public static final int live_selector_bullet_screen = 2131232200;

  public static final int live_selector_playback_list_item = 2131232201;

  public static final int live_selector_switch = 2131232202;

  public static final int live_selector_video_play = 2131232203;

  /**
   * live_shape_ names cover 32 values, 2131232204 to live_shape_xinde_edit_bg at 2131232235.
   */
  public static final int live_shape_activity_top_bar_bg = 2131232204;

  public static final int live_shape_appointment_fragment_top_bar_bg = 2131232205;

  public static final int live_shape_audio_mode_back_bg = 2131232206;

  public static final int live_shape_bottom_bg = 2131232207;

  public static final int live_shape_chat_face_gray = 2131232208;

  public static final int live_shape_check_icon_bg = 2131232209;

  public static final int live_shape_checkin_bg = 2131232210;

  public static final int live_shape_count_down_parent_root_bg = 2131232211;

  public static final int live_shape_follow_bottom_bg = 2131232212;

  public static final int live_shape_follow_tow_bottom_bg = 2131232213;

  public static final int live_shape_fullscreen_video_bottom_bg = 2131232214;

  public static final int live_shape_fullscreen_video_top_bg = 2131232215;

  public static final int live_shape_info_h_bg = 2131232216;

  public static final int live_shape_info_v_bg = 2131232217;

  public static final int live_shape_input_msg_bg_black = 2131232218;

  public static final int live_shape_input_msg_bg_grey = 2131232219;

  public static final int live_shape_input_msg_bg_white = 2131232220;

  public static final int live_shape_play_back_tag_bg = 2131232221;

  public static final int live_shape_playback_list_item_normal_bg = 2131232222;

  public static final int live_shape_playback_list_item_selected_bg = 2131232223;

  public static final int live_shape_recyclerview_vertical_line_bar_bg = 2131232224;

  public static final int live_shape_right_top_brief_bg = 2131232225;

  public static final int live_shape_scroll_vertical_line_bar_bg = 2131232226;

  public static final int live_shape_status_bg = 2131232227;

  public static final int live_shape_vertical_line_bg_blue = 2131232228;

  public static final int live_shape_video_mode_bottom_bg = 2131232229;

  public static final int live_shape_video_mode_top_bg = 2131232230;

  public static final int live_shape_video_model_type_bg = 2131232231;

  public static final int live_shape_watch_list_title_bg = 2131232232;

  public static final int live_shape_xianliu_bg = 2131232233;

  public static final int live_shape_xinde_delete_bg = 2131232234;

  public static final int live_shape_xinde_edit_bg = 2131232235;

  public static final int live_share_icon = 2131232236;

  public static final int live_share_icon_deep = 2131232237;

  public static final int live_share_icon_v = 2131232238;

  public static final int live_share_wechat = 2131232239;

  public static final int live_speed_shape_bg = 2131232240;

  public static final int live_speed_shape_land_bg = 2131232241;

  public static final int live_tab_indicator = 2131232242;

  public static final int live_tag_lecture = 2131232243;

  public static final int live_tag_me = 2131232244;

  public static final int live_test_button_icon = 2131232245;

  public static final int live_tool_icon = 2131232246;

  public static final int live_xianliu = 2131232247;

  public static final int live_xinde_more_edit_delete = 2131232248;

  public static final int live_xinde_red_point = 2131232249;

  /**
   * ll_department_left_icon stands alone at 2131232250, between the live_ and m3_ blocks.
   */
  public static final int ll_department_left_icon = 2131232250;

  /**
   * The eight m3_ entries take 2131232251 to 2131232258. map_progress_bg follows at 2131232259.
   */
  public static final int m3_appbar_background = 2131232251;

  public static final int m3_popupmenu_background_overlay = 2131232252;

  public static final int m3_radiobutton_ripple = 2131232253;

  public static final int m3_selection_control_ripple = 2131232254;

  public static final int m3_tabs_background = 2131232255;

  public static final int m3_tabs_line_indicator = 2131232256;

  public static final int m3_tabs_rounded_line_indicator = 2131232257;

  public static final int m3_tabs_transparent_background = 2131232258;

  public static final int map_progress_bg = 2131232259;

  /**
   * The ten material_ values run 2131232260 to 2131232269.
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
   * me_ names cover 114 values, 2131232270 through me_xinde_more_edit_delete at 2131232383.
   */
  public static final int me_bg_btn_selector = 2131232270;

  public static final int me_bg_change_head = 2131232271;

  public static final int me_bg_check_name = 2131232272;

  public static final int me_bg_circle_indicator_normal = 2131232273;

  public static final int me_bg_circle_indicator_select = 2131232274;

  public static final int me_bg_gradient_blue = 2131232275;

  public static final int me_bg_gradient_blue_22 = 2131232276;

  public static final int me_bg_gradient_tab = 2131232277;

  public static final int me_bg_gray_16 = 2131232278;

  public static final int me_bg_head_ring = 2131232279;

  public static final int me_bg_item_certificate = 2131232280;

  public static final int me_bg_logout = 2131232281;

  public static final int me_bg_main_fragment = 2131232282;

  public static final int me_bg_switch_identity = 2131232283;

  public static final int me_bg_top_layout = 2131232284;

  public static final int me_bg_trans = 2131232285;

  public static final int me_bg_white = 2131232286;

  public static final int me_bg_white_top_20 = 2131232287;

  public static final int me_bg_work_visitor_dialog = 2131232288;

  public static final int me_btn_bg_gradient = 2131232289;

  public static final int me_cerificate_icon = 2131232290;

  public static final int me_circle_num_shape = 2131232291;

  public static final int me_clock_icon = 2131232292;

  public static final int me_collet_icon = 2131232293;

  public static final int me_common_arrow_left_line = 2131232294;

  public static final int me_common_clock_fill = 2131232295;

  public static final int me_common_download_line = 2131232296;

  public static final int me_common_locked_fill = 2131232297;

  public static final int me_common_message = 2131232298;

  public static final int me_common_message_feedback = 2131232299;

  public static final int me_common_message_video = 2131232300;

  public static final int me_common_scan_line = 2131232301;

  public static final int me_coupon_icon = 2131232302;

  public static final int me_default_avatar_fill = 2131232303;

  public static final int me_feedback_icon = 2131232304;

  public static final int me_feedback_result_success_bg = 2131232305;

  public static final int me_feedback_result_wait_bg = 2131232306;

  public static final int me_homework_check_icon = 2131232307;

  public static final int me_ic_article = 2131232308;

  public static final int me_ic_gender_female = 2131232309;

  public static final int me_ic_gender_male = 2131232310;

  public static final int me_ic_process_checkbox_selected_fill = 2131232311;

  public static final int me_ic_test = 2131232312;

  public static final int me_icon_bubble_bg = 2131232313;

  public static final int me_icon_check_name_top = 2131232314;

  public static final int me_icon_class = 2131232315;

  public static final int me_icon_course = 2131232316;

  public static final int me_icon_email = 2131232317;

  public static final int me_icon_exam = 2131232318;

  public static final int me_icon_learning_task = 2131232319;

  public static final int me_icon_manager = 2131232320;

  /**
   * The morning, night and noon blocks of me_icon_ each hold eight names with the same suffixes in
   * the same order (back_left, bookshelf, light, quote_left, quote_right, timer, visitor, work).
   * Partners are therefore eight apart: me_icon_morning_timer 2131232326, me_icon_night_timer
   * 2131232334, me_icon_noon_timer 2131232342.
   */
  public static final int me_icon_morning_back_left = 2131232321;

  public static final int me_icon_morning_bookshelf = 2131232322;

  public static final int me_icon_morning_light = 2131232323;

  public static final int me_icon_morning_quote_left = 2131232324;

  public static final int me_icon_morning_quote_right = 2131232325;

  public static final int me_icon_morning_timer = 2131232326;

  public static final int me_icon_morning_visitor = 2131232327;

  public static final int me_icon_morning_work = 2131232328;

  /**
   * The night block starts at 2131232329, me_icon_morning_back_left plus 8.
   */
  public static final int me_icon_night_back_left = 2131232329;

  public static final int me_icon_night_bookshelf = 2131232330;

  public static final int me_icon_night_light = 2131232331;

  public static final int me_icon_night_quote_left = 2131232332;

  public static final int me_icon_night_quote_right = 2131232333;

  public static final int me_icon_night_timer = 2131232334;

  public static final int me_icon_night_visitor = 2131232335;

  public static final int me_icon_night_work = 2131232336;

  /**
   * The noon block starts at 2131232337, another 8 on, and ends at 2131232344.
   */
  public static final int me_icon_noon_back_left = 2131232337;

  public static final int me_icon_noon_bookshelf = 2131232338;

  public static final int me_icon_noon_light = 2131232339;

  public static final int me_icon_noon_quote_left = 2131232340;

  public static final int me_icon_noon_quote_right = 2131232341;

  public static final int me_icon_noon_timer = 2131232342;

  public static final int me_icon_noon_visitor = 2131232343;

  public static final int me_icon_noon_work = 2131232344;

  public static final int me_icon_phone = 2131232345;

  public static final int me_icon_play_round = 2131232346;

  public static final int me_icon_team = 2131232347;

  public static final int me_icon_trainee = 2131232348;

  public static final int me_icon_vip = 2131232349;

  public static final int me_icon_vip_gray = 2131232350;

  public static final int me_icon_vip_no_right = 2131232351;

  public static final int me_integral_gold = 2131232352;

  public static final int me_light = 2131232353;

  public static final int me_live_icon = 2131232354;

  public static final int me_message_icon = 2131232355;

  public static final int me_my_experience_bg = 2131232356;

  public static final int me_note_bg_shape = 2131232357;

  public static final int me_note_item_link = 2131232358;

  public static final int me_note_type_bg_shape = 2131232359;

  public static final int me_notes_icon = 2131232360;

  public static final int me_order_icon = 2131232361;

  public static final int me_personal_study_file = 2131232362;

  public static final int me_popup_name_bg = 2131232363;

  public static final int me_popup_name_bg_f1f3f5 = 2131232364;

  public static final int me_popup_rotate = 2131232365;

  public static final int me_popup_rotate_f1f3f5 = 2131232366;

  public static final int me_redeem_icon = 2131232367;

  public static final int me_school_manager_icon = 2131232368;

  public static final int me_shape_type = 2131232369;

  public static final int me_shape_white = 2131232370;

  public static final int me_share_app_bg = 2131232371;

  public static final int me_share_app_card_bg = 2131232372;

  public static final int me_share_app_qrcode = 2131232373;

  public static final int me_share_app_qrcode_ls = 2131232374;

  public static final int me_share_icon = 2131232375;

  public static final int me_subscribed_icon = 2131232376;

  public static final int me_tab_indicator = 2131232377;

  /**
   * The table trio orders morning, night, noon: 2131232378, 2131232379, 2131232380.
   */
  public static final int me_table_morning = 2131232378;

  public static final int me_table_night = 2131232379;

  public static final int me_table_noon = 2131232380;

  public static final int me_task_assignment = 2131232381;

  public static final int me_version_circle_shape = 2131232382;

  /**
   * The same suffix under two prefixes gives unrelated values: live_xinde_more_edit_delete is
   * 2131232248 and this one is 2131232383, 135 apart.
   */
  public static final int me_xinde_more_edit_delete = 2131232383;

  /**
   * The ten mtrl_ entries span 2131232384 to 2131232393.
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
   * The eleven notification_ entries run 2131232395 to 2131232405.
   * notify_panel_notification_icon_bg follows at 2131232406 because notify sorts after
   * notification.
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

  public static final int popup_search_select = 2131232407;

  public static final int popup_search_unselect = 2131232408;

  public static final int portal_second_page_bg = 2131232409;

  /**
   * The three progress_ names hold 2131232410 to 2131232412.
   */
  public static final int progress_bar_ct = 2131232410;

  public static final int progress_bar_yelow = 2131232411;

  public static final int progress_twilled = 2131232412;

  public static final int scroll_thumb = 2131232413;

  public static final int search_check_ok = 2131232414;

  public static final int search_clear_blue = 2131232415;

  /**
   * search_clear_gray (2131232416) and host_search_clear_gray (2131231811) are separate constants,
   * 605 apart, so the prefix changes which value a caller gets.
   */
  public static final int search_clear_gray = 2131232416;

  /**
   * The selector_, shape_ and test_ pairs and trios fill 2131232417 to 2131232423 with no gap.
   */
  public static final int selector_back_press = 2131232417;

  public static final int selector_grid_camera_bg = 2131232418;

  public static final int selector_item_checked = 2131232419;

  public static final int shape_image_list_select = 2131232420;

  public static final int shape_image_list_select_nol = 2131232421;

  public static final int test_custom_background = 2131232422;

  public static final int test_level_drawable = 2131232423;

  /**
   * The three toggle_ entries and two tooltip_ entries take 2131232424 to 2131232428.
   */
  public static final int toggle_close_background = 2131232424;

  public static final int toggle_open_background = 2131232425;

  public static final int toggle_slide_background = 2131232426;

  public static final int tooltip_frame_dark = 2131232427;

  public static final int tooltip_frame_light = 2131232428;

  /**
   * video_ names close the table: 78 values, from 2131232429 here to 2131232506.
   */
  public static final int video_add_round_fill = 2131232429;

  public static final int video_arrow_back_icon = 2131232430;

  public static final int video_arrow_left_line = 2131232431;

  public static final int video_arrow_left_white = 2131232432;

  public static final int video_bg_btn_gray = 2131232433;

  public static final int video_bg_btn_orange = 2131232434;

  public static final int video_bg_btn_white = 2131232435;

  public static final int video_bg_care_orange = 2131232436;

  public static final int video_bg_care_white = 2131232437;

  public static final int video_bg_share_tips = 2131232438;

  public static final int video_bg_topic_details_date = 2131232439;

  public static final int video_care_bg = 2131232440;

  public static final int video_clock_line = 2131232441;

  public static final int video_close = 2131232442;

  public static final int video_comment_icon = 2131232443;

  public static final int video_common_business_line = 2131232444;

  public static final int video_common_controller_right = 2131232445;

  public static final int video_common_course = 2131232446;

  public static final int video_common_craet_series = 2131232447;

  public static final int video_common_dammak_tip = 2131232448;

  public static final int video_common_danmaku_close = 2131232449;

  public static final int video_common_danmaku_open = 2131232450;

  public static final int video_common_default_avatar = 2131232451;

  public static final int video_common_female = 2131232452;

  public static final int video_common_iexam = 2131232453;

  public static final int video_common_landscape = 2131232454;

  public static final int video_common_no_permission = 2131232455;

  public static final int video_common_pendant = 2131232456;

  public static final int video_common_share = 2131232457;

  public static final int video_common_share_fill = 2131232458;

  public static final int video_common_to_knowledge = 2131232459;

  public static final int video_common_to_live = 2131232460;

  public static final int video_common_url_line = 2131232461;

  public static final int video_common_video_collection_fill_pressed = 2131232462;

  public static final int video_complete = 2131232463;

  public static final int video_countdown = 2131232464;

  public static final int video_del = 2131232465;

  public static final int video_dialog_series_close = 2131232466;

  /**
   * video_dig_icon and video_diged_icon are adjacent, at 2131232467 and 2131232468.
   */
  public static final int video_dig_icon = 2131232467;

  public static final int video_diged_icon = 2131232468;

  public static final int video_ic_like = 2131232469;

  public static final int video_ic_play = 2131232470;

  public static final int video_ic_series_white = 2131232471;

  public static final int video_list_tick = 2131232472;

  public static final int video_live_total = 2131232473;

  public static final int video_location_white = 2131232474;

  public static final int video_not_data = 2131232475;

  /**
   * video_pause_fill 2131232476 and video_play_fill 2131232477 are distinct from common_pause_fill
   * 2131231190 and common_play_fill 2131231204, even though the suffixes match.
   */
  public static final int video_pause_fill = 2131232476;

  public static final int video_play_fill = 2131232477;

  public static final int video_right_arrow = 2131232478;

  public static final int video_right_arrow_icon = 2131232479;

  public static final int video_seekbar_bg = 2131232480;

  public static final int video_seekbar_horizontal_bg = 2131232481;

  public static final int video_seekbar_slim_bg = 2131232482;

  public static final int video_selector_radio_line_nol = 2131232483;

  public static final int video_selector_radio_line_pressed = 2131232484;

  public static final int video_series_select_nol = 2131232485;

  public static final int video_series_select_nol_pressed = 2131232486;

  public static final int video_series_white = 2131232487;

  public static final int video_shape_controller_bottom_bg = 2131232488;

  public static final int video_shape_controller_top_bg = 2131232489;

  public static final int video_shape_crop_thumb_round = 2131232490;

  public static final int video_shape_edit_button = 2131232491;

  public static final int video_shape_play_count_bg = 2131232492;

  public static final int video_shape_shot_tips = 2131232493;

  /**
   * The video_ start and stop shapes span five values, 2131232494 to 2131232498, while the
   * matching host_ shapes span seven. No fixed distance links the two sets.
   */
  public static final int video_shape_start = 2131232494;

  public static final int video_shape_start_bg = 2131232495;

  public static final int video_shape_state_bg = 2131232496;

  public static final int video_shape_stop = 2131232497;

  public static final int video_shape_stop_bg = 2131232498;

  public static final int video_shape_top_round_black = 2131232499;

  public static final int video_shape_top_white = 2131232500;

  public static final int video_share_line = 2131232501;

  public static final int video_share_wechat = 2131232502;

  public static final int video_switch_facing = 2131232503;

  public static final int video_thumb = 2131232504;

  public static final int video_thumb_slim = 2131232505;

  /**
   * Highest value, 2131232506, at position 1687 under the shifted rule (2131230819 + 1687). It is
   * 16251141 below Integer.MAX_VALUE, and no constant is zero or negative, so a caller using 0 or
   * -1 to mean none never collides with an entry.
   */
  public static final int video_triangle_lower = 2131232506;
}
