/*
 * Exposes the host's transparent and white color resource ids as plain int constants, copied from
 * R.
 */
package app.video;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorIds {
    public static final int host_transparent = R.color.host_transparent;
    public static final int host_white = R.color.host_white;
}
