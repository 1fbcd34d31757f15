/*
 * String resource ids for the exam answering screen, copied from R into named constants. Each id
 * must be resolved through a Context, for example with getString, before it can be shown.
 */
package app.client.mobile.learning.exam;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class ExamStrings {
    /**
     * The confirm button label for exam dialogs.
     */
    public static final int exam_dialog_confirm_button = R.string.exam_dialog_confirm_button;
    /**
     * Labels for a question's doubt state and answer state, shown on the answering screen.
     */
    public static final int exam_label_Undoubted = R.string.exam_label_Undoubted;
    public static final int exam_label_answer_after = R.string.exam_label_answer_after;
    public static final int exam_label_answer_submit = R.string.exam_label_answer_submit;
    public static final int exam_label_answered = R.string.exam_label_answered;
    public static final int exam_label_in_doubt = R.string.exam_label_in_doubt;
    /**
     * Error texts: one for a network failure and one for a service failure.
     */
    public static final int exam_net_error = R.string.exam_net_error;
    public static final int exam_service_error = R.string.exam_service_error;
    /**
     * Text for switching the paper.
     */
    public static final int exam_switch_paper = R.string.exam_switch_paper;
    /**
     * The numbered exit texts are separate resources; the calling code chooses which one to show.
     */
    public static final int exam_tips = R.string.exam_tips;
    public static final int exam_tips_exit = R.string.exam_tips_exit;
    public static final int exam_tips_exit2 = R.string.exam_tips_exit2;
    public static final int exam_tips_exit3 = R.string.exam_tips_exit3;
    public static final int exam_tips_exit4 = R.string.exam_tips_exit4;
    /**
     * Texts for questions still unanswered when the user tries to submit.
     */
    public static final int exam_tips_still_have = R.string.exam_tips_still_have;
    public static final int exam_tips_still_have_questions = R.string.exam_tips_still_have_questions;
    /**
     * Texts for the submit confirmation.
     */
    public static final int exam_tips_submit = R.string.exam_tips_submit;
    public static final int exam_tips_submit_answer = R.string.exam_tips_submit_answer;
    /**
     * The numbered screen-switch warning texts are separate resources, chosen by the caller.
     */
    public static final int exam_tips_switched_the_screen = R.string.exam_tips_switched_the_screen;
    public static final int exam_tips_switched_the_screen2 = R.string.exam_tips_switched_the_screen2;
    public static final int exam_tips_switched_the_screen3 = R.string.exam_tips_switched_the_screen3;
    public static final int exam_tips_switched_the_screen4 = R.string.exam_tips_switched_the_screen4;
    /**
     * Text shown when the answering time has run out.
     */
    public static final int exam_tips_time_up = R.string.exam_tips_time_up;
}
