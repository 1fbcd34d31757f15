/*
 * Holds the host_transparent colour id, copied from R at class load.
 */
package app.common.lib.module.live;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorResources {
    public static final int host_transparent = R.color.host_transparent;
}
