/*
 * Four video string ids taken from R: the school-check error toast, the publish success text, the
 * no-network text and the topic's video count.
 */
package app.shared.common.lib.video;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class VideoStrings {
    public static final int video_home_check_school_err_toast = R.string.video_home_check_school_err_toast;
    public static final int video_home_publish_success = R.string.video_home_publish_success;
    public static final int video_no_net_work = R.string.video_no_net_work;
    public static final int video_topic_number_video = R.string.video_topic_number_video;
}
