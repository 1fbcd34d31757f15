/*
 * Re-exports one string resource id from R; pass it to getString for the text.
 */
package lib.shared.mobile.base.exam;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class ExamStrings {
    public static final int exam_service_error = R.string.exam_service_error;
}
