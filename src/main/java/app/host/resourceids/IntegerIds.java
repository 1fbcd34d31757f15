/*
 * Holds 59 int constants under integer-style names, sorted by name, whose values run without gaps
 * from 2131427328 to 2131427386, one higher per entry. The number stored in each constant is an
 * identifier and never the duration, count or percentage its name mentions. As compile-time
 * constants they are copied into the classes that read them, so a changed value reaches those
 * classes only when they are rebuilt.
 */
package app.host.resourceids;

/**
 * Final and holding only static constants, so it acts as a namespace and no subclass can add
 * fields that hide these names.
 */
public final class IntegerIds {

	public static final int abc_config_activityDefaultDur = 2131427328;

	public static final int abc_config_activityShortDur = 2131427329;

	public static final int app_bar_elevation_anim_duration = 2131427330;

	public static final int bottom_sheet_slide_duration = 2131427331;

	public static final int cancel_button_image_alpha = 2131427332;

	public static final int config_tooltipAnimTime = 2131427333;

	public static final int design_snackbar_text_max_lines = 2131427334;

	public static final int design_tab_indicator_anim_duration_ms = 2131427335;

	/**
	 * Holds 2131427336, far outside 0 to 100, so it cannot serve as the opacity percentage itself.
	 */
	public static final int exo_media_button_opacity_percentage_disabled = 2131427336;

	public static final int exo_media_button_opacity_percentage_enabled = 2131427337;

	public static final int hide_password_duration = 2131427338;

	/**
	 * Holds 2131427339, an identifier rather than a time span.
	 */
	public static final int host_animationDuration = 2131427339;

	public static final int host_disabledAlphaColor = 2131427340;

	public static final int host_lastNextMothAlphaColor = 2131427341;

	public static final int host_numberBackgroundAlphaColor = 2131427342;

	public static final int m3_btn_anim_delay_ms = 2131427343;

	public static final int m3_btn_anim_duration_ms = 2131427344;

	public static final int m3_card_anim_delay_ms = 2131427345;

	public static final int m3_card_anim_duration_ms = 2131427346;

	public static final int m3_chip_anim_duration = 2131427347;

	/**
	 * Suffixes sort as text, not as numbers: _100 (2131427348) is followed by _1000 and then _150,
	 * and _50 comes only after _450, at 2131427357, so a larger suffix does not mean a larger
	 * value.
	 */
	public static final int m3_sys_motion_duration_100 = 2131427348;

	public static final int m3_sys_motion_duration_1000 = 2131427349;

	public static final int m3_sys_motion_duration_150 = 2131427350;

	public static final int m3_sys_motion_duration_200 = 2131427351;

	public static final int m3_sys_motion_duration_250 = 2131427352;

	public static final int m3_sys_motion_duration_300 = 2131427353;

	public static final int m3_sys_motion_duration_350 = 2131427354;

	public static final int m3_sys_motion_duration_400 = 2131427355;

	public static final int m3_sys_motion_duration_450 = 2131427356;

	public static final int m3_sys_motion_duration_50 = 2131427357;

	public static final int m3_sys_motion_duration_500 = 2131427358;

	public static final int m3_sys_motion_duration_550 = 2131427359;

	public static final int m3_sys_motion_duration_600 = 2131427360;

	public static final int m3_sys_motion_duration_700 = 2131427361;

	public static final int m3_sys_motion_duration_800 = 2131427362;

	public static final int m3_sys_motion_duration_900 = 2131427363;

	public static final int m3_sys_motion_path = 2131427364;

	public static final int material_motion_duration_long_1 = 2131427365;

	public static final int material_motion_duration_long_2 = 2131427366;

	public static final int material_motion_duration_medium_1 = 2131427367;

	public static final int material_motion_duration_medium_2 = 2131427368;

	public static final int material_motion_duration_short_1 = 2131427369;

	public static final int material_motion_duration_short_2 = 2131427370;

	public static final int material_motion_path = 2131427371;

	public static final int mtrl_badge_max_character_count = 2131427372;

	public static final int mtrl_btn_anim_delay_ms = 2131427373;

	public static final int mtrl_btn_anim_duration_ms = 2131427374;

	public static final int mtrl_calendar_header_orientation = 2131427375;

	public static final int mtrl_calendar_selection_text_lines = 2131427376;

	public static final int mtrl_calendar_year_selector_span = 2131427377;

	public static final int mtrl_card_anim_delay_ms = 2131427378;

	public static final int mtrl_card_anim_duration_ms = 2131427379;

	public static final int mtrl_chip_anim_duration = 2131427380;

	public static final int mtrl_tab_indicator_anim_duration_ms = 2131427381;

	/**
	 * Gone, invisible and visible hold consecutive values 2131427382 to 2131427384 in alphabetical
	 * order; each is an identifier, not a visibility value.
	 */
	public static final int mtrl_view_gone = 2131427382;

	public static final int mtrl_view_invisible = 2131427383;

	public static final int mtrl_view_visible = 2131427384;

	public static final int show_password_duration = 2131427385;

	public static final int status_bar_notification_info_maxnum = 2131427386;


}
