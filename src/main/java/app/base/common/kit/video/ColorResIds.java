/*
 * Color resource ids copied from R into constants, so code in this package can refer to them by
 * name.
 */
package app.base.common.kit.video;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorResIds {
    public static final int host_transparent = R.color.host_transparent;
    /**
     * Names such as video_50fff are the resource names exactly as they appear in R.
     */
    public static final int video_50fff = R.color.video_50fff;
    public static final int video_70fff = R.color.video_70fff;
    public static final int video_80FFBF00 = R.color.video_80FFBF00;
    public static final int video_FFFF450D = R.color.video_FFFF450D;
    public static final int video_white = R.color.video_white;
}
