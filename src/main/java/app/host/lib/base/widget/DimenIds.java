/*
 * Re-exports dimension resource ids from R as constants under the same names, so widget code
 * refers to them through this class. Each value is only a resource id, and the pixel size must
 * still be resolved through Resources.
 */
package app.host.lib.base.widget;

import com.huawei.android.klt.R;

/** Dimension resource ids, read from R. */
public final class DimenIds {
    public static final int host_10dp = R.dimen.host_10dp;
    public static final int host_2dp = R.dimen.host_2dp;
    public static final int host_3dp = R.dimen.host_3dp;
    public static final int host_4dp = R.dimen.host_4dp;
    public static final int host_6dp = R.dimen.host_6dp;
    public static final int host_8dp = R.dimen.host_8dp;
    /**
     * Width and height pairs for the share certificate image, one pair per orientation.
     */
    public static final int host_details_share_certificate_horizontal_image_height = R.dimen.host_details_share_certificate_horizontal_image_height;
    public static final int host_details_share_certificate_horizontal_image_width = R.dimen.host_details_share_certificate_horizontal_image_width;
    public static final int host_details_share_certificate_vertical_image_height = R.dimen.host_details_share_certificate_vertical_image_height;
    public static final int host_details_share_certificate_vertical_image_width = R.dimen.host_details_share_certificate_vertical_image_width;
}
