/*
 * Re-exports one string resource id from R, the same field that lib.host.app.base.widget.StringRes
 * reads.
 */
package lib.klt.app.base.widget;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int host_empty_error_404 = R.string.host_empty_error_404;
}
