/*
 * Republishes dimension resource ids from R. Each is an id, not a size, so read it with
 * Resources.getDimensionPixelSize or getDimension. The four certificate entries come as width and
 * height pairs, one pair for horizontal images and one for vertical.
 */
package app.klt.client.lib.widget;

import com.huawei.android.klt.R;

/** Dimension resource ids, read from R. */
public final class DimenIds {
    public static final int host_loading_width_height = R.dimen.host_loading_width_height;
    public static final int host_study_circle_certificate_horizontal_image_height = R.dimen.host_study_circle_certificate_horizontal_image_height;
    public static final int host_study_circle_certificate_horizontal_image_width = R.dimen.host_study_circle_certificate_horizontal_image_width;
    public static final int host_study_circle_certificate_vertical_image_height = R.dimen.host_study_circle_certificate_vertical_image_height;
    public static final int host_study_circle_certificate_vertical_image_width = R.dimen.host_study_circle_certificate_vertical_image_width;
}
