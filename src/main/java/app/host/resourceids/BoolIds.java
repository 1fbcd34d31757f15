/*
 * Holds ten int constants under boolean-setting names, sorted by name, with values rising by one
 * from 2131034112 to 2131034121; as static final ints set from literals they are compile-time
 * constants, copied into each class that reads them, so a changed value reaches those classes only
 * when they are rebuilt.
 */
package app.host.resourceids;

public final class BoolIds {

	public static final int abc_action_bar_embed_tabs = 2131034112;

	public static final int abc_config_actionMenuItemAllCaps = 2131034113;

	public static final int host_allMonthSixLine = 2131034114;

	public static final int host_lastNextMonthClickEnable = 2131034115;

	public static final int host_showHolidayWorkday = 2131034116;

	public static final int host_showLunar = 2131034117;

	public static final int host_showNumberBackground = 2131034118;

	public static final int host_stretchCalendarEnable = 2131034119;

	public static final int host_textBold = 2131034120;

	public static final int mtrl_btn_textappearance_all_caps = 2131034121;


}
