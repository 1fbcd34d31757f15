/*
 * Re-exports view ids from R. loading_view reads the same R field as HomeIds.loading_view.
 */
package lib.shared.mobile.base.exam;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ExamIds {
    public static final int exam_answer_sv = R.id.exam_answer_sv;
    public static final int framelayout_webView = R.id.framelayout_webView;
    public static final int loading_view = R.id.loading_view;
}
