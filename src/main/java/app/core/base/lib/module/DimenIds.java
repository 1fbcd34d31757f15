/*
 * Holds the host_8dp dimension resource id from R; turning it into pixels needs Resources.
 */
package app.core.base.lib.module;

import com.huawei.android.klt.R;

/** Dimension resource ids, read from R. */
public final class DimenIds {
    public static final int host_8dp = R.dimen.host_8dp;
}
