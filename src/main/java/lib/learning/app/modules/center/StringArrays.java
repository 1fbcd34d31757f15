/*
 * Re-exports an array resource id from R. It is read as a whole array, not as a single string.
 */
package lib.learning.app.modules.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringArrays {
    public static final int center_class_cancel_dialog = R.array.center_class_cancel_dialog;
}
