/*
 * Copies three colour ids from the app's R class into constants that other code can refer to.
 */
package unnamed;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorResources {
    public static final int host_edx_brand_primary_base = R.color.host_edx_brand_primary_base;
    public static final int host_text_color = R.color.host_text_color;
    public static final int host_transparent = R.color.host_transparent;
}
