/*
 * Exposes one R.string id as a public static final field.
 */
package unnamed;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes3 {
    public static final int host_scan_qr_nothing = R.string.host_scan_qr_nothing;
}
