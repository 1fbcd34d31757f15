package unnamed;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes2 {
    public static final int video_publish_caret_series_max_video_count_toast = R.string.video_publish_caret_series_max_video_count_toast;
}
