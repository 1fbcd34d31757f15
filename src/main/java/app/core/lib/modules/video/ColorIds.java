/*
 * Copies video colour ids from R under R's own names, fixed when the class loads.
 */
package app.core.lib.modules.video;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorIds {
    public static final int video_0D94FF = R.color.video_0D94FF;
    public static final int video_0D97FF = R.color.video_0D97FF;
    public static final int video_1EC6FF = R.color.video_1EC6FF;
    public static final int video_333333 = R.color.video_333333;
    public static final int video_660088FF = R.color.video_660088FF;
}
