/*
 * Gathers the exam screens' string resource ids under R's own names, so screens take text ids from
 * this one class. Each field holds the same int as the R field it reads. Renaming a field here
 * leaves the resource itself unchanged, and renaming the R reference alone stops compilation.
 */
package lib.vendor.mobile.learning.exam;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class ExamStrings {
    public static final int exam_change_session = R.string.exam_change_session;
    public static final int exam_ended = R.string.exam_ended;
    public static final int exam_ended_tips = R.string.exam_ended_tips;
    public static final int exam_invite_tips = R.string.exam_invite_tips;
    public static final int exam_invited = R.string.exam_invited;
    public static final int exam_label_start_exam = R.string.exam_label_start_exam;
    public static final int exam_label_total = R.string.exam_label_total;
    public static final int exam_label_total_points = R.string.exam_label_total_points;
    public static final int exam_limit_tips = R.string.exam_limit_tips;
    /**
     * The cutScreen ids come as three separate resources, with no suffix, 2 and 3. Each holds its
     * own text, so a caller must pick the one it needs.
     */
    public static final int exam_max_cutScreen_num = R.string.exam_max_cutScreen_num;
    public static final int exam_max_cutScreen_num2 = R.string.exam_max_cutScreen_num2;
    public static final int exam_max_cutScreen_num3 = R.string.exam_max_cutScreen_num3;
    public static final int exam_net_error = R.string.exam_net_error;
    public static final int exam_no = R.string.exam_no;
    public static final int exam_no_begin = R.string.exam_no_begin;
    public static final int exam_no_pass = R.string.exam_no_pass;
    public static final int exam_no_questions = R.string.exam_no_questions;
    /**
     * As with the cutScreen ids, the plain and the 2 variant are distinct resources.
     */
    public static final int exam_no_session_tips = R.string.exam_no_session_tips;
    public static final int exam_no_session_tips2 = R.string.exam_no_session_tips2;
    public static final int exam_no_start_tips = R.string.exam_no_start_tips;
    public static final int exam_not_id = R.string.exam_not_id;
    public static final int exam_notes = R.string.exam_notes;
    public static final int exam_only_pc_tips = R.string.exam_only_pc_tips;
    public static final int exam_pass = R.string.exam_pass;
    public static final int exam_pc = R.string.exam_pc;
    public static final int exam_rule_bout = R.string.exam_rule_bout;
    public static final int exam_scoring = R.string.exam_scoring;
    public static final int exam_scroing_tips = R.string.exam_scroing_tips;
    public static final int exam_service_error = R.string.exam_service_error;
    public static final int exam_share_from = R.string.exam_share_from;
    public static final int exam_tag = R.string.exam_tag;
    public static final int exam_times_limit_no_new = R.string.exam_times_limit_no_new;
    public static final int exam_tips = R.string.exam_tips;
    public static final int exam_tips_cut_screen = R.string.exam_tips_cut_screen;
    public static final int exam_tips_cut_screen2 = R.string.exam_tips_cut_screen2;
}
