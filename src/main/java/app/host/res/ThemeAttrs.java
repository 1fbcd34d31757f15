/*
 * Exposes two attribute ids from R, for resolving theme values with Theme.resolveAttribute outside
 * the R package.
 */
package app.host.res;

import com.huawei.android.klt.R;

/** Attribute resource ids, read from R. */
public final class ThemeAttrs {
    public static final int colorControlActivated = R.attr.colorControlActivated;
    public static final int colorControlHighlight = R.attr.colorControlHighlight;
}
