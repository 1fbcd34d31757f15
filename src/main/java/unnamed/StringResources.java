/*
 * Copies fifteen string ids from R into same-named constants. Each holds a resource id to resolve
 * with getString, not the text itself.
 */
package unnamed;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringResources {
    public static final int host_audio = R.string.host_audio;
    public static final int host_document = R.string.host_document;
    /**
     * host_downloadPause, host_downloadUrlConnected and host_downloadWaiting use camel case, while
     * host_download_url_not_found uses underscores; each name matches its R field exactly.
     */
    public static final int host_downloadPause = R.string.host_downloadPause;
    public static final int host_downloadUrlConnected = R.string.host_downloadUrlConnected;
    public static final int host_downloadWaiting = R.string.host_downloadWaiting;
    public static final int host_download_url_not_found = R.string.host_download_url_not_found;
    public static final int host_downloaded_only_audios_count = R.string.host_downloaded_only_audios_count;
    public static final int host_downloaded_only_coursewares_and_audios_count = R.string.host_downloaded_only_coursewares_and_audios_count;
    public static final int host_downloaded_only_coursewares_count = R.string.host_downloaded_only_coursewares_count;
    public static final int host_encrypting = R.string.host_encrypting;
    public static final int host_str_audibility_faster = R.string.host_str_audibility_faster;
    public static final int host_str_audibility_hight = R.string.host_str_audibility_hight;
    public static final int host_str_audibility_smooth = R.string.host_str_audibility_smooth;
    public static final int host_str_audibility_stardard = R.string.host_str_audibility_stardard;
    public static final int host_video = R.string.host_video;
}
