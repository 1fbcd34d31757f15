/*
 * Mirrors the app's generated drawable resource table as a flat set of public static final int
 * constants in a separate package, so other code can refer to each drawable without naming the
 * generated R class. Every field copies the ID of the drawable with the same name from
 * com.klt.app.R.drawable, and nothing else happens here. The class holds no methods and no mutable
 * state, so callers just read a constant and pass it to any Android API that takes a drawable
 * resource ID. Each referenced name must exist in R.drawable when this class compiles, so renaming
 * or removing a drawable resource means changing or deleting the matching line here.
 */
package app.resource.v1;

/**
 * Description: Drawable ID
 */
public final class DrawableIds {
    /**
     * abc_ab_share_pack_mtrl_alpha
     */
    public static final int abc_ab_share_pack_mtrl_alpha = com.klt.app.R.drawable.abc_ab_share_pack_mtrl_alpha;
    /**
     * abc_action_bar_item_background_material
     */
    public static final int abc_action_bar_item_background_material = com.klt.app.R.drawable.abc_action_bar_item_background_material;
    /**
     * abc_btn_borderless_material
     */
    public static final int abc_btn_borderless_material = com.klt.app.R.drawable.abc_btn_borderless_material;
    /**
     * abc_btn_check_material
     */
    public static final int abc_btn_check_material = com.klt.app.R.drawable.abc_btn_check_material;
    /**
     * abc_btn_check_material_anim
     */
    public static final int abc_btn_check_material_anim = com.klt.app.R.drawable.abc_btn_check_material_anim;
    /**
     * abc_btn_check_to_on_mtrl_000
     */
    public static final int abc_btn_check_to_on_mtrl_000 = com.klt.app.R.drawable.abc_btn_check_to_on_mtrl_000;
    /**
     * abc_btn_check_to_on_mtrl_015
     */
    public static final int abc_btn_check_to_on_mtrl_015 = com.klt.app.R.drawable.abc_btn_check_to_on_mtrl_015;
    /**
     * abc_btn_colored_material
     */
    public static final int abc_btn_colored_material = com.klt.app.R.drawable.abc_btn_colored_material;
    /**
     * abc_btn_default_mtrl_shape
     */
    public static final int abc_btn_default_mtrl_shape = com.klt.app.R.drawable.abc_btn_default_mtrl_shape;
    /**
     * abc_btn_radio_material
     */
    public static final int abc_btn_radio_material = com.klt.app.R.drawable.abc_btn_radio_material;
    /**
     * abc_btn_radio_material_anim
     */
    public static final int abc_btn_radio_material_anim = com.klt.app.R.drawable.abc_btn_radio_material_anim;
    /**
     * abc_btn_radio_to_on_mtrl_000
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = com.klt.app.R.drawable.abc_btn_radio_to_on_mtrl_000;
    /**
     * abc_btn_radio_to_on_mtrl_015
     */
    public static final int abc_btn_radio_to_on_mtrl_015 = com.klt.app.R.drawable.abc_btn_radio_to_on_mtrl_015;
    /**
     * abc_btn_switch_to_on_mtrl_00001
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = com.klt.app.R.drawable.abc_btn_switch_to_on_mtrl_00001;
    /**
     * abc_btn_switch_to_on_mtrl_00012
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = com.klt.app.R.drawable.abc_btn_switch_to_on_mtrl_00012;
    /**
     * abc_cab_background_internal_bg
     */
    public static final int abc_cab_background_internal_bg = com.klt.app.R.drawable.abc_cab_background_internal_bg;
    /**
     * abc_cab_background_top_material
     */
    public static final int abc_cab_background_top_material = com.klt.app.R.drawable.abc_cab_background_top_material;
    /**
     * abc_cab_background_top_mtrl_alpha
     */
    public static final int abc_cab_background_top_mtrl_alpha = com.klt.app.R.drawable.abc_cab_background_top_mtrl_alpha;
    /**
     * abc_control_background_material
     */
    public static final int abc_control_background_material = com.klt.app.R.drawable.abc_control_background_material;
    /**
     * abc_dialog_material_background
     */
    public static final int abc_dialog_material_background = com.klt.app.R.drawable.abc_dialog_material_background;
    /**
     * abc_edit_text_material
     */
    public static final int abc_edit_text_material = com.klt.app.R.drawable.abc_edit_text_material;
    /**
     * abc_ic_ab_back_material
     */
    public static final int abc_ic_ab_back_material = com.klt.app.R.drawable.abc_ic_ab_back_material;

    /**
     * Holds the same resource ID as com.klt.app.R.drawable.abc_ic_arrow_drop_right_black_24dp,
     * following the one-to-one naming pattern of its neighbours, so the constant keeps its value
     * only while a drawable resource with exactly that name is part of the build.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = com.klt.app.R.drawable.abc_ic_arrow_drop_right_black_24dp;
    /**
     * abc_ic_clear_material
     */
    public static final int abc_ic_clear_material = com.klt.app.R.drawable.abc_ic_clear_material;
    /**
     * abc_ic_commit_search_api_mtrl_alpha
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha = com.klt.app.R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    /**
     * abc_ic_go_search_api_material
     */
    public static final int abc_ic_go_search_api_material = com.klt.app.R.drawable.abc_ic_go_search_api_material;
    /**
     * abc_ic_menu_copy_mtrl_am_alpha
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = com.klt.app.R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    /**
     * abc_ic_menu_cut_mtrl_alpha
     */
    public static final int abc_ic_menu_cut_mtrl_alpha = com.klt.app.R.drawable.abc_ic_menu_cut_mtrl_alpha;
    /**
     * abc_ic_menu_overflow_material
     */
    public static final int abc_ic_menu_overflow_material = com.klt.app.R.drawable.abc_ic_menu_overflow_material;
    /**
     * abc_ic_menu_paste_mtrl_am_alpha
     */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = com.klt.app.R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    /**
     * abc_ic_menu_selectall_mtrl_alpha
     */
    public static final int abc_ic_menu_selectall_mtrl_alpha = com.klt.app.R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    /**
     * abc_ic_menu_share_mtrl_alpha
     */
    public static final int abc_ic_menu_share_mtrl_alpha = com.klt.app.R.drawable.abc_ic_menu_share_mtrl_alpha;
    /**
     * abc_ic_search_api_material
     */
    public static final int abc_ic_search_api_material = com.klt.app.R.drawable.abc_ic_search_api_material;
    /**
     * abc_ic_voice_search_api_material
     */
    public static final int abc_ic_voice_search_api_material = com.klt.app.R.drawable.abc_ic_voice_search_api_material;
    /**
     * abc_item_background_holo_dark
     */
    public static final int abc_item_background_holo_dark = com.klt.app.R.drawable.abc_item_background_holo_dark;
    /**
     * abc_item_background_holo_light
     */
    public static final int abc_item_background_holo_light = com.klt.app.R.drawable.abc_item_background_holo_light;
    /**
     * abc_list_divider_material
     */
    public static final int abc_list_divider_material = com.klt.app.R.drawable.abc_list_divider_material;
    /**
     * abc_list_divider_mtrl_alpha
     */
    public static final int abc_list_divider_mtrl_alpha = com.klt.app.R.drawable.abc_list_divider_mtrl_alpha;
    /**
     * abc_list_focused_holo
     */
    public static final int abc_list_focused_holo = com.klt.app.R.drawable.abc_list_focused_holo;
    /**
     * abc_list_longpressed_holo
     */
    public static final int abc_list_longpressed_holo = com.klt.app.R.drawable.abc_list_longpressed_holo;
    /**
     * abc_list_pressed_holo_dark
     */
    public static final int abc_list_pressed_holo_dark = com.klt.app.R.drawable.abc_list_pressed_holo_dark;
    /**
     * abc_list_pressed_holo_light
     */
    public static final int abc_list_pressed_holo_light = com.klt.app.R.drawable.abc_list_pressed_holo_light;
    /**
     * abc_list_selector_background_transition_holo_dark
     */
    public static final int abc_list_selector_background_transition_holo_dark = com.klt.app.R.drawable.abc_list_selector_background_transition_holo_dark;
    /**
     * abc_list_selector_background_transition_holo_light
     */
    public static final int abc_list_selector_background_transition_holo_light = com.klt.app.R.drawable.abc_list_selector_background_transition_holo_light;
    /**
     * abc_list_selector_disabled_holo_dark
     */
    public static final int abc_list_selector_disabled_holo_dark = com.klt.app.R.drawable.abc_list_selector_disabled_holo_dark;
    /**
     * abc_list_selector_disabled_holo_light
     */
    public static final int abc_list_selector_disabled_holo_light = com.klt.app.R.drawable.abc_list_selector_disabled_holo_light;
    /**
     * abc_list_selector_holo_dark
     */
    public static final int abc_list_selector_holo_dark = com.klt.app.R.drawable.abc_list_selector_holo_dark;
    /**
     * abc_list_selector_holo_light
     */
    public static final int abc_list_selector_holo_light = com.klt.app.R.drawable.abc_list_selector_holo_light;
    /**
     * abc_menu_hardkey_panel_mtrl_mult
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = com.klt.app.R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    /**
     * abc_popup_background_mtrl_mult
     */
    public static final int abc_popup_background_mtrl_mult = com.klt.app.R.drawable.abc_popup_background_mtrl_mult;
    /**
     * abc_ratingbar_indicator_material
     */
    public static final int abc_ratingbar_indicator_material = com.klt.app.R.drawable.abc_ratingbar_indicator_material;
    /**
     * abc_ratingbar_material
     */
    public static final int abc_ratingbar_material = com.klt.app.R.drawable.abc_ratingbar_material;
    /**
     * abc_ratingbar_small_material
     */
    public static final int abc_ratingbar_small_material = com.klt.app.R.drawable.abc_ratingbar_small_material;
    /**
     * abc_scrubber_control_off_mtrl_alpha
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = com.klt.app.R.drawable.abc_scrubber_control_off_mtrl_alpha;
    /**
     * abc_scrubber_control_to_pressed_mtrl_000
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = com.klt.app.R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    /**
     * abc_scrubber_control_to_pressed_mtrl_005
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = com.klt.app.R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    /**
     * abc_scrubber_primary_mtrl_alpha
     */
    public static final int abc_scrubber_primary_mtrl_alpha = com.klt.app.R.drawable.abc_scrubber_primary_mtrl_alpha;
    /**
     * abc_scrubber_track_mtrl_alpha
     */
    public static final int abc_scrubber_track_mtrl_alpha = com.klt.app.R.drawable.abc_scrubber_track_mtrl_alpha;
    /**
     * abc_seekbar_thumb_material
     */
    public static final int abc_seekbar_thumb_material = com.klt.app.R.drawable.abc_seekbar_thumb_material;
    /**
     * abc_seekbar_tick_mark_material
     */
    public static final int abc_seekbar_tick_mark_material = com.klt.app.R.drawable.abc_seekbar_tick_mark_material;
    /**
     * abc_seekbar_track_material
     */
    public static final int abc_seekbar_track_material = com.klt.app.R.drawable.abc_seekbar_track_material;
    /**
     * abc_spinner_mtrl_am_alpha
     */
    public static final int abc_spinner_mtrl_am_alpha = com.klt.app.R.drawable.abc_spinner_mtrl_am_alpha;
    /**
     * abc_spinner_textfield_background_material
     */
    public static final int abc_spinner_textfield_background_material = com.klt.app.R.drawable.abc_spinner_textfield_background_material;
    /**
     * abc_star_black_48dp
     */
    public static final int abc_star_black_48dp = com.klt.app.R.drawable.abc_star_black_48dp;
    /**
     * abc_star_half_black_48dp
     */
    public static final int abc_star_half_black_48dp = com.klt.app.R.drawable.abc_star_half_black_48dp;
    /**
     * abc_switch_thumb_material
     */
    public static final int abc_switch_thumb_material = com.klt.app.R.drawable.abc_switch_thumb_material;
    /**
     * abc_switch_track_mtrl_alpha
     */
    public static final int abc_switch_track_mtrl_alpha = com.klt.app.R.drawable.abc_switch_track_mtrl_alpha;
    /**
     * abc_tab_indicator_material
     */
    public static final int abc_tab_indicator_material = com.klt.app.R.drawable.abc_tab_indicator_material;
    /**
     * abc_tab_indicator_mtrl_alpha
     */
    public static final int abc_tab_indicator_mtrl_alpha = com.klt.app.R.drawable.abc_tab_indicator_mtrl_alpha;
    /**
     * abc_text_cursor_material
     */
    public static final int abc_text_cursor_material = com.klt.app.R.drawable.abc_text_cursor_material;
    /**
     * abc_text_select_handle_left_mtrl
     */
    public static final int abc_text_select_handle_left_mtrl = com.klt.app.R.drawable.abc_text_select_handle_left_mtrl;
    /**
     * abc_text_select_handle_middle_mtrl
     */
    public static final int abc_text_select_handle_middle_mtrl = com.klt.app.R.drawable.abc_text_select_handle_middle_mtrl;
    /**
     * abc_text_select_handle_right_mtrl
     */
    public static final int abc_text_select_handle_right_mtrl = com.klt.app.R.drawable.abc_text_select_handle_right_mtrl;
    /**
     * abc_textfield_activated_mtrl_alpha
     */
    public static final int abc_textfield_activated_mtrl_alpha = com.klt.app.R.drawable.abc_textfield_activated_mtrl_alpha;
    /**
     * abc_textfield_default_mtrl_alpha
     */
    public static final int abc_textfield_default_mtrl_alpha = com.klt.app.R.drawable.abc_textfield_default_mtrl_alpha;
    /**
     * abc_textfield_search_activated_mtrl_alpha
     */
    public static final int abc_textfield_search_activated_mtrl_alpha = com.klt.app.R.drawable.abc_textfield_search_activated_mtrl_alpha;
    /**
     * abc_textfield_search_default_mtrl_alpha
     */
    public static final int abc_textfield_search_default_mtrl_alpha = com.klt.app.R.drawable.abc_textfield_search_default_mtrl_alpha;
    /**
     * abc_textfield_search_material
     */
    public static final int abc_textfield_search_material = com.klt.app.R.drawable.abc_textfield_search_material;
    /**
     * abc_vector_test
     */
    public static final int abc_vector_test = com.klt.app.R.drawable.abc_vector_test;
    /**
     * avd_hide_password
     */
    public static final int avd_hide_password = com.klt.app.R.drawable.avd_hide_password;
    /**
     * avd_show_password
     */
    public static final int avd_show_password = com.klt.app.R.drawable.avd_show_password;
    /**
     * bg_btn_dis
     */
    public static final int bg_btn_dis = com.klt.app.R.drawable.bg_btn_dis;
    /**
     * bg_btn_pre
     */
    public static final int bg_btn_pre = com.klt.app.R.drawable.bg_btn_pre;
    /**
     * bg_folder_item
     */
    public static final int bg_folder_item = com.klt.app.R.drawable.bg_folder_item;

    /**
     * bg_image_folder
     */
    public static final int bg_image_folder = com.klt.app.R.drawable.bg_image_folder;
    /**
     * brvah_sample_footer_loading
     */
    public static final int brvah_sample_footer_loading = com.klt.app.R.drawable.brvah_sample_footer_loading;
    /**
     * brvah_sample_footer_loading_progress
     */
    public static final int brvah_sample_footer_loading_progress = com.klt.app.R.drawable.brvah_sample_footer_loading_progress;
    /**
     * btn_checkbox_checked_mtrl
     */
    public static final int btn_checkbox_checked_mtrl = com.klt.app.R.drawable.btn_checkbox_checked_mtrl;
    /**
     * btn_checkbox_checked_to_unchecked_mtrl_animation
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = com.klt.app.R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    /**
     * btn_checkbox_unchecked_mtrl
     */
    public static final int btn_checkbox_unchecked_mtrl = com.klt.app.R.drawable.btn_checkbox_unchecked_mtrl;
    /**
     * btn_checkbox_unchecked_to_checked_mtrl_animation
     */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = com.klt.app.R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    /**
     * btn_radio_off_mtrl
     */
    public static final int btn_radio_off_mtrl = com.klt.app.R.drawable.btn_radio_off_mtrl;
    /**
     * btn_radio_off_to_on_mtrl_animation
     */
    public static final int btn_radio_off_to_on_mtrl_animation = com.klt.app.R.drawable.btn_radio_off_to_on_mtrl_animation;
    /**
     * btn_radio_on_mtrl
     */
    public static final int btn_radio_on_mtrl = com.klt.app.R.drawable.btn_radio_on_mtrl;
    /**
     * btn_radio_on_to_off_mtrl_animation
     */
    public static final int btn_radio_on_to_off_mtrl_animation = com.klt.app.R.drawable.btn_radio_on_to_off_mtrl_animation;
    /**
     * center_arrow_down_line_black
     */
    public static final int center_arrow_down_line_black = com.klt.app.R.drawable.center_arrow_down_line_black;
    /**
     * center_arrow_down_line_blue
     */
    public static final int center_arrow_down_line_blue = com.klt.app.R.drawable.center_arrow_down_line_blue;
    /**
     * center_arrow_up_line_blcak
     */
    public static final int center_arrow_up_line_blcak = com.klt.app.R.drawable.center_arrow_up_line_blcak;
    /**
     * center_arrow_up_line_blue
     */
    public static final int center_arrow_up_line_blue = com.klt.app.R.drawable.center_arrow_up_line_blue;
    /**
     * comm_titlebar_back_normal
     */
    public static final int comm_titlebar_back_normal = com.klt.app.R.drawable.comm_titlebar_back_normal;
    /**
     * comm_titlebar_bottom_shadow
     */
    public static final int comm_titlebar_bottom_shadow = com.klt.app.R.drawable.comm_titlebar_bottom_shadow;
    /**
     * comm_titlebar_delete_normal
     */
    public static final int comm_titlebar_delete_normal = com.klt.app.R.drawable.comm_titlebar_delete_normal;
    /**
     * comm_titlebar_progress_circular
     */
    public static final int comm_titlebar_progress_circular = com.klt.app.R.drawable.comm_titlebar_progress_circular;
    /**
     * comm_titlebar_progress_draw
     */
    public static final int comm_titlebar_progress_draw = com.klt.app.R.drawable.comm_titlebar_progress_draw;
    /**
     * comm_titlebar_reback_selector
     */
    public static final int comm_titlebar_reback_selector = com.klt.app.R.drawable.comm_titlebar_reback_selector;
    /**
     * comm_titlebar_search_gray_shape
     */
    public static final int comm_titlebar_search_gray_shape = com.klt.app.R.drawable.comm_titlebar_search_gray_shape;
    /**
     * comm_titlebar_voice
     */
    public static final int comm_titlebar_voice = com.klt.app.R.drawable.comm_titlebar_voice;
    /**
     * common_add_black
     */
    public static final int common_add_black = com.klt.app.R.drawable.common_add_black;
    /**
     * common_add_round_fill
     */
    public static final int common_add_round_fill = com.klt.app.R.drawable.common_add_round_fill;
    /**
     * common_add_round_line
     */
    public static final int common_add_round_line = com.klt.app.R.drawable.common_add_round_line;
    /**
     * common_ai_default_icon
     */
    public static final int common_ai_default_icon = com.klt.app.R.drawable.common_ai_default_icon;
    /**
     * common_answered_line
     */
    public static final int common_answered_line = com.klt.app.R.drawable.common_answered_line;
    /**
     * common_arrow_down
     */
    public static final int common_arrow_down = com.klt.app.R.drawable.common_arrow_down;
    /**
     * common_arrow_down_line
     */
    public static final int common_arrow_down_line = com.klt.app.R.drawable.common_arrow_down_line;
    /**
     * common_arrow_down_line_gray
     */
    public static final int common_arrow_down_line_gray = com.klt.app.R.drawable.common_arrow_down_line_gray;
    /**
     * common_arrow_down_line_white
     */
    public static final int common_arrow_down_line_white = com.klt.app.R.drawable.common_arrow_down_line_white;
    /**
     * common_arrow_down_solid
     */
    public static final int common_arrow_down_solid = com.klt.app.R.drawable.common_arrow_down_solid;
    /**
     * common_arrow_down_solid_blue
     */
    public static final int common_arrow_down_solid_blue = com.klt.app.R.drawable.common_arrow_down_solid_blue;
    /**
     * common_arrow_drop_down
     */
    public static final int common_arrow_drop_down = com.klt.app.R.drawable.common_arrow_drop_down;
    /**
     * common_arrow_drop_down_white
     */
    public static final int common_arrow_drop_down_white = com.klt.app.R.drawable.common_arrow_drop_down_white;
    /**
     * common_arrow_left_line
     */
    public static final int common_arrow_left_line = com.klt.app.R.drawable.common_arrow_left_line;

