/*
 * Holds named int identifiers, all static and final, with no methods or instance state. Most get
 * their value inline, which makes them compile-time constants that referencing classes copy into
 * their own code, so a changed value here takes effect elsewhere only after those classes are
 * recompiled. Eleven host_ fields are instead left blank and assigned in the static block at the
 * end. They are read from this class at run time, reading one initializes the class, and none of
 * them can serve as a switch case label.
 */
package host.res.ids;

/**
 * Nothing here needs an instance, but with no constructor declared Java supplies a public
 * no-argument one, so new HostStringRes() compiles and yields an object with no fields of its own.
 */
public final class HostStringRes {

    /**
     * This is the first of three consecutive values, 2131821387 to 2131821389, one for each
     * host_app_name_beta field; as inline constants, they may appear as case labels in a switch.
     */
    public static final int host_app_name_beta =
            2131821387;

    public static final int host_app_name_beta_sit =
            2131821388;

    public static final int host_app_name_beta_uat =
            2131821389;

    /**
     * This is a blank final, so the compiler requires a static initializer of this class to assign
     * it exactly once; dropping or duplicating that assignment stops the build, and its value,
     * 2131822071, is fixed when the class initializes.
     */
    public static final int host_network_error;

    /**
     * It is also assigned in the static block, as 2131822072, one above host_network_error and one
     * below host_network_error_token, even though that third field is initialized inline.
     */
    public static final int host_network_error_504;

    /**
     * Unlike its two neighbours, this is a constant expression, so a switch may use it as a case
     * label, while host_network_error and host_network_error_504 cannot be used that way.
     */
    public static final int host_network_error_token =
            2131822073;
    /**
     * The three host_core fields are declared minute, hour, yesterday but assigned hour, minute,
     * yesterday. The assignments are independent, so their order in the static block changes
     * nothing, and hour's value, 2131821523, sits below minute's, 2131821524.
     */
    public static final int host_core_minute_ago;
    public static final int host_core_hour_ago;
    public static final int host_core_yesterday;
    /**
     * It is an inline constant at 2131821996, between the host_klt_error pair and the login-type
     * values.
     */
    public static final int host_link_jump_tip =
            2131821996;

    /**
     * The five login-type fields are spread across the class, with email declared apart from the
     * rest. The static block still assigns them in alphabetical order, with values rising from
     * 2131822034 for email to 2131822038 for the last, so declaration order says nothing about
     * value order.
     */
    public static final int host_login_type_huawei;

    public static final int host_login_type_enterprise;

    public static final int host_login_type_uniportal;

    public static final int host_login_type_phone;

    /**
     * Its value, 2131820688, is directly below appbar_scrolling_view_behavior's 2131820689,
     * although the two are declared far apart.
     */
    public static final int app_name =
            2131820688;

    /**
     * It is paired with host_klt_error_restart_tips, as 2131821985 and 2131821986.
     */
    public static final int host_klt_error_restart_go =
            2131821985;

    public static final int host_klt_error_restart_tips =
            2131821986;


    /**
     * It is declared apart from the other login-type fields, yet its value, 2131822034, is the
     * lowest of the five.
     */
    public static final int host_login_type_email;

    /**
     * It is assigned last in the static block, as 2131822428, and like the other blank finals only
     * a static initializer of this class may set it.
     */
    public static final int host_state_limit_visit;

    /**
     * This opens a run of 27 abc_ fields whose values climb by one, in declaration order, from
     * 2131820544 here to 2131820570 at abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description =
            2131820544;

    public static final int abc_action_bar_up_description =
            2131820545;

    public static final int abc_action_menu_overflow_description =
            2131820546;

    public static final int abc_action_mode_done =
            2131820547;

    public static final int abc_activity_chooser_view_see_all =
            2131820548;

    public static final int abc_activitychooserview_choose_application =
            2131820549;

    public static final int abc_capital_off =
            2131820550;

    public static final int abc_capital_on =
            2131820551;

    /**
     * The nine abc_ shortcut label fields from alt to sym take 2131820552 through 2131820560, and
     * abc_prepend_shortcut_label continues at 2131820561.
     */
    public static final int abc_menu_alt_shortcut_label =
            2131820552;

