/*
 * Re-exports one layout resource id from R, to be inflated with LayoutInflater.
 */
package lib.shared.mobile.base.exam;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class ExamLayouts {
    public static final int exam_answer_fragment = R.layout.exam_answer_fragment;
}
