/*
 * Gives this package the title bar height dimension id under its R name.
 */
package unnamed;

import com.huawei.android.klt.R;

/** Dimension resource ids, read from R. */
public final class DimenRes {
    public static final int host_title_bar_height = R.dimen.host_title_bar_height;
}
