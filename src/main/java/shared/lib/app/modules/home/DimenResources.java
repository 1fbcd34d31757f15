/*
 * Gives this package the title bar height dimension id under its R name.
 */
package shared.lib.app.modules.home;

import com.huawei.android.klt.R;

/** Dimension resource ids, read from R. */
public final class DimenResources {
    public static final int host_title_bar_height = R.dimen.host_title_bar_height;
}
