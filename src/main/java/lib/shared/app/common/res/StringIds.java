/*
 * Copies six string ids from R into same-named constants. Each holds a resource id, not text, so
 * it must go through getString or a similar lookup to show anything.
 */
package lib.shared.app.common.res;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringIds {
    public static final int video_publish_caret_series_fail_toast = R.string.video_publish_caret_series_fail_toast;
    public static final int video_publish_caret_series_max_count_toast = R.string.video_publish_caret_series_max_count_toast;
    public static final int video_publish_caret_series_not_toast = R.string.video_publish_caret_series_not_toast;
    public static final int video_publish_caret_series_success_toast = R.string.video_publish_caret_series_success_toast;
    public static final int video_publish_video_max_content = R.string.video_publish_video_max_content;
    public static final int video_small_no_net_work = R.string.video_small_no_net_work;
}
