/*
 * Re-exports string resource ids from R for the home cards, labels and status texts. Each is an id
 * for getString, and strings with format placeholders take their arguments through getString(id,
 * args). The constants only copy R, so changes to wording or format arguments are made in the
 * string resources, not here.
 */
package lib.platform.app.base.home;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    /**
     * Each home_card_* constant is its own resource id. A card that shows several counts reads one
     * id per count.
     */
    public static final int home_card_duration_minute = R.string.home_card_duration_minute;
    public static final int home_card_reserved_count = R.string.home_card_reserved_count;
    public static final int home_card_seen_count = R.string.home_card_seen_count;
    public static final int home_card_sign_up_count = R.string.home_card_sign_up_count;
    public static final int home_card_study_count = R.string.home_card_study_count;
    public static final int home_card_tested_count = R.string.home_card_tested_count;
    public static final int home_card_view_count = R.string.home_card_view_count;
    public static final int home_category_living = R.string.home_category_living;
    /**
     * The home_class_* and home_live_* ids are separate resource sets with the same ended, ongoing
     * and unstart split. A list must take its start time and status texts from its own set.
     */
    public static final int home_class_start_time = R.string.home_class_start_time;
    public static final int home_class_status_ended = R.string.home_class_status_ended;
    public static final int home_class_status_ongoing = R.string.home_class_status_ongoing;
    public static final int home_class_status_unstart = R.string.home_class_status_unstart;
    public static final int home_course_free = R.string.home_course_free;
    public static final int home_label_class = R.string.home_label_class;
    public static final int home_label_course = R.string.home_label_course;
    public static final int home_label_exams = R.string.home_label_exams;
    public static final int home_label_knowledge = R.string.home_label_knowledge;
    public static final int home_label_living = R.string.home_label_living;
    public static final int home_label_play_back = R.string.home_label_play_back;
    public static final int home_live_expired_time = R.string.home_live_expired_time;
    public static final int home_live_ongoing_time = R.string.home_live_ongoing_time;
    /**
     * home_live_reserve and home_live_reserved are two distinct ids. The caller picks one by
     * state; nothing here chooses between them.
     */
    public static final int home_live_reserve = R.string.home_live_reserve;
    public static final int home_live_reserved = R.string.home_live_reserved;
    public static final int home_live_start_time = R.string.home_live_start_time;
    public static final int home_live_status_ended = R.string.home_live_status_ended;
    public static final int home_live_status_ongoing = R.string.home_live_status_ongoing;
    public static final int home_live_status_unstart = R.string.home_live_status_unstart;
}
