/*
 * Exposes the host_TagFlowLayout attribute set and its single host_gravity index, for reading that
 * layout's XML attributes.
 */
package app.host.res.core.values;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class Styleables {
    public static final int[] host_TagFlowLayout = R.styleable.host_TagFlowLayout;
    public static final int host_TagFlowLayout_host_gravity = R.styleable.host_TagFlowLayout_host_gravity;
}
