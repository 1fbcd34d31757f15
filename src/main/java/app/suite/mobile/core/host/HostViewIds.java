/*
 * Gives the suggestion picture's view id a constant here, read from R.
 */
package app.suite.mobile.core.host;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class HostViewIds {
    public static final int iv_suggest_pic = R.id.iv_suggest_pic;
}
