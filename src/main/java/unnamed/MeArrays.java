/*
 * One array resource id copied from R.array under its R name.
 */
package unnamed;

import com.huawei.android.klt.R;

/** Array resource ids, read from R. */
public final class MeArrays {
    public static final int me_space_tab = R.array.me_space_tab;
}
