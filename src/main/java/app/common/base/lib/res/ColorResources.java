/*
 * Holds the host_white colour id, copied from R at class load.
 */
package app.common.base.lib.res;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorResources {
    public static final int host_white = R.color.host_white;
}
