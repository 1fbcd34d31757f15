/*
 * Holds one string resource id, the add-study failure text, copied from R.
 */
package base.platform.app.modules.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class Strings {
    public static final int center_add_study_failed = R.string.center_add_study_failed;
}