    public static final int abc_menu_ctrl_shortcut_label =
            2131820553;

    public static final int abc_menu_delete_shortcut_label =
            2131820554;

    public static final int abc_menu_enter_shortcut_label =
            2131820555;

    public static final int abc_menu_function_shortcut_label =
            2131820556;

    public static final int abc_menu_meta_shortcut_label =
            2131820557;

    public static final int abc_menu_shift_shortcut_label =
            2131820558;

    public static final int abc_menu_space_shortcut_label =
            2131820559;

    public static final int abc_menu_sym_shortcut_label =
            2131820560;

    public static final int abc_prepend_shortcut_label =
            2131820561;

    public static final int abc_search_hint =
            2131820562;

    /**
     * The five abc_searchview_description fields run from 2131820563 to 2131820567 in the order
     * clear, query, search, submit, voice.
     */
    public static final int abc_searchview_description_clear =
            2131820563;

    public static final int abc_searchview_description_query =
            2131820564;

    public static final int abc_searchview_description_search =
            2131820565;

    public static final int abc_searchview_description_submit =
            2131820566;

    public static final int abc_searchview_description_voice =
            2131820567;

    public static final int abc_shareactionprovider_share_with =
            2131820568;

    public static final int abc_shareactionprovider_share_with_application =
            2131820569;

    public static final int abc_toolbar_collapse_description =
            2131820570;

    /**
     * The values continue upward from app_name, with 2131820689 here, then 2131820690 and
     * 2131820691 for the two bottom sheet fields.
     */
    public static final int appbar_scrolling_view_behavior =
            2131820689;

    public static final int bottom_sheet_behavior =
            2131820690;

    public static final int bottomsheet_action_expand_halfway =
            2131820691;

    /**
     * The four brvah_ fields take 2131820692 to 2131820695, and the next value used here,
     * 2131820972, leaves a wide gap that no field in this class fills.
     */
    public static final int brvah_load_complete =
            2131820692;

    public static final int brvah_load_end =
            2131820693;

    public static final int brvah_load_failed =
            2131820694;

    public static final int brvah_loading =
            2131820695;

    /**
     * The three character_counter fields hold 2131820972 to 2131820974, and chip_text and
     * clear_text_end_icon_content_description continue at 2131820975 and 2131820976.
     */
    public static final int character_counter_content_description =
            2131820972;

    public static final int character_counter_overflowed_content_description =
            2131820973;

    public static final int character_counter_pattern =
            2131820974;

    public static final int chip_text =
            2131820975;

    public static final int clear_text_end_icon_content_description =
            2131820976;

    /**
     * It stands alone at 2131821002, and the nearest lower value in this class is 2131820976.
     */
    public static final int error_icon_content_description =
            2131821002;

    /**
     * This opens a run of 53 exo_ fields whose values rise by one, in declaration order, from
     * 2131821017 here to 2131821069 at exo_track_unknown.
     */
    public static final int exo_controls_cc_disabled_description =
            2131821017;

    public static final int exo_controls_cc_enabled_description =
            2131821018;

    public static final int exo_controls_custom_playback_speed =
            2131821019;

    public static final int exo_controls_fastforward_description =
            2131821020;

    public static final int exo_controls_fullscreen_enter_description =
            2131821021;

    public static final int exo_controls_fullscreen_exit_description =
            2131821022;

    public static final int exo_controls_hide =
            2131821023;

    public static final int exo_controls_next_description =
            2131821024;

    public static final int exo_controls_overflow_hide_description =
            2131821025;

    public static final int exo_controls_overflow_show_description =
            2131821026;

    public static final int exo_controls_pause_description =
            2131821027;

    public static final int exo_controls_play_description =
            2131821028;

    public static final int exo_controls_playback_speed =
            2131821029;

