/*
 * Copies layout ids from R under their resource names, so code in other packages can inflate a
 * layout without naming R itself. Each field is only an id: pass it to setContentView or
 * LayoutInflater.inflate to build views. Removing or renaming a layout makes this class fail to
 * compile, which points straight at the stale name.
 */
package app.res;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    /**
     * Fields are sorted by resource name only; nothing depends on their order, so new ids can be
     * inserted anywhere.
     */
    public static final int activity_my_task = R.layout.activity_my_task;
    public static final int center_ability_item = R.layout.center_ability_item;
    public static final int center_ability_recommendation_item = R.layout.center_ability_recommendation_item;
    public static final int center_action_menu_item = R.layout.center_action_menu_item;
    public static final int center_dialog_cancel_study = R.layout.center_dialog_cancel_study;
    public static final int center_dialog_only_one_position = R.layout.center_dialog_only_one_position;
    public static final int center_dialog_single_position = R.layout.center_dialog_single_position;
    public static final int center_dialog_switch_position = R.layout.center_dialog_switch_position;
    public static final int center_fragment_ability = R.layout.center_fragment_ability;
    public static final int center_fragment_ability_detail_recommend = R.layout.center_fragment_ability_detail_recommend;
    public static final int center_fragment_ability_model = R.layout.center_fragment_ability_model;
    public static final int center_fragment_class_page = R.layout.center_fragment_class_page;
    public static final int center_fragment_position_description = R.layout.center_fragment_position_description;
    public static final int center_fragment_recommend_study_page = R.layout.center_fragment_recommend_study_page;
    /**
     * center_harmnoy_action_dialog keeps the resource's own spelling; the field must match the
     * name in R exactly or the build fails.
     */
    public static final int center_harmnoy_action_dialog = R.layout.center_harmnoy_action_dialog;
    /**
     * If one list shows several of these item layouts, each layout needs its own view type, so
     * that a recycled view is never bound as a different layout.
     */
    public static final int center_item_course_exam_card = R.layout.center_item_course_exam_card;
    public static final int center_item_my_task_card_view = R.layout.center_item_my_task_card_view;
    public static final int center_item_my_task_view = R.layout.center_item_my_task_view;
    public static final int center_item_study_map_card = R.layout.center_item_study_map_card;
    public static final int center_item_timer_view = R.layout.center_item_timer_view;
    public static final int center_layout_description = R.layout.center_layout_description;
    public static final int center_link_type_item = R.layout.center_link_type_item;
    public static final int center_list_item_card = R.layout.center_list_item_card;
    public static final int center_list_item_course_exam = R.layout.center_list_item_course_exam;
    public static final int center_list_item_learning_map = R.layout.center_list_item_learning_map;
    public static final int center_list_item_notify_card = R.layout.center_list_item_notify_card;
    public static final int center_main_fragment = R.layout.center_main_fragment;
    public static final int center_main_page_title_view = R.layout.center_main_page_title_view;
    /**
     * These map dialog and fragment layouts are separate files. Changing one never changes
     * another, even where the names overlap.
     */
    public static final int center_map_link_resource_screening_dialog = R.layout.center_map_link_resource_screening_dialog;
    public static final int center_map_mission_resource_dialog = R.layout.center_map_mission_resource_dialog;
    public static final int center_map_mission_resource_fragment = R.layout.center_map_mission_resource_fragment;
    public static final int center_map_progressbar = R.layout.center_map_progressbar;
    public static final int center_my_study_fragment = R.layout.center_my_study_fragment;
    public static final int center_recommend_position_item = R.layout.center_recommend_position_item;
    public static final int center_study_list_fragment = R.layout.center_study_list_fragment;
    public static final int center_study_map_fragment = R.layout.center_study_map_fragment;
    public static final int center_task_item_time = R.layout.center_task_item_time;
    public static final int center_view_resource_status = R.layout.center_view_resource_status;
    public static final int center_view_tab_item = R.layout.center_view_tab_item;
    /**
     * The only host_ layout in this class, read from the same R as all the other fields.
     */
    public static final int host_widget_action_menu_item = R.layout.host_widget_action_menu_item;
}
