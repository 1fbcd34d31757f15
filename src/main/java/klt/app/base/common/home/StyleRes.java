/*
 * Exposes the style id common_sidePop from R.
 */
package klt.app.base.common.home;

import com.huawei.android.klt.R;

/** Style resource ids, read from R. */
public final class StyleRes {
    public static final int common_sidePop = R.style.common_sidePop;
}