    public static final int exo_controls_previous_description =
            2131821030;

    public static final int exo_controls_repeat_all_description =
            2131821031;

    public static final int exo_controls_repeat_off_description =
            2131821032;

    public static final int exo_controls_repeat_one_description =
            2131821033;

    public static final int exo_controls_rewind_description =
            2131821034;

    public static final int exo_controls_seek_bar_description =
            2131821035;

    public static final int exo_controls_settings_description =
            2131821036;

    public static final int exo_controls_show =
            2131821037;

    public static final int exo_controls_shuffle_off_description =
            2131821038;

    public static final int exo_controls_shuffle_on_description =
            2131821039;

    public static final int exo_controls_stop_description =
            2131821040;

    public static final int exo_controls_time_placeholder =
            2131821041;

    public static final int exo_controls_vr_description =
            2131821042;

    /**
     * The nine exo_download fields occupy 2131821043 to 2131821051, in declaration order.
     */
    public static final int exo_download_completed =
            2131821043;

    public static final int exo_download_description =
            2131821044;

    public static final int exo_download_downloading =
            2131821045;

    public static final int exo_download_failed =
            2131821046;

    public static final int exo_download_notification_channel_name =
            2131821047;

    public static final int exo_download_paused =
            2131821048;

    public static final int exo_download_paused_for_network =
            2131821049;

    public static final int exo_download_paused_for_wifi =
            2131821050;

    public static final int exo_download_removing =
            2131821051;

    public static final int exo_item_list =
            2131821052;

    public static final int exo_track_bitrate =
            2131821053;

    public static final int exo_track_mono =
            2131821054;

    public static final int exo_track_resolution =
            2131821055;

    /**
     * The four exo_track_role fields run from 2131821056 to 2131821059, and the five selection
     * fields follow at 2131821060 to 2131821064.
     */
    public static final int exo_track_role_alternate =
            2131821056;

    public static final int exo_track_role_closed_captions =
            2131821057;

    public static final int exo_track_role_commentary =
            2131821058;

    public static final int exo_track_role_supplementary =
            2131821059;

    public static final int exo_track_selection_auto =
            2131821060;

    public static final int exo_track_selection_none =
            2131821061;

    public static final int exo_track_selection_title_audio =
            2131821062;

    public static final int exo_track_selection_title_text =
            2131821063;

    public static final int exo_track_selection_title_video =
            2131821064;

    public static final int exo_track_stereo =
            2131821065;

    public static final int exo_track_surround =
            2131821066;

    public static final int exo_track_surround_5_point_1 =
            2131821067;

    public static final int exo_track_surround_7_point_1 =
            2131821068;

    public static final int exo_track_unknown =
            2131821069;

    /**
     * The values pick up directly after the exo_ run at 2131821070, with the two
     * fab_transformation fields at 2131821071 and 2131821072.
     */
    public static final int exposed_dropdown_menu_content_description =
            2131821070;

    public static final int fab_transformation_scrim_behavior =
            2131821071;

    public static final int fab_transformation_sheet_behavior =
            2131821072;

    /**
     * Its value, 2131821074, skips 2131821073, which no field in this class holds.
     */
    public static final int hide_bottom_view_on_scroll_behavior =
            2131821074;

    /**
     * icon_content_description, item_view_role_description and label sit alone at 2131822578,
     * 2131822599 and 2131822786, with gaps between them that no field here fills.
     */
    public static final int icon_content_description =
            2131822578;

    public static final int item_view_role_description =
            2131822599;

    public static final int label =
            2131822786;

    /**
     * This opens a run of 15 m3_ fields, 2131823046 to 2131823060, that flows without a gap into
     * the 20 material_ fields ending at 2131823080.
     */
    public static final int m3_ref_typeface_brand_medium =
            2131823046;

    public static final int m3_ref_typeface_brand_regular =
            2131823047;

    public static final int m3_ref_typeface_plain_medium =
            2131823048;

    public static final int m3_ref_typeface_plain_regular =
            2131823049;

