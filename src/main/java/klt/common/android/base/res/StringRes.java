/*
 * Exposes six string ids from R, for course chapter and duration texts and one sharing hint, each
 * under the name of its R field. Code that shows one of these texts passes the constant to the
 * resources to get it.
 */
package klt.common.android.base.res;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int course_chapter_is_already_ended = R.string.course_chapter_is_already_ended;
    public static final int course_chapter_start_less_than_7_day = R.string.course_chapter_start_less_than_7_day;
    public static final int course_chapter_start_more_than_7_day = R.string.course_chapter_start_more_than_7_day;
    public static final int course_expected_duration_of_exam = R.string.course_expected_duration_of_exam;
    public static final int course_expected_duration_of_study = R.string.course_expected_duration_of_study;
    public static final int host_klt_dialog_share_tips_installwechat = R.string.host_klt_dialog_share_tips_installwechat;
}