    /**
     * common_arrow_left_line_grey
     */
    public static final int common_arrow_left_line_grey = com.klt.app.R.drawable.common_arrow_left_line_grey;
    /**
     * common_arrow_left_line_new
     */
    public static final int common_arrow_left_line_new = com.klt.app.R.drawable.common_arrow_left_line_new;
    /**
     * common_arrow_right_black
     */
    public static final int common_arrow_right_black = com.klt.app.R.drawable.common_arrow_right_black;

    /**
     * common_arrow_right_blue_line
     */
    public static final int common_arrow_right_blue_line = com.klt.app.R.drawable.common_arrow_right_blue_line;
    /**
     * common_arrow_right_dark
     */
    public static final int common_arrow_right_dark = com.klt.app.R.drawable.common_arrow_right_dark;
    /**
     * common_arrow_right_dark_disable
     */
    public static final int common_arrow_right_dark_disable = com.klt.app.R.drawable.common_arrow_right_dark_disable;
    /**
     * common_arrow_right_gray
     */
    public static final int common_arrow_right_gray = com.klt.app.R.drawable.common_arrow_right_gray;
    /**
     * common_arrow_right_line
     */
    public static final int common_arrow_right_line = com.klt.app.R.drawable.common_arrow_right_line;
    /**
     * common_arrow_right_white
     */
    public static final int common_arrow_right_white = com.klt.app.R.drawable.common_arrow_right_white;
    /**
     * common_arrow_up_line
     */
    public static final int common_arrow_up_line = com.klt.app.R.drawable.common_arrow_up_line;
    /**
     * common_arrow_up_solid
     */
    public static final int common_arrow_up_solid = com.klt.app.R.drawable.common_arrow_up_solid;
    /**
     * common_arrow_up_solid_blue
     */
    public static final int common_arrow_up_solid_blue = com.klt.app.R.drawable.common_arrow_up_solid_blue;
    /**
     * common_articles
     */
    public static final int common_articles = com.klt.app.R.drawable.common_articles;
    /**
     * common_audio_line
     */
    public static final int common_audio_line = com.klt.app.R.drawable.common_audio_line;
    /**
     * common_avatar
     */
    public static final int common_avatar = com.klt.app.R.drawable.common_avatar;
    /**
     * common_back_black
     */
    public static final int common_back_black = com.klt.app.R.drawable.common_back_black;
    /**
     * common_back_black_icon
     */
    public static final int common_back_black_icon = com.klt.app.R.drawable.common_back_black_icon;
    /**
     * common_back_black_towhite
     */
    public static final int common_back_black_towhite = com.klt.app.R.drawable.common_back_black_towhite;
    /**
     * common_back_close_top_line
     */
    public static final int common_back_close_top_line = com.klt.app.R.drawable.common_back_close_top_line;
    /**
     * common_back_grey
     */
    public static final int common_back_grey = com.klt.app.R.drawable.common_back_grey;
    /**
     * common_back_new
     */
    public static final int common_back_new = com.klt.app.R.drawable.common_back_new;
    /**
     * common_back_support_play_combination
     */
    public static final int common_back_support_play_combination = com.klt.app.R.drawable.common_back_support_play_combination;
    /**
     * common_back_top_line
     */
    public static final int common_back_top_line = com.klt.app.R.drawable.common_back_top_line;
    /**
     * common_back_white
     */
    public static final int common_back_white = com.klt.app.R.drawable.common_back_white;
    /**
     * common_back_white_transparent
     */
    public static final int common_back_white_transparent = com.klt.app.R.drawable.common_back_white_transparent;

    /**
     * common_barrage_close_line
     */
    public static final int common_barrage_close_line = com.klt.app.R.drawable.common_barrage_close_line;
    /**
     * common_barrage_start_line
     */
    public static final int common_barrage_start_line = com.klt.app.R.drawable.common_barrage_start_line;
    /**
     * common_baseline_arrow_drop_down
     */
    public static final int common_baseline_arrow_drop_down = com.klt.app.R.drawable.common_baseline_arrow_drop_down;
    /**
     * common_bg_round_gray
     */
    public static final int common_bg_round_gray = com.klt.app.R.drawable.common_bg_round_gray;
    /**
     * common_blog_line
     */
    public static final int common_blog_line = com.klt.app.R.drawable.common_blog_line;
    /**
     * common_browse_line
     */
    public static final int common_browse_line = com.klt.app.R.drawable.common_browse_line;
    /**
     * common_browse_line_grey
     */
    public static final int common_browse_line_grey = com.klt.app.R.drawable.common_browse_line_grey;
    /**
     * common_business_line
     */
    public static final int common_business_line = com.klt.app.R.drawable.common_business_line;
    /**
     * common_chats_line
     */
    public static final int common_chats_line = com.klt.app.R.drawable.common_chats_line;

    /**
     * common_checkbox_checked
     */
    public static final int common_checkbox_checked = com.klt.app.R.drawable.common_checkbox_checked;
    /**
     * common_checkbox_checked_map
     */
    public static final int common_checkbox_checked_map = com.klt.app.R.drawable.common_checkbox_checked_map;
    /*
     * common_checkbox_line_blue16x16
     */
    public static final int common_checkbox_line_blue16x16 = com.klt.app.R.drawable.common_checkbox_line_blue16x16;
    /**
     * common_checkbox_line_twotone
     */
    public static final int common_checkbox_line_twotone = com.klt.app.R.drawable.common_checkbox_line_twotone;
    /**
     * common_checkbox_normal
     */
    public static final int common_checkbox_normal = com.klt.app.R.drawable.common_checkbox_normal;
    /**
     * common_checkbox_not_selectable
     */
    public static final int common_checkbox_not_selectable = com.klt.app.R.drawable.common_checkbox_not_selectable;
    /**
     * common_checkbox_selected_line
     */
    public static final int common_checkbox_selected_line = com.klt.app.R.drawable.common_checkbox_selected_line;
    /**
     * common_checkbox_selected_line48
     */
    public static final int common_checkbox_selected_line48 = com.klt.app.R.drawable.common_checkbox_selected_line48;
    /**
     * common_checkbox_small_checked
     */
    public static final int common_checkbox_small_checked = com.klt.app.R.drawable.common_checkbox_small_checked;
    /**
     * common_checkbox_small_checked_image_preview
     */
    public static final int common_checkbox_small_checked_image_preview = com.klt.app.R.drawable.common_checkbox_small_checked_image_preview;
    /**
     * common_checkbox_small_normal
     */
    public static final int common_checkbox_small_normal = com.klt.app.R.drawable.common_checkbox_small_normal;
    /**
     * common_checkbox_small_normal_image_preview
     */
    public static final int common_checkbox_small_normal_image_preview = com.klt.app.R.drawable.common_checkbox_small_normal_image_preview;
    /**
     * common_chevron_right_grey
     */
    public static final int common_chevron_right_grey = com.klt.app.R.drawable.common_chevron_right_grey;
    /**
     * common_chinese_to_english
     */
    public static final int common_chinese_to_english = com.klt.app.R.drawable.common_chinese_to_english;
    /**
     * common_class_vip
     */
    public static final int common_class_vip = com.klt.app.R.drawable.common_class_vip;
    /**
     * common_clear_fill
     */
    public static final int common_clear_fill = com.klt.app.R.drawable.common_clear_fill;
    /**
     * common_clear_fill_grey999999
     */
    public static final int common_clear_fill_grey999999 = com.klt.app.R.drawable.common_clear_fill_grey999999;
    /**
     * common_clear_line
     */
    public static final int common_clear_line = com.klt.app.R.drawable.common_clear_line;
    /**
     * common_close_bold_16x16
     */
    public static final int common_close_bold_16x16 = com.klt.app.R.drawable.common_close_bold_16x16;
    /**
     * common_close_bold_16x16_trans
     */
    public static final int common_close_bold_16x16_trans = com.klt.app.R.drawable.common_close_bold_16x16_trans;
    /**
     * common_close_gray
     */
    public static final int common_close_gray = com.klt.app.R.drawable.common_close_gray;
    /**
     * common_close_gray_16
     */
    public static final int common_close_gray_16 = com.klt.app.R.drawable.common_close_gray_16;
    /**
     * common_close_line
     */
    public static final int common_close_line = com.klt.app.R.drawable.common_close_line;
    /**
     * common_close_line_8x8
     */
    public static final int common_close_line_8x8 = com.klt.app.R.drawable.common_close_line_8x8;
    /**
     * common_close_line_grey999999
     */
    public static final int common_close_line_grey999999 = com.klt.app.R.drawable.common_close_line_grey999999;
    /**
     * common_close_white
     */
    public static final int common_close_white = com.klt.app.R.drawable.common_close_white;
    /**
     * common_close_with_circle
     */
    public static final int common_close_with_circle = com.klt.app.R.drawable.common_close_with_circle;
    /**
     * common_cloud_notes_fill
     */
    public static final int common_cloud_notes_fill = com.klt.app.R.drawable.common_cloud_notes_fill;
    /**
     * common_college
     */
    public static final int common_college = com.klt.app.R.drawable.common_college;
    /**
     * common_college_sub
     */
    public static final int common_college_sub = com.klt.app.R.drawable.common_college_sub;
    /**
     * common_comment_line_grey
     */
    public static final int common_comment_line_grey = com.klt.app.R.drawable.common_comment_line_grey;
    /**
     * common_community
     */
    public static final int common_community = com.klt.app.R.drawable.common_community;
    /**
     * common_contact_line
     */
    public static final int common_contact_line = com.klt.app.R.drawable.common_contact_line;
    /**
     * common_crated_add_fill
     */
    public static final int common_crated_add_fill = com.klt.app.R.drawable.common_crated_add_fill;
    /**
     * common_crated_video
     */
    public static final int common_crated_video = com.klt.app.R.drawable.common_crated_video;
    /**
     * common_creat_courseware
     */
    public static final int common_creat_courseware = com.klt.app.R.drawable.common_creat_courseware;
    /**
     * common_creat_exams
     */
    public static final int common_creat_exams = com.klt.app.R.drawable.common_creat_exams;
    /**
     * common_creat_line
     */
    public static final int common_creat_line = com.klt.app.R.drawable.common_creat_line;
    /**
     * common_creat_question_bank
     */
    public static final int common_creat_question_bank = com.klt.app.R.drawable.common_creat_question_bank;
    /**
     * common_creat_video
     */
    public static final int common_creat_video = com.klt.app.R.drawable.common_creat_video;
    /**
     * common_create_team_line
     */
    public static final int common_create_team_line = com.klt.app.R.drawable.common_create_team_line;
    /**
     * common_creating_knowledge
     */
    public static final int common_creating_knowledge = com.klt.app.R.drawable.common_creating_knowledge;
    /**
     * common_cut_fill
     */
    public static final int common_cut_fill = com.klt.app.R.drawable.common_cut_fill;
    /**
     * common_default_avatar
     */
    public static final int common_default_avatar = com.klt.app.R.drawable.common_default_avatar;
    /**
     * common_default_avatar_fill
     */
    public static final int common_default_avatar_fill = com.klt.app.R.drawable.common_default_avatar_fill;
    /**
     * common_default_grind_line
     */
    public static final int common_default_grind_line = com.klt.app.R.drawable.common_default_grind_line;
    /**
     * common_delete
     */
    public static final int common_delete = com.klt.app.R.drawable.common_delete;
    /**
     * common_delete_line
     */
    public static final int common_delete_line = com.klt.app.R.drawable.common_delete_line;
    /**
     * common_delete_round
     */
    public static final int common_delete_round = com.klt.app.R.drawable.common_delete_round;
    /**
     * common_document
     */
    public static final int common_document = com.klt.app.R.drawable.common_document;
    /**
     * common_document_video
     */
    public static final int common_document_video = com.klt.app.R.drawable.common_document_video;
    /**
     * common_down_close
     */
    public static final int common_down_close = com.klt.app.R.drawable.common_down_close;
    /**
     * common_download_icon_gray
     */
    public static final int common_download_icon_gray = com.klt.app.R.drawable.common_download_icon_gray;
    /**
     * common_download_line
     */
    public static final int common_download_line = com.klt.app.R.drawable.common_download_line;
    /**
     * common_download_line_gray
     */
    public static final int common_download_line_gray = com.klt.app.R.drawable.common_download_line_gray;
    /**
     * common_edit_line
     */
    public static final int common_edit_line = com.klt.app.R.drawable.common_edit_line;
    /**
     * common_edit_round
     */
    public static final int common_edit_round = com.klt.app.R.drawable.common_edit_round;
    /**
     * common_ending_en
     */
    public static final int common_ending_en = com.klt.app.R.drawable.common_ending_en;
    /**
     * common_ending_line
     */
    public static final int common_ending_line = com.klt.app.R.drawable.common_ending_line;
    /**
     * common_enterprise_line
     */
    public static final int common_enterprise_line = com.klt.app.R.drawable.common_enterprise_line;
    /**
     * common_exam_pass_line
     */
    public static final int common_exam_pass_line = com.klt.app.R.drawable.common_exam_pass_line;
    /**
     * common_expired_line
     */
    public static final int common_expired_line = com.klt.app.R.drawable.common_expired_line;
    /**
     * common_fail_line
     */
    public static final int common_fail_line = com.klt.app.R.drawable.common_fail_line;
    /**
     * common_favourate_line
     */
    public static final int common_favourate_line = com.klt.app.R.drawable.common_favourate_line;
    /**
     * common_float_loading
     */
    public static final int common_float_loading = com.klt.app.R.drawable.common_float_loading;
    /**
     * common_float_pause
     */
    public static final int common_float_pause = com.klt.app.R.drawable.common_float_pause;
    /**
     * common_float_play
     */
    public static final int common_float_play = com.klt.app.R.drawable.common_float_play;
    /**
     * common_home_bg
     */
    public static final int common_home_bg = com.klt.app.R.drawable.common_home_bg;
    /**
     * common_home_sort
     */
    public static final int common_home_sort = com.klt.app.R.drawable.common_home_sort;
    /**
     * common_home_sort_line
     */
    public static final int common_home_sort_line = com.klt.app.R.drawable.common_home_sort_line;
    /**
     * common_home_top_sgin
     */
    public static final int common_home_top_sgin = com.klt.app.R.drawable.common_home_top_sgin;
    /**
     * common_ic_add
     */
    public static final int common_ic_add = com.klt.app.R.drawable.common_ic_add;
    /**
     * common_ic_group
     */
    public static final int common_ic_group = com.klt.app.R.drawable.common_ic_group;
    /**
     * common_ic_invite_code
     */
    public static final int common_ic_invite_code = com.klt.app.R.drawable.common_ic_invite_code;
    /**
     * common_ic_invite_friend
     */
    public static final int common_ic_invite_friend = com.klt.app.R.drawable.common_ic_invite_friend;
    /**
     * common_ic_phone
     */
    public static final int common_ic_phone = com.klt.app.R.drawable.common_ic_phone;
    /**
     * common_ic_qr_code
     */
    public static final int common_ic_qr_code = com.klt.app.R.drawable.common_ic_qr_code;
    /**
     * common_icon_ai_withbg
     */
    public static final int common_icon_ai_withbg = com.klt.app.R.drawable.common_icon_ai_withbg;
    /**
     * common_icon_learn_circle
     */
    public static final int common_icon_learn_circle = com.klt.app.R.drawable.common_icon_learn_circle;
    /**
     * common_icon_leave_school
     */
    public static final int common_icon_leave_school = com.klt.app.R.drawable.common_icon_leave_school;
    /**
     * common_icon_vip
     */
    public static final int common_icon_vip = com.klt.app.R.drawable.common_icon_vip;
    /**
     * common_import_fill
     */
    public static final int common_import_fill = com.klt.app.R.drawable.common_import_fill;
    /**
     * common_knowledge_crated_tips
     */
    public static final int common_knowledge_crated_tips = com.klt.app.R.drawable.common_knowledge_crated_tips;
    /**
     * common_knowledge_place_holder
     */
    public static final int common_knowledge_place_holder = com.klt.app.R.drawable.common_knowledge_place_holder;
    /**
     * common_landscape_line
     */
    public static final int common_landscape_line = com.klt.app.R.drawable.common_landscape_line;
    /**
     * common_lightning_white
     */
    public static final int common_lightning_white = com.klt.app.R.drawable.common_lightning_white;
    /**
     * common_like_line
     */
    public static final int common_like_line = com.klt.app.R.drawable.common_like_line;
    /**
     * common_like_line_new
     */
    public static final int common_like_line_new = com.klt.app.R.drawable.common_like_line_new;
    /**
     * common_living
     */
    public static final int common_living = com.klt.app.R.drawable.common_living;
    /**
     * common_load_failed
     */
    public static final int common_load_failed = com.klt.app.R.drawable.common_load_failed;
    /**
     * common_lock_line
     */
    public static final int common_lock_line = com.klt.app.R.drawable.common_lock_line;
    /**
     * common_lock_round
     */
    public static final int common_lock_round = com.klt.app.R.drawable.common_lock_round;
    /**
     * common_locked_fill
     */
    public static final int common_locked_fill = com.klt.app.R.drawable.common_locked_fill;
    /**
     * common_locked_line
     */
    public static final int common_locked_line = com.klt.app.R.drawable.common_locked_line;
    /**
     * common_locked_round
     */
    public static final int common_locked_round = com.klt.app.R.drawable.common_locked_round;
    /**
     * common_mail_line
     */
    public static final int common_mail_line = com.klt.app.R.drawable.common_mail_line;
    /**
     * common_main_mystudy_bg
     */
    public static final int common_main_mystudy_bg = com.klt.app.R.drawable.common_main_mystudy_bg;
    /**
     * common_medals_certificate
     */
    public static final int common_medals_certificate = com.klt.app.R.drawable.common_medals_certificate;
    /**
     * common_medals_member
     */
    public static final int common_medals_member = com.klt.app.R.drawable.common_medals_member;
    /**
     * common_message_academy
     */
    public static final int common_message_academy = com.klt.app.R.drawable.common_message_academy;
    /**
     * common_message_announcement
     */
    public static final int common_message_announcement = com.klt.app.R.drawable.common_message_announcement;
    /**
     * common_message_certificate
     */
    public static final int common_message_certificate = com.klt.app.R.drawable.common_message_certificate;
    /**
     * common_message_class
     */
    public static final int common_message_class = com.klt.app.R.drawable.common_message_class;
    /**
     * common_message_learning
     */
    public static final int common_message_learning = com.klt.app.R.drawable.common_message_learning;
    /**
     * common_message_live
     */
    public static final int common_message_live = com.klt.app.R.drawable.common_message_live;
    /**
     * common_message_punch
     */
    public static final int common_message_punch = com.klt.app.R.drawable.common_message_punch;
    /**
     * common_message_questionnaire
     */
    public static final int common_message_questionnaire = com.klt.app.R.drawable.common_message_questionnaire;
    /**
     * common_message_team
     */
    public static final int common_message_team = com.klt.app.R.drawable.common_message_team;
    /**
     * common_more_dark
     */
    public static final int common_more_dark = com.klt.app.R.drawable.common_more_dark;
    /**
     * common_more_fill
     */
    public static final int common_more_fill = com.klt.app.R.drawable.common_more_fill;
    /**
     * common_more_fill_36_36
     */
    public static final int common_more_fill_36_36 = com.klt.app.R.drawable.common_more_fill_36_36;
    /**
     * common_no_data
     */
    public static final int common_no_data = com.klt.app.R.drawable.common_no_data;
    /**
     * common_not_found
     */
    public static final int common_not_found = com.klt.app.R.drawable.common_not_found;
    /**
     * common_pass_line
     */
    public static final int common_pass_line = com.klt.app.R.drawable.common_pass_line;
    /**
     * common_pause_fill
     */
    public static final int common_pause_fill = com.klt.app.R.drawable.common_pause_fill;
    /**
     * common_permissions_bluetooth
     */
    public static final int common_permissions_bluetooth = com.klt.app.R.drawable.common_permissions_bluetooth;
    /**
     * common_permissions_calendar
     */
    public static final int common_permissions_calendar = com.klt.app.R.drawable.common_permissions_calendar;
    /**
     * common_permissions_camera
     */
    public static final int common_permissions_camera = com.klt.app.R.drawable.common_permissions_camera;
    /**
     * common_permissions_location
     */
    public static final int common_permissions_location = com.klt.app.R.drawable.common_permissions_location;
    /**
     * common_permissions_microphone
     */
    public static final int common_permissions_microphone = com.klt.app.R.drawable.common_permissions_microphone;
    /**
     * common_permissions_storage
     */
    public static final int common_permissions_storage = com.klt.app.R.drawable.common_permissions_storage;
    /**
     * common_personal_certificate
     */
    public static final int common_personal_certificate = com.klt.app.R.drawable.common_personal_certificate;
    /**
     * common_personal_medal
     */
    public static final int common_personal_medal = com.klt.app.R.drawable.common_personal_medal;
    /**
     * common_personal_point
     */
    public static final int common_personal_point = com.klt.app.R.drawable.common_personal_point;
    /**
     * common_personal_privacy_line
     */
    public static final int common_personal_privacy_line = com.klt.app.R.drawable.common_personal_privacy_line;
    /**
     * common_picteure_selected_fill_blue16x16
     */
    public static final int common_picteure_selected_fill_blue16x16 = com.klt.app.R.drawable.common_picteure_selected_fill_blue16x16;
    /**
     * common_placeholder
     */
    public static final int common_placeholder = com.klt.app.R.drawable.common_placeholder;
    /**
     * common_placeholder_square
     */
    public static final int common_placeholder_square = com.klt.app.R.drawable.common_placeholder_square;
    /**
     * common_play_fill
     */
    public static final int common_play_fill = com.klt.app.R.drawable.common_play_fill;
    /**
     * common_play_fill_twotone
     */
    public static final int common_play_fill_twotone = com.klt.app.R.drawable.common_play_fill_twotone;
    /**
     * common_point_gray
     */
    public static final int common_point_gray = com.klt.app.R.drawable.common_point_gray;
    /**
     * common_point_read
     */
    public static final int common_point_read = com.klt.app.R.drawable.common_point_read;
    /**
     * common_portrait_line
     */
    public static final int common_portrait_line = com.klt.app.R.drawable.common_portrait_line;
    /**
     * common_question_fill
     */
    public static final int common_question_fill = com.klt.app.R.drawable.common_question_fill;
    /**
     * common_radio_blue
     */
    public static final int common_radio_blue = com.klt.app.R.drawable.common_radio_blue;
    /**
     * common_radio_line
     */
    public static final int common_radio_line = com.klt.app.R.drawable.common_radio_line;
    /**
     * common_radio_line_blue
     */
    public static final int common_radio_line_blue = com.klt.app.R.drawable.common_radio_line_blue;
    /**
     * common_radiobutton_fill
     */
    public static final int common_radiobutton_fill = com.klt.app.R.drawable.common_radiobutton_fill;
    /**
     * common_rename_fill
     */
    public static final int common_rename_fill = com.klt.app.R.drawable.common_rename_fill;
    /**
     * common_rename_fill_blue
     */
    public static final int common_rename_fill_blue = com.klt.app.R.drawable.common_rename_fill_blue;
    /**
     * common_reset
     */
    public static final int common_reset = com.klt.app.R.drawable.common_reset;
    /**
     * common_return_back
     */
    public static final int common_return_back = com.klt.app.R.drawable.common_return_back;
    /**
     * common_return_back_new
     */
    public static final int common_return_back_new = com.klt.app.R.drawable.common_return_back_new;
    /**
     * common_scan_green
     */
    public static final int common_scan_green = com.klt.app.R.drawable.common_scan_green;
    /**
     * common_scan_line
     */
    public static final int common_scan_line = com.klt.app.R.drawable.common_scan_line;
    /**
     * common_school
     */
    public static final int common_school = com.klt.app.R.drawable.common_school;
    /**
     * common_school_member
     */
    public static final int common_school_member = com.klt.app.R.drawable.common_school_member;
    /**
     * common_school_sub
     */
    public static final int common_school_sub = com.klt.app.R.drawable.common_school_sub;
    /**
     * common_search
     */
    public static final int common_search = com.klt.app.R.drawable.common_search;
    /**
     * common_search_gray
     */
    public static final int common_search_gray = com.klt.app.R.drawable.common_search_gray;
    /**
     * common_search_line
     */
    public static final int common_search_line = com.klt.app.R.drawable.common_search_line;
    /**
     * common_server_error
     */
    public static final int common_server_error = com.klt.app.R.drawable.common_server_error;
    /**
     * common_set_line
     */
    public static final int common_set_line = com.klt.app.R.drawable.common_set_line;
    /**
     * common_shadows_radius_bg
     */
    public static final int common_shadows_radius_bg = com.klt.app.R.drawable.common_shadows_radius_bg;
    /**
     * common_share
     */
    public static final int common_share = com.klt.app.R.drawable.common_share;
    /**
     * common_share_circle
     */
    public static final int common_share_circle = com.klt.app.R.drawable.common_share_circle;
    /**
     * common_share_dingtalk
     */
    public static final int common_share_dingtalk = com.klt.app.R.drawable.common_share_dingtalk;
    /**
     * common_share_line
     */
    public static final int common_share_line = com.klt.app.R.drawable.common_share_line;
    /**
     * common_share_line_white
     */
    public static final int common_share_line_white = com.klt.app.R.drawable.common_share_line_white;
    /**
     * common_share_moment
     */
    public static final int common_share_moment = com.klt.app.R.drawable.common_share_moment;
    /**
     * common_share_poster
     */
    public static final int common_share_poster = com.klt.app.R.drawable.common_share_poster;
    /**
     * common_share_report
     */
    public static final int common_share_report = com.klt.app.R.drawable.common_share_report;
    /**
     * common_share_right_wechat
     */
    public static final int common_share_right_wechat = com.klt.app.R.drawable.common_share_right_wechat;
    /**
     * common_share_save
     */
    public static final int common_share_save = com.klt.app.R.drawable.common_share_save;
    /**
     * common_share_study_circle
     */
    public static final int common_share_study_circle = com.klt.app.R.drawable.common_share_study_circle;
    /**
     * common_share_system
     */
    public static final int common_share_system = com.klt.app.R.drawable.common_share_system;
    /**
     * common_share_wechat
     */
    public static final int common_share_wechat = com.klt.app.R.drawable.common_share_wechat;
    /**
     * common_share_weibo
     */
    public static final int common_share_weibo = com.klt.app.R.drawable.common_share_weibo;
    /**
     * common_share_welink
     */
    public static final int common_share_welink = com.klt.app.R.drawable.common_share_welink;
    /**
     * common_sharedlg_icon_report
     */
    public static final int common_sharedlg_icon_report = com.klt.app.R.drawable.common_sharedlg_icon_report;