    public static final int m3_sys_motion_easing_emphasized =
            2131823050;

    public static final int m3_sys_motion_easing_emphasized_accelerate =
            2131823051;

    public static final int m3_sys_motion_easing_emphasized_decelerate =
            2131823052;

    public static final int m3_sys_motion_easing_emphasized_path_data =
            2131823053;

    public static final int m3_sys_motion_easing_legacy =
            2131823054;

    public static final int m3_sys_motion_easing_legacy_accelerate =
            2131823055;

    public static final int m3_sys_motion_easing_legacy_decelerate =
            2131823056;

    public static final int m3_sys_motion_easing_linear =
            2131823057;

    public static final int m3_sys_motion_easing_standard =
            2131823058;

    public static final int m3_sys_motion_easing_standard_accelerate =
            2131823059;

    public static final int m3_sys_motion_easing_standard_decelerate =
            2131823060;

    /**
     * The material_ run begins here at 2131823061, and its timepicker fields take 2131823074 to
     * 2131823080, the last of which is the text input mode description.
     */
    public static final int material_clock_display_divider =
            2131823061;

    public static final int material_clock_toggle_content_description =
            2131823062;

    public static final int material_hour_selection =
            2131823063;

    public static final int material_hour_suffix =
            2131823064;

    public static final int material_minute_selection =
            2131823065;

    public static final int material_minute_suffix =
            2131823066;

    public static final int material_motion_easing_accelerated =
            2131823067;

    public static final int material_motion_easing_decelerated =
            2131823068;

    public static final int material_motion_easing_emphasized =
            2131823069;

    public static final int material_motion_easing_linear =
            2131823070;

    public static final int material_motion_easing_standard =
            2131823071;

    public static final int material_slider_range_end =
            2131823072;

    public static final int material_slider_range_start =
            2131823073;

    public static final int material_timepicker_am =
            2131823074;

    public static final int material_timepicker_clock_mode_description =
            2131823075;

    public static final int material_timepicker_hour =
            2131823076;

    public static final int material_timepicker_minute =
            2131823077;

    public static final int material_timepicker_pm =
            2131823078;

    public static final int material_timepicker_select_time =
            2131823079;

    public static final int material_timepicker_text_input_mode_description =
            2131823080;

    /**
     * This opens a run of 36 mtrl_ fields rising by one from 2131823388 to 2131823423 at
     * mtrl_timepicker_confirm, and the mtrl_picker fields within it fill 2131823392 to 2131823422.
     */
    public static final int mtrl_badge_numberless_content_description =
            2131823388;

    public static final int mtrl_chip_close_icon_content_description =
            2131823389;

    public static final int mtrl_exceed_max_badge_number_content_description =
            2131823390;

    public static final int mtrl_exceed_max_badge_number_suffix =
            2131823391;

    public static final int mtrl_picker_a11y_next_month =
            2131823392;

    public static final int mtrl_picker_a11y_prev_month =
            2131823393;

    public static final int mtrl_picker_announce_current_selection =
            2131823394;

    public static final int mtrl_picker_cancel =
            2131823395;

    public static final int mtrl_picker_confirm =
            2131823396;

    public static final int mtrl_picker_date_header_selected =
            2131823397;

    public static final int mtrl_picker_date_header_title =
            2131823398;

    public static final int mtrl_picker_date_header_unselected =
            2131823399;

    public static final int mtrl_picker_day_of_week_column_header =
            2131823400;

    public static final int mtrl_picker_invalid_format =
            2131823401;

    public static final int mtrl_picker_invalid_format_example =
            2131823402;

    public static final int mtrl_picker_invalid_format_use =
            2131823403;

    public static final int mtrl_picker_invalid_range =
            2131823404;

    public static final int mtrl_picker_navigate_to_year_description =
            2131823405;

    public static final int mtrl_picker_out_of_range =
            2131823406;

    public static final int mtrl_picker_range_header_only_end_selected =
            2131823407;

