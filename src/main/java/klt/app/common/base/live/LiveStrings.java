/*
 * Exposes one string id from R under its own name.
 */
package klt.app.common.base.live;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class LiveStrings {
    public static final int live_pop_userinfo_open = R.string.live_pop_userinfo_open;
}
