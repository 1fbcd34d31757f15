package unnamed;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringIds {
    public static final int host_network_unconnected = R.string.host_network_unconnected;
    public static final int host_video_play_failed = R.string.host_video_play_failed;
}
