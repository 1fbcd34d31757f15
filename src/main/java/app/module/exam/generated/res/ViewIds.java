/*
 * Lists the view ids that the exam answering, answer card and result screens look up. Each field
 * copies R.id of the same name. loading_view, refresh_layout, title_bar and exam_name_tv also
 * appear in app.exam.module.res.ids.ViewIds with identical values, so a change to those resources
 * affects both classes.
 */
package app.module.exam.generated.res;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ViewIds {
    public static final int exam_another_tv = R.id.exam_another_tv;
    public static final int exam_answer_after_tv = R.id.exam_answer_after_tv;
    public static final int exam_answer_before_tv = R.id.exam_answer_before_tv;
    public static final int exam_answer_card_rv = R.id.exam_answer_card_rv;
    public static final int exam_answer_doubt_tv = R.id.exam_answer_doubt_tv;
    /**
     * exam_answer_pb and exam_answer_progressbar are two distinct ids. A layout can hold both, and
     * each lookup finds only the view carrying that exact id.
     */
    public static final int exam_answer_pb = R.id.exam_answer_pb;
    public static final int exam_answer_progressbar = R.id.exam_answer_progressbar;
    public static final int exam_answer_status_bar = R.id.exam_answer_status_bar;
    public static final int exam_answer_status_iv = R.id.exam_answer_status_iv;
    public static final int exam_answer_status_tv = R.id.exam_answer_status_tv;
    public static final int exam_answer_tips_tv = R.id.exam_answer_tips_tv;
    public static final int exam_answer_vp = R.id.exam_answer_vp;
    public static final int exam_button_type_rl = R.id.exam_button_type_rl;
    public static final int exam_card_count_tv = R.id.exam_card_count_tv;
    public static final int exam_card_item_bg_cv = R.id.exam_card_item_bg_cv;
    public static final int exam_card_item_rv = R.id.exam_card_item_rv;
    public static final int exam_card_name_tv = R.id.exam_card_name_tv;
    public static final int exam_complete_question_tv = R.id.exam_complete_question_tv;
    public static final int exam_name_tv = R.id.exam_name_tv;
    public static final int exam_paper_name_tv = R.id.exam_paper_name_tv;
    public static final int exam_parsing_tv = R.id.exam_parsing_tv;
    /**
     * exam_result_include, exam_result_ll and exam_result_view are separate ids. They can sit at
     * different levels of one layout, so looking up the wrong one returns a different view or
     * null.
     */
    public static final int exam_result_include = R.id.exam_result_include;
    public static final int exam_result_ll = R.id.exam_result_ll;
    public static final int exam_result_name_tv = R.id.exam_result_name_tv;
    public static final int exam_result_view = R.id.exam_result_view;
    public static final int exam_topic_check_button_ll = R.id.exam_topic_check_button_ll;
    public static final int exam_waterMarkBg = R.id.exam_waterMarkBg;
    public static final int exam_wrong_question_tv = R.id.exam_wrong_question_tv;
    public static final int loading_view = R.id.loading_view;
    public static final int no_item = R.id.no_item;
    public static final int refresh_layout = R.id.refresh_layout;
    /**
     * score_item and time_item differ from exam_score_item and exam_time_item in the other exam
     * ViewIds. They are separate resources with different ints.
     */
    public static final int score_item = R.id.score_item;
    public static final int time_item = R.id.time_item;
    public static final int title_bar = R.id.title_bar;
}
