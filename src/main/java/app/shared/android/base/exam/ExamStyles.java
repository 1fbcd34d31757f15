/*
 * Re-exports one style id from the generated R class as an int constant.
 */
package app.shared.android.base.exam;

import com.huawei.android.klt.R;

/** Style resource ids, read from R. */
public final class ExamStyles {
    public static final int HostDefaultBottomDialog = R.style.HostDefaultBottomDialog;
}
