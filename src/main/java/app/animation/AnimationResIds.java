/*
 * Holds integer identifiers for animation resources as static int constants, one per animation
 * name, with no methods or instances. The values climb by one in alphabetical name order from
 * 2130771968, with a few numbers unused, so each name maps to a distinct id. Most are assigned
 * inline, and five are blank finals assigned in the static initializer at the end.
 */
package app.animation;

/**
 * Final, with only static members, so callers read the fields directly; for example
 * AnimationResIds.fade_in is 2130772014.
 */
public final class AnimationResIds {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int act_in_from_bottom = 2130771980;
    public static final int act_out_to_bottom = 2130771981;
    public static final int anim_bottom_in = 2130771982;
    public static final int anim_bottom_out = 2130771983;
    /**
     * The number 2130771984 is skipped between anim_bottom_out and this entry, so the ids are not
     * gap-free and no id may be computed from a neighbour by adding one.
     */
    public static final int anim_left_in = 2130771985;
    public static final int anim_left_out = 2130771986;
    public static final int anim_right_in = 2130771987;
    public static final int anim_right_out = 2130771988;
    public static final int anim_top_in = 2130771989;
    public static final int anim_top_out = 2130771990;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771991;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771992;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771993;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771994;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771995;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771996;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771997;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771998;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771999;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772000;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772001;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772002;
    public static final int common_in_bottom = 2130772003;
    public static final int common_out_bottom = 2130772004;
    public static final int common_side_in = 2130772005;
    public static final int common_side_out = 2130772006;
    public static final int course_tips_in = 2130772007;
    public static final int design_bottom_sheet_slide_in = 2130772008;
    public static final int design_bottom_sheet_slide_out = 2130772009;
    public static final int design_snackbar_in = 2130772010;
    public static final int design_snackbar_out = 2130772011;
    public static final int dialog_in = 2130772012;
    public static final int dialog_out = 2130772013;
    public static final int fade_in = 2130772014;
    public static final int fade_out = 2130772015;
    public static final int fragment_fast_out_extra_slow_in = 2130772016;
    public static final int host_bottom_dialog_enter = 2130772017;
    public static final int host_bottom_dialog_exit = 2130772018;
    /**
     * The ainim spelling is part of the field name, so code that refers to these two constants
     * must use it exactly as written.
     */
    public static final int host_dialog_enter_ainim = 2130772019;
    public static final int host_dialog_exit_ainim = 2130772020;
    public static final int host_dlg_loading_processing = 2130772021;
    public static final int host_image_dialog_enter = 2130772022;
    public static final int host_image_dialog_exit = 2130772023;
    public static final int host_image_fade_in = 2130772024;
    public static final int host_image_fade_out = 2130772025;
    public static final int host_tsnackbar_top_in = 2130772026;
    public static final int host_tsnackbar_top_out = 2130772027;
    public static final int host_widget_dialog_spiner_processing = 2130772028;
    public static final int host_xlist_loading_anim_left_point = 2130772029;
    public static final int host_xlist_loading_anim_middle_point = 2130772030;
    public static final int host_xlist_loading_anim_right_point = 2130772031;
    /**
     * Declared without a value and set in the static block, this field is not a compile-time
     * constant. Other classes read it at run time instead of inlining 2130772032, and it cannot
     * serve as a case label in a switch.
     */
    public static final int live_side_up_out;
    public static final int me_slide_in_down = 2130772033;
    public static final int me_slide_in_up = 2130772034;
    public static final int me_slide_out_down = 2130772035;
    public static final int me_slide_out_up = 2130772036;
    public static final int mtrl_bottom_sheet_slide_in = 2130772037;
    public static final int mtrl_bottom_sheet_slide_out = 2130772038;
    public static final int mtrl_card_lowers_interpolator = 2130772039;
    /**
     * The four side_ fields are blank finals as well, filled in the static block with 2130772042
     * through 2130772045. The numbers 2130772040 and 2130772041, after
     * mtrl_card_lowers_interpolator at 2130772039, are unused.
     */
    public static final int side_bottom_in;
    public static final int side_bottom_out;
    public static final int side_left_in;
    public static final int side_left_out;
    public static final int top_in = 2130772046;
    public static final int top_out = 2130772047;

    static {
        // Each blank final must be assigned exactly once here or the class does not compile. The
        // values keep the alphabetical run: live_side_up_out takes 2130772032, between
        // host_xlist_loading_anim_right_point and me_slide_in_down.
        live_side_up_out = 2130772032;
        side_bottom_in = 2130772042;
        side_bottom_out = 2130772043;
        side_left_in = 2130772044;
        side_left_out = 2130772045;
    }
}
