/*
 * Maps animation resource names to int ids. Most fields take their value inline as compile-time
 * constants. The rest are blank finals that the static block assigns once when the class
 * initializes.
 */
package app.host.res;

public final class AnimationRes {
	  /**
	   * An inline constant value makes the field a compile-time constant, so the compiler copies
	   * the number into any code that reads it, and it can serve as a switch case label.
	   */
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
    /**
     * Declared without a value, so the static block must assign it exactly once, or compilation
     * fails. Because the value is not part of the declaration, the field is not a constant
     * expression. Readers fetch it at run time after class initialization, and it cannot be used
     * as a case label.
     */
    public static final int act_in_from_bottom;
    public static final int act_out_to_bottom;
    public static final int anim_bottom_in;
    public static final int anim_bottom_out;
    public static final int anim_left_in;
    public static final int anim_left_out;
    public static final int anim_right_in;
    public static final int anim_right_out;
    public static final int anim_top_in;
    public static final int anim_top_out;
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
    /**
     * The numbers jump from 2130772011 to 2130772014 here. Changing any value changes the id that
     * every reader of the field receives.
     */
    public static final int fade_in = 2130772014;
    public static final int fade_out = 2130772015;
    public static final int fragment_fast_out_extra_slow_in = 2130772016;
    public static final int host_bottom_dialog_enter = 2130772017;
    public static final int host_bottom_dialog_exit = 2130772018;
    public static final int host_dialog_enter_ainim = 2130772019;
    public static final int host_dialog_exit_ainim = 2130772020;
    /**
     * This blank final sits between inline constants. Its value, 2130772021, is assigned in the
     * static block and keeps the ascending order of its neighbors.
     */
    public static final int host_dlg_loading_processing;
    public static final int host_image_dialog_enter = 2130772022;
    public static final int host_image_dialog_exit = 2130772023;
    public static final int host_image_fade_in = 2130772024;
    public static final int host_image_fade_out = 2130772025;
    public static final int host_tsnackbar_top_in = 2130772026;
    public static final int host_tsnackbar_top_out = 2130772027;
    /**
     * Starts a run of four blank finals whose values are set together at the end of the static
     * block.
     */
    public static final int host_widget_dialog_spiner_processing;
    public static final int host_xlist_loading_anim_left_point;
    public static final int host_xlist_loading_anim_middle_point;
    public static final int host_xlist_loading_anim_right_point;
    /**
     * Inline constants resume here with 2130772037, continuing above the last value the static
     * block assigns.
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772037;
    public static final int mtrl_bottom_sheet_slide_out = 2130772038;
    public static final int mtrl_card_lowers_interpolator = 2130772039;
    public static final int top_in = 2130772046;
    public static final int top_out = 2130772047;
    
    /**
     * Runs once during class initialization, before any outside code can read these fields.
     * Assigning one of them a second time, or leaving one out, is a compile error.
     */
    static
    {
        // Each assignment here fills a gap in the inline sequence. For example, act_in_from_bottom
        // takes 2130771980, one above abc_tooltip_exit's 2130771979.
        act_in_from_bottom = 2130771980;
        act_out_to_bottom = 2130771981;
        anim_bottom_in = 2130771982;
        anim_bottom_out = 2130771983;
        anim_left_in = 2130771985;
        anim_left_out = 2130771986;
        anim_right_in = 2130771987;
        anim_right_out = 2130771988;
        anim_top_in = 2130771989;
        anim_top_out = 2130771990;
        host_dlg_loading_processing = 2130772021;
        host_widget_dialog_spiner_processing = 2130772028;
        host_xlist_loading_anim_left_point = 2130772029;
        host_xlist_loading_anim_middle_point = 2130772030;
        // The last assignment, 2130772031, is followed in declaration order by the inline
        // mtrl_bottom_sheet_slide_in at 2130772037.
        host_xlist_loading_anim_right_point = 2130772031;
    }
}
