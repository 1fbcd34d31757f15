/*
 * Copies ten string ids from R under their resource names: seven exam_rule_ ids and three
 * exam_session_ ids. Each field is only an id; resolve it with getString.
 */
package app.shared.android.base.exam;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class ExamStrings {
    public static final int exam_rule_bout = R.string.exam_rule_bout;
    public static final int exam_rule_day = R.string.exam_rule_day;
    public static final int exam_rule_grand_total = R.string.exam_rule_grand_total;
    public static final int exam_rule_month = R.string.exam_rule_month;
    public static final int exam_rule_season = R.string.exam_rule_season;
    public static final int exam_rule_week = R.string.exam_rule_week;
    public static final int exam_rule_year = R.string.exam_rule_year;
    /**
     * The three exam_session_ ids are separate. A caller that picks one per state must map each
     * state to its id explicitly.
     */
    public static final int exam_session_ended = R.string.exam_session_ended;
    public static final int exam_session_not_started = R.string.exam_session_not_started;
    public static final int exam_session_processing = R.string.exam_session_processing;
}
