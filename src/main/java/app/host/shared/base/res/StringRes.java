/*
 * Exposes one string resource id from R under the same name.
 */
package app.host.shared.base.res;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int video_edit_mix = R.string.video_edit_mix;
}
