/*
 * Copies six color ids from R under the same names, each equal to its R field, for any API that
 * takes a color resource id.
 */
package shared.app.main.base.video;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorIds {
    public static final int host_transparent = R.color.host_transparent;
    public static final int video_20666666 = R.color.video_20666666;
    public static final int video_6b = R.color.video_6b;
    public static final int video_FFFF450D = R.color.video_FFFF450D;
    public static final int video_color_999999 = R.color.video_color_999999;
    public static final int video_white = R.color.video_white;
}
