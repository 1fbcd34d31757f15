/*
 * Declares named int constants as static final fields; as compile-time constants, their values are
 * copied into each class that reads them.
 */
package app.res;

public final class CenterResIds {

    /**
     * The eleven center_* values fill 2130903042 to 2130903052 in name order; the other two
     * constants lie above that run.
     */
    public static final int center_ability_dialog = 2130903042;

    public static final int exo_controls_playback_speeds = 2130903056;

    public static final int host_leisure_sentence = 2130903060;

    public static final int center_tab = 2130903049;

    public static final int center_tab_course = 2130903050;

    public static final int center_map_resource_type = 2130903047;

    public static final int center_tab_live_class = 2130903051;

    public static final int center_tab_operation = 2130903052;

    public static final int center_exam_list = 2130903045;

    public static final int center_study_map_cancel_dialog = 2130903048;

    public static final int center_course_cancel_dialog = 2130903044;

    public static final int center_class_list = 2130903043;

    public static final int center_learning_map_list = 2130903046;
}
