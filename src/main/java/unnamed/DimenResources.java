/*
 * Copies three dimension ids from R under the same names, for getDimensionPixelSize and similar
 * calls.
 */
package unnamed;

import com.huawei.android.klt.R;

/** Dimension resource ids, read from R. */
public final class DimenResources {
    public static final int host_16dp = R.dimen.host_16dp;
    public static final int host_20dp = R.dimen.host_20dp;
    public static final int host_8dp = R.dimen.host_8dp;
}
