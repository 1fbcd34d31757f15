/*
 * Copies the answering-screen status bar layout id from R into a named constant.
 */
package app.client.mobile.learning.exam;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int exam_answer_status_bar_layout = R.layout.exam_answer_status_bar_layout;
}
