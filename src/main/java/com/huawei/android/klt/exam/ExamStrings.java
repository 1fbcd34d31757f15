package com.huawei.android.klt.exam;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class ExamStrings {
    public static final int exam_answer_right = R.string.exam_answer_right;
    public static final int exam_answer_wrong = R.string.exam_answer_wrong;
    public static final int exam_net_error = R.string.exam_net_error;
    public static final int exam_no_data = R.string.exam_no_data;
    public static final int exam_not_answer = R.string.exam_not_answer;
    public static final int exam_right = R.string.exam_right;
    public static final int exam_service_error = R.string.exam_service_error;
    public static final int exam_tips_unanswered = R.string.exam_tips_unanswered;
    public static final int exam_wrong = R.string.exam_wrong;
    public static final int host_empty_error_404 = R.string.host_empty_error_404;
}
