/*
 * Exposes the style id common_sidePop from R.
 */
package klt.app.shared.base.home;

import com.huawei.android.klt.R;

/** Style resource ids, read from R. */
public final class Styles {
    public static final int common_sidePop = R.style.common_sidePop;
}
