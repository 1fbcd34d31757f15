/*
 * Dimension ids from R for certificate images in the personal center. There are two orientations,
 * horizontal and vertical, and each has its own height and its own width, so a caller picks both
 * values from the same orientation.
 */
package app.shared.lib.base.host;

import com.huawei.android.klt.R;

/** Dimension resource ids, read from R. */
public final class HostDimens {
    public static final int host_personal_center_certificate_horizontal_image_height = R.dimen.host_personal_center_certificate_horizontal_image_height;
    public static final int host_personal_center_certificate_horizontal_image_width = R.dimen.host_personal_center_certificate_horizontal_image_width;
    public static final int host_personal_center_certificate_vertical_image_height = R.dimen.host_personal_center_certificate_vertical_image_height;
    public static final int host_personal_center_certificate_vertical_image_width = R.dimen.host_personal_center_certificate_vertical_image_width;
}
