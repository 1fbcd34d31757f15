/*
 * Four video colour ids taken from R; the numbers in their names are kept as R spells them and
 * nothing here reads them.
 */
package app.shared.common.lib.video;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class VideoColors {
    public static final int video_0A000000 = R.color.video_0A000000;
    public static final int video_0D97FF = R.color.video_0D97FF;
    public static final int video_1EC6FF = R.color.video_1EC6FF;
    public static final int video_50000 = R.color.video_50000;
}
