/*
 * Maps drawable resource names to int ids. Fields with an inline value are compile-time constants.
 * The remaining blank finals receive their numbers in the static block during class
 * initialization, so they are read at run time rather than copied into callers.
 */
package app.host.res;

public final class DrawableIds2 {
	/**
	 * A blank final: the static block must give it a value exactly once, or compilation fails.
	 * Being non-constant, it cannot appear as a switch case label, while inline fields like
	 * bg_share_dialog can.
	 */
	public static final int bg_share_black_dialog;
	/**
	 * Inline values rise with declaration order but skip numbers. For example, bg_share_dialog is
	 * 2131689473 and the next field, common_sign_dialog_bg, is 2131689486.
	 */
	public static final int bg_share_dialog = 2131689473;
	public static final int common_sign_dialog_bg = 2131689486;
	public static final int grid_camera = 2131689487;
	public static final int host_arrow_left = 2131689489;
	public static final int host_bg_course_audio = 2131689493;
	public static final int host_bottom_dialog_bg = 2131689496;
	/**
	 * Starts three consecutive blank finals for the camera frames, filled in the static block with
	 * 2131689497 to 2131689499, just before host_common_business_card_fill's inline 2131689500.
	 */
	public static final int host_camera_frame_id_card_back;
	public static final int host_camera_frame_id_card_front;
	public static final int host_camera_frame_passport;
	public static final int host_common_business_card_fill = 2131689500;
	public static final int host_common_calendar_clocking_background = 2131689501;
	public static final int host_common_loading_failed = 2131689502;
	public static final int host_common_share_integral_bg = 2131689503;
	public static final int host_common_user_icon_more_36_36 = 2131689515;
	public static final int host_defend_tips_icon = 2131689517;
	public static final int host_dialog_join_school_top_welcome = 2131689519;
	/**
	 * A pair of blank finals between host_dialog_join_school_top_welcome at 2131689519 and
	 * host_dialog_title_icon at 2131689523, later set to 2131689520 and 2131689521.
	 */
	public static final int host_dialog_loading_progress;
	public static final int host_dialog_loading_progress_small;
	public static final int host_dialog_title_icon = 2131689523;
	public static final int host_gold_sign_no = 2131689528;
	public static final int host_gold_sign_yes = 2131689529;
	public static final int host_ic_common_edit_line = 2131689551;
	public static final int host_icon_auth_enterprise = 2131689552;
	public static final int host_icon_auth_enterprise_little = 2131689553;
	public static final int host_icon_auth_individual = 2131689554;
	public static final int host_icon_auth_individual_little = 2131689555;
	public static final int host_icon_auth_not = 2131689556;
	public static final int host_image_ic_clip = 2131689566;
	public static final int host_image_ic_clip_checked = 2131689567;
	public static final int host_image_ic_mosaic = 2131689568;
	public static final int host_image_ic_mosaic_checked = 2131689569;
	public static final int host_image_ic_ok = 2131689570;
	public static final int host_image_ic_ok_pressed = 2131689571;
	public static final int host_image_ic_rotate = 2131689572;
	public static final int host_image_ic_rotate_pressed = 2131689573;
	public static final int host_image_picker_mask = 2131689574;
	public static final int host_join_school_bg = 2131689606;
	public static final int host_map_empty = 2131689624;
	/**
	 * Blank final assigned 2131689633, which falls between host_map_empty's 2131689624 and the
	 * share block that starts at 2131689661.
	 */
	public static final int host_scan_bar;
	public static final int host_share_bg_bottom;
	public static final int host_share_certificate_bg_1 = 2131689662;
	public static final int host_share_certificate_bg_2 = 2131689663;
	public static final int host_share_certificate_frame_erect = 2131689664;
	public static final int host_share_certificate_frame_horizontal = 2131689665;
	public static final int host_share_clock_in_bg = 2131689666;
	public static final int host_share_clock_in_icon = 2131689667;
	public static final int host_share_clock_in_icon2 = 2131689668;
	/**
	 * Share fields mix inline and blank finals. Each gets a number that keeps the run 2131689661
	 * to 2131689685 ascending in declaration order.
	 */
	public static final int host_share_default;
	public static final int host_share_exercise_bg = 2131689670;
	public static final int host_share_exercise_green_top;
	public static final int host_share_exercise_orange_top;
	public static final int host_share_invite_bg = 2131689673;
	public static final int host_share_knowledge_icon = 2131689674;
	public static final int host_share_knowledge_icon2 = 2131689675;
	public static final int host_share_learning_cirle_card_bg01 = 2131689676;
	public static final int host_share_learning_cirle_card_bg02 = 2131689677;
	public static final int host_share_learning_cirle_card_bg03 = 2131689678;
	public static final int host_share_play;
	public static final int host_share_poster_bg = 2131689680;
	public static final int host_share_report_en;
	public static final int host_share_report_zh;
	public static final int host_share_result_green;
	public static final int host_share_result_orange;
	public static final int host_share_ribbons_bg = 2131689685;
	public static final int host_sign_comp_left = 2131689686;
	public static final int host_sign_comp_right = 2131689687;
	public static final int host_sign_swipe_loading = 2131689688;
	/**
	 * Assigned 2131689689 in the static block, one above host_sign_swipe_loading.
	 */
	public static final int host_sign_swipe_loading_fail;
	public static final int host_toast_warning_forbid = 2131689695;
	public static final int host_update_bg = 2131689696;
	public static final int klt_common_close = 2131689701;
	/**
	 * The last blank final, set to 2131689709, one below the inline text_indicator.
	 */
	public static final int live_guding_head;
	public static final int text_indicator = 2131689710;
	
	/**
	 * Executes once when the class is first initialized, so every blank final holds its value
	 * before outside code can read it. Moving an assignment elsewhere or repeating one breaks
	 * compilation.
	 */
	static
	{
		// Assignments follow declaration order. Each one fills a number skipped by the inline
		// constants, starting with 2131689472, one below bg_share_dialog.
		bg_share_black_dialog = 2131689472;
		host_camera_frame_id_card_back = 2131689497;
		host_camera_frame_id_card_front = 2131689498;
		host_camera_frame_passport = 2131689499;
		host_dialog_loading_progress = 2131689520;
		host_dialog_loading_progress_small = 2131689521;
		host_scan_bar = 2131689633;
		host_share_bg_bottom = 2131689661;
		host_share_default = 2131689669;
		host_share_exercise_green_top = 2131689671;
		host_share_exercise_orange_top = 2131689672;
		host_share_play = 2131689679;
		host_share_report_en = 2131689681;
		host_share_report_zh = 2131689682;
		host_share_result_green = 2131689683;
		host_share_result_orange = 2131689684;
		host_sign_swipe_loading_fail = 2131689689;
		// The final assignment. Any new blank final added above needs its own line in this block.
		live_guding_head = 2131689709;
	}
}
