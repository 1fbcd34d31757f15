/*
 * Re-exports three color resource ids from R. They are ids, so resolve each with
 * ContextCompat.getColor before painting with it.
 */
package lib.shared.app.common.res;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorIds {
    public static final int video_0D97FF = R.color.video_0D97FF;
    public static final int video_1EC6FF = R.color.video_1EC6FF;
    public static final int video_660088FF = R.color.video_660088FF;
}