    public static final int mtrl_picker_range_header_only_start_selected =
            2131823408;

    public static final int mtrl_picker_range_header_selected =
            2131823409;

    public static final int mtrl_picker_range_header_title =
            2131823410;

    public static final int mtrl_picker_range_header_unselected =
            2131823411;

    public static final int mtrl_picker_save =
            2131823412;

    public static final int mtrl_picker_text_input_date_hint =
            2131823413;

    public static final int mtrl_picker_text_input_date_range_end_hint =
            2131823414;

    public static final int mtrl_picker_text_input_date_range_start_hint =
            2131823415;

    public static final int mtrl_picker_text_input_day_abbr =
            2131823416;

    public static final int mtrl_picker_text_input_month_abbr =
            2131823417;

    public static final int mtrl_picker_text_input_year_abbr =
            2131823418;

    public static final int mtrl_picker_toggle_to_calendar_input_mode =
            2131823419;

    public static final int mtrl_picker_toggle_to_day_selection =
            2131823420;

    public static final int mtrl_picker_toggle_to_text_input_mode =
            2131823421;

    public static final int mtrl_picker_toggle_to_year_selection =
            2131823422;

    public static final int mtrl_timepicker_confirm =
            2131823423;

    /**
     * This field holds 2131823426 and the four path_ fields follow at 2131823427 to 2131823430,
     * while 2131823424 and 2131823425 are held by no field here.
     */
    public static final int password_toggle_content_description =
            2131823426;

    public static final int path_password_eye =
            2131823427;

    public static final int path_password_eye_mask_strike_through =
            2131823428;

    public static final int path_password_eye_mask_visible =
            2131823429;

    public static final int path_password_strike_through =
            2131823430;

    /**
     * It stands at 2131823433, between the path_ fields and the srl_ run.
     */
    public static final int search_menu_title =
            2131823433;

    /**
     * This opens a run of 17 srl_ fields from 2131823438 to 2131823454: two general ones, seven
     * footer fields at 2131823440 to 2131823446, and eight header fields at 2131823447 to
     * 2131823454.
     */
    public static final int srl_component_falsify =
            2131823438;

    public static final int srl_content_empty =
            2131823439;

    public static final int srl_footer_failed =
            2131823440;

    public static final int srl_footer_finish =
            2131823441;

    public static final int srl_footer_loading =
            2131823442;

    public static final int srl_footer_nothing =
            2131823443;

    public static final int srl_footer_pulling =
            2131823444;

    public static final int srl_footer_refreshing =
            2131823445;

    public static final int srl_footer_release =
            2131823446;

    public static final int srl_header_failed =
            2131823447;

    public static final int srl_header_finish =
            2131823448;

    public static final int srl_header_loading =
            2131823449;

    public static final int srl_header_pulling =
            2131823450;

    public static final int srl_header_refreshing =
            2131823451;

    public static final int srl_header_release =
            2131823452;

    public static final int srl_header_secondary =
            2131823453;

    public static final int srl_header_update =
            2131823454;

    /**
     * These are the last two values in the class, 2131823455 and 2131823457, and 2131823456 is
     * held by no field here.
     */
    public static final int status_bar_notification_info_overflow =
            2131823455;

    public static final int system_default_channel =
            2131823457;

    static {
        // The block runs once, when the class is first initialized, and assigns every blank final
        // declared above, so a caller outside the class reading any of these eleven fields never
        // sees the default 0.
        host_core_hour_ago = 2131821523;
        host_core_minute_ago = 2131821524;
        host_core_yesterday = 2131821525;
        host_login_type_email = 2131822034;
        host_login_type_enterprise = 2131822035;
        host_login_type_huawei = 2131822036;
        host_login_type_phone = 2131822037;
        host_login_type_uniportal = 2131822038;
        host_network_error = 2131822071;
        host_network_error_504 = 2131822072;
        // This is the final assignment, and any new blank final added above needs a matching line
        // here or the class will not compile.
        host_state_limit_visit = 2131822428;
    }
}