    /**
     * common_shrink_fill_twotone
     */
    public static final int common_shrink_fill_twotone = com.klt.app.R.drawable.common_shrink_fill_twotone;
    /**
     * common_sifting_fill
     */
    public static final int common_sifting_fill = com.klt.app.R.drawable.common_sifting_fill;
    /**
     * common_sifting_line
     */
    public static final int common_sifting_line = com.klt.app.R.drawable.common_sifting_line;
    /**
     * common_skin_center_fill
     */
    public static final int common_skin_center_fill = com.klt.app.R.drawable.common_skin_center_fill;
    /**
     * common_skin_center_grey666666
     */
    public static final int common_skin_center_grey666666 = com.klt.app.R.drawable.common_skin_center_grey666666;
    /**
     * common_skin_checkbox_line_greycccccc
     */
    public static final int common_skin_checkbox_line_greycccccc = com.klt.app.R.drawable.common_skin_checkbox_line_greycccccc;
    /**
     * common_skin_checkbox_selected_fill
     */
    public static final int common_skin_checkbox_selected_fill = com.klt.app.R.drawable.common_skin_checkbox_selected_fill;
    /**
     * common_skin_home_fill
     */
    public static final int common_skin_home_fill = com.klt.app.R.drawable.common_skin_home_fill;
    /**
     * common_skin_home_grey666666
     */
    public static final int common_skin_home_grey666666 = com.klt.app.R.drawable.common_skin_home_grey666666;
    /**
     * common_skin_knowledge_fill
     */
    public static final int common_skin_knowledge_fill = com.klt.app.R.drawable.common_skin_knowledge_fill;
    /**
     * common_skin_knowledge_grey666666
     */
    public static final int common_skin_knowledge_grey666666 = com.klt.app.R.drawable.common_skin_knowledge_grey666666;
    /**
     * common_skin_knowledge_white
     */
    public static final int common_skin_knowledge_white = com.klt.app.R.drawable.common_skin_knowledge_white;
    /**
     * common_skin_loading_fill_white
     */
    public static final int common_skin_loading_fill_white = com.klt.app.R.drawable.common_skin_loading_fill_white;
    /**
     * common_skin_me_fill
     */
    public static final int common_skin_me_fill = com.klt.app.R.drawable.common_skin_me_fill;
    /**
     * common_skin_me_grey666666
     */
    public static final int common_skin_me_grey666666 = com.klt.app.R.drawable.common_skin_me_grey666666;
    /**
     * common_skin_picker_gallery_cover_line
     */
    public static final int common_skin_picker_gallery_cover_line = com.klt.app.R.drawable.common_skin_picker_gallery_cover_line;
    /**
     * common_skin_radio_line_pale
     */
    public static final int common_skin_radio_line_pale = com.klt.app.R.drawable.common_skin_radio_line_pale;
    /**
     * common_skin_video_no_selector
     */
    public static final int common_skin_video_no_selector = com.klt.app.R.drawable.common_skin_video_no_selector;
    /**
     * common_stars_fill
     */
    public static final int common_stars_fill = com.klt.app.R.drawable.common_stars_fill;
    /**
     * common_stars_line
     */
    public static final int common_stars_line = com.klt.app.R.drawable.common_stars_line;
    /**
     * common_state_empty_data
     */
    public static final int common_state_empty_data = com.klt.app.R.drawable.common_state_empty_data;
    /**
     * common_state_failed_to_load
     */
    public static final int common_state_failed_to_load = com.klt.app.R.drawable.common_state_failed_to_load;
    /**
     * common_state_no_network
     */
    public static final int common_state_no_network = com.klt.app.R.drawable.common_state_no_network;
    /**
     * common_state_no_permission
     */
    public static final int common_state_no_permission = com.klt.app.R.drawable.common_state_no_permission;
    /**
     * common_state_search_not_result
     */
    public static final int common_state_search_not_result = com.klt.app.R.drawable.common_state_search_not_result;
    /**
     * common_state_server_err_500
     */
    public static final int common_state_server_err_500 = com.klt.app.R.drawable.common_state_server_err_500;
    /**
     * common_state_under_construction
     */
    public static final int common_state_under_construction = com.klt.app.R.drawable.common_state_under_construction;
    /**
     * common_study_room_bar_bg
     */
    public static final int common_study_room_bar_bg = com.klt.app.R.drawable.common_study_room_bar_bg;
    /**
     * common_study_room_bg
     */
    public static final int common_study_room_bg = com.klt.app.R.drawable.common_study_room_bg;
    /**
     * common_study_room_good_study
     */
    public static final int common_study_room_good_study = com.klt.app.R.drawable.common_study_room_good_study;
    /**
     * common_study_room_good_study_en
     */
    public static final int common_study_room_good_study_en = com.klt.app.R.drawable.common_study_room_good_study_en;
    /**
     * common_switch
     */
    public static final int common_switch = com.klt.app.R.drawable.common_switch;
    /**
     * common_switch_line
     */
    public static final int common_switch_line = com.klt.app.R.drawable.common_switch_line;
    /**
     * common_switch_line_white
     */
    public static final int common_switch_line_white = com.klt.app.R.drawable.common_switch_line_white;
    /**
     * common_switch_white
     */
    public static final int common_switch_white = com.klt.app.R.drawable.common_switch_white;
    /**
     * common_task_status_completed
     */
    public static final int common_task_status_completed = com.klt.app.R.drawable.common_task_status_completed;
    /**
     * common_task_status_fail
     */
    public static final int common_task_status_fail = com.klt.app.R.drawable.common_task_status_fail;
    /**
     * common_task_status_over
     */
    public static final int common_task_status_over = com.klt.app.R.drawable.common_task_status_over;
    /**
     * common_team_def_selected_icon
     */
    public static final int common_team_def_selected_icon = com.klt.app.R.drawable.common_team_def_selected_icon;
    /**
     * common_team_normal_icon
     */
    public static final int common_team_normal_icon = com.klt.app.R.drawable.common_team_normal_icon;
    /**
     * common_team_ok_btn_bg
     */
    public static final int common_team_ok_btn_bg = com.klt.app.R.drawable.common_team_ok_btn_bg;
    /**
     * common_team_ok_btn_bg_disable
     */
    public static final int common_team_ok_btn_bg_disable = com.klt.app.R.drawable.common_team_ok_btn_bg_disable;
    /**
     * common_team_selected_icon
     */
    public static final int common_team_selected_icon = com.klt.app.R.drawable.common_team_selected_icon;
    /**
     * common_text_checked_line_blue
     */
    public static final int common_text_checked_line_blue = com.klt.app.R.drawable.common_text_checked_line_blue;
    /**
     * common_text_checked_line_white
     */
    public static final int common_text_checked_line_white = com.klt.app.R.drawable.common_text_checked_line_white;
    /**
     * common_text_orange
     */
    public static final int common_text_orange = com.klt.app.R.drawable.common_text_orange;
    /**
     * common_triangular_angle_line_blue
     */
    public static final int common_triangular_angle_line_blue = com.klt.app.R.drawable.common_triangular_angle_line_blue;
    /**
     * common_undo_line_gray333333
     */
    public static final int common_undo_line_gray333333 = com.klt.app.R.drawable.common_undo_line_gray333333;
    /**
     * common_undo_line_gray666666
     */
    public static final int common_undo_line_gray666666 = com.klt.app.R.drawable.common_undo_line_gray666666;
    /**
     * common_undo_line_white
     */
    public static final int common_undo_line_white = com.klt.app.R.drawable.common_undo_line_white;
    /**
     * common_unlightning_white
     */
    public static final int common_unlightning_white = com.klt.app.R.drawable.common_unlightning_white;
    /**
     * common_upcoming
     */
    public static final int common_upcoming = com.klt.app.R.drawable.common_upcoming;
    /**
     * common_url_line
     */
    public static final int common_url_line = com.klt.app.R.drawable.common_url_line;
    /**
     * common_video_cancel_full_screen
     */
    public static final int common_video_cancel_full_screen = com.klt.app.R.drawable.common_video_cancel_full_screen;
    /**
     * common_video_collection_fill
     */
    public static final int common_video_collection_fill = com.klt.app.R.drawable.common_video_collection_fill;
    /**
     * common_video_fill_white
     */
    public static final int common_video_fill_white = com.klt.app.R.drawable.common_video_fill_white;
    /**
     * common_video_full_screen
     */
    public static final int common_video_full_screen = com.klt.app.R.drawable.common_video_full_screen;
    /**
     * common_video_line
     */
    public static final int common_video_line = com.klt.app.R.drawable.common_video_line;
    /**
     * common_video_media_play
     */
    public static final int common_video_media_play = com.klt.app.R.drawable.common_video_media_play;
    /**
     * common_video_publish_new_document_line
     */
    public static final int common_video_publish_new_document_line = com.klt.app.R.drawable.common_video_publish_new_document_line;
    /**
     * common_video_publish_send_line
     */
    public static final int common_video_publish_send_line = com.klt.app.R.drawable.common_video_publish_send_line;
    /**
     * common_warning_fill_center_white
     */
    public static final int common_warning_fill_center_white = com.klt.app.R.drawable.common_warning_fill_center_white;
    /**
     * common_warning_hollow_fill_palered
     */
    public static final int common_warning_hollow_fill_palered = com.klt.app.R.drawable.common_warning_hollow_fill_palered;
    /**
     * common_warning_line
     */
    public static final int common_warning_line = com.klt.app.R.drawable.common_warning_line;
    /**
     * common_wechat
     */
    public static final int common_wechat = com.klt.app.R.drawable.common_wechat;
    /**
     * course_live_shape_video_mode_bottom_bg
     */
    public static final int course_live_shape_video_mode_bottom_bg = com.klt.app.R.drawable.course_live_shape_video_mode_bottom_bg;
    /**
     * course_pdf_relative
     */
    public static final int course_pdf_relative = com.klt.app.R.drawable.course_pdf_relative;
    /**
     * course_pdf_textcurrent
     */
    public static final int course_pdf_textcurrent = com.klt.app.R.drawable.course_pdf_textcurrent;
    /**
     * design_fab_background
     */
    public static final int design_fab_background = com.klt.app.R.drawable.design_fab_background;
    /**
     * design_ic_visibility
     */
    public static final int design_ic_visibility = com.klt.app.R.drawable.design_ic_visibility;
    /**
     * design_ic_visibility_off
     */
    public static final int design_ic_visibility_off = com.klt.app.R.drawable.design_ic_visibility_off;
    /**
     * design_password_eye
     */
    public static final int design_password_eye = com.klt.app.R.drawable.design_password_eye;
    /**
     * design_snackbar_background
     */
    public static final int design_snackbar_background = com.klt.app.R.drawable.design_snackbar_background;
    /**
     * dialog_agreement_login_confirm_disable
     */
    public static final int dialog_agreement_login_confirm_disable = com.klt.app.R.drawable.dialog_agreement_login_confirm_disable;
    /**
     * exo_controls_fastforward
     */
    public static final int exo_controls_fastforward = com.klt.app.R.drawable.exo_controls_fastforward;
    /**
     * exo_controls_fullscreen_enter
     */
    public static final int exo_controls_fullscreen_enter = com.klt.app.R.drawable.exo_controls_fullscreen_enter;
    /**
     * exo_controls_fullscreen_exit
     */
    public static final int exo_controls_fullscreen_exit = com.klt.app.R.drawable.exo_controls_fullscreen_exit;
    /**
     * exo_controls_next
     */
    public static final int exo_controls_next = com.klt.app.R.drawable.exo_controls_next;
    /**
     * exo_controls_pause
     */
    public static final int exo_controls_pause = com.klt.app.R.drawable.exo_controls_pause;
    /**
     * exo_controls_play
     */
    public static final int exo_controls_play = com.klt.app.R.drawable.exo_controls_play;
    /**
     * exo_controls_previous
     */
    public static final int exo_controls_previous = com.klt.app.R.drawable.exo_controls_previous;
    /**
     * exo_controls_repeat_all
     */
    public static final int exo_controls_repeat_all = com.klt.app.R.drawable.exo_controls_repeat_all;
    /**
     * exo_controls_repeat_off
     */
    public static final int exo_controls_repeat_off = com.klt.app.R.drawable.exo_controls_repeat_off;
    /**
     * exo_controls_repeat_one
     */
    public static final int exo_controls_repeat_one = com.klt.app.R.drawable.exo_controls_repeat_one;
    /**
     * exo_controls_rewind
     */
    public static final int exo_controls_rewind = com.klt.app.R.drawable.exo_controls_rewind;
    /**
     * exo_controls_shuffle_off
     */
    public static final int exo_controls_shuffle_off = com.klt.app.R.drawable.exo_controls_shuffle_off;
    /**
     * exo_controls_shuffle_on
     */
    public static final int exo_controls_shuffle_on = com.klt.app.R.drawable.exo_controls_shuffle_on;
    /**
     * exo_controls_vr
     */
    public static final int exo_controls_vr = com.klt.app.R.drawable.exo_controls_vr;
    /**
     * exo_edit_mode_logo
     */
    public static final int exo_edit_mode_logo = com.klt.app.R.drawable.exo_edit_mode_logo;
    /**
     * exo_ic_audiotrack
     */
    public static final int exo_ic_audiotrack = com.klt.app.R.drawable.exo_ic_audiotrack;
    /**
     * exo_ic_check
     */
    public static final int exo_ic_check = com.klt.app.R.drawable.exo_ic_check;
    /**
     * exo_ic_chevron_left
     */
    public static final int exo_ic_chevron_left = com.klt.app.R.drawable.exo_ic_chevron_left;
    /**
     * exo_ic_chevron_right
     */
    public static final int exo_ic_chevron_right = com.klt.app.R.drawable.exo_ic_chevron_right;
    /**
     * exo_ic_default_album_image
     */
    public static final int exo_ic_default_album_image = com.klt.app.R.drawable.exo_ic_default_album_image;
    /**
     * exo_ic_forward
     */
    public static final int exo_ic_forward = com.klt.app.R.drawable.exo_ic_forward;
    /**
     * exo_ic_fullscreen_enter
     */
    public static final int exo_ic_fullscreen_enter = com.klt.app.R.drawable.exo_ic_fullscreen_enter;
    /**
     * exo_ic_fullscreen_exit
     */
    public static final int exo_ic_fullscreen_exit = com.klt.app.R.drawable.exo_ic_fullscreen_exit;
    /**
     * exo_ic_pause_circle_filled
     */
    public static final int exo_ic_pause_circle_filled = com.klt.app.R.drawable.exo_ic_pause_circle_filled;
    /**
     * exo_ic_play_circle_filled
     */
    public static final int exo_ic_play_circle_filled = com.klt.app.R.drawable.exo_ic_play_circle_filled;
    /**
     * exo_ic_rewind
     */
    public static final int exo_ic_rewind = com.klt.app.R.drawable.exo_ic_rewind;
    /**
     * exo_ic_settings
     */
    public static final int exo_ic_settings = com.klt.app.R.drawable.exo_ic_settings;
    /**
     * exo_ic_skip_next
     */
    public static final int exo_ic_skip_next = com.klt.app.R.drawable.exo_ic_skip_next;
    /**
     * exo_ic_skip_previous
     */
    public static final int exo_ic_skip_previous = com.klt.app.R.drawable.exo_ic_skip_previous;
    /**
     * exo_ic_speed
     */
    public static final int exo_ic_speed = com.klt.app.R.drawable.exo_ic_speed;
    /**
     * exo_ic_subtitle_off
     */
    public static final int exo_ic_subtitle_off = com.klt.app.R.drawable.exo_ic_subtitle_off;
    /**
     * exo_ic_subtitle_on
     */
    public static final int exo_ic_subtitle_on = com.klt.app.R.drawable.exo_ic_subtitle_on;
    /**
     * exo_icon_circular_play
     */
    public static final int exo_icon_circular_play = com.klt.app.R.drawable.exo_icon_circular_play;
    /**
     * exo_icon_fastforward
     */
    public static final int exo_icon_fastforward = com.klt.app.R.drawable.exo_icon_fastforward;
    /**
     * exo_icon_fullscreen_enter
     */
    public static final int exo_icon_fullscreen_enter = com.klt.app.R.drawable.exo_icon_fullscreen_enter;
    /**
     * exo_icon_fullscreen_exit
     */
    public static final int exo_icon_fullscreen_exit = com.klt.app.R.drawable.exo_icon_fullscreen_exit;
    /**
     * exo_icon_next
     */
    public static final int exo_icon_next = com.klt.app.R.drawable.exo_icon_next;
    /**
     * exo_icon_pause
     */
    public static final int exo_icon_pause = com.klt.app.R.drawable.exo_icon_pause;
    /**
     * exo_icon_play
     */
    public static final int exo_icon_play = com.klt.app.R.drawable.exo_icon_play;
    /**
     * exo_icon_previous
     */
    public static final int exo_icon_previous = com.klt.app.R.drawable.exo_icon_previous;
    /**
     * exo_icon_repeat_all
     */
    public static final int exo_icon_repeat_all = com.klt.app.R.drawable.exo_icon_repeat_all;
    /**
     * exo_icon_repeat_off
     */
    public static final int exo_icon_repeat_off = com.klt.app.R.drawable.exo_icon_repeat_off;
    /**
     * exo_icon_repeat_one
     */
    public static final int exo_icon_repeat_one = com.klt.app.R.drawable.exo_icon_repeat_one;
    /**
     * exo_icon_rewind
     */
    public static final int exo_icon_rewind = com.klt.app.R.drawable.exo_icon_rewind;
    /**
     * exo_icon_shuffle_off
     */
    public static final int exo_icon_shuffle_off = com.klt.app.R.drawable.exo_icon_shuffle_off;
    /**
     * exo_icon_shuffle_on
     */
    public static final int exo_icon_shuffle_on = com.klt.app.R.drawable.exo_icon_shuffle_on;
    /**
     * exo_icon_stop
     */
    public static final int exo_icon_stop = com.klt.app.R.drawable.exo_icon_stop;
    /**
     * exo_icon_vr
     */
    public static final int exo_icon_vr = com.klt.app.R.drawable.exo_icon_vr;
    /**
     * exo_notification_fastforward
     */
    public static final int exo_notification_fastforward = com.klt.app.R.drawable.exo_notification_fastforward;
    /**
     * exo_notification_next
     */
    public static final int exo_notification_next = com.klt.app.R.drawable.exo_notification_next;
    /**
     * exo_notification_pause
     */
    public static final int exo_notification_pause = com.klt.app.R.drawable.exo_notification_pause;
    /**
     * exo_notification_play
     */
    public static final int exo_notification_play = com.klt.app.R.drawable.exo_notification_play;
    /**
     * exo_notification_previous
     */
    public static final int exo_notification_previous = com.klt.app.R.drawable.exo_notification_previous;
    /**
     * exo_notification_rewind
     */
    public static final int exo_notification_rewind = com.klt.app.R.drawable.exo_notification_rewind;
    /**
     * exo_notification_small_icon
     */
    public static final int exo_notification_small_icon = com.klt.app.R.drawable.exo_notification_small_icon;
    /**
     * exo_notification_stop
     */
    public static final int exo_notification_stop = com.klt.app.R.drawable.exo_notification_stop;
    /**
     * exo_rounded_rectangle
     */
    public static final int exo_rounded_rectangle = com.klt.app.R.drawable.exo_rounded_rectangle;
    /**
     * exo_styled_controls_audiotrack
     */
    public static final int exo_styled_controls_audiotrack = com.klt.app.R.drawable.exo_styled_controls_audiotrack;
    /**
     * exo_styled_controls_check
     */
    public static final int exo_styled_controls_check = com.klt.app.R.drawable.exo_styled_controls_check;
    /**
     * exo_styled_controls_fastforward
     */
    public static final int exo_styled_controls_fastforward = com.klt.app.R.drawable.exo_styled_controls_fastforward;
    /**
     * exo_styled_controls_fullscreen_enter
     */
    public static final int exo_styled_controls_fullscreen_enter = com.klt.app.R.drawable.exo_styled_controls_fullscreen_enter;
    /**
     * exo_styled_controls_fullscreen_exit
     */
    public static final int exo_styled_controls_fullscreen_exit = com.klt.app.R.drawable.exo_styled_controls_fullscreen_exit;
    /**
     * exo_styled_controls_next
     */
    public static final int exo_styled_controls_next = com.klt.app.R.drawable.exo_styled_controls_next;
    /**
     * exo_styled_controls_overflow_hide
     */
    public static final int exo_styled_controls_overflow_hide = com.klt.app.R.drawable.exo_styled_controls_overflow_hide;
    /**
     * exo_styled_controls_overflow_show
     */
    public static final int exo_styled_controls_overflow_show = com.klt.app.R.drawable.exo_styled_controls_overflow_show;
    /**
     * exo_styled_controls_pause
     */
    public static final int exo_styled_controls_pause = com.klt.app.R.drawable.exo_styled_controls_pause;
    /**
     * exo_styled_controls_play
     */
    public static final int exo_styled_controls_play = com.klt.app.R.drawable.exo_styled_controls_play;
    /**
     * exo_styled_controls_previous
     */
    public static final int exo_styled_controls_previous = com.klt.app.R.drawable.exo_styled_controls_previous;
    /**
     * exo_styled_controls_repeat_all
     */
    public static final int exo_styled_controls_repeat_all = com.klt.app.R.drawable.exo_styled_controls_repeat_all;
    /**
     * exo_styled_controls_repeat_off
     */
    public static final int exo_styled_controls_repeat_off = com.klt.app.R.drawable.exo_styled_controls_repeat_off;
    /**
     * exo_styled_controls_repeat_one
     */
    public static final int exo_styled_controls_repeat_one = com.klt.app.R.drawable.exo_styled_controls_repeat_one;
    /**
     * exo_styled_controls_rewind
     */
    public static final int exo_styled_controls_rewind = com.klt.app.R.drawable.exo_styled_controls_rewind;
    /**
     * exo_styled_controls_settings
     */
    public static final int exo_styled_controls_settings = com.klt.app.R.drawable.exo_styled_controls_settings;
    /**
     * exo_styled_controls_shuffle_off
     */
    public static final int exo_styled_controls_shuffle_off = com.klt.app.R.drawable.exo_styled_controls_shuffle_off;
    /**
     * exo_styled_controls_shuffle_on
     */
    public static final int exo_styled_controls_shuffle_on = com.klt.app.R.drawable.exo_styled_controls_shuffle_on;
    /**
     * exo_styled_controls_speed
     */
    public static final int exo_styled_controls_speed = com.klt.app.R.drawable.exo_styled_controls_speed;
    /**
     * exo_styled_controls_subtitle_off
     */
    public static final int exo_styled_controls_subtitle_off = com.klt.app.R.drawable.exo_styled_controls_subtitle_off;
    /**
     * exo_styled_controls_subtitle_on
     */
    public static final int exo_styled_controls_subtitle_on = com.klt.app.R.drawable.exo_styled_controls_subtitle_on;
    /**
     * exo_styled_controls_vr
     */
    public static final int exo_styled_controls_vr = com.klt.app.R.drawable.exo_styled_controls_vr;
    /**
     * home_study_process_course_greed
     */
    public static final int home_study_process_course_greed = com.klt.app.R.drawable.home_study_process_course_greed;
    /**
     * home_study_process_course_red
     */
    public static final int home_study_process_course_red = com.klt.app.R.drawable.home_study_process_course_red;
    /**
     * home_study_process_course_yellow
     */
    public static final int home_study_process_course_yellow = com.klt.app.R.drawable.home_study_process_course_yellow;
    /**
     * host_arrow_left_auto
     */
    public static final int host_arrow_left_auto = com.klt.app.R.drawable.host_arrow_left_auto;
    /**
     * host_begin_button_gray
     */
    public static final int host_begin_button_gray = com.klt.app.R.drawable.host_begin_button_gray;
    /**
     * host_bg_btn_sign
     */
    public static final int host_bg_btn_sign = com.klt.app.R.drawable.host_bg_btn_sign;
    /**
     * host_bg_course_outline
     */
    public static final int host_bg_course_outline = com.klt.app.R.drawable.host_bg_course_outline;
    /**
     * host_bg_course_poster_frame
     */
    public static final int host_bg_course_poster_frame = com.klt.app.R.drawable.host_bg_course_poster_frame;
    /**
     * host_bg_dialog_join_school
     */
    public static final int host_bg_dialog_join_school = com.klt.app.R.drawable.host_bg_dialog_join_school;
    /**
     * host_bg_intearal_gold_middle
     */
    public static final int host_bg_intearal_gold_middle = com.klt.app.R.drawable.host_bg_intearal_gold_middle;
    /**
     * host_bg_intearal_gold_morning
     */
    public static final int host_bg_intearal_gold_morning = com.klt.app.R.drawable.host_bg_intearal_gold_morning;
    /**
     * host_bg_intearal_gold_night
     */
    public static final int host_bg_intearal_gold_night = com.klt.app.R.drawable.host_bg_intearal_gold_night;
    /**
     * host_bg_intearal_grade_middle
     */
    public static final int host_bg_intearal_grade_middle = com.klt.app.R.drawable.host_bg_intearal_grade_middle;
    /**
     * host_bg_intearal_grade_morning
     */
    public static final int host_bg_intearal_grade_morning = com.klt.app.R.drawable.host_bg_intearal_grade_morning;
    /**
     * host_bg_intearal_grade_night
     */
    public static final int host_bg_intearal_grade_night = com.klt.app.R.drawable.host_bg_intearal_grade_night;
    /**
     * host_bg_share_dialog
     */
    public static final int host_bg_share_dialog = com.klt.app.R.drawable.host_bg_share_dialog;
    /**
     * host_bg_sign_details_date
     */
    public static final int host_bg_sign_details_date = com.klt.app.R.drawable.host_bg_sign_details_date;
    /**
     * host_bg_task_intearal_quantity
     */
    public static final int host_bg_task_intearal_quantity = com.klt.app.R.drawable.host_bg_task_intearal_quantity;
    /**
     * host_bottom_dialog_bg
     */
    public static final int host_bottom_dialog_bg = com.klt.app.R.drawable.host_bottom_dialog_bg;
    /**
     * host_bottom_dialog_bg2
     */
    public static final int host_bottom_dialog_bg2 = com.klt.app.R.drawable.host_bottom_dialog_bg2;
    /**
     * host_btn_bg_hatch_middle
     */
    public static final int host_btn_bg_hatch_middle = com.klt.app.R.drawable.host_btn_bg_hatch_middle;
    /**
     * host_btn_bg_hatch_morning
     */
    public static final int host_btn_bg_hatch_morning = com.klt.app.R.drawable.host_btn_bg_hatch_morning;
    /**
     * host_btn_bg_hatch_night
     */
    public static final int host_btn_bg_hatch_night = com.klt.app.R.drawable.host_btn_bg_hatch_night;
    /**
     * host_btn_bg_intearal_learn
     */
    public static final int host_btn_bg_intearal_learn = com.klt.app.R.drawable.host_btn_bg_intearal_learn;
    /**
     * host_btn_bg_intearal_learn_not
     */
    public static final int host_btn_bg_intearal_learn_not = com.klt.app.R.drawable.host_btn_bg_intearal_learn_not;
    /**
     * host_btn_bg_intearal_make_wish
     */
    public static final int host_btn_bg_intearal_make_wish = com.klt.app.R.drawable.host_btn_bg_intearal_make_wish;
    /**
     * host_btn_bg_intearal_sign
     */
    public static final int host_btn_bg_intearal_sign = com.klt.app.R.drawable.host_btn_bg_intearal_sign;
    /**
     * host_bulletin_close
     */
    public static final int host_bulletin_close = com.klt.app.R.drawable.host_bulletin_close;
    /**
     * host_camera_frame_avatar
     */
    public static final int host_camera_frame_avatar = com.klt.app.R.drawable.host_camera_frame_avatar;
    /**
     * host_camera_icon
     */
    public static final int host_camera_icon = com.klt.app.R.drawable.host_camera_icon;
    /**
     * host_card_progress_bar_bg
     */
    public static final int host_card_progress_bar_bg = com.klt.app.R.drawable.host_card_progress_bar_bg;
    /**
     * host_card_progress_bar_bg_item
     */
    public static final int host_card_progress_bar_bg_item = com.klt.app.R.drawable.host_card_progress_bar_bg_item;
    /**
     * host_certificate_photo_frame
     */
    public static final int host_certificate_photo_frame = com.klt.app.R.drawable.host_certificate_photo_frame;
    /**
     * host_checkbox
     */
    public static final int host_checkbox = com.klt.app.R.drawable.host_checkbox;
    /**
     * host_checkbox_small
     */
    public static final int host_checkbox_small = com.klt.app.R.drawable.host_checkbox_small;
    /**
     * host_checked_blue
     */
    public static final int host_checked_blue = com.klt.app.R.drawable.host_checked_blue;
    /**
     * host_close
     */
    public static final int host_close = com.klt.app.R.drawable.host_close;
    /**
     * host_comment_icon_collapse
     */
    public static final int host_comment_icon_collapse = com.klt.app.R.drawable.host_comment_icon_collapse;
    /**
     * host_comment_icon_expand
     */
    public static final int host_comment_icon_expand = com.klt.app.R.drawable.host_comment_icon_expand;
    /**
     * host_comment_selector
     */
    public static final int host_comment_selector = com.klt.app.R.drawable.host_comment_selector;
    /**
     * host_common_add_line
     */
    public static final int host_common_add_line = com.klt.app.R.drawable.host_common_add_line;
    /**
     * host_common_calendar_clocking_icon
     */
    public static final int host_common_calendar_clocking_icon = com.klt.app.R.drawable.host_common_calendar_clocking_icon;
    /**
     * host_common_clear_fill
     */
    public static final int host_common_clear_fill = com.klt.app.R.drawable.host_common_clear_fill;
    /**
     * host_common_commented_line
     */
    public static final int host_common_commented_line = com.klt.app.R.drawable.host_common_commented_line;
    /**
     * host_common_course_tip_bg
     */
    public static final int host_common_course_tip_bg = com.klt.app.R.drawable.host_common_course_tip_bg;
    /**
     * host_common_default_avatar
     */
    public static final int host_common_default_avatar = com.klt.app.R.drawable.host_common_default_avatar;
    /**
     * host_common_department
     */
    public static final int host_common_department = com.klt.app.R.drawable.host_common_department;
    /**
     * host_common_edit_line
     */
    public static final int host_common_edit_line = com.klt.app.R.drawable.host_common_edit_line;
    /**
     * host_common_edit_line_new
     */
    public static final int host_common_edit_line_new = com.klt.app.R.drawable.host_common_edit_line_new;
    /**
     * host_common_grey_close_bg
     */
    public static final int host_common_grey_close_bg = com.klt.app.R.drawable.host_common_grey_close_bg;
    /**
     * host_common_keyboard_press_line
     */
    public static final int host_common_keyboard_press_line = com.klt.app.R.drawable.host_common_keyboard_press_line;
    /**
     * host_common_picture_line
     */
    public static final int host_common_picture_line = com.klt.app.R.drawable.host_common_picture_line;
    /**
     * host_common_share_integral_success
     */
    public static final int host_common_share_integral_success = com.klt.app.R.drawable.host_common_share_integral_success;
    /**
     * host_common_sign_in
     */
    public static final int host_common_sign_in = com.klt.app.R.drawable.host_common_sign_in;
    /**
     * host_common_sign_record
     */
    public static final int host_common_sign_record = com.klt.app.R.drawable.host_common_sign_record;
    /**
     * host_common_smiles_line
     */
    public static final int host_common_smiles_line = com.klt.app.R.drawable.host_common_smiles_line;
    /**
     * host_common_stars_fill
     */
    public static final int host_common_stars_fill = com.klt.app.R.drawable.host_common_stars_fill;
    /**
     * host_common_stars_line
     */
    public static final int host_common_stars_line = com.klt.app.R.drawable.host_common_stars_line;
    /**
     * host_common_user_icon_more
     */
    public static final int host_common_user_icon_more = com.klt.app.R.drawable.host_common_user_icon_more;
    /**
     * host_course_next
     */
    public static final int host_course_next = com.klt.app.R.drawable.host_course_next;
    /**
     * host_course_next_unable
     */
    public static final int host_course_next_unable = com.klt.app.R.drawable.host_course_next_unable;
    /**
     * host_course_outline_hook
     */
    public static final int host_course_outline_hook = com.klt.app.R.drawable.host_course_outline_hook;
    /**
     * host_course_pause
     */
    public static final int host_course_pause = com.klt.app.R.drawable.host_course_pause;
    /**
     * host_course_play
     */
    public static final int host_course_play = com.klt.app.R.drawable.host_course_play;
    /**
     * host_course_previous
     */
    public static final int host_course_previous = com.klt.app.R.drawable.host_course_previous;
    /**
     * host_course_previous_unable
     */
    public static final int host_course_previous_unable = com.klt.app.R.drawable.host_course_previous_unable;
    /**
     * host_dash_line
     */
    public static final int host_dash_line = com.klt.app.R.drawable.host_dash_line;
    /**
     * host_dialog_join_bottom_welcome
     */
    public static final int host_dialog_join_bottom_welcome = com.klt.app.R.drawable.host_dialog_join_bottom_welcome;
    /**
     * host_dialog_loading_progress_bg_white
     */
    public static final int host_dialog_loading_progress_bg_white = com.klt.app.R.drawable.host_dialog_loading_progress_bg_white;
    /**
     * host_dialog_share_copycdkey
     */
    public static final int host_dialog_share_copycdkey = com.klt.app.R.drawable.host_dialog_share_copycdkey;
    /**
     * host_dlg_loading
     */
    public static final int host_dlg_loading = com.klt.app.R.drawable.host_dlg_loading;
    /**
     * host_download_style
     */
    public static final int host_download_style = com.klt.app.R.drawable.host_download_style;
    /**
     * host_experience_tips_icon
     */
    public static final int host_experience_tips_icon = com.klt.app.R.drawable.host_experience_tips_icon;
    /**
     * host_float_progressbar
     */
    public static final int host_float_progressbar = com.klt.app.R.drawable.host_float_progressbar;
    /**
     * host_hatch_btn_not_bg
     */
    public static final int host_hatch_btn_not_bg = com.klt.app.R.drawable.host_hatch_btn_not_bg;
    /**
     * host_hatch_btn_yes_bg
     */
    public static final int host_hatch_btn_yes_bg = com.klt.app.R.drawable.host_hatch_btn_yes_bg;
    /**
     * host_hatch_dialog_bg
     */
    public static final int host_hatch_dialog_bg = com.klt.app.R.drawable.host_hatch_dialog_bg;
    /**
     * host_icon_avatar
     */
    public static final int host_icon_avatar = com.klt.app.R.drawable.host_icon_avatar;
    /**
     * host_icon_document_excel
     */
    public static final int host_icon_document_excel = com.klt.app.R.drawable.host_icon_document_excel;
    /**
     * host_icon_document_pdf
     */
    public static final int host_icon_document_pdf = com.klt.app.R.drawable.host_icon_document_pdf;
    /**
     * host_icon_document_photo
     */
    public static final int host_icon_document_photo = com.klt.app.R.drawable.host_icon_document_photo;
    /**
     * host_icon_document_ppt
     */
    public static final int host_icon_document_ppt = com.klt.app.R.drawable.host_icon_document_ppt;
    /**
     * host_icon_document_txt
     */
    public static final int host_icon_document_txt = com.klt.app.R.drawable.host_icon_document_txt;
    /**
     * host_icon_document_unknown_file
     */
    public static final int host_icon_document_unknown_file = com.klt.app.R.drawable.host_icon_document_unknown_file;
    /**
     * host_icon_document_word
     */
    public static final int host_icon_document_word = com.klt.app.R.drawable.host_icon_document_word;
    /**
     * host_icon_document_zip
     */
    public static final int host_icon_document_zip = com.klt.app.R.drawable.host_icon_document_zip;
    /**
     * host_icon_rankings
     */
    public static final int host_icon_rankings = com.klt.app.R.drawable.host_icon_rankings;
    /**
     * host_image_bg_bottom
     */
    public static final int host_image_bg_bottom = com.klt.app.R.drawable.host_image_bg_bottom;
    /**
     * host_image_btn_cancel
     */
    public static final int host_image_btn_cancel = com.klt.app.R.drawable.host_image_btn_cancel;
    /**
     * host_image_btn_clip
     */
    public static final int host_image_btn_clip = com.klt.app.R.drawable.host_image_btn_clip;
    /**
     * host_image_btn_closure
     */
    public static final int host_image_btn_closure = com.klt.app.R.drawable.host_image_btn_closure;
    /**
     * host_image_btn_doodle
     */
    public static final int host_image_btn_doodle = com.klt.app.R.drawable.host_image_btn_doodle;
    /**
     * host_image_btn_mosaic
     */
    public static final int host_image_btn_mosaic = com.klt.app.R.drawable.host_image_btn_mosaic;
    /**
     * host_image_btn_ok
     */
    public static final int host_image_btn_ok = com.klt.app.R.drawable.host_image_btn_ok;
    /**
     * host_image_btn_rotate
     */
    public static final int host_image_btn_rotate = com.klt.app.R.drawable.host_image_btn_rotate;
    /**
     * host_image_btn_text
     */
    public static final int host_image_btn_text = com.klt.app.R.drawable.host_image_btn_text;
    /**
     * host_image_btn_undo
     */
    public static final int host_image_btn_undo = com.klt.app.R.drawable.host_image_btn_undo;
    /**
     * host_image_new_incubation
     */
    public static final int host_image_new_incubation = com.klt.app.R.drawable.host_image_new_incubation;
    /**
     * host_image_picker_camera_cancel
     */
    public static final int host_image_picker_camera_cancel = com.klt.app.R.drawable.host_image_picker_camera_cancel;
    /**
     * host_image_picker_full_image_selector
     */
    public static final int host_image_picker_full_image_selector = com.klt.app.R.drawable.host_image_picker_full_image_selector;
    /**
     * host_image_picker_item_check_multi_selector
     */
    public static final int host_image_picker_item_check_multi_selector = com.klt.app.R.drawable.host_image_picker_item_check_multi_selector;
    /**
     * host_image_picker_item_check_selector
     */
    public static final int host_image_picker_item_check_selector = com.klt.app.R.drawable.host_image_picker_item_check_selector;
    /**
     * host_image_picker_item_checked_multi_shape
     */
    public static final int host_image_picker_item_checked_multi_shape = com.klt.app.R.drawable.host_image_picker_item_checked_multi_shape;
    /**
     * host_image_picker_item_checked_shape
     */
    public static final int host_image_picker_item_checked_shape = com.klt.app.R.drawable.host_image_picker_item_checked_shape;
    /**
     * host_image_picker_item_unchecked_shape
     */
    public static final int host_image_picker_item_unchecked_shape = com.klt.app.R.drawable.host_image_picker_item_unchecked_shape;
    /**
     * host_image_picker_preview_selector
     */
    public static final int host_image_picker_preview_selector = com.klt.app.R.drawable.host_image_picker_preview_selector;
    /**
     * host_image_pin
     */
    public static final int host_image_pin = com.klt.app.R.drawable.host_image_pin;
    /**
     * host_incubation_dlg_bg_middle
     */
    public static final int host_incubation_dlg_bg_middle = com.klt.app.R.drawable.host_incubation_dlg_bg_middle;
    /**
     * host_incubation_dlg_bg_morning
     */
    public static final int host_incubation_dlg_bg_morning = com.klt.app.R.drawable.host_incubation_dlg_bg_morning;
    /**
     * host_incubation_dlg_bg_night
     */
    public static final int host_incubation_dlg_bg_night = com.klt.app.R.drawable.host_incubation_dlg_bg_night;
    /**
     * host_inteagral_gold_grey
     */
    public static final int host_inteagral_gold_grey = com.klt.app.R.drawable.host_inteagral_gold_grey;
    /**
     * host_intearal_dlg_bg
     */
    public static final int host_intearal_dlg_bg = com.klt.app.R.drawable.host_intearal_dlg_bg;
    /**
     * host_intearal_energy_hood
     */
    public static final int host_intearal_energy_hood = com.klt.app.R.drawable.host_intearal_energy_hood;
    /**
     * host_intearal_hook
     */
    public static final int host_intearal_hook = com.klt.app.R.drawable.host_intearal_hook;
    /**
     * host_intearal_progress_bar_yelow
     */
    public static final int host_intearal_progress_bar_yelow = com.klt.app.R.drawable.host_intearal_progress_bar_yelow;
    /**
     * host_intearal_sign_bg
     */
    public static final int host_intearal_sign_bg = com.klt.app.R.drawable.host_intearal_sign_bg;
    /**
     * host_intearal_sign_today_bg
     */
    public static final int host_intearal_sign_today_bg = com.klt.app.R.drawable.host_intearal_sign_today_bg;
    /**
     * host_integral_botttom_bg_middle
     */
    public static final int host_integral_botttom_bg_middle = com.klt.app.R.drawable.host_integral_botttom_bg_middle;
    /**
     * host_integral_botttom_bg_morning
     */
    public static final int host_integral_botttom_bg_morning = com.klt.app.R.drawable.host_integral_botttom_bg_morning;
    /**
     * host_integral_botttom_bg_night
     */
    public static final int host_integral_botttom_bg_night = com.klt.app.R.drawable.host_integral_botttom_bg_night;
    /**
     * host_integral_lamp_vase_morning
     */
    public static final int host_integral_lamp_vase_morning = com.klt.app.R.drawable.host_integral_lamp_vase_morning;
    /**
     * host_integral_lamp_vase_night
     */
    public static final int host_integral_lamp_vase_night = com.klt.app.R.drawable.host_integral_lamp_vase_night;
    /**
     * host_integral_lamp_vase_noon
     */
    public static final int host_integral_lamp_vase_noon = com.klt.app.R.drawable.host_integral_lamp_vase_noon;
    /**
     * host_integral_middle_bg
     */
    public static final int host_integral_middle_bg = com.klt.app.R.drawable.host_integral_middle_bg;
    /**
     * host_integral_middle_exchange
     */
    public static final int host_integral_middle_exchange = com.klt.app.R.drawable.host_integral_middle_exchange;
    /**
     * host_integral_middle_learn
     */
    public static final int host_integral_middle_learn = com.klt.app.R.drawable.host_integral_middle_learn;
    /**
     * host_integral_middle_raider
     */
    public static final int host_integral_middle_raider = com.klt.app.R.drawable.host_integral_middle_raider;
    /**
     * host_integral_middle_ranking
     */
    public static final int host_integral_middle_ranking = com.klt.app.R.drawable.host_integral_middle_ranking;
    /**
     * host_integral_middle_share
     */
    public static final int host_integral_middle_share = com.klt.app.R.drawable.host_integral_middle_share;
    /**
     * host_integral_middle_sign
     */
    public static final int host_integral_middle_sign = com.klt.app.R.drawable.host_integral_middle_sign;
    /**
     * host_integral_middle_task
     */
    public static final int host_integral_middle_task = com.klt.app.R.drawable.host_integral_middle_task;
    /**
     * host_integral_morning_bg
     */
    public static final int host_integral_morning_bg = com.klt.app.R.drawable.host_integral_morning_bg;
    /**
     * host_integral_morning_exchange
     */
    public static final int host_integral_morning_exchange = com.klt.app.R.drawable.host_integral_morning_exchange;
    /**
     * host_integral_morning_learn
     */
    public static final int host_integral_morning_learn = com.klt.app.R.drawable.host_integral_morning_learn;
    /**
     * host_integral_morning_raider
     */
    public static final int host_integral_morning_raider = com.klt.app.R.drawable.host_integral_morning_raider;
    /**
     * host_integral_morning_ranking
     */
    public static final int host_integral_morning_ranking = com.klt.app.R.drawable.host_integral_morning_ranking;
    /**
     * host_integral_morning_share
     */
    public static final int host_integral_morning_share = com.klt.app.R.drawable.host_integral_morning_share;
    /**
     * host_integral_morning_sign
     */
    public static final int host_integral_morning_sign = com.klt.app.R.drawable.host_integral_morning_sign;
    /**
     * host_integral_morning_task
     */
    public static final int host_integral_morning_task = com.klt.app.R.drawable.host_integral_morning_task;
    /**
     * host_integral_night_bg
     */
    public static final int host_integral_night_bg = com.klt.app.R.drawable.host_integral_night_bg;
    /**
     * host_integral_night_exchange
     */
    public static final int host_integral_night_exchange = com.klt.app.R.drawable.host_integral_night_exchange;
    /**
     * host_integral_night_learn
     */
    public static final int host_integral_night_learn = com.klt.app.R.drawable.host_integral_night_learn;
    /**
     * host_integral_night_raider
     */
    public static final int host_integral_night_raider = com.klt.app.R.drawable.host_integral_night_raider;
    /**
     * host_integral_night_ranking
     */
    public static final int host_integral_night_ranking = com.klt.app.R.drawable.host_integral_night_ranking;
    /**
     * host_integral_night_share
     */
    public static final int host_integral_night_share = com.klt.app.R.drawable.host_integral_night_share;
    /**
     * host_integral_night_sign
     */
    public static final int host_integral_night_sign = com.klt.app.R.drawable.host_integral_night_sign;
    /**
     * host_integral_night_task
     */
    public static final int host_integral_night_task = com.klt.app.R.drawable.host_integral_night_task;
    /**
     * host_integral_prompt_dlg1
     */
    public static final int host_integral_prompt_dlg1 = com.klt.app.R.drawable.host_integral_prompt_dlg1;
    /**
     * host_integral_prompt_dlg2
     */
    public static final int host_integral_prompt_dlg2 = com.klt.app.R.drawable.host_integral_prompt_dlg2;
    /**
     * host_join_school_bottom_left_bg
     */
    public static final int host_join_school_bottom_left_bg = com.klt.app.R.drawable.host_join_school_bottom_left_bg;
    /**
     * host_join_school_dialog_left_bg
     */
    public static final int host_join_school_dialog_left_bg = com.klt.app.R.drawable.host_join_school_dialog_left_bg;
    /**
     * host_launcher_icon
     */
    public static final int host_launcher_icon = com.klt.app.R.drawable.host_launcher_icon;
    /**
     * host_loading_course_details
     */
    public static final int host_loading_course_details = com.klt.app.R.drawable.host_loading_course_details;
    /**
     * host_loading_course_learning
     */
    public static final int host_loading_course_learning = com.klt.app.R.drawable.host_loading_course_learning;
    /**
     * host_loading_exam_details
     */
    public static final int host_loading_exam_details = com.klt.app.R.drawable.host_loading_exam_details;
    /**
     * host_loading_exam_ongoing
     */
    public static final int host_loading_exam_ongoing = com.klt.app.R.drawable.host_loading_exam_ongoing;
    /**
     * host_loading_home
     */
    public static final int host_loading_home = com.klt.app.R.drawable.host_loading_home;
    /**
     * host_loading_knowledge
     */
    public static final int host_loading_knowledge = com.klt.app.R.drawable.host_loading_knowledge;
    /**
     * host_loading_knowledge_details
     */
    public static final int host_loading_knowledge_details = com.klt.app.R.drawable.host_loading_knowledge_details;
    /**
     * host_loading_login_bg_blue
     */
    public static final int host_loading_login_bg_blue = com.klt.app.R.drawable.host_loading_login_bg_blue;
    /**
     * host_map_confirm_disable
     */
    public static final int host_map_confirm_disable = com.klt.app.R.drawable.host_map_confirm_disable;
    /**
     * host_map_confirm_enable
     */
    public static final int host_map_confirm_enable = com.klt.app.R.drawable.host_map_confirm_enable;
    /**
     * host_map_confirm_selector
     */
    public static final int host_map_confirm_selector = com.klt.app.R.drawable.host_map_confirm_selector;
    /**
     * host_map_white_bg
     */
    public static final int host_map_white_bg = com.klt.app.R.drawable.host_map_white_bg;
    /**
     * host_media_controller_bottom_bg
     */
    public static final int host_media_controller_bottom_bg = com.klt.app.R.drawable.host_media_controller_bottom_bg;
    /**
     * host_media_controller_top_bg
     */
    public static final int host_media_controller_top_bg = com.klt.app.R.drawable.host_media_controller_top_bg;
    /**
     * host_media_seek_bar_default
     */
    public static final int host_media_seek_bar_default = com.klt.app.R.drawable.host_media_seek_bar_default;
    /**
     * host_media_seek_bar_thumb_default
     */
    public static final int host_media_seek_bar_thumb_default = com.klt.app.R.drawable.host_media_seek_bar_thumb_default;
    /**
     * host_model_center_loading
     */
    public static final int host_model_center_loading = com.klt.app.R.drawable.host_model_center_loading;
    /**
     * host_model_home_loading
     */
    public static final int host_model_home_loading = com.klt.app.R.drawable.host_model_home_loading;
    /**
     * host_model_knowledge_loading
     */
    public static final int host_model_knowledge_loading = com.klt.app.R.drawable.host_model_knowledge_loading;
    /**
     * host_model_me_loading
     */
    public static final int host_model_me_loading = com.klt.app.R.drawable.host_model_me_loading;
    /**
     * host_model_video_loading
     */
    public static final int host_model_video_loading = com.klt.app.R.drawable.host_model_video_loading;
    /**
     * host_picture_icon
     */
    public static final int host_picture_icon = com.klt.app.R.drawable.host_picture_icon;
    /**
     * host_progress_gradient_white
     */
    public static final int host_progress_gradient_white = com.klt.app.R.drawable.host_progress_gradient_white;
    /**
     * host_qr_code_button_iocn
     */
    public static final int host_qr_code_button_iocn = com.klt.app.R.drawable.host_qr_code_button_iocn;
    /**
     * host_radiobutton
     */
    public static final int host_radiobutton = com.klt.app.R.drawable.host_radiobutton;
    /**
     * host_round_btn_bg
     */
    public static final int host_round_btn_bg = com.klt.app.R.drawable.host_round_btn_bg;
    /**
     * host_search_bg
     */
    public static final int host_search_bg = com.klt.app.R.drawable.host_search_bg;
    /**
     * host_search_clear_gray
     */
    public static final int host_search_clear_gray = com.klt.app.R.drawable.host_search_clear_gray;
    /**
     * host_select_bottom_btn
     */
    public static final int host_select_bottom_btn = com.klt.app.R.drawable.host_select_bottom_btn;
    /**
     * host_select_organization_line
     */
    public static final int host_select_organization_line = com.klt.app.R.drawable.host_select_organization_line;
    /**
     * host_selectbox
     */
    public static final int host_selectbox = com.klt.app.R.drawable.host_selectbox;
    /**
     * host_selector_switch
     */
    public static final int host_selector_switch = com.klt.app.R.drawable.host_selector_switch;
    /**
     * host_send_xinde_bg
     */
    public static final int host_send_xinde_bg = com.klt.app.R.drawable.host_send_xinde_bg;
    /**
     * host_shape_0f000000_bg_8
     */
    public static final int host_shape_0f000000_bg_8 = com.klt.app.R.drawable.host_shape_0f000000_bg_8;
    /**
     * host_shape_1672f6_bg_complete
     */
    public static final int host_shape_1672f6_bg_complete = com.klt.app.R.drawable.host_shape_1672f6_bg_complete;
    /**
     * host_shape_32000000_bg_complete
     */
    public static final int host_shape_32000000_bg_complete = com.klt.app.R.drawable.host_shape_32000000_bg_complete;
    /**
     * host_shape_4d333333_corner_complete
     */
    public static final int host_shape_4d333333_corner_complete = com.klt.app.R.drawable.host_shape_4d333333_corner_complete;
    /**
     * host_shape_bottom_menu_bg
     */
    public static final int host_shape_bottom_menu_bg = com.klt.app.R.drawable.host_shape_bottom_menu_bg;
    /**
     * host_shape_bottom_share_bg
     */
    public static final int host_shape_bottom_share_bg = com.klt.app.R.drawable.host_shape_bottom_share_bg;
    /**
     * host_shape_confirm_btn
     */
    public static final int host_shape_confirm_btn = com.klt.app.R.drawable.host_shape_confirm_btn;
    /**
     * host_shape_d9000000_bg_left_corner_8
     */
    public static final int host_shape_d9000000_bg_left_corner_8 = com.klt.app.R.drawable.host_shape_d9000000_bg_left_corner_8;
    /**
     * host_shape_dialog_join_school_line
     */
    public static final int host_shape_dialog_join_school_line = com.klt.app.R.drawable.host_shape_dialog_join_school_line;
    /**
     * host_shape_dialog_sign_in_layout_bg
     */
    public static final int host_shape_dialog_sign_in_layout_bg = com.klt.app.R.drawable.host_shape_dialog_sign_in_layout_bg;
    /**
     * host_shape_dialog_sign_left_bg
     */
    public static final int host_shape_dialog_sign_left_bg = com.klt.app.R.drawable.host_shape_dialog_sign_left_bg;
    /**
     * host_shape_dotted_line
     */
    public static final int host_shape_dotted_line = com.klt.app.R.drawable.host_shape_dotted_line;
    /**
     * host_shape_eeeeee_bg_rcorner_4
     */
    public static final int host_shape_eeeeee_bg_rcorner_4 = com.klt.app.R.drawable.host_shape_eeeeee_bg_rcorner_4;
    /**
     * host_shape_eef3fe_corner_complete
     */
    public static final int host_shape_eef3fe_corner_complete = com.klt.app.R.drawable.host_shape_eef3fe_corner_complete;
    /**
     * host_shape_efefef_bg_complete
     */
    public static final int host_shape_efefef_bg_complete = com.klt.app.R.drawable.host_shape_efefef_bg_complete;
    /**
     * host_shape_exercise_green_bg
     */
    public static final int host_shape_exercise_green_bg = com.klt.app.R.drawable.host_shape_exercise_green_bg;
    /**
     * host_shape_exercise_orange_bg
     */
    public static final int host_shape_exercise_orange_bg = com.klt.app.R.drawable.host_shape_exercise_orange_bg;
    /**
     * host_shape_f5f5f5_bg_8
     */
    public static final int host_shape_f5f5f5_bg_8 = com.klt.app.R.drawable.host_shape_f5f5f5_bg_8;
    /**
     * host_shape_grey_stroke_black_button
     */
    public static final int host_shape_grey_stroke_black_button = com.klt.app.R.drawable.host_shape_grey_stroke_black_button;
    /**
     * host_shape_grey_stroke_button
     */
    public static final int host_shape_grey_stroke_button = com.klt.app.R.drawable.host_shape_grey_stroke_button;
    /**
     * host_shape_integral_tips_dialog_bg
     */
    public static final int host_shape_integral_tips_dialog_bg = com.klt.app.R.drawable.host_shape_integral_tips_dialog_bg;
    /**
     * host_shape_integral_type_middle
     */
    public static final int host_shape_integral_type_middle = com.klt.app.R.drawable.host_shape_integral_type_middle;
    /**
     * host_shape_integral_type_morning
     */
    public static final int host_shape_integral_type_morning = com.klt.app.R.drawable.host_shape_integral_type_morning;
    /**
     * host_shape_integral_type_night
     */
    public static final int host_shape_integral_type_night = com.klt.app.R.drawable.host_shape_integral_type_night;
    /**
     * host_shape_learn_publish_bottom_bg
     */
    public static final int host_shape_learn_publish_bottom_bg = com.klt.app.R.drawable.host_shape_learn_publish_bottom_bg;
    /**
     * host_shape_nalendar_bg_checked_default
     */
    public static final int host_shape_nalendar_bg_checked_default = com.klt.app.R.drawable.host_shape_nalendar_bg_checked_default;
    /**
     * host_shape_nalendar_bg_checked_today
     */
    public static final int host_shape_nalendar_bg_checked_today = com.klt.app.R.drawable.host_shape_nalendar_bg_checked_today;
    /**
     * host_shape_nalendar_point_checked_default
     */
    public static final int host_shape_nalendar_point_checked_default = com.klt.app.R.drawable.host_shape_nalendar_point_checked_default;
    /**
     * host_shape_nalendar_point_checked_today
     */
    public static final int host_shape_nalendar_point_checked_today = com.klt.app.R.drawable.host_shape_nalendar_point_checked_today;
    /**
     * host_shape_nalendar_point_unchecked_default
     */
    public static final int host_shape_nalendar_point_unchecked_default = com.klt.app.R.drawable.host_shape_nalendar_point_unchecked_default;
    /**
     * host_shape_nalendar_point_unchecked_today
     */
    public static final int host_shape_nalendar_point_unchecked_today = com.klt.app.R.drawable.host_shape_nalendar_point_unchecked_today;
    /**
     * host_shape_permissions_bg
     */
    public static final int host_shape_permissions_bg = com.klt.app.R.drawable.host_shape_permissions_bg;
    /**
     * host_shape_pop_video_type_layout_bg
     */
    public static final int host_shape_pop_video_type_layout_bg = com.klt.app.R.drawable.host_shape_pop_video_type_layout_bg;
    /**
     * host_shape_process_upload
     */
    public static final int host_shape_process_upload = com.klt.app.R.drawable.host_shape_process_upload;
    /**
     * host_shape_reply_edit
     */
    public static final int host_shape_reply_edit = com.klt.app.R.drawable.host_shape_reply_edit;
    /**
     * host_shape_score_tip
     */
    public static final int host_shape_score_tip = com.klt.app.R.drawable.host_shape_score_tip;
    /**
     * host_shape_share_learn_dialog_bg
     */
    public static final int host_shape_share_learn_dialog_bg = com.klt.app.R.drawable.host_shape_share_learn_dialog_bg;
    /**
     * host_shape_sign_already_bg
     */
    public static final int host_shape_sign_already_bg = com.klt.app.R.drawable.host_shape_sign_already_bg;
    /**
     * host_shape_sign_comp_bottom_bg
     */
    public static final int host_shape_sign_comp_bottom_bg = com.klt.app.R.drawable.host_shape_sign_comp_bottom_bg;
    /**
     * host_shape_sign_comp_share_btn
     */
    public static final int host_shape_sign_comp_share_btn = com.klt.app.R.drawable.host_shape_sign_comp_share_btn;
    /**
     * host_shape_sign_comp_top_bg
     */
    public static final int host_shape_sign_comp_top_bg = com.klt.app.R.drawable.host_shape_sign_comp_top_bg;
    /**
     * host_shape_sign_not_bg
     */
    public static final int host_shape_sign_not_bg = com.klt.app.R.drawable.host_shape_sign_not_bg;
    /**
     * host_shape_sign_swipe_bg
     */
    public static final int host_shape_sign_swipe_bg = com.klt.app.R.drawable.host_shape_sign_swipe_bg;
    /**
     * host_shape_sign_today_bg
     */
    public static final int host_shape_sign_today_bg = com.klt.app.R.drawable.host_shape_sign_today_bg;
    /**
     * host_shape_sign_today_share
     */
    public static final int host_shape_sign_today_share = com.klt.app.R.drawable.host_shape_sign_today_share;
    /**
     * host_shape_small_video_point_red
     */
    public static final int host_shape_small_video_point_red = com.klt.app.R.drawable.host_shape_small_video_point_red;
    /**
     * host_shape_start
     */
    public static final int host_shape_start = com.klt.app.R.drawable.host_shape_start;
    /**
     * host_shape_start_bg
     */
    public static final int host_shape_start_bg = com.klt.app.R.drawable.host_shape_start_bg;
    /**
     * host_shape_start_white
     */
    public static final int host_shape_start_white = com.klt.app.R.drawable.host_shape_start_white;
    /**
     * host_shape_state_retry
     */
    public static final int host_shape_state_retry = com.klt.app.R.drawable.host_shape_state_retry;
    /**
     * host_shape_state_retry_dark
     */
    public static final int host_shape_state_retry_dark = com.klt.app.R.drawable.host_shape_state_retry_dark;
    /**
     * host_shape_stop
     */
    public static final int host_shape_stop = com.klt.app.R.drawable.host_shape_stop;
    /**
     * host_shape_stop_bg
     */
    public static final int host_shape_stop_bg = com.klt.app.R.drawable.host_shape_stop_bg;
    /**
     * host_shape_stroke_dddddd_size_1_corner_25
     */
    public static final int host_shape_stroke_dddddd_size_1_corner_25 = com.klt.app.R.drawable.host_shape_stroke_dddddd_size_1_corner_25;
    /**
     * host_shape_stroke_eeeeee_1_corner_4
     */
    public static final int host_shape_stroke_eeeeee_1_corner_4 = com.klt.app.R.drawable.host_shape_stroke_eeeeee_1_corner_4;
    /**
     * host_shape_stroke_eeeeee_1_lcorner_4
     */
    public static final int host_shape_stroke_eeeeee_1_lcorner_4 = com.klt.app.R.drawable.host_shape_stroke_eeeeee_1_lcorner_4;
    /**
     * host_shape_tips_dialog
     */
    public static final int host_shape_tips_dialog = com.klt.app.R.drawable.host_shape_tips_dialog;
    /**
     * host_shape_top_round
     */
    public static final int host_shape_top_round = com.klt.app.R.drawable.host_shape_top_round;
    /**
     * host_shape_white_bg_12
     */
    public static final int host_shape_white_bg_12 = com.klt.app.R.drawable.host_shape_white_bg_12;
    /**
     * host_shape_white_bg_16
     */
    public static final int host_shape_white_bg_16 = com.klt.app.R.drawable.host_shape_white_bg_16;
    /**
     * host_shape_white_bg_18
     */
    public static final int host_shape_white_bg_18 = com.klt.app.R.drawable.host_shape_white_bg_18;
    /**
     * host_shape_white_bg_20
     */
    public static final int host_shape_white_bg_20 = com.klt.app.R.drawable.host_shape_white_bg_20;
    /**
     * host_shape_white_bg_22
     */
    public static final int host_shape_white_bg_22 = com.klt.app.R.drawable.host_shape_white_bg_22;
    /**
     * host_shape_white_bg_24
     */
    public static final int host_shape_white_bg_24 = com.klt.app.R.drawable.host_shape_white_bg_24;
    /**
     * host_shape_white_bg_8
     */
    public static final int host_shape_white_bg_8 = com.klt.app.R.drawable.host_shape_white_bg_8;
    /**
     * host_shape_white_bg_top_32
     */
    public static final int host_shape_white_bg_top_32 = com.klt.app.R.drawable.host_shape_white_bg_top_32;
    /**
     * host_share_bg
     */
    public static final int host_share_bg = com.klt.app.R.drawable.host_share_bg;
    /**
     * host_share_clock_in_bg
     */
    public static final int host_share_clock_in_bg = com.klt.app.R.drawable.host_share_clock_in_bg;
    /**
     * host_share_clock_in_content_bg
     */
    public static final int host_share_clock_in_content_bg = com.klt.app.R.drawable.host_share_clock_in_content_bg;
    /**
     * host_share_course_ear_wheat
     */
    public static final int host_share_course_ear_wheat = com.klt.app.R.drawable.host_share_course_ear_wheat;
    /**
     * host_share_course_frame_bg
     */
    public static final int host_share_course_frame_bg = com.klt.app.R.drawable.host_share_course_frame_bg;
    /**
     * host_share_course_learning_success
     */
    public static final int host_share_course_learning_success = com.klt.app.R.drawable.host_share_course_learning_success;
    /**
     * host_share_course_seal
     */
    public static final int host_share_course_seal = com.klt.app.R.drawable.host_share_course_seal;
    /**
     * host_share_invite_qr_bg
     */
    public static final int host_share_invite_qr_bg = com.klt.app.R.drawable.host_share_invite_qr_bg;
    /**
     * host_share_knowledge_bg
     */
    public static final int host_share_knowledge_bg = com.klt.app.R.drawable.host_share_knowledge_bg;
    /**
     * host_share_knowledge_content_bg
     */
    public static final int host_share_knowledge_content_bg = com.klt.app.R.drawable.host_share_knowledge_content_bg;
    /**
     * host_share_learing_circle_bg
     */
    public static final int host_share_learing_circle_bg = com.klt.app.R.drawable.host_share_learing_circle_bg;
    /**
     * host_share_learning_circle_bg
     */
    public static final int host_share_learning_circle_bg = com.klt.app.R.drawable.host_share_learning_circle_bg;
    /**
     * host_share_learning_circle_credentials_bg
     */
    public static final int host_share_learning_circle_credentials_bg = com.klt.app.R.drawable.host_share_learning_circle_credentials_bg;
    /**
     * host_share_learning_result_bg
     */
    public static final int host_share_learning_result_bg = com.klt.app.R.drawable.host_share_learning_result_bg;
    /**
     * host_share_qr_code
     */
    public static final int host_share_qr_code = com.klt.app.R.drawable.host_share_qr_code;
    /**
     * host_share_qr_code_night_sky_bg
     */
    public static final int host_share_qr_code_night_sky_bg = com.klt.app.R.drawable.host_share_qr_code_night_sky_bg;
    /**
     * host_share_qr_code_starry_sky_bg
     */
    public static final int host_share_qr_code_starry_sky_bg = com.klt.app.R.drawable.host_share_qr_code_starry_sky_bg;
    /**
     * host_share_tag_bg
     */
    public static final int host_share_tag_bg = com.klt.app.R.drawable.host_share_tag_bg;
    /**
     * host_splash
     */
    public static final int host_splash = com.klt.app.R.drawable.host_splash;
    /**
     * host_splash_lg
     */
    public static final int host_splash_lg = com.klt.app.R.drawable.host_splash_lg;
    /**
     * host_splash_md
     */
    public static final int host_splash_md = com.klt.app.R.drawable.host_splash_md;
    /**
     * host_stool_morning
     */
    public static final int host_stool_morning = com.klt.app.R.drawable.host_stool_morning;
    /**
     * host_stool_night
     */
    public static final int host_stool_night = com.klt.app.R.drawable.host_stool_night;
    /**
     * host_stool_noon
     */
    public static final int host_stool_noon = com.klt.app.R.drawable.host_stool_noon;
    /**
     * host_study_process_course_greed_radius
     */
    public static final int host_study_process_course_greed_radius = com.klt.app.R.drawable.host_study_process_course_greed_radius;
    /**
     * host_study_process_course_red_radius
     */
    public static final int host_study_process_course_red_radius = com.klt.app.R.drawable.host_study_process_course_red_radius;
    /**
     * host_study_process_course_yellow_radius
     */
    public static final int host_study_process_course_yellow_radius = com.klt.app.R.drawable.host_study_process_course_yellow_radius;
    /**
     * host_suggest_switch_close
     */
    public static final int host_suggest_switch_close = com.klt.app.R.drawable.host_suggest_switch_close;
    /**
     * host_suggest_switch_open
     */
    public static final int host_suggest_switch_open = com.klt.app.R.drawable.host_suggest_switch_open;
    /**
     * host_suggestion_causes_no_sel
     */
    public static final int host_suggestion_causes_no_sel = com.klt.app.R.drawable.host_suggestion_causes_no_sel;
    /**
     * host_suggestion_causes_sel
     */
    public static final int host_suggestion_causes_sel = com.klt.app.R.drawable.host_suggestion_causes_sel;
    /**
     * host_suggestion_causes_select
     */
    public static final int host_suggestion_causes_select = com.klt.app.R.drawable.host_suggestion_causes_select;
    /**
     * host_switch_facing
     */
    public static final int host_switch_facing = com.klt.app.R.drawable.host_switch_facing;
    /**
     * host_tab_indicator
     */
    public static final int host_tab_indicator = com.klt.app.R.drawable.host_tab_indicator;
    /**
     * host_tab_layout_indicator
     */
    public static final int host_tab_layout_indicator = com.klt.app.R.drawable.host_tab_layout_indicator;
    /**
     * host_team_map_confirm_selector
     */
    public static final int host_team_map_confirm_selector = com.klt.app.R.drawable.host_team_map_confirm_selector;
    /**
     * host_timer_char_bg
     */
    public static final int host_timer_char_bg = com.klt.app.R.drawable.host_timer_char_bg;
    /**
     * host_update_bg_icon
     */
    public static final int host_update_bg_icon = com.klt.app.R.drawable.host_update_bg_icon;
    /**
     * host_update_cancel_dialog_btn
     */
    public static final int host_update_cancel_dialog_btn = com.klt.app.R.drawable.host_update_cancel_dialog_btn;
    /**
     * host_update_roumd
     */
    public static final int host_update_roumd = com.klt.app.R.drawable.host_update_roumd;
    /**
     * host_update_sure_dialog_btn
     */
    public static final int host_update_sure_dialog_btn = com.klt.app.R.drawable.host_update_sure_dialog_btn;
    /**
     * host_update_version
     */
    public static final int host_update_version = com.klt.app.R.drawable.host_update_version;
    /**
     * host_widget_klt_popupmenu_bg
     */
    public static final int host_widget_klt_popupmenu_bg = com.klt.app.R.drawable.host_widget_klt_popupmenu_bg;
    /**
     * host_widget_popup_menu_item_selector
     */
    public static final int host_widget_popup_menu_item_selector = com.klt.app.R.drawable.host_widget_popup_menu_item_selector;
    /**
     * host_widget_rounded_bg
     */
    public static final int host_widget_rounded_bg = com.klt.app.R.drawable.host_widget_rounded_bg;
    /**
     * host_xlist_loading_view_anim_blue_point
     */
    public static final int host_xlist_loading_view_anim_blue_point = com.klt.app.R.drawable.host_xlist_loading_view_anim_blue_point;
    /**
     * host_xlist_loading_view_anim_red_point
     */
    public static final int host_xlist_loading_view_anim_red_point = com.klt.app.R.drawable.host_xlist_loading_view_anim_red_point;
    /**
     * host_xlist_loading_view_anim_yellow_point
     */
    public static final int host_xlist_loading_view_anim_yellow_point = com.klt.app.R.drawable.host_xlist_loading_view_anim_yellow_point;
    /**
     * ic_arrow_back
     */
    public static final int ic_arrow_back = com.klt.app.R.drawable.ic_arrow_back;
    /**
     * ic_clock_black_24dp
     */
    public static final int ic_clock_black_24dp = com.klt.app.R.drawable.ic_clock_black_24dp;
    /**
     * ic_common_arrow_right_blek_line
     */
    public static final int ic_common_arrow_right_blek_line = com.klt.app.R.drawable.ic_common_arrow_right_blek_line;
    /**
     * ic_common_arrow_right_line
     */
    public static final int ic_common_arrow_right_line = com.klt.app.R.drawable.ic_common_arrow_right_line;
    /**
     * ic_common_horizontal_line
     */
    public static final int ic_common_horizontal_line = com.klt.app.R.drawable.ic_common_horizontal_line;
    /**
     * ic_common_vertical_line
     */
    public static final int ic_common_vertical_line = com.klt.app.R.drawable.ic_common_vertical_line;
    /**
     * ic_cover_shade
     */
    public static final int ic_cover_shade = com.klt.app.R.drawable.ic_cover_shade;
    /**
     * ic_default_image
     */
    public static final int ic_default_image = com.klt.app.R.drawable.ic_default_image;
    /**
     * ic_keyboard_black_24dp
     */
    public static final int ic_keyboard_black_24dp = com.klt.app.R.drawable.ic_keyboard_black_24dp;
    /**
     * ic_launcher_background
     */
    public static final int ic_launcher_background = com.klt.app.R.drawable.ic_launcher_background;
    /**
     * ic_launcher_playstore
     */
    public static final int ic_launcher_playstore = com.klt.app.R.drawable.ic_launcher_playstore;
    /**
     * ic_m3_chip_check
     */
    public static final int ic_m3_chip_check = com.klt.app.R.drawable.ic_m3_chip_check;
    /**
     * ic_m3_chip_checked_circle
     */
    public static final int ic_m3_chip_checked_circle = com.klt.app.R.drawable.ic_m3_chip_checked_circle;
    /**
     * ic_m3_chip_close
     */
    public static final int ic_m3_chip_close = com.klt.app.R.drawable.ic_m3_chip_close;
    /**
     * ic_mtrl_checked_circle
     */
    public static final int ic_mtrl_checked_circle = com.klt.app.R.drawable.ic_mtrl_checked_circle;
    /**
     * ic_mtrl_chip_checked_black
     */
    public static final int ic_mtrl_chip_checked_black = com.klt.app.R.drawable.ic_mtrl_chip_checked_black;
    /**
     * ic_mtrl_chip_checked_circle
     */
    public static final int ic_mtrl_chip_checked_circle = com.klt.app.R.drawable.ic_mtrl_chip_checked_circle;
    /**
     * ic_mtrl_chip_close_circle
     */
    public static final int ic_mtrl_chip_close_circle = com.klt.app.R.drawable.ic_mtrl_chip_close_circle;
    /**
     * ic_vector_check
     */
    public static final int ic_vector_check = com.klt.app.R.drawable.ic_vector_check;
    /**
     * ic_vector_delete
     */
    public static final int ic_vector_delete = com.klt.app.R.drawable.ic_vector_delete;
    /**
     * icon_sort_bule_down
     */
    public static final int icon_sort_bule_down = com.klt.app.R.drawable.icon_sort_bule_down;
    /**
     * icon_sort_bule_up
     */
    public static final int icon_sort_bule_up = com.klt.app.R.drawable.icon_sort_bule_up;
    /**
     * klt_black_close_icon
     */
    public static final int klt_black_close_icon = com.klt.app.R.drawable.klt_black_close_icon;
    /**
     * klt_college_icon_tip
     */
    public static final int klt_college_icon_tip = com.klt.app.R.drawable.klt_college_icon_tip;
    /**
     * klt_me_bg_learning_left
     */
    public static final int klt_me_bg_learning_left = com.klt.app.R.drawable.klt_me_bg_learning_left;
    /**
     * klt_me_bg_learning_right
     */
    public static final int klt_me_bg_learning_right = com.klt.app.R.drawable.klt_me_bg_learning_right;
    /**
     * klt_me_icon_config
     */
    public static final int klt_me_icon_config = com.klt.app.R.drawable.klt_me_icon_config;
    /**
     * klt_me_icon_roles
     */
    public static final int klt_me_icon_roles = com.klt.app.R.drawable.klt_me_icon_roles;
    /**
     * klt_me_icon_scan
     */
    public static final int klt_me_icon_scan = com.klt.app.R.drawable.klt_me_icon_scan;
    /**
     * klt_me_navigation_discover_en
     */
    public static final int klt_me_navigation_discover_en = com.klt.app.R.drawable.klt_me_navigation_discover_en;
    /**
     * klt_me_navigation_discover_overseas_en
     */
    public static final int klt_me_navigation_discover_overseas_en = com.klt.app.R.drawable.klt_me_navigation_discover_overseas_en;
    /**
     * klt_me_navigation_discover_overseas_zh
     */
    public static final int klt_me_navigation_discover_overseas_zh = com.klt.app.R.drawable.klt_me_navigation_discover_overseas_zh;
    /**
     * klt_me_navigation_discover_with_ai_en
     */
    public static final int klt_me_navigation_discover_with_ai_en = com.klt.app.R.drawable.klt_me_navigation_discover_with_ai_en;
    /**
     * klt_me_navigation_discover_with_ai_zh
     */
    public static final int klt_me_navigation_discover_with_ai_zh = com.klt.app.R.drawable.klt_me_navigation_discover_with_ai_zh;
    /**
     * klt_me_navigation_discover_zh
     */
    public static final int klt_me_navigation_discover_zh = com.klt.app.R.drawable.klt_me_navigation_discover_zh;
    /**
     * klt_me_navigation_learn_en
     */
    public static final int klt_me_navigation_learn_en = com.klt.app.R.drawable.klt_me_navigation_learn_en;
    /**
     * klt_me_navigation_learn_overseas_en
     */
    public static final int klt_me_navigation_learn_overseas_en = com.klt.app.R.drawable.klt_me_navigation_learn_overseas_en;
    /**
     * klt_me_navigation_learn_overseas_zh
     */
    public static final int klt_me_navigation_learn_overseas_zh = com.klt.app.R.drawable.klt_me_navigation_learn_overseas_zh;
    /**
     * klt_me_navigation_learn_zh
     */
    public static final int klt_me_navigation_learn_zh = com.klt.app.R.drawable.klt_me_navigation_learn_zh;
    /**
     * klt_me_navigation_normal_learn_en
     */
    public static final int klt_me_navigation_normal_learn_en = com.klt.app.R.drawable.klt_me_navigation_normal_learn_en;
    /**
     * klt_me_navigation_normal_learn_zh
     */
    public static final int klt_me_navigation_normal_learn_zh = com.klt.app.R.drawable.klt_me_navigation_normal_learn_zh;
    /**
     * klt_nav_switch_guide_bubble
     */
    public static final int klt_nav_switch_guide_bubble = com.klt.app.R.drawable.klt_nav_switch_guide_bubble;
    /**
     * klt_nav_switch_guide_indicator_v
     */
    public static final int klt_nav_switch_guide_indicator_v = com.klt.app.R.drawable.klt_nav_switch_guide_indicator_v;
    /**
     * klt_nav_switch_guide_study_tab_en
     */
    public static final int klt_nav_switch_guide_study_tab_en = com.klt.app.R.drawable.klt_nav_switch_guide_study_tab_en;
    /**
     * klt_nav_switch_guide_study_tab_zh
     */
    public static final int klt_nav_switch_guide_study_tab_zh = com.klt.app.R.drawable.klt_nav_switch_guide_study_tab_zh;
    /**
     * klt_version_update_bg
     */
    public static final int klt_version_update_bg = com.klt.app.R.drawable.klt_version_update_bg;
    /**
     * klt_version_update_icon
     */
    public static final int klt_version_update_icon = com.klt.app.R.drawable.klt_version_update_icon;
    /**
     * live_biji_default_img
     */
    public static final int live_biji_default_img = com.klt.app.R.drawable.live_biji_default_img;
    /**
     * live_browse_line
     */
    public static final int live_browse_line = com.klt.app.R.drawable.live_browse_line;
    /**
     * live_common_down_close
     */
    public static final int live_common_down_close = com.klt.app.R.drawable.live_common_down_close;
    /**
     * live_mark_locked
     */
    public static final int live_mark_locked = com.klt.app.R.drawable.live_mark_locked;
    /**
     * live_pop_back_left
     */
    public static final int live_pop_back_left = com.klt.app.R.drawable.live_pop_back_left;
    /**
     * live_pop_close
     */
    public static final int live_pop_close = com.klt.app.R.drawable.live_pop_close;
    /**
     * live_shape_fullscreen_video_top_bg
     */
    public static final int live_shape_fullscreen_video_top_bg = com.klt.app.R.drawable.live_shape_fullscreen_video_top_bg;
    /**
     * live_shape_xinde_delete_bg
     */
    public static final int live_shape_xinde_delete_bg = com.klt.app.R.drawable.live_shape_xinde_delete_bg;
    /**
     * live_shape_xinde_edit_bg
     */
    public static final int live_shape_xinde_edit_bg = com.klt.app.R.drawable.live_shape_xinde_edit_bg;
    /**
     * m3_appbar_background
     */
    public static final int m3_appbar_background = com.klt.app.R.drawable.m3_appbar_background;
    /**
     * m3_popupmenu_background_overlay
     */
    public static final int m3_popupmenu_background_overlay = com.klt.app.R.drawable.m3_popupmenu_background_overlay;
    /**
     * m3_radiobutton_ripple
     */
    public static final int m3_radiobutton_ripple = com.klt.app.R.drawable.m3_radiobutton_ripple;
    /**
     * m3_selection_control_ripple
     */
    public static final int m3_selection_control_ripple = com.klt.app.R.drawable.m3_selection_control_ripple;
    /**
     * m3_tabs_background
     */
    public static final int m3_tabs_background = com.klt.app.R.drawable.m3_tabs_background;
    /**
     * m3_tabs_line_indicator
     */
    public static final int m3_tabs_line_indicator = com.klt.app.R.drawable.m3_tabs_line_indicator;
    /**
     * m3_tabs_rounded_line_indicator
     */
    public static final int m3_tabs_rounded_line_indicator = com.klt.app.R.drawable.m3_tabs_rounded_line_indicator;
    /**
     * m3_tabs_transparent_background
     */
    public static final int m3_tabs_transparent_background = com.klt.app.R.drawable.m3_tabs_transparent_background;
    /**
     * material_cursor_drawable
     */
    public static final int material_cursor_drawable = com.klt.app.R.drawable.material_cursor_drawable;
    /**
     * material_ic_calendar_black_24dp
     */
    public static final int material_ic_calendar_black_24dp = com.klt.app.R.drawable.material_ic_calendar_black_24dp;
    /**
     * material_ic_clear_black_24dp
     */
    public static final int material_ic_clear_black_24dp = com.klt.app.R.drawable.material_ic_clear_black_24dp;
    /**
     * material_ic_edit_black_24dp
     */
    public static final int material_ic_edit_black_24dp = com.klt.app.R.drawable.material_ic_edit_black_24dp;
    /**
     * material_ic_keyboard_arrow_left_black_24dp
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = com.klt.app.R.drawable.material_ic_keyboard_arrow_left_black_24dp;
    /**
     * material_ic_keyboard_arrow_next_black_24dp
     */
    public static final int material_ic_keyboard_arrow_next_black_24dp = com.klt.app.R.drawable.material_ic_keyboard_arrow_next_black_24dp;
    /**
     * material_ic_keyboard_arrow_previous_black_24dp
     */
    public static final int material_ic_keyboard_arrow_previous_black_24dp = com.klt.app.R.drawable.material_ic_keyboard_arrow_previous_black_24dp;
    /**
     * material_ic_keyboard_arrow_right_black_24dp
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = com.klt.app.R.drawable.material_ic_keyboard_arrow_right_black_24dp;
    /**
     * material_ic_menu_arrow_down_black_24dp
     */
    public static final int material_ic_menu_arrow_down_black_24dp = com.klt.app.R.drawable.material_ic_menu_arrow_down_black_24dp;
    /**
     * material_ic_menu_arrow_up_black_24dp
     */
    public static final int material_ic_menu_arrow_up_black_24dp = com.klt.app.R.drawable.material_ic_menu_arrow_up_black_24dp;
    /**
     * me_bg_btn_selector
     */
    public static final int me_bg_btn_selector = com.klt.app.R.drawable.me_bg_btn_selector;
    /**
     * me_bg_change_head
     */
    public static final int me_bg_change_head = com.klt.app.R.drawable.me_bg_change_head;
    /**
     * me_bg_check_name
     */
    public static final int me_bg_check_name = com.klt.app.R.drawable.me_bg_check_name;
    /**
     * me_bg_circle_indicator_normal
     */
    public static final int me_bg_circle_indicator_normal = com.klt.app.R.drawable.me_bg_circle_indicator_normal;
    /**
     * me_bg_circle_indicator_select
     */
    public static final int me_bg_circle_indicator_select = com.klt.app.R.drawable.me_bg_circle_indicator_select;
    /**
     * me_bg_gradient_blue
     */
    public static final int me_bg_gradient_blue = com.klt.app.R.drawable.me_bg_gradient_blue;
    /**
     * me_bg_gradient_blue_22
     */
    public static final int me_bg_gradient_blue_22 = com.klt.app.R.drawable.me_bg_gradient_blue_22;
    /**
     * me_bg_gradient_tab
     */
    public static final int me_bg_gradient_tab = com.klt.app.R.drawable.me_bg_gradient_tab;
    /**
     * me_bg_gray_16
     */
    public static final int me_bg_gray_16 = com.klt.app.R.drawable.me_bg_gray_16;
    /**
     * me_bg_head_ring
     */
    public static final int me_bg_head_ring = com.klt.app.R.drawable.me_bg_head_ring;
    /**
     * me_bg_item_certificate
     */
    public static final int me_bg_item_certificate = com.klt.app.R.drawable.me_bg_item_certificate;
    /**
     * me_bg_logout
     */
    public static final int me_bg_logout = com.klt.app.R.drawable.me_bg_logout;
    /**
     * me_bg_main_fragment
     */
    public static final int me_bg_main_fragment = com.klt.app.R.drawable.me_bg_main_fragment;
    /**
     * me_bg_switch_identity
     */
    public static final int me_bg_switch_identity = com.klt.app.R.drawable.me_bg_switch_identity;
    /**
     * me_bg_top_layout
     */
    public static final int me_bg_top_layout = com.klt.app.R.drawable.me_bg_top_layout;
    /**
     * me_bg_trans
     */
    public static final int me_bg_trans = com.klt.app.R.drawable.me_bg_trans;
    /**
     * me_bg_white
     */
    public static final int me_bg_white = com.klt.app.R.drawable.me_bg_white;
    /**
     * me_bg_white_top_20
     */
    public static final int me_bg_white_top_20 = com.klt.app.R.drawable.me_bg_white_top_20;
    /**
     * me_bg_work_visitor_dialog
     */
    public static final int me_bg_work_visitor_dialog = com.klt.app.R.drawable.me_bg_work_visitor_dialog;
    /**
     * me_btn_bg_gradient
     */
    public static final int me_btn_bg_gradient = com.klt.app.R.drawable.me_btn_bg_gradient;
    /**
     * me_cerificate_icon
     */
    public static final int me_cerificate_icon = com.klt.app.R.drawable.me_cerificate_icon;
    /**
     * me_circle_num_shape
     */
    public static final int me_circle_num_shape = com.klt.app.R.drawable.me_circle_num_shape;
    /**
     * me_clock_icon
     */
    public static final int me_clock_icon = com.klt.app.R.drawable.me_clock_icon;
    /**
     * me_collet_icon
     */
    public static final int me_collet_icon = com.klt.app.R.drawable.me_collet_icon;
    /**
     * me_common_arrow_left_line
     */
    public static final int me_common_arrow_left_line = com.klt.app.R.drawable.me_common_arrow_left_line;
    /**
     * me_common_clock_fill
     */
    public static final int me_common_clock_fill = com.klt.app.R.drawable.me_common_clock_fill;
    /**
     * me_common_download_line
     */
    public static final int me_common_download_line = com.klt.app.R.drawable.me_common_download_line;
    /**
     * me_common_locked_fill
     */
    public static final int me_common_locked_fill = com.klt.app.R.drawable.me_common_locked_fill;
    /**
     * me_common_message
     */
    public static final int me_common_message = com.klt.app.R.drawable.me_common_message;
    /**
     * me_common_message_feedback
     */
    public static final int me_common_message_feedback = com.klt.app.R.drawable.me_common_message_feedback;
    /**
     * me_common_message_video
     */
    public static final int me_common_message_video = com.klt.app.R.drawable.me_common_message_video;
    /**
     * me_common_scan_line
     */
    public static final int me_common_scan_line = com.klt.app.R.drawable.me_common_scan_line;
    /**
     * me_coupon_icon
     */
    public static final int me_coupon_icon = com.klt.app.R.drawable.me_coupon_icon;
    /**
     * me_default_avatar_fill
     */
    public static final int me_default_avatar_fill = com.klt.app.R.drawable.me_default_avatar_fill;
    /**
     * me_feedback_icon
     */
    public static final int me_feedback_icon = com.klt.app.R.drawable.me_feedback_icon;
    /**
     * me_feedback_result_success_bg
     */
    public static final int me_feedback_result_success_bg = com.klt.app.R.drawable.me_feedback_result_success_bg;
    /**
     * me_feedback_result_wait_bg
     */
    public static final int me_feedback_result_wait_bg = com.klt.app.R.drawable.me_feedback_result_wait_bg;
    /**
     * me_homework_check_icon
     */
    public static final int me_homework_check_icon = com.klt.app.R.drawable.me_homework_check_icon;
    /**
     * me_ic_article
     */
    public static final int me_ic_article = com.klt.app.R.drawable.me_ic_article;
    /**
     * me_ic_gender_female
     */
    public static final int me_ic_gender_female = com.klt.app.R.drawable.me_ic_gender_female;
    /**
     * me_ic_gender_male
     */
    public static final int me_ic_gender_male = com.klt.app.R.drawable.me_ic_gender_male;
    /**
     * me_ic_process_checkbox_selected_fill
     */
    public static final int me_ic_process_checkbox_selected_fill = com.klt.app.R.drawable.me_ic_process_checkbox_selected_fill;
    /**
     * me_ic_test
     */
    public static final int me_ic_test = com.klt.app.R.drawable.me_ic_test;
    /**
     * me_icon_bubble_bg
     */
    public static final int me_icon_bubble_bg = com.klt.app.R.drawable.me_icon_bubble_bg;
    /**
     * me_icon_check_name_top
     */
    public static final int me_icon_check_name_top = com.klt.app.R.drawable.me_icon_check_name_top;
    /**
     * me_icon_class
     */
    public static final int me_icon_class = com.klt.app.R.drawable.me_icon_class;
    /**
     * me_icon_course
     */
    public static final int me_icon_course = com.klt.app.R.drawable.me_icon_course;
    /**
     * me_icon_email
     */
    public static final int me_icon_email = com.klt.app.R.drawable.me_icon_email;
    /**
     * me_icon_exam
     */
    public static final int me_icon_exam = com.klt.app.R.drawable.me_icon_exam;
    /**
     * me_icon_learning_task
     */
    public static final int me_icon_learning_task = com.klt.app.R.drawable.me_icon_learning_task;
    /**
     * me_icon_manager
     */
    public static final int me_icon_manager = com.klt.app.R.drawable.me_icon_manager;
    /**
     * me_icon_morning_back_left
     */
    public static final int me_icon_morning_back_left = com.klt.app.R.drawable.me_icon_morning_back_left;
    /**
     * me_icon_morning_bookshelf
     */
    public static final int me_icon_morning_bookshelf = com.klt.app.R.drawable.me_icon_morning_bookshelf;
    /**
     * me_icon_morning_light
     */
    public static final int me_icon_morning_light = com.klt.app.R.drawable.me_icon_morning_light;
    /**
     * me_icon_morning_quote_left
     */
    public static final int me_icon_morning_quote_left = com.klt.app.R.drawable.me_icon_morning_quote_left;
    /**
     * me_icon_morning_quote_right
     */
    public static final int me_icon_morning_quote_right = com.klt.app.R.drawable.me_icon_morning_quote_right;
    /**
     * me_icon_morning_timer
     */
    public static final int me_icon_morning_timer = com.klt.app.R.drawable.me_icon_morning_timer;
    /**
     * me_icon_morning_visitor
     */
    public static final int me_icon_morning_visitor = com.klt.app.R.drawable.me_icon_morning_visitor;
    /**
     * me_icon_morning_work
     */
    public static final int me_icon_morning_work = com.klt.app.R.drawable.me_icon_morning_work;
    /**
     * me_icon_night_back_left
     */
    public static final int me_icon_night_back_left = com.klt.app.R.drawable.me_icon_night_back_left;
    /**
     * me_icon_night_bookshelf
     */
    public static final int me_icon_night_bookshelf = com.klt.app.R.drawable.me_icon_night_bookshelf;
    /**
     * me_icon_night_light
     */
    public static final int me_icon_night_light = com.klt.app.R.drawable.me_icon_night_light;
    /**
     * me_icon_night_quote_left
     */
    public static final int me_icon_night_quote_left = com.klt.app.R.drawable.me_icon_night_quote_left;
    /**
     * me_icon_night_quote_right
     */
    public static final int me_icon_night_quote_right = com.klt.app.R.drawable.me_icon_night_quote_right;
    /**
     * me_icon_night_timer
     */
    public static final int me_icon_night_timer = com.klt.app.R.drawable.me_icon_night_timer;
    /**
     * me_icon_night_visitor
     */
    public static final int me_icon_night_visitor = com.klt.app.R.drawable.me_icon_night_visitor;
    /**
     * me_icon_night_work
     */
    public static final int me_icon_night_work = com.klt.app.R.drawable.me_icon_night_work;
    /**
     * me_icon_noon_back_left
     */
    public static final int me_icon_noon_back_left = com.klt.app.R.drawable.me_icon_noon_back_left;
    /**
     * me_icon_noon_bookshelf
     */
    public static final int me_icon_noon_bookshelf = com.klt.app.R.drawable.me_icon_noon_bookshelf;
    /**
     * me_icon_noon_light
     */
    public static final int me_icon_noon_light = com.klt.app.R.drawable.me_icon_noon_light;
    /**
     * me_icon_noon_quote_left
     */
    public static final int me_icon_noon_quote_left = com.klt.app.R.drawable.me_icon_noon_quote_left;
    /**
     * me_icon_noon_quote_right
     */
    public static final int me_icon_noon_quote_right = com.klt.app.R.drawable.me_icon_noon_quote_right;
    /**
     * me_icon_noon_timer
     */
    public static final int me_icon_noon_timer = com.klt.app.R.drawable.me_icon_noon_timer;
    /**
     * me_icon_noon_visitor
     */
    public static final int me_icon_noon_visitor = com.klt.app.R.drawable.me_icon_noon_visitor;
    /**
     * me_icon_noon_work
     */
    public static final int me_icon_noon_work = com.klt.app.R.drawable.me_icon_noon_work;
    /**
     * me_icon_phone
     */
    public static final int me_icon_phone = com.klt.app.R.drawable.me_icon_phone;
    /**
     * me_icon_play_round
     */
    public static final int me_icon_play_round = com.klt.app.R.drawable.me_icon_play_round;
    /**
     * me_icon_team
     */
    public static final int me_icon_team = com.klt.app.R.drawable.me_icon_team;
    /**
     * me_icon_trainee
     */
    public static final int me_icon_trainee = com.klt.app.R.drawable.me_icon_trainee;
    /**
     * me_icon_vip
     */
    public static final int me_icon_vip = com.klt.app.R.drawable.me_icon_vip;
    /**
     * me_icon_vip_gray
     */
    public static final int me_icon_vip_gray = com.klt.app.R.drawable.me_icon_vip_gray;
    /**
     * me_icon_vip_no_right
     */
    public static final int me_icon_vip_no_right = com.klt.app.R.drawable.me_icon_vip_no_right;
    /**
     * me_integral_gold
     */
    public static final int me_integral_gold = com.klt.app.R.drawable.me_integral_gold;
    /**
     * me_light
     */
    public static final int me_light = com.klt.app.R.drawable.me_light;
    /**
     * me_live_icon
     */
    public static final int me_live_icon = com.klt.app.R.drawable.me_live_icon;
    /**
     * me_message_icon
     */
    public static final int me_message_icon = com.klt.app.R.drawable.me_message_icon;
    /**
     * me_my_experience_bg
     */
    public static final int me_my_experience_bg = com.klt.app.R.drawable.me_my_experience_bg;
    /**
     * me_note_bg_shape
     */
    public static final int me_note_bg_shape = com.klt.app.R.drawable.me_note_bg_shape;
    /**
     * me_note_item_link
     */
    public static final int me_note_item_link = com.klt.app.R.drawable.me_note_item_link;
    /**
     * me_note_type_bg_shape
     */
    public static final int me_note_type_bg_shape = com.klt.app.R.drawable.me_note_type_bg_shape;
    /**
     * me_notes_icon
     */
    public static final int me_notes_icon = com.klt.app.R.drawable.me_notes_icon;
    /**
     * me_order_icon
     */
    public static final int me_order_icon = com.klt.app.R.drawable.me_order_icon;
    /**
     * me_personal_study_file
     */
    public static final int me_personal_study_file = com.klt.app.R.drawable.me_personal_study_file;
    /**
     * me_popup_name_bg
     */
    public static final int me_popup_name_bg = com.klt.app.R.drawable.me_popup_name_bg;
    /**
     * me_popup_name_bg_f1f3f5
     */
    public static final int me_popup_name_bg_f1f3f5 = com.klt.app.R.drawable.me_popup_name_bg_f1f3f5;
    /**
     * me_popup_rotate
     */
    public static final int me_popup_rotate = com.klt.app.R.drawable.me_popup_rotate;
    /**
     * me_popup_rotate_f1f3f5
     */
    public static final int me_popup_rotate_f1f3f5 = com.klt.app.R.drawable.me_popup_rotate_f1f3f5;
    /**
     * me_redeem_icon
     */
    public static final int me_redeem_icon = com.klt.app.R.drawable.me_redeem_icon;
    /**
     * me_school_manager_icon
     */
    public static final int me_school_manager_icon = com.klt.app.R.drawable.me_school_manager_icon;
    /**
     * me_shape_type
     */
    public static final int me_shape_type = com.klt.app.R.drawable.me_shape_type;
    /**
     * me_shape_white
     */
    public static final int me_shape_white = com.klt.app.R.drawable.me_shape_white;
    /**
     * me_share_app_bg
     */
    public static final int me_share_app_bg = com.klt.app.R.drawable.me_share_app_bg;
    /**
     * me_share_app_card_bg
     */
    public static final int me_share_app_card_bg = com.klt.app.R.drawable.me_share_app_card_bg;
    /**
     * me_share_app_qrcode
     */
    public static final int me_share_app_qrcode = com.klt.app.R.drawable.me_share_app_qrcode;
    /**
     * me_share_app_qrcode_ls
     */
    public static final int me_share_app_qrcode_ls = com.klt.app.R.drawable.me_share_app_qrcode_ls;
    /**
     * me_share_icon
     */
    public static final int me_share_icon = com.klt.app.R.drawable.me_share_icon;
    /**
     * me_subscribed_icon
     */
    public static final int me_subscribed_icon = com.klt.app.R.drawable.me_subscribed_icon;
    /**
     * me_tab_indicator
     */
    public static final int me_tab_indicator = com.klt.app.R.drawable.me_tab_indicator;
    /**
     * me_table_morning
     */
    public static final int me_table_morning = com.klt.app.R.drawable.me_table_morning;
    /**
     * me_table_night
     */
    public static final int me_table_night = com.klt.app.R.drawable.me_table_night;
    /**
     * me_table_noon
     */
    public static final int me_table_noon = com.klt.app.R.drawable.me_table_noon;
    /**
     * me_task_assignment
     */
    public static final int me_task_assignment = com.klt.app.R.drawable.me_task_assignment;
    /**
     * me_version_circle_shape
     */
    public static final int me_version_circle_shape = com.klt.app.R.drawable.me_version_circle_shape;
    /**
     * me_xinde_more_edit_delete
     */
    public static final int me_xinde_more_edit_delete = com.klt.app.R.drawable.me_xinde_more_edit_delete;
    /**
     * mtrl_dialog_background
     */
    public static final int mtrl_dialog_background = com.klt.app.R.drawable.mtrl_dialog_background;
    /**
     * mtrl_dropdown_arrow
     */
    public static final int mtrl_dropdown_arrow = com.klt.app.R.drawable.mtrl_dropdown_arrow;
    /**
     * mtrl_ic_arrow_drop_down
     */
    public static final int mtrl_ic_arrow_drop_down = com.klt.app.R.drawable.mtrl_ic_arrow_drop_down;
    /**
     * mtrl_ic_arrow_drop_up
     */
    public static final int mtrl_ic_arrow_drop_up = com.klt.app.R.drawable.mtrl_ic_arrow_drop_up;
    /**
     * mtrl_ic_cancel
     */
    public static final int mtrl_ic_cancel = com.klt.app.R.drawable.mtrl_ic_cancel;
    /**
     * mtrl_ic_error
     */
    public static final int mtrl_ic_error = com.klt.app.R.drawable.mtrl_ic_error;
    /**
     * mtrl_navigation_bar_item_background
     */
    public static final int mtrl_navigation_bar_item_background = com.klt.app.R.drawable.mtrl_navigation_bar_item_background;
    /**
     * mtrl_popupmenu_background
     */
    public static final int mtrl_popupmenu_background = com.klt.app.R.drawable.mtrl_popupmenu_background;
    /**
     * mtrl_popupmenu_background_overlay
     */
    public static final int mtrl_popupmenu_background_overlay = com.klt.app.R.drawable.mtrl_popupmenu_background_overlay;
    /**
     * mtrl_tabs_default_indicator
     */
    public static final int mtrl_tabs_default_indicator = com.klt.app.R.drawable.mtrl_tabs_default_indicator;
    /**
     * navigation_empty_icon
     */
    public static final int navigation_empty_icon = com.klt.app.R.drawable.navigation_empty_icon;
    /**
     * notification_action_background
     */
    public static final int notification_action_background = com.klt.app.R.drawable.notification_action_background;
    /**
     * notification_bg
     */
    public static final int notification_bg = com.klt.app.R.drawable.notification_bg;
    /**
     * notification_bg_low
     */
    public static final int notification_bg_low = com.klt.app.R.drawable.notification_bg_low;
    /**
     * notification_bg_low_normal
     */
    public static final int notification_bg_low_normal = com.klt.app.R.drawable.notification_bg_low_normal;
    /**
     * notification_bg_low_pressed
     */
    public static final int notification_bg_low_pressed = com.klt.app.R.drawable.notification_bg_low_pressed;
    /**
     * notification_bg_normal
     */
    public static final int notification_bg_normal = com.klt.app.R.drawable.notification_bg_normal;
    /**
     * notification_bg_normal_pressed
     */
    public static final int notification_bg_normal_pressed = com.klt.app.R.drawable.notification_bg_normal_pressed;
    /**
     * notification_icon_background
     */
    public static final int notification_icon_background = com.klt.app.R.drawable.notification_icon_background;
    /**
     * notification_template_icon_bg
     */
    public static final int notification_template_icon_bg = com.klt.app.R.drawable.notification_template_icon_bg;
    /**
     * notification_template_icon_low_bg
     */
    public static final int notification_template_icon_low_bg = com.klt.app.R.drawable.notification_template_icon_low_bg;
    /**
     * notification_tile_bg
     */
    public static final int notification_tile_bg = com.klt.app.R.drawable.notification_tile_bg;
    /**
     * notify_panel_notification_icon_bg
     */
    public static final int notify_panel_notification_icon_bg = com.klt.app.R.drawable.notify_panel_notification_icon_bg;
    /**
     * progress_bar_ct
     */
    public static final int progress_bar_ct = com.klt.app.R.drawable.progress_bar_ct;
    /**
     * progress_bar_yelow
     */
    public static final int progress_bar_yelow = com.klt.app.R.drawable.progress_bar_yelow;
    /**
     * selector_back_press
     */
    public static final int selector_back_press = com.klt.app.R.drawable.selector_back_press;
    /**
     * selector_grid_camera_bg
     */
    public static final int selector_grid_camera_bg = com.klt.app.R.drawable.selector_grid_camera_bg;
    /**
     * selector_item_checked
     */
    public static final int selector_item_checked = com.klt.app.R.drawable.selector_item_checked;
    /**
     * shape_image_list_select
     */
    public static final int shape_image_list_select = com.klt.app.R.drawable.shape_image_list_select;
    /**
     * shape_image_list_select_nol
     */
    public static final int shape_image_list_select_nol = com.klt.app.R.drawable.shape_image_list_select_nol;
    /**
     * test_custom_background
     */
    public static final int test_custom_background = com.klt.app.R.drawable.test_custom_background;
    /**
     * test_level_drawable
     */
    public static final int test_level_drawable = com.klt.app.R.drawable.test_level_drawable;
    /**
     * toggle_close_background
     */
    public static final int toggle_close_background = com.klt.app.R.drawable.toggle_close_background;
    /**
     * toggle_open_background
     */
    public static final int toggle_open_background = com.klt.app.R.drawable.toggle_open_background;
    /**
     * toggle_slide_background
     */
    public static final int toggle_slide_background = com.klt.app.R.drawable.toggle_slide_background;
    /**
     * tooltip_frame_dark
     */
    public static final int tooltip_frame_dark = com.klt.app.R.drawable.tooltip_frame_dark;
    /**
     * tooltip_frame_light
     */
    public static final int tooltip_frame_light = com.klt.app.R.drawable.tooltip_frame_light;
    /**
     * video_bg_share_tips
     */
    public static final int video_bg_share_tips = com.klt.app.R.drawable.video_bg_share_tips;
    /**
     * video_common_share
     */
    public static final int video_common_share = com.klt.app.R.drawable.video_common_share;
}
