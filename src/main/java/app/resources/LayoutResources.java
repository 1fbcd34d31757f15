/*
 * Holds seven int constants whose values rise with declaration order from 2130903040 to
 * 2130903060, with unassigned numbers between, for example after all_live_tab.
 */
package app.resources;

/**
 * @description *管理数组
 */
public final class LayoutResources {
	public static final int all_classes_tab=2130903040;
	public static final int all_live_tab=2130903041;
	public static final int exercise_degree=2130903053;
	public static final int exercise_status=2130903054;
	public static final int exercise_type=2130903055;
	public static final int exo_controls_playback_speeds=2130903056;
	public static final int host_leisure_sentence=2130903060;
}
