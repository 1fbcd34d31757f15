/*
 * Re-exports one color resource id from R. Resolve it with ContextCompat.getColor before using it
 * as a color.
 */
package lib.learning.app.modules.center;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class Colors {
    public static final int host_gray_99 = R.color.host_gray_99;
}
