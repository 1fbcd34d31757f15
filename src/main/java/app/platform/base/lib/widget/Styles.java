/*
 * Exposes the HostBaseCleanDialog style id from R to widget code.
 */
package app.platform.base.lib.widget;

import com.huawei.android.klt.R;

/** Style resource ids, read from R. */
public final class Styles {
    public static final int HostBaseCleanDialog = R.style.HostBaseCleanDialog;
}
