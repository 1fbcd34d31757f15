/*
 * Mirrors the host_white color id from the app's R class.
 */
package common.host.app.base.widget;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorRes {
    public static final int host_white = R.color.host_white;
}
