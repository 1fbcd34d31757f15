/*
 * Exposes the centre's no-description string id from R to this package.
 */
package app.klt.lib.shared.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int center_no_desc = R.string.center_no_desc;
}
