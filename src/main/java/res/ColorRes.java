/*
 * A single video color id, equal to its R field.
 */
package res;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorRes {
    public static final int video_0D94FF = R.color.video_0D94FF;
}
