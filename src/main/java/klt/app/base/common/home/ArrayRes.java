/*
 * Exposes the array id video_play_speend from R, name unchanged.
 */
package klt.app.base.common.home;

import com.huawei.android.klt.R;

/** Array resource ids, read from R. */
public final class ArrayRes {
    public static final int video_play_speend = R.array.video_play_speend;
}
