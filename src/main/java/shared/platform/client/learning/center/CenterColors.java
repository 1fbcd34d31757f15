/*
 * Gives this package the main color's id under its R name.
 */
package shared.platform.client.learning.center;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class CenterColors {
    public static final int host_main_color = R.color.host_main_color;
}
