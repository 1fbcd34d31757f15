/*
 * Copies two style ids from R under their resource names, for use as a theme argument.
 */
package app.res.strings2;

import com.huawei.android.klt.R;

/** Style resource ids, read from R. */
public final class StyleRes {
    public static final int HostBaseBottomDialog = R.style.HostBaseBottomDialog;
    public static final int HostDefaultBottomDialog = R.style.HostDefaultBottomDialog;
}
