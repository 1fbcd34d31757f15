/*
 * Holds int identifier constants in a numeric range separate from the drawable ids, again ordered
 * by name.
 */
package app.resource.v1;

public final class LayoutIds {
    public static final int exo_controls_playback_speeds = 2130903056;
    public static final int host_leisure_sentence = 2130903060;
    public static final int me_icon_list = 2130903066;
    public static final int me_icon_visitor_list = 2130903067;
    public static final int me_leisure_sentence = 2130903068;
    public static final int me_msg_type = 2130903069;
    public static final int me_space_tab = 2130903070;
    public static final int me_work_tab = 2130903071;
    /**
     * The isOrg variant keeps its mixed-case suffix and sits one above me_work_tab.
     */
    public static final int me_work_tab_isOrg = 2130903072;
}
